/*
 * Binds the concrete subject selection view model to the ViewModel base type, so Dagger supplies
 * it wherever that type is requested.
 */
package chat.subjects;

import androidx.lifecycle.ViewModel;

import com.pelnenix.feature.chat.impl.ui.fullscreen.subjects.SubjectSelectionViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SubjectSelectionViewModelModule {
    private SubjectSelectionViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindSubjectSelectionViewModel(SubjectSelectionViewModel subjectSelectionViewModel);
}
