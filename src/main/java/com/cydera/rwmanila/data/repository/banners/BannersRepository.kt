/*
 * Holds an ApiService reference and defines no methods of its own.
 */
package com.cydera.rwmanila.data.repository.banners

import com.cydera.rwmanila.data.remote.ApiService

class BannersRepository(
    val apiService: ApiService
) {
}
