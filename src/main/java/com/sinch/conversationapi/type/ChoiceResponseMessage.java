package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ChoiceResponseMessage extends GeneratedMessageLite<ChoiceResponseMessage, ChoiceResponseMessage.Builder> implements ChoiceResponseMessageOrBuilder {

    public static final int MESSAGE_ID_FIELD_NUMBER = 1;
    public static final int POSTBACK_DATA_FIELD_NUMBER = 2;

    private static final ChoiceResponseMessage DEFAULT_INSTANCE;
    private static volatile Parser<ChoiceResponseMessage> PARSER;
    private String messageId_ = "";
    private String postbackData_ = "";

    private ChoiceResponseMessage() {
    }

    public static ChoiceResponseMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChoiceResponseMessage parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChoiceResponseMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChoiceResponseMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChoiceResponseMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChoiceResponseMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChoiceResponseMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChoiceResponseMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChoiceResponseMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChoiceResponseMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChoiceResponseMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChoiceResponseMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChoiceResponseMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChoiceResponseMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChoiceResponseMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getMessageId() {
        return messageId_;
    }

    private void setMessageId(String value) {
        Objects.requireNonNull(value);
        messageId_ = value;
    }

    private void clearMessageId() {
        messageId_ = getDefaultInstance().getMessageId();
    }

    private void setMessageIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        messageId_ = value.toStringUtf8();
    }

    public ByteString getMessageIdBytes() {
        return ByteString.copyFromUtf8(messageId_);
    }

    public String getPostbackData() {
        return postbackData_;
    }

    private void setPostbackData(String value) {
        Objects.requireNonNull(value);
        postbackData_ = value;
    }

    private void clearPostbackData() {
        postbackData_ = getDefaultInstance().getPostbackData();
    }

    private void setPostbackDataBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        postbackData_ = value.toStringUtf8();
    }

    public ByteString getPostbackDataBytes() {
        return ByteString.copyFromUtf8(postbackData_);
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0,
        Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChoiceResponseMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                    "messageId_",
                    "postbackData_",
                };
                String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                    "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ChoiceResponseMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ChoiceResponseMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<>(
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

    static {
        DEFAULT_INSTANCE = new ChoiceResponseMessage();
        registerDefaultInstance(ChoiceResponseMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChoiceResponseMessage, Builder> implements ChoiceResponseMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getMessageId() {
            return instance.getMessageId();
        }

        public Builder setMessageId(String value) {
            copyOnWrite();
            instance.setMessageId(value);
            return this;
        }

        public Builder clearMessageId() {
            copyOnWrite();
            instance.clearMessageId();
            return this;
        }

        public ByteString getMessageIdBytes() {
            return instance.getMessageIdBytes();
        }

        public Builder setMessageIdBytes(ByteString value) {
            copyOnWrite();
            instance.setMessageIdBytes(value);
            return this;
        }

        public String getPostbackData() {
            return instance.getPostbackData();
        }

        public Builder setPostbackData(String value) {
            copyOnWrite();
            instance.setPostbackData(value);
            return this;
        }

        public Builder clearPostbackData() {
            copyOnWrite();
            instance.clearPostbackData();
            return this;
        }

        public ByteString getPostbackDataBytes() {
            return instance.getPostbackDataBytes();
        }

        public Builder setPostbackDataBytes(ByteString value) {
            copyOnWrite();
            instance.setPostbackDataBytes(value);
            return this;
        }
    }
}
