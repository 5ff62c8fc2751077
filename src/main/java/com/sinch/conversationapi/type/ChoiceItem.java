package com.sinch.conversationapi.type;

public final class ChoiceItem extends
    com.google.protobuf.GeneratedMessageLite<
        ChoiceItem, ChoiceItem.Builder> implements
    ChoiceItemOrBuilder {
  private ChoiceItem() {
    title_ = "";
    description_ = "";
    postbackData_ = "";
  }
  public static final int TITLE_FIELD_NUMBER = 1;
  private java.lang.String title_;
  /**
   * <pre>
   * The title of the choice.
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getTitle() {
    return title_;
  }
  /**
   * <pre>
   * The title of the choice.
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  /**
   * <pre>
   * The title of the choice.
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  private void setTitle(
      java.lang.String value) {
    value.getClass();
  title_ = value;
  }
  /**
   * <pre>
   * The title of the choice.
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  private void clearTitle() {
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <pre>
   * The title of the choice.
   * </pre>
   *
   * <code>string title = 1;</code>
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();

  }

  public static final int DESCRIPTION_FIELD_NUMBER = 2;
  private java.lang.String description_;
  /**
   * <pre>
   * The description of the choice.
   * </pre>
   *
   * <code>string description = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getDescription() {
    return description_;
  }
  /**
   * <pre>
   * The description of the choice.
   * </pre>
   *
   * <code>string description = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  /**
   * <pre>
   * The description of the choice.
   * </pre>
   *
   * <code>string description = 2;</code>
   */
  private void setDescription(
      java.lang.String value) {
    value.getClass();
  description_ = value;
  }
  /**
   * <pre>
   * The description of the choice.
   * </pre>
   *
   * <code>string description = 2;</code>
   */
  private void clearDescription() {
    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <pre>
   * The description of the choice.
   * </pre>
   *
   * <code>string description = 2;</code>
   */
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();

  }

  public static final int MEDIA_FIELD_NUMBER = 3;
  private MediaMessage media_;
  /**
   * <pre>
   * The media of the choice.
   * </pre>
   *
   * <code>MediaMessage media = 3;</code>
   */
  @java.lang.Override
  public boolean hasMedia() {
    return media_ != null;
  }
  /**
   * <pre>
   * The media of the choice.
   * </pre>
   *
   * <code>MediaMessage media = 3;</code>
   */
  @java.lang.Override
  public MediaMessage getMedia() {
    return media_ == null ? MediaMessage.getDefaultInstance() : media_;
  }
  /**
   * <pre>
   * The media of the choice.
   * </pre>
   *
   * <code>MediaMessage media = 3;</code>
   */
  private void setMedia(MediaMessage value) {
    value.getClass();
  media_ = value;
    
    }
  /**
   * <pre>
   * The media of the choice.
   * </pre>
   *
   * <code>MediaMessage media = 3;</code>
   */
  private void clearMedia() { media_ = null;
   
  }
  /**
   * <pre>
   * The media of the choice.
   * </pre>
   *
   * <code>MediaMessage media = 3;</code>
   */
  private void mergeMedia(MediaMessage value) {
    value.getClass();
  if (media_ != null &&
        media_ != MediaMessage.getDefaultInstance()) {
      media_ =
        MediaMessage.newBuilder(media_).mergeFrom(value).buildPartial();
    } else {
      media_ = value;
    }
    
  }

  public static final int POSTBACK_DATA_FIELD_NUMBER = 4;
  private java.lang.String postbackData_;
  /**
   * <pre>
   * The postback data of the choice.
   * </pre>
   *
   * <code>string postback_data = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getPostbackData() {
    return postbackData_;
  }
  /**
   * <pre>
   * The postback data of the choice.
   * </pre>
   *
   * <code>string postback_data = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPostbackDataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(postbackData_);
  }
  /**
   * <pre>
   * The postback data of the choice.
   * </pre>
   *
   * <code>string postback_data = 4;</code>
   */
  private void setPostbackData(
      java.lang.String value) {
    value.getClass();
  postbackData_ = value;
  }
  /**
   * <pre>
   * The postback data of the choice.
   * </pre>
   *
   * <code>string postback_data = 4;</code>
   */
  private void clearPostbackData() {
    postbackData_ = getDefaultInstance().getPostbackData();
  }
  /**
   * <pre>
   * The postback data of the choice.
   * </pre>
   *
   * <code>string postback_data = 4;</code>
   */
  private void setPostbackDataBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    postbackData_ = value.toStringUtf8();

  }

  public static ChoiceItem parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChoiceItem parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChoiceItem parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChoiceItem parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChoiceItem parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChoiceItem parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChoiceItem parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChoiceItem parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChoiceItem parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChoiceItem parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChoiceItem parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChoiceItem parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ChoiceItem prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ChoiceItem, Builder> implements
      com.sinch.conversationapi.type.ChoiceItemOrBuilder {
    // Construct using com.sinch.conversationapi.type.ChoiceItem.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The title of the choice.
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getTitle() {
      return instance.getTitle();
    }
    /**
     * <pre>
     * The title of the choice.
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <pre>
     * The title of the choice.
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    public Builder setTitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <pre>
     * The title of the choice.
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    /**
     * <pre>
     * The title of the choice.
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <pre>
     * The description of the choice.
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getDescription() {
      return instance.getDescription();
    }
    /**
     * <pre>
     * The description of the choice.
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    /**
     * <pre>
     * The description of the choice.
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    public Builder setDescription(
        java.lang.String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    /**
     * <pre>
     * The description of the choice.
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    /**
     * <pre>
     * The description of the choice.
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    public Builder setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    /**
     * <pre>
     * The media of the choice.
     * </pre>
     *
     * <code>MediaMessage media = 3;</code>
     */
    @java.lang.Override
    public boolean hasMedia() {
      return instance.hasMedia();
    }
    /**
     * <pre>
     * The media of the choice.
     * </pre>
     *
     * <code>MediaMessage media = 3;</code>
     */
    @java.lang.Override
    public MediaMessage getMedia() {
      return instance.getMedia();
    }
    /**
     * <pre>
     * The media of the choice.
     * </pre>
     *
     * <code>MediaMessage media = 3;</code>
     */
    public Builder setMedia(MediaMessage value) {
      copyOnWrite();
      instance.setMedia(value);
      return this;
      }
    /**
     * <pre>
     * The media of the choice.
     * </pre>
     *
     * <code>MediaMessage media = 3;</code>
     */
    public Builder setMedia(
        MediaMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setMedia(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The media of the choice.
     * </pre>
     *
     * <code>MediaMessage media = 3;</code>
     */
    public Builder mergeMedia(MediaMessage value) {
      copyOnWrite();
      instance.mergeMedia(value);
      return this;
    }
    /**
     * <pre>
     * The media of the choice.
     * </pre>
     *
     * <code>MediaMessage media = 3;</code>
     */
    public Builder clearMedia() {  copyOnWrite();
      instance.clearMedia();
      return this;
    }

    /**
     * <pre>
     * The postback data of the choice.
     * </pre>
     *
     * <code>string postback_data = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getPostbackData() {
      return instance.getPostbackData();
    }
    /**
     * <pre>
     * The postback data of the choice.
     * </pre>
     *
     * <code>string postback_data = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPostbackDataBytes() {
      return instance.getPostbackDataBytes();
    }
    /**
     * <pre>
     * The postback data of the choice.
     * </pre>
     *
     * <code>string postback_data = 4;</code>
     */
    public Builder setPostbackData(
        java.lang.String value) {
      copyOnWrite();
      instance.setPostbackData(value);
      return this;
    }
    /**
     * <pre>
     * The postback data of the choice.
     * </pre>
     *
     * <code>string postback_data = 4;</code>
     */
    public Builder clearPostbackData() {
      copyOnWrite();
      instance.clearPostbackData();
      return this;
    }
    /**
     * <pre>
     * The postback data of the choice.
     * </pre>
     *
     * <code>string postback_data = 4;</code>
     */
    public Builder setPostbackDataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPostbackDataBytes(value);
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
        return new ChoiceItem();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "title_",
            "description_",
            "media_",
            "postbackData_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\t" +
              "\u0004Ȉ";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ChoiceItem> parser = PARSER;
        if (parser == null) {
          synchronized (ChoiceItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChoiceItem>(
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


  private static final ChoiceItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChoiceItem();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ChoiceItem.class, DEFAULT_INSTANCE);
  }

  public static ChoiceItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ChoiceItem> PARSER;

  public static com.google.protobuf.Parser<ChoiceItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
