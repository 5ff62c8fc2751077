/*
 * Builds the settings screen: SettingsScreen gathers state from SettingsViewModel, MainViewModel
 * and the system, then hands plain values and callbacks to the stateless SettingsContent, which
 * lays out the switches and buttons. The notification and location switches never change a
 * preference directly. Tapping them opens a dialog that can send the user to the app's system
 * settings page, and each ON_RESUME reads the real permission state back into the view model.
 * Logout and error results arrive as flows that are collected once per entry into composition and
 * drive navigation and toasts.
 */
package com.cydera.rwmanila.ui.screens.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.cydera.rwmanila.ChangePin
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomAppBar
import com.cydera.rwmanila.ui.components.CustomDialog
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.components.showCustomAlertDialog
import com.cydera.rwmanila.ui.screens.settings.components.CustomSwitch
import com.cydera.rwmanila.ui.screens.settings.components.CustomSwitchClickerWithSwitch
import com.cydera.rwmanila.utils.AnalyticsUtils
import com.cydera.rwmanila.utils.BiometricUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun SettingsScreen(
    navController: NavController,
    rootNavController: NavController,
    mainViewModel: MainViewModel,
    settingsViewModel: SettingsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The value collected from savedToken is what the night mode switch shows, through
    // nightModeEnabled below.
    val savedToken = mainViewModel.savedToken.collectAsState()
    // Judging by how they are passed to SettingsContent, the first, second and third pref flows
    // back the notification, location and biometric switches.
    val firstPrefState by settingsViewModel.firstPrefStateFlow.collectAsState()
    val secondPrefState by settingsViewModel.secondPrefStateFlow.collectAsState()
    val thirdPrefState by settingsViewModel.thirdPrefStateFlow.collectAsState()
    // Checked once and kept by remember, so a change in biometric availability while the screen
    // stays composed does not show or hide the biometric row.
    val showFingerprint = remember { BiometricUtils.isBiometricAvailable(context) }
    // These are kept as MutableState objects rather than delegated values, so the sign-out state
    // can be handed to MemberLogOutAction.
    var showSignOutDialog = remember { mutableStateOf(false) }
    var showAllowLocationDialog = remember { mutableStateOf(false) }
    var showAllowNotificationDialog = remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once each time the screen enters composition and is cancelled
    // when it leaves. The two collectors are separate launches because collectLatest suspends for
    // as long as its flow lasts, so in one sequential block the second collector would never
    // start.
    LaunchedEffect(key1 = Unit) {
        AnalyticsUtils.logScreenView(context, "Settings")
        launch {
            settingsViewModel.logoutSuccessFlow.collectLatest {
                if (it) {
                    // popUpTo with inclusive removes any existing splash.login entry and
                    // everything above it on the root stack, so only the new login entry remains.
                    rootNavController.navigate("splash.login"){
                        popUpTo("splash.login"){
                            inclusive = true
                        }
                    }
                }
            }
        }
        launch {
            settingsViewModel.errorFlow.collectLatest {
                // Each error shows its message briefly and then asks MainViewModel to reload its
                // stored value.
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                mainViewModel.refreshStoredValue()
            }
        }
    }
    // Confirm hides the dialog and logs out (MemberLogOutAction); logoutSuccessFlow then leaves for the landing screen.
    if (showSignOutDialog.value)
        CustomDialog(
            message = stringResource(R.string.str_sign_out_confirmation),
            onConfirm = MemberLogOutAction(settingsViewModel, mainViewModel, showSignOutDialog),
            onDismiss = {
                showSignOutDialog.value = false
            }
        )
    if (showAllowLocationDialog.value)
        // The first lambda only closes the dialog. The second also opens this app's page in system
        // settings, where the user grants or revokes the permission.
        showCustomAlertDialog(
            stringResource(R.string.str_allow_location),
            stringResource(R.string.str_allow_location_descrp),
            stringResource(R.string.str_ok),
            {
                showAllowLocationDialog.value = false
            },
            {
                showAllowLocationDialog.value = false
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                )
            }
        )
    if (showAllowNotificationDialog.value)
        // This is the same two-action dialog as the location one, with notification texts, and it
        // leads to the same app details page.
        showCustomAlertDialog(
            stringResource(R.string.str_allow_notifications),
            stringResource(R.string.str_allow_notification_descrp),
            stringResource(R.string.str_ok),
            {
                showAllowNotificationDialog.value = false
            },
            {
                showAllowNotificationDialog.value = false
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                )
            }
        )

    // Runs on every ON_RESUME, including the first one after the screen appears and the return
    // from the system settings page, so the switches follow what the user changed there. Example:
    // if location was granted in system settings while secondPrefStateFlow holds false, the check
    // below sees true != false and stores true.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        val isNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val isLocationPermissionEnabled = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // Launched in viewModelScope so the preference write is not cancelled if the screen leaves
        // composition. The comparison skips the write when the stored value already matches.
        settingsViewModel.viewModelScope.launch {
            if(settingsViewModel.secondPrefStateFlow.value != isLocationPermissionEnabled) {
                settingsViewModel.setLocationPreference(isLocationPermissionEnabled)
            }
        }
        settingsViewModel.viewModelScope.launch {
            if(settingsViewModel.firstPrefStateFlow.value != isNotificationEnabled) {
                settingsViewModel.setNotificationPreference(isNotificationEnabled)
            }
        }
    }
    // Notification, location and biometric values come from SettingsViewModel, while night mode is
    // written through MainViewModel.
    SettingsContent(
        notificationEnabled = firstPrefState,
        allowLocation = secondPrefState,
        nightModeEnabled = savedToken.value,
        fingerprintEnabled = thirdPrefState,
        fingerprintVisible = showFingerprint,
        onAllowLocationClick = { showAllowLocationDialog.value = true },
        onNotificationClick = { showAllowNotificationDialog.value = true },
        onNightModeChange = {
            mainViewModel.setNightModeEnabled(it)
        },
        onFingerprintChange = { settingsViewModel.setFingerprintPreference(it) },
        onChangePinClick = {
            navController.navigate(ChangePin)
        },
        onSignOutClick = { showSignOutDialog.value = true },
        onBackPressed = {
            navController.popBackStack()
        },
    )
}

/**
 * Every value and action comes in as a parameter, so this layout holds no state of its own and
 * only reports taps through the callbacks.
 */
@Composable
fun SettingsContent(
    notificationEnabled: Boolean,
    allowLocation: Boolean,
    nightModeEnabled: Boolean,
    fingerprintEnabled: Boolean,
    fingerprintVisible: Boolean,
    onAllowLocationClick: () -> Unit,
    onNotificationClick: () -> Unit,
    onNightModeChange: (Boolean) -> Unit,
    onFingerprintChange: (Boolean) -> Unit,
    onChangePinClick: () -> Unit,
    onSignOutClick: () -> Unit,
    onBackPressed: () -> Unit
) {
    Column {
        CustomAppBar(title = stringResource(id = R.string.str_settings), onBackPressed = onBackPressed)
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.onSecondary)
                .padding(horizontal = 10.dp)
        ) {
            Spacer(modifier = Modifier.size(10.dp))
            // The switch shows notificationEnabled, but a tap calls onNotificationClick, which in
            // SettingsScreen only opens the permission dialog instead of flipping the value.
            CustomSwitchClickerWithSwitch(
                stringResource(R.string.str_allow_notifications),
                stringResource(R.string.str_recommended),
                notificationEnabled,
                onNotificationClick
            )
            Spacer(modifier = Modifier.size(10.dp))
            CustomSwitchClickerWithSwitch(
                stringResource(R.string.str_allow_location),
                stringResource(R.string.str_optional),
                allowLocation,
                onAllowLocationClick
            )

            Spacer(modifier = Modifier.size(10.dp))
            CustomSwitch(
                stringResource(R.string.str_night_mode),
                nightModeEnabled,
                onNightModeChange,
                fingerprintVisible,
            )
            Spacer(modifier = Modifier.size(10.dp))

            // The biometric row and its 20 dp gap appear only when fingerprintVisible is true.
            // Otherwise the 10 dp spacer above is the only gap before the Change PIN button.
            if (fingerprintVisible) {
                CustomSwitch(
                    stringResource(R.string.str_use_biometric),
                    fingerprintEnabled,
                    onFingerprintChange,
                    false,
                )
                Spacer(modifier = Modifier.size(20.dp))
            }
            // Both buttons take 80 percent of the column width and are centred by the column's
            // horizontal alignment.
            PrimaryButton(
                text = stringResource(R.string.str_change_pin),
                onClick = onChangePinClick,
                modifier = Modifier.fillMaxWidth(0.8f)
            )

            Spacer(modifier = Modifier.size(20.dp))

            PrimaryButton(
                text = stringResource(R.string.str_sign_out),
                onClick = onSignOutClick,
                modifier = Modifier.fillMaxWidth(0.8f)
            )
        }
    }
}
