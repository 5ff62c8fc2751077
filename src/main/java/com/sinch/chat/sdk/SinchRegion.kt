package com.sinch.chat.sdk

import kotlinx.serialization.Serializable

/**
 * Represents the available regions and their configurations.
 *
 * This sealed class enumerates the supported data centers and provides options
 * for custom endpoint configurations.
 *
 * @property host The primary host endpoint for the region.
 * @property pushHost The endpoint used for push communication.
 */
@Serializable
sealed class SinchRegion(
    val host: String,
    val pushHost: String
) {
    /**
     * No region configured; both hosts are empty.
     */
    @Serializable object None: SinchRegion("", "")

    /**
     * Represents the data center located in the European Union.
     */
    @Serializable object EU1: SinchRegion("api.region-eu.example", "notify.region-eu.example")

    /**
     * Represents the data center located in the United States.
     */
    @Serializable object US1: SinchRegion("api.region-us.example", "api.region-us.example")

    /**
     * Represents a custom host configuration.
     *
     * Use this to specify custom endpoints for the platform and push services.
     *
     * @property customHost Custom host for the platform API endpoint.
     * @property customPushHost Custom host for the push notification service.
     */
    @Serializable data class Custom(val customHost: String, val customPushHost: String) : SinchRegion(customHost, customPushHost)
}
