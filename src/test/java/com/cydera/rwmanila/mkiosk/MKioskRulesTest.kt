package com.cydera.rwmanila.mkiosk

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.cydera.rwmanila.AppRunner
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn
import java.io.File
import java.nio.file.Path

/**
 * The rules the home screen rests on, each against a backend stand-in seeded for it: an active block
 * message is shown; a session the server refuses ends in a dialog that sends the member to sign in.
 */
@RunWith(RobolectricTestRunner::class)
class MKioskRulesTest {
    @get:Rule val compose = createEmptyComposeRule()

    private var backend: BackendStandIn? = null
    private var previousUrl: String? = null

    /** Starts a stand-in on a copy of the default seed changed by [edit], and points the app at it. */
    private fun seeded(edit: (JsonObject) -> Unit) {
        AppRunner.startBackend()
        val seed = JsonParser.parseString(defaultSeed().readText()).asJsonObject
        edit(seed)
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        backend = BackendStandIn(file.toPath()).also {
            previousUrl = System.getProperty("backend.url")
            System.setProperty("backend.url", it.start(0))
        }
    }

    @After
    fun restore() {
        backend?.stop()
        previousUrl?.let { System.setProperty("backend.url", it) }
    }

    @Test
    fun anActiveBlockMessageIsShown() {
        seeded { it.getAsJsonObject("appBlockMessage").addProperty("isActive", true) }
        val app = MKioskHomeTest.signIn(AppRunner(compose).launch())
        assertTrue(app.texts().toString(), "THE APP IS UNDER MAINTENANCE. PLEASE TRY AGAIN LATER." in app.texts())
    }

    @Test
    fun aRefusedSessionSendsTheMemberToSignIn() {
        seeded { it.getAsJsonObject("settings").addProperty("sessionMinutes", 0) }
        val app = MKioskHomeTest.signIn(AppRunner(compose).launch())
        assertTrue(app.texts().toString(), "Invalid session" in app.texts())
        app.step("tap:OK")
        assertTrue(app.texts().toString(), "Sign In" in app.texts())
    }

    private fun defaultSeed(): File {
        var dir: Path? = Path.of("").toAbsolutePath()
        while (dir != null) {
            val seed = dir.resolve("stubs/backend/seed.json").toFile()
            if (seed.isFile) return seed
            dir = dir.parent
        }
        error("stubs/backend/seed.json not found")
    }
}
