/*
 * A stateless serializable singleton whose encoded form holds no fields.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object Tournaments
