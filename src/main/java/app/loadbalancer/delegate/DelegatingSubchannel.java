package app.loadbalancer.delegate;

import com.google.common.base.MoreObjects;

import et.k0_2;
import et.v_2;

import java.util.List;

/**
 * Abstract class to provide basic subchannel with a given delegate.
 */
public abstract class DelegatingSubchannel extends k0_2.i_2 {
    /**
     * b, f, g, h and toString may be overridden. a, c, d and e always forward.
     */
    public abstract k0_2.i_2 delegate();

    @Override
    public final List<v_2> a() {
        return delegate().a();
    }

    @Override
    public et.a_2 b() {
        return delegate().b();
    }

    @Override
    public final et.e_2 c() {
        return delegate().c();
    }

    @Override
    public final Object d() {
        return delegate().d();
    }

    @Override
    public final void e() {
        delegate().e();
    }

    @Override
    public void f() {
        delegate().f();
    }

    @Override
    public void g(k0_2.k_2 info) {
        delegate().g(info);
    }

    @Override
    public void h(List<v_2> addrs) {
        delegate().h(addrs);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", delegate()).toString();
    }
}
