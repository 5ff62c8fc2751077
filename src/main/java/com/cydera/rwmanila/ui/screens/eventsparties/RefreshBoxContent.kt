/*
 * Provides two refresh controls for the party screens: a themed indicator for a PullToRefreshBox,
 * and a reconnect button added as a LazyColumn item. Both read the caller's isRefreshing flag. The
 * indicator uses it to show progress, and the button uses it to stay disabled until the refresh
 * finishes.
 */
package com.cydera.rwmanila.ui.screens.eventsparties

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.PrimaryButton

/**
 * It is declared on BoxScope so that it can call Modifier.align. The scaffold passes in the same
 * state and isRefreshing it gives the box, which keeps the indicator in step with the gesture.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoxScope.RefreshBoxContent(
    state: PullToRefreshState,
    isRefreshing: Boolean
) {
    // The container is filled with onPrimary and the arc is drawn in primary, both taken from the
    // current MaterialTheme color scheme.
    PullToRefreshDefaults.Indicator(
        state = state,
        isRefreshing = isRefreshing,
        modifier = Modifier.align(Alignment.TopCenter),
        containerColor = MaterialTheme.colorScheme.onPrimary,
        color = MaterialTheme.colorScheme.primary
    )
}

/**
 * Adds exactly one item. stringResource is composable, so it is read inside the item block and not
 * in this function body.
 */
fun LazyListScope.reconnectButtonItem(isRefreshing: Boolean, onRefresh: () -> Unit) {
    item {
        // Spacers of 20 dp above and 15 dp below separate the button from the rows around it.
        Column {
        Spacer(Modifier.height(20.dp))
        // The button is disabled while isRefreshing is true, so further taps cannot call onRefresh
        // again until the caller clears the flag.
        PrimaryButton(
            text = stringResource(R.string.live_agent_reconnect),
            onClick = onRefresh,
            modifier = Modifier,
            enabled = !isRefreshing
        )
        Spacer(Modifier.height(15.dp))
        }
    }
}
