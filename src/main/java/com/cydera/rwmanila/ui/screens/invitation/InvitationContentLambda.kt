/*
 * Draws the invitation screen body as a callable class. The caller builds it with click handlers
 * and a layout variant, then invokes it with the Scaffold's padding during composition. Only the
 * top padding reaches the outer Box, so other insets come from the inner Columns' fixed padding.
 * The headed layout has two titled sections, and the second section's button shows the tournaments
 * label and icon but fires onSecondSectionClick, which defaults to onTournamentsClick.
 */
package com.cydera.rwmanila.ui.screens.invitation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.components.SecondaryButton

/**
 * Holds no state of its own, and each invoke reads only the constructor values, so one instance
 * can be invoked again on every recomposition.
 */
class InvitationContentLambda(
    private val onEventsPartiesClick: () -> Unit,
    private val onTournamentsClick: () -> Unit,
    private val variant: Int,
    // The second section's button of the headed layout (Live Chat hands its second hotline here).
    private val onSecondSectionClick: () -> Unit = onTournamentsClick
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Variant 0 shows two primary buttons; any other value shows the headed layout with secondary buttons
        when (variant) {
            0 -> {
                // Takes only the top inset from the Scaffold padding, so content starts below the
                // top bar.
                Box(
                    modifier = Modifier.padding(top = padding.calculateTopPadding())
                ) {
                    // Fills the box, insets the buttons 50dp at the sides and 40dp top and bottom,
                    // and centres them horizontally.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 50.dp, vertical = 40.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        PrimaryButton(
                            text = stringResource(R.string.events_amp_parties),
                            onClick = onEventsPartiesClick
                        )
                        // Fixed 20dp gap between the two primary buttons.
                        Spacer(modifier = Modifier.height(20.dp))
                        PrimaryButton(
                            text = stringResource(R.string.tournaments),
                            onClick = onTournamentsClick
                        )
                    }
                }
            }
            else -> {
                Box(
                    modifier = Modifier.padding(top = padding.calculateTopPadding())
                ) {
                    // Uses a uniform 20dp inset, and each section column adds 15dp sideways, so
                    // buttons sit 35dp from each side edge.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Column(
                            modifier = Modifier.padding(horizontal = 15.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(R.string.invitations_title),
                                style = MaterialTheme.typography.titleLarge
                            )
                            Spacer(modifier = Modifier.height(15.dp))
                            // Every secondary button here has a fixed 54dp height and 10dp content
                            // padding; only text, icon and handler differ.
                            SecondaryButton(
                                text = stringResource(R.string.events_and_parties_button),
                                onClick = onEventsPartiesClick,
                                modifier = Modifier.height(54.dp),
                                contentPadding = PaddingValues(10.dp),
                                icon = R.drawable.ic_events_parties
                            )
                            Spacer(modifier = Modifier.height(30.dp))
                            SecondaryButton(
                                text = stringResource(R.string.tournaments_button),
                                onClick = onTournamentsClick,
                                modifier = Modifier.height(54.dp),
                                contentPadding = PaddingValues(10.dp),
                                icon = R.drawable.ic_tournaments
                            )
                        }
                        // Separates the first section from the second title.
                        Spacer(modifier = Modifier.height(15.dp))
                        // Here spacedBy(15dp) supplies the 15dp gap between title and button,
                        // where the first section uses an explicit Spacer.
                        Column(
                            modifier = Modifier.padding(horizontal = 15.dp),
                            verticalArrangement = Arrangement.spacedBy(15.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(R.string.invitations_subtitle),
                                style = MaterialTheme.typography.titleLarge
                            )
                            // Shares the tournaments label and icon with the button above, so only
                            // the handler tells them apart; with the default parameter both fire
                            // onTournamentsClick.
                            SecondaryButton(
                                text = stringResource(R.string.tournaments_button),
                                onClick = onSecondSectionClick,
                                modifier = Modifier.height(54.dp),
                                contentPadding = PaddingValues(10.dp),
                                icon = R.drawable.ic_tournaments
                            )
                        }
                    }
                }
            }
        }
    }
}
