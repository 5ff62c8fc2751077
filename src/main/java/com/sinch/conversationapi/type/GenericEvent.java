package com.sinch.conversationapi.type;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Struct;

public final class GenericEvent extends
        com.google.protobuf.GeneratedMessageLite<
                GenericEvent, GenericEvent.Builder> implements
        GenericEventOrBuilder {
    private GenericEvent() {
    }
    public static final int PAYLOAD_FIELD_NUMBER = 1;
    private Struct payload_;

    public boolean hasPayload() {
        return payload_ != null;
    }

    public Struct getPayload() {
        return payload_ == null ? Struct.getDefaultInstance() : payload_;
    }

    private void setPayload(Struct value) {
        value.getClass();
        payload_ = value;
    }

    private void mergePayload(Struct value) {
        value.getClass();
        if (payload_ != null &&
                payload_ != Struct.getDefaultInstance()) {
            payload_ =
                    Struct.newBuilder(payload_).mergeFrom(value).buildPartial();
        } else {
            payload_ = value;
        }
    }

    private void clearPayload() {  payload_ = null;
    }

    public static GenericEvent parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GenericEvent parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GenericEvent parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GenericEvent parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GenericEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GenericEvent parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GenericEvent parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GenericEvent parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GenericEvent parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GenericEvent parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GenericEvent parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GenericEvent parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GenericEvent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GenericEvent, Builder> implements
            GenericEventOrBuilder {
        // Construct using com.sinch.conversationapi.type.GenericEvent.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasPayload() {
            return instance.hasPayload();
        }

        public Struct getPayload() {
            return instance.getPayload();
        }

        public Builder setPayload(Struct value) {
            copyOnWrite();
            instance.setPayload(value);
            return this;
        }

        public Builder setPayload(
                Struct.Builder builderForValue) {
            copyOnWrite();
            instance.setPayload(builderForValue.build());
            return this;
        }

        public Builder mergePayload(Struct value) {
            copyOnWrite();
            instance.mergePayload(value);
            return this;
        }

        public Builder clearPayload() {  copyOnWrite();
            instance.clearPayload();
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
                return new GenericEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "payload_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GenericEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (GenericEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GenericEvent>(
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


    private static final GenericEvent DEFAULT_INSTANCE;
    static {
        GenericEvent defaultInstance = new GenericEvent();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GenericEvent.class, defaultInstance);
    }

    public static GenericEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GenericEvent> PARSER;

    public static com.google.protobuf.Parser<GenericEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
