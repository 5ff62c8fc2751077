/*
 * Holder class that cannot be instantiated; its extension registration leaves the registry
 * unchanged.
 */
package com.sinch.conversationapi.type;

public final class IdentityTypeProto {
    private IdentityTypeProto() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
