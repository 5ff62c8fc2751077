/*
 * Defines the client and server plumbing for an RPC service with nine calls: seven unary, one
 * server-streaming (SubscribeToStream) and one client-streaming (UploadMediaStream). Each call has
 * a lazily built, cached MethodDescriptor that fixes its full name, call type and protobuf-lite
 * marshallers. Three stub kinds (async observer, blocking, ListenableFuture) turn local method
 * calls into channel calls through those descriptors. On the server side,
 * SdkServiceImplBase.bindService pairs each descriptor with a MethodHandlers instance, which
 * routes an incoming call by an integer method id to the matching overridable method.
 * getServiceDescriptor gathers the same nine descriptors under SERVICE_NAME, and bindService uses
 * it as the definition's service descriptor.
 */
package com.sinch.chat.sdk.v1alpha2;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Static holder for the descriptors, stub factories, server base class and dispatcher; every
 * member is static, so the class itself carries no per-instance state.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class SdkServiceGrpc {

  /**
   * Private so the holder can't be instantiated; all access goes through its static members.
   */
  private SdkServiceGrpc() {}

  /**
   * Prefix for every full method name built below. generateFullMethodName joins it to the short
   * call name with a slash, for example SERVICE_NAME + "/Send". Client and server must agree on
   * these strings for calls to be routed.
   */
  public static final java.lang.String SERVICE_NAME = "sinch.chat.sdk.v1alpha2.SdkService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.GetClientRequest,
      sinch.chat.client.v1alpha2.Resources.Client> getGetClientMethod;

  /**
   * Returns the shared descriptor for the unary GetClient call, building it on first use. The
   * annotation repeats the name, types and call type so tooling can read them without calling the
   * method; they must stay in step with the builder below.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetClient",
      requestType = com.sinch.chat.sdk.v1alpha2.Sdk.GetClientRequest.class,
      responseType = sinch.chat.client.v1alpha2.Resources.Client.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.GetClientRequest,
      sinch.chat.client.v1alpha2.Resources.Client> getGetClientMethod() {
    // Local copy so the volatile field is read once on the fast path instead of twice (check, then
    // return).
    io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.GetClientRequest, sinch.chat.client.v1alpha2.Resources.Client> getGetClientMethod;
    // Unlocked first check: once the descriptor exists, callers skip the lock entirely.
    if ((getGetClientMethod = SdkServiceGrpc.getGetClientMethod) == null) {
      // Locks on the class object, the same monitor used by every other descriptor getter and by
      // getServiceDescriptor, so all lazy builds in this class are serialized.
      synchronized (SdkServiceGrpc.class) {
        // Second check under the lock: if two threads both saw null, the one that enters second
        // finds the field already set here and reuses it rather than building a second descriptor.
        if ((getGetClientMethod = SdkServiceGrpc.getGetClientMethod) == null) {
          // Writes the volatile field and the local in one statement. Because the field is
          // volatile, a thread that later reads it non-null also sees the fully built descriptor.
          // The request and response marshallers are created from each message type's default
          // instance, which supplies the parser used to decode bytes off the wire.
          SdkServiceGrpc.getGetClientMethod = getGetClientMethod =
              io.grpc.MethodDescriptor.<com.sinch.chat.sdk.v1alpha2.Sdk.GetClientRequest, sinch.chat.client.v1alpha2.Resources.Client>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetClient"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.sinch.chat.sdk.v1alpha2.Sdk.GetClientRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  sinch.chat.client.v1alpha2.Resources.Client.getDefaultInstance()))
              .build();
        }
      }
    }
    // Once set, the field is never cleared, so every call after the first returns the same
    // descriptor instance.
    return getGetClientMethod;
  }

  /**
   * Cache for the GetHistory descriptor; null until getGetHistoryMethod first runs, then fixed for
   * the life of the class.
   */
  private static volatile io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryRequest,
      com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryResponse> getGetHistoryMethod;

  /**
   * Same double-checked lazy build as getGetClientMethod, for the unary GetHistory call that maps
   * a GetHistoryRequest to one GetHistoryResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetHistory",
      requestType = com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryRequest.class,
      responseType = com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryRequest,
      com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryResponse> getGetHistoryMethod() {
    io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryRequest, com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryResponse> getGetHistoryMethod;
    // Fast path; only the first callers, who find the field still null, reach the synchronized
    // block.
    if ((getGetHistoryMethod = SdkServiceGrpc.getGetHistoryMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getGetHistoryMethod = SdkServiceGrpc.getGetHistoryMethod) == null) {
          SdkServiceGrpc.getGetHistoryMethod = getGetHistoryMethod =
              io.grpc.MethodDescriptor.<com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryRequest, com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetHistory"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetHistoryMethod;
  }

  /**
   * Cache for the IssueAnonymousToken descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenRequest,
      com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenResponse> getIssueAnonymousTokenMethod;

  /**
   * Lazily builds the unary IssueAnonymousToken descriptor. Both the stubs and bindService call
   * this getter instead of reading the field, so whichever side touches it first triggers the
   * build.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "IssueAnonymousToken",
      requestType = com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenRequest.class,
      responseType = com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenRequest,
      com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenResponse> getIssueAnonymousTokenMethod() {
    io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenRequest, com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenResponse> getIssueAnonymousTokenMethod;
    if ((getIssueAnonymousTokenMethod = SdkServiceGrpc.getIssueAnonymousTokenMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getIssueAnonymousTokenMethod = SdkServiceGrpc.getIssueAnonymousTokenMethod) == null) {
          SdkServiceGrpc.getIssueAnonymousTokenMethod = getIssueAnonymousTokenMethod =
              io.grpc.MethodDescriptor.<com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenRequest, com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "IssueAnonymousToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getIssueAnonymousTokenMethod;
  }

  /**
   * Cache for the IssueTokenWithSignedUuid descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidRequest,
      com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidResponse> getIssueTokenWithSignedUuidMethod;

  /**
   * Lazily builds the unary IssueTokenWithSignedUuid descriptor; the short name passed to
   * generateFullMethodName must match the server's registered name exactly, or the call is
   * reported as unknown.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "IssueTokenWithSignedUuid",
      requestType = com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidRequest.class,
      responseType = com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidRequest,
      com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidResponse> getIssueTokenWithSignedUuidMethod() {
    io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidRequest, com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidResponse> getIssueTokenWithSignedUuidMethod;
    if ((getIssueTokenWithSignedUuidMethod = SdkServiceGrpc.getIssueTokenWithSignedUuidMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getIssueTokenWithSignedUuidMethod = SdkServiceGrpc.getIssueTokenWithSignedUuidMethod) == null) {
          SdkServiceGrpc.getIssueTokenWithSignedUuidMethod = getIssueTokenWithSignedUuidMethod =
              io.grpc.MethodDescriptor.<com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidRequest, com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "IssueTokenWithSignedUuid"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getIssueTokenWithSignedUuidMethod;
  }

  /**
   * Cache for the Send descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.SendRequest,
      com.sinch.chat.sdk.v1alpha2.Sdk.SendResponse> getSendMethod;

  /**
   * Lazily builds the unary Send descriptor, which maps one SendRequest to one SendResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Send",
      requestType = com.sinch.chat.sdk.v1alpha2.Sdk.SendRequest.class,
      responseType = com.sinch.chat.sdk.v1alpha2.Sdk.SendResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.SendRequest,
      com.sinch.chat.sdk.v1alpha2.Sdk.SendResponse> getSendMethod() {
    io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.SendRequest, com.sinch.chat.sdk.v1alpha2.Sdk.SendResponse> getSendMethod;
    if ((getSendMethod = SdkServiceGrpc.getSendMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getSendMethod = SdkServiceGrpc.getSendMethod) == null) {
          SdkServiceGrpc.getSendMethod = getSendMethod =
              io.grpc.MethodDescriptor.<com.sinch.chat.sdk.v1alpha2.Sdk.SendRequest, com.sinch.chat.sdk.v1alpha2.Sdk.SendResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Send"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.sinch.chat.sdk.v1alpha2.Sdk.SendRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.sinch.chat.sdk.v1alpha2.Sdk.SendResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendMethod;
  }

  /**
   * Cache for the SubscribeToPush descriptor, whose response type is the well-known empty message.
   */
  private static volatile io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToPushRequest,
      com.google.protobuf.Empty> getSubscribeToPushMethod;

  /**
   * Lazily builds the unary SubscribeToPush descriptor. The response marshaller uses Empty's
   * default instance, so a successful reply carries no fields and only completion or an error
   * status is meaningful to the caller.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SubscribeToPush",
      requestType = com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToPushRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToPushRequest,
      com.google.protobuf.Empty> getSubscribeToPushMethod() {
    io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToPushRequest, com.google.protobuf.Empty> getSubscribeToPushMethod;
    if ((getSubscribeToPushMethod = SdkServiceGrpc.getSubscribeToPushMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getSubscribeToPushMethod = SdkServiceGrpc.getSubscribeToPushMethod) == null) {
          SdkServiceGrpc.getSubscribeToPushMethod = getSubscribeToPushMethod =
              io.grpc.MethodDescriptor.<com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToPushRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SubscribeToPush"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToPushRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSubscribeToPushMethod;
  }

  /**
   * Cache for the SubscribeToStream descriptor, the only server-streaming call here.
   */
  private static volatile io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamRequest,
      com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamResponse> getSubscribeToStreamMethod;

  /**
   * Lazily builds the SubscribeToStream descriptor with type SERVER_STREAMING: one request, then
   * any number of responses until the server completes or fails the call. Only the async and
   * blocking stubs expose this call; the future stub has no method for it.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SubscribeToStream",
      requestType = com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamRequest.class,
      responseType = com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamRequest,
      com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamResponse> getSubscribeToStreamMethod() {
    io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamRequest, com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamResponse> getSubscribeToStreamMethod;
    if ((getSubscribeToStreamMethod = SdkServiceGrpc.getSubscribeToStreamMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getSubscribeToStreamMethod = SdkServiceGrpc.getSubscribeToStreamMethod) == null) {
          SdkServiceGrpc.getSubscribeToStreamMethod = getSubscribeToStreamMethod =
              io.grpc.MethodDescriptor.<com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamRequest, com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SubscribeToStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSubscribeToStreamMethod;
  }

  /**
   * Cache for the unary UploadMedia descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest,
      com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse> getUploadMediaMethod;

  /**
   * Lazily builds the unary UploadMedia descriptor: one UploadMediaRequest yields one
   * UploadMediaResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UploadMedia",
      requestType = com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest.class,
      responseType = com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest,
      com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse> getUploadMediaMethod() {
    io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest, com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse> getUploadMediaMethod;
    if ((getUploadMediaMethod = SdkServiceGrpc.getUploadMediaMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getUploadMediaMethod = SdkServiceGrpc.getUploadMediaMethod) == null) {
          SdkServiceGrpc.getUploadMediaMethod = getUploadMediaMethod =
              io.grpc.MethodDescriptor.<com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest, com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UploadMedia"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUploadMediaMethod;
  }

  /**
   * Separate cache for UploadMediaStream; it shares request and response types with UploadMedia
   * but is a distinct descriptor with its own name and call type.
   */
  private static volatile io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest,
      com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse> getUploadMediaStreamMethod;

  /**
   * Lazily builds the CLIENT_STREAMING UploadMediaStream descriptor: the client sends many
   * UploadMediaRequest messages and receives one UploadMediaResponse. It is reachable only from
   * the async stub, since the blocking and future stubs define no method for it.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UploadMediaStream",
      requestType = com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest.class,
      responseType = com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
  public static io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest,
      com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse> getUploadMediaStreamMethod() {
    io.grpc.MethodDescriptor<com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest, com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse> getUploadMediaStreamMethod;
    if ((getUploadMediaStreamMethod = SdkServiceGrpc.getUploadMediaStreamMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getUploadMediaStreamMethod = SdkServiceGrpc.getUploadMediaStreamMethod) == null) {
          SdkServiceGrpc.getUploadMediaStreamMethod = getUploadMediaStreamMethod =
              io.grpc.MethodDescriptor.<com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest, com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UploadMediaStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUploadMediaStreamMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SdkServiceStub newStub(io.grpc.Channel channel) {
    // Factory that AbstractStub.newStub calls to create the first stub instance; the stub's own
    // build method then makes copies when call options change.
    io.grpc.stub.AbstractStub.StubFactory<SdkServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SdkServiceStub>() {
        // Receives the channel and the starting call options chosen by AbstractStub.newStub and
        // wraps them in a new async stub.
        @java.lang.Override
        public SdkServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new SdkServiceStub(channel, options);
        }
      };
    // The returned stub holds the channel and default call options; each RPC method opens a fresh
    // call on that channel.
    return SdkServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SdkServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the blocking stub, whose methods hold the calling thread until a
    // response or error arrives.
    io.grpc.stub.AbstractStub.StubFactory<SdkServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SdkServiceBlockingStub>() {
        @java.lang.Override
        public SdkServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new SdkServiceBlockingStub(channel, options);
        }
      };
    // The result can make unary calls and iterate server-streamed responses, but exposes no
    // client-streaming method.
    return SdkServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SdkServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for the future stub, which wraps each unary call's single response in a
    // ListenableFuture.
    io.grpc.stub.AbstractStub.StubFactory<SdkServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SdkServiceFutureStub>() {
        @java.lang.Override
        public SdkServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new SdkServiceFutureStub(channel, options);
        }
      };
    // Only the seven unary calls are available on the returned stub; the two streaming calls have
    // no future-style method.
    return SdkServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server base class: a service subclasses this, overrides the calls it supports, and passes the
   * instance to a server via bindService. Any call it does not override answers the client with an
   * UNIMPLEMENTED status instead of failing locally.
   */
  public static abstract class SdkServiceImplBase implements io.grpc.BindableService {

    /**
     * Default body for GetClient; a subclass overrides it and must finish the call by calling
     * onNext once and then onCompleted, or onError, on responseObserver.
     */
    public void getClient(com.sinch.chat.sdk.v1alpha2.Sdk.GetClientRequest request,
        io.grpc.stub.StreamObserver<sinch.chat.client.v1alpha2.Resources.Client> responseObserver) {
      // Closes the call with UNIMPLEMENTED; the descriptor is passed so the status message can
      // name the method.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetClientMethod(), responseObserver);
    }

    public void getHistory(com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryRequest request,
        io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetHistoryMethod(), responseObserver);
    }

    public void issueAnonymousToken(com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenRequest request,
        io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getIssueAnonymousTokenMethod(), responseObserver);
    }

    public void issueTokenWithSignedUuid(com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidRequest request,
        io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getIssueTokenWithSignedUuidMethod(), responseObserver);
    }

    public void send(com.sinch.chat.sdk.v1alpha2.Sdk.SendRequest request,
        io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.SendResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendMethod(), responseObserver);
    }

    public void subscribeToPush(com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToPushRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSubscribeToPushMethod(), responseObserver);
    }

    /**
     * Default for the server-streaming call; an override may call onNext many times before a
     * single onCompleted or onError.
     */
    public void subscribeToStream(com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamRequest request,
        io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamResponse> responseObserver) {
      // Same unimplemented reply as the unary calls, since the client of a server-streaming call
      // also waits on a single final status.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSubscribeToStreamMethod(), responseObserver);
    }

    public void uploadMedia(com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest request,
        io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUploadMediaMethod(), responseObserver);
    }

    /**
     * Client-streaming call: the override returns the observer that will receive the client's
     * request messages and answers through responseObserver once the client finishes sending.
     */
    public io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest> uploadMediaStream(
        io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse> responseObserver) {
      // The default returns an observer that has already failed the call with UNIMPLEMENTED, so
      // incoming request messages are ignored.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getUploadMediaStreamMethod(), responseObserver);
    }

    /**
     * Declared final, so subclasses change behavior only by overriding the call methods, not the
     * registration. Each addMethod pairs a descriptor with a handler carrying a METHODID constant;
     * the ServerCalls wrapper chosen (unary, server-streaming or client-streaming) must match both
     * the descriptor's type and which invoke overload MethodHandlers answers for that id.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Uses getServiceDescriptor, so the set of methods added here has to match the set listed
      // there; registration order does not need to match the method id numbers.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetClientMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.sinch.chat.sdk.v1alpha2.Sdk.GetClientRequest,
                sinch.chat.client.v1alpha2.Resources.Client>(
                  this, METHODID_GET_CLIENT)))
          .addMethod(
            getIssueAnonymousTokenMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenRequest,
                com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenResponse>(
                  this, METHODID_ISSUE_ANONYMOUS_TOKEN)))
          .addMethod(
            getIssueTokenWithSignedUuidMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidRequest,
                com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidResponse>(
                  this, METHODID_ISSUE_TOKEN_WITH_SIGNED_UUID)))
          .addMethod(
            getSendMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.sinch.chat.sdk.v1alpha2.Sdk.SendRequest,
                com.sinch.chat.sdk.v1alpha2.Sdk.SendResponse>(
                  this, METHODID_SEND)))
          .addMethod(
            getGetHistoryMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryRequest,
                com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryResponse>(
                  this, METHODID_GET_HISTORY)))
          .addMethod(
            getSubscribeToStreamMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamRequest,
                com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamResponse>(
                  this, METHODID_SUBSCRIBE_TO_STREAM)))
          .addMethod(
            getSubscribeToPushMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToPushRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_SUBSCRIBE_TO_PUSH)))
          .addMethod(
            getUploadMediaMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest,
                com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse>(
                  this, METHODID_UPLOAD_MEDIA)))
          .addMethod(
            getUploadMediaStreamMethod(),
            io.grpc.stub.ServerCalls.asyncClientStreamingCall(
              new MethodHandlers<
                com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest,
                com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse>(
                  this, METHODID_UPLOAD_MEDIA_STREAM)))
          .build();
    }
  }

  /**
   * Async stub: every call returns immediately and results arrive on a StreamObserver. Instances
   * are immutable; withX-style calls on the base class produce copies through build.
   */
  public static final class SdkServiceStub extends io.grpc.stub.AbstractAsyncStub<SdkServiceStub> {
    /**
     * Private so instances come only from newStub or from build when call options are changed.
     */
    private SdkServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the base stub when deriving a copy with new call options (deadline, metadata and
     * so on); the channel is carried over unchanged.
     */
    @java.lang.Override
    public SdkServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SdkServiceStub(channel, callOptions);
    }

    /**
     * Starts a unary GetClient call; the observer receives exactly one onNext then onCompleted on
     * success, or only onError on failure.
     */
    public void getClient(com.sinch.chat.sdk.v1alpha2.Sdk.GetClientRequest request,
        io.grpc.stub.StreamObserver<sinch.chat.client.v1alpha2.Resources.Client> responseObserver) {
      // A new ClientCall is created on every invocation, so one stub can run many calls at once;
      // the stub's current call options apply to each call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetClientMethod(), getCallOptions()), request, responseObserver);
    }

    public void getHistory(com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryRequest request,
        io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetHistoryMethod(), getCallOptions()), request, responseObserver);
    }

    public void issueAnonymousToken(com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenRequest request,
        io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getIssueAnonymousTokenMethod(), getCallOptions()), request, responseObserver);
    }

    public void issueTokenWithSignedUuid(com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidRequest request,
        io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getIssueTokenWithSignedUuidMethod(), getCallOptions()), request, responseObserver);
    }

    public void send(com.sinch.chat.sdk.v1alpha2.Sdk.SendRequest request,
        io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.SendResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendMethod(), getCallOptions()), request, responseObserver);
    }

    public void subscribeToPush(com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToPushRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSubscribeToPushMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts the server stream; the observer may get any number of onNext calls before a final
     * onCompleted or onError.
     */
    public void subscribeToStream(com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamRequest request,
        io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamResponse> responseObserver) {
      // The one call in this stub that uses the server-streaming helper, matching the
      // SERVER_STREAMING type in its descriptor.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getSubscribeToStreamMethod(), getCallOptions()), request, responseObserver);
    }

    public void uploadMedia(com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest request,
        io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUploadMediaMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Returns the observer the caller writes to: send each UploadMediaRequest with onNext, then
     * onCompleted to signal the end; the single UploadMediaResponse arrives on responseObserver
     * after that.
     */
    public io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest> uploadMediaStream(
        io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse> responseObserver) {
      // Takes no request argument because requests are pushed later through the returned observer
      // rather than at call start.
      return io.grpc.stub.ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(getUploadMediaStreamMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * Blocking stub: each method waits on the calling thread and returns the response directly,
   * raising the call's failure status as a runtime exception instead of returning a value.
   */
  public static final class SdkServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<SdkServiceBlockingStub> {
    private SdkServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same role as SdkServiceStub.build, producing a blocking copy with new call options.
     */
    @java.lang.Override
    public SdkServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SdkServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the single GetClient response arrives or the call fails, for example on a
     * deadline set in the call options.
     */
    public sinch.chat.client.v1alpha2.Resources.Client getClient(com.sinch.chat.sdk.v1alpha2.Sdk.GetClientRequest request) {
      // Unlike the async and future stubs, this passes the channel itself and lets the helper
      // create and drive the call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetClientMethod(), getCallOptions(), request);
    }

    public com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryResponse getHistory(com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetHistoryMethod(), getCallOptions(), request);
    }

    public com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenResponse issueAnonymousToken(com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getIssueAnonymousTokenMethod(), getCallOptions(), request);
    }

    public com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidResponse issueTokenWithSignedUuid(com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getIssueTokenWithSignedUuidMethod(), getCallOptions(), request);
    }

    public com.sinch.chat.sdk.v1alpha2.Sdk.SendResponse send(com.sinch.chat.sdk.v1alpha2.Sdk.SendRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty subscribeToPush(com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToPushRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSubscribeToPushMethod(), getCallOptions(), request);
    }

    /**
     * Returns an iterator over the streamed responses; each hasNext or next may block until the
     * next message or the end of the stream, and a failed stream surfaces as an exception from
     * those calls.
     */
    public java.util.Iterator<com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamResponse> subscribeToStream(
        com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamRequest request) {
      // The call is started here; abandoning the iterator before it is drained leaves the call
      // open until it ends or is cancelled by other means.
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getSubscribeToStreamMethod(), getCallOptions(), request);
    }

    /**
     * Unary upload only; the streaming upload has no blocking counterpart in this stub.
     */
    public com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse uploadMedia(com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUploadMediaMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub: each unary call returns at once with a ListenableFuture that completes with the
   * response or fails with the call's error status.
   */
  public static final class SdkServiceFutureStub extends io.grpc.stub.AbstractFutureStub<SdkServiceFutureStub> {
    private SdkServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same copy-with-new-options hook as the other stubs, returning a future stub.
     */
    @java.lang.Override
    public SdkServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SdkServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns a future for the single Client response; cancelling the future also cancels the
     * underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<sinch.chat.client.v1alpha2.Resources.Client> getClient(
        com.sinch.chat.sdk.v1alpha2.Sdk.GetClientRequest request) {
      // A fresh ClientCall per request, so concurrent futures from one stub do not interfere.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetClientMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryResponse> getHistory(
        com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetHistoryMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenResponse> issueAnonymousToken(
        com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getIssueAnonymousTokenMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidResponse> issueTokenWithSignedUuid(
        com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getIssueTokenWithSignedUuidMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.sinch.chat.sdk.v1alpha2.Sdk.SendResponse> send(
        com.sinch.chat.sdk.v1alpha2.Sdk.SendRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> subscribeToPush(
        com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToPushRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSubscribeToPushMethod(), getCallOptions()), request);
    }

    /**
     * Last unary method on this stub; streaming calls cannot be expressed as one future.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse> uploadMedia(
        com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUploadMediaMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids shared by bindService and MethodHandlers; each must be unique and handled by
   * exactly one of the two invoke overloads, or a call with that id ends in AssertionError.
   */
  private static final int METHODID_GET_CLIENT = 0;
  private static final int METHODID_ISSUE_ANONYMOUS_TOKEN = 1;
  private static final int METHODID_ISSUE_TOKEN_WITH_SIGNED_UUID = 2;
  private static final int METHODID_SEND = 3;
  private static final int METHODID_GET_HISTORY = 4;
  private static final int METHODID_SUBSCRIBE_TO_STREAM = 5;
  private static final int METHODID_SUBSCRIBE_TO_PUSH = 6;
  private static final int METHODID_UPLOAD_MEDIA = 7;
  private static final int METHODID_UPLOAD_MEDIA_STREAM = 8;

  /**
   * One handler object per registered call: it implements all four server-call shapes so a single
   * class can be passed to any ServerCalls helper, and it picks the target method on serviceImpl
   * by methodId.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service instance whose overridden methods receive the calls; set once and shared by
     * every handler made in that bindService call.
     */
    private final SdkServiceImplBase serviceImpl;
    /**
     * Selects the branch in invoke; expected to be one of the METHODID constants.
     */
    private final int methodId;

    /**
     * Stores both values without checks; an id that neither invoke switch recognizes fails only
     * when a call arrives.
     */
    public MethodHandlers(SdkServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Handles unary and server-streaming calls, which both start with a single request. The casts
     * are unchecked because Req and Resp are erased; they hold only because bindService pairs each
     * id with the descriptor of matching types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // For example, a handler made with METHODID_SUBSCRIBE_TO_STREAM (5) goes to the
      // subscribeToStream case and passes the request and response observer straight through.
      switch (methodId) {
        // GetClient's response type is Resources.Client rather than a dedicated response message,
        // so the observer cast differs from the other cases.
        case METHODID_GET_CLIENT:
          serviceImpl.getClient((com.sinch.chat.sdk.v1alpha2.Sdk.GetClientRequest) request,
              (io.grpc.stub.StreamObserver<sinch.chat.client.v1alpha2.Resources.Client>) responseObserver);
          break;
        case METHODID_ISSUE_ANONYMOUS_TOKEN:
          serviceImpl.issueAnonymousToken((com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenRequest) request,
              (io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.IssueAnonymousTokenResponse>) responseObserver);
          break;
        case METHODID_ISSUE_TOKEN_WITH_SIGNED_UUID:
          serviceImpl.issueTokenWithSignedUuid((com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidRequest) request,
              (io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.IssueTokenWithSignedUuidResponse>) responseObserver);
          break;
        case METHODID_SEND:
          serviceImpl.send((com.sinch.chat.sdk.v1alpha2.Sdk.SendRequest) request,
              (io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.SendResponse>) responseObserver);
          break;
        case METHODID_GET_HISTORY:
          serviceImpl.getHistory((com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryRequest) request,
              (io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.GetHistoryResponse>) responseObserver);
          break;
        case METHODID_SUBSCRIBE_TO_STREAM:
          serviceImpl.subscribeToStream((com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamRequest) request,
              (io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToStreamResponse>) responseObserver);
          break;
        case METHODID_SUBSCRIBE_TO_PUSH:
          serviceImpl.subscribeToPush((com.sinch.chat.sdk.v1alpha2.Sdk.SubscribeToPushRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_UPLOAD_MEDIA:
          serviceImpl.uploadMedia((com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaRequest) request,
              (io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse>) responseObserver);
          break;
        // Reached if this overload is given a client-streaming id such as
        // METHODID_UPLOAD_MEDIA_STREAM (8), which belongs to the other invoke.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Handles calls that start without a request (client-streaming, and bidi if one were
     * registered): it returns the observer that will receive incoming requests.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only id 8 is handled here; the unary and server-streaming ids all fall to the default
      // branch.
      switch (methodId) {
        // The service's returned request observer is cast back to StreamObserver<Req> so the
        // server runtime can feed it raw request messages.
        case METHODID_UPLOAD_MEDIA_STREAM:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.uploadMediaStream(
              (io.grpc.stub.StreamObserver<com.sinch.chat.sdk.v1alpha2.Sdk.UploadMediaResponse>) responseObserver);
        // Any id that is not client-streaming lands here, since this overload has no request to
        // pass to the unary methods.
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cache for the whole-service descriptor, built once from all nine method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the descriptor that names the service and lists its methods, used by bindService and
   * available to tools that list a server's services.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Single volatile read on the fast path, as in the per-method getters.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Takes the class monitor; the getter calls inside re-enter the same monitor, which Java
      // allows, so building nested descriptors under this lock cannot deadlock with itself.
      synchronized (SdkServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calling the getters here, rather than reading the fields, forces any descriptor not
          // yet built to be created, so all nine are present. Adding a new call means adding it
          // here, in bindService and in the METHODID switch together.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetClientMethod())
              .addMethod(getIssueAnonymousTokenMethod())
              .addMethod(getIssueTokenWithSignedUuidMethod())
              .addMethod(getSendMethod())
              .addMethod(getGetHistoryMethod())
              .addMethod(getSubscribeToStreamMethod())
              .addMethod(getSubscribeToPushMethod())
              .addMethod(getUploadMediaMethod())
              .addMethod(getUploadMediaStreamMethod())
              .build();
        }
      }
    }
    // Later calls skip the lock and return this same cached descriptor.
    return result;
  }
}
