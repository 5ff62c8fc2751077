/*
 * Read-only view shared by ContactEvent and its Builder over one choice among five event kinds: at
 * most one has method returns true, and getEventCase names that kind or EVENT_NOT_SET.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ContactEventOrBuilder
        extends
        MessageLiteOrBuilder {

    public boolean hasComposingEvent();

    /**
     * When another kind or none is set, ContactEvent returns the default instance rather than
     * null.
     */
    public ComposingEvent getComposingEvent();

    public boolean hasComposingEndEvent();

    public ComposingEndEvent getComposingEndEvent();

    public boolean hasConversationDeletedEvent();

    public ConversationDeletedEvent getConversationDeletedEvent();

    public boolean hasCommentEvent();

    public CommentEvent getCommentEvent();

    public boolean hasGenericEvent();

    public GenericEvent getGenericEvent();

    public ContactEvent.EventCase getEventCase();
}
