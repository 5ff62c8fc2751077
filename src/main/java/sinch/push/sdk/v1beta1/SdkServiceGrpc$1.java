/*
 * Implements gRPC's StubFactory for the asynchronous SdkServiceStub, building each stub from the
 * channel and call options it is given.
 */
package sinch.push.sdk.v1beta1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class SdkServiceGrpc$1 implements AbstractStub.StubFactory<SdkServiceGrpc.SdkServiceStub> {
    @Override
    public final SdkServiceGrpc.SdkServiceStub newStub(Channel channel, CallOptions callOptions) {
      return new SdkServiceGrpc.SdkServiceStub(channel, callOptions);
    }
  }
