/*
 * Builds a new FreeTrialService on every get() call, pulling a value from each of its three
 * providers in constructor order, so any single-instance behavior must come from whatever holds
 * this factory. The asserts reject null providers only when the JVM runs with assertions enabled,
 * and create is a static shortcut to the constructor.
 */
package com.pelnenix.inapppurchase.freetrialservice;

import android.content.Context;

import com.pelnenix.abtest.FreemiumAbTest;
import com.pelnenix.ads.YoutubeAdCampaign;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeTrialService_Factory implements Factory<FreeTrialService> {
  private final Provider<Context> contextProvider;
  private final Provider<FreemiumAbTest> freemiumTestProvider;
  private final Provider<YoutubeAdCampaign> youtubeAdCampaignProvider;

  public FreeTrialService_Factory(Provider<Context> contextProvider,
      Provider<FreemiumAbTest> freemiumTestProvider,
      Provider<YoutubeAdCampaign> youtubeAdCampaignProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert freemiumTestProvider != null;
    this.freemiumTestProvider = freemiumTestProvider;
    assert youtubeAdCampaignProvider != null;
    this.youtubeAdCampaignProvider = youtubeAdCampaignProvider;
  }

  @Override
  public FreeTrialService get() {
    return new FreeTrialService(
        contextProvider.get(), freemiumTestProvider.get(), youtubeAdCampaignProvider.get());
  }

  public static Factory<FreeTrialService> create(
      Provider<Context> contextProvider,
      Provider<FreemiumAbTest> freemiumTestProvider,
      Provider<YoutubeAdCampaign> youtubeAdCampaignProvider) {
    return new FreeTrialService_Factory(
        contextProvider, freemiumTestProvider, youtubeAdCampaignProvider);
  }
}
