package com.cydera.rwmanila.s6

import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.AppRunner
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Deep links: a link the app is started with goes from the splash to home, and the screen its first
 * path segment names opens once the member is in; a link given while the app runs (onNewIntent)
 * opens its screen too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DeepLinkTest {
    @get:Rule val compose = appComposeRule()

    private fun AppRunner.showsSettings() = texts().containsAll(listOf("Settings", "Dark mode", "Sign out"))

    @Test
    fun linkAtStartOpensItsScreenOnceSignedIn() {
        val app = AppRunner(compose).launch("https://rewards.example/settings")
        assertTrue("home's login form, not the sign-in screen: ${app.texts()}", "Member ID" in app.texts())

        app.login()
        app.waitFor { app.showsSettings() }
        assertTrue(app.texts().toString(), app.showsSettings())
    }

    @Test
    fun linkWhileRunningOpensItsScreen() {
        val app = AppRunner(compose).launch()
        app.signIn()
        app.step("uri:https://rewards.example/settings")
        assertTrue(app.texts().toString(), app.showsSettings())
    }
}
