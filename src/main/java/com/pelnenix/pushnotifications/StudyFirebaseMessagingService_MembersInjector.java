/*
 * Fills the two @Inject fields of StudyFirebaseMessagingService: injectMembers fetches one value
 * from each provider and hands it to the matching static setter, which can also be called alone to
 * set a single field.
 */
package com.pelnenix.pushnotifications;

import app.braze.push.PushServerRegistrationScheduler;

import com.pelnenix.auth.api.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyFirebaseMessagingService_MembersInjector implements MembersInjector<StudyFirebaseMessagingService> {
    private final Provider<UserService> userServiceProvider;

    private final Provider<PushServerRegistrationScheduler> sessionManagerProvider;

    public StudyFirebaseMessagingService_MembersInjector(Provider<UserService> userServiceProvider,
            Provider<PushServerRegistrationScheduler> sessionManagerProvider) {
        this.userServiceProvider = userServiceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public void injectMembers(StudyFirebaseMessagingService instance) {
        // Providers are asked on every call, so whether instances are shared depends on how they
        // are scoped.
        injectUserService(instance, userServiceProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    /**
     * Stores the argument as given, null included.
     */
    public static void injectSessionManager(StudyFirebaseMessagingService instance, PushServerRegistrationScheduler sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectUserService(StudyFirebaseMessagingService instance, UserService userService) {
        instance.userService = userService;
    }
}
