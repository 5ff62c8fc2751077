/*
 * Supplies composable content lambdas: one draws a Glide-loaded image through Landscapist, and the
 * other picks an internal web screen by an integer index and hands it the current URL. The URL is
 * read from the MutableState on each composition, so assigning a new value re-renders the screen
 * with that URL.
 */
package com.cydera.rwmanila.ui.navigation

import android.graphics.drawable.Drawable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

import com.skydoves.landscapist.ImageLoadState
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.InternalLandscapistApi
import com.skydoves.landscapist.LandscapistImage
import com.skydoves.landscapist.glide.GlideImageState
import com.skydoves.landscapist.glide.GlideRequestType
import com.skydoves.landscapist.glide.toGlideImageState
import com.skydoves.landscapist.rememberDrawablePainter
import com.cydera.rwmanila.SerializerProvider
import com.cydera.rwmanila.ui.internalweb.InternalWebScreen

/** Image content: draws the loaded drawable once the Glide request has succeeded. */
@OptIn(InternalLandscapistApi::class)
fun ComposableScreenLambda(
    imageOptions: ImageOptions
): @Composable BoxWithConstraintsScope.(ImageLoadState) -> Unit = { imageState ->
    val glideState = imageState.toGlideImageState(GlideRequestType.DRAWABLE)
    if (glideState is GlideImageState.Success) {
        val drawable = glideState.data
        // The cast throws ClassCastException if the successful result is not a Drawable, and image
        // states other than Success draw nothing.
        val painter = rememberDrawablePainter(drawable as Drawable, emptyList())
        imageOptions.LandscapistImage(Modifier, painter)
    }
}

/** Internal web destinations: 0 is Lifestyle, 1 is Directory, 2 is Shuttle. */
fun ComposableScreenLambda(
    urlState: MutableState<String>,
    screen: Int
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val url = urlState.value
    when (screen) {
        // A screen value other than 0, 1 or 2 matches no branch, so the destination renders empty.
        0 -> {
            // remember keeps one SerializerProvider instance for this destination across
            // recompositions, and the back callback invokes that same instance each time.
            val onBack = remember { SerializerProvider(23) }
            InternalWebScreen(url, "LIFESTYLE", false) { onBack() }
        }
        1 -> {
            val onBack = remember { SerializerProvider(21) }
            InternalWebScreen(url, "DIRECTORY", true) { onBack() }
        }
        2 -> {
            val onBack = remember { SerializerProvider(22) }
            InternalWebScreen(url, "SHUTTLE", true) { onBack() }
        }
    }
}
