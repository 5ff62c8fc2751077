package com.sinch.conversationapi.type;

public  final class DuplicatedContactChannelIdentitiesNotification extends
    com.google.protobuf.GeneratedMessageLite<
        DuplicatedContactChannelIdentitiesNotification, DuplicatedContactChannelIdentitiesNotification.Builder> implements
    DuplicatedContactChannelIdentitiesNotificationOrBuilder {
  private DuplicatedContactChannelIdentitiesNotification() {
    duplicatedIdentities_ = emptyProtobufList();
  }
  public static final int DUPLICATED_IDENTITIES_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<DuplicatedIdentity> duplicatedIdentities_;
  @java.lang.Override
  public java.util.List<DuplicatedIdentity> getDuplicatedIdentitiesList() {
    return duplicatedIdentities_;
  }
  public java.util.List<? extends DuplicatedIdentityOrBuilder>
      getDuplicatedIdentitiesOrBuilderList() {
    return duplicatedIdentities_;
  }
  public int getDuplicatedIdentitiesCount() {
    return duplicatedIdentities_.size();
  }
  public DuplicatedIdentity getDuplicatedIdentities(int index) {
    return duplicatedIdentities_.get(index);
  }
  public DuplicatedIdentityOrBuilder getDuplicatedIdentitiesOrBuilder(
      int index) {
    return duplicatedIdentities_.get(index);
  }
  // Swaps a shared immutable list for a private copy before the first change.
  private void ensureDuplicatedIdentitiesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<DuplicatedIdentity> tmp = duplicatedIdentities_;
    if (!tmp.isModifiable()) {
      duplicatedIdentities_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setDuplicatedIdentities(
      int index, DuplicatedIdentity value) {
    value.getClass();
  ensureDuplicatedIdentitiesIsMutable();
    duplicatedIdentities_.set(index, value);
  }
  private void addDuplicatedIdentities(DuplicatedIdentity value) {
    value.getClass();
  ensureDuplicatedIdentitiesIsMutable();
    duplicatedIdentities_.add(value);
  }
  private void addDuplicatedIdentities(
      int index, DuplicatedIdentity value) {
    value.getClass();
  ensureDuplicatedIdentitiesIsMutable();
    duplicatedIdentities_.add(index, value);
  }
  private void addAllDuplicatedIdentities(
      Iterable<? extends DuplicatedIdentity> values) {
    ensureDuplicatedIdentitiesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, duplicatedIdentities_);
  }
  private void clearDuplicatedIdentities() {
    duplicatedIdentities_ = emptyProtobufList();
  }
  private void removeDuplicatedIdentities(
      int index) {
    ensureDuplicatedIdentitiesIsMutable();
    duplicatedIdentities_.remove(index);
  }

  public static DuplicatedContactChannelIdentitiesNotification parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DuplicatedContactChannelIdentitiesNotification parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DuplicatedContactChannelIdentitiesNotification parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DuplicatedContactChannelIdentitiesNotification parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DuplicatedContactChannelIdentitiesNotification parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DuplicatedContactChannelIdentitiesNotification parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DuplicatedContactChannelIdentitiesNotification parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DuplicatedContactChannelIdentitiesNotification parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DuplicatedContactChannelIdentitiesNotification parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DuplicatedContactChannelIdentitiesNotification parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DuplicatedContactChannelIdentitiesNotification parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DuplicatedContactChannelIdentitiesNotification parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DuplicatedContactChannelIdentitiesNotification prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DuplicatedContactChannelIdentitiesNotification, Builder> implements
      DuplicatedContactChannelIdentitiesNotificationOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.util.List<DuplicatedIdentity> getDuplicatedIdentitiesList() {
      return java.util.Collections.unmodifiableList(
          instance.getDuplicatedIdentitiesList());
    }
    @java.lang.Override
    public int getDuplicatedIdentitiesCount() {
      return instance.getDuplicatedIdentitiesCount();
    }
    @java.lang.Override
    public DuplicatedIdentity getDuplicatedIdentities(int index) {
      return instance.getDuplicatedIdentities(index);
    }
    public Builder setDuplicatedIdentities(
        int index, DuplicatedIdentity value) {
      copyOnWrite();
      instance.setDuplicatedIdentities(index, value);
      return this;
    }
    public Builder setDuplicatedIdentities(
        int index, DuplicatedIdentity.Builder builderForValue) {
      copyOnWrite();
      instance.setDuplicatedIdentities(index,
          builderForValue.build());
      return this;
    }
    public Builder addDuplicatedIdentities(DuplicatedIdentity value) {
      copyOnWrite();
      instance.addDuplicatedIdentities(value);
      return this;
    }
    public Builder addDuplicatedIdentities(
        int index, DuplicatedIdentity value) {
      copyOnWrite();
      instance.addDuplicatedIdentities(index, value);
      return this;
    }
    public Builder addDuplicatedIdentities(
        DuplicatedIdentity.Builder builderForValue) {
      copyOnWrite();
      instance.addDuplicatedIdentities(builderForValue.build());
      return this;
    }
    public Builder addDuplicatedIdentities(
        int index, DuplicatedIdentity.Builder builderForValue) {
      copyOnWrite();
      instance.addDuplicatedIdentities(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllDuplicatedIdentities(
        Iterable<? extends DuplicatedIdentity> values) {
      copyOnWrite();
      instance.addAllDuplicatedIdentities(values);
      return this;
    }
    public Builder clearDuplicatedIdentities() {
      copyOnWrite();
      instance.clearDuplicatedIdentities();
      return this;
    }
    public Builder removeDuplicatedIdentities(
        int index) {
      copyOnWrite();
      instance.removeDuplicatedIdentities(index);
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
        return new DuplicatedContactChannelIdentitiesNotification();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "duplicatedIdentities_",
            DuplicatedIdentity.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates the shared parser with double-checked locking.
        com.google.protobuf.Parser<DuplicatedContactChannelIdentitiesNotification> parser = PARSER;
        if (parser == null) {
          synchronized (DuplicatedContactChannelIdentitiesNotification.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DuplicatedContactChannelIdentitiesNotification>(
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


  private static final DuplicatedContactChannelIdentitiesNotification DEFAULT_INSTANCE;
  static {
    DuplicatedContactChannelIdentitiesNotification defaultInstance = new DuplicatedContactChannelIdentitiesNotification();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DuplicatedContactChannelIdentitiesNotification.class, defaultInstance);
  }

  public static DuplicatedContactChannelIdentitiesNotification getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DuplicatedContactChannelIdentitiesNotification> PARSER;

  public static com.google.protobuf.Parser<DuplicatedContactChannelIdentitiesNotification> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
