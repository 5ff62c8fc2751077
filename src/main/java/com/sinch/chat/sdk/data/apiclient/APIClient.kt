package com.sinch.chat.sdk.data.apiclient

import io.grpc.ClientInterceptor
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils

/**
 * A gRPC connection to one of the chat's hosts.
 */
interface APIClient {
    val channel: ManagedChannel

    /**
     * Adds the access token to every call made through the stub it is given to.
     */
    fun signRequest(token: String): ClientInterceptor
}

private val AUTHORIZATION: Metadata.Key<String> =
    Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)

internal fun bearerToken(token: String): ClientInterceptor =
    MetadataUtils.newAttachHeadersInterceptor(Metadata().apply { put(AUTHORIZATION, "Bearer $token") })

/**
 * TLS on port 443 of [host]. The system properties `chat.host` and `chat.port` point every chat
 * connection elsewhere instead, in plaintext (a chat server on this machine).
 */
internal fun chatChannel(host: String): ManagedChannel {
    val overrideHost = System.getProperty("chat.host")
    return if (overrideHost.isNullOrEmpty()) {
        ManagedChannelBuilder.forAddress(host, 443).useTransportSecurity().build()
    } else {
        ManagedChannelBuilder.forAddress(overrideHost, System.getProperty("chat.port", "443").toInt())
            .usePlaintext()
            .build()
    }
}
