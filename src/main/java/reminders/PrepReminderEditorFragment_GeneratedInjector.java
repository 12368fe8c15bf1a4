package reminders;

import com.pelnenix.feature.prep.impl.feature.reminders.ui.PrepReminderEditorFragment;

/**
 * The generated component implements this so that PrepReminderEditorFragment's members can be injected.
 */
public interface PrepReminderEditorFragment_GeneratedInjector {
    void injectPrepReminderEditorFragment(PrepReminderEditorFragment fragment);
}
