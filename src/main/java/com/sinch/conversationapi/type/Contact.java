package com.sinch.conversationapi.type;

import com.google.protobuf.Parser;

/**
 * Protobuf type {@code Contact}
 */
public  final class Contact extends
    com.google.protobuf.GeneratedMessageLite<
        Contact, Contact.Builder> implements
    // @@protoc_insertion_point(message_implements:Contact)
    ContactOrBuilder {
  private Contact() {
    id_ = "";
    channelIdentities_ = emptyProtobufList();
    channelPriority_ = emptyIntList();
    displayName_ = "";
    email_ = "";
    externalId_ = "";
    metadata_ = "";
  }

  public static final int ID_FIELD_NUMBER = 1;
  private java.lang.String id_;
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  @java.lang.Override
  public java.lang.String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  /**
   * <code>string id = 1;</code>
   * @param value The id to set.
   */
  private void setId(
          java.lang.String value) {
    value.getClass();

    id_ = value;
  }
  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {

    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>string id = 1;</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
          com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();

  }

  public static final int CHANNEL_IDENTITIES_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<ChannelIdentity> channelIdentities_;
  /**
   * <code>repeated .ChannelIdentity channel_identities = 2;</code>
   */
  @java.lang.Override
  public java.util.List<ChannelIdentity> getChannelIdentitiesList() {
    return channelIdentities_;
  }
  /**
   * <code>repeated .ChannelIdentity channel_identities = 2;</code>
   */
  public java.util.List<? extends ChannelIdentityOrBuilder>
      getChannelIdentitiesOrBuilderList() {
    return channelIdentities_;
  }
  /**
   * <code>repeated .ChannelIdentity channel_identities = 2;</code>
   */
  @java.lang.Override
  public int getChannelIdentitiesCount() {
    return channelIdentities_.size();
  }
  /**
   * <code>repeated .ChannelIdentity channel_identities = 2;</code>
   */
  @java.lang.Override
  public ChannelIdentity getChannelIdentities(int index) {
    return channelIdentities_.get(index);
  }
  /**
   * <code>repeated .ChannelIdentity channel_identities = 2;</code>
   */
  public ChannelIdentityOrBuilder getChannelIdentitiesOrBuilder(
      int index) {
    return channelIdentities_.get(index);
  }
  private void ensureChannelIdentitiesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<ChannelIdentity> tmp = channelIdentities_;
    if (!tmp.isModifiable()) {
      channelIdentities_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .ChannelIdentity channel_identities = 2;</code>
   */
  private void setChannelIdentities(
      int index, ChannelIdentity value) {
    value.getClass();
  ensureChannelIdentitiesIsMutable();
    channelIdentities_.set(index, value);
  }
  /**
   * <code>repeated .ChannelIdentity channel_identities = 2;</code>
   */
  private void addChannelIdentities(ChannelIdentity value) {
    value.getClass();
  ensureChannelIdentitiesIsMutable();
    channelIdentities_.add(value);
  }
  /**
   * <code>repeated .ChannelIdentity channel_identities = 2;</code>
   */
  private void addChannelIdentities(
      int index, ChannelIdentity value) {
    value.getClass();
  ensureChannelIdentitiesIsMutable();
    channelIdentities_.add(index, value);
  }
  /**
   * <code>repeated .ChannelIdentity channel_identities = 2;</code>
   */
  private void addAllChannelIdentities(
          java.lang.Iterable<? extends ChannelIdentity> values) {
    ensureChannelIdentitiesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, channelIdentities_);
  }
  /**
   * <code>repeated .ChannelIdentity channel_identities = 2;</code>
   */
  private void clearChannelIdentities() {
    channelIdentities_ = emptyProtobufList();
  }
  /**
   * <code>repeated .ChannelIdentity channel_identities = 2;</code>
   */
  private void removeChannelIdentities(int index) {
    ensureChannelIdentitiesIsMutable();
    channelIdentities_.remove(index);
  }

  public static final int CHANNEL_PRIORITY_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.IntList channelPriority_;
  private int channelPriorityMemoizedSerializedSize;
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      java.lang.Integer, ConversationChannel> channelPriority_converter_ =
          new com.google.protobuf.Internal.ListAdapter.Converter<
              java.lang.Integer, ConversationChannel>() {
            @java.lang.Override
            public ConversationChannel convert(java.lang.Integer from) {
              ConversationChannel result = ConversationChannel.forNumber(from);
              return result == null ? ConversationChannel.UNRECOGNIZED : result;
            }
          };
  /**
   * <pre>
   * The priority of the channels for this Contact.
   * </pre>
   *
   * <code>repeated .ConversationChannel channel_priority = 3;</code>
   */
  @java.lang.Override
  public java.util.List<ConversationChannel> getChannelPriorityList() {
    return new com.google.protobuf.Internal.ListAdapter<
        java.lang.Integer, ConversationChannel>(channelPriority_, channelPriority_converter_);
  }
  /**
   * <pre>
   * The priority of the channels for this Contact.
   * </pre>
   *
   * <code>repeated .ConversationChannel channel_priority = 3;</code>
   */
  @java.lang.Override
  public int getChannelPriorityCount() {
    return channelPriority_.size();
  }
  /**
   * <pre>
   * The priority of the channels for this Contact.
   * </pre>
   *
   * <code>repeated .ConversationChannel channel_priority = 3;</code>
   */
  @java.lang.Override
  public ConversationChannel getChannelPriority(int index) {
    return channelPriority_converter_.convert(channelPriority_.getInt(index));
  }
  /**
   * <pre>
   * The priority of the channels for this Contact.
   * </pre>
   *
   * <code>repeated .ConversationChannel channel_priority = 3;</code>
   * @return A list containing the enum numeric values on the wire for channelPriority.
   */
  @java.lang.Override
  public java.util.List<java.lang.Integer>
  getChannelPriorityValueList() {
    return channelPriority_;
  }
  /**
   * <pre>
   * The priority of the channels for this Contact.
   * </pre>
   *
   * <code>repeated .ConversationChannel channel_priority = 3;</code>
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of channelPriority at the given index.
   */
  @java.lang.Override
  public int getChannelPriorityValue(int index) {
    return channelPriority_.getInt(index);
  }
  private void ensureChannelPriorityIsMutable() {
    com.google.protobuf.Internal.IntList tmp = channelPriority_;
    if (!tmp.isModifiable()) {
      channelPriority_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * The priority of the channels for this Contact.
   * </pre>
   *
   * <code>repeated .ConversationChannel channel_priority = 3;</code>
   * @param index The index to set the value at.
   * @param value The channelPriority to set.
   */
  private void setChannelPriority(
      int index, ConversationChannel value) {
    value.getClass();
  ensureChannelPriorityIsMutable();
    channelPriority_.setInt(index, value.getNumber());
  }
  /**
   * <pre>
   * The priority of the channels for this Contact.
   * </pre>
   *
   * <code>repeated .ConversationChannel channel_priority = 3;</code>
   * @param value The channelPriority to add.
   */
  private void addChannelPriority(ConversationChannel value) {
    value.getClass();
  ensureChannelPriorityIsMutable();
    channelPriority_.addInt(value.getNumber());
  }
  /**
   * <pre>
   * The priority of the channels for this Contact.
   * </pre>
   *
   * <code>repeated .ConversationChannel channel_priority = 3;</code>
   * @param values The channelPriority to add.
   */
  private void addAllChannelPriority(
          java.lang.Iterable<? extends ConversationChannel> values) {
    ensureChannelPriorityIsMutable();
    for (ConversationChannel value : values) {
      channelPriority_.addInt(value.getNumber());
    }
  }
  /**
   * <pre>
   * The priority of the channels for this Contact.
   * </pre>
   *
   * <code>repeated .ConversationChannel channel_priority = 3;</code>
   * @param index The index to set the value at.
   * @param value The enum numeric value on the wire for channelPriority to set.
   */
  private void setChannelPriorityValue(
      int index, int value) {
    ensureChannelPriorityIsMutable();
    channelPriority_.setInt(index, value);
  }
  /**
   * <pre>
   * The priority of the channels for this Contact.
   * </pre>
   *
   * <code>repeated .ConversationChannel channel_priority = 3;</code>
   * @param value The enum numeric value on the wire for channelPriority to add.
   */
  private void addChannelPriorityValue(int value) {
    ensureChannelPriorityIsMutable();
    channelPriority_.addInt(value);
  }
  /**
   * <pre>
   * The priority of the channels for this Contact.
   * </pre>
   *
   * <code>repeated .ConversationChannel channel_priority = 3;</code>
   * @param values The enum numeric values on the wire for channelPriority to add.
   */
  private void addAllChannelPriorityValue(
          java.lang.Iterable<java.lang.Integer> values) {
    ensureChannelPriorityIsMutable();
    for (int value : values) {
      channelPriority_.addInt(value);
    }
  }
  /**
   * <pre>
   * The priority of the channels for this Contact.
   * </pre>
   *
   * <code>repeated .ConversationChannel channel_priority = 3;</code>
   */
  private void clearChannelPriority() {
    channelPriority_ = emptyIntList();
  }

  public static final int DISPLAY_NAME_FIELD_NUMBER = 4;
  private java.lang.String displayName_;
  /**
   * <code>string display_name = 4;</code>
   * @return The displayName.
   */
  @java.lang.Override
  public java.lang.String getDisplayName() {
    return displayName_;
  }
  /**
   * <code>string display_name = 4;</code>
   * @return The bytes for displayName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDisplayNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(displayName_);
  }
  /**
   * <code>string display_name = 4;</code>
   * @param value The displayName to set.
   */
  private void setDisplayName(
          java.lang.String value) {
    value.getClass();

    displayName_ = value;
  }
  /**
   * <code>string display_name = 4;</code>
   */
  private void clearDisplayName() {

    displayName_ = getDefaultInstance().getDisplayName();
  }
  /**
   * <code>string display_name = 4;</code>
   * @param value The bytes for displayName to set.
   */
  private void setDisplayNameBytes(
          com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    displayName_ = value.toStringUtf8();

  }

  public static final int EMAIL_FIELD_NUMBER = 5;
  private java.lang.String email_;
  /**
   * <code>string email = 5;</code>
   * @return The email.
   */
  @java.lang.Override
  public java.lang.String getEmail() {
    return email_;
  }
  /**
   * <code>string email = 5;</code>
   * @return The bytes for email.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEmailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(email_);
  }
  /**
   * <code>string email = 5;</code>
   * @param value The email to set.
   */
  private void setEmail(
          java.lang.String value) {
    value.getClass();

    email_ = value;
  }
  /**
   * <code>string email = 5;</code>
   */
  private void clearEmail() {

    email_ = getDefaultInstance().getEmail();
  }
  /**
   * <code>string email = 5;</code>
   * @param value The bytes for email to set.
   */
  private void setEmailBytes(
          com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    email_ = value.toStringUtf8();

  }

  public static final int EXTERNAL_ID_FIELD_NUMBER = 6;
  private java.lang.String externalId_;
  /**
   * <code>string external_id = 6;</code>
   * @return The externalId.
   */
  @java.lang.Override
  public java.lang.String getExternalId() {
    return externalId_;
  }
  /**
   * <code>string external_id = 6;</code>
   * @return The bytes for externalId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getExternalIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(externalId_);
  }
  /**
   * <code>string external_id = 6;</code>
   * @param value The externalId to set.
   */
  private void setExternalId(
          java.lang.String value) {
    value.getClass();

    externalId_ = value;
  }
  /**
   * <code>string external_id = 6;</code>
   */
  private void clearExternalId() {

    externalId_ = getDefaultInstance().getExternalId();
  }
  /**
   * <code>string external_id = 6;</code>
   * @param value The bytes for externalId to set.
   */
  private void setExternalIdBytes(
          com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    externalId_ = value.toStringUtf8();

  }

  public static final int METADATA_FIELD_NUMBER = 7;
  private java.lang.String metadata_;
  /**
   * <code>string metadata = 7;</code>
   * @return The metadata.
   */
  @java.lang.Override
  public java.lang.String getMetadata() {
    return metadata_;
  }
  /**
   * <code>string metadata = 7;</code>
   * @return The bytes for metadata.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMetadataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(metadata_);
  }
  /**
   * <code>string metadata = 7;</code>
   * @param value The metadata to set.
   */
  private void setMetadata(
          java.lang.String value) {
    value.getClass();

    metadata_ = value;
  }
  /**
   * <code>string metadata = 7;</code>
   */
  private void clearMetadata() {

    metadata_ = getDefaultInstance().getMetadata();
  }
  /**
   * <code>string metadata = 7;</code>
   * @param value The bytes for metadata to set.
   */
  private void setMetadataBytes(
          com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    metadata_ = value.toStringUtf8();

  }

  public static final int LANGUAGE_FIELD_NUMBER = 8;
  private int language_;
  /**
   * <pre>
   * The preferred language of the contact.
   * </pre>
   *
   * <code>.ContactLanguage language = 8;</code>
   * @return The enum numeric value on the wire for language.
   */
  @java.lang.Override
  public int getLanguageValue() {
    return language_;
  }
  /**
   * <pre>
   * The preferred language of the contact.
   * </pre>
   *
   * <code>.ContactLanguage language = 8;</code>
   * @return The language.
   */
  @java.lang.Override
  public ContactLanguage getLanguage() {
    ContactLanguage result = ContactLanguage.forNumber(language_);
    return result == null ? ContactLanguage.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * The preferred language of the contact.
   * </pre>
   *
   * <code>.ContactLanguage language = 8;</code>
   * @param value The enum numeric value on the wire for language to set.
   */
  private void setLanguageValue(int value) {
      language_ = value;
  }
  /**
   * <pre>
   * The preferred language of the contact.
   * </pre>
   *
   * <code>.ContactLanguage language = 8;</code>
   * @param value The language to set.
   */
  private void setLanguage(ContactLanguage value) {
    language_ = value.getNumber();

  }
  /**
   * <pre>
   * The preferred language of the contact.
   * </pre>
   *
   * <code>.ContactLanguage language = 8;</code>
   */
  private void clearLanguage() {

    language_ = 0;
  }

  public static Contact parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Contact parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Contact parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Contact parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Contact parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Contact parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Contact parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Contact parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Contact parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Contact parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Contact parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Contact parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Contact prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code Contact}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Contact, Builder> implements
      // @@protoc_insertion_point(builder_implements:Contact)
      ContactOrBuilder {
    // Construct using Contact.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      return instance.getId();
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        java.lang.String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <code>repeated .ChannelIdentity channel_identities = 2;</code>
     */
    @java.lang.Override
    public java.util.List<ChannelIdentity> getChannelIdentitiesList() {
      return java.util.Collections.unmodifiableList(
          instance.getChannelIdentitiesList());
    }
    /**
     * <code>repeated .ChannelIdentity channel_identities = 2;</code>
     */
    @java.lang.Override
    public int getChannelIdentitiesCount() {
      return instance.getChannelIdentitiesCount();
    }/**
     * <code>repeated .ChannelIdentity channel_identities = 2;</code>
     */
    @java.lang.Override
    public ChannelIdentity getChannelIdentities(int index) {
      return instance.getChannelIdentities(index);
    }
    /**
     * <code>repeated .ChannelIdentity channel_identities = 2;</code>
     */
    public Builder setChannelIdentities(
        int index, ChannelIdentity value) {
      copyOnWrite();
      instance.setChannelIdentities(index, value);
      return this;
    }
    /**
     * <code>repeated .ChannelIdentity channel_identities = 2;</code>
     */
    public Builder setChannelIdentities(
        int index, ChannelIdentity.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelIdentities(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ChannelIdentity channel_identities = 2;</code>
     */
    public Builder addChannelIdentities(ChannelIdentity value) {
      copyOnWrite();
      instance.addChannelIdentities(value);
      return this;
    }
    /**
     * <code>repeated .ChannelIdentity channel_identities = 2;</code>
     */
    public Builder addChannelIdentities(
        int index, ChannelIdentity value) {
      copyOnWrite();
      instance.addChannelIdentities(index, value);
      return this;
    }
    /**
     * <code>repeated .ChannelIdentity channel_identities = 2;</code>
     */
    public Builder addChannelIdentities(
        ChannelIdentity.Builder builderForValue) {
      copyOnWrite();
      instance.addChannelIdentities(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ChannelIdentity channel_identities = 2;</code>
     */
    public Builder addChannelIdentities(
        int index, ChannelIdentity.Builder builderForValue) {
      copyOnWrite();
      instance.addChannelIdentities(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ChannelIdentity channel_identities = 2;</code>
     */
    public Builder addAllChannelIdentities(
        java.lang.Iterable<? extends ChannelIdentity> values) {
      copyOnWrite();
      instance.addAllChannelIdentities(values);
      return this;
    }
    /**
     * <code>repeated .ChannelIdentity channel_identities = 2;</code>
     */
    public Builder clearChannelIdentities() {
      copyOnWrite();
      instance.clearChannelIdentities();
      return this;
    }
    /**
     * <code>repeated .ChannelIdentity channel_identities = 2;</code>
     */
    public Builder removeChannelIdentities(int index) {
      copyOnWrite();
      instance.removeChannelIdentities(index);
      return this;
    }

    /**
     * <pre>
     * The priority of the channels for this Contact.
     * </pre>
     *
     * <code>repeated .ConversationChannel channel_priority = 3;</code>
     */
    @java.lang.Override
    public java.util.List<ConversationChannel> getChannelPriorityList() {
      return instance.getChannelPriorityList();
    }
    /**
     * <pre>
     * The priority of the channels for this Contact.
     * </pre>
     *
     * <code>repeated .ConversationChannel channel_priority = 3;</code>
     */
    @java.lang.Override
    public int getChannelPriorityCount() {
      return instance.getChannelPriorityCount();
    }/**
     * <pre>
     * The priority of the channels for this Contact.
     * </pre>
     *
     * <code>repeated .ConversationChannel channel_priority = 3;</code>
     */
    @java.lang.Override
    public ConversationChannel getChannelPriority(int index) {
      return instance.getChannelPriority(index);
    }
    /**
     * <pre>
     * The priority of the channels for this Contact.
     * </pre>
     *
     * <code>repeated .ConversationChannel channel_priority = 3;</code>
     * @param value The channelPriority to set.
     * @return This builder for chaining.
     */
    public Builder setChannelPriority(
        int index, ConversationChannel value) {
      copyOnWrite();
      instance.setChannelPriority(index, value);
      return this;
    }
    /**
     * <pre>
     * The priority of the channels for this Contact.
     * </pre>
     *
     * <code>repeated .ConversationChannel channel_priority = 3;</code>
     * @param value The channelPriority to add.
     * @return This builder for chaining.
     */
    public Builder addChannelPriority(ConversationChannel value) {
      copyOnWrite();
      instance.addChannelPriority(value);
      return this;
    }
    /**
     * <pre>
     * The priority of the channels for this Contact.
     * </pre>
     *
     * <code>repeated .ConversationChannel channel_priority = 3;</code>
     * @param values The channelPriority to add.
     * @return This builder for chaining.
     */
    public Builder addAllChannelPriority(
        java.lang.Iterable<? extends ConversationChannel> values) {
      copyOnWrite();
      instance.addAllChannelPriority(values);
      return this;
    }
    /**
     * <pre>
     * The priority of the channels for this Contact.
     * </pre>
     *
     * <code>repeated .ConversationChannel channel_priority = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearChannelPriority() {
      copyOnWrite();
      instance.clearChannelPriority();
      return this;
    }
    /**
     * <pre>
     * The priority of the channels for this Contact.
     * </pre>
     *
     * <code>repeated .ConversationChannel channel_priority = 3;</code>
     * @return A list containing the enum numeric values on the wire for channelPriority.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getChannelPriorityValueList() {
      return java.util.Collections.unmodifiableList(
          instance.getChannelPriorityValueList());
    }
    /**
     * <pre>
     * The priority of the channels for this Contact.
     * </pre>
     *
     * <code>repeated .ConversationChannel channel_priority = 3;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of channelPriority at the given index.
     */
    @java.lang.Override
    public int getChannelPriorityValue(int index) {
      return instance.getChannelPriorityValue(index);
    }
    /**
     * <pre>
     * The priority of the channels for this Contact.
     * </pre>
     *
     * <code>repeated .ConversationChannel channel_priority = 3;</code>
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for channelPriority to set.
     * @return This builder for chaining.
     */
    public Builder setChannelPriorityValue(
        int index, int value) {
      copyOnWrite();
      instance.setChannelPriorityValue(index, value);
      return this;
    }
    /**
     * <pre>
     * The priority of the channels for this Contact.
     * </pre>
     *
     * <code>repeated .ConversationChannel channel_priority = 3;</code>
     * @param value The enum numeric value on the wire for channelPriority to add.
     * @return This builder for chaining.
     */
    public Builder addChannelPriorityValue(int value) {
      copyOnWrite();
      instance.addChannelPriorityValue(value);
      return this;
    }
    /**
     * <pre>
     * The priority of the channels for this Contact.
     * </pre>
     *
     * <code>repeated .ConversationChannel channel_priority = 3;</code>
     * @param values The enum numeric values on the wire for channelPriority to add.
     * @return This builder for chaining.
     */

    public Builder addAllChannelPriorityValue(
        java.lang.Iterable<java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllChannelPriorityValue(values);
      return this;
    }

    /**
     * <code>string display_name = 4;</code>
     * @return The displayName.
     */
    @java.lang.Override
    public java.lang.String getDisplayName() {
      return instance.getDisplayName();
    }
    /**
     * <code>string display_name = 4;</code>
     * @return The bytes for displayName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDisplayNameBytes() {
      return instance.getDisplayNameBytes();
    }
    /**
     * <code>string display_name = 4;</code>
     * @param value The displayName to set.
     * @return This builder for chaining.
     */
    public Builder setDisplayName(
        java.lang.String value) {
      copyOnWrite();
      instance.setDisplayName(value);
      return this;
    }
    /**
     * <code>string display_name = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearDisplayName() {
      copyOnWrite();
      instance.clearDisplayName();
      return this;
    }
    /**
     * <code>string display_name = 4;</code>
     * @param value The bytes for displayName to set.
     * @return This builder for chaining.
     */
    public Builder setDisplayNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDisplayNameBytes(value);
      return this;
    }

    /**
     * <code>string email = 5;</code>
     * @return The email.
     */
    @java.lang.Override
    public java.lang.String getEmail() {
      return instance.getEmail();
    }
    /**
     * <code>string email = 5;</code>
     * @return The bytes for email.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEmailBytes() {
      return instance.getEmailBytes();
    }
    /**
     * <code>string email = 5;</code>
     * @param value The email to set.
     * @return This builder for chaining.
     */
    public Builder setEmail(
        java.lang.String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    /**
     * <code>string email = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearEmail() {
      copyOnWrite();
      instance.clearEmail();
      return this;
    }
    /**
     * <code>string email = 5;</code>
     * @param value The bytes for email to set.
     * @return This builder for chaining.
     */
    public Builder setEmailBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEmailBytes(value);
      return this;
    }

    /**
     * <code>string external_id = 6;</code>
     * @return The externalId.
     */
    @java.lang.Override
    public java.lang.String getExternalId() {
      return instance.getExternalId();
    }
    /**
     * <code>string external_id = 6;</code>
     * @return The bytes for externalId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExternalIdBytes() {
      return instance.getExternalIdBytes();
    }
    /**
     * <code>string external_id = 6;</code>
     * @param value The externalId to set.
     * @return This builder for chaining.
     */
    public Builder setExternalId(
        java.lang.String value) {
      copyOnWrite();
      instance.setExternalId(value);
      return this;
    }
    /**
     * <code>string external_id = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearExternalId() {
      copyOnWrite();
      instance.clearExternalId();
      return this;
    }
    /**
     * <code>string external_id = 6;</code>
     * @param value The bytes for externalId to set.
     * @return This builder for chaining.
     */
    public Builder setExternalIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExternalIdBytes(value);
      return this;
    }

    /**
     * <code>string metadata = 7;</code>
     * @return The metadata.
     */
    @java.lang.Override
    public java.lang.String getMetadata() {
      return instance.getMetadata();
    }
    /**
     * <code>string metadata = 7;</code>
     * @return The bytes for metadata.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMetadataBytes() {
      return instance.getMetadataBytes();
    }
    /**
     * <code>string metadata = 7;</code>
     * @param value The metadata to set.
     * @return This builder for chaining.
     */
    public Builder setMetadata(
        java.lang.String value) {
      copyOnWrite();
      instance.setMetadata(value);
      return this;
    }
    /**
     * <code>string metadata = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearMetadata() {
      copyOnWrite();
      instance.clearMetadata();
      return this;
    }
    /**
     * <code>string metadata = 7;</code>
     * @param value The bytes for metadata to set.
     * @return This builder for chaining.
     */
    public Builder setMetadataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMetadataBytes(value);
      return this;
    }

    /**
     * <pre>
     * The preferred language of the contact.
     * </pre>
     *
     * <code>.ContactLanguage language = 8;</code>
     * @return The enum numeric value on the wire for language.
     */
    @java.lang.Override
    public int getLanguageValue() {
      return instance.getLanguageValue();
    }
    /**
     * <pre>
     * The preferred language of the contact.
     * </pre>
     *
     * <code>.ContactLanguage language = 8;</code>
     * @param value The enum numeric value on the wire for language to set.
     * @return This builder for chaining.
     */
    public Builder setLanguageValue(int value) {
      copyOnWrite();
      instance.setLanguageValue(value);
      return this;
    }
    /**
     * <pre>
     * The preferred language of the contact.
     * </pre>
     *
     * <code>.ContactLanguage language = 8;</code>
     * @return The language.
     */
    @java.lang.Override
    public ContactLanguage getLanguage() {
      return instance.getLanguage();
    }
    /**
     * <pre>
     * The preferred language of the contact.
     * </pre>
     *
     * <code>.ContactLanguage language = 8;</code>
     * @param value The language to set.
     * @return This builder for chaining.
     */
    public Builder setLanguage(ContactLanguage value) {
      copyOnWrite();
      instance.setLanguage(value);
      return this;
    }
    /**
     * <pre>
     * The preferred language of the contact.
     * </pre>
     *
     * <code>.ContactLanguage language = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearLanguage() {
      copyOnWrite();
      instance.clearLanguage();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Contact)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.sinch.conversationapi.type.Contact();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
          "id_",
          "channelIdentities_",
          com.sinch.conversationapi.type.ChannelIdentity.class,
          "channelPriority_",
          "displayName_",
          "email_",
          "externalId_",
          "metadata_",
          "language_",
        };
        java.lang.String info =
            "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0002\u0000\u0001\u0208\u0002\u001b\u0003," +
                    "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\f";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.sinch.conversationapi.type.Contact> parser = PARSER;
        if (parser == null) {
          synchronized (com.sinch.conversationapi.type.Contact.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.sinch.conversationapi.type.Contact>(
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


  // @@protoc_insertion_point(class_scope:Contact)
  private static final com.sinch.conversationapi.type.Contact DEFAULT_INSTANCE;
  static {
    Contact defaultInstance = new Contact();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Contact.class, defaultInstance);
  }

  public static Contact getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Contact> PARSER;

  public static Parser<com.sinch.conversationapi.type.Contact> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
