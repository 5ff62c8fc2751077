/*
 * Serializable record of nine strings that all default to empty, so decoding accepts input missing
 * any of these keys.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
data class PayWithPoints(
    val merchantName : String = "",
    val compPci : String = "",
    val compCil : String = "",
    val mobile : String = "",
    val email : String = "",
    val pointsType : String = "",
    val pointsCode : String = "",
    val totalBalance : String = "",
    val balanceCode : String = ""
)
