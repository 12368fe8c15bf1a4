package app.loadbalancer.delegate;

import com.google.common.base.MoreObjects;

import et.k0_2;
import et.m1_2;
import et.n_2;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Abstract class to provide basic helper with a given delegate.
 */
public abstract class DelegatingHelper extends k0_2.e_2 {
    public abstract k0_2.e_2 delegate();

    @Override
    public k0_2.i_2 a(final k0_2.b_2 args) {
        return delegate().a(args);
    }

    @Override
    public final et.e_2 b() {
        return delegate().b();
    }

    @Override
    public final ScheduledExecutorService c() {
        return delegate().c();
    }

    @Override
    public final m1_2 d() {
        return delegate().d();
    }

    @Override
    public final void e() {
        delegate().e();
    }

    @Override
    public void f(final n_2 newState, final k0_2.j_2 newPicker) {
        delegate().f(newState, newPicker);
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", delegate()).toString();
    }
}
