/*
 * Injection entry point that InjectableFirebaseMessagingService casts its generated component to.
 */
package com.pelnenix.pushnotifications;

public interface StudyFirebaseMessagingServiceInjector {
    void injectStudyFirebaseMessagingService(StudyFirebaseMessagingService service);
}
