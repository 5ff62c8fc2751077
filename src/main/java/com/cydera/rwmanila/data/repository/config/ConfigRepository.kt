package com.cydera.rwmanila.data.repository.config

import com.cydera.rwmanila.data.remote.ApiService
import com.cydera.rwmanila.data.remote.model.getcommonconfig.GetCommonConfigRequest

class ConfigRepository(
    val apiService: ApiService
) {
    suspend fun getSignUpConfig() = apiService.getSignUpConfig()

    /**
     * The app config (web view URLs, QR clock-in timing, menu flags) for the given session token.
     */
    suspend fun getAdConfig(token: String) = apiService.getAppConfig(token)

    suspend fun getPublishedVersion() = apiService.getPublishedVersion()

    suspend fun getCommonConfig(token: String, request: GetCommonConfigRequest) =
        apiService.getCommonConfig(token, request)
}
