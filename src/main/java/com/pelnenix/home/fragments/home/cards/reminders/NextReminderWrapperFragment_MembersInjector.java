/*
 * Dagger members injector that stores a RemindersApi provider into NextReminderWrapperFragment. It
 * injects the provider rather than a resolved value, so the fragment chooses when get() is called.
 */
package com.pelnenix.home.fragments.home.cards.reminders;

import dagger.MembersInjector;

import javax.inject.Provider;

import reminders.RemindersApi;

public final class NextReminderWrapperFragment_MembersInjector implements MembersInjector<NextReminderWrapperFragment> {
    private final Provider<RemindersApi> remindersAPIProvider;

    public NextReminderWrapperFragment_MembersInjector(Provider<RemindersApi> provider) {
        this.remindersAPIProvider = provider;
    }

    public static MembersInjector<NextReminderWrapperFragment> create(Provider<RemindersApi> provider) {
        return new NextReminderWrapperFragment_MembersInjector(provider);
    }

    public static void injectRemindersAPIProvider(NextReminderWrapperFragment nextReminderWrapperFragment, Provider<RemindersApi> provider) {
        // Writes the field directly, so it must be visible to this class in the same package; a
        // null provider is stored unchanged.
        nextReminderWrapperFragment.remindersAPIProvider = provider;
    }

    @Override
    public void injectMembers(NextReminderWrapperFragment nextReminderWrapperFragment) {
        // Every fragment filled by this injector receives the same provider instance.
        injectRemindersAPIProvider(nextReminderWrapperFragment, this.remindersAPIProvider);
    }
}
