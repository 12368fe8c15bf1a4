package checklistui;

import androidx.lifecycle.ViewModel;

import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel;

import dagger.Binds;

/**
 * Exposes ChecklistViewModel under the ViewModel type for keyed lookup.
 */
@dagger.Module
public abstract class ChecklistViewModelModule {
    private ChecklistViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(ChecklistViewModel checklistViewModel);
}
