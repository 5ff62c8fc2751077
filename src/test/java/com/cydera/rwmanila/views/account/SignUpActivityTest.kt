/*
 * Walks SignUpActivity's four-page form as a new member would, checking the full registration and
 * each page's validation. open waits until the reference lists have loaded and the first page has
 * a view. page<T>() then finds each page among the SignUpFragment's child fragments, and the
 * Fragment extensions type, tap and choose act on that page's own views. Screens that are started
 * for a result, the camera and the signature pad, go through answer. It builds them, acts on them
 * and hands their result back to the form.
 */
package com.cydera.rwmanila.views.account

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.MainActivity
import com.cydera.rwmanila.activities.SignInActivity
import com.cydera.rwmanila.activities.SignUpActivity
import com.cydera.rwmanila.activities.SignUpSuccessActivity
import com.cydera.rwmanila.fragments.SignUpFormFourFragment
import com.cydera.rwmanila.fragments.SignUpFormOneFragment
import com.cydera.rwmanila.fragments.SignUpFormThreeFragment
import com.cydera.rwmanila.fragments.SignUpFormTwoFragment
import com.cydera.rwmanila.fragments.SignUpFragment
import com.parse.ParseObject
import com.parse.ParseQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.scanner.ScannerCamera
import java.time.Duration

/**
 * Sign-up: the four forms on the reference lists of m3_getcountries, m3_getsourceoffunds, m3_getnatureofbusiness and
 * m3_getidentifications, the ID photo and selfie from the camera screens and the signature from its pad uploaded as
 * RegisterFile objects, m3_register's reference number, then the success page. Each form's checks stop it at its page.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() = Account.standIns()
    }

    @Before fun reset() = Account.reset()

    /**
     * Set by open or directly by a test; every helper below reads it, so none of them may run
     * before it is assigned.
     */
    private lateinit var screen: SignUpActivity

    private fun open() {
        screen = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        // The pages are created only after the four reference lists have loaded, so pages() stays
        // empty until then.
        Account.waitUntil("the sign-up form") { pages().isNotEmpty() && page<SignUpFormOneFragment>().view != null }
    }

    private fun form() = screen.supportFragmentManager.fragments.filterIsInstance<SignUpFragment>().first()
    /**
     * The pages live in the SignUpFragment's child fragment manager, not in the activity's
     * manager.
     */
    private fun pages(): List<Fragment> = screen.supportFragmentManager.fragments.filterIsInstance<SignUpFragment>().flatMap { it.childFragmentManager.fragments }
    private inline fun <reified T : Fragment> page(): T = pages().filterIsInstance<T>().first()
    /**
     * requireView throws while a page has no view, and the !! turns a missing id into an immediate
     * failure.
     */
    private fun <V : View> Fragment.v(id: Int): V = requireView().findViewById<V>(id)!!
    private fun Fragment.type(id: Int, text: String) = v<EditText>(id).setText(text)
    private fun Fragment.tap(id: Int) = Account.tap(v(id))
    /** Whether the screen shows [text] (a snack bar waits while the one before it shows: a few seconds pass). */
    private fun shows(text: String): Boolean {
        // Checks up to ten times, moving the main looper's clock on by one second between checks.
        // A queued snack bar therefore gets up to ten simulated seconds to appear, with no real
        // waiting.
        repeat(10) {
            if (Account.texts(screen).any { it.contains(text) }) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        return false
    }

    /** Another screen that the form started for its result: built, [act] on it, its result handed back. */
    private fun <A : Activity> answer(act: (A) -> Unit) {
        val started = shadowOf(screen).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val other = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<A>, started.intent).setup().get()
        act(other)
        Account.waitUntil("${other.javaClass.simpleName} to close") { other.isFinishing }
        shadowOf(screen).receiveResult(started.intent, shadowOf(other).resultCode, shadowOf(other).resultIntent)
        // The always-true condition only runs the main looper once, so the form handles the result
        // it was just given.
        Account.waitUntil("nothing") { true }
    }

    /** The camera sees a picture; Capture closes the camera screen with it. */
    private fun capture(camera: Activity) {
        ScannerCamera.showQrCode("picture")
        // One looper run lets the camera screen take in the frame it was given before Capture is
        // tapped.
        Account.waitUntil("the camera's picture") { true }
        Account.tap(Account.shown(camera, camera.getString(R.string.camera_capture)))
    }

    /** Ticks the first entry (or the last, "Others") of the multiple-choice list that [id] opens, and confirms it. */
    private fun Fragment.choose(id: Int, others: Boolean = false) {
        tap(id)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The index is either the first entry or count - 1. With five entries, others = true ticks
        // index 4, and otherwise index 0.
        val entry = if (others) dialog.listView.adapter.count - 1 else 0
        dialog.listView.performItemClick(dialog.listView, entry, entry.toLong())
        Account.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
    }

    private fun fillFormOne() = page<SignUpFormOneFragment>().run {
        v<Spinner>(R.id.spTitle).setSelection(2)
        type(R.id.etFirstName, "Ana"); type(R.id.etMiddleName, "Cruz"); type(R.id.etLastName, "Reyes")
        tap(R.id.etBirthday)
        // pickDate takes the month counted from 1, so 7 is passed to the picker as 6.
        Account.pickDate(1990, 7, 15)
        type(R.id.etBirthPlace, "Manila")
        v<Spinner>(R.id.spGender).setSelection(2)
    }

    private fun fillFormTwo() = page<SignUpFormTwoFragment>().run {
        // The mobile number is typed without a country prefix; the registration is later checked
        // to store it with the prefix added.
        type(R.id.etEmailAddress, "ana.reyes@mail.example"); type(R.id.etMobileNumber, "9171234567")
        type(R.id.etHouseNoBldgSt, "1 Newport Blvd"); type(R.id.etMunicipalityCity, "Pasay"); type(R.id.etProvinceState, "Metro Manila")
        type(R.id.etPostalZipCode, "1309")
        tap(R.id.cbPermanentAddress)
    }

    @Test
    fun newMemberSignsUp() {
        open()
        fillFormOne()
        page<SignUpFormOneFragment>().tap(R.id.btnNext)
        fillFormTwo()
        page<SignUpFormTwoFragment>().tap(R.id.btnNext)
        page<SignUpFormThreeFragment>().run { choose(R.id.tvSourceOfFunds); choose(R.id.tvNatureOfBusiness); tap(R.id.btnNext) }
        // currentPage counts from 0, so after three Next taps the value 3 means the fourth page.
        assertEquals(3, form().currentPage)

        page<SignUpFormFourFragment>().run {
            type(R.id.etSIDNo, "P1234567")
            tap(R.id.btnTakeIdPhoto)
            // The ID-photo button first shows a dialog, and its Next button goes on to the camera
            // screen.
            Account.tap(Account.dialog()!!.findViewById<Button>(R.id.btnNext)!!)
            answer(::capture)
            // Each upload shows its preview only when it is done, so the wait watches the
            // preview's visibility or drawable.
            Account.waitUntil("the ID's photo uploaded") { v<View>(R.id.flImage1).visibility == View.VISIBLE }
            tap(R.id.btnSelfie)
            answer(::capture)
            Account.waitUntil("the selfie uploaded") { v<View>(R.id.flSelfie).visibility == View.VISIBLE }
            tap(R.id.btnSignature)
            answer<Activity> { pad -> Account.tap(pad.findViewById(R.id.btnOk)!!) }
            Account.waitUntil("the signature uploaded") { v<ImageView>(R.id.imgSignature).drawable != null }
            // There are three RegisterFile objects: one each for the ID photo, the selfie and the
            // signature.
            assertEquals(3, ParseQuery.getQuery<ParseObject>("RegisterFile").count())
            v<CheckBox>(R.id.cbPrivacyPolicy).isChecked = true
            tap(R.id.btnFinish)
        }

        // The reference dialog appears only after m3_register answers, so the test waits for its
        // text.
        Account.waitUntil("the reference number") { Account.dialogTexts().any { "Reference No. REG-" in it } }
        // The outbox is passed as the assertion message, so a failure shows everything that was
        // sent.
        assertTrue(Account.outbox(), Account.outbox().contains("\"to\":\"ana.reyes@mail.example\""))
        assertEquals("639171234567", ParseQuery.getQuery<ParseObject>("MemberRegistration").first.getString("mobileNo")) // +63 first
        Account.tap(Account.dialog()!!.findViewById<Button>(R.id.btnAlertOK)!!)
        val success = shadowOf(screen).nextStartedActivity
        assertEquals(SignUpSuccessActivity::class.java.name, success.component!!.className)
        assertTrue(screen.isFinishing)

        // the success page's sign-in: the hub, with the sign-in screen over it
        val page = Robolectric.buildActivity(SignUpSuccessActivity::class.java, success).setup().get()
        // The tap starts two activities. nextStartedActivity pops each one, so the two assertions
        // below consume them in turn.
        Account.tap(page.findViewById(R.id.llSignInAccount)!!)
        assertEquals(SignInActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className) // (the latest first)
        assertEquals(MainActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun backWhileTheListsLoadAsksBeforeLeaving() {
        screen = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        assertTrue(pages().isEmpty()) // the form comes after the four lists
        // Back is pressed before any page exists, and the screen asks for confirmation instead of
        // finishing.
        screen.onBackPressed()
        assertTrue(Account.dialogTexts().contains(screen.getString(R.string.exit_member_signup)))
    }

    @Test
    fun eachFormChecksItsFields() {
        open()
        page<SignUpFormOneFragment>().run {
            tap(R.id.btnNext)
            // The title has no text field, so its prompt shows as a snack bar, which shows() waits
            // for.
            assertTrue(shows(screen.getString(R.string.signup_prompt_title)))
            fillFormOne()
            // Every other field is filled and only the middle name is emptied, so the error can
            // come only from it.
            type(R.id.etMiddleName, "")
            tap(R.id.btnNext)
            assertEquals(screen.getString(R.string.signup_prompt_middlename), v<EditText>(R.id.etMiddleName).error?.toString())
            type(R.id.etMiddleName, "Cruz")
            tap(R.id.btnNext)
        }
        page<SignUpFormTwoFragment>().run {
            fillFormTwo()
            type(R.id.etEmailAddress, "ana.reyes@")
            tap(R.id.btnNext)
            assertEquals(screen.getString(R.string.signup_prompt_email_invalid), v<EditText>(R.id.etEmailAddress).error?.toString())
            // Six digits fail the mobile check, while the ten-digit number typed next passes it.
            type(R.id.etEmailAddress, "ana.reyes@mail.example"); type(R.id.etMobileNumber, "917123")
            tap(R.id.btnNext)
            assertEquals(screen.getString(R.string.signup_prompt_mobile_invalid), v<EditText>(R.id.etMobileNumber).error?.toString())
            type(R.id.etMobileNumber, "9171234567")
            tap(R.id.btnNext)
        }
        page<SignUpFormThreeFragment>().run {
            // Ticking the "Others" source of funds makes the other-source field required, and it
            // is still empty at this point.
            choose(R.id.tvSourceOfFunds, others = true); choose(R.id.tvNatureOfBusiness)
            tap(R.id.btnNext)
            assertEquals(screen.getString(R.string.signup_prompt_othersourceoffunds), v<EditText>(R.id.etSOFOther).error?.toString())
            type(R.id.etSOFOther, "Remittances")
            tap(R.id.btnNext)
        }
        page<SignUpFormFourFragment>().run {
            // "P12" fails the ID-number check, while the longer "P1234567" typed next passes it.
            type(R.id.etSIDNo, "P12")
            tap(R.id.btnFinish)
            assertEquals(screen.getString(R.string.signup_prompt_invalid_idnumber), v<EditText>(R.id.etSIDNo).error?.toString())
            type(R.id.etSIDNo, "P1234567")
            tap(R.id.btnFinish) // no photo of the ID yet: the form stays
        }
        // Both Finish taps left the form on the fourth page, and nothing was mailed, since
        // registration never ran.
        assertEquals(3, form().currentPage)
        assertEquals("[]", Account.outbox())
    }
}
