/*
 * Pairs a promotion id and an entitlement id with the same two flags VerifyOTPRequest carries.
 */
package com.cydera.rwmanila.data.remote.model.voucherclaim

data class VoucherClaimRequest(
        val promotionId : String,
        val entitlementId : String,
        val isDev : Boolean,
        val isTransaction : Boolean
)
