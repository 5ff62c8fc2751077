/*
 * Opens the status points screen for a signed-in member and checks the current tier, the six tier
 * cards, the progress bar toward the next tier and the custom block at the bottom. The block's
 * WebView is found by walking the block's views level by level, and its HTML is read through the
 * shadow.
 */
package com.cydera.rwmanila.views.points

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.TierPointsActivity
import com.cydera.rwmanila.views.points.PointsSteps.signIn
import com.cydera.rwmanila.views.points.PointsSteps.texts
import com.cydera.rwmanila.views.points.PointsSteps.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.views.ViewStandIns

/** Status points (View-based version) on the Parse stand-in: the tier cards, the progress to the next tier, the block message. */
@RunWith(RobolectricTestRunner::class)
class TierPointsViewTest {

    @Before
    fun reset() = ViewStandIns.reset()

    @Test
    fun memberSeesHisTierTheNextOneAndTheBlockMessage() {
        signIn("1000001")
        val screen = Robolectric.buildActivity(TierPointsActivity::class.java).setup().get()
        until { screen.requireViewById<TextView>(R.id.tvCurrentTier).text.toString() == "GOLD" }
        assertEquals(6, screen.requireViewById<RecyclerView>(R.id.cardCoverFlow).adapter!!.itemCount)
        // The leading space before the next tier's name is part of the text shown.
        assertTrue(texts(screen).containsAll(listOf(" ROSE GOLD", "2,650", "2,999", "You are 350 status points away from the next tier.")))
        val progress = screen.requireViewById<ProgressBar>(R.id.progressTier)
        // The bar's max is the 2,999 shown on screen, and its progress is the member's 2,650.
        assertEquals(2999 to 2650, progress.max to progress.progress)

        val block = screen.requireViewById<ViewGroup>(R.id.flBottomCustomBlock)
        // The block is filled asynchronously, so the test waits for its first child.
        until { block.childCount > 0 }
        // generateSequence yields one level of the tree at a time, made of the children of every
        // ViewGroup in the level before. It stops when a level is empty, because ifEmpty turns
        // that into null. Flattening the levels walks the tree breadth-first, and the first
        // WebView found is taken.
        val web = generateSequence(listOf(block.getChildAt(0))) { level -> level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
            .flatten().filterIsInstance<WebView>().first()
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL!!.data.contains("Tier points are updated daily."))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
