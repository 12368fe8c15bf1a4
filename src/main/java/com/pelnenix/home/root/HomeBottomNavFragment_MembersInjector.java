/*
 * Fills the home bottom-navigation fragment's dependency fields from nine providers. injectMembers
 * pulls a value from eight of them at call time and writes each through a static setter. The
 * MyFolderAPI provider itself is stored, so the fragment decides when to resolve it. The static
 * setters assign the fragment's fields directly, so those fields must stay reachable from this
 * package.
 */
package com.pelnenix.home.root;

import android.content.SharedPreferences;

import com.pelnenix.home.analytics.HomeScreenAnalytics;
import com.pelnenix.home.fragments.home.config.HomeConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

import search.SearchAPI;

import analytics.AnalyticsHandler;

import navigation.CiceroneProvider;

import courses.MyCoursesApi;

import folders.MyFolderAPI;

public final class HomeBottomNavFragment_MembersInjector implements MembersInjector<HomeBottomNavFragment> {
    private final Provider<AnalyticsHandler> analyticsHandlerProvider;
    private final Provider<CiceroneProvider> ciceroneProvider;
    private final Provider<HomeBottomNavViewModelFactory> homeBottomNavViewModelFactoryProvider;
    private final Provider<HomeConfig> homeConfigProvider;
    private final Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider;
    private final Provider<MyCoursesApi> myCourseFeatureAPIProvider;
    private final Provider<MyFolderAPI> myFolderAPIProvider;
    private final Provider<SearchAPI> searchAPIProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Argument order differs from field order; since all nine Provider types differ, a misplaced
     * argument fails to compile rather than wiring the wrong field.
     */
    public HomeBottomNavFragment_MembersInjector(Provider<CiceroneProvider> provider, Provider<MyCoursesApi> provider2, Provider<SearchAPI> provider3, Provider<MyFolderAPI> provider4, Provider<AnalyticsHandler> provider5, Provider<HomeScreenAnalytics> provider6, Provider<SharedPreferences> provider7, Provider<HomeConfig> provider8, Provider<HomeBottomNavViewModelFactory> provider9) {
        this.ciceroneProvider = provider;
        this.myCourseFeatureAPIProvider = provider2;
        this.searchAPIProvider = provider3;
        this.myFolderAPIProvider = provider4;
        this.analyticsHandlerProvider = provider5;
        this.homeScreenAnalyticsProvider = provider6;
        this.sharedPreferencesProvider = provider7;
        this.homeConfigProvider = provider8;
        this.homeBottomNavViewModelFactoryProvider = provider9;
    }

    /**
     * Returns a new injector on each call; it only keeps the providers, so nothing is resolved
     * until injectMembers runs.
     */
    public static MembersInjector<HomeBottomNavFragment> create(Provider<CiceroneProvider> provider, Provider<MyCoursesApi> provider2, Provider<SearchAPI> provider3, Provider<MyFolderAPI> provider4, Provider<AnalyticsHandler> provider5, Provider<HomeScreenAnalytics> provider6, Provider<SharedPreferences> provider7, Provider<HomeConfig> provider8, Provider<HomeBottomNavViewModelFactory> provider9) {
        return new HomeBottomNavFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Each static setter overwrites one field and checks nothing, so passing null stores null.
     */
    public static void injectAnalyticsHandler(HomeBottomNavFragment homeBottomNavFragment, AnalyticsHandler analyticsHandler) {
        homeBottomNavFragment.analyticsHandler = analyticsHandler;
    }

    public static void injectCiceroneProvider(HomeBottomNavFragment homeBottomNavFragment, CiceroneProvider ciceroneProvider) {
        homeBottomNavFragment.ciceroneProvider = ciceroneProvider;
    }

    public static void injectHomeBottomNavViewModelFactory(HomeBottomNavFragment homeBottomNavFragment, HomeBottomNavViewModelFactory homeBottomNavViewModelFactory) {
        homeBottomNavFragment.homeBottomNavViewModelFactory = homeBottomNavViewModelFactory;
    }

    public static void injectHomeConfig(HomeBottomNavFragment homeBottomNavFragment, HomeConfig homeConfig) {
        homeBottomNavFragment.homeConfig = homeConfig;
    }

    public static void injectHomeScreenAnalytics(HomeBottomNavFragment homeBottomNavFragment, HomeScreenAnalytics homeScreenAnalytics) {
        homeBottomNavFragment.homeScreenAnalytics = homeScreenAnalytics;
    }

    public static void injectMyCourseFeatureAPI(HomeBottomNavFragment homeBottomNavFragment, MyCoursesApi myCoursesApi) {
        homeBottomNavFragment.myCourseFeatureAPI = myCoursesApi;
    }

    /**
     * Takes the Provider rather than a value, so the fragment can call get() later, or never, and
     * nothing is built during injection.
     */
    public static void injectMyFolderAPIProvider(HomeBottomNavFragment homeBottomNavFragment, Provider<MyFolderAPI> provider) {
        homeBottomNavFragment.myFolderAPIProvider = provider;
    }

    public static void injectSearchAPI(HomeBottomNavFragment homeBottomNavFragment, SearchAPI searchAPI) {
        homeBottomNavFragment.searchAPI = searchAPI;
    }

    public static void injectSharedPreferences(HomeBottomNavFragment homeBottomNavFragment, SharedPreferences sharedPreferences) {
        homeBottomNavFragment.sharedPreferences = sharedPreferences;
    }

    @Override
    public void injectMembers(HomeBottomNavFragment homeBottomNavFragment) {
        // Each get() runs now, in this order, so a provider that throws stops injection and leaves
        // the later fields unset.
        injectCiceroneProvider(homeBottomNavFragment, this.ciceroneProvider.get());
        injectMyCourseFeatureAPI(homeBottomNavFragment, this.myCourseFeatureAPIProvider.get());
        injectSearchAPI(homeBottomNavFragment, this.searchAPIProvider.get());
        injectMyFolderAPIProvider(homeBottomNavFragment, this.myFolderAPIProvider);
        injectAnalyticsHandler(homeBottomNavFragment, this.analyticsHandlerProvider.get());
        injectHomeScreenAnalytics(homeBottomNavFragment, this.homeScreenAnalyticsProvider.get());
        injectSharedPreferences(homeBottomNavFragment, this.sharedPreferencesProvider.get());
        injectHomeConfig(homeBottomNavFragment, this.homeConfigProvider.get());
        injectHomeBottomNavViewModelFactory(homeBottomNavFragment, this.homeBottomNavViewModelFactoryProvider.get());
    }
}
