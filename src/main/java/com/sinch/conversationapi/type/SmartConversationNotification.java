package com.sinch.conversationapi.type;

import com.google.protobuf.GeneratedMessageLite;

public final class SmartConversationNotification extends
        com.google.protobuf.GeneratedMessageLite<
                SmartConversationNotification, SmartConversationNotification.Builder> implements
        SmartConversationNotificationOrBuilder {
    private SmartConversationNotification() {
        contactId_ = "";
        channelIdentity_ = "";
        messageId_ = "";
        conversationId_ = "";
    }

    public static final int CONTACT_ID_FIELD_NUMBER = 1;
    private java.lang.String contactId_;
    /**
     * <pre>
     * ID of the Contact
     * </pre>
     *
     * @return The contactId.
     */
    @java.lang.Override
    public java.lang.String getContactId() {
        return contactId_;
    }
    /**
     * <pre>
     * ID of the Contact
     * </pre>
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
     * ID of the Contact
     * </pre>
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
     * ID of the Contact
     * </pre>
     */
    private void clearContactId() {

        contactId_ = getDefaultInstance().getContactId();
    }
    /**
     * <pre>
     * ID of the Contact
     * </pre>
     *
     * @param value The bytes for contactId to set.
     */
    private void setContactIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        contactId_ = value.toStringUtf8();
    }

    public static final int CHANNEL_IDENTITY_FIELD_NUMBER = 2;
    private java.lang.String channelIdentity_;
    /**
     * <pre>
     * Channel identity
     * </pre>
     *
     * @return The channelIdentity.
     */
    @java.lang.Override
    public java.lang.String getChannelIdentity() {
        return channelIdentity_;
    }
    /**
     * <pre>
     * Channel identity
     * </pre>
     *
     * @return The bytes for channelIdentity.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getChannelIdentityBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(channelIdentity_);
    }
    /**
     * <pre>
     * Channel identity
     * </pre>
     *
     * @param value The channelIdentity to set.
     */
    private void setChannelIdentity(
            java.lang.String value) {
        value.getClass();
        channelIdentity_ = value;
    }
    /**
     * <pre>
     * Channel identity
     * </pre>
     */
    private void clearChannelIdentity() {

        channelIdentity_ = getDefaultInstance().getChannelIdentity();
    }
    /**
     * <pre>
     * Channel identity
     * </pre>
     *
     * @param value The bytes for channelIdentity to set.
     */
    private void setChannelIdentityBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        channelIdentity_ = value.toStringUtf8();
    }

    public static final int CHANNEL_FIELD_NUMBER = 3;
    private int channel_;
    /**
     * @return The enum numeric value on the wire for channel.
     */
    @java.lang.Override
    public int getChannelValue() {
        return channel_;
    }
    /**
     * @return The channel.
     */
    @java.lang.Override
    public com.sinch.conversationapi.type.ConversationChannel getChannel() {
        com.sinch.conversationapi.type.ConversationChannel result = com.sinch.conversationapi.type.ConversationChannel.forNumber(channel_);
        return result == null ? com.sinch.conversationapi.type.ConversationChannel.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for channel to set.
     */
    private void setChannelValue(int value) {
        channel_ = value;
    }
    /**
     * @param value The channel to set.
     */
    private void setChannel(com.sinch.conversationapi.type.ConversationChannel value) {
        channel_ = value.getNumber();

    }
    private void clearChannel() {
        channel_ = 0;
    }

    public static final int MESSAGE_ID_FIELD_NUMBER = 4;
    private java.lang.String messageId_;
    /**
     * <pre>
     * Message ID
     * </pre>
     *
     * @return The messageId.
     */
    @java.lang.Override
    public java.lang.String getMessageId() {
        return messageId_;
    }
    /**
     * <pre>
     * Message ID
     * </pre>
     *
     * @return The bytes for messageId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMessageIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(messageId_);
    }
    /**
     * <pre>
     * Message ID
     * </pre>
     *
     * @param value The messageId to set.
     */
    private void setMessageId(
            java.lang.String value) {
        value.getClass();
        messageId_ = value;
    }
    /**
     * <pre>
     * Message ID
     * </pre>
     */
    private void clearMessageId() {

        messageId_ = getDefaultInstance().getMessageId();
    }
    /**
     * <pre>
     * Message ID
     * </pre>
     *
     * @param value The bytes for messageId to set.
     */
    private void setMessageIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        messageId_ = value.toStringUtf8();
    }

    public static final int CONVERSATION_ID_FIELD_NUMBER = 5;
    private java.lang.String conversationId_;
    /**
     * <pre>
     * Conversation ID
     * </pre>
     *
     * @return The conversationId.
     */
    @java.lang.Override
    public java.lang.String getConversationId() {
        return conversationId_;
    }
    /**
     * <pre>
     * Conversation ID
     * </pre>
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
     * Conversation ID
     * </pre>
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
     * Conversation ID
     * </pre>
     */
    private void clearConversationId() {

        conversationId_ = getDefaultInstance().getConversationId();
    }
    /**
     * <pre>
     * Conversation ID
     * </pre>
     *
     * @param value The bytes for conversationId to set.
     */
    private void setConversationIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        conversationId_ = value.toStringUtf8();
    }

    public static final int ANALYSIS_RESULTS_FIELD_NUMBER = 6;
    private com.google.protobuf.Struct analysisResults_;
    /**
     * <pre>
     * Smart Conversation Analysis Results
     * </pre>
     */
    @java.lang.Override
    public boolean hasAnalysisResults() {
        return analysisResults_ != null;
    }
    /**
     * <pre>
     * Smart Conversation Analysis Results
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.Struct getAnalysisResults() {
        return analysisResults_ == null ? com.google.protobuf.Struct.getDefaultInstance() : analysisResults_;
    }
    /**
     * <pre>
     * Smart Conversation Analysis Results
     * </pre>
     */
    private void setAnalysisResults(com.google.protobuf.Struct value) {
        value.getClass();
        analysisResults_ = value;

    }
    /**
     * <pre>
     * Smart Conversation Analysis Results
     * </pre>
     */
    private void clearAnalysisResults() {
        analysisResults_ = null;
    }
    /**
     * <pre>
     * Smart Conversation Analysis Results
     * </pre>
     */
    private void mergeAnalysisResults(com.google.protobuf.Struct value) {
        value.getClass();
        if (analysisResults_ != null &&
                analysisResults_ != com.google.protobuf.Struct.getDefaultInstance()) {
            analysisResults_ =
                    com.google.protobuf.Struct.newBuilder(analysisResults_).mergeFrom(value).buildPartial();
        } else {
            analysisResults_ = value;
        }

    }

    public static SmartConversationNotification parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SmartConversationNotification parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SmartConversationNotification parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SmartConversationNotification parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SmartConversationNotification parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SmartConversationNotification parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SmartConversationNotification parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SmartConversationNotification parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SmartConversationNotification parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SmartConversationNotification parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SmartConversationNotification parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SmartConversationNotification parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SmartConversationNotification prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SmartConversationNotification, Builder> implements
            SmartConversationNotificationOrBuilder {
        // Construct using com.sinch.conversationapi.type.SmartConversationNotification.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * ID of the Contact
         * </pre>
         *
         * @return The contactId.
         */
        @java.lang.Override
        public java.lang.String getContactId() {
            return instance.getContactId();
        }
        /**
         * <pre>
         * ID of the Contact
         * </pre>
         *
         * @return The bytes for contactId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getContactIdBytes() {
            return instance.getContactIdBytes();
        }
        /**
         * <pre>
         * ID of the Contact
         * </pre>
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
         * ID of the Contact
         * </pre>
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
         * ID of the Contact
         * </pre>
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
         * Channel identity
         * </pre>
         *
         * @return The channelIdentity.
         */
        @java.lang.Override
        public java.lang.String getChannelIdentity() {
            return instance.getChannelIdentity();
        }
        /**
         * <pre>
         * Channel identity
         * </pre>
         *
         * @return The bytes for channelIdentity.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getChannelIdentityBytes() {
            return instance.getChannelIdentityBytes();
        }
        /**
         * <pre>
         * Channel identity
         * </pre>
         *
         * @param value The channelIdentity to set.
         * @return This builder for chaining.
         */
        public Builder setChannelIdentity(
                java.lang.String value) {
            copyOnWrite();
            instance.setChannelIdentity(value);
            return this;
        }
        /**
         * <pre>
         * Channel identity
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearChannelIdentity() {
            copyOnWrite();
            instance.clearChannelIdentity();
            return this;
        }
        /**
         * <pre>
         * Channel identity
         * </pre>
         *
         * @param value The bytes for channelIdentity to set.
         * @return This builder for chaining.
         */
        public Builder setChannelIdentityBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setChannelIdentityBytes(value);
            return this;
        }

        /**
         * @return The enum numeric value on the wire for channel.
         */
        @java.lang.Override
        public int getChannelValue() {
            return instance.getChannelValue();
        }
        /**
         * @param value The enum numeric value on the wire for channel to set.
         * @return This builder for chaining.
         */
        public Builder setChannelValue(int value) {
            copyOnWrite();
            instance.setChannelValue(value);
            return this;
        }
        /**
         * @return The channel.
         */
        @java.lang.Override
        public com.sinch.conversationapi.type.ConversationChannel getChannel() {
            return instance.getChannel();
        }
        /**
         * @param value The channel to set.
         * @return This builder for chaining.
         */
        public Builder setChannel(com.sinch.conversationapi.type.ConversationChannel value) {
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearChannel() {
            copyOnWrite();
            instance.clearChannel();
            return this;
        }

        /**
         * <pre>
         * Message ID
         * </pre>
         *
         * @return The messageId.
         */
        @java.lang.Override
        public java.lang.String getMessageId() {
            return instance.getMessageId();
        }
        /**
         * <pre>
         * Message ID
         * </pre>
         *
         * @return The bytes for messageId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMessageIdBytes() {
            return instance.getMessageIdBytes();
        }
        /**
         * <pre>
         * Message ID
         * </pre>
         *
         * @param value The messageId to set.
         * @return This builder for chaining.
         */
        public Builder setMessageId(
                java.lang.String value) {
            copyOnWrite();
            instance.setMessageId(value);
            return this;
        }
        /**
         * <pre>
         * Message ID
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearMessageId() {
            copyOnWrite();
            instance.clearMessageId();
            return this;
        }
        /**
         * <pre>
         * Message ID
         * </pre>
         *
         * @param value The bytes for messageId to set.
         * @return This builder for chaining.
         */
        public Builder setMessageIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMessageIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * Conversation ID
         * </pre>
         *
         * @return The conversationId.
         */
        @java.lang.Override
        public java.lang.String getConversationId() {
            return instance.getConversationId();
        }
        /**
         * <pre>
         * Conversation ID
         * </pre>
         *
         * @return The bytes for conversationId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getConversationIdBytes() {
            return instance.getConversationIdBytes();
        }
        /**
         * <pre>
         * Conversation ID
         * </pre>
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
         * Conversation ID
         * </pre>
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
         * Conversation ID
         * </pre>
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
         * Smart Conversation Analysis Results
         * </pre>
         */
        @java.lang.Override
        public boolean hasAnalysisResults() {
            return instance.hasAnalysisResults();
        }
        /**
         * <pre>
         * Smart Conversation Analysis Results
         * </pre>
         */
        @java.lang.Override
        public com.google.protobuf.Struct getAnalysisResults() {
            return instance.getAnalysisResults();
        }
        /**
         * <pre>
         * Smart Conversation Analysis Results
         * </pre>
         */
        public Builder setAnalysisResults(com.google.protobuf.Struct value) {
            copyOnWrite();
            instance.setAnalysisResults(value);
            return this;
        }
        /**
         * <pre>
         * Smart Conversation Analysis Results
         * </pre>
         */
        public Builder setAnalysisResults(
                com.google.protobuf.Struct.Builder builderForValue) {
            copyOnWrite();
            instance.setAnalysisResults(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Smart Conversation Analysis Results
         * </pre>
         */
        public Builder clearAnalysisResults() {
            copyOnWrite();
            instance.clearAnalysisResults();
            return this;
        }
        /**
         * <pre>
         * Smart Conversation Analysis Results
         * </pre>
         */
        public Builder mergeAnalysisResults(com.google.protobuf.Struct value) {
            copyOnWrite();
            instance.mergeAnalysisResults(value);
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
                return new SmartConversationNotification();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "contactId_",
                        "channelIdentity_",
                        "channel_",
                        "messageId_",
                        "conversationId_",
                        "analysisResults_",
                };
                // Field layout descriptor read by the protobuf runtime.
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\f\u0004\u0208\u0005\u0208\u0006\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SmartConversationNotification> parser = PARSER;
                if (parser == null) {
                    synchronized (SmartConversationNotification.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SmartConversationNotification>(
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


    private static final SmartConversationNotification DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SmartConversationNotification();
        GeneratedMessageLite.registerDefaultInstance(
                SmartConversationNotification.class, DEFAULT_INSTANCE);
    }

    public static SmartConversationNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SmartConversationNotification> PARSER;

    public static com.google.protobuf.Parser<SmartConversationNotification> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
