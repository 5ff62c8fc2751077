/*
 * Shows a clock-in QR code from the generateQRClockIn cloud function and keeps it fresh. init
 * fills in member details, sends the first request and posts finishRunnable on mainHandler. Each
 * reply goes through the companion function to handleQrRequestResult, which draws the code and
 * starts a background thread that ticks once a second and updates the countdown on the UI thread.
 * At zero the thread interrupts itself and requests the next code, so each reply starts a new
 * countdown. onDestroy interrupts the thread and removes the pending finish.
 */
package com.cydera.rwmanila.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import theme.ThemeUtils
import com.parse.ParseCloud
import com.parse.ParseException
import com.cydera.rwmanila.R
import com.cydera.rwmanila.customs.RWMApp
import databinding.GenerateActivityBinding
import dialogs.LoadingDialog
import callbacks.GenerateQrClockInCallback
import qrcode.QrCodeBuilder
import kotlin.math.abs

/**
 * Shows the member's clock-in QR code and counts down to a refresh. When the count reaches zero it
 * requests a new code. Separately, it closes itself after RWMApp.qrClockInTimeout.
 */
class QRGenerateClockInActivity :  BaseActivity() {
    companion object {
        /**
         * Static entry point for the callback object; it forwards the reply and error to the
         * activity's private handler.
         */
        fun onQrRequestResultCallback(activity: QRGenerateClockInActivity, response: Map<String, Any>?, e: ParseException?) {
            activity.handleQrRequestResult(response, e)
        }
    }

    /**
     * Posted once in scheduleRefresh and removed in onDestroy, so no delayed finish runs after
     * destruction.
     */
    private var finishRunnable: Runnable? = null
    private var progressDialog: LoadingDialog? = null
    private lateinit var binding: GenerateActivityBinding
    /**
     * Replaced on each startCountdown after the previous thread is interrupted.
     */
    var refreshThread: Thread? = null
    var elapsedSeconds = 0
    /**
     * The seconds left that the tick displays; reset from RWMApp.qrClockInDelay when a countdown
     * starts.
     */
    var remainingSeconds = 60
    private var mainHandler: Handler? = null

    private fun setVersionText() {
        val version = "v" + "4.4.8"
        binding.versionText.text = version
    }

    /**
     * With no error, the reply must hold a "response" map, or the !! and the cast throw. An empty
     * or missing qrCode becomes "", and showQrCode then draws nothing and starts no countdown.
     */
    private fun handleQrRequestResult(response: Map<String, Any>?, e: ParseException?) {
        if (!isActivityActive(this)) return

        hideLoading()

        if (e == null) {
            @Suppress("UNCHECKED_CAST")
            val res: Map<String, String?> = response!!["response"] as Map<String, String?>
            showQrCode(res["qrCode"].orEmpty())
        } else {
            e.printStackTrace()
            Toast.makeText(this, resources.getString(R.string.error_occured), Toast.LENGTH_LONG).show()
        }
    }

    override fun hideLoading() {
        if (progressDialog != null) progressDialog!!.dismiss()
    }

    override fun showLoading() {
        progressDialog = LoadingDialog(this)
        if (progressDialog != null) {
            progressDialog!!.setMessage(resources.getString(R.string.loading))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog!!.isIndeterminate = true
            progressDialog!!.show()
        }
    }

    /**
     * Called from init and from the zero tick of the countdown; the reply reaches
     * handleQrRequestResult.
     */
    fun requestQrCode() {
        showLoading()
        val request = hashMapOf<String, Any?>()
        request["memberId"] = ThemeUtils.getMemberId()
        request["macAddress"] = ThemeUtils.getMacAddress()
        request["isDev"] = RWMApp.isDev.toString()

        ParseCloud.callFunctionInBackground("generateQRClockIn", request, GenerateQrClockInCallback(this))
    }

    fun init() {
        val source = intent.getStringExtra("SOURCE")

        binding.closeButton.setOnClickListener { finish() }
        // finish() runs for every source, so the button always closes this screen; only MKIOSK
        // opens the scanner first.
        binding.scanButton.setOnClickListener {
            if (source == "MKIOSK") {// only the kiosk source opens the scanner
                openScanner()
            }
            finish()
        }
        // Night colours are set only when night mode is on; otherwise the layout's own colours
        // stay.
        if (ThemeUtils.isNightModeEnabled()) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black))
            binding.title.setTextColor(ContextCompat.getColor(this,R.color.night_white_descriptions))
            binding.memberIdText.setTextColor(ContextCompat.getColor(this,R.color.night_white_descriptions))
            binding.cardTypeText.setTextColor(ContextCompat.getColor(this,R.color.night_white_descriptions))
            binding.refreshText.setTextColor(ContextCompat.getColor(this,R.color.night_white_descriptions))
        }
        binding.title.text = ThemeUtils.getName()
        binding.memberIdText.text = "Member ID ${ThemeUtils.getMemberId()}"
        binding.cardTypeText.text = "Card Type ${ThemeUtils.getCardType()}"

        requestQrCode()

        // Called after the first request is sent, so the auto-close delay starts then.
        setupRefreshHandler()
    }

    fun openScanner() {
        // The scanner gets SOURCE "GENQR", which is not "QRPAY", so its scans go to scanQRClockIn.
        RWMApp.logEvent("QR Clock-in")
        val intent = Intent(this, QRClockInScannerActivity::class.java)
        intent.putExtra("SOURCE", "GENQR")
        startActivity(intent)
    }

    fun showQrCode(qrcodeString: String) {
        if (qrcodeString.isNotEmpty()) {
            // Builds a 250 by 250 bitmap; each non-empty code restarts the countdown.
            val qrBitmap = QrCodeBuilder.from(qrcodeString).withSize(250, 250).bitmap()
            binding.qrImage.setImageBitmap(qrBitmap)
            startCountdown()
        }

    }
    private fun setupRefreshHandler() {
        mainHandler = Handler(Looper.getMainLooper())

        finishRunnable = Runnable {
            finish()
        }

        // Schedule auto-close after the configured delay
        scheduleRefresh()
    }

    /**
     * Does nothing while finishRunnable is null. mainHandler must already be set, which
     * setupRefreshHandler does before calling this.
     */
    fun scheduleRefresh() {
        finishRunnable?.let {
            mainHandler!!.postDelayed(it, RWMApp.qrClockInTimeout)
        }
    }

    /**
     * Start value of the current countdown; each tick subtracts elapsedSeconds from it.
     */
    var maxSeconds = 0
    /**
     * With qrClockInDelay = 60, the ticks show 60, 59, ..., 0. The tick after 0, about 62 s
     * after start, requests a new code.
     */
    private fun startCountdown() {
        // Reset timers and start a new countdown
        binding.progressBar.max = RWMApp.qrClockInDelay
        maxSeconds = RWMApp.qrClockInDelay
        elapsedSeconds = 0
        remainingSeconds = maxSeconds
        // Stops any earlier countdown so only one thread ticks.
        refreshThread?.interrupt()

        refreshThread = object : Thread() {
            override fun run() {
                try {
                    // Once the thread is interrupted, sleep throws InterruptedException, and the
                    // empty catch ends the run.
                    while (!isInterrupted) {
                        sleep(1000)
                        // Every read and write of the counters in a tick happens inside this
                        // runOnUiThread block.
                        runOnUiThread {
                            // At zero, the counters are reset and the thread is interrupted before
                            // the request, so this countdown ends and the next reply starts a
                            // fresh one.
                            if (remainingSeconds == 0 && refreshThread!!.isAlive) {
                                // Reset elapsed time and remaining seconds when countdown ends
                                elapsedSeconds = 0
                                remainingSeconds = RWMApp.qrClockInDelay

                                // Stop current thread and request a new QR code if activity is active
                                refreshThread!!.interrupt()
                                if (isActivityActive(this@QRGenerateClockInActivity)) {
                                    requestQrCode()
                                }
                            } else if (remainingSeconds in 1..RWMApp.qrClockInDelay) {
                                // Calculate remaining time and progress while decrementing
                                remainingSeconds = abs(maxSeconds - elapsedSeconds)
                                // remainingSeconds is computed before elapsedSeconds grows, so the
                                // first tick shows the full value: with maxSeconds 60 it shows 60,
                                // not 59.
                                elapsedSeconds++

                                // Update UI components with formatted text
                                binding.refreshText.text = String.format(getString(R.string.qr_code_refresh), remainingSeconds)
                                // The progress equals the seconds left, so the bar shrinks toward
                                // zero against a max of qrClockInDelay.
                                binding.progressBar.progress = remainingSeconds
                            }
                        }
                    }
                } catch (e: InterruptedException) {
                }
            }
        }

        // Start the countdown thread
        refreshThread!!.start()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GenerateActivityBinding.inflate(
            layoutInflater
        )
        val view: View = binding.root
        setContentView(view)

        // init runs before setVersionText; both only need the binding set above.
        init()
        setVersionText()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (refreshThread != null) {
            // Interrupting ends the tick loop, and the next line drops the pending auto-close.
            if (refreshThread!!.isAlive) refreshThread!!.interrupt()
        }
        finishRunnable?.let { mainHandler?.removeCallbacks(it) }
    }

}
