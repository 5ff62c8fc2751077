/*
 * Wraps one nullable text value in a serializable class that defaults to null.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
data class TournamentsDetails(
    val data : String? = null
)
