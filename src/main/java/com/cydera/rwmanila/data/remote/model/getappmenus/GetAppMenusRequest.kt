/*
 * Immutable value holding one non-null locale string, compared by that string.
 */
package com.cydera.rwmanila.data.remote.model.getappmenus

data class GetAppMenusRequest(
    val locale: String
)
