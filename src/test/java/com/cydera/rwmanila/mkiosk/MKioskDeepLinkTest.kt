package com.cydera.rwmanila.mkiosk

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.cydera.rwmanila.AppRunner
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
        val app = MKioskHomeTest.signIn(AppRunner(compose).launch("https://rewards.example/inbox"))
        assertFalse(app.texts().toString(), "JUAN DELA CRUZ" in app.texts())
        // The inbox's top bar (the app bar the inbox's renderer variant shows).
        assertTrue(app.texts().toString(), "My tasks title" in app.texts())
    }
}
