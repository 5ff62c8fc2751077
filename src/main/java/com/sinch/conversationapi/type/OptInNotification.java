package com.sinch.conversationapi.type;

/**
 * <pre>
 * The data of an OPT_IN event.
 * </pre>
 *
 * Protobuf type {@code com.sinch.conversationapi.type.OptInNotification}
 */
public  final class OptInNotification extends
    com.google.protobuf.GeneratedMessageLite<
        OptInNotification, OptInNotification.Builder> implements
    // @@protoc_insertion_point(message_implements:com.sinch.conversationapi.type.OptInNotification)
    OptInNotificationOrBuilder {
  private OptInNotification() {
    contactId_ = "";
    identity_ = "";
    requestId_ = "";
  }
  public static final int CONTACT_ID_FIELD_NUMBER = 1;
  private java.lang.String contactId_;
  /**
   * <pre>
   * Contact ID associated with the OPT_IN.
   * </pre>
   *
   * <code>string contact_id = 1;</code>
   * @return The contactId.
   */
  @java.lang.Override
  public java.lang.String getContactId() {
    return contactId_;
  }
  /**
   * <pre>
   * Contact ID associated with the OPT_IN.
   * </pre>
   *
   * <code>string contact_id = 1;</code>
   * @return The bytes for contactId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContactIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(contactId_);
  }
  /**
   * <pre>
   * Contact ID associated with the OPT_IN.
   * </pre>
   *
   * <code>string contact_id = 1;</code>
   * @param value The contactId to set.
   */
  private void setContactId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    contactId_ = value;
  }
  /**
   * <pre>
   * Contact ID associated with the OPT_IN.
   * </pre>
   *
   * <code>string contact_id = 1;</code>
   */
  private void clearContactId() {
    
    contactId_ = getDefaultInstance().getContactId();
  }
  /**
   * <pre>
   * Contact ID associated with the OPT_IN.
   * </pre>
   *
   * <code>string contact_id = 1;</code>
   * @param value The bytes for contactId to set.
   */
  private void setContactIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    contactId_ = value.toStringUtf8();
    
  }

  public static final int CHANNEL_FIELD_NUMBER = 2;
  private int channel_;
  /**
   * <pre>
   * Channel the OPT_IN is associated with.
   * </pre>
   *
   * <code>.type.ConversationChannel channel = 2;</code>
   * @return The enum numeric value on the wire for channel.
   */
  @java.lang.Override
  public int getChannelValue() {
    return channel_;
  }
  /**
   * <pre>
   * Channel the OPT_IN is associated with.
   * </pre>
   *
   * <code>.type.ConversationChannel channel = 2;</code>
   * @return The channel.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.ConversationChannel getChannel() {
    com.sinch.conversationapi.type.ConversationChannel result = com.sinch.conversationapi.type.ConversationChannel.forNumber(channel_);
    return result == null ? com.sinch.conversationapi.type.ConversationChannel.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Channel the OPT_IN is associated with.
   * </pre>
   *
   * <code>.type.ConversationChannel channel = 2;</code>
   * @param value The enum numeric value on the wire for channel to set.
   */
  private void setChannelValue(int value) {
      channel_ = value;
  }
  /**
   * <pre>
   * Channel the OPT_IN is associated with.
   * </pre>
   *
   * <code>.type.ConversationChannel channel = 2;</code>
   * @param value The channel to set.
   */
  private void setChannel(com.sinch.conversationapi.type.ConversationChannel value) {
    channel_ = value.getNumber();
    
  }
  /**
   * <pre>
   * Channel the OPT_IN is associated with.
   * </pre>
   *
   * <code>.type.ConversationChannel channel = 2;</code>
   */
  private void clearChannel() {
    
    channel_ = 0;
  }

  public static final int IDENTITY_FIELD_NUMBER = 3;
  private java.lang.String identity_;
  /**
   * <pre>
   * Identity associated with the OPT_IN.
   * </pre>
   *
   * <code>string identity = 3;</code>
   * @return The identity.
   */
  @java.lang.Override
  public java.lang.String getIdentity() {
    return identity_;
  }
  /**
   * <pre>
   * Identity associated with the OPT_IN.
   * </pre>
   *
   * <code>string identity = 3;</code>
   * @return The bytes for identity.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIdentityBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(identity_);
  }
  /**
   * <pre>
   * Identity associated with the OPT_IN.
   * </pre>
   *
   * <code>string identity = 3;</code>
   * @param value The identity to set.
   */
  private void setIdentity(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    identity_ = value;
  }
  /**
   * <pre>
   * Identity associated with the OPT_IN.
   * </pre>
   *
   * <code>string identity = 3;</code>
   */
  private void clearIdentity() {
    
    identity_ = getDefaultInstance().getIdentity();
  }
  /**
   * <pre>
   * Identity associated with the OPT_IN.
   * </pre>
   *
   * <code>string identity = 3;</code>
   * @param value The bytes for identity to set.
   */
  private void setIdentityBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    identity_ = value.toStringUtf8();
    
  }

  public static final int STATUS_FIELD_NUMBER = 4;
  private int status_;
  /**
   * <pre>
   * Outcome of the OPT_IN operation.
   * </pre>
   *
   * <code>.type.OptInStatus status = 4;</code>
   * @return The enum numeric value on the wire for status.
   */
  @java.lang.Override
  public int getStatusValue() {
    return status_;
  }
  /**
   * <pre>
   * Outcome of the OPT_IN operation.
   * </pre>
   *
   * <code>.type.OptInStatus status = 4;</code>
   * @return The status.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.OptInStatus getStatus() {
    com.sinch.conversationapi.type.OptInStatus result = com.sinch.conversationapi.type.OptInStatus.forNumber(status_);
    return result == null ? com.sinch.conversationapi.type.OptInStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Outcome of the OPT_IN operation.
   * </pre>
   *
   * <code>.type.OptInStatus status = 4;</code>
   * @param value The enum numeric value on the wire for status to set.
   */
  private void setStatusValue(int value) {
      status_ = value;
  }
  /**
   * <pre>
   * Outcome of the OPT_IN operation.
   * </pre>
   *
   * <code>.type.OptInStatus status = 4;</code>
   * @param value The status to set.
   */
  private void setStatus(com.sinch.conversationapi.type.OptInStatus value) {
    status_ = value.getNumber();
    
  }
  /**
   * <pre>
   * Outcome of the OPT_IN operation.
   * </pre>
   *
   * <code>.type.OptInStatus status = 4;</code>
   */
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int ERROR_DETAILS_FIELD_NUMBER = 5;
  private com.sinch.conversationapi.type.OptInErrorDetails errorDetails_;
  /**
   * <pre>
   * Error details related to the failed OPT_IN.
   * </pre>
   *
   * <code>.type.OptInErrorDetails error_details = 5;</code>
   * @return Whether the errorDetails field is set.
   */
  @java.lang.Override
  public boolean hasErrorDetails() {
    return errorDetails_ != null;
  }
  /**
   * <pre>
   * Error details related to the failed OPT_IN.
   * </pre>
   *
   * <code>.type.OptInErrorDetails error_details = 5;</code>
   * @return The errorDetails.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.OptInErrorDetails getErrorDetails() {
    return errorDetails_ == null ? com.sinch.conversationapi.type.OptInErrorDetails.getDefaultInstance() : errorDetails_;
  }
  /**
   * <pre>
   * Error details related to the failed OPT_IN.
   * </pre>
   *
   * <code>.type.OptInErrorDetails error_details = 5;</code>
   * @param value The errorDetails to set.
   */
  private void setErrorDetails(com.sinch.conversationapi.type.OptInErrorDetails value) {
    value.getClass();  // minimal bytecode null check
  errorDetails_ = value;
    
    }
  /**
   * <pre>
   * Error details related to the failed OPT_IN.
   * </pre>
   *
   * <code>.type.OptInErrorDetails error_details = 5;</code>
   */
  private void clearErrorDetails() {  errorDetails_ = null;
    
  }
  /**
   * <pre>
   * Error details related to the failed OPT_IN.
   * </pre>
   *
   * <code>.type.OptInErrorDetails error_details = 5;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeErrorDetails(com.sinch.conversationapi.type.OptInErrorDetails value) {
    value.getClass();  // minimal bytecode null check
    if (errorDetails_ != null &&
        errorDetails_ != com.sinch.conversationapi.type.OptInErrorDetails.getDefaultInstance()) {
      errorDetails_ =
        com.sinch.conversationapi.type.OptInErrorDetails.newBuilder(errorDetails_).mergeFrom(value).buildPartial();
    } else {
      errorDetails_ = value;
    }
    
  }

  public static final int REQUEST_ID_FIELD_NUMBER = 6;
  private java.lang.String requestId_;
  /**
   * <pre>
   * Request ID associated with the OPT_IN.
   * </pre>
   *
   * <code>string request_id = 6;</code>
   * @return The requestId.
   */
  @java.lang.Override
  public java.lang.String getRequestId() {
    return requestId_;
  }
  /**
   * <pre>
   * Request ID associated with the OPT_IN.
   * </pre>
   *
   * <code>string request_id = 6;</code>
   * @return The bytes for requestId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRequestIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(requestId_);
  }
  /**
   * <pre>
   * Request ID associated with the OPT_IN.
   * </pre>
   *
   * <code>string request_id = 6;</code>
   * @param value The requestId to set.
   */
  private void setRequestId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    requestId_ = value;
  }
  /**
   * <pre>
   * Request ID associated with the OPT_IN.
   * </pre>
   *
   * <code>string request_id = 6;</code>
   */
  private void clearRequestId() {
    
    requestId_ = getDefaultInstance().getRequestId();
  }
  /**
   * <pre>
   * Request ID associated with the OPT_IN.
   * </pre>
   *
   * <code>string request_id = 6;</code>
   * @param value The bytes for requestId to set.
   */
  private void setRequestIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    requestId_ = value.toStringUtf8();
    
  }

  public static final int PROCESSING_MODE_FIELD_NUMBER = 7;
  private int processingMode_;
  /**
   * <pre>
   * Indicates how the OPT_IN was processed.
   * </pre>
   *
   * <code>.type.ProcessingMode processing_mode = 7;</code>
   * @return The enum numeric value on the wire for processingMode.
   */
  @java.lang.Override
  public int getProcessingModeValue() {
    return processingMode_;
  }
  /**
   * <pre>
   * Indicates how the OPT_IN was processed.
   * </pre>
   *
   * <code>.type.ProcessingMode processing_mode = 7;</code>
   * @return The processingMode.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.ProcessingMode getProcessingMode() {
    com.sinch.conversationapi.type.ProcessingMode result = com.sinch.conversationapi.type.ProcessingMode.forNumber(processingMode_);
    return result == null ? com.sinch.conversationapi.type.ProcessingMode.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Indicates how the OPT_IN was processed.
   * </pre>
   *
   * <code>.type.ProcessingMode processing_mode = 7;</code>
   * @param value The enum numeric value on the wire for processingMode to set.
   */
  private void setProcessingModeValue(int value) {
      processingMode_ = value;
  }
  /**
   * <pre>
   * Indicates how the OPT_IN was processed.
   * </pre>
   *
   * <code>.type.ProcessingMode processing_mode = 7;</code>
   * @param value The processingMode to set.
   */
  private void setProcessingMode(com.sinch.conversationapi.type.ProcessingMode value) {
    processingMode_ = value.getNumber();
    
  }
  /**
   * <pre>
   * Indicates how the OPT_IN was processed.
   * </pre>
   *
   * <code>.type.ProcessingMode processing_mode = 7;</code>
   */
  private void clearProcessingMode() {
    
    processingMode_ = 0;
  }

  public static com.sinch.conversationapi.type.OptInNotification parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.OptInNotification parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.OptInNotification parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.OptInNotification parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.OptInNotification parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.OptInNotification parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.OptInNotification parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.OptInNotification parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.OptInNotification parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.OptInNotification parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.OptInNotification parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.OptInNotification parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.sinch.conversationapi.type.OptInNotification prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * The data of an OPT_IN event.
   * </pre>
   *
   * Protobuf type {@code com.sinch.conversationapi.type.OptInNotification}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.sinch.conversationapi.type.OptInNotification, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.sinch.conversationapi.type.OptInNotification)
      com.sinch.conversationapi.type.OptInNotificationOrBuilder {
    // Construct using com.sinch.conversationapi.type.OptInNotification.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Contact ID associated with the OPT_IN.
     * </pre>
     *
     * <code>string contact_id = 1;</code>
     * @return The contactId.
     */
    @java.lang.Override
    public java.lang.String getContactId() {
      return instance.getContactId();
    }
    /**
     * <pre>
     * Contact ID associated with the OPT_IN.
     * </pre>
     *
     * <code>string contact_id = 1;</code>
     * @return The bytes for contactId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContactIdBytes() {
      return instance.getContactIdBytes();
    }
    /**
     * <pre>
     * Contact ID associated with the OPT_IN.
     * </pre>
     *
     * <code>string contact_id = 1;</code>
     * @param value The contactId to set.
     * @return This builder for chaining.
     */
    public Builder setContactId(
        java.lang.String value) {
      copyOnWrite();
      instance.setContactId(value);
      return this;
    }
    /**
     * <pre>
     * Contact ID associated with the OPT_IN.
     * </pre>
     *
     * <code>string contact_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearContactId() {
      copyOnWrite();
      instance.clearContactId();
      return this;
    }
    /**
     * <pre>
     * Contact ID associated with the OPT_IN.
     * </pre>
     *
     * <code>string contact_id = 1;</code>
     * @param value The bytes for contactId to set.
     * @return This builder for chaining.
     */
    public Builder setContactIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContactIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Channel the OPT_IN is associated with.
     * </pre>
     *
     * <code>.type.ConversationChannel channel = 2;</code>
     * @return The enum numeric value on the wire for channel.
     */
    @java.lang.Override
    public int getChannelValue() {
      return instance.getChannelValue();
    }
    /**
     * <pre>
     * Channel the OPT_IN is associated with.
     * </pre>
     *
     * <code>.type.ConversationChannel channel = 2;</code>
     * @param value The enum numeric value on the wire for channel to set.
     * @return This builder for chaining.
     */
    public Builder setChannelValue(int value) {
      copyOnWrite();
      instance.setChannelValue(value);
      return this;
    }
    /**
     * <pre>
     * Channel the OPT_IN is associated with.
     * </pre>
     *
     * <code>.type.ConversationChannel channel = 2;</code>
     * @return The channel.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.ConversationChannel getChannel() {
      return instance.getChannel();
    }
    /**
     * <pre>
     * Channel the OPT_IN is associated with.
     * </pre>
     *
     * <code>.type.ConversationChannel channel = 2;</code>
     * @param value The channel to set.
     * @return This builder for chaining.
     */
    public Builder setChannel(com.sinch.conversationapi.type.ConversationChannel value) {
      copyOnWrite();
      instance.setChannel(value);
      return this;
    }
    /**
     * <pre>
     * Channel the OPT_IN is associated with.
     * </pre>
     *
     * <code>.type.ConversationChannel channel = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearChannel() {
      copyOnWrite();
      instance.clearChannel();
      return this;
    }

    /**
     * <pre>
     * Identity associated with the OPT_IN.
     * </pre>
     *
     * <code>string identity = 3;</code>
     * @return The identity.
     */
    @java.lang.Override
    public java.lang.String getIdentity() {
      return instance.getIdentity();
    }
    /**
     * <pre>
     * Identity associated with the OPT_IN.
     * </pre>
     *
     * <code>string identity = 3;</code>
     * @return The bytes for identity.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdentityBytes() {
      return instance.getIdentityBytes();
    }
    /**
     * <pre>
     * Identity associated with the OPT_IN.
     * </pre>
     *
     * <code>string identity = 3;</code>
     * @param value The identity to set.
     * @return This builder for chaining.
     */
    public Builder setIdentity(
        java.lang.String value) {
      copyOnWrite();
      instance.setIdentity(value);
      return this;
    }
    /**
     * <pre>
     * Identity associated with the OPT_IN.
     * </pre>
     *
     * <code>string identity = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearIdentity() {
      copyOnWrite();
      instance.clearIdentity();
      return this;
    }
    /**
     * <pre>
     * Identity associated with the OPT_IN.
     * </pre>
     *
     * <code>string identity = 3;</code>
     * @param value The bytes for identity to set.
     * @return This builder for chaining.
     */
    public Builder setIdentityBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdentityBytes(value);
      return this;
    }

    /**
     * <pre>
     * Outcome of the OPT_IN operation.
     * </pre>
     *
     * <code>.type.OptInStatus status = 4;</code>
     * @return The enum numeric value on the wire for status.
     */
    @java.lang.Override
    public int getStatusValue() {
      return instance.getStatusValue();
    }
    /**
     * <pre>
     * Outcome of the OPT_IN operation.
     * </pre>
     *
     * <code>.type.OptInStatus status = 4;</code>
     * @param value The enum numeric value on the wire for status to set.
     * @return This builder for chaining.
     */
    public Builder setStatusValue(int value) {
      copyOnWrite();
      instance.setStatusValue(value);
      return this;
    }
    /**
     * <pre>
     * Outcome of the OPT_IN operation.
     * </pre>
     *
     * <code>.type.OptInStatus status = 4;</code>
     * @return The status.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.OptInStatus getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     * Outcome of the OPT_IN operation.
     * </pre>
     *
     * <code>.type.OptInStatus status = 4;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(com.sinch.conversationapi.type.OptInStatus value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     * Outcome of the OPT_IN operation.
     * </pre>
     *
     * <code>.type.OptInStatus status = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     * Error details related to the failed OPT_IN.
     * </pre>
     *
     * <code>.type.OptInErrorDetails error_details = 5;</code>
     * @return Whether the errorDetails field is set.
     */
    @java.lang.Override
    public boolean hasErrorDetails() {
      return instance.hasErrorDetails();
    }
    /**
     * <pre>
     * Error details related to the failed OPT_IN.
     * </pre>
     *
     * <code>.type.OptInErrorDetails error_details = 5;</code>
     * @return The errorDetails.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.OptInErrorDetails getErrorDetails() {
      return instance.getErrorDetails();
    }
    /**
     * <pre>
     * Error details related to the failed OPT_IN.
     * </pre>
     *
     * <code>.type.OptInErrorDetails error_details = 5;</code>
     */
    public Builder setErrorDetails(com.sinch.conversationapi.type.OptInErrorDetails value) {
      copyOnWrite();
      instance.setErrorDetails(value);
      return this;
      }
    /**
     * <pre>
     * Error details related to the failed OPT_IN.
     * </pre>
     *
     * <code>.type.OptInErrorDetails error_details = 5;</code>
     */
    public Builder setErrorDetails(
        com.sinch.conversationapi.type.OptInErrorDetails.Builder builderForValue) {
      copyOnWrite();
      instance.setErrorDetails(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Error details related to the failed OPT_IN.
     * </pre>
     *
     * <code>.type.OptInErrorDetails error_details = 5;</code>
     */
    public Builder mergeErrorDetails(com.sinch.conversationapi.type.OptInErrorDetails value) {
      copyOnWrite();
      instance.mergeErrorDetails(value);
      return this;
    }
    /**
     * <pre>
     * Error details related to the failed OPT_IN.
     * </pre>
     *
     * <code>.type.OptInErrorDetails error_details = 5;</code>
     */
    public Builder clearErrorDetails() {  copyOnWrite();
      instance.clearErrorDetails();
      return this;
    }

    /**
     * <pre>
     * Request ID associated with the OPT_IN.
     * </pre>
     *
     * <code>string request_id = 6;</code>
     * @return The requestId.
     */
    @java.lang.Override
    public java.lang.String getRequestId() {
      return instance.getRequestId();
    }
    /**
     * <pre>
     * Request ID associated with the OPT_IN.
     * </pre>
     *
     * <code>string request_id = 6;</code>
     * @return The bytes for requestId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRequestIdBytes() {
      return instance.getRequestIdBytes();
    }
    /**
     * <pre>
     * Request ID associated with the OPT_IN.
     * </pre>
     *
     * <code>string request_id = 6;</code>
     * @param value The requestId to set.
     * @return This builder for chaining.
     */
    public Builder setRequestId(
        java.lang.String value) {
      copyOnWrite();
      instance.setRequestId(value);
      return this;
    }
    /**
     * <pre>
     * Request ID associated with the OPT_IN.
     * </pre>
     *
     * <code>string request_id = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequestId() {
      copyOnWrite();
      instance.clearRequestId();
      return this;
    }
    /**
     * <pre>
     * Request ID associated with the OPT_IN.
     * </pre>
     *
     * <code>string request_id = 6;</code>
     * @param value The bytes for requestId to set.
     * @return This builder for chaining.
     */
    public Builder setRequestIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRequestIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Indicates how the OPT_IN was processed.
     * </pre>
     *
     * <code>.type.ProcessingMode processing_mode = 7;</code>
     * @return The enum numeric value on the wire for processingMode.
     */
    @java.lang.Override
    public int getProcessingModeValue() {
      return instance.getProcessingModeValue();
    }
    /**
     * <pre>
     * Indicates how the OPT_IN was processed.
     * </pre>
     *
     * <code>.type.ProcessingMode processing_mode = 7;</code>
     * @param value The enum numeric value on the wire for processingMode to set.
     * @return This builder for chaining.
     */
    public Builder setProcessingModeValue(int value) {
      copyOnWrite();
      instance.setProcessingModeValue(value);
      return this;
    }
    /**
     * <pre>
     * Indicates how the OPT_IN was processed.
     * </pre>
     *
     * <code>.type.ProcessingMode processing_mode = 7;</code>
     * @return The processingMode.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.ProcessingMode getProcessingMode() {
      return instance.getProcessingMode();
    }
    /**
     * <pre>
     * Indicates how the OPT_IN was processed.
     * </pre>
     *
     * <code>.type.ProcessingMode processing_mode = 7;</code>
     * @param value The processingMode to set.
     * @return This builder for chaining.
     */
    public Builder setProcessingMode(com.sinch.conversationapi.type.ProcessingMode value) {
      copyOnWrite();
      instance.setProcessingMode(value);
      return this;
    }
    /**
     * <pre>
     * Indicates how the OPT_IN was processed.
     * </pre>
     *
     * <code>.type.ProcessingMode processing_mode = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearProcessingMode() {
      copyOnWrite();
      instance.clearProcessingMode();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.sinch.conversationapi.type.OptInNotification)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.sinch.conversationapi.type.OptInNotification();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "contactId_",
            "channel_",
            "identity_",
            "status_",
            "errorDetails_",
            "requestId_",
            "processingMode_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\f\u0003\u0208\u0004\f\u0005\t\u0006\u0208\u0007\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.sinch.conversationapi.type.OptInNotification> parser = PARSER;
        if (parser == null) {
          synchronized (com.sinch.conversationapi.type.OptInNotification.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.sinch.conversationapi.type.OptInNotification>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.sinch.conversationapi.type.OptInNotification)
  private static final com.sinch.conversationapi.type.OptInNotification DEFAULT_INSTANCE;
  static {
    OptInNotification defaultInstance = new OptInNotification();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      OptInNotification.class, defaultInstance);
  }

  public static com.sinch.conversationapi.type.OptInNotification getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<OptInNotification> PARSER;

  public static com.google.protobuf.Parser<OptInNotification> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
