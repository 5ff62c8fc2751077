package com.sinch.conversationapi.type;

import com.google.protobuf.InvalidProtocolBufferException;

public final class FallbackMessage extends
        com.google.protobuf.GeneratedMessageLite<
                FallbackMessage, FallbackMessage.Builder> implements
        FallbackMessageOrBuilder {
    private FallbackMessage() {
        rawMessage_ = "";
    }
    public static final int REASON_FIELD_NUMBER = 1;
    private Reason reason_;

    public boolean hasReason() {
        return reason_ != null;
    }

    public Reason getReason() {
        return reason_ == null ? Reason.getDefaultInstance() : reason_;
    }

    private void setReason(Reason value) {
        value.getClass();
        reason_ = value;
    }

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

    private void clearReason() {  reason_ = null;
    }

    public static final int RAW_MESSAGE_FIELD_NUMBER = 2;
    private String rawMessage_;

    public String getRawMessage() {
        return rawMessage_;
    }

    public com.google.protobuf.ByteString
    getRawMessageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(rawMessage_);
    }

    private void setRawMessage(
            String value) {
        value.getClass();
        rawMessage_ = value;
    }

    private void clearRawMessage() {

        rawMessage_ = getDefaultInstance().getRawMessage();
    }

    private void setRawMessageBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        rawMessage_ = value.toStringUtf8();
    }

    public static FallbackMessage parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FallbackMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FallbackMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FallbackMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FallbackMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FallbackMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FallbackMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FallbackMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FallbackMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FallbackMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FallbackMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FallbackMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FallbackMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    FallbackMessage, Builder> implements
            FallbackMessageOrBuilder {
        // Construct using com.sinch.conversationapi.type.FallbackMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasReason() {
            return instance.hasReason();
        }

        public Reason getReason() {
            return instance.getReason();
        }

        public Builder setReason(Reason value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }

        public Builder setReason(
                Reason.Builder builderForValue) {
            copyOnWrite();
            instance.setReason(builderForValue.build());
            return this;
        }

        public Builder mergeReason(Reason value) {
            copyOnWrite();
            instance.mergeReason(value);
            return this;
        }

        public Builder clearReason() {  copyOnWrite();
            instance.clearReason();
            return this;
        }

        public String getRawMessage() {
            return instance.getRawMessage();
        }

        public com.google.protobuf.ByteString
        getRawMessageBytes() {
            return instance.getRawMessageBytes();
        }

        public Builder setRawMessage(
                String value) {
            copyOnWrite();
            instance.setRawMessage(value);
            return this;
        }

        public Builder clearRawMessage() {
            copyOnWrite();
            instance.clearRawMessage();
            return this;
        }

        public Builder setRawMessageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRawMessageBytes(value);
            return this;
        }
    }
    // Dispatch point used by the protobuf-lite runtime.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FallbackMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "reason_",
                        "rawMessage_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002Ȉ" +
                        "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<FallbackMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FallbackMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<FallbackMessage>(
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


    private static final FallbackMessage DEFAULT_INSTANCE;
    static {
        FallbackMessage defaultInstance = new FallbackMessage();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                FallbackMessage.class, defaultInstance);
    }

    public static FallbackMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FallbackMessage> PARSER;

    public static com.google.protobuf.Parser<FallbackMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
