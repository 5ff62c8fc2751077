/*
 * Maps one invitation record from JSON, where Gson fills each property from the key named in its
 * SerializedName annotation rather than from the Kotlin name. Image, companion, table and seat
 * fields are nullable because they can come back empty.
 */
package com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations

import com.google.gson.annotations.SerializedName

/**
 * Keys use mixed casing, such as Companion_name and image_URL, and must match the JSON exactly.
 * isConfirmed arrives as a String, not a Boolean. Gson builds objects without calling this
 * constructor, so a missing key can leave a non-null property holding null.
 */
data class ActiveInvitation(
    @SerializedName("voucher_serial") val voucherSerial: String,
    @SerializedName("entitlement_id") val entitlementId: Int,
    @SerializedName("entitlement_name") val entitlementName: String,
    @SerializedName("entitlement_summary") val entitlementSummary: String,
    @SerializedName("promo_instructions") val promoInstruction: String,
    @SerializedName("ent_color") val entColor: String,
    @SerializedName("image_URL") val imageUrl: String?,
    @SerializedName("member_id") val memberId: Int,
    @SerializedName("member_name") val memberName: String,
    @SerializedName("companion_id") val companionId: Int?,
    @SerializedName("Companion_name") val companionName: String?,
    @SerializedName("Is_companion") val isCompanion: Boolean,
    @SerializedName("is_confirmed") val isConfirmed: String,
    @SerializedName("table_name") val tableName: String?,
    @SerializedName("table_number") val tableNumber: Int?,
    @SerializedName("seat_name") val seatName: String?,
    @SerializedName("status") val status: String,
    @SerializedName("companion_count") val companionCount: Int,
)
