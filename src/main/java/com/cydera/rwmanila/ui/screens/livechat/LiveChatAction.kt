/*
 * Implements a no-argument click handler whose behaviour is chosen by an integer kind and which
 * reads or writes the Compose state it is given. Kinds 0 and 1 log an analytics event and open the
 * dialer with the hotline string held in state. Kind 2, and any kind not listed, opens the sign-up
 * URL from a GetSignUpConfigResponse in state, but only when state is non-null. Kinds 3 and 4 set
 * a Boolean state to false, then open this app's notification settings or its app details page.
 */
package com.cydera.rwmanila.ui.screens.livechat

import adapters.StringHelpers
import com.cydera.rwmanila.data.remote.model.getsignupconfig.GetSignUpConfigResponse
import com.cydera.rwmanila.utils.AnalyticsUtils
import com.cydera.rwmanila.utils.BrowserUtils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.runtime.MutableState
import androidx.core.net.toUri

/** Click handler whose action is selected by [kind]. */
class LiveChatAction(val context: Context, val state: MutableState<*>, val kind: Int) : () -> Unit {

    /**
     * Same as the primary constructor, with the first two arguments swapped.
     */
    constructor(state: MutableState<*>, context: Context, kind: Int) : this(context, state, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {

        when(kind){

            1 ->{
                AnalyticsUtils.logEvent2(context, "Support Hotline Winford", null)
                // ACTION_DIAL only pre-fills the dialer, so no call is placed and no call
                // permission is needed. state.value must be a String or the cast throws.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(StringHelpers.concatTwo("tel:",state.value as String))).apply { }
                context.startActivity(intent)
            }

            0 -> {
                AnalyticsUtils.logEvent2(context, "Support Hotline NWR", null)

                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(StringHelpers.concatTwo("tel:",state.value as String))).apply { }
                context.startActivity(intent)
            }

            2 ->{
                if(state.value != null){
                    val getSignUpConfigResponse = state.value as GetSignUpConfigResponse
                    AnalyticsUtils.logScreenView(context, "Member Sign Up")
                    BrowserUtils.openUrl(context, getSignUpConfigResponse.url)

                 }
            }

            // The state is written before the settings screen starts, so the flag is already false
            // when the user comes back to the app.
            3 ->{
                (state as MutableState<Boolean>).value = false
                open(context)
            }

            4 ->{
                (state as MutableState<Boolean>).value = false
                openSettings(context)

            }

            else ->{
                if(state.value != null){
                    val getSignUpConfigResponse = state.value as GetSignUpConfigResponse
                    AnalyticsUtils.logScreenView(context, "Member Sign Up")
                    BrowserUtils.openUrl(context, getSignUpConfigResponse.url)

                }
            }
        }

    }

    private fun open(context: Context){
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        // NEW_TASK lets the activity start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Launch the intent
        context.startActivity(intent)
    }

    private fun openSettings(context: Context) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            "package:${context.packageName}".toUri()
        )
        context.startActivity(intent)
    }
}
