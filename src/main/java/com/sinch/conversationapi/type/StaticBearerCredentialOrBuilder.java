/*
 * Read accessors shared by StaticBearerCredential and its Builder; each field comes back as a
 * String or as its UTF-8 bytes.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StaticBearerCredentialOrBuilder extends MessageLiteOrBuilder {
    String getClaimedIdentity();

    ByteString getClaimedIdentityBytes();

    String getToken();

    ByteString getTokenBytes();
}
