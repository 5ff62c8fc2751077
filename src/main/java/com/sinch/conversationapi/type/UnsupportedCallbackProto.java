/*
 * Holds one static hook that takes a lite extension registry and adds nothing to it.
 */
package com.sinch.conversationapi.type;

public final class UnsupportedCallbackProto {
    /**
     * The private constructor stops instances, so callers reach only the static method.
     */
    private UnsupportedCallbackProto() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
