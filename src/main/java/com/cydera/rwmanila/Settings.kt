/*
 * A property-free serializable singleton; every reference is the same single instance.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object Settings
