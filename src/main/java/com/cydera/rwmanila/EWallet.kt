/*
 * Declares a serializable object with no state, so every use refers to one single instance.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
object EWallet
