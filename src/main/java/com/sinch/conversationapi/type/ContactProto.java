/*
 * Exposes an extension hook that registers nothing and cannot be instantiated.
 */
package com.sinch.conversationapi.type;

public final class ContactProto {
  private ContactProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
