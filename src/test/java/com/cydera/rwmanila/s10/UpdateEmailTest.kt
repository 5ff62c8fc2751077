package com.cydera.rwmanila.s10

import com.cydera.rwmanila.appComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Update e-mail (the link opens it through My account): a valid address, then the member's date of
 * birth, which the stand-in checks before it sends the verification; an invalid address or a wrong
 * date is refused.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateEmailTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun theChangeIsRequestedWithTheDateOfBirth() {
        val app = S10.signIn(compose, "https://rewards.example/updateemail")
        app.step("type:New e-mail=juan.new@mail.example")
        app.step("tap:Change")
        S10.answerBirthday(app, "04121985")
        assertTrue(app.texts().toString(), app.texts().any { "juan.new@mail.example" in it && "verification" in it })
    }

    @Test
    fun anInvalidAddressOrAWrongDateIsRefused() {
        val app = S10.signIn(compose, "https://rewards.example/updateemail")
        app.step("type:New e-mail=juan.new")
        app.step("tap:Change")
        assertEquals("Please enter a valid e-mail address.", S10.toast())

        app.step("type:New e-mail=@mail.example")
        app.step("tap:Change")
        S10.answerBirthday(app, "01011990")
        assertEquals("The date of birth does not match our records.", S10.toast())
    }
}
