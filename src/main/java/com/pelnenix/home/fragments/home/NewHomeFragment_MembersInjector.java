/*
 * Fills four fields of a NewHomeFragment from providers. injectMembers resolves three of the
 * providers at injection time and assigns the results. For MyFolderAPI it hands over the provider
 * itself, so that value is only looked up when the fragment asks for it. Each static inject method
 * writes one field directly, so those fields must be visible from this package.
 */
package com.pelnenix.home.fragments.home;

import com.pelnenix.data.ConfigData;
import com.pelnenix.iap.api.paywall.IAPPaywallFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import moretab.MoreTabNavigationHelper;

import myfolder.MyFolderAPI;

public final class NewHomeFragment_MembersInjector implements MembersInjector<NewHomeFragment> {
  private final Provider<IAPPaywallFactory> iapPaywallFactoryProvider;

  private final Provider<MyFolderAPI> myStuffProvider;

  private final Provider<MoreTabNavigationHelper> moreTabExternalNavigationHelperProvider;

  private final Provider<ConfigData> configDataProvider;

  public NewHomeFragment_MembersInjector(Provider<IAPPaywallFactory> iapPaywallFactoryProvider,
      Provider<MyFolderAPI> myStuffProvider,
      Provider<MoreTabNavigationHelper> moreTabExternalNavigationHelperProvider,
      Provider<ConfigData> configDataProvider) {
    this.iapPaywallFactoryProvider = iapPaywallFactoryProvider;
    this.myStuffProvider = myStuffProvider;
    this.moreTabExternalNavigationHelperProvider = moreTabExternalNavigationHelperProvider;
    this.configDataProvider = configDataProvider;
  }

  public static MembersInjector<NewHomeFragment> create(
      Provider<IAPPaywallFactory> iapPaywallFactoryProvider, Provider<MyFolderAPI> myStuffProvider,
      Provider<MoreTabNavigationHelper> moreTabExternalNavigationHelperProvider,
      Provider<ConfigData> configDataProvider) {
    return new NewHomeFragment_MembersInjector(iapPaywallFactoryProvider, myStuffProvider, moreTabExternalNavigationHelperProvider, configDataProvider);
  }

  @Override
  public void injectMembers(NewHomeFragment instance) {
    injectIapPaywallFactory(instance, iapPaywallFactoryProvider.get());
    // Passes the provider, not a value, so no MyFolderAPI is created during injection. Each later
    // get on it follows that provider's own scoping.
    injectMyStuffProvider(instance, myStuffProvider);
    injectMoreTabExternalNavigationHelper(instance, moreTabExternalNavigationHelperProvider.get());
    injectConfigData(instance, configDataProvider.get());
  }

  /**
   * Each static setter overwrites one field with no null check. Calling injectMembers again
   * replaces all four fields with freshly resolved values.
   */
  public static void injectIapPaywallFactory(NewHomeFragment instance,
      IAPPaywallFactory iapPaywallFactory) {
    instance.iapPaywallFactory = iapPaywallFactory;
  }

  public static void injectMyStuffProvider(NewHomeFragment instance,
      Provider<MyFolderAPI> myStuffProvider) {
    instance.myStuffProvider = myStuffProvider;
  }

  public static void injectMoreTabExternalNavigationHelper(NewHomeFragment instance,
      MoreTabNavigationHelper moreTabExternalNavigationHelper) {
    instance.moreTabExternalNavigationHelper = moreTabExternalNavigationHelper;
  }

  public static void injectConfigData(NewHomeFragment instance, ConfigData configData) {
    instance.configData = configData;
  }
}
