/*
 * Pairs a location's float latitude and longitude with optional chat start options.
 */
package com.sinch.chat.sdk

data class SinchLocationMessageHandlerModel(
    val latitude: Float,
    val longitude: Float,
    val chatOptions: SinchStartChatOptions?
)
