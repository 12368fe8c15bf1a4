/*
 * Fills the injectable fields of a HomeFragment. injectMembers resolves four providers and hands
 * their values, along with one provider left unresolved, to static helpers. Each helper assigns
 * one field directly, and the helpers are public so a caller can set a single field on its own.
 * These direct assignments require the fields on HomeFragment to be reachable from this package.
 */
package com.pelnenix.home.fragments.home;

import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.data.ConfigData;
import com.pelnenix.iap.api.paywall.IAPPaywallFactory;

import app.norbeno.api.DeckDataSource;

import app.account.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<IAPPaywallFactory> iapPaywallFactoryProvider;

  /**
   * Kept as a Provider and handed to the fragment as is, so the fragment decides when, and how
   * often, to obtain a DeckDataSource.
   */
  private final Provider<DeckDataSource> myStuffProvider;

  private final Provider<UserSession> moreTabExternalNavigationHelperProvider;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<Foundation> foundationProvider;

  public HomeFragment_MembersInjector(Provider<IAPPaywallFactory> iapPaywallFactoryProvider,
      Provider<DeckDataSource> myStuffProvider,
      Provider<UserSession> moreTabExternalNavigationHelperProvider,
      Provider<ConfigData> configDataProvider, Provider<Foundation> foundationProvider) {
    this.iapPaywallFactoryProvider = iapPaywallFactoryProvider;
    this.myStuffProvider = myStuffProvider;
    this.moreTabExternalNavigationHelperProvider = moreTabExternalNavigationHelperProvider;
    this.configDataProvider = configDataProvider;
    this.foundationProvider = foundationProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<IAPPaywallFactory> iapPaywallFactoryProvider,
      Provider<DeckDataSource> myStuffProvider,
      Provider<UserSession> moreTabExternalNavigationHelperProvider,
      Provider<ConfigData> configDataProvider, Provider<Foundation> foundationProvider) {
    return new HomeFragment_MembersInjector(iapPaywallFactoryProvider, myStuffProvider, moreTabExternalNavigationHelperProvider, configDataProvider, foundationProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are assigned in this order. A provider that throws leaves the fields after it unset.
    injectIapPaywallFactory(instance, iapPaywallFactoryProvider.get());
    // Passes the provider itself rather than its value, so no DeckDataSource is created during
    // injection.
    injectMyStuffProvider(instance, myStuffProvider);
    injectMoreTabExternalNavigationHelper(instance, moreTabExternalNavigationHelperProvider.get());
    injectConfigData(instance, configDataProvider.get());
    injectFoundation(instance, foundationProvider.get());
  }

  /**
   * Each helper overwrites its field unconditionally. Calling injectMembers again therefore
   * replaces every value with whatever the providers return at that time.
   */
  public static void injectIapPaywallFactory(HomeFragment instance,
      IAPPaywallFactory iapPaywallFactory) {
    instance.iapPaywallFactory = iapPaywallFactory;
  }

  public static void injectMyStuffProvider(HomeFragment instance,
      Provider<DeckDataSource> myStuffProvider) {
    instance.myStuffProvider = myStuffProvider;
  }

  public static void injectMoreTabExternalNavigationHelper(HomeFragment instance,
      UserSession moreTabExternalNavigationHelper) {
    instance.moreTabExternalNavigationHelper = moreTabExternalNavigationHelper;
  }

  public static void injectConfigData(HomeFragment instance, ConfigData configData) {
    instance.configData = configData;
  }

  public static void injectFoundation(HomeFragment instance, Foundation foundation) {
    instance.foundation = foundation;
  }
}
