/*
 * Holds a registerAllExtensions hook that leaves the given registry unchanged.
 */
package com.sinch.conversationapi.type;

public final class ReasonProto {
  private ReasonProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
