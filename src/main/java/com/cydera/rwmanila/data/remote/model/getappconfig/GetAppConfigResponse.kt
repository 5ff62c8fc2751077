/*
 * Models the app configuration JSON that Gson reads, with each @SerializedName binding an
 * upper-case key to a property; nested objects map to their own data classes, while URLs and
 * hotlines stay strings.
 */
package com.cydera.rwmanila.data.remote.model.getappconfig

import com.google.gson.annotations.SerializedName

/**
 * Only eWallet is nullable, so a missing or null EWALLET value is kept as null.
 */
data class GetAppConfigResponse(
    @SerializedName("EVOUCHER_NOTIF")
    val eVoucherNotif: EVoucherNotif,
    @SerializedName("SHOWS_NOTIF")
    val showsNotif: ShowsNotif,
    @SerializedName("MENU")
    val menu: Menu,
    @SerializedName("CARD")
    val card: Card,
    @SerializedName("ACCOUNT")
    val account: Account,
    @SerializedName("CASINO_PROMOTIONS_URL")
    val casinoPromotionsUrl: String,
    @SerializedName("LIFESTYLE_URL")
    val lifestyleUrl: String,
    @SerializedName("DIRECTORY_URL")
    val directoryUrl: String,
    @SerializedName("SHUTTLE_URL")
    val shuttleUrl: String,
    @SerializedName("NWR_HOTLINE")
    val nwrHotline: String,
    @SerializedName("WINFORD_HOTLINE")
    val winfordHotline: String,
    @SerializedName("EPIC_MILLIONS_SECRET_KEY")
    val epicMillionsSecretKey: String,
    @SerializedName("EWALLET")
    val eWallet: Boolean?,


)
