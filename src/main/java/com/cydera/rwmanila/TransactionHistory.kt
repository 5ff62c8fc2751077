/*
 * A serializable singleton with no properties; decoding yields the same single instance.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object TransactionHistory
