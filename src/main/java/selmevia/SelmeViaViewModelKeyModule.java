package selmevia;

import dagger.Provides;

/**
 * Names SelmeViaViewModel for keyed view model lookup.
 */
@dagger.Module
public final class SelmeViaViewModelKeyModule {
    private SelmeViaViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelKey() {
        return "com.pelnenix.questions_left.ui.SelmeViaViewModel";
    }
}
