/*
 * Packs three unrelated one-argument callbacks behind a kind code fixed by whichever public
 * constructor is used, keeping their captured values in shared loosely typed fields that each
 * branch casts back. Kind 0 builds the ContentTransform for an animated navigation host and tracks
 * a per-entry z-index in a float map. Kind 1 handles a tap on a profile menu item: it first
 * navigates by title, with one table for members and another for everyone else, then opens the
 * item's URL as a secured, plain internal or external link. Kind 2 checks a points payment
 * (profile email, amount, balance, PIN) before handing it to the QR view model.
 */
package androidx.navigation.compose

import android.content.Context
import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cydera.rwmanila.EWallet
import com.cydera.rwmanila.GiftVouchers
import com.cydera.rwmanila.HRAnnouncements
import com.cydera.rwmanila.Inbox
import com.cydera.rwmanila.InternalWeb
import com.cydera.rwmanila.Invitation
import com.cydera.rwmanila.Links
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.MessageUs
import com.cydera.rwmanila.MyAccount
import com.cydera.rwmanila.MyOffers
import com.cydera.rwmanila.PayWithPoints
import com.cydera.rwmanila.R
import com.cydera.rwmanila.RaffleDraw
import com.cydera.rwmanila.StatusPoints
import com.cydera.rwmanila.ui.screens.mkiosk.MKioskNavAction
import com.cydera.rwmanila.ui.screens.mkiosk.MKioskViewModel
import com.cydera.rwmanila.ui.screens.mkiosk.NavBuilderAction
import com.cydera.rwmanila.ui.screens.mkiosk.ProfileMenus
import com.cydera.rwmanila.ui.screens.mkiosk.navigateToQrScanner
import com.cydera.rwmanila.ui.screens.mkiosk.openLink
import com.cydera.rwmanila.ui.screens.qrclockinscanner.QRClockInScannerViewModel
import com.cydera.rwmanila.utils.AnalyticsUtils
import com.cydera.rwmanila.utils.ToastUtils

/**
 * Each field holds a different value per kind; for example, navigator is a NavController for kind
 * 1, an enter-transition function for kind 0 and a Context for kind 2. A field must therefore only
 * be read by the branch whose constructor filled it.
 */
class g_2 private constructor(
    private val kind: Int,
    private val flag: Any?,
    private val contextOrMap: Any?,
    private val viewModelOrNavigator: Any?,
    private val navigator: Any?,
    private val mutableState: Any?,
    private val viewModel: Any?,
    private val stateOrController: Any?,
) : (Any?) -> Any? {

    /**
     * Kind 1: flag holds the audience string tested against "FOR_MEMBER", mutableState supplies
     * the casino promotions URL, and stateOrController supplies the string passed to
     * buildSecureUrl.
     */
    constructor(
        context: Context,
        mainViewModel: MainViewModel,
        flag: MutableState<String>,
        navController: NavController,
        mutableState: MutableState<String>,
        mkioskViewModel: MKioskViewModel,
        stateOrController: MutableState<String?>,
    ) : this(
        kind = 1,
        flag = flag,
        contextOrMap = context,
        viewModelOrNavigator = mainViewModel,
        navigator = navController,
        mutableState = mutableState,
        viewModel = mkioskViewModel,
        stateOrController = stateOrController
    )

    /**
     * Kind 0: fallback is stored as the enter function and primary as the exit function, and size
     * supplies the optional SizeTransform; state is the visible back stack and flag the popping
     * state.
     */
    constructor(
        map: MutableObjectFloatMap<String>,
        composeNavigator: ComposeNavigator,
        fallback: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
        primary: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
        size: (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?,
        state: State<List<NavBackStackEntry>>,
        flag: MutableState<Boolean>,
    ) : this(
        kind = 0,
        flag = flag,
        contextOrMap = map,
        viewModelOrNavigator = composeNavigator,
        navigator = fallback,
        mutableState = primary,
        viewModel = size,
        stateOrController = state
    )

    /**
     * Kind 2: flag holds the typed amount, mutableState the payment reference, and viewModel a
     * Boolean state that is cleared once a payment is dispatched.
     */
    constructor(
        qrViewModel: QRClockInScannerViewModel,
        payWithPoints: PayWithPoints,
        context: Context,
        flag: MutableState<String>,
        mutableState: MutableState<String?>,
        viewModel: MutableState<Boolean>,
        navController: NavController,
    ) : this(
        kind = 2,
        flag = flag,
        contextOrMap = qrViewModel,
        viewModelOrNavigator = payWithPoints,
        navigator = context,
        mutableState = mutableState,
        viewModel = viewModel,
        stateOrController = navController
    )

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        p1: Any?,
    ): Any? {
        return when (kind) {
            0 -> {
                val seg = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                val stateList = (stateOrController as State<List<NavBackStackEntry>>).value
                // Only an outgoing entry that is still in the visible list gets a real transform;
                // otherwise both sides animate with None.
                val isCurrent = stateList.contains(seg.initialState)
                if (isCurrent) {
                    val routeKey = seg.initialState.id
                    val map = this.contextOrMap as MutableObjectFloatMap<String>
                    // An entry seen for the first time starts at z-index 0.
                    val prevProgress = map.getOrPut(routeKey) { 0f }
                    // The z-index rises by 1 going forward and falls by 1 on a pop, so the new
                    // screen draws above or below the old one. For example, a previous value of 2
                    // gives 3 going forward and 1 on a pop, while a same-id transition stays at 2.
                    val progressDelta = if (seg.targetState.id == seg.initialState.id) 0f
                    else if (!(viewModelOrNavigator as ComposeNavigator).isPop.value
                        && !(flag as State<Boolean>).value
                    ) 1f else -1f

                    val newProgress = prevProgress + progressDelta
                    // Stored under the target id so that the next transition leaving that entry
                    // starts from this value.
                    map[seg.targetState.id] = newProgress

                    ContentTransform(
                        targetContentEnter = (navigator as (Any?) -> Any?).invoke(seg) as EnterTransition,
                        initialContentExit = (mutableState as (Any?) -> Any?).invoke(seg) as ExitTransition,
                        targetContentZIndex = newProgress,
                        sizeTransform = (viewModel as (Any?) -> Any?).invoke(seg) as SizeTransform?
                    )
                } else {
                    EnterTransition.None togetherWith ExitTransition.None
                }
            }
            1 -> {
                val menu = p1 as ProfileMenus
                // Any audience other than exactly "FOR_MEMBER", including null, uses the
                // non-member menu.
                val audienceIsMember = (flag as MutableState<String?>).value == "FOR_MEMBER"
                val context = contextOrMap as Context
                val navController = navigator as NavController
                if (audienceIsMember) {
                    // Titles are compared with strings resolved from resources at tap time. The
                    // first equal branch wins, and a title that matches nothing navigates nowhere.
                    when (menu.title) {
                        context.getString(R.string.ewallet) -> navController.navigate(EWallet)
                        context.getString(R.string.status_points) -> navController.navigate(StatusPoints)
                        context.getString(R.string.raffle_draw) -> navController.navigate(RaffleDraw)
                        // Casino promotions open in the internal web screen using the URL held in
                        // mutableState, not menu.url.
                        context.getString(R.string.casino_promtions) -> navController.navigate(
                            InternalWeb((mutableState as MutableState<String>).value, "CASINO_PROMOTIONS"),
                            NavBuilderAction(5)
                        )
                        "Gift Vouchers" -> navController.navigate(GiftVouchers)
                        context.getString(R.string.my_offers) -> navController.navigate(MyOffers)
                        context.getString(R.string.inbox) -> navController.navigate(Inbox)
                        context.getString(R.string.my_account) -> navController.navigate(MyAccount)
                        context.getString(R.string.qr_scanner) -> navController.navigateToQrScanner()
                        context.getString(R.string.txt_invite_friends) -> navController.navigate(
                            Invitation,
                            NavBuilderAction(1)
                        )
                    }
                } else {
                    // The non-member table matches mostly fixed English titles; only My Account
                    // and the QR scanner come from resources.
                    when (menu.title) {
                        "Check Your Points" -> navController.navigate(EWallet)
                        "HR Announcements" -> navController.navigate(HRAnnouncements)
                        "Links" -> navController.navigate(Links)
                        "Message Us" -> navController.navigate(MessageUs)
                        context.getString(R.string.my_account) -> navController.navigate(MyAccount)
                        context.getString(R.string.qr_scanner) -> navController.navigateToQrScanner()
                    }
                }
                // The URL step runs after the title navigation rather than instead of it, so one
                // tap can do both; a blank URL skips logging and link handling.
                if (menu.url.isNotBlank()) {
                    AnalyticsUtils.logScreenView(context, menu.screenName)
                    // Link type is compared ignoring case, and types other than INTERNAL or
                    // EXTERNAL do nothing beyond the logged screen view.
                    if (menu.linkType.equals("INTERNAL", true)) {
                        if (menu.isSecured) {
                            // Secured links first store the URL, title and screen name in the view
                            // model and shared preferences; buildSecureUrl is then passed the
                            // stateOrController string, not menu.url.
                            viewModelOrNavigator as MainViewModel
                            viewModelOrNavigator.updateStoredValue(menu.url)
                            viewModelOrNavigator.sharedPreference.setEpicMillionsLabel(menu.title)
                            viewModelOrNavigator.sharedPreference.setEpicMillionsName(menu.screenName)
                            (viewModel as MKioskViewModel).buildSecureUrl(
                                (stateOrController as MutableState<String>).value,
                                MKioskNavAction(navController, 0, 0.toByte())
                            )
                        } else {
                            navController.navigate(
                                InternalWeb(menu.url, menu.title),
                                NavBuilderAction(4)
                            )
                        }
                    } else if (menu.linkType.equals("EXTERNAL", true)) {
                        context.openLink(menu.url, menu.linkTarget)
                    }
                }
                Unit
            }
            else -> {
                val str = p1 as String
                val qrViewModel = contextOrMap as QRClockInScannerViewModel
                // success is true when the stored email is blank, meaning the profile is
                // incomplete; the user is then sent to MyAccount with a toast instead of paying.
                val success = qrViewModel.sharedPreference.email.isBlank()
                val context = navigator as Context
                if (success) {
                    ToastUtils.showToast(
                        context,
                        context.getString(R.string.complete_profile_required_txt)
                    )
                    (stateOrController as NavController).navigate(MyAccount, NavBuilderAction(13))
                } else {
                    val amountVal = (flag as State<String>).value
                    // A blank or non-numeric amount is treated as zero here.
                    val enteredAmount = amountVal.toDoubleOrNull() ?: 0.0
                    // Zero, negative, blank and unparseable amounts all show the
                    // insufficient-balance toast, the same as an amount above the balance.
                    if (enteredAmount > 0.0) {
                        val payWithpoints = viewModelOrNavigator as PayWithPoints
                        if (payWithpoints.totalBalance.toString().toDouble() >= enteredAmount) {
                            // The entered PIN must be non-blank and equal the stored member PIN.
                            if (str.isNotBlank() && str == qrViewModel.sharedPreference.memberPin) {
                                // Points code "CP" calls payNowLP, and any other code calls
                                // payNowGPTP, which also receives the points type and balance
                                // code. Both calls get the amount as the raw typed string, and the
                                // Boolean state is set false after either one.
                                if (payWithpoints.pointsCode == "CP") {
                                    qrViewModel.payNowLP(
                                        mpin = qrViewModel.sharedPreference.memberPin,
                                        compCil = payWithpoints.compCil,
                                        compPci = payWithpoints.compPci,
                                        amount = flag.value,
                                        merchant = payWithpoints.merchantName,
                                        mobile = payWithpoints.mobile,
                                        email = payWithpoints.email,
                                        reference = (mutableState as MutableState<String>).value,
                                        username = payWithpoints.email
                                    )
                                } else {
                                    qrViewModel.payNowGPTP(
                                        mpin = qrViewModel.sharedPreference.memberPin,
                                        compCil = payWithpoints.compCil,
                                        compPci = payWithpoints.compPci,
                                        pointsCode = payWithpoints.pointsCode,
                                        pointsType = payWithpoints.pointsType,
                                        balanceCode = payWithpoints.balanceCode,
                                        amount = flag.value,
                                        merchant = payWithpoints.merchantName,
                                        mobile = payWithpoints.mobile,
                                        email = payWithpoints.email,
                                        reference = (mutableState as MutableState<String>).value,
                                        username = payWithpoints.email
                                    )
                                }
                                (viewModel as MutableState<Boolean>).value = false
                            } else {
                                ToastUtils.showToast(context, context.getString(R.string.invalid_mpin))
                            }
                        } else {
                            ToastUtils.showToast(context, context.getString(R.string.insuffiecient_balance))
                        }
                    } else {
                        ToastUtils.showToast(context, context.getString(R.string.insuffiecient_balance))
                    }
                }
                Unit
            }
        }
    }
}
