/*
 * Stand-in (not the real thing) for the chat service the SDK calls
 * (sinch.chat.sdk.v1alpha2.SdkService), working from ChatState. A signed identity gets a token only
 * when its uuid_hash is the HMAC-SHA512 of the uuid under the app's signing key (system property
 * chat.signingKey, by default the key the app ships with). Every other call needs that token as
 * "authorization: Bearer <token>".
 */
package stubs.chat

import com.google.protobuf.Empty
import com.sinch.chat.sdk.v1alpha2.Sdk
import com.sinch.chat.sdk.v1alpha2.SdkServiceGrpcKt
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.Metadata
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.fold
import kotlinx.coroutines.flow.map
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Puts the call's bearer token into the gRPC context for the services. */
object BearerToken {
    val key: Context.Key<String> = Context.key("bearer-token")
    private val header: Metadata.Key<String> = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)

    val interceptor = object : ServerInterceptor {
        override fun <ReqT, RespT> interceptCall(
            call: ServerCall<ReqT, RespT>, headers: Metadata, next: ServerCallHandler<ReqT, RespT>
        ): ServerCall.Listener<ReqT> {
            val token = headers.get(header)?.removePrefix("Bearer ")
            return Contexts.interceptCall(Context.current().withValue(key, token), call, headers, next)
        }
    }
}

internal fun ChatState.caller(): String =
    userOf(BearerToken.key.get()) ?: throw StatusException(Status.UNAUTHENTICATED.withDescription("unknown or missing access token"))

class ChatService(private val state: ChatState) : SdkServiceGrpcKt.SdkServiceCoroutineImplBase() {

    private val signingKey: String get() = System.getProperty("chat.signingKey", "YOUR_HMAC_KEY")

    override suspend fun issueTokenWithSignedUuid(request: Sdk.IssueTokenWithSignedUuidRequest): Sdk.IssueTokenWithSignedUuidResponse {
        val mac = Mac.getInstance("HmacSHA512")
        mac.init(SecretKeySpec(signingKey.toByteArray(), mac.algorithm))
        val expected = mac.doFinal(request.uuid.toByteArray()).joinToString("") { "%02x".format(it) }
        if (request.uuid.isEmpty() || !expected.equals(request.uuidHash, ignoreCase = true)) {
            throw StatusException(Status.UNAUTHENTICATED.withDescription("uuid_hash does not sign uuid"))
        }
        return Sdk.IssueTokenWithSignedUuidResponse.newBuilder().setAccessToken(state.issueToken(request.uuid)).build()
    }

    override suspend fun issueAnonymousToken(request: Sdk.IssueAnonymousTokenRequest): Sdk.IssueAnonymousTokenResponse =
        Sdk.IssueAnonymousTokenResponse.newBuilder().setAccessToken(state.issueToken(UUID.randomUUID().toString())).build()

    override suspend fun getHistory(request: Sdk.GetHistoryRequest): Sdk.GetHistoryResponse {
        val (page, next) = state.history(state.caller(), request.pageSize, request.pageToken)
        return Sdk.GetHistoryResponse.newBuilder().addAllEntries(page).setNextPageToken(next).build()
    }

    override fun subscribeToStream(request: Sdk.SubscribeToStreamRequest): Flow<Sdk.SubscribeToStreamResponse> =
        state.conversation(state.caller()).stream.map { Sdk.SubscribeToStreamResponse.newBuilder().setEntry(it).build() }

    override suspend fun send(request: Sdk.SendRequest): Sdk.SendResponse {
        val user = state.caller()
        val id = when {
            request.hasMessage() -> state.receiveMessage(user, request.message)
            request.hasEvent() -> state.receiveEvent(user, request.event)
            else -> {
                state.conversation(user).metadata = request.metadata
                UUID.randomUUID().toString()
            }
        }
        return Sdk.SendResponse.newBuilder().setMessageId(id).build()
    }

    override suspend fun uploadMedia(request: Sdk.UploadMediaRequest): Sdk.UploadMediaResponse {
        state.caller()
        return Sdk.UploadMediaResponse.newBuilder().setUrl(state.storeMedia(request.mimeType, request.data.toByteArray())).build()
    }

    override suspend fun uploadMediaStream(requests: Flow<Sdk.UploadMediaRequest>): Sdk.UploadMediaResponse {
        state.caller()
        // The chunks of one upload share the mime type; their data is joined in order.
        val (mimeType, data) = requests.fold("" to ByteArray(0)) { (type, bytes), chunk ->
            chunk.mimeType.ifEmpty { type } to bytes + chunk.data.toByteArray()
        }
        return Sdk.UploadMediaResponse.newBuilder().setUrl(state.storeMedia(mimeType, data)).build()
    }

    override suspend fun subscribeToPush(request: Sdk.SubscribeToPushRequest): Empty =
        throw StatusException(Status.UNIMPLEMENTED.withDescription("the SDK registers push tokens with the push service"))
}
