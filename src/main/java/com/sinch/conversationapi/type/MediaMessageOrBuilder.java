package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by MediaMessage and its Builder. An unset url or thumbnail_url reads as an
 * empty string.
 */
public interface MediaMessageOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string url = 1;</code>
   * @return The url.
   */
  String getUrl();
  /**
   * <code>string url = 1;</code>
   * @return The bytes for url.
   */
  ByteString
      getUrlBytes();

  /**
   * <code>string thumbnail_url = 2;</code>
   * @return The thumbnailUrl.
   */
  String getThumbnailUrl();
  /**
   * <code>string thumbnail_url = 2;</code>
   * @return The bytes for thumbnailUrl.
   */
  ByteString
      getThumbnailUrlBytes();
}
