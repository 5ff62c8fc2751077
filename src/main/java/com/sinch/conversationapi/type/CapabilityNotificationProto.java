/*
 * Holds no state; registerAllExtensions adds nothing to the registry it is given.
 */
package com.sinch.conversationapi.type;

public final class CapabilityNotificationProto {
    private CapabilityNotificationProto() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
