/*
 * Uninstantiable holder whose extension registration leaves the given registry unchanged.
 */
package com.sinch.conversationapi.type;

public final class ChannelEventNotificationProto {
  private ChannelEventNotificationProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
