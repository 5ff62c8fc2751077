package com.cydera.rwmanila.viewdata

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import helpers.DatabaseHelper
import java.io.File
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import parsers.AppThumbParser
import savers.RestoDataSaver
import services.DataSync
import stubs.lists.ListsStandIn
import tasks.HotelListSaver

/**
 * The list sites' lists reach the tables the list screens read (ApiClient pointed at the lists stand-in with
 * lists.url, the models, the savers), and a failed download leaves the stored list as it was.
 */
@RunWith(RobolectricTestRunner::class)
class ListSitesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val lists = ListsStandIn()
    /**
     * Read when JUnit creates the instance for each test, before start overwrites the property.
     */
    private val saved: String? = System.getProperty("lists.url")

    @Before
    fun start() {
        System.setProperty("lists.url", lists.start(0))
    }

    @After
    fun stop() {
        lists.stop()
        // The stand-in that ViewStandIns started for the other tests stays theirs.
        if (saved == null) System.clearProperty("lists.url") else System.setProperty("lists.url", saved)
    }

    /**
     * Each row becomes its columns as strings. generateSequence ends at the first null, which
     * comes once moveToNext finds no more rows.
     */
    private fun rows(sql: String): List<List<String?>> =
        DatabaseHelper.getInstance(context).readableDatabase.rawQuery(sql, null).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
        }

    @Test
    fun hotelListIsSavedAsTheScreenReadsIt() {
        val site = "https://www.hotelportal.example"
        // execute runs the call synchronously, and body is null on an error response.
        val hotels = ApiClient.getClient(site).getHotelListObjects("$site/rest/hotels").execute().body()
        assertNotNull(hotels)

        // Saved twice: the table holds the site's list once, not twice.
        HotelListSaver(context, hotels).save()
        HotelListSaver(context, hotels).save()

        val saved = rows("SELECT nid, node_title, field_overview FROM hotel_list ORDER BY node_title")
        assertEquals(hotels!!.size, saved.size)
        // Ordering by node_title makes the first row a known hotel whatever the insert order.
        assertEquals(listOf("601", "Bayview Hotel", "Rooms facing the bay, five minutes from the casino."), saved[0])
    }

    @Test
    fun cuisinesAreKeptAsTheCuisineMenuTakesThemApart() {
        // A restaurant's cuisines come as a JSON array.
        val seed = File.createTempFile("lists", ".json").apply {
            writeText("""{"paths":{"/rest/restaurants":[{"nid":"201","field_cuisine_category":["American","Seafood"]}]}}""")
        }
        val seeded = ListsStandIn(seed.toPath())
        System.setProperty("lists.url", seeded.start(0))
        val site = "https://www.casino-hotel.example"
        val restaurants = try {
            ApiClient.getClient(site).getRestoListObjects("$site/rest/restaurants").execute().body()
        } finally {
            seeded.stop()
        }

        RestoDataSaver(context, restaurants).save()

        val cuisines = rows("SELECT field_cuisine_category FROM resto_list WHERE nid = '201'")[0][0]!!
        // The column holds the list as "[American, Seafood]", so dropping the brackets and
        // splitting on ", " gives the two cuisines back.
        assertEquals(listOf("American", "Seafood"), cuisines.substring(1, cuisines.length - 1).split(", "))
    }

    @Test
    fun failedDownloadsKeepTheStoredRows() {
        AppThumbParser(context, """[{"nid":"1","title":"Movies","startDate":"2025-01-01 00:00:00"}]""").parse()
        val broken = AppThumbParser(context, "<html>Not found</html>")
        // The HTML body fails to parse and must leave the row from the first parse as it was.
        broken.parse()
        assertTrue(broken.hasError())
        assertEquals(listOf(listOf<String?>("1", "Movies")), rows("SELECT nid, title FROM menu_dashboard_appthumb"))

        DatabaseHelper.getInstance(context).writableDatabase.execSQL(
            "INSERT INTO coupon (nid, node_title) VALUES ('5', 'Free coffee')")
        var outcome: Exception? = null
        var done = false
        // The coupon site answers 404 here: the sync reports it and the stored coupons stay.
        lists.stop()
        DataSync.sync(DatabaseHelper.getInstance(context), context) { e -> outcome = e; done = true }
        val until = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, idling the paused main looper each time so that callbacks
        // posted to the main thread run.
        while (!done && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done)
        assertNotNull(outcome)
        assertEquals(listOf(listOf<String?>("5", "Free coffee")), rows("SELECT nid, node_title FROM coupon"))
    }
}
