/*
 * Offers a static extension-registration hook that leaves the given registry unchanged.
 */
package com.sinch.conversationapi.type;

public final class OptInNotificationProto {
  private OptInNotificationProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
