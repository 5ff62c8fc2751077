/*
 * Keeps a nullable list of ChatSettings in a named preferences store, using ChatSettings' kotlinx
 * serializer.
 */
package com.sinch.sdk.rtc.rtc_video.storage

import android.content.Context

class DefaultPreferences(
    context: Context
) :
    PreferencesBase(context, "com.sinch.chat.rtc.sdk_preferences") {

    var settings: List<ChatSettings>? by jsonArrayKotlinX(
        getPrefs(),
        ChatSettings.serializer()
    )
}
