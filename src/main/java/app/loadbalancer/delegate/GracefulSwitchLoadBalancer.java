/*
 * Load balancer that switches policies without interrupting service. A balancer created by
 * switchTo stays pending and its reported states are held back while the current balancer keeps
 * serving. swapBalancers promotes the pending balancer when it reports READY, when the current
 * balancer leaves READY, or at once if the current balancer was not READY. SwitchingHelper
 * instances make these decisions through the shared currentState, currentPicker and
 * currentLbIsReady fields.
 */
package app.loadbalancer.delegate;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import io.grpc.Status;
import io.grpc.LoadBalancer;
import io.grpc.LoadBalancerProvider;
import io.grpc.ConnectivityState;

/**
 * A {@link LoadBalancer} that implements graceful switching.
 */
public final class GracefulSwitchLoadBalancer extends DelegatingLoadBalancer {
    public final LoadBalancer.Helper helper;
    /**
     * Together with currentPicker, this holds the last state and picker reported by the pending
     * balancer; swapBalancers pushes them to the channel.
     */
    public ConnectivityState currentState;
    public LoadBalancer.SubchannelPicker currentPicker;
    /**
     * Starts false, so the first switchTo swaps at once.
     */
    public boolean currentLbIsReady;
    public LoadBalancer currentBalancer;
    public LoadBalancer pendingBalancer = null;
    public LoadBalancer.Factory pendingLbFactory;
    public LoadBalancer.Factory currentLbFactory;

    public GracefulSwitchLoadBalancer(DelegatingHelper helper) {
        this.currentBalancer = noopBalancer;
        this.pendingBalancer = noopBalancer;
        this.helper = Preconditions.checkNotNull(helper, "helper");
    }

    /**
     * Placeholder compared by identity to tell whether a pending balancer exists. A
     * name-resolution error fails every pick, and resolved addresses throw until switchTo has
     * installed a policy.
     */
    public final LoadBalancer noopBalancer = new LoadBalancer() {
        @Override
        public void handleNameResolutionError(Status error) {
            helper.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, new LoadBalancer.FixedResultPicker(LoadBalancer.PickResult.withError(error)));
        }

        @Override
        public void handleResolvedAddresses(LoadBalancer.ResolvedAddresses resolvedAddresses) {
            throw new IllegalStateException("GracefulSwitchLoadBalancer must switch to a load balancing policy before handling ResolvedAddresses");
        }

        @Override
        public void shutdown(){
            // no-op
        }
    };

    @VisibleForTesting
    public static final LoadBalancer.SubchannelPicker bufferPicker =
            new LoadBalancer.SubchannelPicker() {
                @Override
                public LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
                    return LoadBalancer.PickResult.withNoResult();
                }

                @Override
                public String toString() {
                    return "BUFFER_PICKER";
                }
            };

    @Override
    public final void shutdown() {
        pendingBalancer.shutdown();
        currentBalancer.shutdown();
    }

    @Override
    public final LoadBalancer delegate() {
        // While a balancer is pending, addresses and errors go to it so it can become ready.
        return pendingBalancer != noopBalancer ? pendingBalancer : currentBalancer;
    }

    public final void switchTo(LoadBalancerProvider newBalancerFactory) {
        Preconditions.checkNotNull(newBalancerFactory, "newBalancerFactory");

        if (newBalancerFactory.equals(pendingLbFactory)) {
            return;
        }

        // Any earlier pending balancer is discarded and the stored state is reset. If the new
        // factory equals the current one, the method returns here, which cancels a pending switch
        // away from the current policy.
        pendingBalancer.shutdown();
        pendingBalancer = noopBalancer;

        pendingLbFactory = null;
        currentState = ConnectivityState.CONNECTING;
        currentPicker = bufferPicker;

        if (newBalancerFactory.equals(currentLbFactory)) {
            return;
        }

        // The helper's balancer is set only after newLoadBalancer returns. State updates made
        // inside that call match neither balancer and are dropped.
        SwitchingHelper switchingHelper = new SwitchingHelper(this);
        pendingBalancer = newBalancerFactory.newLoadBalancer(switchingHelper);
        switchingHelper.balancer = pendingBalancer;
        pendingLbFactory = newBalancerFactory;

        if (!currentLbIsReady) {
            swapBalancers();
        }
    }

    public final void swapBalancers() {
        helper.updateBalancingState(currentState, currentPicker);

        currentBalancer.shutdown();
        currentBalancer = pendingBalancer;
        currentLbFactory = pendingLbFactory;
        pendingBalancer = noopBalancer;
        pendingLbFactory = null;
    }

}
