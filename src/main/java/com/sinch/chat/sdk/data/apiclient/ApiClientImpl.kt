package com.sinch.chat.sdk.data.apiclient

import android.content.Context
import com.sinch.chat.sdk.SinchRegion
import io.grpc.ClientInterceptor
import io.grpc.ManagedChannel

/**
 * Connection to the chat service on the region's host. Each instance opens its own channel,
 * which its user shuts down.
 */
class ApiClientImpl(
    val region: SinchRegion,
    val auth: Context?
) : APIClient {

    override val channel: ManagedChannel = chatChannel(region.host)

    override fun signRequest(token: String): ClientInterceptor = bearerToken(token)
}
