package app.loadbalancer.delegate;

import com.google.common.base.Preconditions;

import et.k0_2;
import et.n_2;

/**
 * Helper handed to a balancer created by {@link GracefulSwitchLoadBalancer}.
 */
public final class SwitchingHelper extends DelegatingHelper {
    public final GracefulSwitchLoadBalancer owner;
    public k0_2 balancer;

    public SwitchingHelper(GracefulSwitchLoadBalancer owner) {
        this.owner = owner;
    }

    @Override
    public final k0_2.e_2 delegate() {
        return owner.helper;
    }

    @Override
    public final void f(n_2 newState, k0_2.j_2 newPicker) {
        // Updates from a balancer that is neither pending nor current are stale and ignored.
        if (balancer != owner.pendingBalancer) {
            if (balancer == owner.currentBalancer) {
                owner.currentLbIsReady = newState == n_2.READY;
                // If the current balancer leaves READY while a switch is pending, the swap happens
                // immediately. Otherwise its update is published unchanged.
                if (!owner.currentLbIsReady && owner.pendingBalancer != owner.noopBalancer) {
                    owner.swapBalancers();
                } else {
                    delegate().f(newState, newPicker);
                }

            }
            return;
        }

        // A pending balancer can only be reporting while the current one is READY, because any
        // non-READY report from current has already forced a swap.
        Preconditions.checkState(
                owner.currentLbIsReady, "there's pending lb while current lb has been out of READY");
        // The pending balancer's state is stored, not published, until it reaches READY.
        owner.currentState = newState;
        owner.currentPicker = newPicker;
        if (newState == n_2.READY) {
            owner.swapBalancers();
        }
    }
}
