/*
 * Dagger member injector for HomeCardLegacyTextbooks: it holds an OtherApps provider and, when
 * injectMembers runs, writes the provided value into the card's package-visible otherApps field.
 */
package com.pelnenix.home.home_cards;

import com.pelnenix.app.OtherApps;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCardLegacyTextbooks_MembersInjector implements MembersInjector<HomeCardLegacyTextbooks> {
  private final Provider<OtherApps> otherAppsProvider;

  public HomeCardLegacyTextbooks_MembersInjector(Provider<OtherApps> otherAppsProvider) {  this.otherAppsProvider = otherAppsProvider;
  }

  public static MembersInjector<HomeCardLegacyTextbooks> create(Provider<OtherApps> otherAppsProvider) {  return new HomeCardLegacyTextbooks_MembersInjector(otherAppsProvider);
  }

  @Override
  public void injectMembers(HomeCardLegacyTextbooks instance) {
    // The provider is asked for a value on each injection, which the card's constructor triggers.
    injectOtherApps(instance, otherAppsProvider.get());
  }

  /**
   * Static, so a caller that already holds an OtherApps can set the field without a provider.
   */
  public static void injectOtherApps(HomeCardLegacyTextbooks instance, OtherApps otherApps) {
    instance.otherApps = otherApps;
  }
}
