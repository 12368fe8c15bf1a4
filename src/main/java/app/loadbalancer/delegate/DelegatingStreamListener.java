/*
 * Client stream tracer base class that forwards each callback it overrides to the tracer returned
 * by delegate(). The callbacks cover stream creation, headers, trailers, message sequence numbers,
 * wire and uncompressed sizes, and stream close. Arguments pass through unchanged, and the
 * delegate is looked up afresh for every event.
 */
package app.loadbalancer.delegate;

import com.google.common.base.MoreObjects;

import io.grpc.Status;
import io.grpc.Metadata;

/**
 * Implements a stream listener that forwards to delegate.
 */
public abstract class DelegatingStreamListener extends io.grpc.ClientStreamTracer {
    /**
     * Invoked once per event and by toString. A null return makes every forwarded callback throw
     * NullPointerException.
     */
    public abstract io.grpc.ClientStreamTracer delegate();

    @Override
    public final void inboundMessage(final int seqNo) {
        delegate().inboundMessage(seqNo);
    }

    @Override
    public final void inboundMessageRead(final int seqNo, final long optionalWireSize) {
        delegate().inboundMessageRead(seqNo, optionalWireSize);
    }

    @Override
    public final void inboundUncompressedSize(final long numOutput) {
        delegate().inboundUncompressedSize(numOutput);
    }

    @Override
    public final void inboundWireSize(final long numInput) {
        delegate().inboundWireSize(numInput);
    }

    @Override
    public final void outboundMessage(final int seqNo) {
        delegate().outboundMessage(seqNo);
    }

    @Override
    public final void outboundMessageSent(final int seqNo, final long optionalWireSize, final long optionalUncompressedSize) {
        delegate().outboundMessageSent(seqNo, optionalWireSize, optionalUncompressedSize);
    }

    @Override
    public final void outboundUncompressedSize(final long timeout) {
        delegate().outboundUncompressedSize(timeout);
    }

    @Override
    public final void outboundWireSize(final long timeout) {
        delegate().outboundWireSize(timeout);
    }

    /**
     * This is the only forwarding callback left non-final, so a subclass can act when the stream
     * closes before or after calling super with the final status.
     */
    @Override
    public void streamClosed(final Status inuse) {
        delegate().streamClosed(inuse);
    }

    @Override
    public final void createPendingStream() {
        delegate().createPendingStream();
    }

    @Override
    public final void inboundHeaders() {
        delegate().inboundHeaders();
    }

    @Override
    public final void inboundTrailers(final Metadata in) {
        delegate().inboundTrailers(in);
    }

    @Override
    public final void outboundHeaders() {
        delegate().outboundHeaders();
    }

    @Override
    public final void streamCreated(final io.grpc.Attributes out, final Metadata incf) {
        delegate().streamCreated(out, incf);
    }

    /**
     * The output includes the delegate's own toString.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", delegate()).toString();
    }
}
