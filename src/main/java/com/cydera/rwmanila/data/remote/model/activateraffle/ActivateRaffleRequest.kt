/*
 * Request to activate a raffle by entitlement id, with dev and transaction flags.
 */
package com.cydera.rwmanila.data.remote.model.activateraffle

data class ActivateRaffleRequest(
    val entitlementId: String,
    val isDev: Boolean,
    val isTransaction: Boolean
)
