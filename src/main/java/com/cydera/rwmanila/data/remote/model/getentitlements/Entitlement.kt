package com.cydera.rwmanila.data.remote.model.getentitlements

import com.google.gson.annotations.SerializedName

/**
 * One entitlement of a promotion.
 */
data class Entitlement(
    @SerializedName("Entitlement_Description")
    val entitlementDescription: String,
    @SerializedName("Entitlement_Id")
    val entitlementId: Int,
    @SerializedName("Entitlement_Name")
    val entitlementName: String,
    @SerializedName("Entitlement_Type")
    val entitlementType: String,
    @SerializedName("Passed")
    val passed: Boolean,
    @SerializedName("PointsEntitlement")
    val pointsEntitlement: PointsEntitlement?,
    @SerializedName("Promotion_Id")
    val promotionId: Int,
    @SerializedName("Result")
    val result: Any?,
    @SerializedName("image_URL")
    val imageUrl: String?,
    @SerializedName("ent_color")
    val entColor: String,
    @SerializedName("Claimable")
    val claimable: Boolean?,
)
