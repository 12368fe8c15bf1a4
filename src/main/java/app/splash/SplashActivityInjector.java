/*
 * Declares the member-injection method a component implements for the splash activity.
 */
package app.splash;

import com.pelnenix.splash.SplashActivity;

public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity activity);
}
