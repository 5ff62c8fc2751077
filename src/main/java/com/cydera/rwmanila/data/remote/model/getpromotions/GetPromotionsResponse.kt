/*
 * Pairs a promotion count with the list of returned promotions.
 */
package com.cydera.rwmanila.data.remote.model.getpromotions

data class GetPromotionsResponse(
    val count: Int,
    val data: List<Promotion>
)
