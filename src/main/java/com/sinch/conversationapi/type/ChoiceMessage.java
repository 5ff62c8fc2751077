package com.sinch.conversationapi.type;

public final class ChoiceMessage extends
    com.google.protobuf.GeneratedMessageLite<
        ChoiceMessage, ChoiceMessage.Builder> implements
    ChoiceMessageOrBuilder {
  private ChoiceMessage() {
    choices_ = emptyProtobufList();
  }
  public static final int TEXT_MESSAGE_FIELD_NUMBER = 1;
  private TextMessage textMessage_;
  /**
   * <pre>
   * The text message of the choice message.
   * </pre>
   *
   * <code>TextMessage text_message = 1;</code>
   */
  @java.lang.Override
  public boolean hasTextMessage() {
    return textMessage_ != null;
  }
  /**
   * <pre>
   * The text message of the choice message.
   * </pre>
   *
   * <code>TextMessage text_message = 1;</code>
   */
  @java.lang.Override
  public TextMessage getTextMessage() {
    return textMessage_ == null ? TextMessage.getDefaultInstance() : textMessage_;
  }
  /**
   * <pre>
   * The text message of the choice message.
   * </pre>
   *
   * <code>TextMessage text_message = 1;</code>
   */
  private void setTextMessage(TextMessage value) {
    value.getClass();
  textMessage_ = value;
    
    }
  /**
   * <pre>
   * The text message of the choice message.
   * </pre>
   *
   * <code>TextMessage text_message = 1;</code>
   */
  private void clearTextMessage() { textMessage_ = null;
   
  }
  /**
   * <pre>
   * The text message of the choice message.
   * </pre>
   *
   * <code>TextMessage text_message = 1;</code>
   */
  private void mergeTextMessage(TextMessage value) {
    value.getClass();
  if (textMessage_ != null &&
        textMessage_ != TextMessage.getDefaultInstance()) {
      textMessage_ =
        TextMessage.newBuilder(textMessage_).mergeFrom(value).buildPartial();
    } else {
      textMessage_ = value;
    }
    
  }

  public static final int CHOICES_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<Choice> choices_;
  /**
   * <pre>
   * List of choices.
   * </pre>
   *
   * <code>repeated Choice choices = 2;</code>
   */
  @java.lang.Override
  public java.util.List<Choice> getChoicesList() {
    return choices_;
  }
  /**
   * <pre>
   * List of choices.
   * </pre>
   *
   * <code>repeated Choice choices = 2;</code>
   */
  public java.util.List<? extends ChoiceOrBuilder> 
      getChoicesOrBuilderList() {
    return choices_;
  }
  /**
   * <pre>
   * List of choices.
   * </pre>
   *
   * <code>repeated Choice choices = 2;</code>
   */
  @java.lang.Override
  public int getChoicesCount() {
    return choices_.size();
  }
  /**
   * <pre>
   * List of choices.
   * </pre>
   *
   * <code>repeated Choice choices = 2;</code>
   */
  @java.lang.Override
  public Choice getChoices(int index) {
    return choices_.get(index);
  }
  /**
   * <pre>
   * List of choices.
   * </pre>
   *
   * <code>repeated Choice choices = 2;</code>
   */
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
  /**
   * <pre>
   * List of choices.
   * </pre>
   *
   * <code>repeated Choice choices = 2;</code>
   */
  private void setChoices(
      int index, Choice value) {
    value.getClass();
  ensureChoicesIsMutable();
    choices_.set(index, value);
  }
  /**
   * <pre>
   * List of choices.
   * </pre>
   *
   * <code>repeated Choice choices = 2;</code>
   */
  private void addChoices(Choice value) {
    value.getClass();
  ensureChoicesIsMutable();
    choices_.add(value);
  }
  /**
   * <pre>
   * List of choices.
   * </pre>
   *
   * <code>repeated Choice choices = 2;</code>
   */
  private void addChoices(
      int index, Choice value) {
    value.getClass();
  ensureChoicesIsMutable();
    choices_.add(index, value);
  }
  /**
   * <pre>
   * List of choices.
   * </pre>
   *
   * <code>repeated Choice choices = 2;</code>
   */
  private void addAllChoices(
      java.lang.Iterable<? extends Choice> values) {
    ensureChoicesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, choices_);
  }
  /**
   * <pre>
   * List of choices.
   * </pre>
   *
   * <code>repeated Choice choices = 2;</code>
   */
  private void clearChoices() {
    choices_ = emptyProtobufList();
  }
  /**
   * <pre>
   * List of choices.
   * </pre>
   *
   * <code>repeated Choice choices = 2;</code>
   */
  private void removeChoices(int index) {
    ensureChoicesIsMutable();
    choices_.remove(index);
  }

  public static ChoiceMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChoiceMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChoiceMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChoiceMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChoiceMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChoiceMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChoiceMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChoiceMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChoiceMessage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChoiceMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChoiceMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChoiceMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ChoiceMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ChoiceMessage, Builder> implements
      ChoiceMessageOrBuilder {
    // Construct using com.sinch.conversationapi.type.ChoiceMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The text message of the choice message.
     * </pre>
     *
     * <code>TextMessage text_message = 1;</code>
     */
    @java.lang.Override
    public boolean hasTextMessage() {
      return instance.hasTextMessage();
    }
    /**
     * <pre>
     * The text message of the choice message.
     * </pre>
     *
     * <code>TextMessage text_message = 1;</code>
     */
    @java.lang.Override
    public TextMessage getTextMessage() {
      return instance.getTextMessage();
    }
    /**
     * <pre>
     * The text message of the choice message.
     * </pre>
     *
     * <code>TextMessage text_message = 1;</code>
     */
    public Builder setTextMessage(TextMessage value) {
      copyOnWrite();
      instance.setTextMessage(value);
      return this;
      }
    /**
     * <pre>
     * The text message of the choice message.
     * </pre>
     *
     * <code>TextMessage text_message = 1;</code>
     */
    public Builder setTextMessage(
        TextMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setTextMessage(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The text message of the choice message.
     * </pre>
     *
     * <code>TextMessage text_message = 1;</code>
     */
    public Builder mergeTextMessage(TextMessage value) {
      copyOnWrite();
      instance.mergeTextMessage(value);
      return this;
    }
    /**
     * <pre>
     * The text message of the choice message.
     * </pre>
     *
     * <code>TextMessage text_message = 1;</code>
     */
    public Builder clearTextMessage() {  copyOnWrite();
      instance.clearTextMessage();
      return this;
    }

    /**
     * <pre>
     * List of choices.
     * </pre>
     *
     * <code>repeated Choice choices = 2;</code>
     */
    @java.lang.Override
    public java.util.List<Choice> getChoicesList() {
      return java.util.Collections.unmodifiableList(
          instance.getChoicesList());
    }
    /**
     * <pre>
     * List of choices.
     * </pre>
     *
     * <code>repeated Choice choices = 2;</code>
     */
    @java.lang.Override
    public int getChoicesCount() {
      return instance.getChoicesCount();
    }/**
     * <pre>
     * List of choices.
     * </pre>
     *
     * <code>repeated Choice choices = 2;</code>
     */
    @java.lang.Override
    public Choice getChoices(int index) {
      return instance.getChoices(index);
    }
    /**
     * <pre>
     * List of choices.
     * </pre>
     *
     * <code>repeated Choice choices = 2;</code>
     */
    public Builder setChoices(
        int index, Choice value) {
      copyOnWrite();
      instance.setChoices(index, value);
      return this;
    }
    /**
     * <pre>
     * List of choices.
     * </pre>
     *
     * <code>repeated Choice choices = 2;</code>
     */
    public Builder setChoices(
        int index, Choice.Builder builderForValue) {
      copyOnWrite();
      instance.setChoices(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of choices.
     * </pre>
     *
     * <code>repeated Choice choices = 2;</code>
     */
    public Builder addChoices(Choice value) {
      copyOnWrite();
      instance.addChoices(value);
      return this;
    }
    /**
     * <pre>
     * List of choices.
     * </pre>
     *
     * <code>repeated Choice choices = 2;</code>
     */
    public Builder addChoices(
        int index, Choice value) {
      copyOnWrite();
      instance.addChoices(index, value);
      return this;
    }
    /**
     * <pre>
     * List of choices.
     * </pre>
     *
     * <code>repeated Choice choices = 2;</code>
     */
    public Builder addChoices(
        Choice.Builder builderForValue) {
      copyOnWrite();
      instance.addChoices(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of choices.
     * </pre>
     *
     * <code>repeated Choice choices = 2;</code>
     */
    public Builder addChoices(
        int index, Choice.Builder builderForValue) {
      copyOnWrite();
      instance.addChoices(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of choices.
     * </pre>
     *
     * <code>repeated Choice choices = 2;</code>
     */
    public Builder addAllChoices(
        java.lang.Iterable<? extends Choice> values) {
      copyOnWrite();
      instance.addAllChoices(values);
      return this;
    }
    /**
     * <pre>
     * List of choices.
     * </pre>
     *
     * <code>repeated Choice choices = 2;</code>
     */
    public Builder clearChoices() {
      copyOnWrite();
      instance.clearChoices();
      return this;
    }
    /**
     * <pre>
     * List of choices.
     * </pre>
     *
     * <code>repeated Choice choices = 2;</code>
     */
    public Builder removeChoices(int index) {
      copyOnWrite();
      instance.removeChoices(index);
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
        return new ChoiceMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "textMessage_",
            "choices_",
            Choice.class,
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ChoiceMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ChoiceMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChoiceMessage>(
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


  private static final ChoiceMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChoiceMessage();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ChoiceMessage.class, DEFAULT_INSTANCE);
  }

  public static ChoiceMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ChoiceMessage> PARSER;

  public static com.google.protobuf.Parser<ChoiceMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
