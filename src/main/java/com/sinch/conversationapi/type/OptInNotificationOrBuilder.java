package com.sinch.conversationapi.type;

/**
 * Read-only view shared by OptInNotification and its Builder. String getters return "" when a
 * field is unset, never null. Enum getters map a number with no constant to UNRECOGNIZED, while
 * the matching *Value getters return the raw number unchanged. getErrorDetails returns the default
 * instance when unset, so only hasErrorDetails tells an absent field from an empty one. Each
 * *Bytes getter encodes its string as UTF-8 again on every call.
 */
public interface OptInNotificationOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.sinch.conversationapi.type.OptInNotification)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * Contact ID associated with the OPT_IN.
   * </pre>
   *
   * <code>string contact_id = 1;</code>
   * @return The contactId.
   */
  java.lang.String getContactId();
  /**
   * <pre>
   * Contact ID associated with the OPT_IN.
   * </pre>
   *
   * <code>string contact_id = 1;</code>
   * @return The bytes for contactId.
   */
  com.google.protobuf.ByteString
      getContactIdBytes();

  /**
   * <pre>
   * Channel the OPT_IN is associated with.
   * </pre>
   *
   * <code>.type.ConversationChannel channel = 2;</code>
   * @return The enum numeric value on the wire for channel.
   */
  int getChannelValue();
  /**
   * <pre>
   * Channel the OPT_IN is associated with.
   * </pre>
   *
   * <code>.type.ConversationChannel channel = 2;</code>
   * @return The channel.
   */
  com.sinch.conversationapi.type.ConversationChannel getChannel();

  /**
   * <pre>
   * Identity associated with the OPT_IN.
   * </pre>
   *
   * <code>string identity = 3;</code>
   * @return The identity.
   */
  java.lang.String getIdentity();
  /**
   * <pre>
   * Identity associated with the OPT_IN.
   * </pre>
   *
   * <code>string identity = 3;</code>
   * @return The bytes for identity.
   */
  com.google.protobuf.ByteString
      getIdentityBytes();

  /**
   * <pre>
   * Outcome of the OPT_IN operation.
   * </pre>
   *
   * <code>.type.OptInStatus status = 4;</code>
   * @return The enum numeric value on the wire for status.
   */
  int getStatusValue();
  /**
   * <pre>
   * Outcome of the OPT_IN operation.
   * </pre>
   *
   * <code>.type.OptInStatus status = 4;</code>
   * @return The status.
   */
  com.sinch.conversationapi.type.OptInStatus getStatus();

  /**
   * <pre>
   * Error details related to the failed OPT_IN.
   * </pre>
   *
   * <code>.type.OptInErrorDetails error_details = 5;</code>
   * @return Whether the errorDetails field is set.
   */
  boolean hasErrorDetails();
  /**
   * <pre>
   * Error details related to the failed OPT_IN.
   * </pre>
   *
   * <code>.type.OptInErrorDetails error_details = 5;</code>
   * @return The errorDetails.
   */
  com.sinch.conversationapi.type.OptInErrorDetails getErrorDetails();

  /**
   * <pre>
   * Request ID associated with the OPT_IN.
   * </pre>
   *
   * <code>string request_id = 6;</code>
   * @return The requestId.
   */
  java.lang.String getRequestId();
  /**
   * <pre>
   * Request ID associated with the OPT_IN.
   * </pre>
   *
   * <code>string request_id = 6;</code>
   * @return The bytes for requestId.
   */
  com.google.protobuf.ByteString
      getRequestIdBytes();

  /**
   * <pre>
   * Indicates how the OPT_IN was processed.
   * </pre>
   *
   * <code>.type.ProcessingMode processing_mode = 7;</code>
   * @return The enum numeric value on the wire for processingMode.
   */
  int getProcessingModeValue();
  /**
   * <pre>
   * Indicates how the OPT_IN was processed.
   * </pre>
   *
   * <code>.type.ProcessingMode processing_mode = 7;</code>
   * @return The processingMode.
   */
  com.sinch.conversationapi.type.ProcessingMode getProcessingMode();
}
