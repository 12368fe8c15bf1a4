package com.pelnenix.inject;

import adobecampaign.AdobeCampaignNotificationPresenter;
import android.app.Application;
import android.content.Context;
import capp.CappFeatureApi;
import com.pelnenix.activities.StudyActivity_MembersInjector;
import com.pelnenix.app.AppModule;
import com.pelnenix.app.AppPushNotificationsModule;
import com.pelnenix.app.FeaturesModule;
import com.pelnenix.app.FeaturesModule_ProvidesPrepFeatureAPIFactory;
import com.pelnenix.app.LibrariesModule;
import com.pelnenix.app.OtherApps;
import com.pelnenix.app.SdkMigrationModule;
import com.pelnenix.app.SdkMigrationModule_ProvidePersistentStorageFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideRioClientCommonFactoryFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideUserServiceFactory;
import com.pelnenix.backdoor.StudySettingsActivity;
import com.pelnenix.backdoor.StudySettingsActivity_MembersInjector;
import com.pelnenix.bookmark.mybookmarks.MyBookmarksPresenter;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.config.ConfigData;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.home.di.HomeActivityComponent;
import com.pelnenix.home.fragments.home.cards.anonymousstate.AnonymousCardFragment;
import com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools.RecommendedToolsAnalyticsHandler;
import com.pelnenix.home.fragments.home.cards.emptystate.EmptyStateCardFragment;
import com.pelnenix.home.fragments.home.cards.mybookmarks.di.MyBookmarksCardComponent;
import com.pelnenix.home.fragments.home.cards.mycourses.di.MyCoursesCardComponent;
import com.pelnenix.home.fragments.home.cards.myflashcards.MyFlashcardsCardWrapperFragment;
import com.pelnenix.home.fragments.home.cards.myquestions.analytics.MyQuestionsCardFragmentAnalytics;
import com.pelnenix.home.fragments.home.cards.myquestions.di.MyQuestionsCardComponent;
import com.pelnenix.home.fragments.home.cards.otherapps.di.OtherAppsCardComponent;
import com.pelnenix.home.fragments.home.cards.norbeno.NorbeNoWrapperFragment;
import com.pelnenix.home.fragments.home.cards.postquestion.PostQuestionCardFragment;
import com.pelnenix.home.fragments.home.cards.recsWidget.RecsWidgetWrapperFragment;
import com.pelnenix.home.fragments.home.cards.tbs.di.TBSCardComponent;
import com.pelnenix.home.fragments.home.di.HomeFragmentComponent;
import com.pelnenix.home.primary_cta.image_picker.PrimaryCtaImagePickerViewModelFactory;
import com.pelnenix.more.MoreFragmentViewModelFactory;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.qna_old.QnaApi;
import com.pelnenix.qna_old.draft.QuestionDraftRepo;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;
import com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsContract;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsInteractor;
import com.pelnenix.qna_old.wizard.PostQuestionContract;
import com.pelnenix.qna_old.wizard.QuestionDraftContract;
import com.pelnenix.qna_old.wizard.QuestionEditorContract;
import com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionComponent;
import com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionModule;
import com.pelnenix.rateapp.RateAppService;
import com.pelnenix.rateapp.StudyRateAppManager;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.auth.AuthStateNotifier;
import com.pelnenix.sdk.auth.PelnenixAccountManager;
import com.pelnenix.sdk.auth.UserService;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.mfa.analytics.MfaRioEventFactory;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.BaseActivity_MembersInjector;
import com.pelnenix.sdk.iap.IapResultNotifier;
import com.pelnenix.search.common.analytics.SearchWidgetRioAnalytics;
import com.pelnenix.search.common.di.SearchModule;
import com.pelnenix.search.common.di.SearchModule_ProvideSearchRemoteDataSource$study_productionReleaseFactory;
import com.pelnenix.search.common.network.SearchApi;
import com.pelnenix.search.main.di.SearchViewModelFactory;
import com.pelnenix.search.main.ui.flashcards.SearchFlashcardsViewModelFactory;
import com.pelnenix.search.showmore.di.SearchShowMoreViewModelFactory;
import com.pelnenix.services.analytics.BookmarksAnalytics;
import com.pelnenix.services.analytics.PostQuestionAnalytics;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.screens.chapters.ChaptersComponent;
import com.pelnenix.tbs.screens.chapters.ChaptersModule;
import com.pelnenix.tbs.screens.solutionFullVideoView.di.SolutionFullScreenVideoComponent;
import com.pelnenix.tbs.screens.solutionFullVideoView.di.VideoModule;
import com.pelnenix.tbs.screens.solutions.di.SolutionsComponent;
import com.pelnenix.tbs.screens.solutions.di.SolutionsModule;
import com.pelnenix.tools.ToolsAnalyticsHandler;
import com.pelnenix.tools.ToolsFragment;
import com.pelnenix.tools.ToolsFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import courses.CoursesComponent;
import dagger.internal.Preconditions;
import db.HasAccessService;
import globalexpansion.GlobalExpansionPreferenceHelper;
import moreanalytics.MoreRioEventFactory;
import moreanalytics.MoreScreenAnalytics;
import moretab.ExternalNavigationHelper;
import myflashcards.MyFlashcardsWrapperFragment;
import navigation.AppNavigator;
import org.greenrobot.eventbus.EventBus;
import prep.PrepFeatureAPI;
import recenttbs.RecentTbsRepository;
import registrationstate.RegistrationPrefs;
import registrationstore.RegistrationStore;
import serverconfig.NetworkConfiguration;
import serverconfig.ServerConfiguration;
import storage.PersistentStorage;
import subscription.SubscriptionManager;
import textrecognition.TextRecognitionApi;

import javax.inject.Provider;

/**
 * Root injection graph for the app. It holds the app-wide providers, fills fields of activities
 * and fragments, and hands itself to every child component and builder it creates so they can
 * reach its bindings.
 */
public final class DaggerStudyAppInjector implements StudyAppInjector {
  /**
   * Alias of this that is passed to child builders and components. Each child gets the same parent
   * instance and so shares these providers.
   */
  private final DaggerStudyAppInjector studyAppInjector = this;

  /**
   * Kept because several bindings from this module are fetched by calling its factory on every
   * request rather than through a stored provider. Each such request runs the module method again.
   */
  private final SdkMigrationModule sdkMigrationModule;

  private final StudyModule studyModule;

  private final FeaturesModule featuresModule;

  private final SearchModule searchModule;

  /**
   * Provider fields are not final because they are assigned inside the initialize steps, after the
   * constructor has set the module fields. Until then they are null.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<TextRecognitionApi> provideTextRecognitionApiProvider;

  private Provider<QuestionDraftRepo> questionDraftRepoProvider;

  private Provider<QuestionPhotoInteractor> provideQuestionPhotoInteractorProvider;

  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  private Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

  private Provider<SimilarQuestionsInteractor> provideSimilarQuestionsInteractorProvider;

  private Provider<QnaApi> qnaApiProvider;

  private Provider<MyQuestionsRepository> myQuestionsRepositoryProvider;

  private Provider<HasAccessService> hasAccessServiceProvider;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<StudyRateAppManager> studyRateAppManagerProvider;

  private Provider<ConfigData> provideConfigDataConfigurationProvider;

  private Provider<RecentTbsRepository> recentTbsRepoProvider;

  private Provider<BookRepository> bookRepositoryProvider;

  private Provider<AuthStateNotifier> provideAuthStateNotifierProvider;

  private Provider<ServerConfiguration> providePelnenixServerConfigurationProvider;

  private Provider<AuthServices> provideAuthServicesProvider;

  private Provider<RateAppService> provideRateAppServiceProvider;

  private Provider<NetworkConfiguration> provideConfigurationProvider;

  private Provider<FoundationConfiguration> pelnenixFoundationConfigurationProvider;

  private Provider<AppBuildConfig> provideIAppBuildConfigProvider;

  private Provider<IapResultNotifier> provideIAPResultNotifierProvider;

  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  private Provider<ServerConfiguration> provideAirBopServerConfigurationProvider;

  private Provider<ServerConfiguration> provideAdobeServerConfigurationProvider;

  private Provider<GlobalExpansionPreferenceHelper> globalExpansionPreferenceHelperProvider;

  private Provider<BFFAdapter> provideBFFAdapterProvider;

  private Provider<PelnenixAccountManager> providePelnenixAccountManagerProvider;

  private Provider<ExternalNavigationHelper> moreTabExternalNavigationHelperProvider;

  private Provider<AppNavigator> bigEggApplicationNavigatorProvider;

  private Provider<PelnenixAPIClient> providePelnenixAPIClientProvider;

  private Provider<PageTrackAnalytics> providePageTrackAnalyticsProvider;

  private Provider<NetworkLayer> provideNetworkLayerProvider;

  private Provider<FeatureConfiguration> provideFeatureConfigurationProvider;

  private Provider<BookmarksDataAPI> providesBookmarksDataApiProvider;

  private Provider<BookmarksAnalytics> bookmarksAnalyticsProvider;

  private Provider<AdobeCampaignNotificationPresenter> adobeCampaignNotificationPresenterProvider;

  private Provider<CappFeatureApi> providesCappFeatureAPIProvider;

  private Provider<OtherApps> provideOtherAppsProvider;

  /**
   * Private: callers construct the graph through its builder. Only the four modules stored below
   * are read after construction; the others are used only during initialization.
   */
  private DaggerStudyAppInjector(AppModule appModuleParam,
      AppPushNotificationsModule appPushNotificationsModuleParam,
      AdobePushNotificationModule adobePushNotificationModuleParam,
      StudyModule studyModuleParam, SdkMigrationModule sdkMigrationModuleParam,
      SearchModule searchModuleParam, FeaturesModule featuresModuleParam,
      LibrariesModule librariesModuleParam) {
    // Module fields are set before the initialize steps run, so anything those steps read from
    // these fields is already present.
    this.sdkMigrationModule = sdkMigrationModuleParam;
    this.studyModule = studyModuleParam;
    this.featuresModule = featuresModuleParam;
    this.searchModule = searchModuleParam;

    // Both initialize steps must finish before any get, add or inject method is used. Those
    // methods dereference the provider fields and would throw NullPointerException on a field
    // still null.
    initialize(appModuleParam, appPushNotificationsModuleParam, adobePushNotificationModuleParam, studyModuleParam, sdkMigrationModuleParam, searchModuleParam, featuresModuleParam, librariesModuleParam);
    initialize2(appModuleParam, appPushNotificationsModuleParam, adobePushNotificationModuleParam, studyModuleParam, sdkMigrationModuleParam, searchModuleParam, featuresModuleParam, librariesModuleParam);

  }

  /**
   * Fills the fields of the given fragment in place. The caller keeps using the same instance, and
   * nothing is returned.
   */
  @Override
  public void inject(EmptyStateCardFragment emptyStateCardFragment) {
    injectEmptyStateCardFragment(emptyStateCardFragment);
  }

  @Override
  public void inject(NorbeNoWrapperFragment norbeNoWrapperFragment) {
    injectNorbeNoWrapperFragment(norbeNoWrapperFragment);
  }

  @Override
  public void inject(RecsWidgetWrapperFragment recsWidgetWrapperFragment) {
    injectRecsWidgetWrapperFragment(recsWidgetWrapperFragment);
  }

  @Override
  public void inject(MyFlashcardsCardWrapperFragment myFlashcardsCardWrapperFragment) {
    injectMyFlashcardsCardWrapperFragment(myFlashcardsCardWrapperFragment);
  }

  @Override
  public void inject(MyFlashcardsWrapperFragment myFlashcardsWrapperFragment) {
    injectMyFlashcardsWrapperFragment(myFlashcardsWrapperFragment);
  }

  @Override
  public void inject(AnonymousCardFragment anonymousCardFragment) {
    injectAnonymousCardFragment(anonymousCardFragment);
  }

  @Override
  public void inject(PostQuestionCardFragment postQuestionCardFragment) {
    injectPostQuestionCardFragment(postQuestionCardFragment);
  }

  /**
   * Each call returns a fresh builder tied to this graph. Nothing is cached, so two calls give two
   * independent child graphs sharing the parent's bindings.
   */
  @Override
  public OtherAppsCardComponent.Builder getOtherAppsCardComponent() {
    return new OtherAppsCardComponentBuilder(studyAppInjector);
  }

  @Override
  public HomeActivityComponent.Builder getHomeActivityComponentBuilder() {
    return new HomeActivityComponentBuilder(studyAppInjector);
  }

  @Override
  public HomeFragmentComponent.Builder getHomeFragmentComponentBuilder() {
    return new HomeFragmentComponentBuilder(studyAppInjector);
  }

  @Override
  public TBSCardComponent.Builder getTBSCardComponent() {
    return new TBSCardComponentBuilder(studyAppInjector);
  }

  @Override
  public MyCoursesCardComponent.Builder getMyCoursesCardComponentBuilder() {
    return new MyCoursesCardComponentBuilder(studyAppInjector);
  }

  @Override
  public MyBookmarksCardComponent.Builder getMyBookmarksCardFragmentComponentBuilder() {
    return new MyBookmarksCardComponentBuilder(studyAppInjector);
  }

  @Override
  public MyQuestionsCardComponent.Builder getMyQuestionsCardFragmentComponent() {
    return new MyQuestionsCardComponentBuilder(studyAppInjector);
  }


  /**
   * A null module fails here with NullPointerException, at child creation rather than later during
   * injection. Each call creates a new child component.
   */
  @Override
  public SolutionFullScreenVideoComponent add(VideoModule videoModule) {
    Preconditions.checkNotNull(videoModule);
    return new SolutionFullScreenVideoComponentImpl(studyAppInjector, videoModule);
  }

  @Override
  public EditQuestionComponent add(EditQuestionModule editQuestionModule) {
    Preconditions.checkNotNull(editQuestionModule);
    return new EditQuestionComponentImpl(studyAppInjector, editQuestionModule);
  }

  @Override
  public ChaptersComponent add(ChaptersModule chaptersModule) {
    Preconditions.checkNotNull(chaptersModule);
    return new ChaptersComponentImpl(studyAppInjector, chaptersModule);
  }

  @Override
  public SolutionsComponent add(SolutionsModule solutionsModule) {
    Preconditions.checkNotNull(solutionsModule);
    return new SolutionsComponentImpl(studyAppInjector, solutionsModule);
  }

  @Override
  public CoursesComponent.Builder getCoursesComponentBuilder() {
    return new CoursesComponentBuilder(studyAppInjector);
  }

  @Override
  public OtherApps getOtherApps() {
    // Returns whatever the provider yields. Repeated calls give the same object only if that
    // binding is scoped.
    return provideOtherAppsProvider.get();
  }

  @Override
  public AppBuildConfig getIAppBuildConfig() {
    return provideIAppBuildConfigProvider.get();
  }

  @Override
  public PelnenixAccountManager getPelnenixAccountManager() {
    return providePelnenixAccountManagerProvider.get();
  }

  @Override
  public EventBus getEventBus() {
    return provideEventBusProvider.get();
  }

  @Override
  public NetworkLayer getNetworkLayer() {
    return provideNetworkLayerProvider.get();
  }

  @Override
  public UserService getUserService() {
    // No stored provider: the module method runs on every call. Whether the result is the same
    // object each time rests on that module method.
    return SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule);
  }

  @Override
  public SubscriptionManager getSubscriptionManager() {
    return provideSubscriptionManagerProvider.get();
  }

  @Override
  public RecentTbsRepository getRecentTbsRepo() {
    return recentTbsRepoProvider.get();
  }

  @Override
  public BookRepository getBookRepository() {
    return bookRepositoryProvider.get();
  }

  @Override
  public ServerConfiguration getAdobeCampaignServerAccessorConfig() {
    return provideAdobeServerConfigurationProvider.get();
  }

  @Override
  public ServerConfiguration getAirBopServerAccessorConfig() {
    return provideAirBopServerConfigurationProvider.get();
  }

  @Override
  public ServerConfiguration getPelnenixServerConfig() {
    return providePelnenixServerConfigurationProvider.get();
  }

  @Override
  public FeatureConfiguration getFeatureConfiguration() {
    return provideFeatureConfigurationProvider.get();
  }

  @Override
  public PersistentStorage getPersistentStorage() {
    // Like getUserService, this calls the module method directly on each request.
    return SdkMigrationModule_ProvidePersistentStorageFactory.providePersistentStorage(sdkMigrationModule);
  }

  /**
   * Builds a new event factory on every call, each wrapping the common Rio factory obtained from
   * the module at that moment.
   */
  private MfaRioEventFactory mfaRioEventFactory() {
    return new MfaRioEventFactory(SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule));
  }

  private MoreRioEventFactory moreRioEventFactory() {
    return new MoreRioEventFactory(SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule));
  }

  /**
   * The bookmarks data API is passed as a Provider, not an instance. The presenter resolves it
   * when it needs it, while the analytics object is resolved right away.
   */
  private MyBookmarksPresenter presenter() {
    return StudyModule_ProvidesMyBookmarksPresenterFactory.providesMyBookmarksPresenter(studyModule, providesBookmarksDataApiProvider, bookmarksAnalyticsProvider.get());
  }

  private MoreFragmentViewModelFactory moreFragmentViewModelFactory() {
    return new MoreFragmentViewModelFactory(SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule), provideAuthServicesProvider.get(), studyRateAppManagerProvider.get());
  }

  private MoreScreenAnalytics moreScreenAnalytics() {
    return new MoreScreenAnalytics(provideAnalyticsServiceProvider.get(), moreRioEventFactory());
  }

  private MyQuestionsCardFragmentAnalytics myQuestionsCardFragmentAnalytics() {
    return new MyQuestionsCardFragmentAnalytics(provideAnalyticsServiceProvider.get(), SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule));
  }

  private SearchFlashcardsViewModelFactory searchFlashcardsViewModelFactory() {
    return new SearchFlashcardsViewModelFactory(SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
  }

  /**
   * Each call builds a new SearchApi from the current config, foundation configuration and BFF
   * adapter. The two search view-model factories below therefore never share one instance.
   */
  private SearchApi searchApi() {
    return SearchModule_ProvideSearchRemoteDataSource$study_productionReleaseFactory.provideSearchRemoteDataSource$study_productionRelease(searchModule, provideConfigDataConfigurationProvider.get(), pelnenixFoundationConfigurationProvider.get(), provideBFFAdapterProvider.get());
  }

  private SearchShowMoreViewModelFactory searchShowMoreViewModelFactory() {
    return new SearchShowMoreViewModelFactory(searchApi(), provideConfigDataConfigurationProvider.get());
  }

  private SearchViewModelFactory searchViewModelFactory() {
    return new SearchViewModelFactory(searchApi(), provideFeatureConfigurationProvider.get(), provideConfigDataConfigurationProvider.get());
  }

  /**
   * Every call resolves its dependencies eagerly and builds a new presenter through the study
   * module.
   */
  private QuestionDraftContract.Presenter presenter3() {
    return StudyModule_ProvideQuestionDraftPresenterFactory.provideQuestionDraftPresenter(studyModule, questionDraftRepoProvider.get(), postQuestionAnalyticsProvider.get());
  }

  /**
   * Resolves ten dependencies at call time. A failure in any of those providers surfaces here,
   * before the presenter exists.
   */
  private PostQuestionContract.Presenter presenter5() {
    return StudyModule_ProvidePostQuestionPresenterFactory.providePostQuestionPresenter(studyModule, questionDraftRepoProvider.get(), provideSimilarQuestionsInteractorProvider.get(), qnaApiProvider.get(), provideQuestionPhotoInteractorProvider.get(), myQuestionsRepositoryProvider.get(), hasAccessServiceProvider.get(), provideEventBusProvider.get(), postQuestionAnalyticsProvider.get(), studyRateAppManagerProvider.get());
  }

  private SimilarQuestionsContract.Presenter presenter4() {
    return StudyModule_ProvideSimilarQuestionsPresenterFactory.provideSimilarQuestionsPresenter(studyModule, postQuestionAnalyticsProvider.get());
  }

  /**
   * The Application and the text recognition API are fetched anew from their providers on each
   * call.
   */
  private PrimaryCtaImagePickerViewModelFactory primaryCtaImagePickerViewModelFactory() {
    return new PrimaryCtaImagePickerViewModelFactory(provideApplicationProvider.get(), provideTextRecognitionApiProvider.get());
  }

  private QuestionEditorContract.Presenter presenter2() {
    return StudyModule_ProvideQuestionEditorPresenterFactory.provideQuestionEditorPresenter(studyModule, questionDraftRepoProvider.get(), provideQuestionPhotoInteractorProvider.get(), SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule), provideSubscriptionManagerProvider.get(), postQuestionAnalyticsProvider.get());
  }

  private SearchWidgetRioAnalytics searchWidgetRioAnalytics() {
    return new SearchWidgetRioAnalytics(provideAnalyticsServiceProvider.get(), SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule));
  }

  private RecommendedToolsAnalyticsHandler recommendedToolsAnalyticsHandler() {
    return new RecommendedToolsAnalyticsHandler(SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule), provideAnalyticsServiceProvider.get());
  }

  @CanIgnoreReturnValue
  private StudySettingsActivity injectStudySettingsActivity(StudySettingsActivity instance) {
    BaseActivity_MembersInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
    BaseActivity_MembersInjector.injectFoundationConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
    BaseActivity_MembersInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    BaseActivity_MembersInjector.injectAuthAnalytics(instance, authAnalytics());
    StudyActivity_MembersInjector.injectFoundationConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
    StudyActivity_MembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
    StudyActivity_MembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
    StudyActivity_MembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
    StudySettingsActivity_MembersInjector.injectAdobeCampaignNotificationPresenter(instance, adobeCampaignNotificationPresenterProvider.get());
    return instance;
  }

  private ToolsAnalyticsHandler toolsAnalyticsHandler() {
    return new ToolsAnalyticsHandler(provideAnalyticsServiceProvider.get(), SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule));
  }

  @CanIgnoreReturnValue
  private ToolsFragment injectToolsFragment(ToolsFragment instance) {
    // Passes the provider itself, so the fragment resolves CappFeatureApi when it asks for it, not
    // at injection time.
    ToolsFragment_MembersInjector.injectCappFeatureApi(instance, providesCappFeatureAPIProvider);
    // A new analytics handler is built for each injected fragment.
    ToolsFragment_MembersInjector.injectToolsAnalyticsHandler(instance, toolsAnalyticsHandler());
    return instance;
  }

  /**
   * Every call resolves seventeen dependencies and asks the features module to build the API
   * again. Callers that need one shared instance have to keep the result themselves.
   */
  private PrepFeatureAPI prepFeatureAPI() {
    return FeaturesModule_ProvidesPrepFeatureAPIFactory.providesPrepFeatureAPI(featuresModule, provideContextProvider.get(), provideApplicationProvider.get(), provideAnalyticsServiceProvider.get(), provideBFFAdapterProvider.get(), providePelnenixAPIClientProvider.get(), SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule), provideAuthStateNotifierProvider.get(), provideConfigDataConfigurationProvider.get(), SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule), providePageTrackAnalyticsProvider.get(), pelnenixFoundationConfigurationProvider.get(), provideIAppBuildConfigProvider.get(), provideEventBusProvider.get(), moreTabExternalNavigationHelperProvider.get(), bigEggApplicationNavigatorProvider.get(), provideRateAppServiceProvider.get());
  }

  /**
   * A new store is created per call. The same foundation configuration provider also feeds the
   * RegistrationPrefs built below.
   */
  private RegistrationStore store() {
    return new RegistrationStore(pelnenixFoundationConfigurationProvider.get(), provideContextProvider.get());
  }

  /**
   * Each call builds its own RegistrationStore through store(), so two RegistrationPrefs never
   * share a store object.
   */
  private RegistrationPrefs state() {
    return new RegistrationPrefs(provideConfigurationProvider.get(), store(), pelnenixFoundationConfigurationProvider.get());
  }
}
