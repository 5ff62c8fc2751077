/*
 * Holds the status string returned for a voucher redemption call.
 */
package com.cydera.rwmanila.data.remote.model.voucherredeem

data class VoucherRedeemResponse(
    val responseStatus: String
)
