/*
 * Fills the injectable members of a SearchActivity. injectMembers reads fifteen providers and
 * passes each value to a setter. Six go through BaseActivityInjector, three through
 * SigninAndRatingInjector and five through AppActivityInjector. The last two are written straight
 * to the activity's viewModelFactory and searchV2Analytics fields by this class's own static
 * methods. Nothing is cached: each injection resolves every provider anew, so injectMembers must
 * run before the activity uses any of these members.
 */
package com.pelnenix.searchv2.main.ui;

import com.pelnenix.config.ConfigData;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.searchv2.main.di.SearchViewModelFactory;
import com.pelnenix.services.analytics.SearchV2Analytics;

import dagger.MembersInjector;

import g.g.a.ContentAccessViewModelFactory;
import g.g.b.AppActivityInjector;
import g.g.b0.b.PageTrackAnalytics;
import g.g.b0.b.SigninAnalytics;
import g.g.b0.e.AppBuildConfig;
import g.g.b0.e.FoundationConfiguration;
import g.g.b0.i.SigninAndRatingInjector;
import g.g.b0.i.BaseActivityInjector;
import g.g.b0.j.IapResultNotifier;
import g.g.b0.q.RateAppDialogController;
import g.g.p.d.PreferenceHelper;
import g.g.v.BooksPromoManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Each field holds a provider rather than a value, so the dependency is looked up only when
   * injectMembers runs.
   */
  public final Provider<AppLifeCycle> appLifeCycleProvider;

  public final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<FoundationConfiguration> foundationConfigurationProvider;

  public final Provider<AppBuildConfig> appBuildConfigProvider;

  public final Provider<SigninAnalytics> mSigninAnalyticsProvider;

  public final Provider<RateAppDialogController> mRateAppDialogControllerProvider;

  public final Provider<ConfigData> configDataProvider;

  public final Provider<BooksPromoManager> mBooksPromoManagerProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<IapResultNotifier> iapResultNotifierProvider;

  public final Provider<ContentAccessViewModelFactory> contentAccessViewModelFactoryProvider;

  public final Provider<SearchViewModelFactory> viewModelFactoryProvider;

  public final Provider<SearchV2Analytics> searchV2AnalyticsProvider;

  /**
   * Stores the fifteen providers without reading any of them.
   */
  public SearchActivity_MembersInjector(Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<EventBus> eventBusProvider, Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<SigninAnalytics> mSigninAnalyticsProvider,
      Provider<RateAppDialogController> mRateAppDialogControllerProvider,
      Provider<ConfigData> configDataProvider,
      Provider<BooksPromoManager> mBooksPromoManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<IapResultNotifier> iapResultNotifierProvider,
      Provider<ContentAccessViewModelFactory> contentAccessViewModelFactoryProvider,
      Provider<SearchViewModelFactory> viewModelFactoryProvider,
      Provider<SearchV2Analytics> searchV2AnalyticsProvider) {
    this.appLifeCycleProvider = appLifeCycleProvider;
    this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.userServiceProvider = userServiceProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.mSigninAnalyticsProvider = mSigninAnalyticsProvider;
    this.mRateAppDialogControllerProvider = mRateAppDialogControllerProvider;
    this.configDataProvider = configDataProvider;
    this.mBooksPromoManagerProvider = mBooksPromoManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.iapResultNotifierProvider = iapResultNotifierProvider;
    this.contentAccessViewModelFactoryProvider = contentAccessViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.searchV2AnalyticsProvider = searchV2AnalyticsProvider;
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The BaseActivityInjector calls share one name and are told apart by the argument's type, so
    // each value lands in the member for its type. Their order here is only the order in which the
    // providers are read.
    BaseActivityInjector.inject(instance, appLifeCycleProvider.get());
    BaseActivityInjector.inject(instance, pageTrackAnalyticsProvider.get());
    BaseActivityInjector.inject(instance, eventBusProvider.get());
    BaseActivityInjector.inject(instance, userServiceProvider.get());
    BaseActivityInjector.inject(instance, foundationConfigurationProvider.get());
    BaseActivityInjector.inject(instance, appBuildConfigProvider.get());
    // userServiceProvider is read a second time here. If its binding is unscoped, this step
    // receives a different UserService instance than the one given to BaseActivityInjector above.
    SigninAndRatingInjector.inject(instance, userServiceProvider.get());
    SigninAndRatingInjector.inject(instance, mSigninAnalyticsProvider.get());
    SigninAndRatingInjector.inject(instance, mRateAppDialogControllerProvider.get());
    // These five calls pass app-level dependencies, from ConfigData through the content-access
    // view-model factory, to AppActivityInjector.
    AppActivityInjector.inject(instance, configDataProvider.get());
    AppActivityInjector.inject(instance, mBooksPromoManagerProvider.get());
    AppActivityInjector.inject(instance, preferenceHelperProvider.get());
    AppActivityInjector.inject(instance, iapResultNotifierProvider.get());
    AppActivityInjector.inject(instance, contentAccessViewModelFactoryProvider.get());
    // The activity's own fields are set last, after all three helper groups, using the static
    // setters below.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
  }

  /**
   * The parameter order mirrors the constructor, and the result is typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<EventBus> eventBusProvider, Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<SigninAnalytics> mSigninAnalyticsProvider,
      Provider<RateAppDialogController> mRateAppDialogControllerProvider,
      Provider<ConfigData> configDataProvider,
      Provider<BooksPromoManager> mBooksPromoManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<IapResultNotifier> iapResultNotifierProvider,
      Provider<ContentAccessViewModelFactory> contentAccessViewModelFactoryProvider,
      Provider<SearchViewModelFactory> viewModelFactoryProvider,
      Provider<SearchV2Analytics> searchV2AnalyticsProvider) {
    return new SearchActivity_MembersInjector(appLifeCycleProvider, pageTrackAnalyticsProvider, eventBusProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, mSigninAnalyticsProvider, mRateAppDialogControllerProvider, configDataProvider, mBooksPromoManagerProvider, preferenceHelperProvider, iapResultNotifierProvider, contentAccessViewModelFactoryProvider, viewModelFactoryProvider, searchV2AnalyticsProvider);
  }

  /**
   * Assigns the field directly, so SearchActivity.viewModelFactory must not be private. Both
   * classes sit in the same package, which makes package-private access enough.
   */
  public static void injectViewModelFactory(SearchActivity instance,
      SearchViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct-assignment pattern as above, applied to the searchV2Analytics field.
   */
  public static void injectSearchV2Analytics(SearchActivity instance,
      SearchV2Analytics searchV2Analytics) {
    instance.searchV2Analytics = searchV2Analytics;
  }
}
