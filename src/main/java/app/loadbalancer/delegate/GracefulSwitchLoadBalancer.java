package app.loadbalancer.delegate;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import et.i1_2;
import et.k0_2;
import et.l0_2;
import et.n_2;

/**
 * A {@link k0_2} that implements graceful switching.
 */
public final class GracefulSwitchLoadBalancer extends DelegatingLoadBalancer {
    public final k0_2.e_2 helper;
    public n_2 currentState;
    public k0_2.j_2 currentPicker;
    public boolean currentLbIsReady;
    public k0_2 currentBalancer;
    public k0_2 pendingBalancer = null;
    public k0_2.c_2 pendingLbFactory;
    public k0_2.c_2 currentLbFactory;

    /**
     * Field initializers, including noopBalancer, run before this body, so both slots start as the
     * no-op. Until switchTo is called, resolved addresses throw IllegalStateException and errors
     * are published as TRANSIENT_FAILURE.
     */
    public GracefulSwitchLoadBalancer(DelegatingHelper helper) {
        this.currentBalancer = noopBalancer;
        this.pendingBalancer = noopBalancer;
        this.helper = Preconditions.checkNotNull(helper, "helper");
    }

    public final k0_2 noopBalancer = new k0_2() {
        @Override
        public void c(i1_2 error) {
            helper.f(n_2.TRANSIENT_FAILURE, new k0_2.d_2(k0_2.f_2.a(error)));
        }

        @Override
        public void d(k0_2.h_2 resolvedAddresses) {
            throw new IllegalStateException("GracefulSwitchLoadBalancer must switch to a load balancing policy before handling ResolvedAddresses");
        }

        @Override
        public void f(){
            // no-op
        }
    };

    @VisibleForTesting
    public static final k0_2.j_2 bufferPicker =
            new k0_2.j_2() {
                @Override
                public k0_2.f_2 a(k0_2.g_2 args) {
                    return k0_2.f_2.e;
                }

                @Override
                public String toString() {
                    return "BUFFER_PICKER";
                }
            };

    @Override
    public final void f() {
        // Shuts down both balancers. Either one may still be the no-op.
        pendingBalancer.f();
        currentBalancer.f();
    }

    @Override
    public final k0_2 delegate() {
        // While a switch is pending, calls go to the pending balancer so it can warm up before it
        // becomes current.
        return pendingBalancer != noopBalancer ? pendingBalancer : currentBalancer;
    }

    public final void switchTo(l0_2 newBalancerFactory) {
        Preconditions.checkNotNull(newBalancerFactory, "newBalancerFactory");

        // The factory is already pending, so no new balancer is built.
        if (newBalancerFactory.equals(pendingLbFactory)) {
            return;
        }

        // Any earlier pending balancer is shut down and dropped before a new one is made.
        pendingBalancer.f();
        pendingBalancer = noopBalancer;

        pendingLbFactory = null;
        // CONNECTING and the buffering picker are what get published if the swap happens before
        // the new balancer reports anything.
        currentState = n_2.CONNECTING;
        currentPicker = bufferPicker;

        // Switching back to the current factory only cancels the pending one. The current balancer
        // keeps serving.
        if (newBalancerFactory.equals(currentLbFactory)) {
            return;
        }

        SwitchingHelper switchingHelper = new SwitchingHelper(this);
        pendingBalancer = newBalancerFactory.a(switchingHelper);
        // Any update the new balancer sends from inside the factory call sees a null balancer in
        // SwitchingHelper and is dropped.
        switchingHelper.balancer = pendingBalancer;
        pendingLbFactory = newBalancerFactory;

        // A current balancer that is not READY has nothing worth keeping, so the new one takes
        // over at once.
        if (!currentLbIsReady) {
            swapBalancers();
        }
    }

    public final void swapBalancers() {
        // Publishes the pending balancer's latest state and picker (or CONNECTING and the buffer
        // picker) before the old balancer is shut down.
        helper.f(currentState, currentPicker);

        currentBalancer.f();
        currentBalancer = pendingBalancer;
        currentLbFactory = pendingLbFactory;
        pendingBalancer = noopBalancer;
        // Clearing both pending slots sends delegate() back to the current balancer.
        pendingLbFactory = null;
    }

}
