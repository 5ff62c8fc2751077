/*
 * Private constructor blocks instances; registerAllExtensions adds nothing, so calling it leaves
 * the registry untouched.
 */
package com.sinch.conversationapi.type;

public final class RecordStatusProto {
    private RecordStatusProto() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
