/*
 * Runs as queued work that either registers or unregisters this device for push, keeping its
 * progress flags in PushPreferences. The two static enqueue methods post intents under the same
 * job id, and handleIntent chooses a path from each intent. The server requests run through
 * RetryingCall with retry(5), and their outcomes are only logged. Unregistering also deletes the
 * Firebase token, and isTokenDeleted keeps that deletion from repeating, while the register path
 * resets that flag first.
 */
package com.pelnenix.braze.legacy.pushnotifications.registration;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.pelnenix.analytics.api.AnalyticsLogger;
import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

import pushconfig.PushServerRegistry;
import pushregistration.RegisterRequest;
import pushregistration.UnregisterRequest;
import pushstorage.PushPreferences;
import retry.RetryingCall;

/**
 * Registers the device for push notifications and unregisters it. An intent with the
 * "unregister" extra, or a server registry that asks for it, leads to unregistration;
 * any other intent resets the stored state and registers.
 */
public class RegistrationService extends RegistrationJobService {
    /**
     * Derived from the simple class name, so the value stays the same across runs and both enqueue
     * methods share it.
     */
    private static final int JOB_ID = RegistrationService.class.getSimpleName().hashCode();

    @Inject
    PushServerRegistry userSession;

    @Inject
    RegisterRequest registerClient;

    @Inject
    UnregisterRequest unregisterClient;

    @Inject
    PushPreferences pushPreferences;

    private void registerToken() {
        // Skips the server request when preferences already record a registration.
        if (!pushPreferences.isRegistered()) {
            RetryingCall.of(registerClient)
                    .retry(5)
                    .subscribe(this::onRegistered, this::onRegisterError);
        }
    }

    public static void enqueueRegister(Context context) {
        Intent intent = new Intent(context, RegistrationService.class);

        JobIntentService.enqueueWork(context, RegistrationService.class, JOB_ID, intent);
    }

    public static void enqueueUnregister(Context context) {
        Intent intent = new Intent(context, RegistrationService.class);
        // handleIntent reads this extra back. Without it, the intent takes the register path
        // unless the registry asks to unregister.
        intent.putExtra("unregister", true);

        JobIntentService.enqueueWork(context, RegistrationService.class, JOB_ID, intent);
    }

    private void disablePush() {
        // Resetting the token-deleted flag keeps a later unregistration from being skipped by the
        // early return in unregisterToken.
        pushPreferences.setTokenDeleted(false);
        pushPreferences.clearRegistration();
    }

    /**
     * Returns at once if the token was already deleted. The server unregister runs only when
     * registered, but local token deletion is tried either way. markTokenDeleted is reached only
     * once the deleteToken task succeeds.
     */
    private void unregisterToken() {
        if (pushPreferences.isTokenDeleted())
            return;

        if (pushPreferences.isRegistered()) {
            RetryingCall.of(unregisterClient)
                    .retry(5)
                    .subscribe(this::onUnregistered, this::onUnregisterError);
        }

        try {
            // The listeners run asynchronously, possibly after this method returns. The catch only
            // covers exceptions thrown while the call is being started.
            FirebaseMessaging.getInstance()
                    .deleteToken()
                    .addOnSuccessListener(unused -> pushPreferences.markTokenDeleted())
                    .addOnFailureListener(this::logUnregisterFailure);
        } catch (Exception throwable) {
            logUnregisterFailure(throwable);
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // Either the registry or the intent extra is enough to unregister. For example, a plain
        // enqueueRegister intent still unregisters when shouldUnregister returns true.
        boolean unregisterRequested = userSession.shouldUnregister();
        boolean unregister = intent.getBooleanExtra("unregister", false);

        if (unregister || unregisterRequested) {
            unregisterToken();
        } else {
            // Resets the stored flags before registerToken checks isRegistered.
            disablePush();
            registerToken();
        }
    }

    private void onRegistered() throws Throwable {
        logRegisterSuccess();
    }

    private void onRegisterError(Throwable caughtException) throws Throwable {
        // Wrapping gives the logger an Exception. The wrapper's getMessage is the cause's
        // toString, meaning its class name plus its message.
        logRegisterFailure(new Exception(caughtException));
    }

    private void onUnregistered() throws Throwable {
        logUnregisterSuccess();
    }

    private void onUnregisterError(Throwable caughtException) throws Throwable {
        // Uses the same wrapping as onRegisterError, so the log shows the cause's class name and
        // message.
        logUnregisterFailure(new Exception(caughtException));
    }

    private void logRegisterSuccess() {
        AnalyticsLogger.info("Push Notifications consumer: the registration is complete.");
    }

    private void logRegisterFailure(@NonNull Exception caughtException) {
        AnalyticsLogger.error(
                String.format("Push Notifications consumer: the registration is incomplete. Cause -> %s",
                        caughtException.getMessage()));
    }

    private void logUnregisterSuccess() {
        AnalyticsLogger.info("Push Notifications consumer: the unregistration is complete.");
    }

    private void logUnregisterFailure(@NonNull Exception caughtException) {
        AnalyticsLogger.error(
                String.format("Push Notifications consumer: the unregistration is incomplete. Cause -> %s",
                        caughtException.getMessage()));
    }
}
