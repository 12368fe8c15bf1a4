package com.pelnenix.pushnotifications.suppressionrules;

import android.content.SharedPreferences;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.pushnotifications.messageextractors.messages.Message;
import com.pelnenix.sdk.pushnotifications.notifications.suppression.NotificationSuppressionRule;

import java.util.Calendar;

// checks if the user has used the app in the last [maxDays] days
public class UsedAppInTheLastXDaysRule implements NotificationSuppressionRule {
    /**
     * Holds a timestamp in epoch milliseconds, compared against Calendar time below.
     */
    public static final String PREF_LAST_ACCESS_HOME_TIME = "last_access_home";
    private int maxDays;

    public UsedAppInTheLastXDaysRule(int maxDays) {
        this.maxDays = maxDays;
    }

    @Override
    public boolean shouldSuppressNotification(Message message) {
       boolean result = true;

        // get last access time
        SharedPreferences generalPrefs = PelnenixStudyApp.instance().getGeneralPreferences();
        // A missing timestamp reads as 0, older than any window, so users with no recorded visit
        // are never suppressed.
        long lastAccessHomeInMilisTime = generalPrefs.getLong(PREF_LAST_ACCESS_HOME_TIME, 0);

        Calendar minAccessTime = Calendar.getInstance();
        // With maxDays 10 and now on the 15th at 09:00, the cutoff is the 5th at 09:00. A visit at
        // or after it suppresses.
        minAccessTime.add(Calendar.DAY_OF_MONTH, maxDays * -1);

        // don't suppress when the last access is older than the allowed period
        if (lastAccessHomeInMilisTime < minAccessTime.getTime().getTime())
        {
            result = false;
        }

        return result;
    }
}
