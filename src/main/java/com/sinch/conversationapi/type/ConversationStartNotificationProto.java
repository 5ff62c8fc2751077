/*
 * Extension-registration hook for this message type; registerAllExtensions adds nothing to the
 * registry passed in.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ExtensionRegistryLite;

public final class ConversationStartNotificationProto {
  private ConversationStartNotificationProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
