package com.sinch.conversationapi.type;

public final class EventDeliveryReport extends
        com.google.protobuf.GeneratedMessageLite<
                EventDeliveryReport, EventDeliveryReport.Builder> implements
        EventDeliveryReportOrBuilder {
    private EventDeliveryReport() {
        eventId_ = "";
        contactId_ = "";
        metadata_ = "";
    }

    public static final int EVENT_ID_FIELD_NUMBER = 1;
    private String eventId_;

    @java.lang.Override
    public String getEventId() {
        return eventId_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getEventIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(eventId_);
    }

    private void setEventId(
            String value) {
        value.getClass();

        eventId_ = value;
    }

    private void clearEventId() {

        eventId_ = getDefaultInstance().getEventId();
    }

    private void setEventIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        eventId_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 2;
    private int status_;

    @java.lang.Override
    public int getStatusValue() {
        return status_;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.Status getStatus() {
        com.sinch.conversationapi.type.Status result = com.sinch.conversationapi.type.Status.forNumber(status_);
        return result == null ? com.sinch.conversationapi.type.Status.UNRECOGNIZED : result;
    }

    private void setStatusValue(int value) {
        status_ = value;
    }

    private void setStatus(com.sinch.conversationapi.type.Status value) {
        status_ = value.getNumber();

    }

    private void clearStatus() {

        status_ = 0;
    }

    public static final int CHANNEL_IDENTITY_FIELD_NUMBER = 3;
    private com.sinch.conversationapi.type.ChannelIdentity channelIdentity_;

    @java.lang.Override
    public boolean hasChannelIdentity() {
        return channelIdentity_ != null;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.ChannelIdentity getChannelIdentity() {
        return channelIdentity_ == null ? com.sinch.conversationapi.type.ChannelIdentity.getDefaultInstance() : channelIdentity_;
    }

    private void setChannelIdentity(com.sinch.conversationapi.type.ChannelIdentity value) {
        value.getClass();
        channelIdentity_ = value;

    }

    // Merges into the current value unless it is unset or the default instance.
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeChannelIdentity(com.sinch.conversationapi.type.ChannelIdentity value) {
        value.getClass();
        if (channelIdentity_ != null &&
                channelIdentity_ != com.sinch.conversationapi.type.ChannelIdentity.getDefaultInstance()) {
            channelIdentity_ =
                    com.sinch.conversationapi.type.ChannelIdentity.newBuilder(channelIdentity_).mergeFrom(value).buildPartial();
        } else {
            channelIdentity_ = value;
        }

    }

    private void clearChannelIdentity() {
        channelIdentity_ = null;

    }

    public static final int CONTACT_ID_FIELD_NUMBER = 4;
    private String contactId_;

    @java.lang.Override
    public String getContactId() {
        return contactId_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getContactIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(contactId_);
    }

    private void setContactId(
            String value) {
        value.getClass();

        contactId_ = value;
    }

    private void clearContactId() {

        contactId_ = getDefaultInstance().getContactId();
    }

    private void setContactIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        contactId_ = value.toStringUtf8();

    }

    public static final int REASON_FIELD_NUMBER = 5;
    private com.sinch.conversationapi.type.Reason reason_;

    @java.lang.Override
    public boolean hasReason() {
        return reason_ != null;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.Reason getReason() {
        return reason_ == null ? com.sinch.conversationapi.type.Reason.getDefaultInstance() : reason_;
    }

    private void setReason(com.sinch.conversationapi.type.Reason value) {
        value.getClass();
        reason_ = value;

    }

    // Merges into the current value unless it is unset or the default instance.
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeReason(com.sinch.conversationapi.type.Reason value) {
        value.getClass();
        if (reason_ != null &&
                reason_ != com.sinch.conversationapi.type.Reason.getDefaultInstance()) {
            reason_ =
                    com.sinch.conversationapi.type.Reason.newBuilder(reason_).mergeFrom(value).buildPartial();
        } else {
            reason_ = value;
        }

    }

    private void clearReason() {
        reason_ = null;

    }

    public static final int METADATA_FIELD_NUMBER = 6;
    private String metadata_;

    @java.lang.Override
    public String getMetadata() {
        return metadata_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getMetadataBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(metadata_);
    }

    private void setMetadata(
            String value) {
        value.getClass();

        metadata_ = value;
    }

    private void clearMetadata() {

        metadata_ = getDefaultInstance().getMetadata();
    }

    private void setMetadataBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        metadata_ = value.toStringUtf8();

    }

    public static final int PROCESSING_MODE_FIELD_NUMBER = 7;
    private int processingMode_;

    @java.lang.Override
    public int getProcessingModeValue() {
        return processingMode_;
    }

    @java.lang.Override
    public com.sinch.conversationapi.type.ProcessingMode getProcessingMode() {
        com.sinch.conversationapi.type.ProcessingMode result = com.sinch.conversationapi.type.ProcessingMode.forNumber(processingMode_);
        return result == null ? com.sinch.conversationapi.type.ProcessingMode.UNRECOGNIZED : result;
    }

    private void setProcessingModeValue(int value) {
        processingMode_ = value;
    }

    private void setProcessingMode(com.sinch.conversationapi.type.ProcessingMode value) {
        processingMode_ = value.getNumber();

    }

    private void clearProcessingMode() {

        processingMode_ = 0;
    }

    public static EventDeliveryReport parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EventDeliveryReport parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventDeliveryReport parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EventDeliveryReport parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventDeliveryReport parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EventDeliveryReport parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventDeliveryReport parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static EventDeliveryReport parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventDeliveryReport parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventDeliveryReport parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventDeliveryReport parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static EventDeliveryReport parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EventDeliveryReport prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    EventDeliveryReport, Builder> implements
            EventDeliveryReportOrBuilder {
        // Construct using com.sinch.conversationapi.type.EventDeliveryReport.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public String getEventId() {
            return instance.getEventId();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getEventIdBytes() {
            return instance.getEventIdBytes();
        }

        public Builder setEventId(
                String value) {
            copyOnWrite();
            instance.setEventId(value);
            return this;
        }

        public Builder clearEventId() {
            copyOnWrite();
            instance.clearEventId();
            return this;
        }

        public Builder setEventIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEventIdBytes(value);
            return this;
        }

        @java.lang.Override
        public int getStatusValue() {
            return instance.getStatusValue();
        }

        public Builder setStatusValue(int value) {
            copyOnWrite();
            instance.setStatusValue(value);
            return this;
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.Status getStatus() {
            return instance.getStatus();
        }

        public Builder setStatus(com.sinch.conversationapi.type.Status value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        @java.lang.Override
        public boolean hasChannelIdentity() {
            return instance.hasChannelIdentity();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.ChannelIdentity getChannelIdentity() {
            return instance.getChannelIdentity();
        }

        public Builder setChannelIdentity(com.sinch.conversationapi.type.ChannelIdentity value) {
            copyOnWrite();
            instance.setChannelIdentity(value);
            return this;
        }

        public Builder setChannelIdentity(
                com.sinch.conversationapi.type.ChannelIdentity.Builder builderForValue) {
            copyOnWrite();
            instance.setChannelIdentity(builderForValue.build());
            return this;
        }

        public Builder mergeChannelIdentity(com.sinch.conversationapi.type.ChannelIdentity value) {
            copyOnWrite();
            instance.mergeChannelIdentity(value);
            return this;
        }

        public Builder clearChannelIdentity() {
            copyOnWrite();
            instance.clearChannelIdentity();
            return this;
        }

        @java.lang.Override
        public String getContactId() {
            return instance.getContactId();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getContactIdBytes() {
            return instance.getContactIdBytes();
        }

        public Builder setContactId(
                String value) {
            copyOnWrite();
            instance.setContactId(value);
            return this;
        }

        public Builder clearContactId() {
            copyOnWrite();
            instance.clearContactId();
            return this;
        }

        public Builder setContactIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContactIdBytes(value);
            return this;
        }

        @java.lang.Override
        public boolean hasReason() {
            return instance.hasReason();
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.Reason getReason() {
            return instance.getReason();
        }

        public Builder setReason(com.sinch.conversationapi.type.Reason value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }

        public Builder setReason(
                com.sinch.conversationapi.type.Reason.Builder builderForValue) {
            copyOnWrite();
            instance.setReason(builderForValue.build());
            return this;
        }

        public Builder mergeReason(com.sinch.conversationapi.type.Reason value) {
            copyOnWrite();
            instance.mergeReason(value);
            return this;
        }

        public Builder clearReason() {
            copyOnWrite();
            instance.clearReason();
            return this;
        }

        @java.lang.Override
        public String getMetadata() {
            return instance.getMetadata();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getMetadataBytes() {
            return instance.getMetadataBytes();
        }

        public Builder setMetadata(
                String value) {
            copyOnWrite();
            instance.setMetadata(value);
            return this;
        }

        public Builder clearMetadata() {
            copyOnWrite();
            instance.clearMetadata();
            return this;
        }

        public Builder setMetadataBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMetadataBytes(value);
            return this;
        }

        @java.lang.Override
        public int getProcessingModeValue() {
            return instance.getProcessingModeValue();
        }

        public Builder setProcessingModeValue(int value) {
            copyOnWrite();
            instance.setProcessingModeValue(value);
            return this;
        }

        @java.lang.Override
        public com.sinch.conversationapi.type.ProcessingMode getProcessingMode() {
            return instance.getProcessingMode();
        }

        public Builder setProcessingMode(com.sinch.conversationapi.type.ProcessingMode value) {
            copyOnWrite();
            instance.setProcessingMode(value);
            return this;
        }

        public Builder clearProcessingMode() {
            copyOnWrite();
            instance.clearProcessingMode();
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
                return new EventDeliveryReport();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "eventId_",
                        "status_",
                        "channelIdentity_",
                        "contactId_",
                        "reason_",
                        "metadata_",
                        "processingMode_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\f" +
                                "\u0003\t\u0004\u0208\u0005\t\u0006\u0208\u0007\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EventDeliveryReport> parser = PARSER;
                if (parser == null) {
                    synchronized (EventDeliveryReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EventDeliveryReport>(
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


    private static final EventDeliveryReport DEFAULT_INSTANCE;

    static {
        EventDeliveryReport defaultInstance = new EventDeliveryReport();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                EventDeliveryReport.class, defaultInstance);
    }

    public static EventDeliveryReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EventDeliveryReport> PARSER;

    public static com.google.protobuf.Parser<EventDeliveryReport> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
