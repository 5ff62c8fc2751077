/*
 * Carries one e-wallet's identifiers, image details, balances and show/hide flags as plain values,
 * with no logic of its own.
 */
package com.cydera.rwmanila.data.remote.model.getewallet

/**
 * Every non-Boolean field is a non-null String except none, including balances and the validUntil
 * date.
 */
data class EWallet(
    val id: String,
    val walletCode: String,
    val walletName: String,
    val totalBalanceKey: String,
    val earnedTodayKey: String,
    val balanceKey: String,
    val image: String,
    val imageSize: String,
    val isHideZeroBal: Boolean,
    val isShowRedeem: Boolean,
    val isShowEarnedToday: Boolean,
    val isShowTotalBalance: Boolean,
    val isShowHistory: Boolean,
    val validUntil: String,
    val totalBalance: String,
    val earnedToday: String
)
