/*
 * Checks the profile page that FragmentContainerActivity shows for the "update_profile" source,
 * with a signed-in account. Each row is tapped, and the next activity Robolectric recorded as
 * started is compared with the expected screen. Both the sign-out and the Facebook unlink go
 * through the same yes/no dialog, and confirming it finishes the screen. Facebook linking is
 * completed by Account.facebook, and the test then checks that the link and the SDK's token were
 * written to the current ParseInstallation.
 */
package com.cydera.rwmanila.views.account

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.ChangePINActivity
import com.cydera.rwmanila.activities.FragmentContainerActivity
import com.cydera.rwmanila.activities.LoginSplashActivity
import com.cydera.rwmanila.activities.UpdateEmailAddressActivity
import com.cydera.rwmanila.activities.UpdateMobileNumberActivity
import com.facebook.AccessToken
import com.parse.ParseInstallation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * The profile page (FragmentContainerActivity's "update_profile"): its rows open the change-PIN, e-mail and mobile
 * screens, the account's sign-out goes to the sign-in gate; Facebook linked through the SDK and unlinked again.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateProfileFragmentTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() = Account.standIns()
    }

    @Before fun reset() = Account.reset()

    private fun open(): FragmentContainerActivity {
        Account.signIn()
        val intent = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), FragmentContainerActivity::class.java)
            .putExtra("fragment_source", "update_profile")
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        // The rows stay disabled until the profile's settings have loaded, so the test waits for
        // the e-mail row to be enabled before tapping anything.
        Account.waitUntil("the profile's settings") { screen.findViewById<android.view.View>(R.id.llUpdateEmailAddress)!!.isEnabled }
        return screen
    }

    /**
     * Taps a row and returns the class name of the next started activity, or null if none.
     * nextStartedActivity removes the intent it returns, so each call sees only the start caused
     * by its own tap.
     */
    private fun FragmentContainerActivity.opens(row: Int) =
        Account.tap(findViewById(row)!!).let { shadowOf(this).nextStartedActivity?.component?.className }

    /** Confirms the sign-out question. */
    private fun yes() = Account.tap(Account.dialog()!!.findViewById<Button>(R.id.btnAlertYes)!!)

    @Test
    fun rowsOpenTheirScreensAndTheMemberSignsOut() {
        val screen = open()
        assertEquals(ChangePINActivity::class.java.name, screen.opens(R.id.llChangePin))
        assertEquals(UpdateEmailAddressActivity::class.java.name, screen.opens(R.id.llUpdateEmailAddress))
        assertEquals(UpdateMobileNumberActivity::class.java.name, screen.opens(R.id.llUpdateMobileNumber))

        Account.tap(screen.findViewById(R.id.llSignInAccount)!!)
        // Sign-out is not immediate: the first text in the dialog is the confirmation question.
        assertEquals(screen.getString(R.string.do_you_really_want_to_sign_out), Account.dialogTexts().first())
        yes()
        assertFalse(ThemeUtils.isLoggedIn())
        assertTrue(screen.isFinishing)
        // After sign-out the screen finishes and the sign-in gate is the activity it started.
        assertEquals(LoginSplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun facebookLinkedAndUnlinked() {
        val screen = open()
        val label = screen.findViewById<TextView>(R.id.tvSignInFb)!!
        assertEquals(screen.getString(R.string.signin_facebook), label.text.toString())

        Account.tap(screen.findViewById(R.id.llSignInFb)!!)
        // Account.facebook completes the SDK login that the tap began, for this screen.
        Account.facebook(screen, "juan.delacruz@mail.example")
        // The row's label switches from sign-in to sign-out text once the link is done.
        Account.waitUntil("Facebook linked") { label.text.toString() == screen.getString(R.string.signout_facebook) }
        assertTrue(ThemeUtils.isFacebookSignedIn())
        val installation = ParseInstallation.getCurrentInstallation()
        assertEquals(true, installation.getBoolean("facebookLinked"))
        // The token stored on the installation must be the SDK's current access token.
        assertEquals(AccessToken.getCurrentAccessToken()!!.token, installation.getString("facebookToken"))

        // Tapping the same row while linked asks for confirmation instead of linking again.
        Account.tap(screen.findViewById(R.id.llSignInFb)!!)
        yes()
        assertFalse(ThemeUtils.isFacebookSignedIn())
        // Confirming the unlink clears the SDK's current access token as well as the app's flag.
        assertNull(AccessToken.getCurrentAccessToken())
        assertTrue(screen.isFinishing)
    }
}
