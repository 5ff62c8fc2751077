/*
 * Copies the image URL and nullable orientation from the response's nested cardImage into two
 * Compose states, replacing whatever values they held before.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

import androidx.compose.runtime.MutableState
import com.cydera.rwmanila.data.remote.model.getcardimage.GetCardImageResponse

fun syncCardImage(
    getCardImageResponse: GetCardImageResponse,
    cardImageUrlState: MutableState<String>,
    cardOrientationState: MutableState<String?>
) {
    cardImageUrlState.value = getCardImageResponse.cardImage.image
    cardOrientationState.value = getCardImageResponse.cardImage.orientation
}
