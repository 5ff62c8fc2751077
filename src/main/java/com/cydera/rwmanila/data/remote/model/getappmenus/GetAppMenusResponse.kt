/*
 * Pairs an isActive flag with a list of Menu values, with no filtering or sorting here.
 */
package com.cydera.rwmanila.data.remote.model.getappmenus

data class GetAppMenusResponse(
    val isActive: Boolean,
    val menus: List<Menu>
)
