/*
 * Opens Settings from the hub's toolbar and toggles its entries through Screens, reading the
 * results back from ThemeUtils, the app's database and the next started activity. The language
 * test seeds a promotion_list row first so the clearing that comes with the change can be counted.
 * The member test then starts the login gate with a link to check what the stored switches make
 * the next start do.
 */
package com.cydera.rwmanila.views.hub

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import android.widget.Spinner
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.FingerprintPINActivity
import com.cydera.rwmanila.activities.LoginSplashActivity
import com.cydera.rwmanila.activities.MainActivity
import com.cydera.rwmanila.activities.SplashActivity
import helpers.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.views.ViewStandIns
import theme.ThemeUtils

/**
 * Settings from the hub's toolbar: night mode, a language change that empties the cached lists and restarts the app; a
 * member's notifications, location and fingerprint switches.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun reset() {
        ViewStandIns.reset()
        Screens.noTutorials()
    }

    @Test
    fun nightModeAndALanguageChangeThatRestarts() {
        val hub = Screens.start(MainActivity::class.java)
        Screens.waitFor(hub, "New Rooftop Bar")
        Screens.tap(hub, "Settings")
        Screens.waitFor(hub, "Night mode")

        Screens.tap(hub, "Night mode")
        assertTrue(ThemeUtils.isNightModeEnabled())

        // A row is inserted before the change so the count of zero below shows the cached list was
        // emptied.
        val db = DatabaseHelper.getInstance(hub).writableDatabase
        db.insert("promotion_list", null, ContentValues().apply { put("nid", "1") })
        hub.findViewById<Spinner>(R.id.dropDownLang)!!.setSelection(1) // 中文
        // Lets the spinner's selection listener run before the confirmation dialog is waited for.
        Screens.idle()
        Screens.waitFor(hub, "Are you sure you want to change language?")
        Screens.tap(hub, "Yes")

        assertEquals("zh", ThemeUtils.getLanguage())
        db.rawQuery("SELECT COUNT(*) FROM promotion_list", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        // The app restarts from SplashActivity and the hub finishes.
        assertEquals(SplashActivity::class.java.name, Screens.started(hub)?.component?.className)
        assertTrue(hub.isFinishing)
    }

    @Test
    fun memberTurnsOnNotificationsLocationAndFingerprintThatTheNextStartAsksFor() {
        Screens.signIn("1000001")
        ThemeUtils.setNotificationsEnabled(false) // declined at the login gate
        // Location permissions are granted up front so the location switch can turn on without a
        // system prompt.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val hub = Screens.start(MainActivity::class.java)
        Screens.tap(hub, "Settings")
        Screens.waitFor(hub, "Enable biometric security")
        Screens.tap(hub, "Allow app notifications")
        Screens.tap(hub, "Allow app location")
        // Each of the three taps flips one switch; the results are read from ThemeUtils.
        Screens.tap(hub, "Enable biometric security")
        assertTrue(ThemeUtils.areNotificationsEnabled())
        assertTrue(ThemeUtils.isLocationEnabled())
        assertTrue(ThemeUtils.isFingerprintEnabled())

        val link = Uri.parse("https://rewards.example/ewallet") // the next start: the fingerprint first, the link kept
        val gate = Screens.start(LoginSplashActivity::class.java, Intent(Intent.ACTION_VIEW, link))
        val next = Screens.started(gate)!!
        // With fingerprint on, the gate sends the member to the fingerprint screen first and
        // passes the link along as its data.
        assertEquals(FingerprintPINActivity::class.java.name, next.component?.className)
        assertEquals(link, next.data)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
