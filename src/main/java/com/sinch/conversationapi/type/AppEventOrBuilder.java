package com.sinch.conversationapi.type;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by AppEvent and its Builder, so callers can inspect either one without
 * building. All six events share one slot, so at most one has method returns true at a time. A
 * getter for an event that is not set returns that event type's default instance, never null.
 */
public interface AppEventOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.sinch.conversationapi.type.AppEvent)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * Reports when the app starts composing/typing a message to the user.
     * </pre>
     *
     * <code>.conversation.type.ComposingEvent composing_event = 1;</code>
     */
    boolean hasComposingEvent();
    /**
     * <pre>
     * Reports when the app starts composing/typing a message to the user.
     * </pre>
     *
     * <code>.conversation.type.ComposingEvent composing_event = 1;</code>
     */
    ComposingEvent getComposingEvent();

    /**
     * <pre>
     * Reports when the app stops composing/typing a message to the user.
     * </pre>
     *
     * <code>.conversation.type.ComposingEndEvent composing_end_event = 2;</code>
     */
    boolean hasComposingEndEvent();
    /**
     * <pre>
     * Reports when the app stops composing/typing a message to the user.
     * </pre>
     *
     * <code>.conversation.type.ComposingEndEvent composing_end_event = 2;</code>
     */
    ComposingEndEvent getComposingEndEvent();

    /**
     * <pre>
     * Reports when a customer replies to a comment on their media message.
     * </pre>
     *
     * <code>.conversation.type.CommentReplyEvent comment_reply_event = 3;</code>
     */
    boolean hasCommentReplyEvent();
    /**
     * <pre>
     * Reports when a customer replies to a comment on their media message.
     * </pre>
     *
     * <code>.conversation.type.CommentReplyEvent comment_reply_event = 3;</code>
     */
    CommentReplyEvent getCommentReplyEvent();

    /**
     * <code>.conversation.type.AgentJoinedEvent agent_joined_event = 4;</code>
     */
    boolean hasAgentJoinedEvent();
    /**
     * <code>.conversation.type.AgentJoinedEvent agent_joined_event = 4;</code>
     */
    AgentJoinedEvent getAgentJoinedEvent();

    /**
     * <code>.conversation.type.AgentLeftEvent agent_left_event = 5;</code>
     */
    boolean hasAgentLeftEvent();
    /**
     * <code>.conversation.type.AgentLeftEvent agent_left_event = 5;</code>
     */
    AgentLeftEvent getAgentLeftEvent();

    /**
     * <code>.conversation.type.GenericEvent generic_event = 6;</code>
     */
    boolean hasGenericEvent();
    /**
     * <code>.conversation.type.GenericEvent generic_event = 6;</code>
     */
    GenericEvent getGenericEvent();

    /**
     * Returns EVENT_NOT_SET when no event is set, so a switch on the result needs a branch for it
     * besides the six events.
     */
    public AppEvent.EventCase getEventCase();
}
