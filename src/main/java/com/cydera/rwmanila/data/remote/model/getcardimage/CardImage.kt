/*
 * Holds one card image's id, name and image strings. orientation is the only nullable field, so
 * readers must handle null.
 */
package com.cydera.rwmanila.data.remote.model.getcardimage

data class CardImage(
    val id: String,
    val image: String,
    val name: String,
    val orientation: String?
)
