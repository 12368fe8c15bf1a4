/*
 * Creates SolutionsManager instances for Dagger's Factory interface from three providers: storage,
 * sign-in service and API client.
 */
package com.pelnenix.services.signin;

import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.sdk.persistence.PersistentStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolutionsManager_Factory implements Factory<SolutionsManager> {
  private final Provider<PersistentStorage> storageProvider;
  private final Provider<SigninService> signinServiceProvider;
  private final Provider<PelnenixAPIClient> apiClientProvider;
  
  /**
   * The null checks are asserts, so they run only when JVM assertions are enabled.
   */
  public SolutionsManager_Factory(Provider<PersistentStorage> storageProvider, Provider<SigninService> signinServiceProvider, Provider<PelnenixAPIClient> apiClientProvider) {  
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert signinServiceProvider != null;
    this.signinServiceProvider = signinServiceProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SolutionsManager get() {    
    // Every call constructs a new manager, and each construction reads the stored solutions and
    // saves them back, so repeated get() calls repeat that storage round trip.
    return new SolutionsManager(storageProvider.get(), signinServiceProvider.get(), apiClientProvider.get());
  }

  public static Factory<SolutionsManager> create(Provider<PersistentStorage> storageProvider, Provider<SigninService> signinServiceProvider, Provider<PelnenixAPIClient> apiClientProvider) {   
    // Same result as the constructor, exposed as a static helper.
    return new SolutionsManager_Factory(storageProvider, signinServiceProvider, apiClientProvider);
  }
}
