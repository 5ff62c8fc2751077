package com.cydera.rwmanila.s10

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import com.cydera.rwmanila.appComposeRule
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Message us, an employee's menu: the form starts with the member's name and number (Room), checks
 * each field (the e-mail against the address pattern) and sends the message to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class MessageUsTest {
    @get:Rule val compose = appComposeRule()

    // Its own stand-in, to read the message it receives.
    @get:Rule val own = OwnBackend()

    @Test
    fun theCheckedFormIsSent() {
        val app = S10.signIn(compose, memberId = "1000002", pin = "567890")
        if ("Message Us" !in app.texts()) {
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange), useUnmergedTree = true)
                .performScrollToNode(hasText("Message Us"))
        }
        app.step("tap:Message Us")
        assertTrue(app.texts().toString(), "Maria Santos" in app.texts() && "1000002" in app.texts())

        S10.type(app, 2, "maria.santos")
        S10.type(app, 3, "09189876543")
        S10.type(app, 4, "Parking")
        S10.type(app, 5, "The staff parking gate is stuck.")
        app.step("tap:Submit")
        assertEquals("Please enter a valid e-mail address.", S10.toast())

        S10.type(app, 2, "@mail.example")
        app.step("tap:Submit")
        val sent = own.backend.outbox().last()
        assertTrue(sent, "Maria Santos <maria.santos@mail.example>" in sent && "[Parking] The staff parking gate is stuck." in sent)
    }
}
