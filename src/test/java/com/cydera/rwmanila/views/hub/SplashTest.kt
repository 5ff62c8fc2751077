/*
 * Starts SplashActivity with the VideoPlayback shadow registered through Config, checks the video
 * URI it sets and that nothing starts before the main looper is idled past the video, then expects
 * the hub started and the splash finishing.
 */
package com.cydera.rwmanila.views.hub

import android.widget.VideoView
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.MainActivity
import com.cydera.rwmanila.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.views.VideoPlayback

/** The splash plays the bundled video by its pinned number, then opens the hub and closes. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VideoPlayback::class])
class SplashTest {

    @Test
    fun splashPlaysItsVideoThenOpensTheHub() {
        val splash = Screens.start(SplashActivity::class.java)
        val video = shadowOf(splash.findViewById<VideoView>(R.id.vvAnimation))
        // The video's resource number is written out here, and the next line checks that it still
        // names the bundled entry, so a shift in generated resource ids fails there.
        assertEquals("android.resource://${splash.packageName}/2131820608", video.videoURIString)
        assertEquals("splash_video", splash.resources.getResourceEntryName(2131820608))
        assertNull(Screens.started(splash))

        Screens.idle(1500) // the video's second

        // After the idle the splash has started the hub and finished.
        assertEquals(MainActivity::class.java.name, Screens.started(splash)?.component?.className)
        assertTrue(splash.isFinishing)
    }
}
