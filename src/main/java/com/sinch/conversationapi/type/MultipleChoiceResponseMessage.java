package com.sinch.conversationapi.type;

/**
 * <pre>
 * A representation of a multiple choice response message
 * </pre>
 */
public  final class MultipleChoiceResponseMessage extends
    com.google.protobuf.GeneratedMessageLite<
        MultipleChoiceResponseMessage, MultipleChoiceResponseMessage.Builder> implements
    MultipleChoiceResponseMessageOrBuilder {
  private MultipleChoiceResponseMessage() {
    messageId_ = "";
    postbackData_ = emptyProtobufList();
  }
  public static final int MESSAGE_ID_FIELD_NUMBER = 1;
  private java.lang.String messageId_;
  /**
   * <pre>
   * ID of the multiple-choice message
   * </pre>
   *
   * <code>string message_id = 1;</code>
   * @return The messageId.
   */
  @java.lang.Override
  public java.lang.String getMessageId() {
    return messageId_;
  }
  /**
   * <pre>
   * ID of the multiple-choice message
   * </pre>
   *
   * <code>string message_id = 1;</code>
   * @return The bytes for messageId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMessageIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(messageId_);
  }
  /**
   * <pre>
   * ID of the multiple-choice message
   * </pre>
   *
   * <code>string message_id = 1;</code>
   * @param value The messageId to set.
   */
  private void setMessageId(
      java.lang.String value) {
    value.getClass();
    
    messageId_ = value;
  }
  /**
   * <pre>
   * ID of the multiple-choice message
   * </pre>
   *
   * <code>string message_id = 1;</code>
   */
  private void clearMessageId() {
    
    messageId_ = getDefaultInstance().getMessageId();
  }
  /**
   * <pre>
   * ID of the multiple-choice message
   * </pre>
   *
   * <code>string message_id = 1;</code>
   * @param value The bytes for messageId to set.
   */
  private void setMessageIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    messageId_ = value.toStringUtf8();
    
  }

  public static final int POSTBACK_DATA_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> postbackData_;
  /**
   * <pre>
   * The user responded only this postbackData's array
   * </pre>
   *
   * <code>repeated string postback_data = 2;</code>
   * @return A list containing the postbackData.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getPostbackDataList() {
    return postbackData_;
  }
  /**
   * <pre>
   * The user responded only this postbackData's array
   * </pre>
   *
   * <code>repeated string postback_data = 2;</code>
   * @return The count of postbackData.
   */
  @java.lang.Override
  public int getPostbackDataCount() {
    return postbackData_.size();
  }
  /**
   * <pre>
   * The user responded only this postbackData's array
   * </pre>
   *
   * <code>repeated string postback_data = 2;</code>
   * @param index The index of the element to return.
   * @return The postbackData at the given index.
   */
  @java.lang.Override
  public java.lang.String getPostbackData(int index) {
    return postbackData_.get(index);
  }
  /**
   * <pre>
   * The user responded only this postbackData's array
   * </pre>
   *
   * <code>repeated string postback_data = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the postbackData at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPostbackDataBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        postbackData_.get(index));
  }
  /**
   * <pre>
   * The user responded only this postbackData's array
   * </pre>
   *
   * <code>repeated string postback_data = 2;</code>
   * @param index The index to set the value at.
   * @param value The postbackData to set.
   */
  private void setPostbackData(
      int index, java.lang.String value) {
    value.getClass();
    ensurePostbackDataIsMutable();
    postbackData_.set(index, value);
  }
  /**
   * <pre>
   * The user responded only this postbackData's array
   * </pre>
   *
   * <code>repeated string postback_data = 2;</code>
   * @param value The postbackData to add.
   */
  private void addPostbackData(
      java.lang.String value) {
    value.getClass();
    ensurePostbackDataIsMutable();
    postbackData_.add(value);
  }
  /**
   * <pre>
   * The user responded only this postbackData's array
   * </pre>
   *
   * <code>repeated string postback_data = 2;</code>
   * @param values The postbackData to add.
   */
  private void addAllPostbackData(
      java.lang.Iterable<java.lang.String> values) {
    ensurePostbackDataIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, postbackData_);
  }
  /**
   * <pre>
   * The user responded only this postbackData's array
   * </pre>
   *
   * <code>repeated string postback_data = 2;</code>
   */
  private void clearPostbackData() {
    postbackData_ = emptyProtobufList();
  }
  /**
   * <pre>
   * The user responded only this postbackData's array
   * </pre>
   *
   * <code>repeated string postback_data = 2;</code>
   * @param value The bytes of the postbackData to add.
   */
  private void addPostbackDataBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensurePostbackDataIsMutable();
    postbackData_.add(value.toStringUtf8());
  }
  private void ensurePostbackDataIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = postbackData_;
    if (!tmp.isModifiable()) {
      postbackData_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public static MultipleChoiceResponseMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MultipleChoiceResponseMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MultipleChoiceResponseMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MultipleChoiceResponseMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MultipleChoiceResponseMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MultipleChoiceResponseMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MultipleChoiceResponseMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MultipleChoiceResponseMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MultipleChoiceResponseMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MultipleChoiceResponseMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MultipleChoiceResponseMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MultipleChoiceResponseMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MultipleChoiceResponseMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * A representation of a multiple choice response message
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        MultipleChoiceResponseMessage, Builder> implements
      MultipleChoiceResponseMessageOrBuilder {
    // Construct using com.sinch.conversationapi.type.MultipleChoiceResponseMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * ID of the multiple-choice message
     * </pre>
     *
     * <code>string message_id = 1;</code>
     * @return The messageId.
     */
    @java.lang.Override
    public java.lang.String getMessageId() {
      return instance.getMessageId();
    }
    /**
     * <pre>
     * ID of the multiple-choice message
     * </pre>
     *
     * <code>string message_id = 1;</code>
     * @return The bytes for messageId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageIdBytes() {
      return instance.getMessageIdBytes();
    }
    /**
     * <pre>
     * ID of the multiple-choice message
     * </pre>
     *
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
     * <pre>
     * ID of the multiple-choice message
     * </pre>
     *
     * <code>string message_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }
    /**
     * <pre>
     * ID of the multiple-choice message
     * </pre>
     *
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
     * <pre>
     * The user responded only this postbackData's array
     * </pre>
     *
     * <code>repeated string postback_data = 2;</code>
     * @return A list containing the postbackData.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getPostbackDataList() {
      return java.util.Collections.unmodifiableList(
          instance.getPostbackDataList());
    }
    /**
     * <pre>
     * The user responded only this postbackData's array
     * </pre>
     *
     * <code>repeated string postback_data = 2;</code>
     * @return The count of postbackData.
     */
    @java.lang.Override
    public int getPostbackDataCount() {
      return instance.getPostbackDataCount();
    }/**
     * <pre>
     * The user responded only this postbackData's array
     * </pre>
     *
     * <code>repeated string postback_data = 2;</code>
     * @param index The index of the element to return.
     * @return The postbackData at the given index.
     */
    @java.lang.Override
    public java.lang.String getPostbackData(int index) {
      return instance.getPostbackData(index);
    }
    /**
     * <pre>
     * The user responded only this postbackData's array
     * </pre>
     *
     * <code>repeated string postback_data = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the postbackData at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPostbackDataBytes(int index) {
      return instance.getPostbackDataBytes(index);
    }
    /**
     * <pre>
     * The user responded only this postbackData's array
     * </pre>
     *
     * <code>repeated string postback_data = 2;</code>
     * @param index The index to set the value at.
     * @param value The postbackData to set.
     * @return This builder for chaining.
     */
    public Builder setPostbackData(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setPostbackData(index, value);
      return this;
    }
    /**
     * <pre>
     * The user responded only this postbackData's array
     * </pre>
     *
     * <code>repeated string postback_data = 2;</code>
     * @param value The postbackData to add.
     * @return This builder for chaining.
     */
    public Builder addPostbackData(
        java.lang.String value) {
      copyOnWrite();
      instance.addPostbackData(value);
      return this;
    }
    /**
     * <pre>
     * The user responded only this postbackData's array
     * </pre>
     *
     * <code>repeated string postback_data = 2;</code>
     * @param values The postbackData to add.
     * @return This builder for chaining.
     */
    public Builder addAllPostbackData(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllPostbackData(values);
      return this;
    }
    /**
     * <pre>
     * The user responded only this postbackData's array
     * </pre>
     *
     * <code>repeated string postback_data = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearPostbackData() {
      copyOnWrite();
      instance.clearPostbackData();
      return this;
    }
    /**
     * <pre>
     * The user responded only this postbackData's array
     * </pre>
     *
     * <code>repeated string postback_data = 2;</code>
     * @param value The bytes of the postbackData to add.
     * @return This builder for chaining.
     */
    public Builder addPostbackDataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addPostbackDataBytes(value);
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
        return new MultipleChoiceResponseMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "messageId_",
            "postbackData_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MultipleChoiceResponseMessage> parser = PARSER;
        if (parser == null) {
          synchronized (MultipleChoiceResponseMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MultipleChoiceResponseMessage>(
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


  private static final MultipleChoiceResponseMessage DEFAULT_INSTANCE;
  static {
    MultipleChoiceResponseMessage defaultInstance = new MultipleChoiceResponseMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MultipleChoiceResponseMessage.class, defaultInstance);
  }

  public static MultipleChoiceResponseMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MultipleChoiceResponseMessage> PARSER;

  public static com.google.protobuf.Parser<MultipleChoiceResponseMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
