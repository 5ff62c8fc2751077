/*
 * Drives the coupon-link screen through its two ways of linking an account and checks what each
 * leaves behind. Each test opens a new screen after Account.reset and taps one of the two link
 * rows. Account then runs the activity that the tap started for its result and hands that result
 * back. The link screen must then finish with RESULT_OK. The Facebook path is checked through the
 * device installation's fields, and the member path through the stored member ID.
 */
package com.cydera.rwmanila.views.account

import android.app.Activity
import android.widget.EditText
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.CouponLinkRWMActivity
import com.parse.ParseInstallation
import org.junit.Assert.assertEquals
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
 * Linking an account before a coupon: with Facebook (the real SDK, its sign-in service a stand-in: the profile's name and
 * e-mail stored, the device registered as Facebook-linked), or with the member's ID and PIN on the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class CouponLinkRWMActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() = Account.standIns()
    }

    @Before fun reset() = Account.reset()

    private fun open() = Robolectric.buildActivity(CouponLinkRWMActivity::class.java).setup().get()

    @Test
    fun linksWithFacebook() {
        val screen = open()
        Account.tap(screen.findViewById(R.id.llSignInFacebookAccount)!!)
        Account.facebook(screen, "maria.santos@mail.example")
        // The link screen finishes only after the returned result is handled on other threads, so
        // the main looper has to keep running.
        Account.waitUntil("the account linked") { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(ThemeUtils.isFacebookSignedIn())
        val installation = ParseInstallation.getCurrentInstallation()
        assertEquals(true, installation.getBoolean("facebookLinked"))
        assertEquals("maria.santos@mail.example", installation.getString("email"))
        assertEquals("MR MARIA [SANTOS]", installation.getString("name"))
    }

    @Test
    fun linksWithTheMemberSignIn() {
        val screen = open()
        Account.tap(screen.findViewById(R.id.llSignInRWMAccount)!!)
        Account.result(screen) { signIn ->
            signIn.findViewById<EditText>(R.id.etMemberID)!!.setText("1000002")
            signIn.findViewById<EditText>(R.id.etMemberPIN)!!.setText(Account.pin("1000002"))
            Account.tap(signIn.findViewById(R.id.btnSignIn)!!)
        }
        // No wait is needed here, because Account.result has already idled the main looper after
        // handing back the result.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("1000002", ThemeUtils.getMemberId())
    }
}
