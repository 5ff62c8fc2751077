/*
 * Shows the user's promotions in a scaffold with pull-to-refresh, fetching them once when the
 * screen enters composition and copying each response from the view model into local list state.
 * After every emission on the view model's promotion and error flows, the pending URI in the main
 * view model is checked and may lead to the vouchers screen or to one promotion. Resume events run
 * a refresh action built from the main view model's loading flags. Row clicks become list indices,
 * which openPromotion turns back into a promotion before navigating to its detail route.
 */
package com.cydera.rwmanila.ui.screens.myoffers

import android.content.Context
import android.net.Uri
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.MyOffersPromotion
import com.cydera.rwmanila.MyVouchers
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.getpromotions.GetPromotionsResponse
import com.cydera.rwmanila.data.remote.model.getpromotions.Promotion
import com.cydera.rwmanila.ui.components.ResumeRefreshAction
import com.cydera.rwmanila.ui.components.ScreenContentRenderer
import com.cydera.rwmanila.ui.screens.changepin.ChangePinNavigationAction
import com.cydera.rwmanila.ui.screens.ewallet.EWalletActionHandler
import com.cydera.rwmanila.ui.screens.mkiosk.NavBuilderAction
import com.cydera.rwmanila.ui.theme.getCustomColors
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyOffersScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    model: MyOffersViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val coroutineScope : CoroutineScope = rememberCoroutineScope()
    // Holds the last received promotions and starts empty, so a myoffers deep link finds no match
    // until the first response arrives.
    val promotionList = remember { mutableStateOf<List<Promotion>>(emptyList()) }

    val uri = mainViewModel.uri.collectAsStateWithLifecycle()
    val signupLoading = mainViewModel.signUpLoading.collectAsStateWithLifecycle()
    val appConfigLoading = mainViewModel.appConfigLoading.collectAsStateWithLifecycle()
    // remember keeps the same state holder across recompositions, and reading .value below makes
    // the content recompose when it changes.
    val isLoading = remember { model.isLoading }
    val isRefreshing = remember { model.isRefreshing }
    val pullToRefreshState = rememberPullToRefreshState()

    // Keyed on Unit, so the fetch runs once per entry into composition. Later loads come from
    // pull-to-refresh and the resume action.
    LaunchedEffect(  Unit ) {
        fetchData(context, coroutineScope, model)
    }
    // LaunchedEffect to handle promotion collection and deep link handling
    LaunchedEffect(Unit) {
        launch {
            // The list is updated before handleDeepLink runs, so a promotion id in the URI is
            // matched against the fresh data.
            model.promotions.collectLatest { response: GetPromotionsResponse ->
                promotionList.value = response.data
                handleDeepLink(mainViewModel,uri, navController, promotionList, context)
            }
        }

        launch {
            // On error the list keeps its previous contents, but the URI is still handled so a
            // myvouchers link is not blocked by a failed fetch.
            model.errors.collectLatest { errorResponse: GenericErrorResponse ->
                ToastUtils.showToast(context, errorResponse.message)
                handleDeepLink(mainViewModel,uri, navController, promotionList, context)
            }
        }
    }

    // The refresh flag is appConfigLoading, the one a claim and the vouchers screen raise and the
    // action clears after fetching; signupLoading is the flag that closes the screen. The action
    // takes MutableStates: collectAsStateWithLifecycle hands back produceState's MutableState.
    val onResume = remember(
        signupLoading,
        context,
        coroutineScope,
        model,
        mainViewModel,
        appConfigLoading,
        navController
    ) {
        ResumeRefreshAction(
            mainViewModel,
            context,
            appConfigLoading as MutableState<Boolean>,
            coroutineScope,
            model,
            signupLoading as MutableState<Boolean>,
            navController
        )
    }
    // Runs each time the lifecycle reaches ON_RESUME, including the first time after the screen
    // opens.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onResume() }

    MyOffersScreenContent(
        mIsLoading = isLoading.value,
        mIsRefreshing = isRefreshing.value,
        refreshState = pullToRefreshState,
        items = promotionList.value,
        onBackPressed = remember(navController) {
            // Remembered per navController so the lambda keeps its identity across recompositions.
            ChangePinNavigationAction(navController, 16)
        },
        onRefresh = remember(context, model) {
            RefreshOnClick(context, model)
        },
        onViewClick = remember(context, navController) {
            // The handler expects MutableState<Any>, so the list state is cast. It receives the
            // index computed in MyOffersScreenContent.
            @Suppress("UNCHECKED_CAST")
            EWalletActionHandler(context, promotionList as MutableState<Any>, navController)::invoke
        },
        onMyVouchersClick = remember(navController) {
            ChangePinNavigationAction(navController, 17)
        }
    )
}

/**
 * Results are not returned. They arrive through model.promotions or model.errors. When offline, it
 * only shows a toast and never calls getPromotions.
 */
fun fetchData(
    context: Context,
    coroutineScope: CoroutineScope,
    viewModel: MyOffersViewModel
) {
    if (NetworkUtils.isNetworkAvailable(context)) {
        coroutineScope.launch {
            viewModel.getPromotions()
        }
    } else {
        ToastUtils.showToast(context, context.getString(R.string.no_internet_connection))
    }
}

fun openPromotion(
    index: Int,
    context: Context,
    promotionList: MutableState<List<Promotion>>,
    navController: NavController
) {
    // getOrNull rejects stale indices: -1 from indexOf when the clicked item is gone, or 5 on a
    // three-item list. Both show the time-out toast.
    val promotion = promotionList.value.getOrNull(index)
    if (promotion != null) {
        val promotionId = promotion.promotionId.toString()
        val promotionName = promotion.promotionName
        navController.navigate(MyOffersPromotion(promotionId, promotionName))
    } else {
        ToastUtils.showToast(context, context.getString(R.string.time_out))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyOffersScreenContent(
    mIsLoading: Boolean,
    mIsRefreshing: Boolean,
    refreshState: PullToRefreshState,
    items: List<Promotion>,
    onBackPressed: () -> Unit,
    onRefresh: () -> Unit,
    onMyVouchersClick: () -> Unit,
    onViewClick: (Int) -> Unit,
) {
    // indexOf compares with equals, so if two promotions are equal the first index is used, and -1
    // if the item is absent.
    Scaffold(
        topBar = {
            ScreenContentRenderer(11, onBackPressed)()
        },
        containerColor = getCustomColors().background
    ) { paddingValues ->
        MyOffersContent(
            mIsLoading,
            mIsRefreshing,
            onRefresh,
            refreshState,
            items,
            { promotion -> onViewClick(items.indexOf(promotion)) },
            onMyVouchersClick
        )(paddingValues)
    }
}

/**
 * Only the first path segment picks the action. For a URI like …/myoffers?id=42, each promotionId
 * is turned into a string and compared with "42". Other paths leave the URI set.
 */
fun handleDeepLink(
    mainViewModel: MainViewModel,
    uri: State<Uri?>,
    navController: NavController,
    promotionList: MutableState<List<Promotion>>,
    context: Context,
) {
    uri.value?.let {
        if (it.pathSegments.firstOrNull() == "myvouchers") {
            // Clearing the URI before navigating stops later emissions from repeating the
            // navigation.
            mainViewModel.setUri(null)
            navController.navigate(MyVouchers, NavBuilderAction(10))
        } else if (it.pathSegments.firstOrNull() == "myoffers") {
            val id = it.getQueryParameter("id")
            // The URI is cleared even when id is missing or unmatched, so the link is used up
            // without navigating.
            mainViewModel.setUri(null)
            id?.let { promotionId ->
                val index =
                    promotionList.value.indexOfFirst { promotionemp -> promotionemp.promotionId.toString() == promotionId }
                // indexOfFirst gives -1 when nothing matches, for example while the list is still
                // empty. In that case nothing opens.
                if (index >= 0)
                    openPromotion(
                        index,
                        context,
                        promotionList,
                        navController
                    )
            }
        }
    }
}
