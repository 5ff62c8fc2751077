/*
 * Lays out the pay-with-points card as a stateless composable. Every value it shows and every
 * action it triggers arrives as a parameter, so the caller owns the amount text and learns of
 * edits through onInputChange. The card stacks the merchant title, the remaining balance, a
 * prompt, a centered numeric field, an earned-amount line, two equal buttons and an instruction
 * sentence whose word "here" is a link. A spinner is added in the same Box while isLoading is
 * true, and only the top inset of paddingValues is applied.
 */
package com.cydera.rwmanila.ui.screens.paywithpoints

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.components.showCenteredCircularProgressBar
import com.cydera.rwmanila.ui.theme.getCustomColors
import com.cydera.rwmanila.ui.theme.paletteColor25

@Composable
fun PayWithPointsContent(
    isLoading: Boolean,
    title: String,
    pointsValue: String,
    subtitle: String,
    inputValue: String,
    onInputChange: (String) -> Unit,
    infoValue: String,

    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onLinkClick: () -> Unit,
    paddingValues: PaddingValues
) {
    // Only the top padding from the caller is used, which keeps the card below an app bar; the
    // bottom and side insets are not applied.
    Box(
        modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
    ) {
        // Box stacks its children, so the spinner shares the space with the card and the card
        // stays composed while loading.
        if (isLoading) showCenteredCircularProgressBar()

        // Modifier order matters here. The first 20dp padding is an outer margin. Clip and then
        // background paint a rounded card inside that margin. The last 15dp padding insets the
        // content within the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(getCustomColors().cardBackground)
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                fontSize = 30.sp,
                textAlign = TextAlign.Center
            )

            // pointsValue is joined to the label with one space and shown as given, with no number
            // formatting here.
            Text(
                text = stringResource(R.string.remaining_points_) + " " + pointsValue,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(30.dp))

            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                fontSize = 27.sp,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(20.dp))

            // remember keeps the same FocusRequester across recompositions, so the modifier on the
            // field stays bound to one requester.
            val pesoFocusRequester = remember { FocusRequester() }

            // White containers in every state plus transparent indicators remove the default
            // filled look and underline. The rounded white shape comes from the clip and
            // background on the field's own modifier.
            val textFieldColors = TextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                disabledContainerColor = Color.White,
                cursorColor = MaterialTheme.colorScheme.primary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
            )

            // The field is controlled: it shows inputValue and reports each edit through
            // onInputChange, so the text only changes if the caller writes the new value back. The
            // placeholder from InputRules shows only while the value is empty. KeyboardType.Number
            // only picks the soft keyboard, so non-digit text can still reach onInputChange and
            // validation belongs to the caller.
            TextField(
                value = inputValue,
                onValueChange = onInputChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color.White)
                    .focusRequester(pesoFocusRequester),
                textStyle = TextStyle(
                    fontSize = 28.sp,
                    color = Color.Black,
                    textAlign = TextAlign.Center
                ),

                placeholder = { Text(InputRules.getCADValue()) },

                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),

                singleLine = true,

                colors = textFieldColors
            )

            Spacer(modifier = Modifier.height(20.dp))

            // infoValue is appended after the label and a space, unformatted.
            Text(
                text = stringResource(R.string.amount_earned) + " " + infoValue,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 18.sp
            )

            Spacer(modifier = Modifier.height(30.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Both buttons use weight(1f), so they split the row width left after the 20dp
                // spacer evenly.
                PrimaryButton(
                    text = stringResource(R.string.pay),
                    modifier = Modifier.weight(1f),
                    onClick = onPrimaryClick
                )

                Spacer(modifier = Modifier.width(20.dp))

                PrimaryButton(
                    text = stringResource(R.string.clear_all),
                    modifier = Modifier.weight(1f),
                    onClick = onSecondaryClick
                )

            }

            Spacer(modifier = Modifier.height(20.dp))

            // The word "here" in the instruction text becomes a clickable link
            val linkText = stringResource(R.string.how_to_earn_reward_points)
            // Only the first occurrence is linked. The resource must contain the lowercase word
            // "here"; otherwise indexOf returns -1 and substring(0, -1) throws. Example: "Tap here
            // to edit" gives startIndex 4, the prefix "Tap ", the link "here", and a suffix
            // starting at 8.
            val startIndex = linkText.indexOf("here")
            val annotatedString = buildAnnotatedString {
                append(linkText.substring(0, startIndex))
                withStyle(style = SpanStyle(color = paletteColor25)) {
                // The clickable annotation carries no styles of its own, so its color comes from
                // the enclosing withStyle. remember keyed on onLinkClick reuses one listener until
                // the callback instance changes.
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "here",
                        styles = null,
                        linkInteractionListener = remember(onLinkClick) {
                            ClickableLinkListener(onLinkClick)
                        }
                    )) {

                    append("here")
                }
            }
            // 4 is the length of "here", so the suffix resumes right after the linked word.
            append(linkText.substring(startIndex + 4))
            }

            // The base style applies to the whole string. The link span keeps its color override
            // and inherits the italic and size.
            Text(
                text = annotatedString,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 18.sp,
                    fontStyle = FontStyle.Italic,
                    textAlign = TextAlign.Center,
                )
            )

        }
    }
}
