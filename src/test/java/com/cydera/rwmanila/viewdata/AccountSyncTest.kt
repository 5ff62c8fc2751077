package com.cydera.rwmanila.viewdata

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import models.MemberLoginResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.views.ViewStandIns
import sync.AccountSyncer
import theme.ThemeUtils
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The stored member signs in again against the Parse stand-in (AccountSyncer) and the answer is stored as the
 * member (MemberLoginResult); a PIN the server refuses fails the sync.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSyncTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun reset() = ViewStandIns.reset()


    @Test
    fun storedMemberIsSignedInAgainAndStored() {
        ThemeUtils.setMemberId("1000001")
        ThemeUtils.setPin(pin)
        val task = AccountSyncer.sync(context, null)
        // waitForCompletion returns false on timeout, so the assert fails instead of reading an
        // unfinished result.
        assertTrue(task.waitForCompletion(30, TimeUnit.SECONDS))

        val result = MemberLoginResult(context, task.result, "1000001", pin, "1")

        assertFalse(result.hasError())
        assertEquals("Juan", ThemeUtils.getMemberFirstName())
        assertEquals("Dela Cruz", ThemeUtils.getMemberLastName())
        assertEquals("G1", ThemeUtils.getCardType())
        assertEquals(pin, ThemeUtils.getPin())
    }

    @Test
    fun refusedPinFailsTheSyncAndAnAnswerWithoutMemberIsAnError() {
        ThemeUtils.setMemberId("1000001")
        ThemeUtils.setPin("0000")
        val task = AccountSyncer.sync(context, null)
        assertTrue(task.waitForCompletion(30, TimeUnit.SECONDS))
        assertTrue(task.isFaulted)

        // This map has a message but no member, so MemberLoginResult reports that message as the
        // error and leaves the stored PIN unchanged.
        val result = MemberLoginResult(context, mapOf("message" to "Session expired."), "1000001", "0000", "1")
        assertTrue(result.hasError())
        assertEquals("Session expired.", result.errorMessage)
        assertEquals("0000", ThemeUtils.getPin())
    }

    companion object {
        /** Member 1000001's PIN as the stand-ins are seeded. */
        private val pin: String by lazy {
            // Walks up from the working directory to the first directory that holds the seed file,
            // so the tests run from either the module or the project root.
            var dir: File? = File("").absoluteFile
            while (dir != null && !File(dir, "stubs/backend/seed.json").isFile) dir = dir.parentFile
            JsonParser.parseString(File(dir, "stubs/backend/seed.json").readText()).asJsonObject
                .getAsJsonArray("members").map { it.asJsonObject }
                .first { it["memberId"].asString == "1000001" }["pin"].asString
        }

        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
