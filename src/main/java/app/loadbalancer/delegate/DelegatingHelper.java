/*
 * Helper base class that forwards each overridden LoadBalancer.Helper call to the helper returned
 * by delegate(), looking it up on every call. Only createSubchannel and updateBalancingState stay
 * overridable, so subclasses such as SwitchingHelper can intercept state updates while every other
 * call passes straight through.
 */
package app.loadbalancer.delegate;

import com.google.common.base.MoreObjects;

import io.grpc.LoadBalancer;
import io.grpc.SynchronizationContext;
import io.grpc.ConnectivityState;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Abstract class to provide basic helper with a given delegate.
 */
public abstract class DelegatingHelper extends LoadBalancer.Helper {
    /**
     * Called for every forwarded call and by toString, so it must not return null. It may return a
     * different helper over time.
     */
    public abstract LoadBalancer.Helper delegate();

    @Override
    public LoadBalancer.Subchannel createSubchannel(final LoadBalancer.CreateSubchannelArgs args) {
        return delegate().createSubchannel(args);
    }

    @Override
    public final io.grpc.ChannelLogger getChannelLogger() {
        return delegate().getChannelLogger();
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutorService() {
        return delegate().getScheduledExecutorService();
    }

    @Override
    public final SynchronizationContext getSynchronizationContext() {
        return delegate().getSynchronizationContext();
    }

    @Override
    public final void refreshNameResolution() {
        delegate().refreshNameResolution();
    }

    @Override
    public void updateBalancingState(final ConnectivityState newState, final LoadBalancer.SubchannelPicker newPicker) {
        delegate().updateBalancingState(newState, newPicker);
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", delegate()).toString();
    }
}
