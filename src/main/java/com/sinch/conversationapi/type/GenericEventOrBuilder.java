/*
 * Payload accessors shared by GenericEvent and its Builder; an unset payload reads as the default
 * Struct.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.Struct;

public interface GenericEventOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasPayload();

    Struct getPayload();
}
