/*
 * Read-only view shared by a choice message and its builder: postback data as text or bytes, plus
 * four nested message kinds.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ChoiceOrBuilder extends MessageLiteOrBuilder {

    Choice.ChoiceCase getChoiceCase();

    String getPostbackData();

    ByteString getPostbackDataBytes();

    /**
     * Each has method reports whether its nested message is set.
     */
    boolean hasCallMessage();

    CallMessage getCallMessage();

    boolean hasLocationMessage();

    LocationMessage getLocationMessage();

    boolean hasTextMessage();

    TextMessage getTextMessage();

    boolean hasUrlMessage();

    UrlMessage getUrlMessage();

}
