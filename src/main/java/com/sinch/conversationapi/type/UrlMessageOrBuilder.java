package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by UrlMessage and its Builder; unset fields read as empty strings, and Bytes getters give
 * UTF-8.
 */
public interface UrlMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Message title.
   * 
   *
   * <code>string title = 1;</code>
   */
  String getTitle();
  /**
   * Message title.
   * 
   *
   * <code>string title = 1;</code>
   */
  ByteString
      getTitleBytes();

  /**
   * Message url.
   * 
   *
   * <code>string url = 2;</code>
   */
  String getUrl();
  /**
   * Message url.
   * 
   *
   * <code>string url = 2;</code>
   */
  ByteString
      getUrlBytes();
}
