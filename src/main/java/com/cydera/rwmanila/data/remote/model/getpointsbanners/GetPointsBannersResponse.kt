/*
 * Response that holds a nullable Banner list, so null is a separate case from an empty list.
 */
package com.cydera.rwmanila.data.remote.model.getpointsbanners

import com.cydera.rwmanila.data.remote.model.getMkioskBanners.Banner

data class GetPointsBannersResponse(
    val banners: List<Banner>?,
    val count: Int,
    val delay: Int,
    val isActive: Boolean
)
