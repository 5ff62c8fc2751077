/*
 * Token accessor shared by StaticTokenCredential and its Builder, read as a String or UTF-8 bytes.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StaticTokenCredentialOrBuilder extends MessageLiteOrBuilder {
    String getToken();

    ByteString getTokenBytes();
}
