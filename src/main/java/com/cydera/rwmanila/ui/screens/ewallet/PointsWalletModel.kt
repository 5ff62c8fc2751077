/*
 * Holds one points wallet entry: the data a list row displays, which the action handler also reads
 * to start a QR payment.
 */
package com.cydera.rwmanila.ui.screens.ewallet

/**
 * Amounts are strings; totalBalance must parse as a number before any payment can start.
 */
data class PointsWalletModel(
    val pointsCode: String,
    val pointsType: String,
    val validUntil: String,
    val backgroundImage: String,
    val backgroundImageSize: String,
    val hideZeroBal: Boolean,
    val displayRedeem: Boolean,
    val displayHistory: Boolean,
    val displayEarnedToday: Boolean,
    val displayTotalBalance: Boolean,
    val earnedToday: String,
    val totalBalance: String,
    val balanceCode: String
)
