package com.cydera.rwmanila.views.hub

import android.content.ContentValues
import android.widget.Spinner
import com.cydera.rwmanila.R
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
import stubs.views.ViewStandIns
import theme.ThemeUtils

/** Settings from the hub's toolbar: night mode, a language change that empties the cached lists and restarts the app. */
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

        val db = DatabaseHelper.getInstance(hub).writableDatabase
        db.insert("promotion_list", null, ContentValues().apply { put("nid", "1") })
        hub.findViewById<Spinner>(R.id.dropDownLang)!!.setSelection(1) // 中文
        Screens.idle()
        Screens.waitFor(hub, "Are you sure you want to change language?")
        Screens.tap(hub, "Yes")

        assertEquals("zh", ThemeUtils.getLanguage())
        db.rawQuery("SELECT COUNT(*) FROM promotion_list", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        assertEquals(SplashActivity::class.java.name, Screens.started(hub)?.component?.className)
        assertTrue(hub.isFinishing)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
