/*
 * Provides a non-instantiable holder whose extension registration leaves the given registry
 * unchanged.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ExtensionRegistryLite;

public final class AppProto {
    private AppProto() {}
    /**
     * Adds nothing to the registry, so calling it is harmless.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
