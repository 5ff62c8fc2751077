/*
 * Lists the signed-in member's vouchers from the Parse Cloud function calypso_voucherList and lets
 * the user filter them by status and a date range. fetchVouchers builds the request from the
 * current filter fields and the member id. onVouchersLoaded then hands the response to
 * showVouchers, which replaces the vouchers list and builds a new adapter. The status menu and
 * date pickers only write into label TextViews; applyFilter reads those labels back into fields,
 * checks them and fetches again. Tapping a row copies its fields into the public detail properties
 * and opens SucccessClaimActivity with them as extras.
 */
package com.cydera.rwmanila.activities.newevoucherlist

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseException
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.BaseActivity
import com.cydera.rwmanila.customs.RWMApp

import adapters.VoucherAdapter
import theme.ThemeUtils
import databinding.MyVouchersBinding
import utils.DateUtils
import utils.StringUtils

import java.util.Calendar
import java.util.Locale

class MyVouchersActivity : BaseActivity() {

    /**
     * Set in onCreate before any listener can run; the companion helpers reach every view through
     * this field.
     */
    private lateinit var binding: MyVouchersBinding

    /**
     * True from the start of fetchVouchers until the response arrives; row taps are ignored while
     * it is true.
     */
    private var loading = false
    private val functionName = "calypso_voucherList"

    /**
     * Extra names written by launchSuccess; the receiving activity must read the same keys.
     */
    private val voucherSerialKey = "VOUCHER_SERIAL"
    private var voucherTypeKey = "VOUCHER_TYPE"
    private val entitlementNameKey = "ENTITLEMENT_NAME"
    private val entitlementDescriptionKey = "ENTITLEMENT_DESCRIPTION"
    private val sourceKey = "SOURCE"
    private val dateClaimedKey = "DATE_CLAIMED"
    private val dateValidKey = "DATE_VALID"

    /**
     * Details of the most recently tapped voucher, filled by the row click listener just before
     * launchSuccess reads them.
     */
    var voucherSerial = ""
    var voucherType = ""
    var entitlementName = ""
    var entitlementDescription = ""
    var source = ""
    var dateClaimed= ""
    var dateValid= ""

    /**
     * Rows from the latest response; showVouchers replaces the whole list rather than changing it
     * in place.
     */
    var vouchers = ArrayList<HashMap<String, Any>>()
        private set

    /**
     * Filter values sent with each fetch, empty meaning unfiltered; the dates are M-d-yyyy strings
     * from the pickers and status is the status label text.
     */
    private var startDate = ""
    private var endDate = ""
    private var status = ""

    val isLoading: Boolean
        get() = loading

    private fun launchSuccess() {
        val intent = Intent(this, SucccessClaimActivity::class.java)
        intent.putExtra(voucherSerialKey, voucherSerial)
        intent.putExtra(voucherTypeKey, voucherType)
        intent.putExtra(entitlementNameKey, entitlementName)
        intent.putExtra(entitlementDescriptionKey, entitlementDescription)
        intent.putExtra(dateClaimedKey, dateClaimed)
        intent.putExtra(dateValidKey, dateValid)
        intent.putExtra(sourceKey, source)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MyVouchersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This screen only writes these shared RWMApp flags and never reads them.
        RWMApp.closeVoucherScreens = true
        RWMApp.shouldRefreshCampaigns = true

        showVersion()
        applyTheme()
        setupListeners()
        // The first fetch runs with empty status and dates, so it is not narrowed beyond memberId.
        fetchVouchers()

        binding.backButton.setOnClickListener { closeOnClick(this, it) }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the fetch starts, so one set causes one refetch on the next
        // resume.
        if (RWMApp.reloadVouchers) {
            fetchVouchers()
            RWMApp.reloadVouchers = false
        }
    }

    private fun closeOnClick(activity: MyVouchersActivity, view: View?) {
        activity.finish()
    }

    private fun setupListeners() {

        // These handlers only update labels or navigate; nothing is fetched until the filter
        // button is pressed.
        binding.statusText.setOnClickListener { showStatusMenu(this, it)}

        binding.campaignButton.setOnClickListener { openGetCampaign(this, it) }

        binding.startDateText.setOnClickListener { showStartDatePicker(this, it) }

        binding.endDateText.setOnClickListener { showEndDatePicker(this, it) }

        binding.filterButton.setOnClickListener { applyFilter(this, it) }

    }


    private fun showVersion(){
        val version = "v" + "4.4.8"
        binding.versionText.text = version
    }

    /**
     * Builds a new adapter over the current vouchers list on every call, so each response gets its
     * own adapter.
     */
    private fun setupList() {
        binding.voucherList.layoutManager = LinearLayoutManager(this)
        val vouchersListAdapter = VoucherAdapter(vouchers)
        binding.voucherList.adapter = vouchersListAdapter
        vouchersListAdapter.setOnItemClickListener(object : VoucherAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Taps during a fetch are dropped because vouchers may be replaced when the
                // response arrives.
                if (!isLoading) {
                    // A key missing from the row gives the text "null", because toString on a null
                    // value returns that string.
                    val voucher_details = vouchers[position]
                    voucherSerial = voucher_details["voucher_serial"].toString()
                    voucherType = voucher_details["voucher_type"].toString()
                    entitlementName = voucher_details["entitlement_name"].toString()
                    entitlementDescription = voucher_details["entitlement_description"].toString()
                    dateClaimed = voucher_details["date_time_claimed"].toString()
                    dateValid = voucher_details["date_valid"].toString()
                    // A fixed value that marks the launch as coming from this list.
                    source = "myvouchers"

                    // launch success
                    launchSuccess()

                }
            }
        })

    }

    /**
     * Only night mode changes the background; otherwise the layout's own colour stays.
     */
    private fun applyTheme() {
        if (ThemeUtils.isNightModeEnabled()) {
            binding.mainLayout.setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.night_dark_black
                )
            )
        }
    }

    /**
     * A null map hides the list; a non-null map shows it and copies the "data" rows into vouchers.
     */
    private fun showVouchers(map: Map<String?, Any>?) {
        // A fresh list, so the adapter from the previous response keeps its own rows.
        vouchers = ArrayList<HashMap<String, Any>>()

        if (map == null) {
            hideLoading()
            binding.voucherList.visibility = View.GONE
        } else {

            binding.voucherList.visibility = View.VISIBLE

            // When the response has no "data" key, the list is shown empty and the empty text is
            // left unchanged.
            if (map["data"] != null) {
                // An unchecked cast; each row is expected to be a string-keyed map.
                val responseVouchers = map["data"] as ArrayList<HashMap<String, Any>>?

                vouchers.clear()
                if (responseVouchers != null) {
                    vouchers.addAll(responseVouchers)
                }

                // For example, an empty "data" list shows the no_vouchers_list text, and three
                // rows hide that text and show three items.
                if (vouchers.isEmpty()) {
                    binding.emptyText.visibility = View.VISIBLE
                    binding.emptyText.text = getString(R.string.no_vouchers_list)
                } else {
                    binding.emptyText.visibility = View.GONE
                }
            }

            // Runs for every non-null map, including one without "data", which then shows an empty
            // list.
            setupList()
        }
    }

    /**
     * Does nothing unless isAlive reports the activity alive; on an error it only logs, so the
     * list keeps its previous rows.
     */
    private fun onVouchersLoaded(map: Map<String?, Any>?, e: ParseException?) {
        if (isAlive(this)) {
            if (e == null) {
                loading = false
                showVouchers(map)
            } else {
                loading = false
                Log.e("ERROR", e.toString())
            }
            // Runs on both the success and the error path.
            hideLoading()
        }
    }

    private fun fetchVouchers() {
        showLoading()
        loading = true
        // For example, status "Active" with no dates sends memberId, status and isDev, but no date
        // keys.
        val params = HashMap<String, Any?>()
        val memberId = ThemeUtils.getMemberID()
        params["memberId"] = memberId
        params["status"] = status

        // Dates are sent only as a pair; applyFilter never fetches with just one of them.
        if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)) {
            params["startDate"] = startDate
            params["endDate"] = endDate
        }

        params["isDev"] = RWMApp.isDev

        // The callback runs later on completion and carries either a response or a ParseException.
        ParseCloud.callFunctionInBackground(
            functionName,
            params,
            FunctionCallback<Map<String?, Any>> { response, e -> onVouchersLoaded(response, e) }
        )
    }

    /**
     * Labels still showing the from_date or to_date placeholder count as empty. If both dates are
     * empty, it fetches; if both are set, it compares them; if only one is set, it shows a
     * snackbar and does not fetch.
     */
    private fun applyFilter(activity: MyVouchersActivity, view: View) {
        activity.status = activity.binding.statusText.text.toString()
        activity.startDate = activity.binding.startDateText.text.toString()
        activity.endDate = activity.binding.endDateText.text.toString()
        // The panel is hidden before validation, so it closes even when the input is rejected.
        activity.binding.filterLayout.visibility = View.GONE

        if (activity.startDate == activity.resources.getString(R.string.from_date)) {
            activity.startDate = ""
        }

        if (activity.endDate == activity.resources.getString(R.string.to_date)) {
            activity.endDate = ""
        }

        if (StringUtils.isEmpty(activity.startDate) && StringUtils.isEmpty(activity.endDate)) {
            activity.fetchVouchers()
        } else if (!StringUtils.isEmpty(activity.startDate) && !StringUtils.isEmpty(activity.endDate)) {

            // Get date time
            val from = "M-d-yyyy"
            val startParts = DateUtils.parse(from, activity.startDate)
            val endParts = DateUtils.parse(from, activity.endDate)

            // A start later than the end shows the invalid-date snackbar and skips the fetch.
            if (startParts.after(endParts)) {
                StringUtils.showSnackbar(
                    activity.snackbarView(),
                    activity.resources.getString(R.string.invalid_date_input),
                    true
                )
            } else {
                activity.fetchVouchers()
            }

        } else {
            StringUtils.showSnackbar(
                activity.snackbarView(),
                activity.resources.getString(R.string.invalid_date_input),
                true
            )
        }
    }

    /**
     * These helpers take the activity as a parameter because the companion has no instance of its
     * own.
     */
    companion object {

        private fun showStatusMenu(activity: MyVouchersActivity, view: View) {
            val status: TextView = activity.binding.statusText
            val popup = PopupMenu(activity, status)
            popup.menuInflater.inflate(R.menu.gv_status_menu, popup.menu)
            popup.setOnMenuItemClickListener {
                onStatusSelected(activity, it)
            }
            popup.show()
        }

        private fun onStatusSelected(
            activity: MyVouchersActivity,
            item: MenuItem
        ): Boolean {
            // The menu item's title becomes the label text, which applyFilter later sends as
            // status.
            activity.binding.statusText.text = item.title
            return true
        }


        private fun openGetCampaign(activity: MyVouchersActivity, view: View) {
            val openVouchers = Intent(activity, GetCampaignActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP, an existing GetCampaignActivity in the task is
            // reused, and the activities above it are finished.
            openVouchers.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(openVouchers)
            RWMApp.shouldRefreshCampaigns = true
        }

        private fun showStartDatePicker(activity: MyVouchersActivity, view: View) {
            // The dialog opens on the current day.
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            val datePickerDialog = DatePickerDialog(
                activity, { view1: DatePicker?, year1: Int, month1: Int, dayOfMonth: Int ->
                    setStartDate(activity, view1, year1, month1, dayOfMonth)
                }, year, month, day
            )
            // The latest allowed date is one second before now, so future days cannot be picked.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()
        }


        private fun setStartDate(
            activity: MyVouchersActivity,
            view: DatePicker?,
            year: Int,
            month: Int,
            dayOfMonth: Int
        ) {
            // DatePicker months start at 0, hence the +1; month 2 and day 7 give "3-7-" followed
            // by the year.
            val date = String.format(
                Locale.getDefault(), "%d-%d-%s",
                month + 1,
                dayOfMonth,
                year
            )
            activity.binding.startDateText.text = date
        }


        /**
         * This picker does not check the end date against the chosen start date; applyFilter does
         * that when the filter runs.
         */
        private fun showEndDatePicker(activity: MyVouchersActivity, view: View) {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            val datePickerDialog  = DatePickerDialog(
                activity, { view1: DatePicker?, year1: Int, month1: Int, dayOfMonth: Int ->
                    setEndDate(activity, view1, year1, month1, dayOfMonth)
                }, year, month, day
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()
        }

        private fun setEndDate(
            activity: MyVouchersActivity,
            view: DatePicker?,
            year: Int,
            month: Int,
            dayOfMonth: Int
        ) {
            val date = String.format(
                Locale.getDefault(), "%d-%d-%s",
                month + 1,
                dayOfMonth,
                year
            )
            activity.binding.endDateText.text = date
        }


    }
}
