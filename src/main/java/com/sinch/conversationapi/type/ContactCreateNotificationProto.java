/*
 * Uninstantiable holder whose extension registration leaves the given registry unchanged, since
 * the method body is empty.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ExtensionRegistryLite;

public final class ContactCreateNotificationProto {
    private ContactCreateNotificationProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
