/*
 * Immutable record of one banner, holding non-null strings, two Boolean flags and an Int sort
 * value.
 */
package com.cydera.rwmanila.data.remote.model.getpointsbanners

data class PointsBanner(
    val browser: String,
    val id: String,
    val image: String,
    val isEasyPromos: Boolean,
    val isEpicMillions: Boolean,
    val promoId: String,
    val sort: Int,
    val url: String
)
