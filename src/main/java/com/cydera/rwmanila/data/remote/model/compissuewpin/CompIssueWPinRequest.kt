/*
 * Request body for an issue call that carries a PIN, wallet and balance codes, an amount as a
 * string, and member contact details; walletCode and mobileNumber are the only nullable fields.
 */
package com.cydera.rwmanila.data.remote.model.compissuewpin

data class CompIssueWPinRequest(
    val idempotencyKey: String,
    val pin: String,
    val acCil: String,
    val pci: String,
    val walletCode: String?,
    val walletName: String,
    val balanceCode: String,
    val amount: String,
    val merchantName: String,
    val mobileNumber: String?,
    val email: String,
    val memberName: String,
    val memberEmail: String,
    val isDev: Boolean
)
