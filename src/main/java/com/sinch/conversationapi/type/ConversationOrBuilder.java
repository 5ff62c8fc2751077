/*
 * Read-only view shared by a conversation and its builder. Strings come as text plus UTF-8 bytes,
 * the channel enum comes as a raw number plus a constant, and metadata has a deprecated string
 * form beside a Struct form with a has check.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;

public interface ConversationOrBuilder extends
    MessageLiteOrBuilder {

  java.lang.String getId();
  ByteString
      getIdBytes();

  java.lang.String getAppId();
  ByteString
      getAppIdBytes();

  java.lang.String getContactId();
  ByteString
      getContactIdBytes();

  @java.lang.Deprecated java.lang.String getMetadata();
  @java.lang.Deprecated ByteString
      getMetadataBytes();

  boolean hasMetadataJson();
  Struct getMetadataJson();

  boolean hasLastReceived();
  Timestamp getLastReceived();

  boolean getActive();

  int getActiveChannelValue();
  ConversationChannel getActiveChannel();
}
