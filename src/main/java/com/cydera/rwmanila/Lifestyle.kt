/*
 * Declares a serializable object with no properties, so it serializes with no field data.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object Lifestyle
