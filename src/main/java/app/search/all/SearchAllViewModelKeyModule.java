/*
 * Dagger module that provides SearchAllViewModel's fully qualified class name as a String.
 */
package app.search.all;

import dagger.Provides;

@dagger.Module
public final class SearchAllViewModelKeyModule {
    private SearchAllViewModelKeyModule() {}

    @Provides
    public static final String provideClassName() {
        return "com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllViewModel";
    }
}
