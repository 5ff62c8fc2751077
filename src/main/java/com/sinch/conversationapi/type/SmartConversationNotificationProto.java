/*
 * Holder class that cannot be instantiated; its extension-registration hook leaves the given
 * registry unchanged.
 */
package com.sinch.conversationapi.type;

public final class SmartConversationNotificationProto {
    private SmartConversationNotificationProto() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
