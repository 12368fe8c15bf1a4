package app.loadbalancer.delegate;

import com.google.common.base.MoreObjects;

import et.i1_2;
import et.k0_2;

/*
 * Implements a Load Balancer that forwards to delegate.
 */
public abstract class DelegatingLoadBalancer extends k0_2 {
    @Override
    public final boolean b() {
        return delegate().b();
    }

    @Override
    public final void c(final i1_2 in) {
        delegate().c(in);
    }

    @Override
    public final void d(final k0_2.h_2 out) {
        delegate().d(out);
    }

    @Override
    public final void e() {
        delegate().e();
    }

    /**
     * f is the only overridable method. b, c, d and e always forward unchanged.
     */
    @Override
    public void f() {
        delegate().f();
    }

    /**
     * This is read on every call, so a subclass can change the target between calls.
     */
    public abstract k0_2 delegate();

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", delegate()).toString();
    }
}
