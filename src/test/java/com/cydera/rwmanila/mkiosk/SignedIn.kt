package com.cydera.rwmanila.mkiosk

import android.Manifest
import android.app.Application
import android.provider.Settings
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.App
import com.cydera.rwmanila.AppRunner
import com.cydera.rwmanila.DaggerApp_HiltComponents_SingletonC
import com.cydera.rwmanila.data.repository.member.MemberRepository
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** The member the home tests sign in as (seeded in the backend stand-in), as the card shows his name. */
const val MEMBER_NAME = "JUAN DELA CRUZ"

/**
 * Starts the app with a member already signed in: the app's own login (MemberRepository against the
 * backend stand-in) stores his session and row, location is allowed, then MainActivity starts (with
 * [uri] as its link) and the home screen is waited for.
 */
fun signedIn(compose: ComposeTestRule, uri: String? = null, memberId: String = "1000001", pin: String = "123456"): AppRunner {
    AppRunner.startBackend()
    val app = ApplicationProvider.getApplicationContext<App>()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )
    val component = app.generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl
    runBlocking { (component.memberRepositoryProvider.get() as MemberRepository).memberLogIn(memberId, pin, "installation-1") }
    return AppRunner(compose).launch(uri)
}

/** Waits up to 10 s for [done] (the app's calls and Braze's run off the main thread). */
fun AppRunner.waitFor(done: () -> Boolean): Boolean {
    repeat(40) {
        if (done()) return true
        step("wait:250")
    }
    return done()
}
