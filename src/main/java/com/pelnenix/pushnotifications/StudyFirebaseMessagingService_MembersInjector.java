package com.pelnenix.pushnotifications;

import app.braze.push.PushServerRegistrationScheduler;

import com.pelnenix.auth.api.UserService;

public final class StudyFirebaseMessagingService_MembersInjector {
    /**
     * Assigns the field directly, so StudyFirebaseMessagingService must keep it non-private and in
     * this package.
     */
    public static void injectSessionManager(StudyFirebaseMessagingService instance, PushServerRegistrationScheduler sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectUserService(StudyFirebaseMessagingService instance, UserService userService) {
        instance.userService = userService;
    }
}
