/*
 * Dagger factory for the InAppReviewController. It takes a RateAppFeatureApi from its provider and
 * hands it to AppModule.provideRateAppService, repeating both steps on every get() call.
 */
package com.pelnenix.di;

import app.rateapp.InAppReviewController;
import app.rateapp.RateAppFeatureApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideRateAppServiceFactory implements Provider<InAppReviewController> {
    /**
     * Supplies the RateAppFeatureApi. It is read at get() time rather than at construction.
     */
    private final Provider<RateAppFeatureApi> rateAppFeatureApiProvider;
    private final AppModule module;

    public AppModule_ProvideRateAppServiceFactory(AppModule appModule, Provider<RateAppFeatureApi> provider) {
        this.module = appModule;
        this.rateAppFeatureApiProvider = provider;
    }

    public static AppModule_ProvideRateAppServiceFactory create(AppModule appModule, Provider<RateAppFeatureApi> provider) {
        return new AppModule_ProvideRateAppServiceFactory(appModule, provider);
    }

    public static InAppReviewController provideRateAppService(AppModule appModule, RateAppFeatureApi rateAppFeatureApi) {
        InAppReviewController provideRateAppService = appModule.provideRateAppService(rateAppFeatureApi);
        // Throws instead of returning null when the module yields no controller.
        Preconditions.checkNotNull(provideRateAppService);
        return provideRateAppService;
    }

    @Override
    public InAppReviewController get() {
        // Goes through the static method so the null check applies on this path as well.
        return provideRateAppService(this.module, this.rateAppFeatureApiProvider.get());
    }
}
