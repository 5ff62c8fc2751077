/*
 * Renders one points-wallet card from a PointsWalletModel as a Compose composable. Flags for
 * earned-today, view-history and redeem, and the label under the total balance, are held in
 * remembered state and recomputed from the model at the top of each composition, before the layout
 * below reads them. The card stacks a header area (a cropped remote image or an empty spacer of
 * 225 or 155 dp), then the points type with an optional redeem button, an optional validity line,
 * and a bottom row with earned-today, total balance and a view-history link. Only the redeem
 * button calls back, passing this card's item to onClick.
 */
package com.cydera.rwmanila.ui.screens.ewallet.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.screens.ewallet.PointsWalletModel
import com.cydera.rwmanila.ui.theme.getCustomColors
import com.cydera.rwmanila.utils.NumberFormatUtils
import kotlin.math.roundToInt

@Composable
fun EWalletItem(onClick: (PointsWalletModel) -> Unit, item: PointsWalletModel) {
    val context = LocalContext.current
    // These states survive recomposition, but every branch below assigns them on each pass, so
    // their values always follow the current item.
    val showEarnedToday = remember { mutableStateOf(false) }
    // Starts as the total-points label and is set again for each item further down.
    val totalBalanceTitle = remember { mutableStateOf(context.getString(R.string.total_points)) }
    val showViewHistory = remember { mutableStateOf(false) }
    val showDisplayRedeem = remember { mutableStateOf(false) }

    // The history link shows only when the model asks for it and the points code is not "CP".
    if(item.displayHistory && item.pointsCode != "CP"){
        showViewHistory.value = true
    }else{
        showViewHistory.value = false
    }

    val hideZeroBalValue = item.hideZeroBal
    val earnedTodayValue = item.earnedToday

    if(item.displayEarnedToday && item.pointsCode != "CP"){
        // Rounding decides what counts as zero. An earned-today of 0.4 rounds to 0 and is hidden
        // when hideZeroBal is set, while 0.6 rounds to 1 and stays visible.
        if(earnedTodayValue.toDouble().roundToInt() == 0 && hideZeroBalValue){
            showEarnedToday.value = false
        }else {
            showEarnedToday.value = true
        }
    }else{
        showEarnedToday.value = false
    }

    // Redeem follows the same rule as history: it needs the model's displayRedeem flag and a code
    // other than "CP".
    if(item.displayRedeem && item.pointsCode != "CP"){
        showDisplayRedeem.value = true
    }else{
        showDisplayRedeem.value = false
    }

    // The flags above are not raised for a "CP" item: raising one and lowering it again here would
    // mark it changed on every composition and recompose the card without end.
    // This must run after the flag assignments above, since it overrides them. A "CP" item never
    // shows earned-today, history or redeem, and its total is labelled as cash points.
    if(item.pointsCode == "CP"){
        showEarnedToday.value = false
        totalBalanceTitle.value = context.getString(R.string.cash_points)
        showViewHistory.value = false
        showDisplayRedeem.value = false
    }else{
        // Non-"CP" items reset the label. Without this, a card slot that earlier held a "CP" item
        // would keep showing the cash-points label.
        totalBalanceTitle.value = context.getString(R.string.total_points)
    }

    // Padding comes before clip and background, so the 5 dp margin sits outside the rounded card.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(5.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(getCustomColors().cardBackground, RectangleShape)
    ){
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            val backgroundImage = item.backgroundImage
            val backgroundImageSize = item.backgroundImageSize

            // Header height comes from the size code: "L" gives 225 dp and any other value gives
            // 155 dp. With a blank image URL, an empty box still reserves that height.
            if(backgroundImage.isBlank()){

                if (backgroundImageSize == "L"){
                    Box(modifier = Modifier.height(225.dp))
                }else if(backgroundImageSize == "S"){
                    Box(modifier = Modifier.height(155.dp))
                }else{
                    Box(modifier = Modifier.height(155.dp))
                }

            }else{
                // With an image URL, only "L" and "S" load it through Coil, cropped to full width.
                // Any other size code falls through to the empty 155 dp box below, and the image
                // is not loaded.
                if (backgroundImageSize == "L"){
                    AsyncImage(
                        model = backgroundImage,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(225.dp),
                    )
                }else{
                    if(backgroundImageSize == "S"){
                        AsyncImage(
                            model = backgroundImage,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .height(155.dp),
                        )
                    }else{
                        Box(modifier = Modifier.height(155.dp))
                    }

                }


            }

        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(10.dp)

        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The 1f weight gives the title all width left over, which pushes the fixed 100 dp
                // redeem button to the row's end.
                Text(
                    text = item.pointsType,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    color = getCustomColors().primaryText,
                    fontSize = 24.sp
                )

                if(showDisplayRedeem.value) {
                    PrimaryButton(
                        text = stringResource(R.string.redeem),
                        onClick = { onClick(item) },
                        modifier = Modifier
                            .width(100.dp),
                        icon = R.drawable.ic_redeem
                    )
                }
            }

            val validUntil = item.validUntil
            // A blank validUntil drops the line entirely and does not reserve space for it.
            if(validUntil.isNotBlank()) {
                Text(
                    text = validUntil,
                    textAlign = TextAlign.Start,
                    fontSize = 14.sp,
                    color = getCustomColors().primaryText,
                    )
            }

            // Each visible block in this row has weight 1f, so the blocks share the width equally.
            // With earned-today, balance and history all shown, each takes a third; with one
            // shown, it takes the whole row.
            Row(
                modifier = Modifier
                    .padding(top = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom,
            ) {
                if(showEarnedToday.value) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.weight(1f)

                    ) {
                        // The same earnedToday value that passed the zero check above is shown
                        // with thousands separators from NumberFormatUtils.formatThousands.
                        Text(
                            text = NumberFormatUtils.formatThousands(earnedTodayValue),
                            fontSize = 24.sp,
                            color = getCustomColors().primaryText,
                            )

                        Text(
                            text = stringResource(R.string.earned_today),
                            fontSize = 14.sp,
                            color = getCustomColors().primaryText,
                            )


                    }
                }


                if(item.displayTotalBalance){
                    val totalBalance = item.totalBalance
                    // The balance uses the same round-to-zero rule as earned-today. It is gated by
                    // displayTotalBalance rather than by the "CP" code, so a "CP" item can still
                    // show its balance, under the cash-points label.
                    if(!(totalBalance.toDouble().roundToInt() == 0 && hideZeroBalValue)){
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier.weight(1f)


                        ) {
                            Text(
                                text = NumberFormatUtils.formatThousands(totalBalance),
                                fontSize = 24.sp,
                                color = getCustomColors().primaryText,
                            )

                            Text(
                                text = totalBalanceTitle.value,
                                fontSize = 14.sp,
                                color = getCustomColors().primaryText,
                            )
                        }
                    }
                }


                // This row is display-only: no click handler is attached to it here, and the
                // redeem button is the only thing that calls onClick.
                if(showViewHistory.value) {

                    Row(
                        modifier = Modifier
                            .weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val viewHistory = stringResource(R.string.view_history)
                        Text(
                            text = viewHistory,
                            modifier = Modifier.padding(end = 2.dp),
                            fontSize = 11.sp,
                            color = colorResource(id = R.color.yellow),
                        )

                        // The arrow is decorative, so it has a null contentDescription and
                        // accessibility services skip it.
                        Image(
                            painter = painterResource(id = R.drawable.left),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                }



            }
        }

    }
}
