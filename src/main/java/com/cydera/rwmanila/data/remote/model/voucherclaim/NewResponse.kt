/*
 * Groups voucher serial, status and type with a success field; all four are plain strings.
 */
package com.cydera.rwmanila.data.remote.model.voucherclaim

data class NewResponse(
        val success : String,
        val voucherSerial : String,
        val voucherStatus : String,
        val voucherType : String
)
