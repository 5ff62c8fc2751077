/*
 * Renders one active invitation as a rounded card with an optional remote image, the entitlement
 * name and summary, and a right-aligned action button. The button's label, colors and enabled flag
 * are chosen from the invitation's isConfirmed string on every composition. Pressing the button
 * hands the whole item back through onClick, so the caller decides what confirming or completing
 * does.
 */
package com.cydera.rwmanila.ui.screens.eventsparties.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation
import com.cydera.rwmanila.ui.components.PrimaryButton

@Composable
fun EventsPartiesItem(
    item: ActiveInvitation,
    onClick: (ActiveInvitation) -> Unit
) {

    // The button state starts empty and disabled. If isConfirmed matches none of "Not",
    // "Confirmed" or "Canceled", nothing below overwrites it: the button then has no text, or
    // keeps the last recognised choice, since remember holds these values across recompositions.
    var btnTitle by remember { mutableStateOf("") }
    var btnEnabled by remember { mutableStateOf(false) }

    // Colors are held as resource ids rather than Color values and are only resolved with
    // colorResource when the button is built.
    var btnContainerColor  by remember { mutableIntStateOf(R.color.primary) }
    var btnContentColor  by remember { mutableIntStateOf(R.color.black) }
    // Button text, colors and enabled state follow the invitation's confirmation status
    if(item.isConfirmed == "Not"){
        btnEnabled = true
        btnContainerColor  = R.color.button
        btnTitle = stringResource(R.string.confirm_registration)
        btnContentColor  = R.color.black
    }else if (item.isConfirmed == "Confirmed") {
        btnEnabled = true
        btnContainerColor  = R.color.button
        btnTitle = stringResource(R.string.complete_ticket)
        btnContentColor  = R.color.black
    }else if (item.isConfirmed == "Canceled") {
        btnEnabled = false
        btnContainerColor  = R.color.primary
        btnTitle = stringResource(R.string.expired)
        btnContentColor  = R.color.disbled
    }

    // Padding comes before clip and background, so the 20dp gap lies outside the rounded dark card
    // rather than inside it.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 20.dp)
            .clip(shape = RoundedCornerShape(10.dp))
            .background(colorResource(R.color.black_secondary)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val imageUrl = item.imageUrl
        // A null or blank URL skips the image entirely, so the card begins with the text. A
        // non-blank URL that fails to load still takes 200dp and shows the logo as both
        // placeholder and error image.
        if(!imageUrl.isNullOrBlank()) {
            AsyncImage(
                model = item.imageUrl,
                contentDescription = item.imageUrl,
                modifier = Modifier
                    .height(200.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp)),
                placeholder = painterResource(R.drawable.rw_logo),
                error = painterResource(R.drawable.rw_logo),

                )
        }

        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.entitlementName,
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = item.entitlementSummary,
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black
            )

            Spacer(modifier = Modifier.height(10.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted spacer takes all free width in the row, pushing the fixed 150dp
                // button to the right edge.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )

                // The disabled colors reuse the same ids as the enabled ones. In the Canceled
                // state the disabled look therefore comes only from the primary and disbled
                // resources chosen above, not from any default dimming.
                PrimaryButton(
                    text = btnTitle,
                    onClick = { onClick(item) },
                    modifier = Modifier
                        .width(150.dp)
                        .height(40.dp),
                    enabled = btnEnabled,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = btnContainerColor),
                        contentColor = colorResource(id = btnContentColor),
                        disabledContainerColor = colorResource(id = btnContainerColor),
                        disabledContentColor = colorResource(id = btnContentColor),
                    )
                )
            }
        }
    }
}
