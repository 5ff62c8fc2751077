/*
 * A serializable singleton with no state, encoding to an empty structure.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object Shuttle
