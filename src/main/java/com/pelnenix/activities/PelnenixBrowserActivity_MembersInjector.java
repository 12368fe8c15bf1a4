package com.pelnenix.activities;

import com.pelnenix.promotions.PromotionRepository;
import com.pelnenix.sdk.foundations.BrowserActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPromotionRepository on PelnenixBrowserActivity after the BrowserActivity injector has filled
 * the inherited fields.
 */
public final class PelnenixBrowserActivity_MembersInjector
    implements MembersInjector<PelnenixBrowserActivity> {
  private final MembersInjector<BrowserActivity> supertypeInjector;
  private final Provider<PromotionRepository> mPromotionRepositoryProvider;

  public PelnenixBrowserActivity_MembersInjector(
      MembersInjector<BrowserActivity> supertypeInjector,
      Provider<PromotionRepository> mPromotionRepositoryProvider) {
    // Asserts check only with assertions enabled; a null provider otherwise fails inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPromotionRepositoryProvider != null;
    this.mPromotionRepositoryProvider = mPromotionRepositoryProvider;
  }

  @Override
  public void injectMembers(PelnenixBrowserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPromotionRepository = mPromotionRepositoryProvider.get();
  }

  public static MembersInjector<PelnenixBrowserActivity> create(
      MembersInjector<BrowserActivity> supertypeInjector,
      Provider<PromotionRepository> mPromotionRepositoryProvider) {
    return new PelnenixBrowserActivity_MembersInjector(supertypeInjector, mPromotionRepositoryProvider);
  }
}
