/*
 * Exercises the campaign voucher screens. Each test signs a member in, opens the campaign list,
 * clicks a campaign and then drives the entitlement list that the click starts. The shared
 * services start once for the class and are reset before each test, clicks are enabled through
 * V20aSteps, and closeAll runs after each test. Rows, toasts and started intents appear only after
 * background work, so every check waits through until.
 */
package com.cydera.rwmanila.views.v20a

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.newevoucherlist.CampaignEvoucherListActivity
import com.cydera.rwmanila.activities.newevoucherlist.GetCampaignActivity
import com.cydera.rwmanila.activities.newevoucherlist.MyVouchersActivity
import com.cydera.rwmanila.activities.newevoucherlist.SucccessClaimActivity
import com.cydera.rwmanila.views.points.PointsSteps.find
import com.cydera.rwmanila.views.points.PointsSteps.nextStarted
import com.cydera.rwmanila.views.points.PointsSteps.row
import com.cydera.rwmanila.views.points.PointsSteps.signIn
import com.cydera.rwmanila.views.points.PointsSteps.texts
import com.cydera.rwmanila.views.points.PointsSteps.until
import com.cydera.rwmanila.views.v20a.V20aSteps.closeAll
import com.cydera.rwmanila.views.v20a.V20aSteps.start
import com.cydera.rwmanila.views.v20a.V20aSteps.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.views.ViewStandIns

/**
 * Campaigns (View-based version) on the Parse stand-in: a campaign's entitlement claimed and its card turned, one the
 * member has claimed already, and the entitlements opened again after My Vouchers asked the open voucher screens to close.
 */
@RunWith(RobolectricTestRunner::class)
class CampaignsViewTest {

    @Before
    fun reset() {
        ViewStandIns.reset()
        V20aSteps.clicksEnabled()
    }

    @After
    fun close() = closeAll()

    /**
     * Signs the member in, waits for the campaign's row and sends the click to the row's llView
     * child. It then starts the intent that the click produced and waits until a Claim button is
     * drawn, so callers can tap it at once.
     */
    private fun entitlements(member: String, campaign: String): CampaignEvoucherListActivity {
        signIn(member)
        val campaigns = Robolectric.buildActivity(GetCampaignActivity::class.java).setup().get()
        until { find(campaigns.window.decorView, campaign) != null }
        row(campaigns.findViewById<RecyclerView>(R.id.recyclerView)!!, campaign)!!.findViewById<View>(R.id.llView)!!.performClick()
        // nextStarted gives null when the click started nothing, and the !! turns that into a
        // failure here rather than into a failed cast later.
        val list = start(nextStarted(campaigns)!!) as CampaignEvoucherListActivity
        until { find(list.window.decorView, "Claim") != null }
        return list
    }

    @Test
    fun campaignEntitlementIsClaimed() {
        // Member 1000003 gets a success screen for this campaign. Member 1000001 is refused for
        // the same campaign in the next test.
        val list = entitlements("1000003", "Weekend Dining Treat")
        assertTrue(texts(list).containsAll(listOf("Weekend Dining Treat", "Free Coffee", "One brewed coffee at Lobby Cafe.")))
        tap(list, "Claim")
        var success: Intent? = null
        // success is assigned inside the lambda, so after until returns it holds the intent that
        // the claim started.
        until { success = nextStarted(list); success != null }
        assertEquals(SucccessClaimActivity::class.java.name, success!!.component!!.className)
        assertEquals("Free Coffee", success!!.getStringExtra("ENTITLEMENT_NAME"))
        assertTrue(success!!.getStringExtra("VOUCHER_SERIAL")!!.startsWith("VS-"))
        val card = start(success!!)
        tap(card, "View voucher") // the card turns to its back
        // The card turns with an animation, so the test waits for the back face's alpha to reach
        // 1f.
        until { card.requireViewById<View>(R.id.cardBack).alpha == 1f }
    }

    @Test
    fun entitlementTheMemberHasAlreadyClaimedIsRefused() {
        val list = entitlements("1000001", "Weekend Dining Treat")
        tap(list, "Claim")
        until { ShadowToast.getTextOfLatestToast() == "Already claimed." }
        // The refusal is only a toast: no screen may be started after it.
        assertEquals(null, nextStarted(list))
    }

    @Test
    fun entitlementsOpenedAfterMyVouchersStayOpen() {
        signIn("1000003")
        // Creating MyVouchersActivity is enough to send the close request. The entitlement list
        // opened afterwards must not be finishing because of it.
        Robolectric.buildActivity(MyVouchersActivity::class.java).setup() // asks the open voucher screens to close
        val list = entitlements("1000003", "Hotel Stay Rewards")
        assertFalse(list.isFinishing)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
