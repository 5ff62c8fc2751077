/*
 * Each instance is built once with a fixed case index and a captured value, and each call takes
 * its arguments loosely typed and casts them to what that case needs. A cast that does not match
 * throws ClassCastException, and an unknown index throws IllegalArgumentException. The call
 * returns whatever the chosen branch yields.
 */
package com.cydera.rwmanila.ui.internalweb

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cydera.rwmanila.MyOffersPromotion
import com.cydera.rwmanila.ui.theme.getCustomColors

// Case 0 renders the web view below the scaffold padding, case 1 the promotion title item.
internal class InternalWebLambda(private val `$capturedValue`: Any?, private val `$caseIndex`: Int) {
    @Composable
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (`$caseIndex`) {
            0 -> {
                // p1 must be the PaddingValues handed down by the enclosing Scaffold.
                val paddingValues = p1 as PaddingValues
                val webView = `$capturedValue` as WebView

                // Only the top and bottom insets are applied, so the content keeps its full width.
                Box(
                    modifier = Modifier.padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = paddingValues.calculateBottomPadding()
                    )
                ) {
                    Column {
                        // The factory hands back the captured WebView instead of creating one, so
                        // the page that view already holds is what appears. weight(1f) gives it
                        // all the height left in the Column.
                        AndroidView(
                            modifier = Modifier.weight(1f),
                            factory = { webView }
                        )
                    }
                }
            }
            1 -> {
                // The captured value must be a MyOffersPromotion here, and its promotionName
                // becomes the centred bold title.
                val myOffersPromotion = `$capturedValue` as MyOffersPromotion
                Text(
                    text = myOffersPromotion.promotionName,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(10.dp),
                    color = getCustomColors().primaryText,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            else -> throw IllegalArgumentException()
        }
    }
}
