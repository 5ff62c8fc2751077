/*
 * Registers and removes a device push token with the push service over gRPC, on the IO dispatcher.
 * Each call first asks the authentication repository for a token. On success, it signs the shared
 * stub with that token and sends a request carrying the device token and config ID. A failed auth
 * lookup returns Error with no network call. Exceptions from the call are caught, logged only when
 * SDK logging is enabled, and returned as Error.
 */
package com.sinch.chat.sdk.data.repositories

import android.util.Log
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.data.apiclient.PushApiClientImpl
import com.sinch.chat.sdk.data.models.results.GetSinchAuthTokenResult
import com.sinch.chat.sdk.data.models.results.SendDeviceTokenResult
import com.sinch.chat.sdk.data.models.results.UnsubscribeResult
import io.grpc.CallOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sinch.push.sdk.v1beta1.Sdk
import sinch.push.sdk.v1beta1.SdkServiceGrpcKt

class PushRepositoryImpl(
    private val apiClient: PushApiClientImpl,
    private val authRepository: AuthenticationRepository
) : PushRepository {

    /**
     * Built once from the client's channel and reused; withInterceptors returns a new stub each
     * call, so the shared stub stays unsigned.
     */
    private val sdkService by lazy {
        SdkServiceGrpcKt.SdkServiceCoroutineStub(apiClient.channel, CallOptions.DEFAULT)
    }

    override suspend fun sendDeviceToken(token: String): SendDeviceTokenResult = withContext(Dispatchers.IO) {
        val authTokenResult = authRepository.getAuthenticationToken()

        if (authTokenResult is GetSinchAuthTokenResult.Success) {

            val interceptedServiceStub = sdkService.withInterceptors(apiClient.signRequest(authTokenResult.sinchAuthToken))

            val request = Sdk.SubscribeRequest.newBuilder().apply {
                setToken(token)
                setConfigId(authRepository.getConfigID())
            }.build()

            try {
                // The response is ignored; whether the call throws alone decides the result.
                interceptedServiceStub.subscribe(request)
                SendDeviceTokenResult.Success
            } catch (ex: Exception) {
                if (SinchSDKLogs.ENABLED) {
                    Log.e("sendDeviceToken", "$ex")
                }
                SendDeviceTokenResult.Error(ex)
            }
        } else {
            // Any non-Success auth result is treated as Error, and its error is passed through
            // unchanged.
            val errorResult = authTokenResult as GetSinchAuthTokenResult.Error
            SendDeviceTokenResult.Error(errorResult.error)
        }
    }

    /**
     * Same flow as sendDeviceToken, but sends an UnsubscribeRequest for the given token.
     */
    override suspend fun unsubscribe(currentDeviceToken: String): UnsubscribeResult = withContext(Dispatchers.IO) {
        val authTokenResult = authRepository.getAuthenticationToken()

        if (authTokenResult is GetSinchAuthTokenResult.Success) {

            val interceptedServiceStub = sdkService.withInterceptors(apiClient.signRequest(authTokenResult.sinchAuthToken))

            val request = Sdk.UnsubscribeRequest.newBuilder().apply {

                setConfigId(authRepository.getConfigID())
                setToken(currentDeviceToken)
            }.build()

            try {
                interceptedServiceStub.unsubscribe(request)

                UnsubscribeResult.Success
            } catch (ex: Exception) {
                if (SinchSDKLogs.ENABLED) {
                    Log.e("sendDeviceToken", "$ex")
                }
                UnsubscribeResult.Error(ex)
            }
        } else {
            // As in sendDeviceToken, the auth error becomes the unsubscribe error.
            val errorResult = authTokenResult as GetSinchAuthTokenResult.Error
            UnsubscribeResult.Error(errorResult.error)
        }
    }
}
