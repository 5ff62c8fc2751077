/*
 * Holds the data for joining a raffle draw: entitlement ID, qualifying date and two flags.
 */
package com.cydera.rwmanila.data.remote.model.joinraffledraw

data class JoinRaffleDrawRequest(
    val entitlementId: String,
    val dateQualified: String,
    val isDev: Boolean,
    val isTransaction: Boolean
)
