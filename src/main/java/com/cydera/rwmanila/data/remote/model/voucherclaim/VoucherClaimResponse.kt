/*
 * Holds voucher serial, status and type, the same fields as NewResponse without its success
 * string.
 */
package com.cydera.rwmanila.data.remote.model.voucherclaim

data class VoucherClaimResponse(
        val voucherSerial : String,
        val voucherStatus : String,
        val voucherType : String
)
