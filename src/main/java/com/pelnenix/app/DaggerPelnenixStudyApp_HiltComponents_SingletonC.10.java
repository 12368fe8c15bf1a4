package com.pelnenix.app;

import analyticsimpl.AnalyticsTrackerImpl;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import com.pelnenix.auth.api.AuthServices;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.auth.impl.AuthServicesImpl;
import com.pelnenix.auth.impl.AuthStateNotifierImpl;
import com.pelnenix.auth.impl.AuthTokenProviderImpl;
import com.pelnenix.auth.impl.PelnenixAuthManager;
import com.pelnenix.auth.impl.HooksManagerImpl;
import com.pelnenix.auth.impl.SessionCookieSyncer;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.braze.pushnotifications.registration.PushServerRegistrationWorker;
import com.pelnenix.config.NetworkConfig;
import com.pelnenix.core.privacy.api.PrivacyFeatureConfig;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.core.rio.impl.event_dispatching.ScheduledBatchWorker;
import com.pelnenix.core.rio.impl.persistence.LoggedEventsDatabase;
import com.pelnenix.di.AppModule_ProvideAppBuildConfigFactory;
import com.pelnenix.di.AppModule_ProvideDeviceIdProviderFactory;
import com.pelnenix.di.AppModule_ProvideSharedPreferencesFactory;
import com.pelnenix.di.FeaturesModule_ProvideComponentPreLoaderFactory;
import com.pelnenix.di.LibrariesModule_ProvideAnalyticsConfigFactory;
import com.pelnenix.di.LibrariesModule_ProvideEvreRenConfigFactory;
import com.pelnenix.di.LibrariesModule_ProvideRenteRaFactory;
import com.pelnenix.di.QNACoroutine;
import com.pelnenix.di.QnaModule_ProvideGson$impl_releaseFactory;
import com.pelnenix.di.QnaModule_ProvideQnaApiFactory;
import com.pelnenix.di.StudyModule_ProvideIAPAnalyticsListenerFactory;
import com.pelnenix.di.features.PrivacyDependenciesModule_GetConfigProviderFactory;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.featureconfiguration.SharedFeatureConfiguration;
import com.pelnenix.featureconfiguration.di.FeatureConfigurationModule_ProvideExperimentsFactory;
import com.pelnenix.iap.api.network.IAPApi;
import com.pelnenix.iap.impl.IAPLibraryCallbacks;
import com.pelnenix.iap.impl.IAPResultNotifier;
import com.pelnenix.iap.impl.analytics.IAPRioEventFactory;
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics;
import com.pelnenix.iap.impl.api.IAPApiImpl;
import com.pelnenix.iap.impl.di.IAPModule_ProvidePelnenixIAPFactory;
import com.pelnenix.iap.impl.di.IAPModule_ProvideIAPLibraryCallbackFactory;
import com.pelnenix.iap.impl.di.IAPModule_ProvideIAPPurchaseResultNotifierFactory;
import com.pelnenix.network.auth.AuthTokenProvider;
import com.pelnenix.network.connection_status.ConnectionData;
import com.pelnenix.network.di.NetworkModule_ProvideConnectionDataFactory;
import com.pelnenix.network.model.PelnenixApiHeaderParams;
import com.pelnenix.network.model.PelnenixOkHttpParams;
import com.pelnenix.network.model.TokensProvider;
import com.pelnenix.oneauthclient.OneAuthClientConfig;
import com.pelnenix.paq.analytics.PaqAnalytics;
import com.pelnenix.paq.network.PaqAPI;
import com.pelnenix.paq.repo.PaqSubjectsRepositoryImpl;
import com.pelnenix.evreren.EvreRenConfig;
import com.pelnenix.qna.QnaFeatureFactoryImpl;
import com.pelnenix.qna.api.MyQuestionsRepository;
import com.pelnenix.qna.api.PaqSubjectsRepository;
import com.pelnenix.qna.api.QnaAPI;
import com.pelnenix.qna.api.QnaCardFactory;
import com.pelnenix.qna.api.QnaFeatureFactory;
import com.pelnenix.qna.api.SelmeViaRepository;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalytics;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalyticsImpl;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityDialogFactory;
import com.pelnenix.utils.id_providers.device.DeviceIdProvider;
import com.google.gson.Gson;

import dagger.Lazy;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {

    /**
     * The application-wide Hilt component, one per Application. It owns the providers that the
     * cases below read from.
     */
    public static final class SingletonCImpl extends PelnenixStudyApp_HiltComponents.SingletonC {
        private Provider<remoteconfigapi.ConfigProvider<PrivacyFeatureConfig>> getConfigProvider;
        private Provider<DeviceIdProvider> provideDeviceIdProvider;
        /**
         * This self reference lets the nested SwitchingProvider and the static accessors receive
         * the component explicitly.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * A single Provider class that serves many bindings, selected by id. One instance is made
         * per binding, and its get() dispatches on that id.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Both fields are final, so each SwitchingProvider stays bound to one component and
             * one id for its whole life.
             */
            private final SingletonCImpl singletonCImpl;
            private final int id;

            /**
             * Builds the object for this provider's id. Each case gets its dependencies from the
             * component's own providers, so the first get() of a dependency may build it, and
             * everything it needs, right here. Later get() calls return whatever that provider's
             * scoping allows. The unchecked (T) casts are only right while each id stays paired
             * with the provider field that expects that type. If a case is renumbered without its
             * provider, objects of the wrong type are handed out, and the failure shows up as a
             * ClassCastException at the caller, not here.
             */
            private T get0() {
                switch (id) {
                    case 0:
                        // Case 0 returns an assisted factory, not a worker. Context and
                        // WorkerParameters come from whoever calls create(); everything else comes
                        // from this component.
                        return (T) new pushregistration.PushServerRegistrationWorker_AssistedFactory() {
                            @Override
                            public PushServerRegistrationWorker create(Context context, WorkerParameters parameters) {
                                // The component's dependencies are looked up on every create()
                                // call, not when the factory is built. Each worker gets what the
                                // providers return at that moment. The anonymous class is not a
                                // SwitchingProvider itself, so it reaches the component through
                                // the enclosing instance, SwitchingProvider.this.
                                return new PushServerRegistrationWorker(context, parameters,
                                        SingletonCImpl.getRegisterWithServers(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                                        SingletonCImpl.getUnregisterWithServers(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                                        (Foundation) SingletonCImpl.foundationProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this))
                                        .get(), SingletonCImpl.getUserServiceApi(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)));
                            }
                        };
                    case 1:
                        {
                            Foundation foundation = (Foundation) SingletonCImpl.foundationProvider(singletonCImpl).get();
                            return (T) new config.remote.RemoteConfigImpl(foundation);
                        }
                    case 2:
                        {
                            // The Foundation is derived from the RemoteConfigLibrary. Its first
                            // get() may first build that library through the library's own
                            // provider.
                            Foundation foundation = SingletonCImpl.remoteConfigModule(singletonCImpl)
                                    .provideFoundation((remoteconfiglib.RemoteConfigLibrary) SingletonCImpl.remoteConfigLibraryProvider(singletonCImpl).get());
                            // A module result is passed through checkNotNull before it is cast and
                            // returned. Every case below that calls a module instance directly
                            // follows this pattern. Cases that use a static *_Factory helper, or
                            // call a constructor, return without this check here.
                            diutil.NonNullChecker.checkNotNull(foundation);
                            return (T) foundation;
                        }
                    case 3:
                        {
                            // The remote config library is built from the configured defaults, the
                            // app-wide AppCoroutineScope and the application Context. Getting the
                            // scope may build it on the spot.
                            remoteconfiglib.RemoteConfigLibrary remoteConfig = SingletonCImpl.remoteConfigModule(singletonCImpl)
                                    .provideRemoteConfigLibrary(SingletonCImpl.remoteConfigDefaults(singletonCImpl),
                                    (app.config3.AppCoroutineScope) SingletonCImpl.appCoroutineScopeProvider(singletonCImpl).get(),
                                    appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
                            diutil.NonNullChecker.checkNotNull(remoteConfig);
                            return (T) remoteConfig;
                        }
                    case 4:
                        {
                            appcore.AppBuildConfig buildConfig = (appcore.AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
                            return (T) new app.config3.AppEnvironmentManager(buildConfig);
                        }
                    case 5:
                        return (T) AppModule_ProvideAppBuildConfigFactory.provideAppBuildConfig(SingletonCImpl.appModule(singletonCImpl));
                    case 6:
                        // A plain new AppCoroutineScope is made each time this case runs.
                        // Consumers share one scope only if appCoroutineScopeProvider is scoped.
                        return (T) new app.config3.AppCoroutineScope();
                    case 7:
                        // Like case 0, this is a factory. The Context and WorkerParameters for
                        // each ScheduledBatchWorker come from the caller of create().
                        return (T) new eventdispatch.ScheduledBatchWorker_ScheduledBatchWorkerProvider() {
                            @Override
                            public ScheduledBatchWorker create(Context context, WorkerParameters parameters) {
                                // RioPreferences and BatchSender are fetched on each create().
                                // Workers share them only as far as their providers are scoped.
                                return new ScheduledBatchWorker(context, parameters,
                                        (app.rio.persistence.RioPreferences) SingletonCImpl.rioPreferencesProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(),
                                        (eventdispatch.BatchSender) SingletonCImpl.batchSenderProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get());
                            }
                        };
                    case 8:
                        {
                            Context context = appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            remoteconfigapi.ConfigProvider renteRa = (remoteconfigapi.ConfigProvider) SingletonCImpl.renteRaProvider(singletonCImpl).get();
                            return (T) new app.rio.persistence.RioPreferences(context, renteRa);
                        }
                    case 9:
                        // The rio config is read from the RemoteConfigLibrary through
                        // LibrariesModule. The analytics config in case 42 and the EvreRen
                        // config source in case 81 follow the same pattern.
                        return (T) LibrariesModule_ProvideRenteRaFactory.provideRenteRa(SingletonCImpl.librariesModule(singletonCImpl),
                                (remoteconfiglib.RemoteConfigLibrary) SingletonCImpl.remoteConfigLibraryProvider(singletonCImpl).get());
                    case 10:
                        {
                            // BatchSender shares RioPreferences with the batch worker factory in
                            // case 7, and takes the same OkHttp params as the HTTP client.
                            app.rio.persistence.RioPreferences rioPreferences = (app.rio.persistence.RioPreferences) SingletonCImpl.rioPreferencesProvider(singletonCImpl).get();
                            PelnenixOkHttpParams params = (PelnenixOkHttpParams) SingletonCImpl.pelnenixOkHttpParamsProvider(singletonCImpl).get();
                            return (T) new eventdispatch.BatchSender(rioPreferences, params);
                        }
                    case 11:
                        {
                            // PelnenixOkHttpParams depends on the API header params, the HTTP cache
                            // and ConnectionData. Its first get() may build all three, and the
                            // header params in turn read the auth manager and the session id
                            // provider.
                            PelnenixOkHttpParams params = SingletonCImpl.networkClientModule(singletonCImpl)
                                    .providePelnenixOkHttpParams((PelnenixApiHeaderParams) SingletonCImpl.pelnenixApiHeaderParamsProvider(singletonCImpl).get(),
                                    (httpclient.HttpCache) SingletonCImpl.httpCacheProvider(singletonCImpl).get(),
                                    (ConnectionData) SingletonCImpl.connectionDataProvider(singletonCImpl).get());
                            diutil.NonNullChecker.checkNotNull(params);
                            return (T) params;
                        }
                    case 12:
                        {
                            // pelnenixAuthManagerProvider is read twice below and cast once to
                            // TokensProvider and once to UserService. The same provider is cast to
                            // PelnenixAuthManager in other cases of this switch. Whatever it returns
                            // has to satisfy all three types.
                            PelnenixApiHeaderParams params = SingletonCImpl.networkClientModule(singletonCImpl)
                                    .providePelnenixApiHeaderParams(appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                    (appcore.AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get(),
                                    (TokensProvider) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get(),
                                    (UserService) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get(),
                                    (com.pelnenix.analytics.api.SessionIdProvider) SingletonCImpl.sessionIdProviderProvider(singletonCImpl).get());
                            diutil.NonNullChecker.checkNotNull(params);
                            return (T) params;
                        }
                    case 13:
                        {
                            // PelnenixAuthManager takes nine arguments, and two of them have the same
                            // AppStorage type. The compiler will not catch those two being
                            // swapped, so the argument order must follow the constructor exactly.
                            Foundation foundation = (Foundation) SingletonCImpl.foundationProvider(singletonCImpl).get();
                            storage.AppStorage appStorage = (storage.AppStorage) SingletonCImpl.appStorageProvider(singletonCImpl).get();
                            // appStorageProvider is asked twice, once for each AppStorage
                            // parameter of PelnenixAuthManager. The two arguments are one object only
                            // if that provider is scoped; otherwise each get() runs the storage
                            // module again.
                            storage.AppStorage secondAppStorage = (storage.AppStorage) SingletonCImpl.appStorageProvider(singletonCImpl).get();
                            authconfig.AuthConfigStore authConfigStore = (authconfig.AuthConfigStore) SingletonCImpl.authConfigStoreProvider(singletonCImpl).get();
                            authprivacy.AuthPrivacyHelper authPrivacyHelper = (authprivacy.AuthPrivacyHelper) SingletonCImpl.authPrivacyHelperProvider(singletonCImpl).get();
                            auth.account.AccountStore accountStore = (auth.account.AccountStore) SingletonCImpl.accountStoreProvider(singletonCImpl).get();
                            appcore.AppBuildConfig buildConfig = (appcore.AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
                            authprivacy.AuthFlowState authFlowState = (authprivacy.AuthFlowState) SingletonCImpl.authFlowStateProvider(singletonCImpl).get();
                            Context context = appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            return (T) new PelnenixAuthManager(foundation, appStorage, secondAppStorage, authConfigStore, authPrivacyHelper,
                                    accountStore, buildConfig, authFlowState, context);
                        }
                    case 14:
                        {
                            storage.AppStorage appStorage = SingletonCImpl.storageModule(singletonCImpl)
                                    .provideAppStorage(appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                    (Foundation) SingletonCImpl.foundationProvider(singletonCImpl).get());
                            diutil.NonNullChecker.checkNotNull(appStorage);
                            return (T) appStorage;
                        }
                    case 15:
                        {
                            Context context = appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            Foundation foundation = (Foundation) SingletonCImpl.foundationProvider(singletonCImpl).get();
                            return (T) new authconfig.AuthConfigStore(context, foundation);
                        }
                    case 16:
                        {
                            ralleto.RalleToManager ralleToManager = (ralleto.RalleToManager) SingletonCImpl.ralleToManagerProvider(singletonCImpl).get();
                            return (T) new authprivacy.AuthPrivacyHelper(ralleToManager);
                        }
                    case 17:
                        {
                            // The consent SDK receives the privacy config, the preference store
                            // and the app scope. The preference store in case 19 reads the shared
                            // preferences and the build config.
                            Context context = appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            remoteconfigapi.ConfigProvider privacyConfig = (remoteconfigapi.ConfigProvider) SingletonCImpl.privacyConfigProvider(singletonCImpl).get();
                            app.privacy.consent.PrivacyPreferenceStore preferenceStore = (app.privacy.consent.PrivacyPreferenceStore) SingletonCImpl.privacyPreferenceStoreProvider(singletonCImpl).get();
                            app.config3.AppCoroutineScope scope = (app.config3.AppCoroutineScope) SingletonCImpl.appCoroutineScopeProvider(singletonCImpl).get();
                            return (T) new app.privacy.consent.OneTrustSdkImpl(context, privacyConfig, preferenceStore, scope);
                        }
                    case 18:
                        return (T) PrivacyDependenciesModule_GetConfigProviderFactory.getConfigProvider(SingletonCImpl.privacyDependenciesModule(singletonCImpl),
                                (remoteconfiglib.RemoteConfigLibrary) SingletonCImpl.remoteConfigLibraryProvider(singletonCImpl).get());
                    case 19:
                        {
                            Context context = appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            SharedPreferences preferences = (SharedPreferences) SingletonCImpl.sharedPreferencesProvider(singletonCImpl).get();
                            appcore.AppBuildConfig buildConfig = (appcore.AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
                            return (T) new app.privacy.consent.PrivacyPreferenceStore(context, preferences, buildConfig);
                        }
                    case 20:
                        return (T) AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(SingletonCImpl.appModule(singletonCImpl),
                                appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 21:
                        {
                            // The AccountManager comes from a component method, not a provider.
                            // The same call supplies it to AuthTokenProviderImpl in case 31.
                            AccountManager manager = SingletonCImpl.accountManager(singletonCImpl);
                            Foundation foundation = (Foundation) SingletonCImpl.foundationProvider(singletonCImpl).get();
                            appcore.AppBuildConfig buildConfig = (appcore.AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
                            Context context = appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            return (T) new auth.account.AccountStore(manager, foundation, buildConfig, context);
                        }
                    case 22:
                        // Plain constructors like this one take no dependencies. Whether callers
                        // share the result depends only on the provider that wraps this id.
                        return (T) new authprivacy.AuthFlowState();
                    case 23:
                        {
                            // AnalyticsModule is a Kotlin object and is called through its
                            // INSTANCE. The session id provider it returns is still null-checked.
                            com.pelnenix.analytics.api.SessionIdProvider sessionIdProvider = app.analytics.di.AnalyticsModule.INSTANCE.provideSessionIdProvider();
                            diutil.NonNullChecker.checkNotNull(sessionIdProvider);
                            return (T) sessionIdProvider;
                        }
                    case 24:
                        {
                            httpclient.HttpCache cache = SingletonCImpl.networkClientModule(singletonCImpl)
                                    .provideHttpCache(appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
                            diutil.NonNullChecker.checkNotNull(cache);
                            return (T) cache;
                        }
                    case 25:
                        return (T) NetworkModule_ProvideConnectionDataFactory.provideConnectionData(SingletonCImpl.networkModule(singletonCImpl),
                                appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
                    case 26:
                        {
                            // The Application is null-checked before AppLifeCycle receives it.
                            // Context from provideContext is passed on without that check.
                            Application application = SingletonCImpl.applicationContextModule(singletonCImpl).provideApplication();
                            diutil.NonNullChecker.checkNotNull(application);
                            return (T) new app.config3.AppLifeCycle(application);
                        }
                    case 27:
                        {
                            UserService service = (UserService) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get();
                            app.contentaccess.access.AccessDetailsService accessDetailsService = (app.contentaccess.access.AccessDetailsService) SingletonCImpl.accessDetailsServiceProvider(singletonCImpl).get();
                            authutil.AuthEventBus authEventBus = (authutil.AuthEventBus) SingletonCImpl.authEventBusProvider(singletonCImpl).get();
                            app.config3.AppLifeCycle appLifeCycle = (app.config3.AppLifeCycle) SingletonCImpl.appLifeCycleProvider(singletonCImpl).get();
                            com.pelnenix.analytics.api.AnalyticsService analyticsService = (com.pelnenix.analytics.api.AnalyticsService) SingletonCImpl.analyticsServiceProvider(singletonCImpl)
                                    .get();
                            coroutines.CoroutineWrapper coroutineWrapper = (coroutines.CoroutineWrapper) SingletonCImpl.coroutineWrapperProvider(singletonCImpl).get();
                            // SubscriptionManagerImpl depends on AccessDetailsService, which case
                            // 28 builds from the study access AlvaRex API, the access preferences
                            // and the coroutine wrapper.
                            return (T) new app.contentaccess.impl.SubscriptionManagerImpl(service, accessDetailsService, authEventBus, appLifeCycle,
                                    analyticsService, coroutineWrapper);
                        }
                    case 28:
                        {
                            app.contentaccess.access.StudyAccessAlvaRexApi alvaRexApi = SingletonCImpl.studyAccessAlvaRexApi(singletonCImpl);
                            app.contentaccess.access.StudyAccessPreferences accessPreferences = (app.contentaccess.access.StudyAccessPreferences) SingletonCImpl.studyAccessPreferencesProvider(singletonCImpl).get();
                            coroutines.CoroutineWrapper coroutineWrapper = (coroutines.CoroutineWrapper) SingletonCImpl.coroutineWrapperProvider(singletonCImpl).get();
                            return (T) new app.contentaccess.access.AccessDetailsService(alvaRexApi, accessPreferences, coroutineWrapper);
                        }
                    case 29:
                        {
                            // The AlvaRex client and the OneAuth client in case 36 both take the
                            // HttpClient and the AlvaRexMonitoringInterceptor from the same
                            // providers. They share those instances only as far as the providers
                            // are scoped.
                            graphql.AlvaRexClient alvaRexClient = SingletonCImpl.alvaRexClientModule(singletonCImpl)
                                    .provideAlvaRexClient(appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                    (httpclient.HttpClient) SingletonCImpl.httpClientProvider(singletonCImpl).get(),
                                    (app.alvarex.AlvaRexClientConfig) SingletonCImpl.alvaRexClientConfigProvider(singletonCImpl).get(),
                                    (logging.alvarex.AlvaRexMonitoringInterceptor) SingletonCImpl.alvaRexMonitoringInterceptorProvider(singletonCImpl).get());
                            diutil.NonNullChecker.checkNotNull(alvaRexClient);
                            return (T) alvaRexClient;
                        }
                    case 30:
                        {
                            // The HTTP client needs AuthTokenProvider, PelnenixOkHttpParams, the
                            // global expansion helper, the header interceptor and the bot
                            // protection handler. Its first get() can therefore also build the
                            // auth token chain.
                            httpclient.HttpClient client = SingletonCImpl.networkClientModule(singletonCImpl)
                                    .provideHttpClient((AuthTokenProvider) SingletonCImpl.authTokenProviderProvider(singletonCImpl).get(),
                                    (Foundation) SingletonCImpl.foundationProvider(singletonCImpl).get(),
                                    (PelnenixOkHttpParams) SingletonCImpl.pelnenixOkHttpParamsProvider(singletonCImpl).get(),
                                    (globalexpansion.GlobalExpansionPreferenceHelper) SingletonCImpl.globalExpansionPreferenceHelperProvider(singletonCImpl).get(),
                                    (interceptors.HeaderInterceptor) SingletonCImpl.headerInterceptorProvider(singletonCImpl).get(),
                                    (botprotection.EvreRenHandler) SingletonCImpl.evreRenHandlerProvider(singletonCImpl).get());
                            diutil.NonNullChecker.checkNotNull(client);
                            return (T) client;
                        }
                    case 31:
                        {
                            // AuthTokenProviderImpl receives the network config, the auth manager
                            // under two types, the AccountManager, an ExpiringLock, the lazily
                            // created token refresher, the build config and the Context.
                            Foundation foundation = (Foundation) SingletonCImpl.foundationProvider(singletonCImpl).get();
                            NetworkConfig config = (NetworkConfig) SingletonCImpl.networkConfigProvider(singletonCImpl).get();
                            TokensProvider provider = (TokensProvider) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get();
                            AccountManager manager = SingletonCImpl.accountManager(singletonCImpl);
                            // This is the same provider as for the TokensProvider two lines up,
                            // cast this time to PelnenixAuthManager. The one object it returns must
                            // satisfy both casts, or get() here throws ClassCastException.
                            PelnenixAuthManager authManager = (PelnenixAuthManager) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get();
                            authutil.ExpiringLock expiringLock = (authutil.ExpiringLock) SingletonCImpl.expiringLockProvider(singletonCImpl).get();
                            // The token refresher goes to AuthTokenProviderImpl as a dagger.Lazy,
                            // not as an instance, so it is not created while AuthTokenProviderImpl
                            // is being built. It is created on the first Lazy.get() inside that
                            // class. By the Lazy contract, every later get() returns that same
                            // instance. A null provider makes Objects.requireNonNull throw
                            // NullPointerException, because null is never an instance of Lazy.
                            Provider tokenRefresherSource = SingletonCImpl.authTokenRefresherProvider(singletonCImpl);
                            Object uninitialized = diutil.LazyHolder.UNINITIALIZED;
                            // Reuses the provider when it already is a Lazy, otherwise wraps it in one
                            Lazy lazy = tokenRefresherSource instanceof Lazy ? (Lazy) tokenRefresherSource
                                    : new diutil.LazyHolder<>(Objects.requireNonNull(tokenRefresherSource));
                            appcore.AppBuildConfig buildConfig = (appcore.AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
                            Context context = appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            return (T) new AuthTokenProviderImpl(foundation, config, provider, manager, authManager, expiringLock, lazy,
                                    buildConfig, context);
                        }
                    case 32:
                        {
                            // NetworkConfig is built from a ConfigProvider, which case 33 makes
                            // out of the RemoteConfigLibrary. The OneAuth and AlvaRex client
                            // configs in cases 37 and 82 are both derived from this NetworkConfig.
                            NetworkConfig config = SingletonCImpl.alvaRexClientModule(singletonCImpl)
                                    .provideNetworkConfig((remoteconfigapi.ConfigProvider) SingletonCImpl.networkConfigSourceProvider(singletonCImpl).get());
                            diutil.NonNullChecker.checkNotNull(config);
                            return (T) config;
                        }
                    case 33:
                        {
                            remoteconfigapi.ConfigProvider<NetworkConfig> configProvider = SingletonCImpl.alvaRexClientModule(singletonCImpl)
                                    .provideNetworkConfigProvider((remoteconfiglib.RemoteConfigLibrary) SingletonCImpl.remoteConfigLibraryProvider(singletonCImpl).get());
                            diutil.NonNullChecker.checkNotNull(configProvider);
                            return (T) configProvider;
                        }
                    case 34:
                        {
                            UserService service = (UserService) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get();
                            PelnenixAuthManager authManager = (PelnenixAuthManager) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get();
                            authconfig.AuthConfigStore authConfigStore = (authconfig.AuthConfigStore) SingletonCImpl.authConfigStoreProvider(singletonCImpl).get();
                            Foundation foundation = (Foundation) SingletonCImpl.foundationProvider(singletonCImpl).get();
                            return (T) new SessionCookieSyncer(service, authManager, authConfigStore, foundation);
                        }
                    case 35:
                        {
                            Context context = appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            // oneAuthApi, authAnalyticsRecorder and authAnalytics are component
                            // method calls, not provider lookups. Whether two callers get the same
                            // object depends on those methods, not on provider scoping.
                            oneauth.OneAuthApi oneAuthApi = SingletonCImpl.oneAuthApi(singletonCImpl);
                            Foundation foundation = (Foundation) SingletonCImpl.foundationProvider(singletonCImpl).get();
                            authanalytics.AuthAnalyticsRecorder analyticsRecorder = SingletonCImpl.authAnalyticsRecorder(singletonCImpl);
                            authanalytics.AuthAnalytics authAnalytics = SingletonCImpl.authAnalytics(singletonCImpl);
                            auth.account.AccountStore accountStore = (auth.account.AccountStore) SingletonCImpl.accountStoreProvider(singletonCImpl).get();
                            // AccountAuthenticatorImpl takes AuthServices from its provider.
                            // Building the authenticator may therefore build the whole set of
                            // sign-in providers.
                            AuthServices services = (AuthServices) SingletonCImpl.authServicesProvider(singletonCImpl).get();
                            appcore.AppBuildConfig buildConfig = (appcore.AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
                            return (T) new auth.account.AccountAuthenticatorImpl(context, oneAuthApi, foundation, analyticsRecorder, authAnalytics,
                                    accountStore, services, buildConfig);
                        }
                    case 36:
                        {
                            authclient.OneAuthClient oneAuthClient = SingletonCImpl.oneAuthClientModule(singletonCImpl)
                                    .provideOneAuthClient(appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                    (httpclient.HttpClient) SingletonCImpl.httpClientProvider(singletonCImpl).get(),
                                    (OneAuthClientConfig) SingletonCImpl.oneAuthClientConfigProvider(singletonCImpl).get(),
                                    (logging.alvarex.AlvaRexMonitoringInterceptor) SingletonCImpl.alvaRexMonitoringInterceptorProvider(singletonCImpl).get());
                            diutil.NonNullChecker.checkNotNull(oneAuthClient);
                            return (T) oneAuthClient;
                        }
                    case 37:
                        {
                            OneAuthClientConfig config = SingletonCImpl.oneAuthClientModule(singletonCImpl)
                                    .provideOneAuthClientConfig((NetworkConfig) SingletonCImpl.networkConfigProvider(singletonCImpl).get());
                            diutil.NonNullChecker.checkNotNull(config);
                            return (T) config;
                        }
                    case 38:
                        {
                            // alvaRexTrackerProvider also feeds AnalyticsTrackerImpl in case 41.
                            // When that provider is scoped, the interceptor and the analytics
                            // tracker use one tracker.
                            logging.alvarex.AlvaRexTracker tracker = (logging.alvarex.AlvaRexTracker) SingletonCImpl.alvaRexTrackerProvider(singletonCImpl).get();
                            return (T) new logging.alvarex.AlvaRexMonitoringInterceptor(tracker);
                        }
                    case 39:
                        return (T) new logging.alvarex.AlvaRexTracker();
                    case 40:
                        return (T) AppModule_ProvideDeviceIdProviderFactory.provideDeviceIdProvider(SingletonCImpl.appModule(singletonCImpl));
                    case 41:
                        {
                            // The dependencies go into locals in the constructor's parameter
                            // order. Each get() may build its target the first time, so reordering
                            // these lines changes the order in which those objects are first
                            // created.
                            Context context = appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            com.pelnenix.analytics.api.SessionIdProvider sessionIdProvider = (com.pelnenix.analytics.api.SessionIdProvider) SingletonCImpl.sessionIdProviderProvider(singletonCImpl)
                                    .get();
                            remoteconfigapi.ConfigProvider analyticsConfig = (remoteconfigapi.ConfigProvider) SingletonCImpl.analyticsConfigProvider(singletonCImpl).get();
                            UserService service = (UserService) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get();
                            com.pelnenix.analytics.api.AnalyticsController analyticsController = (com.pelnenix.analytics.api.AnalyticsController) SingletonCImpl.analyticsControllerProvider(singletonCImpl)
                                    .get();
                            app.config3.AppSessionManager sessionManager = (app.config3.AppSessionManager) SingletonCImpl.appSessionManagerProvider(singletonCImpl).get();
                            rio.RioTracker rioTracker = (rio.RioTracker) SingletonCImpl.rioTrackerProvider(singletonCImpl).get();
                            riocontext.RioUserContextProvider userContextProvider = (riocontext.RioUserContextProvider) SingletonCImpl.rioUserContextProviderProvider(singletonCImpl).get();
                            com.pelnenix.analytics.api.SessionStore sessionStore = (com.pelnenix.analytics.api.SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl)
                                    .get();
                            DeviceIdProvider provider = (DeviceIdProvider) SingletonCImpl.deviceIdProviderProvider(singletonCImpl).get();
                            authutil.AuthEventBus authEventBus = (authutil.AuthEventBus) SingletonCImpl.authEventBusProvider(singletonCImpl).get();
                            SharedPreferences preferences = (SharedPreferences) SingletonCImpl.sharedPreferencesProvider(singletonCImpl).get();
                            appcore.AppBuildConfig buildConfig = (appcore.AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
                            logging.alvarex.AlvaRexTracker alvaRexTracker = (logging.alvarex.AlvaRexTracker) SingletonCImpl.alvaRexTrackerProvider(singletonCImpl).get();
                            ralleto.RalleToManager ralleToManager = (ralleto.RalleToManager) SingletonCImpl.ralleToManagerProvider(singletonCImpl).get();
                            return (T) new AnalyticsTrackerImpl(context, sessionIdProvider, analyticsConfig, service, analyticsController,
                                    sessionManager, rioTracker, userContextProvider, sessionStore, provider, authEventBus,
                                    preferences, buildConfig, alvaRexTracker, ralleToManager);
                        }
                    case 42:
                        return (T) LibrariesModule_ProvideAnalyticsConfigFactory.provideAnalyticsConfig(SingletonCImpl.librariesModule(singletonCImpl),
                                (remoteconfiglib.RemoteConfigLibrary) SingletonCImpl.remoteConfigLibraryProvider(singletonCImpl).get());
                    case 43:
                        return (T) new analyticsimpl.DefaultAnalyticsController();
                    case 44:
                        {
                            SharedPreferences preferences = (SharedPreferences) SingletonCImpl.sharedPreferencesProvider(singletonCImpl).get();
                            appcore.AppBuildConfig buildConfig = (appcore.AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
                            return (T) new app.config3.AppSessionManager(preferences, buildConfig);
                        }
                    case 45:
                        {
                            // RioTrackerImpl pulls in the dispatcher, the recorder, the flusher,
                            // the rio config and the gRPC repository factory. EventDispatcher and
                            // EventRecorder both come from eventDispatcherProvider, so they share
                            // one dispatcher only if it is scoped.
                            eventdispatch.EventDispatcher dispatcher = (eventdispatch.EventDispatcher) SingletonCImpl.eventDispatcherProvider(singletonCImpl).get();
                            riotracking.EventRecorder recorder = (riotracking.EventRecorder) SingletonCImpl.eventRecorderProvider(singletonCImpl).get();
                            riotracking.EventFlusher flusher = (riotracking.EventFlusher) SingletonCImpl.eventFlusherProvider(singletonCImpl).get();
                            remoteconfigapi.ConfigProvider renteRa = (remoteconfigapi.ConfigProvider) SingletonCImpl.renteRaProvider(singletonCImpl).get();
                            rio.grpc.RioGrpcRepositoryFactory grpcRepositoryFactory = (rio.grpc.RioGrpcRepositoryFactory) SingletonCImpl.rioGrpcRepositoryFactoryProvider(singletonCImpl).get();
                            return (T) new riotracking.RioTrackerImpl(dispatcher, recorder, flusher, renteRa, grpcRepositoryFactory);
                        }
                    case 46:
                        {
                            serialization.JsonConverter jsonConverter = (serialization.JsonConverter) SingletonCImpl.jsonConverterProvider(singletonCImpl).get();
                            // rioEventStore and batchScheduler are component method calls; the
                            // JSON converter and RioDependencies come from providers.
                            riostorage.RioEventStore eventStore = SingletonCImpl.rioEventStore(singletonCImpl);
                            eventdispatch.BatchScheduler batchScheduler = SingletonCImpl.batchScheduler(singletonCImpl);
                            riodeps.RioDependencies rioDependencies = (riodeps.RioDependencies) SingletonCImpl.rioDependenciesProvider(singletonCImpl).get();
                            return (T) new eventdispatch.EventDispatcher(jsonConverter, eventStore, batchScheduler, rioDependencies);
                        }
                    case 47:
                        {
                            // The JSON converter is built from the RioAdapterFactory that its own
                            // provider supplies.
                            serialization.JsonConverter jsonConverter = SingletonCImpl.rioAnalyticsModule(singletonCImpl)
                                    .provideJsonConverter((json.adapters.RioAdapterFactory) SingletonCImpl.rioAdapterFactoryProvider(singletonCImpl).get());
                            diutil.NonNullChecker.checkNotNull(jsonConverter);
                            return (T) jsonConverter;
                        }
                    case 48:
                        {
                            json.adapters.RioAdapterFactory adapterFactory = SingletonCImpl.rioAnalyticsModule(singletonCImpl).provideRioAdapterFactory();
                            diutil.NonNullChecker.checkNotNull(adapterFactory);
                            return (T) adapterFactory;
                        }
                    case 49:
                        {
                            // The logged events database is built from the application Context and
                            // is null-checked like the other module results.
                            LoggedEventsDatabase database = SingletonCImpl.rioAnalyticsModule(singletonCImpl)
                                    .provideLoggedEventsDatabase(appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
                            diutil.NonNullChecker.checkNotNull(database);
                            return (T) database;
                        }
                    case 50:
                        {
                            // RioDependencies is built on the app-wide AppCoroutineScope.
                            riodeps.RioDependencies rioDependencies = SingletonCImpl.rioAnalyticsModule(singletonCImpl)
                                    .provideRioDependencies((app.config3.AppCoroutineScope) SingletonCImpl.appCoroutineScopeProvider(singletonCImpl).get());
                            diutil.NonNullChecker.checkNotNull(rioDependencies);
                            return (T) rioDependencies;
                        }
                    case 51:
                        {
                            eventdispatch.EventDispatcher dispatcher = (eventdispatch.EventDispatcher) SingletonCImpl.eventDispatcherProvider(singletonCImpl).get();
                            rioevents.RioEventRepository eventRepository = (rioevents.RioEventRepository) SingletonCImpl.rioEventRepositoryProvider(singletonCImpl).get();
                            rio.validation.LocalRioValidator validator = (rio.validation.LocalRioValidator) SingletonCImpl.localRioValidatorProvider(singletonCImpl).get();
                            remoteconfigapi.ConfigProvider renteRa = (remoteconfigapi.ConfigProvider) SingletonCImpl.renteRaProvider(singletonCImpl).get();
                            return (T) new riotracking.EventRecorder(dispatcher, eventRepository, validator, renteRa);
                        }
                    case 52:
                        {
                            // A new TimeProvider is made each time this case runs. It is not taken
                            // from the component, so it cannot be shared or replaced through
                            // injection.
                            rioevents.RioEventRepository eventRepository = SingletonCImpl.rioAnalyticsModule(singletonCImpl)
                                    .provideRioEventRepository(SingletonCImpl.loggedEventDao(singletonCImpl), new rioevents.TimeProvider(),
                                    (riocontext.RioClientContextProvider) SingletonCImpl.rioClientContextProviderProvider(singletonCImpl).get());
                            diutil.NonNullChecker.checkNotNull(eventRepository);
                            return (T) eventRepository;
                        }
                    case 53:
                        {
                            Context context = appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            return (T) new app.network.NetworkMonitorProvider(context);
                        }
                    case 54:
                        {
                            // The rio client context needs the rio config, the device id, the
                            // session store, the experiments and the privacy state. Its first
                            // get() may build FeatureConfiguration, SharedFeatureConfiguration and
                            // the privacy SDK manager.
                            riocontext.RioClientContextProvider clientContextProvider = SingletonCImpl.rioContextModule(singletonCImpl)
                                    .provideRioClientContextProvider(appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                    (remoteconfigapi.ConfigProvider) SingletonCImpl.renteRaProvider(singletonCImpl).get(),
                                    (DeviceIdProvider) SingletonCImpl.deviceIdProviderProvider(singletonCImpl).get(),
                                    (com.pelnenix.analytics.api.SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get(),
                                    (com.pelnenix.analytics.api.ExperimentsProvider) SingletonCImpl.experimentsProviderProvider(singletonCImpl).get(),
                                    (privacyapi.PrivacyStateProvider) SingletonCImpl.privacyStateProviderProvider(singletonCImpl).get());
                            diutil.NonNullChecker.checkNotNull(clientContextProvider);
                            return (T) clientContextProvider;
                        }
                    case 55:
                        {
                            Context context = appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            appcore.AppBuildConfig buildConfig = (appcore.AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
                            app.config3.AppCoroutineScope scope = (app.config3.AppCoroutineScope) SingletonCImpl.appCoroutineScopeProvider(singletonCImpl).get();
                            // The session store also comes from the AnalyticsModule object. It
                            // takes the Context, the build config and the app-wide coroutine
                            // scope.
                            com.pelnenix.analytics.api.SessionStore sessionStore = app.analytics.di.AnalyticsModule.INSTANCE.provideSessionStore(context, buildConfig, scope);
                            diutil.NonNullChecker.checkNotNull(sessionStore);
                            return (T) sessionStore;
                        }
                    case 56:
                        // Experiments are taken from both FeatureConfiguration and
                        // SharedFeatureConfiguration. Cases 57 and 58 build those two from the
                        // same Context, build config and device id.
                        return (T) FeatureConfigurationModule_ProvideExperimentsFactory.provideExperiments(SingletonCImpl.featureConfigurationModule(singletonCImpl),
                                (FeatureConfiguration) SingletonCImpl.featureConfigurationProvider(singletonCImpl).get(),
                                (SharedFeatureConfiguration) SingletonCImpl.sharedFeatureConfigurationProvider(singletonCImpl).get());
                    case 57:
                        {
                            Context context = appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            appcore.AppBuildConfig buildConfig = (appcore.AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
                            DeviceIdProvider provider = (DeviceIdProvider) SingletonCImpl.deviceIdProviderProvider(singletonCImpl).get();
                            return (T) new FeatureConfiguration(context, buildConfig, provider);
                        }
                    case 58:
                        {
                            Context context = appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            appcore.AppBuildConfig buildConfig = (appcore.AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
                            DeviceIdProvider provider = (DeviceIdProvider) SingletonCImpl.deviceIdProviderProvider(singletonCImpl).get();
                            return (T) new SharedFeatureConfiguration(context, buildConfig, provider);
                        }
                    case 59:
                        {
                            ralleto.RalleToManager ralleToManager = (ralleto.RalleToManager) SingletonCImpl.ralleToManagerProvider(singletonCImpl).get();
                            return (T) new privacy.PrivacyStateProviderImpl(ralleToManager);
                        }
                    case 60:
                        {
                            serialization.JsonConverter jsonConverter = (serialization.JsonConverter) SingletonCImpl.jsonConverterProvider(singletonCImpl).get();
                            app.rio.persistence.RioPreferences rioPreferences = (app.rio.persistence.RioPreferences) SingletonCImpl.rioPreferencesProvider(singletonCImpl).get();
                            riodeps.RioDependencies rioDependencies = (riodeps.RioDependencies) SingletonCImpl.rioDependenciesProvider(singletonCImpl).get();
                            return (T) new rio.validation.LocalRioValidator(jsonConverter, rioPreferences, rioDependencies);
                        }
                    case 61:
                        {
                            rioevents.RioEventRepository eventRepository = (rioevents.RioEventRepository) SingletonCImpl.rioEventRepositoryProvider(singletonCImpl).get();
                            serialization.JsonConverter jsonConverter = (serialization.JsonConverter) SingletonCImpl.jsonConverterProvider(singletonCImpl).get();
                            return (T) new riotracking.EventFlusher(eventRepository, jsonConverter);
                        }
                    case 62:
                        {
                            // The LoggedEventDao comes from a component method. The same method
                            // feeds the event repository in case 52.
                            app.rio.persistence.LoggedEventDao loggedEventDao = SingletonCImpl.loggedEventDao(singletonCImpl);
                            riocontext.RioClientContextProvider clientContextProvider = (riocontext.RioClientContextProvider) SingletonCImpl.rioClientContextProviderProvider(singletonCImpl).get();
                            riodeps.RioDependencies rioDependencies = (riodeps.RioDependencies) SingletonCImpl.rioDependenciesProvider(singletonCImpl).get();
                            Context context = appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            // The gRPC host provider needs the AlvaRex client. Creating the gRPC
                            // repository factory may therefore build the HTTP and auth stack as
                            // well.
                            rio.grpc.RioGRPCHostProvider hostProvider = (rio.grpc.RioGRPCHostProvider) SingletonCImpl.rioGrpcHostProviderProvider(singletonCImpl).get();
                            riogrpc.RioGRPCAnalyticsHandler analyticsHandler = (riogrpc.RioGRPCAnalyticsHandler) SingletonCImpl.rioGrpcAnalyticsHandlerProvider(singletonCImpl).get();
                            return (T) new rio.grpc.RioGrpcRepositoryFactory(loggedEventDao, clientContextProvider, rioDependencies, context,
                                    hostProvider, analyticsHandler);
                        }
                    case 63:
                        {
                            riodeps.RioDependencies rioDependencies = (riodeps.RioDependencies) SingletonCImpl.rioDependenciesProvider(singletonCImpl).get();
                            graphql.AlvaRexClient alvaRexClient = (graphql.AlvaRexClient) SingletonCImpl.alvaRexClientProvider(singletonCImpl).get();
                            return (T) new rio.grpc.RioGRPCHostProvider(rioDependencies, alvaRexClient);
                        }
                    case 64:
                        return (T) new riogrpc.RioGRPCAnalyticsHandler();
                    case 65:
                        {
                            // The rio user context is built from the rio session source, which in
                            // turn needs the rio event factory and the rio config.
                            riocontext.RioUserContextProvider userContextProvider = SingletonCImpl.rioAnalyticsModule(singletonCImpl)
                                    .provideRioUserContextProvider((rioevents.RioSessionSource) SingletonCImpl.rioSessionSourceProvider(singletonCImpl).get());
                            diutil.NonNullChecker.checkNotNull(userContextProvider);
                            return (T) userContextProvider;
                        }
                    case 66:
                        {
                            analytics.rio.RioEventFactory eventFactory = (analytics.rio.RioEventFactory) SingletonCImpl.rioEventFactoryProvider(singletonCImpl).get();
                            remoteconfigapi.ConfigProvider renteRa = (remoteconfigapi.ConfigProvider) SingletonCImpl.renteRaProvider(singletonCImpl).get();
                            return (T) new rioevents.RioSessionSourceImpl(eventFactory, renteRa);
                        }
                    case 67:
                        {
                            UserService service = (UserService) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get();
                            remoteconfigapi.ConfigProvider renteRa = (remoteconfigapi.ConfigProvider) SingletonCImpl.renteRaProvider(singletonCImpl).get();
                            com.pelnenix.analytics.api.SessionIdProvider sessionIdProvider = (com.pelnenix.analytics.api.SessionIdProvider) SingletonCImpl.sessionIdProviderProvider(singletonCImpl)
                                    .get();
                            return (T) new riouser.RioUserProvider(service, renteRa, sessionIdProvider);
                        }
                    case 68:
                        {
                            com.pelnenix.auth.api.AuthHooks authHooks = (com.pelnenix.auth.api.AuthHooks) SingletonCImpl.authHooksProvider(singletonCImpl).get();
                            UserService service = (UserService) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get();
                            app.config3.AppCoroutineScope scope = (app.config3.AppCoroutineScope) SingletonCImpl.appCoroutineScopeProvider(singletonCImpl).get();
                            return (T) new AuthStateNotifierImpl(authHooks, service, scope);
                        }
                    case 69:
                        return (T) new HooksManagerImpl();
                    case 70:
                        {
                            // This case and AuthStateNotifierImpl in case 68 take AuthHooks from
                            // the same provider. They see one AuthHooks object only if that
                            // provider is scoped.
                            com.pelnenix.auth.api.AuthHooks authHooks = (com.pelnenix.auth.api.AuthHooks) SingletonCImpl.authHooksProvider(singletonCImpl).get();
                            oneauth.OneAuthApi oneAuthApi = SingletonCImpl.oneAuthApi(singletonCImpl);
                            authproviders.AuthProviders authProviders = (authproviders.AuthProviders) SingletonCImpl.authProvidersProvider(singletonCImpl).get();
                            authanalytics.AuthAnalyticsRecorder analyticsRecorder = SingletonCImpl.authAnalyticsRecorder(singletonCImpl);
                            authanalytics.AuthAnalytics authAnalytics = SingletonCImpl.authAnalytics(singletonCImpl);
                            PelnenixAuthManager authManager = (PelnenixAuthManager) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get();
                            return (T) new AuthServicesImpl(authHooks, oneAuthApi, authProviders, analyticsRecorder, authAnalytics, authManager);
                        }
                    case 71:
                        {
                            // AuthProviders bundles the password, social, token and single sign-on
                            // providers, in that constructor order. Each of them is built in cases
                            // 72 to 76 from OneAuthApi, AuthGraphApi, the auth manager,
                            // AuthAnalytics and the app scope.
                            passwordauth.PasswordAuthProvider passwordAuthProvider = (passwordauth.PasswordAuthProvider) SingletonCImpl.passwordAuthProviderProvider(singletonCImpl).get();
                            socialauth.SocialAuthProvider socialAuthProvider = (socialauth.SocialAuthProvider) SingletonCImpl.socialAuthProviderProvider(singletonCImpl).get();
                            tokenauth.TokenAuthProvider tokenAuthProvider = (tokenauth.TokenAuthProvider) SingletonCImpl.tokenAuthProviderProvider(singletonCImpl).get();
                            ssoauth.SsoAuthProvider ssoAuthProvider = (ssoauth.SsoAuthProvider) SingletonCImpl.ssoAuthProviderProvider(singletonCImpl).get();
                            return (T) new authproviders.AuthProviders(passwordAuthProvider, socialAuthProvider, tokenAuthProvider, ssoAuthProvider);
                        }
                    case 72:
                        {
                            oneauth.OneAuthApi oneAuthApi = SingletonCImpl.oneAuthApi(singletonCImpl);
                            authgraph.AuthGraphApi authGraphApi = (authgraph.AuthGraphApi) SingletonCImpl.authGraphApiProvider(singletonCImpl).get();
                            PelnenixAuthManager authManager = (PelnenixAuthManager) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get();
                            authanalytics.AuthAnalytics authAnalytics = SingletonCImpl.authAnalytics(singletonCImpl);
                            app.config3.AppCoroutineScope scope = (app.config3.AppCoroutineScope) SingletonCImpl.appCoroutineScopeProvider(singletonCImpl).get();
                            return (T) new passwordauth.PasswordAuthProvider(oneAuthApi, authGraphApi, authManager, authAnalytics, scope);
                        }
                    case 73:
                        {
                            graphql.AlvaRexClient alvaRexClient = (graphql.AlvaRexClient) SingletonCImpl.alvaRexClientProvider(singletonCImpl).get();
                            UserService service = (UserService) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get();
                            ConnectionData data = (ConnectionData) SingletonCImpl.connectionDataProvider(singletonCImpl).get();
                            return (T) new authgraph.AuthGraphApi(alvaRexClient, service, data);
                        }
                    case 74:
                        {
                            oneauth.OneAuthApi oneAuthApi = SingletonCImpl.oneAuthApi(singletonCImpl);
                            // Only the social provider also needs AuthPrivacyHelper. The password,
                            // token and single sign-on providers take the same dependencies
                            // without it.
                            authprivacy.AuthPrivacyHelper authPrivacyHelper = (authprivacy.AuthPrivacyHelper) SingletonCImpl.authPrivacyHelperProvider(singletonCImpl).get();
                            authgraph.AuthGraphApi authGraphApi = (authgraph.AuthGraphApi) SingletonCImpl.authGraphApiProvider(singletonCImpl).get();
                            PelnenixAuthManager authManager = (PelnenixAuthManager) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get();
                            authanalytics.AuthAnalytics authAnalytics = SingletonCImpl.authAnalytics(singletonCImpl);
                            app.config3.AppCoroutineScope scope = (app.config3.AppCoroutineScope) SingletonCImpl.appCoroutineScopeProvider(singletonCImpl).get();
                            return (T) new socialauth.SocialAuthProvider(oneAuthApi, authPrivacyHelper, authGraphApi, authManager, authAnalytics, scope);
                        }
                    case 75:
                        {
                            oneauth.OneAuthApi oneAuthApi = SingletonCImpl.oneAuthApi(singletonCImpl);
                            authgraph.AuthGraphApi authGraphApi = (authgraph.AuthGraphApi) SingletonCImpl.authGraphApiProvider(singletonCImpl).get();
                            PelnenixAuthManager authManager = (PelnenixAuthManager) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get();
                            authanalytics.AuthAnalytics authAnalytics = SingletonCImpl.authAnalytics(singletonCImpl);
                            app.config3.AppCoroutineScope scope = (app.config3.AppCoroutineScope) SingletonCImpl.appCoroutineScopeProvider(singletonCImpl).get();
                            return (T) new tokenauth.TokenAuthProvider(oneAuthApi, authGraphApi, authManager, authAnalytics, scope);
                        }
                    case 76:
                        {
                            oneauth.OneAuthApi oneAuthApi = SingletonCImpl.oneAuthApi(singletonCImpl);
                            authgraph.AuthGraphApi authGraphApi = (authgraph.AuthGraphApi) SingletonCImpl.authGraphApiProvider(singletonCImpl).get();
                            PelnenixAuthManager authManager = (PelnenixAuthManager) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get();
                            authanalytics.AuthAnalytics authAnalytics = SingletonCImpl.authAnalytics(singletonCImpl);
                            app.config3.AppCoroutineScope scope = (app.config3.AppCoroutineScope) SingletonCImpl.appCoroutineScopeProvider(singletonCImpl).get();
                            return (T) new ssoauth.SsoAuthProvider(oneAuthApi, authGraphApi, authManager, authAnalytics, scope);
                        }
                    case 77:
                        {
                            Context context = appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            DeviceIdProvider provider = (DeviceIdProvider) SingletonCImpl.deviceIdProviderProvider(singletonCImpl).get();
                            Foundation foundation = (Foundation) SingletonCImpl.foundationProvider(singletonCImpl).get();
                            return (T) new deviceinfo.DeviceInfo(context, provider, foundation);
                        }
                    case 78:
                        {
                            contentaccessapi.ContentAccessApi contentAccessApi = SingletonCImpl.contentAccessApi(singletonCImpl);
                            return (T) new contentaccess.ContentAccessChecker(contentAccessApi);
                        }
                    case 79:
                        {
                            // As in the AppLifeCycle case, the Application is checked for null
                            // before the initializer is built.
                            Application application = SingletonCImpl.applicationContextModule(singletonCImpl).provideApplication();
                            diutil.NonNullChecker.checkNotNull(application);
                            appcore.AppBuildConfig buildConfig = (appcore.AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
                            EvreRenConfig config = (EvreRenConfig) SingletonCImpl.evreRenConfigProvider(singletonCImpl).get();
                            return (T) new app.captcha.EvreRenInitializer(application, buildConfig, config);
                        }
                    case 80:
                        {
                            // This EvreRenConfig is built from the config source provider. The
                            // initializer in case 79 reads it through evreRenConfigProvider.
                            EvreRenConfig config = SingletonCImpl.evreRenModule(singletonCImpl)
                                    .provideEvreRenConfig((remoteconfigapi.ConfigProvider) SingletonCImpl.evreRenConfigSourceProvider(singletonCImpl).get());
                            diutil.NonNullChecker.checkNotNull(config);
                            return (T) config;
                        }
                    case 81:
                        return (T) LibrariesModule_ProvideEvreRenConfigFactory.provideEvreRenConfig(SingletonCImpl.librariesModule(singletonCImpl),
                                (remoteconfiglib.RemoteConfigLibrary) SingletonCImpl.remoteConfigLibraryProvider(singletonCImpl).get());
                    case 82:
                        {
                            app.alvarex.AlvaRexClientConfig config = SingletonCImpl.alvaRexClientModule(singletonCImpl)
                                    .provideAlvaRexClientConfig((NetworkConfig) SingletonCImpl.networkConfigProvider(singletonCImpl).get());
                            diutil.NonNullChecker.checkNotNull(config);
                            return (T) config;
                        }
                    case 83:
                        {
                            Context context = appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
                            return (T) new app.contentaccess.access.StudyAccessPreferences(context);
                        }
                    case 84:
                        {
                            app.config3.AppCoroutineScope scope = (app.config3.AppCoroutineScope) SingletonCImpl.appCoroutineScopeProvider(singletonCImpl).get();
                            // The coroutine wrapper is built by the CoroutineModule object around
                            // the app-wide AppCoroutineScope.
                            coroutines.CoroutineWrapper coroutineWrapper = coroutines.CoroutineModule.INSTANCE.provideCoroutineWrapper(scope);
                            diutil.NonNullChecker.checkNotNull(coroutineWrapper);
                            return (T) coroutineWrapper;
                        }
                    case 85:
                        // The IAP analytics listener combines subscription analytics with the
                        // expansion analytics helper.
                        return (T) StudyModule_ProvideIAPAnalyticsListenerFactory.provideIAPAnalyticsListener(SingletonCImpl.studyModule(singletonCImpl),
                                (SubscriptionAnalytics) SingletonCImpl.subscriptionAnalyticsProvider(singletonCImpl).get(),
                                (globalexpansion.ExpansionAnalyticsHelper) SingletonCImpl.expansionAnalyticsHelperProvider(singletonCImpl).get());
                    case 86:
                        {
                            com.pelnenix.analytics.api.AnalyticsService analyticsService = (com.pelnenix.analytics.api.AnalyticsService) SingletonCImpl.analyticsServiceProvider(singletonCImpl)
                                    .get();
                            // The IAP rio event factory comes from a component method. The
                            // analytics service and the rio tracker come from providers.
                            IAPRioEventFactory factory = SingletonCImpl.iapRioEventFactory(singletonCImpl);
                            rio.RioTracker rioTracker = (rio.RioTracker) SingletonCImpl.rioTrackerProvider(singletonCImpl).get();
                            return (T) new SubscriptionAnalytics(analyticsService, factory, rioTracker);
                        }
                    case 87:
                        {
                            SharedPreferences preferences = (SharedPreferences) SingletonCImpl.sharedPreferencesProvider(singletonCImpl).get();
                            return (T) new app.fraud.FraudUserStore(preferences);
                        }
                    case 88:
                        // The IAP entry point takes the Context, the IAP API and the library
                        // callbacks. The callbacks in case 90 need the user service, the spin-off
                        // repository, subscription analytics and the result notifier.
                        return (T) IAPModule_ProvidePelnenixIAPFactory.providePelnenixIAP(SingletonCImpl.iapModule(singletonCImpl),
                                appdi.AppContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (IAPApi) SingletonCImpl.iapApiProvider(singletonCImpl).get(),
                                (IAPLibraryCallbacks) SingletonCImpl.iapLibraryCallbacksProvider(singletonCImpl).get());
                    case 89:
                        {
                            graphql.AlvaRexClient alvaRexClient = (graphql.AlvaRexClient) SingletonCImpl.alvaRexClientProvider(singletonCImpl).get();
                            return (T) new IAPApiImpl(alvaRexClient);
                        }
                    case 90:
                        return (T) IAPModule_ProvideIAPLibraryCallbackFactory.provideIAPLibraryCallback(SingletonCImpl.iapModule(singletonCImpl),
                                (UserService) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get(),
                                (globalexpansion.SpinOffUserRepository) SingletonCImpl.spinOffUserRepositoryProvider(singletonCImpl).get(),
                                (SubscriptionAnalytics) SingletonCImpl.subscriptionAnalyticsProvider(singletonCImpl).get(),
                                (IAPResultNotifier) SingletonCImpl.iapResultNotifierProvider(singletonCImpl).get());
                    case 91:
                        return (T) IAPModule_ProvideIAPPurchaseResultNotifierFactory.provideIAPPurchaseResultNotifier(SingletonCImpl.iapModule(singletonCImpl));
                    case 92:
                        // The component preloader receives eleven feature APIs and configs.
                        // rateAppFeatureApi and brazeConfig come from component methods and the
                        // rest from providers, so this one get() can build most of the feature
                        // entry points.
                        return (T) FeaturesModule_ProvideComponentPreLoaderFactory.provideComponentPreLoader(SingletonCImpl.featuresModule(singletonCImpl),
                                (coreapi.CoreFeatureAPI) SingletonCImpl.coreFeatureApiProvider(singletonCImpl).get(),
                                (QnaAPI) SingletonCImpl.qnaApiProvider(singletonCImpl).get(),
                                (BookmarksDataAPI) SingletonCImpl.bookmarksDataApiProvider(singletonCImpl).get(),
                                (search.SearchFeatureAPI) SingletonCImpl.searchFeatureApiProvider(singletonCImpl).get(), SingletonCImpl.rateAppFeatureApi(singletonCImpl),
                                (camera.CameraFeatureAPI) SingletonCImpl.cameraFeatureApiProvider(singletonCImpl).get(),
                                (navigation.NavigationAPI) SingletonCImpl.navigationApiProvider(singletonCImpl).get(),
                                (routing.RouterAPI) SingletonCImpl.routerApiProvider(singletonCImpl).get(), SingletonCImpl.brazeConfig(singletonCImpl),
                                (remoteconfiglib.RemoteConfigLibrary) SingletonCImpl.remoteConfigLibraryProvider(singletonCImpl).get(),
                                (checklist3.ChecklistRepositoryOwner) SingletonCImpl.checklistRepositoryOwnerProvider(singletonCImpl).get());
                    case 93:
                        {
                            // CoreFeatureAPI is made by passing CoreFeatureImpl to the
                            // CoreFeatureModule object, and the result is null-checked.
                            corefeature.CoreFeatureImpl coreFeature = (corefeature.CoreFeatureImpl) SingletonCImpl.coreFeatureImplProvider(singletonCImpl).get();
                            coreapi.CoreFeatureAPI coreFeatureApi = corefeaturedi.CoreFeatureModule.INSTANCE.provideCoreFeatureAPI(coreFeature);
                            diutil.NonNullChecker.checkNotNull(coreFeatureApi);
                            return (T) coreFeatureApi;
                        }
                    case 94:
                        return (T) new corefeature.CoreFeatureImpl();
                    case 95:
                        // A fresh RouteHandlerProvider is made on every call instead of being
                        // injected. The other QnA pieces come from providers.
                        return (T) QnaModule_ProvideQnaApiFactory.provideQnaApi(SingletonCImpl.qnaModule(singletonCImpl),
                                (QnaFeatureFactory) SingletonCImpl.qnaFeatureFactoryProvider(singletonCImpl).get(),
                                (PaqSubjectsRepository) SingletonCImpl.paqSubjectsRepositoryProvider(singletonCImpl).get(),
                                (MyQuestionsRepository) SingletonCImpl.myQuestionsRepositoryProvider(singletonCImpl).get(),
                                (SelmeViaRepository) SingletonCImpl.selmeViaRepositoryProvider(singletonCImpl).get(),
                                (QnaCardFactory) SingletonCImpl.qnaCardFactoryProvider(singletonCImpl).get(), new app.search.navigation.RouteHandlerProvider());
                    case 96:
                        {
                            AcademicIntegrityDialogFactory factory = (AcademicIntegrityDialogFactory) SingletonCImpl.academicIntegrityDialogFactoryProvider(singletonCImpl)
                                    .get();
                            return (T) new QnaFeatureFactoryImpl(factory);
                        }
                    case 97:
                        {
                            // The dialog factory gets academic integrity analytics, which case 98
                            // builds from the analytics service, the rio event factory and the rio
                            // tracker.
                            AcademicIntegrityAnalytics analytics = (AcademicIntegrityAnalytics) SingletonCImpl.academicIntegrityAnalyticsProvider(singletonCImpl)
                                    .get();
                            UserService service = (UserService) SingletonCImpl.pelnenixAuthManagerProvider(singletonCImpl).get();
                            return (T) new AcademicIntegrityDialogFactory(analytics, service);
                        }
                    case 98:
                        {
                            com.pelnenix.analytics.api.AnalyticsService analyticsService = (com.pelnenix.analytics.api.AnalyticsService) SingletonCImpl.analyticsServiceProvider(singletonCImpl)
                                    .get();
                            analytics.rio.RioEventFactory eventFactory = (analytics.rio.RioEventFactory) SingletonCImpl.rioEventFactoryProvider(singletonCImpl).get();
                            rio.RioTracker rioTracker = (rio.RioTracker) SingletonCImpl.rioTrackerProvider(singletonCImpl).get();
                            return (T) new AcademicIntegrityAnalyticsImpl(analyticsService, eventFactory, rioTracker);
                        }
                    case 99:
                        {
                            PaqAPI api = (PaqAPI) SingletonCImpl.paqApiProvider(singletonCImpl).get();
                            PaqAnalytics analytics = (PaqAnalytics) SingletonCImpl.paqAnalyticsProvider(singletonCImpl).get();
                            SharedPreferences preferences = (SharedPreferences) SingletonCImpl.sharedPreferencesProvider(singletonCImpl).get();
                            // Gson comes from the static QnaModule helper each time this case
                            // runs, and QNACoroutine comes from a component method. Neither goes
                            // through a provider, so PaqSubjectsRepositoryImpl instances do not
                            // share them through injection.
                            Gson gson = QnaModule_ProvideGson$impl_releaseFactory.provideGson$impl_release(SingletonCImpl.qnaModule(singletonCImpl));
                            QNACoroutine coroutine = SingletonCImpl.qnaCoroutine(singletonCImpl);
                            globalexpansion.SpinOffUserRepository spinOffUserRepository = (globalexpansion.SpinOffUserRepository) SingletonCImpl.spinOffUserRepositoryProvider(singletonCImpl).get();
                            return (T) new PaqSubjectsRepositoryImpl(api, analytics, preferences, gson, coroutine, spinOffUserRepository);
                        }
                    default:
                        {
                            // Ids this method handles run from 0 to 99; any other id lands here.
                            // The AssertionError carries the offending id, so a wrongly numbered
                            // provider fails on its first get() instead of returning null.
                            int requestedId = id;
                            throw new AssertionError(requestedId);
                        }
                }
            }
        }
    }
}
