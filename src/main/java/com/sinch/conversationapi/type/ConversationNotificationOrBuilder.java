/*
 * Read-only view shared by the notification message and its builder: any one of three notification
 * kinds may be set, each has a has/get pair, and getNotificationCase names which one is set.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ConversationNotificationOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasConversationStartNotification();
  ConversationStartNotification getConversationStartNotification();

  boolean hasConversationStopNotification();
  ConversationStopNotification getConversationStopNotification();

  boolean hasConversationDeleteNotification();
  ConversationDeleteNotification getConversationDeleteNotification();

  public ConversationNotification.NotificationCase getNotificationCase();
}
