/*
 * Stateless serializable singleton; as an object, it holds no properties to encode.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object MyVouchers
