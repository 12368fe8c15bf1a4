/*
 * Builds and holds the object graph that fills the fields of Kermit web views, fragments, Cordova
 * plugins, checkout pages and the PayPal native activity. The Builder requires a KermitModule, and
 * the constructor then runs initialize to wire factories into providers. All but two of those
 * providers are wrapped in DoubleCheck, so each of those bindings is created at most once per
 * injector. Each public inject overload forwards to a private method that reads values from the
 * providers and hands them to the target's injector helpers. As a result, targets filled by the
 * same injector share the same cached analytics, configuration, event bus and thread pool.
 */
package com.pelnenix.sdk.kermit.inject;

import android.content.Context;

import com.pelnenix.mobileapi.CheckoutPagePresenter;
import com.pelnenix.mobileapi.CheckoutPagePresenter_MembersInjector;
import com.pelnenix.mobileapi.navtopage.NavPageCheckout;
import com.pelnenix.mobileapi.navtopage.NavPageCheckout_MembersInjector;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.PageTrackAnalyticsFactory;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.auth.FacebookService;
import com.pelnenix.sdk.auth.FacebookServiceFactory;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.config.FoundationConfigurationFactory;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.foundations.ActivityMembersInjector;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.foundations.AppLifeCycleFactory;
import com.pelnenix.sdk.foundations.EventBusInjector;
import com.pelnenix.sdk.kermit.PayPalNativeActivity;
import com.pelnenix.sdk.kermit.plugins.CordovaAuthenticationPlugin;
import com.pelnenix.sdk.kermit.plugins.CordovaAuthenticationPluginInjector;
import com.pelnenix.sdk.kermit.plugins.CordovaContestAuthenticationPlugin;
import com.pelnenix.sdk.kermit.plugins.CordovaContestAuthenticationPluginInjector;
import com.pelnenix.sdk.kermit.plugins.CordovaLoggingPlugin;
import com.pelnenix.sdk.kermit.plugins.CordovaLoggingPluginInjector;
import com.pelnenix.sdk.kermit.plugins.CordovaSharePlugin;
import com.pelnenix.sdk.kermit.plugins.CordovaSharePluginInjector;
import com.pelnenix.sdk.kermit.plugins.URLLoaderPlugin;
import com.pelnenix.sdk.kermit.KermitFragment;
import com.pelnenix.sdk.kermit.KermitFragmentInjector;
import com.pelnenix.sdk.kermit.KermitManager;
import com.pelnenix.sdk.kermit.KermitManagerInjector;
import com.pelnenix.sdk.kermit.KermitSDKAnalytics;
import com.pelnenix.sdk.kermit.KermitSDKAnalyticsFactory;
import com.pelnenix.sdk.kermit.KermitWebView;
import com.pelnenix.sdk.kermit.KermitWebViewInjector;
import com.pelnenix.sdk.kermit.LightKermitWebView;
import com.pelnenix.sdk.kermit.LightKermitWebViewInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerKermitInjector implements KermitInjector {
  /**
   * These providers are assigned only inside initialize, which the private constructor runs before
   * any inject call can happen.
   */
  private Provider<FacebookService> facebookServiceProvider;

  private Provider<KermitSDKAnalytics> kermitSDKAnalyticsProvider;

  private Provider<ExecutorService> provideKermitThreadPoolProvider;

  private Provider<FoundationConfiguration> pelnenixFoundationConfigurationProvider;

  private Provider<AuthServices> provideAuthServicesProvider;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  private Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  private Provider<AppLifeCycle> appLifeCycleProvider;

  private Provider<AppBuildConfig> provideIAppBuildConfigProvider;

  private Provider<Context> provideContextProvider;

  /**
   * These two fields keep their concrete factory types because they are not wrapped in
   * DoubleCheck, so no instance is cached at this level.
   */
  private KermitModule_ProvideApplicationFactory provideApplicationProvider;

  private KermitModule_ProvideTaskStackBuilderProviderFactory provideTaskStackBuilderProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked that the module is set.
   */
  private DaggerKermitInjector(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is not cached: each call builds a new URLLoaderPlugin around the shared
   * FoundationConfiguration, so the two web view types never receive the same plugin instance.
   */
  private URLLoaderPlugin getURLLoaderPlugin() {
    return new URLLoaderPlugin(pelnenixFoundationConfigurationProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assignment order matters. Each create call captures the current value of the providers it
    // receives, so a dependent line moved above its dependency would capture null. For example,
    // the configuration provider below needs the context and build-config providers already set.
    // DoubleCheck keeps the first value from get and returns it on later calls.
    this.provideAnalyticsServiceProvider =
        DoubleCheck.provider(
            KermitModule_ProvideAnalyticsServiceFactory.create(builder.kermitModule));

    this.provideContextProvider =
        DoubleCheck.provider(
            KermitModule_ProvideContextFactory.create(builder.kermitModule));

    this.provideIAppBuildConfigProvider =
        DoubleCheck.provider(
            KermitModule_ProvideIAppBuildConfigFactory.create(builder.kermitModule));

    this.pelnenixFoundationConfigurationProvider =
        DoubleCheck.provider(FoundationConfigurationFactory.create(provideContextProvider, provideIAppBuildConfigProvider));

    // Kermit analytics combines the module's analytics service with the foundation configuration,
    // so both providers must be assigned first.
    this.kermitSDKAnalyticsProvider =
        DoubleCheck.provider(KermitSDKAnalyticsFactory.create(provideAnalyticsServiceProvider, pelnenixFoundationConfigurationProvider));

    this.provideKermitThreadPoolProvider =
        DoubleCheck.provider(
            KermitModule_ProvideKermitThreadPoolFactory.create(builder.kermitModule));

    this.provideEventBusProvider =
        DoubleCheck.provider(
            KermitModule_ProvideEventBusFactory.create(builder.kermitModule));

    // The Facebook service needs context, configuration and event bus, and all three are assigned
    // earlier in this method.
    this.facebookServiceProvider =
        DoubleCheck.provider(FacebookServiceFactory.create(provideContextProvider, pelnenixFoundationConfigurationProvider, provideEventBusProvider));

    this.provideUserServiceProvider =
        DoubleCheck.provider(
            KermitModule_ProvideUserServiceFactory.create(builder.kermitModule));

    this.provideAuthServicesProvider =
        DoubleCheck.provider(
            KermitModule_ProvideAuthServicesFactory.create(builder.kermitModule));

    // This binding is left unscoped and is handed to KermitFragment as a provider rather than a
    // value, so the fragment decides when to resolve the task stack builder.
    this.provideTaskStackBuilderProvider =
        KermitModule_ProvideTaskStackBuilderProviderFactory.create(builder.kermitModule);

    this.provideApplicationProvider =
        KermitModule_ProvideApplicationFactory.create(builder.kermitModule);

    // AppLifeCycle is cached once per injector even though the application binding it reads is
    // unscoped.
    this.appLifeCycleProvider =
        DoubleCheck.provider(AppLifeCycleFactory.create(provideApplicationProvider));

    this.pageTrackAnalyticsProvider =
        DoubleCheck.provider(PageTrackAnalyticsFactory.create(provideAnalyticsServiceProvider));
  }



  /**
   * Each inject overload delegates to a private method of the matching name and ignores the
   * returned target.
   */
  @Override
  public void inject(KermitManager target) {
    injectKermitManager(target);
  }

  @Override
  public void inject(CordovaSharePlugin pelnenixCordovaSharePlugin) {
    injectPelnenixCordovaSharePlugin(pelnenixCordovaSharePlugin);
  }

  @Override
  public void inject(CordovaLoggingPlugin pelnenixCordovaLoggingPlugin) {
    injectPelnenixCordovaLoggingPlugin(pelnenixCordovaLoggingPlugin);
  }

  @Override
  public void inject(CordovaAuthenticationPlugin pelnenixCordovaAuthenticationPlugin) {
    injectPelnenixCordovaAuthenticationPlugin(pelnenixCordovaAuthenticationPlugin);
  }

  @Override
  public void inject(LightKermitWebView lightKermitWebView) {
    injectLightKermitWebView(lightKermitWebView);
  }

  @Override
  public void inject(KermitWebView fragment) {
    injectKermitWebView(fragment);
  }

  @Override
  public void inject(KermitFragment kermitFragment) {
    injectKermitFragment(kermitFragment);
  }

  @Override
  public void inject(CordovaContestAuthenticationPlugin pelnenixCordovaContestAuthenticationPlugin) {
    injectPelnenixCordovaContestAuthenticationPlugin(pelnenixCordovaContestAuthenticationPlugin);
  }

  @Override
  public void inject(PayPalNativeActivity payPalNativeActivity) {
    injectPayPalNativeActivity(payPalNativeActivity);
  }

  @Override
  public void inject(CheckoutPagePresenter presenter) {
    injectCheckoutPagePresenter(presenter);
  }

  @Override
  public void inject(NavPageCheckout navPage) {
    injectNavPageCheckout(navPage);
  }

  /**
   * Both values come from cached providers, so every KermitManager filled here shares one
   * analytics object and one thread pool.
   */
  private KermitManager injectKermitManager(KermitManager kermitManager) {
    KermitManagerInjector.injectAnalytics(kermitManager, kermitSDKAnalyticsProvider.get());
    KermitManagerInjector.injectThreadPool(kermitManager, provideKermitThreadPoolProvider.get());
    return kermitManager;
  }

  /**
   * Only the Facebook service is set; it is built on the first call and reused after that.
   */
  private CordovaSharePlugin injectPelnenixCordovaSharePlugin(CordovaSharePlugin pelnenixCordovaSharePlugin) {
    CordovaSharePluginInjector.injectFacebookService(pelnenixCordovaSharePlugin, facebookServiceProvider.get());
    return pelnenixCordovaSharePlugin;
  }

  private CordovaLoggingPlugin injectPelnenixCordovaLoggingPlugin(CordovaLoggingPlugin pelnenixCordovaLoggingPlugin) {
    CordovaLoggingPluginInjector.injectAnalytics(pelnenixCordovaLoggingPlugin, kermitSDKAnalyticsProvider.get());
    return pelnenixCordovaLoggingPlugin;
  }

  /**
   * Sets the user service, configuration, auth services and event bus. Each value is read from its
   * own already initialized provider, so the order of these calls creates no dependency between
   * them.
   */
  private CordovaAuthenticationPlugin injectPelnenixCordovaAuthenticationPlugin(CordovaAuthenticationPlugin pelnenixCordovaAuthenticationPlugin) {
    CordovaAuthenticationPluginInjector.injectUserService(pelnenixCordovaAuthenticationPlugin, provideUserServiceProvider.get());
    CordovaAuthenticationPluginInjector.injectFoundationConfiguration(pelnenixCordovaAuthenticationPlugin, pelnenixFoundationConfigurationProvider.get());
    CordovaAuthenticationPluginInjector.injectAuthServices(pelnenixCordovaAuthenticationPlugin, provideAuthServicesProvider.get());
    CordovaAuthenticationPluginInjector.injectEventBus(pelnenixCordovaAuthenticationPlugin, provideEventBusProvider.get());
    return pelnenixCordovaAuthenticationPlugin;
  }

  /**
   * Receives a fresh URLLoaderPlugin from getURLLoaderPlugin, together with the shared
   * configuration and thread pool.
   */
  private LightKermitWebView injectLightKermitWebView(LightKermitWebView lightKermitWebView) {
    LightKermitWebViewInjector.injectFoundationConfiguration(lightKermitWebView, pelnenixFoundationConfigurationProvider.get());
    LightKermitWebViewInjector.injectThreadPool(lightKermitWebView, provideKermitThreadPoolProvider.get());
    LightKermitWebViewInjector.injectUrlLoaderPlugin(lightKermitWebView, getURLLoaderPlugin());
    return lightKermitWebView;
  }

  private KermitWebView injectKermitWebView(KermitWebView fragment) {
    KermitWebViewInjector.injectFoundationConfiguration(fragment, pelnenixFoundationConfigurationProvider.get());
    KermitWebViewInjector.injectUrlLoaderPlugin(fragment, getURLLoaderPlugin());
    return fragment;
  }

  private KermitFragment injectKermitFragment(KermitFragment kermitFragment) {
    // The event bus goes through the shared EventBusInjector helper and the other fields through
    // KermitFragmentInjector. The task stack builder is passed as the provider itself rather than
    // a resolved value.
    EventBusInjector.injectEventBus(kermitFragment, provideEventBusProvider.get());
    KermitFragmentInjector.injectAnalytics(kermitFragment, kermitSDKAnalyticsProvider.get());
    KermitFragmentInjector.injectFoundationConfiguration(kermitFragment, pelnenixFoundationConfigurationProvider.get());
    KermitFragmentInjector.injectTaskStackBuilderProvider(kermitFragment, provideTaskStackBuilderProvider);
    return kermitFragment;
  }

  private CordovaContestAuthenticationPlugin injectPelnenixCordovaContestAuthenticationPlugin(CordovaContestAuthenticationPlugin pelnenixCordovaContestAuthenticationPlugin) {
    CordovaContestAuthenticationPluginInjector.injectUserService(pelnenixCordovaContestAuthenticationPlugin, provideUserServiceProvider.get());
    return pelnenixCordovaContestAuthenticationPlugin;
  }

  /**
   * Fills the six base-activity fields through ActivityMembersInjector, each from a cached
   * provider.
   */
  private PayPalNativeActivity injectPayPalNativeActivity(PayPalNativeActivity payPalNativeActivity) {
    ActivityMembersInjector.injectAppLifeCycle(payPalNativeActivity, appLifeCycleProvider.get());
    ActivityMembersInjector.injectPageTrackAnalytics(payPalNativeActivity, pageTrackAnalyticsProvider.get());
    ActivityMembersInjector.injectEventBus(payPalNativeActivity, provideEventBusProvider.get());
    ActivityMembersInjector.injectUserService(payPalNativeActivity, provideUserServiceProvider.get());
    ActivityMembersInjector.injectFoundationConfiguration(payPalNativeActivity, pelnenixFoundationConfigurationProvider.get());
    ActivityMembersInjector.injectAppBuildConfig(payPalNativeActivity, provideIAppBuildConfigProvider.get());
    return payPalNativeActivity;
  }

  /**
   * The checkout presenter and the nav page receive the same analytics and event bus instances as
   * the fragments and plugins.
   */
  private CheckoutPagePresenter injectCheckoutPagePresenter(CheckoutPagePresenter presenter) {
    CheckoutPagePresenter_MembersInjector.injectAnalytics(presenter, kermitSDKAnalyticsProvider.get());
    CheckoutPagePresenter_MembersInjector.injectEventBus(presenter, provideEventBusProvider.get());
    return presenter;
  }

  private NavPageCheckout injectNavPageCheckout(NavPageCheckout navPage) {
    NavPageCheckout_MembersInjector.injectAnalytics(navPage, kermitSDKAnalyticsProvider.get());
    NavPageCheckout_MembersInjector.injectEventBus(navPage, provideEventBusProvider.get());
    return navPage;
  }

  /**
   * Collects the single required module before build. Calling build without kermitModule throws
   * IllegalStateException naming the module class.
   */
  public static final class Builder {
    private KermitModule kermitModule;

    private Builder() {}

    public KermitInjector build() {
      if (kermitModule == null) {
        throw new IllegalStateException(KermitModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerKermitInjector(this);
    }

    public Builder kermitModule(KermitModule kermitModule) {
      // A null argument throws immediately from checkNotNull, so build's null check only catches a
      // builder whose setter was never called.
      this.kermitModule = Preconditions.checkNotNull(kermitModule);
      return this;
    }
  }
}
