/*
 * Holds an extension hook that adds nothing to the registry.
 */
package com.sinch.conversationapi.type;

public final class OptInProto {
  private OptInProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
