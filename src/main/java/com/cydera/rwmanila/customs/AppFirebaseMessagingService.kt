/*
 * Routes Firebase push events. Each message goes first to the Sinch push parent, then to Braze,
 * and only messages Braze does not handle reach Sinch chat; new tokens go to both Sinch parts.
 */
package com.cydera.rwmanila.customs

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.sdk.rtc.SinchPushNotificationService

class AppFirebaseMessagingService : SinchPushNotificationService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (!BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            SinchChatSDK.push.onMessageReceived(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        SinchChatSDK.push.onNewToken(token)
    }
}
