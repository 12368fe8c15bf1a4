/*
 * Dagger module providing an unqualified String: the fully qualified class name of
 * SearchHostBaseFragmentViewModel.
 */
package app.search.hilt;

import dagger.Module;
import dagger.Provides;

@Module
public final class SearchHostViewModelNameModule {
    private SearchHostViewModelNameModule() {}

    @Provides
    public static String provideViewModelKey() {
        return "com.pelnenix.feature.search.impl.core.base.ui.SearchHostBaseFragmentViewModel";
    }
}
