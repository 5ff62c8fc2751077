/*
 * Read access shared by ChoiceResponseMessage and its Builder: message id and postback data, each
 * as a String or as UTF-8 bytes.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ChoiceResponseMessageOrBuilder extends MessageLiteOrBuilder {

    String getMessageId();

    ByteString getMessageIdBytes();

    String getPostbackData();

    ByteString getPostbackDataBytes();
}
