/*
 * Dagger member injector for HomeScreenDrawer: it holds a ConfigStudy provider and, when
 * injectMembers runs, writes the provided value into the drawer's package-visible configStudy
 * field.
 */
package com.pelnenix.home.drawer;

import com.pelnenix.config.ConfigStudy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeScreenDrawer_MembersInjector implements MembersInjector<HomeScreenDrawer> {
  private final Provider<ConfigStudy> configStudyProvider;

  public HomeScreenDrawer_MembersInjector(Provider<ConfigStudy> configStudyProvider) {  this.configStudyProvider = configStudyProvider;
  }

  public static MembersInjector<HomeScreenDrawer> create(Provider<ConfigStudy> configStudyProvider) {  return new HomeScreenDrawer_MembersInjector(configStudyProvider);
  }

  @Override
  public void injectMembers(HomeScreenDrawer instance) {
    // The provider is asked for a value on each injection.
    injectConfigStudy(instance, configStudyProvider.get());
  }

  /**
   * Static, so a caller that already holds a ConfigStudy can set the field without a provider.
   */
  public static void injectConfigStudy(HomeScreenDrawer instance, ConfigStudy configStudy) {
    instance.configStudy = configStudy;
  }
}
