/*
 * Drives the splash through AppRunner launches against backends seeded with different published
 * versions. The default backend publishes an older version, so a first start shows Sign In, and
 * after sign-in a restart goes to home. The other tests overwrite versionName and isRequired in
 * the seed's publishedVersion before their backend starts. Not now finishes the activity only when
 * the update is required, while Update opens the download page as a VIEW intent.
 */
package com.cydera.rwmanila.s6

import android.app.Application
import android.content.Intent
import com.cydera.rwmanila.appComposeRule
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.AppRunner
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The splash hands on to the route StartupNavigationAction picks: the sign-in screen for a first
 * start, home for a signed-in member. The update dialog comes when the stand-in publishes a version
 * newer than the app's (5.0.4), required or optional, its numbers compared one by one (5.1-beta is newer).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SplashTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun firstStartSignsInAndTheNextStartOpensHome() {
        val app = AppRunner(compose).launch()
        assertTrue(app.texts().toString(), "Sign In" in app.texts())
        assertFalse("the stand-in's version (1.0.0) is older", app.texts().any { "New Version" in it })

        app.signIn()
        app.restart()
        assertTrue(app.texts().toString(), app.showsHome())
    }

    @Test
    fun requiredUpdateOffersNoWayOn() = SeededBackend { it.newerVersion(required = true) }.use {
        val app = AppRunner(compose).launch()
        // The dialog's title and version line form one text entry, so the whole string, blank line
        // included, must match.
        assertTrue(app.texts().toString(), "Update available\n\nNew Version: 6.0.0" in app.texts())

        app.step("tap:Not now")
        // With isRequired true, Not now closes the activity instead of letting the member go on.
        assertTrue(app.controller.get().isFinishing)
    }

    @Test
    fun optionalUpdateCanWaitOrOpensTheDownloadPage() = SeededBackend { it.newerVersion(required = false) }.use {
        val app = AppRunner(compose).launch()
        app.step("tap:Update")
        // The started VIEW intent, not a screen change, shows that the download page opened.
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://rewards.example/download", started.dataString)

        // After the restart the optional dialog shows again. This time Not now just dismisses it
        // and leaves the sign-in screen.
        app.restart()
        app.step("tap:Not now")
        assertFalse(app.controller.get().isFinishing)
        assertTrue(app.texts().toString(), "Sign In" in app.texts() && app.texts().none { "New Version" in it })
    }

    @Test
    fun versionsCompareNumberByNumber() = SeededBackend { it.newerVersion(required = false, name = "5.1-beta") }.use {
        val app = AppRunner(compose).launch()
        // Against 5.0.4, the first numbers 5 and 5 are equal and then 1 is greater than 0, so the
        // dialog shows.
        assertTrue(app.texts().toString(), "Update available\n\nNew Version: 5.1-beta" in app.texts())
    }

    /**
     * This changes the parsed seed in place. SeededBackend writes it to a temporary file only
     * after this lambda returns.
     */
    private fun JsonObject.newerVersion(required: Boolean, name: String = "6.0.0") =
        getAsJsonObject("publishedVersion").run {
            addProperty("versionName", name)
            addProperty("isRequired", required)
        }
}
