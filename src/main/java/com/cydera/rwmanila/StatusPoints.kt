/*
 * A serializable singleton carrying no data, so only its type distinguishes it.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object StatusPoints
