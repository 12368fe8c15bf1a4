/*
 * Gives RxJava 3 code one shared scheduler that runs work on Android's main thread.
 */
package scheduling;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The RxJava 3 scheduler of the main (UI) thread.
 */
public final class UiSchedulers {
    /**
     * Handler.post serves as the Executor, so each task is queued on the main looper and runs
     * later, even when it is scheduled from the main thread.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    private UiSchedulers() {
    }

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
