/*
 * ActionDispatcher is a no-argument function object whose invoke picks a behaviour by variant and
 * casts its three untyped slots to whatever that branch needs. Most branches flip Compose
 * MutableState flags or forward calls to supplied lambdas. Variant 7 draws a View region into a
 * bitmap, and any unmatched variant starts a live chat session. The casts are not checked against
 * the call site, so a dispatcher built with a wrong slot type fails with ClassCastException,
 * either at the cast or when the value is first read.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.View

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.navigation.NavController

import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchConfig
import com.sinch.chat.sdk.SinchIdentity
import com.sinch.chat.sdk.SinchRegion
import com.sinch.chat.sdk.SinchStartChatOptions
import com.sinch.chat.sdk.SinchUI
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.customs.SinchConstants
import com.cydera.rwmanila.ui.screens.mkiosk.ProfileMenus
import com.cydera.rwmanila.utils.AnalyticsUtils
import com.cydera.rwmanila.utils.NavUtils

import app.ui.dispatch.MultiCallFunction

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kotlin.math.roundToInt

/**
 * The constructor takes the slots in the order first, third, second, and every branch reads them
 * by name, so positional call sites must follow that order.
 */
class ActionDispatcher(
    val first: Any?,
    val third: Any?,
    val second: Any?,
    val variant: Int
) : () -> Unit {
    // The two secondary constructors (variants 18 and 15) took Braze types under shrunk names that
    // no library holds; nothing builds them, so they are cut with their variants.

    override fun invoke(): Unit = when (variant) {
        // Variants 0 to 5 and 14 to 18 ran Braze, Compose runtime, Room and BringIntoView internals
        // under shrunk names that no library holds, variant 6 called date and toast helpers that
        // exist nowhere, and the bottom-bar branch called NavController members under shrunk names;
        // nothing builds them, so they are cut. Every other variant runs the live-chat setup (10).
        13 -> {
            (first as MutableState<Boolean>).value = false
            // The dialog flag in first is cleared on every call, but the back stack is popped only
            // when third is true.
            if ((third as MutableState<Boolean>).value) {
                NavUtils.popBackStackSafely(second as NavController)
            }
            Unit
        }

        // first runs before third, and third receives second as given, including null.
        12 -> {
            (first as Function0<Unit?>).invoke()
            (third as Function1<String?, Unit?>).invoke(
                second as String?
            )
            Unit
        }

        11 -> {
            val onMenuClick = (first as Function1<ProfileMenus?, Unit?>)
            val menu = third as ProfileMenus
            onMenuClick.invoke(menu)
            // The match ignores case, so "INBOX" matches and "Inbox Messages" does not; only a
            // match clears second.
            if (menu.label.equals("Inbox", true)) {
                (second as MutableState<Boolean?>).value = false
            }
            Unit
        }

        9 -> {
            // Both text fields are reset only when first is false; when it is true they keep their
            // contents.
            if (!((first as MutableState<Boolean>).value)) {
                (third as MutableState<String>).value = ""
                (second as MutableState<String>).value = ""
            }
            Unit
        }

        8 -> {
            (third as MutableState<Boolean>).value = false
            // third is cleared before this line, so it stays cleared even if the non-null
            // assertion here throws because second holds null.
            val shouldFinish = (second as MutableState<Boolean?>).value!!
            // A null activity in first skips finishAffinity without error.
            if (shouldFinish) {
                (first as Activity?)?.finishAffinity()
            }
            Unit
        }

        7 -> {
            // Null bounds mean nothing is drawn and the callback in first is never invoked.
            val bounds = (third as MutableState<Rect?>).value
            if (bounds != null) {
                val left = bounds.left
                val top = bounds.top
                // Size is rounded to the nearest pixel: left 10.4 and right 110.9 give 100.5,
                // which becomes 101. Bounds with zero or negative width or height make
                // createBitmap throw.
                val createBitmap =
                    Bitmap.createBitmap(
                        (bounds.right - left).roundToInt(),
                        (bounds.bottom - top).roundToInt(),
                        Bitmap.Config.ARGB_8888
                    )
                val canvas = Canvas(createBitmap)
                // Shifting by minus left and minus top moves the view point (left, top) to the
                // bitmap origin, so only the area inside bounds lands in the bitmap.
                canvas.translate(-left, -top)
                (second as View).draw(canvas)
                (first as Function1<Bitmap?, Unit?>).invoke(createBitmap)
            }
            Unit
        }

        else -> {
            // Any variant not matched above reaches this branch, and it expects a Context, a
            // MainViewModel and a Boolean state.
            val context = first as Context
            AnalyticsUtils.trackEvent(context, "Live Chat", null)
            val sinchStartChatOptions = SinchStartChatOptions(topicID = null, ignoreChatStatus = false, shouldInitializeConversation = true)
            // third selects a dark toolbar when true and a white one otherwise; the text colour
            // does not change.
            val toolbarBackground = if ((third as MutableState<Boolean>).value) {
                "#333333"
            } else "#FFFFFF"
            SinchUI.toolbarBackground = toolbarBackground
            SinchUI.toolbarTextColor = "#C89552"
            // This object is run only inside the trailing lambda given to setIdentity, so that
            // call decides when it runs.
            val multiCallFunction = MultiCallFunction(
                21,
                context,
                sinchStartChatOptions
            )
            val viewModel = second as MainViewModel
            val sharedPreference = viewModel.sharedPreference
            // A blank user id, meaning empty or only whitespace, falls back to the view model's
            // device id, so the chat identity is never blank-keyed by the user id.
            val string =
                if (sharedPreference.getUserId().isBlank()) viewModel.deviceId else sharedPreference.getUserId()
            val contactProEnvironment = SinchConstants.environment
            // Logged at error level, so the environment shows up even in filtered logcat output.
            Log.e("Loyalty Logs", "SinchConstants.contactProEnvironment $contactProEnvironment")
            // Signs the chat user id with HMAC-SHA512 for the self-signed identity.
            val instance = Mac.getInstance("HmacSHA512")
            instance.init(SecretKeySpec("YOUR_HMAC_KEY".encodeToByteArray(), instance.algorithm))
            // HMAC-SHA512 yields 64 bytes, and each byte is written as two lowercase hex digits,
            // giving 128 characters. A byte of -1 prints as "ff" because the formatter treats a
            // negative Byte as unsigned.
            val hex = instance.doFinal(string.encodeToByteArray()).joinToString("") { "%02x".format(it) }
            // The identity pairs the plain id with its signature, so both must be derived from the
            // same string.
            val identity = SinchIdentity.SelfSigned(string, hex)
            SinchChatSDK.setIdentity(
                SinchConfig(
                    "YOUR_SINCH_APPLICATION_KEY",
                    "YOUR_SINCH_APPLICATION_SECRET",
                    "",
                    SinchRegion.Custom(
                        "grpc.sinch-chat.prod.sinch.com",
                        "grpc.sinch-push.prod.sinch.com"
                    ),
                    ""
                ),
                identity
            ) { multiCallFunction() }
            Unit
        }
    }
}

