package com.cydera.rwmanila

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.compose.rememberNavController
import com.cydera.rwmanila.ui.navigation.AppNavigation
import com.cydera.rwmanila.ui.theme.AppTheme

/** MainActivity's content: the theme (dark mode from the view model), the launch intent's deep link, the root graph. */
@Composable
fun AppEntryPoint(intent: Intent?, viewModel: MainViewModel) {
    val darkMode by viewModel.darkMode.collectAsState()
    // Set before the root graph is built, so the splash already sees a launch link.
    remember(intent) { viewModel.handleDeepLink(intent?.data) }
    val view = LocalView.current
    WindowInsetsControllerCompat((view.context as Activity).window, view).isAppearanceLightStatusBars = false
    AppTheme(darkMode) {
        Box(Modifier.fillMaxSize().navigationBarsPadding()) {
            AppNavigation(rememberNavController(), viewModel)
        }
    }
}
