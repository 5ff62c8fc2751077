/*
 * Token accessor shared by TelegramCredentials and its Builder, read as a String or UTF-8 bytes.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TelegramCredentialsOrBuilder extends MessageLiteOrBuilder {
    String getToken();

    ByteString getTokenBytes();
}
