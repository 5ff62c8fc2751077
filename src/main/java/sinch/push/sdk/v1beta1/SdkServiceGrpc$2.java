/*
 * Implements gRPC's StubFactory for SdkServiceBlockingStub, passing the supplied channel and call
 * options straight to its constructor.
 */
package sinch.push.sdk.v1beta1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class SdkServiceGrpc$2 implements AbstractStub.StubFactory<SdkServiceGrpc.SdkServiceBlockingStub> {
    @Override
    public final SdkServiceGrpc.SdkServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
      return new SdkServiceGrpc.SdkServiceBlockingStub(channel, callOptions);
    }
  }
