/*
 * Immutable card data whose equality and copy use all three fields.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

data class CardModel(
    val img: Int,
    val name: String,
    val range: String
)
