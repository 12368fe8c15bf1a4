/*
 * Dagger members injector that fills the otherApps field of a HomeCardOtherApps instance. It asks
 * the provider for a value on every injectMembers call.
 */
package com.pelnenix.home.home_cards;

import com.pelnenix.app.OtherApps;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCardOtherApps_MembersInjector implements MembersInjector<HomeCardOtherApps> {
  private final Provider<OtherApps> otherAppsProvider;

  public HomeCardOtherApps_MembersInjector(Provider<OtherApps> otherAppsProvider) {
    this.otherAppsProvider = otherAppsProvider;
  }

  public static MembersInjector<HomeCardOtherApps> create(
      Provider<OtherApps> otherAppsProvider) {
    return new HomeCardOtherApps_MembersInjector(otherAppsProvider);
  }

  @Override
  public void injectMembers(HomeCardOtherApps instance) {
    injectOtherApps(instance, otherAppsProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it assigns the field directly.
   */
  public static void injectOtherApps(HomeCardOtherApps instance, OtherApps otherApps) {
    instance.otherApps = otherApps;
  }
}
