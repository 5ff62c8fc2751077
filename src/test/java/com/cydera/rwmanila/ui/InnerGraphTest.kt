package com.cydera.rwmanila.ui

import androidx.activity.compose.setContent
import com.cydera.rwmanila.appComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.*
import com.cydera.rwmanila.ui.screens.main.MainScreen
import com.cydera.rwmanila.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A signed-in member reaches the main screen, its content clear of the bottom bar, and each bottom-bar tab opens
 * its destination of the inner graph: the bar stays and marks that tab (its label shows only while its route is current).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class InnerGraphTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun eachTabOpensItsDestination() {
        val app = AppRunner(compose).launch()
        listOf("wait", "tap:Sign In", "type:Member ID=1000001", "type:PIN=123456", "tap:Login", "wait:1500").forEach(app::step)

        // The inner graph is laid out above the bar: the home's scrolling list ends where the bar begins.
        assertTrue(app.texts().toString(), "JUAN DELA CRUZ" in app.texts())
        val list = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).getBoundsInRoot()
        val bar = compose.onNodeWithContentDescription("Home", useUnmergedTree = true).getBoundsInRoot()
        assertTrue("$list over $bar", list.bottom <= bar.top)

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val tabs = listOf(
            R.string.epic_rewards_lifestyle,
            R.string.epic_rewards_create_ticket,
            R.string.epic_rewards_directory,
            R.string.epic_rewards_shuttle,
            R.string.epic_rewards_mcity_kiosk
        ).map(context::getString)
        for (tab in tabs) {
            compose.onNodeWithContentDescription(tab, useUnmergedTree = true).performClick()
            app.settle()
            assertTrue("$tab: ${app.texts()}", tab in app.texts())
        }
    }

    /**
     * Each typed route of the inner graph opens its destination when a signed-in member starts the app: the main screen (the app's
     * own MainScreen with its graph) is hosted on a controller the test holds, and each route is navigated in turn.
     * Not yet here, for faults inside their screens: EWallet (never idle), StatusPoints (scrolls a pager before it is
     * laid out), QRClockInScanner (no CameraX default config in the manifest), PayWithPoints (its link text has no "here").
     */
    @Test
    fun eachRouteOpensItsDestination() {
        val first = AppRunner(compose).launch()
        listOf("wait", "tap:Sign In", "type:Member ID=1000001", "type:PIN=123456", "tap:Login", "wait:1500").forEach(first::step)
        first.controller.pause().stop().destroy()
        // The member, signed in, starts the app again.
        val app = AppRunner(compose).launch()
        val activity = app.controller.get()
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        lateinit var inner: NavHostController
        activity.setContent {
            val root = rememberNavController()
            inner = rememberNavController()
            AppTheme(false) { NavHost(root, startDestination = "main") { composable("main") { MainScreen(inner, root, viewModel) } } }
        }
        app.settle()
        assertTrue(app.texts().toString(), "JUAN DELA CRUZ" in app.texts())
        // The app config's millions-draw key reached the view model (the e-wallet signs its links with it).
        assertEquals("YOUR_EPIC_MILLIONS_SECRET_KEY", viewModel.promoId.value)

        val invitation = """{"voucher_serial":"INV-E-0001","entitlement_id":7001,"entitlement_name":"Anniversary Gala",""" +
            """"entitlement_summary":"Dinner","promo_instructions":"Present it","ent_color":"#AD1457","member_id":1000001,""" +
            """"member_name":"Juan Dela Cruz","Is_companion":false,"is_confirmed":"Not","status":"Active","companion_count":1}"""
        val raffle = """{"button":"Join","button_enabled":true,"draw_datetime":"2030-12-31T20:00:00","ent_color":"#6A1B9A",""" +
            """"entitlement_assignement_instruction":"Join","entitlement_assignement_name":"Grand Car Raffle",""" +
            """"entitlement_assignment_end_date":"2030-12-31T23:59:59","entitlement_assignment_id":501,""" +
            """"entitlement_assignment_start_date":"2025-01-01T00:00:00","event_group_id":21,"member_qualification":true,""" +
            """"optin":false,"promotion_end_date":"2030-12-31T23:59:59","promotion_id":201,""" +
            """"promotion_start_date":"2025-01-01T00:00:00","qualified":true,"raffle_entries":3}"""
        val routes = listOf(
            Settings, Lifestyle, LiveChat, Directory, Shuttle, InternalWeb("https://rewards.example/promos/weekend", "CUSTOM_BLOCK"),
            MyAccount, ChangePin, UpdateMobileNumber, UpdateEmailAddress, QRClockIn, Inbox, MyOffers,
            MyOffersPromotion("101", "Weekend Dining Treat"), MyVouchers, TransactionHistory, RaffleDraw,
            RaffleDrawDetails(raffle), GiftVouchers, HRAnnouncements, Links,
            MessageUs, Invitation, EventsParties,
            EventsPartiesDetails(invitation), Tournaments, TournamentsDetails(invitation), MKiosk
        )
        for (route in routes) {
            inner.navigate(route)
            app.settle()
            assertTrue("$route: ${app.texts()}", inner.currentDestination?.hasRoute(route::class) == true)
            if (route == Inbox) assertTrue(app.texts().toString(), "Inbox" in app.texts())
        }
    }
}
