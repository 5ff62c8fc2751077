/*
 * Provides a coroutine-based client stub and an abstract server base for the six unary
 * ClientService calls. On the client side, each call sends one request over the stub's channel,
 * using the stub's call options and the given metadata, and suspends until the single response or
 * an error arrives. On the server side, a subclass overrides the suspend methods it serves, and
 * bindService links each method descriptor from ClientServiceGrpc to the matching function. Both
 * sides take their descriptors from ClientServiceGrpc, so they agree on method names and message
 * types.
 */
package sinch.chat.client.v1alpha2

import io.grpc.kotlin.StubFor

/**
 * Holds no state and only groups the stub and the server base under one name.
 */
public object ClientServiceGrpcKt {
  /**
   * Client service contract.
   */
  @StubFor(ClientServiceGrpc::class)
  public class ClientServiceCoroutineStub @JvmOverloads constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT,
  ) : io.grpc.kotlin.AbstractCoroutineStub<ClientServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this whenever a variant with changed options is requested, such
     * as one with a deadline. The result is a new stub on the same channel, and the original stub
     * keeps its old options.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions): ClientServiceCoroutineStub =
        ClientServiceCoroutineStub(channel, callOptions)

    /**
     * Creates a client.
     */
    public suspend fun create(request: sinch.chat.client.v1alpha2.Client.CreateRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()):
        sinch.chat.client.v1alpha2.Client.CreateResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      ClientServiceGrpc.getCreateMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Get a client by id.
     */
    public suspend fun get(request: sinch.chat.client.v1alpha2.Client.GetRequest, headers: io.grpc.Metadata =
        io.grpc.Metadata()): sinch.chat.client.v1alpha2.Client.GetResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      ClientServiceGrpc.getGetMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * List the clients.
     */
    public suspend fun list(request: sinch.chat.client.v1alpha2.Client.ListRequest, headers: io.grpc.Metadata =
        io.grpc.Metadata()): sinch.chat.client.v1alpha2.Client.ListResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      ClientServiceGrpc.getListMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Update a client by id.
     */
    public suspend fun update(request: sinch.chat.client.v1alpha2.Client.UpdateRequest, headers: io.grpc.Metadata =
        io.grpc.Metadata()): sinch.chat.client.v1alpha2.Client.UpdateResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      ClientServiceGrpc.getUpdateMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Delete a client by id.
     */
    public suspend fun delete(request: sinch.chat.client.v1alpha2.Client.DeleteRequest, headers: io.grpc.Metadata =
        io.grpc.Metadata()): sinch.chat.client.v1alpha2.Client.DeleteResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      ClientServiceGrpc.getDeleteMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Sign a uuid for a client id.
     */
    public suspend fun signUuid(request: sinch.chat.client.v1alpha2.Client.SignUuidRequest, headers: io.grpc.Metadata =
        io.grpc.Metadata()): sinch.chat.client.v1alpha2.Client.SignUuidResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      ClientServiceGrpc.getSignUuidMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Client service contract.
   */
  public abstract class ClientServiceCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Creates a client.
     */
    public open suspend fun create(request: sinch.chat.client.v1alpha2.Client.CreateRequest):
        sinch.chat.client.v1alpha2.Client.CreateResponse = throw
        /**
         * Each method that is not overridden fails with UNIMPLEMENTED instead of returning a
         * default message. The gRPC Kotlin server layer turns the thrown StatusException into that
         * status for the caller.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method sinch.chat.client.v1alpha2.ClientService.Create is unimplemented"))

    /**
     * Get a client by id.
     */
    public open suspend fun get(request: sinch.chat.client.v1alpha2.Client.GetRequest):
        sinch.chat.client.v1alpha2.Client.GetResponse = throw
        /**
         * Override this to serve Get, otherwise callers receive UNIMPLEMENTED with the full method
         * name in the description.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method sinch.chat.client.v1alpha2.ClientService.Get is unimplemented"))

    /**
     * List the clients.
     */
    public open suspend fun list(request: sinch.chat.client.v1alpha2.Client.ListRequest):
        sinch.chat.client.v1alpha2.Client.ListResponse = throw
        /**
         * Without an override, List fails the same way as Create and Get and returns no empty
         * list.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method sinch.chat.client.v1alpha2.ClientService.List is unimplemented"))

    /**
     * Update a client by id.
     */
    public open suspend fun update(request: sinch.chat.client.v1alpha2.Client.UpdateRequest):
        sinch.chat.client.v1alpha2.Client.UpdateResponse = throw
        /**
         * Update behaves like the other defaults until a subclass overrides it.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method sinch.chat.client.v1alpha2.ClientService.Update is unimplemented"))

    /**
     * Delete a client by id.
     */
    public open suspend fun delete(request: sinch.chat.client.v1alpha2.Client.DeleteRequest):
        sinch.chat.client.v1alpha2.Client.DeleteResponse = throw
        /**
         * Delete reports UNIMPLEMENTED unless overridden, so no deletion is acknowledged by
         * default.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method sinch.chat.client.v1alpha2.ClientService.Delete is unimplemented"))

    /**
     * Sign a uuid for a client id.
     */
    public open suspend fun signUuid(request: sinch.chat.client.v1alpha2.Client.SignUuidRequest):
        sinch.chat.client.v1alpha2.Client.SignUuidResponse = throw
        /**
         * SignUuid is the last default. A subclass may override any subset of the six methods, and
         * the rest keep throwing.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method sinch.chat.client.v1alpha2.ClientService.SignUuid is unimplemented"))

    /**
     * Being final, this always registers all six methods, so one that a subclass did not override
     * still answers with UNIMPLEMENTED instead of being missing from the service. Each handler
     * gets this.context, the coroutine context passed to the constructor, and the method
     * references resolve to the subclass's overrides at call time. The builder is created from the
     * service descriptor, and each addMethod pairs a descriptor with a handler of matching request
     * and response types.
     */
    final override fun bindService(): io.grpc.ServerServiceDefinition =
        io.grpc.ServerServiceDefinition.builder(ClientServiceGrpc.getServiceDescriptor())
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = ClientServiceGrpc.getCreateMethod(),
        implementation = ::create
      ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = ClientServiceGrpc.getGetMethod(),
        implementation = ::get
      ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = ClientServiceGrpc.getListMethod(),
        implementation = ::list
      ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = ClientServiceGrpc.getUpdateMethod(),
        implementation = ::update
      ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = ClientServiceGrpc.getDeleteMethod(),
        implementation = ::delete
      ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = ClientServiceGrpc.getSignUuidMethod(),
        implementation = ::signUuid
      ))
      .build()
  }
}
