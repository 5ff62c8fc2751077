package com.sinch.conversationapi.type;

/**
 * Read-only view shared by the message and its Builder, so callers can read either one. An unset
 * message_id reads as "" and an empty postback_data as an empty list, never null. The Bytes
 * getters build a new UTF-8 copy on each call, and an index outside 0..count-1 throws.
 */
public interface MultipleChoiceResponseMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * ID of the multiple-choice message
   * </pre>
   *
   * <code>string message_id = 1;</code>
   * @return The messageId.
   */
  java.lang.String getMessageId();
  /**
   * <pre>
   * ID of the multiple-choice message
   * </pre>
   *
   * <code>string message_id = 1;</code>
   * @return The bytes for messageId.
   */
  com.google.protobuf.ByteString
      getMessageIdBytes();

  /**
   * <pre>
   * The user responded only this postbackData's array
   * </pre>
   *
   * <code>repeated string postback_data = 2;</code>
   * @return A list containing the postbackData.
   */
  java.util.List<java.lang.String>
      getPostbackDataList();
  /**
   * <pre>
   * The user responded only this postbackData's array
   * </pre>
   *
   * <code>repeated string postback_data = 2;</code>
   * @return The count of postbackData.
   */
  int getPostbackDataCount();
  /**
   * <pre>
   * The user responded only this postbackData's array
   * </pre>
   *
   * <code>repeated string postback_data = 2;</code>
   * @param index The index of the element to return.
   * @return The postbackData at the given index.
   */
  java.lang.String getPostbackData(int index);
  /**
   * <pre>
   * The user responded only this postbackData's array
   * </pre>
   *
   * <code>repeated string postback_data = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the postbackData at the given index.
   */
  com.google.protobuf.ByteString
      getPostbackDataBytes(int index);
}
