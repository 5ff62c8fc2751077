/*
 * Draws a member's card from a remote image URL or, when that is blank, from a bundled background
 * matched against the card type, loading it through Coil on the IO dispatcher. In portrait mode
 * the loaded image's own width-to-height ratio sizes the card. Otherwise the card uses a fixed 225
 * dp height. A QR code of the member id can sit in the bottom-end corner and sends taps to the
 * caller's clock-in callback.
 */
package com.cydera.rwmanila.ui.screens.mkiosk.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.QRCodeImage
import kotlinx.coroutines.Dispatchers

@Composable
fun MKioskCard(
    onQRClockInClick: () -> Unit,
    cardImageUrl: String,
    memberId: String,
    card: String,
    showQr: Boolean,
    cardTypeDescription: String,
    orientation: String?,
    modifier: Modifier
) {
    // A null orientation yields only an empty rounded 225 dp box, and no image is requested until
    // an orientation arrives.
    if (orientation == null) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(225.dp)
                .clip(RoundedCornerShape(10.dp))
        )
        return
    }

    val isPortrait = orientation.equals("portrait", ignoreCase = true)
    val context = LocalContext.current

    // An empty description splits into a single empty string, so index 0 always exists and simply
    // matches nothing below.
    val firstWord = cardTypeDescription.split(" ")[0]

    // Without a card image URL, a bundled card background is picked from the card type
    val imageModel: Any = cardImageUrl.takeIf { it.isNotBlank() }
        ?: when {
            // Branches are tried top to bottom, so the first match wins; the first branch compares
            // the whole description, while the next five compare only its first word against
            // localized strings.
            cardTypeDescription.equals(context.getString(R.string.avenida), ignoreCase = true) -> R.drawable.aven_black
            firstWord.equals(context.getString(R.string.aon), ignoreCase = true) -> R.drawable.aon_tier1
            firstWord.equals(context.getString(R.string.agbb), ignoreCase = true) -> R.drawable.agbb
            firstWord.equals(context.getString(R.string.agmb), ignoreCase = true) -> R.drawable.agmb_tier1
            firstWord.equals(context.getString(R.string.agpb), ignoreCase = true) -> R.drawable.agpb
            firstWord.equals(context.getString(R.string.agsb), ignoreCase = true) -> R.drawable.agsb
            firstWord == "BLACK" -> R.drawable.background_black
            cardTypeDescription == "H1E" -> R.drawable.h1e
            cardTypeDescription == "71" || card == "72" -> R.drawable.background_black
            else -> R.drawable.mkioskcard_bg1
        }

    // Fetching, decoding and transforming all run on IO, and the same bundled background serves as
    // placeholder and error image, so a failed URL still shows a card.
    val imageDispatcher = Dispatchers.IO

    val request = ImageRequest.Builder(context)
        .data(imageModel)
        .fetcherDispatcher(imageDispatcher)
        .decoderDispatcher(imageDispatcher)
        .transformationDispatcher(imageDispatcher)
        .placeholder(R.drawable.mkioskcard_bg1)
        .error(R.drawable.mkioskcard_bg1)
        .build()

    val painter = rememberAsyncImagePainter(
        model = request,
        imageLoader = LocalImageLoader.current,
        contentScale = ContentScale.Fit
    )

    // An unspecified intrinsic size fails both checks, so the ratio falls back to 0.63; a 1000 by
    // 630 image gives about 1.59 instead.
    val aspectRatio = if (painter.intrinsicSize.width > 0 && painter.intrinsicSize.height > 0) {
        painter.intrinsicSize.width / painter.intrinsicSize.height
    } else {
        0.63f
    }

    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Portrait takes 40 percent of the width and lets the ratio set the height, so the height
        // can change once the image arrives; landscape fills the width at a fixed height.
        val imageModifier = if (isPortrait) {
            Modifier
                .fillMaxWidth(0.4f)
                .aspectRatio(aspectRatio)
                .clip(RoundedCornerShape(10.dp))
        } else {
            Modifier
                .fillMaxWidth()
                .height(225.dp)
                .clip(RoundedCornerShape(10.dp))
        }

        Box(
            modifier = imageModifier
        ) {
            // Crop fills the clipped box and cuts off overflow when the box ratio differs from the
            // image's.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // A blank member id hides the QR even when showQr is true; the code is placed 27 dp
            // left of and 17 dp above the bottom-end corner.
            if (showQr && memberId.isNotBlank()) {
                QRCodeImage(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .size(30.dp)
                        .offset(x = (-27).dp, y = (-17).dp)
                        .clickable(onClick = onQRClockInClick),
                    text = memberId
                )
            }
        }
    }
}
