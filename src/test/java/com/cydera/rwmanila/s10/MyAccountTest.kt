/*
 * Tests the account screen opened from the dashboard's menu: its four links must all appear, and
 * logging out must clear the stored session token, return to the sign-in screen and make the
 * backend reject the old token. Each test signs in with S10.signIn, scrolls the dashboard until
 * the manage-account entry shows, then taps it. Every assertion reads the visible texts from
 * AppRunner. The token is read from the preferences before logout so that the server can be asked
 * about it afterwards.
 */
package com.cydera.rwmanila.s10

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import com.cydera.rwmanila.appComposeRule
import androidx.compose.ui.test.performScrollToNode
import com.cydera.rwmanila.R
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * My account from the dashboard's menu: its links (the config enables the mobile and e-mail ones)
 * and logout, which ends the session on the stand-in, clears it here and returns to sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class MyAccountTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun logoutEndsTheSessionAndReturnsToSignIn() {
        val app = S10.signIn(compose)
        // The entry can sit below the visible area. Scrolling the first vertically scrollable node
        // to a node with that text brings it on screen before the tap.
        if (S10.text(R.string.manage_account) !in app.texts()) {
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange), useUnmergedTree = true)
                .performScrollToNode(hasText(S10.text(R.string.manage_account)))
        }
        app.step("tap:" + S10.text(R.string.manage_account))
        for (link in listOf("Change PIN", "Change mobile number", "Change e-mail", "Log out")) {
            assertTrue("$link: ${app.texts()}", link in app.texts())
        }
        // This is read before logout because logout empties the stored token, and the old value is
        // needed for the server check below.
        val token = S10.prefs().getSessionToken()

        app.step("tap:Log out")
        // Logout asks for confirmation, and tapLast picks the dialog's Yes, which is drawn after
        // the screen behind it.
        S10.tapLast(app, S10.text(R.string.btn_yes))
        assertTrue(app.texts().toString(), "Sign In" in app.texts())
        assertEquals("", S10.prefs().getSessionToken())
        // This calls checksession directly with the old token and an empty body. A 401 shows that
        // the server ended the session, not only the app.
        val check = Request.Builder().url(System.getProperty("backend.url") + "server/v2/api/app/checksession")
            .header("x-access-token", token).post(ByteArray(0).toRequestBody()).build()
        assertEquals(401, OkHttpClient().newCall(check).execute().use { it.code })
    }

    @Test
    fun aLinkWithoutAPathStillLetsTheAccountOpen() {
        val app = S10.signIn(compose, "https://rewards.example/")
        // A link with only the host still lands on the dashboard. Here the entry is scrolled to
        // without first checking whether it is already shown.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange), useUnmergedTree = true)
            .performScrollToNode(hasText(S10.text(R.string.manage_account)))
        app.step("tap:" + S10.text(R.string.manage_account))
        assertTrue(app.texts().toString(), "Change PIN" in app.texts())
    }
}
