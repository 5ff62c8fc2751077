/*
 * Uninstantiable holder; registering all extensions adds nothing because the method body is empty.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ExtensionRegistryLite;

public final class ContactDeleteNotificationProto {
    private ContactDeleteNotificationProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
