/*
 * Declares a serializable singleton that has no fields and carries only its type.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object Directory
