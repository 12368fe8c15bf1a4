package pickbackupviewmodel;

import dagger.Provides;

/**
 * Names NorbeNoViewModel (the pick-back-up screen's view model) for keyed view model lookup.
 */
@dagger.Module
public final class NorbeNoViewModelKeyModule {
    private NorbeNoViewModelKeyModule() {
    }

    @Provides
    public static String provide() {
        return "com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel";
    }
}
