/*
 * Shows the signed-in member's points screen: a banner area filled from a cloud function, and a
 * list of wallet balances with redeem and history actions. On creation it resets the refresh
 * counters, requests the banner and starts refreshPoints. That method runs a Bolts task chain:
 * account sync, member-card lookup, the getTotalPoints cloud call, and storage of the returned
 * values through ThemeUtils. On the UI thread it then fetches the e-wallet list that fills the
 * RecyclerView. Swipe and button refreshes check a refresh count shared through ThemeUtils, and
 * above six they wait in refreshThrottled. A request-declined error opens a dialog whose button
 * clears the session and restarts MainActivity.
 */
package com.cydera.rwmanila.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseException
import bolts.CancellationTokenSource
import bolts.Continuation
import bolts.Task
import com.cydera.rwmanila.R
import com.cydera.rwmanila.customs.RWMApp
import com.cydera.rwmanila.fragments.BannerFragment
import models.Banner
import models.MemberCardInfo
import models.PointsItem
import adapters.BannerPagerAdapter
import adapters.PointsAdapter
import adapters.PointsAdapter.PointsHistoryClickListener
import adapters.PointsAdapter.PointsItemClickListener
import models.MemberLoginResult
import sync.AccountSyncer
import utils.DateUtils
import utils.BitmapUtils
import utils.StringUtils
import helpers.BannerAutoScroller
import databinding.MemberPointsBinding
import theme.ThemeUtils
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * Keeps per-screen refresh and banner state in fields. Values that outlive the screen, such as
 * tiers, balances and the refresh count, are read and written through ThemeUtils.
 */
class MemberPointsActivity : BaseActivity() {

    private lateinit var binding: MemberPointsBinding
    /**
     * These are the two values pointsMode can take. In employee mode populatePointsList builds one
     * fixed item, and in member mode it builds one item per wallet entry.
     */
    private val pointsModeEmployee = "FOR_EMPLOYEE"
    private val pointsModeMember = "FOR_MEMBER"

    /**
     * Starts empty. It is set from the member card in onCreate and again in populatePointsList,
     * and the list is built from the second assignment.
     */
    private var pointsMode: String = ""
    /**
     * Epoch milliseconds after which a throttled refresh may run; 0 means no wait is pending.
     */
    private var lastRefreshTime: Long = 0
    /**
     * Its token is passed to AccountSyncer.sync, tying the sync step of the chain to this source.
     */
    private var cts = CancellationTokenSource()
    /**
     * True until the first networked refreshPoints call, which turns the spinner on itself; later
     * calls leave that to the gesture or the caller.
     */
    private var firstLoad = true
    /**
     * Set when refreshThrottled starts a one-minute wait, so repeated requests during the wait do
     * not push lastRefreshTime further out.
     */
    private var refreshScheduled = false
    private val bannerFunctionName = "getPointsBanner"
    /**
     * Milliseconds before the automatic banner slide when the banner response carries no delay
     * value.
     */
    private val defaultBannerDelay = 5000L
    private var bannerAdapter: BannerPagerAdapter? = null
    private var pointsItems : ArrayList<PointsItem> = ArrayList()
    private var bannerScroller: BannerAutoScroller? = null
    /**
     * Tier values read just before clearPointsCache empties them, so applyTotalPointsResult can
     * compare the new tiers against them.
     */
    private var previousTierToday: String? = null
    private var previousTierTotal: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MemberPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Cleared here, so only a true value seen later in onResume triggers the refresh made
        // after a transaction.
        RWMApp.isTransactionDone = false
        initViews()
        showVersion()
        // Each new screen starts at a zero refresh count, so the six-refresh limit counts from
        // this screen's creation.
        ThemeUtils.setRefreshCount(0)
        ThemeUtils.setRetryCount(0)
        // setupSwipeRefresh below installs another listener with the same count check.
        // SwipeRefreshLayout keeps a single listener, so that later one is the one that runs.
        binding.swipeRefresh.setOnRefreshListener { onSwipeRetry(this@MemberPointsActivity) }
        binding.swipeRefresh.setDistanceToTriggerSync(50)
        binding.swipeRefresh.setSize(SwipeRefreshLayout.DEFAULT)
        applyNightTheme()
        loadPointsBanner()
        resetPointsTexts()
        setupSwipeRefresh()
        setClickListeners()

        // The employee mode chosen here is worked out again in populatePointsList before the list
        // is built.
        if (ThemeUtils.getMemberCard() == "H1E") {
            pointsMode = pointsModeEmployee
        } else {
            StringUtils.isNullOrEmpty(ThemeUtils.getMemberCard())
        }

        // firstLoad is still true, so this call turns the spinner on when the network is
        // available.
        refreshPoints()
        RWMApp.trackScreen("Points")
    }

    private fun showVersion() {
        val version = "v" + "4.4.8"
        binding.versionText.text = version
    }

    private fun initViews() {
    }

    /**
     * Runs once after the next layout pass, when the banner container has a real width; before
     * layout its width is 0. The listener removes itself first, so later layouts do not resize
     * again. The new height comes from the constants 500 and 150 together with that width.
     */
    private fun addBannerResizeListener() {
        binding.bannerLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (binding.bannerLayout != null) {
                    binding.bannerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val newHeight = BitmapUtils.calculateScaledHeight(500, 150, binding.bannerLayout.width)
                    val lp = binding.bannerLayout.layoutParams
                    lp.height = newHeight
                    binding.bannerLayout.layoutParams = lp
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the auto scroller. A slide already posted through a Handler still fires, but
        // advanceBanner checks that the activity is active.
        bannerScroller?.stop()
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed here, so one finished transaction causes one refresh. This path
        // skips the refresh-count throttle.
        if (RWMApp.isTransactionDone) {
            RWMApp.isTransactionDone = false
            binding.swipeRefresh.isRefreshing = true
            refreshPoints()
        }
    }

    /**
     * Expects isActive (Boolean), data (a list of maps with an Int sort and image, browser and url
     * Strings) and an optional delay. A false or missing isActive hides the banner area. A null
     * result, null data or an empty list returns and leaves the area as loadPointsBanner set it,
     * hidden. A value of another type in these fields makes the casts throw.
     */
    private fun showBanners(result: Map<String, Any?>?) {
        if (result == null) return
        if (result["isActive"] == null || result["isActive"] as Boolean == false) {
            binding.bannerLayout.visibility = View.GONE
            return
        }
        // Registered before the data checks, so an active response with no banners still resizes
        // the container.
        addBannerResizeListener()
        if (result["data"] == null) return

        val bannerMapList = result["data"] as List<Map<String, Any?>>? ?: return
        val banners = arrayListOf<Banner>()
        if (bannerMapList.isEmpty()) return

        var dlyTxt = defaultBannerDelay
        if (result["delay"] != null) {
            // delay may arrive as a number or as text. toString then toLong turns 3000 or "3000"
            // into 3000L, while "3000.0" or other text throws NumberFormatException.
            val delayTxt = result["delay"].toString()
            dlyTxt = delayTxt.toLong()
        }

        for (bannerMap in bannerMapList) {
            val sort = bannerMap["sort"] as Int
            val image = bannerMap["image"] as String
            val browser = bannerMap["browser"] as String
            val url = bannerMap["url"] as String

            val banner = Banner()
            banner.setSort(sort)
            banner.setImage(image)
            banner.setBrowser(browser)
            banner.setUrl(url)
            banners.add(banner)
        }

        // Ascending by sort, so a banner with sort 1 shows before one with sort 2.
        banners.sortWith { o1, o2 -> compareBannersBySort(o1, o2) }

        when {
            // One banner goes into a static fragment with the pager and indicator hidden. Two or
            // more go into the auto-scrolling pager.
            banners.size == 1 -> showSingleBanner(banners[0])
            banners.isNotEmpty() -> showBannerPager(banners, dlyTxt)
            else -> binding.bannerLayout.visibility = View.GONE
        }
    }

    private fun showSingleBanner(banner: Banner) {
        binding.bannerLayout.visibility = View.VISIBLE
        binding.bannerPager.visibility = View.GONE
        binding.bannerIndicator.visibility = View.GONE

        // If newInstance returns null, nothing is placed in the container.
        val bannerFragment = BannerFragment.newInstance(banner) ?: return
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace removes any banner fragment already in that container before adding this one.
        fragmentTransaction.replace(R.id.llMkioskBanner, bannerFragment)
        fragmentTransaction.commit()
    }

    private fun showBannerPager(bannerList: ArrayList<Banner>, delayTime: Long) {
        binding.bannerLayout.visibility = View.VISIBLE
        binding.bannerPager.visibility = View.VISIBLE
        binding.bannerIndicator.visibility = View.VISIBLE

        binding.bannerPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            override fun onPageSelected(position: Int) {
                // Page events can arrive while the activity is finishing; the check skips
                // indicator updates then.
                if (BaseActivity.isActive(this@MemberPointsActivity)) {
                    // The modulo keeps the indicator index within the banner list: with 3 banners,
                    // page 7 maps to index 1.
                    val actualPosition = position % bannerList.size
                    binding.bannerIndicator.setCurrentIndex(actualPosition)
                }
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })

        val adapter = BannerPagerAdapter(supportFragmentManager, bannerList)
        bannerAdapter = adapter
        binding.bannerPager.adapter = adapter
        // Keeps up to three pages on each side of the current one alive, so with a few banners
        // every fragment stays created while scrolling.
        binding.bannerPager.offscreenPageLimit = 3

        binding.bannerIndicator.setMaxSize(bannerList.size)
        binding.bannerIndicator.setCurrentIndex(0)

        adapter.notifyDataSetChanged()

        if (bannerList.isNotEmpty()) {
            binding.bannerIndicator.setMaxSize(bannerList.size)
            binding.bannerIndicator.setCurrentIndex(0)
            // showBanners never sends a single banner here, but this check still keeps a one-page
            // pager from scrolling.
            if (bannerList.size > 1) {
                startBannerAutoScroll(delayTime)
            }
        }
    }

    private fun startBannerAutoScroll(delayTime: Long) {
        // The scroller is created once per activity and later calls reuse it. It holds the pager
        // only through a WeakReference, so it does not keep the view alive.
        if (bannerScroller == null) {
            bannerScroller = BannerAutoScroller(this, WeakReference(binding.bannerPager))
            bannerScroller?.start()
        }

        // Every call posts exactly one delayed advanceBanner; nothing here posts again after it
        // runs.
        scheduleBannerSlide(delayTime)
    }

    private fun scheduleBannerSlide(delayTime: Long) {
        // Handler() with no argument binds to the calling thread's looper, here the main thread,
        // so the slide runs on the UI thread after delayTime milliseconds.
        Handler().postDelayed(Runnable {
            advanceBanner(this@MemberPointsActivity)
        }, delayTime)
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // The count rises by one after each finished refresh chain. Counts 0 to 6 refresh
            // directly, which allows seven refreshes. The eighth request, at count 7, goes through
            // refreshThrottled.
            if (ThemeUtils.getRefreshCount() > 6) {
                refreshThrottled()
            } else if (ThemeUtils.getRefreshCount() <= 6) {
                refreshPoints()
            }
        }

        binding.swipeRefresh.setDistanceToTriggerSync(50)
        binding.swipeRefresh.setSize(SwipeRefreshLayout.DEFAULT)
    }

    private fun setClickListeners() {
        binding.pointsHistoryButton.setOnClickListener { openPointsHistory(it) }
        binding.refreshButton.setOnClickListener { onRefreshClick(it) }
        binding.refreshIcon.setOnClickListener { onRefreshPressed(it) }
        binding.backButton.setOnClickListener { onBackClick(it) }
    }

    /**
     * Applies the same count check as setupSwipeRefresh. It is used by the listener set in
     * onCreate.
     */
    private fun onSwipeRetry(activity: MemberPointsActivity) {
        if (ThemeUtils.getRefreshCount() > 6) {
            activity.refreshThrottled()
        } else if (ThemeUtils.getRefreshCount() <= 6) {
            activity.refreshPoints()
        }
    }

    private fun onRefreshClick(view: View) {
        // The spinner is shown before the check, so both paths start in a refreshing state;
        // refreshThrottled turns it off again when it refuses.
        binding.swipeRefresh.isRefreshing = true
        if (ThemeUtils.getRefreshCount() > 6) {
            this.refreshThrottled()
        } else if (ThemeUtils.getRefreshCount() <= 6) {
            this.refreshPoints()
        }
    }

    /**
     * Same behaviour as onRefreshClick, for the refresh icon.
     */
    private fun onRefreshPressed(view: View) {
        binding.swipeRefresh.isRefreshing = true
        if (ThemeUtils.getRefreshCount() > 6) {
            this.refreshThrottled()
        } else if (ThemeUtils.getRefreshCount() <= 6) {
            this.refreshPoints()
        }
    }

    private fun openPointsHistory(view: View) {
        startActivity(Intent(applicationContext, PointsHistoryActivity::class.java))
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * The first throttled request sets the release time one minute ahead and, since that time has
     * not come, stops the spinner and shows a toast. Example: a request at t=0 s sets the release
     * at 60 s. One at 30 s keeps that time because refreshScheduled is true, and is refused. One
     * at 65 s clears the wait, resets the refresh count to 0 and refreshes.
     */
    private fun refreshThrottled() {
        if (!refreshScheduled) {
            refreshScheduled = true
            val delayInMin = 1
            val cal = Calendar.getInstance()
            cal.timeInMillis = System.currentTimeMillis()
            cal.add(Calendar.MINUTE, delayInMin)
            lastRefreshTime = cal.timeInMillis
        }

        if (lastRefreshTime != 0L) {
            val currentTime = System.currentTimeMillis()
            if (currentTime >= lastRefreshTime) {
                refreshScheduled = false
                ThemeUtils.setRefreshCount(0)
                lastRefreshTime = 0L
                refreshPoints()
            } else {
                binding.swipeRefresh.isRefreshing = false
                Toast.makeText(applicationContext, "Please wait for a few minutes.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Offline, the spinner stops and a snackbar shows, and neither the count nor the stored values
     * change. Online, the refresh button stays disabled until the final continuation enables it
     * again, so that button cannot start a second chain meanwhile.
     */
    private fun refreshPoints() {
        val isNetConnected = RWMApp.isNetworkAvailable()
        if (isNetConnected) {
            disableRefreshButton()
            if (firstLoad) {
                binding.swipeRefresh.isRefreshing = true
                firstLoad = false
            }
            // Tiers are saved before clearPointsCache empties them, so the comparison in
            // applyTotalPointsResult sees the values from before this refresh.
            previousTierToday = ThemeUtils.getTierToday()
            previousTierTotal = ThemeUtils.getTierTotal()
            // Stored values are emptied before the network calls, so if the chain fails partway,
            // fields that were not refilled stay empty rather than holding old numbers.
            clearPointsCache()

            // Each onSuccess step runs only if every earlier step succeeded. An exception thrown
            // inside a step faults the task, the remaining onSuccess steps are skipped, and
            // control goes straight to continueWith.
            AccountSyncer.sync(applicationContext, cts.token)
                .onSuccess(
                    Continuation<Map<String, String>?, Void?> { task ->
                        val result = task.result
                            ?: throw Exception(resources.getString(R.string.error_occured))
                        // A null sync map has already been turned into a failure carrying the
                        // generic error text. The map is wrapped with the stored ID and PIN, and
                        // isError decides whether the chain goes on, with the error message
                        // becoming the failure that continueWith sees.
                        val syncResult = MemberLoginResult(
                            applicationContext,
                            result,
                            ThemeUtils.getMemberID(),
                            ThemeUtils.getMemberPIN(),
                            "1"
                        )
                        syncResult.setSilent(java.lang.Boolean.FALSE)
                        if (syncResult.isError) {
                            throw Exception(syncResult.getErrorMessage())
                        } else {
                            // The linked, synced and pending flags are written only after a
                            // successful sync.
                            ThemeUtils.setMemberLinked(true)
                            ThemeUtils.setPointsSynced(true)
                            ThemeUtils.setSyncPending(false)
                            Log.d("OK", "Success")
                        }
                        // Returns null because the next step ignores its input and needs only
                        // success.
                        null
                    }
                )
                .onSuccessTask { fetchMemberCard(it) }
                .onSuccess(MemberCardCallback.instance)
                .onSuccessTask { fetchTotalPoints(it) }
                .onSuccess { applyTotalPointsResult(it) }
                .continueWith {
                    // continueWith runs after success or failure, and its block posts to the UI
                    // thread because it touches views. As a result, the e-wallet list is fetched
                    // and the refresh count raised even when an earlier step failed.
                    Task.UI_THREAD_EXECUTOR.execute {
                        this@MemberPointsActivity.binding.swipeRefresh.isRefreshing = false
                        this@MemberPointsActivity.fetchEWallet()
                        ThemeUtils.setRefreshCount(ThemeUtils.getRefreshCount() + 1)
                        if (it.error != null) {
                            // Only an error whose text contains this request-declined code opens
                            // the PIN-changed dialog; other errors are only printed.
                            if (it.error.toString().contains(
                                    "Error #1169 :: Request declined",
                                    false
                                )
                            ) {
                                showPinChangedDialog()
                            }
                            it.error.printStackTrace()
                        }
                        // Enabled again last, on every outcome, pairing with disableRefreshButton
                        // at the start of refreshPoints.
                        enableRefreshButton()
                    }
                    Unit
                }
        } else {
            binding.swipeRefresh.isRefreshing = false
            StringUtils.showSnackbar(this.getRootLayout(), resources.getString(R.string.no_internet), true)
        }
    }

    /**
     * Ignores the previous task. The query uses only the stored card type and returns, in the
     * background, the first matching MemberCardInfo.
     */
    private fun fetchMemberCard(task: Task<*>): Task<MemberCardInfo> {
        val category = ThemeUtils.getMemberCard()
        return MemberCardInfo.queryByCardType(category).firstInBackground
    }

    /**
     * Sends the stored member ID, PIN and dev-mode flag, as the text "true" or "false", to
     * getTotalPoints. The returned map feeds applyTotalPointsResult.
     */
    private fun fetchTotalPoints(task: Task<*>): Task<Map<String, Any>> {
        val params = hashMapOf(
            "memberId" to ThemeUtils.getMemberID(),
            "password" to ThemeUtils.getMemberPIN(),
            "isDev" to RWMApp.isDevMode.toString()
        )
        return ParseCloud.callFunctionInBackground<Map<String, Any>>("getTotalPoints", params)
    }

    /**
     * Writes each present key of the getTotalPoints map into ThemeUtils as text, while absent keys
     * keep the empty value set by clearPointsCache. Up to three checks write the tier-changed
     * flag, and the value left is from the last present key among tierToday, tierTotal and
     * eligibleGamingToday. ctc and tdd are not emptied beforehand, so they keep their last values
     * until a response includes them.
     */
    private fun applyTotalPointsResult(task: Task<*>): Exception? {
        @Suppress("UNCHECKED_CAST")
        val result = task.result as Map<String, Any>

        if (result["tierToday"] != null) {
            // Compared with the value held before this refresh: a tierToday of "Gold" that returns
            // as "Gold" sets the flag false, and anything else sets it true. A non-text value
            // never equals the saved String, so it counts as changed.
            if (result["tierToday"] == previousTierToday) {
                ThemeUtils.setTierChanged(false)
            } else {
                ThemeUtils.setTierChanged(true)
            }
            val tier = result["tierToday"]!!
            ThemeUtils.setTierToday(tier.toString())
        }

        if (result["tierTotal"] != null) {
            if (result["tierTotal"] == previousTierTotal) {
                ThemeUtils.setTierChanged(false)
            } else {
                ThemeUtils.setTierChanged(true)
            }
            val tier = result["tierTotal"]!!
            ThemeUtils.setTierTotal(tier.toString())
        }

        val form = "yyyy-MM-dd"
        // Formatting today with yyyy-MM-dd and parsing it back drops the time of day, so lastDate
        // is today at the start of the day and can be compared with the stored date.
        val lastDate = DateUtils.parseDate(form, DateUtils.formatDate(form, Calendar.getInstance().time))
        val currDateStr = ThemeUtils.getLastEligibleDate()
        val currDate = DateUtils.parseDate(form, currDateStr)

        // The gaming total and tdd are written when no last eligible date is stored, when that
        // date is not today, or when the new value is above 0. Example: with the stored date being
        // today, a value of 0 leaves both as they were, while 12 stores "12.0".
        result["eligibleGamingToday"]?.let {
            val eligibleGamingDouble = it.toString().toDouble()
            if (it.toString() == ThemeUtils.getTierTotal()) {
                ThemeUtils.setTierChanged(false)
            } else {
                ThemeUtils.setTierChanged(true)
            }

            if (currDate == null) {
                ThemeUtils.setTotalGamingToday(eligibleGamingDouble.toString())
                ThemeUtils.setTdd(result["tdd"] as String?)
            } else if (currDate.compareTo(lastDate) != 0) {
                ThemeUtils.setTotalGamingToday(eligibleGamingDouble.toString())
                ThemeUtils.setTdd(result["tdd"] as String?)
            } else if (eligibleGamingDouble > 0) {
                ThemeUtils.setTotalGamingToday(eligibleGamingDouble.toString())
                ThemeUtils.setTdd(result["tdd"] as String?)
            }
        }

        if (result["balanceGaming"] != null) {
            val bal = result["balanceGaming"]!!
            ThemeUtils.setBalanceGaming(bal.toString())
        }

        if (result["nextExpiringDate"] != null) {
            val balGamingUntil = result["nextExpiringDate"]!!
            ThemeUtils.setNextExpiringDate(balGamingUntil.toString())
        }

        if (result["eligibleLoyaltyInternalToday"] != null) {
            val eligLoyInteToday = result["eligibleLoyaltyInternalToday"]!!
            ThemeUtils.setEligibleLoyaltyToday(eligLoyInteToday.toString())
        }

        if (result["balanceLoyalty"] != null) {
            val bal = result["balanceLoyalty"]!!
            ThemeUtils.setBalanceLoyalty(bal.toString())
        }

        if (result["ctc"] != null) {
            ThemeUtils.setCtc(result["ctc"].toString())
        }

        return task.error
    }

    private fun resetPointsTexts() {
        binding.tierTodayValue.text = "0"
        binding.tierTotalValue.text = "0"
        binding.gamingTodayValue.text = "0"
        binding.gamingBalanceValue.text = "0"
        binding.loyaltyTodayValue.text = "0"
        binding.loyaltyTotalValue.text = "0"
        binding.loyaltyBalanceValue.text = "0"
    }

    /**
     * Called after every points chain finishes, success or failure. The reply arrives through
     * handlePointsResult, which hides the progress shown here on both outcomes.
     */
    private fun fetchEWallet() {
        showProgress()
        val params = hashMapOf(
            "memberId" to ThemeUtils.getMemberID(),
            "pin" to ThemeUtils.getMemberPIN(),
            "cardType" to ThemeUtils.getMemberCard(),
            "deviceType" to "ANDROID"
        )
        ParseCloud.callFunctionInBackground(
            "getEWallet",
            params,
            FunctionCallback<ArrayList<HashMap<String, Any>>> { response, e -> handlePointsResult(response, e) }
        )
    }

    private fun handlePointsResult(
        list: ArrayList<HashMap<String, Any>>?,
        e: ParseException?
    ) {
        // Without an error the list must be non-null, since !! throws otherwise.
        if (e == null) {
            populatePointsList(list!!)
        } else {
            Log.e("ERROR", e.toString())
        }
        hideProgress()
    }

    /**
     * Replaces pointsItems with a new list and installs a new adapter on each call, so click
     * positions index the list built in that same call.
     */
    private fun populatePointsList(walletList: ArrayList<HashMap<String, Any>>) {
        pointsItems = arrayListOf()
        pointsMode = if (ThemeUtils.getMemberCard() == "H1E") {
            pointsModeEmployee
        } else {
            pointsModeMember
        }

        // In member mode each wallet map becomes one item. Missing text fields become "", and
        // missing display flags default to true.
        if (pointsMode == pointsModeMember) {
            for (eWallet in walletList) {
                val walletName = eWallet["wallet_name"] as? String ?: ""
                val walletCode = eWallet["wallet_code"] as? String ?: ""
                val validUntil = eWallet["valid_until"] as? String ?: ""
                val bgImg = eWallet["background_image"] as? String ?: ""
                val imgSize = eWallet["image_size"] as? String ?: ""
                val hideZeroBal = eWallet["hide_zero_bal"] as? Boolean ?: true
                val displayRedeem = eWallet["display_redeem"] as? Boolean ?: true
                val displayHist = eWallet["display_history"] as? Boolean ?: true
                val btEarnedToday = eWallet["display_earned_today"] as? Boolean ?: true
                val btTotalBal = eWallet["display_total_balance"] as? Boolean ?: true
                val earnedToday = eWallet["earned_today"] as? String ?: ""
                val totalBal = eWallet["total_balance"] as? String ?: ""
                val balCode = eWallet["balance_code"] as? String ?: ""

                // Values are truncated toward zero for display and for the redemption check:
                // "12.7" becomes 12.7, then 12, then "12", and "-0.5" becomes "0".
                val earnedTodayInt = earnedToday.toDouble().toInt().toString()
                val totalBalInt = totalBal.toDouble().toInt().toString()

                pointsItems.add(
                    PointsItem(
                        walletCode, walletName, validUntil, bgImg, imgSize, hideZeroBal,
                        displayRedeem, displayHist, btEarnedToday, btTotalBal,
                        earnedTodayInt, totalBalInt, balCode
                    )
                )
            }
        } else {
            // Employee mode shows one fixed item whose balance is the stored value from
            // ThemeUtils, or "0" when that is empty; its earned-today value is always "0".
            val maxPointsTxt = if (!StringUtils.isNullOrEmpty(ThemeUtils.getMaximPointsBalance())) {
                ThemeUtils.getMaximPointsBalance()
            } else "0"

            pointsItems.add(
                PointsItem(
                    "CP", "Catcha Points", "", "", "", false,
                    false, true, true, true, "0", maxPointsTxt, ""
                )
            )
        }

        binding.pointsList.layoutManager = LinearLayoutManager(this)
        val adapter = PointsAdapter(pointsItems)
        binding.pointsList.adapter = adapter

        adapter.setOnRedeemClickListener(object : PointsItemClickListener {
            override fun onItemClick(position: Int) {
                // Taps are ignored while the spinner shows, so redemption is not started during a
                // refresh.
                if (binding.swipeRefresh.isRefreshing) return
                // Only a balance above 0 opens redemption. Because balances were truncated above,
                // "0" or a negative value shows the not-enough-points snackbar.
                if (getPointsItems()[position].totalBalance.toInt() > 0) {
                    openQrRedemption(
                        getPointsItems()[position].pointsType,
                        getPointsItems()[position].pointsCode,
                        getPointsItems()[position].totalBalance,
                        getPointsItems()[position].balanceCode
                    )
                } else {
                    StringUtils.showSnackbar(
                        binding.pointsList.rootView,
                        resources.getString(R.string.not_enough_points_w_exclamation),
                        true
                    )
                }
            }
        })

        // The history tap ignores the position and opens the same history screen as the header
        // button.
        adapter.setOnHistoryClickListener(object : PointsHistoryClickListener {
            override fun onHistoryClick(position: Int) {
                val intent = Intent(applicationContext, PointsHistoryActivity::class.java)
                startActivity(intent)
            }
        })
    }

    /**
     * Passes the item's fields to the scanner screen under fixed extra keys, with SOURCE set to
     * QRPAY.
     */
    fun openQrRedemption(
        pointsType: String,
        pointsCode: String,
        totalBalance: String,
        balanceCode: String
    ) {
        RWMApp.trackScreen("QR Points Redemption")
        val intent = Intent(this, QRClockInScannerActivity::class.java)
        intent.putExtra("SOURCE", "QRPAY")
        intent.putExtra("POINTS_TYPE", pointsType)
        intent.putExtra("POINTS_CODE", pointsCode)
        intent.putExtra("TOTAL_BALANCE", totalBalance)
        intent.putExtra("BALANCE_CODE", balanceCode)
        startActivity(intent)
    }

    /**
     * Opened only from the chain's final continuation on the request-declined error. Back and
     * outside taps do not dismiss it, so its OK button, which signs out, is the way to close it.
     */
    private fun showPinChangedDialog(): Dialog {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_alert_message)

        val displayMetrics = resources.displayMetrics
        val deviceWidth = displayMetrics.widthPixels
        // 90% of the screen width: on a 1080-pixel-wide screen the dialog is 972 pixels wide, and
        // its height follows its content.
        val width = (deviceWidth * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The !! lookups require layout_alert_message to contain these views; a missing one
        // throws.
        val tvAlertTitle: TextView = dialog.findViewById<TextView>(R.id.tvAlertTitle)!!
        tvAlertTitle.text = getString(R.string.change_pin)
        val tvAlertMessage: TextView = dialog.findViewById<TextView>(R.id.tvAlertMessage)!!
        tvAlertMessage.text = getString(R.string.you_have_changed_your_pin_you_must_sign_out_of_your_account_then_sign_back_in)
        val btnAlertOk: Button = dialog.findViewById<Button>(R.id.btnAlertOK)!!
        RWMApp.applyFont("Roboto-Regular.ttf", btnAlertOk, tvAlertMessage)
        RWMApp.applyFont("Roboto-Bold.ttf", tvAlertTitle)
        btnAlertOk.visibility = View.VISIBLE
        btnAlertOk.setOnClickListener(
            View.OnClickListener { view ->
                onPinDialogOk(this, dialog, view)
            })
        val flMainLayout: FrameLayout = dialog.findViewById<FrameLayout>(R.id.flMainLayout)!!
        val llLayout1: LinearLayout = dialog.findViewById<LinearLayout>(R.id.llLayout1)!!
        val cardView = dialog.findViewById<View>(R.id.cardview) as CardView
        val llLayout2: LinearLayout = dialog.findViewById<LinearLayout>(R.id.llLayout2)!!
        // Night mode recolours the text and card; otherwise the colours come from the layout.
        if (ThemeUtils.isNightModeEnabled()) {
            tvAlertTitle.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions))
            tvAlertMessage.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions))
            cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black))
            cardView.radius = resources.getDimension(R.dimen.card_radius)
        }
        dialog.show()
        return dialog
    }

    private fun disableRefreshButton() {
        binding.refreshButton.isEnabled = false
    }

    private fun enableRefreshButton() {
        binding.refreshButton.isEnabled = true
    }

    private fun applyNightTheme() {
        if (ThemeUtils.isNightModeEnabled()) {
            binding.mainLayout.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.night_dark_black))
        }
    }

    /**
     * Card types "4" and "W4" get the placeholder view and no network call. Every other type asks
     * the cloud function, and the area stays hidden until showBanners decides.
     */
    private fun loadPointsBanner() {
        binding.bannerLayout.visibility = View.GONE
        binding.noBannerView.visibility = View.GONE
        if (ThemeUtils.getMemberCard() == "4" || ThemeUtils.getMemberCard() == "W4") {
            binding.noBannerView.visibility = View.VISIBLE
        } else {
            val bannerParams = HashMap<String, Any?>()
            bannerParams["memberId"] = ThemeUtils.getMemberID()
            bannerParams["cardType"] = ThemeUtils.getMemberCard()
            bannerParams["deviceType"] = "Android"
            ParseCloud.callFunctionInBackground(
                bannerFunctionName,
                bannerParams,
                FunctionCallback<Map<String, Any?>> { result, e -> handleBannerResult(result, e) }
            )
        }
    }

    private fun handleBannerResult(
        result: Map<String, Any?>?,
        e: ParseException?
    ) {
        // The reply can arrive after the activity finished; in that case no views are touched.
        if (!BaseActivity.isActive(this)) {
            hideProgress()
            return
        }
        if (e == null) {
            showBanners(result)
        } else {
            e.printStackTrace()
        }
    }

    private fun onPinDialogOk(
        activity: MemberPointsActivity,
        dialog: Dialog,
        v: View?
    ) {
        // Signs out and restarts first, then dismisses the dialog.
        activity.signOutAndRestart()
        dialog.dismiss()
    }

    private fun clearAppState() {
        RWMApp.clearSession()
    }

    /**
     * Both branches mark a sync as pending, clear the session and restart; the online branch only
     * adds a progress dialog around those steps.
     */
    private fun signOutAndRestart() {
        if (RWMApp.isNetworkAvailable()) {
            showProgressDialog(getString(R.string.processing))
            ThemeUtils.setSyncPending(true)
            clearAppState()
            restartMainActivity()
            Log.d("OK", "Success")
            hideProgress()
        } else {
            ThemeUtils.setSyncPending(true)
            clearAppState()
            restartMainActivity()
        }
    }

    /**
     * Empties each stored value that applyTotalPointsResult may refill, and also the loyalty
     * total, which nothing in this class writes back.
     */
    private fun clearPointsCache() {
        ThemeUtils.setTierToday("")
        ThemeUtils.setTierTotal("")
        ThemeUtils.setTotalGamingToday("")
        ThemeUtils.setBalanceGaming("")
        ThemeUtils.setNextExpiringDate("")
        ThemeUtils.setEligibleLoyaltyToday("")
        ThemeUtils.setEligibleLoyaltyTotal("")
        ThemeUtils.setBalanceLoyalty("")
    }

    private fun restartMainActivity() {
        // finishAffinity finishes this activity and those below it in the task, so the restarted
        // MainActivity is the screen left.
        ActivityCompat.finishAffinity(this)
        MainActivity.startWithPinChange(this)
    }

    /**
     * Holds no state, so one shared instance serves every refresh. A null result, or a card with a
     * null or empty number, writes nothing. Otherwise it stores the number and the card status as
     * text, uppercased with the root locale so the result does not depend on the device language.
     */
    private class MemberCardCallback private constructor() : Continuation<MemberCardInfo, Void?> {
        override fun then(task: Task<MemberCardInfo>?): Void? {
            val parseObj = task!!.result
            if (parseObj != null) {
                if (parseObj.getCardNo() != null && !StringUtils.isNullOrEmpty(parseObj.getCardNo())) {
                    val memberCardNo = parseObj.getCardNo()
                    val memberCardTypeChar = parseObj.getCardStatus()
                    val memberCardType = memberCardTypeChar.toString().uppercase(
                        Locale.ROOT
                    )
                    ThemeUtils.setMemberCardNo(memberCardNo)
                    ThemeUtils.setMemberCardType(memberCardType)
                }
            }
            return null
        }

        companion object {
            val instance: MemberCardCallback = MemberCardCallback()
        }
    }

    /**
     * Read by the adapter callbacks to reach the list from the latest populatePointsList call.
     */
    fun getPointsItems(): ArrayList<PointsItem> = pointsItems

    private fun compareBannersBySort(a: Banner, b: Banner): Int = a.getSort().compareTo(b.getSort())

    /**
     * Runs from a delayed Handler post; the isActive check keeps it from driving the pager after
     * the screen has gone.
     */
    private fun advanceBanner(activity: MemberPointsActivity) {
        if (BaseActivity.isActive(activity)) {
            activity.bannerScroller?.showNextBanner()
        }
    }
}
