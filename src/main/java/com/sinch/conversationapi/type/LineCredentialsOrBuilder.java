package com.sinch.conversationapi.type;

/**
 * Implemented by both LineCredentials and its Builder. Token and secret read as empty strings when
 * unset, and the bytes getters give their UTF-8 encoding.
 */
public interface LineCredentialsOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.sinch.conversationapi.type.LineCredentials)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string token = 1;</code>
     *
     * @return The token.
     */
    String getToken();

    /**
     * <code>string token = 1;</code>
     *
     * @return The bytes for token.
     */
    com.google.protobuf.ByteString
    getTokenBytes();

    /**
     * <code>string secret = 2;</code>
     *
     * @return The secret.
     */
    String getSecret();

    /**
     * <code>string secret = 2;</code>
     *
     * @return The bytes for secret.
     */
    com.google.protobuf.ByteString
    getSecretBytes();
}
