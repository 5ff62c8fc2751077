/*
 * Non-instantiable holder whose registerAllExtensions hook registers no extensions, leaving the
 * given registry unchanged.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ExtensionRegistryLite;

public final class OptOutNotificationProto {
    private OptOutNotificationProto() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
