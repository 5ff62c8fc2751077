package com.sinch.conversationapi.type;

/**
 * <pre>
 * Unsupported callback.
 * </pre>
 */
public final class UnsupportedCallback extends
        com.google.protobuf.GeneratedMessageLite<
                UnsupportedCallback, UnsupportedCallback.Builder> implements
        UnsupportedCallbackOrBuilder {
    private UnsupportedCallback() {
    }

    public static final int CHANNEL_FIELD_NUMBER = 1;
    private int channel_;

    /**
     * <pre>
     * Conversation channel.
     * </pre>
     *
     * <code>ConversationChannel channel = 1;</code>
     *
     * @return The enum numeric value on the wire for channel.
     */
    @java.lang.Override
    public int getChannelValue() {
        return channel_;
    }

    /**
     * <pre>
     * Conversation channel.
     * </pre>
     *
     * <code>ConversationChannel channel = 1;</code>
     *
     * @return The channel.
     */
    @java.lang.Override
    public ConversationChannel getChannel() {
        final ConversationChannel result = ConversationChannel.forNumber(channel_);
        return result == null ? ConversationChannel.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * Conversation channel.
     * </pre>
     *
     * <code>ConversationChannel channel = 1;</code>
     *
     * @param value The enum numeric value on the wire for channel to set.
     */
    private void setChannelValue(int value) {
        channel_ = value;
    }

    /**
     * <pre>
     * Conversation channel.
     * </pre>
     *
     * <code>ConversationChannel channel = 1;</code>
     *
     * @param value The channel to set.
     */
    private void setChannel(ConversationChannel value) {
        channel_ = value.getNumber();
    }

    /**
     * <pre>
     * Conversation channel.
     * </pre>
     *
     * <code>ConversationChannel channel = 1;</code>
     */
    private void clearChannel() {
        channel_ = 0;
    }

    public static final int PAYLOAD_FIELD_NUMBER = 2;
    private java.lang.String payload_ = "";

    /**
     * <pre>
     * Payload for callback.
     * </pre>
     *
     * <code>string payload = 2;</code>
     *
     * @return The payload.
     */
    @java.lang.Override
    public java.lang.String getPayload() {
        return payload_;
    }

    /**
     * <pre>
     * Payload for callback.
     * </pre>
     *
     * <code>string payload = 2;</code>
     *
     * @return The bytes for payload.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPayloadBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(payload_);
    }

    /**
     * <pre>
     * Payload for callback.
     * </pre>
     *
     * <code>string payload = 2;</code>
     *
     * @param value The payload to set.
     */
    private void setPayload(
            java.lang.String value) {
        value.getClass();
        payload_ = value;
    }

    /**
     * <pre>
     * Payload for callback.
     * </pre>
     *
     * <code>string payload = 2;</code>
     */
    private void clearPayload() {

        payload_ = getDefaultInstance().getPayload();
    }

    /**
     * <pre>
     * Payload for callback.
     * </pre>
     *
     * <code>string payload = 2;</code>
     *
     * @param value The bytes for payload to set.
     */
    private void setPayloadBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        payload_ = value.toStringUtf8();

    }

    public static final int ID_FIELD_NUMBER = 3;
    private java.lang.String id_ = "";

    /**
     * <pre>
     * Event id.
     * </pre>
     *
     * <code>string id = 3;</code>
     *
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
        return id_;
    }

    /**
     * <pre>
     * Event id.
     * </pre>
     *
     * <code>string id = 3;</code>
     *
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }

    /**
     * <pre>
     * Event id.
     * </pre>
     *
     * <code>string id = 3;</code>
     *
     * @param value The id to set.
     */
    private void setId(
            java.lang.String value) {
        value.getClass();
        id_ = value;
    }

    /**
     * <pre>
     * Event id.
     * </pre>
     *
     * <code>string id = 3;</code>
     */
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }

    /**
     * <pre>
     * Event id.
     * </pre>
     *
     * <code>string id = 3;</code>
     *
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    public static final int CONVERSATION_ID_FIELD_NUMBER = 4;
    private java.lang.String conversationId_ = "";

    /**
     * <pre>
     * Conversation id.
     * </pre>
     *
     * <code>string conversation_id = 4;</code>
     *
     * @return The conversationId.
     */
    @java.lang.Override
    public java.lang.String getConversationId() {
        return conversationId_;
    }

    /**
     * <pre>
     * Conversation id.
     * </pre>
     *
     * <code>string conversation_id = 4;</code>
     *
     * @return The bytes for conversationId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getConversationIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(conversationId_);
    }

    /**
     * <pre>
     * Conversation id.
     * </pre>
     *
     * <code>string conversation_id = 4;</code>
     *
     * @param value The conversationId to set.
     */
    private void setConversationId(
            java.lang.String value) {
        value.getClass();
        conversationId_ = value;
    }

    /**
     * <pre>
     * Conversation id.
     * </pre>
     *
     * <code>string conversation_id = 4;</code>
     */
    private void clearConversationId() {

        conversationId_ = getDefaultInstance().getConversationId();
    }

    /**
     * <pre>
     * Conversation id.
     * </pre>
     *
     * <code>string conversation_id = 4;</code>
     *
     * @param value The bytes for conversationId to set.
     */
    private void setConversationIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        conversationId_ = value.toStringUtf8();

    }

    public static final int CONTACT_ID_FIELD_NUMBER = 5;
    private java.lang.String contactId_ = "";

    /**
     * <pre>
     * Contact id.
     * </pre>
     *
     * <code>string contact_id = 5;</code>
     *
     * @return The contactId.
     */
    @java.lang.Override
    public java.lang.String getContactId() {
        return contactId_;
    }

    /**
     * <pre>
     * Contact id.
     * </pre>
     *
     * <code>string contact_id = 5;</code>
     *
     * @return The bytes for contactId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getContactIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(contactId_);
    }

    /**
     * <pre>
     * Contact id.
     * </pre>
     *
     * <code>string contact_id = 5;</code>
     *
     * @param value The contactId to set.
     */
    private void setContactId(
            java.lang.String value) {
        value.getClass();
        contactId_ = value;
    }

    /**
     * <pre>
     * Contact id.
     * </pre>
     *
     * <code>string contact_id = 5;</code>
     */
    private void clearContactId() {

        contactId_ = getDefaultInstance().getContactId();
    }

    /**
     * <pre>
     * Contact id.
     * </pre>
     *
     * <code>string contact_id = 5;</code>
     *
     * @param value The bytes for contactId to set.
     */
    private void setContactIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        contactId_ = value.toStringUtf8();

    }

    public static final int CHANNEL_IDENTITY_FIELD_NUMBER = 6;
    private ChannelIdentity channelIdentity_;

    /**
     * <pre>
     * Channel identity.
     * </pre>
     *
     * <code>ChannelIdentity channel_identity = 6;</code>
     */
    @java.lang.Override
    public boolean hasChannelIdentity() {
        return channelIdentity_ != null;
    }

    /**
     * <pre>
     * Channel identity.
     * </pre>
     *
     * <code>ChannelIdentity channel_identity = 6;</code>
     *
     * @return The channelIdentity.
     */
    @java.lang.Override
    public ChannelIdentity getChannelIdentity() {
        return channelIdentity_ == null ? ChannelIdentity.getDefaultInstance() : channelIdentity_;
    }

    /**
     * <pre>
     * Channel identity.
     * </pre>
     *
     * <code>ChannelIdentity channel_identity = 6;</code>
     */
    private void setChannelIdentity(ChannelIdentity value) {
        value.getClass();
        channelIdentity_ = value;
    }

    /**
     * <pre>
     * Channel identity.
     * </pre>
     *
     * <code>ChannelIdentity channel_identity = 6;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeChannelIdentity(ChannelIdentity value) {
        value.getClass();
        if (channelIdentity_ != null &&
                channelIdentity_ != ChannelIdentity.getDefaultInstance()) {
            channelIdentity_ =
                    ChannelIdentity.newBuilder(channelIdentity_).mergeFrom(value).buildPartial();
        } else {
            channelIdentity_ = value;
        }
    }

    /**
     * <pre>
     * Channel identity.
     * </pre>
     *
     * <code>ChannelIdentity channel_identity = 6;</code>
     */
    private void clearChannelIdentity() {
        channelIdentity_ = null;
    }

    public static final int PROCESSING_MODE_FIELD_NUMBER = 7;
    private int processingMode_;

    /**
     * <pre>
     * Processing mode.
     * </pre>
     *
     * <code>ProcessingMode processing_mode = 7;</code>
     *
     * @return The enum numeric value on the wire for processingMode.
     */
    @java.lang.Override
    public int getProcessingModeValue() {
        return processingMode_;
    }

    /**
     * <pre>
     * Processing mode.
     * </pre>
     *
     * <code>ProcessingMode processing_mode = 7;</code>
     *
     * @return The processingMode.
     */
    @java.lang.Override
    public ProcessingMode getProcessingMode() {
        final ProcessingMode result = ProcessingMode.forNumber(processingMode_);
        return result == null ? ProcessingMode.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * Processing mode.
     * </pre>
     *
     * <code>ProcessingMode processing_mode = 7;</code>
     *
     * @param value The enum numeric value on the wire for processingMode to set.
     */
    private void setProcessingModeValue(int value) {
        processingMode_ = value;
    }

    /**
     * <pre>
     * Processing mode.
     * </pre>
     *
     * <code>ProcessingMode processing_mode = 7;</code>
     *
     * @param value The processingMode to set.
     */
    private void setProcessingMode(ProcessingMode value) {
        processingMode_ = value.getNumber();
    }

    /**
     * <pre>
     * Processing mode.
     * </pre>
     *
     * <code>ProcessingMode processing_mode = 7;</code>
     */
    private void clearProcessingMode() {
        processingMode_ = 0;
    }

    public static UnsupportedCallback parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UnsupportedCallback parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnsupportedCallback parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UnsupportedCallback parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnsupportedCallback parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UnsupportedCallback parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnsupportedCallback parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UnsupportedCallback parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnsupportedCallback parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UnsupportedCallback parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnsupportedCallback parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UnsupportedCallback parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UnsupportedCallback prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Unsupported callback.
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UnsupportedCallback, Builder> implements
            UnsupportedCallbackOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * Conversation channel.
         * </pre>
         *
         * <code>ConversationChannel channel = 1;</code>
         *
         * @return The enum numeric value on the wire for channel.
         */
        @java.lang.Override
        public int getChannelValue() {
            return ((UnsupportedCallback) instance).getChannelValue();
        }

        /**
         * <pre>
         * Conversation channel.
         * </pre>
         *
         * <code>ConversationChannel channel = 1;</code>
         *
         * @param value The enum numeric value on the wire for channel to set.
         * @return This builder for chaining.
         */
        public Builder setChannelValue(int value) {
            copyOnWrite();
            instance.setChannelValue(value);
            return this;
        }

        /**
         * <pre>
         * Conversation channel.
         * </pre>
         *
         * <code>ConversationChannel channel = 1;</code>
         *
         * @return The channel.
         */
        @java.lang.Override
        public ConversationChannel getChannel() {
            return ((UnsupportedCallback) instance).getChannel();
        }

        /**
         * <pre>
         * Conversation channel.
         * </pre>
         *
         * <code>ConversationChannel channel = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder setChannel(ConversationChannel value) {
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }

        /**
         * <pre>
         * Conversation channel.
         * </pre>
         *
         * <code>ConversationChannel channel = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearChannel() {
            copyOnWrite();
            instance.clearChannel();
            return this;
        }

        /**
         * <pre>
         * Payload for callback.
         * </pre>
         *
         * <code>string payload = 2;</code>
         *
         * @return The payload.
         */
        @java.lang.Override
        public java.lang.String getPayload() {
            return ((UnsupportedCallback) instance).getPayload();
        }

        /**
         * <pre>
         * Payload for callback.
         * </pre>
         *
         * <code>string payload = 2;</code>
         *
         * @return The bytes for payload.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPayloadBytes() {
            return ((UnsupportedCallback) instance).getPayloadBytes();
        }

        /**
         * <pre>
         * Payload for callback.
         * </pre>
         *
         * <code>string payload = 2;</code>
         *
         * @param value The payload to set.
         * @return This builder for chaining.
         */
        public Builder setPayload(
                java.lang.String value) {
            copyOnWrite();
            instance.setPayload(value);
            return this;
        }

        /**
         * <pre>
         * Payload for callback.
         * </pre>
         *
         * <code>string payload = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPayload() {
            copyOnWrite();
            instance.clearPayload();
            return this;
        }

        /**
         * <pre>
         * Payload for callback.
         * </pre>
         *
         * <code>string payload = 2;</code>
         *
         * @param value The bytes for payload to set.
         * @return This builder for chaining.
         */
        public Builder setPayloadBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPayloadBytes(value);
            return this;
        }

        /**
         * <pre>
         * Event id.
         * </pre>
         *
         * <code>string id = 3;</code>
         *
         * @return The id.
         */
        @java.lang.Override
        public java.lang.String getId() {
            return ((UnsupportedCallback) instance).getId();
        }

        /**
         * <pre>
         * Event id.
         * </pre>
         *
         * <code>string id = 3;</code>
         *
         * @return The bytes for id.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getIdBytes() {
            return ((UnsupportedCallback) instance).getIdBytes();
        }

        /**
         * <pre>
         * Event id.
         * </pre>
         *
         * <code>string id = 3;</code>
         *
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
         * <pre>
         * Event id.
         * </pre>
         *
         * <code>string id = 3;</code>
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
         * Event id.
         * </pre>
         *
         * <code>string id = 3;</code>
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
         * Conversation id.
         * </pre>
         *
         * <code>string conversation_id = 4;</code>
         *
         * @return The conversationId.
         */
        @java.lang.Override
        public java.lang.String getConversationId() {
            return ((UnsupportedCallback) instance).getConversationId();
        }

        /**
         * <pre>
         * Conversation id.
         * </pre>
         *
         * <code>string conversation_id = 4;</code>
         *
         * @return The bytes for conversationId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getConversationIdBytes() {
            return ((UnsupportedCallback) instance).getConversationIdBytes();
        }

        /**
         * <pre>
         * Conversation id.
         * </pre>
         *
         * <code>string conversation_id = 4;</code>
         *
         * @param value The conversationId to set.
         * @return This builder for chaining.
         */
        public Builder setConversationId(
                java.lang.String value) {
            copyOnWrite();
            instance.setConversationId(value);
            return this;
        }

        /**
         * <pre>
         * Conversation id.
         * </pre>
         *
         * <code>string conversation_id = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearConversationId() {
            copyOnWrite();
            instance.clearConversationId();
            return this;
        }

        /**
         * <pre>
         * Conversation id.
         * </pre>
         *
         * <code>string conversation_id = 4;</code>
         *
         * @param value The bytes for conversationId to set.
         * @return This builder for chaining.
         */
        public Builder setConversationIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setConversationIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * Contact id.
         * </pre>
         *
         * <code>string contact_id = 5;</code>
         *
         * @return The contactId.
         */
        @java.lang.Override
        public java.lang.String getContactId() {
            return ((UnsupportedCallback) instance).getContactId();
        }

        /**
         * <pre>
         * Contact id.
         * </pre>
         *
         * <code>string contact_id = 5;</code>
         *
         * @return The bytes for contactId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getContactIdBytes() {
            return ((UnsupportedCallback) instance).getContactIdBytes();
        }

        /**
         * <pre>
         * Contact id.
         * </pre>
         *
         * <code>string contact_id = 5;</code>
         *
         * @param value The contactId to set.
         * @return This builder for chaining.
         */
        public Builder setContactId(
                java.lang.String value) {
            copyOnWrite();
            instance.setContactId(value);
            return this;
        }

        /**
         * <pre>
         * Contact id.
         * </pre>
         *
         * <code>string contact_id = 5;</code>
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
         * Contact id.
         * </pre>
         *
         * <code>string contact_id = 5;</code>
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
         * Channel identity.
         * </pre>
         *
         * <code>ChannelIdentity channel_identity = 6;</code>
         */
        @java.lang.Override
        public boolean hasChannelIdentity() {
            return ((UnsupportedCallback) instance).hasChannelIdentity();
        }

        /**
         * <pre>
         * Channel identity.
         * </pre>
         *
         * <code>ChannelIdentity channel_identity = 6;</code>
         *
         * @return The channelIdentity.
         */
        @java.lang.Override
        public ChannelIdentity getChannelIdentity() {
            return ((UnsupportedCallback) instance).getChannelIdentity();
        }

        /**
         * <pre>
         * Channel identity.
         * </pre>
         *
         * <code>ChannelIdentity channel_identity = 6;</code>
         */
        public Builder setChannelIdentity(ChannelIdentity value) {
            copyOnWrite();
            instance.setChannelIdentity(value);
            return this;
        }

        /**
         * <pre>
         * Channel identity.
         * </pre>
         *
         * <code>ChannelIdentity channel_identity = 6;</code>
         */
        public Builder setChannelIdentity(
                ChannelIdentity.Builder builderForValue) {
            copyOnWrite();
            instance.setChannelIdentity(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * Channel identity.
         * </pre>
         *
         * <code>ChannelIdentity channel_identity = 6;</code>
         */
        public Builder mergeChannelIdentity(ChannelIdentity value) {
            copyOnWrite();
            instance.mergeChannelIdentity(value);
            return this;
        }

        /**
         * <pre>
         * Channel identity.
         * </pre>
         *
         * <code>ChannelIdentity channel_identity = 6;</code>
         */
        public Builder clearChannelIdentity() {
            copyOnWrite();
            instance.clearChannelIdentity();
            return this;
        }

        /**
         * <pre>
         * Processing mode.
         * </pre>
         *
         * <code>ProcessingMode processing_mode = 7;</code>
         *
         * @return The enum numeric value on the wire for processingMode.
         */
        @java.lang.Override
        public int getProcessingModeValue() {
            return ((UnsupportedCallback) instance).getProcessingModeValue();
        }

        /**
         * <pre>
         * Processing mode.
         * </pre>
         *
         * <code>ProcessingMode processing_mode = 7;</code>
         *
         * @param value The enum numeric value on the wire for processingMode to set.
         * @return This builder for chaining.
         */
        public Builder setProcessingModeValue(int value) {
            copyOnWrite();
            instance.setProcessingModeValue(value);
            return this;
        }

        /**
         * <pre>
         * Processing mode.
         * </pre>
         *
         * <code>ProcessingMode processing_mode = 7;</code>
         *
         * @return The processingMode.
         */
        @java.lang.Override
        public ProcessingMode getProcessingMode() {
            return ((UnsupportedCallback) instance).getProcessingMode();
        }

        /**
         * <pre>
         * Processing mode.
         * </pre>
         *
         * <code>ProcessingMode processing_mode = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder setProcessingMode(ProcessingMode value) {
            copyOnWrite();
            instance.setProcessingMode(value);
            return this;
        }

        /**
         * <pre>
         * Processing mode.
         * </pre>
         *
         * <code>ProcessingMode processing_mode = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearProcessingMode() {
            copyOnWrite();
            instance.clearProcessingMode();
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
                return new UnsupportedCallback();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "channel_",
                        "payload_",
                        "id_",
                        "conversationId_",
                        "contactId_",
                        "channelIdentity_",
                        "processingMode_",
                };
                java.lang.String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\f\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\t\u0007\f";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UnsupportedCallback> parser = PARSER;
                if (parser == null) {
                    synchronized (UnsupportedCallback.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UnsupportedCallback>(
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

    private static final UnsupportedCallback DEFAULT_INSTANCE;

    static {
        UnsupportedCallback defaultInstance = new UnsupportedCallback();

        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                UnsupportedCallback.class, defaultInstance);
    }

    public static UnsupportedCallback getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UnsupportedCallback> PARSER;

    public static com.google.protobuf.Parser<UnsupportedCallback> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
