/*
 * Holds the reply to joining a raffle draw; raffleDrawItem is nullable, details is not.
 */
package com.cydera.rwmanila.data.remote.model.joinraffledraw

import com.cydera.rwmanila.data.remote.model.getraffledraw.RaffleDrawEntitlement

data class JoinRaffleDrawResponse(
    val raffleDrawItem: RaffleDrawEntitlement?,
    val details: Details
)
