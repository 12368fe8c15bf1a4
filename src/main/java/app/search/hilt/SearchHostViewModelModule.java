/*
 * Dagger module that makes SearchHostBaseFragmentViewModel available wherever its component is
 * asked for a ViewModel.
 */
package app.search.hilt;

import androidx.lifecycle.ViewModel;

import com.pelnenix.feature.search.impl.core.base.ui.SearchHostBaseFragmentViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchHostViewModelModule {
    private SearchHostViewModelModule() {}

    @Binds
    public abstract ViewModel bindViewModel(SearchHostBaseFragmentViewModel viewModel);
}
