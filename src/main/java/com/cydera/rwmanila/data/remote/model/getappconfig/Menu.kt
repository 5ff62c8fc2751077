/*
 * Holds the feature switches from the MENU object; with no @SerializedName, Gson matches JSON keys
 * to these exact property names.
 */
package com.cydera.rwmanila.data.remote.model.getappconfig

data class Menu(
    val isTierPointsEnabled: Boolean,
    val isGVEnabled: Boolean,
    val isCalypsoEnabled: Boolean,
    val isRaffleDrawEnabled: Boolean,
    val isMenuQrClockInEnabled: Boolean,
    val isInvitationsEnabled: Boolean,
)
