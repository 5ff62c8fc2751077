package com.sinch.conversationapi.type;

/**
 * Read accessors shared by OptInErrorDetails and its Builder, so callers can read either.
 */
public interface OptInErrorDetailsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string description = 1;</code>
   * @return The description.
   */
  java.lang.String getDescription();
  /**
   * <code>string description = 1;</code>
   * @return The bytes for description.
   */
  com.google.protobuf.ByteString
      getDescriptionBytes();
}
