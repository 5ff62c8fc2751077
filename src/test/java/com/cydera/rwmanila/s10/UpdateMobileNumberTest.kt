package com.cydera.rwmanila.s10

import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Update mobile number (the link opens it through My account): the number with its country code and
 * the date of birth ask the stand-in for a code, which it "texts" to the new number; a wrong code is
 * refused and the right one verifies the number. A stored number fills the form, split by
 * libphonenumber into country code and number.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateMobileNumberTest {
    @get:Rule val compose = appComposeRule()

    // Its own stand-in, to read the code it sends.
    @get:Rule val own = OwnBackend()

    @Test
    fun theCodeSentToTheNewNumberVerifiesIt() {
        val app = S10.signIn(compose, "https://rewards.example/updatemobilenumber")
        app.step("type:Mobile number=9171112222")
        S10.scrollAndTap(app, "Submit")
        S10.answerBirthday(app, "04121985")
        val sms = own.backend.outbox().last()
        assertTrue(sms, sms.startsWith("639171112222"))
        assertTrue(app.texts().toString(), S10.text(R.string.two_factor_authentication) in app.texts())
        assertTrue(app.texts().toString(), app.texts().any { "*******222" in it })

        S10.type(app, 1, "000000")
        app.step("tap:" + S10.text(R.string.validate_otp))
        assertEquals("The verification code is incorrect.", S10.toast())

        val code = Regex("\\d{6}").find(sms.substringAfter("code"))!!.value
        S10.replace(app, 1, code)
        app.step("tap:" + S10.text(R.string.validate_otp))
        assertEquals("Your mobile number has been verified.", S10.toast())
        assertTrue(app.texts().toString(), S10.text(R.string.two_factor_authentication) !in app.texts())
    }

    @Test
    fun onlyDigitsAreTypedAndANumberThatIsNoMobileNumberIsRefused() {
        val app = S10.signIn(compose, "https://rewards.example/updatemobilenumber")
        app.step("type:Mobile number=917-111")
        assertTrue(app.texts().toString(), "917-111-" in app.texts())
        S10.scrollAndTap(app, "Submit")
        S10.answerBirthday(app, "04121985")
        assertEquals("Please enter a valid mobile number.", S10.toast())
        assertTrue(app.texts().toString(), S10.text(R.string.two_factor_authentication) !in app.texts())
        assertTrue(own.backend.outbox().toString(), own.backend.outbox().isEmpty())
    }

    @Test
    fun theStoredNumberIsSplitIntoCountryCodeAndNumber() {
        val app = S10.signIn(compose)
        S10.prefs().setMobileNumber("639171234567")
        app.step("uri:https://rewards.example/updatemobilenumber")
        // libphonenumber reads +63 as the country code; the form shows the national number.
        assertTrue(app.texts().toString(), "917-123-4567" in app.texts())
    }
}
