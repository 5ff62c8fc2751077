/*
 * Shows a web page inside a Compose screen by keeping one WebView alive across recompositions and
 * wrapping it in a scaffold with an app bar, an optional exit bar and a loading strip.
 * InternalWebScreen builds and configures the WebView once. Its client callbacks write into
 * Compose state (loading, canGoBack), and the scaffold reads that state on the next recomposition.
 * Link taps are routed by query parameter and scheme, either into the same view or out to other
 * apps through intents. Back presses from the system dispatcher or the bar step through page
 * history first, and only then call the caller's onBackPressed.
 */
package com.cydera.rwmanila.ui.internalweb

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Message
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebView.HitTestResult
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.net.toUri
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomAppBarWithRefresh
import com.cydera.rwmanila.ui.theme.getCustomColors
import com.cydera.rwmanila.utils.AnalyticsUtils
import java.util.Locale

/**
 * The url, source and initialShowBackButton arguments are read only on first composition, because
 * the remember blocks below have no keys. Passing a different url later does not reload the page.
 */
@Composable
fun InternalWebScreen(
    url: String,
    source: String,
    initialShowBackButton: Boolean,
    onBackPressed: () -> Unit,
) {
    val context = LocalContext.current
    var webUrl by remember { mutableStateOf(url) }
    var webSource by remember { mutableStateOf(source) }
    var showBackButton by remember { mutableStateOf(initialShowBackButton) }
    var progress by remember { mutableIntStateOf(0) }
    var loading by remember { mutableStateOf(true) }
    var canGoBack by remember { mutableStateOf(false) }

    // This is null when the composition has no dispatcher owner. System back is then not
    // intercepted, since the addCallback below uses a safe call.
    val backpressDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // The WebView is created once and kept for the life of this composition. Its callbacks write
    // to the state delegates above, so page events trigger recomposition of the bars.
    val webView = remember {
        WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            webViewClient = object : WebViewClient() {
                override fun onPageStarted(
                    view: WebView,
                    url: String,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    loading = true
                }

                // When there is history, canGoBack is set true. When there is none, it is cleared
                // only while showBackButton is true, so with showBackButton false a stale true can
                // remain. WebScreenContent ignores canGoBack in that mode, so this has no visible
                // effect.
                override fun onPageFinished(view: WebView, loadedUrl: String) {
                    loading = false
                    if (this@apply.canGoBack()) {
                        canGoBack = true
                    } else {
                        if (showBackButton) canGoBack = false
                    }
                }

                // Returning true means the request was handled here, either reloaded manually or
                // sent to another app. Returning false lets the WebView load it itself with
                // unchanged settings.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val CustomSettings: WebSettings = this@apply.settings
                    var language: String
                    val urlFromRequest = request.url.toString()
                    val urlQuerySanitizer = UrlQuerySanitizer()
                    // Unregistered parameters must be allowed, or hasParameter would report false
                    // for keys such as "int" and "nid" that were never registered with the
                    // sanitizer.
                    urlQuerySanitizer.setAllowUnregisteredParamaters(true)
                    urlQuerySanitizer.parseUrl(urlFromRequest)
                    // This takes the first configured locale, not Locale.getDefault() as used at
                    // creation. It only affects the fallback branch.
                    language = context.resources.configuration.locales.get(0).toLanguageTag()
                    if (urlQuerySanitizer.hasParameter("int")) {
                        // Clearing the user agent changes the shared settings, so the empty agent
                        // also applies to every later load until another branch overwrites it.
                        CustomSettings.userAgentString = ""
                        when (urlQuerySanitizer.getValue("int")) {
                            "1", "2" -> {
                                view.loadUrl(urlFromRequest)
                                return true
                            }

                            else -> {
                                if (!urlFromRequest.lowercase(Locale.getDefault())
                                        .startsWith("http://") && !urlFromRequest.lowercase(
                                        Locale.getDefault()
                                    )
                                        .startsWith("https://")
                                ) {
                                    val urlGeo =
                                        urlFromRequest
                                    val intentGeo =
                                        Intent(Intent.ACTION_VIEW, Uri.parse(urlGeo))
                                    // NEW_TASK lets startActivity launch from any Context, not
                                    // only from an Activity.
                                    intentGeo.addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                                    )
                                    context.startActivity(intentGeo)
                                    return true
                                } else {
                                    val urlGeo =
                                        urlFromRequest
                                    val intentGeo =
                                        Intent(Intent.ACTION_VIEW, Uri.parse(urlGeo).normalizeScheme())
                                    intentGeo.addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                                    )
                                    context.startActivity(intentGeo)
                                    return true
                                }
                            }
                        }
                    } else if (urlQuerySanitizer.hasParameter("nid")) {
                        return false
                    } else if (urlFromRequest.startsWith("tel:")) {
                        try {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse(urlFromRequest)
                                ), null
                            )
                        } catch (e: ActivityNotFoundException) {
                            // No app can handle the link; stay on the page.
                        }
                        return true
                    } else {
                        // This replaces the whole user agent, dropping the agent string set at
                        // creation. With locale en-US it becomes "; Accept-Language: en-US" for
                        // this and later loads.
                        CustomSettings.userAgentString = "; Accept-Language: $language"
                        view.loadUrl(urlFromRequest)
                        return true
                    }
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }
            }

            webChromeClient = object : WebChromeClient() {
                // This fires for window.open and target=_blank because multiple windows are
                // enabled. The link URL is read from the hit test of the last touch and handed to
                // another app. Returning false means no new WebView window is created. If the hit
                // test has no extra value, such as a script-opened window with no touched link,
                // nothing opens.
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    val result: HitTestResult = view!!.hitTestResult
                    val url = result.extra
                    val context = view.context
                    val browserIntent = Intent(Intent.ACTION_VIEW, url?.toUri())
                    if (url != null) context.startActivity(browserIntent)
                    return false
                }

                // At 100 this repeats the onPageFinished bookkeeping, so loading can clear before
                // onPageFinished arrives.
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Loading is not yet complete
                    if (newProgress < 100) {
                        progress = newProgress

                    } else {
                        // Loading is complete
                        loading = false
                        if (this@apply.canGoBack()) {
                            canGoBack = true
                        } else {
                            if (showBackButton) canGoBack = false
                        }
                    }
                }
            }

            // Downloads are handed to another app as a VIEW intent for the URL, and this WebView
            // never stores the file itself.
            setDownloadListener { downloadUrl, _, _, _, _ ->
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
                } catch (e: ActivityNotFoundException) {
                    // No app can handle the download; stay on the page.
                }
            }

            // Here the initial agent is built. The fixed base is used unless the raw source equals
            // "EPIC_MILLIONS", in which case it is empty, and then the language tag is appended
            // with no separator. For example, with en-US and another source, the result is
            // "rwmapp-agentAccept-Language: en-US". webSource still holds the raw argument here,
            // because the LaunchedEffect below runs after this block.
            val PrevURL = "rwmapp-agent"
            val userAgent = PrevURL
            val languageTag = Locale.getDefault().toLanguageTag()
            settings.userAgentString = userAgent
            if (webSource == "EPIC_MILLIONS") {
                settings.userAgentString = ""
            }
            settings.userAgentString = settings.userAgentString + "Accept-Language: " + languageTag
            settings.javaScriptEnabled = true
            // Every load goes to the network and bypasses the HTTP cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            // Together with multiple-window support, this routes script and _blank windows to
            // onCreateWindow instead of replacing the current page.
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)
            settings.domStorageEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false

            loadUrl(webUrl)
        }
    }

    // The key never changes, so this registers once and disposes once. Disposal destroys the
    // WebView, so the remembered instance cannot be shown again afterwards.
    DisposableEffect(webView) {
        // Because the callback is enabled from the start, it consumes every back press while
        // registered. History is checked live on the WebView, not through the canGoBack state.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    webView.canGoBack() -> {
                        webView.goBack() // just go back in history
                    }

                    else -> {
                        onBackPressed()
                    }
                }
            }
        }

        backpressDispatcher?.addCallback(callback)

        onDispose {
            callback.remove()
            webView.destroy()
        }
    }

    // This runs once after the first composition. Known sources get a string-resource title, a
    // back-button mode and an analytics screen name. "CUSTOM_BLOCK" gets an empty title, and any
    // other source keeps the raw text as its title. Matching ignores case.
    LaunchedEffect(Unit) {
        val source = webSource
        webSource = source

        if (source.equals("CUSTOM_BLOCK", ignoreCase = true)) {
            webSource = ""
        }

        // SUPPORT
        if (source.equals("SUPPORT", ignoreCase = true)) {
            AnalyticsUtils.logScreenView(context, "Customer Help")
        }

        // CASINO_PROMOTIONS
        if (source.equals("CASINO_PROMOTIONS", ignoreCase = true)) {
            // With showBackButton false, the scaffold shows the bottom exit bar, and the top bar
            // always shows its back control.
            showBackButton = false
            webSource = context.getString(R.string.casino_promotion)
            AnalyticsUtils.logScreenView(context, "Casino Promotions")
        }

        // LIFESTYLE
        if (source.equals("LIFESTYLE", ignoreCase = true)) {
            showBackButton = true
            webSource = context.getString(R.string.lifestyle)
            AnalyticsUtils.logScreenView(context, "Lifestyle")
        }

        // DIRECTORY
        if (source.equals("DIRECTORY", ignoreCase = true)) {
            showBackButton = true
            webSource = context.getString(R.string.directory)
            AnalyticsUtils.logScreenView(context, "Directory")
        }

        // SHUTTLE
        if (source.equals("SHUTTLE", ignoreCase = true)) {
            showBackButton = true
            webSource = context.getString(R.string.online_bus_reservation)
            AnalyticsUtils.logScreenView(context, "Shuttle Services")
        }
    }

    // The bar's back action uses the same history-first rule as the dispatcher callback, while
    // onExit leaves directly without stepping through history.
    WebScreenScaffold(
        title = webSource,
        backButton = showBackButton,
        onBackPressed = { webView.onBackPressedCallback(onBackPressed) },
        onExit = { onBackPressed() },
        onRefresh = { webView.reload() },
        isLoading = loading,
        canGoBack = canGoBack,
        webView = webView
    )
}

/**
 * Lays out the app bar on top, an exit bar at the bottom when backButton is false, and the shared
 * WebView in the padded content area.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebScreenScaffold(
    title: String,
    backButton: Boolean,
    onBackPressed: () -> Unit,
    onExit: () -> Unit,
    onRefresh: () -> Unit,
    isLoading: Boolean,
    canGoBack: Boolean,
    webView: WebView
) {
    Scaffold(
        topBar = {
            WebScreenContent(
                title,
                onBackPressed,
                onRefresh,
                canGoBack,
                backButton,
                isLoading
            )
        },
        // Exit bar is shown only where the top bar offers no back navigation
        bottomBar = { if (!backButton) WebTopBar(onExit) },
        content = { innerPadding ->
            AndroidView(
                { webView },
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxWidth()
                    .fillMaxHeight()
            )
        }
    )
}

/**
 * This is placed in the scaffold's bottom slot. It shows a text label followed by a close icon,
 * and only the icon responds to taps by calling onExit.
 */
@Composable
fun WebTopBar(
    onExit: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(
                getCustomColors().barBackground,
                shape = RectangleShape
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.txt_cashier),
            color = MaterialTheme.colorScheme.onSurface,
        )
        Image(
            painter = painterResource(id = R.drawable.cross_close),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 10.dp, end = 18.dp)
                .size(32.dp)
                .clickable { onExit() },
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
        )
    }
}

@Composable
fun WebScreenContent(
    title: String,
    onBackPressed: () -> Unit,
    refresh: () -> Unit,
    canGoBack: Boolean,

    backButton: Boolean,
    isLoading: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When backButton is true, the back control appears only while history exists. When it is
        // false, the else branch evaluates to true, so the control is always shown.
        CustomAppBarWithRefresh(
            title = title,
            onBackPressed = onBackPressed,
            onRefresh = refresh,
            showBack = if (backButton) {
                canGoBack
            } else {
                !backButton
            },
        )

        // The strip is indeterminate and only reflects the loading flag. The numeric progress is
        // not passed to it.
        if (isLoading) {
            LinearProgressIndicator(
                Modifier
                    .fillMaxWidth()
                    .height(5.dp),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            )
        }
    }

}

/** Back inside the page history while there is one, otherwise leaves with onBack. */
fun WebView.onBackPressedCallback(onBack: () -> Unit) {
    if (canGoBack()) goBack() else onBack()
}
