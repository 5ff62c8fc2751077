/*
 * Holds a raffle's data and its activate callback as constructor fields, and draws them when the
 * caller invokes the instance with the Scaffold padding. countDown and siteBackgroundColor are
 * states read during composition, so changes the caller makes to them redraw the timer and the box
 * colour. The other fields are fixed for each instance, so a new item or a new loading flag takes
 * a new wrapper. While loading, a spinner sits over the scrolling column.
 */
package com.cydera.rwmanila.ui.screens.raffledrawdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getraffledraw.RaffleDrawEntitlement
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.theme.getCustomColors

/**
 * Body of the raffle details screen (written from its caller, RaffleDrawDetailsContent): the
 * banner, the raffle's name and instruction, the member's entries, then the draw date and the
 * countdown on the site colour (red when the member's current site is not valid for the raffle),
 * and the activate button when the raffle has one. The button hands the entitlement assignment id
 * to onActivate.
 */
class RaffleDrawDetailsContentWrapper(
    private val isLoading: Boolean,
    private val item: RaffleDrawEntitlement,
    private val drawDateDisplay: String,
    private val countDown: State<String>,
    private val siteBackgroundColor: MutableIntState,
    private val onActivate: (String) -> Unit,
) {
    /**
     * Because of operator invoke, the caller can write wrapper(padding) inside its Scaffold
     * content.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // A Box lets the spinner overlay the content rather than push it down.
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // The banner uses imageBanner, and falls back to imageURL only when imageBanner is
            // null. A blank imageBanner hides the image even if imageURL is set. The app logo
            // shows while the image loads and if loading fails.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(20.dp)
            ) {
                (item.imageBanner ?: item.imageURL)?.takeIf { it.isNotBlank() }?.let { url ->
                    AsyncImage(
                        model = url,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(180.dp)
                            .clip(RoundedCornerShape(10.dp)),
                        placeholder = painterResource(id = R.drawable.app_logo),
                        error = painterResource(id = R.drawable.app_logo),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                Text(
                    text = item.entitlementAssignmentName,
                    color = getCustomColors().textColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(text = item.entitlementAssignmentInstruction, color = getCustomColors().textColor)
                Spacer(modifier = Modifier.height(16.dp))
                // Shows as the localized label, a colon, then the raw entry count, for example "…:
                // 3".
                Text(
                    text = "${stringResource(R.string.raffle_entries)}: ${item.raffleEntries}",
                    color = getCustomColors().textColor,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(16.dp))
                // siteBackgroundColor holds a colour resource id, not a colour, and colorResource
                // resolves it, so the value must always be a valid colour id.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(colorResource(id = siteBackgroundColor.intValue))
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // drawDateDisplay fills the format argument of the draw-date string. Black
                    // text is used because it sits on the site colour.
                    Text(text = stringResource(R.string.raffle_details_draw_date, drawDateDisplay), color = Color.Black)
                    Spacer(modifier = Modifier.height(8.dp))
                    // Reading countDown.value here subscribes this scope to it, so each new value
                    // redraws the text.
                    Text(text = countDown.value, color = Color.Black, fontWeight = FontWeight.Bold)
                }
                // With no buttonActivate label, both the spacer and the button are left out.
                item.buttonActivate?.let { label ->
                    Spacer(modifier = Modifier.height(20.dp))
                    // The button is enabled only when buttonActivateEnabled is exactly true, so
                    // null counts as false, and only while no load is running. The id reaches
                    // onActivate as a string through toString.
                    PrimaryButton(
                        text = label,
                        onClick = { onActivate(item.entitlementAssignmentId.toString()) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = item.buttonActivateEnabled == true && !isLoading
                    )
                }
            }
            // Drawn after the column, so the spinner sits on top of it, centred.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
