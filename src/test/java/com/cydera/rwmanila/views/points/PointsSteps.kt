package com.cydera.rwmanila.views.points

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.views.directory.ViewSteps
import com.google.gson.JsonParser
import models.MemberLoginResult
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import sync.AccountSyncer
import theme.ThemeUtils
import java.io.File
import java.util.concurrent.TimeUnit

/** Steps shared by the points, vouchers and raffle screens' tests (the View-based version on the Parse stand-in). */
object PointsSteps {

    /** A seeded member's PIN as stubs/backend/seed.json has it (the Parse stand-in serves the same members). */
    fun pin(memberId: String): String {
        var dir: File? = File("").absoluteFile
        while (dir != null && !File(dir, "stubs/backend/seed.json").isFile) dir = dir.parentFile
        return JsonParser.parseString(File(dir, "stubs/backend/seed.json").readText()).asJsonObject
            .getAsJsonArray("members").map { it.asJsonObject }
            .first { it["memberId"].asString == memberId }["pin"].asString
    }

    /** Signs the member in as the app does (memberLogIn, the answer stored as the member). */
    fun signIn(memberId: String = "1000001") {
        val context: Context = ApplicationProvider.getApplicationContext()
        ThemeUtils.setMemberId(memberId)
        ThemeUtils.setPin(pin(memberId))
        val task = AccountSyncer.sync(context, null)
        assertTrue(task.waitForCompletion(30, TimeUnit.SECONDS))
        assertTrue("sign-in failed: ${task.error}", !task.isFaulted)
        MemberLoginResult(context, task.result, memberId, pin(memberId), "1")
    }

    /** Runs the main looper (and the app's delays, [step] ms at a time) until [done] holds, at most 30 s. */
    fun until(step: Long = 50, done: () -> Boolean) = ViewSteps.until(step, done)

    fun texts(view: View): List<String> = ViewSteps.texts(view)

    fun texts(activity: Activity): List<String> = ViewSteps.texts(activity)

    /** The view under [view] showing [text]. */
    fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The row of [list] that shows [text]. */
    fun row(list: ViewGroup, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { find(it, text) != null }

    /** The activity that [activity] started last (its intent, to be started next). */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}
