/*
 * Builds the offers screen for one promotion. On entry it loads entitlements and codes for the
 * promotion id once, then copies the view model's entitlement, error, claim and message flows into
 * local Compose state. It renders a pull-to-refresh list whose claim handler is given the loading,
 * not-claimable and entitlement name/description states. A claim result shows the success dialog,
 * and an action runs on every resume. fetchPromotions checks connectivity first; when offline it
 * only shows a toast and loads nothing.
 */
package com.cydera.rwmanila.ui.screens.myofferspromotion

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.MyOffersPromotion
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getentitlements.Entitlement
import com.cydera.rwmanila.data.remote.model.voucherclaim.VoucherClaimResponse
import com.cydera.rwmanila.ui.components.ScreenContentRenderer
import com.cydera.rwmanila.ui.components.SuccessClaimDialog
import com.cydera.rwmanila.ui.components.showCustomAlertDialog
import com.cydera.rwmanila.ui.screens.changepin.ChangePinNavigationAction
import com.cydera.rwmanila.ui.screens.ewallet.EWalletEffectAction
import com.cydera.rwmanila.ui.theme.getCustomColors
import com.cydera.rwmanila.utils.AnalyticsUtils
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.ToastUtils
import app.ui.dispatch.MultiCallFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyOffersPromotionScreen(
    args: MyOffersPromotion,
    navController: NavController,
    mainViewModel: MainViewModel,
    myOffersPromotionViewModel: MyOffersPromotionViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Keeps the view model's state object itself, not its value, so the same object reaches
    // ClaimEntitlementHandler while the content reads .value on each recomposition.
    val isLoading = remember { myOffersPromotionViewModel.isLoading }
    // The by delegate reads the refreshing value at each recomposition, so the indicator follows
    // the view model's state.
    val isRefreshing by remember { myOffersPromotionViewModel.isRefreshing }
    val pullToRefreshState = rememberPullToRefreshState()
    // Starts empty, so the list shows no items until the entitlements flow emits its first
    // response.
    val entitlements = remember { mutableStateOf<List<Entitlement>>(emptyList()) }
    val signUpLoading = mainViewModel.signUpLoading.collectAsStateWithLifecycle()
    val publishedLoading = mainViewModel.publishedLoading.collectAsStateWithLifecycle()
    val successClaim = remember { mutableStateOf(false) }
    val notClaimable = remember { mutableStateOf(false) }
    val showImage = remember { mutableStateOf(true) }
    // Name and description are handed to the claim handler, then read by the success dialog and
    // the Voucher Claimed analytics event, so they describe the last entitlement passed to that
    // handler.
    val entitlementName = remember { mutableStateOf("") }
    val entitlementDescription = remember { mutableStateOf("") }
    val claimDetails = remember { mutableStateOf<VoucherClaimResponse?>(null) }

    // Keyed on Unit, so the initial load runs once when the screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        fetchPromotions(context, coroutineScope, myOffersPromotionViewModel, args)
    }

    // Each flow gets its own child coroutine because collectLatest suspends for as long as its
    // flow is active; collecting them one after another in this block would never reach the later
    // flows.
    LaunchedEffect(Unit) {
        launch {
            myOffersPromotionViewModel.entitlements.collectLatest { entitlementResponse ->
                entitlements.value = entitlementResponse.data
                // Logs the response's currentSite on every emission, including refreshes, not only
                // the first load.
                AnalyticsUtils.logEvent2(
                    context,
                    "Update Location Code",
                    entitlementResponse.currentSite
                )
            }
        }
        launch {
            myOffersPromotionViewModel.entitlementError.collectLatest { errorResponse ->
                ToastUtils.showToast(context, errorResponse.message)
            }
        }
        launch {
            myOffersPromotionViewModel.claimResult.collectLatest { claimResponse ->
                mainViewModel.publishedLoadingState.value = true
                mainViewModel.appConfigLoadingState.value = true
                AnalyticsUtils.logEvent2(
                    context,
                    "Voucher Claimed",
                    entitlementName.value
                )
                // The success dialog needs both values: if claimDetails stayed null, the let below
                // would skip the dialog even with successClaim true.
                claimDetails.value = claimResponse
                successClaim.value = true
            }
        }
        launch {
            myOffersPromotionViewModel.claimError.collectLatest { claimErrorResponse ->
                ToastUtils.showToast(context, claimErrorResponse.message)
            }
        }
        launch {
            myOffersPromotionViewModel.message.collectLatest { messageResponse ->
                ToastUtils.showToast(context, messageResponse)
            }
        }
    }

    // Runs on every ON_RESUME, so returning to this screen repeats the action, not only the first
    // display. The action takes MutableStates: collectAsStateWithLifecycle hands back
    // produceState's MutableState.
    val onResume = remember {
        EWalletEffectAction(
            mainViewModel,
            context,
            publishedLoading as MutableState<Boolean>,
            coroutineScope,
            myOffersPromotionViewModel,
            args,
            signUpLoading as MutableState<Boolean>,
            navController
        )
    }
    // Runs the remembered action on each ON_RESUME event, including the first.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) { onResume() }

    // Dismissing goes through ScreenClickAction, which receives the success flag, the claim
    // details and what it needs to fetch again. Continuing goes through MultiCallFunction with the
    // success flag and the nav controller. Both refresh callbacks act on the main view model, with
    // 1 and 0 as their arguments.
    if (successClaim.value) {
        claimDetails.value?.let { claimResponseData ->
            SuccessClaimDialog(
                voucherSerial = claimResponseData.voucherSerial,
                voucherType = claimResponseData.voucherType,
                entitlementName = entitlementName.value,
                entitlementDescription = entitlementDescription.value,
                source = "entitlement",
                dateClaimed = "",
                onDismiss = ScreenClickAction(
                    successClaim, claimDetails, context, coroutineScope,
                    myOffersPromotionViewModel, args
                ),
                onContinue = MultiCallFunction(23, successClaim, navController),
                refreshGVList = MainViewModelFlagAction(mainViewModel, 1),
                refreshGVEntitlements = MainViewModelFlagAction(mainViewModel, 0),
                dateValid = ""
            )
        }
    }

    // Both the dismiss and OK callbacks clear notClaimable, and the alert stays on screen until
    // one of them runs.
    if (notClaimable.value) {
        showCustomAlertDialog(
            title = stringResource(R.string.error_mechanics),
            message = stringResource(R.string.confirm_negative_action_claim_voucher),
            confirmText = stringResource(R.string.button_ok),
            onDismiss = { notClaimable.value = false },
            onSubmit = { notClaimable.value = false }
        )
    }

    // Passes isLoading.value, so the content recomposes when the view model's loading state
    // changes.
    MyOffersPromotionScreenContent(
        isLoading = isLoading.value,
        isRefreshing = isRefreshing,
        refreshState = pullToRefreshState,
        items = entitlements.value,
        onBackPressed = ChangePinNavigationAction(navController, 18),
        onRefresh = RefreshPromotionAction(context, myOffersPromotionViewModel, args),
        onMyVouchersClick = ChangePinNavigationAction(navController, 19),
        onClaimClick = ClaimEntitlementHandler(
            isLoading,
            notClaimable,
            context,
            myOffersPromotionViewModel,
            args,
            entitlementName,
            entitlementDescription
        ),
        args = args,
        showImage = showImage.value
    )
}

/**
 * Shared by the first load and the refresh path. It launches in the caller's scope, so the work is
 * cancelled when that scope ends.
 */
fun fetchPromotions(
    context: Context,
    coroutineScope: CoroutineScope,
    viewModel: MyOffersPromotionViewModel,
    myOffersPromotion: MyOffersPromotion
) {
    // Checks connectivity before launching, so no request starts while offline; the user gets a
    // not-connected toast instead.
    if (NetworkUtils.isOnline(context)) {
        coroutineScope.launch {
            // Both loads run in order inside one coroutine, so getCodes starts only after
            // getEntitlements returns.
            viewModel.getEntitlements(myOffersPromotion.promotionId)
            viewModel.getCodes()
        }
    } else {
        ToastUtils.showToast(context, context.getString(R.string.error_not_connected))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyOffersPromotionScreenContent(
    isLoading: Boolean,
    isRefreshing: Boolean,
    refreshState: PullToRefreshState,
    items: List<Entitlement>,
    onBackPressed: () -> Unit,
    onRefresh: () -> Unit,
    onMyVouchersClick: () -> Unit,
    onClaimClick: (Entitlement) -> Unit,
    args: MyOffersPromotion,
    showImage: Boolean
) {
    // The top bar and the body each take a composable returned by a factory and call it right
    // away; the body passes the Scaffold's padding values through as it.
    Scaffold(
        topBar = {
            // The shared top bar lambda is invoked directly with the current composer
            ScreenContentRenderer(12, onBackPressed)()
        },
        containerColor = getCustomColors().background,
        content = {
            MyOffersPromotionPullRefreshContent(
                isLoading = isLoading,
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
                pullToRefreshState = refreshState,
                screen = args,
                offers = items,
                onItemClick = onClaimClick,
                showHeader = showImage,
                onClose = onMyVouchersClick
            )(it)
        }
    )
}
