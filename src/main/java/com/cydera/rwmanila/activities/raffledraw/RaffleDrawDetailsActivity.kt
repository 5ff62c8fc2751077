/*
 * Shows one raffle draw taken from the launching intent: title, description, entry count,
 * formatted draw date, optional image and a live countdown to the draw. onCreate reads the
 * RaffleEntitlement before anything else, because populateViews and the countdown both read that
 * lateinit field. The countdown is a Runnable that posts itself again on a main-thread Handler.
 * Each tick parses drawDate to epoch millis, shows the remaining time with bold numbers, and
 * schedules the next tick one second later while time remains. onDestroy removes any pending tick.
 */
package com.cydera.rwmanila.activities.raffledraw

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.BaseActivity
import theme.ThemeUtils
import databinding.RaffleDrawDetailsBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class RaffleDrawDetailsActivity : BaseActivity() {

    private lateinit var binding: RaffleDrawDetailsBinding
    private lateinit var raffleDrawData: RaffleEntitlement

    private val handler = Handler(Looper.getMainLooper())
    private val countdownRunnable = object : Runnable {
        override fun run() {
            val now = System.currentTimeMillis()

            // drawDate is parsed again on every tick. A null parse result becomes 0, which lands
            // in the closed branch.
            val target = parseIsoToMillis(raffleDrawData.drawDate)

            val remaining = target - now

            if (remaining > 0) {
                // Only this branch posts again, so the loop ends by itself once the draw time
                // passes, and the closed text stays shown.
                handler.postDelayed(this, 1000)
                binding.countdownText.text = formatCountdown(abs(remaining))
            } else {
                binding.countdownText.text = getString(R.string.raffle_draw_closed)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RaffleDrawDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Requires a serializable RaffleEntitlement under the "raffleDraw" key; the cast fails for
        // any other extra or none.
        raffleDrawData = intent.getSerializableExtra("raffleDraw") as RaffleEntitlement
        applyDarkBackground()
        showAppVersion()
        populateViews()
        setClickListeners()
        startCountdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Otherwise the queued tick keeps the activity reachable and keeps writing to its views
        // after destruction.
        handler.removeCallbacks(countdownRunnable) // stop countdown when activity is destroyed
    }

    private fun showAppVersion() {
        binding.versionText.text = "v4.4.8"
    }

    /**
     * Subtracts each larger unit before converting the next: 90061000 ms gives 1 day, 1 hr, 1 min,
     * 1 sec. The days part is left out when it is zero.
     */
    private fun formatCountdown(remaining: Long): SpannableStringBuilder {
        val days = TimeUnit.MILLISECONDS.toDays(remaining)
        val hours = TimeUnit.MILLISECONDS.toHours(
            remaining - TimeUnit.DAYS.toMillis(days)
        )
        val minutes = TimeUnit.MILLISECONDS.toMinutes(
            remaining - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours)
        )
        val seconds = TimeUnit.MILLISECONDS.toSeconds(
            remaining - TimeUnit.DAYS.toMillis(days)
                    - TimeUnit.HOURS.toMillis(hours)
                    - TimeUnit.MINUTES.toMillis(minutes)
        )

        val text = if (days > 0) {
            "$days ${getString(R.string.days)}, " +
            "$hours ${getString(R.string.hrs)}, " +
            "$minutes ${getString(R.string.min)}, " +
            "$seconds ${getString(R.string.sec)}"
        } else {
            "$hours ${getString(R.string.hrs)}, " +
            "$minutes ${getString(R.string.min)}, " +
            "$seconds ${getString(R.string.sec)}"
        }

        val spannable = SpannableStringBuilder(text)

        // Unit labels to look for in the text
        val labels = mutableListOf<String>()
        labels.add(getString(R.string.days))
        labels.add(getString(R.string.hrs))
        labels.add(getString(R.string.min))
        labels.add(getString(R.string.sec))

        var currentIndex = 0

        // Each search starts after the previous match, so labels are bolded in order. The label
        // starts at index i with a space at i-1, so searching backwards from i-2 finds the space
        // before the number, or -1 at the text start, giving 0. A text starting "2 " then bolds
        // index 0 up to 2.
        for (label in labels) {
            val index = text.indexOf(label, currentIndex)
            if (index != -1) {
                val valueEnd = index
                val valueStart = text.lastIndexOf(' ', valueEnd - 2) + 1 // the whole number before the label and its space

                // Bold the characters just before the label
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    valueStart,
                    valueEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                currentIndex = index + label.length
            }
        }

        return spannable
    }


    /**
     * Outside night mode the layout's own background is kept.
     */
    private fun applyDarkBackground() {
        if (ThemeUtils.isNightModeEnabled()) {
            binding.container.setBackgroundColor(
                ContextCompat.getColor(applicationContext, R.color.night_light_black)
            )
        }
    }

    private fun startCountdown() {
        handler.post(countdownRunnable)
    }

    private fun setClickListeners() {
        binding.backButton.setOnClickListener { onBackButtonClick(it) }
        binding.closeButton.setOnClickListener { onCloseButtonClick(it) }
    }

    private fun onBackButtonClick(view: View) = finish()
    private fun onCloseButtonClick(view: View) = finish()

    private fun populateViews() {
        binding.titleText.text = raffleDrawData.title
        binding.descriptionText.text = raffleDrawData.description
        binding.entriesText.text = raffleDrawData.entries.toString()

        val formattedDate = formatDate(raffleDrawData.drawDate, "MMMM dd, yyyy, h:mma")
        binding.drawDateText.text = "${getString(R.string.raffle_draw_date_with_c)} $formattedDate"

        // An empty URL hides the image view. Otherwise Glide shows the placeholder while loading
        // and on error.
        if(raffleDrawData.imageUrl == "") {
            binding.raffleImage.visibility = View.GONE
        } else {
            Glide.with(this).
                load(raffleDrawData.imageUrl).
                placeholder(R.drawable.placeholder).
                error(R.drawable.placeholder).
                into(binding.raffleImage)
        }

    }

    /**
     * Reads the zone-less pattern and writes outputDateFormat, both in the device's default zone,
     * so the clock fields carry over unchanged. A null parse result gives an empty string.
     */
    fun formatDate(
        isoDate: String,
        outputDateFormat: String
    ): String {

        val inputFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.getDefault()
        )
        inputFormat.timeZone = TimeZone.getDefault()

        val outputFormat = SimpleDateFormat(
            outputDateFormat,
            Locale.getDefault()
        )
        outputFormat.timeZone = TimeZone.getDefault()

        val date = inputFormat.parse(isoDate)
        return if (date != null) {
            outputFormat.format(date)
        } else {
            ""
        }
    }

    /**
     * Reads the timestamp as device local time, so the countdown target follows the device's zone.
     * A null parse result gives 0.
     */
    fun parseIsoToMillis(isoDate: String): Long {

        val inputFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",   // ISO without timezone
            Locale.getDefault()
        )

        inputFormat.timeZone = TimeZone.getDefault() // interpret input in user device timezone

        val date = inputFormat.parse(isoDate)

        return date?.time ?: 0L
    }

    companion object

}
