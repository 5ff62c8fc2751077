/*
 * Lays out an offer card with a translucent white fill and a faint white border, and loads its
 * image through landscapist's Glide integration. The caller's composable slot is drawn last, below
 * the text, so the caller controls what appears at the bottom. Title and description always show,
 * even when empty, while the image is left out when there is no URL.
 */
package com.cydera.rwmanila.ui.screens.myofferspromotion.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.ui.theme.getCustomColors
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Translucent card of one offer (written from its caller, claimableEntitlementItem): an optional
 * image, the title and description, then the caller's content (the claim button) at the bottom.
 */
@Composable
fun GlassyOfferCard(
    title: String,
    description: String,
    imageUrl: String?,
    content: @Composable () -> Unit
) {
    // Clipping comes before the background, so the 15% white fill stays inside the rounded
    // corners. The border uses the same 16dp shape, and the 16dp padding is applied inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White.copy(alpha = 0.15f))
            .border(1.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        // A null or blank URL drops both the image and its spacer, so the title sits at the top of
        // the card.
        if (!imageUrl.isNullOrBlank()) {
            // Crop fills the full width and 160dp of height, cutting off the edges of any image
            // with a different aspect ratio.
            GlideImage(
                imageModel = { imageUrl },
                modifier = Modifier.fillMaxWidth().height(160.dp).clip(RoundedCornerShape(12.dp)),
                imageOptions = ImageOptions(contentScale = ContentScale.Crop)
            )
            Spacer(Modifier.height(12.dp))
        }
        // Text colour comes from the app's custom colours rather than the Material scheme, while
        // the type styles come from Material.
        Text(title, color = getCustomColors().textColor, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(4.dp))
        Text(description, color = getCustomColors().textColor, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(12.dp))
        content()
    }
}
