package com.sinch.conversationapi.type;

/**
 * Protobuf type {@code com.sinch.conversationapi.type.RecordNotification}
 */
public final class RecordNotification extends
        com.google.protobuf.GeneratedMessageLite<
                RecordNotification, RecordNotification.Builder> implements
        RecordNotificationOrBuilder {
    private RecordNotification() {
        entityId_ = "";
        contactId_ = "";
        conversationId_ = "";
    }
    /**
     * <code>string entity_id = 1;</code>
     */
    public static final int ENTITY_ID_FIELD_NUMBER = 1;
    private String entityId_;
    /**
     * <code>string entity_id = 1;</code>
     * @return The entityId.
     */
    @Override
    public String getEntityId() {
        return entityId_;
    }
    /**
     * <code>string entity_id = 1;</code>
     * @return The bytes for entityId.
     */
    @Override
    public com.google.protobuf.ByteString
    getEntityIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(entityId_);
    }
    /**
     * <code>string entity_id = 1;</code>
     * @param value The entityId to set.
     */
    private void setEntityId(
            String value) {
        value.getClass();
        entityId_ = value;
    }
    /**
     * <code>string entity_id = 1;</code>
     */
    private void clearEntityId() {

        entityId_ = getDefaultInstance().getEntityId();
    }
    /**
     * <code>string entity_id = 1;</code>
     * @param value The bytes for entityId to set.
     */
    private void setEntityIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        entityId_ = value.toStringUtf8();

    }

    /**
     * <code>.type.RecordStatus record_status = 2;</code>
     */
    public static final int RECORD_STATUS_FIELD_NUMBER = 2;
    private int recordStatus_;
    /**
     * <code>.type.RecordStatus record_status = 2;</code>
     * @return The enum numeric value on the wire for recordStatus.
     */
    @Override
    public int getRecordStatusValue() {
        return recordStatus_;
    }
    /**
     * <code>.type.RecordStatus record_status = 2;</code>
     * @return The recordStatus.
     */
    @Override
    public RecordStatus getRecordStatus() {
        RecordStatus result = RecordStatus.forNumber(recordStatus_);
        return result == null ? RecordStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>.type.RecordStatus record_status = 2;</code>
     * @param value The enum numeric value on the wire for recordStatus to set.
     */
    private void setRecordStatusValue(int value) {
        recordStatus_ = value;
    }
    /**
     * <code>.type.RecordStatus record_status = 2;</code>
     * @param value The recordStatus to set.
     */
    private void setRecordStatus(RecordStatus value) {
        recordStatus_ = value.getNumber();

    }
    /**
     * <code>.type.RecordStatus record_status = 2;</code>
     */
    private void clearRecordStatus() {

        recordStatus_ = 0;
    }

    /**
     * <code>.type.ChannelIdentity channel_identity = 3;</code>
     */
    public static final int CHANNEL_IDENTITY_FIELD_NUMBER = 3;
    private ChannelIdentity channelIdentity_;
    /**
     * <code>.type.ChannelIdentity channel_identity = 3;</code>
     */
    @Override
    public boolean hasChannelIdentity() {
        return channelIdentity_ != null;
    }
    /**
     * <code>.type.ChannelIdentity channel_identity = 3;</code>
     */
    @Override
    public ChannelIdentity getChannelIdentity() {
        return channelIdentity_ == null ? ChannelIdentity.getDefaultInstance() : channelIdentity_;
    }
    /**
     * <code>.type.ChannelIdentity channel_identity = 3;</code>
     */
    private void setChannelIdentity(ChannelIdentity value) {
        value.getClass();
        channelIdentity_ = value;

    }
    /**
     * <code>.type.ChannelIdentity channel_identity = 3;</code>
     */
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
     * <code>.type.ChannelIdentity channel_identity = 3;</code>
     */
    private void clearChannelIdentity() {  channelIdentity_ = null;

    }

    /**
     * <code>string contact_id = 4;</code>
     */
    public static final int CONTACT_ID_FIELD_NUMBER = 4;
    private String contactId_;
    /**
     * <code>string contact_id = 4;</code>
     * @return The contactId.
     */
    @Override
    public String getContactId() {
        return contactId_;
    }
    /**
     * <code>string contact_id = 4;</code>
     * @return The bytes for contactId.
     */
    @Override
    public com.google.protobuf.ByteString
    getContactIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(contactId_);
    }
    /**
     * <code>string contact_id = 4;</code>
     * @param value The contactId to set.
     */
    private void setContactId(
            String value) {
        value.getClass();
        contactId_ = value;
    }
    /**
     * <code>string contact_id = 4;</code>
     */
    private void clearContactId() {

        contactId_ = getDefaultInstance().getContactId();
    }
    /**
     * <code>string contact_id = 4;</code>
     * @param value The bytes for contactId to set.
     */
    private void setContactIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        contactId_ = value.toStringUtf8();

    }

    /**
     * <code>string conversation_id = 5;</code>
     */
    public static final int CONVERSATION_ID_FIELD_NUMBER = 5;
    private String conversationId_;
    /**
     * <code>string conversation_id = 5;</code>
     * @return The conversationId.
     */
    @Override
    public String getConversationId() {
        return conversationId_;
    }
    /**
     * <code>string conversation_id = 5;</code>
     * @return The bytes for conversationId.
     */
    @Override
    public com.google.protobuf.ByteString
    getConversationIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(conversationId_);
    }
    /**
     * <code>string conversation_id = 5;</code>
     * @param value The conversationId to set.
     */
    private void setConversationId(
            String value) {
        value.getClass();
        conversationId_ = value;
    }
    /**
     * <code>string conversation_id = 5;</code>
     */
    private void clearConversationId() {

        conversationId_ = getDefaultInstance().getConversationId();
    }
    /**
     * <code>string conversation_id = 5;</code>
     * @param value The bytes for conversationId to set.
     */
    private void setConversationIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        conversationId_ = value.toStringUtf8();

    }

    /**
     * <code>.type.Reason reason = 6;</code>
     */
    public static final int REASON_FIELD_NUMBER = 6;
    private Reason reason_;
    /**
     * <code>.type.Reason reason = 6;</code>
     */
    @Override
    public boolean hasReason() {
        return reason_ != null;
    }
    /**
     * <code>.type.Reason reason = 6;</code>
     */
    @Override
    public Reason getReason() {
        return reason_ == null ? Reason.getDefaultInstance() : reason_;
    }
    /**
     * <code>.type.Reason reason = 6;</code>
     */
    private void setReason(Reason value) {
        value.getClass();
        reason_ = value;

    }
    /**
     * <code>.type.Reason reason = 6;</code>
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
     * <code>.type.Reason reason = 6;</code>
     */
    private void clearReason() {  reason_ = null;

    }

    /**
     * <code>.type.ProcessingMode processing_mode = 7;</code>
     */
    public static final int PROCESSING_MODE_FIELD_NUMBER = 7;
    private int processingMode_;
    /**
     * <code>.type.ProcessingMode processing_mode = 7;</code>
     * @return The enum numeric value on the wire for processingMode.
     */
    @Override
    public int getProcessingModeValue() {
        return processingMode_;
    }
    /**
     * <code>.type.ProcessingMode processing_mode = 7;</code>
     * @return The processingMode.
     */
    @Override
    public ProcessingMode getProcessingMode() {
        ProcessingMode result = ProcessingMode.forNumber(processingMode_);
        return result == null ? ProcessingMode.UNRECOGNIZED : result;
    }
    /**
     * <code>.type.ProcessingMode processing_mode = 7;</code>
     * @param value The enum numeric value on the wire for processingMode to set.
     */
    private void setProcessingModeValue(int value) {
        processingMode_ = value;
    }
    /**
     * <code>.type.ProcessingMode processing_mode = 7;</code>
     * @param value The processingMode to set.
     */
    private void setProcessingMode(ProcessingMode value) {
        processingMode_ = value.getNumber();

    }
    /**
     * <code>.type.ProcessingMode processing_mode = 7;</code>
     */
    private void clearProcessingMode() {

        processingMode_ = 0;
    }

    public static RecordNotification parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RecordNotification parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecordNotification parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RecordNotification parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecordNotification parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RecordNotification parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecordNotification parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RecordNotification parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecordNotification parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RecordNotification parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecordNotification parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RecordNotification parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RecordNotification prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.sinch.conversationapi.type.RecordNotification}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RecordNotification, Builder> implements
            RecordNotificationOrBuilder {
        // Construct using com.sinch.conversationapi.type.RecordNotification.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }




        /**
         * <code>string entity_id = 1;</code>
         * @return The entityId.
         */
        @Override
        public String getEntityId() {
            return instance.getEntityId();
        }
        /**
         * <code>string entity_id = 1;</code>
         * @return The bytes for entityId.
         */
        @Override
        public com.google.protobuf.ByteString
        getEntityIdBytes() {
            return instance.getEntityIdBytes();
        }
        /**
         * <code>string entity_id = 1;</code>
         * @param value The entityId to set.
         * @return This builder for chaining.
         */
        public Builder setEntityId(
                String value) {
            copyOnWrite();
            instance.setEntityId(value);
            return this;
        }
        /**
         * <code>string entity_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearEntityId() {
            copyOnWrite();
            instance.clearEntityId();
            return this;
        }
        /**
         * <code>string entity_id = 1;</code>
         * @param value The bytes for entityId to set.
         * @return This builder for chaining.
         */
        public Builder setEntityIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEntityIdBytes(value);
            return this;
        }

        /**
         * <code>.type.RecordStatus record_status = 2;</code>
         * @return The enum numeric value on the wire for recordStatus.
         */
        @Override
        public int getRecordStatusValue() {
            return instance.getRecordStatusValue();
        }
        /**
         * <code>.type.RecordStatus record_status = 2;</code>
         * @param value The enum numeric value on the wire for recordStatus to set.
         * @return This builder for chaining.
         */
        public Builder setRecordStatusValue(int value) {
            copyOnWrite();
            instance.setRecordStatusValue(value);
            return this;
        }
        /**
         * <code>.type.RecordStatus record_status = 2;</code>
         * @return The recordStatus.
         */
        @Override
        public RecordStatus getRecordStatus() {
            return instance.getRecordStatus();
        }
        /**
         * <code>.type.RecordStatus record_status = 2;</code>
         * @param value The recordStatus to set.
         * @return This builder for chaining.
         */
        public Builder setRecordStatus(RecordStatus value) {
            copyOnWrite();
            instance.setRecordStatus(value);
            return this;
        }
        /**
         * <code>.type.RecordStatus record_status = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearRecordStatus() {
            copyOnWrite();
            instance.clearRecordStatus();
            return this;
        }

        /**
         * <code>.type.ChannelIdentity channel_identity = 3;</code>
         */
        @Override
        public boolean hasChannelIdentity() {
            return instance.hasChannelIdentity();
        }
        /**
         * <code>.type.ChannelIdentity channel_identity = 3;</code>
         */
        @Override
        public ChannelIdentity getChannelIdentity() {
            return instance.getChannelIdentity();
        }
        /**
         * <code>.type.ChannelIdentity channel_identity = 3;</code>
         */
        public Builder setChannelIdentity(ChannelIdentity value) {
            copyOnWrite();
            instance.setChannelIdentity(value);
            return this;
        }
        /**
         * <code>.type.ChannelIdentity channel_identity = 3;</code>
         */
        public Builder setChannelIdentity(
                ChannelIdentity.Builder builderForValue) {
            copyOnWrite();
            instance.setChannelIdentity(builderForValue.build());
            return this;
        }
        /**
         * <code>.type.ChannelIdentity channel_identity = 3;</code>
         */
        public Builder mergeChannelIdentity(ChannelIdentity value) {
            copyOnWrite();
            instance.mergeChannelIdentity(value);
            return this;
        }
        /**
         * <code>.type.ChannelIdentity channel_identity = 3;</code>
         */
        public Builder clearChannelIdentity() {  copyOnWrite();
            instance.clearChannelIdentity();
            return this;
        }

        /**
         * <code>string contact_id = 4;</code>
         * @return The contactId.
         */
        @Override
        public String getContactId() {
            return instance.getContactId();
        }
        /**
         * <code>string contact_id = 4;</code>
         * @return The bytes for contactId.
         */
        @Override
        public com.google.protobuf.ByteString
        getContactIdBytes() {
            return instance.getContactIdBytes();
        }
        /**
         * <code>string contact_id = 4;</code>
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
         * <code>string contact_id = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearContactId() {
            copyOnWrite();
            instance.clearContactId();
            return this;
        }
        /**
         * <code>string contact_id = 4;</code>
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
         * <code>string conversation_id = 5;</code>
         * @return The conversationId.
         */
        @Override
        public String getConversationId() {
            return instance.getConversationId();
        }
        /**
         * <code>string conversation_id = 5;</code>
         * @return The bytes for conversationId.
         */
        @Override
        public com.google.protobuf.ByteString
        getConversationIdBytes() {
            return instance.getConversationIdBytes();
        }
        /**
         * <code>string conversation_id = 5;</code>
         * @param value The conversationId to set.
         * @return This builder for chaining.
         */
        public Builder setConversationId(
                String value) {
            copyOnWrite();
            instance.setConversationId(value);
            return this;
        }
        /**
         * <code>string conversation_id = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearConversationId() {
            copyOnWrite();
            instance.clearConversationId();
            return this;
        }
        /**
         * <code>string conversation_id = 5;</code>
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
         * <code>.type.Reason reason = 6;</code>
         */
        @Override
        public boolean hasReason() {
            return instance.hasReason();
        }
        /**
         * <code>.type.Reason reason = 6;</code>
         */
        @Override
        public Reason getReason() {
            return instance.getReason();
        }
        /**
         * <code>.type.Reason reason = 6;</code>
         */
        public Builder setReason(Reason value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }
        /**
         * <code>.type.Reason reason = 6;</code>
         */
        public Builder setReason(
                Reason.Builder builderForValue) {
            copyOnWrite();
            instance.setReason(builderForValue.build());
            return this;
        }
        /**
         * <code>.type.Reason reason = 6;</code>
         */
        public Builder mergeReason(Reason value) {
            copyOnWrite();
            instance.mergeReason(value);
            return this;
        }
        /**
         * <code>.type.Reason reason = 6;</code>
         */
        public Builder clearReason() {  copyOnWrite();
            instance.clearReason();
            return this;
        }

        /**
         * <code>.type.ProcessingMode processing_mode = 7;</code>
         * @return The enum numeric value on the wire for processingMode.
         */
        @Override
        public int getProcessingModeValue() {
            return instance.getProcessingModeValue();
        }
        /**
         * <code>.type.ProcessingMode processing_mode = 7;</code>
         * @param value The enum numeric value on the wire for processingMode to set.
         * @return This builder for chaining.
         */
        public Builder setProcessingModeValue(int value) {
            copyOnWrite();
            instance.setProcessingModeValue(value);
            return this;
        }
        /**
         * <code>.type.ProcessingMode processing_mode = 7;</code>
         * @return The processingMode.
         */
        @Override
        public ProcessingMode getProcessingMode() {
            return instance.getProcessingMode();
        }
        /**
         * <code>.type.ProcessingMode processing_mode = 7;</code>
         * @param value The processingMode to set.
         * @return This builder for chaining.
         */
        public Builder setProcessingMode(ProcessingMode value) {
            copyOnWrite();
            instance.setProcessingMode(value);
            return this;
        }
        /**
         * <code>.type.ProcessingMode processing_mode = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearProcessingMode() {
            copyOnWrite();
            instance.clearProcessingMode();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RecordNotification();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "entityId_",
                        "recordStatus_",
                        "channelIdentity_",
                        "contactId_",
                        "conversationId_",
                        "reason_",
                        "processingMode_",
                };
                String info =
                        "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u0208\u0002\f\u0003\t\u0004\u0208\u0005\u0208\u0006\t\u0007\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RecordNotification> parser = PARSER;
                if (parser == null) {
                    synchronized (RecordNotification.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RecordNotification>(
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


    private static final RecordNotification DEFAULT_INSTANCE;
    static {
        RecordNotification defaultInstance = new RecordNotification();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RecordNotification.class, defaultInstance);
    }

    public static RecordNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RecordNotification> PARSER;

    public static com.google.protobuf.Parser<RecordNotification> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
