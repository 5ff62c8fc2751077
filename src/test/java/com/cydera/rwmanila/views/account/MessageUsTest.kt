/*
 * Opens the account page's message tabs from a signed-in hub, and opens the mail box's form in a
 * bare host. It fills their fields, checks their validation and checks what they save through
 * Parse. Each form test first taps send with one field wrong to see that field's error, then fixes
 * it and waits for the sent dialog before querying the saved object. Account.reset restores the
 * seeded state before each test, so single() expects exactly one saved object of the queried
 * class.
 */
package com.cydera.rwmanila.views.account

import android.widget.EditText
import com.cydera.rwmanila.R
import androidx.appcompat.app.AppCompatActivity
import com.cydera.rwmanila.activities.MainActivity
import com.cydera.rwmanila.fragments.MailBoxFragment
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

/**
 * The account page's tabs, opened from the dashboard's menu as the hub opens them: message us (its checks, the message
 * saved as a FeedbackMessage, the sent dialog) and the mail box's coming-soon page; the mail box's own form (its message
 * saved as a Feedback).
 */
@RunWith(RobolectricTestRunner::class)
class MessageUsTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() = Account.standIns()
    }

    @Before fun reset() = Account.reset()

    private fun hub(): MainActivity {
        // The member is signed in before MainActivity is built, so the hub is created with the
        // logged-in state already stored. The always-true wait only runs the main looper once.
        Account.signIn()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Account.waitUntil("the hub") { true } }
    }

    @Test
    fun messageIsChecked_andSaved() {
        val hub = hub()
        hub.showMessageUs()
        // The form's views exist only once the tab's fragment is attached, so findViewById returns
        // null until then.
        Account.waitUntil("the message form") { hub.findViewById<EditText>(R.id.etSubject) != null }
        fun field(id: Int) = hub.findViewById<EditText>(id)!!
        val send = hub.findViewById<android.view.View>(R.id.flSendFeedback)!!
        field(R.id.etEmailAddress).setText("juan.delacruz@mail.example")
        field(R.id.etMobileNumber).setText("09171234567")
        field(R.id.etEmployeeNumber).setText("E-1001")
        field(R.id.etSubject).setText("Parking")
        Account.tap(send)
        // Only the message is left empty, so the error lands on that field and nothing is saved
        // yet.
        assertEquals(hub.getString(R.string.message_is_required), field(R.id.etMessage).error?.toString())

        field(R.id.etMessage).setText("Is the car park open all night?")
        Account.tap(send)
        Account.waitUntil("the sent dialog") { Account.dialogTexts().contains(hub.getString(R.string.rwmcares)) }
        val saved = ParseQuery.getQuery<ParseObject>("FeedbackMessage").find().single()
        assertEquals("Parking", saved.getString("subject"))
        assertEquals("Is the car park open all night?", saved.getString("message"))
        // The emptied subject shows that the form resets after a successful send.
        assertEquals("", field(R.id.etSubject).text.toString())
    }

    @Test
    fun mailBoxIsComingSoon() {
        val hub = hub()
        hub.showInbox()
        Account.waitUntil("the mail box") { Account.texts(hub).contains(hub.getString(R.string.label_coming_soon)) }
        assertTrue(Account.texts(hub).contains(hub.getString(R.string.label_we_are_working_to_get_this)))
    }

    /** The mail box's form, which no screen of the version hosts (its tab shows the coming-soon page): in a plain host. */
    @Test
    fun mailBoxFormIsChecked_andSaved() {
        Account.signIn()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The app's theme is applied to the activity before setup builds it, so the fragment later
        // inflates with the app's styles.
        controller.get().setTheme(R.style.Theme_Views)
        val host = controller.setup().get()
        // commitNow attaches the fragment at once, so its views can be looked up on the next line
        // without idling.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MailBoxFragment.newInstance()).commitNow()
        fun field(id: Int) = host.findViewById<EditText>(id)!!
        val send = host.findViewById<android.view.View>(R.id.flSendFeedback)!!
        // The name field is expected to be filled in already from the signed-in member's stored
        // values.
        assertEquals("Juan Dela Cruz", field(R.id.etName).text.toString())
        field(R.id.etEmployeeNumber).setText("E-1001")
        // An address with nothing after the "@" must fail the e-mail check and stop at that field.
        field(R.id.etEmailAddress).setText("juan.delacruz@")
        Account.tap(send)
        assertEquals(host.getString(R.string.signup_prompt_email), field(R.id.etEmailAddress).error?.toString())

        field(R.id.etEmailAddress).setText("juan.delacruz@mail.example")
        field(R.id.etMobileNumber).setText("09171234567")
        field(R.id.etSubject).setText("Lost card")
        field(R.id.etMessage).setText("Please block my old card.")
        Account.tap(send)
        Account.waitUntil("the sent dialog") { Account.dialogTexts().contains(host.getString(R.string.customer_service)) }
        val saved = ParseQuery.getQuery<ParseObject>("Feedback").find().single()
        assertEquals("Lost card", saved.getString("subject"))
        assertEquals("juan.delacruz@mail.example", saved.getString("email"))
    }
}
