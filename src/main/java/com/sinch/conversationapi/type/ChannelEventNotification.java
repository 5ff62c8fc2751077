package com.sinch.conversationapi.type;

public final class ChannelEventNotification extends
    com.google.protobuf.GeneratedMessageLite<
        ChannelEventNotification, ChannelEventNotification.Builder> implements
    ChannelEventNotificationOrBuilder {
  private ChannelEventNotification() {
  }
  public static final int CHANNEL_EVENT_FIELD_NUMBER = 1;
  private com.google.protobuf.Struct channelEvent_;
  @java.lang.Override
  public boolean hasChannelEvent() {
    return channelEvent_ != null;
  }
  @java.lang.Override
  public com.google.protobuf.Struct getChannelEvent() {
    return channelEvent_ == null ? com.google.protobuf.Struct.getDefaultInstance() : channelEvent_;
  }
  private void setChannelEvent(com.google.protobuf.Struct value) {
    value.getClass(); // null check
  channelEvent_ = value;
    
    }
  private void mergeChannelEvent(com.google.protobuf.Struct value) {
    value.getClass(); // null check
  if (channelEvent_ != null &&
        channelEvent_ != com.google.protobuf.Struct.getDefaultInstance()) {
      channelEvent_ =
        com.google.protobuf.Struct.newBuilder(channelEvent_).mergeFrom(value).buildPartial();
    } else {
      channelEvent_ = value;
    }
    
  }
  private void clearChannelEvent() {  channelEvent_ = null;
    
  }

  public static com.sinch.conversationapi.type.ChannelEventNotification parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.ChannelEventNotification parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.sinch.conversationapi.type.ChannelEventNotification parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.ChannelEventNotification parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ChannelEventNotification parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.ChannelEventNotification parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ChannelEventNotification parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.ChannelEventNotification parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ChannelEventNotification parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.ChannelEventNotification parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ChannelEventNotification parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.ChannelEventNotification parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.sinch.conversationapi.type.ChannelEventNotification prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.sinch.conversationapi.type.ChannelEventNotification, Builder> implements
      com.sinch.conversationapi.type.ChannelEventNotificationOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasChannelEvent() {
      return instance.hasChannelEvent();
    }
    @java.lang.Override
    public com.google.protobuf.Struct getChannelEvent() {
      return instance.getChannelEvent();
    }
    public Builder setChannelEvent(com.google.protobuf.Struct value) {
      copyOnWrite();
      instance.setChannelEvent(value);
      return this;
      }
    public Builder setChannelEvent(
        com.google.protobuf.Struct.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelEvent(builderForValue.build());
      return this;
    }
    public Builder mergeChannelEvent(com.google.protobuf.Struct value) {
      copyOnWrite();
      instance.mergeChannelEvent(value);
      return this;
    }
    public Builder clearChannelEvent() {  copyOnWrite();
      instance.clearChannelEvent();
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
        return new com.sinch.conversationapi.type.ChannelEventNotification();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "channelEvent_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.sinch.conversationapi.type.ChannelEventNotification> parser = PARSER;
        if (parser == null) {
          synchronized (com.sinch.conversationapi.type.ChannelEventNotification.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.sinch.conversationapi.type.ChannelEventNotification>(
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


  private static final com.sinch.conversationapi.type.ChannelEventNotification DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.sinch.conversationapi.type.ChannelEventNotification();
 
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ChannelEventNotification.class, DEFAULT_INSTANCE);
  }
  public static com.sinch.conversationapi.type.ChannelEventNotification getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.sinch.conversationapi.type.ChannelEventNotification> PARSER;

  public static com.google.protobuf.Parser<com.sinch.conversationapi.type.ChannelEventNotification> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
