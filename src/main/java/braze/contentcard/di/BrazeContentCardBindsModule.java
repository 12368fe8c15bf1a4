/*
 * Dagger module that exposes BrazeContentCardViewModel as a plain ViewModel.
 */
package braze.contentcard.di;

import androidx.lifecycle.ViewModel;

import com.pelnenix.braze.ui.viewmodel.BrazeContentCardViewModel;

import dagger.Binds;

@dagger.Module
public abstract class BrazeContentCardBindsModule {
    private BrazeContentCardBindsModule() {}

    /**
     * Dagger supplies the argument itself as the ViewModel; no body is needed.
     */
    @Binds
    public abstract ViewModel bindViewModel(BrazeContentCardViewModel brazeContentCardViewModel);
}
