/*
 * Supplies the string key under which ReminderEditorViewModel is looked up in keyed view model
 * maps.
 */
package reminders;

import dagger.Provides;

/**
 * Names ReminderEditorViewModel for keyed view model lookup.
 */
@dagger.Module
public final class ReminderEditorViewModelKeyModule {
    /**
     * The private constructor fits a module whose only provider is static.
     */
    private ReminderEditorViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelKey() {
        return "com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorViewModel";
    }
}
