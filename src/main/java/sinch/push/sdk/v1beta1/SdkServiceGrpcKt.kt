/*
 * Gives Kotlin coroutine client and server bindings for a gRPC service with two unary calls. On
 * the client side, the stub sends a subscribe or unsubscribe request over a channel and suspends
 * until the single Empty reply arrives. On the server side, the base class routes each incoming
 * call to an overridable suspend method. Both sides take their method descriptors from
 * SdkServiceGrpc, so names and marshalling agree. To serve calls, a subclass overrides the methods
 * it handles and registers the definition from bindService with a server.
 */
package sinch.push.sdk.v1beta1

import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holder for Kotlin coroutine-based client and server APIs for the push SdkService service.
 */
object SdkServiceGrpcKt {
  /**
   * The fully qualified name, package then service, under which gRPC addresses this service.
   */
  const val SERVICE_NAME: String = "sinch.push.sdk.v1beta1.SdkService"

  /**
   * A stub for issuing RPCs to a(n) SdkService service as suspending coroutines.
   */
  @StubFor(SdkServiceGrpc::class)
  class SdkServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<SdkServiceCoroutineStub>(channel, callOptions) {
    /**
     * The withX methods inherited from the gRPC stub call this to make a new stub with changed
     * options, such as a deadline or interceptors, and leave this stub as it was.
     */
    override fun build(channel: Channel, callOptions: CallOptions):
        SdkServiceCoroutineStub = SdkServiceCoroutineStub(channel, callOptions)

    /**
     * Subscribes a device token for push.
     */
    suspend fun subscribe(request: Sdk.SubscribeRequest): Empty = unaryRpc(
      channel,
      SdkServiceGrpc.getSubscribeMethod(),
      request,
      callOptions,
      Metadata()
    )

    /**
     * Unsubscribes a device token from push.
     */
    suspend fun unsubscribe(request: Sdk.UnsubscribeRequest): Empty = unaryRpc(
      channel,
      SdkServiceGrpc.getUnsubscribeMethod(),
      request,
      callOptions,
      Metadata()
    )
  }

  /**
   * Skeletal implementation of the SdkService service based on Kotlin coroutines.
   */
  abstract class SdkServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Unless overridden, the call fails with a StatusException carrying UNIMPLEMENTED. The server
     * call wrapper sends that status to the client as the call's result.
     */
    open suspend fun subscribe(request: Sdk.SubscribeRequest): Empty = throw
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.push.sdk.v1beta1.SdkService.Subscribe is unimplemented"))

    /**
     * Fails with UNIMPLEMENTED in the same way until overridden.
     */
    open suspend fun unsubscribe(request: Sdk.UnsubscribeRequest): Empty = throw
        StatusException(UNIMPLEMENTED.withDescription("Method sinch.push.sdk.v1beta1.SdkService.Unsubscribe is unimplemented"))

    /**
     * Each descriptor is bound to a function reference, so a subclass's override is the method
     * that runs, in the coroutine context given to the constructor. Being final, this mapping
     * can't be changed by a subclass.
     */
    final override fun bindService(): ServerServiceDefinition = builder(SdkServiceGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getSubscribeMethod(),
      implementation = ::subscribe
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = SdkServiceGrpc.getUnsubscribeMethod(),
      implementation = ::unsubscribe
    ))
      .build()
  }
}
