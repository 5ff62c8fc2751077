/*
 * Read-only field accessors shared by FallbackMessage and its Builder, so either can be inspected
 * alike.
 */
package com.sinch.conversationapi.type;

public interface FallbackMessageOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasReason();

    Reason getReason();

    String getRawMessage();

    com.google.protobuf.ByteString
    getRawMessageBytes();
}
