/*
 * Holds an ApiService reference and defines no methods of its own.
 */
package com.cydera.rwmanila.data.repository.entitlements

import com.cydera.rwmanila.data.remote.ApiService

class EntitlementsRepository(
    val apiService: ApiService
) {
}
