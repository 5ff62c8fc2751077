/*
 * Exercises the coupon screens. It covers the member's coupon list and its tutorial overlay, and
 * promo codes typed into a dialog. It also covers redemption through a coupon's web page and the
 * QR controller, and coupons opened from a scanned link or from a reference id. Before each test
 * the shared services are reset, clicks are enabled and the camera permission is granted, so the
 * scanner can open without a permission prompt. coupons() and couponPage() are the entry points
 * the tests build on. redeemWith() chains couponPage, the page's link, the controller, and the
 * scanner that the controller starts for a result.
 */
package com.cydera.rwmanila.views.v20a

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.CouponsActivity
import com.cydera.rwmanila.activities.PageDetailsActivity
import com.cydera.rwmanila.activities.QRControllerActivity
import com.cydera.rwmanila.activities.QRScannerActivity
import com.cydera.rwmanila.fragments.CouponsFragment
import com.cydera.rwmanila.views.lists.ListsTest.Companion.pull
import com.cydera.rwmanila.views.lists.Screens.settle
import com.cydera.rwmanila.views.points.PointsSteps.nextStarted
import com.cydera.rwmanila.views.points.PointsSteps.row
import com.cydera.rwmanila.views.points.PointsSteps.signIn
import com.cydera.rwmanila.views.points.PointsSteps.texts
import com.cydera.rwmanila.views.points.PointsSteps.until
import com.cydera.rwmanila.views.v20a.V20aSteps.clicksEnabled
import com.cydera.rwmanila.views.v20a.V20aSteps.closeAll
import com.cydera.rwmanila.views.v20a.V20aSteps.dialog
import com.cydera.rwmanila.views.v20a.V20aSteps.dialogTexts
import com.cydera.rwmanila.views.v20a.V20aSteps.forResult
import com.cydera.rwmanila.views.v20a.V20aSteps.start
import com.cydera.rwmanila.views.v20a.V20aSteps.tap
import helpers.DatabaseHelper
import prefs.TutorialPrefs
import repository.RedemptionRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.scanner.ScannerCamera
import stubs.views.ViewStandIns

/**
 * Coupons (View-based version) on the list sites' and Parse stand-ins: the member's live coupons, the tutorial, a promo
 * code applied (and refused the second time), a coupon redeemed with its code (and a wrong code refused), and a
 * coupon's QR link scanned by the camera.
 */
@RunWith(RobolectricTestRunner::class)
class CouponsViewTest {

    @Before
    fun reset() {
        ViewStandIns.reset()
        clicksEnabled()
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun close() = closeAll()

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Member 1000001 is signed in before the activity starts. Free Coffee appearing inside
     * rvCoupons is taken as the sign that the list has loaded.
     */
    private fun coupons(): CouponsActivity {
        signIn("1000001")
        val screen = start(Intent(app, CouponsActivity::class.java)) as CouponsActivity
        until { "Free Coffee" in texts(screen.findViewById<View>(R.id.rvCoupons)!!) }
        return screen
    }

    @Test
    fun theMembersLiveCouponsAreListedWithTheTutorial() {
        val screen = coupons()
        val listed = texts(screen.findViewById<View>(R.id.rvCoupons)!!)
        assertFalse(listed.any { it in listOf("Summer Sale", "Welcome Drink", "Platinum Spa Credit") }) // ended, hidden, another's
        // a coupon of member 10000010 alone (an id that holds 1000001) is not the member's; one that lists both ids is
        fun listedFor(mmid: String): Boolean {
            // Rewrites the SPA502 row in the local database with card_type_code 'All', so only
            // mmid differs between the two calls. The single CouponsFragment then rereads the
            // coupons, and settle(200) lets the list rebind before it is read.
            DatabaseHelper.getInstance(app).writableDatabase
                .execSQL("UPDATE coupon SET mmid = ?, card_type_code = 'All' WHERE coupon_code = 'SPA502'", arrayOf(mmid))
            screen.supportFragmentManager.fragments.filterIsInstance<CouponsFragment>().single().reloadCoupons()
            settle(200)
            return "Platinum Spa Credit" in texts(screen.findViewById<View>(R.id.rvCoupons)!!)
        }
        assertFalse(listedFor("10000010"))
        assertTrue(listedFor("10000010, 1000001"))
        assertTrue("Here are the coupons you can" in texts(screen).joinToString())
        // Each tap on the overlay moves the tutorial one step, from the QR step to the promo code
        // step. Got it then hides the overlay and records TUT_COUPONS as done in TutorialPrefs.
        screen.findViewById<View>(R.id.flTutLayout)!!.performClick()
        until { screen.findViewById<View>(R.id.llTutQR)!!.visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.flTutLayout)!!.performClick()
        until { screen.findViewById<View>(R.id.llTutPromoCode)!!.visibility == View.VISIBLE }
        tap(screen, "Got it")
        until { screen.findViewById<View>(R.id.flTutLayout)!!.visibility != View.VISIBLE }
        assertTrue(TutorialPrefs.isTutorialDone("TUT_COUPONS"))
    }

    /**
     * Opens the promo dialog with Apply, types the code into etPromoCode and confirms with OK. The
     * dialog is looked up through dialog() at each step rather than held in a variable.
     */
    private fun applyPromo(screen: CouponsActivity, code: String) {
        tap(screen, "Apply")
        dialog()!!.findViewById<EditText>(R.id.etPromoCode)!!.setText(code)
        tap(dialog()!!.window!!.decorView, "OK")
    }

    @Test
    fun aPromoCodeIsAppliedOnce() {
        val screen = coupons()
        // welcome10 is accepted, then WELCOME10 is refused as already used, which shows that promo
        // codes match without regard to case.
        applyPromo(screen, "welcome10")
        until { ShadowToast.getTextOfLatestToast() == "Welcome! Your 10% dining coupon has been added." }
        applyPromo(screen, "WELCOME10")
        until { "You have already used this promo code." in dialogTexts() }
        // The refusal dialog is dismissed with OK before the next code is tried.
        tap(dialog()!!.window!!.decorView, "OK")
        applyPromo(screen, "OLDPROMO")
        until { "This promo code has ended." in dialogTexts() }
    }

    /** Free Coffee's page, opened from the list, once its page shows [link]. */
    private fun couponPage(link: String): Pair<PageDetailsActivity, WebView> {
        val coupons = coupons()
        // The tap lands on the Lobby Cafe text inside Free Coffee's row, which starts the coupon's
        // page.
        tap(row(coupons.findViewById<RecyclerView>(R.id.rvCoupons)!!, "Free Coffee")!!, "Lobby Cafe")
        val page = start(nextStarted(coupons)!!) as PageDetailsActivity
        val web = page.findViewById<WebView>(R.id.wvPageDetail)!!
        // The page's HTML arrives through loadDataWithBaseURL, so the shadow's last loaded data is
        // searched for an href equal to link. The tests expect either redeem_coupon or
        // already_readeemed.
        until { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("href = \"$link\"") == true }
        return page to web
    }

    /** The coupon page's Redeem Coupon link tapped, then the scanner's screen with [code] typed. */
    private fun redeemWith(code: String): QRControllerActivity {
        val (page, web) = couponPage("redeem_coupon")
        // Calling the WebView client directly with the link's URL makes the page start the
        // controller for a result, and the page's shadow records that intent.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "redeem_coupon") // the link tapped
        val controller = start(shadowOf(page).nextStartedActivityForResult.intent) as QRControllerActivity
        // forResult passes the activity that the controller starts for a result into the block,
        // where the code is typed and Redeem is tapped. The controller's own result is left for
        // the caller to check.
        forResult(controller) { scanner ->
            assertTrue(scanner is QRScannerActivity)
            scanner.findViewById<EditText>(R.id.etRedemptionCode)!!.setText(code)
            tap(scanner, "Redeem")
        }
        return controller
    }

    @Test
    fun aCouponIsRedeemedWithItsCodeUpToItsLimit() {
        val controller = redeemWith("CAFE501")
        until { controller.isFinishing }
        // A successful redemption finishes the controller with RESULT_OK, a COUPON_TRANSACTION_ID
        // starting with TX-, and a toast.
        assertEquals(Activity.RESULT_OK, shadowOf(controller).resultCode)
        assertTrue(shadowOf(controller).resultIntent.getStringExtra("COUPON_TRANSACTION_ID")!!.startsWith("TX-"))
        assertEquals("Coupon redeemed.", ShadowToast.getTextOfLatestToast())
        // The same code goes through a second time, which uses up the second of the two
        // redemptions allowed.
        val second = redeemWith("CAFE501")
        until { second.isFinishing }
        RedemptionRepository(app).clearRedemptions("501") // the device's log lost: the page shows the server's
        couponPage("already_readeemed") // the limit is two
    }

    @Test
    fun aPulledCouponPageWithNoRedemptionsStopsRefreshing() {
        val (page, _) = couponPage("redeem_coupon")
        // pull starts a refresh. With no redemptions to load, the spinner must still stop, which
        // the wait on isRefreshing checks.
        pull(page)
        until { !page.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!.isRefreshing }
    }

    @Test
    fun aWrongRedemptionCodeIsRefused() {
        val controller = redeemWith("WRONG")
        until { ShadowToast.getTextOfLatestToast() == "Invalid Redemption Code" }
        // A wrong code is reported only by the toast, and the controller stays open.
        assertFalse(controller.isFinishing)
    }

    @Test
    fun aScannedCouponLinkOpensTheCoupon() {
        val screen = coupons()
        // The test waits for the scanner button to become visible before clicking it.
        until { screen.findViewById<View>(R.id.mrlQRScanner)!!.visibility == View.VISIBLE }
        (screen.findViewById<View>(R.id.mrlQRScanner) as android.view.ViewGroup).getChildAt(0).performClick() // the ripple hands its clicks to its icon
        val controller = start(nextStarted(screen)!!) as QRControllerActivity
        forResult(controller) { scanner ->
            ScannerCamera.showQrCode("https://rewards.example/coupons?cid=501")
            until { scanner.isFinishing }
        }
        until { controller.isFinishing }
        val opened = nextStarted(controller)!!
        assertEquals(PageDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("501", opened.getStringExtra("EXTRAS_NID"))
    }

    @Test
    fun aReferencedCouponOpensOnceNotOnEveryPull() {
        signIn("1000001")
        // The reference id COFFEE501 makes the screen open coupon 501 by itself, with no tap.
        val screen = start(Intent(app, CouponsActivity::class.java).putExtra("ARG_COUPON_REFERENCE_ID", "COFFEE501"))
        var opened: Intent? = null
        until { opened = nextStarted(screen); opened != null }
        assertEquals("501", opened!!.getStringExtra("EXTRAS_NID"))

        val refresh = screen.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!! // the list pulled down
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // settle returns whether its condition became true within 3000 ms. False here means no
        // second page was started, so the reference is not acted on again.
        assertFalse(settle(3000) { shadowOf(screen).peekNextStartedActivity() != null })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
