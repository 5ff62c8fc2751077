/*
 * Holds two daily string values that Gson binds from JSON.
 */
package com.cydera.rwmanila.data.remote.model.getappconfig

import com.google.gson.annotations.SerializedName

data class EVoucherNotif(
    @SerializedName("dailyAM")
    val dailyAm: String,
    @SerializedName("dailyPM")
    val dailyPm: String,
) {
    override fun toString(): String = "EVoucherNotif(dailyAm=$dailyAm, dailyPm=$dailyPm)"
}
