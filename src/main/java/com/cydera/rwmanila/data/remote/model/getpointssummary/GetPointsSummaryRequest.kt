/*
 * Carries only a PIN as the request for a points summary.
 */
package com.cydera.rwmanila.data.remote.model.getpointssummary

data class GetPointsSummaryRequest(
    val pin: String
)
