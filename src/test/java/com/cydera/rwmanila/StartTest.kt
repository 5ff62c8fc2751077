/*
 * Starts MainActivity with the Compose clock held, checks that the first screen shows no text,
 * then lets the clock run and checks that the sign-in choice appears.
 */
package com.cydera.rwmanila

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val compose = appComposeRule()

    @Test fun firstStartShowsTheSplashThenTheSignInChoice() {
        AppRunner.prepare()
        val runner = AppRunner(compose)
        // The clock is held before setup so that the start destination is still on screen when its
        // texts are read.
        compose.mainClock.autoAdvance = false
        runner.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The splash: the start destination, a plain background with no text.
        assertEquals(emptyList<String>(), runner.texts())
        compose.mainClock.autoAdvance = true
        runner.settle()
        val texts = runner.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Already a member?", "Sign In", "Sign Up")))
    }
}
