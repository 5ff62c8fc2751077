/*
 * UpdateDialogConfirmAction is the confirm callback of a dialog: invoking it always hides the
 * dialog through dialogVisible, then starts one activity chosen by action. The three-argument
 * constructor fixes action at 2, which selects the notification-settings branch, and passes the
 * settings flag in the urlState slot.
 */
package com.cydera.rwmanila.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * Confirm action of the dialogs: 0 opens the store page, 1 opens the URL held in [urlState],
 * any other value marks [urlState] as true and opens the app's notification settings.
 */
class UpdateDialogConfirmAction(
    private val action: Int,
    private val context: Context,
    private val dialogVisible: MutableState<Boolean>,
    private val urlState: MutableState<*>
) : () -> Unit {

    constructor(
        context: Context,
        dialogVisible: MutableState<Boolean>,
        settingsOpened: MutableState<Boolean>
    ) : this(2, context, dialogVisible, settingsOpened)

    override fun invoke() {
        when (action) {
            0 -> {
                dialogVisible.value = false
                val updateUrl = urlState.value
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.loyaltyapp")
                )
                context.startActivity(intent)
            }
            1 -> {
                dialogVisible.value = false
                // This cast throws ClassCastException unless the state holds a String, and
                // Uri.parse does not validate the text.
                val url = urlState.value as String
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            }
            else -> {
                dialogVisible.value = false
                @Suppress("UNCHECKED_CAST")
                val settingsOpened = urlState as MutableState<Boolean>
                settingsOpened.value = true
                val intent = Intent()
                // These literals are the platform's app-notification-settings action and package
                // extra. Passing this app's package name opens its own settings page.
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                context.startActivity(intent)
            }
        }
    }
}
