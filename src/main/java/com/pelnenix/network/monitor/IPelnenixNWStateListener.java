/*
 * Callbacks for connectivity changes: one for loss, one for return.
 */
package com.pelnenix.network.monitor;

public interface IPelnenixNWStateListener {
    void networkUnavailable();
    void networkAvailable();
}
