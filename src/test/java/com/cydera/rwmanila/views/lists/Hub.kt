package com.cydera.rwmanila.views.lists

import android.widget.EditText
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.MainActivity
import com.cydera.rwmanila.activities.SignInActivity
import com.cydera.rwmanila.views.lists.Screens.click
import com.cydera.rwmanila.views.lists.Screens.follow
import com.cydera.rwmanila.views.lists.Screens.settle
import com.cydera.rwmanila.views.lists.Screens.tap
import com.cydera.rwmanila.views.lists.Screens.texts
import org.robolectric.android.controller.ActivityController

/** The hub's steps the list and detail tests go through. */
object Hub {

    /** Signs the member in from the hub's mKiosk tab (its sign-in screen), as a member would; the hub then shows his dashboard. */
    fun signIn(hub: ActivityController<MainActivity>, memberId: String, pin: String) {
        if ("Skip" in texts(hub.get())) tap(hub.get(), "Skip") // the first visit's tour, when it has come up
        tap(hub.get(), "mKiosk")
        tap(hub.get(), "Sign in here")
        val signIn = follow(hub.get(), SignInActivity::class.java).get()
        signIn.requireViewById<EditText>(R.id.etMemberID).setText(memberId)
        signIn.requireViewById<EditText>(R.id.etMemberPIN).setText(pin)
        click(signIn.requireViewById(R.id.btnSignIn))
        check(settle(15000) { signIn.isFinishing }) { "Not signed in: ${texts(signIn)}" }
        hub.pause().stop().restart().resume()
        settle()
    }
}
