/*
 * Extension registration hook whose empty body leaves the passed registry untouched.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ExtensionRegistryLite;

public final class ConversationProto {
  private ConversationProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
