/*
 * Supplies a RateAppFeatureApi by taking a Context from its provider and handing it to
 * FeaturesModule.provideRateAppFeatureApi; a null result is rejected with a NullPointerException,
 * and no result is kept, so each get() asks the module anew.
 */
package com.pelnenix.di;

import android.content.Context;

import app.rateapp.RateAppFeatureApi;

import javax.inject.Provider;

public final class FeaturesModule_ProvideRateAppFeatureApiFactory implements Provider {
  private final FeaturesModule module;

  private final Provider<Context> contextProvider;

  public FeaturesModule_ProvideRateAppFeatureApiFactory(FeaturesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RateAppFeatureApi get() {
    return provideRateAppFeatureApi(module, contextProvider.get());
  }

  public static FeaturesModule_ProvideRateAppFeatureApiFactory create(FeaturesModule module,
      Provider<Context> contextProvider) {
    return new FeaturesModule_ProvideRateAppFeatureApiFactory(module, contextProvider);
  }

  public static RateAppFeatureApi provideRateAppFeatureApi(FeaturesModule instance,
      Context context) {
    // A null returned here never reaches the caller, because the next line throws instead.
    RateAppFeatureApi rateAppFeatureApi = instance.provideRateAppFeatureApi(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(rateAppFeatureApi);
    return rateAppFeatureApi;
  }
}
