package com.sinch.conversationapi.type;

public final class OptIn extends
    com.google.protobuf.GeneratedMessageLite<
        OptIn, OptIn.Builder> implements
    OptInOrBuilder {
  private OptIn() {
    appId_ = "";
    channels_ = emptyIntList();
  }
  public static final int APP_ID_FIELD_NUMBER = 1;
  private java.lang.String appId_;
  /**
   * @return The appId.
   */
  @java.lang.Override
  public java.lang.String getAppId() {
    return appId_;
  }
  /**
   * @return The bytes for appId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAppIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appId_);
  }
  /**
   * @param value The appId to set.
   */
  private void setAppId(
      java.lang.String value) {
    value.getClass();

    appId_ = value;
  }
  private void clearAppId() {

    appId_ = getDefaultInstance().getAppId();
  }
  /**
   * @param value The bytes for appId to set.
   */
  private void setAppIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appId_ = value.toStringUtf8();

  }

  public static final int RECIPIENT_FIELD_NUMBER = 2;
  private Recipient recipient_;
  @java.lang.Override
  public boolean hasRecipient() {
    return recipient_ != null;
  }
  @java.lang.Override
  public Recipient getRecipient() {
    return recipient_ == null ? Recipient.getDefaultInstance() : recipient_;
  }
  private void setRecipient(Recipient value) {
    value.getClass();
  recipient_ = value;
    
    }
  private void clearRecipient() {  recipient_ = null;
    
  }
  private void mergeRecipient(Recipient value) {
    value.getClass();
  if (recipient_ != null &&
        recipient_ != Recipient.getDefaultInstance()) {
      recipient_ =
        Recipient.newBuilder(recipient_).mergeFrom(value).buildPartial();
    } else {
      recipient_ = value;
    }
    
  }

  public static final int CHANNELS_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.IntList channels_;
  private int channelsMemoizedSerializedSize;
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      java.lang.Integer, ConversationChannel> channels_converter_ =
          new com.google.protobuf.Internal.ListAdapter.Converter<
              java.lang.Integer, ConversationChannel>() {
                @java.lang.Override
                public ConversationChannel convert(java.lang.Integer from) {
                  ConversationChannel result = ConversationChannel.forNumber(from);
                  return result == null ? ConversationChannel.UNRECOGNIZED : result;
                }
              };
  /**
   * @return A list containing the channels.
   */
  @java.lang.Override
  public java.util.List<ConversationChannel> getChannelsList() {
    return new com.google.protobuf.Internal.ListAdapter<
        java.lang.Integer, ConversationChannel>(channels_, channels_converter_);
  }
  /**
   * @return The count of channels.
   */
  @java.lang.Override
  public int getChannelsCount() {
    return channels_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The channels at the given index.
   */
  @java.lang.Override
  public ConversationChannel getChannels(int index) {
    return channels_converter_.convert(channels_.getInt(index));
  }
  private void setChannels(
      int index, ConversationChannel value) {
    value.getClass();
  ensureChannelsIsMutable();
    channels_.setInt(index, value.getNumber());
  }
  private void addChannels(ConversationChannel value) {
    value.getClass();
  ensureChannelsIsMutable();
    channels_.addInt(value.getNumber());
  }
  private void addAllChannels(
      java.lang.Iterable<? extends ConversationChannel> values) {
    ensureChannelsIsMutable();
        for (ConversationChannel value : values) {
      channels_.addInt(value.getNumber());
        }
  }
  private void clearChannels() {
    channels_ = emptyIntList();
  }

  /**
   * @return A list containing the enum numeric values on the wire for channels.
   */
  @java.lang.Override
  public java.util.List<java.lang.Integer>
  getChannelsValueList() {
    return channels_;
  }
  /**
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of channels at the given index.
   */
  @java.lang.Override
  public int getChannelsValue(int index) {
    return channels_.getInt(index);
  }
  /**
   * @param index The index to set the value at.
   * @param value The enum numeric value on the wire for channels to set.
   */
  private void setChannelsValue(
      int index, int value) {
    ensureChannelsIsMutable();
    channels_.setInt(index, value);
  }
  /**
   * @param value The enum numeric value on the wire for channels to add.
   */
  private void addChannelsValue(int value) {
    ensureChannelsIsMutable();
    channels_.addInt(value);
  }
  /**
   * @param values The enum numeric values on the wire for channels to add.
   */
  private void addAllChannelsValue(
      java.lang.Iterable<java.lang.Integer> values) {
    ensureChannelsIsMutable();
      for (int value : values) {
      channels_.addInt(value);
      }
    }
  // Replaces an immutable list with a mutable copy before writing.
  private void ensureChannelsIsMutable() {
    com.google.protobuf.Internal.IntList tmp = channels_;
    if (!tmp.isModifiable()) {
      channels_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  public static final int PROCESSING_STRATEGY_FIELD_NUMBER = 4;
  private int processingStrategy_;
  /**
   * @return The enum numeric value on the wire for processingStrategy.
   */
  @java.lang.Override
  public int getProcessingStrategyValue() {
    return processingStrategy_;
  }
  /**
   * @return The processingStrategy.
   */
  @java.lang.Override
  public ProcessingStrategy getProcessingStrategy() {
    ProcessingStrategy result = ProcessingStrategy.forNumber(processingStrategy_);
    return result == null ? ProcessingStrategy.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for processingStrategy to set.
   */
  private void setProcessingStrategyValue(int value) {
      processingStrategy_ = value;
  }
  /**
   * @param value The processingStrategy to set.
   */
  private void setProcessingStrategy(ProcessingStrategy value) {
    processingStrategy_ = value.getNumber();
  }
  private void clearProcessingStrategy() {

    processingStrategy_ = 0;
  }

  public static OptIn parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OptIn parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OptIn parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OptIn parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OptIn parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OptIn parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OptIn parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OptIn parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static OptIn parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OptIn parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OptIn parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OptIn parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(OptIn prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        OptIn, Builder> implements
      OptInOrBuilder {
    // Construct using com.sinch.conversationapi.type.OptIn.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The appId.
     */
    @java.lang.Override
    public java.lang.String getAppId() {
      return instance.getAppId();
    }
    /**
     * @return The bytes for appId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppIdBytes() {
      return instance.getAppIdBytes();
    }
    /**
     * @param value The appId to set.
     * @return This builder for chaining.
     */
    public Builder setAppId(
        java.lang.String value) {
      copyOnWrite();
      instance.setAppId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAppId() {
      copyOnWrite();
      instance.clearAppId();
      return this;
    }
    /**
     * @param value The bytes for appId to set.
     * @return This builder for chaining.
     */
    public Builder setAppIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppIdBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasRecipient() {
      return instance.hasRecipient();
    }
    @java.lang.Override
    public Recipient getRecipient() {
      return instance.getRecipient();
    }
    public Builder setRecipient(Recipient value) {
      copyOnWrite();
      instance.setRecipient(value);
      return this;
      }
    public Builder setRecipient(
        Recipient.Builder builderForValue) {
      copyOnWrite();
      instance.setRecipient(builderForValue.build());
      return this;
    }
    public Builder mergeRecipient(Recipient value) {
      copyOnWrite();
      instance.mergeRecipient(value);
      return this;
    }
    public Builder clearRecipient() {  copyOnWrite();
      instance.clearRecipient();
      return this;
    }

    /**
     * @return A list containing the channels.
     */
    @java.lang.Override
    public java.util.List<ConversationChannel> getChannelsList() {
      return instance.getChannelsList();
    }
    /**
     * @return The count of channels.
     */
    @java.lang.Override
    public int getChannelsCount() {
      return instance.getChannelsCount();
    }/**
     * @param index The index of the element to return.
     * @return The channels at the given index.
     */
    @java.lang.Override
    public ConversationChannel getChannels(int index) {
      return instance.getChannels(index);
    }
    /**
     * @param value The channels to set.
     * @return This builder for chaining.
     */
    public Builder setChannels(
        int index, ConversationChannel value) {
      copyOnWrite();
      instance.setChannels(index, value);
      return this;
    }
    /**
     * @param value The channels to add.
     * @return This builder for chaining.
     */
    public Builder addChannels(ConversationChannel value) {
      copyOnWrite();
      instance.addChannels(value);
      return this;
    }
    /**
     * @param values The channels to add.
     * @return This builder for chaining.
     */
    public Builder addAllChannels(
        java.lang.Iterable<? extends ConversationChannel> values) {
      copyOnWrite();
      instance.addAllChannels(values);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearChannels() {
      copyOnWrite();
      instance.clearChannels();
      return this;
    }

    /**
     * @return A list containing the enum numeric values on the wire for channels.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getChannelsValueList() {
      return java.util.Collections.unmodifiableList(
          instance.getChannelsValueList());
    }
    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of channels at the given index.
     */
    @java.lang.Override
    public int getChannelsValue(int index) {
      return instance.getChannelsValue(index);
    }
    /**
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for channels to set.
     * @return This builder for chaining.
     */
    public Builder setChannelsValue(
        int index, int value) {
      copyOnWrite();
      instance.setChannelsValue(index, value);
      return this;
    }
    /**
     * @param value The enum numeric value on the wire for channels to add.
     * @return This builder for chaining.
     */
    public Builder addChannelsValue(int value) {
      copyOnWrite();
      instance.addChannelsValue(value);
      return this;
    }
    /**
     * @param values The enum numeric values on the wire for channels to add.
     * @return This builder for chaining.
     */
    public Builder addAllChannelsValue(
        java.lang.Iterable<java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllChannelsValue(values);
      return this;
    }

    /**
     * @return The enum numeric value on the wire for processingStrategy.
     */
    @java.lang.Override
    public int getProcessingStrategyValue() {
      return instance.getProcessingStrategyValue();
    }
    /**
     * @param value The enum numeric value on the wire for processingStrategy to set.
     * @return This builder for chaining.
     */
    public Builder setProcessingStrategyValue(int value) {
      copyOnWrite();
      instance.setProcessingStrategyValue(value);
      return this;
    }
    /**
     * @return The processingStrategy.
     */
    @java.lang.Override
    public ProcessingStrategy getProcessingStrategy() {
      return instance.getProcessingStrategy();
    }
    /**
     * @param value The processingStrategy to set.
     * @return This builder for chaining.
     */
    public Builder setProcessingStrategy(ProcessingStrategy value) {
      copyOnWrite();
      instance.setProcessingStrategy(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearProcessingStrategy() {
      copyOnWrite();
      instance.clearProcessingStrategy();
      return this;
    }

  }
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OptIn();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "appId_",
            "recipient_",
            "channels_",
            "processingStrategy_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\t" +
              "\u0003,\u0004\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<OptIn> parser = PARSER;
        if (parser == null) {
          synchronized (OptIn.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OptIn>(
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


  private static final OptIn DEFAULT_INSTANCE;
  static {
    OptIn defaultInstance = new OptIn();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      OptIn.class, defaultInstance);
  }

  public static OptIn getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<OptIn> PARSER;

  public static com.google.protobuf.Parser<OptIn> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
