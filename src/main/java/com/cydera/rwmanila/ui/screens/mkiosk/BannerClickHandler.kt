/*
 * Turns a tap on an mKiosk banner into an action, and can be passed wherever a (Banner) -> Unit is
 * expected. Taps are ignored while the busy flag is set or the banner URL is blank; otherwise the
 * click is logged to analytics and the banner is routed by type. Easy-promos and Epic Millions
 * banners act only when the promo code is non-blank; without one, their promoId goes to
 * MainViewModel as a pending value. Other banners open their URL in InternalWeb or through
 * openLink.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.cydera.rwmanila.InternalWeb
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.data.remote.model.getMkioskBanners.Banner
import com.cydera.rwmanila.utils.AnalyticsUtils
import com.cydera.rwmanila.utils.Utils

class BannerClickHandler(
    private val isBusyState: MutableState<Boolean>,
    private val context: Context,
    private val promoCodeState: MutableState<String>,
    private val viewModel: MKioskViewModel,
    private val nameState: MutableState<String>,
    private val mainViewModel: MainViewModel,
    private val userIdState: State<String>,
    private val navController: NavController
) : Function1<Banner, Unit> {
    override operator fun invoke(banner: Banner) {
        if (!(isBusyState.value || banner.url.isBlank())) {
            val parsedUrl = Uri.parse(banner.url)

            AnalyticsUtils.logEvent2(context, "mKiosk Banner Click", banner.url)

            if (banner.isEasyPromos) {
                parsedUrl.pathSegments
                val slugFromJson = banner.promoId
                val codeValue = promoCodeState.value

                if (codeValue.isNotBlank()) {
                    val lastName = Utils.bracketContent(nameState.value)
                    // The value bracketContent returns is wrapped in square brackets, and that
                    // exact text is cut from the full name. For example, if it returned "B" for
                    // the name "A[B]", firstName would be "A".
                    val firstName = nameState.value.replace("[$lastName]", "")
                    viewModel.easyPromosAutoLogin(slugFromJson, firstName, lastName)
                } else {
                    mainViewModel.setPendingValue(slugFromJson)
                }
            } else if (banner.isEpicMillions) {
                parsedUrl.pathSegments
                val slugFromJson = banner.promoId
                val codeValue = promoCodeState.value

                if (codeValue.isNotBlank()) {
                    mainViewModel.updateStoredValue(banner.url)
                    // The stored value is updated first. The MKioskNavAction variant 1 passed here
                    // navigates to InternalWeb with two String arguments and single-top options.
                    viewModel.buildSecureUrl(
                        userIdState.value,
                        MKioskNavAction(
                            1,
                            navController
                        ))
                } else {
                    mainViewModel.setPendingValue(slugFromJson)
                }
            } else {
                var rawUrl = banner.url
                val bType = banner.browser

                if (rawUrl != "") {
                    if (!rawUrl.startsWith("http://") && !rawUrl.startsWith("https://")) {
                        rawUrl = "http://" + rawUrl
                    }
                    when {
                        // The browser type is matched ignoring case. The internal route receives
                        // banner.url as stored rather than rawUrl, and NavBuilderAction(2) makes
                        // that navigation single-top.
                        bType.equals("internal", true) -> {
                            navController.navigate(
                                InternalWeb(banner.url, "CUSTOM_BLOCK"), NavBuilderAction(2)
                            )
                        }
                        bType.equals("external", true) -> {
                            openLink(context, rawUrl, false)
                        }
                        else -> {
                            openLink(context, rawUrl, false)
                        }
                    }
                }
            }
        }
    }
}
