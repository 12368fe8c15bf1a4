/*
 * Injects a PelnenixSettingsFragment by handing it to the PreferenceFragment injector and then
 * setting the sign-in and balance services from their providers. The supertype injector and both
 * providers are held from construction, and create is a static form of the constructor.
 */
package com.pelnenix.activities;

import android.preference.PreferenceFragment;

import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.services.balance.UserBalanceService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets signinService and userBalanceService on PelnenixSettingsFragment; inherited PreferenceFragment
 * members go through the supertype injector.
 */
public final class PelnenixSettingsFragment_MembersInjector
    implements MembersInjector<PelnenixSettingsFragment> {
  /**
   * Typed to the platform PreferenceFragment, the direct superclass of PelnenixSettingsFragment.
   */
  private final MembersInjector<PreferenceFragment> supertypeInjector;
  private final Provider<SigninService> signinServiceProvider;
  private final Provider<UserBalanceService> userBalanceServiceProvider;

  public PelnenixSettingsFragment_MembersInjector(
      MembersInjector<PreferenceFragment> supertypeInjector,
      Provider<SigninService> signinServiceProvider,
      Provider<UserBalanceService> userBalanceServiceProvider) {
    // The asserts take effect only with assertions enabled; otherwise a null argument fails on
    // first use in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert signinServiceProvider != null;
    this.signinServiceProvider = signinServiceProvider;
    assert userBalanceServiceProvider != null;
    this.userBalanceServiceProvider = userBalanceServiceProvider;
  }

  @Override
  public void injectMembers(PelnenixSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, then signinService before userBalanceService; each get() runs once per
    // injection.
    supertypeInjector.injectMembers(instance);
    instance.signinService = signinServiceProvider.get();
    instance.userBalanceService = userBalanceServiceProvider.get();
  }

  public static MembersInjector<PelnenixSettingsFragment> create(
      MembersInjector<PreferenceFragment> supertypeInjector,
      Provider<SigninService> signinServiceProvider,
      Provider<UserBalanceService> userBalanceServiceProvider) {
    return new PelnenixSettingsFragment_MembersInjector(
        supertypeInjector, signinServiceProvider, userBalanceServiceProvider);
  }
}
