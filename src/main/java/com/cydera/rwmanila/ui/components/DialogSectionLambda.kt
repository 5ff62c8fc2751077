/*
 * Shows a card saying a feature is not yet available for the named merchant, with a "scan again"
 * button and a "back to home" link. DialogSection only sizes and shapes the card.
 * DialogSectionContent builds the layout and passes both callbacks through unchanged. While
 * loading, a progress indicator is added to the same Box as the column rather than replacing it,
 * so the buttons stay composed and clickable.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.R

@Composable
fun DialogSection(
    loading: Boolean,
    name: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // Corner radius is given in percent of the card size
    Card(modifier = Modifier.fillMaxWidth(0.8f), shape = RoundedCornerShape(15)) {
        DialogSectionContent(
            loading = loading,
            name = name,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick
        )
    }
}

@Composable
private fun DialogSectionContent(
    loading: Boolean,
    name: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // A Box stacks its children in the order they are written, so the optional indicator sits
    // beneath the column that follows it.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The loading flag only adds the indicator; it does not block onPrimaryClick or
        // onSecondaryClick.
        if (loading) {
            showCenteredCircularProgressBar()
        }
        Column(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = RectangleShape
                )
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.title_not_available),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(15.dp))
            // The merchant name is joined between two localized strings, so translators can change
            // the words around it but not where the name appears.
            Text(
                text = "${stringResource(R.string.feature_1_coming_soon_the_merchant)} $name\". ${stringResource(R.string.check_later_for_details)}",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(36.dp))
            PrimaryButton(
                text = stringResource(R.string.scan_again),
                onClick = onPrimaryClick,
                modifier = Modifier
            )
            // The padding comes before clickable in the modifier chain, so the 14dp top gap lies
            // outside the touch target and only the text itself reacts to taps.
            Text(
                text = stringResource(R.string.back_to_home),
                modifier = Modifier
                    .padding(top = 14.dp)
                    .clickable { onSecondaryClick() },
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}
