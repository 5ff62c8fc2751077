/*
 * Holds one banner's image, link URL, promo flags and sort position as an immutable value.
 */
package com.cydera.rwmanila.data.remote.model.getMkioskBanners

data class Banner(
    val browser: String,
    val id: String,
    val image: String,
    val isEasyPromos: Boolean,
    val isEpicMillions: Boolean,
    val promoId: String,
    val sort: Int,
    val url: String
)
