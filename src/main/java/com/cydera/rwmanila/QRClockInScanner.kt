/*
 * Bundles five text fields into one serializable value, each defaulting to an empty string when
 * absent.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
data class QRClockInScanner(
    val source: String = "",
    val pointsType: String = "",
    val pointsCode: String = "",
    val totalBalance: String = "",
    val balanceCode: String = ""
)
