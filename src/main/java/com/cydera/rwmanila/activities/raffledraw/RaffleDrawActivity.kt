/*
 * Lists the raffle entitlements of the current member and lets the member join one.
 * fetchEntitlements calls a Parse cloud function with the member ID. Its callback passes through
 * onEntitlementsLoaded to bindEntitlements, which fills the RecyclerView adapter or shows a
 * message. A join tap goes from the adapter through onJoinRequested to joinRaffle, and a
 * successful call opens RaffleDrawDetailsActivity with the item. isLoading is set while a list
 * request runs and keeps pull-to-refresh from starting a second one, and isFirstResume stops
 * onResume from reloading right after onCreate. The companion functions take the activity as a
 * parameter and act on it through that reference.
 */
package com.cydera.rwmanila.activities.raffledraw

import adapters.RaffleDrawAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseException
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.BaseActivity
import com.cydera.rwmanila.customs.RWMApp
import databinding.RaffleDrawBinding
import theme.ThemeUtils
import utils.StringUtils

class RaffleDrawActivity : BaseActivity() {

    private lateinit var binding: RaffleDrawBinding
    private lateinit var raffleDrawAdapter: RaffleDrawAdapter
    /**
     * Set by fetchEntitlements and onRefresh, and cleared only in onEntitlementsLoaded, on either
     * outcome.
     */
    private var isLoading = false
    private var isFirstResume = true

    private fun showAppVersion() {
        val version = "v4.4.8"
        binding.tvVersion.text = version
    }

    /**
     * Also stops the pull-to-refresh spinner, so one call ends whichever progress indicator the
     * load used.
     */
    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
    }

    private fun setupRecycler() {
        raffleDrawAdapter = RaffleDrawAdapter()
        binding.rvRaffleDraws.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvRaffleDraws.adapter = raffleDrawAdapter
    }

    private fun applyNightTheme() {
        if (ThemeUtils.isNightModeEnabled()) {
            binding.tvMessage.setTextColor(
                ContextCompat.getColor(applicationContext, R.color.night_white_descriptions)
            )
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(applicationContext, R.color.night_white_descriptions)
            )
            binding.layoutContent.setBackgroundColor(
                ContextCompat.getColor(applicationContext, R.color.night_light_black)
            )
        }
    }

    /**
     * Used by onResume and onRefresh; when offline it shows a snackbar and sends no request.
     */
    private fun loadRaffleDraws() {

        if (!RWMApp.isNetworkAvailable()) {
            StringUtils.showSnackbar(getHostActivity(), getString(R.string.no_internet), true)
            return
        }

        fetchEntitlements()
    }

    private fun fetchEntitlements() {

        isLoading = true
        showProgress()

        val params = hashMapOf<String, String>()
        params["memberId"] = ThemeUtils.getMemberID()

        ParseCloud.callFunctionInBackground(
            "calypso_GetMobileRaffleEntitlements",
            params,
            FunctionCallback<Map<String, Any>> { obj, e -> onEntitlementsLoaded(this, obj, e) }
        )
    }

    /**
     * A null dateQualified is sent as an empty string. The button is enabled again by openDetails
     * on success or by onJoinResult on failure.
     */
    private fun joinRaffle(item: RaffleDrawItem, button: Button) {

        showProgress()

        val params = hashMapOf<String, String>()
        params["memberId"] = ThemeUtils.getMemberID()
        params["dateQualified"] = item.dateQualified ?: ""
        params["entitlementId"] = item.entitlementId.toString()

        ParseCloud.callFunctionInBackground(
            "calypso_RaffleJoin",
            params,
            FunctionCallback<Map<String, Any>> { obj, e -> onJoinResult(this, item, button, obj, e) }
        )
    }

    /**
     * Re-enables the button passed from the adapter, then sends the item itself as the raffleDraw
     * extra.
     */
    private fun openDetails(item: RaffleDrawItem, button: Button) {
        button.isEnabled = true
        val intent = Intent(this, RaffleDrawDetailsActivity::class.java)
        intent.putExtra("raffleDraw", item)
        startActivity(intent)
    }

    /**
     * A null map hides the list and leaves the message as it was, and a map without "data" changes
     * nothing beyond hiding progress. If "data" is not a list of maps, the safe cast gives null,
     * so the list is hidden and, with no items, the empty message appears. For example, three
     * entries yield three items, a visible list and a hidden message.
     */
    private fun bindEntitlements(map: Map<String, Any>?) {

        if (map == null) {
            hideProgress()
            binding.rvRaffleDraws.visibility = View.GONE
            return
        }

        hideProgress()

        if (map["data"] != null) {
            @Suppress("UNCHECKED_CAST")
            val rawData =
                map["data"] as? List<HashMap<String, Any>>

            val list = mutableListOf<RaffleDrawItem>()

            rawData?.forEach {
                list.add(RaffleDrawItem.fromMap(it))
            }

            if (rawData != null) {
                raffleDrawAdapter.submitList(list)
                binding.rvRaffleDraws.visibility = View.VISIBLE
            } else {
                binding.rvRaffleDraws.visibility = View.GONE
            }

            if (list.isEmpty()) {
                binding.tvMessage.visibility = View.VISIBLE
                binding.tvMessage.text = getString(R.string.no_raffle_draws_available_at_the_moment)
            } else {
                binding.tvMessage.visibility = View.GONE
            }
        }
    }

    private fun setupListeners() {

        raffleDrawAdapter.setOnJoinClickListener { item, button ->
            onJoinRequested(this, item, button)
        }

        raffleDrawAdapter.setOnItemClickListener { item, button ->
            onItemSelected(this, item, button)
        }

        binding.btnBack.setOnClickListener { onCloseClicked(this, it) }

        binding.swipeRefresh.setOnRefreshListener { onRefresh(this) }

        // The value 1 is SwipeRefreshLayout.DEFAULT, the normal spinner size.
        binding.swipeRefresh.setSize(1)
    }

    override fun showProgress() {
        // The pull-to-refresh spinner already shows progress
        if (!binding.swipeRefresh.isRefreshing) {
            binding.progressBar.visibility = View.VISIBLE
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RaffleDrawBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupRecycler()
        applyNightTheme()
        showAppVersion()
        setupListeners()
        // Loads directly, without the network check that loadRaffleDraws adds on later loads.
        fetchEntitlements()
    }

    override fun onResume() {
        super.onResume()

        // The first resume follows onCreate, which already loads the list
        if (isFirstResume) {
            isFirstResume = false
            return
        }

        // Later resumes, such as returning from the details screen, reload the list through the
        // network check.
        loadRaffleDraws()
    }

    companion object {

        private fun onJoinRequested(
            activity: RaffleDrawActivity,
            item: RaffleDrawItem,
            button: Button
        ) {
            activity.joinRaffle(item, button)
        }

        private fun onJoinResult(
            activity: RaffleDrawActivity,
            item: RaffleDrawItem,
            button: Button,
            map: Map<String, Any>?,
            e: ParseException?
        ) {
            // On success the details screen opens. On failure the button is enabled again and the
            // exception message, if it has one, appears in a snackbar. Progress is hidden in every
            // case.
            if (e == null) {
                activity.hideProgress()
                activity.openDetails(item, button)
            } else {
                button.isEnabled = true
                activity.hideProgress()
                e.printStackTrace()
                if (!StringUtils.isEmpty(e.message)) {
                    StringUtils.showSnackbar(
                        activity.getHostActivity(),
                        e.message,
                        true
                    )
                }
            }
            activity.hideProgress()
        }

        private fun onItemSelected(
            activity: RaffleDrawActivity,
            item: RaffleDrawItem,
            button: Button
        ) {
            activity.openDetails(item, button)
        }

        private fun onEntitlementsLoaded(
            activity: RaffleDrawActivity,
            map: Map<String, Any>?,
            e: ParseException?
        ) {
            // Either outcome clears isLoading so pull-to-refresh can start a load again; on error
            // the list already shown is left as it was.
            if (e == null) {
                activity.isLoading = false
                activity.hideProgress()
                activity.bindEntitlements(map)
            } else {
                activity.isLoading = false
                activity.hideProgress()
                e.printStackTrace()
                if (!StringUtils.isEmpty(e.message)) {
                    StringUtils.showSnackbar(
                        activity.getHostActivity(),
                        e.message,
                        true
                    )
                }
            }
        }

        /**
         * When offline, a snackbar is shown, the pulled spinner is stopped and isLoading is
         * untouched. While a load is
         * running, the spinner the user just pulled is stopped, because no new request starts and
         * no callback would clear it.
         */
        private fun onRefresh(activity: RaffleDrawActivity) {
            if (RWMApp.isNetworkAvailable()) {
                if (!activity.isLoading) {
                    activity.isLoading = true
                    activity.loadRaffleDraws()
                } else {
                    activity.binding.swipeRefresh.isRefreshing = false
                }
            } else {
                activity.binding.swipeRefresh.isRefreshing = false
                StringUtils.showSnackbar(
                    activity.getHostActivity(),
                    activity.getString(R.string.no_internet),
                    true
                )
            }
        }

        /**
         * The clicked view is not used; the screen just finishes.
         */
        private fun onCloseClicked(
            activity: RaffleDrawActivity,
            v: View
        ) {
            activity.finish()
        }
    }
}
