package com.cydera.rwmanila.s10

import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.s6.waitOrReopen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The member's event and tournament invitations, from the links that open them: an open invitation
 * is confirmed on the stand-in and its details open; "can't attend" cancels it there, and the list,
 * read again, shows it cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class InvitationsTest {
    @get:Rule val compose = appComposeRule()

    // Its own stand-in: it confirms and cancels invitations.
    @get:Rule val own = OwnBackend()

    @Test
    fun anEventInvitationIsConfirmedThenCancelled() {
        val app = S10.signIn(compose, "https://rewards.example/events")
        app.waitOrReopen("Anniversary Gala", "uri:https://rewards.example/events")
        assertTrue(app.texts().toString(), "Anniversary Gala" in app.texts() && "Wine Night" in app.texts())

        app.step("tap:Confirm registration")
        assertTrue(app.texts().toString(), "Table number Orchid 12" in app.texts() && "Assigned seat A" in app.texts())

        app.step("tap:Can't attend")
        assertTrue(app.texts().toString(), "Are you sure you can't attend? Your invitation will be cancelled." in app.texts())
        S10.tapLast(app, "Can't attend")
        assertEquals("Your invitation has been cancelled.", S10.toast())
        assertTrue(app.texts().toString(), "Anniversary Gala" in app.texts() && "Expired" in app.texts())
    }

    @Test
    fun theInvitationScreenOpensTheTournaments() {
        val app = S10.signIn(compose, "https://rewards.example/invitations")
        app.step("tap:Tournaments")
        app.waitOrReopen("Slot Tournament Finals", "back", "tap:Tournaments")
        assertTrue(app.texts().toString(), "Slot Tournament Finals" in app.texts())

        app.step("tap:Confirm registration")
        assertTrue(app.texts().toString(), "Register at the tournament desk 30 minutes early." in app.texts())
        app.step("back")
        // Confirmed on the stand-in: the list read again offers its ticket.
        assertTrue(app.texts().toString(), "Complete ticket" in app.texts() && "Confirm registration" !in app.texts())
    }
}
