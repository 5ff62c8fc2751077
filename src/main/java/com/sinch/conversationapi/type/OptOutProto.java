/*
 * Non-instantiable holder; registerAllExtensions adds nothing to the registry it receives.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ExtensionRegistryLite;

public final class OptOutProto {
    private OptOutProto() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
