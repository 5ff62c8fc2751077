/*
 * Holder class with no instances; registerAllExtensions adds nothing to the registry.
 */
package com.sinch.conversationapi.type;

public final class EventDeliveryReportProto {
    private EventDeliveryReportProto() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

}
