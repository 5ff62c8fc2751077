package com.sinch.conversationapi.type;

public final class MessageSubmitNotification extends
    com.google.protobuf.GeneratedMessageLite<
        MessageSubmitNotification, MessageSubmitNotification.Builder> implements
    // @@protoc_insertion_point(message_implements:com.sinch.conversationapi.type.MessageSubmitNotification)
    MessageSubmitNotificationOrBuilder {
  private MessageSubmitNotification() {
  }
  public static final int MESSAGE_ID_FIELD_NUMBER = 1;
  private java.lang.String messageId_ = "";
  /**
   * <code>string message_id = 1;</code>
   * @return The messageId.
   */
  @java.lang.Override
  public java.lang.String getMessageId() {
    return messageId_;
  }
  /**
   * <code>string message_id = 1;</code>
   * @return The bytes for messageId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMessageIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(messageId_);
  }
  /**
   * <code>string message_id = 1;</code>
   * @param value The messageId to set.
   */
  private void setMessageId(
      java.lang.String value) {
      value.getClass();
    
    messageId_ = value;
  }
  /**
   * <code>string message_id = 1;</code>
   */
  private void clearMessageId() {
    
    messageId_ = getDefaultInstance().getMessageId();
  }
  /**
   * <code>string message_id = 1;</code>
   * @param value The bytes for messageId to set.
   */
  private void setMessageIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    messageId_ = value.toStringUtf8();
    
  }

  public static final int CONVERSATION_ID_FIELD_NUMBER = 2;
  private java.lang.String conversationId_ = "";
  /**
   * <code>string conversation_id = 2;</code>
   * @return The conversationId.
   */
  @java.lang.Override
  public java.lang.String getConversationId() {
    return conversationId_;
  }
  /**
   * <code>string conversation_id = 2;</code>
   * @return The bytes for conversationId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getConversationIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(conversationId_);
  }
  /**
   * <code>string conversation_id = 2;</code>
   * @param value The conversationId to set.
   */
  private void setConversationId(
      java.lang.String value) {
      value.getClass();
    
    conversationId_ = value;
  }
  /**
   * <code>string conversation_id = 2;</code>
   */
  private void clearConversationId() {
    
    conversationId_ = getDefaultInstance().getConversationId();
  }
  /**
   * <code>string conversation_id = 2;</code>
   * @param value The bytes for conversationId to set.
   */
  private void setConversationIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    conversationId_ = value.toStringUtf8();
    
  }

  public static final int CHANNEL_IDENTITY_FIELD_NUMBER = 3;
  private ChannelIdentity channelIdentity_;
  /**
   * <code>.type.ChannelIdentity channel_identity = 3;</code>
   */
  @java.lang.Override
  public boolean hasChannelIdentity() {
    return channelIdentity_ != null;
  }
  /**
   * <code>.type.ChannelIdentity channel_identity = 3;</code>
   */
  @java.lang.Override
  public ChannelIdentity getChannelIdentity() {
    return channelIdentity_ == null ? ChannelIdentity.getDefaultInstance() : channelIdentity_;
  }
  /**
   * <code>.type.ChannelIdentity channel_identity = 3;</code>
   */
  private void setChannelIdentity(ChannelIdentity value) {
    value.getClass();
  channelIdentity_ = value;
    
    }
  /**
   * <code>.type.ChannelIdentity channel_identity = 3;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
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
  /**
   * <code>.type.ChannelIdentity channel_identity = 3;</code>
   */
  private void clearChannelIdentity() {  channelIdentity_ = null;
    
  }

  public static final int CONTACT_ID_FIELD_NUMBER = 4;
  private java.lang.String contactId_ = "";
  /**
   * <code>string contact_id = 4;</code>
   * @return The contactId.
   */
  @java.lang.Override
  public java.lang.String getContactId() {
    return contactId_;
  }
  /**
   * <code>string contact_id = 4;</code>
   * @return The bytes for contactId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContactIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(contactId_);
  }
  /**
   * <code>string contact_id = 4;</code>
   * @param value The contactId to set.
   */
  private void setContactId(
      java.lang.String value) {
      value.getClass();
    
    contactId_ = value;
  }
  /**
   * <code>string contact_id = 4;</code>
   */
  private void clearContactId() {
    
    contactId_ = getDefaultInstance().getContactId();
  }
  /**
   * <code>string contact_id = 4;</code>
   * @param value The bytes for contactId to set.
   */
  private void setContactIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    contactId_ = value.toStringUtf8();
    
  }

  public static final int SUBMITTED_MESSAGE_FIELD_NUMBER = 5;
  private AppMessage submittedMessage_;
  /**
   * <code>.type.AppMessage submitted_message = 5;</code>
   */
  @java.lang.Override
  public boolean hasSubmittedMessage() {
    return submittedMessage_ != null;
  }
  /**
   * <code>.type.AppMessage submitted_message = 5;</code>
   */
  @java.lang.Override
  public AppMessage getSubmittedMessage() {
    return submittedMessage_ == null ? AppMessage.getDefaultInstance() : submittedMessage_;
  }
  /**
   * <code>.type.AppMessage submitted_message = 5;</code>
   */
  private void setSubmittedMessage(AppMessage value) {
    value.getClass();
  submittedMessage_ = value;
    
    }
  /**
   * <code>.type.AppMessage submitted_message = 5;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeSubmittedMessage(AppMessage value) {
    value.getClass();
  if (submittedMessage_ != null &&
        submittedMessage_ != AppMessage.getDefaultInstance()) {
      submittedMessage_ =
        AppMessage.newBuilder(submittedMessage_).mergeFrom(value).buildPartial();
    } else {
      submittedMessage_ = value;
    }
    
  }
  /**
   * <code>.type.AppMessage submitted_message = 5;</code>
   */
  private void clearSubmittedMessage() {  submittedMessage_ = null;
    
  }

  public static final int METADATA_FIELD_NUMBER = 6;
  private java.lang.String metadata_ = "";
  /**
   * <code>string metadata = 6;</code>
   * @return The metadata.
   */
  @java.lang.Override
  public java.lang.String getMetadata() {
    return metadata_;
  }
  /**
   * <code>string metadata = 6;</code>
   * @return The bytes for metadata.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMetadataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(metadata_);
  }
  /**
   * <code>string metadata = 6;</code>
   * @param value The metadata to set.
   */
  private void setMetadata(
      java.lang.String value) {
      value.getClass();
    
    metadata_ = value;
  }
  /**
   * <code>string metadata = 6;</code>
   */
  private void clearMetadata() {
    
    metadata_ = getDefaultInstance().getMetadata();
  }
  /**
   * <code>string metadata = 6;</code>
   * @param value The bytes for metadata to set.
   */
  private void setMetadataBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    metadata_ = value.toStringUtf8();
    
  }

  public static final int PROCESSING_MODE_FIELD_NUMBER = 7;
  private int processingMode_;
  /**
   * <code>.type.ProcessingMode processing_mode = 7;</code>
   * @return The enum numeric value on the wire for processingMode.
   */
  @java.lang.Override
  public int getProcessingModeValue() {
    return processingMode_;
  }
  /**
   * <code>.type.ProcessingMode processing_mode = 7;</code>
   * @return The processingMode.
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.ProcessingMode getProcessingMode() {
    com.sinch.conversationapi.type.ProcessingMode result = com.sinch.conversationapi.type.ProcessingMode.forNumber(processingMode_);
    return result == null ? com.sinch.conversationapi.type.ProcessingMode.UNRECOGNIZED : result;
  }
  /**
   * <code>.type.ProcessingMode processing_mode = 7;</code>
   * @param value The enum numeric value on the wire for processingMode to set.
   */
  private void setProcessingModeValue(int value) {
    processingMode_ = value;
  }
  /**
   * <code>.type.ProcessingMode processing_mode = 7;</code>
   * @param value The processingMode to set.
   */
  private void setProcessingMode(com.sinch.conversationapi.type.ProcessingMode value) {
    processingMode_ = value.getNumber();
    
  }
  /**
   * <code>.type.ProcessingMode processing_mode = 7;</code>
   */
  private void clearProcessingMode() {
    
    processingMode_ = 0;
  }

  public static MessageSubmitNotification parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MessageSubmitNotification parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageSubmitNotification parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MessageSubmitNotification parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageSubmitNotification parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MessageSubmitNotification parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageSubmitNotification parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MessageSubmitNotification parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageSubmitNotification parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageSubmitNotification parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageSubmitNotification parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MessageSubmitNotification parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MessageSubmitNotification prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        MessageSubmitNotification, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.sinch.conversationapi.type.MessageSubmitNotification)
      MessageSubmitNotificationOrBuilder {
    // Construct using com.sinch.conversationapi.type.MessageSubmitNotification.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>.type.ChannelIdentity channel_identity = 3;</code>
     */
    @java.lang.Override
    public boolean hasChannelIdentity() {
      return instance.hasChannelIdentity();
    }
    /**
     * <code>.type.ChannelIdentity channel_identity = 3;</code>
     */
    @java.lang.Override
    public ChannelIdentity getChannelIdentity() {
      return instance.getChannelIdentity();
    }
    /**
     * <code>.type.ChannelIdentity channel_identity = 3;</code>
     */
    public Builder setChannelIdentity(ChannelIdentity value) {
      copyOnWrite();
      instance.setChannelIdentity(value);
      return this;
      }
    /**
     * <code>.type.ChannelIdentity channel_identity = 3;</code>
     */
    public Builder setChannelIdentity(
        ChannelIdentity.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelIdentity(builderForValue.build());
      return this;
    }
    /**
     * <code>.type.ChannelIdentity channel_identity = 3;</code>
     */
    public Builder mergeChannelIdentity(ChannelIdentity value) {
      copyOnWrite();
      instance.mergeChannelIdentity(value);
      return this;
    }
    /**
     * <code>.type.ChannelIdentity channel_identity = 3;</code>
     */
    public Builder clearChannelIdentity() {  copyOnWrite();
      instance.clearChannelIdentity();
      return this;
    }

    /**
     * <code>.type.AppMessage submitted_message = 5;</code>
     */
    @java.lang.Override
    public boolean hasSubmittedMessage() {
      return instance.hasSubmittedMessage();
    }
    /**
     * <code>.type.AppMessage submitted_message = 5;</code>
     */
    @java.lang.Override
    public AppMessage getSubmittedMessage() {
      return instance.getSubmittedMessage();
    }
    /**
     * <code>.type.AppMessage submitted_message = 5;</code>
     */
    public Builder setSubmittedMessage(AppMessage value) {
      copyOnWrite();
      instance.setSubmittedMessage(value);
      return this;
      }
    /**
     * <code>.type.AppMessage submitted_message = 5;</code>
     */
    public Builder setSubmittedMessage(
        AppMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setSubmittedMessage(builderForValue.build());
      return this;
    }
    /**
     * <code>.type.AppMessage submitted_message = 5;</code>
     */
    public Builder mergeSubmittedMessage(AppMessage value) {
      copyOnWrite();
      instance.mergeSubmittedMessage(value);
      return this;
    }
    /**
     * <code>.type.AppMessage submitted_message = 5;</code>
     */
    public Builder clearSubmittedMessage() {  copyOnWrite();
      instance.clearSubmittedMessage();
      return this;
    }

    /**
     * <code>string message_id = 1;</code>
     * @return The messageId.
     */
    @java.lang.Override
    public java.lang.String getMessageId() {
      return instance.getMessageId();
    }
    /**
     * <code>string message_id = 1;</code>
     * @return The bytes for messageId.
     */
    public com.google.protobuf.ByteString
        getMessageIdBytes() {
      return instance.getMessageIdBytes();
    }
    /**
     * <code>string message_id = 1;</code>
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
     * <code>string message_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }
    /**
     * <code>string message_id = 1;</code>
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
     * <code>string conversation_id = 2;</code>
     * @return The conversationId.
     */
    @java.lang.Override
    public java.lang.String getConversationId() {
      return instance.getConversationId();
    }
    /**
     * <code>string conversation_id = 2;</code>
     * @return The bytes for conversationId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getConversationIdBytes() {
      return instance.getConversationIdBytes();
    }
    /**
     * <code>string conversation_id = 2;</code>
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
     * <code>string conversation_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearConversationId() {
      copyOnWrite();
      instance.clearConversationId();
      return this;
    }
    /**
     * <code>string conversation_id = 2;</code>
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
     * <code>string contact_id = 4;</code>
     * @return The contactId.
     */
    @java.lang.Override
    public java.lang.String getContactId() {
      return instance.getContactId();
    }
    /**
     * <code>string contact_id = 4;</code>
     * @return The bytes for contactId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContactIdBytes() {
      return instance.getContactIdBytes();
    }
    /**
     * <code>string contact_id = 4;</code>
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
     * <code>string contact_id = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearContactId() {
      copyOnWrite();
      instance.clearContactId();
      return this;
    }
    /**
     * <code>string contact_id = 4;</code>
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
     * <code>string metadata = 6;</code>
     * @return The metadata.
     */
    @java.lang.Override
    public java.lang.String getMetadata() {
      return instance.getMetadata();
    }
    /**
     * <code>string metadata = 6;</code>
     * @return The bytes for metadata.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMetadataBytes() {
      return instance.getMetadataBytes();
    }
    /**
     * <code>string metadata = 6;</code>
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
     * <code>string metadata = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearMetadata() {
      copyOnWrite();
      instance.clearMetadata();
      return this;
    }
    /**
     * <code>string metadata = 6;</code>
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
     * <code>.type.ProcessingMode processing_mode = 7;</code>
     * @return The enum numeric value on the wire for processingMode.
     */
    @java.lang.Override
    public int getProcessingModeValue() {
      return instance.getProcessingModeValue();
    }
    /**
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
     * <code>.type.ProcessingMode processing_mode = 7;</code>
     * @return The processingMode.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.ProcessingMode getProcessingMode() {
      return instance.getProcessingMode();
    }
    /**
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
     * <code>.type.ProcessingMode processing_mode = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearProcessingMode() {
      copyOnWrite();
      instance.clearProcessingMode();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.sinch.conversationapi.type.MessageSubmitNotification)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MessageSubmitNotification();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "messageId_",
            "conversationId_",
            "channelIdentity_",
            "contactId_",
            "submittedMessage_",
            "metadata_",
            "processingMode_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\t\u0004\u0208\u0005\t\u0006\u0208\u0007\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MessageSubmitNotification> parser = PARSER;
        if (parser == null) {
          synchronized (MessageSubmitNotification.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:com.sinch.conversationapi.type.MessageSubmitNotification)
  private static final MessageSubmitNotification DEFAULT_INSTANCE;
  static {
    MessageSubmitNotification defaultInstance = new MessageSubmitNotification();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MessageSubmitNotification.class, defaultInstance);
  }

  public static MessageSubmitNotification getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MessageSubmitNotification> PARSER;

  public static com.google.protobuf.Parser<MessageSubmitNotification> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
