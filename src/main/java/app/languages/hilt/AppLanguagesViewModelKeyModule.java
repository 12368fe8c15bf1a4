/*
 * Dagger module supplying, as a plain String binding, the fully qualified class name of
 * AppLanguagesViewModel.
 */
package app.languages.hilt;

import dagger.Provides;

@dagger.Module
public final class AppLanguagesViewModelKeyModule {
    private AppLanguagesViewModelKeyModule() {
    }

    @Provides
    public static String value() {
        return "com.pelnenix.applanguages.AppLanguagesViewModel";
    }

}
