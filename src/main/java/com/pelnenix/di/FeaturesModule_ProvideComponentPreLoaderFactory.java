/*
 * Builds a ComponentPreLoader by handing eleven separately supplied services to
 * FeaturesModule.provideComponentPreLoader. The instance path runs create() or the constructor to
 * store the module and providers, then get() resolves each provider and calls the static
 * provideComponentPreLoader. That static method can also be called directly by code that already
 * holds the eleven values, skipping the providers. Nothing is cached, so every get() asks each
 * provider and the module again. Whether two get() calls share objects therefore depends on those
 * providers and the module.
 */
package com.pelnenix.di;

import app.search2.SearchDependencies;
import app.rateapp.RateAppFeatureApi;
import app.registry.ServiceFactory;
import app.router.RouterProvider;
import app.search.navigation.RouteHandlerProvider;
import app.norbeno.api.DeckDataSource;
import checklist3.ChecklistRepositoryOwner;

import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.camera.CameraFeatureAPI;
import com.pelnenix.qna.api.QnaAPI;

import app.startup.ComponentPreLoader;

import javax.inject.Provider;

/**
 * Supplies the ComponentPreLoader built by FeaturesModule from eleven dependencies. It holds only
 * providers, so nothing is resolved until get() runs. Several field names do not match their types
 * (norbeNoAPIProvider yields SearchDependencies), so go by the types.
 */
public final class FeaturesModule_ProvideComponentPreLoaderFactory implements Provider {
  /**
   * Module instance that does the real construction; it is fixed at construction time and reused
   * by every get().
   */
  private final FeaturesModule module;

  private final Provider<DeckDataSource> myFolderAPIProvider;

  private final Provider<QnaAPI> qnaAPIProvider;

  private final Provider<BookmarksDataAPI> bookmarksDataAPIProvider;

  private final Provider<SearchDependencies> norbeNoAPIProvider;

  private final Provider<RateAppFeatureApi> rateAppFeatureApiProvider;

  private final Provider<RouteHandlerProvider> searchAPIProvider;

  /**
   * Written with its full name because the app.router.RouterProvider imported above has the same
   * simple name RouterProvider.
   */
  private final Provider<app.router2.RouterProvider> brazeAPIProvider;

  /**
   * Yields the imported app.router.RouterProvider, not the app.router2 type held by
   * brazeAPIProvider; the two fields have different generic types, so passing one in the other's
   * parameter position fails to compile.
   */
  private final Provider<RouterProvider> navigationLibraryAPIProvider;

  private final Provider<CameraFeatureAPI> imagePickerAPIProvider;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  private final Provider<ChecklistRepositoryOwner> achievementAPIProvider;

  /**
   * Stores the module and providers without calling any of them and checks none for null; a null
   * argument surfaces only as a NullPointerException on the first get().
   */
  public FeaturesModule_ProvideComponentPreLoaderFactory(FeaturesModule module,
      Provider<DeckDataSource> myFolderAPIProvider, Provider<QnaAPI> qnaAPIProvider,
      Provider<BookmarksDataAPI> bookmarksDataAPIProvider,
      Provider<SearchDependencies> norbeNoAPIProvider,
      Provider<RateAppFeatureApi> rateAppFeatureApiProvider,
      Provider<RouteHandlerProvider> searchAPIProvider,
      Provider<app.router2.RouterProvider> brazeAPIProvider,
      Provider<RouterProvider> navigationLibraryAPIProvider,
      Provider<CameraFeatureAPI> imagePickerAPIProvider,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider,
      Provider<ChecklistRepositoryOwner> achievementAPIProvider) {
    this.module = module;
    this.myFolderAPIProvider = myFolderAPIProvider;
    this.qnaAPIProvider = qnaAPIProvider;
    this.bookmarksDataAPIProvider = bookmarksDataAPIProvider;
    this.norbeNoAPIProvider = norbeNoAPIProvider;
    this.rateAppFeatureApiProvider = rateAppFeatureApiProvider;
    this.searchAPIProvider = searchAPIProvider;
    this.brazeAPIProvider = brazeAPIProvider;
    this.navigationLibraryAPIProvider = navigationLibraryAPIProvider;
    this.imagePickerAPIProvider = imagePickerAPIProvider;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
    this.achievementAPIProvider = achievementAPIProvider;
  }

  @Override
  public ComponentPreLoader get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order and an
    // exception from one means the providers after it are never called. A second get() resolves
    // all eleven again.
    return provideComponentPreLoader(module, myFolderAPIProvider.get(), qnaAPIProvider.get(), bookmarksDataAPIProvider.get(), norbeNoAPIProvider.get(), rateAppFeatureApiProvider.get(), searchAPIProvider.get(), brazeAPIProvider.get(), navigationLibraryAPIProvider.get(), imagePickerAPIProvider.get(), remoteConfigLibraryAPIProvider.get(), achievementAPIProvider.get());
  }

  /**
   * Adds nothing to the constructor; it gives callers a static entry point with the same parameter
   * order.
   */
  public static FeaturesModule_ProvideComponentPreLoaderFactory create(FeaturesModule module,
      Provider<DeckDataSource> myFolderAPIProvider, Provider<QnaAPI> qnaAPIProvider,
      Provider<BookmarksDataAPI> bookmarksDataAPIProvider,
      Provider<SearchDependencies> norbeNoAPIProvider,
      Provider<RateAppFeatureApi> rateAppFeatureApiProvider,
      Provider<RouteHandlerProvider> searchAPIProvider,
      Provider<app.router2.RouterProvider> brazeAPIProvider,
      Provider<RouterProvider> navigationLibraryAPIProvider,
      Provider<CameraFeatureAPI> imagePickerAPIProvider,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider,
      Provider<ChecklistRepositoryOwner> achievementAPIProvider) {
    return new FeaturesModule_ProvideComponentPreLoaderFactory(module, myFolderAPIProvider, qnaAPIProvider, bookmarksDataAPIProvider, norbeNoAPIProvider, rateAppFeatureApiProvider, searchAPIProvider, brazeAPIProvider, navigationLibraryAPIProvider, imagePickerAPIProvider, remoteConfigLibraryAPIProvider, achievementAPIProvider);
  }

  /**
   * Forwards all eleven values to the module in unchanged order. It throws NullPointerException
   * instead of returning null when the module yields null.
   */
  public static ComponentPreLoader provideComponentPreLoader(FeaturesModule instance,
      DeckDataSource myFolderAPI, QnaAPI qnaAPI, BookmarksDataAPI bookmarksDataAPI,
      SearchDependencies norbeNoAPI, RateAppFeatureApi rateAppFeatureApi,
      RouteHandlerProvider searchAPI, app.router2.RouterProvider brazeAPI,
      RouterProvider navigationLibraryAPI, CameraFeatureAPI imagePickerAPI,
      ServiceFactory remoteConfigLibraryAPI, ChecklistRepositoryOwner achievementAPI) {
    ComponentPreLoader componentPreLoader = instance.provideComponentPreLoader(myFolderAPI, qnaAPI, bookmarksDataAPI, norbeNoAPI, rateAppFeatureApi, searchAPI, brazeAPI, navigationLibraryAPI, imagePickerAPI, remoteConfigLibraryAPI, achievementAPI);
    // The module's result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(componentPreLoader);
    return componentPreLoader;
  }
}
