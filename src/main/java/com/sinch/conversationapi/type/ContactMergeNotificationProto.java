/*
 * Offers a registration hook that adds nothing to the given registry.
 */
package com.sinch.conversationapi.type;

public final class ContactMergeNotificationProto {
  private ContactMergeNotificationProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
