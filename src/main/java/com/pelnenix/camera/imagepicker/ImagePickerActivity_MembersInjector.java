/*
 * Fills an ImagePickerActivity's two injected fields from Dagger providers. injectMembers calls
 * get on the RouterRegistry provider once and stores that instance. It stores the RouterProvider
 * provider itself, so the activity fetches that value later, on each get. The static inject
 * methods write the package-visible fields directly and can be called alone.
 */
package com.pelnenix.camera.imagepicker;

import app.router.RouterProvider;
import app.router.RouterRegistry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePickerActivity_MembersInjector implements MembersInjector<ImagePickerActivity> {
  private final Provider<RouterRegistry> ciceroneProvider;

  private final Provider<RouterProvider> navigationLibraryAPIProvider;

  public ImagePickerActivity_MembersInjector(Provider<RouterRegistry> ciceroneProvider,
      Provider<RouterProvider> navigationLibraryAPIProvider) {
    this.ciceroneProvider = ciceroneProvider;
    this.navigationLibraryAPIProvider = navigationLibraryAPIProvider;
  }

  public static MembersInjector<ImagePickerActivity> create(Provider<RouterRegistry> ciceroneProvider,
      Provider<RouterProvider> navigationLibraryAPIProvider) {
    return new ImagePickerActivity_MembersInjector(ciceroneProvider, navigationLibraryAPIProvider);
  }

  @Override
  public void injectMembers(ImagePickerActivity instance) {
    injectCiceroneProvider(instance, ciceroneProvider.get());
    // Passes the Provider rather than its value, so no RouterProvider is obtained at injection
    // time.
    injectNavigationLibraryAPI(instance, navigationLibraryAPIProvider);
  }

  public static void injectCiceroneProvider(ImagePickerActivity instance, RouterRegistry ciceroneProvider) {
    instance.ciceroneProvider = ciceroneProvider;
  }

  public static void injectNavigationLibraryAPI(ImagePickerActivity instance,
      Provider<RouterProvider> navigationLibraryAPI) {
    instance.navigationLibraryAPI = navigationLibraryAPI;
  }
}
