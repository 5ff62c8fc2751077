/*
 * One promotion, with Gson's SerializedName mapping each JSON key to a camel-case property.
 */
package com.cydera.rwmanila.data.remote.model.getpromotions

import com.google.gson.annotations.SerializedName

/**
 * Only imageUrl is nullable, so a promotion can have no image.
 */
data class Promotion(
    @SerializedName("Event_Group_Id")
    val eventGroupId: Int,
    @SerializedName("Promotion_Description")
    val promotionDescription: String,
    @SerializedName("Promotion_Id")
    val promotionId: Int,
    @SerializedName("Promotion_Name")
    val promotionName: String,
    @SerializedName("Promotion_Type")
    val promotionType: String,
    @SerializedName("image_URL")
    val imageUrl: String?
)
