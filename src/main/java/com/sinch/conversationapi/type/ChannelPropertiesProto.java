/*
 * Declares no extensions, so registering with it leaves any registry unchanged.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ExtensionRegistryLite;

public final class ChannelPropertiesProto {
    private ChannelPropertiesProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
