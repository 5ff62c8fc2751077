/*
 * A serializable singleton with no properties, so it encodes as an empty structure.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object RaffleDraw
