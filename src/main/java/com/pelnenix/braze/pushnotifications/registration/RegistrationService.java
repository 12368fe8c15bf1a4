/*
 * Handles a push registration intent by choosing between unregistering and registering, based on
 * an "unregister" extra and the remote push-enabled flag. The registration store's preferences are
 * used to skip work that is already done. Unregistering runs only when a stored registration id
 * exists and the store reports registered. Registering first clears the done flag and the failed
 * server ids, then subscribes to the register source unless already registered. Both paths wrap an
 * injected source in an Rx Completable and subscribe a callback observer built from two handler
 * objects.
 */
package com.pelnenix.braze.pushnotifications.registration;

import callbacks.RegisterResultHandler;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelnenix.core.remoteconfig.data.Foundation;

import errors.ErrorHandler;
import handlers.RegisterErrorHandler;
import handlers.UnregisterResultHandler;
import pushsource.RegisterSource;
import pushsource.UnregisterSource;
import pushstore.RegistrationStore;

import java.util.Objects;

import javax.inject.Inject;

public class RegistrationService extends BaseRegistrationService {

    @Inject
    Foundation foundation;

    @Inject
    RegisterSource registerSource;

    @Inject
    RegistrationStore registrationStore;

    @Inject
    UnregisterSource unregisterSource;

    @Override // com.pelnenix.braze.pushnotifications.registration.BaseRegistrationService
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        boolean pushNotificationsEnabled = this.foundation.getPushNotificationsEnabled();
        // Example: extra false with push enabled takes the register path, while extra true, or
        // push disabled in remote config, takes the unregister path.
        boolean shouldUnregister = intent.getBooleanExtra("unregister", false) || !pushNotificationsEnabled;
        if (shouldUnregister) {
            String registrationId = this.registrationStore.preferencesProvider.getPreferences().getString("google_registration_id", "");
            // With no stored id, or a store that is not registered, there is nothing to
            // unregister, so no request is made.
            if (TextUtils.isEmpty(registrationId) || !this.registrationStore.isRegistered()) {
                return;
            }
            UnregisterSource unregisterSource = this.unregisterSource;
            Objects.requireNonNull(unregisterSource, "source is null");
            // The unregister source becomes a Completable whose outcome goes to the two handler
            // objects.
            new io.reactivex.rxjava3.internal.operators.completable.CompletableCreate(unregisterSource).a().subscribe(new io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver(new RegisterErrorHandler(this, 6), new ErrorHandler(this, 7)));
            return;
        }
        RegistrationStore registrationStore = this.registrationStore;
        SharedPreferences.Editor editorEdit = registrationStore.preferencesProvider.getPreferences().edit();
        // These resets run before the registered check, so they happen even when registration is
        // then skipped.
        editorEdit.putBoolean("push_registration_done", false);
        editorEdit.apply();
        RegistrationStore registrationStore2 = this.registrationStore;
        SharedPreferences.Editor editorEdit2 = registrationStore2.preferencesProvider.getPreferences().edit();
        editorEdit2.remove("failed_server_ids");
        editorEdit2.apply();
        // Registration is skipped when the store already reports registered.
        if (this.registrationStore.isRegistered()) {
            return;
        }
        RegisterSource registerSource = this.registerSource;
        Objects.requireNonNull(registerSource, "source is null");
        new io.reactivex.rxjava3.internal.operators.completable.CompletableCreate(registerSource).a().subscribe(new io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver(new RegisterResultHandler(this, 2), new UnregisterResultHandler(this, 4)));
    }
}
