package com.pelnenix.app;

import app.contentaccess.access.AccessDetailsService;
import app.contentaccess.access.MySubscriptionsAlvaRexApi;

import auth.account.AccountAuthenticatorImpl;
import accountmanager.AndroidAccountManagerHelperImpl;

import adddevice.AddDeviceAnalytics;

import analytics.AnalyticsPrivacyService;
import analytics.AnalyticsRecorderImpl;
import analytics.AnalyticsServiceImpl;

import legal.anticheat.AntiCheatPolicyHandler;
import legal.anticheat.AntiCheatPreferences;
import legal.anticheat.AntiCheatServiceImpl;

import appcore.AppBuildConfig;
import appcore.AppEnvironmentManagerImpl;
import app.config3.AppInitializer;
import app.config3.AppLifeCycle;
import appcore.AppScope;
import app.config3.AppSessionManager;
import app.config3.InitializationListener;

import appconfig.ComponentPreLoader;
import appconfig.ConfigProvider;

import appidentifier.AppsIdentifier;

import appleauth.AppleAuth;

import app.auth.helpers.AppleAuthHelper;
import app.auth.helpers.PelnenixAuthHelper;
import app.auth.helpers.FacebookAuthHelper;
import app.auth.helpers.GoogleAuthHelper;

import authnavigation.AuthExternalNavigator;

import authproviders.AuthProviders;

import authrouting.AuthRouteHandler;

import botprotection.EvreRenManagerImpl;

import app.analytics.branch.BranchAttributesData;
import branch.BranchService;

import braze.BrazeManagerImp;
import braze.ProductAnnouncementsRepository;

import brazeapi.BrazeAPI;
import brazeapi.BrazeContentCardFragmentFactory;

import brazerio.BrazeRioHandler;

import camerasearch.CameraSearchRioEventFactory;

import chatconfig.ChatFeatureConfiguration;
import chatconfig.ChatFeaturePreferencesImpl;
import chatconfig.ChatIapPaywallStrings;
import chatconfig.ChatPaywallConfig;
import chat.config2.NonSubPreviewConfiguration;

import chatcoroutines.ChatCoroutine;

import app.chat.ChatAlvaRexAPI;

import chatrateapp.ChatRateAppManager;
import chatrateapp.ChatRateAppManagerAnalytics;

import chatrouting.ChatRouteHandler;

import chat.pusher.ChatSubscriptionAlvaRexAPI;

import checklist.ChecklistFeatureFactoryImpl;

import checklistapi.ChecklistFeatureAPI;

import app.checklist2.ChecklistRepositoryImpl;

import cheggauth.PelnenixAuth;

import com.android.volley.Network;
import com.android.volley.toolbox.BaseHttpStack;
import com.pelnenix.analytics.api.AnalyticsConfig;
import com.pelnenix.analytics.api.Experiments;
import com.pelnenix.analytics.api.NewRelicTracker;
import com.pelnenix.applanguages.AppLanguagesHelper;
import com.pelnenix.auth.impl.AuthServicesImpl;
import com.pelnenix.auth.impl.AuthStateNotifierImpl;
import com.pelnenix.auth.impl.AuthTokenProviderImpl;
import com.pelnenix.auth.impl.AuthenticationBridgeImpl;
import com.pelnenix.auth.impl.AuthenticationFailureManagerImpl;
import com.pelnenix.auth.impl.PelnenixAccountManagerImpl;
import com.pelnenix.auth.impl.HooksManagerImpl;
import com.pelnenix.auth.impl.NewAccountBundleProviderImpl;
import com.pelnenix.auth.impl.account.AccountAuthenticator;
import com.pelnenix.auth.impl.mfa.MfaCellAnalyticsManager;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.bookmarksdata.config.BookmarksFeatureConfig;
import com.pelnenix.bookmarksdata.internal.BookmarksCoroutine;
import com.pelnenix.bookmarksdata.internal.BookmarksLocalDataSource;
import com.pelnenix.bookmarksdata.internal.BookmarksRemoteDataSource;
import com.pelnenix.bookmarksdata.internal.BookmarksRepositoryImpl;
import com.pelnenix.bookmarksdata.internal.alvarex.BookmarksAlvaRexAPI;
import com.pelnenix.braze.model.BrazeManagerConfig;
import com.pelnenix.camera.config.CameraConfigProvider;
import com.pelnenix.camera.config.CameraFeatureConfig;
import com.pelnenix.camera.media.MediaApiImpl;
import com.pelnenix.camera.navigation.CameraRouteHandler;
import com.pelnenix.config.NetworkConfig;
import com.pelnenix.contentaccess.api.models.AccessDetailsConfig;
import com.pelnenix.contentaccess.impl.accountsharing.FraudDetector;
import com.pelnenix.contentaccess.impl.accountsharing.FraudDetectorGlobalUiState;
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesRioEventFactory;
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesRouteHandler;
import com.pelnenix.core.privacy.api.PrivacyFeatureConfig;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.core.rio.api.RenteRa;
import com.pelnenix.core.rio.impl.persistence.LoggedEventsDatabase;
import com.pelnenix.data.ConfigData;
import com.pelnenix.data.MyQuestionsDatabase;
import com.pelnenix.feature.achievement.impl.db.ChecklistDB;
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig;
import com.pelnenix.feature.myfolder.api.MyFolderFeatureConfig;
import com.pelnenix.feature.norbeno.api.config.NorbeNoConfig;
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.Elements;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.featureconfiguration.models.FeatureConfig;
import com.pelnenix.help.FAQRepository;
import com.pelnenix.home.HomeStudyRouteHandler;
import com.pelnenix.home.abtesting.CameraFirstFeatureConfiguration;
import com.pelnenix.home.fragments.home.config.NewHomeConfig;
import com.pelnenix.home.fragments.home.config.NewHomePaywallStrings;
import com.pelnenix.home.fragments.home.config.WalkthroughConfig;
import com.pelnenix.iap.api.PelnenixIAP;
import com.pelnenix.iap.api.paywall.IapFeatureConfig;
import com.pelnenix.iap.impl.IAPAnalyticsListener;
import com.pelnenix.iap.impl.IAPLibraryCallbacks;
import com.pelnenix.iap.impl.IAPPaywallFactoryImpl;
import com.pelnenix.iap.impl.IAPResultNotifier;
import com.pelnenix.iap.impl.abtesting.PaywallABTestingFeatureConfiguration;
import com.pelnenix.iap.impl.api.IAPApiImpl;
import com.pelnenix.killswitch.KillSwitchConfig;
import com.pelnenix.network.backward_compatible_implementation.apiclient.MainThreadExecutor;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.connection_status.ConnectionData;
import com.pelnenix.network.model.PelnenixApiHeaderParams;
import com.pelnenix.network.model.PelnenixOkHttpParams;
import com.pelnenix.oneauthclient.OneAuthClientConfig;
import com.pelnenix.paq.analytics.PaqAnalytics;
import com.pelnenix.paq.network.PaqAlvaRexApi;
import com.pelnenix.paq.repo.PaqSubjectsRepositoryImpl;
import com.pelnenix.paq.repo.PaqUserDataCleaner;
import com.pelnenix.paq.repo.PostQuestionRepositoryImpl;
import com.pelnenix.performance.api.PerformanceConfig;
import com.pelnenix.evreren.EvreRenConfig;
import com.pelnenix.qna.api.QnaAPI;
import com.pelnenix.qna.api.models.QnaFeatureConfig;
import com.pelnenix.qna.network.alvarex.QnaAlvaRexAPI;
import com.pelnenix.qna.screens.contentfeedback.repo.ContentFeedbackRepoImpl;
import com.pelnenix.rateapp.config.RateAppFeatureConfig;
import com.pelnenix.utils.id_providers.device.DeviceIdProvider;
import com.squareup.moshi.Moshi;

import configsource.ConfigSource;

import contentaccessconfig.ContentAccessConfiguration;

import contentaccesscoroutines.ContentAccessCoroutine;

import contentanalytics.AntiCheatRioEventFactory;
import contentanalytics.ContentAccessAnalytics;
import contentanalytics.ContentAccessRioEventFactory;
import contentanalytics.FraudAnalyticsAgent;
import contentanalytics.FraudDetectorAnalytics;
import com.pelnenix.app.LegalInfoRioEventFactory;

import conversation.ConversationApiMessageParser;
import conversation.ConversationOneGraphAPI;

import conversationrepo.ConversationRepoFactory;

import cookies.CheggCookieManager;

import coroutinewrapper.CoroutineWrapper;

import devicemanagement.DeviceFingerprintSender;
import deviceid.DeviceIdInterceptorFactoryImpl;

import facebookauth.FacebookAuth;

import facebooklogin.FacebookAccessToken;
import facebooklogin.FacebookServiceImpl;

import fafanalytics.FAFRioEventFactory;

import fafapi.FAFFeatureFactory;

import fafconfig.FAFConfiguration;

import fafscreens.FAFFragmentScreenFactory;

import app.flashcards.FlashcardsRepo;

import globalexpansion.GlobalExpansionPreferenceHelper;

import googleauth.GoogleAuth;

import javax.inject.Provider;

import languagebadge.AppLanguagesBadgeConditionManager;

import languages.AppLanguagesAnalytics;

import legal.LegalInfoServiceImpl;

import app.legal.GeolocationServiceImpl;
import app.legal.LegacyGraphQLLegalInfoApi;

import app.mfa.MfaCellRepoImpl;
import mfa.MfaSupportInterceptorFactoryImpl;

import app.more.di.MoreRouteHandler;
import more.NewMoreScreenFeatureConfig;

import moretab.MoreTabExternalNavigationHelper;

import search.bottomsheet.MtcInputPreferences;

import app.chat.repo.MyConversationsRepositoryImpl;

import app.device.mfa.MyDevicesAPI;
import mydevices.MyDevicesAnalytics;
import app.device.mfa.MyDevicesInfoLoader;
import app.device.mfa.MyDevicesRepositoryImpl;

import myfolder.MyFolderExternalNavigator;
import myfolder.MyFolderFeatureFactoryImpl;

import myfolderanalytics.MyFolderAnalytics;

import myfolderapi.MyFolderFeatureAPI;

import myfolderdispatchers.MyFolderDispatchers;

import myquestions.MyQuestionDao;
import app.faf.tasks.MyQuestionsRepositoryImpl;

import myquestionsapi.MyQuestionsFeatureAPI;

import mystuff.MyStuffRioEventFactory;

import mystuffsearch.MyStuffSearchTab;

import navigation.NavigationAPI;
import app.router.RouterRegistry;

import navroutes.NavRoutesLoader;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import oneauth.OneAuthClient;

import logging.alvarex.AlvaRexMonitoringInterceptor;
import logging.alvarex.AlvaRexTracker;

import onegraphclient.AlvaRexClient;

import app.alvarex.AlvaRexClientConfig;

import performance.PerformanceService;

import performancetracking.NewRelicPerformance;

import norbeno.NorbeNoFeatureAPI;
import norbeno.NorbeNoFeatureFactory;

import norbeno.impl.network.NorbeNoApi;

import pickbackupcoroutines.NorbeNoCoroutine;

import pickbackuprepo.NorbeNoRepository;

import valroto.ValroToRepositoryImpl;

import privacy.OneTrustRioEventHandler;
import privacy.OneTrustSDKImpl;
import privacy.PrivacyConsentStateHolderImpl;
import privacy.PrivacyPreferences;

import rateapp.RateAppService;

import remoteconfiglibrary.RemoteConfigLibrary;

import json.adapters.RioAdapterFactory;

import analytics.rio.RioEventFactory;

import rioevents.RioAdditionalCommonProperties;
import rioevents.RioEvents;

import riosender.BatchSender;

import rio.validation.LocalRioValidator;

import routing.RoutingTable;

import screenshots.ScreenshotsBlocker;

import storage.AppStorage;

// Provider fields of the Hilt singleton component.
public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {

    /**
     * Singleton-scoped half of the application component. It holds one javax.inject.Provider per
     * binding that this component hands out. No field is final or initialized at its declaration,
     * so each starts as null under Java's default for reference fields. Each must be assigned
     * before anything calls get() on it, or that call throws a NullPointerException. The fields
     * are private, so renaming one only touches this class. Callers resolve bindings by type and
     * qualifier, not by field name.
     */
    public static final class SingletonCImpl extends PelnenixStudyApp_HiltComponents.SingletonC {
        /**
         * Fields are sorted by name rather than grouped by feature, so related bindings (a
         * repository and the API it uses, say) can sit far apart. A new field should keep that
         * order so the list stays searchable.
         */
        private Provider<AccessDetailsService> accessDetailsServiceProvider;
        /**
         * accountAuthenticatorImplProvider and accountAuthenticatorProvider are typed with two
         * different classes from two packages. They are separate fields, and nothing here makes
         * them return the same object.
         */
        private Provider<AccountAuthenticatorImpl> accountAuthenticatorImplProvider;
        private Provider<AccountAuthenticator> accountAuthenticatorProvider;
        private Provider<AddDeviceAnalytics> addDeviceAnalyticsProvider;
        private Provider<AnalyticsPrivacyService> analyticsPrivacyServiceProvider;
        private Provider<AnalyticsRecorderImpl> analyticsRecorderImplProvider;
        private Provider<AnalyticsServiceImpl> analyticsServiceImplProvider;
        private Provider<AndroidAccountManagerHelperImpl> androidAccountManagerHelperImplProvider;
        private Provider<AntiCheatPolicyHandler> antiCheatPolicyHandlerProvider;
        private Provider<AntiCheatPreferences> antiCheatPreferencesProvider;
        private Provider<AntiCheatRioEventFactory> antiCheatRioEventFactoryProvider;
        private Provider<AntiCheatServiceImpl> antiCheatServiceImplProvider;
        private Provider<AppEnvironmentManagerImpl> appEnvironmentManagerImplProvider;
        private Provider<AppInitializer> appInitializerProvider;
        private Provider<AppLanguagesAnalytics> appLanguagesAnalyticsProvider;
        private Provider<AppLanguagesBadgeConditionManager> appLanguagesBadgeConditionManagerProvider;
        private Provider<AppLanguagesHelper> appLanguagesHelperProvider;
        private Provider<AppLifeCycle> appLifeCycleProvider;
        private Provider<AppScope> appScopeProvider;
        private Provider<AppSessionManager> appSessionManagerProvider;
        private Provider<AppleAuthHelper> appleAuthHelperProvider;
        private Provider<AppleAuth> appleAuthProvider;
        private Provider<AppsIdentifier> appsIdentifierProvider;
        private Provider<AuthProviders> authProvidersProvider;
        private Provider<AuthRouteHandler> authRouteHandlerProvider;
        private Provider<AuthServicesImpl> authServicesImplProvider;
        private Provider<AuthStateNotifierImpl> authStateNotifierImplProvider;
        private Provider<AuthTokenProviderImpl> authTokenProviderImplProvider;
        private Provider<AuthenticationBridgeImpl> authenticationBridgeImplProvider;
        private Provider<AuthenticationFailureManagerImpl> authenticationFailureManagerImplProvider;
        private Provider<BatchSender> batchSenderProvider;
        /**
         * Typed as the InitializationListener interface, not a concrete class. The field name
         * shares a stem with navRoutesLoaderProvider, but they are separate fields, and this
         * declaration does not make them share an instance.
         */
        private Provider<InitializationListener> bindNavRoutesLoaderInitProvider;
        private Provider<BookmarksAlvaRexAPI> bookmarksAlvaRexAPIProvider;
        private Provider<BookmarksRemoteDataSource> bookmarksRemoteDataSourceProvider;
        private Provider<BookmarksRepositoryImpl> bookmarksRepositoryImplProvider;
        private Provider<BranchAttributesData> branchAttributesDataProvider;
        private Provider<BranchService> branchServiceProvider;
        private Provider<BrazeManagerImp> brazeManagerImpProvider;
        private Provider<BrazeRioHandler> brazeRioHandlerProvider;
        private Provider<CameraFirstFeatureConfiguration> cameraFirstFeatureConfigurationProvider;
        private Provider<CameraRouteHandler> cameraRouteHandlerProvider;
        private Provider<CameraSearchRioEventFactory> cameraSearchRioEventFactoryProvider;
        private Provider<ChatFeatureConfiguration> chatFeatureConfigurationProvider;
        private Provider<ChatFeaturePreferencesImpl> chatFeaturePreferencesImplProvider;
        private Provider<ChatAlvaRexAPI> chatAlvaRexAPIProvider;
        private Provider<ChatPaywallConfig> chatPaywallConfigProvider;
        private Provider<ChatRateAppManagerAnalytics> chatRateAppManagerAnalyticsProvider;
        private Provider<ChatRateAppManager> chatRateAppManagerProvider;
        private Provider<ChatRouteHandler> chatRouteHandlerProvider;
        private Provider<ChatSubscriptionAlvaRexAPI> chatSubscriptionAlvaRexAPIProvider;
        private Provider<ChecklistFeatureFactoryImpl> checklistFeatureFactoryImplProvider;
        private Provider<ChecklistRepositoryImpl> checklistRepositoryImplProvider;
        private Provider<PelnenixAccountManagerImpl> pelnenixAccountManagerImplProvider;
        private Provider<PelnenixAuthHelper> pelnenixAuthHelperProvider;
        private Provider<PelnenixAuth> pelnenixAuthProvider;
        private Provider<CheggCookieManager> pelnenixCookieManagerProvider;
        /**
         * The field name does not match its type. Go by the declared type, RouterRegistry, when
         * tracing who uses this provider.
         */
        private Provider<RouterRegistry> ciceroneProvider;
        private Provider<ContentAccessAnalytics> contentAccessAnalyticsProvider;
        private Provider<ContentAccessRioEventFactory> contentAccessRioEventFactoryProvider;
        private Provider<ContentFeedbackRepoImpl> contentFeedbackRepoImplProvider;
        private Provider<ConversationApiMessageParser> conversationApiMessageParserProvider;
        private Provider<ConversationOneGraphAPI> conversationAlvaRexAPIProvider;
        private Provider<ConversationRepoFactory> conversationRepoFactoryProvider;
        private Provider<DeviceFingerprintSender> deviceFingerprintSenderProvider;
        private Provider<DeviceIdInterceptorFactoryImpl> deviceIdInterceptorFactoryImplProvider;
        private Provider<Elements> elementsProvider;
        private Provider<FAFFragmentScreenFactory> fAFFragmentScreenFactoryProvider;
        private Provider<FAFRioEventFactory> fAFRioEventFactoryProvider;
        private Provider<FAQRepository> fAQRepositoryProvider;
        private Provider<FCInitHelper> fCInitHelperProvider;
        private Provider<FacebookAccessToken> facebookAccessTokenProvider;
        private Provider<FacebookAuthHelper> facebookAuthHelperProvider;
        private Provider<FacebookAuth> facebookAuthProvider;
        private Provider<FacebookServiceImpl> facebookServiceImplProvider;
        private Provider<FeatureConfiguration> featureConfigurationProvider;
        private Provider<FlashcardsRepo> flashcardsRepoProvider;
        private Provider<FraudAnalyticsAgent> fraudAnalyticsAgentProvider;
        private Provider<FraudDetectorAnalytics> fraudDetectorAnalyticsProvider;
        private Provider<FraudDetectorGlobalUiState> fraudDetectorGlobalUiStateProvider;
        private Provider<FraudDetector> fraudDetectorProvider;
        private Provider<GeolocationServiceImpl> geolocationServiceImplProvider;
        private Provider<AuthExternalNavigator> getAuthExternalNavigatorProvider;
        /**
         * The getConfigProvider fields share one base name and differ by a numeric suffix, each
         * bound to a different config type. The suffix says nothing about order or priority. Match
         * them by the type argument: Privacy, Bookmarks, ConfigSource, Chat, RateApp and MyFolder
         * for suffixes none through 6.
         */
        private Provider<ConfigProvider<PrivacyFeatureConfig>> getConfigProvider;
        private Provider<ConfigProvider<BookmarksFeatureConfig>> getConfigProvider2;
        /**
         * Despite the shared base name, this one is typed ConfigSource, not ConfigProvider<...>.
         * Code that expects the ConfigProvider API cannot take it in place of its neighbours.
         */
        private Provider<ConfigSource> getConfigProvider3;
        private Provider<ConfigProvider<ChatFeatureConfig>> getConfigProvider4;
        /**
         * Rate-app config appears twice: wrapped here as ConfigProvider<RateAppFeatureConfig>, and
         * as a bare RateAppFeatureConfig in getRateAppConfigProvider below. They are independent
         * fields, so swapping how one is supplied leaves the other unchanged.
         */
        private Provider<ConfigProvider<RateAppFeatureConfig>> getConfigProvider5;
        private Provider<ConfigProvider<MyFolderFeatureConfig>> getConfigProvider6;
        private Provider<MyFolderExternalNavigator> getExternalNavigatorProvider;
        private Provider<RateAppFeatureConfig> getRateAppConfigProvider;
        private Provider<GlobalExpansionPreferenceHelper> globalExpansionPreferenceHelperProvider;
        private Provider<GoogleAuthHelper> googleAuthHelperProvider;
        private Provider<GoogleAuth> googleAuthProvider;
        private Provider<HomeStudyRouteHandler> homeStudyRouteHandlerProvider;
        private Provider<HooksManagerImpl> hooksManagerImplProvider;
        private Provider<IAPApiImpl> iAPApiImplProvider;
        private Provider<IAPPaywallFactoryImpl> iAPPaywallFactoryImplProvider;
        private Provider<LegacyGraphQLLegalInfoApi> legacyGraphQLLegalInfoApiProvider;
        private Provider<LegalInfoRioEventFactory> legalInfoRioEventFactoryProvider;
        private Provider<LegalInfoServiceImpl> legalInfoServiceImplProvider;
        private Provider<LocalRioValidator> localRioValidatorProvider;
        private Provider<MainThreadExecutor> mainThreadExecutorProvider;
        private Provider<MediaApiImpl> mediaApiImplProvider;
        private Provider<MfaCellAnalyticsManager> mfaCellAnalyticsManagerProvider;
        private Provider<MfaCellRepoImpl> mfaCellRepoImplProvider;
        private Provider<MfaSupportInterceptorFactoryImpl> mfaSupportInterceptorFactoryImplProvider;
        private Provider<MoreRouteHandler> moreRouteHandlerProvider;
        private Provider<MoreTabExternalNavigationHelper> moreTabExternalNavigationHelperProvider;
        private Provider<MtcInputPreferences> mtcInputPreferencesProvider;
        private Provider<MyConversationsRepositoryImpl> myConversationsRepositoryImplProvider;
        private Provider<MyDevicesAPI> myDevicesAPIProvider;
        private Provider<MyDevicesAnalytics> myDevicesAnalyticsProvider;
        private Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider;
        private Provider<MyDevicesRepositoryImpl> myDevicesRepositoryImplProvider;
        private Provider<MyDevicesRioEventFactory> myDevicesRioEventFactoryProvider;
        private Provider<MyDevicesRouteHandler> myDevicesRouteHandlerProvider;
        private Provider<MyFolderAnalytics> myFolderAnalyticsProvider;
        private Provider<MyFolderFeatureFactoryImpl> myFolderFeatureFactoryImplProvider;
        private Provider<MyQuestionsRepositoryImpl> myQuestionsRepositoryImplProvider;
        private Provider<MyStuffRioEventFactory> myStuffRioEventFactoryProvider;
        private Provider<MyStuffSearchTab> myStuffSearchTabProvider;
        private Provider<MySubscriptionsAlvaRexApi> mySubscriptionsAlvaRexApiProvider;
        private Provider<NavRoutesLoader> navRoutesLoaderProvider;
        private Provider<NetworkLayer> networkLayerProvider;
        private Provider<NewAccountBundleProviderImpl> newAccountBundleProviderImplProvider;
        private Provider<NewHomeConfig> newHomeConfigProvider;
        private Provider<NewMoreScreenFeatureConfig> newMoreScreenFeatureConfigProvider;
        private Provider<NewRelicPerformance> newRelicPerformanceProvider;
        private Provider<NonSubPreviewConfiguration> nonSubPreviewConfigurationProvider;
        private Provider<AlvaRexMonitoringInterceptor> alvaRexMonitoringInterceptorProvider;
        private Provider<AlvaRexTracker> alvaRexTrackerProvider;
        private Provider<OneTrustRioEventHandler> oneTrustRioEventHandlerProvider;
        private Provider<OneTrustSDKImpl> oneTrustSDKImplProvider;
        private Provider<PaqAnalytics> paqAnalyticsProvider;
        private Provider<PaqAlvaRexApi> paqAlvaRexApiProvider;
        private Provider<PaqSubjectsRepositoryImpl> paqSubjectsRepositoryImplProvider;
        private Provider<PaqUserDataCleaner> paqUserDataCleanerProvider;
        private Provider<PaywallABTestingFeatureConfiguration> paywallABTestingFeatureConfigurationProvider;
        private Provider<EvreRenManagerImpl> evreRenManagerImplProvider;
        private Provider<NorbeNoApi> norbeNoApiProvider;
        private Provider<PostQuestionRepositoryImpl> postQuestionRepositoryImplProvider;
        /**
         * The field name is spelled "Iml", while the type is ValroToRepositoryImpl.
         * Any reference inside this class has to use the name exactly as declared.
         */
        private Provider<ValroToRepositoryImpl> valroToRepositoryImlProvider;
        private Provider<PrivacyConsentStateHolderImpl> privacyConsentStateHolderImplProvider;
        private Provider<PrivacyPreferences> privacyPreferencesProvider;
        private Provider<ProductAnnouncementsRepository> productAnnouncementsRepositoryProvider;
        /**
         * Several configs come in pairs: a ConfigProvider<X> field and a bare X field whose name
         * ends in 2. Examples are IapFeatureConfig, NetworkConfig, PerformanceConfig,
         * NorbeNoConfig and QnaFeatureConfig. The two are declared apart, so each pair holds
         * two bindings, and replacing one does not change the other.
         */
        private Provider<ConfigProvider<AnalyticsConfig>> provideAnalyticsConfigProvider;
        private Provider<AppBuildConfig> provideAppBuildConfigProvider;
        private Provider<BaseHttpStack> provideBaseHttpStackProvider;
        /**
         * The text after "$" is part of the field name; "$" is a legal Java identifier character.
         * The same pattern appears on the Chat, ContentAccess, FAF, ImagePicker, LocalDataSource,
         * MyFolder and NorbeNo providers.
         */
        private Provider<BookmarksCoroutine> provideBookmarksCoroutine$bookmarks_releaseProvider;
        private Provider<BookmarksDataAPI> provideBookmarksFeatureAPIProvider;
        private Provider<BrazeAPI> provideBrazeAPIProvider;
        private Provider<BrazeContentCardFragmentFactory> provideBrazeContentCardFragmentFactoryProvider;
        private Provider<BrazeManagerConfig> provideBrazeManagerConfigProvider;
        private Provider<Cache> provideCacheProvider;
        private Provider<ChatCoroutine> provideChatCoroutine$impl_releaseProvider;
        private Provider<ChatFeatureConfig> provideChatFeatureConfig$impl_releaseProvider;
        private Provider<ChatIapPaywallStrings> provideChatIapPaywallStringsProvider;
        private Provider<PelnenixAPIClient> providePelnenixAPIClientProvider;
        private Provider<PelnenixApiHeaderParams> providePelnenixApiParamsProvider;
        private Provider<PelnenixIAP> providePelnenixIAPProvider;
        private Provider<PelnenixOkHttpParams> providePelnenixOkHttpClientParamsProvider;
        private Provider<ComponentPreLoader> provideComponentPreLoaderProvider;
        /**
         * Named provideConfigProvider but typed CameraConfigProvider, not the generic
         * ConfigProvider<...> used by the other config fields. The two types cannot stand in for
         * each other.
         */
        private Provider<CameraConfigProvider> provideConfigProvider;
        private Provider<ConnectionData> provideConnectionDataProvider;
        private Provider<ConfigProvider<AccessDetailsConfig>> provideContentAccessConfigProvider;
        private Provider<ContentAccessConfiguration> provideContentAccessConfigurationProvider;
        private Provider<ContentAccessCoroutine> provideContentAccessCoroutine$impl_releaseProvider;
        private Provider<CoroutineWrapper> provideCoroutineWrapperProvider;
        private Provider<ConfigData> provideDataConfigProvider;
        /**
         * provideDbProvider and provideDbProvider2 share a name but hold different databases:
         * ChecklistDB here and MyQuestionsDatabase next. Pick by type, not by suffix.
         */
        private Provider<ChecklistDB> provideDbProvider;
        private Provider<MyQuestionsDatabase> provideDbProvider2;
        private Provider<AppStorage> provideDefaultAppStorageProvider;
        private Provider<DeviceIdProvider> provideDeviceIdProvider;
        private Provider<MyFolderDispatchers> provideDispatchersProvider;
        private Provider<RioEventFactory> provideEventFactoryProvider;
        private Provider<Experiments> provideExperimentsProvider;
        private Provider<FAFConfiguration> provideFAFConfigurationProvider;
        private Provider<FAFFeatureFactory> provideFAFFeatureFactory$impl_releaseProvider;
        /**
         * The three provideFeatureAPIProvider fields each return a different feature API type:
         * MyFolder, MyQuestions and Checklist. The numeric suffix only keeps the names distinct.
         */
        private Provider<MyFolderFeatureAPI> provideFeatureAPIProvider;
        private Provider<MyQuestionsFeatureAPI> provideFeatureAPIProvider2;
        private Provider<ChecklistFeatureAPI> provideFeatureAPIProvider3;
        /**
         * provideFeatureConfigProvider hands out a bare FeatureConfig.
         * provideFeatureConfigurtionConfigProvider wraps the same type in ConfigProvider. Use the
         * second name exactly as spelled.
         */
        private Provider<FeatureConfig> provideFeatureConfigProvider;
        private Provider<ConfigProvider<FeatureConfig>> provideFeatureConfigurtionConfigProvider;
        private Provider<Foundation> provideFoundationConfigProvider;
        private Provider<IAPAnalyticsListener> provideIAPAnalyticsListenerProvider;
        private Provider<IAPLibraryCallbacks> provideIAPLibraryCallbackProvider;
        private Provider<IAPResultNotifier> provideIAPPurchaseResultNotifierProvider;
        /**
         * The ConfigProvider-wrapped IAP config. The bare IapFeatureConfig is the next field,
         * suffixed 2.
         */
        private Provider<ConfigProvider<IapFeatureConfig>> provideIapFeatureConfigProvider;
        private Provider<IapFeatureConfig> provideIapFeatureConfigProvider2;
        private Provider<CameraFeatureConfig> provideImagePickerFeatureConfig$camera_releaseProvider;
        private Provider<ConfigProvider<KillSwitchConfig>> provideKillSwitchConfigProvider;
        private Provider<BookmarksLocalDataSource> provideLocalDataSource$bookmarks_releaseProvider;
        private Provider<LoggedEventsDatabase> provideLoggedEventsDatabaseProvider;
        private Provider<Moshi> provideMoshiProvider;
        private Provider<MyFolderFeatureConfig> provideMyFolderFeatureConfig$impl_releaseProvider;
        private Provider<MyQuestionDao> provideMyQuestionDaoProvider;
        private Provider<NavigationAPI> provideNavigationAPIProvider;
        /**
         * NetworkConfig is bound both wrapped and bare, and three more HTTP-related bindings sit
         * nearby: BaseHttpStack, Network and OkHttpClient. Each is its own provider field, so
         * swapping one does not reach the others through this declaration.
         */
        private Provider<ConfigProvider<NetworkConfig>> provideNetworkConfigProvider;
        private Provider<NetworkConfig> provideNetworkConfigProvider2;
        private Provider<Network> provideNetworkProvider;
        private Provider<NewHomePaywallStrings> provideNewHomePaywallStringsProvider;
        private Provider<NewRelicTracker> provideNewRelicTrackerProvider;
        /**
         * OkHttpClient and its Cache are separate providers. Whether one client reuses the same
         * cache instance is not settled by these field declarations.
         */
        private Provider<OkHttpClient> provideOkHttpClientProvider;
        private Provider<ConfigProvider<WalkthroughConfig>> provideOnWalkthroughConfigProvider;
        private Provider<OneAuthClientConfig> provideOneAuthClientConfigProvider;
        private Provider<OneAuthClient> provideOneAuthClientProvider;
        private Provider<AlvaRexClientConfig> provideAlvaRexClientConfigProvider;
        private Provider<AlvaRexClient> provideAlvaRexClientProvider;
        /**
         * PerformanceConfig follows the same split: the wrapped form here, the bare value in the
         * field suffixed 2.
         */
        private Provider<ConfigProvider<PerformanceConfig>> providePerformanceConfigProvider;
        private Provider<PerformanceConfig> providePerformanceConfigProvider2;
        private Provider<PerformanceService> providePerformanceServiceProvider;
        private Provider<ConfigProvider<EvreRenConfig>> provideEvreRenConfigProvider;
        private Provider<NorbeNoFeatureAPI> provideNorbeNoAPIProvider;
        /**
         * NorbeNoConfig is declared twice: wrapped here, bare in
         * provideNorbeNoConfigProvider2.
         */
        private Provider<ConfigProvider<NorbeNoConfig>> provideNorbeNoConfigProvider;
        private Provider<NorbeNoConfig> provideNorbeNoConfigProvider2;
        private Provider<NorbeNoCoroutine> provideNorbeNoCoroutine$impl_releaseProvider;
        private Provider<NorbeNoFeatureFactory> provideNorbeNoFeatureFactoryProvider;
        private Provider<NorbeNoRepository> provideNorbeNoRepositoryProvider;
        private Provider<QnaAPI> provideQnaApiProvider;
        /**
         * QnaFeatureConfig is declared twice: wrapped here, bare in
         * provideQnaFeatureConfigProvider2.
         */
        private Provider<ConfigProvider<QnaFeatureConfig>> provideQnaFeatureConfigProvider;
        private Provider<QnaFeatureConfig> provideQnaFeatureConfigProvider2;
        private Provider<QnaAlvaRexAPI> provideQnaAlvaRexAPIProvider;
        private Provider<RateAppService> provideRateAppServiceProvider;
        private Provider<RemoteConfigLibrary> provideRemoteConfigLibraryProvider;
        private Provider<RioAdapterFactory> provideRioAdapterFactoryProvider;
        private Provider<RioAdditionalCommonProperties> provideRioAdditionalCommonPropertiesProvider;
        /**
         * Rio config is held only in ConfigProvider form. Unlike the paired configs above, no bare
         * RenteRa field exists in this class.
         */
        private Provider<ConfigProvider<RenteRa>> provideRenteRaProvider;
        private Provider<RioEvents> provideRioEventsProvider;
        private Provider<RoutingTable> provideRoutingTableProvider;
        private Provider<ScreenshotsBlocker> provideScreenshotsBlockerProvider;
    }
}
