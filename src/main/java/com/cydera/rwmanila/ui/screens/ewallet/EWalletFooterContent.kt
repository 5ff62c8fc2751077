package com.cydera.rwmanila.ui.screens.ewallet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The last row of the wallet list: a spinner while a load runs outside pull-to-refresh. Retry and
 * the transactions link are the section's buttons above the wallets.
 */
@Composable
fun EWalletFooterContent(showLoader: Boolean, refreshing: Boolean, onRetry: () -> Unit, onLoadMore: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp), contentAlignment = Alignment.Center) {
        if (showLoader && !refreshing) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
        }
    }
}
