/*
 * Shows a member's tier-points screen: a carousel of tier cards, the current tier, eligible
 * points, progress toward the next tier and an optional message block. On create it sets colors,
 * labels and click handlers, then loadWallet calls the getWalletV2 cloud function. Its response
 * flows through applyWalletData into the fields, then populateCards rebuilds the carousel and
 * updateTierDisplay writes text, colors and progress. Only after the wallet call ends, whether it
 * succeeded or failed, is getTierBlockMessage called, which may place a NewBlockFragment at the
 * bottom. The tier fields are shared state that populateCards and updateTierDisplay read, so those
 * two must run after applyWalletData has stored a response.
 */
package com.cydera.rwmanila.activities

import adapters.CardFlowAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.parse.FunctionCallback
import com.parse.ParseCloud
import theme.ThemeUtils
import com.cydera.rwmanila.R
import com.cydera.rwmanila.fragments.NewBlockFragment
import models.CardItem
import databinding.TierPointsBinding
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.math.roundToInt

class TierPointsActivity : BaseActivity() {

    private lateinit var binding: TierPointsBinding
    /**
     * Upper bound of the current tier. It is the progress bar maximum and feeds the points-needed
     * sum. Branches of updateTierDisplay that don't set it (Epic and unmatched tiers) leave the
     * earlier value in place, which is 0 before any branch has set it.
     */
    private var currentCardMax = 0
    /**
     * Index into cardItems of the card for currentTier, and the carousel scrolls to it. Indices 0
     * to 5 follow the order in which populateCards adds the cards.
     */
    private var selectedCardIndex = 0
    private var balance = 0
    private var eligibleForUpgrade = 0
    private var minCurrentCard = 0
    /**
     * Tier name from the wallet response. It is matched by case-insensitive substring and is empty
     * when the response lacks the key.
     */
    private var currentTier = ""
    private var crystalMin = 499
    /**
     * crystalMax through diamondMax start with the same values that applyWalletData falls back to,
     * so a card shows these numbers when the response leaves its key out.
     */
    private var crystalMax = 499
    private var goldMin = 500
    private var goldMax = 2999
    private var roseGoldMin = 3000
    private var roseGoldMax = 14999
    private var platinumMin = 15000
    private var platinumMax = 49999
    private var titaniumMin = 50000
    private var titaniumMax = 199999
    private var diamondMin = 200000
    private var diamondMax = 999999
    private var million = 1000000
    private var tenMillion = 10000000
    private var cardItems = arrayListOf<CardItem>()
    /**
     * range, gsta and gstaPrevMonth are copied straight from the response and shown without
     * parsing.
     */
    private var range = ""
    private var gsta = ""
    private var gstaPrevMonth = ""
    private var gstaAsOf = ""

    // ========================
    // onCreate
    // ========================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TierPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyNightModeColors()
        showVersion()
        setupClickListeners()

        showDecemberBanner()

        // Starts the async wallet load. The cards, tier text and progress are filled only when its
        // callback succeeds.
        loadWallet()
    }

    // ========================
    // UI Setup
    // ========================
    private fun showVersion() {
        val version = "v4.4.8"
        binding.tvVersion.setText(version)
    }

    private fun showDecemberBanner() {
        Date()
        // Reads the year from the device calendar each time the screen is created, so the label
        // follows the current year.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val decemberString = "DECEMBER %d".format(year)
        binding.tvYearEnd.text = decemberString
    }

    private fun applyNightModeColors() {
        // Colors are overridden only when night mode is on. With it off, the layout's own colors
        // stay.
        if (ThemeUtils.isNightModeEnabled()) {
            binding.layoutContainer.setBackgroundColor(
                ContextCompat.getColor(this, R.color.night_light_black)
            )

            val nightText = ContextCompat.getColor(this, R.color.night_white_descriptions)

            binding.tvNextTierHint.setTextColor(nightText)
            binding.tvNextTierLabel.setTextColor(nightText)
            binding.tvCurrentTier.setTextColor(nightText)
            binding.tvCurrentTierLabel.setTextColor(nightText)
            binding.tvEligiblePoints.setTextColor(nightText)
            binding.tvEligiblePointsLabel.setTextColor(nightText)
            binding.tvDateRangeLabel.setTextColor(nightText)
            binding.tvDateRange.setTextColor(nightText)
            binding.tvDateRangeNote.setTextColor(nightText)

            binding.tvYearEnd.setTextColor(nightText)
            binding.tvYearEndLabel.setTextColor(nightText)
            binding.tvYearEndNote.setTextColor(nightText)

            binding.tvGstaThisMonthLabel.setTextColor(nightText)
            binding.tvGstaThisMonth.setTextColor(nightText)
            binding.tvGstaPrevMonthLabel.setTextColor(nightText)
            binding.tvGstaPrevMonth.setTextColor(nightText)
        }
    }

    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        // Reruns the wallet and block-message sequence. loadWallet disables this button until its
        // callback ends, so taps during a pending call don't start overlapping loads.
        binding.btnRefresh.setOnClickListener {
            loadWallet()
        }
    }


    private fun showCustomBlock(
        title: String,
        subheader: String,
        url: String,
        content: String
    ) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // replace, not add, so each successful block fetch swaps out the previous fragment in that
        // container instead of stacking another one on top.
        transaction.replace(
            R.id.flBottomCustomBlock,
            NewBlockFragment.newInstance("TIER_POINTS", title, subheader, url, content)
        )
        // commit schedules the transaction rather than applying it at once.
        transaction.commit()
    }

    // ========================
    // Card Setup with Cover Flow
    // ========================
    fun populateCards() {

        // A new list on each call, so refreshes don't append duplicate cards. The adapter below is
        // also rebuilt on this list.
        cardItems = arrayListOf()

        // The Crystal lower bound is minCurrentCard (from tierCrystalMin, default 0), not
        // crystalMin. With the defaults this gives "0 - 499". %,d adds grouping in the default
        // locale, so 2999 shows as 2,999 where the separator is a comma.
        val silverRange = "%,d - %,d".format(minCurrentCard, crystalMax)
        cardItems.add(
            CardItem(
                R.drawable.mkiosk_silver_card,
                getString(R.string.card_crystal),
                silverRange
            )
        )

        val goldRange = "%,d - %,d".format(goldMin, goldMax)
        cardItems.add(
            CardItem(
                R.drawable.mkiosk_gold_card,
                getString(R.string.card_gold),
                goldRange
            )
        )

        val roseRange = "%,d - %,d".format(roseGoldMin, roseGoldMax)
        cardItems.add(
            CardItem(
                R.drawable.mkiosk_rose_gold_card,
                getString(R.string.card_rose_gold),
                roseRange
            )
        )

        val platRange = "%,d - %,d".format(platinumMin, platinumMax)
        cardItems.add(
            CardItem(
                R.drawable.mkiosk_platinum_card,
                getString(R.string.card_platinum),
                platRange
            )
        )

        val titRange = "%,d - %,d".format(titaniumMin, titaniumMax)
        cardItems.add(
            CardItem(
                R.drawable.mkiosk_titanium_card,
                getString(R.string.card_titanium),
                titRange
            )
        )

        // Diamond is shown as open-ended, using its minimum plus a text suffix, so diamondMax is not
        // shown on the card.
        val diaRange = "%,d - %s".format(
            diamondMin,
            getString(R.string.status_points_above)
        )
        cardItems.add(
            CardItem(
                R.drawable.mkiosk_diamond_card,
                getString(R.string.card_diamond),
                diaRange
            )
        )

        // EPIC only if user's current tier matches
        if (currentTier.contains("epic", ignoreCase = true)) {
            // Added last so it lands at index 6, after the six fixed cards. Its range text is
            // empty.
            cardItems.add(
                CardItem(
                    R.drawable.mkiosk_black_card,
                    getString(R.string.card_epic),
                    ""
                )
            )
        }

        val cardFlowAdapter = CardFlowAdapter(cardItems)

        binding.cardCoverFlow.adapter = cardFlowAdapter
        binding.cardCoverFlow.set3DItem(true)
        binding.cardCoverFlow.setFlat(false)
        binding.cardCoverFlow.setAlpha(true)
        binding.cardCoverFlow.setIntervalRatio(0.6f)

        // Runs after the list is rebuilt, because it indexes cardItems by tier position.
        updateTierDisplay()
    }

    // ========================
    // Tier Logic & Display
    // ========================
    fun updateTierDisplay() {
        //  eligible points
        binding.tvEligiblePoints.text = "%,d".format(eligibleForUpgrade)

        //  tier text
        binding.tvCurrentTier.text = currentTier.uppercase(Locale.getDefault())

        //  date range for upgrade
        binding.tvDateRange.text = range

        //  GSTA this month
        binding.tvGstaThisMonth.text = gsta

        //  GSTA previous month
        binding.tvGstaPrevMonth.text = gstaPrevMonth

        // Branch order matters because matching is by substring. "rosegold" must be tested before
        // "gold", or a tier of "RoseGold" would match the gold branch and pick index 1 instead of
        // 2. Epic is tested first, so it wins over any other tier word the text might also
        // contain.
        when {

            currentTier.contains("epic", ignoreCase = true) -> {
                // Index 6 exists only when populateCards added the Epic card. That happens because
                // both methods test the same currentTier value, so they must keep using the same
                // "epic" check.
                selectedCardIndex = 6
                binding.tvCurrentTier.text = cardItems[selectedCardIndex].title
                binding.tvCurrentTier.setTextColor(ContextCompat.getColor(this, R.color.epic_color))
                binding.tvNextTier.text = ""
                binding.tvNextTierLabel.visibility = View.GONE
                binding.tvNextTier.visibility = View.GONE
                binding.tvPointsAwayMessage.visibility = View.GONE
                binding.tvNextTierHint.visibility = View.GONE
                binding.nextTierIndicator.visibility = View.GONE
            }

            currentTier.contains("diamond", ignoreCase = true) -> {
                selectedCardIndex = 5
                binding.tvCurrentTier.text = cardItems[selectedCardIndex].title
                // diamondMax becomes the progress maximum even though the next-tier views are
                // hidden for Diamond.
                currentCardMax = diamondMax
                binding.tvCurrentTier.setTextColor(ContextCompat.getColor(this, R.color.diamond_color))
                binding.tvNextTier.text = ""
                binding.tvNextTierLabel.visibility = View.GONE
                binding.tvNextTier.visibility = View.GONE
                binding.tvPointsAwayMessage.visibility = View.GONE
                binding.tvNextTierHint.visibility = View.GONE
                binding.nextTierIndicator.visibility = View.GONE
            }

            currentTier.contains("titanium", ignoreCase = true) -> {
                selectedCardIndex = 4
                binding.tvCurrentTier.text = cardItems[selectedCardIndex].title
                currentCardMax = titaniumMax
                binding.tvCurrentTier.setTextColor(ContextCompat.getColor(this, R.color.titanium_color))
                // The next tier is the card one index up, Diamond here. This is why the cards must
                // stay in ascending order in populateCards.
                binding.tvNextTier.text = " " + cardItems[selectedCardIndex + 1].title
                binding.tvNextTier.setTextColor(ContextCompat.getColor(this, R.color.diamond_color))
                binding.tvNextTierLabel.visibility = View.VISIBLE
                binding.tvNextTier.visibility = View.VISIBLE
                binding.tvPointsAwayMessage.visibility = View.VISIBLE
                binding.tvNextTierHint.visibility = View.VISIBLE
                binding.nextTierIndicator.visibility = View.VISIBLE
            }

            currentTier.contains("platinum", ignoreCase = true) -> {
                selectedCardIndex = 3
                binding.tvCurrentTier.text = cardItems[selectedCardIndex].title
                currentCardMax = platinumMax
                binding.tvCurrentTier.setTextColor(ContextCompat.getColor(this, R.color.platinum_color))
                binding.tvNextTier.text = " " + cardItems[selectedCardIndex + 1].title
                binding.tvNextTier.setTextColor(ContextCompat.getColor(this, R.color.titanium_color))
                binding.tvNextTierLabel.visibility = View.VISIBLE
                binding.tvNextTier.visibility = View.VISIBLE
                binding.tvPointsAwayMessage.visibility = View.VISIBLE
                binding.tvNextTierHint.visibility = View.VISIBLE
                binding.nextTierIndicator.visibility = View.VISIBLE
            }

            currentTier.contains("rosegold", ignoreCase = true) -> {
                selectedCardIndex = 2
                binding.tvCurrentTier.text = cardItems[selectedCardIndex].title
                currentCardMax = roseGoldMax
                binding.tvCurrentTier.setTextColor(ContextCompat.getColor(this, R.color.rose_gold_color))
                binding.tvNextTier.text = " " + cardItems[selectedCardIndex + 1].title
                binding.tvNextTier.setTextColor(ContextCompat.getColor(this, R.color.platinum_color))
                binding.tvNextTierLabel.visibility = View.VISIBLE
                binding.tvNextTier.visibility = View.VISIBLE
                binding.tvPointsAwayMessage.visibility = View.VISIBLE
                binding.tvNextTierHint.visibility = View.VISIBLE
                binding.nextTierIndicator.visibility = View.VISIBLE
            }

            currentTier.contains("gold", ignoreCase = true) -> {
                selectedCardIndex = 1
                binding.tvCurrentTier.text = cardItems[selectedCardIndex].title
                currentCardMax = goldMax
                binding.tvCurrentTier.setTextColor(ContextCompat.getColor(this, R.color.gold_color))
                binding.tvNextTier.text = " " + cardItems[selectedCardIndex + 1].title
                binding.tvNextTier.setTextColor(ContextCompat.getColor(this, R.color.rose_gold_color))
                binding.tvNextTierLabel.visibility = View.VISIBLE
                binding.tvNextTier.visibility = View.VISIBLE
                binding.tvPointsAwayMessage.visibility = View.VISIBLE
                binding.tvNextTierHint.visibility = View.VISIBLE
                binding.nextTierIndicator.visibility = View.VISIBLE
            }

            currentTier.contains("crystal", ignoreCase = true) -> {
                selectedCardIndex = 0
                binding.tvCurrentTier.text = cardItems[selectedCardIndex].title
                currentCardMax = crystalMax
                binding.tvCurrentTier.setTextColor(ContextCompat.getColor(this, R.color.crystal_color))
                binding.tvNextTier.text = " " + cardItems[selectedCardIndex + 1].title
                binding.tvNextTier.setTextColor(ContextCompat.getColor(this, R.color.gold_color))
                binding.tvNextTierLabel.visibility = View.VISIBLE
                binding.tvNextTier.visibility = View.VISIBLE
                binding.tvPointsAwayMessage.visibility = View.VISIBLE
                binding.tvNextTierHint.visibility = View.VISIBLE
                binding.nextTierIndicator.visibility = View.VISIBLE
            }

            else -> {
                // No tier word matched, for example when the tier is empty. The next-tier views
                // are hidden, and selectedCardIndex and currentCardMax keep their earlier values,
                // which the carousel scroll and the progress bar then use.
                binding.tvNextTier.text = ""
                binding.tvNextTierLabel.visibility = View.GONE
                binding.tvNextTier.visibility = View.GONE
                binding.tvPointsAwayMessage.visibility = View.GONE
                binding.tvNextTierHint.visibility = View.GONE
                binding.nextTierIndicator.visibility = View.GONE
            }
        }


        // Move the carousel to the current tier's card
        binding.cardCoverFlow.scrollToPosition(selectedCardIndex)

        // Update UI
        binding.progressTier.max = currentCardMax
        // ProgressBar holds progress at its max, so the bar shows full once eligible points pass
        // the tier's upper bound.
        binding.progressTier.progress = eligibleForUpgrade
        binding.tvProgressCurrent.text = "%,d".format(eligibleForUpgrade)
        binding.tvProgressMax.text = "%,d".format(currentCardMax)
        // Example: for Gold with goldMax 2999 and 1,200 eligible points, needed is 1,800. Any
        // eligible total over the max makes needed zero or negative, which shows the
        // eligible message.
        val needed = currentCardMax + 1 - eligibleForUpgrade
        if (needed <= 0) {
            binding.tvPointsAwayMessage.text = "You are now eligible for the next card tier"
        } else {
            // needed is passed as the format argument of the tp_away_message string resource.
            val msg = getString(R.string.tp_away_message, needed)
            binding.tvPointsAwayMessage.text = msg
        }
    }

    // ========================
    // API & Wallet Logic
    // ========================
    fun loadWallet() {

        // The button is disabled before the request and re-enabled inside the callback, so only
        // one wallet request runs per tap.
        disableRefreshButton()

        showProgress()

        val params = HashMap<String, Any>()
        // The member id is the only parameter sent to getWalletV2.
        params["memberId"] =
            ThemeUtils.memberId()

        // The callback gets either a response map or an exception e. The code below treats e ==
        // null as success.
        ParseCloud.callFunctionInBackground("getWalletV2", params, FunctionCallback<Map<String, Any>> { response, e ->

            if (!isActivityActive(this)) {
                // When the screen is no longer active, the callback only re-enables the button and
                // returns. The progress indicator is not hidden and the block message is not
                // requested.
                enableRefreshButton()
                return@FunctionCallback
            }

            hideProgress()

            if (e == null) {

                // The wallet payload sits under the "response" key. applyWalletData reads each
                // value through toString, and missing keys fall back to defaults.
                val data = response["response"] as Map<String, String>

                // Fields are filled and the cards redrawn before the block fetch starts, so the
                // block appears on a screen that already shows the tier.
                applyWalletData(data)

                // Load block message AFTER wallet
                fetchBlockMessage()

            } else {
                // On error the fields keep their previous values and the cards are not rebuilt,
                // but the block message is still requested.
                e.printStackTrace()

                // Error Case → fetch block message anyway
                fetchBlockMessage()
            }

            // Reached after both branches, so the button is usable again whether the call
            // succeeded or failed.
            enableRefreshButton()
        })
    }
    private fun disableRefreshButton() {
        binding.btnRefresh.isEnabled = false

    }

    private fun enableRefreshButton() {
        binding.btnRefresh.isEnabled = true

    }
    private fun applyWalletData(map: Map<String, String>) {

        // BASIC
        currentTier = map["currentTier"].orEmpty()
        // toString on a missing key yields "null", which parseIntOrDefault maps to the default. A
        // value such as "1200.0" becomes 1200.
        eligibleForUpgrade = parseIntOrDefault(map["eligibleTierForUpgrade"].toString(), 0)

        // CARD MIN/MAX
        minCurrentCard = parseIntOrDefault(map["tierCrystalMin"].toString(), 0)
        // The second argument is the fallback used when the key is missing. For example, a
        // response without tierCrystalMax keeps 499.
        crystalMax = parseIntOrDefault(map["tierCrystalMax"].toString(), 499)

        goldMin = parseIntOrDefault(map["tierGoldMin"].toString(), 500)
        goldMax = parseIntOrDefault(map["tierGoldMax"].toString(), 2999)

        roseGoldMin = parseIntOrDefault(map["tierRoseGoldMin"].toString(), 3000)
        roseGoldMax = parseIntOrDefault(map["tierRoseGoldMax"].toString(), 14999)

        platinumMin = parseIntOrDefault(map["tierPlatinumMin"].toString(), 15000)
        platinumMax = parseIntOrDefault(map["tierPlatinumMax"].toString(), 49999)

        titaniumMin = parseIntOrDefault(map["tierTitaniumMin"].toString(), 50000)
        titaniumMax = parseIntOrDefault(map["tierTitaniumMax"].toString(), 199999)

        diamondMin = parseIntOrDefault(map["tierDiamondMin"].toString(), 200000)
        diamondMax = parseIntOrDefault(map["tierDiamondMax"].toString(), 999999)

        // EXTRA DYNAMIC VALUES
        range = map["dateRangeForUpgrade"].orEmpty()
        // Parsed the same way as the bounds, with 0 when the key is absent.
        balance = parseIntOrDefault(map["balanceGSTA"].toString(), 0)
        gsta = map["GSTAThisMonth"].orEmpty()
        gstaPrevMonth = map["GSTAPrevMonth"].orEmpty()
        gstaAsOf = map["GSTAAsOf"].orEmpty()

        // The redraw comes only after every field is set, because populateCards formats the bounds
        // and updateTierDisplay reads the tier and points.
        populateCards()
    }

    private fun fetchBlockMessage() {
        val params = HashMap<String, Any>()
        // Sent with no parameters, so the request carries nothing about the member.
        ParseCloud.callFunctionInBackground("getTierBlockMessage", params, FunctionCallback<Map<String, Any>> { response, e ->

                if (!isActivityActive(this)) return@FunctionCallback

                if (e == null) {

                    // A missing or non-Boolean isActive counts as false, so no block is shown.
                    val isActive = response["isActive"] as? Boolean ?: false

                    if (isActive) {

                        val title = response["title"] as? String ?: ""
                        // The subheader is read from the "browser" key.
                        val subheader = response["browser"] as? String ?: ""
                        val content = response["content"] as? String ?: ""
                        // Each missing or non-String field becomes an empty string, so
                        // showCustomBlock always receives four non-null values.
                        val url = response["url"] as? String ?: ""


                        showCustomBlock(title, subheader, url, content)

                    }

                }
            }
        )
    }

    private fun parseIntOrDefault(value: String, default: Int): Int {
        // Catches the text "null", which is what a missing map entry turns into after toString.
        // For example, a response without tierGoldMax gives "null" here, so the default 2999 is
        // returned.
        return if (value.equals("null", ignoreCase = true)) {
            default
        } else {
            value.toDouble().roundToInt()
        }
    }

    companion object

}
