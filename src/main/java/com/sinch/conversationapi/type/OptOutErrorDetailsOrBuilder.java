package com.sinch.conversationapi.type;

/**
 * Read-only view implemented by both OptOutErrorDetails and its Builder.
 */
public interface OptOutErrorDetailsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The description.
   */
  java.lang.String getDescription();
  /**
   * @return The bytes for description.
   */
  com.google.protobuf.ByteString
      getDescriptionBytes();
}
