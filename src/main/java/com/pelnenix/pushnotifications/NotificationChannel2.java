/*
 * Enum of notification channel ids whose toString returns the stored id rather than the constant
 * name.
 */
package com.pelnenix.pushnotifications;

public enum NotificationChannel2 {

    QUESTIONS_CHANNEL_ID("MyQuestions");


    public final String channelId;

    NotificationChannel2(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public String toString() {
        return channelId;
    }
}
