/*
 * Implements Preferences on a named store from PreferencesBase, where each property delegates to a
 * typed accessor on prefs, with userToken and listOfConversations handled through their kotlinx
 * serializers.
 */
package com.sinch.chat.sdk.preferences

import android.content.Context
import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.data.models.SinchTokenInfo

internal class DefaultPreferences(context: Context) : PreferencesBase(context, "com.sinch.chat.sdk_preferences"), Preferences {
    override var userToken by prefs.jsonObjectKotlinX(SinchTokenInfo.serializer())

    override var deviceTokenToSend by prefs.string()
    override var lastSentDeviceToken by prefs.string()
    override var listOfConversations by prefs.jsonArrayKotlinX(InboxMessage.serializer())
}
