package com.sinch.conversationapi.type;

/**
 * <pre>
 * /**
 * Specifies a template, represented by a template reference.
 * * Channel specific templates can be defined to send a template to a specific channel.
 * * A omni template reference can be defined to send a template when we have a omni template.
 * </pre>
 *
 * Protobuf type {@code com.sinch.conversationapi.type.TemplateMessage}
 */
@SuppressWarnings("LiteEnumExtension")
public  final class TemplateMessage extends
    com.google.protobuf.GeneratedMessageLite<
        TemplateMessage, TemplateMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:com.sinch.conversationapi.type.TemplateMessage)
    TemplateMessageOrBuilder {
  private TemplateMessage() {
  }
  public static final int CHANNEL_TEMPLATE_FIELD_NUMBER = 1;
  public static final class ChannelTemplateDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.String, com.sinch.conversationapi.type.TemplateReference> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.String, com.sinch.conversationapi.type.TemplateReference>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.sinch.conversationapi.type.TemplateReference.getDefaultInstance());

    private ChannelTemplateDefaultEntryHolder() {
    }
  }
  @SuppressWarnings("serial")
  private com.google.protobuf.MapFieldLite<
      java.lang.String, com.sinch.conversationapi.type.TemplateReference> channelTemplate_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.String, com.sinch.conversationapi.type.TemplateReference>
  internalGetChannelTemplate() {
    return channelTemplate_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, com.sinch.conversationapi.type.TemplateReference>
  internalGetMutableChannelTemplate() {
    if (!channelTemplate_.isMutable()) {
      channelTemplate_ = channelTemplate_.mutableCopy();
    }
    return channelTemplate_;
  }
  @java.lang.Override
  public int getChannelTemplateCount() {
    return internalGetChannelTemplate().size();
  }
  /**
   * <pre>
   * A map where keys denote channels, and values indicate channel-specific template references.
   * </pre>
   *
   * <code>map&lt;string, .sinch.conversation_api.TemplateReference&gt; channel_template = 1;</code>
   */

  @java.lang.Override
  public boolean containsChannelTemplate(
      java.lang.String key) {
    key.getClass();
    return internalGetChannelTemplate().containsKey(key);
  }
  /**
   * Use {@link #getChannelTemplateMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, com.sinch.conversationapi.type.TemplateReference> getChannelTemplate() {
    return getChannelTemplateMap();
  }
  /**
   * <pre>
   * A map where keys denote channels, and values indicate channel-specific template references.
   * </pre>
   *
   * <code>map&lt;string, .sinch.conversation_api.TemplateReference&gt; channel_template = 1;</code>
   */
  @java.lang.Override

  public java.util.Map<java.lang.String, com.sinch.conversationapi.type.TemplateReference> getChannelTemplateMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetChannelTemplate());
  }
  /**
   * <pre>
   * A map where keys denote channels, and values indicate channel-specific template references.
   * </pre>
   *
   * <code>map&lt;string, .sinch.conversation_api.TemplateReference&gt; channel_template = 1;</code>
   */
  @java.lang.Override

  public com.sinch.conversationapi.type.TemplateReference getChannelTemplateOrDefault(
      java.lang.String key,
      com.sinch.conversationapi.type.TemplateReference defaultValue) {
    key.getClass();
    java.util.Map<java.lang.String, com.sinch.conversationapi.type.TemplateReference> map =
        internalGetChannelTemplate();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   * A map where keys denote channels, and values indicate channel-specific template references.
   * </pre>
   *
   * <code>map&lt;string, .sinch.conversation_api.TemplateReference&gt; channel_template = 1;</code>
   */
  @java.lang.Override

  public com.sinch.conversationapi.type.TemplateReference getChannelTemplateOrThrow(
      java.lang.String key) {
    key.getClass();
    java.util.Map<java.lang.String, com.sinch.conversationapi.type.TemplateReference> map =
        internalGetChannelTemplate();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  /**
   * <pre>
   * A map where keys denote channels, and values indicate channel-specific template references.
   * </pre>
   *
   * <code>map&lt;string, .sinch.conversation_api.TemplateReference&gt; channel_template = 1;</code>
   */
  private java.util.Map<java.lang.String, com.sinch.conversationapi.type.TemplateReference>
  getMutableChannelTemplateMap() {
    return internalGetMutableChannelTemplate();
  }

  public static final int OMNI_TEMPLATE_FIELD_NUMBER = 2;
  private com.sinch.conversationapi.type.TemplateReference omniTemplate_;
  /**
   * <pre>
   * A omni template reference, used when we have a omni template.
   * </pre>
   *
   * <code>.sinch.conversation_api.TemplateReference omni_template = 2;</code>
   */
  @java.lang.Override
  public boolean hasOmniTemplate() {
    return omniTemplate_ != null;
  }
  /**
   * <pre>
   * A omni template reference, used when we have a omni template.
   * </pre>
   *
   * <code>.sinch.conversation_api.TemplateReference omni_template = 2;</code>
   */
  @java.lang.Override
  public com.sinch.conversationapi.type.TemplateReference getOmniTemplate() {
    return omniTemplate_ == null ? com.sinch.conversationapi.type.TemplateReference.getDefaultInstance() : omniTemplate_;
  }
  /**
   * <pre>
   * A omni template reference, used when we have a omni template.
   * </pre>
   *
   * <code>.sinch.conversation_api.TemplateReference omni_template = 2;</code>
   */
  private void setOmniTemplate(com.sinch.conversationapi.type.TemplateReference value) {
    value.getClass();
  omniTemplate_ = value;
    
    }
  /**
   * <pre>
   * A omni template reference, used when we have a omni template.
   * </pre>
   *
   * <code>.sinch.conversation_api.TemplateReference omni_template = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeOmniTemplate(com.sinch.conversationapi.type.TemplateReference value) {
    value.getClass();
  if (omniTemplate_ != null &&
        omniTemplate_ != com.sinch.conversationapi.type.TemplateReference.getDefaultInstance()) {
      omniTemplate_ =
        com.sinch.conversationapi.type.TemplateReference.newBuilder(omniTemplate_).mergeFrom(value).buildPartial();
    } else {
      omniTemplate_ = value;
    }
    
  }
  /**
   * <pre>
   * A omni template reference, used when we have a omni template.
   * </pre>
   *
   * <code>.sinch.conversation_api.TemplateReference omni_template = 2;</code>
   */
  private void clearOmniTemplate() {  omniTemplate_ = null;
    
  }

  public static com.sinch.conversationapi.type.TemplateMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.TemplateMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.TemplateMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.TemplateMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.TemplateMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.TemplateMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.TemplateMessage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.TemplateMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.TemplateMessage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.TemplateMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.TemplateMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.TemplateMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.sinch.conversationapi.type.TemplateMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * /**
   * Specifies a template, represented by a template reference.
   * * Channel specific templates can be defined to send a template to a specific channel.
   * * A omni template reference can be defined to send a template when we have a omni template.
   * </pre>
   *
   * Protobuf type {@code com.sinch.conversationapi.type.TemplateMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.sinch.conversationapi.type.TemplateMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.sinch.conversationapi.type.TemplateMessage)
      com.sinch.conversationapi.type.TemplateMessageOrBuilder {
    // Construct using com.sinch.conversationapi.type.TemplateMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * A map where keys denote channels, and values indicate channel-specific template references.
     * </pre>
     *
     * <code>map&lt;string, .sinch.conversation_api.TemplateReference&gt; channel_template = 1;</code>
     */
    @java.lang.Override
    public int getChannelTemplateCount() {
      return instance.getChannelTemplateMap().size();
    }
    /**
     * <pre>
     * A map where keys denote channels, and values indicate channel-specific template references.
     * </pre>
     *
     * <code>map&lt;string, .sinch.conversation_api.TemplateReference&gt; channel_template = 1;</code>
     */

    @java.lang.Override
    public boolean containsChannelTemplate(
        java.lang.String key) {
      key.getClass();
      return instance.getChannelTemplateMap().containsKey(key);
    }

    public Builder clearChannelTemplate() {
      copyOnWrite();
      instance.getMutableChannelTemplateMap().clear();
      return this;
    }
    /**
     * <pre>
     * A map where keys denote channels, and values indicate channel-specific template references.
     * </pre>
     *
     * <code>map&lt;string, .sinch.conversation_api.TemplateReference&gt; channel_template = 1;</code>
     */

    public Builder removeChannelTemplate(
        java.lang.String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableChannelTemplateMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getChannelTemplateMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, com.sinch.conversationapi.type.TemplateReference> getChannelTemplate() {
      return getChannelTemplateMap();
    }
    /**
     * <pre>
     * A map where keys denote channels, and values indicate channel-specific template references.
     * </pre>
     *
     * <code>map&lt;string, .sinch.conversation_api.TemplateReference&gt; channel_template = 1;</code>
     */
    @java.lang.Override

    public java.util.Map<java.lang.String, com.sinch.conversationapi.type.TemplateReference> getChannelTemplateMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getChannelTemplateMap());
    }
    /**
     * <pre>
     * A map where keys denote channels, and values indicate channel-specific template references.
     * </pre>
     *
     * <code>map&lt;string, .sinch.conversation_api.TemplateReference&gt; channel_template = 1;</code>
     */
    @java.lang.Override

    public com.sinch.conversationapi.type.TemplateReference getChannelTemplateOrDefault(
        java.lang.String key,
        com.sinch.conversationapi.type.TemplateReference defaultValue) {
      key.getClass();
      java.util.Map<java.lang.String, com.sinch.conversationapi.type.TemplateReference> map =
          instance.getChannelTemplateMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * A map where keys denote channels, and values indicate channel-specific template references.
     * </pre>
     *
     * <code>map&lt;string, .sinch.conversation_api.TemplateReference&gt; channel_template = 1;</code>
     */
    @java.lang.Override

    public com.sinch.conversationapi.type.TemplateReference getChannelTemplateOrThrow(
        java.lang.String key) {
      key.getClass();
      java.util.Map<java.lang.String, com.sinch.conversationapi.type.TemplateReference> map =
          instance.getChannelTemplateMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putChannelTemplate(
        java.lang.String key,
        com.sinch.conversationapi.type.TemplateReference value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableChannelTemplateMap().put(key, value);
      return this;
    }
    /**
     * <pre>
     * A map where keys denote channels, and values indicate channel-specific template references.
     * </pre>
     *
     * <code>map&lt;string, .sinch.conversation_api.TemplateReference&gt; channel_template = 1;</code>
     */

    public Builder putAllChannelTemplate(
        java.util.Map<java.lang.String, com.sinch.conversationapi.type.TemplateReference> values) {
      copyOnWrite();
      instance.getMutableChannelTemplateMap().putAll(values);
      return this;
    }

    /**
     * <pre>
     * A omni template reference, used when we have a omni template.
     * </pre>
     *
     * <code>.sinch.conversation_api.TemplateReference omni_template = 2;</code>
     */
    @java.lang.Override
    public boolean hasOmniTemplate() {
      return instance.hasOmniTemplate();
    }
    /**
     * <pre>
     * A omni template reference, used when we have a omni template.
     * </pre>
     *
     * <code>.sinch.conversation_api.TemplateReference omni_template = 2;</code>
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.TemplateReference getOmniTemplate() {
      return instance.getOmniTemplate();
    }
    /**
     * <pre>
     * A omni template reference, used when we have a omni template.
     * </pre>
     *
     * <code>.sinch.conversation_api.TemplateReference omni_template = 2;</code>
     */
    public Builder setOmniTemplate(com.sinch.conversationapi.type.TemplateReference value) {
      copyOnWrite();
      instance.setOmniTemplate(value);
      return this;
      }
    /**
     * <pre>
     * A omni template reference, used when we have a omni template.
     * </pre>
     *
     * <code>.sinch.conversation_api.TemplateReference omni_template = 2;</code>
     */
    public Builder setOmniTemplate(
        com.sinch.conversationapi.type.TemplateReference.Builder builderForValue) {
      copyOnWrite();
      instance.setOmniTemplate(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A omni template reference, used when we have a omni template.
     * </pre>
     *
     * <code>.sinch.conversation_api.TemplateReference omni_template = 2;</code>
     */
    public Builder mergeOmniTemplate(com.sinch.conversationapi.type.TemplateReference value) {
      copyOnWrite();
      instance.mergeOmniTemplate(value);
      return this;
    }
    /**
     * <pre>
     * A omni template reference, used when we have a omni template.
     * </pre>
     *
     * <code>.sinch.conversation_api.TemplateReference omni_template = 2;</code>
     */
    public Builder clearOmniTemplate() {  copyOnWrite();
      instance.clearOmniTemplate();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.sinch.conversationapi.type.TemplateMessage)
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.sinch.conversationapi.type.TemplateMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "channelTemplate_",
            ChannelTemplateDefaultEntryHolder.defaultEntry,
            "omniTemplate_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u00012\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.sinch.conversationapi.type.TemplateMessage> parser = PARSER;
        if (parser == null) {
          synchronized (com.sinch.conversationapi.type.TemplateMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.sinch.conversationapi.type.TemplateMessage>(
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


  // @@protoc_insertion_point(class_scope:com.sinch.conversationapi.type.TemplateMessage)
  private static final com.sinch.conversationapi.type.TemplateMessage DEFAULT_INSTANCE;
  static {
    TemplateMessage defaultInstance = new TemplateMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      TemplateMessage.class, defaultInstance);
  }

  public static com.sinch.conversationapi.type.TemplateMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TemplateMessage> PARSER;

  public static com.google.protobuf.Parser<TemplateMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
