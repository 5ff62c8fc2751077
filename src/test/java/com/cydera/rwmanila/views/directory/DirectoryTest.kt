package com.cydera.rwmanila.views.directory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.SelectStoreActivity
import com.cydera.rwmanila.mallmap.MallMapPagerActivity
import com.cydera.rwmanila.mallmap.MallMapView
import com.cydera.rwmanila.views.directory.ViewSteps.tap
import com.cydera.rwmanila.views.directory.ViewSteps.texts
import com.cydera.rwmanila.views.directory.ViewSteps.until
import helpers.DatabaseHelper
import mapdata.MapSubTypes
import network.ApiClient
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

/**
 * The directory's store picker (categories, a category's stores, search; the store handed back) and the mall map
 * (the route over MallMap_Nodes and MallMap_Edges, one page per floor, drawn on the floor image), on the mall map
 * that the list sites' stand-in serves.
 */
@RunWith(RobolectricTestRunner::class)
class DirectoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun mallMap() {
        ViewStandIns.reset()
        // As the way finder stores it before the picker opens.
        val site = "https://store.leisure-app.example"
        val info = ApiClient.create("https://api.leisure-app.example")
            .getMapInfo(site + context.getString(R.string.get_map_info)).execute().body()!!.string()
        MapSubTypes(context, info).save()
    }

    /**
     * Asserts the picker ended with RESULT_OK and is finishing, then returns the four extras by
     * key; a missing extra maps to null.
     */
    private fun picked(activity: Activity): Map<String, String?> {
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertTrue(activity.isFinishing)
        val data = result.resultIntent
        return listOf("nid", "title", "location", "field_teaser_image").associateWith { data.getStringExtra(it) }
    }

    @Test
    fun storePickedInItsCategoryIsHandedBack() {
        val picker = Robolectric.buildActivity(SelectStoreActivity::class.java).setup().get()
        assertEquals(
            listOf("Directory", "Hotels", "Restaurants", "Banking", "Entertainment", "Health & Wellness", "Shopping", "Others"),
            texts(picker).dropLast(1)
        )

        tap(picker, "Shopping")
        assertTrue(texts(picker).containsAll(listOf("Style Boutique", "Gadget Hub")))
        // City Bank sits under Banking, so it must not appear among the Shopping stores.
        assertTrue("City Bank" !in texts(picker))

        tap(picker, "Style Boutique")
        // The image extra is built from the lists.url system property, so the expected value is
        // computed the same way.
        assertEquals(
            mapOf("nid" to "704", "title" to "Style Boutique", "location" to "1",
                "field_teaser_image" to System.getProperty("lists.url") + "/img/n704.png"),
            picked(picker)
        )
    }

    @Test
    fun storeFoundBySearchIsHandedBack() {
        val picker = Robolectric.buildActivity(SelectStoreActivity::class.java).setup().get()
        picker.requireViewById<View>(R.id.mrlMenuSearch).performClick()
        picker.requireViewById<EditText>(R.id.etMainSearch).setText("arc")
        // Search results arrive after typing, so the test polls for the match; "arc" matches
        // Arcade Zone.
        until { "Arcade Zone" in texts(picker) }

        tap(picker, "Arcade Zone")
        assertEquals("702", picked(picker)["nid"])
    }

    /**
     * The start is always nid 701, titled City Bank; only the destination changes between tests.
     */
    private fun mallMap(from: String, to: String, toTitle: String): MallMapPagerActivity {
        val intent = Intent(context, MallMapPagerActivity::class.java)
            .putExtra("from_nid", from).putExtra("from_title", "City Bank")
            .putExtra("to_nid", to).putExtra("to_title", toTitle).putExtra("to_location", "2")
        val map = Robolectric.buildActivity(MallMapPagerActivity::class.java, intent).setup().get()
        // The pager's adapter is set only after the route is computed, so the test waits for it.
        until { map.requireViewById<ViewPager>(R.id.pager).adapter != null }
        return map
    }

    @Test
    fun routeToAnotherFloorTakesOnePagePerFloor() {
        val map = mallMap("701", "702", "Arcade Zone")
        val pager = map.requireViewById<ViewPager>(R.id.pager)

        // A route across floors gives one page per floor it crosses: two here.
        assertEquals(2, pager.adapter!!.count)
        assertTrue(texts(map).containsAll(listOf("City Bank", "Arcade Zone", "Take the Escalator at G/F Newport Mall")))
        map.requireViewById<View>(R.id.ivNext).performClick()
        until { pager.currentItem == 1 }
        assertTrue("Get off Escalator at 2nd floor Newport Mall" in texts(map))

        // The route is drawn on the floor's image once its walk-in animation is over.
        until(200) { routeDrawn(map) }

        // The destination is the way finder's most recent location.
        DatabaseHelper.getInstance(context).readableDatabase
            .rawQuery("SELECT nid, title, location FROM recent_locations", null).use {
                assertTrue(it.moveToFirst())
                assertEquals(listOf("702", "Arcade Zone", "2"), (0..2).map { i -> it.getString(i) })
            }
    }

    @Test
    fun routeOnOneFloorIsOnePageWithoutGuide() {
        val map = mallMap("701", "704", "Style Boutique")

        assertEquals(1, map.requireViewById<ViewPager>(R.id.pager).adapter!!.count)
        // With a single page there is no guide to show, so it is GONE.
        assertEquals(View.GONE, map.requireViewById<View>(R.id.rlGuide).visibility)
    }

    @Test
    fun aPanStartingOnTheConnectorStaysOnTheFloor() {
        val map = mallMap("701", "702", "Arcade Zone")
        val pager = map.requireViewById<ViewPager>(R.id.pager)
        until(200) { routeDrawn(map) }

        // The first floor's connector: the end marker, the last picture drawn over its floor.
        var page: View? = null
        var connector = PointF()
        for (view in views(map.window.decorView).filterIsInstance<MallMapView>()) {
            view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
                // Each drawBitmap call overwrites the stored view and centre, so what remains
                // after drawing is the last bitmap drawn, the end marker.
                override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) {
                    page = view
                    connector = PointF(left + bitmap.width / 2f, top + bitmap.height / 2f)
                }
            })
        }
        // A 100 px drag from it pans the map; it is no tap on the connector.
        val x = connector.x + if (connector.x > page!!.width / 2) -100 else 100
        listOf(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, connector.x, connector.y, 0),
            MotionEvent.obtain(0, 300, MotionEvent.ACTION_MOVE, x, connector.y, 0),
            MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, x, connector.y, 0)).forEach { page!!.dispatchTouchEvent(it) }
        // Runs the looper for one step so anything the touch posted is handled before the page is
        // checked.
        until { true }
        // The pager must still be on the first floor's page.
        assertEquals(0, pager.currentItem)
    }

    /**
     * Lists the tree depth first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Whether a floor page draws the route (its green line over the floor image). */
    private fun routeDrawn(activity: Activity): Boolean {
        var drawn = false
        // Stops at each MallMapView without descending into it, and collects every floor page in
        // the tree.
        fun pages(view: View): List<View> = when {
            view is MallMapView -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { pages(view.getChildAt(it)) }
            else -> emptyList()
        }
        for (page in pages(activity.window.decorView)) {
            page.draw(object : Canvas(Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)) {
                override fun drawPath(path: Path, paint: Paint) {
                    // Counts only a non-empty path drawn in the route's colour; super still draws,
                    // so the page renders as usual.
                    if (paint.color == 0xFF009639.toInt() && !path.isEmpty) drawn = true
                    super.drawPath(path, paint)
                }
            })
        }
        return drawn
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
