/*
 * Draws one transaction-history list row with a pick-up column, a delivery-to column and a
 * trailing info icon, and fills each column from the text given to the constructor. The class
 * implements a composable function type whose receiver is LazyItemScope, so an instance can be
 * handed directly to a lazy list as item content. It holds no state of its own: every tap is
 * passed straight to one of the caller's callbacks, and a blank text is replaced by a placeholder
 * string. Nothing here orders the calls, so each recomposition simply redraws from the same seven
 * constructor values.
 */
package com.cydera.rwmanila.ui.screens.transactionhistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.theme.paletteColor25
import com.cydera.rwmanila.utils.customClickable

/**
 * The constructor values are fixed for the life of the instance, so changing what the row shows or
 * does means building a new instance. The primary values feed the pick-up column, the secondary
 * values feed the delivery column, and onInfoClick feeds the trailing icon.
 */
class TransactionHistoryItem(
    private val onInfoClick: () -> Unit,
    private val primaryText: String,
    private val onPrimaryTextClick: () -> Unit,
    private val onPrimaryIconClick: () -> Unit,

    private val secondaryText: String,
    private val onSecondaryTextClick: () -> Unit,
    private val onSecondaryIconClick: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // IntrinsicSize.Min sets the row's height to the tallest minimum intrinsic height among
        // its children. SpaceBetween puts the first column at the start, the info icon at the end,
        // and the delivery column in the remaining space between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(vertical = 10.dp, horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Pick up text
            Column(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // This label always comes from the resource and does not depend on primaryText.
                Text(
                    text = stringResource(R.string.pick_up),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                )


                Row(verticalAlignment = Alignment.CenterVertically) {
                    // ifBlank runs its lambda only for an empty or whitespace-only string. For
                    // example, "" or "   " shows the unknown resource text, while "Express" is
                    // shown unchanged. Because ifBlank is inline, stringResource can be called
                    // from inside the lambda.
                    val orderType = primaryText.ifBlank { stringResource(R.string.unknown) }
                    Text(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.customClickable { onPrimaryTextClick() },
                        text = orderType
                    )

                    // The dropdown icon appears only when real text is present, so the placeholder
                    // never gets one. The text above stays tappable either way and calls
                    // onPrimaryTextClick even when it shows the placeholder.
                    if (primaryText.isNotBlank()) {
                        Spacer(modifier = Modifier.width(10.dp))

                        // With contentDescription set to null, accessibility services treat this
                        // icon as decorative. The icon has its own callback, separate from the
                        // text's callback.
                        Image(
                            modifier = Modifier
                                .size(18.dp)
                                .customClickable { onPrimaryIconClick() },
                            painter = painterResource(id = R.drawable.drop_down_menu_icon),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(Color(0xFFAEAEB2))
                        )
                    }
                }

            }

            //Delivery text
            Column(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Delivery to text
                Text(
                    text = stringResource(R.string.delivery_to),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // This follows the same fallback as the pick-up column but uses the not_set
                    // resource. A blank secondaryText therefore shows that placeholder instead of
                    // an empty line.
                    val deliveryStatus = secondaryText.ifBlank { stringResource(R.string.not_set) }
                    Text(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.customClickable { onSecondaryTextClick() },
                        text = deliveryStatus
                    )

                    // As in the pick-up column, this condition checks the raw secondaryText, not
                    // deliveryStatus. Checking deliveryStatus would always pass, because the
                    // placeholder itself is never blank.
                    if (secondaryText.isNotBlank()) {
                        Spacer(modifier = Modifier.width(10.dp))

                        // A tap on this icon calls onSecondaryIconClick, which is separate from
                        // the text's onSecondaryTextClick. This lets the caller handle the two
                        // taps differently.
                        Image(
                            modifier = Modifier
                                .size(18.dp)
                                .customClickable { onSecondaryIconClick() },
                            painter = painterResource(id = R.drawable.drop_down_menu_icon),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(Color(0xFFAEAEB2))
                        )
                    }
                }
            }


            // Info icon
            Image(
                modifier = Modifier
                    .padding(start = 30.dp)
                    .size(30.dp)
                    .clickable { onInfoClick() },
                painter = painterResource(id = R.drawable.info_outline_icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(paletteColor25),
            )

        }
    }
}
