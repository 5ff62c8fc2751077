/*
 * Singleton repository that passes the token and request straight to
 * ApiService.easyPromosAutoLogin and returns whatever that suspend call returns.
 */
package com.cydera.rwmanila.data.repository.promos

import com.cydera.rwmanila.data.remote.ApiService
import com.cydera.rwmanila.data.remote.model.easyPromosAutoLogin.EasyPromosAutoLoginRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PromosRepository @Inject constructor(val apiService: ApiService) {
    suspend fun easyPromosAutoLogin(token: String, request: EasyPromosAutoLoginRequest) =
        apiService.easyPromosAutoLogin(token, request)
}
