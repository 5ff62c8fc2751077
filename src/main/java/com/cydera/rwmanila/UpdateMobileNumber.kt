/*
 * A serializable singleton with no fields, so its type is its only content.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object UpdateMobileNumber
