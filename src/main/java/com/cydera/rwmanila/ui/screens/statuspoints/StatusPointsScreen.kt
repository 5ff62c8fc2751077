/*
 * Builds the tier screen from many separate states. StatusPointsEffect receives all of them and is
 * run inside a LaunchedEffect, after which the fetch is started, and StatusPointsContent renders
 * them. The tier cards live in a Ref box shared by the effect, the pager's page count and the
 * content, so all three read the same list. CardPager, TierStatusComponent and
 * StatusPointsCardImage draw those cards in a pager.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomAppBar
import com.cydera.rwmanila.ui.screens.ewallet.EWalletActionHandler
import com.cydera.rwmanila.utils.NumberFormatUtils
import kotlin.jvm.internal.Ref

/**
 * The member's tier: the tier cards (the current one scrolled to), the status points against the
 * tier's ceiling, what is left to the next tier, the GSTA points and the tier block message.
 * StatusPointsEffect collects the view model's responses into the states below, in the order
 * StatusPointsHandler takes them.
 */
@Composable
fun StatusPointsScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    model: StatusPointsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Without a key, this keeps the first model.isLoading holder. Reading isLoading.value later
    // still tracks its changes.
    val isLoading = remember { model.isLoading }

    // Each state here is remembered by call position, including the ones created inside the List
    // builders. That works only because the counts stay 12 and 5 on every composition.
    val currentTier = remember { mutableStateOf("") }
    val eligibleTierPoints = remember { mutableStateOf(0) }
    // Tier ranges: crystal, gold, rose gold, platinum, titanium and diamond, min then max.
    val tierRanges = List(12) { remember { mutableStateOf(0) } }
    val dateRange = remember { mutableStateOf("") }
    val gstaBalance = remember { mutableStateOf(0) }
    val gstaThisMonth = remember { mutableStateOf("") }
    val gstaPrevMonth = remember { mutableStateOf("") }
    val gstaAsOf = remember { mutableStateOf("") }
    // The box holds a snapshot list created once. The pager-count lambda and the content both read
    // cardsRef.element, so they always see the same list.
    val cardsRef = remember { Ref.ObjectRef<SnapshotStateList<CardModel>>().apply { element = mutableStateListOf() } }
    val tierIndex = remember { mutableStateOf(0) }
    // rememberPagerState calls this lambda whenever it needs the page count, so the count can
    // follow the cards as they arrive. The cast throws if action 1 does not return an Int.
    val pagerState = rememberPagerState { StatusPointsActionLambda(cardsRef, 1).invoke() as Int }
    // Before any data arrives, the current tier shows crystal colours and the next tier shows
    // gold.
    val tierColor = remember { mutableStateOf(R.color.crystalButtonColor) }
    val nextTierName = remember { mutableStateOf("") }
    // All five are set together: true while the member has a next tier to reach.
    val hasNextTier = List(5) { remember { mutableStateOf(false) } }
    val tierCeiling = remember { mutableStateOf(0) }
    val nextTierColor = remember { mutableStateOf(R.color.goldButtonColor) }
    val remainingText = remember { mutableStateOf("") }
    val blockContent = remember { mutableStateOf("") }
    val blockBrowser = remember { mutableStateOf("") }
    val blockActive = remember { mutableStateOf(false) }

    // With Unit as its key, this runs once per entry into composition. The effect is built with
    // every state and invoked with this coroutine scope before the fetch is called.
    LaunchedEffect(Unit) {
        StatusPointsEffect(
            model, currentTier, eligibleTierPoints,
            tierRanges[0], tierRanges[1], tierRanges[2], tierRanges[3], tierRanges[4], tierRanges[5],
            tierRanges[6], tierRanges[7], tierRanges[8], tierRanges[9], tierRanges[10], tierRanges[11],
            dateRange, gstaBalance, gstaThisMonth, gstaPrevMonth, gstaAsOf,
            cardsRef, context, scope, tierIndex, pagerState, tierColor, nextTierName,
            hasNextTier[0], hasNextTier[1], hasNextTier[2], hasNextTier[3], hasNextTier[4],
            tierCeiling, nextTierColor, remainingText,
            blockContent, blockBrowser, blockActive
        )(this)
        StatusPointsFetchLambda(context, model)()
    }

    Scaffold(
        topBar = {
            CustomAppBar(
                title = stringResource(R.string.status_points),
                onBackPressed = { StatusPointsActionLambda(navController, 2).invoke() }
            )
        }
    ) { paddingValues ->
        StatusPointsContent(
            tabIndex = nextTierColor.value,
            selectedIndex = eligibleTierPoints.value,
            currentPoints = tierCeiling.value,
            targetPoints = tierColor.value,
            pagerState = pagerState,
            items = cardsRef.element,
            title = nextTierName.value,
            subtitle = remainingText.value,
            caption = currentTier.value,
            footnote = dateRange.value,
            hint = cardsRef.element.getOrNull(tierIndex.value)?.range ?: "",
            primaryText = gstaAsOf.value,
            secondaryText = blockContent.value,
            label = gstaPrevMonth.value,
            iconLabel = gstaThisMonth.value,
            actionText = NumberFormatUtils.formatThousands(gstaBalance.value.toString()),
            // The tier block message opens as the member's browser setting for it says.
            onBack = { EWalletActionHandler(context, blockBrowser, navController)(blockContent.value) },
            onItemClick = {},
            isLoading = isLoading.value,
            expanded = hasNextTier[0].value,
            showBadge = hasNextTier[1].value,
            isSelected = hasNextTier[2].value,
            enabled = hasNextTier[3].value,
            showHeader = hasNextTier[4].value,
            showFooter = blockActive.value,
            showAction = false,
        )(paddingValues)
    }
}

/** The tier cards, side by side; the page in view is drawn above its neighbours. */
@Composable
fun CardPager(pagerState: PagerState, cards: SnapshotStateList<CardModel>, contentPadding: PaddingValues, pageSpacing: Dp) {
    // The page content comes from StatusPointsPagerContent, built from the same cards, pager state
    // and spacing, so the drawing can depend on the current page.
    HorizontalPager(
        state = pagerState,
        contentPadding = contentPadding,
        pageSpacing = pageSpacing,
        pageContent = StatusPointsPagerContent(cards, pagerState, pageSpacing)
    )
}

/** The tier cards at the top of the status list. */
@Composable
fun TierStatusComponent(tiers: SnapshotStateList<CardModel>, pagerState: PagerState) {
    // The 48dp side padding leaves part of each neighbouring card visible, with 16dp between
    // pages.
    CardPager(pagerState, tiers, PaddingValues(horizontal = 48.dp), 16.dp)
}

/** One tier card's image, 200dp tall across the page. */
@Composable
fun StatusPointsCardImage(model: CardModel) {
    // model.img is a drawable resource id. Fit keeps the whole image inside the 200dp height.
    Image(
        painter = painterResource(model.img),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().height(200.dp),
        contentScale = ContentScale.Fit
    )
}
