/*
 * Shows an info card: fixed bold captions over a background image, each followed by one of six
 * detail strings from the caller, plus share and back buttons. Variant 0 wraps the same content in
 * a rounded Card at 80% of the available width by calling itself with variant 1. The image box
 * writes its root-relative bounds into remembered state after each layout. The share handler reads
 * those bounds to cut that region out of a full draw of the host View. Until a layout has produced
 * bounds of at least 1 px on each side, the share button does nothing.
 */
package com.cydera.rwmanila.ui.components

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.theme.getCustomColors

/**
 * Captions and details pair up as follows: primaryDetail under term1, secondaryDetail under
 * validity, tertiaryDetail and quaternaryDetail both under support_name, quinaryDetail under
 * contact_num and senaryDetail under support_email.
 */
@Composable
fun InfoCardContent(
    variant: Int,
    primaryDetail: String,
    secondaryDetail: String,
    tertiaryDetail: String,
    quaternaryDetail: String,
    quinaryDetail: String,
    senaryDetail: String,
    onViewAction: (Bitmap) -> Unit,
    onSecondaryClick: () -> Unit
) {
    when (variant) {
        0 -> {
            Card(
                modifier = Modifier.fillMaxWidth(0.8f),
                shape = RoundedCornerShape(15.dp),
            ) {
                // Passing 1 sends the nested call to the else branch, so the recursion stops after
                // one level.
                InfoCardContent(
                    1,
                    primaryDetail,
                    secondaryDetail,
                    tertiaryDetail,
                    quaternaryDetail,
                    quinaryDetail,
                    senaryDetail,
                    onViewAction,
                    onSecondaryClick
                )
            }
        }

        else -> {
            // The Android View hosting this composition; on share, all of it is drawn and then
            // cropped to the card area.
            val view = LocalView.current
            // Position of the card image area, used when rendering it to a bitmap.
            var cardBounds by remember { mutableStateOf<Rect?>(null) }
            Box(modifier = Modifier) {
                Column(
                    modifier = Modifier.fillMaxWidth().background(getCustomColors().surface).padding(20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.nav_menu_info_card_header),
                        color = MaterialTheme.colorScheme.onBackground,
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp,
                    )
                    Spacer(Modifier.height(23.dp))
                    // The image uses matchParentSize, so the box's size comes only from the text
                    // column. The image is then fitted behind the text, and the captured bounds
                    // follow the text's height.
                    Box(
                        modifier = Modifier.wrapContentHeight().fillMaxWidth(0.9f)
                            .onGloballyPositioned { cardBounds = it.boundsInRoot() }
                    ) {
                        // ContentScale.Inside keeps the aspect ratio and only ever scales down, so
                        // a small image is not enlarged to fill the box.
                        Image(
                            painter = painterResource(R.drawable.info_sample),
                            contentDescription = null,
                            modifier = Modifier.matchParentSize(),
                            contentScale = ContentScale.Inside,
                        )
                        Column(
                            modifier = Modifier.padding(20.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The text here is fixed to black whatever the theme, because it is
                            // drawn over the image rather than over the themed surface.
                            Text(
                                text = stringResource(R.string.nav_menu_info_card_header2),
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.Black,
                                textAlign = TextAlign.Center
                            )
                            Text(
                                text = stringResource(R.string.term1),
                                color = Color.Black,
                                fontWeight = FontWeight.Bold
                            )
                            Text(text = primaryDetail, color = Color.Black)
                            Text(
                                text = stringResource(R.string.validity),
                                color = Color.Black,
                                fontWeight = FontWeight.Bold
                            )
                            Text(text = secondaryDetail, color = Color.Black)
                            Text(
                                text = stringResource(R.string.support_name),
                                color = Color.Black,
                                fontWeight = FontWeight.Bold
                            )
                            // Both the tertiary and quaternary details sit under the single
                            // support_name caption, with no caption between them.
                            Text(text = tertiaryDetail, color = Color.Black)
                            Text(text = quaternaryDetail, color = Color.Black)
                            Text(
                                text = stringResource(R.string.contact_num),
                                color = Color.Black,
                                fontWeight = FontWeight.Bold
                            )
                            Text(text = quinaryDetail, color = Color.Black)
                            Text(
                                text = stringResource(R.string.support_email),
                                color = Color.Black,
                                fontWeight = FontWeight.Bold
                            )
                            Text(text = senaryDetail, color = Color.Black)
                            Spacer(Modifier.height(23.dp))
                            Text(
                                text = stringResource(R.string.extra_info),
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.Black,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                    Spacer(Modifier.height(23.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The size check skips a capture when bounds are missing or less than 1 px
                        // in either direction, since Bitmap.createBitmap throws for a zero width
                        // or height. The toInt calls truncate, so bounds 320.7 px wide give a 320
                        // px bitmap.
                        PrimaryButton(
                            stringResource(R.string.share),
                            onClick = {
                                // Renders the card area of the view into a bitmap for the caller.
                                cardBounds?.takeIf { it.width >= 1f && it.height >= 1f }?.let { bounds ->
                                    val bitmap = Bitmap.createBitmap(
                                        bounds.width.toInt(),
                                        bounds.height.toInt(),
                                        Bitmap.Config.ARGB_8888
                                    )
                                    // The canvas draws straight into the new bitmap.
                                    val canvas = Canvas(bitmap)
                                    // This shifts the origin so the card's top-left corner lands
                                    // at the bitmap's (0, 0). For example, with left 40 and top
                                    // 300, the view point (40, 300) is drawn at (0, 0), and
                                    // anything outside the card falls off the bitmap's edges.
                                    canvas.translate(-bounds.left, -bounds.top)
                                    // Draws the whole view hierarchy, buttons included,
                                    // synchronously inside the click handler; only the part inside
                                    // the translated card region ends up in the bitmap.
                                    view.draw(canvas)
                                    // A new bitmap is created on every click and passed to the
                                    // caller, which decides what to do with it.
                                    onViewAction(bitmap)
                                }
                            })
                        Spacer(Modifier.height(5.dp))
                        // The back button only forwards the click to onSecondaryClick; this
                        // composable keeps no state of its own for it.
                        PrimaryButton(
                            stringResource(R.string.back),
                            onClick = { onSecondaryClick() })
                    }

                }
            }
        }
    }

}
