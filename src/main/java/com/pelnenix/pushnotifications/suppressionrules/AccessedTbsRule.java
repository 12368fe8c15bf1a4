/*
 * Suppresses any message once a flag in the app's general preferences is set, without reading the
 * message.
 */
package com.pelnenix.pushnotifications.suppressionrules;

import android.content.SharedPreferences;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.pushnotifications.messageextractors.messages.Message;
import com.pelnenix.sdk.pushnotifications.notifications.suppression.NotificationSuppressionRule;

public class AccessedTbsRule implements NotificationSuppressionRule {

    public static final String PREF_ACCESSED_TBS = "pref_accessed_tbs";

    @Override
    public boolean shouldSuppressNotification(Message message) {
        SharedPreferences generalPrefs = PelnenixStudyApp.instance().getGeneralPreferences();
        // A missing key reads as false, so the notification shows until true is stored; the
        // suppressor writes false back on sign-out.
        return generalPrefs.getBoolean(PREF_ACCESSED_TBS, false);
    }
}
