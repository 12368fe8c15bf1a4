/*
 * Tracks whether the app is in the foreground from lifecycle start and stop events, and tells each
 * registered listener about every change. The volatile flag is the shared state: onStart notifies
 * listeners only when moving out of the background, and onStop only when leaving the foreground.
 * Repeated start or repeated stop events therefore never produce duplicate callbacks.
 */
package app.config3;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppLifeCycle implements LifecycleObserver {

    public volatile boolean inForeground = false;

    /**
     * Backed by a ConcurrentHashMap, so listeners can be added or removed while a notify loop is
     * iterating without a ConcurrentModificationException. A listener added twice is stored once.
     */
    public final Set<Listener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public interface Listener {
        void onBackground();

        void onForeground();
    }

    @Inject
    public AppLifeCycle(Application application) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (this.inForeground) {
            return;
        }
        this.inForeground = true;
        Iterator<Listener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onForeground();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (this.inForeground) {
            this.inForeground = false;
            Iterator<Listener> it = this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onBackground();
            }
        }
    }
}
