/*
 * Dagger members injector that fills the sheet's analytics field with a value from the provider on
 * each injectMembers call.
 */
package com.pelnenix.paq.PaQWidget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PAQWidgetFeatureIntroductionBottomSheet_MembersInjector implements MembersInjector<PAQWidgetFeatureIntroductionBottomSheet> {
    private final Provider<PaqWidgetAnalytics> analyticsProvider;

    public PAQWidgetFeatureIntroductionBottomSheet_MembersInjector(Provider<PaqWidgetAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<PAQWidgetFeatureIntroductionBottomSheet> create(Provider<PaqWidgetAnalytics> analyticsProvider) {
        return new PAQWidgetFeatureIntroductionBottomSheet_MembersInjector(analyticsProvider);
    }

    /**
     * Assigns the field directly, so analytics must be visible from this package, and any earlier
     * value is overwritten.
     */
    public static void injectAnalytics(PAQWidgetFeatureIntroductionBottomSheet instance, PaqWidgetAnalytics analytics) {
        instance.analytics = analytics;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PAQWidgetFeatureIntroductionBottomSheet instance) {
        // The provider is asked again on each call, so whether sheets share one instance depends
        // on its scope.
        injectAnalytics(instance, this.analyticsProvider.get());
    }
}
