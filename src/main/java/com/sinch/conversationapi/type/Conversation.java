package com.sinch.conversationapi.type;

/**
 * <pre>
 * A singular conversation
 * </pre>
 */
public final class Conversation extends
    com.google.protobuf.GeneratedMessageLite<
        Conversation, Conversation.Builder> implements
    ConversationOrBuilder {
  private Conversation() {
    id_ = "";
    appId_ = "";
    contactId_ = "";
    metadata_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <pre>
   * ID of the conversation.
   * </pre>
   *
   * <code>string id = 1;</code>
   *
   * @return The id.
   */
  @Override
  public String getId() {
    return id_;
  }
  /**
   * <pre>
   * ID of the conversation.
   * </pre>
   *
   * <code>string id = 1;</code>
   *
   * @return The bytes for id.
   */
  @Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  /**
   * <pre>
   * ID of the conversation.
   * </pre>
   *
   * <code>string id = 1;</code>
   *
   * @param value The id to set.
   */
  private void setId(
      String value) {
    value.getClass();
  
    id_ = value;
  }
  /**
   * <pre>
   * ID of the conversation.
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  private void clearId() {
    id_ = getDefaultInstance().getId();
  }
  /**
   * <pre>
   * ID of the conversation.
   * </pre>
   *
   * <code>string id = 1;</code>
   *
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
    
  }

  public static final int APP_ID_FIELD_NUMBER = 2;
  private String appId_;
  /**
   * <pre>
   * App implementing the Conversation.
   * </pre>
   *
   * <code>string app_id = 2;</code>
   *
   * @return The appId.
   */
  @Override
  public String getAppId() {
    return appId_;
  }
  /**
   * <pre>
   * App implementing the Conversation.
   * </pre>
   *
   * <code>string app_id = 2;</code>
   *
   * @return The bytes for appId.
   */
  @Override
  public com.google.protobuf.ByteString
      getAppIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appId_);
  }
  /**
   * <pre>
   * App implementing the Conversation.
   * </pre>
   *
   * <code>string app_id = 2;</code>
   *
   * @param value The appId to set.
   */
  private void setAppId(
      String value) {
    value.getClass();
  
    appId_ = value;
  }
  /**
   * <pre>
   * App implementing the Conversation.
   * </pre>
   *
   * <code>string app_id = 2;</code>
   */
  private void clearAppId() {
    appId_ = getDefaultInstance().getAppId();
  }
  /**
   * <pre>
   * App implementing the Conversation.
   * </pre>
   *
   * <code>string app_id = 2;</code>
   *
   * @param value The bytes for appId to set.
   */
  private void setAppIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    appId_ = value.toStringUtf8();
    
  }

  public static final int CONTACT_ID_FIELD_NUMBER = 3;
  private String contactId_;
  /**
   * <pre>
   * Identifier for the contact.
   * </pre>
   *
   * <code>string contact_id = 3;</code>
   *
   * @return The contactId.
   */
  @Override
  public String getContactId() {
    return contactId_;
  }
  /**
   * <pre>
   * Identifier for the contact.
   * </pre>
   *
   * <code>string contact_id = 3;</code>
   *
   * @return The bytes for contactId.
   */
  @Override
  public com.google.protobuf.ByteString
      getContactIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(contactId_);
  }
  /**
   * <pre>
   * Identifier for the contact.
   * </pre>
   *
   * <code>string contact_id = 3;</code>
   *
   * @param value The contactId to set.
   */
  private void setContactId(
      String value) {
    value.getClass();
  
    contactId_ = value;
  }
  /**
   * <pre>
   * Identifier for the contact.
   * </pre>
   *
   * <code>string contact_id = 3;</code>
   */
  private void clearContactId() {
    contactId_ = getDefaultInstance().getContactId();
  }
  /**
   * <pre>
   * Identifier for the contact.
   * </pre>
   *
   * <code>string contact_id = 3;</code>
   *
   * @param value The bytes for contactId to set.
   */
  private void setContactIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    contactId_ = value.toStringUtf8();
    
  }

  public static final int LAST_RECEIVED_FIELD_NUMBER = 4;
  private com.google.protobuf.Timestamp lastReceived_;
  /**
   * <pre>
   * Time of the last received event.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp last_received = 4;</code>
   */
  @Override
  public boolean hasLastReceived() {
    return lastReceived_ != null;
  }
  /**
   * <pre>
   * Time of the last received event.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp last_received = 4;</code>
   */
  @Override
  public com.google.protobuf.Timestamp getLastReceived() {
    return lastReceived_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : lastReceived_;
  }
  /**
   * <pre>
   * Time of the last received event.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp last_received = 4;</code>
   */
  private void setLastReceived(com.google.protobuf.Timestamp value) {
    value.getClass();
  lastReceived_ = value;
    
    }
  /**
   * <pre>
   * Time of the last received event.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp last_received = 4;</code>
   */
  private void clearLastReceived() {  lastReceived_ = null;
    
  }
  /**
   * <pre>
   * Time of the last received event.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp last_received = 4;</code>
   */
  private void mergeLastReceived(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (lastReceived_ != null &&
        lastReceived_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      lastReceived_ =
        com.google.protobuf.Timestamp.newBuilder(lastReceived_).mergeFrom(value).buildPartial();
    } else {
      lastReceived_ = value;
    }
    
  }

  public static final int ACTIVE_CHANNEL_FIELD_NUMBER = 5;
  private int activeChannel_;
  /**
   * <pre>
   * Active channel of the conversation.
   * </pre>
   *
   * <code>.sinch.type.ConversationChannel active_channel = 5;</code>
   *
   * @return The enum numeric value on the wire for activeChannel.
   */
  @Override
  public int getActiveChannelValue() {
    return activeChannel_;
  }
  /**
   * <pre>
   * Active channel of the conversation.
   * </pre>
   *
   * <code>.sinch.type.ConversationChannel active_channel = 5;</code>
   *
   * @return The activeChannel.
   */
  @Override
  public ConversationChannel getActiveChannel() {
    ConversationChannel result = ConversationChannel.forNumber(activeChannel_);
    return result == null ? ConversationChannel.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Active channel of the conversation.
   * </pre>
   *
   * <code>.sinch.type.ConversationChannel active_channel = 5;</code>
   *
   * @param value The enum numeric value on the wire for activeChannel to set.
   */
  private void setActiveChannelValue(int value) {
      activeChannel_ = value;
  }
  /**
   * <pre>
   * Active channel of the conversation.
   * </pre>
   *
   * <code>.sinch.type.ConversationChannel active_channel = 5;</code>
   *
   * @param value The activeChannel to set.
   */
  private void setActiveChannel(ConversationChannel value) {
    activeChannel_ = value.getNumber();
    
  }
  /**
   * <pre>
   * Active channel of the conversation.
   * </pre>
   *
   * <code>.sinch.type.ConversationChannel active_channel = 5;</code>
   */
  private void clearActiveChannel() {
    
    activeChannel_ = 0;
  }

  public static final int ACTIVE_FIELD_NUMBER = 6;
  private boolean active_;
  /**
   * <pre>
   * Flag to define if the active channel should be considered as active
   * </pre>
   *
   * <code>bool active = 6;</code>
   *
   * @return The active.
   */
  @Override
  public boolean getActive() {
    return active_;
  }
  /**
   * <pre>
   * Flag to define if the active channel should be considered as active
   * </pre>
   *
   * <code>bool active = 6;</code>
   *
   * @param value The active to set.
   */
  private void setActive(boolean value) {
    
    active_ = value;
  }
  /**
   * <pre>
   * Flag to define if the active channel should be considered as active
   * </pre>
   *
   * <code>bool active = 6;</code>
   */
  private void clearActive() {
    
    active_ = false;
  }

  public static final int METADATA_FIELD_NUMBER = 7;
  private String metadata_;
  /**
   * <pre>
   * Metadata of the conversation as a string.
   * </pre>
   *
   * <code>string metadata = 7;</code>
   *
   * @deprecated com.sinch.conversationapi.type.Conversation.metadata is deprecated.
   * @return The metadata.
   */
  @java.lang.Override
  @Deprecated public String getMetadata() {
    return metadata_;
  }
  /**
   * <pre>
   * Metadata of the conversation as a string.
   * </pre>
   *
   * <code>string metadata = 7;</code>
   *
   * @deprecated com.sinch.conversationapi.type.Conversation.metadata is deprecated.
   * @return The bytes for metadata.
   */
  @java.lang.Override
  @Deprecated public com.google.protobuf.ByteString
      getMetadataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(metadata_);
  }
  /**
   * <pre>
   * Metadata of the conversation as a string.
   * </pre>
   *
   * <code>string metadata = 7;</code>
   *
   * @param value The metadata to set.
   */
  private void setMetadata(
      String value) {
    value.getClass();
  
    metadata_ = value;
  }
  /**
   * <pre>
   * Metadata of the conversation as a string.
   * </pre>
   *
   * <code>string metadata = 7;</code>
   */
  private void clearMetadata() {
    metadata_ = getDefaultInstance().getMetadata();
  }
  /**
   * <pre>
   * Metadata of the conversation as a string.
   * </pre>
   *
   * <code>string metadata = 7;</code>
   *
   * @param value The bytes for metadata to set.
   */
  private void setMetadataBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    metadata_ = value.toStringUtf8();
    
  }

  public static final int METADATA_JSON_FIELD_NUMBER = 8;
  private com.google.protobuf.Struct metadataJson_;
  /**
   * <pre>
   * Metadata of the conversation as a JSON object.
   * </pre>
   *
   * <code>.google.protobuf.Struct metadata_json = 8;</code>
   */
  @Override
  public boolean hasMetadataJson() {
    return metadataJson_ != null;
  }
  /**
   * <pre>
   * Metadata of the conversation as a JSON object.
   * </pre>
   *
   * <code>.google.protobuf.Struct metadata_json = 8;</code>
   */
  @Override
  public com.google.protobuf.Struct getMetadataJson() {
    return metadataJson_ == null ? com.google.protobuf.Struct.getDefaultInstance() : metadataJson_;
  }
  /**
   * <pre>
   * Metadata of the conversation as a JSON object.
   * </pre>
   *
   * <code>.google.protobuf.Struct metadata_json = 8;</code>
   */
  private void setMetadataJson(com.google.protobuf.Struct value) {
    value.getClass();
  metadataJson_ = value;
    
    }
  /**
   * <pre>
   * Metadata of the conversation as a JSON object.
   * </pre>
   *
   * <code>.google.protobuf.Struct metadata_json = 8;</code>
   */
  private void clearMetadataJson() {  metadataJson_ = null;
    
  }
  /**
   * <pre>
   * Metadata of the conversation as a JSON object.
   * </pre>
   *
   * <code>.google.protobuf.Struct metadata_json = 8;</code>
   */
  private void mergeMetadataJson(com.google.protobuf.Struct value) {
    value.getClass();
  if (metadataJson_ != null &&
        metadataJson_ != com.google.protobuf.Struct.getDefaultInstance()) {
      metadataJson_ =
        com.google.protobuf.Struct.newBuilder(metadataJson_).mergeFrom(value).buildPartial();
    } else {
      metadataJson_ = value;
    }
    
  }

  public static Conversation parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Conversation parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Conversation parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Conversation parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Conversation parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Conversation parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Conversation parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Conversation parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Conversation parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Conversation parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Conversation parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Conversation parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Conversation prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * A singular conversation
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Conversation, Builder> implements
      ConversationOrBuilder {
    // Construct using com.sinch.conversationapi.type.Conversation.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * ID of the conversation.
     * </pre>
     *
     * <code>string id = 1;</code>
     *
     * @return The id.
     */
    @Override
    public String getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * ID of the conversation.
     * </pre>
     *
     * <code>string id = 1;</code>
     *
     * @return The bytes for id.
     */
    @Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <pre>
     * ID of the conversation.
     * </pre>
     *
     * <code>string id = 1;</code>
     *
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * ID of the conversation.
     * </pre>
     *
     * <code>string id = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <pre>
     * ID of the conversation.
     * </pre>
     *
     * <code>string id = 1;</code>
     *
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
     * <pre>
     * App implementing the Conversation.
     * </pre>
     *
     * <code>string app_id = 2;</code>
     *
     * @return The appId.
     */
    @Override
    public String getAppId() {
      return instance.getAppId();
    }
    /**
     * <pre>
     * App implementing the Conversation.
     * </pre>
     *
     * <code>string app_id = 2;</code>
     *
     * @return The bytes for appId.
     */
    @Override
    public com.google.protobuf.ByteString
        getAppIdBytes() {
      return instance.getAppIdBytes();
    }
    /**
     * <pre>
     * App implementing the Conversation.
     * </pre>
     *
     * <code>string app_id = 2;</code>
     *
     * @param value The appId to set.
     * @return This builder for chaining.
     */
    public Builder setAppId(
        String value) {
      copyOnWrite();
      instance.setAppId(value);
      return this;
    }
    /**
     * <pre>
     * App implementing the Conversation.
     * </pre>
     *
     * <code>string app_id = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearAppId() {
      copyOnWrite();
      instance.clearAppId();
      return this;
    }
    /**
     * <pre>
     * App implementing the Conversation.
     * </pre>
     *
     * <code>string app_id = 2;</code>
     *
     * @param value The bytes for appId to set.
     * @return This builder for chaining.
     */
    public Builder setAppIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Identifier for the contact.
     * </pre>
     *
     * <code>string contact_id = 3;</code>
     *
     * @return The contactId.
     */
    @Override
    public String getContactId() {
      return instance.getContactId();
    }
    /**
     * <pre>
     * Identifier for the contact.
     * </pre>
     *
     * <code>string contact_id = 3;</code>
     *
     * @return The bytes for contactId.
     */
    @Override
    public com.google.protobuf.ByteString
        getContactIdBytes() {
      return instance.getContactIdBytes();
    }
    /**
     * <pre>
     * Identifier for the contact.
     * </pre>
     *
     * <code>string contact_id = 3;</code>
     *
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
     * <pre>
     * Identifier for the contact.
     * </pre>
     *
     * <code>string contact_id = 3;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearContactId() {
      copyOnWrite();
      instance.clearContactId();
      return this;
    }
    /**
     * <pre>
     * Identifier for the contact.
     * </pre>
     *
     * <code>string contact_id = 3;</code>
     *
     * @param value The bytes for contactId to set.
     * @return This builder for chaining.
     */
    public Builder setContactIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContactIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Time of the last received event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp last_received = 4;</code>
     */
    @Override
    public boolean hasLastReceived() {
      return instance.hasLastReceived();
    }
    /**
     * <pre>
     * Time of the last received event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp last_received = 4;</code>
     */
    @Override
    public com.google.protobuf.Timestamp getLastReceived() {
      return instance.getLastReceived();
    }
    /**
     * <pre>
     * Time of the last received event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp last_received = 4;</code>
     */
    public Builder setLastReceived(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setLastReceived(value);
      return this;
      }
    /**
     * <pre>
     * Time of the last received event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp last_received = 4;</code>
     */
    public Builder setLastReceived(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setLastReceived(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Time of the last received event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp last_received = 4;</code>
     */
    public Builder mergeLastReceived(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeLastReceived(value);
      return this;
    }
    /**
     * <pre>
     * Time of the last received event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp last_received = 4;</code>
     */
    public Builder clearLastReceived() {  copyOnWrite();
      instance.clearLastReceived();
      return this;
    }

    /**
     * <pre>
     * Active channel of the conversation.
     * </pre>
     *
     * <code>.sinch.type.ConversationChannel active_channel = 5;</code>
     *
     * @return The enum numeric value on the wire for activeChannel.
     */
    @Override
    public int getActiveChannelValue() {
      return instance.getActiveChannelValue();
    }
    /**
     * <pre>
     * Active channel of the conversation.
     * </pre>
     *
     * <code>.sinch.type.ConversationChannel active_channel = 5;</code>
     *
     * @param value The enum numeric value on the wire for activeChannel to set.
     * @return This builder for chaining.
     */
    public Builder setActiveChannelValue(int value) {
      copyOnWrite();
      instance.setActiveChannelValue(value);
      return this;
    }
    /**
     * <pre>
     * Active channel of the conversation.
     * </pre>
     *
     * <code>.sinch.type.ConversationChannel active_channel = 5;</code>
     *
     * @return The activeChannel.
     */
    @Override
    public ConversationChannel getActiveChannel() {
      return instance.getActiveChannel();
    }
    /**
     * <pre>
     * Active channel of the conversation.
     * </pre>
     *
     * <code>.sinch.type.ConversationChannel active_channel = 5;</code>
     *
     * @param value The activeChannel to set.
     * @return This builder for chaining.
     */
    public Builder setActiveChannel(ConversationChannel value) {
      copyOnWrite();
      instance.setActiveChannel(value);
      return this;
    }
    /**
     * <pre>
     * Active channel of the conversation.
     * </pre>
     *
     * <code>.sinch.type.ConversationChannel active_channel = 5;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearActiveChannel() {
      copyOnWrite();
      instance.clearActiveChannel();
      return this;
    }

    /**
     * <pre>
     * Flag to define if the active channel should be considered as active
     * </pre>
     *
     * <code>bool active = 6;</code>
     *
     * @return The active.
     */
    @Override
    public boolean getActive() {
      return instance.getActive();
    }
    /**
     * <pre>
     * Flag to define if the active channel should be considered as active
     * </pre>
     *
     * <code>bool active = 6;</code>
     *
     * @param value The active to set.
     * @return This builder for chaining.
     */
    public Builder setActive(boolean value) {
      copyOnWrite();
      instance.setActive(value);
      return this;
    }
    /**
     * <pre>
     * Flag to define if the active channel should be considered as active
     * </pre>
     *
     * <code>bool active = 6;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearActive() {
      copyOnWrite();
      instance.clearActive();
      return this;
    }

    /**
     * <pre>
     * Metadata of the conversation as a string.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     *
     * @deprecated com.sinch.conversationapi.type.Conversation.metadata is deprecated.
     * @return The metadata.
     */
    @Override
    @Deprecated public String getMetadata() {
      return instance.getMetadata();
    }
    /**
     * <pre>
     * Metadata of the conversation as a string.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     *
     * @deprecated com.sinch.conversationapi.type.Conversation.metadata is deprecated.
     * @return The bytes for metadata.
     */
    @Override
    @Deprecated public com.google.protobuf.ByteString
        getMetadataBytes() {
      return instance.getMetadataBytes();
    }
    /**
     * <pre>
     * Metadata of the conversation as a string.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     *
     * @param value The metadata to set.
     * @return This builder for chaining.
     */
    @Deprecated public Builder setMetadata(
        String value) {
      copyOnWrite();
      instance.setMetadata(value);
      return this;
    }
    /**
     * <pre>
     * Metadata of the conversation as a string.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     *
     * @return This builder for chaining.
     */
    @Deprecated public Builder clearMetadata() {
      copyOnWrite();
      instance.clearMetadata();
      return this;
    }
    /**
     * <pre>
     * Metadata of the conversation as a string.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     *
     * @param value The bytes for metadata to set.
     * @return This builder for chaining.
     */
    @Deprecated public Builder setMetadataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMetadataBytes(value);
      return this;
    }

    /**
     * <pre>
     * Metadata of the conversation as a JSON object.
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata_json = 8;</code>
     */
    @Override
    public boolean hasMetadataJson() {
      return instance.hasMetadataJson();
    }
    /**
     * <pre>
     * Metadata of the conversation as a JSON object.
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata_json = 8;</code>
     */
    @Override
    public com.google.protobuf.Struct getMetadataJson() {
      return instance.getMetadataJson();
    }
    /**
     * <pre>
     * Metadata of the conversation as a JSON object.
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata_json = 8;</code>
     */
    public Builder setMetadataJson(com.google.protobuf.Struct value) {
      copyOnWrite();
      instance.setMetadataJson(value);
      return this;
      }
    /**
     * <pre>
     * Metadata of the conversation as a JSON object.
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata_json = 8;</code>
     */
    public Builder setMetadataJson(
        com.google.protobuf.Struct.Builder builderForValue) {
      copyOnWrite();
      instance.setMetadataJson(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Metadata of the conversation as a JSON object.
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata_json = 8;</code>
     */
    public Builder mergeMetadataJson(com.google.protobuf.Struct value) {
      copyOnWrite();
      instance.mergeMetadataJson(value);
      return this;
    }
    /**
     * <pre>
     * Metadata of the conversation as a JSON object.
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata_json = 8;</code>
     */
    public Builder clearMetadataJson() {  copyOnWrite();
      instance.clearMetadataJson();
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Conversation();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "appId_",
            "contactId_",
            "lastReceived_",
            "activeChannel_",
            "active_",
            "metadata_",
            "metadataJson_",
          };
          String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\t\u0005\f\u0006\u0007\u0007\u0208\b\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Conversation> parser = PARSER;
        if (parser == null) {
          synchronized (Conversation.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Conversation>(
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


  private static final Conversation DEFAULT_INSTANCE;
  static {
    Conversation defaultInstance = new Conversation();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Conversation.class, defaultInstance);
  }

  public static Conversation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Conversation> PARSER;

  public static com.google.protobuf.Parser<Conversation> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
