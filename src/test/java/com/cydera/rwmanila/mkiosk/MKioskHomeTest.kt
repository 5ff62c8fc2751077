package com.cydera.rwmanila.mkiosk

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollToNode
import com.cydera.rwmanila.AppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home screen (MKiosk) after sign-in, against the backend stand-in: the member's card and name,
 * the points summary, the banners, the stand-in's menus among the app's own; a menu opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class MKioskHomeTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun dashboardShowsTheMemberPointsBannersAndMenus() {
        val app = signIn(AppRunner(compose).launch())
        val texts = app.texts()
        assertTrue(texts.toString(), "JUAN DELA CRUZ" in texts && "1000001" in texts)
        assertTrue(texts.toString(), "Epic Points" in texts && "Total Epic Points" in texts)
        compose.onNodeWithContentDescription("https://rewards.example/promos/weekend", useUnmergedTree = true).assertExists()
        // The stand-in's block message is inactive, so it is not shown.
        assertFalse(texts.toString(), texts.any { it.startsWith("THE APP IS UNDER MAINTENANCE") })
        // The stand-in's menus stand among the app's own.
        for (menu in listOf("Lifestyle", "Epic Millions", "Manage account", "My offers")) {
            scrollTo(menu)
            assertTrue("$menu: ${app.texts()}", menu in app.texts())
        }
    }

    @Test
    fun aMenuOpensItsScreen() {
        val app = signIn(AppRunner(compose).launch())
        scrollTo("Lifestyle")
        app.step("tap:Lifestyle")
        assertFalse(app.texts().toString(), "JUAN DELA CRUZ" in app.texts())
        assertTrue(app.texts().toString(), "Lifestyle" in app.texts())
    }

    private fun scrollTo(text: String) {
        compose.onNode(hasScrollAction(), useUnmergedTree = true).performScrollToNode(hasText(text))
    }

    companion object {
        fun signIn(app: AppRunner, memberId: String = "1000001", pin: String = "1234"): AppRunner {
            listOf("wait", "tap:Sign In", "type:Member ID=$memberId", "type:PIN=$pin", "tap:Login").forEach(app::step)
            return app
        }
    }
}
