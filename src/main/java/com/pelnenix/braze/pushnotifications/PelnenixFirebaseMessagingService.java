/*
 * Handles incoming push messages and token refreshes, and leaves the real work to the two abstract
 * handlers. A message reaches handleRemoteMessage only when the remote config flag for push
 * notifications is on. A new token is stored in shared preferences, together with an empty server
 * id set and the current app version code, before handleNewToken is called. The injected fields
 * must already be set, which happens in onCreate, before either callback runs.
 */
package com.pelnenix.braze.pushnotifications;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.pelnenix.analytics.api.AnalyticsLogger;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

import app.config3.AppConfig;
import app.push.state.SharedPreferencesProvider;
import java.util.Collections;
import java.util.Set;
import config.remote.RemoteConfigImpl;

public abstract class PelnenixFirebaseMessagingService extends Hilt_PelnenixFirebaseMessagingService {

    public abstract boolean handleRemoteMessage(RemoteMessage remoteMessage);

    public abstract void handleNewToken(String token);

    @Inject
    RemoteConfigImpl remoteConfigImpl;

    @Inject
    SharedPreferencesProvider preferencesProvider;

    @Inject
    Foundation remoteConfigFoundation;

    @Inject
    AppConfig appInfo;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        AnalyticsLogger.error("PelnenixFirebaseMessagingService onMessageReceived");
        // When the flag is off, the message is dropped here; the boolean that handleRemoteMessage
        // returns is ignored in either case.
        if(!remoteConfigFoundation.getPushNotificationsEnabled()) {
            AnalyticsLogger.info("Push notifications feature is disabled - suppressing incoming notification.");
            return;
        }

        handleRemoteMessage(remoteMessage);
    }

    @Override
    public final void onNewToken(@NonNull String token) {
        super.onNewToken(token);

        // Saving a new token resets server_ids to an empty set, so any ids stored under the
        // previous token are cleared.
        Set<String> serverIDs = Collections.emptySet();
        AnalyticsLogger.info("Firebase token = %s", token);
        // Each key is written through its own editor and apply(), so the three writes are queued
        // separately rather than applied as one batch.
        SharedPreferences.Editor tokenEditor = preferencesProvider.getPreferencesStore().getPreferences().edit();
        tokenEditor.putString("google_registration_id", token);
        tokenEditor.apply();
        SharedPreferences.Editor serverIdsEditor = preferencesProvider.getPreferencesStore().getPreferences().edit();
        serverIdsEditor.putStringSet("server_ids", serverIDs);
        serverIdsEditor.apply();
        SharedPreferencesProvider provider = preferencesProvider;
        int versionCode = appInfo.getVersionCode();
        SharedPreferences.Editor versionEditor = provider.getPreferencesStore().getPreferences().edit();
        versionEditor.putInt("app_version_code", versionCode);
        versionEditor.apply();
        handleNewToken(token);
    }
}
