/*
 * Builds QNAApi instances in two steps: it constructs the instance with a PelnenixAPIClient taken
 * from its provider, then hands it to the members injector, which fills the remaining fields. Each
 * get() call produces a new QNAApi.
 */
package com.pelnenix.qna.api;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QNAApi_Factory implements Factory<QNAApi> {
  private final MembersInjector<QNAApi> membersInjector;
  private final Provider<PelnenixAPIClient> apiClientProvider;

  public QNAApi_Factory(
      MembersInjector<QNAApi> membersInjector, Provider<PelnenixAPIClient> apiClientProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public QNAApi get() {  
    QNAApi instance = new QNAApi(apiClientProvider.get());
    // Injection runs after the constructor returns, so the QNAApi constructor cannot rely on the
    // injected fields being set yet.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QNAApi> create(
      MembersInjector<QNAApi> membersInjector, Provider<PelnenixAPIClient> apiClientProvider) {  
    return new QNAApi_Factory(membersInjector, apiClientProvider);
  }
}
