/*
 * Registers no extensions, so registerAllExtensions leaves any given registry unchanged.
 */
package com.sinch.conversationapi.type;

public final class ProcessingModeProto {
    private ProcessingModeProto() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
