/*
 * Tracks whether the app is in the foreground and tells registered listeners when that changes,
 * driven by ON_START and ON_STOP events from whichever Lifecycle this observer is added to. The
 * constructor neither stores nor uses the Application, so no events arrive until the observer is
 * added to some Lifecycle.
 */
package com.pelnenix.sdk.foundations;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppLifeCycle implements LifecycleObserver {

    /**
     * The set is backed by a ConcurrentHashMap, so listeners can be added or removed while a
     * dispatch loop iterates, and adding the same listener twice keeps one entry.
     */
    private final Set<LifeCycleListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * Volatile so that isInForeground reads the latest value from any thread.
     */
    private volatile boolean inForeground = false;

    @Inject
    public AppLifeCycle(Application application) {
    }

    private void dispatchBackground() {
        // The flag is set before listeners run, so a listener that calls isInForeground sees the
        // new state.
        inForeground = false;
        for (LifeCycleListener listener : listeners) {
            listener.onBackground();
        }
    }

    private void dispatchForeground() {
        inForeground = true;
        for (LifeCycleListener listener : listeners) {
            listener.onForeground();
        }
    }

    public boolean isInForeground() {
        return inForeground;
    }

    public void addListener(LifeCycleListener listener) {
        listeners.add(listener);
    }

    public void removeListener(LifeCycleListener listener) {
        listeners.remove(listener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The guard drops a repeated ON_START, so listeners hear one onForeground per transition.
        if (!inForeground) {
            dispatchForeground();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (inForeground) {
            dispatchBackground();
        }
    }

    public interface LifeCycleListener {
        void onForeground();
        void onBackground();
    }
}
