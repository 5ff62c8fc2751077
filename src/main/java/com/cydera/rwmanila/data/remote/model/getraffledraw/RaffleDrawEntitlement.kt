/*
 * Holds one raffle-draw entitlement as Gson reads it from a remote JSON response. Gson matches
 * each property to the key named in its @SerializedName annotation. Properties without an
 * annotation, such as button, optin, qualified and activated, match a JSON key with the same name.
 * Dates and draw times stay as raw strings, so any parsing has to happen wherever these objects
 * are used.
 */
package com.cydera.rwmanila.data.remote.model.getraffledraw

import com.google.gson.annotations.SerializedName

/**
 * Keys in the annotations must match the server's spelling exactly, including "assignement", or
 * the matching field stays unset. Gson does not run Kotlin's null checks, so a missing key can
 * still leave a non-null property holding null.
 */
data class RaffleDrawEntitlement(
    val button: String,
    @SerializedName("button_enabled")
    val buttonEnabled: Boolean,
    @SerializedName("date_qualified")
    val dateQualified: String?,
    @SerializedName("draw_datetime")
    val drawDatetime: String,
    @SerializedName("ent_color")
    val entColor: String,
    @SerializedName("entitlement_assignement_instruction")
    val entitlementAssignmentInstruction: String,
    @SerializedName("entitlement_assignement_name")
    val entitlementAssignmentName: String,
    @SerializedName("entitlement_assignment_end_date")
    val entitlementAssignmentEndDate: String,
    @SerializedName("entitlement_assignment_id")
    val entitlementAssignmentId: Int,
    @SerializedName("entitlement_assignment_start_date")
    val entitlementAssignmentStartDate: String,
    @SerializedName("event_group_id")
    val eventGroupId: Int,
    @SerializedName("image_URL")
    val imageURL: String?,
    @SerializedName("image_banner")
    val imageBanner: String?,
    @SerializedName("member_qualification")
    val memberQualification: Boolean,
    val optin: Boolean,
    @SerializedName("promotion_end_date")
    val promotionEndDate: String,
    @SerializedName("promotion_id")
    val promotionId: Int,
    @SerializedName("promotion_start_date")
    val promotionStartDate: String,
    val qualified: Boolean,
    @SerializedName("raffle_entries")
    val raffleEntries: Int,
    val activated: Boolean?,
    @SerializedName("button_activate")
    val buttonActivate: String?,
    @SerializedName("button_activate_enabled")
    val buttonActivateEnabled: Boolean?,
    @SerializedName("site_restriction")
    val siteRestriction: Boolean?,
    @SerializedName("site_valid")
    val siteValid: Boolean?
)
