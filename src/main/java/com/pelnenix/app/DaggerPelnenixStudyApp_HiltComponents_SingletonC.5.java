package com.pelnenix.app;

import legal.anticheat.AntiCheatPolicyHandler;
import legal.anticheat.AntiCheatPreferences;
import legal.anticheat.AntiCheatServiceImpl;
import authconfig.AuthConfigModule;
import branch.BranchService;
import brazeapi.BrazeAPI;
import brazeapi.BrazeContentCardFragmentFactory;
import brazeconfig.BrazeConfig;
import di.braze.BrazeConfigModule;
import brazemanager.BrazeManager;
import brazemanager.ProductAnnouncementsRepository;
import chatconfig.AIDisclaimerFeatureConfiguration;
import chatconfig.ChatFeatureConfiguration;
import chat.config2.ChatFeatureGate;
import chat.config2.NonSubPreviewConfiguration;
import chat.di.ChatModule;
import chatevents.ChatEventDataSource;
import checklist.ChecklistFeatureFactory;
import checklistdata.ChecklistRepository;
import commands.NavigationCommands;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import app.device.mfa.MyDevicesAPI;
import app.di.environment.EnvironmentFolderModule;
import featureconfig.ComponentPreLoader;
import featureconfig.FeatureConfigProvider;
import fraud.FraudDetectorAnalytics;
import keystore.AndroidKeyRequest;
import legal.GeolocationService;
import app.legal.LegacyGraphQLLegalInfoApi;
import legalinfo.LegalInfoService;
import app.myfolder.di.MyFolderModule;
import app.faf.tasks.MyQuestionsRepositoryImpl;
import myquestions.QuestionsDao;
import navigation.NavigationAPI;
import navigation.RouterHolder;
import networking.NetworkModule2;
import app.notifications.NotificationModule;
import app.network.di.OneAuthModule;
import app.captcha.EvreRenModule;
import norbeno.NorbeNoAPI;
import norbeno.NorbeNoFeatureFactory;
import pickbackupdi.NorbeNoCoroutine;
import app.norbeno.di.NorbeNoModule;
import norbeno.impl.network.NorbeNoApi;
import pickbackuprepo.NorbeNoRepository;
import valroto.ValroToRepository;
import privacy.AnalyticsPrivacyService;
import rio.RioModule;
import screenshots.ScreenshotsModule;
import app.faf.di.SearchModule;
import searchfeature.FAFFeatureFactory;
import remoteconfig.di.SharedPrefsModule;
import app.contentaccess.access.MySubscriptionsAlvaRexApi;
import app.user.UserFeatureModule;

import com.android.volley.Network;
import com.android.volley.toolbox.BaseHttpStack;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.bookmarksdata.config.BookmarksFeatureConfig;
import com.pelnenix.bookmarksdata.config.ConfigModule;
import com.pelnenix.bookmarksdata.internal.BookmarksCoroutine;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule;
import com.pelnenix.bookmarksdata.internal.BookmarksLocalDataSource;
import com.pelnenix.bookmarksdata.internal.BookmarksRemoteDataSource;
import com.pelnenix.bookmarksdata.internal.BookmarksRepositoryImpl;
import com.pelnenix.bookmarksdata.internal.alvarex.BookmarksAlvaRexAPI;
import com.pelnenix.braze.model.BrazeManagerConfig;
import com.pelnenix.camera.config.CameraConfigProvider;
import com.pelnenix.camera.config.CameraFeatureConfig;
import com.pelnenix.camera.di.ImagePickerFeatureModule;
import com.pelnenix.camera.di.MediaApiModule;
import com.pelnenix.camera.media.MediaApiImpl;
import com.pelnenix.contentaccess.impl.accountsharing.FraudDetector;
import com.pelnenix.data.ConfigData;
import com.pelnenix.data.MyQuestionsDatabase;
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
import com.pelnenix.feature.achievement.impl.db.ChecklistDB;
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig;
import com.pelnenix.feature.norbeno.api.config.NorbeNoConfig;
import com.pelnenix.featureconfiguration.di.FeatureConfigurationModule;
import com.pelnenix.iap.IAPPaywallStringsModule;
import com.pelnenix.iap.impl.di.IAPModule;
import com.pelnenix.network.backward_compatible_implementation.apiclient.MainThreadExecutor;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.di.NetworkModule;
import com.pelnenix.paq.analytics.PaqAnalytics;
import com.pelnenix.paq.network.PaqAlvaRexApi;
import com.pelnenix.paq.repo.PaqSubjectsRepositoryImpl;
import com.pelnenix.paq.repo.PaqUserDataCleaner;
import com.pelnenix.qna.api.QnaAPI;
import com.pelnenix.qna.api.models.QnaFeatureConfig;
import com.pelnenix.qna.network.di.QnaNetworkModule;

import javax.inject.Provider;

/**
 * Singleton-scoped dependency container; SingletonCImpl holds one cached provider per scoped
 * binding, and fields it declares are null until the initializer methods assign them.
 */
public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {

  /**
   * Each Provider field is set once during construction and then only read; replacing one after a
   * get() call leaves earlier callers holding the instance the old provider returned.
   */
  public static final class SingletonCImpl extends PelnenixStudyApp_HiltComponents.SingletonC {
    /**
     * Fields are listed by name, not by binding id or by the order they are assigned in
     * initialize2.
     */
    private Provider<AIDisclaimerFeatureConfiguration> aIDisclaimerFeatureConfigurationProvider;

    private Provider<AnalyticsPrivacyService> analyticsPrivacyServiceProvider;

    private Provider<AntiCheatPolicyHandler> antiCheatPolicyHandlerProvider;

    private Provider<AntiCheatPreferences> antiCheatPreferencesProvider;

    private Provider<AntiCheatServiceImpl> antiCheatServiceImplProvider;

    private Provider<BookmarksAlvaRexAPI> bookmarksAlvaRexAPIProvider;

    private Provider<BookmarksRemoteDataSource> bookmarksRemoteDataSourceProvider;

    private Provider<BookmarksRepositoryImpl> bookmarksRepositoryImplProvider;

    private Provider<BranchService> branchServiceProvider;

    private Provider<BrazeManager> brazeManagerImpProvider;

    private Provider<ChatFeatureConfiguration> chatFeatureConfigurationProvider;

    private Provider<ChatFeatureGate> chatFeaturePreferencesImplProvider;

    private Provider<ChecklistFeatureFactory> checklistFeatureFactoryImplProvider;

    private Provider<RouterHolder> ciceroneProvider;

    private Provider<FraudDetectorAnalytics> fraudDetectorAnalyticsProvider;

    private Provider<FraudDetector> fraudDetectorProvider;

    private Provider<GeolocationService> geolocationServiceImplProvider;

    /**
     * This field provides a FeatureConfigProvider wrapper, while getConfigProvider3 provides the
     * BrazeConfig value itself, so the two suffixes do not mean the same kind of provider.
     */
    private Provider<FeatureConfigProvider<BookmarksFeatureConfig>> getConfigProvider2;

    private Provider<BrazeConfig> getConfigProvider3;

    private Provider<FeatureConfigProvider<ChatFeatureConfig>> getConfigProvider4;

    private Provider<LegacyGraphQLLegalInfoApi> legacyGraphQLLegalInfoApiProvider;

    private Provider<LegalInfoService> legalInfoServiceImplProvider;

    private Provider<MainThreadExecutor> mainThreadExecutorProvider;

    private Provider<MediaApiImpl> mediaApiImplProvider;

    private Provider<MyDevicesAPI> myDevicesAPIProvider;

    private Provider<MyQuestionsRepositoryImpl> myQuestionsRepositoryImplProvider;

    private Provider<MySubscriptionsAlvaRexApi> mySubscriptionsAlvaRexApiProvider;

    private Provider<NetworkLayer> networkLayerProvider;

    private Provider<NonSubPreviewConfiguration> nonSubPreviewConfigurationProvider;

    private Provider<PaqAnalytics> paqAnalyticsProvider;

    private Provider<PaqAlvaRexApi> paqAlvaRexApiProvider;

    private Provider<PaqSubjectsRepositoryImpl> paqSubjectsRepositoryImplProvider;

    private Provider<PaqUserDataCleaner> paqUserDataCleanerProvider;

    private Provider<NorbeNoApi> norbeNoApiProvider;

    private Provider<ValroToRepository> valroToRepositoryImlProvider;

    private Provider<ProductAnnouncementsRepository> productAnnouncementsRepositoryProvider;

    private Provider<BaseHttpStack> provideBaseHttpStackProvider;

    private Provider<BookmarksCoroutine> provideBookmarksCoroutine$bookmarks_releaseProvider;

    private Provider<BookmarksDataAPI> provideBookmarksFeatureAPIProvider;

    private Provider<BrazeAPI> provideBrazeAPIProvider;

    private Provider<BrazeContentCardFragmentFactory> provideBrazeContentCardFragmentFactoryProvider;

    private Provider<BrazeManagerConfig> provideBrazeManagerConfigProvider;

    private Provider<ChatFeatureConfig> provideChatFeatureConfig$impl_releaseProvider;

    private Provider<PelnenixAPIClient> providePelnenixAPIClientProvider;

    private Provider<ComponentPreLoader> provideComponentPreLoaderProvider;

    private Provider<CameraConfigProvider> provideConfigProvider;

    private Provider<ConfigData> provideDataConfigProvider;

    private Provider<ChecklistDB> provideDbProvider;

    private Provider<MyQuestionsDatabase> provideDbProvider2;

    private Provider<FAFFeatureFactory> provideFAFFeatureFactory$impl_releaseProvider;

    private Provider<ChecklistRepository> provideFeatureAPIProvider2;

    private Provider<CameraFeatureConfig> provideImagePickerFeatureConfig$camera_releaseProvider;

    private Provider<BookmarksLocalDataSource> provideLocalDataSource$bookmarks_releaseProvider;

    private Provider<QuestionsDao> provideMyQuestionDaoProvider;

    private Provider<NavigationAPI> provideNavigationAPIProvider;

    private Provider<Network> provideNetworkProvider;

    private Provider<NorbeNoAPI> provideNorbeNoAPIProvider;

    /**
     * Two bindings for the same feature config: this one provides the
     * FeatureConfigProvider<NorbeNoConfig>, and provideNorbeNoConfigProvider2 provides a
     * plain NorbeNoConfig.
     */
    private Provider<FeatureConfigProvider<NorbeNoConfig>> provideNorbeNoConfigProvider;

    private Provider<NorbeNoConfig> provideNorbeNoConfigProvider2;

    private Provider<NorbeNoCoroutine> provideNorbeNoCoroutine$impl_releaseProvider;

    private Provider<NorbeNoFeatureFactory> provideNorbeNoFeatureFactoryProvider;

    private Provider<NorbeNoRepository> provideNorbeNoRepositoryProvider;

    private Provider<QnaAPI> provideQnaApiProvider;

    private Provider<FeatureConfigProvider<QnaFeatureConfig>> provideQnaFeatureConfigProvider;

    // Creates the next batch of scoped providers; each number is the SwitchingProvider binding id.
    private void initialize2(final AppConfigProvider appConfigProviderParam,
        final EnvironmentFolderModule environmentFolderModuleParam,
        final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthConfigModule authConfigModuleParam,
        final AuthDependenciesModule authDependenciesModuleParam,
        final UserFeatureModule userFeatureModuleParam,
        final BookmarksDataModule bookmarksDataModuleParam,
        final BookmarksFeatureDependenciesModule bookmarksFeatureDependenciesModuleParam,
        final BrazeConfigModule brazeConfigModuleParam,
        final BrazeDependenciesModule brazeDependenciesModuleParam,
        final NotificationModule notificationModuleParam,
        final CameraDependenciesModule cameraDependenciesModuleParam,
        final ChatDependenciesModule chatDependenciesModuleParam,
        final ChatModule chatModuleParam, final ConfigModule configModuleParam,
        final FeatureConfigurationModule featureConfigurationModuleParam,
        final FeaturesModule featuresModuleParam, final IAPModule iAPModuleParam,
        final IAPPaywallStringsModule iAPPaywallStringsModuleParam,
        final ImagePickerFeatureModule imagePickerFeatureModuleParam,
        final NavigationCommands navigationCommandsParam,
        final LibrariesModule librariesModuleParam, final MediaApiModule mediaApiModuleParam,
        final MyFolderModule myFolderModuleParam,
        final MyFolderDependenciesModule myFolderDependenciesModuleParam,
        final NetworkModule networkModuleParam, final OneAuthModule oneAuthModuleParam,
        final NetworkModule2 networkModule2Param, final EvreRenModule evreRenModuleParam,
        final SharedPrefsModule sharedPrefsModuleParam,
        final NorbeNoDependenciesModule norbeNoDependenciesModuleParam,
        final NorbeNoModule norbeNoModuleParam,
        final PrivacyDependenciesModule privacyDependenciesModuleParam,
        final QnaDependenciesModule qnaDependenciesModuleParam, final QnaModule qnaModuleParam,
        final QnaNetworkModule qnaNetworkModuleParam,
        final RateAppDependenciesModule rateAppDependenciesModuleParam,
        final ChatEventDataSource chatEventDataSourceParam,
        final AndroidKeyRequest androidKeyRequestParam, final RioModule rioModuleParam,
        final ScreenshotsModule screenshotsModuleParam,
        final SearchFeatureDependenciesModule searchFeatureDependenciesModuleParam,
        final SearchModule searchModuleParam, final StudyModule studyModuleParam) {
      // Every binding here is wrapped in DoubleCheck.provider, so the first get() builds the
      // instance under a lock and every later get(), from any thread, returns that same object for
      // the life of this component. The statements run in dependency order, not id order: a
      // binding's inputs are assigned before the binding that consumes them.
      this.fraudDetectorAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 103));
      this.fraudDetectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
      this.paqAlvaRexApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
      this.paqAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 104));
      // Id 99 comes after ids 100 to 104 because the four providers above must already be non-null
      // when a get() on this one needs them.
      this.paqSubjectsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 99));
      this.provideQnaFeatureConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 108));
      // Assigned right after id 108 so the FeatureConfigProvider<QnaFeatureConfig> field is
      // already set when this second config provider is created.
      this.provideQnaFeatureConfigProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 107));
      this.bookmarksAlvaRexAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 111));
      this.provideBookmarksCoroutine$bookmarks_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 112));
      this.bookmarksRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 110));
      this.provideLocalDataSource$bookmarks_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 113));
      this.getConfigProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 115));
      this.providesBookmarksConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 114));
      this.provideDbProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 116));
      // Id 109 is deliberately last in its group: ids 110 to 116 (remote and local data sources,
      // coroutine, config and database) are assigned first. Moving it above them risks a null
      // input if get() runs before they are set.
      this.bookmarksRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 109));
      this.provideQnaAlvaRexAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 106));
      this.provideDbProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 118));
      this.provideMyQuestionDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
      this.myQuestionsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
      this.selmeViaPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 120));
      this.selmeViaRioFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 122));
      this.selmeViaAnalyticsHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 121));
      this.mySubscriptionsAlvaRexApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
      this.geolocationServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
      this.unlimitedQuestionFeatureConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
      this.selmeViaRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 119));
      this.qnaCardFactoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
      // Id 95 is placed after every binding from 99 to 126. Keep it below them if any of those ids
      // is added or moved.
      this.provideQnaApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
      this.provideBookmarksFeatureAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
      this.provideNorbeNoFeatureFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
      // Id 133 (the FeatureConfigProvider form) is assigned before id 132 (the plain
      // NorbeNoConfig), matching the order the norbeNoApiProvider line below relies on.
      this.provideNorbeNoConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
      this.provideNorbeNoConfigProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
      this.norbeNoApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
      this.provideNorbeNoCoroutine$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
      this.valroToRepositoryImlProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
      this.provideNorbeNoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
      // The outer NorbeNoAPI binding (id 128) closes the group, after its factory (129),
      // repository (130) and the repository's inputs (131 to 135).
      this.provideNorbeNoAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
      this.provideSearchFeatureFactory$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
      this.provideSearchTypeParsers$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 140));
      this.searchAlvaRexParserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 139));
      this.provideSearchFeatureConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 142));
      this.provideSearchFeatureConfigProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 141));
      this.searchRioEventFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
      // The assignment inside the call means searchAlvaRexApiProvider and
      // provideSearchRemoteApiProvider share one SwitchingProvider with id 138. Only
      // provideSearchRemoteApiProvider goes through DoubleCheck, so calls on
      // searchAlvaRexApiProvider are not cached and do not share its single instance.
      this.provideSearchRemoteApiProvider = DoubleCheck.provider(this.searchAlvaRexApiProvider = new SwitchingProvider<>(singletonCImpl,
          138));
      this.provideFAFFeatureFactory$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 144));
      this.provideUaeFeatureFactory$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 145));
      // Id 136 follows everything from 137 to 145, and the search factories and parsers it draws
      // on are all set by this point.
      this.provideSearchFeatureAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 136));
      this.provideDataConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 150));
      this.getConfigProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 149));
      this.provideBrazeManagerConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 148));
      this.productAnnouncementsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 151));
      // Id 147 is assigned after its config chain: id 150, then 149, then 148, then the repository
      // at 151.
      this.brazeManagerImpProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 147));
      this.provideBrazeContentCardFragmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 152));
      this.sprigManagerImpProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 153));
      // Id 146 closes the Braze group after ids 147, 152 and 153.
      this.provideBrazeAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 146));
      this.provideRoutingTableProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 155));
      this.ciceroneProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 156));
      // Id 154 needs both the routing table (155) and ciceroneProvider (156) to be set first.
      this.provideNavigationAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 154));
      this.provideConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 158));
      // Id 157 is assigned after the CameraConfigProvider binding at id 158.
      this.provideImagePickerFeatureConfig$camera_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          157));
      this.mainThreadExecutorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 162));
      this.provideBaseHttpStackProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 164));
      this.provideNetworkProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 163));
      // The network stack is assigned from the bottom up: id 164 (BaseHttpStack), then 163
      // (Network), then 161 (NetworkLayer), which follows the main-thread executor at 162.
      this.networkLayerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 161));
      this.providePelnenixAPIClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 160));
      // Id 159 is last in the media group because the PelnenixAPIClient (160) and everything under it
      // must exist first.
      this.mediaApiImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 159));
      this.getConfigProvider4 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 168));
      this.provideChatFeatureConfig$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 170));
      this.chatFeatureConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 169));
      this.nonSubPreviewConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 171));
      this.similarQuestionsFeatureConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 172));
      this.aIDisclaimerFeatureConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 173));
      // Id 167 follows the chat configuration providers at ids 168 to 173.
      this.chatFeaturePreferencesImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 167));
      this.checklistFeatureFactoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 166));
      // Id 165 follows 166 and 167, so the checklist factory and the chat feature gate are both
      // set before it.
      this.provideFeatureAPIProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 165));
      // Id 92 is among the last assignments here, after every id from 95 to 173, so that all the
      // feature APIs above are available to it.
      this.provideComponentPreLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      this.analyticsPrivacyServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 175));
      this.branchServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 176));
      this.antiCheatPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 180));
      this.uKUserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 182));
      // Because of DoubleCheck, the value returned on the first get() is held for the rest of the
      // component's life, and later calls never compute it again.
      this.todayProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 183));
      this.antiCheatPolicyHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 181));
      // Id 179 follows its inputs: preferences at 180, the policy handler at 181, and the
      // handler's own inputs at 182 and 183.
      this.antiCheatServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 179));
      this.legacyGraphQLLegalInfoApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 185));
      this.provideUserLegalConsentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 186));
      // Id 184 is assigned after both of its API providers, ids 185 and 186.
      this.legalInfoServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 184));
      // Id 178 must come after the anti-cheat chain (179 to 183) and the legal-info chain (184 to
      // 186).
      this.sdkUserDataCleanerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 178));
      this.provideSearchCoroutine$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 189));
      this.recentSearchesPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 190));
      this.recentSearchesRepoImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 188));
      this.viewedSearchPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 192));
      this.viewedSearchRepoImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 191));
      // Id 187 follows the recent-search repository (188 to 190) and the viewed-search repository
      // (191 and 192).
      this.searchDataCleanerListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 187));
      this.uaeEditorPreferencesImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 194));
      this.uaeDataCleanerListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 193));
      this.paqUserDataCleanerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 195));
      // Id 177 closes the data-cleaner tree: every cleaner from 178 to 195 is assigned before it,
      // and a new cleaner must be added above this line.
      this.userDataCleanerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 177));
      this.pushServerRegistrationWorkSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 196));
      this.myDevicesAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 199));
    }
  }
}
