package com.cydera.rwmanila.s9

import android.content.Context
import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.s6.waitOrReopen
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.AppRunner
import com.cydera.rwmanila.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My offers: the member's promotions from the stand-in, opening one, and my vouchers from it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class MyOffersTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun listsThePromotionsAndOpensOne() {
        val app = AppRunner(compose).launch("https://rewards.example/myoffers")
        signIn(app, "1000003", "432109")
        app.waitFor("Weekend Dining Treat")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Weekend Dining Treat", "Hotel Stay Rewards")))

        app.openOffer("Dinner Buffet")
        val texts = app.texts()
        assertTrue(texts.toString(), "Weekend Dining Treat" in texts && "Dinner Buffet" in texts)

        // The offer's own bottom button opens my vouchers too.
        openMyVouchers(app)
        assertTrue(app.texts().toString(), "View all promotions" in app.texts())
    }

    @Test
    fun aLinkToTheSiteRootLeavesMyOffersWorking() {
        val app = AppRunner(compose).launch("https://rewards.example/")
        signIn(app, "1000003", "432109")
        // The menu comes with the app config; when that comes after the member, the user opens home again.
        app.waitOrReopen("My offers", "tap:Directory", "tap:Home")
        app.step("tap:My offers")
        app.waitFor("Weekend Dining Treat")
        assertTrue(app.texts().toString(), "Weekend Dining Treat" in app.texts())
    }
}

/** Signs in with a seeded member of the stand-in: a launch with a link opens on the login form. */
fun signIn(app: AppRunner, memberId: String, pin: String) {
    listOf("wait", "type:Member ID=$memberId", "type:PIN=$pin", "tap:Login").forEach(app::step)
}

/** Settles until [text] is on screen (the link's screen has loaded), for at most about five seconds. */
fun AppRunner.waitFor(text: String) {
    repeat(25) { if (text in texts()) return; step("wait:200") }
}

/** From my offers, the bottom button (raw string 2131886701, pinned as view_my_vouchers) opens my vouchers. */
fun openMyVouchers(app: AppRunner) {
    app.waitFor("Weekend Dining Treat")
    app.step("tap:" + ApplicationProvider.getApplicationContext<Context>().getString(R.string.view_my_vouchers))
}

/** Opens the first offer and waits for [entitlement] in it (opening it again if its first answer was dropped). */
fun AppRunner.openOffer(entitlement: String) {
    step("tap:Avail")
    waitOrReopen(entitlement, "back", "tap:Avail")
}
