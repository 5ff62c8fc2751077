/*
 * Keeps the form's text, a loading flag and a changed flag as Compose state, so the screen
 * recomposes whenever they change. submit() runs local checks in order, then calls the
 * members_changePin cloud function in the background. The callback does nothing once the activity
 * is no longer active. Otherwise it clears loading and either shows the error text or stores the
 * trimmed new PIN and sets changed. Setting changed composes the confirmation dialog, whose submit
 * leads to signOut().
 */
package com.cydera.rwmanila.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import com.cydera.rwmanila.R
import com.cydera.rwmanila.customs.RWMApp
import com.cydera.rwmanila.ui.components.showCustomAlertDialog
import com.cydera.rwmanila.ui.screens.changepin.ChangePinScaffold
import com.cydera.rwmanila.ui.theme.AppTheme
import com.cydera.rwmanila.utils.ToastUtils
import com.parse.FunctionCallback
import com.parse.ParseCloud
import theme.ThemeUtils

/**
 * Changes the signed-in member's PIN: the Compose program's change-PIN screen (ChangePinScaffold,
 * with its checks) on this version's member. The members_changePin cloud function takes the
 * current and the new PIN; once it has changed it, the new PIN is stored, and the member confirms
 * the message and is signed out to sign in again with it.
 */
class ChangePINActivity : BaseActivity() {

    /**
     * Because they are fields rather than remembered state, setContent reads them directly and the
     * callbacks write them directly.
     */
    private val currentPin = mutableStateOf("")
    private val newPin = mutableStateOf("")
    private val loading = mutableStateOf(false)
    private val changed = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme(ThemeUtils.isNightModeEnabled()) {
                // The dialog exists only while changed is true; onDismiss does nothing, so only
                // its submit closes it, by way of signOut().
                if (changed.value) {
                    showCustomAlertDialog(
                        title = stringResource(R.string.password_changed),
                        message = stringResource(R.string.password_changed_message),
                        onDismiss = {},
                        onSubmit = { signOut() }
                    )
                }
                ChangePinScaffold(
                    onBack = { finish() },
                    onCurrentPinChanged = { currentPin.value = it },
                    onNewPinChanged = { newPin.value = it },
                    onSubmit = { submit() },
                    isLoading = loading.value,
                    memberId = ThemeUtils.getMemberId(),
                    currentPin = currentPin.value,
                    newPin = newPin.value
                )
            }
        }
        setScreenName("Change PIN")
    }

    private fun submit() {
        val current = currentPin.value
        val next = newPin.value
        // The first failing check wins: a blank current PIN reports enter_current_pin even when
        // the new PIN is blank too.
        val message = when {
            current.isBlank() -> R.string.enter_current_pin
            next.isBlank() -> R.string.enter_new_pin
            next.length < 6 -> R.string.password_must_be_min_characters
            !ThemeUtils.getMemberPIN().equals(current, ignoreCase = true) -> R.string.incorrect_current_pin
            // The network is checked last, so an offline member still sees the form's own errors
            // first.
            !RWMApp.isNetworkAvailable() -> R.string.cant_get_account_changes
            else -> null
        }
        if (message != null) {
            ToastUtils.showToast(this, getString(message))
            return
        }
        // Loading stays true until the callback runs, and the callback resets it only while the
        // activity is still active.
        loading.value = true
        val params = hashMapOf<String, Any>(
            "memberId" to ThemeUtils.getMemberId(),
            "old_pin" to current.trim(),
            "new_pin" to next.trim(),
            "isDev" to RWMApp.isDev,
            "isTransaction" to false
        )
        ParseCloud.callFunctionInBackground("members_changePin", params, FunctionCallback<Any> { _, e ->
            if (!BaseActivity.isActivityActive(this)) return@FunctionCallback
            loading.value = false
            if (e != null) {
                ToastUtils.showToast(this, e.message)
            } else {
                // The stored PIN changes only after the server accepts the change, so the next
                // local check in submit() compares against the new PIN.
                ThemeUtils.setPin(next.trim())
                ToastUtils.showToast(this, getString(R.string.password_change_success))
                changed.value = true
            }
        })
    }

    /** As the profile screen's sign-out: the session ends and the sign-in gate opens. */
    private fun signOut() {
        // Changed is cleared first, so the dialog is not composed again while the screen finishes.
        changed.value = false
        ThemeUtils.setSignedOut(true)
        RWMApp.resetSession()
        // Every activity in the task is finished before the sign-in gate starts, so back cannot
        // return to a screen of the old session.
        finishAffinity()
        LoginSplashActivity.start(this)
    }
}
