/*
 * Holds the client, project, config, region and language settings, and is serializable with
 * kotlinx.serialization.
 */
package com.sinch.chat.sdk

import kotlinx.serialization.Serializable

@Serializable
class SinchConfig (
 val clientID: String,
 val projectID: String,
 val configID: String,
 val region: SinchRegion,
 val language: String
)
