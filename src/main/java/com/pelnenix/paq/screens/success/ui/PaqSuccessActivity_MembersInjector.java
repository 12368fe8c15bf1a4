/*
 * Fills the navigationLibraryAPI field of a PaqSuccessActivity with a RouterProvider.
 * injectMembers resolves one instance from the stored provider on each call and passes it to the
 * static setter, which writes the field directly, so that field cannot be private.
 */
package com.pelnenix.paq.screens.success.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.router.RouterProvider;

public final class PaqSuccessActivity_MembersInjector implements MembersInjector<PaqSuccessActivity> {
  private final Provider<RouterProvider> navigationLibraryAPIProvider;

  public PaqSuccessActivity_MembersInjector(
      Provider<RouterProvider> navigationLibraryAPIProvider) {
    this.navigationLibraryAPIProvider = navigationLibraryAPIProvider;
  }

  public static MembersInjector<PaqSuccessActivity> create(
      Provider<RouterProvider> navigationLibraryAPIProvider) {
    return new PaqSuccessActivity_MembersInjector(navigationLibraryAPIProvider);
  }

  @Override
  public void injectMembers(PaqSuccessActivity instance) {
    injectNavigationLibraryAPI(instance, navigationLibraryAPIProvider.get());
  }

  public static void injectNavigationLibraryAPI(PaqSuccessActivity instance,
      RouterProvider navigationLibraryAPI) {
    // A plain field write: calling this again replaces the previous router provider.
    instance.navigationLibraryAPI = navigationLibraryAPI;
  }
}
