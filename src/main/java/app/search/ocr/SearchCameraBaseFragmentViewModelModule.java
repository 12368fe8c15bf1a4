/*
 * Dagger module binding SearchCameraBaseFragmentViewModel as the ViewModel implementation, so
 * requests for ViewModel in this graph receive that class.
 */
package app.search.ocr;

import androidx.lifecycle.ViewModel;

import com.pelnenix.feature.search.impl.core.ui.camera.base.SearchCameraBaseFragmentViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SearchCameraBaseFragmentViewModelModule {
    @Binds
    public abstract ViewModel bindViewModel(SearchCameraBaseFragmentViewModel searchCameraBaseFragmentViewModel);

    private SearchCameraBaseFragmentViewModelModule() {
    }
}
