/*
 * Stores the given MessageSender straight into the activity's field, without checks, so null is
 * stored as given.
 */
package com.pelnenix.backdoor;

import pushnotifications.MessageSender;

/**
 * Dependency-injection setter for StudySettingsActivity's package-visible field.
 */
public final class StudySettingsActivityMembersInjector {
    public static void injectMessageSender(StudySettingsActivity instance, MessageSender messageSender) {
        instance.messageSender = messageSender;
    }
}
