/*
 * Provides the offer card composables: an empty-state text, a claim card for claimable list rows,
 * and a fuller entitlement row. That row has a colored icon column, texts, a points progress bar
 * and a claim button. The claim card wraps GlassyOfferCard and checks the connection before
 * passing the offer to the caller's click handler. EntitlementItem derives remaining points and
 * progress from the string point fields, and it switches between a progress footer and a claim
 * button on the passed flag.
 */
package com.cydera.rwmanila.ui.screens.myofferspromotion.components

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getentitlements.Entitlement
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.theme.getCustomColors
import com.cydera.rwmanila.ui.theme.paletteColor11
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.Utils
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Uses the same text and styling as the empty state that MyOffersPromotionLazyListContent draws
 * inline.
 */
val noOfferContent: @Composable () -> Unit = {
    Text(
        "No offer to show",
        style = MaterialTheme.typography.bodySmall,
        modifier = Modifier.fillMaxWidth().padding(top = 48.dp),
        textAlign = TextAlign.Center,
    )
}

/**
 * Takes the offer and the click callback; it is a LazyItemScope extension so it can be called
 * directly inside an items block.
 */
val claimableEntitlementItem: @Composable LazyItemScope.(Entitlement, (Entitlement) -> Unit) -> Unit = { offer, onItemClick ->
    val context = LocalContext.current
    val entitlementName = offer.entitlementName
    val entitlementDescription = offer.entitlementDescription
    GlassyOfferCard(entitlementName, entitlementDescription, null) {
        // The Claim button is the card's trailing content, a full-width black button with 8 dp
        // rounded corners.
        Button(
            onClick = {
                // Claiming needs a connection; tell the user instead of failing silently
                if (NetworkUtils.isOnline(context)) {
                    onItemClick(offer)
                } else {
                    Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
            shape = RoundedCornerShape(8.dp),
        ) { Text(stringResource(R.string.claim)) }
    }
}

@Composable
fun EntitlementItem(onClick: (Entitlement) -> Unit, item: Entitlement, isClaimable: Boolean) {

    val context = LocalContext.current

    // The point fields are strings; a missing pointsEntitlement or field falls back to "0", and
    // toFloat below throws NumberFormatException on a non-numeric string.
    val requiredPoints = item.pointsEntitlement?.requiredPoints ?: "0"

    val currentPoints = item.pointsEntitlement?.currentPoints ?: "0"

    // Rounds the float difference to the nearest Int, e.g. required "500" and current "320.6"
    // gives 179.4, rounded to 179; if current exceeds required the result is negative.
    val remainingPoints = Math.round((requiredPoints.toFloat() - currentPoints.toFloat()))

    // Fills the n_more_points_to_claim resource with remainingPoints; it is built for every item
    // but shown only when the item is not passed and has no message of its own.
    val remainingPointsMessage = String.format(
        context.getString(R.string.n_more_points_to_claim), remainingPoints
    )

    // height(IntrinsicSize.Min) gives the row the height of its tallest child, so the two
    // fillMaxHeight columns below end up the same height.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 20.dp)
            .clip(RoundedCornerShape(10.dp))
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

        val isHasImage = !item.imageUrl.isNullOrBlank()

        // A null entColor falls back to baseBlue2; otherwise Utils.parseColor turns the string
        // into a color.
        val iconColor = if (item.entColor == null) colorResource(R.color.baseBlue2) else Utils.parseColor(item.entColor)

        // The left column is top-aligned when an image is shown and centered otherwise; it holds
        // the optional image and the type badge.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(iconColor, RectangleShape)
                .padding(horizontal = 10.dp),
            verticalArrangement = if (isHasImage) Arrangement.Top else Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(10.dp))

            // With an image, a 110 dp square picture and a spacer come first; without one, a 110
            // dp wide spacer keeps the column as wide as it would be with the image.
            if (isHasImage) {

                // Shows a spinner while loading and nothing on failure, so a broken image URL
                // leaves only the spacers above the badge.
                GlideImage(
                    imageModel = { item.imageUrl },
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .height(110.dp)
                        .width(110.dp),
                    imageOptions = ImageOptions(
                        contentScale = ContentScale.Crop
                    ),
                    loading = {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    },
                    failure = {}
                )

                Spacer(modifier = Modifier.height(20.dp))

            } else Spacer(modifier = Modifier.width(110.dp))

            // A case-insensitive match on "points" picks the points badge; every other type gets
            // the trophy.
            val image = if (item.entitlementType.equals(
                    "points",
                    ignoreCase = true
                )
            ) R.drawable.ic_points_badge
            else R.drawable.ic_trophy

            Image(
                painter = painterResource(id = image),
                contentDescription = null,
            )

            Spacer(modifier = Modifier.height(15.dp))

        }

        // The right column fills the row height so its card background runs the full height of the
        // left column.
        Column(
            modifier = Modifier
                .background(getCustomColors().cardBackground, RectangleShape)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Column(
                modifier = Modifier
                    .background(getCustomColors().cardBackground, RectangleShape)
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Spacer(modifier = Modifier.height(10.dp))

                Text(
                    text = item.entitlementName,
                    modifier = Modifier.padding(bottom = 5.dp),
                    color = colorResource(id = R.color.text_color),
                    style = MaterialTheme.typography.bodyLarge
                )

                Text(
                    text = item.entitlementDescription,
                    modifier = Modifier.padding(bottom = 10.dp),
                    color = colorResource(id = R.color.text_color),
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 8
                )

                // Items not yet passed show how far the current points are toward the required
                // ones.
                if (!item.passed) {

                    // Progress is current over required, e.g. "320" / "500" gives 0.64.
                    val progress = currentPoints.toFloat() / requiredPoints.toFloat()

                    LinearProgressIndicator(
                        strokeCap = StrokeCap.Round,
                        modifier = Modifier
                            .height(20.dp)
                            .border(
                                1.dp,
                                color = colorResource(id = R.color.border_color),
                                RoundedCornerShape(10.dp)
                            ),
                        progress = progress,
                        color = colorResource(id = R.color.fluryGreen),
                        backgroundColor = Color.White,
                    )

                    Spacer(modifier = Modifier.height(5.dp))
                }
            }

            // The weighted spacer pushes the divider and footer to the bottom of the right column
            // when the left column is taller.
            Spacer(modifier = Modifier.weight(1f))

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 5.dp), thickness = 1.dp, color = getCustomColors().dividerColor)

            Column(
                modifier = Modifier
                    .padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                if (!item.passed) {

                    val message =
                        item.pointsEntitlement?.message
                            ?: ""
                    // A non-blank message from pointsEntitlement wins; a null or blank one falls
                    // back to the computed remaining-points text.
                    val finalMessage = message.ifBlank { remainingPointsMessage }

                    Text(
                        text = finalMessage,
                        color = colorResource(id = R.color.text_color),
                        fontSize = 11.sp,
                        modifier = Modifier.padding(top = 5.dp)
                    )
                }

                // Passed items show a Claim button instead of the points footer.
                if (item.passed) {

                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {

                        // Taking all free width, this spacer pushes the button to the right end of
                        // the row.
                        Spacer(modifier = Modifier.weight(1f))

                        val buttonText = stringResource(id = R.string.claim)

                        // The button always calls onClick with the item; claimable only changes
                        // its colors, and a non-claimable item gets paletteColor11 with
                        // transparent content, which hides the label.
                        PrimaryButton(
                            text = buttonText,
                            onClick = { onClick(item) },
                            modifier = Modifier.width(110.dp),
                            colors = if (item.claimable == true) ButtonDefaults.buttonColors() else ButtonDefaults.buttonColors(
                                containerColor = paletteColor11,
                                contentColor = Color.Transparent,
                            ),
                            contentPadding = PaddingValues(0.dp),
                            height = 40.dp,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }

}
