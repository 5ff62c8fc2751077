/*
 * Proto file holder whose registerAllExtensions adds nothing to the given registry.
 */
package com.sinch.conversationapi.type;

import com.google.protobuf.ExtensionRegistryLite;

public final class WebhookProto {
    private WebhookProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

}
