/*
 * Static holder with a private constructor; registerAllExtensions leaves the given registry
 * unchanged.
 */
package com.sinch.conversationapi.type;

public final class DuplicatedContactChannelIdentitiesNotificationProto {
  private DuplicatedContactChannelIdentitiesNotificationProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
