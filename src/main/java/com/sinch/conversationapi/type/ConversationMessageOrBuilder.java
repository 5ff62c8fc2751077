/*
 * Read-only view shared by a conversation message and its builder. Each string field comes as a
 * pair: getX returns the text, and getXBytes returns the same value as UTF-8 bytes. Each enum
 * field exposes both its raw number (getXValue), which keeps unknown numbers, and the mapped
 * constant. getMessageCase tells which member of the message oneof is set.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public interface ConversationMessageOrBuilder extends
    MessageLiteOrBuilder {

  java.lang.String getId();
  ByteString
      getIdBytes();

  java.lang.String getConversationId();
  ByteString
      getConversationIdBytes();

  java.lang.String getContactId();
  ByteString
      getContactIdBytes();

  int getDirectionValue();
  ConversationDirection getDirection();

  boolean getInjected();

  java.lang.String getSenderId();
  ByteString
      getSenderIdBytes();

  java.lang.String getMetadata();
  ByteString
      getMetadataBytes();

  int getProcessingModeValue();
  ProcessingMode getProcessingMode();

  boolean hasMessageStatus();
  MessageStatus getMessageStatus();

  boolean hasAppMessage();
  AppMessage getAppMessage();

  boolean hasContactMessage();
  ContactMessage getContactMessage();

  boolean hasChannelIdentity();
  ChannelIdentity getChannelIdentity();

  boolean hasAcceptTime();
  Timestamp getAcceptTime();

  public ConversationMessage.MessageCase getMessageCase();
}
