/*
 * Checks the sign-in screen's two buttons. Sign Up starts an activity whose data is the sign-up
 * page, and Sign In shows the login form. startedPage reads the next started activity from
 * Robolectric's shadow of the application, so each call takes one intent off its queue.
 */
package com.cydera.rwmanila.s6

import android.app.Application
import com.cydera.rwmanila.appComposeRule
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.AppRunner
import com.cydera.rwmanila.BuildConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sign-in screen (splash.login): Sign In opens the login form; Sign Up opens the sign-up page the
 * stand-in's sign-up config names, or BuildConfig's page when the config names none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SignInScreenTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun signInOpensTheLoginFormAndSignUpTheSignUpPage() {
        val app = AppRunner(compose).launch()
        app.step("tap:Sign Up")
        assertEquals("https://rewards.example/signup", startedPage())

        app.step("tap:Sign In")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Member ID", "PIN", "Login")))
    }

    @Test
    fun signUpWithoutAConfiguredPageOpensBuildConfigsPage() = SeededBackend {
        // An empty url in the seeded signUpConfig sends the app to BuildConfig's page instead. use
        // closes the seeded backend after the test and restores the previous backend url.
        it.getAsJsonObject("signUpConfig").addProperty("url", "")
    }.use {
        AppRunner(compose).launch().step("tap:Sign Up")
        assertEquals(BuildConfig.SIGN_UP_URL_PROD, startedPage())
    }

    /**
     * This gives null when no activity was started, so the assertion then fails on null rather
     * than throwing here.
     */
    private fun startedPage() =
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity?.dataString
}
