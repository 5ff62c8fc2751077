/*
 * Holds one voucher entry from a voucher list response, with Gson filling each property from the
 * JSON key named in its SerializedName annotation.
 */
package com.cydera.rwmanila.data.remote.model.getvoucherlist

import com.google.gson.annotations.SerializedName

/**
 * Dates and status stay raw strings, so nothing here parses them; only imageUrl and entColor are
 * nullable, defaulting to null, and the image key's uppercase URL must match the JSON exactly.
 */
data class Voucher(
    @SerializedName("date_time_claimed")
    val dateTimeClaimed: String,
    @SerializedName("date_time_redeemed")
    val dateTimeRedeemed: String,
    @SerializedName("date_valid")
    val dateValid: String,
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("entitlement_description")
    val entitlementDescription: String,
    @SerializedName("entitlement_id")
    val entitlementId: Int,
    @SerializedName("entitlement_name")
    val entitlementName: String,
    @SerializedName("promotion_id")
    val promotionId: Int,
    @SerializedName("promotion_name")
    val promotionName: String,
    @SerializedName("promotion_type")
    val promotionType: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("voucher_serial")
    val voucherSerial: String,
    @SerializedName("voucher_type")
    val voucherType: String,
    @SerializedName("image_URL")
    val imageUrl: String? = null,
    @SerializedName("ent_color")
    val entColor: String? = null
)
