package com.cydera.rwmanila.mkiosk

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import com.cydera.rwmanila.appComposeRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Links: the dashboard opens the screen a link's first path segment names, whether the app is opened
 * with the link (it waits for the dashboard) or gets it while the dashboard shows.
 */
@RunWith(RobolectricTestRunner::class)
class MKioskDeepLinkTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun aLinkOpensTheScreenOfItsFirstPathSegment() {
        val app = signedIn(compose, "https://rewards.example/inbox")
        app.waitFor { "Inbox" in app.texts() }
        assertFalse(app.texts().toString(), MEMBER_NAME in app.texts())
        // The inbox's top bar (the app bar the inbox's renderer variant shows).
        assertTrue(app.texts().toString(), "Inbox" in app.texts())
        // Home was left before its points summary came; back there, the summary shows.
        app.step("back")
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange), useUnmergedTree = true)
            .performScrollToNode(hasText("Total Reward Points"))
    }

    @Test
    fun aLinkWhileTheHomeScreenShowsOpensItsScreen() {
        val app = signedIn(compose)
        app.waitFor { MEMBER_NAME in app.texts() }
        app.step("uri:https://rewards.example/inbox")
        app.waitFor { "Inbox" in app.texts() }
        assertTrue(app.texts().toString(), "Inbox" in app.texts())
    }
}
