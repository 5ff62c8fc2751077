package com.sinch.conversationapi.type;

/**
 * Implemented by both message and builder, so enabled reads the same from either.
 */
public interface SmartConversationOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Whether smart conversation is enabled
     * </pre>
     *
     * @return The enabled.
     */
    boolean getEnabled();
}
