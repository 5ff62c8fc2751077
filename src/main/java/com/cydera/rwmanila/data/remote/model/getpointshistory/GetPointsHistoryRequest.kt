/*
 * Request values: a pin, start and end dates as plain strings, and the isDev and isTransaction
 * flags.
 */
package com.cydera.rwmanila.data.remote.model.getpointshistory

data class GetPointsHistoryRequest(
    val pin: String,
    val startDate: String,
    val endDate: String,
    val isDev: Boolean,
    val isTransaction: Boolean
)
