/*
 * Sets up a view model, starts AppsFlyer, Firebase and Braze tracking, then hands the launch
 * intent and view model to the Compose UI. The Firebase Analytics handle and the application
 * context used for Braze are stored in static fields of FirebaseAnalyticsUtils and
 * BrazeAnalyticsUtils. Later intents that reach the running activity pass only their data URI to
 * the same view model.
 */
package com.cydera.rwmanila

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.initialize
import com.cydera.rwmanila.utils.BrazeAnalyticsUtils
import com.cydera.rwmanila.utils.FirebaseAnalyticsUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var mainViewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity-scoped provider returns the same MainViewModel across configuration
        // changes, so onNewIntent updates the instance the UI already holds.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this)
        AppsFlyerLib.getInstance().setDebugLog(false)
        AppsFlyerLib.getInstance().start(this, "YOUR_APPSFLYER_DEV_KEY")

        Firebase.initialize(this)
        FirebaseAnalyticsUtils.firebaseAnalytics = Firebase.analytics

        // Braze is initialized with the application context
        try {
            val context = applicationContext
            BrazeAnalyticsUtils.context = context
            // Any throw while creating the Braze instance is logged and swallowed, so the UI below
            // still starts.
            Braze.getInstance(BrazeAnalyticsUtils.context!!)

            Log.d("BrazeAnalyticsUtils", "Braze initialized")
        } catch (t: Throwable) {
            Log.e("BrazeAnalyticsUtils", "Braze init failed: ${t.message}", t)
        }

        enableEdgeToEdge()
        setContent {
            AppEntryPoint(
                intent = intent,
                viewModel = mainViewModel
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the new data URI goes to the view model, because the UI keeps the intent it was
        // first given.
        mainViewModel.setUri(intent.data)
    }
}
