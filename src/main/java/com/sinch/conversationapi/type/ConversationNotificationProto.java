/*
 * Extension registration hook for the notification definitions, with an empty body, so the
 * registry stays unchanged.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ExtensionRegistryLite;

public final class ConversationNotificationProto {
  private ConversationNotificationProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
