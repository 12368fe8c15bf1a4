/*
 * Dagger factory that builds the RateAppFeatureApi from a Context through
 * FeaturesModule.provideRateAppFeatureApi. The context provider is read only when get() runs, and
 * each get() calls the module again. The resulting type is one of the inputs the
 * ComponentPreLoader factory asks for.
 */
package com.pelnenix.app;

import android.content.Context;

import com.pelnenix.rateapp.RateAppFeatureApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FeaturesModule_ProvideRateAppFeatureApiFactory implements Provider {
    private final Provider<Context> contextProvider;
    private final FeaturesModule module;

    public FeaturesModule_ProvideRateAppFeatureApiFactory(FeaturesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public RateAppFeatureApi get() {
        return provideRateAppFeatureApi(this.module, this.contextProvider.get());
    }

    public static FeaturesModule_ProvideRateAppFeatureApiFactory create(FeaturesModule module, Provider<Context> contextProvider) {
        return new FeaturesModule_ProvideRateAppFeatureApiFactory(module, contextProvider);
    }

    /**
     * A null return from the module is rejected with a NullPointerException by
     * checkNotNullFromProvides rather than passed on.
     */
    public static RateAppFeatureApi provideRateAppFeatureApi(FeaturesModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideRateAppFeatureApi(context));
    }
}
