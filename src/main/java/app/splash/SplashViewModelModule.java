/*
 * Binds the concrete splash view model to the ViewModel base type, so Dagger supplies it wherever
 * that type is requested.
 */
package app.splash;

import androidx.lifecycle.ViewModel;

import com.pelnenix.splash.SplashViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SplashViewModelModule {
    private SplashViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindSplashViewModel(SplashViewModel splashViewModel);
}
