/*
 * Pairs a message string with an isActive flag in one immutable value.
 */
package com.cydera.rwmanila.data.remote.model.getappblockmessage

data class GetAppBlockMessageResponse(
    val isActive: Boolean,
    val message: String
)
