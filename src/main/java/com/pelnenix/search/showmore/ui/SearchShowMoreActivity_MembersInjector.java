/*
 * Injects all twelve dependencies a SearchShowMoreActivity needs, in three layers. Six fields are
 * set through BaseActivityInjector, then four through ActivityConfigMembersInjector, and finally
 * the two fields this activity declares itself. The providers are handed in once through the
 * constructor or create. Each one is asked for a value on every injectMembers call, so the inject
 * order below is also the order in which the dependencies are resolved.
 */
package com.pelnenix.search.showmore.ui;

import com.pelnenix.activities.ActivityConfigMembersInjector;
import com.pelnenix.config.ConfigData;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.auth.AuthAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.foundations.BaseActivityInjector;
import com.pelnenix.sdk.iap.IapResultNotifier;
import com.pelnenix.search.showmore.di.SearchShowMoreViewModelFactory;
import com.pelnenix.services.analytics.SearchV2Analytics;

import dagger.MembersInjector;

import preferences.GlobalExpansionPreferenceHelper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SearchShowMoreActivity_MembersInjector implements MembersInjector<SearchShowMoreActivity> {
  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FoundationConfiguration> foundationConfigurationProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  /**
   * Second FoundationConfiguration source, used only by the ActivityConfigMembersInjector step.
   * Whether it yields the same object as foundationConfigurationProvider depends on whatever
   * supplies the two providers.
   */
  private final Provider<FoundationConfiguration> foundationConfigurationProvider2;

  private final Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider;

  private final Provider<IapResultNotifier> iapResultNotifierProvider;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<SearchV2Analytics> searchV2AnalyticsProvider;

  private final Provider<SearchShowMoreViewModelFactory> viewModelFactoryProvider;

  /**
   * Parameters are positional, and the two FoundationConfiguration providers have identical types.
   * Passing them in swapped order would still compile, silently routing each one to the other
   * layer.
   */
  public SearchShowMoreActivity_MembersInjector(
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider2,
      Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider,
      Provider<IapResultNotifier> iapResultNotifierProvider,
      Provider<ConfigData> configDataProvider, Provider<SearchV2Analytics> searchV2AnalyticsProvider,
      Provider<SearchShowMoreViewModelFactory> viewModelFactoryProvider) {
    this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
    this.userServiceProvider = userServiceProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.foundationConfigurationProvider2 = foundationConfigurationProvider2;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.iapResultNotifierProvider = iapResultNotifierProvider;
    this.configDataProvider = configDataProvider;
    this.searchV2AnalyticsProvider = searchV2AnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point taking the same twelve arguments in the same order as the constructor; it
   * does no work beyond building the injector.
   */
  public static MembersInjector<SearchShowMoreActivity> create(
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider2,
      Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider,
      Provider<IapResultNotifier> iapResultNotifierProvider,
      Provider<ConfigData> configDataProvider, Provider<SearchV2Analytics> searchV2AnalyticsProvider,
      Provider<SearchShowMoreViewModelFactory> viewModelFactoryProvider) {
    return new SearchShowMoreActivity_MembersInjector(pageTrackAnalyticsProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, eventBusProvider, authAnalyticsProvider, foundationConfigurationProvider2, preferenceHelperProvider, iapResultNotifierProvider, configDataProvider, searchV2AnalyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchShowMoreActivity instance) {
    // Each get() here runs in sequence. If a provider throws, the fields already assigned stay set
    // and the later ones stay unset, leaving the activity partly injected.
    BaseActivityInjector.injectPageTrackAnalytics(instance, pageTrackAnalyticsProvider.get());
    BaseActivityInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivityInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    BaseActivityInjector.injectAppBuildConfig(instance, appBuildConfigProvider.get());
    BaseActivityInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivityInjector.injectAuthAnalytics(instance, authAnalyticsProvider.get());
    // This layer uses the second FoundationConfiguration provider, not the one given to
    // BaseActivityInjector above.
    ActivityConfigMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider2.get());
    ActivityConfigMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    ActivityConfigMembersInjector.injectIapResultNotifier(instance, iapResultNotifierProvider.get());
    ActivityConfigMembersInjector.injectConfigData(instance, configDataProvider.get());
    // The activity's own fields come last, after both shared helpers have run.
    injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the activity's searchV2Analytics field cannot be private. It can
   * be called alone when only this field needs setting.
   */
  public static void injectSearchV2Analytics(SearchShowMoreActivity instance,
      SearchV2Analytics searchV2Analytics) {
    instance.searchV2Analytics = searchV2Analytics;
  }

  /**
   * Same direct assignment; the activity's viewModelFactory field must be reachable from this
   * package.
   */
  public static void injectViewModelFactory(SearchShowMoreActivity instance,
      SearchShowMoreViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
