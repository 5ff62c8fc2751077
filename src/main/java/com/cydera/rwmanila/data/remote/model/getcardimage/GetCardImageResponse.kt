/*
 * Wraps exactly one non-null CardImage, and two responses are equal when their images are equal.
 */
package com.cydera.rwmanila.data.remote.model.getcardimage

data class GetCardImageResponse(
    val cardImage: CardImage
)
