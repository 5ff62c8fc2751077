package com.cydera.rwmanila

import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * README's start command (not part of the test suite): starts the app and takes the steps given in
 * -Dsteps="step;step;..." (see AppRunner.step), printing the screen's texts and saving a picture after each.
 * A first step `uri:URI` is the launch intent's deep link. With a step `activity:NAME` or `parsepush:JSON` the steps go to
 * ViewRunner (the View-based version's screens), and the stand-ins of that version's servers start before the application.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h800dp", shadows = [stubs.views.VideoPlayback::class]) // narrow: on wider screens Robolectric keeps re-measuring a dialog with a text field
class AppStart {
    @get:Rule val compose = appComposeRule()

    @Test fun start() {
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        if (steps.any(::isViewStep)) return ViewRunner(compose).run(steps)
        val launchUri = steps.firstOrNull()?.takeIf { it.startsWith("uri:") }
        AppRunner.startBraze()
        val app = AppRunner(compose).launch(launchUri?.removePrefix("uri:"))
        app.report("start" + (launchUri?.let { " ($it)" } ?: ""), 0)
        (if (launchUri != null) steps.drop(1) else steps).forEachIndexed { i, step ->
            app.step(step)
            app.report(step, i + 1)
        }
    }

    companion object {
        /** Before the application starts: RWMApp points Parse at the stand-in when it is created. */
        @JvmStatic
        @BeforeClass
        fun standIns() {
            if (System.getProperty("steps").orEmpty().split(';').any(::isViewStep)) stubs.views.ViewStandIns.start()
        }

        /** A step of the View-based version: an activity of it started, or a Parse push (its receiver is that version's). */
        fun isViewStep(step: String) = step.trim().let { it.startsWith("activity:") || it.startsWith("parsepush:") }
    }
}
