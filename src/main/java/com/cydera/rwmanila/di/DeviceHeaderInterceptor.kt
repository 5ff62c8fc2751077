/*
 * Builds a copy of each request carrying the injected device id and type, Build.MODEL, and fixed
 * key, build and version strings, then passes the copy on through chain.proceed.
 */
package com.cydera.rwmanila.di

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds device and app headers to every request.
 */
internal class DeviceHeaderInterceptor(
    private val deviceId: String,
    private val deviceType: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so a request that already has one of these names gains a second value
        // for it.
        val request = chain.request().newBuilder()
            .addHeader("x-mobile-device-id", deviceId)
            .addHeader("x-mobile-device-model", Build.MODEL)
            .addHeader("x-mobile-device-type", deviceType)
            .addHeader("x-api-key", "YOUR_API_KEY")
            .addHeader("x-mobile-app-build-no", "444")
            .addHeader("x-mobile-app-version-name", "5.0.4")
            .build()
        return chain.proceed(request)
    }
}
