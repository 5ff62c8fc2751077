/*
 * Pairs a count with a list of RaffleDrawEntitlement items; nothing here checks that count matches
 * the list size.
 */
package com.cydera.rwmanila.data.remote.model.getraffledraw

data class GetRaffleDrawResponse(
    val count: Int,
    val data: List<RaffleDrawEntitlement>
)
