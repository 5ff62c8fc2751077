/*
 * Acts as the click callback for e-wallet banners: it logs the tap, then routes the banner by
 * kind. Easy Promos and Epic Millions banners need a session token, and without one the promo id
 * is kept in the main view model as a pending value. Any other banner opens its url either in the
 * in-app web route or through openLink, depending on its browser field.
 */
package com.cydera.rwmanila.ui.screens.ewallet

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.cydera.rwmanila.InternalWeb
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.data.remote.model.getMkioskBanners.Banner
import com.cydera.rwmanila.utils.AnalyticsUtils
import com.cydera.rwmanila.utils.JWTUtils
import com.cydera.rwmanila.utils.Utils

/*
* Handle the onclick event of the banner
* */
class EWalletBannerClickHandler(
    private val context: Context,
    private val sessionTokenState: MutableState<String>,
    private val  viewModel: EWalletViewModel,
    private val fullNameState: MutableState<String>,
    private val mainViewModel: MainViewModel,
    private val secretKeyState: State<String>,
    private val navController: NavController
): (Banner) -> Unit {
    /**
     * The branches are tested in order, so a banner flagged as both Easy Promos and Epic Millions
     * takes the Easy Promos path.
     */
    override fun invoke(banner: Banner) {
        // A blank url stops everything here, including the analytics event, even for promo banners
        // whose handling never reads the url.
        if (banner.url.isBlank()) return
        val uri = Uri.parse(banner.url)
        AnalyticsUtils.logEvent2(context,"eWallet Banner Click",banner.url)
        if (banner.isEasyPromos) {
            uri.pathSegments
            val promoId = banner.promoId
            if (sessionTokenState.value.isNotBlank()) {
                // The member id is taken from the name state by Utils.bracketContent, and that id
                // in square brackets is then removed from the name passed to the auto-login.
                val memberId = Utils.bracketContent(fullNameState.value)
                val fullNameFormatted = fullNameState.value.replace("[$memberId]", "")
                viewModel.easyPromosAutoLogin(promoId, fullNameFormatted, memberId)
            } else {
                mainViewModel.setPendingValue(promoId)
            }
        } else if (banner.isEpicMillions) {
            uri.pathSegments
            val promoId = banner.promoId

            if (sessionTokenState.value.isNotBlank()) {
                // The banner url is stored before the Epic Millions url is checked, so it is
                // stored even when no navigation follows.
                mainViewModel.updateStoredValue(banner.url)
                val secretKey = secretKeyState.value
                val onEpicMillionClickHandler = { url: String ->
                    navController.navigate(InternalWeb(url, "CUSTOM_BLOCK")) { launchSingleTop = true }
                }
                val sharedPref = viewModel.sharedPreferences
                val epicMillionUrl = sharedPref.getEpicMillionsUrl()
                val memberId = sharedPref.getMemberId()
                // The token is built from the stored member id and the current secret key, then
                // appended directly to the stored url as a p query parameter.
                val jwtToken = "?p=${JWTUtils.generateJwt(memberId, secretKey)}"
                // If no Epic Millions url is saved, the tap ends without any visible effect.
                if (epicMillionUrl.isNotBlank()) {
                    onEpicMillionClickHandler("$epicMillionUrl$jwtToken")
                }
            } else {
                mainViewModel.setPendingValue(promoId)
            }
        } else {
            var navigateTo = banner.url
            val browser = banner.browser
            if (navigateTo != "") {
                if (!navigateTo.startsWith("http://") && !navigateTo.startsWith("https://")) {
                    navigateTo = "http://$navigateTo"
                }

                // The browser value is matched ignoring case, and any value other than internal,
                // whether external or unrecognised, goes to openLink.
                if (browser.equals("internal", ignoreCase = true)) {
                    // This route receives navigateTo, with the scheme added when missing.
                    val internalWebRoute = InternalWeb(
                        url = navigateTo,
                        source = "CUSTOM_BLOCK"
                    )
                    // launchSingleTop keeps a second copy of the web screen off the back stack
                    // when one is already on top.
                    navController.navigate(internalWebRoute) { launchSingleTop = true }
                } else if (browser.equals("external", ignoreCase = true)) {
                    openLink(context, navigateTo)
                } else {
                    openLink(context, navigateTo)
                }
            }
        }
    }
}
