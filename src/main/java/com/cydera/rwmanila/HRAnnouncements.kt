/*
 * Declares a serializable singleton with no fields, so it carries no data beyond its type.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object HRAnnouncements
