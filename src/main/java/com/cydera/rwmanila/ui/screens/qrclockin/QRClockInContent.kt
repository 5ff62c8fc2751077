/*
 * Renders a scrollable, centred clock-in screen from values that are handed in ready-made: an
 * optional loader backdrop, a QR code, three text lines, a scan-status line and a progress bar.
 * All state arrives through the constructor, and invoke only reads it. Nothing here derives one
 * value from another, so the caller must keep scanCount, maxScans and progressFraction consistent
 * with each other.
 */
package com.cydera.rwmanila.ui.screens.qrclockin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomLoaderBackdrop
import com.cydera.rwmanila.ui.components.QRCodeImage

/**
 * Because invoke is an operator, an instance is called like a composable function, for example
 * QRClockInContent(...)(paddingValues) inside a Scaffold body.
 */
class QRClockInContent(
    val showLoader: Boolean,
    val qrContent: String,
    val heading: String,
    val nameLabel: String,
    val idLabel: String,
    val scanCount: Int,
    val maxScans: Int,
    val progressFraction: Float,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Scrolling keeps the column reachable on short screens. Box draws its children in order,
        // so anything declared later paints on top of anything declared earlier.
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.Center,
        ) {
            // The backdrop is declared before the Column, so the column's content is drawn over it
            // rather than beneath it.
            if (showLoader) {
                CustomLoaderBackdrop()
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 48.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // When qrContent is blank, for example before any payload has arrived, the 250dp
                // image is left out entirely and the texts move up to fill its place.
                if (qrContent.isNotBlank()) {
                    QRCodeImage(modifier = Modifier.size(250.dp), text = qrContent)
                }

                Text(
                    text = heading,
                    modifier = Modifier.padding(top = 13.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                )
                Text(
                    text = stringResource(R.string.qrClockInName) + " " + nameLabel,
                    modifier = Modifier.padding(top = 5.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                )
                Text(
                    text = stringResource(R.string.qrClockInID) + " " + idLabel,
                    modifier = Modifier.padding(top = 5.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                )
                // The range check picks the message. With maxScans = 3, a scanCount of 2 formats
                // the count, while 0 or 4 falls back to the max string. If maxScans is below 1,
                // the range is empty and the max string always shows.
                val scanText = if (scanCount in 1..maxScans) {
                    // String.format uses the default locale, so the resource needs exactly one
                    // placeholder that accepts an Int.
                    stringResource(R.string.qrClockInScanString).format(scanCount)
                } else {
                    stringResource(R.string.qrClockInScanStringMax)
                }
                Text(
                    modifier = Modifier.padding(top = 30.dp),
                    text = scanText,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onBackground,
                )
                // LinearProgressIndicator takes a lambda here. Keying remember on progressFraction
                // rebuilds the lambda whenever the value changes, so the bar never reads a stale
                // captured fraction.
                val progress = remember(scanCount, progressFraction) { { progressFraction } }
                // The track uses the same brand colour at 30% alpha, so the unfilled part reads as
                // a lighter shade of the bar.
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 7.dp),
                    color = colorResource(R.color.marlin_blue),
                    trackColor = colorResource(R.color.marlin_blue).copy(alpha = 0.3f),
                    strokeCap = StrokeCap.Square,
                )
            }
        }
    }
}
