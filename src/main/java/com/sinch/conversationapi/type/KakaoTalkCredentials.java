package com.sinch.conversationapi.type;

/**
 * Protobuf type {@code com.sinch.conversationapi.type.KakaoTalkCredentials}
 */
public final class KakaoTalkCredentials extends
        com.google.protobuf.GeneratedMessageLite<
                KakaoTalkCredentials, KakaoTalkCredentials.Builder> implements
        // @@protoc_insertion_point(message_implements:com.sinch.conversationapi.type.KakaoTalkCredentials)
        KakaoTalkCredentialsOrBuilder {
    private KakaoTalkCredentials() {
        kakaotalkPlusFriendId_ = "";
        kakaotalkSenderKey_ = "";
    }

    public static final int KAKAOTALK_PLUS_FRIEND_ID_FIELD_NUMBER = 1;
    private String kakaotalkPlusFriendId_;

    /**
     * <pre>
     * KakaoTalk Plus Channel profile id
     * </pre>
     *
     * <code>string kakaotalk_plus_friend_id = 1;</code>
     *
     * @return The kakaotalkPlusFriendId.
     */
    @java.lang.Override
    public String getKakaotalkPlusFriendId() {
        return kakaotalkPlusFriendId_;
    }

    /**
     * <pre>
     * KakaoTalk Plus Channel profile id
     * </pre>
     *
     * <code>string kakaotalk_plus_friend_id = 1;</code>
     *
     * @return The bytes for kakaotalkPlusFriendId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getKakaotalkPlusFriendIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(kakaotalkPlusFriendId_);
    }

    /**
     * <pre>
     * KakaoTalk Plus Channel profile id
     * </pre>
     *
     * <code>string kakaotalk_plus_friend_id = 1;</code>
     *
     * @param value The kakaotalkPlusFriendId to set.
     */
    private void setKakaotalkPlusFriendId(
            String value) {
        value.getClass();

        kakaotalkPlusFriendId_ = value;
    }

    /**
     * <pre>
     * KakaoTalk Plus Channel profile id
     * </pre>
     *
     * <code>string kakaotalk_plus_friend_id = 1;</code>
     */
    private void clearKakaotalkPlusFriendId() {

        kakaotalkPlusFriendId_ = getDefaultInstance().getKakaotalkPlusFriendId();
    }

    /**
     * <pre>
     * KakaoTalk Plus Channel profile id
     * </pre>
     *
     * <code>string kakaotalk_plus_friend_id = 1;</code>
     *
     * @param value The bytes for kakaotalkPlusFriendId to set.
     */
    private void setKakaotalkPlusFriendIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        kakaotalkPlusFriendId_ = value.toStringUtf8();

    }

    public static final int KAKAOTALK_SENDER_KEY_FIELD_NUMBER = 2;
    private String kakaotalkSenderKey_;

    /**
     * <pre>
     * KakaoTalk Channel Profile key
     * </pre>
     *
     * <code>string kakaotalk_sender_key = 2;</code>
     *
     * @return The kakaotalkSenderKey.
     */
    @java.lang.Override
    public String getKakaotalkSenderKey() {
        return kakaotalkSenderKey_;
    }

    /**
     * <pre>
     * KakaoTalk Channel Profile key
     * </pre>
     *
     * <code>string kakaotalk_sender_key = 2;</code>
     *
     * @return The bytes for kakaotalkSenderKey.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getKakaotalkSenderKeyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(kakaotalkSenderKey_);
    }

    /**
     * <pre>
     * KakaoTalk Channel Profile key
     * </pre>
     *
     * <code>string kakaotalk_sender_key = 2;</code>
     *
     * @param value The kakaotalkSenderKey to set.
     */
    private void setKakaotalkSenderKey(
            String value) {
        value.getClass();

        kakaotalkSenderKey_ = value;
    }

    /**
     * <pre>
     * KakaoTalk Channel Profile key
     * </pre>
     *
     * <code>string kakaotalk_sender_key = 2;</code>
     */
    private void clearKakaotalkSenderKey() {

        kakaotalkSenderKey_ = getDefaultInstance().getKakaotalkSenderKey();
    }

    /**
     * <pre>
     * KakaoTalk Channel Profile key
     * </pre>
     *
     * <code>string kakaotalk_sender_key = 2;</code>
     *
     * @param value The bytes for kakaotalkSenderKey to set.
     */
    private void setKakaotalkSenderKeyBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        kakaotalkSenderKey_ = value.toStringUtf8();

    }

    public static KakaoTalkCredentials parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KakaoTalkCredentials parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KakaoTalkCredentials parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KakaoTalkCredentials parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KakaoTalkCredentials parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KakaoTalkCredentials parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KakaoTalkCredentials parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static KakaoTalkCredentials parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KakaoTalkCredentials parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static KakaoTalkCredentials parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KakaoTalkCredentials parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static KakaoTalkCredentials parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(KakaoTalkCredentials prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.sinch.conversationapi.type.KakaoTalkCredentials}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    KakaoTalkCredentials, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.sinch.conversationapi.type.KakaoTalkCredentials)
            KakaoTalkCredentialsOrBuilder {
        // Construct using com.sinch.conversationapi.type.KakaoTalkCredentials.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * KakaoTalk Plus Channel profile id
         * </pre>
         *
         * <code>string kakaotalk_plus_friend_id = 1;</code>
         *
         * @return The kakaotalkPlusFriendId.
         */
        @java.lang.Override
        public String getKakaotalkPlusFriendId() {
            return instance.getKakaotalkPlusFriendId();
        }

        /**
         * <pre>
         * KakaoTalk Plus Channel profile id
         * </pre>
         *
         * <code>string kakaotalk_plus_friend_id = 1;</code>
         *
         * @return The bytes for kakaotalkPlusFriendId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getKakaotalkPlusFriendIdBytes() {
            return instance.getKakaotalkPlusFriendIdBytes();
        }

        /**
         * <pre>
         * KakaoTalk Plus Channel profile id
         * </pre>
         *
         * <code>string kakaotalk_plus_friend_id = 1;</code>
         *
         * @param value The kakaotalkPlusFriendId to set.
         * @return This builder for chaining.
         */
        public Builder setKakaotalkPlusFriendId(
                String value) {
            copyOnWrite();
            instance.setKakaotalkPlusFriendId(value);
            return this;
        }

        /**
         * <pre>
         * KakaoTalk Plus Channel profile id
         * </pre>
         *
         * <code>string kakaotalk_plus_friend_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearKakaotalkPlusFriendId() {
            copyOnWrite();
            instance.clearKakaotalkPlusFriendId();
            return this;
        }

        /**
         * <pre>
         * KakaoTalk Plus Channel profile id
         * </pre>
         *
         * <code>string kakaotalk_plus_friend_id = 1;</code>
         *
         * @param value The bytes for kakaotalkPlusFriendId to set.
         * @return This builder for chaining.
         */
        public Builder setKakaotalkPlusFriendIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setKakaotalkPlusFriendIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * KakaoTalk Channel Profile key
         * </pre>
         *
         * <code>string kakaotalk_sender_key = 2;</code>
         *
         * @return The kakaotalkSenderKey.
         */
        @java.lang.Override
        public String getKakaotalkSenderKey() {
            return instance.getKakaotalkSenderKey();
        }

        /**
         * <pre>
         * KakaoTalk Channel Profile key
         * </pre>
         *
         * <code>string kakaotalk_sender_key = 2;</code>
         *
         * @return The bytes for kakaotalkSenderKey.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getKakaotalkSenderKeyBytes() {
            return instance.getKakaotalkSenderKeyBytes();
        }

        /**
         * <pre>
         * KakaoTalk Channel Profile key
         * </pre>
         *
         * <code>string kakaotalk_sender_key = 2;</code>
         *
         * @param value The kakaotalkSenderKey to set.
         * @return This builder for chaining.
         */
        public Builder setKakaotalkSenderKey(
                String value) {
            copyOnWrite();
            instance.setKakaotalkSenderKey(value);
            return this;
        }

        /**
         * <pre>
         * KakaoTalk Channel Profile key
         * </pre>
         *
         * <code>string kakaotalk_sender_key = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearKakaotalkSenderKey() {
            copyOnWrite();
            instance.clearKakaotalkSenderKey();
            return this;
        }

        /**
         * <pre>
         * KakaoTalk Channel Profile key
         * </pre>
         *
         * <code>string kakaotalk_sender_key = 2;</code>
         *
         * @param value The bytes for kakaotalkSenderKey to set.
         * @return This builder for chaining.
         */
        public Builder setKakaotalkSenderKeyBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setKakaotalkSenderKeyBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.sinch.conversationapi.type.KakaoTalkCredentials)
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KakaoTalkCredentials();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "kakaotalkPlusFriendId_",
                        "kakaotalkSenderKey_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<KakaoTalkCredentials> parser = PARSER;
                if (parser == null) {
                    synchronized (KakaoTalkCredentials.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<KakaoTalkCredentials>(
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


    // @@protoc_insertion_point(class_scope:com.sinch.conversationapi.type.KakaoTalkCredentials)
    private static final KakaoTalkCredentials DEFAULT_INSTANCE;

    static {
        KakaoTalkCredentials defaultInstance = new KakaoTalkCredentials();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(KakaoTalkCredentials.class, defaultInstance);
    }

    public static KakaoTalkCredentials getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<KakaoTalkCredentials> PARSER;

    public static com.google.protobuf.Parser<KakaoTalkCredentials> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
