package com.pelnenix.pushnotifications;

import app.braze.push.PushServerRegistrationScheduler;
import kotlin.jvm.internal.Intrinsics;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.support.StringUtils;
import com.pelnenix.analytics.api.AnalyticsLogger;
import com.pelnenix.auth.api.UserService;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

/**
 * Study App Firebase messaging service that routes push notifications to Braze.
 */
public class StudyFirebaseMessagingService extends InjectableFirebaseMessagingService {
    /**
     * Written directly by StudyFirebaseMessagingService_MembersInjector, so these fields must stay
     * non-private. They are null until inject() runs in onCreate().
     */
    @Inject UserService userService;
    @Inject PushServerRegistrationScheduler sessionManager;

    /**
     * Handle any incoming Firebase remote messages sent to the push device token.
     *
     * @param remoteMessage remote message from Firebase
     * @return true if Braze is able to handle this message push
     */
    @Override
    public final boolean handleRemoteMessage(RemoteMessage remoteMessage) {
        // Braze will handle this message push if it's a Braze push.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            return true;
        }

        // Messages that handleBrazeRemoteMessage rejects return false and are left to the caller.
        return false;
    }

    /**
     * Registers the device when an existing Firebase token is updated and the user is logged in.
     * Also registers the device to Braze separately.
     */
    @Override
    public final void handleNewToken(String token) {
        // Backend registration depends only on login state. It runs even when the Braze steps
        // below return early.
        if (userService.isLoggedIn()) {
            sessionManager.enqueueRegistration(true);
        }
        // Braze
        final BrazeConfigurationProvider configurationProvider = new BrazeConfigurationProvider(this);

        // Without a configured Braze API key, the token is not given to Braze and nothing is
        // logged.
        if (StringUtils.isNullOrEmpty(Braze.getConfiguredApiKey(configurationProvider))) {
            return;
        }
        if (!configurationProvider.isFirebaseMessagingServiceOnNewTokenRegistrationEnabled()) {
            AnalyticsLogger.info(Intrinsics.stringPlus("Automatic FirebaseMessagingService.OnNewToken() registration disabled, not registering token: ", token));
            return;
        }

        AnalyticsLogger.info(Intrinsics.stringPlus("Registering Firebase push token in onNewToken. Token: ", token));

        // A null or empty token is still logged above, but it is never stored or flushed.
        if (token == null || token.isEmpty()) {
            return;
        }

        final Braze braze = Braze.getInstance(this);
        braze.setRegisteredPushToken(token);
        braze.requestImmediateDataFlush();
    }
}
