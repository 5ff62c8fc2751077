/*
 * Renders one voucher as a card: a header image, a claimed date or a fixed label, an optional QR
 * code for a gift code, then the headline, subtitle, terms, note and at most one action button.
 * The caller owns four MutableState flags (expanded, isClaimable, showSuccess, dialogState). The
 * card reads them to choose what to show and hands them to the button actions, so any change those
 * actions make recomposes the card. The close label only calls onToggle and never writes expanded
 * itself.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.cydera.rwmanila.R
import kotlinx.coroutines.CoroutineScope

/**
 * All body text is black on a white background whatever the theme; only the close label takes the
 * theme's primary colour. Both type and category are compared ignoring case, so "MyVouchers" or
 * "GIFT" match.
 */
@Composable
fun VoucherCard(
    onToggle: () -> Unit,
    expanded: MutableState<Boolean>,
    type: String,
    claimedDate: String,
    category: String,
    giftCode: String,
    headline: String,
    note: String,
    scope: CoroutineScope,
    onClaim: () -> Unit,
    subtitle: String,
    isClaimable: MutableState<Boolean>,
    showSuccess: MutableState<Boolean>,
    dialogState: MutableState<Boolean>
) {
    // The card takes 80% of the parent's width, and the vertical scroll lets a tall card scroll
    // inside the space it is given. A card holding the 250 dp QR code is one such case.
    Card(
        modifier = Modifier
            .fillMaxWidth(0.8f)
            .verticalScroll(rememberScrollState()),
        shape = RoundedCornerShape(15)
    ) {
        Box(modifier = Modifier) {
            // The close label exists only while expanded is true. zIndex(1f) keeps it above the
            // Column, which comes later in the Box and would otherwise be drawn over it.
            if (expanded.value) {
                // The paddings add up to 15 dp at the end, 20 dp at the bottom and 10 dp at the
                // top and start. clickable comes last, so taps anywhere in the padded area call
                // onToggle.
                Text(
                    text = stringResource(id = R.string.close).uppercase(),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .zIndex(1f)
                        .padding(end = 5.dp)
                        .padding(bottom = 10.dp)
                        .padding(10.dp)
                        .clickable { onToggle.invoke() },
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold
                )
            }

            // The paddings add up to 30 dp at the top and 20 dp on the other three sides.
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(top = 10.dp)
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.arrorwhite), contentDescription = null
                )
                Spacer(modifier = Modifier.height(5.dp))
                // For "myvouchers" the claimedDate string is shown exactly as passed, with no
                // formatting. Any other type shows the fixed resource label instead.
                if (type.equals("myvouchers", ignoreCase = true)) {
                    Text(
                        text = "Claimed Date: $claimedDate",
                        modifier = Modifier.fillMaxWidth(1F),
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    Text(
                        text = stringResource(id = R.string.re_wardwise_voucher),
                        modifier = Modifier.fillMaxWidth(1F),
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Spacer(modifier = Modifier.height(15.dp))
                // The QR code, the raw code text and their two spacers appear only for the gift
                // category with a code that has non-whitespace characters. A code of only spaces
                // skips all four.
                if(category.equals("gift", ignoreCase = true) && giftCode.isNotBlank()){
                    QRCodeImage(modifier = Modifier.size(250.dp), giftCode)
                    Spacer(modifier = Modifier.height(15.dp))
                    Text(
                        text = giftCode.toString(),
                        modifier = Modifier.fillMaxWidth(1F),
                        color = Color.Black,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                }
                // The headline is cut to four lines with an ellipsis, while the subtitle below has
                // no line limit.
                Text(
                    text = headline,
                    modifier = Modifier.fillMaxWidth(1F),
                    color = Color.Black,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(15.dp))

                // The column aligns to Start, but its text fills the full width and is centred, so
                // the subtitle still appears centred.
                Column(horizontalAlignment = Alignment.Start) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.fillMaxWidth(1F),
                        color = Color.Black,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Spacer(modifier = Modifier.height(15.dp))

                Text(
                    text = stringResource(id = R.string.terms),
                    modifier = Modifier.fillMaxWidth(1F),
                    color = Color.Black,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(5.dp))
                // This uses the same type test as the date line, so the note shows only for
                // "myvouchers".
                if (type.equals("myvouchers", ignoreCase = true)) {
                    Text(
                        text = note,
                        modifier = Modifier.fillMaxWidth(1F),
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                    )
                }
                Spacer(modifier = Modifier.height(5.dp))
                // Three outcomes: a claim button while isClaimable is true, a reset button when it
                // is false and showSuccess is true, and no button otherwise.
                if(isClaimable.value){
                    PrimaryButton(
                        stringResource(id = R.string.claim),
                        onClick = remember(type, scope, onClaim) {
                            ResumeRefreshAction(
                                type,
                                onClaim,
                                scope,
                                isClaimable,
                                showSuccess,
                                expanded,
                                dialogState
                            ) as () -> Unit
                        })
                } else {
                    if(showSuccess.value){
                        // flip is called straight from the composable body, not from a click. It
                        // therefore runs on every composition of this branch.
                        flip(scope, isClaimable, showSuccess, expanded, dialogState)
                        PrimaryButton(
                            stringResource(id = R.string.reset),
                            onClick = remember(scope) {
                                TransactionHistoryFilterAction(
                                    scope,
                                    isClaimable,
                                    showSuccess,
                                    expanded,
                                    dialogState,
                                    0
                                ) as () -> Unit
                            })
                    }
                }
            }
        }
    }
}
