package com.sinch.chat.sdk.data.apiclient

import android.content.Context
import com.sinch.chat.sdk.SinchRegion
import io.grpc.ClientInterceptor
import io.grpc.ManagedChannel

/**
 * Connection to the push-registration service on the region's push host.
 */
class PushApiClientImpl(
    val region: SinchRegion,
    val auth: Context?
) : APIClient {

    override val channel: ManagedChannel = chatChannel(region.pushHost)

    override fun signRequest(token: String): ClientInterceptor = bearerToken(token)
}
