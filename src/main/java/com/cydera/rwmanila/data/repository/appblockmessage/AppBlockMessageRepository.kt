/*
 * Holds an ApiService reference and defines no methods of its own.
 */
package com.cydera.rwmanila.data.repository.appblockmessage

import com.cydera.rwmanila.data.remote.ApiService

class AppBlockMessageRepository(
    val apiService: ApiService
) {
}
