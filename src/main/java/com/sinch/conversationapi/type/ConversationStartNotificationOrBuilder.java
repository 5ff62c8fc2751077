/*
 * Read access to the conversation field, shared by message and Builder.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ConversationStartNotificationOrBuilder extends
		MessageLiteOrBuilder {

	boolean hasConversation();

	Conversation getConversation();
}
