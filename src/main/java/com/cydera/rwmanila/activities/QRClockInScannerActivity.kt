/*
 * Runs a camera QR scanner and sends each decoded text to a Parse Cloud function chosen by the
 * SOURCE extra. With "QRPAY" the text goes to common_getConfig as the application; with any other
 * source it goes to scanQRClockIn as qrCode. onCreate asks for camera permission, reads the intent
 * extras, attaches the ScannerView and starts a getMobileAppConfig call; onResume and onPause
 * start and pause the view. Cloud replies come in through the companion functions, which hand them
 * to private handlers that hide the loading dialog and then show a toast or open
 * PayWithPointsActivity. While progressDialog is showing, new scans are ignored.
 */
package com.cydera.rwmanila.activities

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import theme.ThemeUtils
import com.google.zxing.Result
import com.parse.ParseCloud
import com.parse.ParseException
import com.cydera.rwmanila.R
import com.cydera.rwmanila.customs.RWMApp
import databinding.ScannerActivityBinding
import dialogs.LoadingDialog
import scanner.ScannerView
import callbacks.GetConfigCallback
import callbacks.GetMobileAppConfigCallback
import callbacks.ScanQrClockInCallback

class QRClockInScannerActivity : BaseActivity(), ScannerView.ResultHandler {
    /**
     * Static entry points for the callback objects; each one forwards the reply and error to the
     * matching private handler of the given activity.
     */
    companion object {
        fun onScanResultCallback(activity: QRClockInScannerActivity, response: Map<String, Any>?, e: ParseException?) {
            activity.handleScanResult(response, e)
        }

        fun onScanResultNoRedirectCallback(activity: QRClockInScannerActivity, response: Map<String, Any>?, e: ParseException?) {
            activity.handleScanResultNoRedirect(response, e)
        }

        fun onClockInResultCallback(activity: QRClockInScannerActivity, response: Map<String, Any>?, e: ParseException?) {
            activity.handleClockInResult(response, e)
        }
    }

    private var progressDialog: LoadingDialog? = null
    private lateinit var binding: ScannerActivityBinding
    private var scannerView: ScannerView? = null
    private var context: Context? = null
    /**
     * Filled from intent extras in init. A missing extra becomes the text "null" through
     * toString(), so it never equals "QRPAY" and scans take the clock-in path.
     */
    private var source: String = ""
    private var pointsType: String = ""
    private var pointsCode: String = ""
    private var totalBalance: String = ""
    private var balanceCode: String = ""
    /**
     * Key of the nested map in the scanQRClockIn reply; handleClockInResult reads isActive and
     * message from that map.
     */
    private val generateQrClockInKey = "GENERATE_QR_CLOCK_IN"
    private val isActiveKey = "isActive"

    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the camera prompt.
     */
    private val cameraRequestCode = 1

    private fun setVersionText() {
        val version = "v" + "4.4.8"
        binding.versionText.text = version
    }

    private fun handleClockInResult(response: Map<String, Any>?, e: ParseException?) {
        // Returns early when isActivityActive(this) is false, so a late reply leaves the UI
        // untouched.
        if (!isActivityActive(this)) return

        // Dismissed on both success and failure, so the guard in handleResult lets the next scan
        // through.
        hideLoading()

        if (e == null) {
            // Both branches hide the generate button; only the non-QRPAY branch looks inside the
            // reply.
            if (source == "QRPAY") {
                binding.generateButton.visibility = View.GONE
            } else {
                binding.generateButton.visibility = View.GONE
                // The !! assumes a non-null reply when no error came back; a reply without the
                // GENERATE_QR_CLOCK_IN entry skips the block.
                if (response!![generateQrClockInKey] != null) {
                    @Suppress("UNCHECKED_CAST")
                    val responseMap = response[generateQrClockInKey] as Map<String, Any>
                    val isActive: Boolean? = responseMap[isActiveKey] as Boolean?
                    val msg = responseMap["message"] as String?
                }
            }
        } else {
            e.printStackTrace()
            Toast.makeText(this, resources.getString(R.string.invalid_qr), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Sends the scanned text as the application name together with RWMApp.isDev; GetConfigCallback
     * receives the reply.
     */
    private fun requestConfig(application: String) {
        // Showing the dialog before the call makes handleResult drop further scans until a handler
        // hides it.
        showLoading()
        val request = hashMapOf<String, Any?>()
        request["application"] = application
        request["isDev"] = RWMApp.isDev

        ParseCloud.callFunctionInBackground("common_getConfig", request, GetConfigCallback(this))
    }

    /**
     * On success, builds the PayWithPointsActivity intent from the reply's merchant fields plus
     * the points extras stored by init, then finishes this scanner.
     */
    private fun handleScanResult(response: Map<String, Any>?, e: ParseException?) {
        if (!isActivityActive(this)) return

        hideLoading()

        if (e == null) {
            Toast.makeText(this, "scan complete", Toast.LENGTH_LONG).show()

            // A missing or null field becomes an empty string; a present value that is not a
            // String makes the cast throw ClassCastException.
            val merchantName = response!!["MerchantName"] as String? ?: ""
            val compPci = response["comp_pci"] as String? ?: ""
            val compCil = response["comp_cil"] as String? ?: ""
            val mobile = response["mobile"] as String? ?: ""
            val email = response["email"] as String? ?: ""

            val intent = Intent(this, PayWithPointsActivity::class.java)
            intent.putExtra("MERCHANT_NAME", merchantName)
            intent.putExtra("COMP_PCI", compPci)
            intent.putExtra("COMP_CIL", compCil)
            intent.putExtra("MOBILE", mobile)
            intent.putExtra("EMAIL", email)
            intent.putExtra("POINTS_TYPE", pointsType)
            intent.putExtra("POINTS_CODE", pointsCode)
            intent.putExtra("TOTAL_BALANCE", totalBalance)
            intent.putExtra("BALANCE_CODE", balanceCode)
            startActivity(intent)
            finish()
        } else {
            e.printStackTrace()
            Toast.makeText(this, resources.getString(R.string.invalid_qr), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Same error handling as handleScanResult, but on success it only shows a toast and stays on
     * the scanner.
     */
    private fun handleScanResultNoRedirect(response: Map<String, Any>?, e: ParseException?) {
        if (!isActivityActive(this)) return

        hideLoading()

        if (e == null) {
            Toast.makeText(this, "scan complete", Toast.LENGTH_LONG).show()
        } else {
            e.printStackTrace()
            Toast.makeText(this, resources.getString(R.string.invalid_qr), Toast.LENGTH_LONG).show()
        }
    }

    override fun hideLoading() {
        // The reference stays set after dismissing; the next showLoading replaces it.
        if (progressDialog != null) progressDialog!!.dismiss()
    }

    override fun showLoading() {
        // Each call dismisses any earlier dialog before creating a new one and replacing the
        // reference.
        progressDialog?.dismiss()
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
     * Runs for each decode. A result is used only when it is non-null and no request is in flight,
     * which is tested by the dialog not showing. For example, a second code read while
     * scanQRClockIn is pending is dropped. In either case the preview restarts after 2000 ms, so
     * the camera resumes even when a scan was ignored.
     */
    override fun handleResult(rawResult: Result?) {
        if (rawResult != null && progressDialog?.isShowing != true) {
            if (source == "QRPAY") {
                requestConfig(rawResult.text)
            } else {
                scanQrClockIn(rawResult.text)
            }
        }

        // If you would like to resume scanning, call this method below:
        val handler = Handler()
        handler.postDelayed({ scannerView?.startPreview(this@QRClockInScannerActivity) }, 2000)
    }

    /**
     * Must run after setContentView, because it looks up content_frame and uses binding. It
     * creates scannerView, so the null checks in onResume pass from the first resume on.
     */
    fun init() {
        source = intent.getStringExtra("SOURCE").toString()
        pointsType = intent.getStringExtra("POINTS_TYPE").toString()
        pointsCode = intent.getStringExtra("POINTS_CODE").toString()
        totalBalance = intent.getStringExtra("TOTAL_BALANCE").toString()
        balanceCode = intent.getStringExtra("BALANCE_CODE").toString()
        // The cast throws if content_frame is missing or is not a ViewGroup.
        val contentFrame = findViewById<View>(R.id.content_frame) as ViewGroup
        scannerView = ScannerView(this)
        contentFrame.addView(scannerView)
        context = this

        binding.closeButton.setOnClickListener { finish() }
        // Opens QRGenerateClockInActivity with SOURCE "QR_CLOCK_IN" and leaves this scanner on the
        // back stack.
        binding.generateButton.setOnClickListener {
            val intent = Intent(this, QRGenerateClockInActivity::class.java)
            intent.putExtra("SOURCE", "QR_CLOCK_IN")
            startActivity(intent)
        }

        // This call shows the loading dialog, and handleResult ignores scans while it is showing.
        fetchMobileAppConfig()
    }

    /**
     * Prompts only when the permission is not yet granted; the answer arrives in
     * onRequestPermissionsResult.
     */
    fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                cameraRequestCode
            )
        }
    }

    fun fetchMobileAppConfig() {
        showLoading()
        val request = hashMapOf<String, Any?>()

        // Sends an empty parameter map; GetMobileAppConfigCallback receives the reply.
        ParseCloud.callFunctionInBackground("getMobileAppConfig", request, GetMobileAppConfigCallback(this,))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScannerActivityBinding.inflate(
            layoutInflater
        )
        val view: View = binding.root
        setContentView(view)

        // The permission prompt comes first, then the version text, then init, all after the
        // binding is inflated and set as content.
        requestCameraPermission()
        setVersionText()
        init()
    }

    override fun onPause() {
        super.onPause()
        if (scannerView != null) {
            scannerView!!.pause()
        }
    }

    /**
     * The result handler is set again on each resume before start, so decodes reach handleResult.
     */
    override fun onResume() {
        super.onResume()
        if (scannerView != null) {
            scannerView!!.setResultHandler(this)
            scannerView!!.start()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denial or an empty result array, as from an interrupted prompt, shows a toast; a grant
        // needs no action here.
        if (requestCode == cameraRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
            } else {
                Toast.makeText(
                    this,
                    "Please grant camera permission to use the QR Scanner",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Sends the scanned text with the member id, the MAC address and the dev flag as a string;
     * ScanQrClockInCallback receives the reply.
     */
    fun scanQrClockIn(res: String) {
        showLoading()
        val request = hashMapOf<String, Any?>()
        request["memberId"] = ThemeUtils.getMemberId()
        request["macAddress"] =  ThemeUtils.getMacAddress()
        request["qrCode"] = res
        request["isDev"] = RWMApp.isDev.toString()

        ParseCloud.callFunctionInBackground("scanQRClockIn", request, ScanQrClockInCallback(this))
    }

}
