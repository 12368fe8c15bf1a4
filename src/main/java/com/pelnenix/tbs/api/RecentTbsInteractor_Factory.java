/*
 * Dagger provider for RecentTbsInteractor: get() takes a TBSApi from its provider and passes it to
 * newInstance, which calls the constructor; create wraps a provider in a new factory.
 */
package com.pelnenix.tbs.api;

import javax.inject.Provider;

public final class RecentTbsInteractor_Factory implements Provider<RecentTbsInteractor> {
  private final Provider<TBSApi> tbsApiProvider;

  public RecentTbsInteractor_Factory(Provider<TBSApi> tbsApiProvider) {
    this.tbsApiProvider = tbsApiProvider;
  }

  @Override
  public RecentTbsInteractor get() {
    // Asks the provider for a TBSApi on every call.
    return newInstance(tbsApiProvider.get());
  }

  public static RecentTbsInteractor_Factory create(Provider<TBSApi> tbsApiProvider) {
    return new RecentTbsInteractor_Factory(tbsApiProvider);
  }

  public static RecentTbsInteractor newInstance(TBSApi tbsApi) {
    return new RecentTbsInteractor(tbsApi);
  }
}
