package com.cydera.rwmanila.mkiosk

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import com.cydera.rwmanila.appComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The home screen (MKiosk) of a signed-in member, against the backend stand-in: his card, id and
 * name, the points summary, the banners, the stand-in's menus among the app's own; a menu opens its
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
class MKioskHomeTest {
    @get:Rule val compose = appComposeRule()

    private val list = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

    @Test
    fun dashboardShowsTheMemberPointsBannersAndMenus() {
        val app = signedIn(compose)
        app.waitFor { MEMBER_NAME in app.texts() }
        assertTrue(app.texts().toString(), "1000001" in app.texts())
        compose.onNodeWithContentDescription("https://rewards.example/promos/weekend", useUnmergedTree = true).assertExists()
        // The stand-in's block message is inactive, so it is not shown.
        assertFalse(app.texts().toString(), app.texts().any { it.startsWith("THE APP IS UNDER MAINTENANCE") })
        scrollTo(hasText("Total Reward Points"))
        assertTrue(app.texts().toString(), "Reward Points" in app.texts() && "2500" in app.texts())
        // The stand-in's menus stand among the app's own; the bottom banner ends the list.
        for (menu in listOf("My offers", "E-Wallet", "Lifestyle", "Millions Draw", "Shuttle", "Manage account")) {
            scrollTo(hasText(menu))
            assertTrue("$menu: ${app.texts()}", menu in app.texts())
        }
        scrollTo(hasContentDescription("https://rewards.example/millions"))
    }

    @Test
    fun aMenuOpensItsScreen() {
        val app = signedIn(compose)
        app.waitFor { MEMBER_NAME in app.texts() }
        // To the list's end (the bottom banner), so that the menu stands clear of the bottom bar.
        scrollTo(hasContentDescription("https://rewards.example/millions"))
        app.step("tap:Gift Vouchers")
        assertFalse(app.texts().toString(), "Manage account" in app.texts() || "Shuttle" in app.texts())
        // Back home, the points summary still shows and the menus stand once each.
        app.step("back")
        scrollTo(hasText("Total Reward Points"))
        assertTrue(app.texts().toString(), "Reward Points" in app.texts() && "2500" in app.texts())
        scrollTo(hasContentDescription("https://rewards.example/millions"))
        assertEquals(app.texts().toString(), 1, app.texts().count { it == "Manage account" })
    }

    @Test
    fun giftVouchersStandOnceAmongTheMenus() {
        val app = signedIn(compose)
        app.waitFor { MEMBER_NAME in app.texts() }
        val shown = listOf("Gift Vouchers", "Gift vouchers").filter { runCatching { scrollTo(hasText(it)) }.isSuccess }
        assertEquals(shown.toString(), 1, shown.size)
    }

    /** The millions-draw menu opens its page in the in-app web view, behind a link signed for the member. */
    @Test
    fun epicMillionsOpensTheSecureLink() {
        val app = signedIn(compose)
        app.waitFor { MEMBER_NAME in app.texts() }
        scrollTo(hasContentDescription("https://rewards.example/millions"))
        app.step("tap:Millions Draw")
        val url = webViewOf(app.controller.get().window.decorView)?.let { shadowOf(it).lastLoadedUrl }
        assertTrue(url.toString(), url != null && url.startsWith("https://rewards.example/millions?p="))
        // An HS256 token for the member, signed with the app config's millions-draw secret key.
        val (header, payload, signature) = url!!.substringAfter("?p=").split('.')
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("YOUR_EPIC_MILLIONS_SECRET_KEY".toByteArray(), "HmacSHA256")) }
        val expected = Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal("$header.$payload".toByteArray()))
        assertEquals(expected, signature)
        assertTrue(String(Base64.getUrlDecoder().decode(payload)).contains("\"memberId\":\"1000001\""))
    }

    private fun webViewOf(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewOf(view.getChildAt(it)) }
        else -> null
    }

    private fun scrollTo(node: SemanticsMatcher) {
        compose.onNode(list, useUnmergedTree = true).performScrollToNode(node)
    }
}
