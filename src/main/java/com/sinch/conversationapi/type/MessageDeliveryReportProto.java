/*
 * Exposes an extension-registration hook that adds nothing to the registry and cannot be
 * instantiated.
 */
package com.sinch.conversationapi.type;

public final class MessageDeliveryReportProto {
  private MessageDeliveryReportProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
