package com.cydera.rwmanila.activities.raffledraw

import java.io.Serializable

/**
 * What the raffle details screen shows of a raffle: its name, instruction, image (empty when it
 * has none), draw time (yyyy-MM-dd'T'HH:mm:ss) and the member's entries. Travels as the
 * "raffleDraw" extra.
 */
open class RaffleEntitlement(
    val title: String,
    val description: String,
    val imageUrl: String,
    val drawDate: String,
    val entries: Int,
) : Serializable
