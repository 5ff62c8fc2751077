/*
 * Read-only accessors shared by the channel event message and its builder, so code can read either
 * one alike.
 */
package com.sinch.conversationapi.type;

public interface ChannelEventOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Raw stored number, kept even when no enum constant matches it.
   */
  int getChannelValue();
  com.sinch.conversationapi.type.ConversationChannel getChannel();

  int getEventTypeValue();
  com.sinch.conversationapi.type.ChannelEventType getEventType();

  java.lang.String getDescription();
  com.google.protobuf.ByteString
      getDescriptionBytes();

   int getAdditionalDataCount();
   
  boolean containsAdditionalData(
      java.lang.String key);
  /**
   * Use {@link #getAdditionalDataMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.String>
  getAdditionalData();
  java.util.Map<java.lang.String, java.lang.String>
  getAdditionalDataMap();
   
  /**
   * Returns defaultValue when the key is absent; the shown implementations reject a null key.
   */
  java.lang.String getAdditionalDataOrDefault(
      java.lang.String key,
      java.lang.String defaultValue);
   
  /**
   * Throws IllegalArgumentException for an absent key instead of returning null.
   */
  java.lang.String getAdditionalDataOrThrow(
      java.lang.String key);
}
