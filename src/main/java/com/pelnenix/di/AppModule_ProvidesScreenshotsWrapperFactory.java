/*
 * Dagger factory that assembles a ScreenshotWrapper from four collaborators: ScreenshotSettings, a
 * ScreenshotBlocker, a ScreenshotDetectable and an AnalyticsProvider. Each collaborator comes from
 * its own provider and is passed to AppModule.providesScreenshotsWrapper. The providers are read
 * only when get() runs, and every call repeats both the lookups and the module call, so any
 * sharing of the wrapper depends on the module or on a scoped wrapper around this factory.
 */
package com.pelnenix.di;

import screenshotapi.ScreenshotBlocker;
import screenshotapi.ScreenshotDetectable;
import screenshotapi.ScreenshotWrapper;

import app.analytics.AnalyticsProvider;

import javax.inject.Provider;

import app.screenshot.ScreenshotSettings;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesScreenshotsWrapperFactory implements Provider<ScreenshotWrapper> {
    /**
     * Supplies the AnalyticsProvider, which is passed as the last argument to the module.
     */
    private final Provider<AnalyticsProvider> paramsFactoryProvider;
    private final Provider<ScreenshotBlocker> screenshotBlockerProvider;
    private final Provider<ScreenshotDetectable> screenshotDetectorProvider;
    private final AppModule module;
    /**
     * Supplies the ScreenshotSettings, which is passed as the first argument after the module.
     */
    private final Provider<ScreenshotSettings> screenshotPreferencesProvider;

    /**
     * Parameter order matters here. provider through provider4 map to settings, blocker, detector
     * and analytics, which matches the order of create and of the module method, so swapping two
     * of them would pass the wrong collaborator.
     */
    public AppModule_ProvidesScreenshotsWrapperFactory(AppModule appModule, Provider<ScreenshotSettings> provider, Provider<ScreenshotBlocker> provider2, Provider<ScreenshotDetectable> provider3, Provider<AnalyticsProvider> provider4) {
        this.module = appModule;
        this.screenshotPreferencesProvider = provider;
        this.screenshotBlockerProvider = provider2;
        this.screenshotDetectorProvider = provider3;
        this.paramsFactoryProvider = provider4;
    }

    public static AppModule_ProvidesScreenshotsWrapperFactory create(AppModule appModule, Provider<ScreenshotSettings> provider, Provider<ScreenshotBlocker> provider2, Provider<ScreenshotDetectable> provider3, Provider<AnalyticsProvider> provider4) {
        return new AppModule_ProvidesScreenshotsWrapperFactory(appModule, provider, provider2, provider3, provider4);
    }

    public static ScreenshotWrapper providesScreenshotsWrapper(AppModule appModule, ScreenshotSettings screenshotSettings, ScreenshotBlocker screenshotBlocker, ScreenshotDetectable screenshotDetector, AnalyticsProvider analyticsProvider) {
        ScreenshotWrapper providesScreenshotsWrapper = appModule.providesScreenshotsWrapper(screenshotSettings, screenshotBlocker, screenshotDetector, analyticsProvider);
        // Throws if the module returns null, so a missing wrapper fails at injection time rather
        // than at first use.
        Preconditions.checkNotNull(providesScreenshotsWrapper);
        return providesScreenshotsWrapper;
    }

    @Override
    public ScreenshotWrapper get() {
        // The four providers are read in argument order, once for each get() call.
        return providesScreenshotsWrapper(this.module, this.screenshotPreferencesProvider.get(), this.screenshotBlockerProvider.get(), this.screenshotDetectorProvider.get(), this.paramsFactoryProvider.get());
    }
}
