/*
 * Exposes the batch worker factory under Hilt's generic worker assisted factory type.
 */
package rio2;

import dagger.Binds;

@dagger.Module
public interface RioWorkerBindingModule {
    @Binds
    androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker> bindWorkerProvider(ScheduledBatchWorkerProvider workerProvider);
}
