package com.sinch.conversationapi.type;

/**
 * Implemented by both MessageDeliveryReport and its Builder, so the same getters read a built
 * message or one still being built.
 */
public interface MessageDeliveryReportOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * ID of the message sent
   * </pre>
   *
   * @return The messageId.
   */
  java.lang.String getMessageId();
  /**
   * <pre>
   * ID of the message sent
   * </pre>
   *
   * @return The bytes for messageId.
   */
  com.google.protobuf.ByteString
      getMessageIdBytes();

  /**
   * <pre>
   * ID of the conversation the message was sent
   * </pre>
   *
   * @return The conversationId.
   */
  java.lang.String getConversationId();
  /**
   * <pre>
   * ID of the conversation the message was sent
   * </pre>
   *
   * @return The bytes for conversationId.
   */
  com.google.protobuf.ByteString
      getConversationIdBytes();

  /**
   * @return The enum numeric value on the wire for status.
   */
  int getStatusValue();
  /**
   * @return The status.
   */
  Status getStatus();

  /**
   * Tells an unset channel identity from one set to its default value. The getter below never
   * returns null and gives the default instance when unset.
   */
  boolean hasChannelIdentity();
  ChannelIdentity getChannelIdentity();

  /**
   * <pre>
   * ID of the contact the message was sent
   * </pre>
   *
   * @return The contactId.
   */
  java.lang.String getContactId();
  /**
   * <pre>
   * ID of the contact the message was sent
   * </pre>
   *
   * @return The bytes for contactId.
   */
  com.google.protobuf.ByteString
      getContactIdBytes();

  /**
   * Same as for channel identity: false when unset, while getReason still returns a non-null
   * default.
   */
  boolean hasReason();
  Reason getReason();

  /**
   * @return The metadata.
   */
  java.lang.String getMetadata();
  /**
   * @return The bytes for metadata.
   */
  com.google.protobuf.ByteString
      getMetadataBytes();

  /**
   * @return The enum numeric value on the wire for processingMode.
   */
  int getProcessingModeValue();
  /**
   * @return The processingMode.
   */
  ProcessingMode getProcessingMode();
}
