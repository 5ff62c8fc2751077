/*
 * Read-only view of the duplicated-identity list, implemented by both the message and its Builder.
 */
package com.sinch.conversationapi.type;

public  interface DuplicatedContactChannelIdentitiesNotificationOrBuilder extends
  com.google.protobuf.MessageLiteOrBuilder {

  java.util.List<DuplicatedIdentity> 
      getDuplicatedIdentitiesList();
  DuplicatedIdentity getDuplicatedIdentities(int index);
  int getDuplicatedIdentitiesCount();
}
