/*
 * Shows the inbox as a Scaffold whose top bar gets a back handler and whose body receives the
 * Scaffold's inner padding.
 */
package com.cydera.rwmanila.ui.screens.inbox

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.cydera.rwmanila.ui.components.ScreenContentRenderer
import com.cydera.rwmanila.ui.screens.settings.SettingsNavLambda

@Composable
fun InboxScreen(navController: NavController) {
    // Keyed on navController, so the same lambda survives recomposition; SettingsNavLambda is
    // built anew on every back press.
    val onBackPressed: () -> Unit = remember(navController) { { SettingsNavLambda(navController, 7).invoke() } }
    InboxScaffold(onBackPressed = onBackPressed)
}

@Composable
fun InboxScaffold(
    onBackPressed: () -> Unit
) {
    Scaffold(
        topBar = { ScreenContentRenderer(23, onBackPressed)() },
        content = { padding -> InboxContent(padding) }
    )
}
