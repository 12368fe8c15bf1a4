/*
 * A fragment base that lets outside objects observe its create, start, stop and destroy callbacks.
 * Listeners register and unregister at any time. Each lifecycle override first calls the
 * superclass, then notifies every registered listener in the order they were added. The background
 * job runner in ImageUtils uses this to learn when its fragment is destroyed.
 */
package com.pelnenix.qna.wizard.camera.PhotoEditTools;

import android.os.Bundle;

import com.pelnenix.activities.BaseFragment;

import java.util.ArrayList;

public abstract class MonitoredFragment extends BaseFragment {

    /**
     * Registration order is kept, and addLifeCycleListener prevents the same listener from being
     * held twice.
     */
    private final ArrayList<LifeCycleListener> listeners =
            new ArrayList<LifeCycleListener>();

    /**
     * Empty implementations of every callback, so a listener can override only the events it cares
     * about.
     */
    public static class LifeCycleAdapter implements LifeCycleListener {

        public void onFragmentCreated(MonitoredFragment fragment) { }

        public void onFragmentDestroyed(MonitoredFragment fragment) { }

        public void onFragmentStarted(MonitoredFragment fragment) { }

        public void onFragmentStopped(MonitoredFragment fragment) { }
    }

    public interface LifeCycleListener {
        public void onFragmentCreated(MonitoredFragment fragment);

        public void onFragmentDestroyed(MonitoredFragment fragment);

        public void onFragmentStarted(MonitoredFragment fragment);

        public void onFragmentStopped(MonitoredFragment fragment);
    }

    public void addLifeCycleListener(LifeCycleListener listener) {
        // Uses equals via contains, so adding the same listener again has no effect.
        if (listeners.contains(listener)) return;
        listeners.add(listener);
    }

    public void removeLifeCycleListener(LifeCycleListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass runs before listeners are told, so they observe a fragment whose base
        // lifecycle step has already completed.
        super.onCreate(savedInstanceState);
        for (LifeCycleListener listener : listeners) {
            listener.onFragmentCreated(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (LifeCycleListener listener : listeners) {
            listener.onFragmentDestroyed(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (LifeCycleListener listener : listeners) {
            listener.onFragmentStarted(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (LifeCycleListener listener : listeners) {
            listener.onFragmentStopped(this);
        }
    }
}
