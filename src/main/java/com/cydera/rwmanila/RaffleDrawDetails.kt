/*
 * A serializable holder for one optional text value, which is null when absent.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
data class RaffleDrawDetails(
    val data : String? = null
)
