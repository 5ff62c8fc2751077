/*
 * Extension-registration hook for Coordinates; registerAllExtensions leaves the given registry
 * unchanged.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ExtensionRegistryLite;

public final class CoordinatesProto {
  private CoordinatesProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
