/*
 * Dagger module supplying the fully qualified SearchCameraBaseFragmentViewModel class name as a
 * String key for its view model.
 */
package app.search.ocr;

import dagger.Provides;

@dagger.Module
public final class SearchCameraBaseFragmentViewModelKeyModule {
    @Provides
    public static String provideViewModelKey() {
        return "com.pelnenix.feature.search.impl.core.ui.camera.base.SearchCameraBaseFragmentViewModel";
    }

    private SearchCameraBaseFragmentViewModelKeyModule() {
    }
}
