/*
 * Gives each injected NorbeNoWrapperFragment the same provider object this injector holds, so
 * those fragments share one provider and each calls get() when it needs a NorbeNoApi.
 */
package com.pelnenix.home.fragments.home.cards.norbeno;

import dagger.MembersInjector;

import gj.NorbeNoApi;

import javax.inject.Provider;

/**
 * Sets NorbeNoWrapperFragment's only injected field. Nothing is resolved at injection time.
 */
public final class NorbeNoWrapperFragment_MembersInjector implements MembersInjector<NorbeNoWrapperFragment> {
  private final Provider<NorbeNoApi> norbeNoAPIProvider;

  public NorbeNoWrapperFragment_MembersInjector(
      Provider<NorbeNoApi> norbeNoAPIProvider) {
    this.norbeNoAPIProvider = norbeNoAPIProvider;
  }

  @Override
  public void injectMembers(NorbeNoWrapperFragment instance) {
    injectNorbeNoAPIProvider(instance, norbeNoAPIProvider);
  }

  public static MembersInjector<NorbeNoWrapperFragment> create(
      Provider<NorbeNoApi> norbeNoAPIProvider) {
    return new NorbeNoWrapperFragment_MembersInjector(norbeNoAPIProvider);
  }

  public static void injectNorbeNoAPIProvider(NorbeNoWrapperFragment instance,
      Provider<NorbeNoApi> norbeNoAPIProvider) {
    // The field is written directly, which requires it to be visible within this package, and a
    // null provider would be stored as is.
    instance.norbeNoAPIProvider = norbeNoAPIProvider;
  }
}
