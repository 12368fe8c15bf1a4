/*
 * Injects this service's dependencies once, at onCreate before the superclass setup, by casting
 * its generated component to the injector and itself to StudyFirebaseMessagingService.
 */
package com.pelnenix.pushnotifications;

import com.pelnenix.braze.pushnotifications.PelnenixFirebaseMessagingService;

public abstract class InjectableFirebaseMessagingService extends PelnenixFirebaseMessagingService {
    public boolean injected2 = false;

    @Override
    public final void inject() {
        // The flag makes any later call a no-op.
        if (!injected2) {
            injected2 = true;
            ((StudyFirebaseMessagingServiceInjector) this.generatedComponent()).injectStudyFirebaseMessagingService((StudyFirebaseMessagingService) this);
        }
    }

    @Override
    public final void onCreate() {
        this.inject();
        super.onCreate();
    }
}
