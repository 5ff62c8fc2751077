/*
 * Holds an active flag plus a list of per-kiosk points summaries.
 */
package com.cydera.rwmanila.data.remote.model.getpointssummary

data class GetPointsSummaryResponse(
    val isActive: Boolean,
    val mKioskPointsSummaries: List<MKioskPointsSummary>
)
