/*
 * Hosts the main screen's bottom-bar navigation and drives the location-permission flow. On first
 * composition, if foreground location permission, or background location on Android 11 and later,
 * is missing, a dialog is shown. Confirming the dialog either requests runtime permissions or
 * opens the app's settings page, and it also starts a voucher-list fetch. Three activity-result
 * launchers write their results back into initialPermissionsGranted and showSettingsAlert, and
 * showSettingsAlert decides whether a help alert is composed. The Scaffold hosts the navigation
 * graph and exposes the root controller through LocalRootNavController.
 */
package com.cydera.rwmanila.ui.screens.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomDialog
import com.cydera.rwmanila.ui.components.showCustomAlertDialog
import com.cydera.rwmanila.ui.navigation.LocalRootNavController
import com.cydera.rwmanila.ui.screens.main.components.BottomBar

@Composable
fun MainScreen(
    controller: NavHostController = rememberNavController(),
    rootNavController: NavController,
    mainViewModel: MainViewModel
) {

    val context = LocalContext.current

    // This value is recomputed on each recomposition, but initialPermissionsGranted is remembered,
    // so it keeps its first result until a launcher callback updates it.
    val locationPermissionsGranted = allLocationPermissionsGranted(context)
    val initialPermissionsGranted = remember {
        mutableStateOf(
            locationPermissionsGranted && hasBackgroundLocationPermission(context)
        )
    }
    val showSettingsAlert = remember { mutableStateOf(false) }
    val showMainDialog = remember { mutableStateOf(false) }

    // Settings launcher callback
    val settingsResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        // After returning from the settings page, both permission checks are rerun, and the help
        // alert is shown if either is still missing.
        initialPermissionsGranted.value = allLocationPermissionsGranted(context) &&
                hasBackgroundLocationPermission(context)

        if (!initialPermissionsGranted.value) {
            showSettingsAlert.value = true
        }
    }

    // Permission launcher callback
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // Only the background result decides whether the help alert is shown. Example: on Android
        // 9 the background check always returns true, so denying fine location leaves the flag
        // false and shows no alert.
        val backgroundLocationGranted =
            hasBackgroundLocationPermission(context)

        initialPermissionsGranted.value =
            allLocationPermissionsGranted(context) && backgroundLocationGranted

        if (!backgroundLocationGranted) {
            showSettingsAlert.value = true
        }
    }

    // This launcher is used from the main dialog when foreground permissions are missing.
    val settingsPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) {
        initialPermissionsGranted.value =
            allLocationPermissionsGranted(context) && hasBackgroundLocationPermission(context)

        if (!initialPermissionsGranted.value) {
            // Foreground location is granted but background is not, so background location is
            // requested on its own in a second request.
            if (allLocationPermissionsGranted(context)) {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                )
            } else {
                showSettingsAlert.setStateValue(true)
            }
        }
    }

    // The Unit key makes this run once each time the screen enters composition; it reads the
    // remembered flag, not a fresh check.
    LaunchedEffect(key1 = Unit) {
        if (!initialPermissionsGranted.value) {
            showMainDialog.setStateValue(true)
        }
    }

    if (showSettingsAlert.value) {
        val msg = stringResource(R.string.voucher_settings_help_text)

        showCustomAlertDialog(
            message = msg,
            onDismiss = {
                showSettingsAlert.setStateValue(false)
            },
            onSubmit = {
                showSettingsAlert.setStateValue(false)
            }
        )
    }

    if (showMainDialog.value) {
        val mainMsg = stringResource(R.string.alert_msg_stay_in_the_app)
        val canceltxt = stringResource(R.string.cancel)
        val yesText = stringResource(R.string.open_settings)

        CustomDialog(
            title = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                stringResource(R.string.alert_permission_android_android_10)
            } else {
                stringResource(R.string.alert_permission_required)
            },
            message = mainMsg,
            confirmText = yesText,
            dismissText = canceltxt,
            onSubmit = {
                showMainDialog.setStateValue(false)
                if (!locationPermissionsGranted) {
                    // On API 29 this single request includes background location. Otherwise
                    // background location is requested later through permissionLauncher.
                    settingsPermissionLauncher.launch(getLocationPermissions())
                } else {
                    // Foreground permissions are granted, so the user is sent to this app's
                    // details page in settings; the result returns through settingsResultLauncher.
                    settingsResultLauncher.launch(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts(
                                "package",
                                context.packageName,
                                null
                            )
                        )
                    )
                }
                mainViewModel.getVoucherList()
            },
            onClose = {
                showMainDialog.setStateValue(false)
                showSettingsAlert.setStateValue(true)
            }
        )
    }

    Scaffold(
        bottomBar = { BottomBar(navController = controller) },
        content = { padding ->
            CompositionLocalProvider(
                LocalRootNavController provides rootNavController
            ) {
                // The Scaffold padding is passed down so the navigation content is laid out clear
                // of the bottom bar.
                NavigationDecorator(navigationHostController = controller, mainViewModel = mainViewModel, modifier = Modifier.padding(padding))
            }
        }
    )
}

/**
 * Every permission in the array must be granted. On API 29 the array includes background location,
 * so this result covers it too.
 */
fun allLocationPermissionsGranted(context: Context): Boolean =
    getLocationPermissions().all {
        ContextCompat.checkSelfPermission(context, it) ==
                PackageManager.PERMISSION_GRANTED
    }

// Up to Android 10 no separate background location check is made.
fun hasBackgroundLocationPermission(context: Context): Boolean =
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
        true
    } else {
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

/**
 * The in Boolean bound lets this also set a MutableState<Any?>, as MainScreenCallback does.
 */
fun MutableState<in Boolean>.setStateValue(value: Boolean) {
    this.value = value
}

fun getLocationPermissions(): Array<String> =
    when {
        // Only API 29 requests background location together with the foreground permissions. On
        // later versions it is requested separately, and the permission does not exist below 29.
        Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )

        else -> arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
