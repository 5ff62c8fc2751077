/*
 * Draws a voucher screen from values and callbacks passed in at construction. The screen has a
 * header row, a voucher list or an empty-state message, and a bottom bar with a submit button. The
 * header holds a summary text with a dropdown menu, from and to date fields and a back arrow. The
 * class keeps no state of its own: every tap is passed to the matching callback, so changes such
 * as the menu opening or a date being picked appear only after the caller supplies new values. The
 * caller invokes it with PaddingValues, and only the top inset is applied.
 */
package com.cydera.rwmanila.ui.screens.myvouchers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomLoaderBackdrop
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.screens.myvouchers.components.ClickableDateText
import com.cydera.rwmanila.ui.screens.myvouchers.components.VoucherItem
import com.cydera.rwmanila.ui.theme.getCustomColors
import com.cydera.rwmanila.ui.theme.paletteColor25
import kotlin.text.isBlank

/**
 * Every property is read-only, so a rendered screen reflects one fixed set of values; to show a
 * changed date, list or menu state, the caller must invoke an instance holding the new values.
 */
class MyVouchersContentLambda(
    val isLoading: Boolean,
    val onBackClick: () -> Unit,
    val onSummaryClick: () -> Unit,
    val summaryText: String,
    val isMenuExpanded: Boolean,
    val onMenuDismiss: () -> Unit,
    val onMenuItemClick: (String) -> Unit,
    val fromDate: String,
    val onFromDateClick: () -> Unit,
    val toDate: String,
    val onToDateClick: () -> Unit,
    val vouchers: List<Voucher>,
    val onVoucherClick: (Voucher) -> Unit,
    val onSubmitClick: () -> Unit
) {
    /**
     * Declared as operator invoke so an instance can be called like a function, for example
     * content(padding), wherever a composable taking PaddingValues is expected.
     */
    @Composable
    operator fun invoke(scope: PaddingValues) {
        // Only the top inset from the padding is used, so bottom, start and end insets are left to
        // the surrounding layout.
        Box(
            modifier = Modifier
                .padding(top = scope.calculateTopPadding())
        ) {

            // The loader backdrop is added to the same Box as the content only while isLoading is
            // true; the Column below is still composed either way.
            if (isLoading) {
                CustomLoaderBackdrop(null)
            }

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // -------------------- My Voucher --------------------//
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .background(colorResource(R.color.backgroundMenu), shape = RectangleShape)
                        .padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // This column and the two date columns each take weight 1f, so they split the
                    // width left after the dividers and the fixed 30dp back arrow equally.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 5.dp, end = 5.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {


                        Text(
                            text = stringResource(R.string.txtMyVoucherAlias),
                            modifier = Modifier,
                            color = colorResource(R.color.white),
                            fontSize = 12.sp
                        )

                        // Weight 0.9f inside the column, together with the row's IntrinsicSize.Min
                        // height, gives this Box the vertical space left under the alias label, so
                        // the dropdown anchors beneath the summary text.
                        Box(
                            modifier = Modifier
                                .weight(0.9f)
                        ) {
                            // Tapping the summary only reports the click; opening the menu depends
                            // on the caller setting isMenuExpanded to true.
                            Text(
                                text = summaryText,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onSummaryClick() },
                                color = colorResource(R.color.white),
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center
                            )
                            // Whether the menu shows depends only on isMenuExpanded; a back press
                            // or an outside tap calls onMenuDismiss, and the menu stays open until
                            // the caller passes false.
                            DropdownMenu(
                                expanded = isMenuExpanded,
                                onDismissRequest = { onMenuDismiss() },
                                modifier = Modifier.background(Color.White, shape = RectangleShape),
                                properties = PopupProperties(
                                    focusable = true,
                                    dismissOnBackPress = true,
                                    dismissOnClickOutside = true,
                                    securePolicy = SecureFlagPolicy.Inherit
                                )
                            ) {
                                // Each entry in Items becomes one menu row. A click first reports
                                // the chosen text through onMenuItemClick and then calls
                                // onMenuDismiss, so the caller gets the choice before the request
                                // to close.
                                Items.forEach { item ->
                                    DropdownMenuItemContentOneLine(
                                        contentAlignment = Alignment.CenterStart,
                                        text = item,
                                        onClick = {
                                            onMenuItemClick(item)
                                            onMenuDismiss()
                                        })
                                }
                            }
                        }
                    }

                    // Separates the summary section from the date pickers at the row's full
                    // intrinsic height.
                    VerticalDivider(thickness = 1.dp, color = colorResource(id = R.color.dividerColor))

                    //--------------- Date Picker ---------------//

                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 5.dp, end = 5.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.txtFromDate),
                            modifier = Modifier,
                            color = colorResource(R.color.white),
                            fontSize = 12.sp
                        )

                        // isBlank treats both an empty string and whitespace as unset, so fromDate
                        // of "" or "  " shows the format hint, while any other value is shown as
                        // given.
                        val dateFromText = if (fromDate.isBlank()) {
                            stringResource(R.string.txtDateFormat)
                        } else {
                            fromDate
                        }

                        // The from field forwards taps to onFromDateClick; the picked date comes
                        // back only through a new fromDate value.
                        ClickableDateText(dateFromText, onFromDateClick)
                    }

                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 5.dp, end = 5.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The empty label takes the same 12sp line height as the from label, so
                        // the to-date field lines up with the from-date field.
                        Text(
                            text = "",
                            modifier = Modifier,
                            fontSize = 12.sp
                        )


                        // Same blank check as the from date, but with its own hint string for the
                        // end of the range.
                        val dateToText = if (toDate.isBlank()) {
                            stringResource(R.string.txtDateFormatTo)
                        } else {
                            toDate
                        }

                        // The to field forwards taps to onToDateClick; the picked date comes back
                        // only through a new toDate value.
                        ClickableDateText(dateToText, onToDateClick)
                    }

                    // Separates the date pickers from the back arrow.
                    VerticalDivider(thickness = 1.dp, color = colorResource(id = R.color.dividerColor))

                    // The arrow is tinted with paletteColor25 and has no content description, so
                    // it carries no spoken label for accessibility services.
                    Image(
                        painter = painterResource(id = com.cydera.rwmanila.R.drawable.back_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 5.dp, end = 5.dp)
                            .size(30.dp)
                            .clickable {
                                // The back action is only forwarded; navigation is up to the
                                // caller.
                                onBackClick()
                            },
                        colorFilter = ColorFilter.tint(color = paletteColor25)
                    )
                }

                //------------------ vouchers List Section -----------------//
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start
                ) {


                    // A non-empty list is shown in a LazyColumn, which composes only the rows on
                    // screen. Each row passes its voucher to onVoucherClick when tapped.
                    if (vouchers.isNotEmpty()) {
                        LazyColumn {
                            items(vouchers) { voucher ->
                                VoucherItem(onClick = onVoucherClick, item = voucher)
                            }
                        }
                    } else {
                        // The empty message is held back while loading, so "no vouchers" does not
                        // flash before the first results arrive; with an empty list and isLoading
                        // false it shows 100dp below the header.
                        if (!isLoading) {
                            Text(
                                text = stringResource(R.string.txtNoVoucherAvailable),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 100.dp),
                                color = getCustomColors().emptyTextColor,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }

                //------------ Button Row -------------//


                Row(
                    modifier = Modifier
                        .background(getCustomColors().buttonBarBackground, shape = RectangleShape)
                        .padding(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Submit passes no arguments, so the caller must already hold the chosen dates
                    // and selection from the earlier callbacks.
                    PrimaryButton(
                        text = stringResource(R.string.txtSubmit),
                        onClick = onSubmitClick
                    )
                }
            }
        }
    }
}
