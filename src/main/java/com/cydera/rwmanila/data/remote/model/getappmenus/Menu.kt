/*
 * Immutable description of one menu entry: label, name, icon, url, browser choice and boolean
 * flags. sort is only a stored Int, and this class applies no ordering.
 */
package com.cydera.rwmanila.data.remote.model.getappmenus

data class Menu(
    val browser: String,
    val icon: String,
    val id: String,
    val isEpicMillions: Boolean,
    val isNewlyAdded: Boolean,
    val isUseGoogleChrome: Boolean,
    val label: String,
    val name: String,
    val sort: Int,
    val url: String
)
