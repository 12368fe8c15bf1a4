/*
 * Hilt_NextReminderFragment casts its component to this to inject the fragment.
 */
package com.pelnenix.feature.reminders.impl.ui;

public interface NextReminderFragment_GeneratedInjector {
    void injectNextReminderFragment(NextReminderFragment nextReminderFragment);
}
