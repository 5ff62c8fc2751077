/*
 * Declares a serializable singleton with no fields, which is identified by its type alone.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object Invitation
