/*
 * Applies one GetStatusPointsResponse to the status-points screen's Compose state. It copies the
 * tier bounds and GSTA figures into caller-owned MutableState holders, rebuilds the shared card
 * list, then picks the current tier's card, colours and progress target. The order of steps
 * matters: bounds come first because the card labels are formatted from them, the cards come next
 * because the tier branch indexes into that list, and the remaining-points text comes last because
 * it reads the target the branch set. Pager moves are launched on the given scope rather than run
 * inline. Each call ends by asking the view model for tier block messages.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getstatuspoints.GetStatusPointsResponse
import com.cydera.rwmanila.utils.NumberFormatUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every parameter is a holder that the caller owns, and the handler writes into it directly, so
 * Compose readers of those states see each change. cardsRef wraps one SnapshotStateList so that
 * the caller and the handler share the same list; the handler empties and refills that list rather
 * than replacing it.
 */
class StatusPointsHandler(
    private val viewModel: StatusPointsViewModel,
    private val currentTierState: MutableState<String>,
    private val eligibleTierState: MutableState<Int>,
    private val crystalMinState: MutableState<Int>,
    private val crystalMaxState: MutableState<Int>,
    private val goldMinState: MutableState<Int>,
    private val goldMaxState: MutableState<Int>,
    private val roseGoldMinState: MutableState<Int>,
    private val roseGoldMaxState: MutableState<Int>,
    private val platinumMinState: MutableState<Int>,
    private val platinumMaxState: MutableState<Int>,
    private val titaniumMinState: MutableState<Int>,
    private val titaniumMaxState: MutableState<Int>,
    private val diamondMinState: MutableState<Int>,
    private val diamondMaxState: MutableState<Int>,
    private val dateRangeState: MutableState<String>,
    private val gstaBalanceState: MutableState<Int>,
    private val gstaThisMonthState: MutableState<String>,
    private val gstaPrevMonthState: MutableState<String>,
    private val gstaAsOfState: MutableState<String>,
    private val cardsRef: Ref.ObjectRef<SnapshotStateList<CardModel>>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val tierIndexState: MutableState<Int>,
    private val pagerState: PagerState,
    private val pointState: MutableState<Int>,
    private val subtitleState: MutableState<String>,
    private val refreshingState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
    private val progressState: MutableState<Int>,
    private val colorState: MutableState<Int>,
    private val remainingTextState: MutableState<String>,
) {
    // Runs synchronously for each response; only the pager calls are deferred to scope. Missing
    // text fields become empty strings, except the two monthly GSTA figures, which become "0".
    operator fun invoke(response: GetStatusPointsResponse) {
        // A null tier becomes empty, which matches no branch of the when below and falls into its
        // else case.
        currentTierState.value = response.currentTier ?: ""

        // Eligible points feed the remaining-points calculation at the end; 0 is passed as the
        // default.
        eligibleTierState.value =
            NumberFormatUtils.parseIntOrDefault(0, response.eligibleTierForUpgrade.toString())

        // Each pair of statements on these lines runs in sequence. The defaults form consecutive
        // ranges: crystal 0–499, gold 500–2999, rose gold 3000–14999, platinum 15000–49999,
        // titanium 50000–199999, and diamond from 200000 with 999999 as its max.
        crystalMinState.value =
            NumberFormatUtils.parseIntOrDefault(0, response.tierCrystalMin.toString()); crystalMaxState.value =
            NumberFormatUtils.parseIntOrDefault(499, response.tierCrystalMax.toString())
        goldMinState.value =
            NumberFormatUtils.parseIntOrDefault(500, response.tierGoldMin.toString()); goldMaxState.value =
            NumberFormatUtils.parseIntOrDefault(2999, response.tierGoldMax.toString())
        roseGoldMinState.value = NumberFormatUtils.parseIntOrDefault(
            3000,
            response.tierRoseGoldMin.toString()
        ); roseGoldMaxState.value =
            NumberFormatUtils.parseIntOrDefault(14999, response.tierRoseGoldMax.toString())
        platinumMinState.value = NumberFormatUtils.parseIntOrDefault(
            15000,
            response.tierPlatinumMin.toString()
        ); platinumMaxState.value =
            NumberFormatUtils.parseIntOrDefault(49999, response.tierPlatinumMax.toString())
        titaniumMinState.value = NumberFormatUtils.parseIntOrDefault(
            50000,
            response.tierTitaniumMin.toString()
        ); titaniumMaxState.value =
            NumberFormatUtils.parseIntOrDefault(199999, response.tierTitaniumMax.toString())
        // The diamond max is used only as the progress target for the diamond branch; the diamond
        // card label shows the min alone.
        diamondMinState.value = NumberFormatUtils.parseIntOrDefault(
            200000,
            response.tierDiamondMin.toString()
        ); diamondMaxState.value =
            NumberFormatUtils.parseIntOrDefault(999999, response.tierDiamondMax.toString())

        dateRangeState.value = response.dateRangeForUpgrade ?: ""

        // The balance is parsed to an Int, while the monthly figures below are kept as strings.
        gstaBalanceState.value =
            NumberFormatUtils.parseIntOrDefault(0, response.balanceGSTA.toString())

        gstaThisMonthState.value = response.gstaThisMonth ?: "0"
        gstaPrevMonthState.value = response.gstaPrevMonth ?: "0"
        gstaAsOfState.value = response.gstaAsOf ?: ""

        // Clearing first means that repeated responses rebuild the six or seven cards instead of
        // appending duplicates.
        cardsRef.element.clear()

        // Cards are added in tier order, crystal at index 0 up to diamond at 5, and the when below
        // depends on that order for both index and index + 1. %,d groups digits by the default
        // locale, so the gold defaults read "500 - 2,999" in an English locale.
        cardsRef.element.add(CardModel(R.drawable.card_ic1, context.getString(R.string.s11), String.format("%,d - %,d",  crystalMinState.value, crystalMaxState.value)))
        cardsRef.element.add(CardModel( R.drawable.card_ic3, context.getString(R.string.s14), String.format("%,d - %,d", goldMinState.value,  goldMaxState.value)))
        cardsRef.element.add(CardModel(R.drawable.card_ic6, context.getString(R.string.s18), String.format("%,d - %,d", roseGoldMinState.value,  roseGoldMaxState.value)))
        cardsRef.element.add(CardModel(R.drawable.card_ic5, context.getString(R.string.s17), String.format("%,d - %,d", platinumMinState.value,  platinumMaxState.value)))
        cardsRef.element.add(CardModel(R.drawable.card_ic7, context.getString(R.string.s20), String.format("%,d - %,d", titaniumMinState.value,  titaniumMaxState.value)))
        // The top base card pairs its min with a string resource in place of a max, for example
        // "200,000 - " followed by that text.
        cardsRef.element.add(CardModel(R.drawable.card_ic2, context.getString(R.string.s12), "%,d - %s".format(diamondMinState.value,context.getString(R.string.s01))))

        // Checked against the raw tier string before the when overwrites it. The extra card must
        // already be at index 6 before the epic branch reads that index.
        if (currentTierState.value.equals("epic", ignoreCase = true)) {
            cardsRef.element.add(CardModel(R.drawable.gsta_ic8, context.getString(R.string.s13),""))
        }

        // Select the current tier's card, colours and the points target for the next tier
        when {
            // Conditions compare the raw response string, ignoring case. After one branch runs, no
            // later condition is evaluated, so overwriting currentTierState inside a branch cannot
            // trigger another branch.
            currentTierState.value.equals("epic", ignoreCase = true) -> {
                // The card-name lookup two lines down reads tierIndexState after this call.
                tierIndexState.setCountState(6)
                // Launched without waiting, so the rest of the branch runs before the pager work
                // finishes.
                scope.launch { initCurrentTierProgressEpic(pagerState) }
                // Replaces the tier code from the response with the card's name.
                currentTierState.value = cardsRef.element[tierIndexState.value].name
                // Epic writes no progressState and no next-tier subtitle, because no card follows
                // index 6.
                pointState.setPointState(R.color.thirdButtonColor); subtitleState.value = ""
                refreshingState.setRefreshingState(false)
                visibleState.setVisibleState(false)
                expandedState.setExpandedState(false)
                loadingState.setLoadingState(false)
                dialogState.setDialogState(false)
            }
            // The subtitle stays empty here; index 6 exists only when the epic card was added, so
            // reading index + 1 would fail for a diamond response.
            currentTierState.value.equals("diamond", ignoreCase = true) -> {
                tierIndexState.setCountState(5)
                scope.launch { initCurrentTierProgressDiamond(pagerState) }
                currentTierState.value = cardsRef.element[tierIndexState.value].name
                progressState.setIntState(diamondMaxState.value)
                pointState.setPointState(R.color.secondaryButtonColor); subtitleState.value = ""
                refreshingState.setRefreshingState(false)
                visibleState.setVisibleState(false)
                expandedState.setExpandedState(false)
                loadingState.setLoadingState(false)
                dialogState.setDialogState(false)
            }
            // From titanium down, every branch has the same shape: the target is the current
            // tier's max, the subtitle names the card at index + 1, colorState takes the next
            // tier's colour, and all five flags are set to true.
            currentTierState.value.equals("titanium", ignoreCase = true) -> {
                tierIndexState.setCountState(4)
                scope.launch { initCurrentTierProgressTitanium(pagerState) }
                currentTierState.value = cardsRef.element[tierIndexState.value].name
                progressState.setIntState(titaniumMaxState.value)
                pointState.setPointState(R.color.titaniumButtonColor)
                // Here index + 1 is 5, the last of the six base cards, so the lookup stays in
                // range; the lower tiers read smaller indices.
                subtitleState.value = " ${cardsRef.element[tierIndexState.value + 1].name}"
                colorState.value = R.color.secondaryButtonColor
                refreshingState.setRefreshingState(true)
                visibleState.setVisibleState(true)
                expandedState.setExpandedState(true)
                loadingState.setLoadingState(true)
                dialogState.setDialogState(true)
            }
            currentTierState.value.equals("platinum", ignoreCase = true) -> {
                tierIndexState.setCountState(3)
                scope.launch { initCurrentTierProgressPlatinum(pagerState) }
                currentTierState.value = cardsRef.element[tierIndexState.value].name
                progressState.setIntState(platinumMaxState.value)
                pointState.setPointState(R.color.platinumButtonColor)
                subtitleState.value = " ${cardsRef.element[tierIndexState.value + 1].name}"
                colorState.value = R.color.titaniumButtonColor
                refreshingState.setRefreshingState(true)
                visibleState.setVisibleState(true)
                expandedState.setExpandedState(true)
                loadingState.setLoadingState(true)
                dialogState.setDialogState(true)
            }
            // Only the exact word "rosegold" matches, in any case; a space or a separator between
            // the two parts falls through to else.
            currentTierState.value.equals("rosegold", ignoreCase = true) -> {
                tierIndexState.setCountState(2)
                scope.launch { initCurrentTierProgressRoseGold(pagerState) }
                currentTierState.value = cardsRef.element[tierIndexState.value].name
                progressState.setIntState(roseGoldMaxState.value)
                pointState.setPointState(R.color.roseGoldButtonColor)
                subtitleState.value = " ${cardsRef.element[tierIndexState.value + 1].name}"
                colorState.value = R.color.platinumButtonColor
                refreshingState.setRefreshingState(true)
                visibleState.setVisibleState(true)
                expandedState.setExpandedState(true)
                loadingState.setLoadingState(true)
                dialogState.setDialogState(true)
            }
            currentTierState.value.equals("gold", ignoreCase = true) -> {
                tierIndexState.setCountState(1)
                scope.launch { initCurrentTierProgressGold(pagerState) }
                currentTierState.value = cardsRef.element[tierIndexState.value].name
                progressState.setIntState(goldMaxState.value)
                pointState.setPointState(R.color.goldButtonColor)
                subtitleState.value = " ${cardsRef.element[tierIndexState.value + 1].name}"
                colorState.value = R.color.roseGoldButtonColor
                refreshingState.setRefreshingState(true)
                visibleState.setVisibleState(true)
                expandedState.setExpandedState(true)
                loadingState.setLoadingState(true)
                dialogState.setDialogState(true)
            }
            // Crystal is index 0, so its subtitle names the gold card at index 1.
            currentTierState.value.equals("crystal", ignoreCase = true) -> {
                tierIndexState.setCountState(0)
                scope.launch { initCurrentTierProgressCrystal(pagerState) }
                currentTierState.value = cardsRef.element[tierIndexState.value].name
                progressState.setIntState(crystalMaxState.value)
                pointState.setPointState(R.color.crystalButtonColor)
                subtitleState.value = " ${cardsRef.element[tierIndexState.value + 1].name}"
                colorState.value = R.color.goldButtonColor
                refreshingState.setRefreshingState(true)
                visibleState.setVisibleState(true)
                expandedState.setExpandedState(true)
                loadingState.setLoadingState(true)
                dialogState.setDialogState(true)
            }
            else -> {
                // Unrecognised or empty tiers change only the subtitle and the flags.
                // tierIndexState, progressState, pointState and colorState keep the values from
                // earlier calls, and currentTierState keeps the raw text.
                subtitleState.value = ""
                refreshingState.setRefreshingState(false)
                visibleState.setVisibleState(false)
                expandedState.setExpandedState(false)
                loadingState.setLoadingState(false)
                dialogState.setDialogState(false)
            }
        }

        // Points still needed to reach the next tier
        val remainingAmount = progressState.value + 1 - eligibleTierState.value
        // progressState holds the current tier's max, e.g. gold 2999 with 2500 eligible leaves
        // 500; past the max the eligibility text is shown. Epic and unknown tiers do not set
        // progressState in this call, so its earlier value is used.
        if (remainingAmount <= 0) {
            // Reached once eligible points pass the target. For example, a crystal max of 499 with
            // 500 eligible gives 0, and so does any larger count. This text is a literal, not a
            // string resource.
            remainingTextState.value = "You are now eligible for the next card tier"
        } else {
            // remainingAmount is the format argument for R.string.s07; a crystal max of 499 with
            // 400 eligible passes 100.
            remainingTextState.value = context.getString(R.string.s07, remainingAmount)
        }
        // Requested on every response, after all states are written, whichever tier branch ran.
        viewModel.getTierBlockMessages()
    }
}
