/*
 * Holds a registerAllExtensions hook that leaves the given registry unchanged.
 */
package com.sinch.conversationapi.type;

public final class RecipientProto {
  private RecipientProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
