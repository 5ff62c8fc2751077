package com.cydera.rwmanila.mkiosk

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import com.cydera.rwmanila.appComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import com.cydera.rwmanila.AppRunner
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn
import java.io.File
import java.nio.file.Path

/**
 * The rules and flows the home screen rests on, each against a backend stand-in seeded for it: an
 * active block message is shown; a session the server refuses ends in a dialog that sends the member
 * to sign in; an easy-promos banner signs the member in to its promo and shows the voucher code.
 */
@RunWith(RobolectricTestRunner::class)
class MKioskRulesTest {
    @get:Rule val compose = appComposeRule()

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
        val app = signedIn(compose)
        app.waitFor { "THE APP IS UNDER MAINTENANCE. PLEASE TRY AGAIN LATER." in app.texts() }
        assertTrue(app.texts().toString(), "THE APP IS UNDER MAINTENANCE. PLEASE TRY AGAIN LATER." in app.texts())
    }

    @Test
    fun aRefusedSessionSendsTheMemberToSignIn() {
        seeded { it.getAsJsonObject("settings").addProperty("sessionMinutes", 0) }
        val app = signedIn(compose)
        val refused = listOf("Your session is no longer valid. Please sign in again.", "Your session has expired. Please sign in again.")
        app.waitFor { app.texts().any { it in refused } }
        assertTrue(app.texts().toString(), app.texts().any { it in refused })
        app.step("tap:OK")
        assertTrue(app.texts().toString(), "Sign In" in app.texts())
    }

    /** A phone-sized screen, on which the top banners stand clear of the bottom bar. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun anEasyPromosBannerSignsInToThePromoAndShowsItsVoucherCode() {
        // The promo sign-in takes the last name from the brackets of the member's name.
        seeded { seed -> seed.getAsJsonArray("members")[0].asJsonObject.addProperty("name", "Juan [Dela Cruz]") }
        val app = signedIn(compose)
        app.waitFor { "JUAN [DELA CRUZ]" in app.texts() }
        val pager = SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)
        compose.onNode(pager, useUnmergedTree = true).performScrollToIndex(1)
        app.settle()
        compose.onNodeWithContentDescription("https://rewards.example/promos/spin", useUnmergedTree = true).performClick()
        app.waitFor { "Voucher code" in app.texts() }
        val texts = app.texts()
        assertTrue(texts.toString(), "Voucher code" in texts && texts.any { it.matches(Regex("[0-9a-f]{32}")) })
        app.step("tap:OK")
        assertTrue(app.texts().toString(), "Voucher code" !in app.texts() && "JUAN [DELA CRUZ]" in app.texts())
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
