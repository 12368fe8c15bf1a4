/*
 * Dagger module that binds MoreFragmentViewModel wherever its component asks for a ViewModel.
 */
package app.more.di;

import androidx.lifecycle.ViewModel;

import com.pelnenix.more.MoreFragmentViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MoreViewModelModule {
    private MoreViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(MoreFragmentViewModel viewModel);
}
