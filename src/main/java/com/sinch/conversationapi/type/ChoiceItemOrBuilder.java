package com.sinch.conversationapi.type;

/**
 * Read view shared by ChoiceItem and its Builder. String getters return an empty string, never
 * null, when unset. getMedia returns the default instance instead of null, so check hasMedia to
 * tell absent media from empty media.
 */
public interface ChoiceItemOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * The title of the choice.
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  java.lang.String getTitle();
  /**
   * <pre>
   * The title of the choice.
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  com.google.protobuf.ByteString
      getTitleBytes();

  /**
   * <pre>
   * The description of the choice.
   * </pre>
   *
   * <code>string description = 2;</code>
   */
  java.lang.String getDescription();
  /**
   * <pre>
   * The description of the choice.
   * </pre>
   *
   * <code>string description = 2;</code>
   */
  com.google.protobuf.ByteString
      getDescriptionBytes();

  /**
   * <pre>
   * The media of the choice.
   * </pre>
   *
   * <code>MediaMessage media = 3;</code>
   */
  boolean hasMedia();
  /**
   * <pre>
   * The media of the choice.
   * </pre>
   *
   * <code>MediaMessage media = 3;</code>
   */
  MediaMessage getMedia();

  /**
   * <pre>
   * The postback data of the choice.
   * </pre>
   *
   * <code>string postback_data = 4;</code>
   */
  java.lang.String getPostbackData();
  /**
   * <pre>
   * The postback data of the choice.
   * </pre>
   *
   * <code>string postback_data = 4;</code>
   */
  com.google.protobuf.ByteString
      getPostbackDataBytes();
}
