/*
 * Declares a serializable object with no fields, so its only identity is its type.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object GiftVouchers
