/*
 * Read-only accessors implemented by both ConversationEvent and its Builder, so code can read
 * fields from either a built message or one still under construction.
 */
package com.sinch.conversationapi.type;

public interface ConversationEventOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * The raw number is kept as stored; the enum getter maps unknown numbers to UNRECOGNIZED.
   */
  int getDirectionValue();
  com.sinch.conversationapi.type.ConversationDirection getDirection();

  boolean
      hasAppEvent();
  com.sinch.conversationapi.type.AppEvent getAppEvent();

  boolean
      hasContactEvent();
  com.sinch.conversationapi.type.ContactEvent getContactEvent();

  java.lang.String getContactId();
  com.google.protobuf.ByteString
      getContactIdBytes();

  boolean hasChannelIdentity();
  com.sinch.conversationapi.type.ChannelIdentity getChannelIdentity();

  boolean hasAcceptTime();
  com.google.protobuf.Timestamp getAcceptTime();

  int getProcessingModeValue();
  com.sinch.conversationapi.type.ProcessingMode getProcessingMode();

  java.lang.String getId();
  com.google.protobuf.ByteString
      getIdBytes();

  java.lang.String getConversationId();
  com.google.protobuf.ByteString
      getConversationIdBytes();

  /**
   * Reports which oneof member is set, EVENT_NOT_SET when neither.
   */
  public com.sinch.conversationapi.type.ConversationEvent.EventCase getEventCase();
}
