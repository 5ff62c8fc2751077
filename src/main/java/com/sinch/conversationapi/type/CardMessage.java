package com.sinch.conversationapi.type;

public final class CardMessage extends
    com.google.protobuf.GeneratedMessageLite<CardMessage, CardMessage.Builder> implements 
    CardMessageOrBuilder {
  private CardMessage() {
  }

  public static final int TITLE_FIELD_NUMBER = 1;
  private java.lang.String title_ = "";
  public java.lang.String getTitle() {
    return title_;
  }
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  private void setTitle(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    title_ = value;
  }
  private void clearTitle() {
    
    title_ = getDefaultInstance().getTitle();
  }
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
    
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 2;
  private java.lang.String description_ = "";
  public java.lang.String getDescription() {
    return description_;
  }
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  private void setDescription(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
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

  public static final int MEDIA_MESSAGE_FIELD_NUMBER = 3;
  private MediaMessage mediaMessage_;
  public boolean hasMediaMessage() {
    return mediaMessage_ != null;
  }
  public MediaMessage getMediaMessage() {
    return mediaMessage_ == null ? MediaMessage.getDefaultInstance() : mediaMessage_;
  }
  private void setMediaMessage(MediaMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    mediaMessage_ = value;
    
    }
  private void mergeMediaMessage(MediaMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (mediaMessage_ != null &&
        mediaMessage_ != MediaMessage.getDefaultInstance()) {
      mediaMessage_ =
        MediaMessage.newBuilder(mediaMessage_).mergeFrom(value).buildPartial();
    } else {
      mediaMessage_ = value;
    }

  }
  private void clearMediaMessage() {  mediaMessage_ = null;

  }

  public static final int CHOICES_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<Choice> choices_ =
      emptyProtobufList();
  public java.util.List<Choice> getChoicesList() {
    return choices_;
  }
  public java.util.List<? extends ChoiceOrBuilder>
      getChoicesOrBuilderList() {
    return choices_;
  }
  public int getChoicesCount() {
    return choices_.size();
  }
  public Choice getChoices(int index) {
    return choices_.get(index);
  }
  public ChoiceOrBuilder getChoicesOrBuilder(
      int index) {
    return choices_.get(index);
  }
  private void ensureChoicesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<Choice> tmp = choices_;
    if (!tmp.isModifiable()) {
      choices_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setChoices(
      int index, Choice value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureChoicesIsMutable();
    choices_.set(index, value);
  }
  private void addChoices(Choice value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureChoicesIsMutable();
    choices_.add(value);
  }
  private void addChoices(
      int index, Choice value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureChoicesIsMutable();
    choices_.add(index, value);
  }
  private void addAllChoices(
      java.lang.Iterable<? extends Choice> values) {
    ensureChoicesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, choices_);
  }
  private void clearChoices() {
    choices_ = emptyProtobufList();
  }
  private void removeChoices(int index) {
    ensureChoicesIsMutable();
    choices_.remove(index);
  }

  public static final int HEIGHT_FIELD_NUMBER = 5;
  private int height_;
  public int getHeightValue() {
    return height_;
  }
  public CardHeight getHeight() {
    CardHeight result = CardHeight.forNumber(height_);
    return result == null ? CardHeight.UNRECOGNIZED : result;
  }
  private void setHeightValue(int value) {
      height_ = value;
  }
  private void setHeight(CardHeight value) {
    height_ = value.getNumber();
    
  }
  private void clearHeight() {
    
    height_ = 0;
  }

  public static CardMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CardMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CardMessage parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CardMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CardMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CardMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CardMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CardMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CardMessage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CardMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CardMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CardMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CardMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CardMessage, Builder> implements
      CardMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public java.lang.String getTitle() {
      return instance.getTitle();
    }
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    public Builder setTitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    public java.lang.String getDescription() {
      return instance.getDescription();
    }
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


    public boolean hasMediaMessage() {
      return instance.hasMediaMessage();
    }
    public MediaMessage getMediaMessage() {
      return instance.getMediaMessage();
    }
    public Builder setMediaMessage(MediaMessage value) {
      copyOnWrite();
      instance.setMediaMessage(value);
      return this;
      }
    public Builder setMediaMessage(
        MediaMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setMediaMessage((MediaMessage) builderForValue.build());
      return this;
    }
    public Builder mergeMediaMessage(MediaMessage value) {
      copyOnWrite();
      instance.mergeMediaMessage(value);
      return this;
    }
    public Builder clearMediaMessage() {  copyOnWrite();
      instance.clearMediaMessage();
      return this;
    }

    public java.util.List<Choice> getChoicesList() {
      return java.util.Collections.unmodifiableList(
          instance.getChoicesList());
    }
    public int getChoicesCount() {
      return instance.getChoicesCount();
    }
    public Choice getChoices(int index) {
      return instance.getChoices(index);
    }
    public Builder setChoices(
        int index, Choice value) {
      copyOnWrite();
      instance.setChoices(index, value);
      return this;
    }
    public Builder setChoices(
        int index, Choice.Builder builderForValue) {
      copyOnWrite();
      instance.setChoices(index, builderForValue.build());
      return this;
    }
    public Builder addChoices(Choice value) {
      copyOnWrite();
      instance.addChoices(value);
      return this;
    }
    public Builder addChoices(
        int index, Choice value) {
      copyOnWrite();
      instance.addChoices(index, value);
      return this;
    }
    public Builder addChoices(
        Choice.Builder builderForValue) {
      copyOnWrite();
      instance.addChoices(builderForValue.build());
      return this;
    }
    public Builder addChoices(
        int index, Choice.Builder builderForValue) {
      copyOnWrite();
      instance.addChoices(index, builderForValue.build());
      return this;
    }
    public Builder addAllChoices(
        java.lang.Iterable<? extends Choice> values) {
      copyOnWrite();
      instance.addAllChoices(values);
      return this;
    }
    public Builder clearChoices() {
      copyOnWrite();
      instance.clearChoices();
      return this;
    }
    public Builder removeChoices(int index) {
      copyOnWrite();
      instance.removeChoices(index);
      return this;
    }

    public int getHeightValue() {
      return instance.getHeightValue();
    }
    public Builder setHeightValue(int value) {
      copyOnWrite();
      instance.setHeightValue(value);
      return this;
    }
    public CardHeight getHeight() {
      return instance.getHeight();
    }
    public Builder setHeight(CardHeight value) {
      copyOnWrite();
      instance.setHeight(value);
      return this;
    }
    public Builder clearHeight() {
      copyOnWrite();
      instance.clearHeight();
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
        return new CardMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in the order of the layout table below
          java.lang.Object[] objects = new java.lang.Object[] {
            "title_",
            "description_",
            "mediaMessage_",
            "choices_",
            Choice.class,
            "height_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\t\u0004\u001b\u0005\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CardMessage> parser = PARSER;
        if (parser == null) {
          synchronized (CardMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CardMessage>(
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


  private static final CardMessage DEFAULT_INSTANCE;
  static {
    CardMessage defaultInstance = new CardMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      CardMessage.class, defaultInstance);
  }

  public static CardMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CardMessage> PARSER;

  public static com.google.protobuf.Parser<CardMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
