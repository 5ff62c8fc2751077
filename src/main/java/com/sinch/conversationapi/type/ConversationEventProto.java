/*
 * Holder with no extensions to register; registerAllExtensions leaves the registry unchanged.
 */
package com.sinch.conversationapi.type;

public final class ConversationEventProto {
  private ConversationEventProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
