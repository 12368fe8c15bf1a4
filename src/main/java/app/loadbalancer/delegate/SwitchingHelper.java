/*
 * Helper given to each balancer that GracefulSwitchLoadBalancer creates. It forwards calls to the
 * owner's helper but handles a state update according to whether its balancer is the owner's
 * pending or current one.
 */
package app.loadbalancer.delegate;

import com.google.common.base.Preconditions;

import io.grpc.LoadBalancer;
import io.grpc.ConnectivityState;

/**
 * Helper handed to a balancer created by {@link GracefulSwitchLoadBalancer}.
 */
public final class SwitchingHelper extends DelegatingHelper {
    public final GracefulSwitchLoadBalancer owner;
    public LoadBalancer balancer;

    public SwitchingHelper(GracefulSwitchLoadBalancer owner) {
        this.owner = owner;
    }

    @Override
    public final LoadBalancer.Helper delegate() {
        return owner.helper;
    }

    @Override
    public final void updateBalancingState(ConnectivityState newState, LoadBalancer.SubchannelPicker newPicker) {
        // Updates from a balancer that is neither current nor pending are dropped. Example with
        // the current balancer READY and B pending: B reporting CONNECTING is only stored, and B
        // reporting READY swaps it in. If the current balancer drops to IDLE instead, B is swapped
        // in with its stored state.
        if (balancer != owner.pendingBalancer) {
            if (balancer == owner.currentBalancer) {
                owner.currentLbIsReady = newState == ConnectivityState.READY;
                if (!owner.currentLbIsReady && owner.pendingBalancer != owner.noopBalancer) {
                    owner.swapBalancers();
                } else {
                    delegate().updateBalancingState(newState, newPicker);
                }

            }
            return;
        }

        Preconditions.checkState(
                owner.currentLbIsReady, "there's pending lb while current lb has been out of READY");
        owner.currentState = newState;
        owner.currentPicker = newPicker;
        if (newState == ConnectivityState.READY) {
            owner.swapBalancers();
        }
    }
}
