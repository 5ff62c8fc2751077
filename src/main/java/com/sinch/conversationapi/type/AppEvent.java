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
 * <p>
 *AppEvent is a fan-out message type that contains all events
 *that can be sent by an application.
 *AppEvent is a protobuf oneof type and only one
 *of the event types can be set at a time.
 * </p>
 *
 * Protobuf type {@code com.sinch.conversationapi.type.AppEvent}
 */
public final class AppEvent extends
        GeneratedMessageLite<AppEvent, AppEvent.Builder> implements
        // @@protoc_insertion_point(message_implements:com.sinch.conversationapi.type.AppEvent)
        AppEventOrBuilder {
    private AppEvent() {
    }
    private int eventCase_ = 0;
    private Object event_;
    public enum EventCase {
        COMPOSING_EVENT(1),
        COMPOSING_END_EVENT(2),
        COMMENT_REPLY_EVENT(3),
        AGENT_JOINED_EVENT(4),
        AGENT_LEFT_EVENT(5),
        GENERIC_EVENT(6),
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
                case 1: return COMPOSING_EVENT;
                case 2: return COMPOSING_END_EVENT;
                case 3: return COMMENT_REPLY_EVENT;
                case 4: return AGENT_JOINED_EVENT;
                case 5: return AGENT_LEFT_EVENT;
                case 6: return GENERIC_EVENT;
                case 0: return EVENT_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public EventCase
    getEventCase() {
        return EventCase.forNumber(
                eventCase_);
    }

    public static final int COMPOSING_EVENT_FIELD_NUMBER = 1;
    /**
     * <pre>
     * Reports when the app starts composing/typing a message to the user.
     * </pre>
     *
     * <code>.conversation.type.ComposingEvent composing_event = 1;</code>
     */
    @Override
    public boolean
    hasComposingEvent() {
        return eventCase_ == 1;
    }
    /**
     * <pre>
     * Reports when the app starts composing/typing a message to the user.
     * </pre>
     *
     * <code>.conversation.type.ComposingEvent composing_event = 1;</code>
     */
    @Override
    public ComposingEvent getComposingEvent() {
        if (eventCase_ == 1) {
            return (ComposingEvent) event_;
        }
        return ComposingEvent.getDefaultInstance();
    }
    /**
     * <pre>
     * Reports when the app starts composing/typing a message to the user.
     * </pre>
     *
     * <code>.conversation.type.ComposingEvent composing_event = 1;</code>
     */
    private void setComposingEvent(ComposingEvent value) {
        value.getClass();
        event_ = value;
        eventCase_ = 1;
    }
    /**
     * <pre>
     * Reports when the app starts composing/typing a message to the user.
     * </pre>
     *
     * <code>.conversation.type.ComposingEvent composing_event = 1;</code>
     */
    private void mergeComposingEvent(ComposingEvent value) {
        value.getClass();
        if (eventCase_ == 1 &&
                event_ != ComposingEvent.getDefaultInstance()) {
            event_ = ComposingEvent.newBuilder((ComposingEvent) event_)
                    .mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
        eventCase_ = 1;
    }
    /**
     * <pre>
     * Reports when the app starts composing/typing a message to the user.
     * </pre>
     *
     * <code>.conversation.type.ComposingEvent composing_event = 1;</code>
     */
    private void clearComposingEvent() {
        if (eventCase_ == 1) {
            eventCase_ = 0;
            event_ = null;
        }
    }
    public static final int COMPOSING_END_EVENT_FIELD_NUMBER = 2;
    /**
     * <pre>
     * Reports when the app stops composing/typing a message to the user.
     * </pre>
     *
     * <code>.conversation.type.ComposingEndEvent composing_end_event = 2;</code>
     */
    @Override
    public boolean
    hasComposingEndEvent() {
        return eventCase_ == 2;
    }
    /**
     * <pre>
     * Reports when the app stops composing/typing a message to the user.
     * </pre>
     *
     * <code>.conversation.type.ComposingEndEvent composing_end_event = 2;</code>
     */
    @Override
    public ComposingEndEvent getComposingEndEvent() {
        if (eventCase_ == 2) {
            return (ComposingEndEvent) event_;
        }
        return ComposingEndEvent.getDefaultInstance();
    }
    /**
     * <pre>
     * Reports when the app stops composing/typing a message to the user.
     * </pre>
     *
     * <code>.conversation.type.ComposingEndEvent composing_end_event = 2;</code>
     */
    private void setComposingEndEvent(ComposingEndEvent value) {
        value.getClass();
        event_ = value;
        eventCase_ = 2;
    }
    /**
     * <pre>
     * Reports when the app stops composing/typing a message to the user.
     * </pre>
     *
     * <code>.conversation.type.ComposingEndEvent composing_end_event = 2;</code>
     */
    private void mergeComposingEndEvent(ComposingEndEvent value) {
        value.getClass();
        if (eventCase_ == 2 &&
                event_ != ComposingEndEvent.getDefaultInstance()) {
            event_ = ComposingEndEvent.newBuilder((ComposingEndEvent) event_)
                    .mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
        eventCase_ = 2;
    }
    /**
     * <pre>
     * Reports when the app stops composing/typing a message to the user.
     * </pre>
     *
     * <code>.conversation.type.ComposingEndEvent composing_end_event = 2;</code>
     */
    private void clearComposingEndEvent() {
        if (eventCase_ == 2) {
            eventCase_ = 0;
            event_ = null;
        }
    }
    public static final int COMMENT_REPLY_EVENT_FIELD_NUMBER = 3;
    /**
     * <pre>
     * Reports when a customer replies to a comment on their media message.
     * </pre>
     *
     * <code>.conversation.type.CommentReplyEvent comment_reply_event = 3;</code>
     */
    @Override
    public boolean
    hasCommentReplyEvent() {
        return eventCase_ == 3;
    }
    /**
     * <pre>
     * Reports when a customer replies to a comment on their media message.
     * </pre>
     *
     * <code>.conversation.type.CommentReplyEvent comment_reply_event = 3;</code>
     */
    @Override
    public CommentReplyEvent getCommentReplyEvent() {
        if (eventCase_ == 3) {
            return (CommentReplyEvent) event_;
        }
        return CommentReplyEvent.getDefaultInstance();
    }
    /**
     * <pre>
     * Reports when a customer replies to a comment on their media message.
     * </pre>
     *
     * <code>.conversation.type.CommentReplyEvent comment_reply_event = 3;</code>
     */
    private void setCommentReplyEvent(CommentReplyEvent value) {
        value.getClass();
        event_ = value;
        eventCase_ = 3;
    }
    /**
     * <pre>
     * Reports when a customer replies to a comment on their media message.
     * </pre>
     *
     * <code>.conversation.type.CommentReplyEvent comment_reply_event = 3;</code>
     */
    private void mergeCommentReplyEvent(CommentReplyEvent value) {
        value.getClass();
        if (eventCase_ == 3 &&
                event_ != CommentReplyEvent.getDefaultInstance()) {
            event_ = CommentReplyEvent.newBuilder((CommentReplyEvent) event_)
                    .mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
        eventCase_ = 3;
    }
    /**
     * <pre>
     * Reports when a customer replies to a comment on their media message.
     * </pre>
     *
     * <code>.conversation.type.CommentReplyEvent comment_reply_event = 3;</code>
     */
    private void clearCommentReplyEvent() {
        if (eventCase_ == 3) {
            eventCase_ = 0;
            event_ = null;
        }
    }
    public static final int AGENT_JOINED_EVENT_FIELD_NUMBER = 4;
    /**
     * <code>.conversation.type.AgentJoinedEvent agent_joined_event = 4;</code>
     */
    @Override
    public boolean
    hasAgentJoinedEvent() {
        return eventCase_ == 4;
    }
    /**
     * <code>.conversation.type.AgentJoinedEvent agent_joined_event = 4;</code>
     */
    @Override
    public AgentJoinedEvent getAgentJoinedEvent() {
        if (eventCase_ == 4) {
            return (AgentJoinedEvent) event_;
        }
        return AgentJoinedEvent.getDefaultInstance();
    }
    /**
     * <code>.conversation.type.AgentJoinedEvent agent_joined_event = 4;</code>
     */
    private void setAgentJoinedEvent(AgentJoinedEvent value) {
        value.getClass();
        event_ = value;
        eventCase_ = 4;
    }
    /**
     * <code>.conversation.type.AgentJoinedEvent agent_joined_event = 4;</code>
     */
    private void mergeAgentJoinedEvent(AgentJoinedEvent value) {
        value.getClass();
        if (eventCase_ == 4 &&
                event_ != AgentJoinedEvent.getDefaultInstance()) {
            event_ = AgentJoinedEvent.newBuilder((AgentJoinedEvent) event_)
                    .mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
        eventCase_ = 4;
    }
    /**
     * <code>.conversation.type.AgentJoinedEvent agent_joined_event = 4;</code>
     */
    private void clearAgentJoinedEvent() {
        if (eventCase_ == 4) {
            eventCase_ = 0;
            event_ = null;
        }
    }
    public static final int AGENT_LEFT_EVENT_FIELD_NUMBER = 5;
    /**
     * <code>.conversation.type.AgentLeftEvent agent_left_event = 5;</code>
     */
    @Override
    public boolean
    hasAgentLeftEvent() {
        return eventCase_ == 5;
    }
    /**
     * <code>.conversation.type.AgentLeftEvent agent_left_event = 5;</code>
     */
    @Override
    public AgentLeftEvent getAgentLeftEvent() {
        if (eventCase_ == 5) {
            return (AgentLeftEvent) event_;
        }
        return AgentLeftEvent.getDefaultInstance();
    }
    /**
     * <code>.conversation.type.AgentLeftEvent agent_left_event = 5;</code>
     */
    private void setAgentLeftEvent(AgentLeftEvent value) {
        value.getClass();
        event_ = value;
        eventCase_ = 5;
    }
    /**
     * <code>.conversation.type.AgentLeftEvent agent_left_event = 5;</code>
     */
    private void mergeAgentLeftEvent(AgentLeftEvent value) {
        value.getClass();
        if (eventCase_ == 5 &&
                event_ != AgentLeftEvent.getDefaultInstance()) {
            event_ = AgentLeftEvent.newBuilder((AgentLeftEvent) event_)
                    .mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
        eventCase_ = 5;
    }
    /**
     * <code>.conversation.type.AgentLeftEvent agent_left_event = 5;</code>
     */
    private void clearAgentLeftEvent() {
        if (eventCase_ == 5) {
            eventCase_ = 0;
            event_ = null;
        }
    }
    public static final int GENERIC_EVENT_FIELD_NUMBER = 6;
    /**
     * <code>.conversation.type.GenericEvent generic_event = 6;</code>
     */
    @Override
    public boolean
    hasGenericEvent() {
        return eventCase_ == 6;
    }
    /**
     * <code>.conversation.type.GenericEvent generic_event = 6;</code>
     */
    @Override
    public GenericEvent getGenericEvent() {
        if (eventCase_ == 6) {
            return (GenericEvent) event_;
        }
        return GenericEvent.getDefaultInstance();
    }
    /**
     * <code>.conversation.type.GenericEvent generic_event = 6;</code>
     */
    private void setGenericEvent(GenericEvent value) {
        value.getClass();
        event_ = value;
        eventCase_ = 6;
    }
    /**
     * <code>.conversation.type.GenericEvent generic_event = 6;</code>
     */
    private void mergeGenericEvent(GenericEvent value) {
        value.getClass();
        if (eventCase_ == 6 &&
                event_ != GenericEvent.getDefaultInstance()) {
            event_ = GenericEvent.newBuilder((GenericEvent) event_)
                    .mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
        eventCase_ = 6;
    }
    /**
     * <code>.conversation.type.GenericEvent generic_event = 6;</code>
     */
    private void clearGenericEvent() {
        if (eventCase_ == 6) {
            eventCase_ = 0;
            event_ = null;
        }
    }

    private void clearEvent() {
        eventCase_ = 0;
        event_ = null;
    }

    public static AppEvent parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AppEvent parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppEvent parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AppEvent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AppEvent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppEvent parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AppEvent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppEvent parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AppEvent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppEvent parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AppEvent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AppEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <p>
     *AppEvent is a fan-out message type that contains all events
     *that can be sent by an application.
     *AppEvent is a protobuf oneof type and only one
     *of the event types can be set at a time.
     * </p>
     *
     * Protobuf type {@code com.sinch.conversationapi.type.AppEvent}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AppEvent, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.sinch.conversationapi.type.AppEvent)
            AppEventOrBuilder {
        // Construct using com.sinch.conversationapi.type.AppEvent.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public EventCase
        getEventCase() {
            return instance.getEventCase();
        }

        public Builder clearEvent() {
            copyOnWrite();
            instance.clearEvent();
            return this;
        }


        /**
         * <pre>
         * Reports when the app starts composing/typing a message to the user.
         * </pre>
         *
         * <code>.conversation.type.ComposingEvent composing_event = 1;</code>
         */
        @Override
        public boolean
        hasComposingEvent() {
            return instance.hasComposingEvent();
        }
        /**
         * <pre>
         * Reports when the app starts composing/typing a message to the user.
         * </pre>
         *
         * <code>.conversation.type.ComposingEvent composing_event = 1;</code>
         */
        @Override
        public ComposingEvent getComposingEvent() {
            return instance.getComposingEvent();
        }
        /**
         * <pre>
         * Reports when the app starts composing/typing a message to the user.
         * </pre>
         *
         * <code>.conversation.type.ComposingEvent composing_event = 1;</code>
         */
        public Builder setComposingEvent(ComposingEvent value) {
            copyOnWrite();
            instance.setComposingEvent(value);
            return this;
        }
        /**
         * <pre>
         * Reports when the app starts composing/typing a message to the user.
         * </pre>
         *
         * <code>.conversation.type.ComposingEvent composing_event = 1;</code>
         */
        public Builder setComposingEvent(
                ComposingEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setComposingEvent(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Reports when the app starts composing/typing a message to the user.
         * </pre>
         *
         * <code>.conversation.type.ComposingEvent composing_event = 1;</code>
         */
        public Builder mergeComposingEvent(ComposingEvent value) {
            copyOnWrite();
            instance.mergeComposingEvent(value);
            return this;
        }
        /**
         * <pre>
         * Reports when the app starts composing/typing a message to the user.
         * </pre>
         *
         * <code>.conversation.type.ComposingEvent composing_event = 1;</code>
         */
        public Builder clearComposingEvent() {
            copyOnWrite();
            instance.clearComposingEvent();
            return this;
        }

        /**
         * <pre>
         * Reports when the app stops composing/typing a message to the user.
         * </pre>
         *
         * <code>.conversation.type.ComposingEndEvent composing_end_event = 2;</code>
         */
        @Override
        public boolean
        hasComposingEndEvent() {
            return instance.hasComposingEndEvent();
        }
        /**
         * <pre>
         * Reports when the app stops composing/typing a message to the user.
         * </pre>
         *
         * <code>.conversation.type.ComposingEndEvent composing_end_event = 2;</code>
         */
        @Override
        public ComposingEndEvent getComposingEndEvent() {
            return instance.getComposingEndEvent();
        }
        /**
         * <pre>
         * Reports when the app stops composing/typing a message to the user.
         * </pre>
         *
         * <code>.conversation.type.ComposingEndEvent composing_end_event = 2;</code>
         */
        public Builder setComposingEndEvent(ComposingEndEvent value) {
            copyOnWrite();
            instance.setComposingEndEvent(value);
            return this;
        }
        /**
         * <pre>
         * Reports when the app stops composing/typing a message to the user.
         * </pre>
         *
         * <code>.conversation.type.ComposingEndEvent composing_end_event = 2;</code>
         */
        public Builder setComposingEndEvent(
                ComposingEndEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setComposingEndEvent(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Reports when the app stops composing/typing a message to the user.
         * </pre>
         *
         * <code>.conversation.type.ComposingEndEvent composing_end_event = 2;</code>
         */
        public Builder mergeComposingEndEvent(ComposingEndEvent value) {
            copyOnWrite();
            instance.mergeComposingEndEvent(value);
            return this;
        }
        /**
         * <pre>
         * Reports when the app stops composing/typing a message to the user.
         * </pre>
         *
         * <code>.conversation.type.ComposingEndEvent composing_end_event = 2;</code>
         */
        public Builder clearComposingEndEvent() {
            copyOnWrite();
            instance.clearComposingEndEvent();
            return this;
        }

        /**
         * <pre>
         * Reports when a customer replies to a comment on their media message.
         * </pre>
         *
         * <code>.conversation.type.CommentReplyEvent comment_reply_event = 3;</code>
         */
        @Override
        public boolean
        hasCommentReplyEvent() {
            return instance.hasCommentReplyEvent();
        }
        /**
         * <pre>
         * Reports when a customer replies to a comment on their media message.
         * </pre>
         *
         * <code>.conversation.type.CommentReplyEvent comment_reply_event = 3;</code>
         */
        @Override
        public CommentReplyEvent getCommentReplyEvent() {
            return instance.getCommentReplyEvent();
        }
        /**
         * <pre>
         * Reports when a customer replies to a comment on their media message.
         * </pre>
         *
         * <code>.conversation.type.CommentReplyEvent comment_reply_event = 3;</code>
         */
        public Builder setCommentReplyEvent(CommentReplyEvent value) {
            copyOnWrite();
            instance.setCommentReplyEvent(value);
            return this;
        }
        /**
         * <pre>
         * Reports when a customer replies to a comment on their media message.
         * </pre>
         *
         * <code>.conversation.type.CommentReplyEvent comment_reply_event = 3;</code>
         */
        public Builder setCommentReplyEvent(
                CommentReplyEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setCommentReplyEvent(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Reports when a customer replies to a comment on their media message.
         * </pre>
         *
         * <code>.conversation.type.CommentReplyEvent comment_reply_event = 3;</code>
         */
        public Builder mergeCommentReplyEvent(CommentReplyEvent value) {
            copyOnWrite();
            instance.mergeCommentReplyEvent(value);
            return this;
        }
        /**
         * <pre>
         * Reports when a customer replies to a comment on their media message.
         * </pre>
         *
         * <code>.conversation.type.CommentReplyEvent comment_reply_event = 3;</code>
         */
        public Builder clearCommentReplyEvent() {
            copyOnWrite();
            instance.clearCommentReplyEvent();
            return this;
        }

        /**
         * <code>.conversation.type.AgentJoinedEvent agent_joined_event = 4;</code>
         */
        @Override
        public boolean
        hasAgentJoinedEvent() {
            return instance.hasAgentJoinedEvent();
        }
        /**
         * <code>.conversation.type.AgentJoinedEvent agent_joined_event = 4;</code>
         */
        @Override
        public AgentJoinedEvent getAgentJoinedEvent() {
            return instance.getAgentJoinedEvent();
        }
        /**
         * <code>.conversation.type.AgentJoinedEvent agent_joined_event = 4;</code>
         */
        public Builder setAgentJoinedEvent(AgentJoinedEvent value) {
            copyOnWrite();
            instance.setAgentJoinedEvent(value);
            return this;
        }
        /**
         * <code>.conversation.type.AgentJoinedEvent agent_joined_event = 4;</code>
         */
        public Builder setAgentJoinedEvent(
                AgentJoinedEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setAgentJoinedEvent(builderForValue.build());
            return this;
        }
        /**
         * <code>.conversation.type.AgentJoinedEvent agent_joined_event = 4;</code>
         */
        public Builder mergeAgentJoinedEvent(AgentJoinedEvent value) {
            copyOnWrite();
            instance.mergeAgentJoinedEvent(value);
            return this;
        }
        /**
         * <code>.conversation.type.AgentJoinedEvent agent_joined_event = 4;</code>
         */
        public Builder clearAgentJoinedEvent() {
            copyOnWrite();
            instance.clearAgentJoinedEvent();
            return this;
        }

        /**
         * <code>.conversation.type.AgentLeftEvent agent_left_event = 5;</code>
         */
        @Override
        public boolean
        hasAgentLeftEvent() {
            return instance.hasAgentLeftEvent();
        }
        /**
         * <code>.conversation.type.AgentLeftEvent agent_left_event = 5;</code>
         */
        @Override
        public AgentLeftEvent getAgentLeftEvent() {
            return instance.getAgentLeftEvent();
        }
        /**
         * <code>.conversation.type.AgentLeftEvent agent_left_event = 5;</code>
         */
        public Builder setAgentLeftEvent(AgentLeftEvent value) {
            copyOnWrite();
            instance.setAgentLeftEvent(value);
            return this;
        }
        /**
         * <code>.conversation.type.AgentLeftEvent agent_left_event = 5;</code>
         */
        public Builder setAgentLeftEvent(
                AgentLeftEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setAgentLeftEvent(builderForValue.build());
            return this;
        }
        /**
         * <code>.conversation.type.AgentLeftEvent agent_left_event = 5;</code>
         */
        public Builder mergeAgentLeftEvent(AgentLeftEvent value) {
            copyOnWrite();
            instance.mergeAgentLeftEvent(value);
            return this;
        }
        /**
         * <code>.conversation.type.AgentLeftEvent agent_left_event = 5;</code>
         */
        public Builder clearAgentLeftEvent() {
            copyOnWrite();
            instance.clearAgentLeftEvent();
            return this;
        }

        /**
         * <code>.conversation.type.GenericEvent generic_event = 6;</code>
         */
        @Override
        public boolean
        hasGenericEvent() {
            return instance.hasGenericEvent();
        }
        /**
         * <code>.conversation.type.GenericEvent generic_event = 6;</code>
         */
        @Override
        public GenericEvent getGenericEvent() {
            return instance.getGenericEvent();
        }
        /**
         * <code>.conversation.type.GenericEvent generic_event = 6;</code>
         */
        public Builder setGenericEvent(GenericEvent value) {
            copyOnWrite();
            instance.setGenericEvent(value);
            return this;
        }
        /**
         * <code>.conversation.type.GenericEvent generic_event = 6;</code>
         */
        public Builder setGenericEvent(
                GenericEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setGenericEvent(builderForValue.build());
            return this;
        }
        /**
         * <code>.conversation.type.GenericEvent generic_event = 6;</code>
         */
        public Builder mergeGenericEvent(GenericEvent value) {
            copyOnWrite();
            instance.mergeGenericEvent(value);
            return this;
        }
        /**
         * <code>.conversation.type.GenericEvent generic_event = 6;</code>
         */
        public Builder clearGenericEvent() {
            copyOnWrite();
            instance.clearGenericEvent();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.sinch.conversationapi.type.AppEvent)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppEvent();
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
                        CommentReplyEvent.class,
                        AgentJoinedEvent.class,
                        AgentLeftEvent.class,
                        GenericEvent.class,
                };
                String info =
                        "\u0000\u0006\u0001\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000"
                                + "\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AppEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (AppEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:com.sinch.conversationapi.type.AppEvent)
    private static final AppEvent DEFAULT_INSTANCE;
    static {
        AppEvent defaultInstance = new AppEvent();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AppEvent.class, defaultInstance);
    }

    public static AppEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AppEvent> PARSER;

    public static Parser<AppEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
