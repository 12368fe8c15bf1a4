/*
 * Defines the client and server plumbing for one unary gRPC method, sendMobileEvent, which sends a
 * Rio2Event.RioMobileClientEventRequest and gets back a Rio2Event.RioMobileClientEventResponse.
 * Callers build an async, blocking or ListenableFuture stub from a Channel, and every stub issues
 * its call from the same shared method descriptor plus its own CallOptions. On the server, an
 * AsyncService implementation passed to bindService is wrapped in MethodHandlers, which route each
 * incoming call by method id. The method and service descriptors are built lazily on first use
 * under the class lock and then reused by both sides.
 */
package com.pelnenix.rio.sdk.mobile;

import com.google.common.util.concurrent.ListenableFuture;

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
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public final class RioMobileClientEventServiceGrpc {

    /**
     * Joined with "sendMobileEvent" by generateFullMethodName, this gives the path
     * "com.pelnenix.rio.sdk.mobile.RioMobileClientEventService/sendMobileEvent", which client and
     * server must agree on exactly.
     */
    public static final String SERVICE_NAME = "com.pelnenix.rio.sdk.mobile.RioMobileClientEventService";
    /**
     * The id that bindService hands to MethodHandlers and that MethodHandlers.invoke switches on,
     * so any added method needs its own distinct id and a matching case.
     */
    private static final int METHODID_SEND_MOBILE_EVENT = 0;
    /**
     * Volatile so that a descriptor assigned inside the synchronized block is seen fully built by
     * threads that read it without taking the lock.
     */
    private static volatile ServiceDescriptor serviceDescriptor;
    private static volatile MethodDescriptor<Rio2Event.RioMobileClientEventRequest, Rio2Event.RioMobileClientEventResponse>
            getSendMobileEventMethod;

    private RioMobileClientEventServiceGrpc() {
    }

    public static MethodDescriptor<Rio2Event.RioMobileClientEventRequest, Rio2Event.RioMobileClientEventResponse> getSendMobileEventMethod() {
        MethodDescriptor<Rio2Event.RioMobileClientEventRequest, Rio2Event.RioMobileClientEventResponse> getSendMobileEventMethod;
        // Lock-free first read: once the descriptor exists, every later call returns here without
        // synchronizing.
        if ((getSendMobileEventMethod = RioMobileClientEventServiceGrpc.getSendMobileEventMethod) == null) {
            synchronized (RioMobileClientEventServiceGrpc.class) {
                // Checked again under the lock because another thread may have built the
                // descriptor between the first read and acquiring the monitor, and building it
                // twice would publish two different instances.
                if ((getSendMobileEventMethod = RioMobileClientEventServiceGrpc.getSendMobileEventMethod) == null) {
                    // Request and response bytes are parsed and written with protobuf-lite
                    // marshallers that take their parser from each message's default instance.
                    getSendMobileEventMethod = RioMobileClientEventServiceGrpc.getSendMobileEventMethod = MethodDescriptor.<Rio2Event.RioMobileClientEventRequest, Rio2Event.RioMobileClientEventResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "sendMobileEvent"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(
                                    Rio2Event.RioMobileClientEventRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(
                                    Rio2Event.RioMobileClientEventResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        // Returns the local copy so the fast path reads the volatile field only once.
        return getSendMobileEventMethod;
    }

    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (RioMobileClientEventServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    // Calling getSendMobileEventMethod here re-enters the same class monitor,
                    // which Java allows, so this nested lazy initialization cannot deadlock.
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .addMethod(getSendMobileEventMethod())
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static RioMobileClientEventServiceStub newStub(Channel channel) {
        // The factory lets AbstractStub create the stub now and lets derived copies be made later
        // through build.
        AbstractStub.StubFactory<RioMobileClientEventServiceStub> factory =
                new AbstractStub.StubFactory<RioMobileClientEventServiceStub>() {
                    @Override
                    public RioMobileClientEventServiceStub newStub(Channel channel, CallOptions callOptions) {
                        return new RioMobileClientEventServiceStub(channel, callOptions);
                    }
                };
        return RioMobileClientEventServiceStub.newStub(factory, channel);
    }

    /**
     * Creates a new blocking-style stub for the service
     */
    public static RioMobileClientEventServiceBlockingStub newBlockingStub(
            Channel channel) {
        AbstractStub.StubFactory<RioMobileClientEventServiceBlockingStub> factory =
                new AbstractStub.StubFactory<RioMobileClientEventServiceBlockingStub>() {
                    @Override
                    public RioMobileClientEventServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
                        return new RioMobileClientEventServiceBlockingStub(channel, callOptions);
                    }
                };
        return RioMobileClientEventServiceBlockingStub.newStub(factory, channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static RioMobileClientEventServiceFutureStub newFutureStub(
            Channel channel) {
        AbstractStub.StubFactory<RioMobileClientEventServiceFutureStub> factory =
                new AbstractStub.StubFactory<RioMobileClientEventServiceFutureStub>() {
                    @Override
                    public RioMobileClientEventServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
                        return new RioMobileClientEventServiceFutureStub(channel, callOptions);
                    }
                };
        return RioMobileClientEventServiceFutureStub.newStub(factory, channel);
    }

    /**
     * Subclasses override sendMobileEvent; if they do not, the AsyncService default answers calls
     * with UNIMPLEMENTED.
     */
    public static abstract class RioMobileClientEventServiceImplBase implements AsyncService {

        public final ServerServiceDefinition bindService() {
            return RioMobileClientEventServiceGrpc.bindService(this);
        }
    }

    public static final class RioMobileClientEventServiceStub extends AbstractAsyncStub<RioMobileClientEventServiceStub> {
        private RioMobileClientEventServiceStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Used by the stub's with... option methods to return a new stub that carries the changed
         * CallOptions, leaving the receiver untouched.
         */
        @Override
        public RioMobileClientEventServiceStub build(
                Channel channel, CallOptions callOptions) {
            return new RioMobileClientEventServiceStub(channel, callOptions);
        }

        /**
         * Returns at once; the single response or the failure status arrives later through
         * responseObserver.
         */
        public void sendMobileEvent(Rio2Event.RioMobileClientEventRequest request,
                                    StreamObserver<Rio2Event.RioMobileClientEventResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getSendMobileEventMethod(), getCallOptions()), request, responseObserver);
        }
    }

    public static final class RioMobileClientEventServiceBlockingStub extends AbstractBlockingStub<RioMobileClientEventServiceBlockingStub> {
        private RioMobileClientEventServiceBlockingStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public RioMobileClientEventServiceBlockingStub build(
                Channel channel, CallOptions callOptions) {
            return new RioMobileClientEventServiceBlockingStub(channel, callOptions);
        }

        /**
         * Blocks the calling thread until the server replies; a failed call surfaces as a thrown
         * StatusRuntimeException instead of a return value.
         */
        public Rio2Event.RioMobileClientEventResponse sendMobileEvent(Rio2Event.RioMobileClientEventRequest request) {
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getSendMobileEventMethod(), getCallOptions(), request);
        }
    }

    public static final class RioMobileClientEventServiceFutureStub extends AbstractFutureStub<RioMobileClientEventServiceFutureStub> {
        private RioMobileClientEventServiceFutureStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public RioMobileClientEventServiceFutureStub build(
                Channel channel, CallOptions callOptions) {
            return new RioMobileClientEventServiceFutureStub(channel, callOptions);
        }

        /**
         * The returned future completes with the response, or fails with the call's status.
         */
        public ListenableFuture<Rio2Event.RioMobileClientEventResponse> sendMobileEvent(
                Rio2Event.RioMobileClientEventRequest request) {
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getSendMobileEventMethod(), getCallOptions()), request);
        }
    }

    public interface AsyncService {

        /**
         * Default reply for any implementation that does not override this method: the caller
         * receives an UNIMPLEMENTED status.
         */
        default void sendMobileEvent(Rio2Event.RioMobileClientEventRequest request,
                                     StreamObserver<Rio2Event.RioMobileClientEventResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getSendMobileEventMethod(), responseObserver);
        }
    }

    /**
     * Implements all four call-shape interfaces so one handler class can serve any method kind,
     * but bindService registers it only as a unary handler.
     */
    public static final class MethodHandlers<Req, Resp> implements
            ServerCalls.UnaryMethod<Req, Resp>,
            ServerCalls.ServerStreamingMethod<Req, Resp>,
            ServerCalls.ClientStreamingMethod<Req, Resp>,
            ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final AsyncService serviceImpl;
        private final int methodId;

        public MethodHandlers(AsyncService serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            // The unchecked casts hold because bindService pairs METHODID_SEND_MOBILE_EVENT only
            // with the descriptor whose request and response types match them.
            switch (methodId) {
                case METHODID_SEND_MOBILE_EVENT:
                    serviceImpl.sendMobileEvent((Rio2Event.RioMobileClientEventRequest) request,
                            (StreamObserver<Rio2Event.RioMobileClientEventResponse>) responseObserver);
                    break;
                default:
                    // Reached only when a handler was built with an id that has no case here.
                    throw new AssertionError();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
            // Only the streaming call shapes use this overload, and the service has none, so every
            // id falls through to the error.
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Registers the single method under the shared service descriptor; asyncUnaryCall adapts the
     * handler so each request is passed to service.sendMobileEvent along with a response observer.
     */
    public static final ServerServiceDefinition bindService(AsyncService service) {
        return ServerServiceDefinition.builder(getServiceDescriptor())
                .addMethod(
                        getSendMobileEventMethod(),
                        ServerCalls.asyncUnaryCall(
                                new MethodHandlers<
                                        Rio2Event.RioMobileClientEventRequest,
                                        Rio2Event.RioMobileClientEventResponse>(
                                        service, METHODID_SEND_MOBILE_EVENT)))
                .build();
    }
}
