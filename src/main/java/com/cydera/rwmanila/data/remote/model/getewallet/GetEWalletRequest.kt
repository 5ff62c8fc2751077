/*
 * Carries the PIN, a nullable locale and the isDev flag.
 */
package com.cydera.rwmanila.data.remote.model.getewallet

data class GetEWalletRequest(
    val pin: String,
    val locale: String?,
    val isDev: Boolean
)
