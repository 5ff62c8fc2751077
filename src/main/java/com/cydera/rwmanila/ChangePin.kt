/*
 * Declares a serializable singleton with no fields, so its serialized form holds nothing but its
 * type.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object ChangePin
