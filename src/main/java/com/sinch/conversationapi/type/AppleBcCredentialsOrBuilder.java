/*
 * Read-only accessors for the four string credential fields, implemented by both the message and
 * its Builder, which forwards each getter to its wrapped instance.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;

public interface AppleBcCredentialsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getBusinessChatAccountId();

  /**
   * Returns the field encoded as UTF-8 bytes.
   */
  ByteString
      getBusinessChatAccountIdBytes();

  String getMerchantId();

  ByteString
      getMerchantIdBytes();

  String getApplePayCertificateReference();

  ByteString
      getApplePayCertificateReferenceBytes();

  String getApplePayCertificatePassword();

  ByteString
      getApplePayCertificatePasswordBytes();
}
