/*
 * Read-only username and password accessors shared by the message and its Builder; the Bytes
 * variants return UTF-8 encodings.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;

public interface BasicAuthCredentialOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getUsername();

  ByteString
      getUsernameBytes();

  String getPassword();

  ByteString
      getPasswordBytes();
}
