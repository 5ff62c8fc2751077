/*
 * Implements a no-argument function object that a caller invokes to ask for location access. It
 * first hides the rationale state. It then opens the app's system details settings when
 * openSettings is set, or when all of these hold: an Activity can be found from the context, fine
 * location is not granted, the system would show no rationale, and the view model reports
 * hasAcceptedTerms. Otherwise it marks a preference flag and sends the array from
 * getLocationPermissions() to the permission launcher. Results come back through the two
 * launchers, which the caller supplies.
 */
package com.cydera.rwmanila.ui.screens.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cydera.rwmanila.MainViewModel

class LocationPermissionAction(
    private val context: Context,
    private val openSettings: Boolean,
    private val settingsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val viewModel: MainViewModel,
    private val permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>,
    private val showRationale: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // This is cleared before any branch, so the rationale is hidden whichever path runs.
        showRationale.value = false

        // Unwraps ContextWrapper layers until an Activity appears. It returns null when the chain
        // ends in a context that is not a wrapper, and a null result makes shouldOpenSettings
        // false.
        fun findActivity(context: Context): Activity? {
            var ctx = context
            while (ctx is ContextWrapper) {
                if (ctx is Activity) return ctx
                ctx = ctx.baseContext
            }
            return null
        }

        val activity = findActivity(context)

        if (openSettings) {
            settingsLauncher.launch(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)
                )
            )
        } else {
            // A permission that is not granted and has no rationale to show may not bring up a
            // system dialog on a new request, so this case sends the user to settings instead.
            val shouldOpenSettings =
                activity != null &&
                        ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) &&
                        viewModel.hasAcceptedTerms

            if (shouldOpenSettings) {
                settingsLauncher.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
            } else {
                // The flag is marked before the launch, so it is recorded even if the user
                // dismisses the permission dialog.
                viewModel.sharedPreference.markHigherVersionLocationBackgroundShowed()
                val locationPermissions = getLocationPermissions()
                permissionLauncher.launch(locationPermissions)
            }
        }
    }
}
