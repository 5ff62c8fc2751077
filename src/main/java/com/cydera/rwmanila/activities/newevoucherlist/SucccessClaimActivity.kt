/*
 * Shows the result of a claimed voucher as a two-sided card that flips between a front and a back
 * face. init reads the voucher details from the launching Intent and shows a QR code and serial
 * only when the voucher type is GIFT. It also sets the buttons and date text by whether the source
 * extra is "myvouchers". flipCard picks animator targets from showingFront and hides the buttons
 * during a flip. It then posts delayed callbacks that bring back, after 1000 ms, the buttons that
 * suit the new face. init must run after onCreate has inflated the binding.
 */
package com.cydera.rwmanila.activities.newevoucherlist

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.BaseActivity
import com.cydera.rwmanila.customs.RWMApp
import databinding.SuccessClaimBinding
import java.util.Locale
import qrcode.QrCodeBuilder

class SucccessClaimActivity : BaseActivity() {

    private lateinit var binding: SuccessClaimBinding

    private val voucherSerialKey = "VOUCHER_SERIAL"

    private var voucherTypeKey = "VOUCHER_TYPE"
    private val entitlementNameKey = "ENTITLEMENT_NAME"
    private val entitlementDescriptionKey = "ENTITLEMENT_DESCRIPTION"
    private val sourceKey = "SOURCE"
    private val dateClaimedKey = "DATE_CLAIMED"
    private val dateValidKey = "DATE_VALID"

    private var voucherSerial = ""
    private var voucherType = ""
    private var entitlementName = ""
    private var entitlementDescription = ""
    private var source = ""
    private var dateClaimed = ""
    private var dateValid = ""


    /**
     * Loaded once in init; flipCard retargets them on every flip, so the same two animator sets
     * drive both directions.
     */
    lateinit var front_anim : AnimatorSet
    lateinit var back_anim : AnimatorSet
    /**
     * True while the front face is up; flipCard reads it to choose animator targets and inverts it
     * after starting them.
     */
    private var showingFront = true

    private fun init(){
        binding.tvDetails.movementMethod  = ScrollingMovementMethod()
        binding.tvEntitlementDescription.movementMethod = ScrollingMovementMethod()

        // Camera distance for the card flip, scaled by screen density
        val scale: Float = applicationContext.resources.displayMetrics.density
        // For example a density of 3.0 gives 48000; both faces get the same value so they rotate
        // with matching perspective.
        val cameraDist = 16000 * scale
        binding.cardFront.cameraDistance = cameraDist
        binding.cardBack.cameraDistance = cameraDist

        front_anim = AnimatorInflater.loadAnimator(applicationContext, R.anim.front_animator) as AnimatorSet
        back_anim = AnimatorInflater.loadAnimator(applicationContext, R.anim.back_animator) as AnimatorSet

        // A missing extra comes back as null, and calling toString on null yields the text "null",
        // so these fields hold that text rather than staying empty.
        voucherSerial = intent.getStringExtra(voucherSerialKey).toString()
        voucherType = intent.getStringExtra(voucherTypeKey).toString()
        entitlementName = intent.getStringExtra(entitlementNameKey).toString()
        entitlementDescription = intent.getStringExtra(entitlementDescriptionKey).toString()
        source = intent.getStringExtra(sourceKey).toString()

        // Compared in upper case with Locale.ROOT, so "gift" or "Gift" also show the QR code and
        // serial.
        if(voucherType.uppercase(Locale.ROOT) == "GIFT"){
            binding.ivQrCode.visibility = View.VISIBLE
            binding.tvVoucherSerial.visibility = View.VISIBLE
            showQrCode(voucherSerial)
            binding.tvVoucherSerial.text = voucherSerial
        }else{
            binding.ivQrCode.visibility = View.GONE
            binding.tvVoucherSerial.visibility = View.GONE
        }





        binding.tvEntitlementName.text = entitlementName
        binding.tvEntitlementDescription.text = entitlementDescription

        binding.btnViewQR.visibility = View.GONE
        if(showingFront){
            binding.btnViewQR.visibility = View.GONE
        }


            // Opened from the my-vouchers list: both navigation buttons are hidden and the claimed
            // and valid-until dates are read from two more extras. Any other source sets
            // RWMApp.voucherClaimed instead and hides the validity line.
            if(source == "myvouchers"){

                        RWMApp.myVouchersOpened = true

                if(voucherType.uppercase(Locale.ROOT) == "GIFT"){
                    RWMApp.myVouchersOpened = true
                }
                dateClaimed = intent.getStringExtra(dateClaimedKey).toString()
                dateValid = intent.getStringExtra(dateValidKey).toString()
                binding.btnViewVoucher.visibility = View.GONE
                binding.btnVouchers.visibility = View.GONE
                binding.tvClaimedDate.text = "Claimed Date: $dateClaimed"
                binding.tvValidUntil.visibility = View.VISIBLE
                binding.tvValidUntil.text = "Valid Until $dateValid"
            }else{
                binding.tvValidUntil.visibility = View.GONE
                RWMApp.voucherClaimed = true
            }




        binding.btnViewVoucher.setOnClickListener {
            flipCard()
        }

        // From my-vouchers this button flips the card; otherwise it opens MyVouchersActivity and
        // finishes this screen, so Back does not return here.
        binding.btnVouchers.setOnClickListener {
            if(source == "myvouchers"){
                flipCard()
            }else{
                val intent = Intent(this, MyVouchersActivity::class.java)
                startActivity(intent)
                finish()
            }

        }

        binding.btnViewQR.setOnClickListener {
            flipCard()
        }
        binding.btnClose.setOnClickListener {
            finish()
        }
    }

    /**
     * Hides the navigation and close buttons and disables btnViewVoucher for 1000 ms, so taps
     * within that second do not start another flip. On the way back the targets are swapped, so
     * front_anim turns the back face and back_anim the front face.
     */
    fun flipCard() {

        binding.btnVouchers.visibility = View.GONE
        binding.btnViewQR.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.btnViewVoucher.isEnabled = false
        binding.btnViewVoucher.postDelayed({ binding.btnViewVoucher.isEnabled = true }, 1000)

        if (showingFront) {

            front_anim.setTarget(binding.cardFront)
            back_anim.setTarget(binding.cardBack)
            front_anim.start()
            back_anim.start()
            showingFront = false
            // Leaving the front brings back btnViewQR after the delay, returning to the front
            // brings back btnVouchers, and btnClose returns either way.
            scheduleQrReveal()
            scheduleCloseReveal()
        } else {
            front_anim.setTarget(binding.cardBack)
            back_anim.setTarget(binding.cardFront)
            back_anim.start()
            front_anim.start()
            showingFront = true
            scheduleVouchersReveal()
            scheduleCloseReveal()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SuccessClaimBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        init()
    }


    /**
     * Each reveal is posted to the button's own view 1000 ms later, the same span that
     * btnViewVoucher stays disabled in flipCard.
     */
    fun scheduleCloseReveal(){
        binding.btnClose.postDelayed({ binding.btnClose.visibility = View.VISIBLE }, 1000)
    }

    fun scheduleQrReveal(){
        binding.btnViewQR.postDelayed({ binding.btnViewQR.visibility = View.VISIBLE }, 1000)
    }

    fun scheduleVouchersReveal(){
        binding.btnVouchers.postDelayed({ binding.btnVouchers.visibility = View.VISIBLE }, 1000)
    }


    fun showQrCode(qrcodeString : String){
        // An empty serial sets no bitmap, so the image view keeps whatever it already showed.
        if(qrcodeString.length > 0){
            // Encodes the serial as a 150 by 150 pixel bitmap.
            val myBitmap: Bitmap = QrCodeBuilder.from(qrcodeString)
                .withSize(150, 150)
                .bitmap()
            binding.ivQrCode.setImageBitmap(myBitmap)
        }
    }







}
