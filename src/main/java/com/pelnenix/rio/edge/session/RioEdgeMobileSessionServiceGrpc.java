/*
 * Defines client and server wiring for one unary RPC, saveMobileSessionData, on the service named
 * by SERVICE_NAME. Every side of the RPC shares one method descriptor, which is built on first use
 * and then cached. The three client stubs (async callback, blocking, ListenableFuture) use it to
 * open calls on a Channel. On the server, bindService wraps an AsyncService in MethodHandlers and
 * registers it against the service descriptor. Both descriptors are created lazily with
 * double-checked locking on the class, so all callers receive the same instances.
 */
package com.pelnenix.rio.edge.session;

import com.google.common.base.Preconditions;

public final class RioEdgeMobileSessionServiceGrpc {

  private RioEdgeMobileSessionServiceGrpc() {}

  /**
   * Client and server must use exactly this name: it prefixes the method's full name and also
   * names the service descriptor.
   */
  public static final java.lang.String SERVICE_NAME = "com.pelnenix.rio.edge.session.RioEdgeMobileSessionService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionRequest,
      com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionResponse> getSaveMobileSessionDataMethod;

  /**
   * Copies the volatile field into a local and tests it once outside the lock and again inside it.
   * Only the first caller builds the descriptor; later calls return the cached one without
   * locking. The full method name comes out as SERVICE_NAME followed by "/saveMobileSessionData".
   */
  public static io.grpc.MethodDescriptor<com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionRequest,
      com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionResponse> getSaveMobileSessionDataMethod() {
    io.grpc.MethodDescriptor<com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionRequest, com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionResponse> getSaveMobileSessionDataMethod;
    if ((getSaveMobileSessionDataMethod = RioEdgeMobileSessionServiceGrpc.getSaveMobileSessionDataMethod) == null) {
      synchronized (RioEdgeMobileSessionServiceGrpc.class) {
        if ((getSaveMobileSessionDataMethod = RioEdgeMobileSessionServiceGrpc.getSaveMobileSessionDataMethod) == null) {
          // Fill the descriptor builder: method type, full method name, tracing flag and both marshallers.
          io.grpc.MethodDescriptor.Builder<com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionRequest, com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionResponse> builder = io.grpc.MethodDescriptor.newBuilder();
          // UNARY means one request and one response; the stub methods and the server registration
          // below all use the unary call helpers to match.
          builder.setType(io.grpc.MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "saveMobileSessionData"));
          builder.setSampledToLocalTracing(true);
          // Marshallers built from the default instances serialize the request and parse the
          // response as lite protobuf messages.
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionResponse.getDefaultInstance()));
          // The volatile field is assigned only after build() returns, so a thread reading it
          // outside the lock never sees a half-built descriptor.
          RioEdgeMobileSessionServiceGrpc.getSaveMobileSessionDataMethod = getSaveMobileSessionDataMethod =
              builder.build();
        }
      }
    }
    return getSaveMobileSessionDataMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static RioEdgeMobileSessionServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub create the first stub; the stub's own build method is then
    // reused whenever a copy with different CallOptions is derived.
    io.grpc.stub.AbstractStub.StubFactory<RioEdgeMobileSessionServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RioEdgeMobileSessionServiceStub>() {
        @java.lang.Override
        public RioEdgeMobileSessionServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RioEdgeMobileSessionServiceStub(channel, callOptions);
        }
      };
    return RioEdgeMobileSessionServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static RioEdgeMobileSessionServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing a stub whose calls wait on the calling thread.
    io.grpc.stub.AbstractStub.StubFactory<RioEdgeMobileSessionServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RioEdgeMobileSessionServiceBlockingStub>() {
        @java.lang.Override
        public RioEdgeMobileSessionServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RioEdgeMobileSessionServiceBlockingStub(channel, callOptions);
        }
      };
    return RioEdgeMobileSessionServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static RioEdgeMobileSessionServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing a stub whose calls return a ListenableFuture.
    io.grpc.stub.AbstractStub.StubFactory<RioEdgeMobileSessionServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RioEdgeMobileSessionServiceFutureStub>() {
        @java.lang.Override
        public RioEdgeMobileSessionServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RioEdgeMobileSessionServiceFutureStub(channel, callOptions);
        }
      };
    return RioEdgeMobileSessionServiceFutureStub.newStub(factory, channel);
  }

  /**
   * If an implementation does not override the default method, the call is answered with an
   * UNIMPLEMENTED status rather than failing at bind time.
   */
  public interface AsyncService {

    default void saveMobileSessionData(com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionRequest request,
        io.grpc.stub.StreamObserver<com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSaveMobileSessionDataMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service RioEdgeMobileSessionService.
   */
  public static abstract class RioEdgeMobileSessionServiceImplBase
      implements AsyncService {

    /**
     * Final so subclasses cannot change how they are registered; it simply passes this instance to
     * the static bindService.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      return RioEdgeMobileSessionServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service RioEdgeMobileSessionService.
   */
  public static final class RioEdgeMobileSessionServiceStub
      extends io.grpc.stub.AbstractAsyncStub<RioEdgeMobileSessionServiceStub> {
    private RioEdgeMobileSessionServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when options change, returning a new stub on the same channel with
     * the given options.
     */
    @java.lang.Override
    public RioEdgeMobileSessionServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RioEdgeMobileSessionServiceStub(channel, callOptions);
    }

    /**
     * Creates a ClientCall with the stub's current options, and asyncUnaryCall then sends the
     * request and reports the response or error to the observer. A null observer throws
     * NullPointerException with message "responseObserver" before the request is sent.
     */
    public void saveMobileSessionData(com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionRequest request,
        io.grpc.stub.StreamObserver<com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionResponse> responseObserver) {
      io.grpc.ClientCall<com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionRequest, com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionResponse> call =
          getChannel().newCall(getSaveMobileSessionDataMethod(), getCallOptions());

      Preconditions.checkNotNull(responseObserver, "responseObserver");
      io.grpc.stub.ClientCalls.asyncUnaryCall(call, request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service RioEdgeMobileSessionService.
   */
  public static final class RioEdgeMobileSessionServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<RioEdgeMobileSessionServiceBlockingStub> {
    private RioEdgeMobileSessionServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public RioEdgeMobileSessionServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RioEdgeMobileSessionServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the single response arrives; a failed call surfaces as a
     * StatusRuntimeException instead of a return value.
     */
    public com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionResponse saveMobileSessionData(com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSaveMobileSessionDataMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service RioEdgeMobileSessionService.
   */
  public static final class RioEdgeMobileSessionServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<RioEdgeMobileSessionServiceFutureStub> {
    private RioEdgeMobileSessionServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public RioEdgeMobileSessionServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RioEdgeMobileSessionServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns at once; the future completes with the response or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionResponse> saveMobileSessionData(
        com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionRequest request) {
      io.grpc.ClientCall<com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionRequest, com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionResponse> call =
          getChannel().newCall(getSaveMobileSessionDataMethod(), getCallOptions());
      return io.grpc.stub.ClientCalls.futureUnaryCall(call, request);
    }
  }

  /**
   * Dispatch key that bindService passes to MethodHandlers; 0 is the only id defined.
   */
  private static final int METHODID_SAVE_MOBILE_SESSION_DATA = 0;

  /**
   * Adapts an AsyncService to the ServerCalls handler interfaces, so one class can be registered
   * for any call type and chooses the target method by methodId.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only id 0 reaches the service; any other id throws AssertionError. The unchecked casts
      // hold because bindService pairs this id with the matching request and response types.
      switch (methodId) {
        case METHODID_SAVE_MOBILE_SESSION_DATA:
          serviceImpl.saveMobileSessionData((com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionRequest) request,
              (io.grpc.stub.StreamObserver<com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming-request form of invoke; no streaming method is defined, so every id reaches the
     * default branch and throws AssertionError.
     */
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Starts from the shared service descriptor and adds the unary method, wrapping a MethodHandlers
   * with id 0 in asyncUnaryCall so incoming calls reach service.saveMobileSessionData.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    io.grpc.ServerServiceDefinition.Builder builder = io.grpc.ServerServiceDefinition.builder(getServiceDescriptor());
    io.grpc.MethodDescriptor<com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionRequest,
        com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionResponse> saveMobileSessionDataMethod =
        getSaveMobileSessionDataMethod();
    builder.addMethod(saveMobileSessionDataMethod, io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<
        com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionRequest,
        com.pelnenix.rio.edge.session.Rio2.RioEdgeMobileSessionResponse>(
          service, METHODID_SAVE_MOBILE_SESSION_DATA)));
    return builder.build();
  }

  /**
   * Volatile so that the lazy initialization below publishes a fully built descriptor to every
   * thread.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked scheme as the method getter: one volatile read into a local, a
   * recheck under the class lock, and publication only after build. The descriptor holds the
   * single method descriptor.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (RioEdgeMobileSessionServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          io.grpc.ServiceDescriptor.Builder builder = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME);
          io.grpc.MethodDescriptor saveMobileSessionDataMethod = getSaveMobileSessionDataMethod();
          builder.addMethod(Preconditions.checkNotNull(saveMobileSessionDataMethod, "method"));
          serviceDescriptor = result = builder.build();
        }
      }
    }
    return result;
  }
}
