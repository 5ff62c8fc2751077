package app.ui.dispatch

import android.content.Context
import android.util.Log
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchStartChatOptions
import com.cydera.rwmanila.MyVouchers
import com.cydera.rwmanila.ui.screens.mkiosk.NavBuilderAction

/**
 * Kind picks the branch, and target and arg are cast only inside it, so a pair that does not match
 * its kind is accepted here but throws ClassCastException from invoke. Any other kind takes the
 * MyVouchers branch (23).
 */
class MultiCallFunction(val kind: Int, val target: Any?, val arg: Any?) : () -> Unit {
    // Kinds 0 to 17 and 27 to 29 ran Braze, Compose runtime, Navigation, coil and kotlinx
    // serialization internals under shrunk names that no library holds (so did the constructor that
    // fixed kind 10), and kinds 20, 22, 24, 25 and 26 called view-model members and a navigation
    // builder that exist nowhere; nothing builds them, so they are cut.

    override fun invoke() {
        when (kind) {
            18-> {
                val state
                        = arg as MutableState<String>
                (target as (String) -> Unit).invoke(state.value)
                return Unit
            }
            19-> {
                val state = arg as () -> Unit;
                val view = target as WebView
                // The callback runs only when the WebView has no page to go back to.
                if (view.canGoBack()) view.goBack() else state()
                return Unit
            }
            21 -> {
                // Both outcomes are logged at error level under the same tag, and the result is
                // not returned.
                val result = SinchChatSDK.chat.start(target as Context, arg as SinchStartChatOptions)
                if (result.isFailure) {
                    Log.e("Epic Rewards Logs", "failure result: $result")
                } else {
                    Log.e("Epic Rewards Logs", "success result: $result")
                }
                return Unit
            }
            // 23
            else -> {
                val value = target as MutableState<Boolean>
                // The flag is cleared before navigating to MyVouchers.
                value.value = false

                val route = MyVouchers

                val navController = arg as androidx.navigation.NavController
                navController.navigate(route, NavBuilderAction(11))

                return Unit
            }
        }
    }
}
