/*
 * Renders one voucher as a card with two side-by-side columns. First it maps the voucher's status
 * to a button label and up to two date lines. A coloured left column shows an optional remote
 * image and a type icon. A right column shows the entitlement and promotion names, those date
 * lines and a bottom-right action button that hands the whole voucher back to onClick. Every value
 * is derived from the item on each recomposition, and no state is held.
 */
package com.cydera.rwmanila.ui.screens.myvouchers.components

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getvoucherlist.Voucher
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.theme.getCustomColors
import com.cydera.rwmanila.ui.theme.paletteColor11
import com.cydera.rwmanila.utils.Utils

@SuppressLint("SuspiciousIndentation")
@Composable
fun VoucherItem(
    onClick: (Voucher) -> Unit,
    item: Voucher
) {

    // These four values are assigned exactly once in the if/else chain below, which is why they
    // are declared without initialisers as vals.
    val status: String
    val topText: String
    val bottomText: String
    val hasDate: Boolean
    // Status matching ignores case. For example, "printed" gives the button label "Redeem", a
    // "Claimed …" line and a "Valid Until …" line.
    if (item.status.equals("CLAIMED", ignoreCase = true) || item.status.equals("PRINTED", ignoreCase = true)) {
        status = "Redeem"
        topText = "Claimed ${item.dateTimeClaimed}"
        bottomText = "Valid Until ${item.dateValid}"
        hasDate = true
    } else if (item.status.equals("REDEEMED", ignoreCase = true)) {
        // A redeemed voucher keeps the claim line and replaces the validity line with its
        // redemption time.
        status = "Redeemed"
        hasDate = true
        topText = "Claimed ${item.dateTimeClaimed}"
        bottomText = "Redeemed ${item.dateTimeRedeemed}"
    } else {
        // For any other status, the raw status string becomes the button label and both date lines
        // stay empty and hidden.
        hasDate = false
        status = item.status
        topText = ""
        bottomText = ""
    }
    // A disabled voucher always uses the disabled colour, even when entColor is set. An enabled
    // voucher uses the parsed entColor, or the default colour when entColor is null.
    val backgroundColor = if (item.enable) {
        if(item.entColor == null){
            colorResource(id = R.color.voucher_default)
        }else {
            Utils.parseColor(item.entColor)
        }
    } else {
        colorResource(id = R.color.voucher_disabled)
    }
    // The padding comes before the clip, so the 20dp margins stay outside the rounded corners.
    // IntrinsicSize.Min makes the Row as tall as its taller column, which lets both columns'
    // fillMaxHeight backgrounds reach the same height.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 20.dp)
            .clip(RoundedCornerShape(10.dp))
            .height(IntrinsicSize.Min),

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(
                        backgroundColor, shape = RectangleShape
                    )
                    .padding(horizontal = 10.dp),
                verticalArrangement = if (item.imageUrl?.isNotBlank() == true) Arrangement.Top else Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally)
                {
                    Spacer(modifier = Modifier.height(10.dp))
                    // Glide loads the image URL into a 110dp square cropped to fill. A loading
                    // drawable shows while the request runs, and a fallback drawable shows if it
                    // fails.
                    if (item.imageUrl?.isNotBlank() == true) {
                        GlideImage(
                            imageModel = { item.imageUrl },
                            imageOptions = ImageOptions(contentScale = ContentScale.Crop),
                            modifier = Modifier
                                .clip(RoundedCornerShape(10.dp))
                                .height(110.dp)
                                .width(110.dp),
                            loading = {
                                Image(
                                    painter = painterResource(id = R.drawable.loading),
                                    contentDescription = null
                                )
                            },
                            failure = {
                                Image(
                                    painter = painterResource(id = R.drawable.noimage),
                                    contentDescription = null
                                )
                            }
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                    } else {
                        // When there is no image, this zero-height 110dp-wide spacer keeps the
                        // left column as wide as it is when an image is present.
                        Spacer(modifier = Modifier.width(110.dp))
                    }
                    // The check ignores case, so only a voucherType of "points" in any casing gets
                    // the points icon, and every other value gets the discount-tag icon.
                    if (item.voucherType.equals("points", ignoreCase = true)) {
                        Image(
                            painter = painterResource(id = R.drawable.vouchers_fass_point),
                            contentDescription = null

                        )
                    } else {
                        Image(
                            painter = painterResource(id = R.drawable.vouchers_fass_discount_tag),
                            contentDescription = null
                        )
                    }
                    Spacer(modifier = Modifier.height(15.dp))
                }



            // The padding is applied before fillMaxWidth(1f), so the column takes all the width
            // left after the left column and keeps its inner 10dp/5dp padding.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(
                        getCustomColors().voucherDetailsBackground, shape = RectangleShape
                    )
                    .padding(horizontal = 10.dp, vertical = 5.dp)
                    .fillMaxWidth(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column (horizontalAlignment = Alignment.Start) {
                    Spacer(modifier = Modifier.height(10.dp))
                    // Both name texts wrap to at most three lines before being cut with an
                    // ellipsis.
                    Text(
                        item.entitlementName,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(id = R.color.black),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        item.promotionName,
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        color = colorResource(id = R.color.black),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                    Spacer(modifier = Modifier.height(10.dp))

                    // topText is empty only in the fallback status branch, so this check hides the
                    // claim line for unrecognised statuses.
                    if (topText.isNotBlank()) {
                        // One line, ellipsized when too long. (The 14sp-to-7sp step shrink,
                        // BasicText's autoSize, is not in the served Compose foundation 1.7.6.)
                        BasicText(
                            topText,
                            style = TextStyle(
                                color = colorResource(id = R.color.black)
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    // hasDate is true only for CLAIMED, PRINTED and REDEEMED, which are the
                    // statuses whose bottomText is filled in.
                    if (hasDate) {
                        BasicText(
                            bottomText,
                            modifier = Modifier.padding(bottom = 5.dp),
                            style = TextStyle(
                                color = colorResource(id = R.color.black)
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                    }
                }
                // The 25dp spacer sets a minimum gap above the button. The weighted spacer after
                // it then takes any extra height, which pins the button row to the bottom of the
                // column.
                Spacer(modifier = Modifier.height(25.dp))
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This weighted spacer takes up the free width, which pushes the fixed 150dp
                    // button to the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // The label is the status string from above, and the button is enabled only
                    // while item.enable is true. When it is disabled, it uses paletteColor11 with
                    // white content and shows no icon.
                    PrimaryButton(
                        status,
                        { onClick(item) },
                        modifier = Modifier.width(150.dp),
                        height = 40.dp,
                        enabled = item.enable,
                        colors = ButtonDefaults.buttonColors(
                            disabledContainerColor = paletteColor11,
                            disabledContentColor = Color.White
                        ),
                        iconRes = if (item.enable) R.drawable.vouchers_fast_redeem_icon else null,
                    )
                }
                // Bottom spacing keeps the button clear of the card's lower edge.
                Spacer(modifier = Modifier.height(10.dp))
            }
        }


}
