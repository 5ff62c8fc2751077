/*
 * Contact read access shared by the create notification message and its builder.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ContactDeleteNotificationOrBuilder extends MessageLiteOrBuilder {
    Contact getContact();

    boolean hasContact();
}
