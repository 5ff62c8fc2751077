/*
 * Holds no extensions; registerAllExtensions adds nothing to the registry it is given.
 */
package com.sinch.conversationapi.type;

public final class ProcessingStrategyProto {
    private ProcessingStrategyProto() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
