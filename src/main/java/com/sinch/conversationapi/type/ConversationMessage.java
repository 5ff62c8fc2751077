package com.sinch.conversationapi.type;

public final class ConversationMessage extends
    com.google.protobuf.GeneratedMessageLite<
        ConversationMessage, ConversationMessage.Builder> implements
    ConversationMessageOrBuilder {
  private ConversationMessage() {
    id_ = "";
    conversationId_ = "";
    contactId_ = "";
    metadata_ = "";
    senderId_ = "";
  }
  private int messageCase_ = 0;
  private java.lang.Object message_;
  public enum MessageCase {
    APP_MESSAGE(3),
    CONTACT_MESSAGE(4),
    MESSAGE_NOT_SET(0);
    private final int value;
    private MessageCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MessageCase valueOf(int value) {
      return forNumber(value);
    }

    public static MessageCase forNumber(int value) {
      switch (value) {
        case 3: return APP_MESSAGE;
        case 4: return CONTACT_MESSAGE;
        case 0: return MESSAGE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public MessageCase
  getMessageCase() {
    return MessageCase.forNumber(
        messageCase_);
  }

  private void clearMessage() {
    messageCase_ = 0;
    message_ = null;
  }

  public static final int ID_FIELD_NUMBER = 1;
  private java.lang.String id_;
  @java.lang.Override
  public java.lang.String getId() {
    return id_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  private void setId(
      java.lang.String value) {
    value.getClass();
  
    id_ = value;
  }
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
    
  }

  public static final int DIRECTION_FIELD_NUMBER = 2;
  private int direction_;
  @java.lang.Override
  public int getDirectionValue() {
    return direction_;
  }
  @java.lang.Override
  public com.sinch.conversationapi.type.ConversationDirection getDirection() {
    com.sinch.conversationapi.type.ConversationDirection result = com.sinch.conversationapi.type.ConversationDirection.forNumber(direction_);
    return result == null ? com.sinch.conversationapi.type.ConversationDirection.UNRECOGNIZED : result;
  }
  private void setDirectionValue(int value) {
      direction_ = value;
  }
  private void setDirection(com.sinch.conversationapi.type.ConversationDirection value) {
    direction_ = value.getNumber();
    
  }
  private void clearDirection() {
    
    direction_ = 0;
  }

  public static final int APP_MESSAGE_FIELD_NUMBER = 3;
  @java.lang.Override
  public boolean hasAppMessage() {
    return messageCase_ == 3;
  }
  @java.lang.Override
  public com.sinch.conversationapi.type.AppMessage getAppMessage() {
    if (messageCase_ == 3) {
       return (com.sinch.conversationapi.type.AppMessage) message_;
    }
    return com.sinch.conversationapi.type.AppMessage.getDefaultInstance();
  }
  private void setAppMessage(com.sinch.conversationapi.type.AppMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 3;
  }

  @SuppressWarnings("unused")
  private void mergeAppMessage(com.sinch.conversationapi.type.AppMessage value) {
    value.getClass();
  if (messageCase_ == 3 &&
        message_ != com.sinch.conversationapi.type.AppMessage.getDefaultInstance()) {
      message_ = com.sinch.conversationapi.type.AppMessage.newBuilder((com.sinch.conversationapi.type.AppMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 3;
  }
  private void clearAppMessage() {
    if (messageCase_ == 3) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CONTACT_MESSAGE_FIELD_NUMBER = 4;
  @java.lang.Override
  public boolean hasContactMessage() {
    return messageCase_ == 4;
  }
  @java.lang.Override
  public com.sinch.conversationapi.type.ContactMessage getContactMessage() {
    if (messageCase_ == 4) {
       return (com.sinch.conversationapi.type.ContactMessage) message_;
    }
    return com.sinch.conversationapi.type.ContactMessage.getDefaultInstance();
  }
  private void setContactMessage(com.sinch.conversationapi.type.ContactMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 4;
  }

  @SuppressWarnings("unused")
  private void mergeContactMessage(com.sinch.conversationapi.type.ContactMessage value) {
    value.getClass();
  if (messageCase_ == 4 &&
        message_ != com.sinch.conversationapi.type.ContactMessage.getDefaultInstance()) {
      message_ = com.sinch.conversationapi.type.ContactMessage.newBuilder((com.sinch.conversationapi.type.ContactMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 4;
  }
  private void clearContactMessage() {
    if (messageCase_ == 4) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CHANNEL_IDENTITY_FIELD_NUMBER = 5;
  private com.sinch.conversationapi.type.ChannelIdentity channelIdentity_;
  @java.lang.Override
  public boolean hasChannelIdentity() {
    return channelIdentity_ != null;
  }
  @java.lang.Override
  public com.sinch.conversationapi.type.ChannelIdentity getChannelIdentity() {
    return channelIdentity_ == null ? com.sinch.conversationapi.type.ChannelIdentity.getDefaultInstance() : channelIdentity_;
  }
  private void setChannelIdentity(com.sinch.conversationapi.type.ChannelIdentity value) {
    value.getClass();
  channelIdentity_ = value;
    
    }
  @SuppressWarnings("unused")
  private void mergeChannelIdentity(com.sinch.conversationapi.type.ChannelIdentity value) {
    value.getClass();
  if (channelIdentity_ != null &&
        channelIdentity_ != com.sinch.conversationapi.type.ChannelIdentity.getDefaultInstance()) {
      channelIdentity_ =
        com.sinch.conversationapi.type.ChannelIdentity.newBuilder(channelIdentity_).mergeFrom(value).buildPartial();
    } else {
      channelIdentity_ = value;
    }
    
  }
  private void clearChannelIdentity() {  channelIdentity_ = null;
    
  }

  public static final int CONVERSATION_ID_FIELD_NUMBER = 6;
  private java.lang.String conversationId_;
  @java.lang.Override
  public java.lang.String getConversationId() {
    return conversationId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getConversationIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(conversationId_);
  }
  private void setConversationId(
      java.lang.String value) {
    value.getClass();
  
    conversationId_ = value;
  }
  private void clearConversationId() {
    
    conversationId_ = getDefaultInstance().getConversationId();
  }
  private void setConversationIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    conversationId_ = value.toStringUtf8();
    
  }

  public static final int CONTACT_ID_FIELD_NUMBER = 7;
  private java.lang.String contactId_;
  @java.lang.Override
  public java.lang.String getContactId() {
    return contactId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContactIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(contactId_);
  }
  private void setContactId(
      java.lang.String value) {
    value.getClass();
  
    contactId_ = value;
  }
  private void clearContactId() {
    
    contactId_ = getDefaultInstance().getContactId();
  }
  private void setContactIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    contactId_ = value.toStringUtf8();
    
  }

  public static final int METADATA_FIELD_NUMBER = 8;
  private java.lang.String metadata_;
  @java.lang.Override
  public java.lang.String getMetadata() {
    return metadata_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMetadataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(metadata_);
  }
  private void setMetadata(
      java.lang.String value) {
    value.getClass();
  
    metadata_ = value;
  }
  private void clearMetadata() {
    
    metadata_ = getDefaultInstance().getMetadata();
  }
  private void setMetadataBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    metadata_ = value.toStringUtf8();
    
  }

  public static final int ACCEPT_TIME_FIELD_NUMBER = 9;
  private com.google.protobuf.Timestamp acceptTime_;
  @java.lang.Override
  public boolean hasAcceptTime() {
    return acceptTime_ != null;
  }
  @java.lang.Override
  public com.google.protobuf.Timestamp getAcceptTime() {
    return acceptTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : acceptTime_;
  }
  private void setAcceptTime(com.google.protobuf.Timestamp value) {
    value.getClass();
  acceptTime_ = value;
    
    }
  @SuppressWarnings("unused")
  private void mergeAcceptTime(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (acceptTime_ != null &&
        acceptTime_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      acceptTime_ =
        com.google.protobuf.Timestamp.newBuilder(acceptTime_).mergeFrom(value).buildPartial();
    } else {
      acceptTime_ = value;
    }
    
  }
  private void clearAcceptTime() {  acceptTime_ = null;
    
  }

  public static final int SENDER_ID_FIELD_NUMBER = 10;
  private java.lang.String senderId_;
  @java.lang.Override
  public java.lang.String getSenderId() {
    return senderId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSenderIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(senderId_);
  }
  private void setSenderId(
      java.lang.String value) {
    value.getClass();
  
    senderId_ = value;
  }
  private void clearSenderId() {
    
    senderId_ = getDefaultInstance().getSenderId();
  }
  private void setSenderIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    senderId_ = value.toStringUtf8();
    
  }

  public static final int PROCESSING_MODE_FIELD_NUMBER = 11;
  private int processingMode_;
  @java.lang.Override
  public int getProcessingModeValue() {
    return processingMode_;
  }
  @java.lang.Override
  public com.sinch.conversationapi.type.ProcessingMode getProcessingMode() {
    com.sinch.conversationapi.type.ProcessingMode result = com.sinch.conversationapi.type.ProcessingMode.forNumber(processingMode_);
    return result == null ? com.sinch.conversationapi.type.ProcessingMode.UNRECOGNIZED : result;
  }
  private void setProcessingModeValue(int value) {
      processingMode_ = value;
  }
  private void setProcessingMode(com.sinch.conversationapi.type.ProcessingMode value) {
    processingMode_ = value.getNumber();
    
  }
  private void clearProcessingMode() {
    
    processingMode_ = 0;
  }

  public static final int INJECTED_FIELD_NUMBER = 12;
  private boolean injected_;
  @java.lang.Override
  public boolean getInjected() {
    return injected_;
  }
  private void setInjected(boolean value) {
    
    injected_ = value;
  }
  private void clearInjected() {
    
    injected_ = false;
  }

  public static final int MESSAGE_STATUS_FIELD_NUMBER = 13;
  private com.sinch.conversationapi.type.MessageStatus messageStatus_;
  @java.lang.Override
  public boolean hasMessageStatus() {
    return messageStatus_ != null;
  }
  @java.lang.Override
  public com.sinch.conversationapi.type.MessageStatus getMessageStatus() {
    return messageStatus_ == null ? com.sinch.conversationapi.type.MessageStatus.getDefaultInstance() : messageStatus_;
  }
  private void setMessageStatus(com.sinch.conversationapi.type.MessageStatus value) {
    value.getClass();
  messageStatus_ = value;
    
    }
  @SuppressWarnings("unused")
  private void mergeMessageStatus(com.sinch.conversationapi.type.MessageStatus value) {
    value.getClass();
  if (messageStatus_ != null &&
        messageStatus_ != com.sinch.conversationapi.type.MessageStatus.getDefaultInstance()) {
      messageStatus_ =
        com.sinch.conversationapi.type.MessageStatus.newBuilder(messageStatus_).mergeFrom(value).buildPartial();
    } else {
      messageStatus_ = value;
    }
    
  }
  private void clearMessageStatus() {  messageStatus_ = null;
    
  }

  public static ConversationMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConversationMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConversationMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConversationMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConversationMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConversationMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConversationMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ConversationMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConversationMessage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ConversationMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConversationMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ConversationMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ConversationMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ConversationMessage, Builder> implements
      ConversationMessageOrBuilder {
    // Construct using com.sinch.conversationapi.type.ConversationMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public MessageCase
        getMessageCase() {
      return instance.getMessageCase();
    }
    @java.lang.Override
    public java.lang.String getId() {
      return instance.getId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    public Builder setId(
        java.lang.String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    @java.lang.Override
    public int getDirectionValue() {
      return instance.getDirectionValue();
    }
    public Builder setDirectionValue(int value) {
      copyOnWrite();
      instance.setDirectionValue(value);
      return this;
    }
    @java.lang.Override
    public com.sinch.conversationapi.type.ConversationDirection getDirection() {
      return instance.getDirection();
    }
    public Builder setDirection(com.sinch.conversationapi.type.ConversationDirection value) {
      copyOnWrite();
      instance.setDirection(value);
      return this;
    }
    public Builder clearDirection() {
      copyOnWrite();
      instance.clearDirection();
      return this;
    }

    @java.lang.Override
    public boolean hasAppMessage() {
      return instance.hasAppMessage();
    }
    @java.lang.Override
    public com.sinch.conversationapi.type.AppMessage getAppMessage() {
      return instance.getAppMessage();
    }
    public Builder setAppMessage(com.sinch.conversationapi.type.AppMessage value) {
      copyOnWrite();
      instance.setAppMessage(value);
      return this;
      }
    public Builder setAppMessage(
        com.sinch.conversationapi.type.AppMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setAppMessage(builderForValue.build());
      return this;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    public Builder mergeAppMessage(com.sinch.conversationapi.type.AppMessage value) {
      copyOnWrite();
      instance.mergeAppMessage(value);
      return this;
    }
    public Builder clearAppMessage() {
      copyOnWrite();
      instance.clearAppMessage();
      return this;
    }

    @java.lang.Override
    public boolean hasContactMessage() {
      return instance.hasContactMessage();
    }
    @java.lang.Override
    public com.sinch.conversationapi.type.ContactMessage getContactMessage() {
      return instance.getContactMessage();
    }
    public Builder setContactMessage(com.sinch.conversationapi.type.ContactMessage value) {
      copyOnWrite();
      instance.setContactMessage(value);
      return this;
      }
    public Builder setContactMessage(
        com.sinch.conversationapi.type.ContactMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setContactMessage(builderForValue.build());
      return this;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    public Builder mergeContactMessage(com.sinch.conversationapi.type.ContactMessage value) {
      copyOnWrite();
      instance.mergeContactMessage(value);
      return this;
    }
    public Builder clearContactMessage() {
      copyOnWrite();
      instance.clearContactMessage();
      return this;
    }

    @java.lang.Override
    public boolean hasChannelIdentity() {
      return instance.hasChannelIdentity();
    }
    @java.lang.Override
    public com.sinch.conversationapi.type.ChannelIdentity getChannelIdentity() {
      return instance.getChannelIdentity();
    }
    public Builder setChannelIdentity(com.sinch.conversationapi.type.ChannelIdentity value) {
      copyOnWrite();
      instance.setChannelIdentity(value);
      return this;
      }
    public Builder setChannelIdentity(
        com.sinch.conversationapi.type.ChannelIdentity.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelIdentity(builderForValue.build());
      return this;
    }
    public Builder mergeChannelIdentity(com.sinch.conversationapi.type.ChannelIdentity value) {
      copyOnWrite();
      instance.mergeChannelIdentity(value);
      return this;
    }
    public Builder clearChannelIdentity() {  copyOnWrite();
      instance.clearChannelIdentity();
      return this;
    }

    @java.lang.Override
    public java.lang.String getConversationId() {
      return instance.getConversationId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getConversationIdBytes() {
      return instance.getConversationIdBytes();
    }
    public Builder setConversationId(
        java.lang.String value) {
      copyOnWrite();
      instance.setConversationId(value);
      return this;
    }
    public Builder clearConversationId() {
      copyOnWrite();
      instance.clearConversationId();
      return this;
    }
    public Builder setConversationIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setConversationIdBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getContactId() {
      return instance.getContactId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContactIdBytes() {
      return instance.getContactIdBytes();
    }
    public Builder setContactId(
        java.lang.String value) {
      copyOnWrite();
      instance.setContactId(value);
      return this;
    }
    public Builder clearContactId() {
      copyOnWrite();
      instance.clearContactId();
      return this;
    }
    public Builder setContactIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContactIdBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getMetadata() {
      return instance.getMetadata();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMetadataBytes() {
      return instance.getMetadataBytes();
    }
    public Builder setMetadata(
        java.lang.String value) {
      copyOnWrite();
      instance.setMetadata(value);
      return this;
    }
    public Builder clearMetadata() {
      copyOnWrite();
      instance.clearMetadata();
      return this;
    }
    public Builder setMetadataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMetadataBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasAcceptTime() {
      return instance.hasAcceptTime();
    }
    @java.lang.Override
    public com.google.protobuf.Timestamp getAcceptTime() {
      return instance.getAcceptTime();
    }
    public Builder setAcceptTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setAcceptTime(value);
      return this;
      }
    public Builder setAcceptTime(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setAcceptTime(builderForValue.build());
      return this;
    }
    public Builder mergeAcceptTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeAcceptTime(value);
      return this;
    }
    public Builder clearAcceptTime() {  copyOnWrite();
      instance.clearAcceptTime();
      return this;
    }

    @java.lang.Override
    public java.lang.String getSenderId() {
      return instance.getSenderId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSenderIdBytes() {
      return instance.getSenderIdBytes();
    }
    public Builder setSenderId(
        java.lang.String value) {
      copyOnWrite();
      instance.setSenderId(value);
      return this;
    }
    public Builder clearSenderId() {
      copyOnWrite();
      instance.clearSenderId();
      return this;
    }
    public Builder setSenderIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSenderIdBytes(value);
      return this;
    }

    @java.lang.Override
    public int getProcessingModeValue() {
      return instance.getProcessingModeValue();
    }
    public Builder setProcessingModeValue(int value) {
      copyOnWrite();
      instance.setProcessingModeValue(value);
      return this;
    }
    @java.lang.Override
    public com.sinch.conversationapi.type.ProcessingMode getProcessingMode() {
      return instance.getProcessingMode();
    }
    public Builder setProcessingMode(com.sinch.conversationapi.type.ProcessingMode value) {
      copyOnWrite();
      instance.setProcessingMode(value);
      return this;
    }
    public Builder clearProcessingMode() {
      copyOnWrite();
      instance.clearProcessingMode();
      return this;
    }

    @java.lang.Override
    public boolean getInjected() {
      return instance.getInjected();
    }
    public Builder setInjected(boolean value) {
      copyOnWrite();
      instance.setInjected(value);
      return this;
    }
    public Builder clearInjected() {
      copyOnWrite();
      instance.clearInjected();
      return this;
    }

    @java.lang.Override
    public boolean hasMessageStatus() {
      return instance.hasMessageStatus();
    }
    @java.lang.Override
    public com.sinch.conversationapi.type.MessageStatus getMessageStatus() {
      return instance.getMessageStatus();
    }
    public Builder setMessageStatus(com.sinch.conversationapi.type.MessageStatus value) {
      copyOnWrite();
      instance.setMessageStatus(value);
      return this;
      }
    public Builder setMessageStatus(
        com.sinch.conversationapi.type.MessageStatus.Builder builderForValue) {
      copyOnWrite();
      instance.setMessageStatus(builderForValue.build());
      return this;
    }
    public Builder mergeMessageStatus(com.sinch.conversationapi.type.MessageStatus value) {
      copyOnWrite();
      instance.mergeMessageStatus(value);
      return this;
    }
    public Builder clearMessageStatus() {  copyOnWrite();
      instance.clearMessageStatus();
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
        return new com.sinch.conversationapi.type.ConversationMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and oneof classes, in the order the info string refers to them
          java.lang.Object[] objects = new java.lang.Object[] {
            "message_",
            "messageCase_",
            "id_",
            "direction_",
            com.sinch.conversationapi.type.AppMessage.class,
            com.sinch.conversationapi.type.ContactMessage.class,
            "channelIdentity_",
            "conversationId_",
            "contactId_",
            "metadata_",
            "acceptTime_",
            "senderId_",
            "processingMode_",
            "injected_",
            "messageStatus_",
          };
          java.lang.String info =
              "\u0000\r\u0001\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003<\u0000" +
              "\u0004<\u0000\u0005\t\u0006\u0208\u0007\u0208\b\u0208\t\t\n\u0208\u000b\f\f\u0007" +
              "\r\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ConversationMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ConversationMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ConversationMessage>(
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


  private static final com.sinch.conversationapi.type.ConversationMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ConversationMessage();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ConversationMessage.class, DEFAULT_INSTANCE);
  }

  public static com.sinch.conversationapi.type.ConversationMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ConversationMessage> PARSER;

  public static com.google.protobuf.Parser<ConversationMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
