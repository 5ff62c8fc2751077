/*
 * Draws one banner page with Coil, using the ImageLoader passed in by the caller. Every page
 * therefore loads through whatever loader the caller shares, and the scaling is also chosen by the
 * caller.
 */
package com.cydera.rwmanila.ui.screens.mkiosk.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import com.cydera.rwmanila.data.remote.model.getMkioskBanners.Banner

/**
 * One pager page: the banner image at `page`, as tall as `height` in dp; a tap hands the banner to
 * onBannerClick.
 */
@Composable
fun BannerPageContent(
    banners: List<Banner>,
    page: Int,
    height: Float,
    onBannerClick: (Banner) -> Unit,
    imageLoader: ImageLoader,
    contentScale: ContentScale
) {
    // page must lie in 0 until banners.size, or this lookup throws.
    val banner = banners[page]
    // The banner's url doubles as the image description. Because clip comes before clickable, the
    // rounded 10dp shape also bounds the tap ripple.
    AsyncImage(
        model = banner.image,
        contentDescription = banner.url,
        imageLoader = imageLoader,
        contentScale = contentScale,
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .clip(RoundedCornerShape(10.dp))
            .clickable { onBannerClick(banner) }
    )
}
