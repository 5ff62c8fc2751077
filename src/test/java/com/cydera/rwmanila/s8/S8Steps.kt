package com.cydera.rwmanila.s8

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onAllNodesWithContentDescription
import com.cydera.rwmanila.AppRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.camera.CameraStandIn

/** Opens [link] as the launch intent's deep link and signs in on the login form it shows, as a seeded member. */
fun AppRunner.openSignedIn(link: String, memberId: String = "1000001", pin: String = "123456"): AppRunner {
    launch(link)
    listOf("wait", "type:Member ID=$memberId", "type:PIN=$pin", "tap:Login", "wait").forEach(::step)
    return this
}

/**
 * Holds [text] as a QR code before the scanner's camera (the camera stand-in), frame after frame as a camera shows it, each
 * followed by the screen's short pause, until the screen answers (its texts change or a toast shows); on a busy machine a
 * single frame was at times not taken.
 */
fun AppRunner.scan(text: String) {
    val before = texts()
    val toasts = ShadowToast.shownToastCount()
    repeat(5) {
        CameraStandIn.showQrCode(controller.get().window.decorView, text)
        step("wait")
        compose.mainClock.advanceTimeBy(500)
        settle()
        if (texts() != before || ShadowToast.shownToastCount() > toasts) return
    }
}

/** The text of the QR code on screen (the QR image is described by its text), or null. */
fun AppRunner.qrCode(): String? =
    compose.onAllNodesWithContentDescription("QRC-", substring = true, useUnmergedTree = true).fetchSemanticsNodes()
        .firstOrNull()?.config?.get(SemanticsProperties.ContentDescription)?.first()

/** Lets the screen's clock run on by [millis] (countdowns and timeouts). */
fun AppRunner.advance(millis: Long) {
    compose.mainClock.advanceTimeBy(millis)
    settle()
}

/** The HTML the screen's web view last loaded. */
fun AppRunner.webViewHtml(): String {
    fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val webView = checkNotNull(find(controller.get().window.decorView)) { "no web view on screen" }
    return shadowOf(webView).lastLoadDataWithBaseURL?.data.orEmpty()
}

/** From the e-wallet: Redeem on the promo points wallet, then the merchant's QR code before the scanner. */
fun AppRunner.openPayWithPoints(merchantApplication: String = "MERCHANT-CAFE-01") {
    step("tap:Redeem")
    scan(merchantApplication)
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
