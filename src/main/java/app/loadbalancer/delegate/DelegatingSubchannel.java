/*
 * Subchannel base class that forwards each overridden call to the subchannel from delegate(),
 * looked up on each call. The address list, logger, internal subchannel and connection requests
 * are fixed pass-throughs. Attributes, start, shutdown, address updates and toString stay
 * overridable so a wrapper can change them.
 */
package app.loadbalancer.delegate;

import com.google.common.base.MoreObjects;

import io.grpc.LoadBalancer;
import io.grpc.EquivalentAddressGroup;

import java.util.List;

/**
 * Abstract class to provide basic subchannel with a given delegate.
 */
public abstract class DelegatingSubchannel extends LoadBalancer.Subchannel {
    public abstract LoadBalancer.Subchannel delegate();

    @Override
    public final List<EquivalentAddressGroup> getAllAddresses() {
        return delegate().getAllAddresses();
    }

    @Override
    public io.grpc.Attributes getAttributes() {
        return delegate().getAttributes();
    }

    @Override
    public final io.grpc.ChannelLogger getChannelLogger() {
        return delegate().getChannelLogger();
    }

    @Override
    public final Object getInternalSubchannel() {
        return delegate().getInternalSubchannel();
    }

    @Override
    public final void requestConnection() {
        delegate().requestConnection();
    }

    @Override
    public void shutdown() {
        delegate().shutdown();
    }

    @Override
    public void start(LoadBalancer.SubchannelStateListener info) {
        delegate().start(info);
    }

    @Override
    public void updateAddresses(List<EquivalentAddressGroup> addrs) {
        delegate().updateAddresses(addrs);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", delegate()).toString();
    }
}
