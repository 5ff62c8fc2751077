/*
 * Either banner list may be null, so callers must check before iterating.
 */
package com.cydera.rwmanila.data.remote.model.getMkioskBanners

data class GetMkioskBannersResponse(
    val topBanners: List<Banner>?,
    val bottomBanners: List<Banner>?,
    val count: Int,
    val delay: Int,
    val isActive: Boolean
)
