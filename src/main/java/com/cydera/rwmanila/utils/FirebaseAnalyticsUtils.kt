package com.cydera.rwmanila.utils

import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsUtils {
    /** Set by MainActivity once Firebase is up; null until then. */
    var firebaseAnalytics: FirebaseAnalytics? = null
}
