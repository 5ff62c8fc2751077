/*
 * Renders one promotion as a rounded card in a list: an optional cropped banner image, the
 * promotion name and description, a divider, then an action row with a button. The card holds no
 * state of its own. Tapping the button passes the same Promotion back through onClick, so the
 * caller decides what happens. The image is loaded with Glide through Landscapist. A centred
 * spinner shows while it loads and a text message shows if the request fails.
 */
package com.cydera.rwmanila.ui.screens.myoffers.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getpromotions.Promotion
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.theme.getCustomColors

@Composable
fun PromotionItem(item: Promotion, onClick: (Promotion) -> Unit) {
    // Padding comes before clip and background, so the 20dp outer margins stay transparent and
    // only the inner area is rounded and coloured; stacked cards are separated by that gap.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 20.dp)
            .clip(shape = RoundedCornerShape(10.dp))
            .background(
                color = getCustomColors().itemSecondaryBackground, shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image slot is left out when imageUrl is null, empty or only whitespace such as "  ",
        // so the card then starts directly with the text column and has no blank 200dp area.
        if (item.imageUrl != null && (!item.imageUrl.isBlank())) {
            // The image fills the card width at a fixed 200dp height; ContentScale.Crop scales it
            // to cover that box and trims whatever overflows.
            GlideImage(
                imageModel = { item.imageUrl },
                modifier = Modifier
                    .height(200.dp)
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(10.dp)),
                loading = {
                    Box(modifier = Modifier.matchParentSize()) {
                        // matchParentSize sizes the box to the image slot, so the spinner sits in
                        // the middle of the 200dp area.
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                },
                failure = {
                    // shows an error text message
                    Text(text = "image request failed.")
                },
                imageOptions = ImageOptions(contentScale = ContentScale.Crop)
            )
        }
        Column(
            modifier = Modifier.padding(start = 17.dp, top = 10.dp, end = 7.dp, bottom = 17.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.promotionName,
                modifier = Modifier.padding(bottom = 5.dp),
                color = colorResource(id = R.color.textColorPrimary),
                style = MaterialTheme.typography.titleLarge
            )
            // The explicit 16sp fontSize takes precedence over the size in bodyMedium, while the
            // style's other attributes still apply.
            Text(
                text = item.promotionDescription,
                modifier = Modifier.padding(bottom = 10.dp),
                color = colorResource(id = R.color.textColorPrimary),
                fontSize = 16.sp,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The full-width divider separates the text from the action row.
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            color = getCustomColors().itemSecondaryHorizontalDivider,
            thickness = 1.dp
        )
        Row(
            modifier = Modifier
                .padding(10.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Empty spacer row that pushes the button to the end
            Row(
                modifier = Modifier
                    .weight(1F),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
            }

            // The button has a fixed width of 150dp, and the weighted empty Row takes whatever
            // width is left. The callback passes the card's own item, so one handler shared by a
            // whole list can tell which promotion was chosen.
            PrimaryButton(
                text = stringResource(id = R.string.avail),
                onClick = {
                    onClick(item)
                },
                modifier = Modifier.width(150.dp),
                height = 40.dp,
            )
        }
    }
}
