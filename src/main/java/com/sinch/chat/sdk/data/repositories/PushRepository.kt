/*
 * Contract for registering and removing a device push token, each returning a result type.
 */
package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.data.models.results.SendDeviceTokenResult
import com.sinch.chat.sdk.data.models.results.UnsubscribeResult

interface PushRepository {

    suspend fun sendDeviceToken(token: String): SendDeviceTokenResult
    suspend fun unsubscribe(currentDeviceToken: String): UnsubscribeResult
}
