package com.sinch.conversationapi.type;

public final class ConversationEvent extends
    com.google.protobuf.GeneratedMessageLite<
        ConversationEvent, ConversationEvent.Builder> implements
    ConversationEventOrBuilder {
  private ConversationEvent() {
    id_ = "";
    conversationId_ = "";
    contactId_ = "";
  }
  private int eventCase_ = 0;
  private java.lang.Object event_;
  public enum EventCase {
    APP_EVENT(2),
    CONTACT_EVENT(3),
    EVENT_NOT_SET(0);
    private final int value;
    private EventCase(int value) {
      this.value = value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static EventCase valueOf(int value) {
      return forNumber(value);
    }

    public static EventCase forNumber(int value) {
      switch (value) {
        case 2: return APP_EVENT;
        case 3: return CONTACT_EVENT;
        case 0: return EVENT_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public EventCase
  getEventCase() {
    return EventCase.forNumber(
        eventCase_);
  }

  private void clearEvent() {
    eventCase_ = 0;
    event_ = null;
  }

  public static final int DIRECTION_FIELD_NUMBER = 1;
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

  public static final int APP_EVENT_FIELD_NUMBER = 2;
  @java.lang.Override
  public boolean hasAppEvent() {
    return eventCase_ == 2;
  }
  @java.lang.Override
  public com.sinch.conversationapi.type.AppEvent getAppEvent() {
    if (eventCase_ == 2) {
       return (com.sinch.conversationapi.type.AppEvent) event_;
    }
    return com.sinch.conversationapi.type.AppEvent.getDefaultInstance();
  }
  private void setAppEvent(com.sinch.conversationapi.type.AppEvent value) {
    value.getClass();
  event_ = value;
    eventCase_ = 2;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeAppEvent(com.sinch.conversationapi.type.AppEvent value) {
    value.getClass();
  if (eventCase_ == 2
        && event_ != com.sinch.conversationapi.type.AppEvent.getDefaultInstance()) {
      event_ = com.sinch.conversationapi.type.AppEvent.newBuilder((com.sinch.conversationapi.type.AppEvent) event_)
          .mergeFrom(value).buildPartial();
    } else {
      event_ = value;
    }
    eventCase_ = 2;
  }
  private void clearAppEvent() {
    if (eventCase_ == 2) {
      eventCase_ = 0;
      event_ = null;
    }
  }

  public static final int CONTACT_EVENT_FIELD_NUMBER = 3;
  @java.lang.Override
  public boolean hasContactEvent() {
    return eventCase_ == 3;
  }
  @java.lang.Override
  public com.sinch.conversationapi.type.ContactEvent getContactEvent() {
    if (eventCase_ == 3) {
       return (com.sinch.conversationapi.type.ContactEvent) event_;
    }
    return com.sinch.conversationapi.type.ContactEvent.getDefaultInstance();
  }
  private void setContactEvent(com.sinch.conversationapi.type.ContactEvent value) {
    value.getClass();
  event_ = value;
    eventCase_ = 3;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeContactEvent(com.sinch.conversationapi.type.ContactEvent value) {
    value.getClass();
  if (eventCase_ == 3
        && event_ != com.sinch.conversationapi.type.ContactEvent.getDefaultInstance()) {
      event_ = com.sinch.conversationapi.type.ContactEvent.newBuilder((com.sinch.conversationapi.type.ContactEvent) event_)
          .mergeFrom(value).buildPartial();
    } else {
      event_ = value;
    }
    eventCase_ = 3;
  }
  private void clearContactEvent() {
    if (eventCase_ == 3) {
      eventCase_ = 0;
      event_ = null;
    }
  }

  public static final int CONTACT_ID_FIELD_NUMBER = 4;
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
  @java.lang.SuppressWarnings({"ReferenceEquality"})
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

  public static final int ACCEPT_TIME_FIELD_NUMBER = 6;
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
  @java.lang.SuppressWarnings({"ReferenceEquality"})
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

  public static final int PROCESSING_MODE_FIELD_NUMBER = 7;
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

  public static final int ID_FIELD_NUMBER = 8;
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

  public static final int CONVERSATION_ID_FIELD_NUMBER = 9;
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

  public static ConversationEvent parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConversationEvent parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConversationEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConversationEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConversationEvent parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConversationEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConversationEvent parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ConversationEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConversationEvent parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ConversationEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConversationEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ConversationEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ConversationEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ConversationEvent, Builder> implements
      ConversationEventOrBuilder {
    // Construct using com.sinch.conversationapi.type.ConversationEvent.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    @java.lang.Override
    public EventCase
        getEventCase() {
      return instance.getEventCase();
    }

    public Builder clearEvent() {
      copyOnWrite();
      instance.clearEvent();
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
    public boolean hasAppEvent() {
      return instance.hasAppEvent();
    }
    @java.lang.Override
    public com.sinch.conversationapi.type.AppEvent getAppEvent() {
      return instance.getAppEvent();
    }
    public Builder setAppEvent(com.sinch.conversationapi.type.AppEvent value) {
      copyOnWrite();
      instance.setAppEvent(value);
      return this;
    }
    public Builder setAppEvent(
        com.sinch.conversationapi.type.AppEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setAppEvent(builderForValue.build());
      return this;
    }
    public Builder mergeAppEvent(com.sinch.conversationapi.type.AppEvent value) {
      copyOnWrite();
      instance.mergeAppEvent(value);
      return this;
    }
    public Builder clearAppEvent() {
      copyOnWrite();
      instance.clearAppEvent();
      return this;
    }

    @java.lang.Override
    public boolean hasContactEvent() {
      return instance.hasContactEvent();
    }
    @java.lang.Override
    public com.sinch.conversationapi.type.ContactEvent getContactEvent() {
      return instance.getContactEvent();
    }
    public Builder setContactEvent(com.sinch.conversationapi.type.ContactEvent value) {
      copyOnWrite();
      instance.setContactEvent(value);
      return this;
    }
    public Builder setContactEvent(
        com.sinch.conversationapi.type.ContactEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setContactEvent(builderForValue.build());
      return this;
    }
    public Builder mergeContactEvent(com.sinch.conversationapi.type.ContactEvent value) {
      copyOnWrite();
      instance.mergeContactEvent(value);
      return this;
    }
    public Builder clearContactEvent() {
      copyOnWrite();
      instance.clearContactEvent();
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
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ConversationEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and encoded layout read by the protobuf runtime's schema.
          java.lang.Object[] objects = new java.lang.Object[] {
            "event_",
            "eventCase_",
            "direction_",
            com.sinch.conversationapi.type.AppEvent.class,
            com.sinch.conversationapi.type.ContactEvent.class,
            "contactId_",
            "channelIdentity_",
            "acceptTime_",
            "processingMode_",
            "id_",
            "conversationId_",
          };
          java.lang.String info =
              "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001\f\u0002<\u0000\u0003<\u0000" +
              "\u0004\u0208\u0005\t\u0006\t\u0007\f\b\u0208\t\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ConversationEvent> parser = PARSER;
        if (parser == null) {
          synchronized (ConversationEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ConversationEvent>(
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


  private static final ConversationEvent DEFAULT_INSTANCE;
  static {
    ConversationEvent defaultInstance = new ConversationEvent();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ConversationEvent.class, defaultInstance);
  }

  public static ConversationEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ConversationEvent> PARSER;

  public static com.google.protobuf.Parser<ConversationEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
