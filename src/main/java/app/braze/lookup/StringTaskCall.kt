/*
 * Binds one string to a numbered static call so that the call can run later as a zero-argument
 * function that returns its result. The constructor stores arg and kind unchanged. invoke branches
 * once on kind, passes arg to the chosen target and returns whatever that target gives back.
 * Instances share no state, and each invoke makes the call again.
 */
package app.braze.lookup

import androidx.navigation.NavDeepLink
import com.braze.location.BrazeInternalLocationApi
import com.braze.location.GooglePlayLocationUtils
import com.braze.models.inappmessage.InAppMessageHtmlBase
import com.braze.support.n
import com.braze.triggers.managers.f
import com.braze.ui.`BrazeWebViewActivity$createWebViewClient$1`
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.JavascriptInterfaceBase
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener

class StringTaskCall(val arg: String, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Each kind maps to exactly one call, so kind 3 sends arg to b_2.e. Any value outside 0 to
        // 28, such as -1, takes the JavascriptInterfaceBase.c branch.
        return when (kind) {
            0 -> n.a(arg)
            1 -> com.braze.triggers.managers.a_2.a(arg)
            2 -> com.braze.triggers.managers.a_2.c(arg)
            3 -> com.braze.triggers.managers.b_2.e(arg)
            4 -> com.braze.triggers.managers.b_2.d(arg)
            5 -> com.braze.triggers.managers.b_2.b(arg)
            6 -> com.braze.triggers.managers.b_2.a(arg)
            7 -> com.braze.triggers.managers.b_2.c(arg)
            8 -> f.a(arg)
            9 -> com.braze.triggers.managers.g_2.a(arg)
            10 -> com.braze.triggers.managers.g_2.b(arg)
            11 -> com.braze.triggers.managers.g_2.c(arg)
            12 -> com.braze.triggers.utils.c_2.a(arg)
            13 -> com.braze.triggers.utils.c_2.b(arg)
            14 -> com.braze.triggers.utils.c_2.c(arg)
            15 -> UriAction.a(arg)
            16 -> UriAction.j(arg)
            17 -> UriAction.f(arg)
            18 -> BrazeActionParser.h(arg)
            19 -> BrazeActionParser.d(arg)
            20 -> {
                // Kind 20 is the only branch that builds an object itself: it sets the builder's a
                // to arg and hands that value straight to the NavDeepLink constructor.
                val builder = NavDeepLink.Builder()
                builder.a = arg
                NavDeepLink(builder.a)
            }
            21 -> DefaultBannerWebViewClientListener.d(arg)
            22 -> BrazeInternalLocationApi.g(arg)
            23 -> GooglePlayLocationUtils.p(arg)
            24 -> InAppMessageHtmlBase.o(arg)
            25 -> com.braze.models.inappmessage.b_2.a(arg)
            26 -> `BrazeWebViewActivity$createWebViewClient$1`.a(arg)
            27 -> BrazeWebViewClient.e(arg)
            28 -> JavascriptInterfaceBase.b(arg)
            else -> JavascriptInterfaceBase.c(arg)
        }
    }
}
