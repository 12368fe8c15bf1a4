package com.pelnenix.app;

import android.accounts.AccountManager;
import android.content.SharedPreferences;

import androidx.core.app.TaskStackBuilder;

import app.analytics.about.AboutAnalytics;
import app.contentaccess.access.AccessDetailsService;
import app.contentaccess.access.StudyAccessPreferences;
import analytics.AnalyticsTracker;
import app.config3.AppConfig;
import app.config3.AppCoroutineScope;
import app.config3.InitializationListener;
import app.routing.FeatureLauncher;
import auth.account.AccountAuthenticatorImpl;
import auth.rio.AuthRioEventFactory;
import auth.rio.AuthRioTracker;
import app.remoteconfig.FoundationConfigStore;
import app.di.network.NetworkModule2;
import app.auth.helpers.GoogleAuthHelper;
import app.notifications.NotificationModule;
import app.clickstream.events.CameraEventsComponent;
import cameratooltip.CameraTooltipConfig;
import chat.config2.AiDisclaimerFeatureConfiguration;
import chat.config2.ChatExperimentFeatureConfiguration;
import chat.config2.ChatFeatureGate;
import chat.di.ChatModule;
import checklist.ChecklistManagerImpl;
import checklist.ChecklistPreference;
import checklistconfig.ChecklistFeatureConfiguration;
import app.achievement.ChecklistNetworkApiImpl;
import com.pelnenix.analytics.api.SessionIdProvider;
import com.pelnenix.bookmarksdata.analytics.BookmarksAnalyticsHandler;
import com.pelnenix.bookmarksdata.internal.BookmarksLocalDataSource;
import com.pelnenix.camera.CameraFeatureAPI;
import com.pelnenix.camera.config.MediaApiConfig;
import com.pelnenix.camera.di.ImagePickerFeatureModule;
import com.pelnenix.camera.di.ImagePickerFeatureModule_ProvideImagePickerFeatureAPIFactory;
import com.pelnenix.camera.di.MediaApiModule;
import com.pelnenix.camera.di.MediaApiModule_ProvideMediaConfigProvider$camera_releaseFactory;
import com.pelnenix.camera.navigation.CameraRouteHandler;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.data.ConfigStudy;
import com.pelnenix.di.StudyModule;
import com.pelnenix.di.features.ChatDependenciesModule;
import com.pelnenix.di.features.SearchFeatureDependenciesModule;
import com.pelnenix.di.features.SearchFeatureDependenciesModule_ProvideCameraTooltipConfigProviderFactory;
import com.pelnenix.feature.achievement.impl.db.ChecklistDB;
import com.pelnenix.featureconfiguration.SharedFeatureConfiguration;
import com.pelnenix.home.HomeStudyRouteHandler;
import com.pelnenix.iap.api.paywall.IapFeatureConfig;
import com.pelnenix.iap.impl.IAPResultNotifier;
import com.pelnenix.iap.impl.abtesting.PaywallABTestingFeatureConfiguration;
import com.pelnenix.iap.impl.analytics.IAPRioEventFactory;
import com.pelnenix.killswitch.KillSwitchConfig;
import com.pelnenix.network.connection_status.ConnectionData;
import com.pelnenix.paq.network.PaqAlvaRexApi;
import com.pelnenix.paq.repo.PaqSubjectsRepositoryImpl;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalyticsImpl;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityDialogFactory;
import com.pelnenix.rateapp.config.RateAppFeatureConfig;
import configprovider.ConfigProvider;
import contentaccess.navigation.ContentAccessRouteHandler;
import contentaccess.navigation.UmarsAlvaRexApi;
import app.auth.cleanup.UserDataCleaner;
import app.announcements.BrazeProductMessageManager;
import app.announcements.SprigManager2;
import auth.facebook.FacebookAuthManager;
import app.analytics.search.ExactMatchAnalyticsTracker;
import app.search.frictionless.SimilarContentRepositoryImpl;
import paywall.homescreen.SharedPreferencesHolder;
import googleauth.GoogleAuth;
import java.util.Set;

import javax.inject.Provider;

import app.mystuff.navigation.MtcEditorNavigator;
import mydevices.SyncDeviceWorkScheduler;
import app.di.AppModule2;
import app.captcha.EvreRenInitializer;
import app.captcha.EvreRenModule;
import remoteconfig.di.SharedPrefsModule;
import app.braze.push.PushServerRegistrationScheduler;
import app.registry.ServiceFactory;
import app.rentera.UserSessionInfoProvider;
import analytics.rio.DeviceInfo2;
import rio2.RioContextHolder;
import rionetwork.RioNetworkData;
import app.rio.persistence.RioPreferences;
import rio.RioTracker;
import app.search.remote.SimilarContentStore;
import chat.config.ChatExperimentConfig;
import app.fraud.FraudUserStore;
import app.contentaccess.impl.SubscriptionManagerImpl;
import uaeeditor.UaeEditorPreferences;

// Generated singleton component. Further providers, modules and factory methods are
// declared in the rest of this class.
public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {
  public static final class SingletonCImpl extends PelnenixStudyApp_HiltComponents.SingletonC {
    /**
     * Module instances are final and set once per component. The factory methods below pass them
     * in so module methods run on this same instance.
     */
    private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    private final NetworkModule2 authCoreModule;

    private final SharedPrefsModule persistenceModule;

    private final EvreRenModule evreRenModule;

    private final StudyModule studyModule;

    private final SearchFeatureDependenciesModule searchFeatureDependenciesModule;

    private final NotificationModule brazeModule;

    private final ImagePickerFeatureModule imagePickerFeatureModule;

    private final MediaApiModule mediaApiModule;

    private final ChatDependenciesModule chatDependenciesModule;

    private final ChatModule chatFeatureModule;

    /**
     * Provider fields are not final, so they can be assigned after the constructor runs. Calling
     * get() on one before it is assigned throws a NullPointerException.
     */
    private Provider<AccountAuthenticatorImpl> accountAuthenticatorImplProvider;

    private Provider<FacebookAuthManager> facebookServiceImplProvider;

    private Provider<RioTracker> rioSDKImplProvider;

    private Provider<UserSessionInfoProvider> rioClientCommonFactoryImplProvider;

    private Provider<AppConfig> provideAppBuildConfigProvider;

    private Provider<SessionIdProvider> provideSessionIdProvider;

    private Provider<AnalyticsTracker> analyticsServiceImplProvider;

    private Provider<SimilarContentRepositoryImpl> similarContentRepositoryImplProvider;

    private Provider<CameraRouteHandler> cameraRouteHandlerProvider;

    private Provider<AiDisclaimerFeatureConfiguration> aIDisclaimerFeatureConfigurationProvider;

    private Provider<AboutAnalytics> aboutAppAnalyticsProvider;

    private Provider<AcademicIntegrityAnalyticsImpl> academicIntegrityAnalyticsImplProvider;

    private Provider<AcademicIntegrityDialogFactory> academicIntegrityDialogFactoryProvider;

    private Provider<AccessDetailsService> accessDetailsServiceProvider;

    private Provider<GoogleAuthHelper> googleAuthHelperProvider;

    private Provider<GoogleAuth> googleAuthProvider;

    private Provider<EvreRenInitializer> evreRenManagerImplProvider;

    private Provider<PaqAlvaRexApi> paqAlvaRexApiProvider;

    private Provider<PaqSubjectsRepositoryImpl> paqSubjectsRepositoryImplProvider;

    private Provider<CameraEventsComponent> cameraSearchRioEventFactoryProvider;

    private Provider<ChatExperimentConfig> similarQuestionsFeatureConfigurationProvider;

    private Provider<IAPResultNotifier> provideIAPPurchaseResultNotifierProvider;

    private Provider<SharedPreferencesHolder> globalExpansionPreferenceHelperProvider;

    private Provider<BrazeProductMessageManager> brazeManagerImpProvider;

    private Provider<PushServerRegistrationScheduler> pushServerRegistrationWorkSchedulerProvider;

    private Provider<AppCoroutineScope> appScopeProvider;

    private Provider<SprigManager2> sprigManagerImpProvider;

    private Provider<Foundation> provideFoundationConfigProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<ChecklistDB> provideDbProvider;

    private Provider<k8.b_2> provideAlvaRexClientProvider;

    private Provider<ConnectionData> provideConnectionDataProvider;

    private Provider<FraudUserStore> spinOffUserProvider;

    private Provider<SyncDeviceWorkScheduler> myDevicesInfoLoaderProvider;

    private Provider<ServiceFactory> provideRemoteConfigLibraryProvider;

    private Provider<ConfigProvider<IapFeatureConfig>> provideIapFeatureConfigProvider;

    private Provider<UmarsAlvaRexApi> umarsAlvaRexApiProvider;

    private Provider<StudyAccessPreferences> studyAccessPreferencesProvider;

    private Provider<RateAppFeatureConfig> getRateAppConfigProvider;

    /**
     * This holds IapFeatureConfig itself, while provideIapFeatureConfigProvider holds a
     * ConfigProvider wrapping that type. The trailing 2 only keeps the two field names apart.
     */
    private Provider<IapFeatureConfig> provideIapFeatureConfigProvider2;

    private Provider<SharedFeatureConfiguration> sharedFeatureConfigurationProvider;

    private Provider<SubscriptionManagerImpl> subscriptionManagerImplProvider;

    private Provider<PaywallABTestingFeatureConfiguration> paywallABTestingFeatureConfigurationProvider;

    private Provider<ChatFeatureGate> chatFeaturePreferencesImplProvider;

    private Provider<ChatExperimentFeatureConfiguration> chatFeatureConfigurationProvider;

    private Provider<TaskStackBuilder> provideTaskBuilderProvider;

    private Provider<SimilarContentStore> provideSimilarContentCacheRepositoryProvider;

    private Provider<ConfigStudy> provideStudyConfigProvider;

    private Provider<HomeStudyRouteHandler> homeStudyRouteHandlerProvider;

    private Provider<FeatureLauncher> studyApplicationNavigatorProvider;

    private Provider<ConfigProvider<KillSwitchConfig>> provideKillSwitchConfigProvider;

    private Provider<UserDataCleaner> userDataCleanerImplProvider;

    private Provider<BookmarksLocalDataSource> provideLocalDataSource$bookmarks_releaseProvider;

    private Provider<hs.z_2> provideMoshiProvider;

    private Provider<MtcEditorNavigator> getExternalNavigatorProvider;

    private Provider<UaeEditorPreferences> provideUaeEditorPreferences$impl_releaseProvider;

    private Provider<RioNetworkData> rioNetworkDataProvider;

    private Provider<RioPreferences> rioPreferencesProvider;

    private AuthRioEventFactory authRioEventFactory() {
      // The ServiceFactory, AppConfig and tracker come from providers. The last argument is
      // derived from applicationContextModule, the same value checklistPreference(), authConfig()
      // and deviceProperties() use.
      return new AuthRioEventFactory(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.rioClientCommonFactoryImplProvider.get(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideAppBuildConfigProvider.get(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.analyticsServiceImplProvider.get(), bb.b_2.a(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.applicationContextModule));
    }

    private AuthRioTracker authAnalyticsImpl() {
      // authRioEventFactory() is called here rather than read from a field, so every
      // AuthRioTracker gets a new AuthRioEventFactory. The other arguments come from provider
      // get() calls, so how often those are recreated depends on the providers, not on this
      // method.
      return new AuthRioTracker(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.analyticsServiceImplProvider.get(), mfaRioEventFactory(), authRioEventFactory(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.rioSDKImplProvider.get());
    }

    private AccountManager accountManager() {
      // The module's result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned. bindAuthInitializers,
      // bindBrazeInitializers and bindAuthInitializers2 follow the same order, so keep that step
      // if this method is rewritten.
      AccountManager instance = authCoreModule.b(bb.b_2.a(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.applicationContextModule));
      dagger.internal.Preconditions.checkNotNullFromProvides(instance);
      return instance;
    }

    private FoundationConfigStore authConfig() {
      // FoundationConfigStore combines the shared preferences with the Foundation config. Both are
      // read through providers at call time, so a later call can see different values.
      return new FoundationConfigStore(bb.b_2.a(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.applicationContextModule), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideSharedPreferencesProvider.get(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideFoundationConfigProvider.get());
    }

    private CameraTooltipConfig cameraTooltipConfigProvider() {
      // The static factory takes the module as its first argument, so the module's provider method
      // runs against the searchFeatureDependenciesModule field. Replacing that field changes which
      // tooltip config callers receive.
      return SearchFeatureDependenciesModule_ProvideCameraTooltipConfigProviderFactory.provideCameraTooltipConfigProvider(searchFeatureDependenciesModule, DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideSharedPreferencesProvider.get());
    }

    private CameraFeatureAPI cameraFeatureAPI() {
      return ImagePickerFeatureModule_ProvideImagePickerFeatureAPIFactory.provideImagePickerFeatureAPI(imagePickerFeatureModule, textRecognitionManager());
    }

    private ChecklistFeatureConfiguration checklistFeatureConfiguration() {
      // Four inputs decide this configuration. Only checklistPreference() is built new here; the
      // other three come from provider get() calls.
      return new ChecklistFeatureConfiguration(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.sharedFeatureConfigurationProvider.get(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.subscriptionManagerImplProvider.get(), checklistPreference(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.chatFeaturePreferencesImplProvider.get());
    }

    private ChecklistNetworkApiImpl checklistNetworkApiImpl() {
      return new ChecklistNetworkApiImpl(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideAlvaRexClientProvider.get(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideConnectionDataProvider.get());
    }

    /**
     * Each call builds a separate ChecklistPreference. checklistFeatureConfiguration() and
     * checklistManagerImpl() each get their own, so any state the two must share has to live in
     * the SharedPreferences passed in, not in fields of the wrapper.
     */
    private ChecklistPreference checklistPreference() {
      return new ChecklistPreference(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideSharedPreferencesProvider.get(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideAppBuildConfigProvider.get(), bb.b_2.a(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.applicationContextModule));
    }

    private ChecklistManagerImpl checklistManagerImpl() {
      // The database comes from a provider, but the preference and network API are built new for
      // this manager. Two managers from two calls share only what the providers share.
      return new ChecklistManagerImpl(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideDbProvider.get(), checklistPreference(), checklistNetworkApiImpl());
    }

    private ConfigProvider<MediaApiConfig> configProviderOfMediaApiConfig() {
      // The media config is built from whatever provideRemoteConfigLibraryProvider.get() returns
      // at call time. Each call returns a new ConfigProvider.
      return MediaApiModule_ProvideMediaConfigProvider$camera_releaseFactory.provideMediaConfigProvider$camera_release(mediaApiModule, DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideRemoteConfigLibraryProvider.get());
    }

    private ContentAccessRouteHandler contentAccessRouteHandler() {
      return new ContentAccessRouteHandler(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.appScopeProvider.get(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.umarsAlvaRexApiProvider.get());
    }

    private DeviceInfo2 deviceProperties() {
      // A new DeviceInfo2 is built each call. Any cached device data must live in the
      // RioPreferences or RioNetworkData it receives.
      return new DeviceInfo2(bb.b_2.a(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.applicationContextModule), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.rioPreferencesProvider.get(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.rioNetworkDataProvider.get());
    }

    private IAPRioEventFactory iAPRioEventFactory() {
      return new IAPRioEventFactory(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.rioClientCommonFactoryImplProvider.get());
    }

    private ExactMatchAnalyticsTracker fAFAnalytics(
        ) {
      return new ExactMatchAnalyticsTracker(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.analyticsServiceImplProvider.get());
    }

    private RioContextHolder dispatchWorkScheduler(
        ) {
      return new RioContextHolder(bb.b_2.a(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.applicationContextModule));
    }

    private Set<InitializationListener> bindAuthInitializers(
        ) {
      // Each call builds a new Set and calls get() on both providers again. Callers that compare
      // or cache the set should not rely on getting the same instance twice.
      Set<InitializationListener> instance = authCoreModule.a(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.userDataCleanerImplProvider.get(), facebookServiceImplProvider.get());
      dagger.internal.Preconditions.checkNotNullFromProvides(instance);
      return instance;
    }

    private Set<InitializationListener> bindBrazeInitializers(
        ) {
      // The set gets one entry from each of the three providers. Adding a contributor to this
      // group means changing the brazeModule.a call and its parameters.
      Set<InitializationListener> instance = brazeModule.a(brazeManagerImpProvider.get(), pushServerRegistrationWorkSchedulerProvider.get(), sprigManagerImpProvider.get());
      dagger.internal.Preconditions.checkNotNullFromProvides(instance);
      return instance;
    }

    private Set<InitializationListener> bindAuthInitializers2(
        ) {
      // AppModule2 is reached through its static INSTANCE rather than a field, so unlike
      // authCoreModule or brazeModule it needs no module object on this component.
      Set<InitializationListener> instance = AppModule2.INSTANCE.provideDeviceInfoSet(myDevicesInfoLoaderProvider.get());
      dagger.internal.Preconditions.checkNotNullFromProvides(instance);
      return instance;
    }

    private BookmarksAnalyticsHandler bookmarksAnalyticsHandler() {
      return new BookmarksAnalyticsHandler(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.analyticsServiceImplProvider.get());
    }
  }
}
