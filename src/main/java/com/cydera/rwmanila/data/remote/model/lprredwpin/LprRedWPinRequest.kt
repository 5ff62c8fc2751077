/*
 * Holds the data for an LprRedWPin call: idempotency key, PIN, amount, and merchant and member
 * details.
 */
package com.cydera.rwmanila.data.remote.model.lprredwpin

data class LprRedWPinRequest(
    val idempotencyKey: String,
    val pin: String,
    val acCil: String,
    val pci: String,
    val amount: String,
    val merchantName: String,
    val mobileNumber: String?,
    val email: String,
    val memberName: String,
    val memberEmail: String,
    val isDev: Boolean
)
