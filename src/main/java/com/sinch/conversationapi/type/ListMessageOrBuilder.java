package com.sinch.conversationapi.type;

/**
 * Read view shared by ListMessage and its Builder, so code can inspect either one. getMedia never
 * returns null and gives the default instance when unset, so only hasMedia tells an absent media
 * from an empty one. A null key throws NullPointerException in every map lookup, and
 * getMessagePropertiesOrThrow throws IllegalArgumentException for a missing key.
 */
public interface ListMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string title = 1;</code>
   * @return The title.
   */
  java.lang.String getTitle();
  /**
   * <code>string title = 1;</code>
   * @return The bytes for title.
   */
  com.google.protobuf.ByteString
      getTitleBytes();

  /**
   * <code>string description = 2;</code>
   * @return The description.
   */
  java.lang.String getDescription();
  /**
   * <code>string description = 2;</code>
   * @return The bytes for description.
   */
  com.google.protobuf.ByteString
      getDescriptionBytes();

  /**
   * <code>MediaMessage media = 3;</code>
   */
  boolean hasMedia();
  /**
   * <code>MediaMessage media = 3;</code>
   */
  MediaMessage getMedia();

  /**
   * <code>repeated ListSection sections = 4;</code>
   */
  java.util.List<ListSection> 
      getSectionsList();
  /**
   * <code>repeated ListSection sections = 4;</code>
   */
  ListSection getSections(int index);
  /**
   * <code>repeated ListSection sections = 4;</code>
   */
  int getSectionsCount();

  /**
   * <code>map&lt;string, string&gt; message_properties = 5;</code>
   */
  int getMessagePropertiesCount();
  /**
   * <code>map&lt;string, string&gt; message_properties = 5;</code>
   */
  boolean containsMessageProperties(
      java.lang.String key);
  /**
   * Use {@link #getMessagePropertiesMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.String>
  getMessageProperties();
  /**
   * <code>map&lt;string, string&gt; message_properties = 5;</code>
   */
  java.util.Map<java.lang.String, java.lang.String>
  getMessagePropertiesMap();
  /**
   * <code>map&lt;string, string&gt; message_properties = 5;</code>
   */

  java.lang.String getMessagePropertiesOrDefault(
      java.lang.String key,
      java.lang.String defaultValue);
  /**
   * <code>map&lt;string, string&gt; message_properties = 5;</code>
   */

  java.lang.String getMessagePropertiesOrThrow(
      java.lang.String key);
}
