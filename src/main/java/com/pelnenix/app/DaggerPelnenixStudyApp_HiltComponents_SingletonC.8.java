package com.pelnenix.app;

import analytics.AnalyticsPrivacyService;
import analytics.AnalyticsServiceImpl;
import app.analytics.di.AnalyticsModule;
import analyticsevents.AppLanguagesAnalytics;
import android.content.SharedPreferences;
import appcore.AppBuildConfig;
import appcore.AppScope;
import app.config3.InitializationListener;
import auth.rio.SigninAnalytics;
import app.auth.helpers.PelnenixAuthHelper;
import badges.AppLanguagesBadgeConditionManager;
import branch.BranchService;
import app.captcha.CaptchaDependencies;
import cheggauth.PelnenixAuth;
import com.android.volley.toolbox.BaseHttpStack;
import com.pelnenix.analytics.api.AnalyticsConfig;
import com.pelnenix.applanguages.AppLanguagesHelper;
import com.pelnenix.auth.impl.AuthTokenProviderImpl;
import com.pelnenix.auth.impl.PelnenixAccountManagerImpl;
import com.pelnenix.bookmarksdata.config.ConfigModule;
import com.pelnenix.bookmarksdata.internal.BookmarksCoroutine;
import com.pelnenix.camera.config.CameraFeatureConfig;
import com.pelnenix.camera.config.OcrConfiguration;
import com.pelnenix.camera.di.TextRecognitionModule_ProvideOcrConfig$camera_releaseFactory;
import com.pelnenix.camera.di.TextRecognitionModule_ProvideSightAlvaRexApi$camera_releaseFactory;
import com.pelnenix.camera.text_recognition.TextRecognitionManager;
import com.pelnenix.camera.text_recognition.common.TextRecognitionConfig;
import com.pelnenix.camera.text_recognition.common.analytics.TextRecognitionAnalyticsHandler;
import com.pelnenix.camera.text_recognition.local.TextRecognitionLocalProcessor;
import com.pelnenix.camera.text_recognition.remote.SightAlvaRexApi;
import com.pelnenix.camera.text_recognition.remote.TextRecognitionRemoteProcessor;
import com.pelnenix.common.QnaShareHelperImpl;
import com.pelnenix.config.NetworkConfig;
import com.pelnenix.contentaccess.api.models.AccessDetailsConfig;
import com.pelnenix.data.ConfigData;
import com.pelnenix.di.AppConfigProvider;
import com.pelnenix.di.AppModule;
import com.pelnenix.di.FeaturesModule;
import com.pelnenix.di.FeaturesModule_ProvideRateAppFeatureApiFactory;
import com.pelnenix.di.LibrariesModule;
import com.pelnenix.di.QNACoroutine;
import com.pelnenix.di.QnaModule;
import com.pelnenix.di.QnaModule_ProvideQNACoroutine$impl_releaseFactory;
import com.pelnenix.di.StudyModule;
import com.pelnenix.di.StudyModule_ProvideOptimizelyRioEventFactoryFactory;
import com.pelnenix.di.features.NorbeNoDependenciesModule;
import com.pelnenix.di.features.NorbeNoDependenciesModule_GetNorbeNoExternalNavigatorFactory;
import com.pelnenix.di.features.QnaDependenciesModule;
import com.pelnenix.di.features.QnaDependenciesModule_GetQnaDeepLinkProviderFactory;
import com.pelnenix.di.features.QnaDependenciesModule_GetQnaExternalNavigatorFactory;
import com.pelnenix.di.features.QnaDependenciesModule_GetRecentQNACallbackFactory;
import com.pelnenix.di.features.SearchFeatureDependenciesModule;
import com.pelnenix.di.features.SearchFeatureDependenciesModule_ProvideExternalNavigatorFactory;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.featureconfiguration.analytics.OptimizelyRioEventFactory;
import com.pelnenix.home.fragments.home.config.WalkthroughConfig;
import com.pelnenix.iap.impl.SdkUserDataCleanerImpl;
import com.pelnenix.network.backward_compatible_implementation.apiclient.MainThreadExecutor;
import com.pelnenix.network.connection_status.ConnectionData;
import com.pelnenix.oneauthclient.OneAuthClientConfig;
import com.pelnenix.paq.PaQWidget.PaqWidgetAnalytics;
import com.pelnenix.paq.repo.PaqSubjectsRepositoryImpl;
import com.pelnenix.paq.repo.PaqUserDataCleaner;
import com.pelnenix.qna.QnaFeatureFactoryImpl;
import com.pelnenix.qna.api.QnaDeepLinkProvider;
import com.pelnenix.qna.api.QnaExternalNavigator;
import com.pelnenix.qna.api.QnaLoadedCallback;
import com.pelnenix.qna.network.di.QnaNetworkModule;
import com.pelnenix.qna.network.alvarex.analytics.QnaApiAnalytics;
import com.pelnenix.utils.id_providers.device.DeviceIdProvider;
import com.google.common.collect.ImmutableSet;
import configs.ConfigProvider;
import cookies.CheggCookieManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import app.cache2.CacheCleaner;
import featurefactories.FafFeatureFactory;
import featurefactories.SearchFeatureFactory;
import featurefactories.UaeFeatureFactory;
import java.util.Set;
import javax.inject.Provider;
import legal.LegalInfoServiceImpl;
import navigation.StudyApplicationNavigator;
import auth.oneauth.OneAuthApiImpl;
import oneauthgraph.OneAuthClient;
import logging.alvarex.AlvaRexTracker;
import onegraphclient.AlvaRexClient;
import app.alvarex.AlvaRexClientConfig;
import onetrust.OneTrustRioEventHandler;
import auth.optinmfa.OptInMfaApiImpl;
import performance.NewRelicPerformance;
import analytics.RecommendationEventTracker;
import navigation4.FragmentCallbacks;
import push.ServerPushConfigurationImpl;
import app.push.registration.RegistrationDependencies;
import app.push.registration.UnregisterDependencies;
import pushstate.SharedPreferencesProvider;
import pushstore.ConfigStore;
import app.bellavan.UnlimitedQuestionFeatureConfiguration;
import app.rateapp.RateAppFeatureApi;
import recents.RecentQuestionsService;
import remoteconfig4.RemoteConfigModule;
import remoteconfig3.RemoteConfigConfiguration;
import rioclient.RioClientCommonFactoryImpl;
import riosdk.RioSDKImpl;
import rio.validation.LocalRioValidator;
import app.screenshots.ScreenshotsRioFactory;
import app.screenshot.ScreenshotSettings;
import app.search.analytics.RioEventTracker;
import searchanalytics.SearchRioEventFactory;
import searchdata.SearchDataCleanerListener;
import app.search.routing.Navigator;
import app.search.routing.SearchRouteHandler;
import app.contentaccess.access.StudyAccessAlvaRexApi;
import app.contentaccess.impl.SubscriptionManagerImpl;
import uae.UaeDataCleanerListener;
import uae.UaeEditorPreferencesImpl;
import app.clickstream.events.UaeRioEventFactory;
import userservice.UserServiceApi;

/**
 * Outer holder for the application-wide dependency component. It has no state of its own. All
 * wiring lives in the nested SingletonCImpl.
 */
public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {

    /**
     * Application-level component. It holds one Provider per binding and the module instances its
     * factory calls need. Private methods below build a fresh object on every call, so only what a
     * Provider hands back can be shared between callers.
     */
    public static final class SingletonCImpl extends PelnenixStudyApp_HiltComponents.SingletonC {
        private Provider<AnalyticsPrivacyService> analyticsPrivacyServiceProvider;
        private Provider<AnalyticsServiceImpl> analyticsServiceImplProvider;
        private Provider<AppLanguagesAnalytics> appLanguagesAnalyticsProvider;
        private Provider<AppLanguagesBadgeConditionManager> appLanguagesBadgeConditionManagerProvider;
        private Provider<AppLanguagesHelper> appLanguagesHelperProvider;
        private Provider<AppScope> appScopeProvider;
        private Provider<AuthTokenProviderImpl> authTokenProviderImplProvider;
        private Provider<InitializationListener> bindNavRoutesLoaderInitProvider;
        private Provider<BranchService> branchServiceProvider;
        private Provider<PelnenixAccountManagerImpl> pelnenixAccountManagerImplProvider;
        private Provider<PelnenixAuthHelper> pelnenixAuthHelperProvider;
        private Provider<PelnenixAuth> pelnenixAuthProvider;
        private Provider<CheggCookieManager> pelnenixCookieManagerProvider;
        /**
         * Provider for the binding typed he.a_2, reached through accessCiceroneProvider.
         */
        private Provider<he.a_2> ciceroneProvider;
        private Provider<FeatureConfiguration> featureConfigurationProvider;
        private Provider<LegalInfoServiceImpl> legalInfoServiceImplProvider;
        private Provider<LocalRioValidator> localRioValidatorProvider;
        private Provider<MainThreadExecutor> mainThreadExecutorProvider;
        private Provider<NewRelicPerformance> newRelicPerformanceProvider;
        private Provider<AlvaRexTracker> alvaRexTrackerProvider;
        private Provider<OneTrustRioEventHandler> oneTrustRioEventHandlerProvider;
        private Provider<PaqSubjectsRepositoryImpl> paqSubjectsRepositoryImplProvider;
        private Provider<PaqUserDataCleaner> paqUserDataCleanerProvider;
        private Provider<ConfigProvider<AnalyticsConfig>> provideAnalyticsConfigProvider;
        private Provider<AppBuildConfig> provideAppBuildConfigProvider;
        private Provider<BaseHttpStack> provideBaseHttpStackProvider;
        private Provider<BookmarksCoroutine> provideBookmarksCoroutine$bookmarks_releaseProvider;
        private Provider<ConnectionData> provideConnectionDataProvider;
        private Provider<ConfigProvider<AccessDetailsConfig>> provideContentAccessConfigProvider;
        private Provider<ConfigData> provideDataConfigProvider;
        private Provider<DeviceIdProvider> provideDeviceIdProvider;
        private Provider<FafFeatureFactory> provideFAFFeatureFactory$impl_releaseProvider;
        private Provider<CameraFeatureConfig> provideImagePickerFeatureConfig$camera_releaseProvider;
        private Provider<NetworkConfig> provideNetworkConfigProvider2;
        private Provider<ConfigProvider<WalkthroughConfig>> provideOnWalkthroughConfigProvider;
        private Provider<OneAuthClientConfig> provideOneAuthClientConfigProvider;
        private Provider<OneAuthClient> provideOneAuthClientProvider;
        private Provider<AlvaRexClientConfig> provideAlvaRexClientConfigProvider;
        private Provider<AlvaRexClient> provideAlvaRexClientProvider;
        private Provider<SearchFeatureFactory> provideSearchFeatureFactory$impl_releaseProvider;
        private Provider<SharedPreferences> provideSharedPreferencesProvider;
        private Provider<UaeFeatureFactory> provideUaeFeatureFactory$impl_releaseProvider;
        private Provider<QnaFeatureFactoryImpl> qnaFeatureFactoryImplProvider;
        private Provider<QnaShareHelperImpl> qnaShareHelperImplProvider;
        private Provider<RecentQuestionsService> recentQuestionsServiceProvider;
        private Provider<RioClientCommonFactoryImpl> rioClientCommonFactoryImplProvider;
        private Provider<RioSDKImpl> rioSDKImplProvider;
        private Provider<SdkUserDataCleanerImpl> sdkUserDataCleanerImplProvider;
        private Provider<SearchDataCleanerListener> searchDataCleanerListenerProvider;
        private Provider<SearchRioEventFactory> searchRioEventFactoryProvider;
        private Provider<ServerPushConfigurationImpl> serverPushConfigurationImplProvider;
        private Provider<StudyApplicationNavigator> studyApplicationNavigatorProvider;
        private Provider<SubscriptionManagerImpl> subscriptionManagerImplProvider;
        private Provider<UaeDataCleanerListener> uaeDataCleanerListenerProvider;
        private Provider<UaeEditorPreferencesImpl> uaeEditorPreferencesImplProvider;
        private Provider<UaeRioEventFactory> uaeRioEventFactoryProvider;
        private Provider<UnlimitedQuestionFeatureConfiguration> unlimitedQuestionFeatureConfigurationProvider;
        private Provider<UserServiceApi> userServiceApiProvider;
        /**
         * Module instances are final and passed as the receiver to the static factory methods. The
         * factory result can depend on module state, so the same module object must be used every
         * time.
         */
        private final RemoteConfigModule remoteConfigModule;
        private final ApplicationContextModule applicationContextModule;
        private final LibrariesModule librariesModule;
        private final StudyModule studyModule;
        private final FeaturesModule featuresModule;
        private final QnaModule qnaModule;
        private final QnaNetworkModule qnaNetworkModule;
        private final QnaDependenciesModule qnaDependenciesModule;
        private final NorbeNoDependenciesModule norbeNoDependenciesModule;
        private final SearchFeatureDependenciesModule searchFeatureDependenciesModule;
        private final AppConfigProvider appConfigProvider;

            private OcrConfiguration ocrConfiguration() {
                // Rebuilt from the camera feature config on every call, with no caching here.
                // Every TextRecognitionConfig therefore sees the config the Provider returns at
                // that moment.
                return TextRecognitionModule_ProvideOcrConfig$camera_releaseFactory.provideOcrConfig$camera_release(provideImagePickerFeatureConfig$camera_releaseProvider.get());
            }

            private OneAuthApiImpl oneAuthApiImpl() {
                // A new OneAuthApiImpl is made on each call. Only the objects pulled from the
                // Providers can be shared with other consumers.
                return new OneAuthApiImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideOneAuthClientProvider.get(), provideDeviceIdProvider.get(), provideNetworkConfigProvider2.get(), provideConnectionDataProvider.get(), alvaRexTrackerProvider.get(), pelnenixAccountManagerImplProvider.get());
            }

            private OptInMfaApiImpl optInMfaApiImpl() {
                // Takes the same OneAuth client and account manager Providers as oneAuthApiImpl(),
                // plus the token provider. Both APIs see the same instances only if those
                // Providers return one instance per component.
                return new OptInMfaApiImpl(provideOneAuthClientProvider.get(), provideNetworkConfigProvider2.get(), pelnenixAccountManagerImplProvider.get(), authTokenProviderImplProvider.get());
            }

            private OptimizelyRioEventFactory optimizelyRioEventFactory() {
                return StudyModule_ProvideOptimizelyRioEventFactoryFactory.provideOptimizelyRioEventFactory(studyModule, rioClientCommonFactoryImplProvider.get());
            }

            /**
             * The static access methods let code outside this class read private fields without
             * reflection. Most return the Provider itself, not an instance, so the caller decides
             * when, and how often, to call get(). The raw Provider type means the caller must cast
             * to the element type it expects.
             */
            public static AppConfigProvider accessAppConfigProvider(SingletonCImpl impl) {
                return impl.appConfigProvider;
            }

            public static Provider accessPelnenixAuthHelperProvider(SingletonCImpl impl) {
                return impl.pelnenixAuthHelperProvider;
            }

            public static Provider accessLegalInfoServiceImplProvider(SingletonCImpl impl) {
                return impl.legalInfoServiceImplProvider;
            }

            public static Provider accessProvideAnalyticsConfigProvider(SingletonCImpl impl) {
                return impl.provideAnalyticsConfigProvider;
            }

            public static Provider accessProvideOnWalkthroughConfigProvider(SingletonCImpl impl) {
                return impl.provideOnWalkthroughConfigProvider;
            }

            public static Provider accessQnaFeatureFactoryImplProvider(SingletonCImpl impl) {
                return impl.qnaFeatureFactoryImplProvider;
            }

            public static Provider accessUaeEditorPreferencesImplProvider(SingletonCImpl impl) {
                return impl.uaeEditorPreferencesImplProvider;
            }

            private PaqWidgetAnalytics paqWidgetAnalytics() {
                return new PaqWidgetAnalytics(rioClientCommonFactoryImplProvider.get(), rioSDKImplProvider.get());
            }

            /**
             * The constructor arguments are rioSDK, rio factory, analytics. This order differs
             * from norbeNoAnalytics(), so any reordering must follow each constructor's own
             * signature, not a shared pattern.
             */
            private CaptchaDependencies evreRenAnalytics() {
                return new CaptchaDependencies(rioSDKImplProvider.get(), rioClientCommonFactoryImplProvider.get(), analyticsServiceImplProvider.get());
            }

            private RecommendationEventTracker norbeNoAnalytics() {
                // The argument order here is analytics, rio factory, rioSDK. It is the reverse of
                // the CaptchaDependencies order above.
                return new RecommendationEventTracker(analyticsServiceImplProvider.get(), rioClientCommonFactoryImplProvider.get(), rioSDKImplProvider.get());
            }

            private FragmentCallbacks norbeNoExternalNavigator() {
                return NorbeNoDependenciesModule_GetNorbeNoExternalNavigatorFactory.getNorbeNoExternalNavigator(norbeNoDependenciesModule, studyApplicationNavigatorProvider.get());
            }

            private Set<InitializationListener> provideAnalyticsInitializers() {
                // The set comes from the Kotlin object AnalyticsModule. Its contents depend only
                // on the privacy service and the Branch service passed in.
                Set<InitializationListener> set = AnalyticsModule.INSTANCE.provideAnalyticsServices(analyticsPrivacyServiceProvider.get(), branchServiceProvider.get());
                // A null result fails here with a NullPointerException. Without this check,
                // setOfInitializable() would fail later, inside addAll, with a less direct error.
                Preconditions.checkNotNullFromProvides(set);
                return set;
            }

            public static Provider accessAppLanguagesAnalyticsProvider(SingletonCImpl impl) {
                return impl.appLanguagesAnalyticsProvider;
            }

            public static Provider accessPelnenixAuthProvider(SingletonCImpl impl) {
                return impl.pelnenixAuthProvider;
            }

            public static LibrariesModule accessLibrariesModule(SingletonCImpl impl) {
                return impl.librariesModule;
            }

            public static Provider accessProvideAppBuildConfigProvider(SingletonCImpl impl) {
                return impl.provideAppBuildConfigProvider;
            }

            public static Provider accessProvideOneAuthClientConfigProvider(SingletonCImpl impl) {
                return impl.provideOneAuthClientConfigProvider;
            }

            public static QnaModule accessQnaModule(SingletonCImpl impl) {
                return impl.qnaModule;
            }

            public static Provider accessUaeRioEventFactoryProvider(SingletonCImpl impl) {
                return impl.uaeRioEventFactoryProvider;
            }

            private QNACoroutine qNACoroutine() {
                // The QNA coroutine context is derived from the application scope. Work launched
                // through it shares that scope's lifetime.
                return QnaModule_ProvideQNACoroutine$impl_releaseFactory.provideQNACoroutine$impl_release(qnaModule, appScopeProvider.get());
            }

            private QnaApiAnalytics qnaApiAnalytics() {
                return new QnaApiAnalytics(analyticsServiceImplProvider.get());
            }

            private QnaDeepLinkProvider qnaDeepLinkProvider() {
                return QnaDependenciesModule_GetQnaDeepLinkProviderFactory.getQnaDeepLinkProvider(qnaDependenciesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            }

            private QnaExternalNavigator qnaExternalNavigator() {
                return QnaDependenciesModule_GetQnaExternalNavigatorFactory.getQnaExternalNavigator(qnaDependenciesModule, studyApplicationNavigatorProvider.get(), provideContentAccessConfigProvider.get());
            }

            private QnaLoadedCallback qnaLoadedCallback() {
                return QnaDependenciesModule_GetRecentQNACallbackFactory.getRecentQNACallback(qnaDependenciesModule, recentQuestionsServiceProvider.get());
            }

            public static Provider accessAppLanguagesBadgeConditionManagerProvider(SingletonCImpl impl) {
                return impl.appLanguagesBadgeConditionManagerProvider;
            }

            public static Provider accessPelnenixCookieManagerProvider(SingletonCImpl impl) {
                return impl.pelnenixCookieManagerProvider;
            }

            public static Provider accessLocalRioValidatorProvider(SingletonCImpl impl) {
                return impl.localRioValidatorProvider;
            }

            public static Provider accessProvideBaseHttpStackProvider(SingletonCImpl impl) {
                return impl.provideBaseHttpStackProvider;
            }

            public static Provider accessProvideAlvaRexClientConfigProvider(SingletonCImpl impl) {
                return impl.provideAlvaRexClientConfigProvider;
            }

            public static QnaNetworkModule accessQnaNetworkModule(SingletonCImpl impl) {
                return impl.qnaNetworkModule;
            }

            public static Provider accessUnlimitedQuestionFeatureConfigurationProvider(SingletonCImpl impl) {
                return impl.unlimitedQuestionFeatureConfigurationProvider;
            }

            private RateAppFeatureApi rateAppFeatureApi() {
                return FeaturesModule_ProvideRateAppFeatureApiFactory.provideRateAppFeatureApi(featuresModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            }

            private RegistrationDependencies registerWithServers() {
                // Each call builds a new SharedPreferencesProvider and ConfigStore through
                // state(). Registration and unregistration never hold the same store object,
                // though both read the same underlying config Provider.
                return new RegistrationDependencies(serverPushConfigurationImplProvider.get(), state());
            }

            private RemoteConfigConfiguration remoteConfigLibraryConfiguration() {
                RemoteConfigConfiguration configuration = remoteConfigModule.provideConfiguration(namedString());
                // A null configuration from provideConfiguration fails here at build time, not on
                // first use.
                Preconditions.checkNotNullFromProvides(configuration);
                return configuration;
            }

            public static Provider accessAppLanguagesHelperProvider(SingletonCImpl impl) {
                return impl.appLanguagesHelperProvider;
            }

            public static Provider accessCiceroneProvider(SingletonCImpl impl) {
                return impl.ciceroneProvider;
            }

            public static Provider accessMainThreadExecutorProvider(SingletonCImpl impl) {
                return impl.mainThreadExecutorProvider;
            }

            public static Provider accessProvideBookmarksCoroutineProvider(SingletonCImpl impl) {
                return impl.provideBookmarksCoroutine$bookmarks_releaseProvider;
            }

            public static Provider accessProvideAlvaRexClientProvider(SingletonCImpl impl) {
                return impl.provideAlvaRexClientProvider;
            }

            public static Provider accessQnaShareHelperImplProvider(SingletonCImpl impl) {
                return impl.qnaShareHelperImplProvider;
            }

            public static Provider accessUserServiceApiProvider(SingletonCImpl impl) {
                return impl.userServiceApiProvider;
            }

            private ScreenshotSettings screenshotPreferences() {
                return new ScreenshotSettings(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideSharedPreferencesProvider.get(), provideAppBuildConfigProvider.get(), featureConfigurationProvider.get(), subscriptionManagerImplProvider.get());
            }

            private ScreenshotsRioFactory screenshotsRioFactory() {
                return new ScreenshotsRioFactory(rioClientCommonFactoryImplProvider.get());
            }

            private RioEventTracker searchApiAnalyticsHandler() {
                return new RioEventTracker(searchRioEventFactoryProvider.get(), analyticsServiceImplProvider.get(), rioSDKImplProvider.get());
            }

            private Navigator searchExternalNavigator() {
                return SearchFeatureDependenciesModule_ProvideExternalNavigatorFactory.provideExternalNavigator(searchFeatureDependenciesModule, studyApplicationNavigatorProvider.get(), provideDataConfigProvider.get());
            }

            private SearchRouteHandler searchRouteHandler() {
                // The three feature factories go in search, FAF, UAE order, matching the
                // SearchRouteHandler constructor.
                return new SearchRouteHandler(provideSearchFeatureFactory$impl_releaseProvider.get(), provideFAFFeatureFactory$impl_releaseProvider.get(), provideUaeFeatureFactory$impl_releaseProvider.get());
            }

            private Set<InitializationListener> setOfInitializable() {
                // The order of additions sets the iteration order, because ImmutableSet keeps
                // insertion order. Analytics initializers come first, then the auth, Braze and
                // second auth sets, then the four single listeners. The expected size of 8 is only
                // a sizing hint. The bulk sets can hold any number of entries, and the result may
                // be larger. An element equal to one already added is dropped, so a listener
                // contributed by two sources runs once. A null from any source throws, which
                // aborts building the whole set.
                return ImmutableSet.<InitializationListener>builderWithExpectedSize(8).addAll(provideAnalyticsInitializers()).addAll(bindAuthInitializers()).addAll(bindBrazeInitializers()).addAll(bindAuthInitializers2()).add(bindNavRoutesLoaderInitProvider.get()).add(oneTrustRioEventHandlerProvider.get()).add(newRelicPerformanceProvider.get()).add(paqSubjectsRepositoryImplProvider.get()).build();
            }

            private Set<CacheCleaner> setOfOnUserDataCleanListener() {
                // ImmutableSet.of rejects null elements and collapses equal ones. If two Providers
                // return the same cleaner, it appears once. The set lists four cleaners, in SDK,
                // search, UAE, PaQ order.
                return ImmutableSet.<CacheCleaner>of(sdkUserDataCleanerImplProvider.get(), searchDataCleanerListenerProvider.get(), uaeDataCleanerListenerProvider.get(), paqUserDataCleanerProvider.get());
            }

            private SightAlvaRexApi sightAlvaRexApi() {
                // The Sight API wraps the shared AlvaRex client. A new wrapper is made per call,
                // while the client comes from its Provider.
                return TextRecognitionModule_ProvideSightAlvaRexApi$camera_releaseFactory.provideSightAlvaRexApi$camera_release(provideAlvaRexClientProvider.get());
            }

            private SigninAnalytics signinAnalytics() {
                // The analytics service, account manager, RIO SDK and OneTrust SDK come from
                // Providers. The auth RIO event factory comes from a direct call, so it is not
                // taken from a Provider here.
                return new SigninAnalytics(analyticsServiceImplProvider.get(), pelnenixAccountManagerImplProvider.get(), authRioEventFactory(), rioSDKImplProvider.get(), oneTrustSDKImplProvider.get());
            }

            private SharedPreferencesProvider state() {
                // Wraps a fresh ConfigStore each time, so every SharedPreferencesProvider made
                // here owns its own store object.
                return new SharedPreferencesProvider(store());
            }

            private ConfigStore store() {
                // The foundation config is read from its Provider on each call, along with the
                // application context.
                return new ConfigStore(provideFoundationConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            }

            private StudyAccessAlvaRexApi studyAccessAlvaRexAPI() {
                return new StudyAccessAlvaRexApi(provideAlvaRexClientProvider.get(), provideConnectionDataProvider.get());
            }

            public static Provider accessAppLifeCycleProvider(SingletonCImpl impl) {
                return impl.appLifeCycleProvider;
            }

            public static ConfigModule accessConfigModule(SingletonCImpl impl) {
                return impl.configModule;
            }

            public static Provider accessMfaCellAnalyticsManagerProvider(SingletonCImpl impl) {
                return impl.mfaCellAnalyticsManagerProvider;
            }

            public static Provider accessProvideBookmarksFeatureAPIProvider(SingletonCImpl impl) {
                return impl.provideBookmarksFeatureAPIProvider;
            }

            public static Provider accessProvidePerformanceConfigProvider(SingletonCImpl impl) {
                return impl.providePerformanceConfigProvider;
            }

            public static Provider accessQuestionAndAnswersRepoProvider(SingletonCImpl impl) {
                return impl.questionAndAnswersRepoProvider;
            }

            public static Provider accessViewedSearchPreferencesProvider(SingletonCImpl impl) {
                return impl.viewedSearchPreferencesProvider;
            }

            private TextRecognitionAnalyticsHandler textRecognitionAnalyticsHandler() {
                return new TextRecognitionAnalyticsHandler(analyticsServiceImplProvider.get());
            }

            private TextRecognitionConfig textRecognitionConfig() {
                // Combines the shared preferences with an OCR configuration rebuilt by
                // ocrConfiguration() on every call.
                return new TextRecognitionConfig(provideSharedPreferencesProvider.get(), ocrConfiguration());
            }

            private TextRecognitionLocalProcessor textRecognitionLocalProcessor() {
                // Gets its own TextRecognitionAnalyticsHandler instance, separate from the one the
                // remote processor gets.
                return new TextRecognitionLocalProcessor(textRecognitionAnalyticsHandler());
            }

            private TextRecognitionManager textRecognitionManager() {
                // Builds the whole text-recognition graph anew on each call. The local and remote
                // processors each receive a separately created analytics handler, so they never
                // share one instance. Any state kept in a handler is split between the two paths.
                return new TextRecognitionManager(textRecognitionConfig(), textRecognitionLocalProcessor(), textRecognitionRemoteProcessor(), mediaApiInteractor());
            }

            private TextRecognitionRemoteProcessor textRecognitionRemoteProcessor() {
                // The remote processor uses a new Sight API wrapper plus the connection data
                // Provider, so connectivity comes from whatever that Provider returns.
                return new TextRecognitionRemoteProcessor(textRecognitionAnalyticsHandler(), sightAlvaRexApi(), provideConnectionDataProvider.get());
            }

            public static AppModule accessAppModule(SingletonCImpl impl) {
                return impl.appModule;
            }

            public static Provider accessContentAccessAnalyticsProvider(SingletonCImpl impl) {
                return impl.contentAccessAnalyticsProvider;
            }

            public static Provider accessMfaCellRepoImplProvider(SingletonCImpl impl) {
                return impl.mfaCellRepoImplProvider;
            }

            public static Provider accessProvideBrazeAPIProvider(SingletonCImpl impl) {
                return impl.provideBrazeAPIProvider;
            }

            public static Provider accessProvidePerformanceConfigProvider2(SingletonCImpl impl) {
                return impl.providePerformanceConfigProvider2;
            }

            public static Provider accessSelmeViaAnalyticsHandlerProvider(SingletonCImpl impl) {
                return impl.selmeViaAnalyticsHandlerProvider;
            }

            public static Provider accessViewedSearchRepoImplProvider(SingletonCImpl impl) {
                return impl.viewedSearchRepoImplProvider;
            }

            private UnregisterDependencies unregisterWithServers() {
                // Mirrors registerWithServers(). The push configuration comes from the same
                // Provider, but the state() and store() chain is rebuilt, so no store object is
                // shared with registration.
                return new UnregisterDependencies(serverPushConfigurationImplProvider.get(), state());
            }

            public static Provider accessAppScopeProvider(SingletonCImpl impl) {
                return impl.appScopeProvider;
            }

            public static Provider accessContentAccessRioEventFactoryProvider(SingletonCImpl impl) {
                return impl.contentAccessRioEventFactoryProvider;
            }

            public static Provider accessMfaSupportInterceptorFactoryImplProvider(SingletonCImpl impl) {
                return impl.mfaSupportInterceptorFactoryImplProvider;
            }
    }
}
