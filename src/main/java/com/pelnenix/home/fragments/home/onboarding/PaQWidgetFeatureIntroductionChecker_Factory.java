/*
 * Creates PaQWidgetFeatureIntroductionChecker objects from four providers: an Android Context, an
 * AppSessionManager, FeatureConfiguration and an AccessDataSource. get() fetches them in that
 * order and passes them to newInstance, which runs the constructor. The factory holds only the
 * providers and keeps no created checker, so each get() returns a new one.
 */
package com.pelnenix.home.fragments.home.onboarding;

import android.content.Context;

import com.pelnenix.featureconfiguration.FeatureConfiguration;

import access.state.AccessDataSource;

import app.config3.AppSessionManager;

import javax.inject.Provider;

public final class PaQWidgetFeatureIntroductionChecker_Factory implements Provider<PaQWidgetFeatureIntroductionChecker> {
    private final Provider<Context> contextProvider;

    private final Provider<AppSessionManager> appSessionManagerProvider;

    private final Provider<FeatureConfiguration> featureConfigurationProvider;

    /**
     * Yields the AccessDataSource, which is passed last. HomeConfig_Factory and
     * TutorialPreferences_Factory hold the same type under this same field name.
     */
    private final Provider<AccessDataSource> subscriptionManagerProvider;

    public PaQWidgetFeatureIntroductionChecker_Factory(Provider<Context> provider, Provider<AppSessionManager> provider2, Provider<FeatureConfiguration> provider3, Provider<AccessDataSource> provider4) {
        this.contextProvider = provider;
        this.appSessionManagerProvider = provider2;
        this.featureConfigurationProvider = provider3;
        this.subscriptionManagerProvider = provider4;
    }

    public static PaQWidgetFeatureIntroductionChecker_Factory create(Provider<Context> provider, Provider<AppSessionManager> provider2, Provider<FeatureConfiguration> provider3, Provider<AccessDataSource> provider4) {
        return new PaQWidgetFeatureIntroductionChecker_Factory(provider, provider2, provider3, provider4);
    }

    public static PaQWidgetFeatureIntroductionChecker newInstance(Context context, AppSessionManager appSessionManager, FeatureConfiguration featureConfiguration, AccessDataSource accessDataSource) {
        return new PaQWidgetFeatureIntroductionChecker(context, appSessionManager, featureConfiguration, accessDataSource);
    }

    @Override
    public PaQWidgetFeatureIntroductionChecker get() {
        // A null provider passed to the constructor only fails here, when its get() is called. A
        // provider that throws stops the later ones from being read.
        return newInstance(this.contextProvider.get(), this.appSessionManagerProvider.get(), this.featureConfigurationProvider.get(), this.subscriptionManagerProvider.get());
    }
}
