/*
 * Read access shared by ClientCredentials and its Builder to endpoint, client id and client
 * secret, each as a String or as UTF-8 bytes built anew on every call.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ClientCredentialsOrBuilder extends MessageLiteOrBuilder {

    String getEndpoint();

    ByteString getEndpointBytes();

    String getClientId();

    ByteString getClientIdBytes();

    String getClientSecret();

    ByteString getClientSecretBytes();
}
