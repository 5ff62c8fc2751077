package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Notification carrying a conversation that has started.
 */
public final class ConversationStartNotification extends
        GeneratedMessageLite<ConversationStartNotification, ConversationStartNotification.Builder> implements
        ConversationStartNotificationOrBuilder {
    private ConversationStartNotification() {
    }

    public static final int CONVERSATION_FIELD_NUMBER = 1;
    private Conversation conversation_;

    @java.lang.Override
    public boolean hasConversation() {
        return conversation_ != null;
    }

    @java.lang.Override
    public Conversation getConversation() {
        return conversation_ == null ? Conversation.getDefaultInstance() : conversation_;
    }

    private void setConversation(Conversation value) {
        value.getClass();
        conversation_ = value;
    }

    private void clearConversation() {
        conversation_ = null;
    }

    /**
     * Merges {@code value} into the current conversation, or replaces it when unset or default.
     */
    private void mergeConversation(Conversation value) {
        value.getClass();
        if (conversation_ != null &&
                conversation_ != Conversation.getDefaultInstance()) {
            conversation_ =
                    Conversation.newBuilder(conversation_).mergeFrom(value).buildPartial();
        } else {
            conversation_ = value;
        }
    }

    public static ConversationStartNotification parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConversationStartNotification parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConversationStartNotification parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConversationStartNotification parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConversationStartNotification parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConversationStartNotification parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConversationStartNotification parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConversationStartNotification parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConversationStartNotification parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConversationStartNotification parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConversationStartNotification parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConversationStartNotification parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.sinch.conversationapi.type.ConversationStartNotification.Builder newBuilder() {
        return (com.sinch.conversationapi.type.ConversationStartNotification.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static com.sinch.conversationapi.type.ConversationStartNotification.Builder newBuilder(ConversationStartNotification prototype) {
        return (com.sinch.conversationapi.type.ConversationStartNotification.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ConversationStartNotification, ConversationStartNotification.Builder> implements
            ConversationStartNotificationOrBuilder {
        // Construct using com.sinch.conversationapi.type.ConversationStartNotification.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public boolean hasConversation() {
            return instance.hasConversation();
        }

        @java.lang.Override
        public Conversation getConversation() {
            return instance.getConversation();
        }

        public Builder setConversation(Conversation value) {
            copyOnWrite();
            instance.setConversation(value);
            return this;
        }

        public Builder setConversation(
                Conversation.Builder builderForValue) {
            copyOnWrite();
            instance.setConversation(builderForValue.build());
            return this;
        }

        public com.sinch.conversationapi.type.ConversationStartNotification.Builder clearConversation() {
            copyOnWrite();
            instance.clearConversation();
            return this;
        }

        public com.sinch.conversationapi.type.ConversationStartNotification.Builder mergeConversation(Conversation value) {
            copyOnWrite();
            instance.mergeConversation(value);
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
                return new ConversationStartNotification();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "conversation_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ConversationStartNotification> parser = PARSER;
                if (parser == null) {
                    synchronized (ConversationStartNotification.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ConversationStartNotification>(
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


    private static final ConversationStartNotification DEFAULT_INSTANCE;

    static {
        ConversationStartNotification defaultInstance = new ConversationStartNotification();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ConversationStartNotification.class, defaultInstance);
    }

    public static ConversationStartNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConversationStartNotification> PARSER;

    public static Parser<ConversationStartNotification> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
