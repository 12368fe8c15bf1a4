/*
 * Fills the seven injectable fields of a PaqBaseFragment from Dagger providers. The constructor
 * and create() each store one Provider per dependency, and nothing is resolved until injectMembers
 * runs. injectMembers then calls get() on each provider in a fixed order and passes the value to a
 * matching public static setter, which writes the fragment field directly. The setters take the
 * value itself, so each can set one field without any provider. Each injectMembers call runs get()
 * again, so whether fragments share an instance depends on how each provider is scoped.
 */
package com.pelnenix.paq.screens.base.ui;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.iap.api.paywall.IAPPaywallFactory;
import com.pelnenix.iap.impl.IAPResultNotifier;
import com.pelnenix.paq.analytics.PaqAnalytics;
import com.pelnenix.qna.api.QnaDeepLinkProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.github.terrakok.cicerone.NavigatorHolder;

public final class PaqBaseFragment_MembersInjector implements MembersInjector<PaqBaseFragment> {
  /**
   * Providers are kept rather than values, so each dependency is fetched per injection, not when
   * the injector is built.
   */
  private final Provider<IAPPaywallFactory> iapPaywallFactoryProvider;

  private final Provider<QnaDeepLinkProvider> deepLinkProvider;

  private final Provider<PaqAnalytics> paqAnalyticsProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<IAPResultNotifier> iapResultNotifierProvider;

  private final Provider<Foundation> foundationProvider;

  public PaqBaseFragment_MembersInjector(Provider<IAPPaywallFactory> iapPaywallFactoryProvider,
      Provider<QnaDeepLinkProvider> deepLinkProvider, Provider<PaqAnalytics> paqAnalyticsProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<UserService> userServiceProvider,
      Provider<IAPResultNotifier> iapResultNotifierProvider,
      Provider<Foundation> foundationProvider) {
    this.iapPaywallFactoryProvider = iapPaywallFactoryProvider;
    this.deepLinkProvider = deepLinkProvider;
    this.paqAnalyticsProvider = paqAnalyticsProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.userServiceProvider = userServiceProvider;
    this.iapResultNotifierProvider = iapResultNotifierProvider;
    this.foundationProvider = foundationProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, but returns the
   * MembersInjector interface type.
   */
  public static MembersInjector<PaqBaseFragment> create(
      Provider<IAPPaywallFactory> iapPaywallFactoryProvider,
      Provider<QnaDeepLinkProvider> deepLinkProvider, Provider<PaqAnalytics> paqAnalyticsProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<UserService> userServiceProvider,
      Provider<IAPResultNotifier> iapResultNotifierProvider,
      Provider<Foundation> foundationProvider) {
    return new PaqBaseFragment_MembersInjector(iapPaywallFactoryProvider, deepLinkProvider, paqAnalyticsProvider, navigatorHolderProvider, userServiceProvider, iapResultNotifierProvider, foundationProvider);
  }

  /**
   * Fields are set in the order paywall factory, deep link provider, analytics, navigator holder,
   * user service, result notifier, Foundation. If a get() throws, injection stops there and the
   * later fields stay unset.
   */
  @Override
  public void injectMembers(PaqBaseFragment instance) {
    injectIapPaywallFactory(instance, iapPaywallFactoryProvider.get());
    injectDeepLinkProvider(instance, deepLinkProvider.get());
    injectPaqAnalytics(instance, paqAnalyticsProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectIapResultNotifier(instance, iapResultNotifierProvider.get());
    injectFoundation(instance, foundationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; a null value is
   * stored as is.
   */
  public static void injectIapPaywallFactory(PaqBaseFragment instance,
      IAPPaywallFactory iapPaywallFactory) {
    instance.iapPaywallFactory = iapPaywallFactory;
  }

  public static void injectDeepLinkProvider(PaqBaseFragment instance,
      QnaDeepLinkProvider deepLinkProvider) {
    instance.deepLinkProvider = deepLinkProvider;
  }

  public static void injectPaqAnalytics(PaqBaseFragment instance, PaqAnalytics paqAnalytics) {
    instance.paqAnalytics = paqAnalytics;
  }

  public static void injectNavigatorHolder(PaqBaseFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectUserService(PaqBaseFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectIapResultNotifier(PaqBaseFragment instance,
      IAPResultNotifier iapResultNotifier) {
    instance.iapResultNotifier = iapResultNotifier;
  }

  /**
   * Same direct assignment as the other setters, for the Foundation field.
   */
  public static void injectFoundation(PaqBaseFragment instance, Foundation foundation) {
    instance.foundation = foundation;
  }
}
