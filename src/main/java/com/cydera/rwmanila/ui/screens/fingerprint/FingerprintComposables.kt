/*
 * Composables for the fingerprint screen. One shows a string as 18sp text inside a row. The other
 * treats its string as a URL and shows that page in a WebView inside a lazy list item. The factory
 * builds the WebView, and the update block then loads the URL and registers a JavaScript bridge
 * named AndroidCallback.
 */
package com.cydera.rwmanila.ui.screens.fingerprint

import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun RowScope.FingerprintView2(text: String) {

    Text(
        text = text,
        fontSize = 18.sp,
    )

}

@Composable
fun LazyItemScope.FingerprintView3(text: String) {

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        // The factory runs once to create the WebView; update runs after it and again on
        // recompositions that change what it reads.
        AndroidView(factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true

                webViewClient = object : WebViewClient() {
                    // Returning true marks every navigation request as handled, so links the page
                    // follows are never loaded and the view stays on the given URL.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        return true
                    }
                }
            }
        }, modifier = Modifier.fillMaxSize().padding(horizontal = 10.dp), update = { webView ->
            webView.loadUrl(text)

            webView.addJavascriptInterface(object : Any() {
                @JavascriptInterface
                fun onEscPress() {

                }
            }, "AndroidCallback")

        })

    }

}
