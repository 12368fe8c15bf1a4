/*
 * Supplies IAPLibraryCallbacks by pulling a UserService, an AccessDataSource,
 * SubscriptionAnalytics and an IAPResultNotifier from their providers and passing them to
 * IAPModule.provideIAPLibraryCallback. The instance get() fetches each dependency fresh on every
 * call and forwards to the static method, so both routes share one null check. No result is held
 * here, so whether repeated get() calls yield the same callbacks depends on the module and the
 * providers.
 */
package com.pelnenix.iap.impl.di;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.iap.impl.IAPLibraryCallbacks;
import com.pelnenix.iap.impl.IAPResultNotifier;
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics;

import access.state.AccessDataSource;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class IAPModule_ProvideIAPLibraryCallbackFactory implements Provider {
  private final IAPModule module;

  private final Provider<UserService> userServiceProvider;

  /**
   * Supplies the AccessDataSource that reaches the module as its second argument.
   */
  private final Provider<AccessDataSource> subscriptionManagerProvider;

  private final Provider<SubscriptionAnalytics> subscriptionAnalyticsProvider;

  private final Provider<IAPResultNotifier> resultNotifierProvider;

  public IAPModule_ProvideIAPLibraryCallbackFactory(
      IAPModule module,
      Provider<UserService> userServiceProvider,
      Provider<AccessDataSource> subscriptionManagerProvider,
      Provider<SubscriptionAnalytics> subscriptionAnalyticsProvider,
      Provider<IAPResultNotifier> resultNotifierProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.subscriptionAnalyticsProvider = subscriptionAnalyticsProvider;
    this.resultNotifierProvider = resultNotifierProvider;
  }

  public static IAPModule_ProvideIAPLibraryCallbackFactory create(
      IAPModule module,
      Provider<UserService> userServiceProvider,
      Provider<AccessDataSource> subscriptionManagerProvider,
      Provider<SubscriptionAnalytics> subscriptionAnalyticsProvider,
      Provider<IAPResultNotifier> resultNotifierProvider) {
    return new IAPModule_ProvideIAPLibraryCallbackFactory(module, userServiceProvider, subscriptionManagerProvider, subscriptionAnalyticsProvider, resultNotifierProvider);
  }

  /**
   * Static path for callers that already hold the user service, access data source, analytics and
   * result notifier. The module's result goes through Preconditions before it is returned.
   */
  public static IAPLibraryCallbacks provideIAPLibraryCallback(IAPModule module,
      UserService userService, AccessDataSource subscriptionManager,
      SubscriptionAnalytics subscriptionAnalytics, IAPResultNotifier resultNotifier) {
    IAPLibraryCallbacks callbacks = module.provideIAPLibraryCallback(userService, subscriptionManager, subscriptionAnalytics, resultNotifier);
    // Preconditions.checkNotNull throws NullPointerException when the module returns null, so
    // callers never receive a null callbacks object.
    Preconditions.checkNotNull(callbacks);
    return callbacks;
  }

  @Override
  public IAPLibraryCallbacks get() {
    // Providers are read left to right in the module's parameter order; a provider that throws
    // stops the call before the module runs.
    return provideIAPLibraryCallback(module, userServiceProvider.get(), subscriptionManagerProvider.get(), subscriptionAnalyticsProvider.get(), resultNotifierProvider.get());
  }
}
