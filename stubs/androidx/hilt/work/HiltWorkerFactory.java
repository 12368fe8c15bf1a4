// Stand-in for androidx.hilt:hilt-work's HiltWorkerFactory (hilt-work is served only as 1.3.0,
// which is built for Hilt 2.54; this app's generated component is Dagger/Hilt 2.48.1).
package androidx.hilt.work;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import java.util.Map;
import javax.inject.Provider;

/** A WorkerFactory that makes each worker through the assisted factory kept under its class name. */
public final class HiltWorkerFactory extends WorkerFactory {
    private final Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories;

    HiltWorkerFactory(Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<WorkerAssistedFactory<? extends ListenableWorker>> factory = workerFactories.get(workerClassName);
        // null lets WorkManager fall back to its default factory (a worker with a plain constructor)
        return factory == null ? null : factory.get().create(appContext, workerParameters);
    }
}
