/*
 * Wraps a list of Entitlement items together with a count and the current site.
 */
package com.cydera.rwmanila.data.remote.model.getentitlements

data class GetEntitlementsResponse(
    val count: Int,
    val currentSite: String,
    val data: List<Entitlement>,
)
