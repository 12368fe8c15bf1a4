// Stand-in for androidx.hilt:hilt-work's WorkerAssistedFactory (hilt-work is served only as 1.3.0,
// which is built for Hilt 2.54; this app's generated component is Dagger/Hilt 2.48.1).
package androidx.hilt.work;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** Makes one worker type from its context and parameters (the assisted-inject factory of a worker). */
public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters workerParameters);
}
