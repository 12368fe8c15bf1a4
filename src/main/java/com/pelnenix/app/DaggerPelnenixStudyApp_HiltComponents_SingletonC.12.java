package com.pelnenix.app;

import app.analytics.about.AboutAnalytics;

import app.account.UserSession;

import app.routing2.ActivityRouteHandler;

import appcontext.ApplicationContextProvider;

import app.auth.helpers.AppleAuthHelper;
import app.auth.helpers.PelnenixAuthHelper;
import app.auth.helpers.FacebookAuthHelper;
import app.auth.helpers.GoogleAuthHelper;

import search.bottomsheet.MtcInputPreferences;

import app.analytics.branch.BranchAttributesData;

import app.camera.callback.CameraCallbacks;

import app.clickstream.events.CameraEventsComponent;
import app.clickstream.events.CameraSearchAnalytics;

import app.chat.ChatAlvaRexAPI;

import chatfeature.ChatDependencies;

import chat.routing.ChatDeepLinkHandler;

import chat.config2.ChatPaywallStringsHolder;

import chatrateapp.ChatRateAppAnalytics;
import rateapp.RateAppManager;

import app.chat.repo.MyConversationsRepositoryImpl;

import chat.pusher.ChatSubscriptionAlvaRexAPI;

import app.checklist2.ChecklistRepositoryImpl;
import com.pelnenix.applanguages.AppLanguagesHelper;
import com.pelnenix.auth.impl.AccountErrorHandler;
import com.pelnenix.auth.impl.AuthConfig2;
import com.pelnenix.auth.impl.FeatureConfigHolder;
import com.pelnenix.camera.navigation.CameraRouteHandler;
import com.pelnenix.common.QnaShareHelperImpl;
import com.pelnenix.contentaccess.api.models.AccessDetailsConfig;
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingState;
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesRouteHandler;
import com.pelnenix.contentaccess.impl.tos.TOSRouteHandler;
import com.pelnenix.core.privacy.api.PrivacyFeatureConfig;
import com.pelnenix.di.AppConfigProvider_ProvideFeatureConfigurtionConfigFactory;
import com.pelnenix.di.AppModule_ProvideRateAppServiceFactory;
import com.pelnenix.di.AppModule_ProvideStudyConfigFactory;
import com.pelnenix.di.AppModule_ProvidesScreenshotsWrapperFactory;
import com.pelnenix.di.LibrariesModule_ProvideKillSwitchConfigFactory;
import com.pelnenix.di.LibrariesModule_ProvidePerformanceConfigProviderFactory;
import com.pelnenix.di.LibrariesModule_ProvideScreenshotsConfigProviderFactory;
import com.pelnenix.di.StudyModule_ProvideTaskBuilderFactory;
import com.pelnenix.di.features.AuthDependenciesModule_GetAuthExternalNavigatorFactory;
import com.pelnenix.di.features.ContentAccessDependenciesModule_ProvideContentAccessConfigProviderFactory;
import com.pelnenix.di.features.MyFolderDependenciesModule_GetConfigProviderFactory;
import com.pelnenix.di.features.RateAppDependenciesModule_GetConfigProviderFactory;
import com.pelnenix.di.features.RateAppDependenciesModule_GetRateAppConfigFactory;
import com.pelnenix.feature.myfolder.api.MyFolderFeatureConfig;
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.ui.similar_solutions.repo.SimilarContentStore;
import com.pelnenix.featureconfiguration.di.FeatureConfigurationModule_ProvideFeatureConfigProviderFactory;
import com.pelnenix.featureconfiguration.models.FeatureConfig;
import com.pelnenix.help.FAQRepository;
import com.pelnenix.home.HomeStudyRouteHandler;
import com.pelnenix.home.abtesting.CameraFirstFeatureConfiguration;
import com.pelnenix.home.fragments.home.config.NewHomeConfig;
import com.pelnenix.iap.IAPPaywallStringsModule_ProvideChatIapPaywallStringsFactory;
import com.pelnenix.iap.IAPPaywallStringsModule_ProvideSearchIapPaywallStringsFactory;
import com.pelnenix.iap.api.paywall.IapFeatureConfig;
import com.pelnenix.iap.impl.IAPPaywallFactoryImpl;
import com.pelnenix.iap.impl.abtesting.PaywallABTestingFeatureConfiguration;
import com.pelnenix.iap.impl.di.IAPModule_ProvideIapFeatureConfigFactory;
import com.pelnenix.iap.impl.di.IAPModule_ProvideIapFeatureConfigProviderFactory;
import com.pelnenix.killswitch.KillSwitchConfig;
import com.pelnenix.paq.repo.PostQuestionRepositoryImpl;
import com.pelnenix.performance.api.PerformanceConfig;
import com.pelnenix.qna.screens.contentfeedback.repo.ContentFeedbackRepoImpl;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;
import com.pelnenix.screenshots.api.ScreenshotsConfig;
import com.pelnenix.utils.ResourceProvider;

import config.ConfigProvider;

import app.chat.conversation.ConversationRepositoryImpl;

import app.chat2.ConversationFactory;
import app.chat2.ConversationAlvaRexApi;

import deviceanalytics.AnalyticsTracker;

import devicefingerprint.DeviceFingerprintInitializer;

import dispatchers.DispatchersProvider;

import app.flashcards.FlashcardsRepo;

import app.search.frictionless.FrictionlessVariantResolver;
import app.search.frictionless.SimilarContentRepositoryImpl;

import frictionless.flow.FrictionlessFlowHolder;

import app.inappmessage.InAppMessageDependencies;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.languages.hilt.ClickstreamEventFactory;

import app.analytics.events.AntiCheatRioFactory;
import app.analytics.events.DeviceModalEventFactory;
import app.analytics.events.EventTracker;
import app.analytics.events.LegalAnalyticsTracker;
import app.analytics.events.RioClientFactoryHolder;

import auth.dratanix.DratanixAppCheck;

import app.mfa.MfaCellRepoImpl;
import app.mfa.MfaEnabledHolder;

import app.more.di.MoreRouteHandler;

import myfolder.mystuff.MyStuffSearchTabsProvider;

import contentaccess.navigation.UmarsAlvaRexApi;

import performance.PerformanceModule;

import performanceapi.PerformanceService;

import paywall.homescreen.SharedPreferencesHolder;

import app.privacy.consent.PrivacyEventTracker;

import pusher.PusherService;

import rateapp.RateAppAnalytics;
import app.rateapp.StudyRateAppManager;

import app.recentviewed.ViewedQuestionsSyncListener;

import app.routing.FeatureLauncher;
import app.routing.RouteHandlerInitializer;

import screenshots.ScreenshotsBlocker;
import screenshots.ScreenshotsDetector;

import app.analytics.search.RioTrackingContext;

import paywall.search.SearchPaywallStrings;

import search.tabs.SearchTabsProvider;

import app.tracing.PerformanceTracer;

import app.analytics.views.ElementEventFactory;

/**
 * Top-level holder for the app-wide singleton component. The nested SingletonCImpl owns the
 * provider fields, and SwitchingProvider builds each binding on demand by its numeric id.
 */
public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {
  /**
   * Component implementation. Its provider fields are what every case below reads through get(),
   * so a binding can only use dependencies that are reachable from this instance.
   */
  public static final class SingletonCImpl extends PelnenixStudyApp_HiltComponents.SingletonC {
    /**
     * The config-provider fields are not final. Each holds a Provider whose value is itself a
     * ConfigProvider, and several cases unwrap that ConfigProvider into a typed config object.
     */
    private Provider<ConfigProvider<PrivacyFeatureConfig>> getConfigProvider;
    private Provider<ConfigProvider<AccessDetailsConfig>> provideContentAccessConfigProvider;
    private Provider<FeatureConfig> provideFeatureConfigProvider;
    private Provider<ConfigProvider<IapFeatureConfig>> provideIapFeatureConfigProvider;
    private Provider<ConfigProvider<PerformanceConfig>> providePerformanceConfigProvider;
    private Provider<ConfigProvider<ScreenshotsConfig>> provideScreenshotsConfigProvider;
    /**
     * Self reference that nested code uses to reach the component's provider fields and module
     * getters.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class serves many bindings; the id chosen at construction decides which case
     * runs. The cast to T is unchecked, so pairing an id with the wrong Provider<T> type does not
     * fail here. The ClassCastException only surfaces at the caller that uses the value.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      /**
       * Fixed for the life of this provider; every get2 call with the same id runs the same case.
       */
      private final int id;

      // Builds the binding with the given id (ids 200 to 299).
      @SuppressWarnings("unchecked")
      private T get2() {
        // get2 keeps no cache: each call runs its case again, and cases that use new return a
        // fresh object every time. Any sharing of one instance has to come from how this provider
        // is wrapped. Each dependency's get() may first build its own dependencies, so a single
        // call can construct a whole chain of objects.
        switch (id) {
          case 200: {
            return (T) new DeviceFingerprintInitializer(singletonCImpl.myDevicesAPIProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideFoundationConfigProvider.get(), singletonCImpl.authStateNotifierImplProvider.get(), ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.addDeviceAnalyticsProvider.get(), singletonCImpl.provideDeviceIdProvider.get());
          }

          case 201: {
            return (T) new AnalyticsTracker(singletonCImpl.analyticsServiceImplProvider.get());
          }

          case 202: {
            // TOSRouteHandler is created inline, so each RouteHandlerInitializer gets its own
            // instance. The content-access handler comes from a component method call rather than
            // from a provider field.
            return (T) new RouteHandlerInitializer(singletonCImpl.provideNavigationAPIProvider.get(), singletonCImpl.provideQnaApiProvider.get(), singletonCImpl.moreRouteHandlerProvider.get(), singletonCImpl.homeStudyRouteHandlerProvider.get(), singletonCImpl.authRouteHandlerProvider.get(), singletonCImpl.myDevicesRouteHandlerProvider.get(), new TOSRouteHandler(), singletonCImpl.getContentAccessRouteHandler(), singletonCImpl.provideSearchFeatureAPIProvider.get(), singletonCImpl.cameraRouteHandlerProvider.get(), singletonCImpl.provideFeatureAPIProvider3.get());
          }

          case 203: {
            return (T) new MoreRouteHandler(singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 204: {
            // provideFeatureAPIProvider() is called as a component method, not read from a field
            // with get(), unlike the chat preferences argument beside it.
            return (T) new HomeStudyRouteHandler(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFeatureAPIProvider(), singletonCImpl.chatFeaturePreferencesImplProvider.get());
          }

          case 205: {
            return (T) new ActivityRouteHandler(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule));
          }

          case 206: {
            return (T) new MyDevicesRouteHandler();
          }

          case 207: {
            return (T) new UmarsAlvaRexApi(singletonCImpl.provideAlvaRexClientProvider.get(), singletonCImpl.provideConnectionDataProvider.get(), singletonCImpl.pelnenixAccountManagerImplProvider.get());
          }

          case 208: {
            return (T) new CameraRouteHandler();
          }

          case 209: {
            // The module's result goes through checkNotNullFromProvides. A null from
            // createChatDependencies therefore fails here with a NullPointerException instead of
            // reaching the classes that inject ChatDependencies.
            ChatDependencies chatDependencies = singletonCImpl.getChatFeatureModule().createChatDependencies(singletonCImpl.chatRouteHandlerProvider.get(), singletonCImpl.chatSessionProvider.get());
            Preconditions.checkNotNullFromProvides(chatDependencies);
            return (T) chatDependencies;
          }

          case 210: {
            return (T) new ChatDeepLinkHandler(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule));
          }

          case 211: {
            return (T) new MyConversationsRepositoryImpl(singletonCImpl.chatAlvaRexAPIProvider.get(), singletonCImpl.dispatchersProvider.get());
          }

          case 212: {
            return (T) new ChatAlvaRexAPI(singletonCImpl.provideAlvaRexClientProvider.get(), singletonCImpl.provideConnectionDataProvider.get());
          }

          case 213: {
            // Same null rule as the other module-built bindings: the chat feature module must not
            // return a null DispatchersProvider.
            DispatchersProvider dispatchers = singletonCImpl.getChatFeatureModule().provideDispatchersProvider();
            Preconditions.checkNotNullFromProvides(dispatchers);
            return (T) dispatchers;
          }

          case 214: {
            return (T) new PrivacyEventTracker(singletonCImpl.oneTrustSDKImplProvider.get(), singletonCImpl.rioClientCommonFactoryImplProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 215: {
            return (T) new PerformanceTracer(singletonCImpl.provideNewRelicTrackerProvider.get(), singletonCImpl.oneTrustSDKImplProvider.get());
          }

          case 216: {
            // Every one of the fifteen arguments is resolved before the constructor runs. If
            // building any of them throws, this binding fails too. The FeatureConfig comes from
            // the provideFeatureConfigProvider field, which is declared as a
            // Provider<FeatureConfig>.
            return (T) new FCInitHelper(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFeatureConfigProvider.get(), singletonCImpl.featureConfigurationProvider.get(), singletonCImpl.sharedFeatureConfigurationProvider.get(), singletonCImpl.provideFoundationConfigProvider.get(), singletonCImpl.branchAttributesProvider.get(), singletonCImpl.analyticsServiceImplProvider.get(), singletonCImpl.provideAppBuildConfigProvider.get(), singletonCImpl.provideDeviceIdProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.getOptimizelyRioEventFactory(), singletonCImpl.rioSDKImplProvider.get(), singletonCImpl.authStateNotifierImplProvider.get(), singletonCImpl.pelnenixAccountManagerImplProvider.get(), singletonCImpl.subscriptionManagerImplProvider.get());
          }

          case 217: {
            // The FeatureConfig is built from the feature-configuration module and the config held
            // by provideFeatureConfigurtionConfigProvider. It is not built directly from the
            // remote config library.
            return (T) FeatureConfigurationModule_ProvideFeatureConfigProviderFactory.provideFeatureConfigProvider(singletonCImpl.getFeatureConfigurationModule(), singletonCImpl.provideFeatureConfigurtionConfigProvider.get());
          }

          case 218: {
            // This config object is the remote-config-backed input consumed by the factory call in
            // the case just above.
            return (T) AppConfigProvider_ProvideFeatureConfigurtionConfigFactory.provideFeatureConfigurtionConfig(singletonCImpl.getAppConfigProvider(), singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 219: {
            return (T) new BranchAttributesData(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.subscriptionManagerImplProvider.get(), singletonCImpl.pelnenixAccountManagerImplProvider.get(), singletonCImpl.geolocationServiceImplProvider.get(), singletonCImpl.getAppScopeProvider.get());
          }

          case 220: {
            return (T) new AboutAnalytics(singletonCImpl.analyticsServiceImplProvider.get(), singletonCImpl.rioClientCommonFactoryImplProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 221: {
            return (T) new AccountErrorHandler(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getAppLifeCycleProvider.get(), singletonCImpl.getProvideTaskBuilderProvider(), singletonCImpl.pelnenixAccountManagerImplProvider.get(), singletonCImpl.getAppScopeProvider.get());
          }

          case 222: {
            return (T) StudyModule_ProvideTaskBuilderFactory.provideTaskBuilder(singletonCImpl.getStudyModule(), ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule));
          }

          case 223: {
            return (T) new SharedPreferencesHolder(singletonCImpl.provideSharedPreferencesProvider.get());
          }

          case 224: {
            return (T) AuthDependenciesModule_GetAuthExternalNavigatorFactory.getAuthExternalNavigator(singletonCImpl.getAuthDependenciesModule(), singletonCImpl.studyApplicationNavigatorProvider.get());
          }

          case 225: {
            return (T) new FeatureLauncher(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule));
          }

          case 226: {
            return (T) LibrariesModule_ProvideKillSwitchConfigFactory.provideKillSwitchConfig(singletonCImpl.getLibrariesModule(), singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 227: {
            return (T) new DratanixAppCheck(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppBuildConfigProvider.get());
          }

          case 228: {
            return (T) new AuthConfig2(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.welcomeScreenFeatureConfigProvider.get(), singletonCImpl.provideAppBuildConfigProvider.get());
          }

          case 229: {
            return (T) new FeatureConfigHolder(singletonCImpl.featureConfigurationProvider.get());
          }

          case 230: {
            // The wrapper combines the saved screenshot preferences with the blocker and the
            // detector built in cases 231 and 233. Both of those read the same screenshots config
            // provider, so they follow one remote setting.
            return (T) AppModule_ProvidesScreenshotsWrapperFactory.providesScreenshotsWrapper(singletonCImpl.getAppModule(), singletonCImpl.getScreenshotPreferences(), singletonCImpl.provideScreenshotsBlockerProvider.get(), singletonCImpl.provideScreenshotsDetectorProvider.get(), singletonCImpl.rioClientCommonFactoryImplProvider.get());
          }

          case 231: {
            // The blocker gets only the ConfigProvider<ScreenshotsConfig> from
            // provideScreenshotsConfigProvider; a null return from the module is rejected.
            ScreenshotsBlocker blocker = singletonCImpl.getScreenshotsModule().createScreenshotsBlocker(singletonCImpl.provideScreenshotsConfigProvider.get());
            Preconditions.checkNotNullFromProvides(blocker);
            return (T) blocker;
          }

          case 232: {
            return (T) LibrariesModule_ProvideScreenshotsConfigProviderFactory.provideScreenshotsConfigProvider(singletonCImpl.getLibrariesModule(), singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 233: {
            // Unlike the blocker, the detector also needs a context and the screenshots Rio
            // factory. It still reads the same config provider field as the blocker.
            ScreenshotsDetector detector = singletonCImpl.getScreenshotsModule().createScreenshotsDetector(singletonCImpl.provideScreenshotsConfigProvider.get(), ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getScreenshotsRioFactory());
            Preconditions.checkNotNullFromProvides(detector);
            return (T) detector;
          }

          case 234: {
            return (T) new IAPPaywallFactoryImpl();
          }

          case 235: {
            return (T) new SearchPaywallStrings(singletonCImpl.provideSearchIapPaywallStringsProvider.get());
          }

          case 236: {
            // The search paywall strings are built from the study config and the devices info
            // loader. Case 253 builds the chat strings from the same two inputs through a
            // different module method.
            return (T) IAPPaywallStringsModule_ProvideSearchIapPaywallStringsFactory.provideSearchIapPaywallStrings(singletonCImpl.getIAPPaywallStringsModule(), singletonCImpl.provideStudyConfigProvider.get(), singletonCImpl.myDevicesInfoLoaderProvider.get());
          }

          case 237: {
            return (T) AppModule_ProvideStudyConfigFactory.provideStudyConfig(singletonCImpl.getAppModule(), singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 238: {
            // StudyRateAppManager and RateAppManager (case 256) share the rate-app service and
            // rate-app config providers but report through different analytics providers. Changing
            // either shared provider affects both managers.
            return (T) new StudyRateAppManager(singletonCImpl.provideRateAppServiceProvider.get(), singletonCImpl.subscriptionManagerImplProvider.get(), singletonCImpl.fraudDetectorProvider.get(), singletonCImpl.studyRateAppManagerAnalyticsProvider.get(), singletonCImpl.rateAppConfigProvider.get());
          }

          case 239: {
            return (T) AppModule_ProvideRateAppServiceFactory.provideRateAppService(singletonCImpl.getAppModule(), singletonCImpl.getRateAppFeatureApi());
          }

          case 240: {
            return (T) new RateAppAnalytics(singletonCImpl.analyticsServiceImplProvider.get(), singletonCImpl.rioClientCommonFactoryImplProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 241: {
            // The rate-app config is read in two steps: the remote config library feeds
            // getGetConfigProvider5, and this module call turns that into the config.
            return (T) RateAppDependenciesModule_GetRateAppConfigFactory.getRateAppConfig(singletonCImpl.getRateAppDependenciesModule(), singletonCImpl.getGetConfigProvider5.get());
          }

          case 242: {
            return (T) RateAppDependenciesModule_GetConfigProviderFactory.getConfigProvider(singletonCImpl.getRateAppDependenciesModule(), singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 243: {
            return (T) new MtcInputPreferences(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.chatFeaturePreferencesImplProvider.get());
          }

          case 244: {
            return (T) new CameraFirstFeatureConfiguration(singletonCImpl.featureConfigurationProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.chatFeatureConfigurationProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.subscriptionManagerImplProvider.get(), singletonCImpl.provideAppBuildConfigProvider.get());
          }

          case 245: {
            // The kill-switch config is built in two steps. Case 226 derives a config from the
            // remote config library, and the kill-switch module then takes that result through
            // provideKillSwitchConfigProvider. Either step returning null fails here.
            KillSwitchConfig config = singletonCImpl.getKillSwitchModule().provideKillSwitchConfig(singletonCImpl.provideKillSwitchConfigProvider.get());
            Preconditions.checkNotNullFromProvides(config);
            return (T) config;
          }

          case 246: {
            return (T) new UserSession(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.pelnenixAccountManagerImplProvider.get());
          }

          case 247: {
            return (T) new FAQRepository(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.networkLayerProvider.get(), singletonCImpl.provideDataConfigProvider.get());
          }

          case 248: {
            // The tracker receives three separate Rio event factories plus the analytics service
            // and the Rio SDK, all resolved before construction.
            return (T) new LegalAnalyticsTracker(singletonCImpl.contentAccessRioEventFactoryProvider.get(), singletonCImpl.antiCheatRioEventFactoryProvider.get(), singletonCImpl.legalInfoRioEventFactoryProvider.get(), singletonCImpl.analyticsServiceImplProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 249: {
            return (T) new DeviceModalEventFactory(singletonCImpl.rioClientCommonFactoryImplProvider.get());
          }

          case 250: {
            return (T) new AntiCheatRioFactory(singletonCImpl.rioClientCommonFactoryImplProvider.get());
          }

          case 251: {
            return (T) new RioClientFactoryHolder(singletonCImpl.rioClientCommonFactoryImplProvider.get());
          }

          case 252: {
            return (T) new ChatPaywallStringsHolder(singletonCImpl.provideChatIapPaywallStringsProvider.get());
          }

          case 253: {
            // The chat paywall strings use the same study config and devices info loader as the
            // search strings in case 236. A change in either input changes both.
            return (T) IAPPaywallStringsModule_ProvideChatIapPaywallStringsFactory.provideChatIapPaywallStrings(singletonCImpl.getIAPPaywallStringsModule(), singletonCImpl.provideStudyConfigProvider.get(), singletonCImpl.myDevicesInfoLoaderProvider.get());
          }

          case 254: {
            return (T) new QnaShareHelperImpl(singletonCImpl.provideQnaFeatureConfigProvider2.get());
          }

          case 255: {
            return (T) ContentAccessDependenciesModule_ProvideContentAccessConfigProviderFactory.provideContentAccessConfigProvider(singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 256: {
            return (T) new RateAppManager(singletonCImpl.provideRateAppServiceProvider.get(), singletonCImpl.rateAppConfigProvider.get(), singletonCImpl.subscriptionManagerImplProvider.get(), singletonCImpl.chatRateAppManagerAnalyticsProvider.get());
          }

          case 257: {
            return (T) new ChatRateAppAnalytics(singletonCImpl.analyticsServiceImplProvider.get(), singletonCImpl.rioClientCommonFactoryImplProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 258: {
            // The My Folder config comes from the module, taking getGetConfigProvider6; a null
            // result is rejected.
            MyFolderFeatureConfig config = singletonCImpl.getMyFolderCommonModule().provideMyFolderFeatureConfig(singletonCImpl.getGetConfigProvider6.get());
            Preconditions.checkNotNullFromProvides(config);
            return (T) config;
          }

          case 259: {
            return (T) MyFolderDependenciesModule_GetConfigProviderFactory.getConfigProvider(singletonCImpl.getMyFolderDependenciesModule(), singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 260: {
            // The tabs provider takes the MyFolderFeatureConfig from
            // provideMyFolderFeatureConfigProvider, not the raw ConfigProvider built in case 259.
            return (T) new MyStuffSearchTabsProvider(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideMyFolderFeatureConfigProvider.get());
          }

          case 261: {
            return (T) new ElementEventFactory(singletonCImpl.rioClientCommonFactoryImplProvider.get());
          }

          case 262: {
            return (T) new SimilarContentStore();
          }

          case 263: {
            return (T) new CameraSearchAnalytics(singletonCImpl.analyticsServiceImplProvider.get(), singletonCImpl.cameraSearchRioEventFactoryProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 264: {
            return (T) new CameraEventsComponent(singletonCImpl.rioClientCommonFactoryImplProvider.get());
          }

          case 265: {
            // The resolver depends on seven inputs, including subscription and account state, so
            // building it resolves all of them. The module must not return null.
            FrictionlessVariantResolver resolver = singletonCImpl.getSearchFeatureModule().createFrictionlessVariantResolver(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.featureConfigurationProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideAppBuildConfigProvider.get(), singletonCImpl.provideSearchFeatureConfigProvider2.get(), singletonCImpl.subscriptionManagerImplProvider.get(), singletonCImpl.pelnenixAccountManagerImplProvider.get());
            Preconditions.checkNotNullFromProvides(resolver);
            return (T) resolver;
          }

          case 266: {
            return (T) new SearchTabsProvider(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSearchFeatureConfigProvider2.get());
          }

          case 267: {
            // Unwraps the ConfigProvider<IapFeatureConfig> held by the
            // provideIapFeatureConfigProvider field into the config itself.
            return (T) IAPModule_ProvideIapFeatureConfigFactory.provideIapFeatureConfig(singletonCImpl.getIAPModule(), singletonCImpl.provideIapFeatureConfigProvider.get());
          }

          case 268: {
            return (T) IAPModule_ProvideIapFeatureConfigProviderFactory.provideIapFeatureConfigProvider(singletonCImpl.getIAPModule(), singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 269: {
            // This takes provideIapFeatureConfigProvider2, not the ConfigProvider field that case
            // 267 reads.
            return (T) new PaywallABTestingFeatureConfiguration(singletonCImpl.featureConfigurationProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideIapFeatureConfigProvider2.get(), singletonCImpl.provideAppBuildConfigProvider.get());
          }

          case 270: {
            return (T) new ResourceProvider(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule));
          }

          case 271: {
            return (T) new AppLanguagesHelper(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.branchServiceProvider.get());
          }

          case 272: {
            return (T) new ClickstreamEventFactory(singletonCImpl.rioClientCommonFactoryImplProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 273: {
            return (T) new PelnenixAuthHelper(singletonCImpl.getAuthAnalyticsImpl(), singletonCImpl.authServicesImplProvider.get(), singletonCImpl.provideConnectionDataProvider.get());
          }

          case 274: {
            return (T) new FacebookAuthHelper(singletonCImpl.provideFoundationConfigProvider.get(), singletonCImpl.facebookServiceImplProvider.get(), singletonCImpl.authServicesImplProvider.get(), singletonCImpl.getAuthAnalyticsImpl(), singletonCImpl.pelnenixAccountManagerImplProvider.get(), singletonCImpl.provideConnectionDataProvider.get());
          }

          case 275: {
            return (T) new GoogleAuthHelper(singletonCImpl.authServicesImplProvider.get(), singletonCImpl.provideAppBuildConfigProvider.get(), singletonCImpl.provideFoundationConfigProvider.get(), singletonCImpl.getAuthAnalyticsImpl(), singletonCImpl.pelnenixAccountManagerImplProvider.get(), singletonCImpl.provideConnectionDataProvider.get());
          }

          case 276: {
            return (T) new AppleAuthHelper(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFoundationConfigProvider.get(), singletonCImpl.authServicesImplProvider.get(), singletonCImpl.getAuthAnalyticsImpl(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideConnectionDataProvider.get());
          }

          case 277: {
            // The performance service is built from the New Relic performance provider and
            // providePerformanceConfigProvider2; the static Companion factory must not return
            // null.
            PerformanceService performanceService = PerformanceModule.Companion.createPerformanceService(singletonCImpl.newRelicPerformanceProvider.get(), singletonCImpl.providePerformanceConfigProvider2.get());
            Preconditions.checkNotNullFromProvides(performanceService);
            return (T) performanceService;
          }

          case 278: {
            // Reads through the providePerformanceConfigProvider field, declared as
            // Provider<ConfigProvider<PerformanceConfig>>, and rejects a null PerformanceConfig.
            PerformanceConfig config = PerformanceModule.Companion.providePerformanceConfig(singletonCImpl.providePerformanceConfigProvider.get());
            Preconditions.checkNotNullFromProvides(config);
            return (T) config;
          }

          case 279: {
            return (T) LibrariesModule_ProvidePerformanceConfigProviderFactory.providePerformanceConfigProvider(singletonCImpl.getLibrariesModule(), singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 280: {
            // MfaEnabledHolder is created inline, so each MfaCellRepoImpl built here gets its own
            // holder, which no other binding can reach.
            return (T) new MfaCellRepoImpl(singletonCImpl.optInMfaApiImpl(), new MfaEnabledHolder(), singletonCImpl.getAppScopeProvider.get(), singletonCImpl.authStateNotifierImplProvider.get());
          }

          case 281: {
            // The QnA coroutine and the loaded callback come from component methods and are
            // obtained again on each construction. The other inputs are read from provider fields.
            return (T) new QuestionAndAnswersRepo(singletonCImpl.pelnenixAccountManagerImplProvider.get(), singletonCImpl.getQNACoroutine(), singletonCImpl.fraudDetectorProvider.get(), singletonCImpl.getQnaLoadedCallback(), singletonCImpl.provideQnaAlvaRexAPIProvider.get(), singletonCImpl.valroToRepositoryImlProvider.get());
          }

          case 282: {
            return (T) new ViewedQuestionsSyncListener(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.authStateNotifierImplProvider.get());
          }

          case 283: {
            // The repository uses PusherService (case 284), which in turn uses the chat
            // subscription API (case 285). Building it pulls that whole chain.
            return (T) new ConversationRepositoryImpl(singletonCImpl.getAppScopeProvider.get(), singletonCImpl.pusherServiceProvider.get(), singletonCImpl.conversationAlvaRexAPIProvider.get(), ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule));
          }

          case 284: {
            return (T) new PusherService(singletonCImpl.chatSubscriptionAlvaRexAPIProvider.get(), singletonCImpl.analyticsServiceImplProvider.get());
          }

          case 285: {
            return (T) new ChatSubscriptionAlvaRexAPI(singletonCImpl.provideAlvaRexClientProvider.get(), singletonCImpl.fraudDetectorProvider.get(), singletonCImpl.provideConnectionDataProvider.get());
          }

          case 286: {
            return (T) new ConversationAlvaRexApi(singletonCImpl.provideAlvaRexClientProvider.get(), singletonCImpl.provideConnectionDataProvider.get(), singletonCImpl.conversationApiMessageParserProvider.get(), singletonCImpl.fraudDetectorProvider.get());
          }

          case 287: {
            return (T) new ConversationFactory();
          }

          case 288: {
            return (T) new ContentFeedbackRepoImpl(singletonCImpl.provideQnaAlvaRexAPIProvider.get(), singletonCImpl.getQNACoroutine());
          }

          case 289: {
            return (T) new InAppMessageDependencies(singletonCImpl.rioClientCommonFactoryImplProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 290: {
            CameraCallbacks cameraCallbacks = singletonCImpl.getSearchFeatureModule().provideCameraCallbacks(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule));
            Preconditions.checkNotNullFromProvides(cameraCallbacks);
            return (T) cameraCallbacks;
          }

          case 291: {
            return (T) new PostQuestionRepositoryImpl(singletonCImpl.paqAlvaRexApiProvider.get(), singletonCImpl.getQNACoroutine(), singletonCImpl.selmeViaRepositoryImplProvider.get());
          }

          case 292: {
            return (T) new FlashcardsRepo(ApplicationContextProvider.provideContext(singletonCImpl.applicationContextModule));
          }

          case 293: {
            // Dispatchers here come from provideDispatchersProvider, a different field from the
            // dispatchersProvider that MyConversationsRepositoryImpl uses in case 211.
            return (T) new SimilarContentRepositoryImpl(singletonCImpl.provideSearchRemoteApiProvider.get(), singletonCImpl.provideSimilarContentCacheRepositoryProvider.get(), singletonCImpl.provideSearchFeatureConfigProvider2.get(), singletonCImpl.getFAFAnalytics(), singletonCImpl.provideDispatchersProvider.get());
          }

          case 294: {
            // The checklist network API and preference come from component methods; the database
            // comes from provideDbProvider.
            return (T) new ChecklistRepositoryImpl(singletonCImpl.getChecklistNetworkApiImpl(), singletonCImpl.provideDbProvider.get(), singletonCImpl.getChecklistPreference());
          }

          case 295: {
            return (T) new AccountSharingState();
          }

          case 296: {
            return (T) new EventTracker(singletonCImpl.analyticsServiceImplProvider.get(), singletonCImpl.rioClientCommonFactoryImplProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 297: {
            return (T) new FrictionlessFlowHolder();
          }

          case 298: {
            return (T) new RioTrackingContext(singletonCImpl.rioSDKImplProvider.get(), singletonCImpl.rioClientCommonFactoryImplProvider.get());
          }

          case 299: {
            return (T) new NewHomeConfig(singletonCImpl.provideNewHomePaywallStringsProvider.get(), singletonCImpl.myDevicesInfoLoaderProvider.get(), singletonCImpl.provideStudyConfigProvider.get(), singletonCImpl.cameraFirstFeatureConfigurationProvider.get());
          }

          // An id with no case here throws AssertionError carrying that id; get2 never returns a
          // fallback object.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
