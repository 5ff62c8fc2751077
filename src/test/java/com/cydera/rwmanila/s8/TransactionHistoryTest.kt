package com.cydera.rwmanila.s8

import androidx.compose.ui.test.hasSetTextAction
import com.cydera.rwmanila.appComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.cydera.rwmanila.AppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Transaction history: the member's points statement for a date range picked in the calendar, shown as HTML. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h1400dp")
class TransactionHistoryTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun showsTheStatementOfTheChosenRange() {
        val app = AppRunner(compose).openSignedIn("https://rewards.example/transactionhistory")
        pick(app, "Start date", "02012025")
        pick(app, "End date", "03012025")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("2/1/2025", "3/1/2025")))
        app.step("tap:Filter")

        val html = app.webViewHtml()
        assertTrue(html, "statement.css" in html && "February 01, 2025 - March 01, 2025" in html)
        // Only the member's transaction of 14 February falls in the range.
        assertTrue(html, "February 14, 2025" in html && "Table 07" in html && "1900" in html)
        assertFalse(html, "Slot 1203" in html || "Lobby Cafe" in html)
    }

    /** Opens the calendar of [field], types [mmddyyyy] over the date its text input shows and confirms. */
    private fun pick(app: AppRunner, field: String, mmddyyyy: String) {
        app.step("tap:$field")
        compose.onNodeWithContentDescription("Switch to text input mode").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement(mmddyyyy)
        app.step("tap:OK")
    }
}
