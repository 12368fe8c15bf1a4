/*
 * Keeps the BrowserActivity injector and a PromotionService provider, both fixed at construction,
 * and applies them in that order to each PelnenixBrowserActivity passed to injectMembers. create
 * builds one from the same two arguments.
 */
package com.pelnenix.activities;

import com.pelnenix.promotions.PromotionService;
import com.pelnenix.sdk.foundations.BrowserActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets promotionService on PelnenixBrowserActivity after the BrowserActivity injector has filled
 * the inherited fields.
 */
public final class PelnenixBrowserActivity_MembersInjector
    implements MembersInjector<PelnenixBrowserActivity> {
  private final MembersInjector<BrowserActivity> supertypeInjector;
  private final Provider<PromotionService> promotionServiceProvider;

  public PelnenixBrowserActivity_MembersInjector(
      MembersInjector<BrowserActivity> supertypeInjector,
      Provider<PromotionService> promotionServiceProvider) {
    // The asserts check only when assertions are enabled; otherwise a null is kept and fails on
    // the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert promotionServiceProvider != null;
    this.promotionServiceProvider = promotionServiceProvider;
  }

  @Override
  public void injectMembers(PelnenixBrowserActivity instance) {
    // A null instance fails here, before the supertype injector or the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // One get() per injection; whether it gives a shared object depends on the provider's binding.
    instance.promotionService = promotionServiceProvider.get();
  }

  public static MembersInjector<PelnenixBrowserActivity> create(
      MembersInjector<BrowserActivity> supertypeInjector,
      Provider<PromotionService> promotionServiceProvider) {
    return new PelnenixBrowserActivity_MembersInjector(supertypeInjector, promotionServiceProvider);
  }
}
