/*
 * Shows the entry screen where a user can sign in, open sign-up in a browser tab, or skip to the
 * home screen, and handles notification permission on first launch. SplashLoginScreen holds the
 * permission and dialog state and passes plain callbacks to the stateless SplashLoginContent,
 * which draws the layout. On a first install it requests POST_NOTIFICATIONS on API 33+, or, on
 * older versions with notifications switched off, offers the app settings page. A denial opens a
 * dialog that leads to settings. The permissionRequested flag links the launcher and dialog to a
 * lifecycle effect that re-reads the outcome when the screen resumes and stores it through the
 * view model.
 */
package com.cydera.rwmanila.ui.screens.splashlogin

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.cydera.rwmanila.BuildConfig
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getsignupconfig.GetSignUpConfigResponse
import com.cydera.rwmanila.ui.components.CustomDialog
import com.cydera.rwmanila.ui.components.PrimaryButton
import com.cydera.rwmanila.ui.navigation.Screen

/**
 * mainViewModel has no default, so the caller must pass the instance whose signUpConfig flow
 * drives the sign-up section and link. model defaults to a Hilt-provided instance.
 */
@Composable
fun SplashLoginScreen(
    navController: NavController,
    model: SplashLoginViewModel = hiltViewModel(),
    mainViewModel: MainViewModel
) {
    val context = LocalContext.current

    // Holds a nullable response. Click handlers read .value at click time rather than at
    // composition, so they see the latest config.
    val signUpConfig = mainViewModel.signUpConfig.collectAsStateWithLifecycle()

    // Only API 33 and above has a runtime notification permission, so older versions get an empty
    // array and never launch the request.
    val requiredPermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        else
            emptyArray()

    // Remembered without a key, so it is computed once and then changes through the launcher
    // result or the resume recheck below. Below API 33 the array is empty and all()
    // yields true.
    var granted by remember {
        mutableStateOf(
            requiredPermissions.all {
                ContextCompat.checkSelfPermission(context, it) ==
                    android.content.pm.PackageManager.PERMISSION_GRANTED
            }
        )
    }

    var showSettingsDialog by remember { mutableStateOf(false) }

    // Whether the user has been prompted for the notification permission; checked again on resume.
    var permissionRequested by remember { mutableStateOf(false) }

    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        granted = result.isNotEmpty() && result.all { it.value }
        // A denial records false, shows the settings dialog and sets permissionRequested, so
        // coming back from settings triggers the resume recheck.
        if (!granted) {
            model.setNotificationAllowed(false)
            showSettingsDialog = true
            permissionRequested = true
        } else {
            model.setNotificationAllowed(true)
        }
    }

    // Keyed on Unit, so it runs once each time the screen enters composition. The first-install
    // flag is cleared before the request, so the prompt is not repeated on a later launch even if
    // the user leaves mid-request.
    LaunchedEffect(Unit) {
        if (model.isFirstInstall()) {
            model.setFirstInstallCompleted()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(requiredPermissions)
            } else if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                // Android 12 and below: notifications are OS-granted by default.
                // If the user previously turned them off in app settings, offer to restore.
                showSettingsDialog = true
            }
        }
    }

    // Confirming opens this app's details page in system settings and sets permissionRequested so
    // the resume effect reads the new state on return. Closing records notifications as not
    // allowed and schedules no recheck.
    if (showSettingsDialog) {
        CustomDialog(
            message = stringResource(R.string.go_to_app_settings_msg),
            title = stringResource(R.string.notification_permission_title),
            confirmText = stringResource(R.string.ok),
            onSubmit = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", context.packageName, null))
                context.startActivity(intent)

                showSettingsDialog = false
                permissionRequested = true
            },
            onClose = {
                model.setNotificationAllowed(false)
                showSettingsDialog = false
            }
        )
    }

    // On resume after the user was prompted, re-read the notification permission or setting.
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    // Keyed on the lifecycle state, so it runs on every state change and acts only on RESUMED. On
    // API 33+ the permission is re-read; on older versions the system setting is re-read into
    // both model values.
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED && permissionRequested) {
            // Cleared before reading, so later resumes do nothing until the user is prompted
            // again.
            permissionRequested = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                granted = requiredPermissions.all {
                    ContextCompat.checkSelfPermission(context, it) ==
                        android.content.pm.PackageManager.PERMISSION_GRANTED
                }
                model.setNotificationAllowed(granted)
            } else {
                val enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
                model.setNotificationAllowed(enabled)
                model.setStoredFlow(enabled)
            }
        }
    }

    SplashLoginContent(
        response = signUpConfig.value,
        onSignInClick = { navController.navigate(Screen.Auth.SignIn) },
        onSignUpClick = {
            if (signUpConfig.value?.url.isNullOrEmpty().not()) {
                val signUpUrl = signUpConfig.value?.url
                val customTabs = CustomTabsIntent.Builder().build()
                customTabs.launchUrl(context, Uri.parse(signUpUrl))
                return@SplashLoginContent
            }
            val url = if (BuildConfig.FLAVOR == "LIVE") {
                BuildConfig.SIGN_UP_URL_PROD
            } else {
                BuildConfig.SIGN_UP_URL_DEV
            }

            val customTabs = CustomTabsIntent.Builder().build()
            customTabs.launchUrl(context, url.toUri())
        },
        onSkipClick = {
            navController.navigate(Screen.Main.Home) {
                // Removing the splash entry as well means Back from home does not return here.
                // Sign-in navigates without popping, so Back from sign-in comes back to this
                // screen.
                popUpTo(Screen.Auth.SplashLogin) { inclusive = true }
            }
        }
    )
}

/**
 * Stateless: it only renders the response and forwards taps to the callbacks, so it can be
 * previewed or tested without view models.
 */
@Composable
fun SplashLoginContent(
    response: GetSignUpConfigResponse?,
    onSignInClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onSkipClick: () -> Unit
) {
    Box(modifier = Modifier) {
        // Fills the Box and is cropped to cover it. The Column below is drawn on top of this
        // background.
        Image(
            painter = painterResource(R.drawable.canal),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 50.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.size(52.dp))

            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = null,
                modifier = Modifier.size(52.dp)
            )

            // Takes the height left over after the fixed spacers and content, which keeps the logo
            // near the top and pushes the buttons and skip link toward the bottom.
            Spacer(modifier = Modifier.weight(1f))
            Text(text = stringResource(id = R.string.already), color = Color.White, fontSize = 14.sp)
            Spacer(modifier = Modifier.size(10.dp))
            PrimaryButton(
                text = stringResource(id = R.string.sign_in),
                onClick = onSignInClick
            )
            // The sign-up prompt and button appear only when a response has arrived and
            // isEnabledAndroid is true. While the config is null, only sign-in and skip are shown.
            if (response?.isEnabledAndroid == true) {
                Spacer(modifier = Modifier.size(41.dp))
                Text(text = stringResource(id = R.string.no_account), color = Color.White, fontSize = 14.sp)
                Spacer(modifier = Modifier.size(10.dp))
                PrimaryButton(
                    text = stringResource(id = R.string.sign_up),
                    onClick = onSignUpClick
                )
            }

            Spacer(modifier = Modifier.size(30.dp))

            // Skip is a clickable text in the theme's primary color rather than a button.
            // onSkipClick clears this screen from the back stack.
            Text(
                text = stringResource(id = R.string.skip_now),
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.clickable { onSkipClick() }
            )

            Spacer(modifier = Modifier.size(27.dp))
        }
    }
}
