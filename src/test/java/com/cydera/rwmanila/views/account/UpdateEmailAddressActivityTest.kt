/*
 * Opens UpdateEmailAddressActivity as a signed-in member and makes changes through change. It
 * types the address, taps Update and, when a check dialog shows, picks a birth date if one is
 * given before submitting. The success test waits for the verification dialog, then finds the new
 * address both in it and in the outbox. The failure test moves from an invalid address to a
 * missing birth date to a wrong one. Each step is answered by a toast, and nothing is mailed.
 */
package com.cydera.rwmanila.views.account

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.UpdateEmailAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Update e-mail address: a valid address, the member's birth date as a check, then generateEmailVerification mails a
 * verification link to the new address. The address and birth-date checks.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateEmailAddressActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() = Account.standIns()
    }

    @Before fun reset() = Account.reset()

    private fun open(): UpdateEmailAddressActivity {
        Account.signIn()
        return Robolectric.buildActivity(UpdateEmailAddressActivity::class.java).setup().get()
    }

    /** Types the address, taps Update and gives the birth date (null: none) in the check's dialog. */
    private fun change(screen: UpdateEmailAddressActivity, email: String, birthDate: Triple<Int, Int, Int>?) {
        screen.findViewById<EditText>(R.id.etEmailAddress)!!.setText(email)
        Account.tap(screen.findViewById<Button>(R.id.bChangeEmailAddress)!!)
        // An invalid address opens no check dialog, so change stops after the tap.
        val check = Account.dialog() ?: return
        if (birthDate != null) {
            Account.tap(check.findViewById<TextView>(R.id.tvBirthday)!!)
            Account.pickDate(birthDate.first, birthDate.second, birthDate.third)
        }
        Account.tap(check.findViewById<Button>(R.id.btnSubmit)!!)
    }

    @Test
    fun verificationMailGoesToTheNewAddress() {
        val screen = open()
        // The current address shown comes from the signed-in member's stored values.
        assertTrue(Account.texts(screen).contains("juan.delacruz@mail.example"))

        change(screen, "juan.new@mail.example", Triple(1985, 4, 12))
        Account.waitUntil("the verification dialog") { Account.dialogTexts().any { it.startsWith("An e-mail has been sent") } }
        assertTrue(Account.dialogTexts().toString(), Account.dialogTexts().any { it.contains("\"juan.new@mail.example\"") })
        assertTrue(Account.outbox(), Account.outbox().contains("\"to\":\"juan.new@mail.example\""))
    }

    @Test
    fun addressAndBirthDateAreChecked() {
        val screen = open()
        change(screen, "juan.new@", null)
        assertEquals("Input correct email address", Account.toast())

        change(screen, "juan.new@mail.example", null)
        assertEquals("Please input your birthday.", Account.toast())

        // The check dialog from the missing birth date is still showing. It is dismissed so that
        // change works with the dialog the next Update opens.
        Account.dialog()!!.dismiss()
        change(screen, "juan.new@mail.example", Triple(1985, 4, 13))
        // The previous toast stays the latest one until the server answers, so the wait is for the
        // text to change.
        Account.waitUntil("the server's answer") { Account.toast() != "Please input your birthday." }
        assertEquals("The date of birth does not match our records.", Account.toast())
        assertEquals("[]", Account.outbox())
    }
}
