/*
 * Defines stubs and a server binding for the unary Subscribe and Unsubscribe calls of SdkService,
 * whose requests use protobuf-lite marshallers and whose replies are Empty. Each method
 * descriptor, and the service descriptor, is built on first use and cached in a static volatile
 * field. Every one of them locks on the class, so all callers share one instance of each.
 * bindService pairs each descriptor with a MethodHandlers tagged by a method id, and that
 * handler's switch decides how each incoming call is answered.
 */
package sinch.push.sdk.v1beta1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

@io.grpc.stub.annotations.GrpcGenerated
public final class SdkServiceGrpc {

  /**
   * generateFullMethodName joins this with a slash and a method name, for example
   * sinch.push.sdk.v1beta1.SdkService/Subscribe, which is the path the call is routed by.
   */
  private static final java.lang.String SERVICE_NAME = "sinch.push.sdk.v1beta1.SdkService";

  // Static method descriptors that strictly reflect the proto.
  public static volatile io.grpc.MethodDescriptor<Sdk.SubscribeRequest,
      com.google.protobuf.Empty> getSubscribeMethod;

  /**
   * The first read skips the lock once the descriptor exists. The second read inside the lock
   * stops two threads that both saw null from building separate descriptors, and the volatile
   * write publishes the fully built descriptor.
   */
  public static io.grpc.MethodDescriptor<Sdk.SubscribeRequest,
      com.google.protobuf.Empty> getSubscribeMethod() {
    io.grpc.MethodDescriptor<Sdk.SubscribeRequest, com.google.protobuf.Empty> getSubscribeMethod;
    if ((getSubscribeMethod = SdkServiceGrpc.getSubscribeMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getSubscribeMethod = SdkServiceGrpc.getSubscribeMethod) == null) {
          SdkServiceGrpc.getSubscribeMethod = getSubscribeMethod =
              io.grpc.MethodDescriptor.<Sdk.SubscribeRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Subscribe"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.SubscribeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSubscribeMethod;
  }

  public static volatile io.grpc.MethodDescriptor<Sdk.UnsubscribeRequest,
      com.google.protobuf.Empty> getUnsubscribeMethod;

  /**
   * Uses the same locked lazy construction as getSubscribeMethod, differing only in the
   * Unsubscribe name and request type.
   */
  public static io.grpc.MethodDescriptor<Sdk.UnsubscribeRequest,
      com.google.protobuf.Empty> getUnsubscribeMethod() {
    io.grpc.MethodDescriptor<Sdk.UnsubscribeRequest, com.google.protobuf.Empty> getUnsubscribeMethod;
    if ((getUnsubscribeMethod = SdkServiceGrpc.getUnsubscribeMethod) == null) {
      synchronized (SdkServiceGrpc.class) {
        if ((getUnsubscribeMethod = SdkServiceGrpc.getUnsubscribeMethod) == null) {
          SdkServiceGrpc.getUnsubscribeMethod = getUnsubscribeMethod =
              io.grpc.MethodDescriptor.<Sdk.UnsubscribeRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Unsubscribe"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Sdk.UnsubscribeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUnsubscribeMethod;
  }

  /**
   * Base class for the server implementation of the service SdkService.
   */
  public static abstract class SdkServiceImplBase
      implements io.grpc.BindableService {

    /**
     * Both methods go through asyncUnaryCall around a MethodHandlers whose id selects the branch
     * in MethodHandlers.invoke. An id used here without a matching case there would end in
     * AssertionError.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getSubscribeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Sdk.SubscribeRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_SUBSCRIBE)))
          .addMethod(
            getUnsubscribeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Sdk.UnsubscribeRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_UNSUBSCRIBE)))
          .build();
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service SdkService.
   */
  public static final class SdkServiceStub
      extends io.grpc.stub.AbstractAsyncStub<SdkServiceStub> {
    public SdkServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The gRPC base class calls build to make a copy when call options change, so it must return
     * this same stub type.
     */
    @java.lang.Override
    public final SdkServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SdkServiceStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service SdkService.
   */
  public static final class SdkServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<SdkServiceBlockingStub> {
    public SdkServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Provides the same copy hook for the blocking variant.
     */
    @java.lang.Override
    public final SdkServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SdkServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service SdkService.
   */
  public static final class SdkServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<SdkServiceFutureStub> {
    public SdkServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Provides the same copy hook for the ListenableFuture variant.
     */
    @java.lang.Override
    public final SdkServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SdkServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * These ids are shared by bindService and MethodHandlers.invoke, so each must stay unique and
   * have a case in the switch.
   */
  private static final int METHODID_SUBSCRIBE = 0;
  private static final int METHODID_UNSUBSCRIBE = 1;

  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    public final int methodId;

    public MethodHandlers(SdkServiceImplBase serviceImpl, int methodId) {
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SUBSCRIBE:
          // the cast still rejects a request of the wrong type
          Sdk.SubscribeRequest subscribeRequest = (Sdk.SubscribeRequest) request;
          // Answers through the Subscribe descriptor with gRPC's unimplemented-call helper, which
          // closes the call with an UNIMPLEMENTED status.
          io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSubscribeMethod(), responseObserver);
          break;
        case METHODID_UNSUBSCRIBE:
          Sdk.UnsubscribeRequest unsubscribeRequest = (Sdk.UnsubscribeRequest) request;
          io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnsubscribeMethod(), responseObserver);
          break;
        // Any id other than the two constants throws AssertionError instead of replying.
        default:
          throw new AssertionError();
      }
    }

    /**
     * This streaming form has no cases, because bindService registers only unary calls, so
     * reaching it always throws AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  public static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Reading the volatile field once into a local keeps the common path to a single volatile read.
   * The method list comes from the same getters that bindService uses, so both name identical
   * descriptors.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (SdkServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getSubscribeMethod())
              .addMethod(getUnsubscribeMethod())
              .build();
        }
      }
    }
    return result;
  }
}
