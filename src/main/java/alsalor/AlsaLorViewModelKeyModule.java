/*
 * Provides one constant string through Dagger; the static provider needs no module instance, so
 * the constructor stays private.
 */
package alsalor;

import dagger.Provides;

/**
 * Names FAFAlsaLorViewModel for keyed view model lookup.
 */
@dagger.Module
public final class AlsaLorViewModelKeyModule {
    private AlsaLorViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelKey() {
        return "com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.ui.similar_solutions.FAFAlsaLorViewModel";
    }
}
