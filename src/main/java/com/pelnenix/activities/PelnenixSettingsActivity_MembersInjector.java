/*
 * Injects a PelnenixSettingsActivity in two stages. First the BasePelnenixAppActivity injector
 * runs on the instance. Then the cookie manager, catalog service, foundation configuration and
 * content feedback API each come from their own provider. All five dependencies are fixed when the
 * injector is built, and one injector can fill any number of activities.
 */
package com.pelnenix.activities;

import com.pelnenix.contentfeedback.api.ContentFeedbackAPI;
import com.pelnenix.inapppurchase.CatalogService;
import com.pelnenix.sdk.config.PelnenixFoundationConfiguration;
import com.pelnenix.sdk.utils.PelnenixCookieManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the four settings fields on PelnenixSettingsActivity after the BasePelnenixAppActivity
 * injector fills the user service, sign-in analytics and rate-app dialog controller.
 */
public final class PelnenixSettingsActivity_MembersInjector
    implements MembersInjector<PelnenixSettingsActivity> {
  /**
   * Typed to BasePelnenixAppActivity, so it fills the fields declared there and whatever that
   * injector passes further up.
   */
  private final MembersInjector<BasePelnenixAppActivity> supertypeInjector;
  /**
   * One provider for each field assigned in injectMembers, listed in assignment order.
   */
  private final Provider<PelnenixCookieManager> pelnenixCookieManagerProvider;
  private final Provider<CatalogService> mCatalogServiceProvider;
  private final Provider<PelnenixFoundationConfiguration> mFoundationConfigProvider;
  private final Provider<ContentFeedbackAPI> contentFeedbackAPIProvider;

  public PelnenixSettingsActivity_MembersInjector(
      MembersInjector<BasePelnenixAppActivity> supertypeInjector,
      Provider<PelnenixCookieManager> pelnenixCookieManagerProvider,
      Provider<CatalogService> mCatalogServiceProvider,
      Provider<PelnenixFoundationConfiguration> mFoundationConfigProvider,
      Provider<ContentFeedbackAPI> contentFeedbackAPIProvider) {
    // The asserts only run with assertions enabled; otherwise a null provider is stored and
    // surfaces as a NullPointerException during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert pelnenixCookieManagerProvider != null;
    this.pelnenixCookieManagerProvider = pelnenixCookieManagerProvider;
    assert mCatalogServiceProvider != null;
    this.mCatalogServiceProvider = mCatalogServiceProvider;
    assert mFoundationConfigProvider != null;
    this.mFoundationConfigProvider = mFoundationConfigProvider;
    assert contentFeedbackAPIProvider != null;
    this.contentFeedbackAPIProvider = contentFeedbackAPIProvider;
  }

  @Override
  public void injectMembers(PelnenixSettingsActivity instance) {
    // Rejecting null first means no provider is called and no field is touched on a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before these four; each get() is called once per injection, and
    // whether it returns a shared object depends on its binding.
    supertypeInjector.injectMembers(instance);
    instance.pelnenixCookieManager = pelnenixCookieManagerProvider.get();
    instance.mCatalogService = mCatalogServiceProvider.get();
    instance.mFoundationConfig = mFoundationConfigProvider.get();
    instance.contentFeedbackAPI = contentFeedbackAPIProvider.get();
  }

  /**
   * Static factory with the same argument order as the constructor; the supertype injector must be
   * the one for BasePelnenixAppActivity so inherited fields get filled.
   */
  public static MembersInjector<PelnenixSettingsActivity> create(
      MembersInjector<BasePelnenixAppActivity> supertypeInjector,
      Provider<PelnenixCookieManager> pelnenixCookieManagerProvider,
      Provider<CatalogService> mCatalogServiceProvider,
      Provider<PelnenixFoundationConfiguration> mFoundationConfigProvider,
      Provider<ContentFeedbackAPI> contentFeedbackAPIProvider) {
    return new PelnenixSettingsActivity_MembersInjector(
        supertypeInjector,
        pelnenixCookieManagerProvider,
        mCatalogServiceProvider,
        mFoundationConfigProvider,
        contentFeedbackAPIProvider);
  }
}
