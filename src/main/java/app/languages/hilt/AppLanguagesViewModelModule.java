/*
 * Dagger module binding AppLanguagesViewModel to ViewModel, so a request for the base type gets
 * that instance without a hand-written provider.
 */
package app.languages.hilt;

import androidx.lifecycle.ViewModel;

import com.pelnenix.applanguages.AppLanguagesViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AppLanguagesViewModelModule {
    private AppLanguagesViewModelModule() {
    }

    @Binds
    public abstract ViewModel value(AppLanguagesViewModel viewModel);

}
