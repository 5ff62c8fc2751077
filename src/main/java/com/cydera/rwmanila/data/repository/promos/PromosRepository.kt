package com.cydera.rwmanila.data.repository.promos

import com.cydera.rwmanila.data.remote.ApiService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per Hilt component; holds only the injected ApiService.
 */
@Singleton
class PromosRepository @Inject constructor(val apiService: ApiService)
