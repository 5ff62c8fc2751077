/*
 * Builds asynchronous ClientService stubs: each newStub call returns a fresh ClientServiceStub
 * bound to the given channel and call options.
 */
package sinch.chat.client.v1alpha2;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class ClientServiceGrpc$1 implements AbstractStub.StubFactory {
    @Override // io.grpc.stub.AbstractStub.StubFactory
    public final AbstractStub newStub(Channel channel, CallOptions callOptions) {
        return new ClientServiceGrpc.ClientServiceStub(channel, callOptions);
    }
}
