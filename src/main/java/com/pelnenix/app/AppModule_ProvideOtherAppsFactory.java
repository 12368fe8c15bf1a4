/*
 * Dagger factory for OtherApps, which AppModule builds from a Context, a ConfigData and an
 * AppLinkingAnalytics. The three dependencies arrive as providers and are resolved only inside
 * get(), so nothing is fetched when the factory is built, and nothing is kept between calls.
 */
package com.pelnenix.app;

import android.content.Context;

import com.pelnenix.config.ConfigData;
import com.pelnenix.sdk.analytics.AppLinkingAnalytics;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideOtherAppsFactory implements Provider {
    private final Provider<ConfigData> configProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AppLinkingAnalytics> appLinkingAnalyticsProvider;
    private final AppModule module;

    public AppModule_ProvideOtherAppsFactory(AppModule module, Provider<Context> contextProvider, Provider<ConfigData> configProvider, Provider<AppLinkingAnalytics> appLinkingAnalyticsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.appLinkingAnalyticsProvider = appLinkingAnalyticsProvider;
    }

    @Override
    public OtherApps get() {
        // Arguments are evaluated left to right, so context comes first, then config, then
        // analytics; if any provider throws, the later ones are not asked and the module method is
        // never called.
        return provideOtherApps(this.module, this.contextProvider.get(), this.configProvider.get(), this.appLinkingAnalyticsProvider.get());
    }

    public static AppModule_ProvideOtherAppsFactory create(AppModule module, Provider<Context> contextProvider, Provider<ConfigData> configProvider, Provider<AppLinkingAnalytics> appLinkingAnalyticsProvider) {
        return new AppModule_ProvideOtherAppsFactory(module, contextProvider, configProvider, appLinkingAnalyticsProvider);
    }

    /**
     * The three values are forwarded unchanged to the module, and a null OtherApps becomes a
     * NullPointerException instead of being returned.
     */
    public static OtherApps provideOtherApps(AppModule instance, Context context, ConfigData config, AppLinkingAnalytics analytics) {
        return Preconditions.checkNotNullFromProvides(instance.provideOtherApps(context, config, analytics));
    }
}
