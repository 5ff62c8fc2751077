/*
 * Implements gRPC's StubFactory for SdkServiceFutureStub, passing the supplied channel and call
 * options straight to its constructor.
 */
package sinch.push.sdk.v1beta1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class SdkServiceGrpc$3 implements AbstractStub.StubFactory<SdkServiceGrpc.SdkServiceFutureStub> {
    @Override
    public final SdkServiceGrpc.SdkServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
      return new SdkServiceGrpc.SdkServiceFutureStub(channel, callOptions);
    }
  }
