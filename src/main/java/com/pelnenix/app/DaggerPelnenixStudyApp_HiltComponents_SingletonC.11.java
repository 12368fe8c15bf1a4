package com.pelnenix.app;

import com.pelnenix.bookmarksdata.config.ConfigModule_ProvidesBookmarksConfigFactory;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule_ProvideBookmarksCoroutine$bookmarks_releaseFactory;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule_ProvideBookmarksFeatureAPIFactory;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule_ProvideLocalDataSource$bookmarks_releaseFactory;
import com.pelnenix.bookmarksdata.internal.BookmarksRemoteDataSource;
import com.pelnenix.bookmarksdata.internal.BookmarksRepositoryImpl;
import com.pelnenix.bookmarksdata.internal.alvarex.BookmarksAlvaRexAPI;
import com.pelnenix.bookmarksdata.internal.alvarex.BookmarksAlvaRexParser;
import com.pelnenix.camera.config.CameraConfigProvider;
import com.pelnenix.camera.di.ImagePickerFeatureModule_ProvideImagePickerFeatureConfig$camera_releaseFactory;
import com.pelnenix.camera.media.MediaApiImpl;
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingManager;
import com.pelnenix.core.privacy.api.PrivacyFeatureConfig;
import com.pelnenix.di.AppModule_ProvideContentAccessConfigurationFactory;
import com.pelnenix.di.AppModule_ProvideDataConfigFactory;
import com.pelnenix.di.QnaModule_ProvideDbFactory;
import com.pelnenix.di.QnaModule_ProvideMyQuestionDaoFactory;
import com.pelnenix.di.QnaModule_ProvideQnaFeatureConfigFactory;
import com.pelnenix.di.features.BookmarksFeatureDependenciesModule_GetConfigProviderFactory;
import com.pelnenix.di.features.BrazeDependenciesModule_GetConfigProviderFactory;
import com.pelnenix.di.features.CameraDependenciesModule_ProvideConfigProviderFactory;
import com.pelnenix.di.features.ChatDependenciesModule_GetConfigProviderFactory;
import com.pelnenix.di.features.NorbeNoDependenciesModule_ProvideNorbeNoConfigFactory;
import com.pelnenix.di.features.QnaDependenciesModule_ProvideQnaFeatureConfigFactory;
import com.pelnenix.di.features.SearchFeatureDependenciesModule_ProvideSearchFeatureConfigFactory;
import com.pelnenix.iap.impl.SdkUserDataCleanerImpl;
import com.pelnenix.network.backward_compatible_implementation.apiclient.MainThreadExecutor;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.di.NetworkModule_ProvideBaseHttpStackFactory;
import com.pelnenix.network.di.NetworkModule_ProvidePelnenixAPIClientFactory;
import com.pelnenix.network.di.NetworkModule_ProvideNetworkFactory;
import com.pelnenix.paq.analytics.PaqAnalytics;
import com.pelnenix.paq.network.PaqAlvaRexApi;
import com.pelnenix.paq.repo.PaqUserDataCleaner;
import com.pelnenix.qna.QnaCardFactoryImpl;
import com.pelnenix.qna.network.di.QnaNetworkModule_ProvideQnaAlvaRexAPIFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import legal.anticheat.AntiCheatPolicyChecker;
import legal.anticheat.AntiCheatPolicyHandler;
import legal.anticheat.AntiCheatPreferences;
import legal.anticheat.AntiCheatServiceImpl;
import app.config3.AppInitializer;
import app.di.AppModule2;
import app.analytics.branch.BranchInitializer;
import app.announcements.BrazeProductMessageManager;
import braze.ProductAnnouncementsRepository;
import braze.SprigManagerImp;
import chat.config2.AiDisclaimerFeatureConfiguration;
import chatconfig.ChatFeatureConfiguration;
import chat.config2.ChatFeatureGate;
import chat.config2.NonSubPreviewConfiguration;
import chat.config.ChatExperimentConfig;
import checklist.di.ChecklistModule;
import checklistfeature.ChecklistFeatureFactoryImpl;
import config.ConfigProvider;
import consent.PrivacyConsentAnalytics;
import uae.editor.EditorPreferences;
import uae.editor.EditorPreferencesCleaner;
import fraud.FraudDetectorAnalytics;
import app.legal.GeolocationServiceImpl;
import app.legal.LegacyGraphQLLegalInfoApi;
import legal.LegalInfoServiceImpl;
import app.device.mfa.MyDevicesAPI;
import app.device.mfa.MyDevicesInfoLoader;
import app.device.mfa.MyDevicesRepositoryImpl;
import app.faf.tasks.MyQuestionsRepositoryImpl;
import app.navigation3.NavigationModule;
import norbeno.impl.network.NorbeNoApi;
import valroto.ValroToRepositoryImpl;
import app.braze.push.PushServerRegistrationScheduler;
import selmevia.SelmeViaPreferences;
import app.bellavan.SelmeViaRepositoryImpl;
import app.bellavan.UnlimitedQuestionFeatureConfiguration;
import questionsleftanalytics.SelmeViaAnalyticsHandler;
import questionsleftanalytics.SelmeViaRioFactory;
import routing.Router;
import app.search.analytics.SearchEventFactory;
import search.remote.SearchAlvaRexApi;
import app.search.viewed.RecentSearchesPreferences;
import app.search.viewed.RecentSearchesRepoImpl;
import app.search.viewed.SearchDataCleaner;
import app.search.viewed.ViewedSearchPreferences;
import app.search.viewed.ViewedSearchRepoImpl;
import searchparse.SearchAlvaRexParser;
import app.contentaccess.access.MySubscriptionsAlvaRexApi;
import app.auth.cleanup.UserDataCleaner;

/**
 * Holder for the singleton component. The only member here is its nested implementation.
 */
public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {

    /**
     * Implementation of the application-wide component. Dependencies are reached through getters
     * that take this instance, so the same component is passed to every builder.
     */
    public static final class SingletonCImpl extends PelnenixStudyApp_HiltComponents.SingletonC {
        /**
         * Self-reference handed to each SwitchingProvider and getter. It is the first field, so it
         * is set before any later initializer or constructor body could build a provider from it.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Provider for the privacy feature's configuration. It has no initializer and is not
         * final, so it stays null until something assigns it.
         */
        private Provider<ConfigProvider<PrivacyFeatureConfig>> getConfigProvider;

        /**
         * Provider for the camera configuration. Like the field above, it is null until assigned.
         */
        private Provider<CameraConfigProvider> provideConfigProvider;

        /**
         * One Provider class serves many bindings: the id picks which object get1 builds. Each
         * call to get1 runs a constructor or module method again and keeps nothing. Any reuse of a
         * single instance has to come from how this Provider is wrapped where it is consumed.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Component used to resolve every dependency of the built object. It is final, so it
             * never changes after construction.
             */
            private final SingletonCImpl singletonCImpl;

            /**
             * Binding selector. It is final, so one SwitchingProvider always builds the same kind
             * of object.
             */
            private final int id;

            /**
             * Builds the object for ids 100 through 199. The cast to T is unchecked because of
             * erasure. An id paired with the wrong T therefore fails with ClassCastException where
             * the caller uses the result, not inside this method. Java evaluates arguments left to
             * right, so dependencies are fetched in the listed order. If one of them throws, the
             * later ones are never requested and the constructor never runs.
             */
            private T get1() {
                switch (id) {
                    case 100:
                    return (T) new PaqAlvaRexApi(
                        getProvideAlvaRexClientProvider(singletonCImpl).get(),
                        getProvideConnectionDataProvider(singletonCImpl).get(),
                        getFraudDetectorProvider(singletonCImpl).get(),
                        getPelnenixAccountManagerImplProvider(singletonCImpl).get()
                    );

                    case 101:
                    return (T) new AccountSharingManager(
                        getPelnenixAccountManagerImplProvider(singletonCImpl).get(),
                        getSubscriptionManagerImplProvider(singletonCImpl).get(),
                        getOneAuthApiImpl(singletonCImpl),
                        getAuthServicesImplProvider(singletonCImpl).get(),
                        getProvideContentAccessConfigurationProvider(singletonCImpl).get(),
                        getAuthStateNotifierImplProvider(singletonCImpl).get(), getFraudDetectorAnalyticsProvider(singletonCImpl).get()
                    );

                    // The application Context is taken straight from the context module. Only the
                    // shared preferences and the foundation config go through Providers.
                    case 102:
                    return (T) AppModule_ProvideContentAccessConfigurationFactory.provideContentAccessConfiguration(getAppModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)), getProvideSharedPreferencesProvider(singletonCImpl).get(), getProvideFoundationConfigProvider(singletonCImpl).get()
                        );

                    case 103:
                    return (T) new FraudDetectorAnalytics(getAnalyticsServiceImplProvider(singletonCImpl).get()
                        );

                    case 104:
                    return (T) new PaqAnalytics(
                        getAnalyticsServiceImplProvider(singletonCImpl).get(),
                        getRioClientCommonFactoryImplProvider(singletonCImpl).get(),
                        getRioSDKImplProvider(singletonCImpl).get());

                    case 105:
                    return (T) new MyQuestionsRepositoryImpl(
                        getProvideQnaAlvaRexAPIProvider(singletonCImpl).get(),
                        getProvideMyQuestionDaoProvider(singletonCImpl).get(),
                        getPelnenixAccountManagerImplProvider(singletonCImpl).get(),
                        getAppScopeProvider(singletonCImpl).get(),
                        getAuthStateNotifierImplProvider(singletonCImpl).get()
                    );

                    // The analytics and coroutine arguments come from getters used without get(),
                    // so they are passed as returned. The other arguments are resolved through
                    // Providers first.
                    case 106:
                        return (T) QnaNetworkModule_ProvideQnaAlvaRexAPIFactory.provideQnaAlvaRexAPI(
                            getQnaNetworkModule(singletonCImpl),
                            getProvideAlvaRexClientProvider(singletonCImpl).get(),
                            getQnaApiAnalytics(singletonCImpl),
                            getQNACoroutine(singletonCImpl),
                            getProvideQnaFeatureConfigProvider2(singletonCImpl).get(),
                            getBookmarksRepositoryImplProvider(singletonCImpl).get()
                        );

                    case 107:
                        return (T) QnaModule_ProvideQnaFeatureConfigFactory.provideQnaFeatureConfig(getQnaModule(singletonCImpl), getProvideQnaFeatureConfigProvider(singletonCImpl).get()
                        );

                    case 108:
                        return (T) QnaDependenciesModule_ProvideQnaFeatureConfigFactory.provideQnaFeatureConfig(getQnaDependenciesModule(singletonCImpl), getProvideRemoteConfigLibraryProvider(singletonCImpl).get()
                        );

                    case 109:
                    return (T) new BookmarksRepositoryImpl(
                        getAuthStateNotifierImplProvider(singletonCImpl).get(),
                        getBookmarksRemoteDataSourceProvider(singletonCImpl).get(),
                        getProvideLocalDataSourceBookmarksProvider(singletonCImpl).get(),
                        getProvidesBookmarksConfigProvider(singletonCImpl).get(),
                        getPelnenixAccountManagerImplProvider(singletonCImpl).get(),
                        getProvideBookmarksCoroutineProvider(singletonCImpl).get(),
                        getChecklistManagerImpl(singletonCImpl)
                    );

                    case 110:
                    return (T) new BookmarksRemoteDataSource(
                        getBookmarksAlvaRexAPIProvider(singletonCImpl).get(),
                        getBookmarksAnalyticsHandler(singletonCImpl),
                        getProvideBookmarksCoroutineProvider(singletonCImpl).get()
                    );

                    // The parser is created inline with new rather than fetched through a
                    // Provider. Every BookmarksAlvaRexAPI built here therefore gets its own
                    // BookmarksAlvaRexParser.
                    case 111:
                    return (T) new BookmarksAlvaRexAPI(
                        getProvideAlvaRexClientProvider(singletonCImpl).get(),
                        getProvideConnectionDataProvider(singletonCImpl).get(),
                        getPelnenixAccountManagerImplProvider(singletonCImpl).get(),
                        new BookmarksAlvaRexParser()
                        );

                    case 112:
                        return (T) BookmarksDataModule_ProvideBookmarksCoroutine$bookmarks_releaseFactory.provideBookmarksCoroutine$bookmarks_release(
                            getBookmarksDataModule(singletonCImpl),
                            getAppScopeProvider(singletonCImpl).get()
                        );

                    case 113:
                        return (T) BookmarksDataModule_ProvideLocalDataSource$bookmarks_releaseFactory.provideLocalDataSource$bookmarks_release(getBookmarksDataModule(singletonCImpl));

                    case 114:
                        return (T) ConfigModule_ProvidesBookmarksConfigFactory.providesBookmarksConfig(
                            getConfigModule(singletonCImpl),
                            getGetConfigProvider2(singletonCImpl).get()
                        );

                    case 115:
                        return (T) BookmarksFeatureDependenciesModule_GetConfigProviderFactory.getConfigProvider(
                            getBookmarksFeatureDependenciesModule(singletonCImpl),
                            getProvideRemoteConfigLibraryProvider(singletonCImpl).get()
                        );

                    // Dagger's checkNotNullFromProvides throws NullPointerException if the module
                    // method returns null, so consumers never receive a null database. The same
                    // guard wraps every module result below that is passed through it. Each call
                    // opens provideChecklistDb again with the application Context.
                    case 116:
                    return (T) Preconditions.checkNotNullFromProvides(
                        ChecklistModule.INSTANCE.provideChecklistDb(
                            ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        )
                    );

                    case 117:
                        return (T) QnaModule_ProvideMyQuestionDaoFactory.provideMyQuestionDao(
                            getQnaModule(singletonCImpl),
                            getProvideDbProvider2(singletonCImpl).get()
                        );

                    // The question database is built from the application Context on every call.
                    // Any sharing of one database depends on how this Provider is held.
                    case 118:
                    return (T) QnaModule_ProvideDbFactory.provideDb(getQnaModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        );

                    case 119:
                    return (T) new SelmeViaRepositoryImpl(
                        getQNACoroutine(singletonCImpl),
                        getSelmeViaPreferencesProvider(singletonCImpl).get(),
                        getSelmeViaAnalyticsHandlerProvider(singletonCImpl).get(),
                        getMySubscriptionsAlvaRexApiProvider(singletonCImpl).get(),
                        getUnlimitedQuestionFeatureConfigurationProvider(singletonCImpl).get(),
                        getSubscriptionManagerImplProvider(singletonCImpl).get()
                    );

                    case 120:
                    return (T) new SelmeViaPreferences(
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                        getProvideSharedPreferencesProvider(singletonCImpl).get(),
                        getProvideAppBuildConfigProvider(singletonCImpl).get(),
                        getProvideQnaFeatureConfigProvider2(singletonCImpl).get()
                    );

                    case 121:
                    return (T) new SelmeViaAnalyticsHandler(
                        getAnalyticsServiceImplProvider(singletonCImpl).get(),
                        getSelmeViaRioFactoryProvider(singletonCImpl).get(),
                        getRioSDKImplProvider(singletonCImpl).get());

                    case 122:
                    return (T) new SelmeViaRioFactory(getRioClientCommonFactoryImplProvider(singletonCImpl).get()
                        );

                    case 123:
                    return (T) new MySubscriptionsAlvaRexApi(
                        getProvideAlvaRexClientProvider(singletonCImpl).get(), getProvideConnectionDataProvider(singletonCImpl).get()
                        );

                    case 124:
                    return (T) new UnlimitedQuestionFeatureConfiguration(
                        getSharedFeatureConfigurationProvider(singletonCImpl).get(),
                        getGeolocationServiceImplProvider(singletonCImpl).get(),
                        getSubscriptionManagerImplProvider(singletonCImpl).get(),
                        getProvideQnaFeatureConfigProvider2(singletonCImpl).get(),
                        getProvideSharedPreferencesProvider(singletonCImpl).get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                        getProvideAppBuildConfigProvider(singletonCImpl).get()
                    );

                    case 125:
                    return (T) new GeolocationServiceImpl(
                        getProvideAlvaRexClientProvider(singletonCImpl).get(),
                        getProvideContentAccessConfigurationProvider(singletonCImpl).get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                        getAppScopeProvider(singletonCImpl).get()
                    );

                    case 126:
                    return (T) new QnaCardFactoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        );

                    case 127:
                        return (T) BookmarksDataModule_ProvideBookmarksFeatureAPIFactory.provideBookmarksFeatureAPI(
                            getBookmarksDataModule(singletonCImpl),
                            getBookmarksRepositoryImplProvider(singletonCImpl).get()
                        );

                    // Both arguments to createSearchDependencies are resolved before the module
                    // method is called, variant first and history store second. A null result from
                    // the module method is rejected by the guard.
                    case 128:
                        return (T) Preconditions.checkNotNullFromProvides(getNorbeNoModule(singletonCImpl).createSearchDependencies(getFafVariantProvider(singletonCImpl).get(), getQuestionHistoryStoreProvider(singletonCImpl).get()));

                    case 129:
                        return (T) Preconditions.checkNotNullFromProvides(
                            getNorbeNoModule(singletonCImpl).createFafVariant()
                        );

                    // Four dependencies are resolved in order before createQuestionHistoryStore
                    // runs. The analytics object is passed directly rather than through a
                    // Provider.
                    case 130:
                        return (T) Preconditions.checkNotNullFromProvides(
                            getNorbeNoModule(singletonCImpl).createQuestionHistoryStore(getNorbeNoApiProvider(singletonCImpl).get(), getNorbeNoCoroutineProvider(singletonCImpl).get(), getNorbeNoAnalytics(singletonCImpl), getValroToRepositoryImlProvider(singletonCImpl).get()));

                    case 131:
                    return (T) new NorbeNoApi(
                        getProvideAlvaRexClientProvider(singletonCImpl).get(),
                        getProvideNorbeNoConfigProvider(singletonCImpl).get(),
                        getNorbeNoAnalytics(singletonCImpl)
                    );

                    // The module's pick-back-up config is derived from a second config Provider. A
                    // null from createNorbeNoConfig is rejected rather than passed on.
                    case 132:
                        return (T) Preconditions.checkNotNullFromProvides(getNorbeNoModule(singletonCImpl).createNorbeNoConfig(getProvideNorbeNoConfigProvider2(singletonCImpl).get()));

                    case 133:
                        return (T) NorbeNoDependenciesModule_ProvideNorbeNoConfigFactory.provideNorbeNoConfig(getNorbeNoDependenciesModule(singletonCImpl), getProvideRemoteConfigLibraryProvider(singletonCImpl).get()
                        );

                    case 134:
                        return (T) Preconditions.checkNotNullFromProvides(
                            getNorbeNoModule(singletonCImpl).createCoroutineDispatchersProvider()
                        );

                    case 135:
                    return (T) new ValroToRepositoryImpl(
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                        getQNACoroutine(singletonCImpl));

                    // The route handler provider needs the intent factory, the remote search API
                    // and a route handler. The route handler is obtained without get() and passed
                    // as returned.
                    case 136:
                        return (T) Preconditions.checkNotNullFromProvides(
                            getSearchFeatureModule(singletonCImpl).createRouteHandlerProvider(getSearchIntentFactoryProvider(singletonCImpl).get(), getProvideSearchRemoteApiProvider(singletonCImpl).get(), getSearchRouteHandler(singletonCImpl))
                        );

                    case 137:
                        return (T) Preconditions.checkNotNullFromProvides(
                            getSearchFeatureModule(singletonCImpl).createSearchIntentFactory()
                        );

                    case 138:
                    return (T) new SearchAlvaRexApi(
                        getProvideAlvaRexClientProvider(singletonCImpl).get(),
                        getSearchAlvaRexParserProvider(singletonCImpl).get(),
                        getProvideConnectionDataProvider(singletonCImpl).get(),
                        getProvideSearchFeatureConfigProvider2(singletonCImpl).get(),
                        getSearchApiAnalyticsHandler(singletonCImpl)
                    );

                    // The result parsers are fetched through a Provider and the Context is taken
                    // directly. Arguments are positional, so reordering SearchAlvaRexParser's
                    // constructor means reordering these.
                    case 139:
                    return (T) new SearchAlvaRexParser(getSearchResultParsersProvider(singletonCImpl)
                        .get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    );

                    // The search result parsers depend on the account manager. A null list or
                    // object from provideSearchResultParsers is rejected by the guard.
                    case 140:
                        return (T) Preconditions.checkNotNullFromProvides(
                            getBESearchDataModule(singletonCImpl).provideSearchResultParsers(getPelnenixAccountManagerImplProvider(singletonCImpl).get())
                        );

                    case 141:
                        return (T) Preconditions.checkNotNullFromProvides(getSearchFeatureModule(singletonCImpl).createSearchFeatureConfig(getProvideSearchFeatureConfigProvider(singletonCImpl).get()));

                    case 142:
                        return (T) SearchFeatureDependenciesModule_ProvideSearchFeatureConfigFactory.provideSearchFeatureConfig(getSearchFeatureDependenciesModule(singletonCImpl), getProvideRemoteConfigLibraryProvider(singletonCImpl).get()
                        );

                    case 143:
                    return (T) new SearchEventFactory(
                        getRioClientCommonFactoryImplProvider(singletonCImpl).get()
                    );

                    case 144:
                        return (T) Preconditions.checkNotNullFromProvides(
                            getSearchFeatureModule(singletonCImpl).createContextIntentFactory()
                        );

                    case 145:
                        return (T) Preconditions.checkNotNullFromProvides(
                            getSearchFeatureModule(singletonCImpl).createUaeEditorIntentFactory()
                        );

                    // Three dependencies, the Braze manager, the content card fragment factory and
                    // the Sprig manager, are resolved before createRouterProvider runs.
                    case 146:
                        return (T) Preconditions.checkNotNullFromProvides(getBrazeModule(singletonCImpl).createRouterProvider(getBrazeManagerImpProvider(singletonCImpl).get(), getProvideBrazeContentCardFragmentFactoryProvider(singletonCImpl).get(), getSprigManagerImpProvider(singletonCImpl).get()));

                    // Context and Application are both passed. Application is a subclass of
                    // Context, so swapping the first two arguments would still compile. The
                    // Application comes from a module method and is null-checked like any other
                    // provision.
                    case 147:
                    return (T) new BrazeProductMessageManager(
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                        Preconditions.checkNotNullFromProvides(getApplicationContextModule(singletonCImpl).provideApplication()),
                        getProvideBrazeManagerConfigProvider(singletonCImpl).get(),
                        getProductAnnouncementsRepositoryProvider(singletonCImpl).get(),
                        getOneTrustSDKImplProvider(singletonCImpl).get()
                        );

                    case 148:
                        return (T) Preconditions.checkNotNullFromProvides(
                            getBrazeConfigModule(singletonCImpl).createBrazeManagerConfig(getGetConfigProvider3(singletonCImpl).get())
                        );

                    // Besides two Providers, this passes the value returned by getState directly
                    // as the last argument.
                    case 149:
                        return (T) BrazeDependenciesModule_GetConfigProviderFactory.getConfigProvider(getBrazeDependenciesModule(singletonCImpl), getProvideDataConfigProvider(singletonCImpl).get(), getPelnenixAccountManagerImplProvider(singletonCImpl).get(), getState(singletonCImpl));

                    case 150:
                        return (T) AppModule_ProvideDataConfigFactory.provideDataConfig(getAppModule(singletonCImpl), getProvideRemoteConfigLibraryProvider(singletonCImpl).get()
                        );

                    case 151:
                    return (T) new ProductAnnouncementsRepository(
                        getProvideBrazeManagerConfigProvider(singletonCImpl).get(),
                        getProvideSharedPreferencesProvider(singletonCImpl).get()
                    );

                    case 152:
                        return (T) Preconditions.checkNotNullFromProvides(
                            getBrazeModule(singletonCImpl).createContentCardFragmentFactory()
                        );

                    // Fourteen positional arguments. The first two have the same Context and
                    // Application overlap as in BrazeProductMessageManager, so parameter order
                    // must be kept in step with the constructor by hand.
                    case 153:
                    return (T) new SprigManagerImp(
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                        Preconditions.checkNotNullFromProvides(getApplicationContextModule(singletonCImpl).provideApplication()),
                        getProvideBrazeManagerConfigProvider(singletonCImpl).get(),
                        getAppScopeProvider(singletonCImpl).get(),
                        getAuthStateNotifierImplProvider(singletonCImpl).get(),
                        getBrazeManagerImpProvider(singletonCImpl).get(),
                        getOneTrustSDKImplProvider(singletonCImpl).get(),
                        getAnalyticsServiceImplProvider(singletonCImpl).get(),
                        getPelnenixAccountManagerImplProvider(singletonCImpl).get(),
                        getSubscriptionManagerImplProvider(singletonCImpl).get(),
                        getProvideSessionIdProvider(singletonCImpl).get(),
                        getProvideDeviceIdProvider(singletonCImpl).get(),
                        getProvideNewRelicTrackerProvider(singletonCImpl).get(),
                        getGeolocationServiceImplProvider(singletonCImpl).get()
                        );

                    // The navigator holder is built from the deep-link registry and a named
                    // router. Both are resolved before provideNavigatorHolder runs, registry
                    // first.
                    case 154:
                        return (T) Preconditions.checkNotNullFromProvides(
                            NavigationModule.instance.provideNavigatorHolder(getDeepLinkRegistryProvider(singletonCImpl).get(), getNamedRouter(singletonCImpl).get())
                        );

                    case 155:
                        return (T) Preconditions.checkNotNullFromProvides(
                            NavigationModule.instance.provideDeepLinkRegistry()
                        );

                    // The Router is built on the deep-link registry Provider that the navigator
                    // holder also uses. Both see one registry only if that Provider returns the
                    // same instance each time.
                    case 156:
                    return (T) new Router(getDeepLinkRegistryProvider(singletonCImpl).get()
                        );

                    case 157:
                        return (T) ImagePickerFeatureModule_ProvideImagePickerFeatureConfig$camera_releaseFactory.provideImagePickerFeatureConfig$camera_release(getImagePickerFeatureModule(singletonCImpl), getProvideConfigProvider(singletonCImpl).get()
                        );

                    case 158:
                        return (T) CameraDependenciesModule_ProvideConfigProviderFactory.provideConfigProvider(getCameraDependenciesModule(singletonCImpl), getProvideDataConfigProvider(singletonCImpl).get()
                        );

                    case 159:
                    return (T) new MediaApiImpl(
                        getProvidePelnenixAPIClientProvider(singletonCImpl).get(),
                        getMediaApiConfig(singletonCImpl),
                        getSubscriptionManagerImplProvider(singletonCImpl).get());

                    case 160:
                        return (T) NetworkModule_ProvidePelnenixAPIClientFactory.providePelnenixAPIClient(getNetworkModule(singletonCImpl), getNetworkLayerProvider(singletonCImpl).get(), getProvideFoundationConfigProvider(singletonCImpl).get()
                        );

                    // NetworkLayer needs the Context, the main-thread executor and the network
                    // object, resolved in that order.
                    case 161:
                    return (T) new NetworkLayer(
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                        getMainThreadExecutorProvider(singletonCImpl).get(),
                        getProvideNetworkProvider(singletonCImpl).get());

                    // MainThreadExecutor takes no dependencies. A new one is built on each call.
                    case 162:
                    return (T) new MainThreadExecutor();

                    case 163:
                        return (T) NetworkModule_ProvideNetworkFactory.provideNetwork(getNetworkModule(singletonCImpl), getProvideBaseHttpStackProvider(singletonCImpl).get()
                        );

                    case 164:
                        return (T) NetworkModule_ProvideBaseHttpStackFactory.provideBaseHttpStack(getNetworkModule(singletonCImpl), getProvideOkHttpClientProvider(singletonCImpl).get()
                        );

                    // The checklist feature is produced from the feature factory. A null from
                    // provideChecklistFeature is rejected.
                    case 165:
                        return (T) Preconditions.checkNotNullFromProvides(
                            ChecklistModule.INSTANCE.provideChecklistFeature(getChecklistFeatureFactoryImplProvider(singletonCImpl).get())
                        );

                    // The configuration comes from a getter used without get() and is passed as
                    // returned. Only the shared preferences go through a Provider.
                    case 166:
                    return (T) new ChecklistFeatureFactoryImpl(
                        getChecklistFeatureConfiguration(singletonCImpl),
                        getProvideSharedPreferencesProvider(singletonCImpl).get());

                    // Nine positional arguments on one line. Several of them are configurations
                    // built from the same sources, so argument order must track ChatFeatureGate's
                    // constructor exactly.
                    case 167:
                        return (T) new ChatFeatureGate(getGetConfigProvider4(singletonCImpl).get(), getProvideSharedPreferencesProvider(singletonCImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)), getChatFeatureConfigurationProvider(singletonCImpl).get(), getProvideAppBuildConfigProvider(singletonCImpl).get(), getNonSubPreviewConfigurationProvider(singletonCImpl).get(), getSubscriptionManagerImplProvider(singletonCImpl).get(), getChatExperimentConfigProvider(singletonCImpl).get(), getAIDisclaimerFeatureConfigurationProvider(singletonCImpl).get()
                        );

                    case 168:
                        return (T) ChatDependenciesModule_GetConfigProviderFactory.getConfigProvider(getChatDependenciesModule(singletonCImpl), getProvideRemoteConfigLibraryProvider(singletonCImpl).get()
                        );

                    case 169:
                    return (T) new ChatFeatureConfiguration(
                        getSharedFeatureConfigurationProvider(singletonCImpl).get(),
                        getChatFeatureConfigProvider(singletonCImpl).get(),
                        getGeolocationServiceImplProvider(singletonCImpl).get(),
                        getProvideAppBuildConfigProvider(singletonCImpl).get(),
                        getPelnenixAccountManagerImplProvider(singletonCImpl).get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    );

                    // The chat module's feature config is built from the same config Provider that
                    // ChatFeatureGate receives as its first argument.
                    case 170:
                        return (T) Preconditions.checkNotNullFromProvides(
                            getChatFeatureModule(singletonCImpl).createChatFeatureConfig(getGetConfigProvider4(singletonCImpl).get())
                        );

                    case 171:
                    return (T) new NonSubPreviewConfiguration(
                        getFeatureConfigurationProvider(singletonCImpl).get(),
                        getSubscriptionManagerImplProvider(singletonCImpl).get()
                        );

                    case 172:
                    return (T) new ChatExperimentConfig(
                        getSharedFeatureConfigurationProvider(singletonCImpl).get(),
                        getSubscriptionManagerImplProvider(singletonCImpl).get(),
                        getProvideSharedPreferencesProvider(singletonCImpl).get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                        getGeolocationServiceImplProvider(singletonCImpl).get(),
                        getChatFeatureConfigurationProvider(singletonCImpl).get(),
                        getProvideAppBuildConfigProvider(singletonCImpl).get()
                    );

                    case 173:
                    return (T) new AiDisclaimerFeatureConfiguration(
                        getFeatureConfigurationProvider(singletonCImpl).get(),
                        getSubscriptionManagerImplProvider(singletonCImpl).get()
                    );

                    // AppInitializer receives the whole Set of Initializable at construction. It
                    // sees exactly the members present when the set is built. As a Set, an element
                    // equal to one already present appears only once.
                    case 174:
                    return (T) new AppInitializer(getSetOfInitializable(singletonCImpl)
                        );

                    case 175:
                    return (T) new PrivacyConsentAnalytics(
                        getOneTrustSDKImplProvider(singletonCImpl).get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    );

                    case 176:
                    return (T) new BranchInitializer(
                        getOneTrustSDKImplProvider(singletonCImpl).get(),
                        getProvideDeviceIdProvider(singletonCImpl).get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                        getProvideAnalyticsConfigProvider(singletonCImpl).get()
                    );

                    // The cleaner receives the full Set of OnUserDataCleanListener at
                    // construction. Listeners equal to one another collapse to a single entry, as
                    // with any Set.
                    case 177:
                    return (T) new UserDataCleaner(
                        getAuthStateNotifierImplProvider(singletonCImpl).get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                        getSetOfOnUserDataCleanListener(singletonCImpl),
                        getAppScopeProvider(singletonCImpl).get()
                    );

                    case 178:
                    return (T) new SdkUserDataCleanerImpl(
                        getCacheCleanerProvider(singletonCImpl).get(), getTosRepositoryProvider(singletonCImpl).get()
                    );

                    // The service takes the preferences, the foundation config and the policy
                    // handler. The same preferences Provider also feeds the date-based policy
                    // checker.
                    case 179:
                    return (T) new AntiCheatServiceImpl(
                        getAntiCheatPreferencesProvider(singletonCImpl).get(),
                        getProvideFoundationConfigProvider(singletonCImpl).get(),
                        getAntiCheatPolicyHandlerProvider(singletonCImpl).get()
                    );

                    case 180:
                    return (T) new AntiCheatPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        );

                    // The handler is built from two Providers, one for the UK user check and one
                    // for the date check, resolved in that order.
                    case 181:
                    return (T) new AntiCheatPolicyHandler(
                        getUKUserProvider(singletonCImpl).get(),
                        getTodayProvider(singletonCImpl).get()
                        );

                    // The nested UkPolicyChecker combines geolocation with the account manager.
                    case 182:
                    return (T) new AntiCheatPolicyChecker.UkPolicyChecker(
                        getGeolocationServiceImplProvider(singletonCImpl).get(), getPelnenixAccountManagerImplProvider(singletonCImpl).get()
                        );

                    // The nested TodayPolicyChecker reads only AntiCheatPreferences, the same
                    // Provider the anti-cheat service uses.
                    case 183:
                    return (T) new AntiCheatPolicyChecker.TodayPolicyChecker(
                        getAntiCheatPreferencesProvider(singletonCImpl).get()
                        );

                    case 184:
                    return (T) new LegalInfoServiceImpl(
                        getAppScopeProvider(singletonCImpl).get(),
                        getGeolocationServiceImplProvider(singletonCImpl).get(),
                        getLegalInfoApiProvider(singletonCImpl).get(),
                        getProvideUserLegalConsentApiProvider(singletonCImpl).get()
                    );

                    case 185:
                    return (T) new LegacyGraphQLLegalInfoApi(
                        getProvideOkHttpClientProvider(singletonCImpl).get(),
                        getProvideFoundationConfigProvider(singletonCImpl).get()
                    );

                    // The connection status repository comes from the AppModule2 object instance
                    // with Context, auth state and the GraphQL client. A null result is rejected.
                    case 186:
                        return (T) Preconditions.checkNotNullFromProvides(
                            AppModule2.INSTANCE.provideConnectionStatusRepository(ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)), getAuthStateNotifierImplProvider(singletonCImpl).get(), getProvideAlvaRexClientProvider(singletonCImpl).get())
                        );

                    // The search cleaner holds both the recent and viewed search repositories, so
                    // one cleaner covers both stores.
                    case 187:
                    return (T) new SearchDataCleaner(
                        getRecentSearchesRepoImplProvider(singletonCImpl).get(),
                        getViewedSearchRepoImplProvider(singletonCImpl).get()
                    );

                    // The recent and viewed search repositories share the dispatchers Provider and
                    // the app scope Provider. Each has its own preferences store.
                    case 188:
                    return (T) new RecentSearchesRepoImpl(
                        getDispatchersProvider(singletonCImpl).get(),
                        getRecentSearchesPreferencesProvider(singletonCImpl).get(),
                        getPelnenixAccountManagerImplProvider(singletonCImpl).get(),
                        getAppScopeProvider(singletonCImpl).get()
                    );

                    // The dispatchers provider is created from the app scope. A null from
                    // createDispatchersProvider is rejected.
                    case 189:
                        return (T) Preconditions.checkNotNullFromProvides(
                            getSearchFeatureModule(singletonCImpl).createDispatchersProvider(getAppScopeProvider(singletonCImpl).get())
                        );

                    case 190:
                    return (T) new RecentSearchesPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        );

                    case 191:
                    return (T) new ViewedSearchRepoImpl(
                        getDispatchersProvider(singletonCImpl).get(),
                        getViewedSearchPreferencesProvider(singletonCImpl).get(),
                        getPelnenixAccountManagerImplProvider(singletonCImpl).get(),
                        getAppScopeProvider(singletonCImpl).get()
                    );

                    case 192:
                    return (T) new ViewedSearchPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        );

                    case 193:
                    return (T) new EditorPreferencesCleaner(
                        getUaeEditorPreferencesImplProvider(singletonCImpl).get(),
                        getChatFeaturePreferencesImplProvider(singletonCImpl).get()
                    );

                    case 194:
                    return (T) new EditorPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        );

                    // The question-and-answer cleaner works through the questions-left repository.
                    // The coroutine argument is passed directly.
                    case 195:
                    return (T) new PaqUserDataCleaner(
                        getQNACoroutine(singletonCImpl),
                        getSelmeViaRepositoryImplProvider(singletonCImpl).get()
                    );

                    case 196:
                    return (T) new PushServerRegistrationScheduler(
                        getAuthStateNotifierImplProvider(singletonCImpl).get(),
                        getAppScopeProvider(singletonCImpl).get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                        getProvideBrazeManagerConfigProvider(singletonCImpl).get()
                        );

                    case 197:
                    return (T) new MyDevicesInfoLoader(
                        getMyDevicesRepositoryImplProvider(singletonCImpl).get(),
                        getAuthStateNotifierImplProvider(singletonCImpl).get(),
                        getAppScopeProvider(singletonCImpl).get()
                    );

                    // The repository needs the API, the fingerprint sender, the app scope, the app
                    // lifecycle and the subscription manager, resolved in that order.
                    case 198:
                    return (T) new MyDevicesRepositoryImpl(
                        getMyDevicesAPIProvider(singletonCImpl).get(),
                        getDeviceFingerprintSenderProvider(singletonCImpl).get(),
                        getAppScopeProvider(singletonCImpl).get(),
                        getAppLifeCycleProvider(singletonCImpl).get(),
                        getSubscriptionManagerImplProvider(singletonCImpl).get()
                    );

                    case 199:
                    return (T) new MyDevicesAPI(
                        getProvideAlvaRexClientProvider(singletonCImpl).get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                        getProvideDeviceIdProvider(singletonCImpl).get()
                    );

                    // Only ids 100 through 199 are handled here. Any other id throws
                    // AssertionError carrying the id, so a wrong value shows up in the error.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
