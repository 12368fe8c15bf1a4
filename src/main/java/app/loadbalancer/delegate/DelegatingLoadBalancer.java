/*
 * Load balancer base class that looks up delegate() on each call and forwards name-resolution
 * results, errors, connection requests and shutdown to it. Because the target is looked up each
 * time, a subclass can change which balancer receives calls, as GracefulSwitchLoadBalancer does.
 * Only shutdown can be overridden.
 */
package app.loadbalancer.delegate;

import com.google.common.base.MoreObjects;

import io.grpc.Status;
import io.grpc.LoadBalancer;

/*
 * Implements a Load Balancer that forwards to delegate.
 */
public abstract class DelegatingLoadBalancer extends LoadBalancer {
    @Override
    public final boolean canHandleEmptyAddressListFromNameResolution() {
        return delegate().canHandleEmptyAddressListFromNameResolution();
    }

    @Override
    public final void handleNameResolutionError(final Status in) {
        delegate().handleNameResolutionError(in);
    }

    @Override
    public final void handleResolvedAddresses(final LoadBalancer.ResolvedAddresses out) {
        delegate().handleResolvedAddresses(out);
    }

    @Override
    public final void requestConnection() {
        delegate().requestConnection();
    }

    @Override
    public void shutdown() {
        delegate().shutdown();
    }

    public abstract LoadBalancer delegate();

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", delegate()).toString();
    }
}
