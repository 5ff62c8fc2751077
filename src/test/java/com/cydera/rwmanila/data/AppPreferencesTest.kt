/*
 * Tests the preferences object that the app's Hilt singleton component hands out, under
 * Robolectric. One test fills session and device values, calls clearAll, and checks that only the
 * session values reset while email, installation id and dark mode remain. The other checks the
 * first-install flag and reads values back through a second AppPreferences built on the same
 * "AppSharedPref" file.
 */
package com.cydera.rwmanila.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.App
import com.cydera.rwmanila.DaggerApp_HiltComponents_SingletonC
import com.cydera.rwmanila.data.sharedPreferences.AppPreferences
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The preferences the component hands out, kept in the one "AppSharedPref" file.
 */
@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    /**
     * The getter asks the component's provider again on each use instead of keeping one reference.
     */
    private val prefs
        get() = (ApplicationProvider.getApplicationContext<App>().generatedComponent()
            as DaggerApp_HiltComponents_SingletonC.SingletonCImpl).preferencesProvider.get() as ISharedPreference

    @Test
    fun clearAllEndsSessionButKeepsDeviceSettings() {
        prefs.setSessionToken("token-1")
        prefs.setMemberId("1000001")
        prefs.storeThirdPref(true)
        prefs.setEmail("juan@example.com")
        prefs.setInstallationId("installation-1")
        prefs.storeBoolean(true)

        prefs.clearAll()

        // The test pairs setSessionToken with getSavedValue, storeThirdPref with
        // isFingerprintEnabled and storeBoolean with isDarkMode.
        assertEquals("", prefs.getSavedValue())
        assertEquals("", prefs.getMemberId())
        assertFalse(prefs.isFingerprintEnabled())
        assertEquals("juan@example.com", prefs.getEmail())
        assertEquals("installation-1", prefs.getInstallationId())
        assertTrue(prefs.isDarkMode())
    }

    @Test
    fun firstInstallHoldsUntilMarkedAndValuesStayInTheFile() {
        assertTrue(prefs.isFirstInstall())
        prefs.markFirstInstallComplete()
        prefs.setSessionToken("token-1")

        // A second object over the same file shows the values were written to SharedPreferences
        // and not only held in memory.
        val again = AppPreferences(
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("AppSharedPref", Context.MODE_PRIVATE)
        )
        assertFalse(again.isFirstInstall())
        // The token set through setSessionToken reads back through getAccessToken.
        assertEquals("token-1", again.getAccessToken())
    }
}
