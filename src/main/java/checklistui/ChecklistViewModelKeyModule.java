package checklistui;

import dagger.Provides;

/**
 * Names ChecklistViewModel for keyed view model lookup.
 */
@dagger.Module
public final class ChecklistViewModelKeyModule {
    private ChecklistViewModelKeyModule() {
    }

    @Provides
    public static String provide() {
        return "com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel";
    }
}
