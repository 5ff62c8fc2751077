/*
 * Wraps the injected preference store for the splash and login screen and forwards first-install
 * and notification calls to it. Both flows read their start values once, at construction. The
 * setters write to the store but never update sharedPrefFlow, and storedFlow changes only through
 * setStoredFlow.
 */
package com.cydera.rwmanila.ui.screens.splashlogin

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class SplashLoginViewModel @Inject constructor(
    private val sharedPref: ISharedPreference
): ViewModel() {

    /**
     * Compose state, so composables that read it recompose when it changes.
     */
    val isLoggingIn = mutableStateOf(false)
    val storedFlow = MutableStateFlow(sharedPref.isNotificationAllowed())
    private val sharedPrefFlow = MutableStateFlow(sharedPref.isFirstInstall())

    val exposedFlow = sharedPrefFlow

    fun isFirstInstall(): Boolean = sharedPref.isFirstInstall()

    fun setFirstInstallCompleted() = sharedPref.markFirstInstallComplete()

    fun setNotificationAllowed(allowed: Boolean) = sharedPref.setNotificationAllowed(allowed)

    /**
     * Changes only the in-memory flow; call setNotificationAllowed to persist the value.
     */
    fun setStoredFlow(allowed: Boolean) {
        storedFlow.value = allowed
    }
}
