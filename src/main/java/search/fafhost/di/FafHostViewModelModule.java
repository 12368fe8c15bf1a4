/*
 * Dagger module binding FAFHostBaseFragmentViewModel as the ViewModel implementation requested
 * within this graph.
 */
package search.fafhost.di;

import androidx.lifecycle.ViewModel;

import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragmentViewModel;

import dagger.Binds;

@dagger.Module
public abstract class FafHostViewModelModule {
    @Binds
    public abstract ViewModel bindViewModel(FAFHostBaseFragmentViewModel fAFHostBaseFragmentViewModel);

    private FafHostViewModelModule() {
    }
}
