package com.sinch.conversationapi.type;

public final class ChannelEvent extends
    com.google.protobuf.GeneratedMessageLite<
        ChannelEvent, ChannelEvent.Builder> implements
    ChannelEventOrBuilder {
  private ChannelEvent() {
  }
  public static final int CHANNEL_FIELD_NUMBER = 1;
  private int channel_;
  @java.lang.Override
  public int getChannelValue() {
    return channel_;
  }
  @java.lang.Override
  public com.sinch.conversationapi.type.ConversationChannel getChannel() {
    com.sinch.conversationapi.type.ConversationChannel result = com.sinch.conversationapi.type.ConversationChannel.forNumber(channel_);
    return result == null ? com.sinch.conversationapi.type.ConversationChannel.UNRECOGNIZED : result;
  }
  private void setChannelValue(int value) {
      channel_ = value;
  }
  private void setChannel(com.sinch.conversationapi.type.ConversationChannel value) {
    channel_ = value.getNumber();
    
  }
  private void clearChannel() {
    
    channel_ = 0;
  }

  public static final int EVENT_TYPE_FIELD_NUMBER = 2;
  private int eventType_;
  @java.lang.Override
  public int getEventTypeValue() {
    return eventType_;
  }
  @java.lang.Override
  public com.sinch.conversationapi.type.ChannelEventType getEventType() {
    com.sinch.conversationapi.type.ChannelEventType result = com.sinch.conversationapi.type.ChannelEventType.forNumber(eventType_);
    return result == null ? com.sinch.conversationapi.type.ChannelEventType.UNRECOGNIZED : result;
  }
  private void setEventTypeValue(int value) {
      eventType_ = value;
  }
  private void setEventType(com.sinch.conversationapi.type.ChannelEventType value) {
    eventType_ = value.getNumber();
    
  }
  private void clearEventType() {
    
    eventType_ = 0;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private java.lang.String description_ = "";
  @java.lang.Override
  public java.lang.String getDescription() {
    return description_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  private void setDescription(
      java.lang.String value) {
    value.getClass(); // null check
  
    description_ = value;
  }
  private void clearDescription() {

    description_ = getDefaultInstance().getDescription();
  }
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
    
  }

  public static final int ADDITIONAL_DATA_FIELD_NUMBER = 4;
  public static final class AdditionalDataDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.String, java.lang.String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.String, java.lang.String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");

    private AdditionalDataDefaultEntryHolder() {}
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.String, java.lang.String> additionalData_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetAdditionalData() {
    return additionalData_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetMutableAdditionalData() {
    if (!additionalData_.isMutable()) {
      additionalData_ = additionalData_.mutableCopy();
    }
    return additionalData_;
  }

  public int getAdditionalDataCount() {
    return internalGetAdditionalData().size();
  }
  @java.lang.Override
  public boolean containsAdditionalData(
      java.lang.String key) {
    key.getClass(); // null check
    return internalGetAdditionalData().containsKey(key);
  }
  /**
   * Use {@link #getAdditionalDataMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, java.lang.String> getAdditionalData() {
    return getAdditionalDataMap();
  }
  @java.lang.Override

  public java.util.Map<java.lang.String, java.lang.String> getAdditionalDataMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetAdditionalData());
  }
  @java.lang.Override

  public java.lang.String getAdditionalDataOrDefault(
      java.lang.String key,
      java.lang.String defaultValue) {
    key.getClass(); // null check
    java.util.Map<java.lang.String, java.lang.String> map =
        internalGetAdditionalData();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  @java.lang.Override

  public java.lang.String getAdditionalDataOrThrow(
      java.lang.String key) {
    key.getClass(); // null check
    java.util.Map<java.lang.String, java.lang.String> map =
        internalGetAdditionalData();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  private java.util.Map<java.lang.String, java.lang.String>
  getMutableAdditionalDataMap() {
    return internalGetMutableAdditionalData();
  }

  public static com.sinch.conversationapi.type.ChannelEvent parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.ChannelEvent parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.sinch.conversationapi.type.ChannelEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.ChannelEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ChannelEvent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.ChannelEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ChannelEvent parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.ChannelEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ChannelEvent parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.ChannelEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.ChannelEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.ChannelEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.sinch.conversationapi.type.ChannelEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.sinch.conversationapi.type.ChannelEvent, Builder> implements
      com.sinch.conversationapi.type.ChannelEventOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public int getChannelValue() {
      return instance.getChannelValue();
    }
    @java.lang.Override
    public com.sinch.conversationapi.type.ConversationChannel getChannel() {
      return instance.getChannel();
    }
    public Builder setChannelValue(int value) {
      copyOnWrite();
      instance.setChannelValue(value);
      return this;
    }
    public Builder setChannel(com.sinch.conversationapi.type.ConversationChannel value) {
      copyOnWrite();
      instance.setChannel(value);
      return this;
    }
    public Builder clearChannel() {
      copyOnWrite();
      instance.clearChannel();
      return this;
    }

    @java.lang.Override
    public int getEventTypeValue() {
      return instance.getEventTypeValue();
    }
    @java.lang.Override
    public com.sinch.conversationapi.type.ChannelEventType getEventType() {
      return instance.getEventType();
    }
    public Builder setEventTypeValue(int value) {
      copyOnWrite();
      instance.setEventTypeValue(value);
      return this;
    }
    public Builder setEventType(com.sinch.conversationapi.type.ChannelEventType value) {
      copyOnWrite();
      instance.setEventType(value);
      return this;
    }
    public Builder clearEventType() {
      copyOnWrite();
      instance.clearEventType();
      return this;
    }

    @java.lang.Override
    public java.lang.String getDescription() {
      return instance.getDescription();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    public Builder setDescription(
        java.lang.String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    public Builder setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }


    @java.lang.Override

    public int getAdditionalDataCount() {
      return instance.getAdditionalDataMap().size();
    }
    @java.lang.Override

    public boolean containsAdditionalData(
        java.lang.String key) {
      key.getClass(); // null check
      return instance.getAdditionalDataMap().containsKey(key);
    }

    public Builder clearAdditionalData() {
      copyOnWrite();
      instance.getMutableAdditionalDataMap().clear();
      return this;
    }
    public Builder removeAdditionalData(
        java.lang.String key) {
      key.getClass(); // null check
      copyOnWrite();
      instance.getMutableAdditionalDataMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getAdditionalDataMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getAdditionalData() {
      return getAdditionalDataMap();
    }
    @java.lang.Override

    public java.util.Map<java.lang.String, java.lang.String> getAdditionalDataMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getAdditionalDataMap());
    }
    @java.lang.Override

    public java.lang.String getAdditionalDataOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      key.getClass(); // null check
      java.util.Map<java.lang.String, java.lang.String> map =
          instance.getAdditionalDataMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @java.lang.Override

    public java.lang.String getAdditionalDataOrThrow(
        java.lang.String key) {
      key.getClass(); // null check
      java.util.Map<java.lang.String, java.lang.String> map =
          instance.getAdditionalDataMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putAdditionalData(
        java.lang.String key,
        java.lang.String value) {
      key.getClass(); // null check
      value.getClass(); // null check
      copyOnWrite();
      instance.getMutableAdditionalDataMap().put(key, value);
      return this;
    }

    public Builder putAllAdditionalData(
        java.util.Map<java.lang.String, java.lang.String> values) {
      copyOnWrite();
      instance.getMutableAdditionalDataMap().putAll(values);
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
        return new com.sinch.conversationapi.type.ChannelEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "channel_",
            "eventType_",
            "description_",
            "additionalData_",
            com.sinch.conversationapi.type.ChannelEvent.AdditionalDataDefaultEntryHolder.defaultEntry,
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\f\u0002" +
              "\f\u0003Ȉ\u00042";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.sinch.conversationapi.type.ChannelEvent> parser = PARSER;
        if (parser == null) {
          synchronized (com.sinch.conversationapi.type.ChannelEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.sinch.conversationapi.type.ChannelEvent>(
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


  private static final com.sinch.conversationapi.type.ChannelEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.sinch.conversationapi.type.ChannelEvent();
 
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ChannelEvent.class, DEFAULT_INSTANCE);
  }
  public static com.sinch.conversationapi.type.ChannelEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.sinch.conversationapi.type.ChannelEvent> PARSER;

  public static com.google.protobuf.Parser<com.sinch.conversationapi.type.ChannelEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
