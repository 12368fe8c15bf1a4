/*
 * Dagger module that provides BrazeContentCardViewModel's fully qualified class name as a String.
 */
package braze.contentcard.di;

import dagger.Provides;

@dagger.Module
public final class BrazeContentCardKeyModule {
    private BrazeContentCardKeyModule() {}

    @Provides
    public static final String provideClassName() {
        return "com.pelnenix.braze.ui.viewmodel.BrazeContentCardViewModel";
    }
}
