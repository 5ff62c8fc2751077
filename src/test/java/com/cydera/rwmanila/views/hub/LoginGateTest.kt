/*
 * Starts LoginSplashActivity directly or with a VIEW link and follows it to the hub, checking the
 * configuration fields it writes to RWMApp and the settings it stores in ThemeUtils. The static
 * RWMApp flags are cleared before each test because the gate and the hub both read them. The link
 * test keeps a controller for the hub so pause and resume can replay the return from sign-in.
 */
package com.cydera.rwmanila.views.hub

import android.content.Intent
import android.net.Uri
import com.cydera.rwmanila.activities.LoginSplashActivity
import com.cydera.rwmanila.activities.MainActivity
import com.cydera.rwmanila.activities.MemberPointsActivity
import com.cydera.rwmanila.activities.SignInActivity
import com.cydera.rwmanila.customs.RWMApp
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.views.ViewStandIns
import theme.ThemeUtils

/**
 * The login gate: the first run's notification prompt, the app and sign-up configuration read into RWMApp, skip,
 * sign in (the hub asks for the sign-in) and a launch link that waits for the member.
 */
@RunWith(RobolectricTestRunner::class)
class LoginGateTest {

    @Before
    fun reset() {
        ViewStandIns.reset()
        RWMApp.isSignInClicked = false
        RWMApp.justLoggedIn = false
        RWMApp.deepLinkUri = null
    }

    @Test
    fun gateReadsTheConfigurationAndSkipsToTheHub() {
        val gate = Screens.start(LoginSplashActivity::class.java)
        Screens.waitFor(gate, "Allow") // asked once, on the first run
        Screens.tap(gate, "Cancel")
        // Cancel leaves the stored notification setting off.
        assertFalse(ThemeUtils.areNotificationsEnabled())

        // signUpUrl is the value waited on; the asserts below expect the other configuration
        // fields to be filled by then.
        Screens.waitUntil { RWMApp.signUpUrl.isNotEmpty() }
        assertEquals("https://rewards.example/casino-promotions", RWMApp.casinoPromotionsUrl)
        assertEquals("+63 2 8000 0001", RWMApp.nwrHotline)
        assertEquals("https://rewards.example/agreement", RWMApp.membershipAgreement)
        assertTrue(RWMApp.isSignUpActive)
        assertTrue("Become a member" in Screens.texts(gate))

        Screens.tap(gate, "Skip")
        assertEquals(MainActivity::class.java.name, Screens.started(gate)?.component?.className)
        assertTrue(gate.isFinishing)
    }

    @Test
    fun linkWaitsForTheSignInThenOpensItsScreen() {
        val link = Uri.parse("https://rewards.example/ewallet")
        // The link arrives as the data of a VIEW intent, as Android passes a launch link.
        val gate = Screens.start(LoginSplashActivity::class.java, Intent(Intent.ACTION_VIEW, link))
        Screens.tap(gate, "Cancel")
        Screens.tap(gate, "Sign In")
        val toHub = Screens.started(gate)!!
        // The gate hands the link on to the hub unchanged as the intent's data.
        assertEquals(link, toHub.data)
        Screens.noTutorials()

        // Built through Robolectric rather than Screens.start to keep the controller for the pause
        // and resume below; the providers were already created when the gate started.
        val hub = Robolectric.buildActivity(MainActivity::class.java, toHub).setup()
        assertEquals(SignInActivity::class.java.name, Screens.started(hub.get())?.component?.className)

        Screens.signIn("1000001")
        RWMApp.justLoggedIn = true // as the sign-in leaves it
        // The resume with justLoggedIn set is when the hub opens the link's screen for the member.
        hub.pause().resume()
        Screens.waitFor(hub.get(), "Juan Dela Cruz")
        assertEquals(MemberPointsActivity::class.java.name, Screens.started(hub.get())?.component?.className)
    }

    @Test
    fun allowOpensTheNotificationSettingsAndReadsThemOnReturn() {
        // Turned off first so the gate shows its Allow prompt.
        ThemeUtils.setNotificationsEnabled(false)
        val gate = Screens.start(LoginSplashActivity::class.java)
        Screens.tap(gate, "Allow")
        val settings = Screens.started(gate)!!
        // Allow opens the system's notification settings for this app's package.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.action)
        assertEquals(gate.packageName, settings.getStringExtra("android.provider.extra.APP_PACKAGE"))

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(gate) // back, the app's notifications on
        assertTrue(ThemeUtils.areNotificationsEnabled())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
