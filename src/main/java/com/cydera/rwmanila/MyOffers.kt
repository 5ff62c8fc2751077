/*
 * Serializable singleton with no fields, so kotlinx.serialization encodes it without any
 * properties.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object MyOffers
