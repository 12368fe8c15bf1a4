/*
 * Supplies the subject selection view model's fully qualified class name as a Dagger-provided
 * string.
 */
package chat.subjects;

import dagger.Provides;

@dagger.Module
public final class SubjectSelectionViewModelKeyModule {
    private SubjectSelectionViewModelKeyModule() {
    }

    @Provides
    public static String provideSubjectSelectionViewModelKey() {
        return "com.pelnenix.feature.chat.impl.ui.fullscreen.subjects.SubjectSelectionViewModel";
    }
}
