package com.cydera.rwmanila.data

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.App
import com.cydera.rwmanila.AppRunner
import com.cydera.rwmanila.DaggerApp_HiltComponents_SingletonC
import com.cydera.rwmanila.data.repository.member.MemberRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Login through the app's own component (MemberRepository, ApiService, Room, preferences) against the
 * backend stand-in: the session token goes to the preferences and the member to Room.
 */
@RunWith(RobolectricTestRunner::class)
class MemberLoginTest {
    private val component
        get() = ApplicationProvider.getApplicationContext<App>().generatedComponent()
            as DaggerApp_HiltComponents_SingletonC.SingletonCImpl
    private val repository get() = component.memberRepositoryProvider.get() as MemberRepository
    private val prefs get() = component.preferencesProvider.get() as ISharedPreference

    @Before
    fun backend() {
        AppRunner.startBackend()
        // A device always has an ANDROID_ID (the device header); Robolectric's has none until given one.
        val resolver = ApplicationProvider.getApplicationContext<Context>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @Test
    fun loginStoresSessionTokenAndMember() = runBlocking {
        repository.memberLogIn(email = "1000001", password = "123456", installationId = "installation-1")

        assertTrue(prefs.getSessionToken().isNotBlank())
        assertEquals("1000001", prefs.getMemberId())
        assertEquals("123456", prefs.getMemberPin())
        assertEquals("Mr. Juan Dela Cruz", repository.getMember(prefs.getMemberId())!!.nameWithTitle)
        // The stored token is the live session on the backend.
        assertTrue(repository.apiService.checkSessionToken(prefs.getSessionToken()).isSuccessful)
    }

    @Test
    fun refusedLoginStoresNothing() {
        val error = assertThrows(IllegalStateException::class.java) {
            runBlocking { repository.memberLogIn(email = "1000001", password = "0000", installationId = "installation-1") }
        }

        assertTrue(error.message!!.contains("INVALID_CREDENTIALS"))
        assertEquals("", prefs.getSessionToken())
        assertNull(runBlocking { repository.getMemberById("1000001") })
    }
}
