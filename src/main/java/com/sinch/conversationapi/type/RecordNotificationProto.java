/*
 * Uninstantiable holder whose registerAllExtensions has an empty body, leaving any given registry
 * unchanged.
 */
package com.sinch.conversationapi.type;

public final class RecordNotificationProto {
    private RecordNotificationProto() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
