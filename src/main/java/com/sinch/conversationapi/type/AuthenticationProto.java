/*
 * Holds no extensions, so registerAllExtensions leaves the registry unchanged.
 */
package com.sinch.conversationapi.type;

public final class AuthenticationProto {
  private AuthenticationProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
