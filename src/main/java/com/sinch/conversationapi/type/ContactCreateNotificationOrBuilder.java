/*
 * Contact read access shared by the delete notification message and its builder.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ContactCreateNotificationOrBuilder extends MessageLiteOrBuilder {
    Contact getContact();

    boolean hasContact();
}
