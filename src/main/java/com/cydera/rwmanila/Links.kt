/*
 * Declares a serializable singleton with no fields, so its type is its whole identity.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object Links
