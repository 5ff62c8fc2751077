/*
 * Declares a serializable singleton with no properties, so any two references to it are equal.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object Fingerprint
