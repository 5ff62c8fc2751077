package com.cydera.rwmanila.views.hub

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.FragmentContainerActivity
import com.cydera.rwmanila.activities.LoginSplashActivity
import com.cydera.rwmanila.activities.PrivacyPolicyActivity
import com.cydera.rwmanila.activities.PrivacyPolicyNewActivity
import com.cydera.rwmanila.activities.WelcomePromoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.views.ViewStandIns
import theme.ThemeUtils

/**
 * The pages other screens open: the fragment container by its source (about, a web page, its sign-out), the welcome
 * promo, the privacy policy and the sign-up's terms.
 */
@RunWith(RobolectricTestRunner::class)
class ContainerAndPagesTest {
    /**
     * The application context builds every intent here and is cast to Application where its shadow
     * is needed.
     */
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Before
    fun reset() = ViewStandIns.reset()

    /**
     * Starts the container as another screen would: the source extra picks the page and param1
     * carries its address, left empty for sources that load none.
     */
    private fun container(source: String, url: String = "") = Screens.start(FragmentContainerActivity::class.java,
        Intent(context, FragmentContainerActivity::class.java).putExtra("fragment_source", source).putExtra("param1", url))

    @Test
    fun containerShowsThePageItsSourceNamesAndSignsOut() {
        val about = container("about")
        assertTrue(Screens.texts(about).containsAll(listOf("About", "Privacy policy", "Sign up for free")))
        Screens.tap(about, "Privacy policy")
        // Screens.started pops the shadow's queue of started intents, so each call sees the start
        // after the one read before.
        assertEquals(PrivacyPolicyActivity::class.java.name, Screens.started(about)?.component?.className)

        val web = container("CUSTOM_BLOCK", "https://rewards.example/signup")
        assertEquals("https://rewards.example/signup", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // the page's file input opens the chooser with the camera only (storage is never granted from Android 13)
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        // Starts as an empty array rather than null, so the null asserted after the cancel proves
        // the callback ran with null.
        var files: Array<Uri>? = arrayOf()
        // Calls the page's chrome client directly, as the WebView would for a file input; the
        // lambda receives what the page would get, and the view and chooser params are passed as
        // null.
        shadowOf(web.findViewById<WebView>(R.id.webView)).webChromeClient!!.onShowFileChooser(null, { files = it }, null)
        val chooser = Screens.started(web)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The camera capture intent is the chooser's first initial intent; its output is asserted
        // to be a content URI, since Android rejects file URIs handed to other apps.
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        assertEquals("content", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)?.scheme)
        // Delivers a cancelled result for the chooser back to the container, as the system would
        // after the user backs out.
        shadowOf(web).receiveResult(chooser, Activity.RESULT_CANCELED, null)
        assertEquals(null, files)
        val millions = container("EPIC_MILLIONS", "https://rewards.example/millions")
        assertTrue("Epic Millions" in Screens.texts(millions))
        assertEquals("https://rewards.example/millions", shadowOf(millions.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // A member is needed before the profile page, whose sign-out clears the flag checked
        // below.
        Screens.signIn("1000001")
        val profile = container("update_profile")
        Screens.tap(profile, "Sign out of your member account")
        Screens.tap(profile, "Yes")
        assertFalse(ThemeUtils.isLoggedIn())
        assertEquals(LoginSplashActivity::class.java.name, Screens.started(profile)?.component?.className)
        // After starting the login gate the container finishes itself.
        assertTrue(profile.isFinishing)
    }

    @Test
    fun welcomePromoShowsItsPageAndCloses() {
        // The promo arrives as a list of one map under p_arrlist; the teaser image field holds two
        // names joined by a pipe.
        val promo = hashMapOf("node_title" to "Welcome", "field_wp_promo_code" to "WELCOME10", "field_teaser_image" to "a.png|b.png",
            "body" to "<p>Hello</p>", "field_link_to_page" to "https://rewards.example/welcome", "field_wp_validity_date" to "2030-12-31",
            "field_wp_frequency" to "once")
        val page = Screens.start(WelcomePromoActivity::class.java,
            Intent(context, WelcomePromoActivity::class.java).putExtra("p_arrlist", arrayListOf(promo)))
        val web = page.findViewById<WebView>(R.id.webViewBody)
        val client = shadowOf(web).webViewClient
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<h2>Welcome</h2>"))

        // Loading the bundled ok_button address is caught by the client, which loads the promo's
        // page link instead.
        client.shouldOverrideUrlLoading(web, "file:///android_asset/ok_button")
        assertEquals("https://rewards.example/welcome", shadowOf(web).lastLoadedUrl)
        Screens.tap(page, "Close")
        assertTrue(page.isFinishing)
    }

    @Test
    fun privacyPagesLoadTheirAddresses() {
        val privacy = Screens.start(PrivacyPolicyActivity::class.java)
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(privacy.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // The agreement's address is read into RWMApp by the gate's configuration load, so the
        // gate runs first and is finished once the value arrives.
        val gate = Screens.start(LoginSplashActivity::class.java) // reads the sign-up configuration
        Screens.waitUntil { com.cydera.rwmanila.customs.RWMApp.membershipAgreement.isNotEmpty() }
        gate.finish()
        // launch starts from the application context, so its intent sits on the application's
        // shadow queue, read on the next line.
        PrivacyPolicyNewActivity.launch(context, "AGREEMENT") // as the sign-up form opens its terms
        val terms = Screens.start(PrivacyPolicyNewActivity::class.java, shadowOf(context as android.app.Application).nextStartedActivity)
        assertTrue("Membership Agreement" in Screens.texts(terms))
        assertEquals("https://rewards.example/agreement", shadowOf(terms.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
