package com.cydera.rwmanila.views.account

import android.widget.EditText
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.MainActivity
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
 * saved as a FeedbackMessage, the sent dialog) and the mail box's coming-soon page.
 */
@RunWith(RobolectricTestRunner::class)
class MessageUsTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() = Account.standIns()
    }

    @Before fun reset() = Account.reset()

    private fun hub(): MainActivity {
        Account.signIn()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Account.waitUntil("the hub") { true } }
    }

    @Test
    fun messageIsChecked_andSaved() {
        val hub = hub()
        hub.showMessageUs()
        Account.waitUntil("the message form") { hub.findViewById<EditText>(R.id.etSubject) != null }
        fun field(id: Int) = hub.findViewById<EditText>(id)!!
        val send = hub.findViewById<android.view.View>(R.id.flSendFeedback)!!
        field(R.id.etEmailAddress).setText("juan.delacruz@mail.example")
        field(R.id.etMobileNumber).setText("09171234567")
        field(R.id.etEmployeeNumber).setText("E-1001")
        field(R.id.etSubject).setText("Parking")
        Account.tap(send)
        assertEquals(hub.getString(R.string.message_is_required), field(R.id.etMessage).error?.toString())

        field(R.id.etMessage).setText("Is the car park open all night?")
        Account.tap(send)
        Account.waitUntil("the sent dialog") { Account.dialogTexts().contains(hub.getString(R.string.rwmcares)) }
        val saved = ParseQuery.getQuery<ParseObject>("FeedbackMessage").find().single()
        assertEquals("Parking", saved.getString("subject"))
        assertEquals("Is the car park open all night?", saved.getString("message"))
        assertEquals("", field(R.id.etSubject).text.toString())
    }

    @Test
    fun mailBoxIsComingSoon() {
        val hub = hub()
        hub.showInbox()
        Account.waitUntil("the mail box") { Account.texts(hub).contains(hub.getString(R.string.label_coming_soon)) }
        assertTrue(Account.texts(hub).contains(hub.getString(R.string.label_we_are_working_to_get_this)))
    }
}
