/*
 * A callback object whose behaviour is chosen by kind. Kind 0 repeats the settings-result
 * permission recheck, kind 1 repeats the permission-request recheck, and any other value treats
 * the argument as a Voucher. The two MutableStates belong to the caller, so every branch writes
 * straight into that caller's UI state.
 */
package com.cydera.rwmanila.ui.screens.main

import android.content.Context
import androidx.compose.runtime.MutableState
import com.cydera.rwmanila.data.remote.model.getvoucherlist.Voucher
import com.cydera.rwmanila.utils.AnalyticsUtils

class MainScreenCallback(
    private val kind: Int,
    private val context: Context,
    private val permissionGranted: MutableState<Boolean>,
    private val showSettingsAlert: MutableState<Any?>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                permissionGranted.value =
                    allLocationPermissionsGranted(context) && hasBackgroundLocationPermission(context)

                if (!permissionGranted.value) {
                    showSettingsAlert.setStateValue(true)
                }
            }
            1 -> {

                // Only the background result controls the help alert. On Android 10 and below it
                // is always true, so no alert is shown there.
                val hasBackgroundLocationPermission = hasBackgroundLocationPermission(context)
                permissionGranted.value = allLocationPermissionsGranted(context) &&
                        hasBackgroundLocationPermission

                if (!hasBackgroundLocationPermission) {
                    showSettingsAlert.setStateValue(true)
                }
            }
            else -> {
                // The cast throws if p1 is null or is not a Voucher.
                val response = p1 as Voucher
                // The status comparison ignores case, so "claimed" and "Printed" also log the
                // analytics event.
                if(response.status.equals(other = "CLAIMED", ignoreCase = true) ||
                    response.status.equals(other = "PRINTED", ignoreCase = true)){
                    AnalyticsUtils.logEvent2(
                        context = context,
                        eventName = "Voucher Redeemed",
                        eventParams = response.entitlementName,
                    )
                }
                permissionGranted.value = true
                // showSettingsAlert is typed Any?, so in this branch it holds the voucher itself
                // instead of a Boolean.
                showSettingsAlert.value = response
            }
        }
    }
}
