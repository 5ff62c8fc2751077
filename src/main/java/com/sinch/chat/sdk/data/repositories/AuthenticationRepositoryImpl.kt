/*
 * Obtains a Sinch auth token over gRPC, letting AuthenticationRepositoryLogic choose between a
 * cached token and issuing a new one. New tokens come from a signed-UUID request when a signed
 * secret is present, else from an anonymous one, and are saved through the logic before being
 * returned. Any exception clears the stored user token and becomes an Error result.
 */
package com.sinch.chat.sdk.data.repositories

import android.util.Log
import com.sinch.chat.sdk.SinchConfig
import com.sinch.chat.sdk.SinchIdentity
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.data.apiclient.APIClient
import com.sinch.chat.sdk.data.models.results.GetSinchAuthTokenResult
import com.sinch.chat.sdk.preferences.PreferenceManager
import com.sinch.chat.sdk.preferences.Preferences
import com.sinch.chat.sdk.v1alpha2.Sdk
import com.sinch.chat.sdk.v1alpha2.SdkServiceGrpcKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AuthenticationRepositoryImpl(
    private val apiClient: APIClient,
    config: SinchConfig,
    identity: SinchIdentity
): AuthenticationRepository {
    /**
     * The stub is built on first use, over the channel held by apiClient.
     */
    private val sdkService by lazy {
        SdkServiceGrpcKt.SdkServiceCoroutineStub(apiClient.channel)
    }

    /**
     * Lazy, so preferenceManager, which is declared below and initialized afterwards, is already
     * set when the logic is first created.
     */
    private val logic by lazy {
        AuthenticationRepositoryLogic(config, identity, preferenceManager)
    }
    val preferenceManager: Preferences = PreferenceManager.default()

    /**
     * Exceptions from the decision, the gRPC calls or saving come back as Error rather than being
     * thrown.
     */
    override suspend fun getAuthenticationToken(): GetSinchAuthTokenResult = withContext(Dispatchers.IO) {
        try {
            when(val decision = logic.getSignDecision()) {

                is AuthenticationRepositoryLogic.DecisionResult.ReturnCachedToken ->
                    return@withContext GetSinchAuthTokenResult.Success(sinchAuthToken = decision.authToken)

                is AuthenticationRepositoryLogic.DecisionResult.RequestForSession -> {
                    // With a signed secret, the token is tied to decision.userID, and the secret
                    // is sent as its UUID hash; the early return skips the anonymous path.
                    if (decision.signedSecret != null) {
                        val request = Sdk.IssueTokenWithSignedUuidRequest.newBuilder()
                            .setUuid(decision.userID)
                            .setUuidHash(decision.signedSecret)
                            .setClientId(decision.clientID)
                            .setProjectId(decision.projectID)
                            .build()
                        val response = sdkService.issueTokenWithSignedUuid(request)
                        val token = response.accessToken

                        // Saving happens before returning, so a failure while saving is reported
                        // as Error and the token is not handed out.
                        logic.saveToken(token)
                        return@withContext GetSinchAuthTokenResult.Success(sinchAuthToken = token)
                    }

                    val request = Sdk.IssueAnonymousTokenRequest.newBuilder()
                        .setClientId(decision.clientID)
                        .setProjectId(decision.projectID)
                        .build()
                    val response = sdkService.issueAnonymousToken(request)
                    val token = response.accessToken

                    logic.saveToken(token)
                    return@withContext GetSinchAuthTokenResult.Success(sinchAuthToken = token)
                }
            }

        } catch (e: Exception) {
            if (SinchSDKLogs.ENABLED) {
                Log.e("getAuthToken", e.toString())
            }
            // Clears the stored user token on any failure, including one in getSignDecision,
            // before the error is returned.
            logic.clearUserToken()
            return@withContext GetSinchAuthTokenResult.Error(e)
        }
    }

    override fun getConfigID(): String {
        return logic.getConfigID()
    }
}
