/*
 * Supplies the SDK's authentication token and the configuration ID behind it.
 */
package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.data.models.results.GetSinchAuthTokenResult

interface AuthenticationRepository {

    suspend fun getAuthenticationToken(): GetSinchAuthTokenResult

    fun getConfigID(): String
}
