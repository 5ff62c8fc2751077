/*
 * Builds the e-wallet screen: the EWalletScreen composable collects member, card image, banner,
 * points and e-wallet flows from the view model, copies their values into remembered state, and
 * hands that state and a set of action objects to the stateless EWalletScreenContent. fetchData
 * runs the network load in a fixed order: member first, then banners for most cards, then card
 * image and e-wallet together, with hasLoaded true while it runs. checkRefreshLimit puts fetchData
 * behind a stored refresh counter with a one-minute cooldown. Each new points status triggers
 * another e-wallet request, whose result rebuilds the list on screen, and openLink opens a URL in
 * an outside viewer.
 */
package com.cydera.rwmanila.ui.screens.ewallet

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.ConfigurationCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.TransactionHistory
import com.cydera.rwmanila.data.remote.model.getMkioskBanners.Banner
import com.cydera.rwmanila.ui.components.CustomAppBar
import com.cydera.rwmanila.ui.screens.changepin.ChangePinNavigationAction
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.ToastUtils
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Loading starts from the first LaunchedEffect(Unit) block and from the resume effect; the rest of
 * the body maps flow values into local state and passes it, with the action objects, to
 * EWalletScreenContent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EWalletScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    model: EWalletViewModel = hiltViewModel()
) {
    // Takes the first locale of the current configuration and falls back to the JVM default; its
    // language code goes with every e-wallet request made here.
    val currentLocale: Locale =
        LocalConfiguration.current.let { ConfigurationCompat.getLocales(it)[0] } ?: Locale.getDefault()
    val context = LocalContext.current
    val rememberScope = rememberCoroutineScope()
    // remember keeps the view model's own state objects, so writes that fetchData makes to
    // model.hasLoaded show up here without copying.
    val isLoading = remember { model.isLoading }
    val hasLoaded = remember { model.hasLoaded }
    val pullToRefreshState = rememberPullToRefreshState()
    // Owned by this composable and refilled by the eWalletFlow collector below; it starts empty,
    // so no wallet rows show until the first response arrives.
    val ewalletList = remember { mutableStateListOf<PointsWalletModel>() }
    val memberData by model.memberFlow.collectAsStateWithLifecycle()
    val cardresult by model.cardImageFlow.collectAsStateWithLifecycle()
    val getMkioskBannersresult by model.bannersFlow.collectAsStateWithLifecycle()
    // Kept as a State holder instead of a delegated value because the resume action receives the
    // holder itself; promoId below is passed to the banner handler the same way.
    val refreshing = mainViewModel.refreshing.collectAsStateWithLifecycle()
    // Plain remember, so these values reset if the screen leaves composition or the activity is
    // recreated, and are filled again from the flows.
    val cardImage = remember { mutableStateOf("") }
    val fullName = remember { mutableStateOf("") }

    val memberId = remember { mutableStateOf("") }
    val cardNumber = remember { mutableStateOf("") }
    val memberType = remember { mutableStateOf("") }
    val loyaltyBalance = remember { mutableStateOf("") }
    val banners = remember { mutableStateOf<List<Banner>>(emptyList()) }
    val isBannersActive = remember { mutableStateOf(false) }
    val isGetPointsButtonShown = remember { mutableStateOf(false) }
    // isCountingDown and cooldownEndTime hold the refresh cooldown, and both retry actions get the
    // same two objects; checkRefreshLimit treats 0L as no cooldown set.
    val isCountingDown = remember { mutableStateOf(false) }
    val cooldownEndTime = remember { mutableStateOf(0L) }
    val uri by mainViewModel.uri.collectAsStateWithLifecycle()
    val promoId = mainViewModel.promoId.collectAsStateWithLifecycle()

    val onItemSelected = EWalletBannerClickHandler(
        context,
        memberId,
        model,
        fullName,
        mainViewModel,
        promoId,
        navController
    )
    val onActionSelected =
        EWalletActionHandler(
            navController = navController,
            state = hasLoaded,
            context = context
        )
    val onBack = ChangePinNavigationAction(navController = navController, 4)
    // The two retry actions get the same state and differ only in their last argument: 1 for the
    // refresh button (onRefreshClick) and 0 for pull-to-refresh (onRefresh).
    val onRetry = EWalletRetryAction(
        model,
        context,
        isCountingDown,
        cooldownEndTime, rememberScope,
        cardNumber, isGetPointsButtonShown,
        currentLocale, hasLoaded, 1
    )

    val onRefresh =
        EWalletRetryAction(
            model,
            context,
            isCountingDown, cooldownEndTime, rememberScope,
            cardNumber, isGetPointsButtonShown,
            currentLocale, hasLoaded, 0
        )
    val onLoadMore = ChangePinNavigationAction(navController = navController, routeId = 3)


    // Runs once each time the screen enters composition. A pending deep link is cleared in the
    // main view model before navigating, so the next entry sees null; a URI whose first path
    // segment is transactionhistory opens that screen. The first fetch runs in either case.
    LaunchedEffect(Unit) {
        if (uri != null) {
            val path = uri!!.pathSegments.firstOrNull()
            mainViewModel.setUri(null)
            if (path == "transactionhistory") {
                navController.navigate(TransactionHistory)
            }
        }
        fetchData(context, model, rememberScope, cardNumber, isGetPointsButtonShown, currentLocale)
    }
    // Keyed on the member object, so the copy runs again whenever the flow emits a new member; a
    // null card becomes an empty string.
    memberData?.let {
        LaunchedEffect(it) {
            fullName.value = it.name
            memberId.value = it.id
            cardNumber.value = it.card ?: ""
            // The card value H1E sets the employee type here; for any other card memberType is set
            // when the e-wallet list arrives.
            if (cardNumber.value == "H1E") {
                memberType.value = "FOR_EMPLOYEE"
            }
        }
    }
    // A null banner list becomes empty, and the active flag later becomes hasMore in the content.
    getMkioskBannersresult?.let { getMkioskBannersValue ->
        LaunchedEffect(getMkioskBannersValue) {
            banners.value = getMkioskBannersValue.banners ?: listOf()
            isBannersActive.value = getMkioskBannersValue.isActive

        }
    }
    cardresult?.let { cardImageValue ->
        LaunchedEffect(cardImageValue) {
            cardImage.value = cardImageValue.cardImage.image
        }
    }
    // Each collector runs in its own child coroutine, so a slow flow does not hold up the others;
    // collectLatest cancels an unfinished block when a newer value arrives.
    LaunchedEffect(Unit) {
        launch {
            model.statusPointsFlow.collectLatest {
                loyaltyBalance.value = it.balanceLoyalty ?: ""
                // Each new points status also requests the e-wallet list again, so a balance
                // update reaches the eWalletFlow collector below.
                model.getEWallet(lang = currentLocale.language)

            }
        }
        launch {
            model.easyPromosFlow.collectLatest {

            }
        }
        launch {
            model.eWalletFlow.collectLatest {
                // The list is cleared and rebuilt from each response so it matches the latest one;
                // null text fields become empty strings, and the card check picks FOR_EMPLOYEE or
                // FOR_MEMBER.
                ewalletList.clear()
                memberType.value = if (cardNumber.value == "H1E") "FOR_EMPLOYEE" else "FOR_MEMBER"
                it.eWallets.forEach { eWallet ->
                    ewalletList.add(
                        PointsWalletModel(
                            pointsCode = eWallet.walletCode ?: "",
                            pointsType = eWallet.walletName ?: "",
                            validUntil = eWallet.validUntil ?: "",
                            backgroundImage = eWallet.image ?: "",
                            backgroundImageSize = eWallet.imageSize ?: "",
                            hideZeroBal = eWallet.isHideZeroBal,
                            displayRedeem = eWallet.isShowRedeem,
                            displayHistory = eWallet.isShowHistory,
                            displayEarnedToday = eWallet.isShowEarnedToday,
                            displayTotalBalance = eWallet.isShowTotalBalance,
                            earnedToday = eWallet.earnedToday ?: "",
                            totalBalance = eWallet.totalBalance ?: "",
                            balanceCode = eWallet.balanceKey ?: ""
                        )
                    )
                }
            }
        }
    }
    // Runs on each ON_RESUME event and passes the same state holders that fetchData uses.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        EWalletEffectAction(
            mainViewModel,
            model,
            refreshing,
            context,
            rememberScope,
            cardNumber,
            isGetPointsButtonShown,
            currentLocale
        ).invoke()

    }

    // isGetPointsButtonShown becomes hasContent, isBannersActive becomes hasMore, and hasLoaded,
    // which is true while fetchData runs, becomes refreshing.
    EWalletScreenContent(
        showLoader = isLoading.value,
        ewalletList = ewalletList,
        hasContent = isGetPointsButtonShown.value,
        hasMore = isBannersActive.value,
        mkioskBanners = banners.value,
        onMkioskBannerClick = onItemSelected,
        onBackPressed = onBack,
        onRefreshClick = onRetry,
        onViewTransactionsClick = onLoadMore,
        onEWalletClick = onActionSelected,
        refreshing = hasLoaded.value,
        onRefresh = onRefresh,
        refreshState = pullToRefreshState,
    )
}


fun openLink(context: Context, url: String) {
    var formattedUrl = url
    if (!formattedUrl.startsWith("http://", ignoreCase = true) &&
        !formattedUrl.startsWith("https://", ignoreCase = true)
    ) {
        formattedUrl = "http://$formattedUrl"
    }

    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(formattedUrl).normalizeScheme())
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * When offline it only shows a toast. Otherwise it sets hasLoaded before launching so the refresh
 * indicator shows at once, runs the steps in order in the given scope, and clears hasLoaded only
 * after the card and e-wallet jobs finish.
 */
fun fetchData(
    context: Context,
    model: EWalletViewModel,
    scope: CoroutineScope,
    cardNumber: MutableState<String>,
    isGetPointsButtonShown: MutableState<Boolean>,
    currentLocale: Locale,

    ) {

    if (NetworkUtils.isNetworkAvailable(context)) {
        model.hasLoaded.value = true
        scope.launch {
            val memberJob = async {
                model.getMember().join()
            }
            // The member request is awaited first, so the card checked here is the loaded one.
            memberJob.await()
            // Prefers the card of the member just loaded and falls back to the card already held
            // in screen state.
            val card = model.memberFlow.value?.card ?: cardNumber.value
            // Any card other than 4 or W4 loads banners; those two skip banners and set
            // isGetPointsButtonShown to true instead.
            if (card != "4" && card != "W4") {
                val bannersJob = async {
                    model.getMkioskBanners()
                }
                // Awaited before the card and e-wallet jobs are created, so those two requests
                // start only after banners finish.
                bannersJob.await()

            } else {
                isGetPointsButtonShown.value = true
            }
            // The card image and e-wallet jobs run concurrently in the same scope, since async
            // starts each one before either is awaited.
            val cardJob = async {

                model.getCardImage()

            }
            val eWalletJob = async {
                model.getEWallet(lang = currentLocale.language)
            }
            memberJob.await()
            cardJob.await()
            eWalletJob.await()
            model.hasLoaded.value = false
        }
    } else {
        ToastUtils.showToast(context, context.getString(R.string.offline_button_name))
    }
}

/**
 * Exposed to Java as retryEWalletLoad; this function only reads or resets the counter in
 * model.sharedPreferences. Trace: with a count of 7 and no cooldown it sets the end time to now
 * plus one minute, finds that time not yet reached and shows the wait toast; a call after that
 * minute, with the count still above 6, keeps the same end time, clears the cooldown, resets the
 * count to 0 and fetches. At 6 or less it fetches right away.
 */
@JvmName("retryEWalletLoad")
fun checkRefreshLimit(
    model: EWalletViewModel,
    context: Context,
    isCountingDown: MutableState<Boolean>,
    cooldownEndTime: MutableState<Long>,
    scope: CoroutineScope,
    cardNumber: MutableState<String>,
    isGetPointsButtonShown: MutableState<Boolean>,
    currentLocale: Locale,
    showWaitMessage: MutableState<Boolean>,
) {
    val preferences = model.sharedPreferences
    // More than six refreshes start a one-minute cooldown before the next fetch
    if (preferences.getRefreshPointsTimes() > 6) {

        val calendar: Calendar = Calendar.getInstance()
        // The end time is set only when no cooldown is running, so repeated taps during that
        // minute do not push it later.
        if (!isCountingDown.value) {
            isCountingDown.value = true
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.MINUTE, 1)
            cooldownEndTime.value = calendar.timeInMillis
        }
        if (cooldownEndTime.value != 0L) {
            val timeNow = System.currentTimeMillis()
            if (timeNow >= cooldownEndTime.value) {
                isCountingDown.value = false
                cooldownEndTime.value = 0L
                preferences.setRefreshPointsTimes(0)
                fetchData(
                    context = context,
                    model = model,
                    scope = scope,
                    cardNumber = cardNumber,
                    isGetPointsButtonShown = isGetPointsButtonShown,
                    currentLocale = currentLocale
                )
            } else {
                showWaitMessage.value = false
                ToastUtils.showToast(context, "Please wait for a few minutes.")
            }
        }
    } else {
        if (preferences.getRefreshPointsTimes() <= 6) {
            fetchData(
                context = context,
                model = model,
                scope = scope,
                cardNumber = cardNumber,
                isGetPointsButtonShown = isGetPointsButtonShown,
                currentLocale = currentLocale
            )
        }
    }
}

/**
 * Stateless layout: an app bar with the back action over the refresh body, where every value and
 * callback comes from the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EWalletScreenContent(
    showLoader: Boolean,
    ewalletList: SnapshotStateList<PointsWalletModel>,
    hasContent: Boolean,
    hasMore: Boolean,
    mkioskBanners: List<Banner>,
    onMkioskBannerClick: (Banner) -> Unit,
    onBackPressed: () -> Unit,
    onRefreshClick: () -> Unit,
    onViewTransactionsClick: () -> Unit,
    onEWalletClick: (PointsWalletModel) -> Unit,
    refreshing: Boolean,
    refreshState: PullToRefreshState,
    onRefresh: () -> Unit,
) {
    // EWalletRefreshContent returns the scaffold's content slot itself.
    Scaffold(
        topBar = {
            CustomAppBar(
                title = stringResource(R.string.ewallet),
                onBackPressed = onBackPressed
            )
        },
        content = EWalletRefreshContent(
            showLoader = showLoader,
            refreshing = refreshing,
            onRefresh = onRefresh,
            pullToRefreshState = refreshState,
            hasContent = hasContent,
            contentItems = mkioskBanners,
            hasMore = hasMore,
            onItemSelected = onMkioskBannerClick,
            items = ewalletList,
            onActionSelected = onEWalletClick,
            onRetry = onRefreshClick,
            onLoadMore = onViewTransactionsClick
        )
    )
}
