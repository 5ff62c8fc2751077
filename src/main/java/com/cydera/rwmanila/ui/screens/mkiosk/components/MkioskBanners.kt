/*
 * Shows banners in a horizontal pager that advances on its own, with a page indicator when there
 * is more than one banner. A GIF-capable Coil image loader is built once per context and handed to
 * every page. Taps on a page go to the caller's click callback.
 */
package com.cydera.rwmanila.ui.screens.mkiosk.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.decode.GifDecoder
import com.cydera.rwmanila.data.remote.model.getMkioskBanners.Banner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun MkioskBanners(
    mkioskBanners: List<Banner>,
    onMkioskBannerClick: (item: Banner) -> Unit,
    delayMillis: Long = 3000,
    contentScale: ContentScale = ContentScale.Crop,
    cornerRadius: Float = 77f
) {
    // With no banners nothing is composed, so the pager never has zero pages and the modulo below
    // never divides by zero.
    if (mkioskBanners.isEmpty()) {
        return
    }

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState(pageCount = { mkioskBanners.size })
    val imageLoader = remember(context) {
        ImageLoader.Builder(context)
            .components {
                add(GifDecoder.Factory())
            }
            .build()
    }

    // Auto-advance the pager while there is more than one banner
    LaunchedEffect(key1 = true) {
        // The effect is keyed to a constant, so it starts once per entry into composition and
        // checks the size only then; a list that later grows from one item does not start the
        // loop.
        if (mkioskBanners.size <= 1) {
            return@LaunchedEffect
        }

        while (true) {
            delay(delayMillis)
            coroutineScope.launch {
                // The target wraps to the start: with three pages, page 2 goes to (2 + 1) % 3 = 0.
                pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
            }
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Pages are keyed by banner id, and lazy layouts need these keys to be unique within the
        // list.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            key = { index -> mkioskBanners[index].id }
        ) { page ->
            BannerPageContent(
                banners = mkioskBanners,
                page = page,
                height = cornerRadius,
                onBannerClick = onMkioskBannerClick,
                imageLoader = imageLoader,
                contentScale = contentScale
            )
        }

        if (mkioskBanners.size > 1) {
            showCustomPageIndicator(
                pageCount = mkioskBanners.size,
                selectedPage = pagerState.currentPage % mkioskBanners.size
            )
        }
    }
}
