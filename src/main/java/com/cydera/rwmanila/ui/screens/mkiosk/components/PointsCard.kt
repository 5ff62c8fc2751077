/*
 * Renders one points summary as a rounded card of three stacked texts, each in the theme's
 * onBackground colour.
 */
package com.cydera.rwmanila.ui.screens.mkiosk.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydera.rwmanila.data.remote.model.getpointssummary.MKioskPointsSummary
import com.cydera.rwmanila.ui.theme.getCustomColors

/**
 * One points summary line of the dashboard: the summary's name, its balance and the balance label.
 */
@Composable
fun PointsCard(summary: MKioskPointsSummary) {
    // The first padding leaves 20 dp of side space and 5 dp of vertical space outside the card,
    // clip and background then paint the rounded card, and the last padding insets the text by 10
    // dp; reordering these moves the background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 5.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(getCustomColors().cardBackground)
            .padding(10.dp)
    ) {
        Text(summary.name, color = MaterialTheme.colorScheme.onBackground, fontSize = 12.sp)
        // The balance string is shown as given, bold at 20 sp, between the smaller name and label.
        Text(
            summary.totalBalance,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        Text(summary.totalBalanceLabel, color = MaterialTheme.colorScheme.onBackground, fontSize = 11.sp)
    }
}
