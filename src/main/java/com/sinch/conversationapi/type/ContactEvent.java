package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ContactEvent extends
        GeneratedMessageLite<
                ContactEvent, ContactEvent.Builder> implements
        ContactEventOrBuilder {
    private ContactEvent() {
    }

    private int eventCase_ = 0;
    private Object event_;

    public enum EventCase {
        COMPOSING_EVENT(1),
        COMPOSING_END_EVENT(2),
        CONVERSATION_DELETED_EVENT(3),
        COMMENT_EVENT(4),
        GENERIC_EVENT(5),
        EVENT_NOT_SET(0);
        private final int value;

        private EventCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static EventCase valueOf(int value) {
            return forNumber(value);
        }

        public static EventCase forNumber(int value) {
            switch (value) {
                case 1:
                    return COMPOSING_EVENT;
                case 2:
                    return COMPOSING_END_EVENT;
                case 3:
                    return CONVERSATION_DELETED_EVENT;
                case 4:
                    return COMMENT_EVENT;
                case 5:
                    return GENERIC_EVENT;
                case 0:
                    return EVENT_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    @Override
    public EventCase getEventCase() {
        return EventCase.forNumber(eventCase_);
    }

    private void clearEvent() {
        eventCase_ = 0;
        event_ = null;
    }

    public static final int COMPOSING_EVENT_FIELD_NUMBER = 1;

    @Override
    public boolean hasComposingEvent() {
        return eventCase_ == COMPOSING_EVENT_FIELD_NUMBER;
    }

    @Override
    public ComposingEvent getComposingEvent() {
        if (eventCase_ == COMPOSING_EVENT_FIELD_NUMBER) {
            return (ComposingEvent) event_;
        }
        return ComposingEvent.getDefaultInstance();
    }

    private void setComposingEvent(ComposingEvent value) {
        value.getClass();
        event_ = value;
        eventCase_ = COMPOSING_EVENT_FIELD_NUMBER;
    }

    private void mergeComposingEvent(ComposingEvent value) {
        value.getClass();
        if (eventCase_ == COMPOSING_EVENT_FIELD_NUMBER
                && event_ != ComposingEvent.getDefaultInstance()) {
            event_ = ComposingEvent.newBuilder((ComposingEvent) event_)
                    .mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
        eventCase_ = COMPOSING_EVENT_FIELD_NUMBER;
    }

    private void clearComposingEvent() {
        if (eventCase_ == COMPOSING_EVENT_FIELD_NUMBER) {
            eventCase_ = 0;
            event_ = null;
        }
    }

    public static final int COMPOSING_END_EVENT_FIELD_NUMBER = 2;

    @Override
    public boolean hasComposingEndEvent() {
        return eventCase_ == COMPOSING_END_EVENT_FIELD_NUMBER;
    }

    @Override
    public ComposingEndEvent getComposingEndEvent() {
        if (eventCase_ == COMPOSING_END_EVENT_FIELD_NUMBER) {
            return (ComposingEndEvent) event_;
        }
        return ComposingEndEvent.getDefaultInstance();
    }

    private void setComposingEndEvent(ComposingEndEvent value) {
        value.getClass();
        event_ = value;
        eventCase_ = COMPOSING_END_EVENT_FIELD_NUMBER;
    }

    private void mergeComposingEndEvent(ComposingEndEvent value) {
        value.getClass();
        if (eventCase_ == COMPOSING_END_EVENT_FIELD_NUMBER
                && event_ != ComposingEndEvent.getDefaultInstance()) {
            event_ = ComposingEndEvent.newBuilder((ComposingEndEvent) event_)
                    .mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
        eventCase_ = COMPOSING_END_EVENT_FIELD_NUMBER;
    }

    private void clearComposingEndEvent() {
        if (eventCase_ == COMPOSING_END_EVENT_FIELD_NUMBER) {
            eventCase_ = 0;
            event_ = null;
        }
    }

    public static final int CONVERSATION_DELETED_EVENT_FIELD_NUMBER = 3;

    @Override
    public boolean hasConversationDeletedEvent() {
        return eventCase_ == CONVERSATION_DELETED_EVENT_FIELD_NUMBER;
    }

    @Override
    public ConversationDeletedEvent getConversationDeletedEvent() {
        if (eventCase_ == CONVERSATION_DELETED_EVENT_FIELD_NUMBER) {
            return (ConversationDeletedEvent) event_;
        }
        return ConversationDeletedEvent.getDefaultInstance();
    }

    private void setConversationDeletedEvent(ConversationDeletedEvent value) {
        value.getClass();
        event_ = value;
        eventCase_ = CONVERSATION_DELETED_EVENT_FIELD_NUMBER;
    }

    private void mergeConversationDeletedEvent(
            ConversationDeletedEvent value) {
        value.getClass();
        if (eventCase_ == CONVERSATION_DELETED_EVENT_FIELD_NUMBER
                && event_ != ConversationDeletedEvent.getDefaultInstance()) {
            event_ =
                    ConversationDeletedEvent.newBuilder(
                                    (ConversationDeletedEvent) event_)
                            .mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
        eventCase_ = CONVERSATION_DELETED_EVENT_FIELD_NUMBER;
    }

    private void clearConversationDeletedEvent() {
        if (eventCase_ == CONVERSATION_DELETED_EVENT_FIELD_NUMBER) {
            eventCase_ = 0;
            event_ = null;
        }
    }

    public static final int COMMENT_EVENT_FIELD_NUMBER = 4;

    @Override
    public boolean hasCommentEvent() {
        return eventCase_ == COMMENT_EVENT_FIELD_NUMBER;
    }

    @Override
    public CommentEvent getCommentEvent() {
        if (eventCase_ == COMMENT_EVENT_FIELD_NUMBER) {
            return (CommentEvent) event_;
        }
        return CommentEvent.getDefaultInstance();
    }

    private void setCommentEvent(CommentEvent value) {
        value.getClass();
        event_ = value;
        eventCase_ = COMMENT_EVENT_FIELD_NUMBER;
    }

    private void mergeCommentEvent(CommentEvent value) {
        value.getClass();
        if (eventCase_ == COMMENT_EVENT_FIELD_NUMBER
                && event_ != CommentEvent.getDefaultInstance()) {
            event_ = CommentEvent.newBuilder((CommentEvent) event_)
                    .mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
        eventCase_ = COMMENT_EVENT_FIELD_NUMBER;
    }

    private void clearCommentEvent() {
        if (eventCase_ == COMMENT_EVENT_FIELD_NUMBER) {
            eventCase_ = 0;
            event_ = null;
        }
    }

    public static final int GENERIC_EVENT_FIELD_NUMBER = 5;

    @Override
    public boolean hasGenericEvent() {
        return eventCase_ == GENERIC_EVENT_FIELD_NUMBER;
    }

    @Override
    public GenericEvent getGenericEvent() {
        if (eventCase_ == GENERIC_EVENT_FIELD_NUMBER) {
            return (GenericEvent) event_;
        }
        return GenericEvent.getDefaultInstance();
    }

    private void setGenericEvent(GenericEvent value) {
        value.getClass();
        event_ = value;
        eventCase_ = GENERIC_EVENT_FIELD_NUMBER;
    }

    private void mergeGenericEvent(GenericEvent value) {
        value.getClass();
        if (eventCase_ == GENERIC_EVENT_FIELD_NUMBER
                && event_ != GenericEvent.getDefaultInstance()) {
            event_ = GenericEvent.newBuilder((GenericEvent) event_)
                    .mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
        eventCase_ = GENERIC_EVENT_FIELD_NUMBER;
    }

    private void clearGenericEvent() {
        if (eventCase_ == GENERIC_EVENT_FIELD_NUMBER) {
            eventCase_ = 0;
            event_ = null;
        }
    }

    public static ContactEvent parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ContactEvent parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ContactEvent parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ContactEvent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ContactEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ContactEvent parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ContactEvent parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ContactEvent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ContactEvent parseDelimitedFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ContactEvent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ContactEvent parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ContactEvent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ContactEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ContactEvent, Builder> implements
            ContactEventOrBuilder {
        // Construct using com.sinch.conversationapi.type.ContactEvent.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public EventCase getEventCase() {
            return instance.getEventCase();
        }

        public Builder clearEvent() {
            copyOnWrite();
            instance.clearEvent();
            return this;
        }

        @Override
        public boolean hasComposingEvent() {
            return instance.hasComposingEvent();
        }

        @Override
        public ComposingEvent getComposingEvent() {
            return instance.getComposingEvent();
        }

        public Builder setComposingEvent(ComposingEvent value) {
            copyOnWrite();
            instance.setComposingEvent(value);
            return this;
        }

        public Builder setComposingEvent(ComposingEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setComposingEvent(builderForValue.build());
            return this;
        }

        public Builder mergeComposingEvent(ComposingEvent value) {
            copyOnWrite();
            instance.mergeComposingEvent(value);
            return this;
        }

        public Builder clearComposingEvent() {
            copyOnWrite();
            instance.clearComposingEvent();
            return this;
        }

        @Override
        public boolean hasComposingEndEvent() {
            return instance.hasComposingEndEvent();
        }

        @Override
        public ComposingEndEvent getComposingEndEvent() {
            return instance.getComposingEndEvent();
        }

        public Builder setComposingEndEvent(ComposingEndEvent value) {
            copyOnWrite();
            instance.setComposingEndEvent(value);
            return this;
        }

        public Builder setComposingEndEvent(
                ComposingEndEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setComposingEndEvent(builderForValue.build());
            return this;
        }

        public Builder mergeComposingEndEvent(ComposingEndEvent value) {
            copyOnWrite();
            instance.mergeComposingEndEvent(value);
            return this;
        }

        public Builder clearComposingEndEvent() {
            copyOnWrite();
            instance.clearComposingEndEvent();
            return this;
        }

        @Override
        public boolean hasConversationDeletedEvent() {
            return instance.hasConversationDeletedEvent();
        }

        @Override
        public ConversationDeletedEvent getConversationDeletedEvent() {
            return instance.getConversationDeletedEvent();
        }

        public Builder setConversationDeletedEvent(ConversationDeletedEvent value) {
            copyOnWrite();
            instance.setConversationDeletedEvent(value);
            return this;
        }

        public Builder setConversationDeletedEvent(
                ConversationDeletedEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setConversationDeletedEvent(builderForValue.build());
            return this;
        }

        public Builder mergeConversationDeletedEvent(ConversationDeletedEvent value) {
            copyOnWrite();
            instance.mergeConversationDeletedEvent(value);
            return this;
        }

        public Builder clearConversationDeletedEvent() {
            copyOnWrite();
            instance.clearConversationDeletedEvent();
            return this;
        }

        @Override
        public boolean hasCommentEvent() {
            return instance.hasCommentEvent();
        }

        @Override
        public CommentEvent getCommentEvent() {
            return instance.getCommentEvent();
        }

        public Builder setCommentEvent(CommentEvent value) {
            copyOnWrite();
            instance.setCommentEvent(value);
            return this;
        }

        public Builder setCommentEvent(CommentEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setCommentEvent(builderForValue.build());
            return this;
        }

        public Builder mergeCommentEvent(CommentEvent value) {
            copyOnWrite();
            instance.mergeCommentEvent(value);
            return this;
        }

        public Builder clearCommentEvent() {
            copyOnWrite();
            instance.clearCommentEvent();
            return this;
        }

        @Override
        public boolean hasGenericEvent() {
            return instance.hasGenericEvent();
        }

        @Override
        public GenericEvent getGenericEvent() {
            return instance.getGenericEvent();
        }

        public Builder setGenericEvent(GenericEvent value) {
            copyOnWrite();
            instance.setGenericEvent(value);
            return this;
        }

        public Builder setGenericEvent(GenericEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setGenericEvent(builderForValue.build());
            return this;
        }

        public Builder mergeGenericEvent(GenericEvent value) {
            copyOnWrite();
            instance.mergeGenericEvent(value);
            return this;
        }

        public Builder clearGenericEvent() {
            copyOnWrite();
            instance.clearGenericEvent();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ContactEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "event_",
                    "eventCase_",
                    ComposingEvent.class,
                    ComposingEndEvent.class,
                    ConversationDeletedEvent.class,
                    CommentEvent.class,
                    GenericEvent.class,
                };
                String info =
                        "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000"
                                + "\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ContactEvent> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (ContactEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ContactEvent>(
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

    private static final ContactEvent DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ContactEvent();
        GeneratedMessageLite.registerDefaultInstance(ContactEvent.class, DEFAULT_INSTANCE);
    }

    public static ContactEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ContactEvent> PARSER;

    public static Parser<ContactEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
