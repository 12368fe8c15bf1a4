/*
 * Runs a tapped notification's action and then reports the tap. handleIntent reads the Message
 * parcelled under "MESSAGE" and sends the PendingIntent that the message's action builds. Only
 * after a successful send does it pass the "SERVER_ID" extra to recordTap.
 */
package com.pelnenix.braze.legacy.pushnotifications.notifications;

import android.app.PendingIntent;
import android.content.Intent;

import com.pelnenix.analytics.impl.AnalyticsTracker;
import com.pelnenix.braze.legacy.pushnotifications.messageextractors.messages.Message;

import javax.inject.Inject;

import pushconfig.PushServerRegistry;

/**
 * Handles notification taps. More specifically, handles actions attached via intent extras.
 */
public class NotificationTapHandler extends NotificationJobService {
    @Inject
    PushServerRegistry messageStore;

    @Inject
    AnalyticsTracker analytics;

    @Inject
    public NotificationTapHandler() {
    }

    @Override
    protected void handleIntent(Intent intent) {
        Message message = intent.getParcelableExtra("MESSAGE");
        PendingIntent pendingIntent = message.getAction().createPendingIntent(this);

        try {
            pendingIntent.send();
            recordTap(intent.getStringExtra("SERVER_ID"), message);
        } catch (PendingIntent.CanceledException caughtException) {
            // A cancelled PendingIntent is rethrown unchecked, so recordTap is skipped and the
            // failure propagates out of handleIntent.
            throw new RuntimeException(caughtException);
        }

    }

    protected void recordTap(String serverId, Message message) {
        // A tap whose server id is not in the registry is dropped silently, and neither the tap
        // listener nor analytics hears of it.
        if (messageStore.hasServer(serverId)) {
            messageStore.getServer(serverId)
                    .getTapListener()
                    .onTap(message);

            analytics.trackNotificationTap(message.getBody(), "crm");
        }
    }
}
