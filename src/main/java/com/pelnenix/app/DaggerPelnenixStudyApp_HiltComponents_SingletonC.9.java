package com.pelnenix.app;

import android.accounts.AccountManager;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import auth.apple.AppleAuthProvider;
import app.auth.helpers.AppleAuthHelper;
import authanalytics.AuthAnalyticsImpl;
import authconfig.AuthConfig;
import authcore.AuthCoreModule;
import besearch.BESearchDataModule;
import di.braze.BrazeConfigModule;
import brazedi.BrazeModule;
import brazeui.BrazeContentCardFragmentFactory;
import cache.CacheProvider;
import chatdi.ChatFeatureModule;
import chat.di.DispatchersProvider;
import com.pelnenix.auth.impl.WelcomeScreenConfiguration;
import com.pelnenix.auth.impl.WelcomeScreenFeatureConfig;
import com.pelnenix.bookmarksdata.config.ConfigModule;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule;
import com.pelnenix.braze.model.BrazeManagerConfig;
import com.pelnenix.camera.di.ImagePickerFeatureModule;
import com.pelnenix.camera.di.MediaApiModule;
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
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig;
import com.pelnenix.feature.norbeno.api.config.NorbeNoConfig;
import com.pelnenix.featureconfiguration.di.FeatureConfigurationModule;
import com.pelnenix.iap.IAPPaywallStringsModule;
import com.pelnenix.iap.impl.di.IAPModule;
import com.pelnenix.network.di.NetworkModule;
import com.pelnenix.paq.PaQWidget.PaQAppWidget;
import com.pelnenix.evreren.EvreRenConfig;
import com.pelnenix.qna.network.di.QnaNetworkModule;
import com.pelnenix.qna.screens.contentfeedback.repo.ContentFeedbackRepoImpl;
import com.google.common.collect.ImmutableSet;
import config.ConfigProvider;
import conversation.ConversationApiMessageParser;
import conversation.ConversationOneGraphAPI;
import conversationrepo.ConversationRepoFactory;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;

import killswitch.KillSwitchModule;
import lifecycle.AppLifeCycleModule;
import app.more.di.MoreRouteHandler;
import moretab.MoreTabExternalNavigationHelper;
import search.bottomsheet.MtcInputPreferences;
import app.chat.repo.MyConversationsRepositoryImpl;
import myfolder.MyFolderCommonModule;
import oneauth.OneAuthClientModule;
import alvarex.AlvaRexClientModule;
import performance.PerformanceService;
import app.captcha.EvreRenModule;
import persistence.PersistenceModule;
import app.norbeno.di.NorbeNoModule;
import pickbackupapi.NorbeNoAPI;
import selmevia.SelmeViaPreferences;
import app.bellavan.SelmeViaRepositoryImpl;
import questionsleftrio.SelmeViaRioFactory;
import app.search.viewed.RecentSearchesPreferences;
import remoteconfig4.RemoteConfigModule;
import rio.RioModule;
import rioanalytics.RioAnalyticsModule;
import screenshots.ScreenshotsModule;
import searchfeature.SearchFeatureModule;

/**
 * unchecked and rawtypes cover the accessors that return a bare Provider. The Kotlin entries cover
 * reaching members whose names carry the $impl_release suffix.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {

  // Application-wide component. It keeps every module it was built with in a final field and each
  // binding it serves through a Provider field. It can only be created through the private
  // constructor.
  public static final class SingletonCImpl extends PelnenixStudyApp_HiltComponents.SingletonC {
    private Provider<AppSessionManager> appSessionManagerProvider;

    private Provider<AppleAuthHelper> appleAuthHelperProvider;

    private Provider<AppleAuthProvider> appleAuthProvider;

    private Provider<ContentFeedbackRepoImpl> contentFeedbackRepoImplProvider;

    private Provider<ConversationApiMessageParser> conversationApiMessageParserProvider;

    private Provider<ConversationOneGraphAPI> conversationAlvaRexAPIProvider;

    private Provider<ConversationRepoFactory> conversationRepoFactoryProvider;

    private Provider<MoreRouteHandler> moreRouteHandlerProvider;

    private Provider<MoreTabExternalNavigationHelper> moreTabExternalNavigationHelperProvider;

    private Provider<MtcInputPreferences> mtcInputPreferencesProvider;

    private Provider<MyConversationsRepositoryImpl> myConversationsRepositoryImplProvider;

    private Provider<BrazeContentCardFragmentFactory> provideBrazeContentCardFragmentFactoryProvider;

    private Provider<BrazeManagerConfig> provideBrazeManagerConfigProvider;

    private Provider<CacheProvider> provideCacheProvider;

    /**
     * The $impl_release suffix follows Kotlin's name mangling for internal members. The accessor
     * getProvideChatCoroutineProvider exposes this field under a name without the suffix.
     */
    private Provider<DispatchersProvider> provideChatCoroutine$impl_releaseProvider;

    /**
     * Also mangled; getProvideChatFeatureConfigProvider exposes it without the suffix.
     */
    private Provider<ChatFeatureConfig> provideChatFeatureConfig$impl_releaseProvider;

    private Provider<PerformanceService> providePerformanceServiceProvider;

    /**
     * Yields a ConfigProvider wrapping EvreRenConfig, not the config value itself.
     */
    private Provider<ConfigProvider<EvreRenConfig>> provideEvreRenConfigProvider;

    private Provider<NorbeNoAPI> provideNorbeNoAPIProvider;

    /**
     * Supplies a ConfigProvider that wraps NorbeNoConfig, not the config itself. See
     * provideNorbeNoConfigProvider2 for the unwrapped value.
     */
    private Provider<ConfigProvider<NorbeNoConfig>> provideNorbeNoConfigProvider;

    /**
     * The numeric suffix only keeps it apart from provideNorbeNoConfigProvider. This field
     * yields NorbeNoConfig directly, so the two are not interchangeable.
     */
    private Provider<NorbeNoConfig> provideNorbeNoConfigProvider2;

    private Provider<SelmeViaPreferences> selmeViaPreferencesProvider;

    private Provider<SelmeViaRepositoryImpl> selmeViaRepositoryImplProvider;

    private Provider<SelmeViaRioFactory> selmeViaRioFactoryProvider;

    private Provider<RecentSearchesPreferences> recentSearchesPreferencesProvider;

    private Provider<WelcomeScreenConfiguration> welcomeScreenConfigurationProvider;

    private Provider<WelcomeScreenFeatureConfig> welcomeScreenFeatureConfigProvider;

    /**
     * Alias of this that is handed to child builders so they reach back to the one
     * application-wide instance rather than to a copy.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final RemoteConfigModule remoteConfigModule;

    private final AppLifeCycleModule appLifeCycleModule;

    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final LibrariesModule librariesModule;

    private final AuthCoreModule authCoreModule;

    private final PersistenceModule persistenceModule;

    private final PrivacyDependenciesModule privacyDependenciesModule;

    private final NetworkModule networkModule;

    private final AlvaRexClientModule alvaRexClientModule;

    private final OneAuthClientModule oneAuthClientModule;

    private final RioModule rioModule;

    private final RioAnalyticsModule rioAnalyticsModule;

    private final FeatureConfigurationModule featureConfigurationModule;

    private final EvreRenModule evreRenModule;

    private final StudyModule studyModule;

    private final IAPModule iAPModule;

    private final FeaturesModule featuresModule;

    private final QnaModule qnaModule;

    private final QnaNetworkModule qnaNetworkModule;

    private final QnaDependenciesModule qnaDependenciesModule;

    private final BookmarksDataModule bookmarksDataModule;

    private final ConfigModule configModule;

    private final BookmarksFeatureDependenciesModule bookmarksFeatureDependenciesModule;

    private final NorbeNoModule norbeNoModule;

    private final NorbeNoDependenciesModule norbeNoDependenciesModule;

    private final SearchFeatureModule searchFeatureModule;

    private final BESearchDataModule bESearchDataModule;

    private final SearchFeatureDependenciesModule searchFeatureDependenciesModule;

    private final BrazeModule brazeModule;

    private final BrazeConfigModule brazeConfigModule;

    private final BrazeDependenciesModule brazeDependenciesModule;

    private final ImagePickerFeatureModule imagePickerFeatureModule;

    private final CameraDependenciesModule cameraDependenciesModule;

    private final MediaApiModule mediaApiModule;

    private final ChatDependenciesModule chatDependenciesModule;

    private final ChatFeatureModule chatFeatureModule;

    private final AppConfigProvider appConfigProvider;

    private final AuthDependenciesModule authDependenciesModule;

    private final ScreenshotsModule screenshotsModule;

    private final IAPPaywallStringsModule iAPPaywallStringsModule;

    private final RateAppDependenciesModule rateAppDependenciesModule;

    private final KillSwitchModule killSwitchModule;

    private final MyFolderCommonModule myFolderCommonModule;

    private final MyFolderDependenciesModule myFolderDependenciesModule;

    // Static accessors through which the component's other classes reach these members.
    public static Provider getProvideBrazeContentCardFragmentFactoryProvider(SingletonCImpl impl) {
      // Each of these returns the raw Provider held at call time, without a type argument; callers
      // cast to the binding type.
      return impl.provideBrazeContentCardFragmentFactoryProvider;
    }

    public static Provider getProvidePerformanceServiceProvider(SingletonCImpl impl) {
      return impl.providePerformanceServiceProvider;
    }

    public static Provider getSelmeViaPreferencesProvider(SingletonCImpl impl) {
      return impl.selmeViaPreferencesProvider;
    }

    public static Provider getWelcomeScreenConfigurationProvider(SingletonCImpl impl) {
      return impl.welcomeScreenConfigurationProvider;
    }

    public static Provider getAppSessionManagerProvider(SingletonCImpl impl) {
      return impl.appSessionManagerProvider;
    }

    public static Provider getContentFeedbackRepoImplProvider(SingletonCImpl impl) {
      return impl.contentFeedbackRepoImplProvider;
    }

    public static Provider getMoreRouteHandlerProvider(SingletonCImpl impl) {
      return impl.moreRouteHandlerProvider;
    }

    public static Provider getProvideBrazeManagerConfigProvider(SingletonCImpl impl) {
      return impl.provideBrazeManagerConfigProvider;
    }

    public static Provider getProvideEvreRenConfigProvider(SingletonCImpl impl) {
      return impl.provideEvreRenConfigProvider;
    }

    public static Provider getSelmeViaRepositoryImplProvider(SingletonCImpl impl) {
      return impl.selmeViaRepositoryImplProvider;
    }

    public static Provider getWelcomeScreenFeatureConfigProvider(SingletonCImpl impl) {
      return impl.welcomeScreenFeatureConfigProvider;
    }

    public static Provider getAppleAuthHelperProvider(SingletonCImpl impl) {
      return impl.appleAuthHelperProvider;
    }

    public static Provider getConversationApiMessageParserProvider(SingletonCImpl impl) {
      return impl.conversationApiMessageParserProvider;
    }

    public static Provider getMoreTabExternalNavigationHelperProvider(SingletonCImpl impl) {
      return impl.moreTabExternalNavigationHelperProvider;
    }

    public static Provider getProvideCacheProvider(SingletonCImpl impl) {
      return impl.provideCacheProvider;
    }

    public static Provider getProvideNorbeNoAPIProvider(SingletonCImpl impl) {
      return impl.provideNorbeNoAPIProvider;
    }

    public static Provider getSelmeViaRioFactoryProvider(SingletonCImpl impl) {
      return impl.selmeViaRioFactoryProvider;
    }

    /**
     * Unlike most accessors here, this one returns no stored field. It calls accountManager() on
     * each request, so it gets whatever that method yields at call time.
     */
    public static AccountManager getAccountManager(SingletonCImpl impl) {
      return impl.accountManager();
    }

    public static Provider getAppleAuthProvider(SingletonCImpl impl) {
      return impl.appleAuthProvider;
    }

    public static Provider getConversationAlvaRexAPIProvider(SingletonCImpl impl) {
      return impl.conversationAlvaRexAPIProvider;
    }

    public static Provider getMtcInputPreferencesProvider(SingletonCImpl impl) {
      return impl.mtcInputPreferencesProvider;
    }

    /**
     * Exposes the field with the mangled $impl_release name under a plain accessor name.
     */
    public static Provider getProvideChatCoroutineProvider(SingletonCImpl impl) {
      return impl.provideChatCoroutine$impl_releaseProvider;
    }

    public static Provider getProvideNorbeNoConfigProvider(SingletonCImpl impl) {
      return impl.provideNorbeNoConfigProvider;
    }

    /**
     * Returns the module instance itself, not a provider. This is the same object that was passed
     * to the constructor.
     */
    public static RateAppDependenciesModule getRateAppDependenciesModule(SingletonCImpl impl) {
      return impl.rateAppDependenciesModule;
    }

    /**
     * Delegates to authAnalyticsImpl() on every call instead of reading a field.
     */
    public static AuthAnalyticsImpl getAuthAnalyticsImpl(SingletonCImpl impl) {
      return impl.authAnalyticsImpl();
    }

    /**
     * Returns the module instance that was passed to the constructor.
     */
    public static ApplicationContextModule getApplicationContextModule(SingletonCImpl impl) {
      return impl.applicationContextModule;
    }

    public static Provider getConversationRepoFactoryProvider(SingletonCImpl impl) {
      return impl.conversationRepoFactoryProvider;
    }

    public static Provider getMyConversationsRepositoryImplProvider(SingletonCImpl impl) {
      return impl.myConversationsRepositoryImplProvider;
    }

    /**
     * Exposes the mangled chat config field under a plain accessor name.
     */
    public static Provider getProvideChatFeatureConfigProvider(SingletonCImpl impl) {
      return impl.provideChatFeatureConfig$impl_releaseProvider;
    }

    /**
     * Returns the provider of the plain NorbeNoConfig. getProvideNorbeNoConfigProvider
     * returns the ConfigProvider-wrapped one.
     */
    public static Provider getProvideNorbeNoConfigProvider2(SingletonCImpl impl) {
      return impl.provideNorbeNoConfigProvider2;
    }

    public static Provider getRecentSearchesPreferencesProvider(SingletonCImpl impl) {
      return impl.recentSearchesPreferencesProvider;
    }

    /**
     * Delegates to authConfig() on every call instead of reading a field.
     */
    public static AuthConfig getAuthConfig(SingletonCImpl impl) {
      return impl.authConfig();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no binding supplies this flag. The set is immutable, so callers cannot
      // add to it.
      return ImmutableSet.of();
    }

    @Override
    public void injectPelnenixStudyApp(PelnenixStudyApp app) {
      // Delegates to the private injection routine. Callers use this override, so the routine's
      // name can change without touching them.
      injectPelnenixStudyApp2(app);
    }

    @Override
    public void injectPaQAppWidget(PaQAppWidget widget) {
      // Delegates to the private injection routine for the widget, in the same way as
      // injectPelnenixStudyApp.
      injectPaQAppWidget2(widget);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder. All of them share this component through singletonCImpl.
      // The 0 is passed as it stands.
      return new ActivityRetainedCBuilder(singletonCImpl, 0);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Same pattern as retainedComponentBuilder: a fresh builder per call, tied to this instance.
      return new ServiceCBuilder(singletonCImpl, 0);
    }

    @Override
    public HiltWorkerFactory workerFactory() {
      // Nothing here caches the result: every call asks provideFactory again, passing the current
      // map of worker names to assisted factories.
      HiltWorkerFactory factory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
      // Throws NullPointerException if provideFactory returned null, so a null factory never
      // reaches WorkManager.
      Preconditions.checkNotNullFromProvides(factory);
      return factory;
    }

    /**
     * Takes one instance of every module. The argument order is alphabetical by type and differs
     * from the order of the field assignments below, which does not matter because each assignment
     * only stores its value.
     */
    private SingletonCImpl(AppConfigProvider appConfigProvider, AppLifeCycleModule appLifeCycleModule,
        AppModule appModule, ApplicationContextModule applicationContextModule,
        AuthCoreModule authCoreModule, AuthDependenciesModule authDependenciesModule,
        BESearchDataModule bESearchDataModule, BookmarksDataModule bookmarksDataModule,
        BookmarksFeatureDependenciesModule bookmarksFeatureDependenciesModule,
        BrazeConfigModule brazeConfigModule, BrazeDependenciesModule brazeDependenciesModule,
        BrazeModule brazeModule, CameraDependenciesModule cameraDependenciesModule,
        ChatDependenciesModule chatDependenciesModule, ChatFeatureModule chatFeatureModule,
        ConfigModule configModule, FeatureConfigurationModule featureConfigurationModule,
        FeaturesModule featuresModule, IAPModule iAPModule,
        IAPPaywallStringsModule iAPPaywallStringsModule,
        ImagePickerFeatureModule imagePickerFeatureModule, KillSwitchModule killSwitchModule,
        LibrariesModule librariesModule, MediaApiModule mediaApiModule,
        MyFolderCommonModule myFolderCommonModule,
        MyFolderDependenciesModule myFolderDependenciesModule, NetworkModule networkModule,
        OneAuthClientModule oneAuthClientModule, AlvaRexClientModule alvaRexClientModule,
        EvreRenModule evreRenModule, PersistenceModule persistenceModule,
        NorbeNoDependenciesModule norbeNoDependenciesModule, NorbeNoModule norbeNoModule,
        PrivacyDependenciesModule privacyDependenciesModule,
        QnaDependenciesModule qnaDependenciesModule, QnaModule qnaModule,
        QnaNetworkModule qnaNetworkModule, RateAppDependenciesModule rateAppDependenciesModule,
        RemoteConfigModule remoteConfigModule, RioAnalyticsModule rioAnalyticsModule,
        RioModule rioModule, ScreenshotsModule screenshotsModule,
        SearchFeatureDependenciesModule searchFeatureDependenciesModule,
        SearchFeatureModule searchFeatureModule, StudyModule studyModule) {
      this.remoteConfigModule = remoteConfigModule;
      this.appLifeCycleModule = appLifeCycleModule;
      this.appModule = appModule;
      this.applicationContextModule = applicationContextModule;
      this.librariesModule = librariesModule;
      this.authCoreModule = authCoreModule;
      this.persistenceModule = persistenceModule;
      this.privacyDependenciesModule = privacyDependenciesModule;
      this.networkModule = networkModule;
      this.alvaRexClientModule = alvaRexClientModule;
      this.oneAuthClientModule = oneAuthClientModule;
      this.rioModule = rioModule;
      this.rioAnalyticsModule = rioAnalyticsModule;
      this.featureConfigurationModule = featureConfigurationModule;
      this.evreRenModule = evreRenModule;
      this.studyModule = studyModule;
      this.iAPModule = iAPModule;
      this.featuresModule = featuresModule;
      this.qnaModule = qnaModule;
      this.qnaNetworkModule = qnaNetworkModule;
      this.qnaDependenciesModule = qnaDependenciesModule;
      this.bookmarksDataModule = bookmarksDataModule;
      this.configModule = configModule;
      this.bookmarksFeatureDependenciesModule = bookmarksFeatureDependenciesModule;
      this.norbeNoModule = norbeNoModule;
      this.norbeNoDependenciesModule = norbeNoDependenciesModule;
      this.searchFeatureModule = searchFeatureModule;
      this.bESearchDataModule = bESearchDataModule;
      this.searchFeatureDependenciesModule = searchFeatureDependenciesModule;
      this.brazeModule = brazeModule;
      this.brazeConfigModule = brazeConfigModule;
      this.brazeDependenciesModule = brazeDependenciesModule;
      this.imagePickerFeatureModule = imagePickerFeatureModule;
      this.cameraDependenciesModule = cameraDependenciesModule;
      this.mediaApiModule = mediaApiModule;
      this.chatDependenciesModule = chatDependenciesModule;
      this.chatFeatureModule = chatFeatureModule;
      this.appConfigProvider = appConfigProvider;
      this.authDependenciesModule = authDependenciesModule;
      this.screenshotsModule = screenshotsModule;
      this.iAPPaywallStringsModule = iAPPaywallStringsModule;
      this.rateAppDependenciesModule = rateAppDependenciesModule;
      this.killSwitchModule = killSwitchModule;
      this.myFolderCommonModule = myFolderCommonModule;
      this.myFolderDependenciesModule = myFolderDependenciesModule;
      // All module fields are stored above before this first initialize call, so code run from the
      // four initialize steps can read them. The provider fields are not final and are not set by
      // the assignments above; until something assigns them, they hold null, and the static
      // accessors return whatever they hold when called.
      initialize(appConfigProvider, appLifeCycleModule, appModule, applicationContextModule, authCoreModule,
          authDependenciesModule, bESearchDataModule, bookmarksDataModule, bookmarksFeatureDependenciesModule,
          brazeConfigModule, brazeDependenciesModule, brazeModule, cameraDependenciesModule,
          chatDependenciesModule, chatFeatureModule, configModule, featureConfigurationModule, featuresModule,
          iAPModule, iAPPaywallStringsModule, imagePickerFeatureModule, killSwitchModule, librariesModule,
          mediaApiModule, myFolderCommonModule, myFolderDependenciesModule, networkModule,
          oneAuthClientModule, alvaRexClientModule, evreRenModule, persistenceModule,
          norbeNoDependenciesModule, norbeNoModule, privacyDependenciesModule, qnaDependenciesModule,
          qnaModule, qnaNetworkModule, rateAppDependenciesModule, remoteConfigModule, rioAnalyticsModule,
          rioModule, screenshotsModule, searchFeatureDependenciesModule, searchFeatureModule, studyModule);
      // Runs only after initialize has returned. The four initialize steps always run in this
      // fixed order and all receive the same module arguments.
      initialize2(appConfigProvider, appLifeCycleModule, appModule, applicationContextModule, authCoreModule,
          authDependenciesModule, bESearchDataModule, bookmarksDataModule, bookmarksFeatureDependenciesModule,
          brazeConfigModule, brazeDependenciesModule, brazeModule, cameraDependenciesModule,
          chatDependenciesModule, chatFeatureModule, configModule, featureConfigurationModule, featuresModule,
          iAPModule, iAPPaywallStringsModule, imagePickerFeatureModule, killSwitchModule, librariesModule,
          mediaApiModule, myFolderCommonModule, myFolderDependenciesModule, networkModule,
          oneAuthClientModule, alvaRexClientModule, evreRenModule, persistenceModule,
          norbeNoDependenciesModule, norbeNoModule, privacyDependenciesModule, qnaDependenciesModule,
          qnaModule, qnaNetworkModule, rateAppDependenciesModule, remoteConfigModule, rioAnalyticsModule,
          rioModule, screenshotsModule, searchFeatureDependenciesModule, searchFeatureModule, studyModule);
      initialize3(appConfigProvider, appLifeCycleModule, appModule, applicationContextModule, authCoreModule,
          authDependenciesModule, bESearchDataModule, bookmarksDataModule, bookmarksFeatureDependenciesModule,
          brazeConfigModule, brazeDependenciesModule, brazeModule, cameraDependenciesModule,
          chatDependenciesModule, chatFeatureModule, configModule, featureConfigurationModule, featuresModule,
          iAPModule, iAPPaywallStringsModule, imagePickerFeatureModule, killSwitchModule, librariesModule,
          mediaApiModule, myFolderCommonModule, myFolderDependenciesModule, networkModule,
          oneAuthClientModule, alvaRexClientModule, evreRenModule, persistenceModule,
          norbeNoDependenciesModule, norbeNoModule, privacyDependenciesModule, qnaDependenciesModule,
          qnaModule, qnaNetworkModule, rateAppDependenciesModule, remoteConfigModule, rioAnalyticsModule,
          rioModule, screenshotsModule, searchFeatureDependenciesModule, searchFeatureModule, studyModule);
      initialize4(appConfigProvider, appLifeCycleModule, appModule, applicationContextModule, authCoreModule,
          authDependenciesModule, bESearchDataModule, bookmarksDataModule, bookmarksFeatureDependenciesModule,
          brazeConfigModule, brazeDependenciesModule, brazeModule, cameraDependenciesModule,
          chatDependenciesModule, chatFeatureModule, configModule, featureConfigurationModule, featuresModule,
          iAPModule, iAPPaywallStringsModule, imagePickerFeatureModule, killSwitchModule, librariesModule,
          mediaApiModule, myFolderCommonModule, myFolderDependenciesModule, networkModule,
          oneAuthClientModule, alvaRexClientModule, evreRenModule, persistenceModule,
          norbeNoDependenciesModule, norbeNoModule, privacyDependenciesModule, qnaDependenciesModule,
          qnaModule, qnaNetworkModule, rateAppDependenciesModule, remoteConfigModule, rioAnalyticsModule,
          rioModule, screenshotsModule, searchFeatureDependenciesModule, searchFeatureModule, studyModule);
    }

    // Provider that resolves its binding from the id it was created with.
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Kept so the provider can resolve bindings against the component that created it.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction and never changed, so one instance always resolves the same binding.
       */
      private final int id;

      /**
       * Accepts any id without checking it.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Static accessor, in the same style as the SingletonCImpl accessors, for reaching the
       * owning component from outside this class.
       */
      public static SingletonCImpl getSingletonCImpl(SwitchingProvider provider) {
        return provider.singletonCImpl;
      }
    }
  }
}
