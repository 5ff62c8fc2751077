package com.cydera.rwmanila.data.repository.config

import com.cydera.rwmanila.data.remote.ApiService

class ConfigRepository(
    private val apiService: ApiService
) {
}
