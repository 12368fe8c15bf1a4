/*
 * Injects an MfaViewModelFactory into an MfaDialogFragment that already exists. injectMembers
 * resolves the factory from its provider and hands it to the fragment's setter, so the fragment
 * has no factory until injection runs.
 */
package com.pelnenix.sdk.auth.mfa;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MfaDialogFragment_MembersInjector implements MembersInjector<MfaDialogFragment> {
  private final Provider<MfaViewModelFactory> mfaViewModelFactoryProvider;

  public MfaDialogFragment_MembersInjector(
      Provider<MfaViewModelFactory> mfaViewModelFactoryProvider) {
    this.mfaViewModelFactoryProvider = mfaViewModelFactoryProvider;
  }

  public static MembersInjector<MfaDialogFragment> create(
      Provider<MfaViewModelFactory> mfaViewModelFactoryProvider) {
    return new MfaDialogFragment_MembersInjector(mfaViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MfaDialogFragment instance) {
    injectSetMfaViewModelFactory(instance, mfaViewModelFactoryProvider.get());
  }

  /**
   * Static form for a factory already at hand; it only calls setMfaViewModelFactory.
   */
  public static void injectSetMfaViewModelFactory(MfaDialogFragment instance,
      MfaViewModelFactory mfaViewModelFactory) {
    instance.setMfaViewModelFactory(mfaViewModelFactory);
  }
}
