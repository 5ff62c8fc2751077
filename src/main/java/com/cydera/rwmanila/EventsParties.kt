/*
 * Declares a stateless serializable singleton, which is identified entirely by its type.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object EventsParties
