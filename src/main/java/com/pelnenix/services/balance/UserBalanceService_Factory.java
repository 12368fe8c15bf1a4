/*
 * Builds UserBalanceService instances for Dagger's Factory contract, pulling the Context and API
 * client from the two providers held since construction.
 */
package com.pelnenix.services.balance;

import android.content.Context;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBalanceService_Factory implements Factory<UserBalanceService> {
  private final Provider<Context> contextProvider;
  private final Provider<PelnenixAPIClient> pelnenixApiClientProvider;
  
  /**
   * Null providers are rejected only when JVM assertions are enabled; otherwise a null is stored
   * and only fails later in get().
   */
  public UserBalanceService_Factory(Provider<Context> contextProvider, Provider<PelnenixAPIClient> pelnenixApiClientProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert pelnenixApiClientProvider != null;
    this.pelnenixApiClientProvider = pelnenixApiClientProvider;
  }

  @Override
  public UserBalanceService get() {    
    // Each call constructs a new service; nothing is cached here.
    return new UserBalanceService(contextProvider.get(), pelnenixApiClientProvider.get());
  }

  public static Factory<UserBalanceService> create(Provider<Context> contextProvider, Provider<PelnenixAPIClient> pelnenixApiClientProvider) {   
    return new UserBalanceService_Factory(contextProvider, pelnenixApiClientProvider);
  }
}
