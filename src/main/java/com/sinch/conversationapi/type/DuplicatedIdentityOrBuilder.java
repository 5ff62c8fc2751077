/*
 * Read-only view of a channel and its contact IDs, implemented by DuplicatedIdentity and its
 * Builder.
 */
package com.sinch.conversationapi.type;

public  interface DuplicatedIdentityOrBuilder extends
  com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Raw enum number; getChannel turns unknown numbers into UNRECOGNIZED.
   */
  int getChannelValue();
  ConversationChannel getChannel();

  java.util.List<String>
      getContactIdsList();
  int getContactIdsCount();
  String getContactIds(int index);
  com.google.protobuf.ByteString
      getContactIdsBytes(int index);
}
