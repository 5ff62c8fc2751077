/*
 * A private constructor blocks instances; registerAllExtensions does nothing to the registry it
 * receives.
 */
package com.sinch.conversationapi.type;

public final class MtOriginProto {
  private MtOriginProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
