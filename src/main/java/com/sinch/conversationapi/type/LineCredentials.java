package com.sinch.conversationapi.type;

/**
 * Protobuf type {@code com.sinch.conversationapi.type.LineCredentials}
 */
public final class LineCredentials extends
        com.google.protobuf.GeneratedMessageLite<
                LineCredentials, LineCredentials.Builder> implements
        // @@protoc_insertion_point(message_implements:com.sinch.conversationapi.type.LineCredentials)
        LineCredentialsOrBuilder {
    private LineCredentials() {
        token_ = "";
        secret_ = "";
    }

    public static final int TOKEN_FIELD_NUMBER = 1;
    private String token_;

    /**
     * <code>string token = 1;</code>
     *
     * @return The token.
     */
    @java.lang.Override
    public String getToken() {
        return token_;
    }

    /**
     * <code>string token = 1;</code>
     *
     * @return The bytes for token.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(token_);
    }

    /**
     * <code>string token = 1;</code>
     *
     * @param value The token to set.
     */
    private void setToken(
            String value) {
        value.getClass();

        token_ = value;
    }

    /**
     * <code>string token = 1;</code>
     */
    private void clearToken() {

        token_ = getDefaultInstance().getToken();
    }

    /**
     * <code>string token = 1;</code>
     *
     * @param value The bytes for token to set.
     */
    private void setTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();

    }

    public static final int SECRET_FIELD_NUMBER = 2;
    private String secret_;

    /**
     * <code>string secret = 2;</code>
     *
     * @return The secret.
     */
    @java.lang.Override
    public String getSecret() {
        return secret_;
    }

    /**
     * <code>string secret = 2;</code>
     *
     * @return The bytes for secret.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSecretBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(secret_);
    }

    /**
     * <code>string secret = 2;</code>
     *
     * @param value The secret to set.
     */
    private void setSecret(
            String value) {
        value.getClass();

        secret_ = value;
    }

    /**
     * <code>string secret = 2;</code>
     */
    private void clearSecret() {

        secret_ = getDefaultInstance().getSecret();
    }

    /**
     * <code>string secret = 2;</code>
     *
     * @param value The bytes for secret to set.
     */
    private void setSecretBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        secret_ = value.toStringUtf8();

    }

    public static LineCredentials parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LineCredentials parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LineCredentials parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LineCredentials parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LineCredentials parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LineCredentials parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LineCredentials parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LineCredentials parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LineCredentials parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LineCredentials parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LineCredentials parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LineCredentials parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LineCredentials prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.sinch.conversationapi.type.LineCredentials}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    LineCredentials, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.sinch.conversationapi.type.LineCredentials)
            LineCredentialsOrBuilder {
        // Construct using com.sinch.conversationapi.type.LineCredentials.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string token = 1;</code>
         *
         * @return The token.
         */
        @java.lang.Override
        public String getToken() {
            return instance.getToken();
        }

        /**
         * <code>string token = 1;</code>
         *
         * @return The bytes for token.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTokenBytes() {
            return instance.getTokenBytes();
        }

        /**
         * <code>string token = 1;</code>
         *
         * @param value The token to set.
         * @return This builder for chaining.
         */
        public Builder setToken(
                String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }

        /**
         * <code>string token = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearToken() {
            copyOnWrite();
            instance.clearToken();
            return this;
        }

        /**
         * <code>string token = 1;</code>
         *
         * @param value The bytes for token to set.
         * @return This builder for chaining.
         */
        public Builder setTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTokenBytes(value);
            return this;
        }

        /**
         * <code>string secret = 2;</code>
         *
         * @return The secret.
         */
        @java.lang.Override
        public String getSecret() {
            return instance.getSecret();
        }

        /**
         * <code>string secret = 2;</code>
         *
         * @return The bytes for secret.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSecretBytes() {
            return instance.getSecretBytes();
        }

        /**
         * <code>string secret = 2;</code>
         *
         * @param value The secret to set.
         * @return This builder for chaining.
         */
        public Builder setSecret(
                String value) {
            copyOnWrite();
            instance.setSecret(value);
            return this;
        }

        /**
         * <code>string secret = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSecret() {
            copyOnWrite();
            instance.clearSecret();
            return this;
        }

        /**
         * <code>string secret = 2;</code>
         *
         * @param value The bytes for secret to set.
         * @return This builder for chaining.
         */
        public Builder setSecretBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSecretBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.sinch.conversationapi.type.LineCredentials)
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LineCredentials();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "token_",
                        "secret_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<LineCredentials> parser = PARSER;
                if (parser == null) {
                    synchronized (LineCredentials.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LineCredentials>(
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


    // @@protoc_insertion_point(class_scope:com.sinch.conversationapi.type.LineCredentials)
    private static final LineCredentials DEFAULT_INSTANCE;

    static {
        LineCredentials defaultInstance = new LineCredentials();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(LineCredentials.class, defaultInstance);
    }

    public static LineCredentials getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LineCredentials> PARSER;

    public static com.google.protobuf.Parser<LineCredentials> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
