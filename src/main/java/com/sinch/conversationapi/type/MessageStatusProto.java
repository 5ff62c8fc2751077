/*
 * Offers an extension-registration hook that adds nothing to the given registry and cannot be
 * instantiated.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ExtensionRegistryLite;

public final class MessageStatusProto {
  private MessageStatusProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
