/*
 * Declares a serializable holder of one optional string, which input may omit because it defaults
 * to null.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
data class EventsPartiesDetails(val data : String?= null)
