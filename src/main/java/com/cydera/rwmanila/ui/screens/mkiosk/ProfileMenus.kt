/*
 * An immutable profile menu entry in which only label and iconDrawable are required; syncAppMenus
 * builds these from remote menus with iconDrawable set to 0.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

data class ProfileMenus(
    val label: String,
    val iconDrawable: Int, // drawable icon
    val url: String = "",
    val iconUrl: String = "",
    val browser: String ="",
    val sortNumber: Int = 0,
    val isNew: Boolean = false,
    val isUseGoogleChrome: Boolean = false,
    val isEpicMillions: Boolean = false,
    val name: String = "",
)
