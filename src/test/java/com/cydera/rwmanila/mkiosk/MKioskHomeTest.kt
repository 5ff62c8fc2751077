package com.cydera.rwmanila.mkiosk

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home screen (MKiosk) of a signed-in member, against the backend stand-in: his card, id and
 * name, the points summary, the banners, the stand-in's menus among the app's own; a menu opens its
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
class MKioskHomeTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val list = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

    @Test
    fun dashboardShowsTheMemberPointsBannersAndMenus() {
        val app = signedIn(compose)
        app.waitFor { MEMBER_NAME in app.texts() }
        assertTrue(app.texts().toString(), "1000001" in app.texts())
        compose.onNodeWithContentDescription("https://rewards.example/promos/weekend", useUnmergedTree = true).assertExists()
        // The stand-in's block message is inactive, so it is not shown.
        assertFalse(app.texts().toString(), app.texts().any { it.startsWith("THE APP IS UNDER MAINTENANCE") })
        scrollTo(hasText("Total Epic Points"))
        assertTrue(app.texts().toString(), "Epic Points" in app.texts() && "2500" in app.texts())
        // The stand-in's menus stand among the app's own; the bottom banner ends the list.
        for (menu in listOf("My offers", "Lifestyle", "Epic Millions", "Shuttle", "Manage account")) {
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
    }

    private fun scrollTo(node: SemanticsMatcher) {
        compose.onNode(list, useUnmergedTree = true).performScrollToNode(node)
    }
}
