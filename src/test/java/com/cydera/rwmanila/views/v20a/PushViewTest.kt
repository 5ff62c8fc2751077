/*
 * Feeds a push-open intent straight into ParseBroadcastReceiver, then checks the MainActivity
 * intent it starts and the dialog that activity shows. The screen value Home-Promotions is split
 * at the hyphen into screen1 and screen2. The url becomes link, and browser internal comes out as
 * linkType -2. All of these travel in a serializable PushData extra.
 */
package com.cydera.rwmanila.views.v20a

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.activities.MainActivity
import com.cydera.rwmanila.customs.push.ParseBroadcastReceiver
import com.cydera.rwmanila.customs.push.PushData
import com.cydera.rwmanila.views.points.PointsSteps.until
import com.cydera.rwmanila.views.v20a.V20aSteps.clicksEnabled
import com.cydera.rwmanila.views.v20a.V20aSteps.closeAll
import com.cydera.rwmanila.views.v20a.V20aSteps.dialogTexts
import com.cydera.rwmanila.views.v20a.V20aSteps.start
import com.parse.ParsePushBroadcastReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.views.ViewStandIns

/** A Parse push opened: the hub with its message, on the tab it names. */
@RunWith(RobolectricTestRunner::class)
class PushViewTest {

    @Before
    fun reset() {
        ViewStandIns.reset()
        clicksEnabled()
    }

    @After
    fun close() = closeAll()

    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun anOpenedPushShowsItsMessageOnTheHub() {
        val push = """{"title":"Weekend Buffet","alert":"Half price at the Grand Buffet.","screen":"Home-Promotions","browser":"internal","url":"https://rewards.example/buffet"}"""
        // The JSON goes in KEY_PUSH_DATA of an ACTION_PUSH_OPEN intent, and onReceive is called
        // directly rather than through a sent broadcast.
        ParseBroadcastReceiver().onReceive(app, Intent(ParsePushBroadcastReceiver.ACTION_PUSH_OPEN).putExtra(ParsePushBroadcastReceiver.KEY_PUSH_DATA, push))
        // The receiver starts the activity on the application context it was given, so the
        // application's shadow records the intent.
        val opened = shadowOf(app as android.app.Application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        val data = opened.getSerializableExtra("SER_KEY_PUSH_DATA") as PushData
        assertEquals(listOf("Home", "Promotions", "https://rewards.example/buffet", -2), listOf(data.screen1, data.screen2, data.link, data.linkType))
        // Starting the recorded intent brings up the hub, and the test waits for the push's title
        // and alert to appear in its dialog.
        start(opened)
        until { dialogTexts().containsAll(listOf("Weekend Buffet", "Half price at the Grand Buffet.")) }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
