/*
 * Assigns the injected fields of PelnenixStudyApp. Seventeen providers are held from construction,
 * and injectMembers calls each one's get() once, in a fixed order, passing the result to a
 * matching static inject method that writes one field. A separate static setter takes a Lazy
 * CatalogService instead of a resolved value. create is a static shortcut to the constructor.
 * Nothing is resolved before injectMembers runs, so the work of building each dependency happens
 * inside that call.
 */
package com.pelnenix.app;

import com.pelnenix.analytics.api.AnalyticsConfig;
import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.auth.api.AuthHooks;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.data.ConfigData;
import com.pelnenix.iap.api.PelnenixIAP;
import com.pelnenix.iap.impl.IAPAnalyticsListener;
import com.pelnenix.iap.impl.IAPLibraryCallbacks;

import access.state.AccessDataSource;

import app.announcements.EngagementManager;
import app.captcha.CaptchaDependencies;
import app.config3.AppCoroutineScope;
import app.config3.AppInitializer;
import app.config3.AppLifeCycle;
import app.startup.ComponentPreLoader;
import app.remoteconfig2.ConfigProvider;

import auth.AuthController;

import com.pelnenix.inapppurchase.CatalogService;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for PelnenixStudyApp. It holds one provider per injected field and assigns each
 * resolved value directly to the app's field. Those fields must therefore stay accessible from
 * this package.
 */
public final class PelnenixStudyApp_MembersInjector implements MembersInjector<PelnenixStudyApp> {
  /**
   * Supplies the AppLifeCycle; it is resolved first in injectMembers.
   */
  private final Provider<AppLifeCycle> appLifeCycleProvider;

  /**
   * Provider names follow the target field, not the type. subscriptionManagerProvider yields an
   * AccessDataSource, brazeManagerProvider an EngagementManager, and evreRenAnalyticsProvider a
   * CaptchaDependencies.
   */
  private final Provider<AccessDataSource> subscriptionManagerProvider;

  /**
   * Yields an AuthController for the authenticationBridge field.
   */
  private final Provider<AuthController> authenticationBridgeProvider;

  /**
   * Yields an AuthHooks for the hooksManager field.
   */
  private final Provider<AuthHooks> hooksManagerProvider;

  /**
   * Yields the Foundation, the same type FCInitHelper_Factory receives as foundationConfig.
   */
  private final Provider<Foundation> foundationConfigProvider;

  private final Provider<AnalyticsTracker> analyticsServiceProvider;

  /**
   * Yields an IAPAnalyticsListener; it is injected immediately before pelnenixIAP.
   */
  private final Provider<IAPAnalyticsListener> iapAnalyticsListenerProvider;

  /**
   * Yields the PelnenixIAP instance, injected after the IAP analytics listener and before the
   * library callbacks.
   */
  private final Provider<PelnenixIAP> pelnenixIAPProvider;

  /**
   * Yields IAPLibraryCallbacks; like the listener, it is only stored here and is not connected to
   * PelnenixIAP.
   */
  private final Provider<IAPLibraryCallbacks> iapLibraryCallbacksProvider;

  private final Provider<ComponentPreLoader> componentPreLoaderProvider;

  /**
   * Yields the AppInitializer; it is only stored here, not invoked.
   */
  private final Provider<AppInitializer> appInitializerProvider;

  private final Provider<EngagementManager> brazeManagerProvider;

  /**
   * FCInitHelper_Factory implements this provider type, and its get() builds a new helper from
   * fifteen dependencies each time it is called.
   */
  private final Provider<FCInitHelper> fcInitHelperProvider;

  private final Provider<ConfigData> configDataProvider;

  /**
   * Yields a ConfigProvider<AnalyticsConfig> itself, not an AnalyticsConfig, so the app receives
   * the provider object.
   */
  private final Provider<ConfigProvider<AnalyticsConfig>> analyticsConfigProvider;

  private final Provider<CaptchaDependencies> evreRenAnalyticsProvider;

  /**
   * Yields an AppCoroutineScope for the appscope field; it is resolved last.
   */
  private final Provider<AppCoroutineScope> appscopeProvider;

  /**
   * Stores all seventeen providers without calling any; a null provider fails only when
   * injectMembers calls its get().
   */
  public PelnenixStudyApp_MembersInjector(Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<AccessDataSource> subscriptionManagerProvider,
      Provider<AuthController> authenticationBridgeProvider,
      Provider<AuthHooks> hooksManagerProvider, Provider<Foundation> foundationConfigProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<IAPAnalyticsListener> iapAnalyticsListenerProvider,
      Provider<PelnenixIAP> pelnenixIAPProvider, Provider<IAPLibraryCallbacks> iapLibraryCallbacksProvider,
      Provider<ComponentPreLoader> componentPreLoaderProvider,
      Provider<AppInitializer> appInitializerProvider,
      Provider<EngagementManager> brazeManagerProvider,
      Provider<FCInitHelper> fcInitHelperProvider, Provider<ConfigData> configDataProvider,
      Provider<ConfigProvider<AnalyticsConfig>> analyticsConfigProvider,
      Provider<CaptchaDependencies> evreRenAnalyticsProvider,
      Provider<AppCoroutineScope> appscopeProvider) {
    // The fields are final, so the providers cannot be replaced after construction.
    this.appLifeCycleProvider = appLifeCycleProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.authenticationBridgeProvider = authenticationBridgeProvider;
    this.hooksManagerProvider = hooksManagerProvider;
    this.foundationConfigProvider = foundationConfigProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.iapAnalyticsListenerProvider = iapAnalyticsListenerProvider;
    this.pelnenixIAPProvider = pelnenixIAPProvider;
    this.iapLibraryCallbacksProvider = iapLibraryCallbacksProvider;
    this.componentPreLoaderProvider = componentPreLoaderProvider;
    this.appInitializerProvider = appInitializerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.fcInitHelperProvider = fcInitHelperProvider;
    this.configDataProvider = configDataProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.evreRenAnalyticsProvider = evreRenAnalyticsProvider;
    this.appscopeProvider = appscopeProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<PelnenixStudyApp> and forwards the providers in
   * constructor order.
   */
  public static MembersInjector<PelnenixStudyApp> create(
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<AccessDataSource> subscriptionManagerProvider,
      Provider<AuthController> authenticationBridgeProvider,
      Provider<AuthHooks> hooksManagerProvider, Provider<Foundation> foundationConfigProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<IAPAnalyticsListener> iapAnalyticsListenerProvider,
      Provider<PelnenixIAP> pelnenixIAPProvider, Provider<IAPLibraryCallbacks> iapLibraryCallbacksProvider,
      Provider<ComponentPreLoader> componentPreLoaderProvider,
      Provider<AppInitializer> appInitializerProvider,
      Provider<EngagementManager> brazeManagerProvider,
      Provider<FCInitHelper> fcInitHelperProvider, Provider<ConfigData> configDataProvider,
      Provider<ConfigProvider<AnalyticsConfig>> analyticsConfigProvider,
      Provider<CaptchaDependencies> evreRenAnalyticsProvider,
      Provider<AppCoroutineScope> appscopeProvider) {
    // The argument order must match the constructor exactly; the seventeen provider types are all
    // distinct, so a swapped pair fails to compile.
    return new PelnenixStudyApp_MembersInjector(appLifeCycleProvider, subscriptionManagerProvider, authenticationBridgeProvider, hooksManagerProvider, foundationConfigProvider, analyticsServiceProvider, iapAnalyticsListenerProvider, pelnenixIAPProvider, iapLibraryCallbacksProvider, componentPreLoaderProvider, appInitializerProvider, brazeManagerProvider, fcInitHelperProvider, configDataProvider, analyticsConfigProvider, evreRenAnalyticsProvider, appscopeProvider);
  }

  @Override
  public void injectMembers(PelnenixStudyApp instance) {
    // Each provider is resolved just before its field is written, so if one throws, the fields
    // above it are already set and the ones below keep their previous values.
    injectAppLifeCycle(instance, appLifeCycleProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectAuthenticationBridge(instance, authenticationBridgeProvider.get());
    injectHooksManager(instance, hooksManagerProvider.get());
    injectFoundationConfig(instance, foundationConfigProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectIapAnalyticsListener(instance, iapAnalyticsListenerProvider.get());
    injectPelnenixIAP(instance, pelnenixIAPProvider.get());
    injectIapLibraryCallbacks(instance, iapLibraryCallbacksProvider.get());
    injectComponentPreLoader(instance, componentPreLoaderProvider.get());
    injectAppInitializer(instance, appInitializerProvider.get());
    injectBrazeManager(instance, brazeManagerProvider.get());
    injectFcInitHelper(instance, fcInitHelperProvider.get());
    injectConfigData(instance, configDataProvider.get());
    // Passes the ConfigProvider through unread, so no AnalyticsConfig is fetched during injection.
    injectAnalyticsConfigProvider(instance, analyticsConfigProvider.get());
    injectEvreRenAnalytics(instance, evreRenAnalyticsProvider.get());
    // Last assignment; once it returns, each of the seventeen fields handled here has been written
    // once.
    injectAppscope(instance, appscopeProvider.get());
  }

  /**
   * Each inject method writes its field without a null check, so a null returned by a provider is
   * stored as is.
   */
  public static void injectAppLifeCycle(PelnenixStudyApp instance, AppLifeCycle appLifeCycle) {
    instance.appLifeCycle = appLifeCycle;
  }

  public static void injectSubscriptionManager(PelnenixStudyApp instance,
      AccessDataSource subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectAuthenticationBridge(PelnenixStudyApp instance,
      AuthController authenticationBridge) {
    instance.authenticationBridge = authenticationBridge;
  }

  public static void injectHooksManager(PelnenixStudyApp instance, AuthHooks hooksManager) {
    instance.hooksManager = hooksManager;
  }

  public static void injectFoundationConfig(PelnenixStudyApp instance, Foundation foundationConfig) {
    instance.foundationConfig = foundationConfig;
  }

  public static void injectAnalyticsService(PelnenixStudyApp instance,
      AnalyticsTracker analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectIapAnalyticsListener(PelnenixStudyApp instance,
      IAPAnalyticsListener iapAnalyticsListener) {
    instance.iapAnalyticsListener = iapAnalyticsListener;
  }

  public static void injectPelnenixIAP(PelnenixStudyApp instance, PelnenixIAP pelnenixIAP) {
    instance.pelnenixIAP = pelnenixIAP;
  }

  public static void injectIapLibraryCallbacks(PelnenixStudyApp instance,
      IAPLibraryCallbacks iapLibraryCallbacks) {
    instance.iapLibraryCallbacks = iapLibraryCallbacks;
  }

  public static void injectComponentPreLoader(PelnenixStudyApp instance,
      ComponentPreLoader componentPreLoader) {
    instance.componentPreLoader = componentPreLoader;
  }

  public static void injectAppInitializer(PelnenixStudyApp instance,
      AppInitializer appInitializer) {
    instance.appInitializer = appInitializer;
  }

  public static void injectBrazeManager(PelnenixStudyApp instance, EngagementManager brazeManager) {
    instance.brazeManager = brazeManager;
  }

  /**
   * Receives a helper already built by its provider; this method does not create one.
   */
  public static void injectFcInitHelper(PelnenixStudyApp instance, FCInitHelper fcInitHelper) {
    instance.fcInitHelper = fcInitHelper;
  }

  public static void injectConfigData(PelnenixStudyApp instance, ConfigData configData) {
    instance.configData = configData;
  }

  public static void injectAnalyticsConfigProvider(PelnenixStudyApp instance,
      ConfigProvider<AnalyticsConfig> analyticsConfigProvider) {
    instance.analyticsConfigProvider = analyticsConfigProvider;
  }

  public static void injectEvreRenAnalytics(PelnenixStudyApp instance,
      CaptchaDependencies evreRenAnalytics) {
    instance.evreRenAnalytics = evreRenAnalytics;
  }

  public static void injectAppscope(PelnenixStudyApp instance, AppCoroutineScope appscope) {
    instance.appscope = appscope;
  }

  /**
   * Takes a dagger Lazy, so the field holds a handle whose get() creates the CatalogService on
   * first use and returns that same instance afterwards.
   */
  public static void injectCatalogService(PelnenixStudyApp instance, Lazy<CatalogService> catalogService) {
    instance.catalogService = catalogService;
  }
}
