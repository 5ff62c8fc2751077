/*
 * Immutable value holder for a single non-null message string, compared by value.
 */
package com.cydera.rwmanila.data.remote.model.easyPromosAutoLogin

data class EasyPromosAutoLoginResponse(
    val message: String
)
