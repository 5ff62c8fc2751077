/*
 * Serializable pair of promotion id and name; both are required when decoding.
 */
package com.cydera.rwmanila

import kotlinx.serialization.Serializable

@Serializable
data class MyOffersPromotion(
    val promotionId : String,
    val promotionName : String
)
