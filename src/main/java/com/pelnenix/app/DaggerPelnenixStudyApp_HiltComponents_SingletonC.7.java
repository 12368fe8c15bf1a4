package com.pelnenix.app;
import android.content.SharedPreferences;

import com.android.volley.Network;
import com.pelnenix.analytics.api.AnalyticsConfig;
import com.pelnenix.auth.impl.AccountAuthenticatorBundleFactory;
import com.pelnenix.auth.impl.HooksManagerImpl;
import com.pelnenix.auth.impl.SessionCookieSyncer;
import com.pelnenix.auth.impl.account.AccountAuthenticator;
import com.pelnenix.auth.impl.mfa.MfaCellAnalyticsManager;
import com.pelnenix.bookmarksdata.config.ConfigModule;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule;
import com.pelnenix.camera.config.MediaApiConfig;
import com.pelnenix.camera.di.ImagePickerFeatureModule;
import com.pelnenix.camera.di.MediaApiModule;
import com.pelnenix.camera.di.MediaApiModule_ProvideMediaApiConfig$camera_releaseFactory;
import com.pelnenix.camera.media.MediaApiInteractor;
import com.pelnenix.camera.text_recognition.TextRecognitionManager;
import com.pelnenix.config.NetworkConfig;
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingState;
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesInteractionFactory;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.core.rio.impl.persistence.LoggedEventsDatabase;
import com.pelnenix.data.ConfigData;
import com.pelnenix.di.AppConfigProvider;
import com.pelnenix.di.AppModule;
import com.pelnenix.di.FeaturesModule;
import com.pelnenix.di.LibrariesModule;
import com.pelnenix.di.QnaModule;
import com.pelnenix.di.StudyModule;
import com.pelnenix.di.features.AuthDependenciesModule;
import com.pelnenix.di.features.BookmarksFeatureDependenciesModule;
import com.pelnenix.di.features.BrazeDependenciesModule;
import com.pelnenix.di.features.CameraDependenciesModule;
import com.pelnenix.di.features.ChatDependenciesModule;
import com.pelnenix.di.features.MyFolderDependenciesModule;
import com.pelnenix.di.features.NorbeNoDependenciesModule;
import com.pelnenix.di.features.PrivacyDependenciesModule;
import com.pelnenix.di.features.QnaDependenciesModule;
import com.pelnenix.di.features.RateAppDependenciesModule;
import com.pelnenix.di.features.SearchFeatureDependenciesModule;
import com.pelnenix.featureconfiguration.di.FeatureConfigurationModule;
import com.pelnenix.home.fragments.home.config.NewHomeConfig;
import com.pelnenix.home.fragments.home.config.NewHomePaywallStrings;
import com.pelnenix.home.fragments.home.config.TutorialPreferences;
import com.pelnenix.home.fragments.home.config.WalkthroughConfig;
import com.pelnenix.home.fragments.home.onboarding.PushPopupConditionChecker;
import com.pelnenix.iap.IAPPaywallStringsModule;
import com.pelnenix.iap.api.PelnenixIAP;
import com.pelnenix.iap.impl.IAPAnalyticsListener;
import com.pelnenix.iap.impl.IAPLibraryCallbacks;
import com.pelnenix.iap.impl.IAPPaywallFactoryImpl;
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics;
import com.pelnenix.iap.impl.di.IAPModule;
import com.pelnenix.network.di.NetworkModule;
import com.pelnenix.paq.PaQWidget.PaQAppWidget;
import com.pelnenix.paq.PaQWidget.PaQAppWidget_MembersInjector;
import com.pelnenix.paq.repo.PostQuestionRepositoryImpl;
import com.pelnenix.qna.network.di.QnaNetworkModule;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import auth.account.AccountStore;
import analytics.RioAnalyticsModule;
import analyticsservice.AnalyticsTracker;
import app.announcements.BrazeProductMessageManager;
import anticheat.AntiCheatClock;
import legal.anticheat.AntiCheatPolicyHandler;
import legal.anticheat.AntiCheatPreferences;
import api.NetworkModule2;
import app.config3.AppCoroutineScope;
import app.config3.AppInitializer;
import app.config3.AppLifeCycle;
import applanguages.AppLanguagesManager;
import appstate.SharedPreferencesProvider;
import authanalytics.MfaRioEventFactory;
import auth.rio.SigninAnalytics;
import di.braze.BrazeConfigModule;
import app.captcha.EvreRenModule;
import chat.di.ChatModule;
import chat.routing.ChatDeepLinkHandler;
import chat.pusher.ChatSubscriptionAlvaRexAPI;
import checklist.ChecklistFeatureFactoryImpl;
import configs.ComponentPreLoader;
import configs.ConfigProvider;
import app.contentaccess.access.StudyAccessAlvaRexApi;
import app.device.mfa.MyDevicesEventTracker;
import app.di.environment.EnvironmentFolderModule;
import frictionless.flow.FrictionlessFlowHolder;
import app.analytics.search.RioTrackingContext;
import app.analytics.events.EventTracker;
import http.HttpModule;
import killswitch.KillSwitchModule;
import app.more.di.FeatureConfigStore;
import app.myfolder.di.ContentTypeProvider;
import app.myfolder.di.MyFolderModule;
import myfolder.ClickstreamDependencies;
import app.analytics.views.RioAnalyticsTracker;
import app.mystuff.navigation.MtcEditorNavigator;
import app.notifications.NotificationModule;
import app.network.di.OneAuthModule;
import app.norbeno.di.NorbeNoModule;
import remoteconfig.di.SharedPrefsModule;
import app.privacy.consent.ConsentRepository;
import pusher.PusherService;
import app.push.registration.UnregisterDependencies;
import app.braze.push.PushServerRegistrationScheduler;
import questions.PredefinedQuestionsRepository;
import rateapp.RateAppManager;
import remoteconfig4.RemoteConfigModule;
import rio.RioModule;
import app.rio.persistence.LoggedEventDao;
import screenshots.ScreenshotsModule;
import screenshotutil.ScreenshotWrapper;
import app.faf.di.SearchModule;
import search.subject.sheet.SearchPreferences;
import app.contentaccess.impl.SubscriptionManagerImpl;
import app.clickstream.events.UaeRioEventFactory;
import app.clickstream.events.UaeRioEventTracker;
import app.user.UserFeatureModule;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {

  /**
   * Hilt's application-level component. Provider fields are non-final and filled in by the
   * initialize methods. Module fields are final and set once.
   */
  public static final class SingletonCImpl extends PelnenixStudyApp_HiltComponents.SingletonC {
    /**
     * Field names often differ from their declared types: androidAccountManagerHelperImplProvider
     * yields AccountStore, and fraudDetectorGlobalUiStateProvider yields AccountSharingState. The
     * type argument tells what get() returns.
     */
    private Provider<AccountAuthenticator> accountAuthenticatorProvider;

    private Provider<AnalyticsTracker> analyticsServiceImplProvider;

    private Provider<AccountStore> androidAccountManagerHelperImplProvider;

    private Provider<AntiCheatPolicyHandler> antiCheatPolicyHandlerProvider;

    private Provider<AntiCheatPreferences> antiCheatPreferencesProvider;

    private Provider<AppInitializer> appInitializerProvider;

    private Provider<AppLanguagesManager> appLanguagesBadgeConditionManagerProvider;

    private Provider<AppLifeCycle> appLifeCycleProvider;

    private Provider<AppCoroutineScope> appScopeProvider;

    private Provider<SessionCookieSyncer> authenticationBridgeImplProvider;

    private Provider<BrazeProductMessageManager> brazeManagerImpProvider;

    private Provider<RateAppManager> chatRateAppManagerProvider;

    private Provider<ChatDeepLinkHandler> chatRouteHandlerProvider;

    private Provider<ChatSubscriptionAlvaRexAPI> chatSubscriptionAlvaRexAPIProvider;

    private Provider<ChecklistFeatureFactoryImpl> checklistFeatureFactoryImplProvider;

    private Provider<com.pelnenix.feature.search.impl.uae.mathBottomSheets.ElementsProvider> elementsProvider;

    private Provider<FrictionlessFlowHolder> fAFFragmentScreenFactoryProvider;

    private Provider<RioTrackingContext> fAFRioEventFactoryProvider;

    private Provider<FCInitHelper> fCInitHelperProvider;

    private Provider<EventTracker> fraudAnalyticsAgentProvider;

    private Provider<AccountSharingState> fraudDetectorGlobalUiStateProvider;

    private Provider<MtcEditorNavigator> getExternalNavigatorProvider;

    private Provider<HooksManagerImpl> hooksManagerImplProvider;

    private Provider<IAPPaywallFactoryImpl> iAPPaywallFactoryImplProvider;

    private Provider<MfaCellAnalyticsManager> mfaCellAnalyticsManagerProvider;

    private Provider<MyDevicesEventTracker> myDevicesAnalyticsProvider;

    private Provider<MyDevicesInteractionFactory> myDevicesRioEventFactoryProvider;

    private Provider<ClickstreamDependencies> myFolderAnalyticsProvider;

    private Provider<AccountAuthenticatorBundleFactory> newAccountBundleProviderImplProvider;

    private Provider<NewHomeConfig> newHomeConfigProvider;

    private Provider<FeatureConfigStore> newMoreScreenFeatureConfigProvider;

    private Provider<PostQuestionRepositoryImpl> postQuestionRepositoryImplProvider;

    private Provider<PredefinedQuestionsRepository> valroToRepositoryImlProvider;

    private Provider<ConsentRepository> privacyConsentStateHolderImplProvider;

    private Provider<ConfigProvider<AnalyticsConfig>> provideAnalyticsConfigProvider;

    private Provider<PelnenixIAP> providePelnenixIAPProvider;

    private Provider<ComponentPreLoader> provideComponentPreLoaderProvider;

    private Provider<ConfigData> provideDataConfigProvider;

    private Provider<ContentTypeProvider> provideDispatchersProvider;

    private Provider<Foundation> provideFoundationConfigProvider;

    private Provider<IAPAnalyticsListener> provideIAPAnalyticsListenerProvider;

    private Provider<IAPLibraryCallbacks> provideIAPLibraryCallbackProvider;

    private Provider<LoggedEventsDatabase> provideLoggedEventsDatabaseProvider;

    /**
     * Yields a ConfigProvider wrapping NetworkConfig. provideNetworkConfigProvider2 yields the
     * NetworkConfig itself, so the two are not interchangeable.
     */
    private Provider<ConfigProvider<NetworkConfig>> provideNetworkConfigProvider;

    private Provider<NetworkConfig> provideNetworkConfigProvider2;

    private Provider<Network> provideNetworkProvider;

    private Provider<NewHomePaywallStrings> provideNewHomePaywallStringsProvider;

    private Provider<ConfigProvider<WalkthroughConfig>> provideOnWalkthroughConfigProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<ScreenshotWrapper> providesScreenshotsWrapperProvider;

    private Provider<PushPopupConditionChecker> pushPopupConditionCheckerProvider;

    private Provider<PushServerRegistrationScheduler> pushServerRegistrationWorkSchedulerProvider;

    private Provider<PusherService> pusherServiceProvider;

    private Provider<SearchPreferences> subjectInteractorProvider;

    private Provider<SubscriptionAnalytics> subscriptionAnalyticsProvider;

    private Provider<SubscriptionManagerImpl> subscriptionManagerImplProvider;

    private Provider<AntiCheatClock.Today> todayProvider;

    private Provider<TutorialPreferences> tutorialPreferencesProvider;

    private Provider<UaeRioEventTracker> uaeAnalyticsProvider;

    private Provider<UaeRioEventFactory> uaeRioEventFactoryProvider;

    /**
     * Self reference handed to each SwitchingProvider so it can reach back into this component's
     * providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final PrivacyDependenciesModule privacyDependenciesModule;

    private final RioModule rioModule;

    private final ImagePickerFeatureModule imagePickerFeatureModule;

    private final IAPPaywallStringsModule iAPPaywallStringsModule;

    private final KillSwitchModule killSwitchModule;

    // Each SwitchingProvider id selects the binding it creates; the wrapper caches the instance.
    private void initialize4(final AppConfigProvider appConfigProviderParam,
        final EnvironmentFolderModule environmentFolderModuleParam,
        final AppModule appModuleParam, final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam,
        final NetworkModule2 networkModuleParam, final AuthDependenciesModule authDependenciesModuleParam,
        final UserFeatureModule userFeatureModuleParam,
        final BookmarksDataModule bookmarksDataModuleParam,
        final BookmarksFeatureDependenciesModule bookmarksFeatureDependenciesModuleParam,
        final BrazeConfigModule brazeConfigModuleParam,
        final BrazeDependenciesModule brazeDependenciesModuleParam,
        final NotificationModule notificationModuleParam,
        final CameraDependenciesModule cameraDependenciesModuleParam,
        final ChatDependenciesModule chatDependenciesModuleParam, final ChatModule chatModuleParam,
        final ConfigModule configModuleParam,
        final FeatureConfigurationModule featureConfigurationModuleParam,
        final FeaturesModule featuresModuleParam, final IAPModule iapModuleParam,
        final IAPPaywallStringsModule iapPaywallStringsModuleParam,
        final ImagePickerFeatureModule imagePickerFeatureModuleParam,
        final KillSwitchModule killSwitchModuleParam,
        final LibrariesModule librariesModuleParam, final MediaApiModule mediaApiModuleParam,
        final MyFolderModule myFolderModuleParam,
        final MyFolderDependenciesModule myFolderDependenciesModuleParam,
        final NetworkModule networkModuleParam2, final OneAuthModule oneAuthModuleParam,
        final HttpModule httpModuleParam,
        final EvreRenModule evreRenModuleParam,
        final SharedPrefsModule sharedPrefsModuleParam,
        final NorbeNoDependenciesModule norbeNoDependenciesModuleParam,
        final NorbeNoModule norbeNoModuleParam,
        final PrivacyDependenciesModule privacyDependenciesModuleParam,
        final QnaDependenciesModule qnaDependenciesModuleParam, final QnaModule qnaModuleParam,
        final QnaNetworkModule qnaNetworkModuleParam,
        final RateAppDependenciesModule rateAppDependenciesModuleParam,
        final RemoteConfigModule remoteConfigModuleParam,
        final RioAnalyticsModule rioAnalyticsModuleParam, final RioModule rioModuleParam2,
        final ScreenshotsModule screenshotsModuleParam,
        final SearchFeatureDependenciesModule searchFeatureDependenciesModuleParam,
        final SearchModule searchModuleParam, final StudyModule studyModuleParam) {
      // Every provider field assigned here stays null until this method runs, so a static getter
      // below that is called earlier returns null.
      this.fraudDetectorGlobalUiStateProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AccountSharingState>(singletonCImpl, 295));
      this.fraudAnalyticsAgentProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<EventTracker>(singletonCImpl, 296));
      this.fAFFragmentScreenFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<FrictionlessFlowHolder>(singletonCImpl, 297));
      this.fAFRioEventFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<RioTrackingContext>(singletonCImpl, 298));
      // Id 300 is assigned one line before id 299. The same happens for 303/302, 308/307, 315/314
      // and 317/316, so field order does not follow id order. Keep each id paired with the field
      // whose type argument matches what that id builds.
      this.provideNewHomePaywallStringsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<NewHomePaywallStrings>(singletonCImpl, 300));
      this.newHomeConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<NewHomeConfig>(singletonCImpl, 299));
      this.pushPopupConditionCheckerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<PushPopupConditionChecker>(singletonCImpl, 301));
      this.provideOnWalkthroughConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ConfigProvider<WalkthroughConfig>>(singletonCImpl, 303));
      this.tutorialPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<TutorialPreferences>(singletonCImpl, 302));
      this.mfaCellAnalyticsManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MfaCellAnalyticsManager>(singletonCImpl, 304));
      this.appLanguagesBadgeConditionManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AppLanguagesManager>(singletonCImpl, 305));
      this.newMoreScreenFeatureConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<FeatureConfigStore>(singletonCImpl, 306));
      this.myDevicesRioEventFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MyDevicesInteractionFactory>(singletonCImpl, 308));
      this.myDevicesAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MyDevicesEventTracker>(singletonCImpl, 307));
      this.getExternalNavigatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MtcEditorNavigator>(singletonCImpl, 309));
      this.myFolderAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ClickstreamDependencies>(singletonCImpl, 310));
      this.provideDispatchersProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ContentTypeProvider>(singletonCImpl, 311));
      this.elementsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.feature.search.impl.uae.mathBottomSheets.ElementsProvider>(singletonCImpl, 312));
      this.subjectInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SearchPreferences>(singletonCImpl, 313));
      this.uaeRioEventFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<UaeRioEventFactory>(singletonCImpl, 315));
      this.uaeAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<UaeRioEventTracker>(singletonCImpl, 314));
      this.newAccountBundleProviderImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AccountAuthenticatorBundleFactory>(singletonCImpl, 317));
      this.accountAuthenticatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AccountAuthenticator>(singletonCImpl, 316));
    }

    /**
     * Each get() below resolves its binding at this point, so any dependency not yet built is
     * created here in the listed order, from app lifecycle to app scope. Returns the same instance
     * it was given, which is why callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private PelnenixStudyApp injectPelnenixStudyApp2(PelnenixStudyApp instance) {
      PelnenixStudyApp_MembersInjector.injectAppLifeCycle(instance, appLifeCycleProvider.get());
      PelnenixStudyApp_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerImplProvider.get());
      PelnenixStudyApp_MembersInjector.injectAuthenticationBridge(instance, authenticationBridgeImplProvider.get());
      PelnenixStudyApp_MembersInjector.injectHooksManager(instance, hooksManagerImplProvider.get());
      PelnenixStudyApp_MembersInjector.injectFoundationConfig(instance, provideFoundationConfigProvider.get());
      PelnenixStudyApp_MembersInjector.injectAnalyticsService(instance, analyticsServiceImplProvider.get());
      PelnenixStudyApp_MembersInjector.injectIapAnalyticsListener(instance, provideIAPAnalyticsListenerProvider.get());
      PelnenixStudyApp_MembersInjector.injectPelnenixIAP(instance, providePelnenixIAPProvider.get());
      PelnenixStudyApp_MembersInjector.injectIapLibraryCallbacks(instance, provideIAPLibraryCallbackProvider.get());
      PelnenixStudyApp_MembersInjector.injectComponentPreLoader(instance, provideComponentPreLoaderProvider.get());
      PelnenixStudyApp_MembersInjector.injectAppInitializer(instance, appInitializerProvider.get());
      PelnenixStudyApp_MembersInjector.injectBrazeManager(instance, brazeManagerImpProvider.get());
      PelnenixStudyApp_MembersInjector.injectFcInitHelper(instance, fCInitHelperProvider.get());
      PelnenixStudyApp_MembersInjector.injectConfigData(instance, provideDataConfigProvider.get());
      PelnenixStudyApp_MembersInjector.injectAnalyticsConfigProvider(instance, provideAnalyticsConfigProvider.get());
      // This member comes from a factory method, not from a stored provider.
      PelnenixStudyApp_MembersInjector.injectEvreRenAnalytics(instance, evreRenAnalytics());
      PelnenixStudyApp_MembersInjector.injectAppscope(instance, appScopeProvider.get());
      return instance;
    }

    /**
     * Injects the widget's members in place and returns the same widget.
     */
    @CanIgnoreReturnValue
    private PaQAppWidget injectPaQAppWidget2(PaQAppWidget instance) {
      PaQAppWidget_MembersInjector.injectAnalytics(instance, paqWidgetAnalytics());
      PaQAppWidget_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Static accessors hand out the component's provider object itself, not a built instance. The
     * return type is a raw Provider, so callers cast to the bound type.
     */
    public static Provider getAnalyticsServiceImplProvider(SingletonCImpl instance) {
      return instance.analyticsServiceImplProvider;
    }

    public static Provider getChatRateAppManagerProvider(SingletonCImpl instance) {
      return instance.chatRateAppManagerProvider;
    }

    public static Provider getIAPPaywallFactoryImplProvider(SingletonCImpl instance) {
      return instance.iAPPaywallFactoryImplProvider;
    }

    public static Provider getPostQuestionRepositoryImplProvider(SingletonCImpl instance) {
      return instance.postQuestionRepositoryImplProvider;
    }

    /**
     * Returns the ConfigProvider-wrapped binding, not the plain NetworkConfig from
     * getProvideNetworkConfigProvider2.
     */
    public static Provider getProvideNetworkConfigProvider(SingletonCImpl instance) {
      return instance.provideNetworkConfigProvider;
    }

    public static Provider getProvidesScreenshotsWrapperProvider(SingletonCImpl instance) {
      return instance.providesScreenshotsWrapperProvider;
    }

    public static Provider getSubscriptionAnalyticsProvider(SingletonCImpl instance) {
      return instance.subscriptionAnalyticsProvider;
    }

    /**
     * Calls a factory method on each request, so it returns whatever that method builds at call
     * time instead of a shared provider.
     */
    public static SigninAnalytics getSigninAnalytics(SingletonCImpl instance) {
      return instance.signinAnalytics();
    }

    /**
     * Keys are fully qualified worker class names compared as plain strings, so renaming or moving
     * either worker class breaks the lookup with no compile error.
     */
    private Map<String, Provider<f5.c_2<? extends androidx.work.c_2>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // ImmutableMap.of throws on a null value or a duplicate key, so both factory providers must
      // already be assigned when this runs. The raw Provider casts let each factory provider fit
      // the wildcard value type.
      return ImmutableMap.<String, Provider<f5.c_2<? extends androidx.work.c_2>>>of("com.pelnenix.braze.pushnotifications.registration.PushServerRegistrationWorker", ((Provider) pushServerRegistrationWorker_AssistedFactoryProvider), "com.pelnenix.core.rio.impl.event_dispatching.ScheduledBatchWorker", ((Provider) scheduledBatchWorker_AssistedFactoryProvider));
    }

    /**
     * Builds the config through the module's static factory on every call. Nothing here keeps the
     * result.
     */
    private MediaApiConfig mediaApiConfig() {
      return MediaApiModule_ProvideMediaApiConfig$camera_releaseFactory.provideMediaApiConfig$camera_release(mediaApiModule, configProviderOfMediaApiConfig());
    }

    public static Provider getAndroidAccountManagerHelperImplProvider(SingletonCImpl instance) {
      return instance.androidAccountManagerHelperImplProvider;
    }

    /**
     * Creates a new interactor on each call. Only the media API inside it comes from the shared
     * provider.
     */
    private MediaApiInteractor mediaApiInteractor() {
      return new MediaApiInteractor(mediaApiImplProvider.get());
    }

    public static Provider getChatRouteHandlerProvider(SingletonCImpl instance) {
      return instance.chatRouteHandlerProvider;
    }

    /**
     * Returns the final module field, so every call yields the same module object for the
     * component's lifetime.
     */
    public static IAPPaywallStringsModule getIAPPaywallStringsModule(SingletonCImpl instance) {
      return instance.iAPPaywallStringsModule;
    }

    public static Provider getValroToRepositoryImlProvider(SingletonCImpl instance) {
      return instance.valroToRepositoryImlProvider;
    }

    /**
     * Returns the plain NetworkConfig binding, not the ConfigProvider-wrapped one from
     * getProvideNetworkConfigProvider.
     */
    public static Provider getProvideNetworkConfigProvider2(SingletonCImpl instance) {
      return instance.provideNetworkConfigProvider2;
    }

    public static Provider getPushPopupConditionCheckerProvider(SingletonCImpl instance) {
      return instance.pushPopupConditionCheckerProvider;
    }

    public static Provider getSubscriptionManagerImplProvider(SingletonCImpl instance) {
      return instance.subscriptionManagerImplProvider;
    }

    /**
     * Built by state() on each call, not taken from a stored provider.
     */
    public static SharedPreferencesProvider getState(SingletonCImpl instance) {
      return instance.state();
    }

    /**
     * Creates a new event factory on each call around the shared Rio client factory.
     */
    private MfaRioEventFactory mfaRioEventFactory() {
      return new MfaRioEventFactory(rioClientCommonFactoryImplProvider.get());
    }

    /**
     * Method name and return type differ. Each call builds a new RioAnalyticsTracker from three
     * shared providers.
     */
    private RioAnalyticsTracker myStuffAnalyticsHandlerImpl() {
      return new RioAnalyticsTracker(myStuffRioEventFactoryProvider.get(), analyticsServiceImplProvider.get(), rioSDKImplProvider.get());
    }

    public static Provider getAntiCheatPolicyHandlerProvider(SingletonCImpl instance) {
      return instance.antiCheatPolicyHandlerProvider;
    }

    public static Provider getChatSubscriptionAlvaRexAPIProvider(SingletonCImpl instance) {
      return instance.chatSubscriptionAlvaRexAPIProvider;
    }

    public static ImagePickerFeatureModule getImagePickerFeatureModule(SingletonCImpl instance) {
      return instance.imagePickerFeatureModule;
    }

    public static Provider getPrivacyConsentStateHolderImplProvider(SingletonCImpl instance) {
      return instance.privacyConsentStateHolderImplProvider;
    }

    public static Provider getProvideNetworkProvider(SingletonCImpl instance) {
      return instance.provideNetworkProvider;
    }

    public static Provider getPushServerRegistrationWorkSchedulerProvider(SingletonCImpl instance) {
      return instance.pushServerRegistrationWorkSchedulerProvider;
    }

    public static Provider getTodayProvider(SingletonCImpl instance) {
      return instance.todayProvider;
    }

    /**
     * Built by studyAccessAlvaRexAPI() on each call, not taken from a stored provider.
     */
    public static StudyAccessAlvaRexApi getStudyAccessAlvaRexAPI(SingletonCImpl instance) {
      return instance.studyAccessAlvaRexAPI();
    }

    /**
     * Asks the module for a DAO on every call. Only the database behind it comes from the shared
     * provider.
     */
    private LoggedEventDao loggedEventsDataStore() {
      LoggedEventDao instance = rioModule.provideLoggedEventsDao(provideLoggedEventsDatabaseProvider.get());
      dagger.internal.Preconditions.checkNotNullFromProvides(instance);
      return instance;
    }

    public static Provider getAntiCheatPreferencesProvider(SingletonCImpl instance) {
      return instance.antiCheatPreferencesProvider;
    }

    public static Provider getChecklistFeatureFactoryImplProvider(SingletonCImpl instance) {
      return instance.checklistFeatureFactoryImplProvider;
    }

    public static KillSwitchModule getKillSwitchModule(SingletonCImpl instance) {
      return instance.killSwitchModule;
    }

    public static PrivacyDependenciesModule getPrivacyDependenciesModule(SingletonCImpl instance) {
      return instance.privacyDependenciesModule;
    }

    public static Provider getProvideNewHomePaywallStringsProvider(SingletonCImpl instance) {
      return instance.provideNewHomePaywallStringsProvider;
    }

    public static Provider getPusherServiceProvider(SingletonCImpl instance) {
      return instance.pusherServiceProvider;
    }

    public static Provider getTutorialPreferencesProvider(SingletonCImpl instance) {
      return instance.tutorialPreferencesProvider;
    }

    /**
     * Built by textRecognitionManager() on each call, not taken from a stored provider.
     */
    public static TextRecognitionManager getTextRecognitionManager(SingletonCImpl instance) {
      return instance.textRecognitionManager();
    }

    public static Provider getAntiCheatRioEventFactoryProvider(SingletonCImpl instance) {
      return instance.antiCheatRioEventFactoryProvider;
    }

    public static Provider getChecklistRepositoryImplProvider(SingletonCImpl instance) {
      return instance.checklistRepositoryImplProvider;
    }

    public static Provider getLegacyGraphQLLegalInfoApiProvider(SingletonCImpl instance) {
      return instance.legacyGraphQLLegalInfoApiProvider;
    }

    public static Provider getPrivacyPreferencesProvider(SingletonCImpl instance) {
      return instance.privacyPreferencesProvider;
    }

    public static Provider getProvideNewRelicTrackerProvider(SingletonCImpl instance) {
      return instance.provideNewRelicTrackerProvider;
    }

    public static Provider getQnaCardFactoryImplProvider(SingletonCImpl instance) {
      return instance.qnaCardFactoryImplProvider;
    }

    public static Provider getUKUserProvider(SingletonCImpl instance) {
      return instance.uKUserProvider;
    }

    /**
     * Built by unregisterWithServers() on each call, not taken from a stored provider.
     */
    public static UnregisterDependencies getUnregisterWithServers(SingletonCImpl instance) {
      return instance.unregisterWithServers();
    }

    /**
     * Asks the module on every call for the environment folder name derived from the environment
     * manager. Nothing here keeps the result.
     */
    private String namedString() {
      String instance = appLifeCycleModule.provideEnvironmentFolder(appEnvironmentManagerImplProvider.get());
      dagger.internal.Preconditions.checkNotNullFromProvides(instance);
      return instance;
    }

    public static Provider getAntiCheatServiceImplProvider(SingletonCImpl instance) {
      return instance.antiCheatServiceImplProvider;
    }

    public static Provider getPelnenixAccountManagerImplProvider(SingletonCImpl instance) {
      return instance.pelnenixAccountManagerImplProvider;
    }

    public static Provider getLegalInfoRioEventFactoryProvider(SingletonCImpl instance) {
      return instance.legalInfoRioEventFactoryProvider;
    }

    public static Provider getProductAnnouncementsRepositoryProvider(SingletonCImpl instance) {
      return instance.productAnnouncementsRepositoryProvider;
    }

    public static Provider getProvideOkHttpClientProvider(SingletonCImpl instance) {
      return instance.provideOkHttpClientProvider;
    }

    public static QnaDependenciesModule getQnaDependenciesModule(SingletonCImpl instance) {
      return instance.qnaDependenciesModule;
    }

    public static Provider getUaeAnalyticsProvider(SingletonCImpl instance) {
      return instance.uaeAnalyticsProvider;
    }
  }
}
