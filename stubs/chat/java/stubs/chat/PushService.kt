/*
 * Stand-in (not the real thing) for the push-registration service the SDK calls
 * (sinch.push.sdk.v1beta1.SdkService): keeps, per user of the bearer token, the device tokens that
 * ChatState sends the agent's messages to.
 */
package stubs.chat

import com.google.protobuf.Empty
import sinch.push.sdk.v1beta1.Sdk
import sinch.push.sdk.v1beta1.SdkServiceGrpcKt

class PushService(private val state: ChatState) : SdkServiceGrpcKt.SdkServiceCoroutineImplBase() {

    override suspend fun subscribe(request: Sdk.SubscribeRequest): Empty {
        state.subscribePush(state.caller(), request.token)
        return Empty.getDefaultInstance()
    }

    override suspend fun unsubscribe(request: Sdk.UnsubscribeRequest): Empty {
        state.unsubscribePush(state.caller(), request.token)
        return Empty.getDefaultInstance()
    }
}
