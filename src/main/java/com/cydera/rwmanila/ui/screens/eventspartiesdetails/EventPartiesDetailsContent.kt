/*
 * Renders one invitation read-only from the passed ActiveInvitation and three MutableStates that
 * the calling screen owns and writes. This composable only reads them, so the table and seat lines
 * appear or change when the caller sets companionsExpanded and the two lines. The "can't attend"
 * button hands its tap to onRedeem and is disabled while loading; meanwhile a centred spinner is
 * drawn over the card.
 */
package com.cydera.rwmanila.ui.screens.eventspartiesdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import com.cydera.rwmanila.ui.components.CenteredCircularProgresBar
import com.cydera.rwmanila.ui.components.PrimaryButton

/**
 * ScreenContentRenderer variant of the details screens' top bar: a back button only, the same bar
 * the tournament details screen asks for by number.
 */
const val HEADER_DETAILS_ACTION_BACKONLY = 19

/**
 * Body of the event and tournament details screens: the invitation card, the table and seat lines
 * when the caller has filled them (companionsExpanded), and the "can't attend" button.
 */
@Composable
fun EventPartiesDetailsContent(
    modifier: Modifier = Modifier,
    loading: Boolean,
    invitation: ActiveInvitation,
    companionsExpanded: MutableState<Boolean>,
    firstLine: MutableState<String>,
    secondLine: MutableState<String>,
    onRedeem: () -> Unit
) {
    Box(modifier = modifier.fillMaxSize()) {
        // Modifier order matters here. verticalScroll is outermost, so the whole padded card
        // scrolls. padding comes before clip and background, so the 20 dp margin stays outside the
        // dark rounded card.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(20.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(colorResource(R.color.black_secondary))
        ) {
            // A null or blank URL skips the image entirely, so the card starts with the text. A
            // URL that fails to load shows rw_logo in the 200 dp slot instead.
            if (!invitation.imageUrl.isNullOrBlank()) {
                AsyncImage(
                    model = invitation.imageUrl,
                    contentDescription = invitation.imageUrl,
                    modifier = Modifier
                        .height(200.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp)),
                    placeholder = painterResource(R.drawable.rw_logo),
                    error = painterResource(R.drawable.rw_logo)
                )
            }
            Column(modifier = Modifier.padding(20.dp)) {
                Text(text = invitation.entitlementName, color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(10.dp))
                Text(text = invitation.entitlementSummary, color = Color.Black)
                Spacer(modifier = Modifier.height(10.dp))
                Text(text = invitation.promoInstruction, color = Color.Black)
                Spacer(modifier = Modifier.height(10.dp))
                Text(text = invitation.memberName, color = Color.Black, fontWeight = FontWeight.Bold)
                // The companion name shows only when isCompanion is set and the name is non-blank;
                // either condition alone is not enough.
                if (invitation.isCompanion && !invitation.companionName.isNullOrBlank()) {
                    Text(text = invitation.companionName, color = Color.Black)
                }
                // Both lines are drawn as they stand, even when empty; only the caller's flag
                // decides whether they appear.
                if (companionsExpanded.value) {
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(text = firstLine.value, color = Color.Black)
                    Text(text = secondLine.value, color = Color.Black)
                }
                Spacer(modifier = Modifier.height(20.dp))
                PrimaryButton(
                    text = stringResource(R.string.cant_attend),
                    onClick = onRedeem,
                    enabled = !loading
                )
            }
        }
        // The spinner is drawn after the Column in the same Box, so it lies over the card instead
        // of replacing it.
        if (loading) {
            CenteredCircularProgresBar()
        }
    }
}
