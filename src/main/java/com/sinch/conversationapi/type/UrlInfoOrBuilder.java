package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by UrlInfo and its Builder; unset fields read as empty strings.
 */
public interface UrlInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string url = 1;</code>
   */
  String getUrl();
  /**
   * <code>string url = 1;</code>
   */
  ByteString
      getUrlBytes();

  /**
   * <code>string type = 2;</code>
   */
  String getType();
  /**
   * <code>string type = 2;</code>
   */
  ByteString
      getTypeBytes();
}
