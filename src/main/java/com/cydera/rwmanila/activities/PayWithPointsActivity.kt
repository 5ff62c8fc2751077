/*
 * Lets a member spend a points balance at a merchant, confirming with a PIN and then showing a
 * receipt that can be saved as an image. The flow runs from onCreate (which reads the intent
 * extras) to the Pay button, then the PIN dialog, then one of two Parse cloud functions, then a
 * static result handler, then the success dialog. The fields filled in init, and the amount text,
 * are read again at each later step. Saving the receipt may wait on a storage permission result,
 * so the drawn bitmap is kept in a field between the click and saveReceipt.
 */
package com.cydera.rwmanila.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseException
import com.cydera.rwmanila.R
import com.cydera.rwmanila.customs.RWMApp

import databinding.ActivityPayWithPointsBinding

import kotlin.math.roundToInt

import utils.DateUtils
import utils.DecimalInputFilter
import utils.ReceiptSaver
import utils.StringUtils

import theme.ThemeUtils

class PayWithPointsActivity : BaseActivity() {
    private lateinit var binding: ActivityPayWithPointsBinding
    /**
     * Filled from intent extras in init. A missing extra becomes the literal text "null", because
     * toString is called on a null String?.
     */
    private var merchantName = ""
    private var compPci = ""
    private var compCil = ""
    private var mobile = ""
    private var email = ""
    private var pointsType = ""
    private var pointsCode = ""
    /**
     * Last text read from the amount field, or "0.00" when the field was empty. The Pay check, the
     * PIN dialog and the success dialog all read it.
     */
    private var amount = ""
    private var totalBalance = ""
    private var balanceCode = ""
    /**
     * Set by the cloud result handlers and shown as the transaction id in the success dialog. It
     * is empty when the result lacks the expected key.
     */
    private var transactionNumber = ""
    private var spareText = ""

    /**
     * Holds the receipt drawn on the Save click so saveReceipt can use it later, even after an
     * asynchronous permission request.
     */
    private var receiptBitmap: Bitmap? = null
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, so only this
     * activity's own request triggers a save.
     */
    private val permissionRequestCode = 1
    lateinit var REQUIRED_PERMISSIONS: Array<String>

    companion object {
        // Static handlers get the activity passed in explicitly. They check that it is still
        // active before touching views, because the callback can arrive after the user has left.
        private fun onLprRedResult(
            activity: PayWithPointsActivity,
            result: Map<String, Any>,
            e: ParseException?,
        ) {
            if (!BaseActivity.isActivityActive(activity)) return
            activity.hideLoading()
            if (e == null) {
                // A missing key or a non-String value gives an empty transaction number instead of
                // a cast failure.
                activity.transactionNumber = (result["lpr.red.dno"] as? String).orEmpty()
                activity.showPaymentSuccessDialog()
                // Set after the dialog is built. The dialog's Close button reads it only on a
                // later click, so it is already true by then.
                RWMApp.isTransactionDone = true
            } else {
                e.printStackTrace()
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.error_occured),
                    Toast.LENGTH_LONG,
                ).show()
            }
        }

        private fun onCompIssueResult(
            activity: PayWithPointsActivity,
            result: Map<String, Any>,
            e: ParseException?,
        ) {
            if (!BaseActivity.isActivityActive(activity)) return
            activity.hideLoading()
            if (e == null) {
                // Same handling as the lpr_red_wpin result, but the transaction number comes from
                // a different result key.
                activity.transactionNumber = (result["comp.issue.dno"] as? String).orEmpty()
                activity.showPaymentSuccessDialog()
                RWMApp.isTransactionDone = true
            } else {
                e.printStackTrace()
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.error_occured),
                    Toast.LENGTH_LONG,
                ).show()
            }
        }
    }

    private fun saveReceipt() {
        // Precondition: receiptBitmap must be set by the Save click first, or this throws a
        // NullPointerException.
        val bitmap = receiptBitmap!!
        val receiptSaver = ReceiptSaver()
        val isSaved = receiptSaver.saveImage(bitmap, this, "NWR")

        // On success the activity finishes. On failure it stays open so the user can press Save
        // again.
        if (isSaved) {
            Toast.makeText(this, resources.getString(R.string.receipt_save), Toast.LENGTH_LONG).show()
            finish()
        } else {
            Toast.makeText(this, resources.getString(R.string.error_occured), Toast.LENGTH_LONG).show()
        }
    }

    private fun hasRequiredPermissions(): Boolean {
        // With an empty permission array, which is the case on Android 13 and later, all returns
        // true and the save goes ahead at once.
        return REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun init() {
        merchantName = intent.getStringExtra("MERCHANT_NAME").toString()
        compPci = intent.getStringExtra("COMP_PCI").toString()
        compCil = intent.getStringExtra("COMP_CIL").toString()
        mobile = intent.getStringExtra("MOBILE").toString()
        email = intent.getStringExtra("EMAIL").toString()
        pointsType = intent.getStringExtra("POINTS_TYPE").toString()
        pointsCode = intent.getStringExtra("POINTS_CODE").toString()
        totalBalance = intent.getStringExtra("TOTAL_BALANCE").toString()
        balanceCode = intent.getStringExtra("BALANCE_CODE").toString()

        // Amount input is limited through DecimalInputFilter, built here with 10 and 2.
        binding.etAmount.filters = arrayOf<InputFilter>(DecimalInputFilter(10, 2))

        binding.tvMerchantName.text = merchantName
        binding.tvCompCil.text = compCil
        binding.tvAmountLabel.text = "Amount of $pointsType to Redeem"
        // The balance is rounded to a whole number and grouped with separators. For example,
        // "12345.6" becomes 12346, which shows as "12,346" in an English locale.
        binding.tvTotalBalance.text =
            String.format("%,d", totalBalance.toDouble().roundToInt())
    }
    private fun showVersion() {
        // The version text is a fixed string. It is not read from the installed package.
        val versionName = "4.4.8"
        binding.tvVersion.text = "v$versionName"
    }

    private fun setupUpdateLink() {
        val linkText = getString(R.string.update_information_here)
        // The string resource must contain "here". Otherwise indexOf returns -1 and setSpan is
        // given a negative start.
        val startIndex = linkText.indexOf("here")
        val endIndex = startIndex + "here".length

        val spannableString = SpannableString(linkText)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openUpdateProfile()
            }

            // Draws the clickable word in red with no underline, in place of the default link
            // style.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#ff0000")
                ds.isUnderlineText = false
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvUpdateInfo.text = spannableString
        // Without LinkMovementMethod the span would draw but not react to taps.
        binding.tvUpdateInfo.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupClickListeners() {
        // Back Button
        binding.btnBack.setOnClickListener { onBackPressed() }

        // Pay Button
        binding.btnPay.setOnClickListener {
            amount = binding.etAmount.text.toString()
            if (StringUtils.isEmpty(amount)) amount = "0.00"
            // A member with no stored email is sent to the profile screen instead of being asked
            // for a PIN.
            if (!StringUtils.isEmpty(ThemeUtils.getMemberEmail())) {
                if (amount.toDouble() > 0 && totalBalance.toDouble() >= amount.toDouble()) {
                    showPinDialog() // Show input Pin
                } else {
                    Toast.makeText(this, "Invalid amount", Toast.LENGTH_SHORT).show()
                }
            } else {
                openUpdateProfile()
            }
        }

        // Cancel Button
        binding.btnCancel.setOnClickListener { onBackPressed() }
    }

    private fun applyNightTheme() {
        // Runs once in onCreate. In light mode the layout keeps its default colours.
        if (ThemeUtils.isNightModeEnabled()) {
            binding.mainLayout.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.night_dark_black))
            binding.contentLayout.background = ContextCompat.getDrawable(applicationContext, R.drawable.bg_gray_dark)
            binding.tvMerchantName.setTextColor(ContextCompat.getColor(applicationContext, R.color.night_white_descriptions))
            binding.tvCompCil.setTextColor(ContextCompat.getColor(applicationContext, R.color.night_white_descriptions))
            binding.tvAmountLabel.setTextColor(ContextCompat.getColor(applicationContext, R.color.night_white_descriptions))
            binding.tvBalanceLabel.setTextColor(ContextCompat.getColor(applicationContext, R.color.night_white_descriptions))
            binding.tvTotalBalance.setTextColor(ContextCompat.getColor(applicationContext, R.color.night_white_descriptions))
            binding.tvUpdateInfo.setTextColor(ContextCompat.getColor(applicationContext, R.color.night_white_descriptions))
        }
    }

    private fun callCompIssueWpin() {
        showLoading()

        // Unlike the lpr_red_wpin call, this one also sends the wallet code, wallet name and
        // balance code. The amount is the raw field text, not the "0.00" default.
        val functionParams = hashMapOf<String, Any>(
            "memberId" to ThemeUtils.getMemberId(),
            "pin" to ThemeUtils.getPin(),
            "acCil" to compCil,
            "pci" to compPci,
            "walletCode" to pointsCode,
            "walletName" to pointsType,
            "balanceCode" to balanceCode,
            "amount" to binding.etAmount.text.toString(),
            "merchantName" to merchantName,
            "mobileNumber" to mobile,
            "email" to email,
            "memberName" to ThemeUtils.getMemberName(),
            "memberEmail" to ThemeUtils.getMemberEmail(),
            "isDev" to RWMApp.isDev,
        )
        // The reply goes to onCompIssueResult, which hides the loading view shown above.
        ParseCloud.callFunctionInBackground(
            "comp_issue_wpinV2",
            functionParams,
            FunctionCallback<Map<String, Any>> { result, e -> onCompIssueResult(this, result, e) },
        )
    }

    private fun callLprRedWpin() {
        showLoading()

        // Sends the same member, merchant and contact details as the comp_issue_wpinV2 call,
        // without the wallet and balance fields.
        val functionParams = hashMapOf<String, Any>(
            "memberId" to ThemeUtils.getMemberId(),
            "pin" to ThemeUtils.getPin(),
            "acCil" to compCil,
            "pci" to compPci,
            "amount" to binding.etAmount.text.toString(),
            "merchantName" to merchantName,
            "mobileNumber" to mobile,
            "email" to email,
            "memberName" to ThemeUtils.getMemberName(),
            "memberEmail" to ThemeUtils.getMemberEmail(),
            "isDev" to RWMApp.isDev,
        )
        ParseCloud.callFunctionInBackground(
            "lpr_red_wpin",
            functionParams,
            FunctionCallback<Map<String, Any>> { result, e -> onLprRedResult(this, result, e) },
        )
    }

    fun openUpdateProfile() {
        // Shown whenever a missing member email is detected, just before the profile screen opens.
        Toast.makeText(this, "Invalid Email Address\u201d", Toast.LENGTH_LONG).show()
        val intent =
            Intent(this, FragmentContainerActivity::class.java).apply {
                // These flags start the profile screen in a new task, apart from this activity's
                // stack.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            }
        // This extra tells FragmentContainerActivity which screen to show.
        intent.putExtra("fragment_source", "update_profile")
        startActivity(intent)
    }

    fun showPinDialog() {
        // The amount is read again here and fixed for the life of the dialog. The checks and the
        // cloud call are based on this value.
        amount = binding.etAmount.text.toString()
        if (StringUtils.isEmpty(amount)) amount = "0.00"

        val dialoga = Dialog(this)
        dialoga.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialoga.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Because the dialog is not cancelable, it closes only through Cancel or a correct PIN.
        dialoga.setCancelable(false)
        dialoga.setContentView(R.layout.dialog_enter_pin)

        // The dialog is 90% of the screen width; a 1080-pixel-wide display gives 972.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialoga.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        // Find views in the dialog
        val cardView: CardView = dialoga.findViewById(R.id.cardview)!!
        val tvLabel: TextView = dialoga.findViewById(R.id.tvLabel)!!
        val tvAmount: TextView = dialoga.findViewById(R.id.tvAmount)!!
        val tvPointsType: TextView = dialoga.findViewById(R.id.tvPointsType)!!
        val tvMerchantName: TextView = dialoga.findViewById(R.id.tvMerchantName)!!
        val tvAlertSubtitle: TextView = dialoga.findViewById(R.id.tvAlertSubtitle)!!
        val tvAlertText: TextView = dialoga.findViewById(R.id.tvAlertText)!!
        val btnCancel: Button = dialoga.findViewById(R.id.btnCancel)!!
        val btnPayNow: Button = dialoga.findViewById(R.id.btnPayNow)!!
        val etMemberPIN: EditText = dialoga.findViewById(R.id.etMemberPIN)!!

        // Dynamically apply night mode if enabled
        if (ThemeUtils.isNightModeEnabled()) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.gray_dark_color))

            val cornerRadiusInPixels = resources.getDimension(R.dimen.card_radius)
            cardView.radius = cornerRadiusInPixels

            tvLabel.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions))
            tvAmount.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions))
            tvPointsType.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions))
            tvMerchantName.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions))
            tvAlertSubtitle.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions))
            tvAlertText.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions))
        }

        // Set values in dynamic TextViews
        tvAmount.text = "$amount"
        tvPointsType.text = pointsType
        tvMerchantName.text = merchantName

        // Close dialog
        btnCancel.setOnClickListener {
            dialoga.dismiss()
        }

        // Button "Pay Now" logic
        btnPayNow.setOnClickListener {
            if (!StringUtils.isEmpty(ThemeUtils.getMemberEmail())) {
                // Repeats the Pay button checks, because the email could have changed while the
                // dialog was open.
                if (amount.toDouble() > 0 && totalBalance.toDouble() >= amount.toDouble()) {
                    // Check the entered pin
                    if (!TextUtils.isEmpty(etMemberPIN.text.toString()) &&
                        etMemberPIN.text.toString() == ThemeUtils.getPin()
                    ) {
                        // A points code of "CP" routes to lpr_red_wpin; any other code goes to
                        // comp_issue_wpinV2.
                        if (pointsCode == "CP") {
                            callLprRedWpin()
                        } else {
                            callCompIssueWpin()
                        }
                        // The dialog closes right after the background call starts. From then on
                        // the loading view and the result handler take over.
                        dialoga.dismiss()
                    } else {
                        Toast.makeText(this, "Wrong pin", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "Invalid amount", Toast.LENGTH_SHORT).show()
                }
            } else {
                openUpdateProfile()
            }
        }

        dialoga.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayWithPointsBinding.inflate(layoutInflater)
        // The binding must be inflated and set before the helpers below, since each of them reads
        // binding views.
        setContentView(binding.root)

        // This must be assigned before any hasRequiredPermissions call, or the lateinit access
        // throws. From Android 13 the storage permission is never granted, and the receipt is saved
        // through the media store, which needs none.
        REQUIRED_PERMISSIONS =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) emptyArray() else arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )

        showVersion()
        applyNightTheme() // Check for theme (light/night)
        // init fills the fields that the click listeners read later. The listeners only read them
        // on a click, so the order among these setup calls only matters for what is drawn.
        init()
        setupClickListeners()
        setupUpdateLink()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // The state is checked again through hasRequiredPermissions rather than grantResults.
            // A denial closes the activity without saving.
            if (hasRequiredPermissions()) {
                saveReceipt()
            } else {
                Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    fun showPaymentSuccessDialog() {
        val dialoga = Dialog(this)
        dialoga.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialoga.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialoga.setCancelable(false)
        dialoga.setContentView(R.layout.dialog_payment_success)

        // Set the width of the dialog
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialoga.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        // Find views in the dialog
        val cardView: CardView = dialoga.findViewById(R.id.cardview)!!
        val llReceipt: LinearLayout = dialoga.findViewById(R.id.llReceipt)!!
        val tvAlertSubtitle: TextView = dialoga.findViewById(R.id.tvAlertSubtitle)!!
        val tvMerchantName: TextView = dialoga.findViewById(R.id.tvMerchantName)!!
        val tvTransactionId: TextView = dialoga.findViewById(R.id.tvTransactionId)!!
        val tvMemberId: TextView = dialoga.findViewById(R.id.tvMemberId)!!
        val tvMemberName: TextView = dialoga.findViewById(R.id.tvMemberName)!!
        val tvAmount: TextView = dialoga.findViewById(R.id.tvAmount)!!
        val tvDate: TextView = dialoga.findViewById(R.id.tvDate)!!
        val btnSaveReceipt: Button = dialoga.findViewById(R.id.btnSaveReceipt)!!
        val btnCLose: Button = dialoga.findViewById(R.id.btnCLose)!!

        // Set values in dynamic TextViews
        tvMerchantName.text = merchantName
        tvTransactionId.text = transactionNumber
        tvMemberId.text = ThemeUtils.getMemberId()
        tvMemberName.text = ThemeUtils.getMemberName()
        // Formats the points type and amount with grouping and two decimals. For example, "Points"
        // and "1234.5" show as "Points 1,234.50".
        tvAmount.text = String.format("%s %,.2f", pointsType, amount.toDouble())
        // DateUtils formats the current time with this pattern, so the date reflects when the
        // dialog opens, not when the server replied.
        tvDate.text = DateUtils.getCurrentDate("MM/dd/yyy hh:mm:ss a")

        // Dynamically apply night mode if enabled
        if (ThemeUtils.isNightModeEnabled()) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.gray_dark_color))
            val cornerRadiusInPixels = resources.getDimension(R.dimen.card_radius)
            cardView.radius = cornerRadiusInPixels

            tvAlertSubtitle.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions))
        }

        // Save receipt
        btnSaveReceipt.setOnClickListener {
            // Draws the receipt layout at its current on-screen size into a new ARGB_8888 bitmap,
            // so the saved image matches what is displayed.
            val bitmap = Bitmap.createBitmap(llReceipt.width, llReceipt.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            llReceipt.draw(canvas)

            receiptBitmap = bitmap

            // If the permission is missing, the save happens later in onRequestPermissionsResult,
            // using the stored bitmap.
            if (hasRequiredPermissions()) {
                saveReceipt()
            } else {
                ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, permissionRequestCode)
            }
        }

        // Close dialog
        btnCLose.setOnClickListener {
            dialoga.dismiss()
            // The activity finishes only after a completed transaction; otherwise closing the
            // dialog leaves the payment screen open.
            if (RWMApp.isTransactionDone) {
                finish()
            }
        }

        dialoga.show()
    }
}
