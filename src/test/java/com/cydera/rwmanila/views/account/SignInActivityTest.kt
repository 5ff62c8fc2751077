/*
 * Drives SignInActivity through its views. signIn builds the screen, types the ID and PIN and taps
 * the button once, and leaves waiting for the answer to the caller. The success test waits for the
 * screen to finish, then checks the stored member values and the saved installation. The refusal
 * test waits for the service's message to show, then checks that a blank PIN stops at the field.
 */
package com.cydera.rwmanila.views.account

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.SignInActivity
import com.parse.ParseInstallation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import theme.ThemeUtils

/**
 * Sign-in: member ID and PIN through memberLogIn, the member's values stored, the device registered and the screen closed
 * for its caller; a wrong PIN refused with the message the sign-in service gives, an empty field stopped at the field.
 */
@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() = Account.standIns()
    }

    @Before fun reset() = Account.reset()

    private fun signIn(memberId: String, pin: String): SignInActivity {
        val screen = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.etMemberID)!!.setText(memberId)
        screen.findViewById<EditText>(R.id.etMemberPIN)!!.setText(pin)
        Account.tap(screen.findViewById<Button>(R.id.btnSignIn)!!)
        return screen
    }

    @Test
    fun memberSignsIn() {
        val screen = signIn("1000001", Account.pin("1000001"))
        // The screen finishes only after the answer arrives from another thread, so the main
        // looper has to keep running until then.
        Account.waitUntil("the sign-in") { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(ThemeUtils.isLoggedIn())
        assertEquals("1000001", ThemeUtils.getMemberId())
        assertEquals("Juan", ThemeUtils.getMemberFirstName())
        val installation = ParseInstallation.getCurrentInstallation()
        assertEquals("1000001", installation.getString("memberId"))
        // A non-null objectId shows that the installation was saved to the server, not only set on
        // the device.
        assertTrue(installation.objectId != null)
    }

    @Test
    fun wrongPinAndEmptyFieldsAreRefused() {
        val screen = signIn("1000001", "000000")
        Account.waitUntil("the refusal") { "Incorrect Member Id or Member PIN." in Account.texts(screen) }
        assertFalse(screen.isFinishing)
        assertFalse(ThemeUtils.isLoggedIn())
        // After a refusal the button is enabled again, so the member can try once more.
        assertTrue(screen.findViewById<Button>(R.id.btnSignIn)!!.isEnabled)

        // A PIN made of one space counts as empty and gets the enter-PIN error on the field.
        screen.findViewById<EditText>(R.id.etMemberPIN)!!.setText(" ")
        Account.tap(screen.findViewById<Button>(R.id.btnSignIn)!!)
        assertEquals(screen.getString(R.string.enter_pin), screen.findViewById<EditText>(R.id.etMemberPIN)!!.error?.toString())
    }
}
