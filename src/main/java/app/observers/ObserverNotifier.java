/*
 * Walks the observers in ObserverRegistry, calling onStateChanged(true) on each in turn, unless
 * CrashShield has a crash recorded for ObserverRegistry. The notifying flag is cleared after the
 * loop even when an observer throws. Any throwable is recorded, so later runs skip the body.
 */
package app.observers;

import app.crash.CrashShield;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ObserverNotifier implements Runnable {

    @Override
    public final void run() {
      AtomicBoolean notifying = ObserverRegistry.notifying;
      // When a crash is already recorded, the loop is skipped and notifying is left unchanged.
      if (!CrashShield.isRecordedCrash(ObserverRegistry.class)) {
        try {
            try {
                Iterator it = ObserverRegistry.observers.iterator();
                while (it.hasNext()) {
                    ObserverRegistry.Observer observer = (ObserverRegistry.Observer) it.next();

                    // A throw here ends the loop, so observers later in the list are not called.
                    observer.onStateChanged(true);
                }
            } finally {
                notifying.set(false);
            }
        } catch (Throwable throwable) {
            CrashShield.recordCrash(ObserverRegistry.class, throwable);
        }
      }
    }
}
