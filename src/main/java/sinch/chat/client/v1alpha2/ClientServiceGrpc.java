/*
 * Describes the gRPC service sinch.chat.client.v1alpha2.ClientService, whose six methods Create,
 * Get, List, Update, Delete and SignUuid are all unary, and supplies three client stub kinds and a
 * server base class. The method descriptors and the service descriptor are built on first request
 * and cached in static volatile fields shared by every thread, guarded by the class lock.
 * ClientServiceImplBase.bindService pairs each descriptor with a MethodHandlers numbered 0 to 5,
 * and MethodHandlers.invoke maps that number back to a request type. The two numberings must stay
 * in step.
 */
package sinch.chat.client.v1alpha2;

import com.google.protobuf.Empty;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.GrpcGenerated;

@GrpcGenerated
public final class ClientServiceGrpc {
    /**
     * Each field stays null until its getter first builds the value. Volatile makes a thread that
     * reads a non-null reference also see the fully built descriptor, which the unlocked first
     * check in each getter relies on.
     */
    public static volatile MethodDescriptor createMethod;
    public static volatile MethodDescriptor deleteMethod;
    public static volatile MethodDescriptor getMethod;
    public static volatile MethodDescriptor listMethod;
    public static volatile ServiceDescriptor serviceDescriptor;
    public static volatile MethodDescriptor signUuidMethod;
    public static volatile MethodDescriptor updateMethod;

    /**
     * Blocking variant, based on AbstractBlockingStub, gRPC's base for stubs whose calls wait on
     * the calling thread.
     */
    public static final class ClientServiceBlockingStub extends AbstractBlockingStub {
        /**
         * gRPC's AbstractStub calls build to make a copy whenever options change, for example
         * through withDeadline, so it must return this same stub type over the new channel and
         * options.
         */
        @Override // io.grpc.stub.AbstractStub
        public final AbstractStub build(Channel channel, CallOptions callOptions) {
            return new ClientServiceBlockingStub(channel, callOptions);
        }

        public ClientServiceBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }

    /**
     * Future variant, based on AbstractFutureStub, gRPC's base for stubs whose calls return a
     * ListenableFuture.
     */
    public static final class ClientServiceFutureStub extends AbstractFutureStub {
        /**
         * Same copy hook as in the blocking stub, here keeping the future type.
         */
        @Override // io.grpc.stub.AbstractStub
        public final AbstractStub build(Channel channel, CallOptions callOptions) {
            return new ClientServiceFutureStub(channel, callOptions);
        }

        public ClientServiceFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }

    /**
     * Asynchronous variant, based on AbstractAsyncStub, gRPC's base for stubs that report results
     * to a StreamObserver; ClientServiceGrpc$1 creates these.
     */
    public static final class ClientServiceStub extends AbstractAsyncStub {
        /**
         * Copy hook returning a ClientServiceStub, so with* calls keep the asynchronous type.
         */
        @Override // io.grpc.stub.AbstractStub
        public final AbstractStub build(Channel channel, CallOptions callOptions) {
            return new ClientServiceStub(channel, callOptions);
        }

        public ClientServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }

    /**
     * Double-checked lazy build of the Create descriptor. After the first build, the unlocked read
     * returns at once. The second read, under the class lock, stops two threads that both saw null
     * from building twice: the one that locks second re-reads and returns the instance the first
     * one stored.
     */
    public static MethodDescriptor getCreateMethod() {
        MethodDescriptor methodDescriptor = createMethod;
        if (methodDescriptor == null) {
            synchronized (ClientServiceGrpc.class) {
                try {
                    methodDescriptor = createMethod;
                    if (methodDescriptor == null) {
                        // The full name joins service and method with a slash, giving
                        // sinch.chat.client.v1alpha2.ClientService/Create. The request is a
                        // Client.CreateRequest and the response a Resources.Client, and each
                        // marshaller takes its message type from the default instance it is given.
                        methodDescriptor = MethodDescriptor.<Client.CreateRequest, Resources.Client>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("sinch.chat.client.v1alpha2.ClientService", "Create")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(Client.CreateRequest.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(Resources.Client.getDefaultInstance())).build();
                        createMethod = methodDescriptor;
                    }
                } finally {
                }
            }
        }
        // Every caller, whether it raced or not, ends up with the one cached instance.
        return methodDescriptor;
    }

    /**
     * Same lazy pattern for Delete: Client.DeleteRequest goes in and google.protobuf.Empty comes
     * out, so a successful reply carries no fields.
     */
    public static MethodDescriptor getDeleteMethod() {
        MethodDescriptor methodDescriptor = deleteMethod;
        if (methodDescriptor == null) {
            synchronized (ClientServiceGrpc.class) {
                try {
                    methodDescriptor = deleteMethod;
                    if (methodDescriptor == null) {
                        methodDescriptor = MethodDescriptor.<Client.DeleteRequest, Empty>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("sinch.chat.client.v1alpha2.ClientService", "Delete")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(Client.DeleteRequest.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance())).build();
                        deleteMethod = methodDescriptor;
                    }
                } finally {
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Same pattern for Get, which answers with Resources.Client, the same response type as Create.
     */
    public static MethodDescriptor getGetMethod() {
        MethodDescriptor methodDescriptor = getMethod;
        if (methodDescriptor == null) {
            synchronized (ClientServiceGrpc.class) {
                try {
                    methodDescriptor = getMethod;
                    if (methodDescriptor == null) {
                        methodDescriptor = MethodDescriptor.<Client.GetRequest, Resources.Client>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("sinch.chat.client.v1alpha2.ClientService", "Get")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(Client.GetRequest.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(Resources.Client.getDefaultInstance())).build();
                        getMethod = methodDescriptor;
                    }
                } finally {
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Same pattern for List, which has its own Client.ListResponse type rather than
     * Resources.Client.
     */
    public static MethodDescriptor getListMethod() {
        MethodDescriptor methodDescriptor = listMethod;
        if (methodDescriptor == null) {
            synchronized (ClientServiceGrpc.class) {
                try {
                    methodDescriptor = listMethod;
                    if (methodDescriptor == null) {
                        methodDescriptor = MethodDescriptor.<Client.ListRequest, Client.ListResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("sinch.chat.client.v1alpha2.ClientService", "List")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(Client.ListRequest.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(Client.ListResponse.getDefaultInstance())).build();
                        listMethod = methodDescriptor;
                    }
                } finally {
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Built under the same class lock as the method getters and calls all six of them while
     * holding it. This cannot deadlock, because a Java monitor can be re-entered by the thread
     * that already owns it.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor descriptor = serviceDescriptor;
        if (descriptor == null) {
            synchronized (ClientServiceGrpc.class) {
                try {
                    descriptor = serviceDescriptor;
                    if (descriptor == null) {
                        // The builder rejects any method whose full name belongs to another
                        // service or that appears twice. The order here, Create, Get, List,
                        // Update, Delete, SignUuid, matches the handler numbers 0 to 5 in
                        // bindService.
                        descriptor = ServiceDescriptor.newBuilder("sinch.chat.client.v1alpha2.ClientService").addMethod(getCreateMethod()).addMethod(getGetMethod()).addMethod(getListMethod()).addMethod(getUpdateMethod()).addMethod(getDeleteMethod()).addMethod(getSignUuidMethod()).build();
                        serviceDescriptor = descriptor;
                    }
                } finally {
                }
            }
        }
        return descriptor;
    }

    /**
     * Same pattern for SignUuid, pairing Client.SignUuidRequest with Client.SignUuidResponse.
     */
    public static MethodDescriptor getSignUuidMethod() {
        MethodDescriptor methodDescriptor = signUuidMethod;
        if (methodDescriptor == null) {
            synchronized (ClientServiceGrpc.class) {
                try {
                    methodDescriptor = signUuidMethod;
                    if (methodDescriptor == null) {
                        methodDescriptor = MethodDescriptor.<Client.SignUuidRequest, Client.SignUuidResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("sinch.chat.client.v1alpha2.ClientService", "SignUuid")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(Client.SignUuidRequest.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(Client.SignUuidResponse.getDefaultInstance())).build();
                        signUuidMethod = methodDescriptor;
                    }
                } finally {
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Same pattern for Update, which, like Delete, replies with Empty.
     */
    public static MethodDescriptor getUpdateMethod() {
        MethodDescriptor methodDescriptor = updateMethod;
        if (methodDescriptor == null) {
            synchronized (ClientServiceGrpc.class) {
                try {
                    methodDescriptor = updateMethod;
                    if (methodDescriptor == null) {
                        methodDescriptor = MethodDescriptor.<Client.UpdateRequest, Empty>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("sinch.chat.client.v1alpha2.ClientService", "Update")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(Client.UpdateRequest.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance())).build();
                        updateMethod = methodDescriptor;
                    }
                } finally {
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Base class to extend and register with a gRPC server; bindService is final, so subclasses
     * cannot change which handler serves which method.
     */
    public static abstract class ClientServiceImplBase implements BindableService {
        @Override // io.grpc.BindableService
        public final ServerServiceDefinition bindService() {
            // Each addMethod pairs a descriptor with a MethodHandlers number: 0 Create, 1 Get, 2
            // List, 3 Update, 4 Delete, 5 SignUuid. The built definition is checked against
            // getServiceDescriptor, so a method missing on either side fails at build time. For
            // example, a Get call reaches the handler numbered 1, whose invoke casts the request
            // to Client.GetRequest.
            return ServerServiceDefinition.builder(ClientServiceGrpc.getServiceDescriptor()).addMethod(ClientServiceGrpc.getCreateMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, 0))).addMethod(ClientServiceGrpc.getGetMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, 1))).addMethod(ClientServiceGrpc.getListMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, 2))).addMethod(ClientServiceGrpc.getUpdateMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, 3))).addMethod(ClientServiceGrpc.getDeleteMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, 4))).addMethod(ClientServiceGrpc.getSignUuidMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, 5))).build();
        }
    }

    /**
     * Implements all four ServerCalls method shapes, so one number-keyed handler could serve any
     * kind of call. Only the unary path is used, because every method is bound with
     * asyncUnaryCall.
     */
    public static final class MethodHandlers<Req, Resp> implements ServerCalls.UnaryMethod<Req, Resp>, ServerCalls.ServerStreamingMethod<Req, Resp>, ServerCalls.ClientStreamingMethod<Req, Resp>, ServerCalls.BidiStreamingMethod<Req, Resp> {
        public final int methodId;

        public MethodHandlers(ClientServiceImplBase clientServiceImplBase, int i) {
            this.methodId = i;
        }

        /**
         * gRPC calls this once per incoming unary request with the decoded message and the reply
         * observer. asyncUnimplementedUnaryCall reports the UNIMPLEMENTED status through that
         * observer, so no response message is sent.
         */
        @Override // io.grpc.stub.ServerCalls.UnaryMethod
        public final void invoke(Object obj, StreamObserver streamObserver) {
            // every method answers as unimplemented; the cast still checks the request type
            int i = this.methodId;
            if (i == 0) {
                Client.CreateRequest createRequest = (Client.CreateRequest) obj;
                ServerCalls.asyncUnimplementedUnaryCall(ClientServiceGrpc.getCreateMethod(), streamObserver);
                return;
            }
            if (i == 1) {
                Client.GetRequest getRequest = (Client.GetRequest) obj;
                ServerCalls.asyncUnimplementedUnaryCall(ClientServiceGrpc.getGetMethod(), streamObserver);
                return;
            }
            if (i == 2) {
                Client.ListRequest listRequest = (Client.ListRequest) obj;
                ServerCalls.asyncUnimplementedUnaryCall(ClientServiceGrpc.getListMethod(), streamObserver);
                return;
            }
            if (i == 3) {
                Client.UpdateRequest updateRequest = (Client.UpdateRequest) obj;
                ServerCalls.asyncUnimplementedUnaryCall(ClientServiceGrpc.getUpdateMethod(), streamObserver);
            } else if (i == 4) {
                Client.DeleteRequest deleteRequest = (Client.DeleteRequest) obj;
                ServerCalls.asyncUnimplementedUnaryCall(ClientServiceGrpc.getDeleteMethod(), streamObserver);
            } else {
                // Only a handler built with a number outside 0 to 5 can get here, and bindService
                // never builds one.
                if (i != 5) {
                    throw new AssertionError();
                }
                Client.SignUuidRequest signUuidRequest = (Client.SignUuidRequest) obj;
                ServerCalls.asyncUnimplementedUnaryCall(ClientServiceGrpc.getSignUuidMethod(), streamObserver);
            }
        }

        /**
         * Streaming entry point. bindService registers only unary calls, which go to the
         * two-argument invoke, so this one is not reached through those bindings.
         */
        @Override // io.grpc.stub.ServerCalls.ClientStreamingMethod
        public final StreamObserver invoke(StreamObserver streamObserver) {
            throw new AssertionError();
        }
    }
}
