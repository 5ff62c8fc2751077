/*
 * Declares a member-less serializable singleton, so it serializes with no fields.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object LiveChat
