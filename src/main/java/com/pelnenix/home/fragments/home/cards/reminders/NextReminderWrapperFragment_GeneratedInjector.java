/*
 * Contract the fragment component implements so that Hilt_NextReminderWrapperFragment.inject can
 * fill the fragment's fields.
 */
package com.pelnenix.home.fragments.home.cards.reminders;

public interface NextReminderWrapperFragment_GeneratedInjector {
    void injectNextReminderWrapperFragment(NextReminderWrapperFragment nextReminderWrapperFragment);
}
