/*
 * Dagger-style provider for PelnenixAccountManager, taking eight providers and passing their
 * values to the constructor in a fixed order. get() resolves every provider on each call,
 * including facebookServiceProvider, so whether FacebookService is shared across managers depends
 * on the provider passed in.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.utils.PelnenixCookieManager;

import javax.inject.Provider;

import la.PersistentStorage;

import org.greenrobot.eventbus.EventBus;

/**
 * Provider that builds a new PelnenixAccountManager on every get() call. It keeps no instance itself,
 * so any reuse has to come from whatever wraps this factory.
 */
public final class PelnenixAccountManager_Factory implements Provider<PelnenixAccountManager> {
  private final Provider<FoundationConfiguration> configProvider;

  /**
   * Has the same type as previousAppStorageProvider; the two are told apart only by parameter
   * position.
   */
  private final Provider<PersistentStorage> currentAppStorageProvider;

  private final Provider<PersistentStorage> previousAppStorageProvider;

  private final Provider<PelnenixCookieManager> cookieManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Resolved on every get(); whether the same FacebookService instance comes back depends on this
   * provider.
   */
  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<AndroidAccountManagerHelper> accountManagerProvider;

  private final Provider<AuthenticationFailurePresenter>
      authenticationFailurePresenterProvider;

  public PelnenixAccountManager_Factory(Provider<FoundationConfiguration> configProvider,
      Provider<PersistentStorage> currentAppStorageProvider,
      Provider<PersistentStorage> previousAppStorageProvider,
      Provider<PelnenixCookieManager> cookieManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<AndroidAccountManagerHelper> accountManagerProvider,
      Provider<AuthenticationFailurePresenter> authenticationFailurePresenterProvider) {
    this.configProvider = configProvider;
    this.currentAppStorageProvider = currentAppStorageProvider;
    this.previousAppStorageProvider = previousAppStorageProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.authenticationFailurePresenterProvider = authenticationFailurePresenterProvider;
  }

  /**
   * Calls get() on all eight providers, in constructor order, each time a manager is requested.
   */
  @Override
  public PelnenixAccountManager get() {
    return newInstance(
        configProvider.get(),
        currentAppStorageProvider.get(),
        previousAppStorageProvider.get(),
        cookieManagerProvider.get(),
        eventBusProvider.get(),
        facebookServiceProvider.get(),
        accountManagerProvider.get(),
        authenticationFailurePresenterProvider.get());
  }

  /**
   * Static factory with the same parameter order as the constructor, so the two PersistentStorage
   * providers must be passed current first, then previous.
   */
  public static PelnenixAccountManager_Factory create(
      Provider<FoundationConfiguration> configProvider,
      Provider<PersistentStorage> currentAppStorageProvider,
      Provider<PersistentStorage> previousAppStorageProvider,
      Provider<PelnenixCookieManager> cookieManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<AndroidAccountManagerHelper> accountManagerProvider,
      Provider<AuthenticationFailurePresenter> authenticationFailurePresenterProvider) {
    return new PelnenixAccountManager_Factory(
        configProvider,
        currentAppStorageProvider,
        previousAppStorageProvider,
        cookieManagerProvider,
        eventBusProvider,
        facebookServiceProvider,
        accountManagerProvider,
        authenticationFailurePresenterProvider);
  }

  /**
   * Builds from values that are already resolved, without going through the providers. The
   * argument order must match the PelnenixAccountManager constructor, because the two
   * PersistentStorage arguments can be swapped without a compile error.
   */
  public static PelnenixAccountManager newInstance(FoundationConfiguration config,
      PersistentStorage currentAppStorage, PersistentStorage previousAppStorage,
      PelnenixCookieManager cookieManager, EventBus eventBus, FacebookService facebookService,
      AndroidAccountManagerHelper accountManager,
      AuthenticationFailurePresenter authenticationFailurePresenter) {
    return new PelnenixAccountManager(
        config,
        currentAppStorage,
        previousAppStorage,
        cookieManager,
        eventBus,
        facebookService,
        accountManager,
        authenticationFailurePresenter);
  }
}
