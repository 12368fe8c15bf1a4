/*
 * Suppresses any message once the question-posted flag in the app's general preferences is true,
 * without looking at the message.
 */
package com.pelnenix.pushnotifications.suppressionrules;

import android.content.SharedPreferences;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.pushnotifications.messageextractors.messages.Message;
import com.pelnenix.sdk.pushnotifications.notifications.suppression.NotificationSuppressionRule;

public class AskedQuestionRule implements NotificationSuppressionRule {

    public static final String PREF_QUESTION_POSTED = "pref_question_posted";

    @Override
    public boolean shouldSuppressNotification(Message message) {
        SharedPreferences generalPrefs = PelnenixStudyApp.instance().getGeneralPreferences();
        // An absent key defaults to false, and the suppressor writes false back when the user
        // signs out.
        return generalPrefs.getBoolean(PREF_QUESTION_POSTED, false);
    }
}
