/*
 * Shows a confirmation card: a tinted tick icon, a fixed message from string resources and a row
 * of two PrimaryButton calls side by side, each wired to its own callback. The title parameter is
 * drawn as the left button's label, not as a heading, and buttonText labels the right button.
 * Nothing is remembered between recompositions; every text and handler comes from parameters or
 * resources on each pass.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.theme.paletteColor25

@Composable
fun PrimaryButtonCard(
    title: String,
    onClick: () -> Unit,
    buttonText: String,
    onButtonClick: () -> Unit
) {
    // Card width is 80% of the parent and its corners are 15% of its shorter side, the same as
    // MessageButtonCard.
    Card(
        modifier = Modifier.fillMaxWidth(0.8F),
        shape = RoundedCornerShape(15)
    ) {
        Box {
            Column(
                modifier = Modifier
                    .background(color = MaterialTheme.colorScheme.background, shape = RectangleShape)
                    .padding(all = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription makes the icon decorative, so accessibility services
                // skip it; the tint recolours the drawable with paletteColor25.
                Image(
                    painter = painterResource(id = R.drawable.ic_round_done_white_48),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    colorFilter = ColorFilter.tint(color = paletteColor25)
                )
                Spacer(modifier = Modifier.height(15.dp))
                // The message is read from a resource rather than a parameter, so every caller
                // shows the same text.
                Text(
                    text = stringResource(id = R.string.cant_attend_message),
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(23.dp))
                // Both buttons carry weight 1, so they split the width left after the 10dp spacer
                // equally; in a 400dp parent the card is 320dp, the padded row 280dp, and each
                // button 135dp.
                Row(
                    modifier = Modifier.fillMaxWidth(1.0f),
                    horizontalArrangement = Arrangement.Center
                ) {
                    PrimaryButton(
                        text = title,
                        onClick = onClick,
                        modifier = Modifier.weight(weight = 1.0f)
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    PrimaryButton(
                        text = buttonText,
                        onClick = onButtonClick,
                        modifier = Modifier.weight(weight = 1.0f),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(id = R.color.colorPrimaryDark),
                            contentColor = colorResource(id = R.color.colorPrimary),
                            disabledContainerColor = colorResource(id = R.color.colorPrimaryDark),
                            disabledContentColor = colorResource(id = R.color.colorPrimary)
                        )
                    )
                }
            }
        }
    }
}
