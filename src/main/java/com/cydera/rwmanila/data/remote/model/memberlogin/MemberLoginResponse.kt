/*
 * Holds the decoded result of a member login call: a session token with its expiry, identifiers,
 * profile details and a set of balances. Gson fills the properties by reflection, matching the
 * short JSON keys through SerializedName and using the property name itself where no annotation is
 * given.
 */
package com.cydera.rwmanila.data.remote.model.memberlogin

import com.google.gson.annotations.SerializedName

/**
 * All balances and dates are typed as strings, so a caller must parse them before doing arithmetic
 * or date handling; only the properties marked with a question mark are declared as possibly
 * absent.
 */
data class MemberLoginResponse(
    val sessionToken: String,
    val expiresAt: String,
    val externalId: String?,
    val memberId: String?,
    @SerializedName("cid") val cid: String,
    @SerializedName("cti") val title: String,
    @SerializedName("cnm") val name: String,
    @SerializedName("ctc") val card: String?,
    @SerializedName("ctd") val cardTypeDescription: String,
    @SerializedName("VisBal") val visibleBalance: String,
    @SerializedName("HidBal") val hiddenBalance: String,
    @SerializedName("LptBal") val loyaltyBalance: String,
    @SerializedName("NecBal") val necessityBalance: String,
    @SerializedName("CecBal") val celebrationBalance: String,
    @SerializedName("GSTABal") val gstaBalance: String,
    @SerializedName("GPRMBal") val gprmBalance: String,
    @SerializedName("PROMBal") val promoBalance: String,
    @SerializedName("TIERBal") val tierBalance: String,
    @SerializedName("GIFTBal") val giftBalance: String,
    @SerializedName("Gen") val gender: String?,
    @SerializedName("Dob") val birthDate: String?,
    @SerializedName("Dad") val dateAdded: String?,
    @SerializedName("Lpd") val lastPointDate: String,
    @SerializedName("HiFai") val hiFai: String,
    @SerializedName("UiFai") val uiFai: String,
    @SerializedName("ThisFai") val thisFai: String,
    @SerializedName("Nationality") val nationality: String,
    @SerializedName("pic") val picture: String?,
    @SerializedName("ema") val email: String
)
