package com.sinch.conversationapi.type;

public final class CapabilityNotification extends
        com.google.protobuf.GeneratedMessageLite<CapabilityNotification,
                CapabilityNotification.Builder> implements
        CapabilityNotificationOrBuilder {
    private CapabilityNotification() {
        contactId_ = "";
        identity_ = "";
        channelCapabilities_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
        requestId_ = "";
    }

    /**
     * <code>string request_id = 7;</code>
     *
     * @return The requestId.
     */
    @java.lang.Override
    public java.lang.String getRequestId() {
        return requestId_;
    }

    /**
     * <code>string request_id = 7;</code>
     *
     * @return The bytes for requestId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getRequestIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(requestId_);
    }

    public static final int CONTACT_ID_FIELD_NUMBER = 1;
    private java.lang.String contactId_;

    /**
     * <code>string contact_id = 1;</code>
     *
     * @return The contactId.
     */
    @java.lang.Override
    public java.lang.String getContactId() {
        return contactId_;
    }

    /**
     * <code>string contact_id = 1;</code>
     *
     * @return The bytes for contactId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getContactIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(contactId_);
    }

    /**
     * <code>string contact_id = 1;</code>
     *
     * @param value The contactId to set.
     */
    private void setContactId(
            java.lang.String value) {
        value.getClass();
        contactId_ = value;
    }

    private void clearContactId() {

        contactId_ = getDefaultInstance().getContactId();
    }

    /**
     * <code>string contact_id = 1;</code>
     *
     * @param value The bytes for contactId to set.
     */
    private void setContactIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        contactId_ = value.toStringUtf8();

    }

    public static final int IDENTITY_FIELD_NUMBER = 2;
    private java.lang.String identity_;

    /**
     * <code>string identity = 2;</code>
     *
     * @return The identity.
     */
    @java.lang.Override
    public java.lang.String getIdentity() {
        return identity_;
    }

    /**
     * <code>string identity = 2;</code>
     *
     * @return The bytes for identity.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getIdentityBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(identity_);
    }

    /**
     * <code>string identity = 2;</code>
     *
     * @param value The identity to set.
     */
    private void setIdentity(
            java.lang.String value) {
        value.getClass();
        identity_ = value;
    }

    private void clearIdentity() {

        identity_ = getDefaultInstance().getIdentity();
    }

    /**
     * <code>string identity = 2;</code>
     *
     * @param value The bytes for identity to set.
     */
    private void setIdentityBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        identity_ = value.toStringUtf8();

    }

    public static final int CHANNEL_FIELD_NUMBER = 3;
    private int channel_;

    /**
     * <code>.sinch.conversationapi.type.ConversationChannel channel = 3;</code>
     *
     * @return The enum numeric value on the wire for channel.
     */
    @java.lang.Override
    public int getChannelValue() {
        return channel_;
    }

    /**
     * <code>.sinch.conversationapi.type.ConversationChannel channel = 3;</code>
     *
     * @return The channel.
     */
    @java.lang.Override
    public ConversationChannel getChannel() {
        ConversationChannel result = ConversationChannel.forNumber(channel_);
        return result == null ? ConversationChannel.UNRECOGNIZED : result;
    }

    /**
     * <code>.sinch.conversationapi.type.ConversationChannel channel = 3;</code>
     *
     * @param value The enum numeric value on the wire for channel to set.
     */
    private void setChannelValue(int value) {
        channel_ = value;
    }

    /**
     * <code>.sinch.conversationapi.type.ConversationChannel channel = 3;</code>
     *
     * @param value The channel to set.
     */
    private void setChannel(ConversationChannel value) {
        channel_ = value.getNumber();

    }

    private void clearChannel() {

        channel_ = 0;
    }

    public static final int CAPABILITY_STATUS_FIELD_NUMBER = 4;
    private int capabilityStatus_;

    /**
     * <code>.sinch.conversationapi.type.CapabilityStatus capability_status = 4;</code>
     *
     * @return The enum numeric value on the wire for capabilityStatus.
     */
    @java.lang.Override
    public int getCapabilityStatusValue() {
        return capabilityStatus_;
    }

    /**
     * <code>.sinch.conversationapi.type.CapabilityStatus capability_status = 4;</code>
     *
     * @return The capabilityStatus.
     */
    @java.lang.Override
    public CapabilityStatus getCapabilityStatus() {
        CapabilityStatus result = CapabilityStatus.forNumber(capabilityStatus_);
        return result == null ? CapabilityStatus.UNRECOGNIZED : result;
    }

    /**
     * <code>.sinch.conversationapi.type.CapabilityStatus capability_status = 4;</code>
     *
     * @param value The enum numeric value on the wire for capabilityStatus to set.
     */
    private void setCapabilityStatusValue(int value) {
        capabilityStatus_ = value;
    }

    /**
     * <code>.sinch.conversationapi.type.CapabilityStatus capability_status = 4;</code>
     *
     * @param value The capabilityStatus to set.
     */
    private void setCapabilityStatus(CapabilityStatus value) {
        capabilityStatus_ = value.getNumber();

    }

    private void clearCapabilityStatus() {

        capabilityStatus_ = 0;
    }

    public static final int REASON_FIELD_NUMBER = 5;
    private Reason reason_;

    /**
     * <code>.sinch.conversationapi.type.Reason reason = 5;</code>
     */
    @java.lang.Override
    public boolean hasReason() {
        return reason_ != null;
    }

    /**
     * <code>.sinch.conversationapi.type.Reason reason = 5;</code>
     */
    @java.lang.Override
    public Reason getReason() {
        return reason_ == null ? Reason.getDefaultInstance() : reason_;
    }

    /**
     * <code>.sinch.conversationapi.type.Reason reason = 5;</code>
     */
    private void setReason(Reason value) {
        value.getClass();
        reason_ = value;

    }

    /**
     * <code>.sinch.conversationapi.type.Reason reason = 5;</code>
     */
    private void mergeReason(Reason value) {
        value.getClass();
        if (reason_ != null &&
                reason_ != Reason.getDefaultInstance()) {
            reason_ =
                    Reason.newBuilder(reason_).mergeFrom(value).buildPartial();
        } else {
            reason_ = value;
        }
    }

    /**
     * <code>.sinch.conversationapi.type.Reason reason = 5;</code>
     */
    private void clearReason() {
        reason_ = null;
    }

    public static final int CHANNEL_CAPABILITIES_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> channelCapabilities_;

    /**
     * <code>repeated string channel_capabilities = 6;</code>
     *
     * @return A list containing the channelCapabilities.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
    getChannelCapabilitiesList() {
        return channelCapabilities_;
    }

    /**
     * <code>repeated string channel_capabilities = 6;</code>
     *
     * @return The count of channelCapabilities.
     */
    @java.lang.Override
    public int getChannelCapabilitiesCount() {
        return channelCapabilities_.size();
    }

    /**
     * <code>repeated string channel_capabilities = 6;</code>
     *
     * @param index The index of the element to return.
     * @return The channelCapabilities at the given index.
     */
    @java.lang.Override
    public java.lang.String getChannelCapabilities(int index) {
        return channelCapabilities_.get(index);
    }

    /**
     * <code>repeated string channel_capabilities = 6;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the channelCapabilities at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getChannelCapabilitiesBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                channelCapabilities_.get(index));
    }

    private void ensureChannelCapabilitiesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = channelCapabilities_;
        if (!tmp.isModifiable()) {
            channelCapabilities_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string channel_capabilities = 6;</code>
     *
     * @param index The index to set the value at.
     * @param value The channelCapabilities to set.
     */
    private void setChannelCapabilities(
            int index, java.lang.String value) {
        value.getClass();
        ensureChannelCapabilitiesIsMutable();
        channelCapabilities_.set(index, value);
    }

    /**
     * <code>repeated string channel_capabilities = 6;</code>
     *
     * @param value The channelCapabilities to add.
     */
    private void addChannelCapabilities(
            java.lang.String value) {
        value.getClass();
        ensureChannelCapabilitiesIsMutable();
        channelCapabilities_.add(value);
    }

    /**
     * <code>repeated string channel_capabilities = 6;</code>
     *
     * @param values The channelCapabilities to add.
     */
    private void addAllChannelCapabilities(
            java.lang.Iterable<java.lang.String> values) {
        ensureChannelCapabilitiesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, channelCapabilities_);
    }

    /**
     * <code>repeated string channel_capabilities = 6;</code>
     */
    private void clearChannelCapabilities() {
        channelCapabilities_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * <code>repeated string channel_capabilities = 6;</code>
     *
     * @param value The bytes of the channelCapabilities to add.
     */
    private void addChannelCapabilitiesBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ensureChannelCapabilitiesIsMutable();
        channelCapabilities_.add(value.toStringUtf8());
    }

    public static final int REQUEST_ID_FIELD_NUMBER = 7;
    private java.lang.String requestId_;

    /**
     * <code>string request_id = 7;</code>
     *
     * @param value The requestId to set.
     */
    private void setRequestId(
            java.lang.String value) {
        value.getClass();
        requestId_ = value;
    }

    /**
     * <code>string request_id = 7;</code>
     */
    private void clearRequestId() {

        requestId_ = getDefaultInstance().getRequestId();
    }

    /**
     * <code>string request_id = 7;</code>
     *
     * @param value The bytes for requestId to set.
     */
    private void setRequestIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        requestId_ = value.toStringUtf8();

    }

    public static CapabilityNotification parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CapabilityNotification parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CapabilityNotification parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CapabilityNotification parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CapabilityNotification parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CapabilityNotification parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CapabilityNotification parseFrom(
            java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CapabilityNotification parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CapabilityNotification parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CapabilityNotification parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CapabilityNotification parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CapabilityNotification parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CapabilityNotification prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CapabilityNotification, Builder> implements
            CapabilityNotificationOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string contact_id = 1;</code>
         *
         * @return The contactId.
         */
        @java.lang.Override
        public java.lang.String getContactId() {
            return instance.getContactId();
        }

        /**
         * <code>string contact_id = 1;</code>
         *
         * @return The bytes for contactId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getContactIdBytes() {
            return instance.getContactIdBytes();
        }

        /**
         * <code>string contact_id = 1;</code>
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
         * <code>string contact_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearContactId() {
            copyOnWrite();
            instance.clearContactId();
            return this;
        }

        /**
         * <code>string contact_id = 1;</code>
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
         * <code>string identity = 2;</code>
         *
         * @return The identity.
         */
        @java.lang.Override
        public java.lang.String getIdentity() {
            return instance.getIdentity();
        }

        /**
         * <code>string identity = 2;</code>
         *
         * @return The bytes for identity.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getIdentityBytes() {
            return instance.getIdentityBytes();
        }

        /**
         * <code>string identity = 2;</code>
         *
         * @param value The identity to set.
         * @return This builder for chaining.
         */
        public Builder setIdentity(
                java.lang.String value) {
            copyOnWrite();
            instance.setIdentity(value);
            return this;
        }

        /**
         * <code>string identity = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIdentity() {
            copyOnWrite();
            instance.clearIdentity();
            return this;
        }

        /**
         * <code>string identity = 2;</code>
         *
         * @param value The bytes for identity to set.
         * @return This builder for chaining.
         */
        public Builder setIdentityBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdentityBytes(value);
            return this;
        }

        /**
         * <code>.sinch.conversationapi.type.ConversationChannel channel = 3;</code>
         *
         * @return The enum numeric value on the wire for channel.
         */
        @java.lang.Override
        public int getChannelValue() {
            return instance.getChannelValue();
        }

        /**
         * <code>.sinch.conversationapi.type.ConversationChannel channel = 3;</code>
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
         * <code>.sinch.conversationapi.type.ConversationChannel channel = 3;</code>
         *
         * @return The channel.
         */
        @java.lang.Override
        public ConversationChannel getChannel() {
            return instance.getChannel();
        }

        /**
         * <code>.sinch.conversationapi.type.ConversationChannel channel = 3;</code>
         *
         * @param value The channel to set.
         * @return This builder for chaining.
         */
        public Builder setChannel(ConversationChannel value) {
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }

        /**
         * <code>.sinch.conversationapi.type.ConversationChannel channel = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearChannel() {
            copyOnWrite();
            instance.clearChannel();
            return this;
        }

        /**
         * <code>.sinch.conversationapi.type.CapabilityStatus capability_status = 4;</code>
         *
         * @return The enum numeric value on the wire for capabilityStatus.
         */
        @java.lang.Override
        public int getCapabilityStatusValue() {
            return instance.getCapabilityStatusValue();
        }

        /**
         * <code>.sinch.conversationapi.type.CapabilityStatus capability_status = 4;</code>
         *
         * @param value The enum numeric value on the wire for capabilityStatus to set.
         * @return This builder for chaining.
         */
        public Builder setCapabilityStatusValue(int value) {
            copyOnWrite();
            instance.setCapabilityStatusValue(value);
            return this;
        }

        /**
         * <code>.sinch.conversationapi.type.CapabilityStatus capability_status = 4;</code>
         *
         * @return The capabilityStatus.
         */
        @java.lang.Override
        public CapabilityStatus getCapabilityStatus() {
            return instance.getCapabilityStatus();
        }

        /**
         * <code>.sinch.conversationapi.type.CapabilityStatus capability_status = 4;</code>
         *
         * @param value The capabilityStatus to set.
         * @return This builder for chaining.
         */
        public Builder setCapabilityStatus(CapabilityStatus value) {
            copyOnWrite();
            instance.setCapabilityStatus(value);
            return this;
        }

        /**
         * <code>.sinch.conversationapi.type.CapabilityStatus capability_status = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCapabilityStatus() {
            copyOnWrite();
            instance.clearCapabilityStatus();
            return this;
        }

        /**
         * <code>.sinch.conversationapi.type.Reason reason = 5;</code>
         */
        @java.lang.Override
        public boolean hasReason() {
            return instance.hasReason();
        }

        /**
         * <code>.sinch.conversationapi.type.Reason reason = 5;</code>
         */
        @java.lang.Override
        public Reason getReason() {
            return instance.getReason();
        }

        /**
         * <code>.sinch.conversationapi.type.Reason reason = 5;</code>
         */
        public Builder setReason(Reason value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }


        /**
         * <code>.sinch.conversationapi.type.Reason reason = 5;</code>
         */
        public Builder setReason(
                Reason.Builder builderForValue) {
            copyOnWrite();
            instance.setReason(builderForValue.build());
            return this;
        }

        /**
         * <code>.sinch.conversationapi.type.Reason reason = 5;</code>
         */
        public Builder mergeReason(Reason value) {
            copyOnWrite();
            instance.mergeReason(value);
            return this;
        }

        /**
         * <code>.sinch.conversationapi.type.Reason reason = 5;</code>
         */
        public Builder clearReason() {
            copyOnWrite();
            instance.clearReason();
            return this;
        }

        /**
         * <code>repeated string channel_capabilities = 6;</code>
         *
         * @return A list containing the channelCapabilities.
         */
        @java.lang.Override
        public java.util.List<java.lang.String>
        getChannelCapabilitiesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getChannelCapabilitiesList());
        }

        /**
         * <code>repeated string channel_capabilities = 6;</code>
         *
         * @return The count of channelCapabilities.
         */
        @java.lang.Override
        public int getChannelCapabilitiesCount() {
            return instance.getChannelCapabilitiesCount();
        }

        /**
         * <code>repeated string channel_capabilities = 6;</code>
         *
         * @param index The index of the element to return.
         * @return The channelCapabilities at the given index.
         */
        @java.lang.Override
        public java.lang.String getChannelCapabilities(int index) {
            return instance.getChannelCapabilities(index);
        }

        /**
         * <code>repeated string channel_capabilities = 6;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the channelCapabilities at the given index.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getChannelCapabilitiesBytes(int index) {
            return instance.getChannelCapabilitiesBytes(index);
        }

        /**
         * <code>repeated string channel_capabilities = 6;</code>
         *
         * @param index The index to set the value at.
         * @param value The channelCapabilities to set.
         * @return This builder for chaining.
         */
        public Builder setChannelCapabilities(
                int index, java.lang.String value) {
            copyOnWrite();
            instance.setChannelCapabilities(index, value);
            return this;
        }

        /**
         * <code>repeated string channel_capabilities = 6;</code>
         *
         * @param value The channelCapabilities to add.
         * @return This builder for chaining.
         */
        public Builder addChannelCapabilities(
                java.lang.String value) {
            copyOnWrite();
            instance.addChannelCapabilities(value);
            return this;
        }

        /**
         * <code>repeated string channel_capabilities = 6;</code>
         *
         * @param values The channelCapabilities to add.
         * @return This builder for chaining.
         */
        public Builder addAllChannelCapabilities(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllChannelCapabilities(values);
            return this;
        }

        /**
         * <code>repeated string channel_capabilities = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearChannelCapabilities() {
            copyOnWrite();
            instance.clearChannelCapabilities();
            return this;
        }

        /**
         * <code>repeated string channel_capabilities = 6;</code>
         *
         * @param value The bytes of the channelCapabilities to add.
         * @return This builder for chaining.
         */
        public Builder addChannelCapabilitiesBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addChannelCapabilitiesBytes(value);
            return this;
        }

        /**
         * <code>string request_id = 7;</code>
         *
         * @return The requestId.
         */
        @java.lang.Override
        public java.lang.String getRequestId() {
            return instance.getRequestId();
        }

        /**
         * <code>string request_id = 7;</code>
         *
         * @return The bytes for requestId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getRequestIdBytes() {
            return instance.getRequestIdBytes();
        }

        /**
         * <code>string request_id = 7;</code>
         *
         * @param value The requestId to set.
         * @return This builder for chaining.
         */
        public Builder setRequestId(
                java.lang.String value) {
            copyOnWrite();
            instance.setRequestId(value);
            return this;
        }

        /**
         * <code>string request_id = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRequestId() {
            copyOnWrite();
            instance.clearRequestId();
            return this;
        }

        /**
         * <code>string request_id = 7;</code>
         *
         * @param value The bytes for requestId to set.
         * @return This builder for chaining.
         */
        public Builder setRequestIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRequestIdBytes(value);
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
                return new CapabilityNotification();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "contactId_",
                        "identity_",
                        "channel_",
                        "capabilityStatus_",
                        "reason_",
                        "channelCapabilities_",
                        "requestId_",
                };
                java.lang.String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\f\u0004\f\u0005\t\u0006\u021a\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CapabilityNotification> parser = PARSER;
                if (parser == null) {
                    synchronized (CapabilityNotification.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CapabilityNotification>(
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


    private static final CapabilityNotification DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CapabilityNotification();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                CapabilityNotification.class, DEFAULT_INSTANCE);
    }

    public static CapabilityNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CapabilityNotification> PARSER;

    public static com.google.protobuf.Parser<CapabilityNotification> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
