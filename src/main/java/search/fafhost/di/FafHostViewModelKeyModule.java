/*
 * Dagger module supplying the FAFHostBaseFragmentViewModel class name as a String key for its view
 * model.
 */
package search.fafhost.di;

import dagger.Provides;

@dagger.Module
public final class FafHostViewModelKeyModule {
    @Provides
    public static String provideViewModelKey() {
        return "com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragmentViewModel";
    }

    private FafHostViewModelKeyModule() {
    }
}
