package com.cydera.rwmanila.s6

import android.app.Application
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.App
import com.cydera.rwmanila.AppRunner
import com.cydera.rwmanila.DaggerApp_HiltComponents_SingletonC
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStandIn
import java.nio.file.Files
import java.nio.file.Path

/** The member these tests sign in as (seeded in the stand-in), and the name the app shows for him. */
const val MEMBER_ID = "1000001"
const val MEMBER_PIN = "123456"
const val MEMBER_NAME = "Juan Dela Cruz"

/** The login form as a member fills it in; waits for the home screen, or for the form to stay (a refusal). */
fun AppRunner.login(memberId: String = MEMBER_ID, pin: String = MEMBER_PIN) {
    listOf("type:Member ID=$memberId", "type:PIN=$pin", "tap:Login").forEach(::step)
    waitFor { showsHome() }
}

/** From the sign-in screen: Sign In, then the login form. */
fun AppRunner.signIn(memberId: String = MEMBER_ID, pin: String = MEMBER_PIN) {
    step("tap:Sign In")
    login(memberId, pin)
}

/** The signed-in home screen: the kiosk with the member's name, its tab of the bottom bar current. */
fun AppRunner.showsHome(): Boolean {
    val texts = texts()
    val kioskTab = ApplicationProvider.getApplicationContext<Application>().getString(R.string.epic_rewards_mcity_kiosk)
    return kioskTab in texts && texts.any { it.equals(MEMBER_NAME, ignoreCase = true) }
}

/** The kiosk's settings button (an icon, named by its content description). */
fun AppRunner.openSettings() {
    compose.onNodeWithContentDescription("Settings", useUnmergedTree = true).performClick()
    settle()
}

/** The stored preferences of the running app, as its component hands them out. */
fun preferences(): ISharedPreference {
    val app = ApplicationProvider.getApplicationContext<App>()
    return (app.generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl).preferencesProvider.get() as ISharedPreference
}

/** The HTTP status the stand-in answers to [path] with [token] as the session, the way the app calls it. */
fun standInStatus(path: String, token: String): Int {
    val request = Request.Builder()
        .url(System.getProperty("backend.url") + "server/v2/api/app/" + path)
        .header("x-access-token", token)
        .post("{}".toRequestBody("application/json".toMediaType()))
        .build()
    return OkHttpClient().newCall(request).execute().use { it.code }
}

/** Waits up to 5 s for [done]: the member's row is stored in Room off the main thread. */
fun AppRunner.waitFor(done: () -> Boolean) {
    repeat(25) {
        if (done()) return
        step("wait:200")
    }
}

/**
 * Waits for [text] on a screen that has just opened. A screen asks for its data and then starts collecting the answer
 * (one frame on a device); Robolectric's test dispatcher can deliver the answer in between, and it is dropped, so the
 * user opens the screen again with the steps [reopen].
 */
fun AppRunner.waitOrReopen(text: String, vararg reopen: String) {
    waitFor { text in texts() }
    if (text !in texts()) {
        reopen.forEach(::step)
        waitFor { text in texts() }
    }
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

fun AppRunner.switchIsOn(label: String) =
    switchOf(label).fetchSemanticsNode().config[SemanticsProperties.ToggleableState] == ToggleableState.On

/**
 * A stand-in of its own, seeded from stubs/backend/seed.json with [change] applied to the seed, which
 * the app then talks to (backend.url); [close] puts the shared one back.
 */
class SeededBackend(change: (JsonObject) -> Unit) : AutoCloseable {
    private val previous = System.getProperty("backend.url")
    private val backend: BackendStandIn

    init {
        val seed = JsonParser.parseString(Files.readString(seedFile())).asJsonObject
        change(seed)
        val file = Files.createTempFile("seed", ".json")
        Files.writeString(file, seed.toString())
        backend = BackendStandIn(file)
        System.setProperty("backend.url", backend.start(0))
    }

    override fun close() {
        backend.stop()
        if (previous == null) System.clearProperty("backend.url") else System.setProperty("backend.url", previous)
    }

    private fun seedFile(): Path {
        var dir: Path? = Path.of("").toAbsolutePath()
        while (dir != null && !Files.isRegularFile(dir.resolve("stubs/backend/seed.json"))) dir = dir.parent
        return checkNotNull(dir).resolve("stubs/backend/seed.json")
    }
}
