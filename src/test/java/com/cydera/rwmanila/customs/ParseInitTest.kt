package com.cydera.rwmanila.customs

import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.App
import com.parse.Parse
import com.parse.ParseCloud
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/**
 * The application (App, an RWMApp) initializes Parse with the server and application id that
 * parse.url and parse.appId name, and binds it to itself even when an earlier application of this
 * JVM (an earlier test's) initialized it.
 */
@RunWith(RobolectricTestRunner::class)
class ParseInitTest {

    @Test
    fun parseServesThisApplicationFromTheSetServer() {
        assertSame(ApplicationProvider.getApplicationContext<App>(), Parse.getApplicationContext())
        // The server answers a cloud function with the application id it was sent.
        assertEquals("app-under-test", ParseCloud.callFunction<String>("whoami", emptyMap<String, Any>()))
    }

    companion object {
        private lateinit var server: HttpServer
        private val saved = mutableMapOf<String, String?>()

        @JvmStatic
        @BeforeClass
        fun server() {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/parse/functions/whoami") { exchange ->
                val appId = exchange.requestHeaders.getFirst("X-Parse-Application-Id")
                val body = "{\"result\":\"$appId\"}".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            server.start()
            for (key in listOf("parse.url", "parse.appId")) saved[key] = System.getProperty(key)
            System.setProperty("parse.url", "http://127.0.0.1:${server.address.port}/parse/")
            System.setProperty("parse.appId", "app-under-test")
        }

        @JvmStatic
        @AfterClass
        fun restore() {
            server.stop(0)
            saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        }
    }
}
