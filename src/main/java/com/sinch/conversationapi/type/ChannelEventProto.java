/*
 * Uninstantiable holder; its extension registration adds nothing to the given registry.
 */
package com.sinch.conversationapi.type;

public final class ChannelEventProto {
  private ChannelEventProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
