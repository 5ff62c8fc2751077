/*
 * Uninstantiable holder whose extension registration method leaves the given registry unchanged.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ExtensionRegistryLite;

public final class ChannelEventTypeProto {
  private ChannelEventTypeProto() {}

  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }
}
