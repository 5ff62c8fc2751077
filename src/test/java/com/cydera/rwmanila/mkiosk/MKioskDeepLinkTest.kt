package com.cydera.rwmanila.mkiosk

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A link the app is opened with waits for the dashboard, which opens the screen its first path
 * segment names.
 */
@RunWith(RobolectricTestRunner::class)
class MKioskDeepLinkTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aLinkOpensTheScreenOfItsFirstPathSegment() {
        val app = signedIn(compose, "https://rewards.example/inbox")
        app.waitFor { "My tasks title" in app.texts() }
        assertFalse(app.texts().toString(), MEMBER_NAME in app.texts())
        // The inbox's top bar (the app bar the inbox's renderer variant shows).
        assertTrue(app.texts().toString(), "My tasks title" in app.texts())
    }
}
