package com.sinch.conversationapi.type;

/**
 * Read view shared by MessageSubmitNotification and its Builder. String getters return an empty
 * string when unset. Message getters return the type's default instance when unset, so use
 * hasChannelIdentity or hasSubmittedMessage to tell unset from empty. getProcessingMode maps an
 * unknown wire number to UNRECOGNIZED, while getProcessingModeValue keeps the raw int.
 */
public interface MessageSubmitNotificationOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.sinch.conversationapi.type.MessageSubmitNotification)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string message_id = 1;</code>
   * @return The messageId.
   */
  java.lang.String getMessageId();
  /**
   * <code>string message_id = 1;</code>
   * @return The bytes for messageId.
   */
  com.google.protobuf.ByteString
      getMessageIdBytes();

  /**
   * <code>string conversation_id = 2;</code>
   * @return The conversationId.
   */
  java.lang.String getConversationId();
  /**
   * <code>string conversation_id = 2;</code>
   * @return The bytes for conversationId.
   */
  com.google.protobuf.ByteString
      getConversationIdBytes();

  /**
   * <code>.type.ChannelIdentity channel_identity = 3;</code>
   */
  boolean hasChannelIdentity();
  /**
   * <code>.type.ChannelIdentity channel_identity = 3;</code>
   */
  ChannelIdentity getChannelIdentity();

  /**
   * <code>string contact_id = 4;</code>
   * @return The contactId.
   */
  java.lang.String getContactId();
  /**
   * <code>string contact_id = 4;</code>
   * @return The bytes for contactId.
   */
  com.google.protobuf.ByteString
      getContactIdBytes();

  /**
   * <code>.type.AppMessage submitted_message = 5;</code>
   */
  boolean hasSubmittedMessage();
  /**
   * <code>.type.AppMessage submitted_message = 5;</code>
   */
  AppMessage getSubmittedMessage();

  /**
   * <code>string metadata = 6;</code>
   * @return The metadata.
   */
  java.lang.String getMetadata();
  /**
   * <code>string metadata = 6;</code>
   * @return The bytes for metadata.
   */
  com.google.protobuf.ByteString
      getMetadataBytes();

  /**
   * <code>.type.ProcessingMode processing_mode = 7;</code>
   * @return The enum numeric value on the wire for processingMode.
   */
  int getProcessingModeValue();
  /**
   * <code>.type.ProcessingMode processing_mode = 7;</code>
   * @return The processingMode.
   */
  com.sinch.conversationapi.type.ProcessingMode getProcessingMode();
}
