/*
 * Declares a serializable object with no state, so every reference points to one single instance.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object Inbox
