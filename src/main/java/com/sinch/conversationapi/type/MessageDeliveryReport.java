package com.sinch.conversationapi.type;

public final class MessageDeliveryReport extends
    com.google.protobuf.GeneratedMessageLite<
        MessageDeliveryReport, MessageDeliveryReport.Builder> implements
    MessageDeliveryReportOrBuilder {
  private MessageDeliveryReport() {
    messageId_ = "";
    conversationId_ = "";
    contactId_ = "";
    metadata_ = "";
  }

  public static final int MESSAGE_ID_FIELD_NUMBER = 1;
  private java.lang.String messageId_;
  /**
   * <pre>
   * ID of the message sent
   * </pre>
   *
   * @return The messageId.
   */
  @java.lang.Override
  public java.lang.String getMessageId() {
    return messageId_;
  }
  /**
   * <pre>
   * ID of the message sent
   * </pre>
   *
   * @return The bytes for messageId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMessageIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(messageId_);
  }
  /**
   * <pre>
   * ID of the message sent
   * </pre>
   *
   * @param value The messageId to set.
   */
  private void setMessageId(
      java.lang.String value) {
    value.getClass();

    messageId_ = value;
  }
  /**
   * <pre>
   * ID of the message sent
   * </pre>
   */
  private void clearMessageId() {
    
    messageId_ = getDefaultInstance().getMessageId();
  }
  /**
   * <pre>
   * ID of the message sent
   * </pre>
   *
   * @param value The bytes for messageId to set.
   */
  private void setMessageIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    messageId_ = value.toStringUtf8();
    
  }

  public static final int CONVERSATION_ID_FIELD_NUMBER = 3;
  private java.lang.String conversationId_;
  /**
   * <pre>
   * ID of the conversation the message was sent
   * </pre>
   *
   * @return The conversationId.
   */
  @java.lang.Override
  public java.lang.String getConversationId() {
    return conversationId_;
  }
  /**
   * <pre>
   * ID of the conversation the message was sent
   * </pre>
   *
   * @return The bytes for conversationId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getConversationIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(conversationId_);
  }
  /**
   * <pre>
   * ID of the conversation the message was sent
   * </pre>
   *
   * @param value The conversationId to set.
   */
  private void setConversationId(
      java.lang.String value) {
    value.getClass();

    conversationId_ = value;
  }
  /**
   * <pre>
   * ID of the conversation the message was sent
   * </pre>
   */
  private void clearConversationId() {
    
    conversationId_ = getDefaultInstance().getConversationId();
  }
  /**
   * <pre>
   * ID of the conversation the message was sent
   * </pre>
   *
   * @param value The bytes for conversationId to set.
   */
  private void setConversationIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    conversationId_ = value.toStringUtf8();
    
  }

  public static final int STATUS_FIELD_NUMBER = 4;
  private int status_;
  /**
   * @return The enum numeric value on the wire for status.
   */
  @java.lang.Override
  public int getStatusValue() {
    return status_;
  }
  /**
   * @return The status.
   */
  @java.lang.Override
  public Status getStatus() {
    Status result = Status.forNumber(status_);
    return result == null ? Status.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for status to set.
   */
  private void setStatusValue(int value) {
    status_ = value;
  }
  /**
   * @param value The status to set.
   */
  private void setStatus(Status value) {
    status_ = value.getNumber();
  }
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int CHANNEL_IDENTITY_FIELD_NUMBER = 5;
  private ChannelIdentity channelIdentity_;
  @java.lang.Override
  public boolean hasChannelIdentity() {
    return channelIdentity_ != null;
  }
  @java.lang.Override
  public ChannelIdentity getChannelIdentity() {
    return channelIdentity_ == null ? ChannelIdentity.getDefaultInstance() : channelIdentity_;
  }
  private void setChannelIdentity(ChannelIdentity value) {
    value.getClass();
  channelIdentity_ = value;
    
    }
  private void mergeChannelIdentity(ChannelIdentity value) {
    value.getClass();
  if (channelIdentity_ != null &&
        channelIdentity_ != ChannelIdentity.getDefaultInstance()) {
      channelIdentity_ =
        ChannelIdentity.newBuilder(channelIdentity_).mergeFrom(value).buildPartial();
    } else {
      channelIdentity_ = value;
    }
    
  }
  private void clearChannelIdentity() {  channelIdentity_ = null;
    
    }

  public static final int CONTACT_ID_FIELD_NUMBER = 6;
  private java.lang.String contactId_;
  /**
   * <pre>
   * ID of the contact the message was sent
   * </pre>
   *
   * @return The contactId.
   */
  @java.lang.Override
  public java.lang.String getContactId() {
    return contactId_;
  }
  /**
   * <pre>
   * ID of the contact the message was sent
   * </pre>
   *
   * @return The bytes for contactId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContactIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(contactId_);
  }
  /**
   * <pre>
   * ID of the contact the message was sent
   * </pre>
   *
   * @param value The contactId to set.
   */
  private void setContactId(
      java.lang.String value) {
    value.getClass();

    contactId_ = value;
  }
  /**
   * <pre>
   * ID of the contact the message was sent
   * </pre>
   */
  private void clearContactId() {
    
    contactId_ = getDefaultInstance().getContactId();
  }
  /**
   * <pre>
   * ID of the contact the message was sent
   * </pre>
   *
   * @param value The bytes for contactId to set.
   */
  private void setContactIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    contactId_ = value.toStringUtf8();
    
  }

  public static final int REASON_FIELD_NUMBER = 7;
  private Reason reason_;
  @java.lang.Override
  public boolean hasReason() {
    return reason_ != null;
  }
  @java.lang.Override
  public Reason getReason() {
    return reason_ == null ? Reason.getDefaultInstance() : reason_;
  }
  private void setReason(Reason value) {
    value.getClass();
  reason_ = value;
    
    }
  private void mergeReason(Reason value) {
    value.getClass();
  if (reason_ != null &&
        reason_ != Reason.getDefaultInstance()) {
      reason_ =
        Reason.newBuilder(reason_).mergeFrom(value).buildPartial();
    } else {
      reason_ = value;
    }
    
  }
  private void clearReason() {  reason_ = null;
    
    }

  public static final int METADATA_FIELD_NUMBER = 8;
  private java.lang.String metadata_;
  /**
   * @return The metadata.
   */
  @java.lang.Override
  public java.lang.String getMetadata() {
    return metadata_;
  }
  /**
   * @return The bytes for metadata.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMetadataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(metadata_);
  }
  /**
   * @param value The metadata to set.
   */
  private void setMetadata(
      java.lang.String value) {
    value.getClass();

    metadata_ = value;
  }
  private void clearMetadata() {
    
    metadata_ = getDefaultInstance().getMetadata();
  }
  /**
   * @param value The bytes for metadata to set.
   */
  private void setMetadataBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    metadata_ = value.toStringUtf8();
    
  }

  public static final int PROCESSING_MODE_FIELD_NUMBER = 9;
  private int processingMode_;
  /**
   * @return The enum numeric value on the wire for processingMode.
   */
  @java.lang.Override
  public int getProcessingModeValue() {
    return processingMode_;
  }
  /**
   * @return The processingMode.
   */
  @java.lang.Override
  public ProcessingMode getProcessingMode() {
    ProcessingMode result = ProcessingMode.forNumber(processingMode_);
    return result == null ? ProcessingMode.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for processingMode to set.
   */
  private void setProcessingModeValue(int value) {
    processingMode_ = value;
  }
  /**
   * @param value The processingMode to set.
   */
  private void setProcessingMode(ProcessingMode value) {
    processingMode_ = value.getNumber();
  }
  private void clearProcessingMode() {
    
    processingMode_ = 0;
  }

  public static MessageDeliveryReport parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MessageDeliveryReport parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageDeliveryReport parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MessageDeliveryReport parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageDeliveryReport parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MessageDeliveryReport parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageDeliveryReport parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MessageDeliveryReport parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageDeliveryReport parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageDeliveryReport parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageDeliveryReport parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MessageDeliveryReport parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MessageDeliveryReport prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        MessageDeliveryReport, Builder> implements
      MessageDeliveryReportOrBuilder {
    // Construct using com.sinch.conversationapi.type.MessageDeliveryReport.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * ID of the message sent
     * </pre>
     *
     * @return The messageId.
     */
    @java.lang.Override
    public java.lang.String getMessageId() {
      return instance.getMessageId();
    }
    /**
     * <pre>
     * ID of the message sent
     * </pre>
     *
     * @return The bytes for messageId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageIdBytes() {
      return instance.getMessageIdBytes();
    }
    /**
     * <pre>
     * ID of the message sent
     * </pre>
     *
     * @param value The messageId to set.
     * @return This builder for chaining.
     */
    public Builder setMessageId(
        java.lang.String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }
    /**
     * <pre>
     * ID of the message sent
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }
    /**
     * <pre>
     * ID of the message sent
     * </pre>
     *
     * @param value The bytes for messageId to set.
     * @return This builder for chaining.
     */
    public Builder setMessageIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMessageIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * ID of the conversation the message was sent
     * </pre>
     *
     * @return The conversationId.
     */
    @java.lang.Override
    public java.lang.String getConversationId() {
      return instance.getConversationId();
    }
    /**
     * <pre>
     * ID of the conversation the message was sent
     * </pre>
     *
     * @return The bytes for conversationId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getConversationIdBytes() {
      return instance.getConversationIdBytes();
    }
    /**
     * <pre>
     * ID of the conversation the message was sent
     * </pre>
     *
     * @param value The conversationId to set.
     * @return This builder for chaining.
     */
    public Builder setConversationId(
        java.lang.String value) {
      copyOnWrite();
      instance.setConversationId(value);
      return this;
    }
    /**
     * <pre>
     * ID of the conversation the message was sent
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearConversationId() {
      copyOnWrite();
      instance.clearConversationId();
      return this;
    }
    /**
     * <pre>
     * ID of the conversation the message was sent
     * </pre>
     *
     * @param value The bytes for conversationId to set.
     * @return This builder for chaining.
     */
    public Builder setConversationIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setConversationIdBytes(value);
      return this;
    }

    /**
     * @return The enum numeric value on the wire for status.
     */
    @java.lang.Override
    public int getStatusValue() {
      return instance.getStatusValue();
    }
    /**
     * @param value The enum numeric value on the wire for status to set.
     * @return This builder for chaining.
     */
    public Builder setStatusValue(int value) {
      copyOnWrite();
      instance.setStatusValue(value);
      return this;
    }
    /**
     * @return The status.
     */
    @java.lang.Override
    public Status getStatus() {
      return instance.getStatus();
    }
    /**
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(Status value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    @java.lang.Override
    public boolean hasChannelIdentity() {
      return instance.hasChannelIdentity();
    }
    @java.lang.Override
    public ChannelIdentity getChannelIdentity() {
      return instance.getChannelIdentity();
    }
    public Builder setChannelIdentity(ChannelIdentity value) {
      copyOnWrite();
      instance.setChannelIdentity(value);
      return this;
      }
    public Builder setChannelIdentity(
        ChannelIdentity.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelIdentity(builderForValue.build());
      return this;
    }
    public Builder mergeChannelIdentity(ChannelIdentity value) {
      copyOnWrite();
      instance.mergeChannelIdentity(value);
      return this;
    }
    public Builder clearChannelIdentity() { copyOnWrite();
      instance.clearChannelIdentity();
      return this;
    }

    /**
     * <pre>
     * ID of the contact the message was sent
     * </pre>
     *
     * @return The contactId.
     */
    @java.lang.Override
    public java.lang.String getContactId() {
      return instance.getContactId();
    }
    /**
     * <pre>
     * ID of the contact the message was sent
     * </pre>
     *
     * @return The bytes for contactId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContactIdBytes() {
      return instance.getContactIdBytes();
    }
    /**
     * <pre>
     * ID of the contact the message was sent
     * </pre>
     *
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
     * ID of the contact the message was sent
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearContactId() {
      copyOnWrite();
      instance.clearContactId();
      return this;
    }
    /**
     * <pre>
     * ID of the contact the message was sent
     * </pre>
     *
     * @param value The bytes for contactId to set.
     * @return This builder for chaining.
     */
    public Builder setContactIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContactIdBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasReason() {
      return instance.hasReason();
    }
    @java.lang.Override
    public Reason getReason() {
      return instance.getReason();
    }
    public Builder setReason(Reason value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
      }
    public Builder setReason(
        Reason.Builder builderForValue) {
      copyOnWrite();
      instance.setReason(builderForValue.build());
      return this;
    }
    public Builder mergeReason(Reason value) {
      copyOnWrite();
      instance.mergeReason(value);
      return this;
    }
    public Builder clearReason() { copyOnWrite();
      instance.clearReason();
      return this;
    }

    /**
     * @return The metadata.
     */
    @java.lang.Override
    public java.lang.String getMetadata() {
      return instance.getMetadata();
    }
    /**
     * @return The bytes for metadata.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMetadataBytes() {
      return instance.getMetadataBytes();
    }
    /**
     * @param value The metadata to set.
     * @return This builder for chaining.
     */
    public Builder setMetadata(
        java.lang.String value) {
      copyOnWrite();
      instance.setMetadata(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearMetadata() {
      copyOnWrite();
      instance.clearMetadata();
      return this;
    }
    /**
     * @param value The bytes for metadata to set.
     * @return This builder for chaining.
     */
    public Builder setMetadataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMetadataBytes(value);
      return this;
    }

    /**
     * @return The enum numeric value on the wire for processingMode.
     */
    @java.lang.Override
    public int getProcessingModeValue() {
      return instance.getProcessingModeValue();
    }
    /**
     * @param value The enum numeric value on the wire for processingMode to set.
     * @return This builder for chaining.
     */
    public Builder setProcessingModeValue(int value) {
      copyOnWrite();
      instance.setProcessingModeValue(value);
      return this;
    }
    /**
     * @return The processingMode.
     */
    @java.lang.Override
    public ProcessingMode getProcessingMode() {
      return instance.getProcessingMode();
    }
    /**
     * @param value The processingMode to set.
     * @return This builder for chaining.
     */
    public Builder setProcessingMode(ProcessingMode value) {
      copyOnWrite();
      instance.setProcessingMode(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearProcessingMode() {
      copyOnWrite();
      instance.clearProcessingMode();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MessageDeliveryReport();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Backing fields in schema order; the info string encodes their wire layout for the protobuf runtime
          java.lang.Object[] objects = new java.lang.Object[] {
            "messageId_",
            "conversationId_",
            "status_",
            "channelIdentity_",
            "contactId_",
            "reason_",
            "metadata_",
            "processingMode_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\t\b\u0000\u0000\u0000\u0001\u0208\u0003\u0208\u0004\f\u0005\t\u0006" +
              "\u0208\u0007\t\b\u0208\t\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MessageDeliveryReport> parser = PARSER;
        if (parser == null) {
          synchronized (MessageDeliveryReport.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MessageDeliveryReport>(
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


  private static final MessageDeliveryReport DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MessageDeliveryReport();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MessageDeliveryReport.class, DEFAULT_INSTANCE);
  }

  public static MessageDeliveryReport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MessageDeliveryReport> PARSER;

  public static com.google.protobuf.Parser<MessageDeliveryReport> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
