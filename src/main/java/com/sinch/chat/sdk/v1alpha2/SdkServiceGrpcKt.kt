/*
 * Exposes the SdkService RPCs to Kotlin coroutine code on both ends of a gRPC channel. The client
 * stub and the server base class both take their method descriptors from SdkServiceGrpc, so the
 * method names, message types and call shapes on the two sides stay matched. On the client, each
 * stub method wraps one channel call. Unary calls suspend until their single reply arrives,
 * subscribeToStream returns a Flow of replies, and uploadMediaStream sends a Flow of requests and
 * suspends for one reply. On the server, a subclass overrides the open methods, and bindService
 * registers all nine so a gRPC server can route incoming calls to them.
 */
package com.sinch.chat.sdk.v1alpha2

import com.google.protobuf.Empty
import com.sinch.chat.sdk.v1alpha2.Sdk.GetClientRequest
import com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryRequest
import com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryResponse
import com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenRequest
import com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenResponse
import com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidRequest
import com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidResponse
import com.sinch.chat.sdk.v1alpha2.Sdk.SendRequest
import com.sinch.chat.sdk.v1alpha2.Sdk.SendResponse
import com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToPushRequest
import com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamRequest
import com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamResponse
import com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest
import com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse
import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.clientStreamingRpc
import io.grpc.kotlin.ClientCalls.serverStreamingRpc
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.clientStreamingServerMethodDefinition
import io.grpc.kotlin.ServerCalls.serverStreamingServerMethodDefinition
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import sinch.chat.client.v1alpha2.Resources
import sinch.chat.client.v1alpha2.Resources.Client

/**
 * Holder for Kotlin coroutine-based client and server APIs for the SdkService service.
 */
object SdkServiceGrpcKt {
  /**
   * Fully qualified protobuf service name; it is also the prefix of every UNIMPLEMENTED
   * description below, as in sinch.chat.sdk.v1alpha2.SdkService.Send.
   */
  const val SERVICE_NAME: String = "sinch.chat.sdk.v1alpha2.SdkService"

  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = SdkServiceGrpc.getServiceDescriptor()

  /**
   * Unary descriptor: one GetClientRequest in, one Client out. Both the stub and bindService use
   * SdkServiceGrpc.getGetClientMethod directly rather than this property, so both sides see the
   * same object.
   */
  val getClientMethod: MethodDescriptor<Sdk.GetClientRequest, Resources.Client>
    @JvmStatic
    get() = SdkServiceGrpc.getGetClientMethod()

  /**
   * Unary descriptor for anonymous token issuance, used by issueAnonymousToken on both the client
   * and the server side.
   */
  val issueAnonymousTokenMethod: MethodDescriptor<Sdk.IssueAnonymousTokenRequest, Sdk.IssueAnonymousTokenResponse>
    @JvmStatic
    get() = SdkServiceGrpc.getIssueAnonymousTokenMethod()

  /**
   * Unary descriptor for issuing a token from a signed UUID.
   */
  val issueTokenWithSignedUuidMethod:
      MethodDescriptor<Sdk.IssueTokenWithSignedUuidRequest, Sdk.IssueTokenWithSignedUuidResponse>
    @JvmStatic
    get() = SdkServiceGrpc.getIssueTokenWithSignedUuidMethod()

  /**
   * Unary descriptor behind send; one request yields exactly one SendResponse or a failed status.
   */
  val sendMethod: MethodDescriptor<Sdk.SendRequest, Sdk.SendResponse>
    @JvmStatic
    get() = SdkServiceGrpc.getSendMethod()

  /**
   * Unary descriptor behind getHistory.
   */
  val getHistoryMethod: MethodDescriptor<Sdk.GetHistoryRequest, Sdk.GetHistoryResponse>
    @JvmStatic
    get() = SdkServiceGrpc.getGetHistoryMethod()

  /**
   * Server-streaming descriptor: one request, any number of replies. This is why the stub uses
   * serverStreamingRpc and bindService uses serverStreamingServerMethodDefinition for it. Pairing
   * it with a unary helper would mismatch the call type.
   */
  val subscribeToStreamMethod:
      MethodDescriptor<Sdk.SubscribeToStreamRequest, Sdk.SubscribeToStreamResponse>
    @JvmStatic
    get() = SdkServiceGrpc.getSubscribeToStreamMethod()

  /**
   * The reply type is Empty, so a caller learns only whether the call succeeded, from its status.
   */
  val subscribeToPushMethod: MethodDescriptor<Sdk.SubscribeToPushRequest, Empty>
    @JvmStatic
    get() = SdkServiceGrpc.getSubscribeToPushMethod()

  /**
   * Shares its request and response types with uploadMediaStreamMethod. Only the descriptor tells
   * the two apart: this one is unary and sends a single UploadMediaRequest.
   */
  val uploadMediaMethod: MethodDescriptor<Sdk.UploadMediaRequest, Sdk.UploadMediaResponse>
    @JvmStatic
    get() = SdkServiceGrpc.getUploadMediaMethod()

  /**
   * Client-streaming descriptor: many UploadMediaRequest messages go up, and one
   * UploadMediaResponse comes back after the client finishes sending.
   */
  val uploadMediaStreamMethod: MethodDescriptor<Sdk.UploadMediaRequest, Sdk.UploadMediaResponse>
    @JvmStatic
    get() = SdkServiceGrpc.getUploadMediaStreamMethod()

  /**
   * A stub for issuing RPCs to a(n) SdkService service as suspending
   * coroutines.
   */
  @StubFor(SdkServiceGrpc::class)
  class SdkServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<SdkServiceCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this to make the copies returned by its with... methods, such as
    // deadline or option changes. The copy keeps the channel and carries the new CallOptions. Each
    // call below sends a fresh, empty Metadata, so any extra headers have to come from channel or
    // call-option interceptors.
    override fun build(channel: Channel, callOptions: CallOptions):
        SdkServiceCoroutineStub = SdkServiceCoroutineStub(channel, callOptions)

    /**
     * Returns the client for the given request.
     */
    suspend fun getClient(request: GetClientRequest): Client = unaryRpc(
      channel,
      SdkServiceGrpc.getGetClientMethod(),
      request,
      callOptions,
      Metadata()
    )

    /**
     * Requests a token for an anonymous client.
     */
    suspend fun issueAnonymousToken(request: IssueAnonymousTokenRequest): IssueAnonymousTokenResponse = unaryRpc(
      channel,
      SdkServiceGrpc.getIssueAnonymousTokenMethod(),
      request,
      callOptions,
      Metadata()
    )

    /**
     * Requests a token for a signed UUID.
     */
    suspend fun issueTokenWithSignedUuid(request: IssueTokenWithSignedUuidRequest): IssueTokenWithSignedUuidResponse = unaryRpc(
      channel,
      SdkServiceGrpc.getIssueTokenWithSignedUuidMethod(),
      request,
      callOptions,
      Metadata()
    )

    /**
     * Sends a message.
     */
    suspend fun send(request: SendRequest): SendResponse = unaryRpc(
      channel,
      SdkServiceGrpc.getSendMethod(),
      request,
      callOptions,
      Metadata()
    )

    /**
     * Gets the message history.
     */
    suspend fun getHistory(request: GetHistoryRequest): GetHistoryResponse = unaryRpc(
      channel,
      SdkServiceGrpc.getGetHistoryMethod(),
      request,
      callOptions,
      Metadata()
    )

    /**
     * Subscribes to a server stream of updates.
     */
    fun subscribeToStream(request: SubscribeToStreamRequest): Flow<SubscribeToStreamResponse> = serverStreamingRpc(
      channel,
      SdkServiceGrpc.getSubscribeToStreamMethod(),
      request,
      callOptions,
      Metadata()
    )

    /**
     * Subscribes the client to push notifications.
     */
    suspend fun subscribeToPush(request: SubscribeToPushRequest): Empty = unaryRpc(
      channel,
      SdkServiceGrpc.getSubscribeToPushMethod(),
      request,
      callOptions,
      Metadata()
    )

    /**
     * Uploads media in a single request.
     */
    suspend fun uploadMedia(request: UploadMediaRequest): UploadMediaResponse = unaryRpc(
      channel,
      SdkServiceGrpc.getUploadMediaMethod(),
      request,
      callOptions,
      Metadata()
    )

    /**
     * Same as [uploadMedia] but streams the media content.
     */
    suspend fun uploadMediaStream(requests: Flow<UploadMediaRequest>): UploadMediaResponse = clientStreamingRpc(
      channel,
      SdkServiceGrpc.getUploadMediaStreamMethod(),
      requests,
      callOptions,
      Metadata()
    )
  }

  /**
   * Skeletal implementation of the SdkService service based on Kotlin
   * coroutines.
   */
  abstract class SdkServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the client for the given request.
     */
    open suspend fun getClient(request: GetClientRequest): Client = throw
        /**
         * Default for methods a subclass does not override. The StatusException is thrown inside
         * the handler, and grpc-kotlin ends the call with status UNIMPLEMENTED, carrying this
         * description, instead of a reply.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.GetClient is unimplemented"))

    /**
     * Requests a token for an anonymous client.
     */
    open suspend fun issueAnonymousToken(request: IssueAnonymousTokenRequest):
        IssueAnonymousTokenResponse = throw
        /**
         * Same UNIMPLEMENTED default as above, naming IssueAnonymousToken in the status
         * description.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.IssueAnonymousToken is unimplemented"))

    /**
     * Requests a token for a signed UUID.
     */
    open suspend fun issueTokenWithSignedUuid(request: IssueTokenWithSignedUuidRequest):
        IssueTokenWithSignedUuidResponse = throw
        /**
         * Same default; the client receives a StatusException with code UNIMPLEMENTED for
         * IssueTokenWithSignedUuid.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.IssueTokenWithSignedUuid is unimplemented"))

    /**
     * Sends a message.
     */
    open suspend fun send(request: SendRequest): SendResponse = throw
        /**
         * Same default for Send.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.Send is unimplemented"))

    /**
     * Gets the message history.
     */
    open suspend fun getHistory(request: GetHistoryRequest): GetHistoryResponse = throw
        /**
         * Same default for GetHistory.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.GetHistory is unimplemented"))

    /**
     * Subscribes to a server stream of updates.
     */
    open fun subscribeToStream(request: SubscribeToStreamRequest):
        Flow<SubscribeToStreamResponse> = throw
        /**
         * Not suspend: the server calls it to obtain the Flow. The default therefore throws before
         * any element exists, and the stream fails with UNIMPLEMENTED without sending a single
         * reply.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.SubscribeToStream is unimplemented"))

    /**
     * Subscribes the client to push notifications.
     */
    open suspend fun subscribeToPush(request: SubscribeToPushRequest): Empty = throw
        /**
         * Same default for SubscribeToPush.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.SubscribeToPush is unimplemented"))

    /**
     * Uploads media in a single request.
     */
    open suspend fun uploadMedia(request: UploadMediaRequest): UploadMediaResponse = throw
        /**
         * Same default for UploadMedia.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.UploadMedia is unimplemented"))

    /**
     * Same as [uploadMedia] but streams the media content.
     */
    open suspend fun uploadMediaStream(requests: Flow<UploadMediaRequest>): UploadMediaResponse = throw
        /**
         * Same default for UploadMediaStream. Because it throws before reading requests, none of
         * the uploaded Flow is consumed.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.chat.sdk.v1alpha2.SdkService.UploadMediaStream is unimplemented"))

    /**
     * Final, so the registration cannot be changed by subclasses. Each descriptor is bound to this
     * object's method through a helper that matches its call type, running in the context given to
     * the constructor. The method references dispatch to overrides. For example, a subclass
     * overriding only send serves Send, and the other eight methods answer UNIMPLEMENTED.
     */
    final override fun bindService(): ServerServiceDefinition = builder(SdkServiceGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getGetClientMethod(),
      implementation = ::getClient
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getIssueAnonymousTokenMethod(),
      implementation = ::issueAnonymousToken
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getIssueTokenWithSignedUuidMethod(),
      implementation = ::issueTokenWithSignedUuid
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getSendMethod(),
      implementation = ::send
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getGetHistoryMethod(),
      implementation = ::getHistory
    ))
      .addMethod(serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getSubscribeToStreamMethod(),
      implementation = ::subscribeToStream
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getSubscribeToPushMethod(),
      implementation = ::subscribeToPush
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getUploadMediaMethod(),
      implementation = ::uploadMedia
    ))
      .addMethod(clientStreamingServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getUploadMediaStreamMethod(),
      implementation = ::uploadMediaStream
    )).build()
  }
}
