package com.sinch.conversationapi.type;

public  final class DuplicatedIdentity extends
    com.google.protobuf.GeneratedMessageLite<
        DuplicatedIdentity, DuplicatedIdentity.Builder> implements
    DuplicatedIdentityOrBuilder {
  private DuplicatedIdentity() {
    channel_ = 0;
    contactIds_ = emptyProtobufList();
  }
  public static final int CHANNEL_FIELD_NUMBER = 1;
  private int channel_;
  @java.lang.Override
  public int getChannelValue() {
    return channel_;
  }
  // Numbers without a matching enum constant map to UNRECOGNIZED.
  @java.lang.Override
  public ConversationChannel getChannel() {
    ConversationChannel result = ConversationChannel.forNumber(channel_);
    return result == null ? ConversationChannel.UNRECOGNIZED : result;
  }
  private void setChannelValue(int value) {
      channel_ = value;
  }
  private void setChannel(ConversationChannel value) {
    channel_ = value.getNumber();
  }
  private void clearChannel() {
    channel_ = 0;
  }

  public static final int CONTACT_IDS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<String> contactIds_;
  @java.lang.Override
  public java.util.List<String>
      getContactIdsList() {
    return contactIds_;
  }
  @java.lang.Override
  public int getContactIdsCount() {
    return contactIds_.size();
  }
  @java.lang.Override
  public String getContactIds(int index) {
    return contactIds_.get(index);
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContactIdsBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        contactIds_.get(index));
  }
  // Swaps a shared immutable list for a private copy before the first change.
  private void ensureContactIdsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = contactIds_;
    if (!tmp.isModifiable()) {
      contactIds_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setContactIds(
      int index, String value) {
    value.getClass();
  ensureContactIdsIsMutable();
    contactIds_.set(index, value);
  }
  private void addContactIds(
      String value) {
    value.getClass();
  ensureContactIdsIsMutable();
    contactIds_.add(value);
  }
  private void addAllContactIds(
      Iterable<String> values) {
    ensureContactIdsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, contactIds_);
  }
  private void clearContactIds() {
    contactIds_ = emptyProtobufList();
  }
  private void addContactIdsBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureContactIdsIsMutable();
    contactIds_.add(value.toStringUtf8());
  }

  public static DuplicatedIdentity parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DuplicatedIdentity parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DuplicatedIdentity parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DuplicatedIdentity parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DuplicatedIdentity parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DuplicatedIdentity parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DuplicatedIdentity parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DuplicatedIdentity parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DuplicatedIdentity parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DuplicatedIdentity parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DuplicatedIdentity parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DuplicatedIdentity parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DuplicatedIdentity prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DuplicatedIdentity, Builder> implements
      DuplicatedIdentityOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public int getChannelValue() {
      return instance.getChannelValue();
    }
    public Builder setChannelValue(int value) {
      copyOnWrite();
      instance.setChannelValue(value);
      return this;
    }
    @java.lang.Override
    public ConversationChannel getChannel() {
      return instance.getChannel();
    }
    public Builder setChannel(ConversationChannel value) {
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
    public java.util.List<String>
        getContactIdsList() {
      return java.util.Collections.unmodifiableList(
          instance.getContactIdsList());
    }
    @java.lang.Override
    public int getContactIdsCount() {
      return instance.getContactIdsCount();
    }
    @java.lang.Override
    public String getContactIds(int index) {
      return instance.getContactIds(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContactIdsBytes(int index) {
      return instance.getContactIdsBytes(index);
    }
    public Builder setContactIds(
        int index, String value) {
      copyOnWrite();
      instance.setContactIds(index, value);
      return this;
    }
    public Builder addContactIds(
        String value) {
      copyOnWrite();
      instance.addContactIds(value);
      return this;
    }
    public Builder addAllContactIds(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllContactIds(values);
      return this;
    }
    public Builder clearContactIds() {
      copyOnWrite();
      instance.clearContactIds();
      return this;
    }
    public Builder addContactIdsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addContactIdsBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DuplicatedIdentity();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "channel_",
            "contactIds_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates the shared parser with double-checked locking.
        com.google.protobuf.Parser<DuplicatedIdentity> parser = PARSER;
        if (parser == null) {
          synchronized (DuplicatedIdentity.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DuplicatedIdentity>(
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


  private static final DuplicatedIdentity DEFAULT_INSTANCE;
  static {
    DuplicatedIdentity defaultInstance = new DuplicatedIdentity();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DuplicatedIdentity.class, defaultInstance);
  }

  public static DuplicatedIdentity getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DuplicatedIdentity> PARSER;

  public static com.google.protobuf.Parser<DuplicatedIdentity> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
