/*
 * Declares the stored SDK values: user token, device token strings and conversation list, all
 * nullable.
 */
package com.sinch.chat.sdk.preferences

import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.data.models.SinchTokenInfo

interface Preferences {
    var userToken: SinchTokenInfo?

    var deviceTokenToSend: String?
    var lastSentDeviceToken: String?
    var listOfConversations: List<InboxMessage>?
}
