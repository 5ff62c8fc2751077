package com.cydera.rwmanila.ui.components

import androidx.compose.runtime.Composable

/** The red app bar with a back arrow, for form screens. */
@Composable
fun TopAppBarBulletScreen(title: String, onBackClick: () -> Unit) {
    CustomAppBar(title = title, onBackPressed = onBackClick)
}
