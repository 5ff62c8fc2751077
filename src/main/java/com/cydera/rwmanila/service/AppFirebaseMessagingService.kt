/*
 * Routes Firebase push events: each incoming message goes to Braze first and reaches the Sinch
 * chat SDK only when Braze does not handle it, and each new token goes to Sinch.
 */
package com.cydera.rwmanila.service

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sinch.chat.sdk.SinchChatSDK

class AppFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // A false result from Braze is the only path by which Sinch sees a message.
        if (!BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            // Sinch SDK Push integration
            SinchChatSDK.push.onMessageReceived(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        SinchChatSDK.push.onNewToken(token)
    }
}
