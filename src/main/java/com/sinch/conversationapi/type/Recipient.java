package com.sinch.conversationapi.type;

public final class Recipient extends
    com.google.protobuf.GeneratedMessageLite<
        Recipient, Recipient.Builder> implements
    RecipientOrBuilder {
  private Recipient() {
  }
  private int recipientCase_ = 0;
  private Object recipient_;
  public enum RecipientCase {
    CONTACT_ID(1),
    IDENTIFIED_BY(2),
    RECIPIENT_NOT_SET(0);
    private final int value;
    private RecipientCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RecipientCase valueOf(int value) {
      return forNumber(value);
    }

    public static RecipientCase forNumber(int value) {
      switch (value) {
        case 1: return CONTACT_ID;
        case 2: return IDENTIFIED_BY;
        case 0: return RECIPIENT_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @Override
  public RecipientCase
  getRecipientCase() {
    return RecipientCase.forNumber(
        recipientCase_);
  }

  private void clearRecipient() {
    recipientCase_ = 0;
    recipient_ = null;
  }

  public static final int CONTACT_ID_FIELD_NUMBER = 1;
  /**
   * <code>string contact_id = 1;</code>
   * @return Whether the contactId field is set.
   */
  @Override
  public boolean hasContactId() {
    return recipientCase_ == 1;
  }
  /**
   * <code>string contact_id = 1;</code>
   * @return The contactId.
   */
  @Override
  public String getContactId() {
    String ref = "";
    if (recipientCase_ == 1) {
      ref = (String) recipient_;
    }
    return ref;
  }
  /**
   * <code>string contact_id = 1;</code>
   * @return The bytes for contactId.
   */
  @Override
  public com.google.protobuf.ByteString
      getContactIdBytes() {
    String ref = "";
    if (recipientCase_ == 1) {
      ref = (String) recipient_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }
  /**
   * <code>string contact_id = 1;</code>
   * @param value The contactId to set.
   */
  private void setContactId(
      String value) {
    value.getClass();
  recipientCase_ = 1;
  recipient_ = value;
  }
  /**
   * <code>string contact_id = 1;</code>
   */
  private void clearContactId() {
    if (recipientCase_ == 1) {
      recipientCase_ = 0;
      recipient_ = null;
    }
  }
  /**
   * <code>string contact_id = 1;</code>
   * @param value The bytes for contactId to set.
   */
  private void setContactIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    recipient_ = value.toStringUtf8();
    recipientCase_ = 1;
  }

  public static final int IDENTIFIED_BY_FIELD_NUMBER = 2;
  @Override
  public boolean hasIdentifiedBy() {
    return recipientCase_ == 2;
  }
  @Override
  public com.sinch.conversationapi.type.ChannelIdentities getIdentifiedBy() {
    if (recipientCase_ == 2) {
       return (com.sinch.conversationapi.type.ChannelIdentities) recipient_;
    }
    return com.sinch.conversationapi.type.ChannelIdentities.getDefaultInstance();
  }
  private void setIdentifiedBy(com.sinch.conversationapi.type.ChannelIdentities value) {
    value.getClass();
  recipient_ = value;
    recipientCase_ = 2;
  }
  private void mergeIdentifiedBy(com.sinch.conversationapi.type.ChannelIdentities value) {
    value.getClass();
  if (recipientCase_ == 2 &&
        recipient_ != com.sinch.conversationapi.type.ChannelIdentities.getDefaultInstance()) {
      recipient_ = com.sinch.conversationapi.type.ChannelIdentities.newBuilder((com.sinch.conversationapi.type.ChannelIdentities) recipient_)
          .mergeFrom(value).buildPartial();
    } else {
      recipient_ = value;
    }
    recipientCase_ = 2;
  }
  private void clearIdentifiedBy() {
    if (recipientCase_ == 2) {
      recipientCase_ = 0;
      recipient_ = null;
    }
  }

  public static com.sinch.conversationapi.type.Recipient parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.Recipient parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.Recipient parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.Recipient parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.Recipient parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.sinch.conversationapi.type.Recipient parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.Recipient parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.Recipient parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.Recipient parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.Recipient parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.sinch.conversationapi.type.Recipient parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.sinch.conversationapi.type.Recipient parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.sinch.conversationapi.type.Recipient prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.sinch.conversationapi.type.Recipient, Builder> implements
      com.sinch.conversationapi.type.RecipientOrBuilder {
    // Construct using com.sinch.conversationapi.type.Recipient.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    @Override
    public RecipientCase
        getRecipientCase() {
      return instance.getRecipientCase();
    }

    public Builder clearRecipient() {
      copyOnWrite();
      instance.clearRecipient();
      return this;
    }


    /**
     * <code>string contact_id = 1;</code>
     * @return Whether the contactId field is set.
     */
    @Override
    public boolean hasContactId() {
      return instance.hasContactId();
    }
    /**
     * <code>string contact_id = 1;</code>
     * @return The contactId.
     */
    @Override
    public String getContactId() {
      return instance.getContactId();
    }
    /**
     * <code>string contact_id = 1;</code>
     * @return The bytes for contactId.
     */
    @Override
    public com.google.protobuf.ByteString
        getContactIdBytes() {
      return instance.getContactIdBytes();
    }
    /**
     * <code>string contact_id = 1;</code>
     * @param value The contactId to set.
     * @return This builder for chaining.
     */
    public Builder setContactId(
        String value) {
      copyOnWrite();
      instance.setContactId(value);
      return this;
    }
    /**
     * <code>string contact_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearContactId() {
      copyOnWrite();
      instance.clearContactId();
      return this;
    }
    /**
     * <code>string contact_id = 1;</code>
     * @param value The bytes for contactId to set.
     * @return This builder for chaining.
     */
    public Builder setContactIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContactIdBytes(value);
      return this;
    }

    @Override
    public boolean hasIdentifiedBy() {
      return instance.hasIdentifiedBy();
    }
    @Override
    public com.sinch.conversationapi.type.ChannelIdentities getIdentifiedBy() {
      return instance.getIdentifiedBy();
    }
    public Builder setIdentifiedBy(com.sinch.conversationapi.type.ChannelIdentities value) {
      copyOnWrite();
      instance.setIdentifiedBy(value);
      return this;
      }
    public Builder setIdentifiedBy(
        com.sinch.conversationapi.type.ChannelIdentities.Builder builderForValue) {
      copyOnWrite();
      instance.setIdentifiedBy(builderForValue.build());
      return this;
    }
    public Builder mergeIdentifiedBy(com.sinch.conversationapi.type.ChannelIdentities value) {
      copyOnWrite();
      instance.mergeIdentifiedBy(value);
      return this;
    }
    public Builder clearIdentifiedBy() {
      copyOnWrite();
      instance.clearIdentifiedBy();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.sinch.conversationapi.type.Recipient();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "recipient_",
            "recipientCase_",
            com.sinch.conversationapi.type.ChannelIdentities.class,
          };
          String info =
              "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u023b\u0000\u0002<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.sinch.conversationapi.type.Recipient> parser = PARSER;
        if (parser == null) {
          synchronized (com.sinch.conversationapi.type.Recipient.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.sinch.conversationapi.type.Recipient>(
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


  private static final com.sinch.conversationapi.type.Recipient DEFAULT_INSTANCE;
  static {
    Recipient defaultInstance = new Recipient();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Recipient.class, defaultInstance);
  }

  public static com.sinch.conversationapi.type.Recipient getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.sinch.conversationapi.type.Recipient> PARSER;

  public static com.google.protobuf.Parser<com.sinch.conversationapi.type.Recipient> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
