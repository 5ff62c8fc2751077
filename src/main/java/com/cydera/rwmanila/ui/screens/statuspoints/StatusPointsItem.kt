/*
 * Renders one points-and-status card as an item of a lazy list, using only the values held in the
 * data class. The show flags decide which optional parts appear: the header texts, a progress bar
 * with point totals, a grey badge and a trailing selectable block. The card body, holding the
 * title word, point count, status value, minimum and expiry values and fixed notes, is always
 * drawn, and so is the website button. The item keeps no state of its own: clicks and block
 * selection go back to the caller through the two lambda fields, and each recomposition simply
 * reads the fields again.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomBlock
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.theme.getCustomColors
import com.cydera.rwmanila.utils.NumberFormatUtils

/**
 * Equality and hashing come from every constructor field, the two lambdas included, and lambdas
 * compare by reference. So two items with the same texts but freshly created callbacks are not
 * equal.
 */
data class StatusPointsItem(
    val showProgress: Boolean,
    val showBadge: Boolean,
    val badgeText: String,
    val buttonDisabled: Boolean,
    val onClick: () -> Unit,
    val showBlock: Boolean,
    val blockTitle: String,
    val blockSubtitle: String,
    val blockLabel: String,
    val blockValue: String,
    val blockSelected: Boolean,
    val onBlockSelect: (Boolean) -> Unit,
    val showHeader: Boolean,
    val showSubtitle: Boolean,
    val showCaption: Boolean,
    val captionColorRes: Int,
    val caption: String,
    val points: Int,
    val maxPoints: Int,
    val title: String,
    val titleColorRes: Int,
    val value: String,
    val valueLeft: String,
    val valueRight: String
) {
    /**
     * Because it is declared as an extension on LazyItemScope, it can only be called where such a
     * receiver is in scope, such as inside a lazy list item lambda. The body uses no LazyItemScope
     * members.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.size(10.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Without braces this if guards only the Text that follows it. When showHeader is
                // false, nothing takes its place, and the weighted spacer absorbs the space.
                if (showHeader)
                    Text(
                        text = stringResource(R.string.redeem_points),
                        color = getCustomColors().textColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                // The weighted spacer takes whatever width the header text leaves free. This
                // pushes the subtitle and caption group toward the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The subtitle and caption are controlled independently. When both flags are
                    // true they sit side by side with no gap between them.
                    if (showSubtitle)
                        Text(
                            text = stringResource(R.string.points),
                            color = getCustomColors().textColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    if (showCaption)
                        // The caption colour comes from captionColorRes, so that field must hold a
                        // valid colour resource id or the resource lookup fails.
                        Text(
                            text = caption,
                            color = colorResource(id = captionColorRes),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                }
            }
            if (showProgress) {
                Box(contentAlignment = Alignment.TopStart) {
                    // The fraction is points divided by maxPoints in floating point. For example,
                    // 2500 and 10000 give 0.25. A maxPoints of 0 yields Infinity, or NaN when
                    // points is also 0, and a points value above maxPoints gives a value over 1.
                    // fillMaxWidth comes first, so size(30.dp) can only fix the height, and the
                    // bar spans the full width.
                    LinearProgressIndicator(
                        progress = ((points.toFloat()) / (maxPoints)).toFloat(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .size(30.dp),
                        color = colorResource(id = R.color.green),
                        backgroundColor = colorResource(id = R.color.border)
                    )
                    // The Box overlays both numbers on top of the bar. The current points are
                    // pinned to the start and the maximum to the end, each inset by 10dp and
                    // vertically centred.
                    Text(
                        text = NumberFormatUtils.formatThousands(points.toString()),
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 10.dp),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The counts are turned into strings before NumberFormatUtils.formatThousands
                    // formats them, which matches the points shown in the card body.
                    Text(
                        text = NumberFormatUtils.formatThousands(maxPoints.toString()),
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 10.dp),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            Spacer(modifier = Modifier.size(10.dp))
            if (showBadge)
                // clip comes before background, so the grey fill takes the rounded 10dp shape.
                // wrapContentHeight then centres the single text line vertically within the 35dp
                // tall badge, which spans the full width.
                Text(
                    text = badgeText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(35.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(colorResource(id = R.color.gray))
                        .wrapContentHeight(),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            Spacer(
                modifier = Modifier.size(10.dp)
            )
            // The card body is indented a further 7dp inside the outer 10dp padding. It is not
            // behind any flag.
            Column(
                modifier = Modifier
                    .padding(horizontal = 7.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Only the first space-separated word of the title is shown, in upper
                        // case, so "gold tier" becomes "GOLD". An empty title, or one that starts
                        // with a space, produces an empty first token, and the line shows nothing.
                        Text(
                            text = title.split(" ")[0].uppercase(),
                            color = colorResource(id = titleColorRes),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            stringResource(R.string.card),
                            color = getCustomColors().textColor,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // This end-aligned column pairs the formatted point count with its label.
                    // Below them come the status label and the value field.
                    Column(
                        horizontalAlignment = Alignment.End
                    ) {
                        // These are the same points as the figure overlaid on the progress bar,
                        // but this one shows even when showProgress is false.
                        Text(
                            text = NumberFormatUtils.formatThousands(points.toString()),
                            color = getCustomColors().textColor,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = stringResource(R.string.points2).uppercase(),
                            color = getCustomColors().textColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.size(10.dp))
                        Text(
                            text = stringResource(R.string.status),
                            color = getCustomColors().textColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = value,
                            color = getCustomColors().textColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                Spacer(modifier = Modifier.size(10.dp))
                // The second row places valueLeft under a minimums label at the start and
                // valueRight under an expiry label at the end. Both strings are shown exactly as
                // given.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = valueLeft,
                            color = getCustomColors().textColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = stringResource(R.string.minimums).uppercase(),
                            color = getCustomColors().textColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Column(
                        horizontalAlignment = Alignment.End
                    ) {
                        Text(
                            text = valueRight,
                            color = getCustomColors().textColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = stringResource(R.string.expiry).uppercase(),
                            color = getCustomColors().textColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                Spacer(modifier = Modifier.size(5.dp))
                // The two notes below are fixed string resources and do not depend on any field.
                Text(
                    text = stringResource(R.string.points_and_currency),
                    modifier = Modifier.fillMaxWidth(),
                    color = getCustomColors().textColor,
                    fontSize = 10.sp
                )
                Spacer(modifier = Modifier.size(10.dp))
                Text(
                    text = stringResource(R.string.n_a),
                    color = getCustomColors().textColor,
                    fontSize = 10.sp
                )
            }
            Spacer(modifier = Modifier.size(10.dp))
            // The button is always present. buttonDisabled is inverted to give the enabled flag,
            // and onClick is passed through unchanged.
            PrimaryButton(
                text = stringResource(R.string.visit_the_website),
                onClick = onClick,
                enabled = !buttonDisabled,
                iconRes = R.drawable.ic_arrow_forward
            )
            Spacer(modifier = Modifier.size(10.dp))
            // The block fields are passed to CustomBlock in this order: blockTitle, blockSubtitle,
            // blockLabel, blockValue, blockSelected and onBlockSelect. When showBlock is false,
            // none of them are used.
            if (showBlock) {
                CustomBlock(blockTitle, blockSubtitle, blockLabel, blockValue, blockSelected, onBlockSelect)
            }
        }
    }
}
