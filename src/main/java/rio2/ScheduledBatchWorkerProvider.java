/*
 * Hilt assisted factory type that creates the scheduled batch worker.
 */
package rio2;

import com.pelnenix.core.rio.impl.event_dispatching.ScheduledBatchWorker;

public interface ScheduledBatchWorkerProvider extends androidx.hilt.work.WorkerAssistedFactory<ScheduledBatchWorker> {
}
