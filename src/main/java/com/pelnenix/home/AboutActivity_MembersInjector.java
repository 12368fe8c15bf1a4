/*
 * Dagger member injector for the about screen: it first runs the base activity's injector on the
 * instance, then assigns values from the two providers to the activity's analytics and
 * configuration fields. The static factory only wraps the constructor, whose asserts check for
 * null inputs only when JVM assertions are enabled.
 */
package com.pelnenix.home;

import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.config.ConfigData;
import com.pelnenix.sdk.config.PelnenixConfiguration;
import com.pelnenix.services.analytics.AboutAppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {

    private final MembersInjector<BasePelnenixAppActivity> supertypeInjector;

    private final Provider<AboutAppAnalytics> mAboutAppAnalyticsProvider;

    private final Provider<PelnenixConfiguration<ConfigData>> mConfigProvider;


    public AboutActivity_MembersInjector(MembersInjector<BasePelnenixAppActivity> supertypeInjector,
                                         Provider<AboutAppAnalytics> mAboutAppAnalyticsProvider,
                                         Provider<PelnenixConfiguration<ConfigData>> mConfigProvider) {

        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mAboutAppAnalyticsProvider != null;
        this.mAboutAppAnalyticsProvider = mAboutAppAnalyticsProvider;
        assert mConfigProvider != null;
        this.mConfigProvider = mConfigProvider;
    }

    @Override
    public void injectMembers(AboutActivity instance) {
        // A null instance is rejected before any injector or provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Base class fields are injected first, so the subclass fields are written after the
        // supertype's.
        supertypeInjector.injectMembers(instance);

        // Each injection calls get() on its provider; whether that yields a shared or a new object
        // depends on the provider's binding.
        instance.mAboutAppAnalytics = mAboutAppAnalyticsProvider.get();

        instance.mConfig = mConfigProvider.get();
    }

    public static MembersInjector<AboutActivity> create(MembersInjector<BasePelnenixAppActivity> supertypeInjector,
                                                        Provider<AboutAppAnalytics> mAboutAppAnalyticsProvider,
                                                        Provider<PelnenixConfiguration<ConfigData>> mConfigProvider) {
        return new AboutActivity_MembersInjector(supertypeInjector,
                mAboutAppAnalyticsProvider,
                mConfigProvider);
    }

}
