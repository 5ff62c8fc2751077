/*
 * Implements the AppsFlyer listener, which is handed either conversion data or a failure message,
 * and either app-open attribution or an attribution error.
 */
package com.cydera.rwmanila

import com.appsflyer.AppsFlyerConversionListener

class AppConversionListener: AppsFlyerConversionListener {
    override fun onConversionDataSuccess(map: MutableMap<String, Any>) {

    }

    override fun onConversionDataFail(s: String) {

    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {

    }

    override fun onAttributionFailure(errorMessage: String) {

    }
}
