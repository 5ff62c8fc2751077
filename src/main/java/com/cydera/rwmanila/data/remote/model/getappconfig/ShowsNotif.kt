/*
 * Wraps the SHOWS_NOTIF object, whose single showsDailyNotif value Gson reads as a Long.
 */
package com.cydera.rwmanila.data.remote.model.getappconfig

data class ShowsNotif(
    val showsDailyNotif: Long,
)
