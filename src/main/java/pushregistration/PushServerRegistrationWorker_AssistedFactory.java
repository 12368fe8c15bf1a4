package pushregistration;

import com.pelnenix.braze.pushnotifications.registration.PushServerRegistrationWorker;

/**
 * The assisted factory of PushServerRegistrationWorker: the component makes one that builds the
 * worker from the context and parameters that WorkManager hands over, and the Hilt worker factory
 * finds it under the worker's class name.
 */
public interface PushServerRegistrationWorker_AssistedFactory extends androidx.hilt.work.WorkerAssistedFactory<PushServerRegistrationWorker> {
}
