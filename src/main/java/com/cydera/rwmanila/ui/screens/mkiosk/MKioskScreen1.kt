/*
 * Declares a composable screen taking a navigation host controller and an MKioskViewModel.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Composable
fun MKioskScreen1(
   navHostController: NavHostController,
   mKioskViewModel: MKioskViewModel
) {
}
