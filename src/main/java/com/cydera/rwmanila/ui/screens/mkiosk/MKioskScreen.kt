/*
 * Drives the member dashboard. MKioskScreen collects state from MKioskViewModel and MainViewModel,
 * starts the loads, and hands plain values to MKioskContent for drawing. loadMKioskData starts the
 * loads. observeMKioskState turns error events into a dialog or a toast. LaunchedEffects keyed on
 * the app config, member, menus, banners, card image and block message copy each answer into local
 * MutableStates. updateMenusAndRoute builds the profile menu list from the card code and the
 * config flags, then follows any pending deep link held in MainViewModel.uri. navigateToAppMenu
 * maps a tapped entry back to a destination by its label, so the strings used to build an entry
 * and the strings matched there must stay the same.
 */
package com.cydera.rwmanila.ui.screens.mkiosk

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import androidx.core.os.ConfigurationCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydera.rwmanila.EWallet
import com.cydera.rwmanila.Inbox
import com.cydera.rwmanila.Invitation
import com.cydera.rwmanila.MKiosk
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.MyAccount
import com.cydera.rwmanila.MyOffers
import com.cydera.rwmanila.QRClockIn
import com.cydera.rwmanila.QRClockInScanner
import com.cydera.rwmanila.R
import com.cydera.rwmanila.RaffleDraw
import com.cydera.rwmanila.Settings
import com.cydera.rwmanila.StatusPoints
import com.cydera.rwmanila.GiftVouchers
import com.cydera.rwmanila.HRAnnouncements
import com.cydera.rwmanila.InternalWeb
import com.cydera.rwmanila.Links
import com.cydera.rwmanila.MessageUs
import com.cydera.rwmanila.data.model.Member
import com.cydera.rwmanila.data.remote.model.getMkioskBanners.Banner
import com.cydera.rwmanila.data.remote.model.getappmenus.Menu
import com.cydera.rwmanila.data.remote.model.getpointssummary.MKioskPointsSummary
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.getappconfig.GetAppConfigResponse
import com.cydera.rwmanila.ui.components.showCustomAlertDialog
import com.cydera.rwmanila.ui.theme.getCustomColors
import com.cydera.rwmanila.utils.AnalyticsUtils
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.ToastUtils
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Resets both refresh counters and reloads the member on every call, even offline. The remote
 * fetches run only when a network is available and loadRequested is true. The flag is cleared
 * before any fetch, so a second call with the same state object stops after the member reload. The
 * fetches are started in this order, with the session check first and the points summary last.
 */
suspend fun loadMKioskData(
    model: MKioskViewModel,
    context: Context,
    mainViewModel: MainViewModel,
    locale: Locale,
    loadRequested: MutableState<Boolean>,
) {
    val sharedPreference = model.sharedPreference
    sharedPreference.setRefreshEvoucherTimes(0)
    sharedPreference.setRefreshPointsTimes(0)
    model.getMember()

    if (NetworkUtils.isNetworkAvailable(context)) {
        // Remote data is fetched only once per load request
        if (loadRequested.value) {
            loadRequested.value = false

            model.checkSession()
            mainViewModel.getAppConfig()
            model.getAppMenus(locale.language)
            model.getMkioskBanners()
            model.getCardImage()
            model.getAppBlockMessage()
            model.getPointsSummary()
        }
    }
}

/**
 * Maps a server error to feedback. The three session reason codes get the update_error_response
 * text, and an expired token gets invalid_session. Both cases only set the dialog states;
 * MKioskScreen's error dialog then sends the member back to sign in when confirmed. Any other
 * reason code leaves the dialog alone and shows the server's own message as a toast.
 */
fun handleErrorEvent(
    response: GenericErrorResponse,
    context: Context,
    showErrorDialog: MutableState<Boolean>,
    errorDialogMessage: MutableState<String>,
) {
    when (response.reasonCode) {
        "SESSION_REQUIRED", "CHECK_MEMBER_ERROR", "SESSION_INVALID" -> {
            showErrorDialog.value = true
            errorDialogMessage.value = context.getString(R.string.update_error_response)
        }
        "SESSION_TOKEN_EXPIRED" -> {
            showErrorDialog.value = true
            errorDialogMessage.value = context.getString(R.string.invalid_session)
        }
        else -> {
            ToastUtils.showToast(context, response.message)
        }
    }
}

/**
 * Starts three collectors in the receiver scope and returns at once. They live only as long as
 * that scope; in MKioskScreen that is a LaunchedEffect(Unit), so they stop when the screen leaves
 * composition. collectLatest cancels the handling of an older value when a newer one arrives.
 */
fun CoroutineScope.observeMKioskState(
    model: MKioskViewModel,
    context: Context,
    showErrorDialog: MutableState<Boolean>,
    errorDialogMessage: MutableState<String>,
    isPointsActive: MutableState<Boolean>
) {
    // Collect error events
    launch {
        model.errorEvents.collectLatest { response ->
            handleErrorEvent(response, context, showErrorDialog, errorDialogMessage)
        }
    }

    // Collect auto-login responses; nothing is done with them here
    launch {
        model.easyPromosAutoLogin.collectLatest { }
    }

    launch {
        model.pointsSummary.collectLatest { response ->
            isPointsActive.value = response.isActive
        }
    }
}

/**
 * Copies the app config's menu switches into the screen's states so the next menu rebuild sees
 * them. It only writes, so each newer config overwrites the values left by the one before. The
 * parameter names differ from the states at the call site. calypsoEnabled drives showVouchers (the
 * My Offers entry), gvEnabled drives showGiftVouchers, tierPointsEnabled drives showTiers, and
 * cardQrClockInEnabled feeds isPointsEnabled.
 */
fun loadMKioskMenuFlags(
    response: GetAppConfigResponse,
    model: MainViewModel,
    tierPointsEnabled: MutableState<Boolean>,
    gvEnabled: MutableState<Boolean>,
    calypsoEnabled: MutableState<Boolean>,
    raffleDrawEnabled: MutableState<Boolean>,
    invitationsEnabled: MutableState<Boolean>,
    menuQrClockInEnabled: MutableState<Boolean>,
    cardQrClockInEnabled: MutableState<Boolean>,
) {
    tierPointsEnabled.value = response.menu.isTierPointsEnabled
    gvEnabled.value = response.menu.isGVEnabled
    calypsoEnabled.value = response.menu.isCalypsoEnabled
    raffleDrawEnabled.value = response.menu.isRaffleDrawEnabled
    invitationsEnabled.value = response.menu.isInvitationsEnabled
    menuQrClockInEnabled.value = response.menu.isMenuQrClockInEnabled

    model.firstNameState.value = response.casinoPromotionsUrl
    cardQrClockInEnabled.value = response.card.isGenerateQrClockInEnabled
}

@Composable
fun MKioskScreen(
    navController: NavController,
    rootNavController: NavController,
    mainViewModel: MainViewModel,
    viewModel: MKioskViewModel = hiltViewModel()
) {
    // The first locale of the current configuration picks the language sent with the app menu
    // requests. When that list is empty, get(0) gives null and the JVM default locale is used.
    val locale = ConfigurationCompat.getLocales(LocalConfiguration.current).get(0) ?: Locale.getDefault()
    // The Epic Millions secret key of the app config signs the secure links.
    val appConfigState = mainViewModel.appConfig.collectAsStateWithLifecycle()
    // Read through derivedStateOf, so a menu or banner tap that reads promoId.value gets the key
    // of the latest config. The value is an empty string until a config holding the key has
    // arrived.
    val promoId = remember { derivedStateOf { appConfigState.value?.epicMillionsSecretKey ?: "" } }
    val context = LocalContext.current
    // remember keeps the view model's state objects themselves, so reading their value here
    // follows the view model's loading flags as they change.
    val showLoader = remember { viewModel.isLoading }
    val isRefreshing = remember { viewModel.isMenusLoading }
    val openSheet = remember { viewModel.isPointsLoading }
    val showPromoCode = remember { mutableStateOf(false) }
    val promoCode = remember { mutableStateOf("") }
    val menus by viewModel.appMenus.collectAsStateWithLifecycle()
    val banners by viewModel.banners.collectAsStateWithLifecycle()
    val cardImage by viewModel.cardImage.collectAsStateWithLifecycle()
    val app_block_message by viewModel.appBlockMessage.collectAsStateWithLifecycle()
    val topBanners = remember { mutableStateOf(emptyList<Banner>()) }
    val bottomBanners = remember { mutableStateOf(emptyList<Banner>()) }
    val member = viewModel.member.collectAsStateWithLifecycle()
    // rememberSaveable keeps promoChecked and initialLoadDone across configuration changes and
    // returns from the back stack. Because of this, the promo code lookup and the first full load
    // run only once for this screen entry.
    val promoChecked = rememberSaveable { mutableStateOf(false) }
    // Collected from menuList and passed on as pointsSummaryList. It is an empty list until the
    // flow first emits.
    val offerCount by viewModel.menuList.collectAsStateWithLifecycle(initialValue = emptyList())
    val initialLoadDone = rememberSaveable { mutableStateOf(false) }
    //region Triggers

    LaunchedEffect(Unit) {
        // The saved flag keeps this to one load. The fresh mutableStateOf(true) passed below means
        // this call always reaches the remote fetches when a network is available.
        if (!initialLoadDone.value) {
            initialLoadDone.value = true
            // The home's load, the app config included (the one fetched at start had no session yet).
            loadMKioskData(viewModel, context, mainViewModel, locale, mutableStateOf(true))
        }
    }

    val memberId = remember { mutableStateOf("") }
    val memberIdBlackCard = remember { mutableStateOf("") }
    val name = remember { mutableStateOf("") }
    val dateAdded = remember { mutableStateOf("") }
    val profileImageUrl = remember { mutableStateOf("") }
    val cardImageUrl = remember { mutableStateOf("") }
    val cardName = remember { mutableStateOf<String?>(null) }
    val profileType = remember { mutableStateOf("") }
    val cardType = remember { mutableStateOf("") }
    val cardTypeDescription = remember { mutableStateOf("") }
    val profileMenus = viewModel.profileMenus.collectAsStateWithLifecycle()
    val dynamicMenus = remember { SnapshotStateList<ProfileMenus>() }
    val app_config by mainViewModel.appConfig.collectAsStateWithLifecycle()
    val showVouchers = remember { mutableStateOf(false) }
    val showGiftVouchers = remember { mutableStateOf(false) }
    val showHiFai = remember { mutableStateOf(false) }
    val showTiers = remember { mutableStateOf(false) }
    val showWallet = remember { mutableStateOf(false) }
    val showViewCard = remember { mutableStateOf(false) }
    val isPointsEnabled = remember { mutableStateOf(false) }
    val raffleDrawEnabled = remember { mutableStateOf(false) }
    val invitationsEnabled = remember { mutableStateOf(false) }
    val menuQrClockInEnabled = remember { mutableStateOf(false) }
    val remoteMenus = remember { mutableStateOf(emptyList<Menu>()) }
    val showErrorDialog = remember { mutableStateOf(false) }
    val errorDialogMessage = remember { mutableStateOf("") }
    val isPointsActive = remember { mutableStateOf(false) }
    val appBlockMessage = remember { mutableStateOf("") }
    val isAppBlocked = remember { mutableStateOf(false) }
    val blockMessageIsActive = remember { mutableStateOf<Boolean?>(null) }

    app_config?.let {
        // Keyed on the config object, so each new config reapplies every flag. eWallet is compared
        // with true, so a null value hides the wallet entry just as false does.
        LaunchedEffect(it) {
            loadMKioskMenuFlags(
                it,
                mainViewModel,
                tierPointsEnabled = showTiers,
                gvEnabled = showGiftVouchers,
                calypsoEnabled = showVouchers,
                raffleDrawEnabled = raffleDrawEnabled,
                invitationsEnabled = invitationsEnabled,
                menuQrClockInEnabled = menuQrClockInEnabled,
                cardQrClockInEnabled = isPointsEnabled
            )
            showWallet.value = it.eWallet == true
        }
    }

    val uri = mainViewModel.uri.collectAsStateWithLifecycle()

    // Keyed on Unit, so the three collectors start once per entry into composition and are
    // cancelled together with this effect.
    LaunchedEffect(Unit) {
        observeMKioskState(viewModel, context, showErrorDialog, errorDialogMessage, isPointsActive)
    }

    member.value?.let {
        // Runs for each new Member value. Missing optional fields become empty strings, and the
        // card description is lowercased before display. cardType is set before
        // updateMenusAndRoute because that function reads it to decide on the View Card entry.
        LaunchedEffect(it) {
            memberId.value = it.id
            name.value = it.name
            dateAdded.value = it.dateAdded ?: ""
            profileImageUrl.value = it.picture ?: ""
            cardType.value = it.card ?: ""
            cardTypeDescription.value = (it.cardTypeDescription ?: "").lowercase()
            updateMenusAndRoute(
                member = member,
                viewModel = viewModel,
                context = context,
                memberIdBlackCard = memberIdBlackCard,
                profileType = profileType,
                showHiFai = showHiFai,
                showGiftVouchers = showGiftVouchers,
                showVouchers = showVouchers,
                showTiers = showTiers,
                showWallet = showWallet,
                showViewCard = showViewCard,
                cardType = cardType,
                mainViewModel = mainViewModel,
                uri = uri,
                controller = navController,
                promoId = promoId
            )
        }
    }

    menus?.let {
        // A link that arrives while the dashboard shows runs this again, so that it is followed.
        LaunchedEffect(it, uri.value) {
            // syncAppMenus rebuilds the list from scratch when the screen holds remote menus, so
            // the new ones are set first and then merged into the app's own menus.
            remoteMenus.value = it.menus
            syncAppMenus(
                viewModel = viewModel,
                getMenusResponse = it,
                mutableMenusState = remoteMenus,
                member = member,
                context = context,
                memberIdBlackCard = memberIdBlackCard,
                profileType = profileType,
                showHiFai = showHiFai,
                showGiftVouchers = showGiftVouchers,
                showVouchers = showVouchers,
                showTiers = showTiers,
                showWallet = showWallet,
                showViewCard = showViewCard,
                memberCardState = cardType,
                mainViewModel = mainViewModel,
                uri = uri,
                navController = navController,
                promoId = promoId
            )
        }
    }

    val hasBanners = remember { mutableStateOf(false) }
    val bannersIsActive = remember { mutableStateOf<Boolean?>(null) }

    banners?.let {
        LaunchedEffect(it) {
            syncBanners(it, topBanners, bottomBanners, bannersIsActive)
            // Worked out only after syncBanners has filled both lists. It is true when either the
            // top or the bottom list holds at least one banner.
            hasBanners.value = topBanners.value.isNotEmpty() || bottomBanners.value.isNotEmpty()
        }
    }

    cardImage?.let {
        LaunchedEffect(it) {
            syncCardImage(it, cardImageUrl, cardName)
        }
    }

    app_block_message?.let {
        LaunchedEffect(it) {
            syncBlockMessage(it, blockMessageIsActive, appBlockMessage)
            // An inactive or blank message means the app is not blocked.
            isAppBlocked.value = blockMessageIsActive.value == true && appBlockMessage.value.isNotBlank()
        }
    }

    // Shown only when getPromoCode has delivered a non-blank code. Confirming clears both states
    // and navigates to MKiosk as single top, so no second dashboard is stacked. Dismissing leaves
    // both states set.
    if (showPromoCode.value && promoCode.value.isNotBlank()) {
        showCustomAlertDialog(
            title = stringResource(R.string.voucher_code),
            message = promoCode.value,
            confirmText = stringResource(R.string.ok),
            onDismiss = {

            },
            onSubmit = {
                showPromoCode.value = false
                promoCode.value = ""
                navController.navigate(MKiosk) {
                    launchSingleTop = true
                }
            }
        )
    }

    // The session check and other errors end here; a session error sends the member back to sign in.
    if (showErrorDialog.value) {
        // Dismissing only hides the dialog. Confirming pops the back stack up to id 0 inclusive
        // and then opens the splash.login route.
        showCustomAlertDialog(
            message = errorDialogMessage.value,
            onDismiss = { showErrorDialog.value = false },
            onSubmit = {
                showErrorDialog.value = false
                rootNavController.navigate("splash.login") {
                    popUpTo(0) { inclusive = true }
                }
            }
        )
    }

    LaunchedEffect(Unit) {
        if (!promoChecked.value) {
            promoChecked.value = true
            // The callback runs only when getPromoCode has a code for it. Setting showPromoCode
            // then brings up the voucher dialog above, provided the code is not blank.
            viewModel.getPromoCode(context) { code ->
                promoCode.value = code
                showPromoCode.value = true
            }
        }
    }
    //endregion

    MKioskContent(
        profileMenus = profileMenus.value,
        dynamicMenus = dynamicMenus,
        topBanners = topBanners.value,
        bottomBanners = bottomBanners.value,
        onSettingsClick = {
            navController.navigate(Settings)
        },
        onRefresh = {
            viewModel.getMember()
            viewModel.getAppMenus(locale.language)
        },
        onQRClockInClick = {
            navController.navigate(QRClockIn)
        },
        onMenuClick = { menu ->
            navController.navigateToAppMenu(menu, context, profileType.value, mainViewModel, viewModel, promoId.value)
        },
        onMkioskBannerClick = BannerClickHandler(
            showLoader,
            context,
            memberId,
            viewModel,
            name,
            mainViewModel,
            promoId,
            navController
        ),
        memberId = memberId.value,
        memberIdBlackCard = memberIdBlackCard.value,
        name = name.value,
        dateAdded = dateAdded.value,
        cardImageUrl = cardImageUrl.value,
        cardName = cardName.value,
        profileImageUrl = profileImageUrl.value,
        showLoader = showLoader.value,
        appBlockMessage = appBlockMessage.value,
        isAppBlocked = isAppBlocked.value,
        cardType = cardType.value,
        cardTypeDescription = cardTypeDescription.value,
        hasBanners = hasBanners.value,
        isPointsEnabled = isPointsEnabled.value,
        // The summaries the view model holds (none while the last answer said inactive).
        pointsSummaryList = offerCount ?: emptyList(),
        promoChecked = promoChecked.value,
        refreshing = isRefreshing.value,
        openSheet = openSheet.value
    )
}

//region Menu Actions

fun updateMenusAndRoute(
    member: State<Member?>,
    viewModel: MKioskViewModel,
    context: Context,
    memberIdBlackCard: MutableState<String>,
    profileType: MutableState<String>,
    showHiFai: MutableState<Boolean>,
    showGiftVouchers: MutableState<Boolean>,
    showVouchers: MutableState<Boolean>,
    showTiers: MutableState<Boolean>,
    showWallet: MutableState<Boolean>,
    showViewCard: MutableState<Boolean>,
    cardType: MutableState<String>,
    mainViewModel: MainViewModel,
    uri: State<Uri?>,
    controller: NavController,
    promoId: State<String>
) {
    // Without a loaded member, no menu is built and no deep link is followed. Entries are appended
    // through the view model, so the order of the add calls is the order shown on screen. The show
    // flags read here hold whatever loadMKioskMenuFlags has written by the time this runs.
    val currentMember = member.value ?: return
    val card = currentMember.card

    // Black cards show the member id with spaces between the characters
    if (card == "71" || card == "72" || currentMember.cardTypeDescription.equals("BLACK", ignoreCase = true)) {
        // The regex matches each character that is not at the end, and the replacement writes it
        // back followed by a space. For example, the id 1234 becomes 1 2 3 4, with no trailing
        // space.
        memberIdBlackCard.value = currentMember.id.replace(Regex(".(?!$)"), "$0 ")
    }

    fun add(menu: ProfileMenus) = viewModel.addProfileMenu(menu)

    when (card) {
        "H1E" -> {
            // FOR_EMPLOYEE sends taps to navigateToAppMenu's second branch. That branch matches
            // the literal labels Check Your Points and Message Us that are added here.
            profileType.value = "FOR_EMPLOYEE"
            add(ProfileMenus("Check Your Points", R.drawable.wallet))
            add(ProfileMenus("Message Us", R.drawable.message_icon))
            add(ProfileMenus(context.getString(R.string.qr_clock_in), R.drawable.calendar_minus))
        }
        "4", "W4" -> {
            profileType.value = "FOR_MEMBER"
            add(ProfileMenus(context.getString(R.string.manage_account), R.drawable.user))
            if (showHiFai.value) {
                add(ProfileMenus(context.getString(R.string.hi_fai), R.drawable.hifai))
            }
            add(ProfileMenus(context.getString(R.string.gift_vouchers), R.drawable.gift_purple))
            add(ProfileMenus(context.getString(R.string.qr_clock_in), R.drawable.calendar_minus))
        }
        else -> {
            profileType.value = "FOR_MEMBER"
            add(ProfileMenus(context.getString(R.string.manage_account), R.drawable.user))
            if (showHiFai.value) {
                add(ProfileMenus(context.getString(R.string.hi_fai), R.drawable.hifai))
            }
            if (showGiftVouchers.value) {
                // The default branch adds exactly one gift voucher entry. When the flag is on, it
                // uses this literal English label right after the optional HiFai entry. When the
                // flag is off, it uses the localized label further down, after the wallet.
                // navigateToAppMenu accepts both labels.
                add(ProfileMenus("Gift Vouchers", R.drawable.gift_purple))
            }
            if (showVouchers.value) {
                add(ProfileMenus(context.getString(R.string.my_offers), R.drawable.ticket_perf))
            }
            if (showTiers.value) {
                add(ProfileMenus(context.getString(R.string.status_points), R.drawable.ticket_star))
            }
            if (showWallet.value) {
                add(ProfileMenus(context.getString(R.string.ewallet), R.drawable.ic_wallet))
            }
            if (!showGiftVouchers.value) add(ProfileMenus(context.getString(R.string.gift_vouchers), R.drawable.gift_purple))
            add(ProfileMenus(context.getString(R.string.about), R.drawable.icon_important_notice))
            add(ProfileMenus(context.getString(R.string.qr_clock_in), R.drawable.calendar_minus))
        }
    }

    // Insert "View Card" before the last menu entry for other card types
    if (showViewCard.value && cardType.value != "H1E" && cardType.value != "4" && cardType.value != "W4") {
        // Inserting at size - 1 places View Card just ahead of the entry now at the end of the
        // list, which in the default branch is the QR Clock In just added. For example, with six
        // entries it goes in at index 5. The list is copied, changed and assigned back as a new
        // list so that collectors of mutableProfileMenus receive the change.
        val index = viewModel.mutableProfileMenus.value.size - 1
        val menu = ProfileMenus(context.getString(R.string.view_card), R.drawable.menu_card)
        val updated = viewModel.mutableProfileMenus.value.toMutableList()
        updated.add(index, menu)
        viewModel.mutableProfileMenus.value = updated
    }

    // Process deep link uri (if present)
    uri.value?.let {
        // Only the first path segment picks the destination. A link with no path segments is
        // ignored, and so is a segment that matches no branch.
        val end = it.pathSegments.getOrNull(0) ?: return@let
        when (end) {
            "inbox" -> {
                // Branches that call setUri(null) consume the link, so a later run of this
                // function or of the menus effect, which is keyed on uri.value, does not navigate
                // again. Branches without that call leave the uri set.
                mainViewModel.setUri(null)
                controller.navigate(Inbox)
            }
            "epicmillions" -> {
                mainViewModel.setUri(null)
                // The callback ignores its argument and logs a screen view under the stored Epic
                // Millions name. It runs only when a session token is stored. buildSecureUrl then
                // signs the link with promoId, which stays empty until the app config has loaded.
                val callback = { _: String ->
                    AnalyticsUtils.logScreenView(context, viewModel.sharedPreference.getEpicMillionsName())
                }
                val accessToken = viewModel.sharedPreference.getSessionToken()
                if (accessToken.isNotBlank()) {
                    callback.invoke(accessToken)
                }
                viewModel.buildSecureUrl(promoId.value, MKioskNavAction(0, controller))
            }
            "myoffers" -> controller.navigate(MyOffers)
            "statuspoints" -> {
                mainViewModel.setUri(null)
                controller.navigate(StatusPoints)
            }
            "ewallet", "transactionhistory" -> controller.navigate(EWallet)
            "myvouchers" -> controller.navigate(MyOffers)
            "changepin", "updatemobilenumber", "updateemail" -> controller.navigate(MyAccount)
            "settings" -> {
                mainViewModel.setUri(null)
                controller.navigate(Settings) {
                    launchSingleTop = true
                }
            }
            "raffles" -> {
                mainViewModel.setUri(null)
                controller.navigate(RaffleDraw)
            }
            "tournaments", "events", "invitations" -> controller.navigate(Invitation) {
                launchSingleTop = true
                restoreState = true
            }
            "qrclockin" -> {
                mainViewModel.setUri(null)
                controller.navigate(QRClockIn)
            }
            "qrscanner" -> {
                mainViewModel.setUri(null)
                navigateToQrScanner(controller)
            }
        }
    }
}

/**
 * Opens what a tapped menu stands for. Members and employees (any profile type other than
 * FOR_MEMBER) have their own title sets; a menu with a URL also opens it: an internal one in the
 * in-app web view (the Epic Millions one through the secure link), an external one in the browser.
 */
fun NavController.navigateToAppMenu(
    menu: ProfileMenus,
    context: Context,
    profileType: String,
    mainViewModel: MainViewModel,
    viewModel: MKioskViewModel,
    secretKey: String
) {
    val navController = this
    // Matching is by the label's text, and each candidate is fetched with context.getString at tap
    // time. An entry built with a different string, or in another language, reaches no branch
    // here, but it can still open its URL below.
    if (profileType == "FOR_MEMBER") {
        when (menu.label) {
            context.getString(R.string.ewallet) -> navController.navigate(EWallet)
            context.getString(R.string.status_points) -> navController.navigate(StatusPoints)
            context.getString(R.string.raffle_draw) -> navController.navigate(RaffleDraw)
            context.getString(R.string.casino_promtions) -> navController.navigate(
                InternalWeb(mainViewModel.firstName.value, "CASINO_PROMOTIONS"),
                NavBuilderAction(5)
            )
            "Gift Vouchers", context.getString(R.string.gift_vouchers) -> navController.navigate(GiftVouchers)
            context.getString(R.string.my_offers) -> navController.navigate(MyOffers)
            context.getString(R.string.inbox) -> navController.navigate(Inbox)
            context.getString(R.string.my_account), context.getString(R.string.manage_account) ->
                navController.navigate(MyAccount)
            context.getString(R.string.qr_scanner) -> navigateToQrScanner(navController)
            context.getString(R.string.qr_clock_in) -> navController.navigate(QRClockIn)
            context.getString(R.string.txt_invite_friends) -> navController.navigate(
                Invitation,
                NavBuilderAction(1)
            )
        }
    } else {
        when (menu.label) {
            "Check Your Points" -> navController.navigate(EWallet)
            "HR Announcements" -> navController.navigate(HRAnnouncements)
            "Links" -> navController.navigate(Links)
            "Message Us" -> navController.navigate(MessageUs)
            context.getString(R.string.my_account) -> navController.navigate(MyAccount)
            context.getString(R.string.qr_scanner) -> navigateToQrScanner(navController)
            context.getString(R.string.qr_clock_in) -> navController.navigate(QRClockIn)
        }
    }
    // This URL step runs after the label match and does not depend on it, so a menu with both a
    // known label and a URL does both. A browser value other than INTERNAL or EXTERNAL, compared
    // without regard to case, opens nothing.
    if (menu.url.isNotBlank()) {
        AnalyticsUtils.logScreenView(context, menu.name)
        if (menu.browser.equals("INTERNAL", true)) {
            if (menu.isEpicMillions) {
                // The URL, label and name are stored before buildSecureUrl is called. This lets
                // the secure link flow and the later screen-view logging for Epic Millions read
                // them from the view model and preferences. The key passed in is the screen's
                // promoId.
                mainViewModel.updateStoredValue(menu.url)
                viewModel.sharedPreference.setEpicMillionsLabel(menu.label)
                viewModel.sharedPreference.setEpicMillionsName(menu.name)
                viewModel.buildSecureUrl(secretKey, MKioskNavAction(0, navController))
            } else {
                navController.navigate(
                    InternalWeb(menu.url, menu.label),
                    NavBuilderAction(4)
                )
            }
        } else if (menu.browser.equals("EXTERNAL", true)) {
            openLink(context, menu.url, menu.isUseGoogleChrome)
        }
    }
}

//endregion

//region Actions
fun openLink(context: Context, link: String, external: Boolean) {
    val processedLink = when {
        !link.lowercase().startsWith("http://") && !link.lowercase().startsWith("https://") ->
            "http://$link"
        else -> link.toUri().normalizeScheme().toString()
    }
    // external carries the menu's isUseGoogleChrome flag. The plain ACTION_VIEW path has no catch,
    // so an ActivityNotFoundException there reaches the caller.
    if (external) openInChrome(context, processedLink)
    else {
        val intent = Intent(Intent.ACTION_VIEW, processedLink.toUri())
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the Context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

fun openInChrome(context: Context, link: String) {
    // The outer catch logs any Exception that the fallback throws, such as no installed app being
    // able to view the link, so none escapes this function.
    try {
        try {
            // The googlechrome scheme asks Chrome to open the link, which is appended without
            // encoding. When no app handles that scheme, startActivity throws
            // ActivityNotFoundException, and the plain ACTION_VIEW below is tried instead.
            val intent = Intent(Intent.ACTION_VIEW, "googlechrome://navigate?url=$link".toUri())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (enfe: ActivityNotFoundException) {
            // Chrome is not installed, fall back to any browser
            val intent = Intent(Intent.ACTION_VIEW, link.toUri())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    } catch (e: Exception) {
        Log.e("Epic Rewards Logs", "$e")
    }
}

fun navigateToQrScanner(
    controller: NavController
) {
    // QRClockInScanner is built with its default arguments, so every caller opens the same scanner
    // destination.
    controller.navigate(
        QRClockInScanner()
    )
}
//endregion

//region Main Content
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MKioskContent(
    profileMenus: List<ProfileMenus>,
    dynamicMenus: SnapshotStateList<ProfileMenus>,
    topBanners: List<Banner>,
    bottomBanners: List<Banner>,
    onSettingsClick: () -> Unit,
    onRefresh: () -> Unit,
    onQRClockInClick: () -> Unit,
    onMenuClick: (ProfileMenus) -> Unit,
    onMkioskBannerClick: (Banner) -> Unit,
    memberId: String,
    memberIdBlackCard: String,
    name: String,
    dateAdded: String,
    cardImageUrl: String,
    cardName: String?,
    profileImageUrl: String,
    showLoader: Boolean,
    appBlockMessage: String,
    isAppBlocked: Boolean,
    cardType: String,
    cardTypeDescription: String,
    hasBanners: Boolean,
    isPointsEnabled: Boolean,
    pointsSummaryList: List<MKioskPointsSummary>,
    promoChecked: Boolean,
    refreshing: Boolean,
    openSheet: Boolean
) {
    // The gradient blends from gradientStart to gradientEnd over the top 60 percent of the box and
    // stays gradientEnd below that. The Scaffold's transparent container lets it show through.
    Box(
        modifier = Modifier
            .background(
                brush = Brush.verticalGradient(
                    0.0f to getCustomColors().gradientStart,
                    0.6f to getCustomColors().gradientEnd,
                    1.0f to getCustomColors().gradientEnd
                )
            )
    ) {
        // The top bar's refresh action and pull-to-refresh share onRefresh, which in MKioskScreen
        // reloads only the member and the app menus. The refresh indicator follows refreshing,
        // which MKioskScreen takes from isMenusLoading.
        Scaffold(
            topBar = {
                MKioskTopBar(
                    onSettingsClick = onSettingsClick,
                    onRefresh = onRefresh
                )
            },
            containerColor = Color.Transparent
        ) { padding ->
            PullToRefreshBox(
                isRefreshing = refreshing,
                onRefresh = onRefresh
            ) {
                // This positional call resolves to another MKioskContent, and its result is
                // invoked with the Scaffold's padding. The argument order must match that
                // function's parameter order, because no names are given.
                MKioskContent(
                    showLoader,
                    onQRClockInClick,
                    cardImageUrl,
                    memberId,
                    cardType,
                    isPointsEnabled,
                    cardTypeDescription,
                    cardName,
                    memberIdBlackCard,
                    name,
                    profileImageUrl,
                    isAppBlocked,
                    appBlockMessage,
                    hasBanners,
                    topBanners,
                    onMkioskBannerClick,
                    profileMenus,
                    onMenuClick,
                    pointsSummaryList,
                    bottomBanners
                )(padding)
            }
        }
    }
}
//endregion
