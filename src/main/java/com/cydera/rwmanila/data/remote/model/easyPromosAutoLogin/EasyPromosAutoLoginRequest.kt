/*
 * Immutable value holder pairing a promo ID with a first and last name.
 */
package com.cydera.rwmanila.data.remote.model.easyPromosAutoLogin

data class EasyPromosAutoLoginRequest(
    val promoId: String,
    val firstName: String,
    val lastName: String
)
