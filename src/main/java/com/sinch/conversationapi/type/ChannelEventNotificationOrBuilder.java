/*
 * Read-only accessors shared by the notification message and its builder.
 */
package com.sinch.conversationapi.type;

public interface ChannelEventNotificationOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasChannelEvent();
  com.google.protobuf.Struct getChannelEvent();
}
