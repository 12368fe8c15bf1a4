package rio2;

import dagger.Binds;

@dagger.Module
public interface RioWorkerBindingModule {
    /**
     * Exposes ScheduledBatchWorkerProvider under the wildcard worker-provider type.
     */
    @Binds
    f5.c_2<? extends androidx.work.c_2> bindWorkerProvider(ScheduledBatchWorkerProvider workerProvider);
}
