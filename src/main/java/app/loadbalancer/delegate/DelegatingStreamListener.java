package app.loadbalancer.delegate;

import com.google.common.base.MoreObjects;

import et.i1_2;
import et.s0_2;

/**
 * Implements a stream listener that forwards to delegate.
 */
public abstract class DelegatingStreamListener extends et.i_2 {
    /**
     * This is called on every forwarded call, so a subclass may return a different listener over
     * time. toString reports the current one.
     */
    public abstract et.i_2 delegate();

    @Override
    public final void a(final int seqNo) {
        delegate().a(seqNo);
    }

    @Override
    public final void b(final int seqNo, final long optionalWireSize) {
        delegate().b(seqNo, optionalWireSize);
    }

    @Override
    public final void c(final long numOutput) {
        delegate().c(numOutput);
    }

    @Override
    public final void d(final long numInput) {
        delegate().d(numInput);
    }

    @Override
    public final void e(final int seqNo) {
        delegate().e(seqNo);
    }

    @Override
    public final void f(final int seqNo, final long optionalWireSize, final long optionalUncompressedSize) {
        delegate().f(seqNo, optionalWireSize, optionalUncompressedSize);
    }

    @Override
    public final void g(final long timeout) {
        delegate().g(timeout);
    }

    @Override
    public final void h(final long timeout) {
        delegate().h(timeout);
    }

    /**
     * i is the only non-final method, so subclasses can intercept it while every other call always
     * forwards.
     */
    @Override
    public void i(final i1_2 inuse) {
        delegate().i(inuse);
    }

    @Override
    public final void j() {
        delegate().j();
    }

    @Override
    public final void k() {
        delegate().k();
    }

    @Override
    public final void l(final s0_2 in) {
        delegate().l(in);
    }

    @Override
    public final void m() {
        delegate().m();
    }

    @Override
    public final void n(final et.a_2 out, final s0_2 incf) {
        delegate().n(out, incf);
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", delegate()).toString();
    }
}
