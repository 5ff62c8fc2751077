/*
 * Drives the mobile-number change end to end on a Robolectric-built UpdateMobileNumberActivity for
 * a signed-in account. requestOtp types the new number, taps Update, fills and submits the
 * birth-date check, and hands back the code field of the one-time PIN dialog. The success test
 * reads the sent PIN out of Account.outbox() and submits it, then checks the stored number. The
 * refusal test checks the short-number toast, and that a wrong PIN leaves the stored number as it
 * was. Account.reset runs before each test, so state set by one test does not carry into the next.
 */
package com.cydera.rwmanila.views.account

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.UpdateMobileNumberActivity
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import theme.ThemeUtils

/**
 * Update mobile number: the number with its country (the country picker), the member's birth date as a check,
 * generateOTP texts a one-time PIN to the new number and verifyOTP takes it. The number's check and a wrong PIN.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateMobileNumberActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() = Account.standIns()
    }

    @Before fun reset() = Account.reset()

    private fun open(): UpdateMobileNumberActivity {
        Account.signIn()
        // setup() takes the activity through create, start and resume, so its views exist before
        // the first findViewById.
        return Robolectric.buildActivity(UpdateMobileNumberActivity::class.java).setup().get()
    }

    /** Types the number (the screen puts in its dashes), taps Update and gives the birth date; the OTP dialog's code field. */
    private fun requestOtp(screen: UpdateMobileNumberActivity, digits: String): EditText? {
        val field = screen.findViewById<EditText>(R.id.etMobileNumber)!!
        field.setText("")
        // Appending one character at a time hands the field's watcher each keystroke separately,
        // which is how the screen adds its dashes.
        digits.forEach { field.append(it.toString()) }
        Account.tap(screen.findViewById<Button>(R.id.bChangeMobileNumber)!!)
        // With no dialog (as for a too-short number, where the screen answers with a toast
        // instead) this returns null.
        val check = Account.dialog() ?: return null
        Account.tap(check.findViewById<TextView>(R.id.tvBirthday)!!)
        Account.pickDate(1985, 4, 12)
        Account.tap(check.findViewById<Button>(R.id.btnSubmit)!!)
        // The PIN dialog shows only after the request finishes, so this polls for its code field
        // instead of reading the dialog at once.
        Account.waitUntil("the one-time PIN") { Account.dialog()?.findViewById<EditText>(R.id.etOTPCode) != null }
        return Account.dialog()!!.findViewById(R.id.etOTPCode)
    }

    private fun submit(code: EditText, otp: String) {
        code.setText(otp)
        Account.tap(Account.dialog()!!.findViewById<Button>(R.id.btnSubmit)!!)
    }

    @Test
    fun oneTimePinConfirmsTheNewNumber() {
        val screen = open()
        // The signed-in number +639171234567 is split into the picker's 63 and the dashed local
        // part 917-12-34567.
        assertEquals("917-12-34567", screen.findViewById<EditText>(R.id.etMobileNumber)!!.text.toString())
        assertEquals("63", screen.findViewById<CountryCodePicker>(R.id.ccp)!!.selectedCountryCode)

        val code = requestOtp(screen, "9181234567")!!
        // All but the last five digits of the new number are masked in the dialog.
        assertTrue(Account.dialogTexts().toString(), Account.dialogTexts().any { it.contains("*******34567") })
        // The sent message is addressed to 63 joined to the ten typed digits, with no plus; the
        // group captures the code's digits.
        val sent = Regex("\"to\":\"639181234567\",\"text\":\"Your verification code is (\\d+)").find(Account.outbox())
        submit(code, sent!!.groupValues[1])
        Account.waitUntil("the change") { Account.toast() == "You have successfully updated your mobile number." }
        // Stored with a leading plus: "+" + "63" + "9181234567".
        assertEquals("+639181234567", ThemeUtils.getPhoneNumber())
    }

    @Test
    fun shortNumberAndWrongPinAreRefused() {
        val screen = open()
        // Five digits are refused with a toast, so no dialog opens and requestOtp returns null
        // here.
        requestOtp(screen, "91812")
        assertEquals("Input correct mobile number", Account.toast())

        val code = requestOtp(screen, "9181234567")!!
        submit(code, "000000")
        Account.waitUntil("the refusal") { Account.toast() == "The verification code is incorrect." }
        assertEquals("+639171234567", ThemeUtils.getPhoneNumber())
    }
}
