/*
 * Dagger module that exposes SearchAllViewModel as a plain ViewModel.
 */
package app.search.all;

import androidx.lifecycle.ViewModel;

import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SearchAllViewModelBindsModule {
    private SearchAllViewModelBindsModule() {}

    @Binds
    public abstract ViewModel bindSearchAllViewModel(SearchAllViewModel searchAllViewModel);
}
