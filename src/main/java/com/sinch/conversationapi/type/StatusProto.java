/*
 * Holds no extensions: registerAllExtensions leaves the given registry unchanged, and the private
 * constructor blocks instances.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ExtensionRegistryLite;

public final class StatusProto {
    private StatusProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
