/*
 * Supplies the splash view model's fully qualified class name as a Dagger-provided string.
 */
package app.splash;

import dagger.Provides;

@dagger.Module
public final class SplashViewModelKeyModule {
    private SplashViewModelKeyModule() {
    }

    @Provides
    public static String provideSplashViewModelKey() {
        return "com.pelnenix.splash.SplashViewModel";
    }
}
