package com.pelnenix.inject;

import com.pelnenix.activities.ActivityConfigMembersInjector;
import com.pelnenix.app.SdkMigrationModule;
import com.pelnenix.app.SdkMigrationModule_ProvideUserServiceFactory;
import com.pelnenix.comments.CommentsMembersInjector;
import com.pelnenix.config.ConfigData;
import com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools.RecommendedToolsFragment;
import com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools.RecommendedToolsFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.recsWidget.RecsWidgetWrapperFragment;
import com.pelnenix.home.fragments.home.cards.recsWidget.RecsWidgetWrapperFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.search.SearchCardFragment;
import com.pelnenix.home.fragments.home.cards.search.SearchCardFragment_MembersInjector;
import com.pelnenix.pushnotifications.StudyFirebaseMessagingService;
import com.pelnenix.qna_old.QNACommentsActivity_MembersInjector;
import com.pelnenix.qna_old.draft.QuestionDraftRepo;
import com.pelnenix.qna_old.questions.QuestionCommentsActivity;
import com.pelnenix.qna_old.repository.QNACommentsRepository;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsActivity;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsActivity_MembersInjector;
import com.pelnenix.qna_old.wizard.camera.QnaWizardImagePickerActivity;
import com.pelnenix.qna_old.wizard.camera.QnaWizardImagePickerActivity_MembersInjector;
import com.pelnenix.qna_old.wizard.selectsubject.SelectSubjectActivity;
import com.pelnenix.qna_old.wizard.selectsubject.SelectSubjectActivity_MembersInjector;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.BaseActivityInjector;
import com.pelnenix.sdk.iap.IapResultNotifier;
import com.pelnenix.sdk.pushnotifications.PushNotificationsAnalytics;
import com.pelnenix.sdk.pushnotifications.PushNotificationsMembersInjector;
import com.pelnenix.search.common.repository.RecentTbsAndQnaRepository;
import com.pelnenix.search.main.ui.SearchBooksFragment;
import com.pelnenix.search.main.ui.SearchBooksFragment_MembersInjector;
import com.pelnenix.search.main.ui.SearchFragment;
import com.pelnenix.search.main.ui.SearchFragment_MembersInjector;
import com.pelnenix.search.main.ui.SearchRecentItemsFragment;
import com.pelnenix.search.main.ui.SearchRecentItemsFragment_MembersInjector;
import com.pelnenix.search.main.ui.SearchSolutionsFragment;
import com.pelnenix.search.main.ui.SearchSolutionsFragment_MembersInjector;
import com.pelnenix.search.main.ui.flashcards.SearchFlashcardsEmptyStateFragment;
import com.pelnenix.search.main.ui.flashcards.SearchFlashcardsEmptyStateFragment_MembersInjector;
import com.pelnenix.search.main.ui.flashcards.SearchFlashcardsFragment;
import com.pelnenix.search.main.ui.flashcards.SearchFlashcardsFragment_MembersInjector;
import com.pelnenix.search.showmore.ui.SearchShowMoreActivity;
import com.pelnenix.search.showmore.ui.SearchShowMoreActivity_MembersInjector;
import com.pelnenix.search.showmore.ui.SearchShowMoreFragment;
import com.pelnenix.search.showmore.ui.SearchShowMoreFragment_MembersInjector;
import com.pelnenix.services.analytics.PostQuestionAnalytics;
import com.pelnenix.services.analytics.QnaAnalytics;
import com.pelnenix.services.analytics.SearchV2Analytics;
import com.pelnenix.services.analytics.TbsAnalytics;
import com.pelnenix.tbs.repository.BookDataManager;
import com.pelnenix.tbs.repository.SolutionCommentsRepository;
import com.pelnenix.tbs.repository.steps.StepsRepository;
import com.pelnenix.tbs.screens.solutionFullView.SolutionFullScreenActivity;
import com.pelnenix.tbs.screens.solutionFullView.SolutionFullScreenActivity_MembersInjector;
import com.pelnenix.tbs.screens.solutionsComments.SolutionCommentsActivity;
import com.pelnenix.tbs.screens.solutionsComments.SolutionCommentsActivity_MembersInjector;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import config.Configuration;

import globalexpansion.GlobalExpansionPreferenceHelper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import prep.PrepFeatureAPI;

import recswidget.RecsWidgetApi;

/**
 * Fills members on activities, fragments and the push messaging service. These objects are created
 * by the platform, not by this class, so each inject method sets fields on an instance that
 * already exists.
 */
public final class DaggerStudyAppInjector implements StudyAppInjector {
  /**
   * Kept as a plain module rather than behind a Provider. Every user service below comes from a
   * direct call to the module's factory method with this instance, so this class never holds a
   * user service of its own.
   */
  private final SdkMigrationModule sdkMigrationModule;

  /**
   * None of the Provider fields are final, so each must be assigned before any inject method runs.
   * Calling get() on one that is still null throws NullPointerException during injection.
   */
  private Provider<PageTrackAnalytics> providePageTrackAnalyticsProvider;

  private Provider<FoundationConfiguration> pelnenixFoundationConfigurationProvider;

  private Provider<AppBuildConfig> provideIAppBuildConfigProvider;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<IapResultNotifier> provideIAPResultNotifierProvider;

  private Provider<ConfigData> provideConfigDataConfigurationProvider;

  private Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

  private Provider<RecsWidgetApi> providesRecsWidgetAPIProvider;

  private Provider<RecentTbsAndQnaRepository> provideRecentTbsAndQnaRepository$study_productionReleaseProvider;

  private Provider<PrepFeatureAPI> providesPrepFeatureAPIProvider;

  private Provider<SearchV2Analytics> searchV2AnalyticsProvider;

  private Provider<TbsAnalytics> tBSAnalyticsProvider;

  private Provider<StepsRepository> stepsRepositoryProvider;

  private Provider<BookDataManager> bookDataManagerProvider;

  private Provider<GlobalExpansionPreferenceHelper> globalExpansionPreferenceHelperProvider;

  private Provider<QuestionDraftRepo> questionDraftRepoProvider;

  private Provider<QNACommentsRepository> qNACommentsRepositoryProvider;

  private Provider<QnaAnalytics> questionAndAnswersAnalyticsProvider;

  private Provider<SolutionCommentsRepository> solutionCommentsRepositoryProvider;

  private Provider<Configuration> provideConfigurationProvider;

  private Provider<PushNotificationsAnalytics> pushNotificationsAnalyticsProvider;

  /**
   * Returns the same instance it was given, so calls can be chained. The annotation lets callers
   * ignore the result without an Error Prone warning. Every inject method below follows the same
   * contract.
   */
  @CanIgnoreReturnValue
  private RecommendedToolsFragment injectRecommendedToolsFragment(RecommendedToolsFragment instance) {
    // ConfigData is read once, when injection runs, so the fragment keeps whatever object the
    // provider returned at that moment.
    RecommendedToolsFragment_MembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
    RecommendedToolsFragment_MembersInjector.injectAnalyticsHandler(instance, recommendedToolsAnalyticsHandler());
    return instance;
  }

  @CanIgnoreReturnValue
  private RecsWidgetWrapperFragment injectRecsWidgetWrapperFragment(RecsWidgetWrapperFragment instance) {
    // This passes the Provider itself, not a value. The fragment decides when to call get(), and
    // how many RecsWidgetApi instances it sees depends on how that provider is scoped.
    RecsWidgetWrapperFragment_MembersInjector.injectRecsWidgetApiProvider(
        instance, providesRecsWidgetAPIProvider);
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchBooksFragment injectSearchBooksFragment(SearchBooksFragment instance) {
    SearchBooksFragment_MembersInjector.injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchCardFragment injectSearchCardFragment(SearchCardFragment instance) {
    SearchCardFragment_MembersInjector.injectRioAnalyticsHandler(instance, searchWidgetRioAnalytics());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchFlashcardsEmptyStateFragment injectSearchFlashcardsEmptyStateFragment(
      SearchFlashcardsEmptyStateFragment instance) {
    // PrepFeatureAPI is passed as a Provider so the fragment can resolve it lazily.
    // SearchV2Analytics, set two steps below, is resolved right away.
    SearchFlashcardsEmptyStateFragment_MembersInjector.injectPrepFeatureAPI(
        instance, providesPrepFeatureAPIProvider);
    // The view model factory comes from a helper call made on every injection. Nothing in this
    // method caches it between fragments.
    SearchFlashcardsEmptyStateFragment_MembersInjector.injectViewModelFactory(
        instance, searchFlashcardsViewModelFactory());
    SearchFlashcardsEmptyStateFragment_MembersInjector.injectSearchV2Analytics(
        instance, searchV2AnalyticsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchFlashcardsFragment injectSearchFlashcardsFragment(SearchFlashcardsFragment instance) {
    // This sets the same three members as the empty state fragment, in a different order. Each
    // injector call only sets its own member.
    SearchFlashcardsFragment_MembersInjector.injectViewModelFactory(
        instance, searchFlashcardsViewModelFactory());
    // The Provider is handed over unresolved, as in the empty state fragment.
    SearchFlashcardsFragment_MembersInjector.injectPrepFeatureAPI(instance, providesPrepFeatureAPIProvider);
    SearchFlashcardsFragment_MembersInjector.injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectViewModelFactory(instance, searchViewModelFactory());
    SearchFragment_MembersInjector.injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchRecentItemsFragment injectSearchRecentItemsFragment(SearchRecentItemsFragment instance) {
    // The field name, including its $ segment, must stay exactly as declared, because it is
    // referenced by that name here.
    SearchRecentItemsFragment_MembersInjector.injectRecentTbsAndQnaRepo(
        instance, provideRecentTbsAndQnaRepository$study_productionReleaseProvider.get());
    SearchRecentItemsFragment_MembersInjector.injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchShowMoreFragment injectSearchShowMoreFragment(SearchShowMoreFragment instance) {
    SearchShowMoreFragment_MembersInjector.injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    SearchShowMoreFragment_MembersInjector.injectConfigData(
        instance, provideConfigDataConfigurationProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchSolutionsFragment injectSearchSolutionsFragment(SearchSolutionsFragment instance) {
    SearchSolutionsFragment_MembersInjector.injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    SearchSolutionsFragment_MembersInjector.injectConfigData(
        instance, provideConfigDataConfigurationProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchShowMoreActivity injectSearchShowMoreActivity(SearchShowMoreActivity instance) {
    // Activities are filled in three layers. BaseActivityInjector members come first, then
    // ActivityConfigMembersInjector members, then the activity's own. Every activity method below
    // keeps this order, so shared members are set before members that belong to a single screen.
    BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
    // This goes back to sdkMigrationModule on each call instead of through a Provider field. Each
    // activity's user service therefore comes from its own call.
    BaseActivityInjector.injectUserService(
        instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
    BaseActivityInjector.injectFoundationConfiguration(
        instance, pelnenixFoundationConfigurationProvider.get());
    BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
    BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
    // The auth analytics come from a helper method called on every injection, not from a Provider
    // field.
    BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
    // FoundationConfiguration is set a second time through ActivityConfigMembersInjector, with a
    // separate get(). Whether both members hold the same object depends on how
    // pelnenixFoundationConfigurationProvider is scoped.
    ActivityConfigMembersInjector.injectFoundationConfiguration(
        instance, pelnenixFoundationConfigurationProvider.get());
    ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(
        instance, globalExpansionPreferenceHelperProvider.get());
    ActivityConfigMembersInjector.injectIapResultNotifier(
        instance, provideIAPResultNotifierProvider.get());
    // This is the last shared member. Anything specific to a screen goes after this line, as in
    // each activity method below.
    ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
    SearchShowMoreActivity_MembersInjector.injectSearchV2Analytics(
        instance, searchV2AnalyticsProvider.get());
    SearchShowMoreActivity_MembersInjector.injectViewModelFactory(
        instance, searchShowMoreViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private QnaWizardImagePickerActivity injectQnaWizardImagePickerActivity(
      QnaWizardImagePickerActivity instance) {
    BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
    BaseActivityInjector.injectUserService(
        instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
    BaseActivityInjector.injectFoundationConfiguration(
        instance, pelnenixFoundationConfigurationProvider.get());
    BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
    BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
    BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
    ActivityConfigMembersInjector.injectFoundationConfiguration(
        instance, pelnenixFoundationConfigurationProvider.get());
    ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(
        instance, globalExpansionPreferenceHelperProvider.get());
    ActivityConfigMembersInjector.injectIapResultNotifier(
        instance, provideIAPResultNotifierProvider.get());
    ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
    // PostQuestionAnalytics is the only member specific to this screen. It is resolved at
    // injection time like the rest.
    QnaWizardImagePickerActivity_MembersInjector.injectPostQuestionAnalytics(
        instance, postQuestionAnalyticsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private QuestionCommentsActivity injectQuestionCommentsActivity(QuestionCommentsActivity instance) {
    BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
    BaseActivityInjector.injectUserService(
        instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
    BaseActivityInjector.injectFoundationConfiguration(
        instance, pelnenixFoundationConfigurationProvider.get());
    BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
    BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
    BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
    ActivityConfigMembersInjector.injectFoundationConfiguration(
        instance, pelnenixFoundationConfigurationProvider.get());
    ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(
        instance, globalExpansionPreferenceHelperProvider.get());
    ActivityConfigMembersInjector.injectIapResultNotifier(
        instance, provideIAPResultNotifierProvider.get());
    ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
    // CommentsMembersInjector sets a user service of its own, from another module call. This is in
    // addition to the one BaseActivityInjector set above.
    CommentsMembersInjector.injectUserService(
        instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
    // Comments repository and analytics are resolved once here. The activity keeps those objects
    // for as long as it lives.
    QNACommentsActivity_MembersInjector.injectMQNACommentsRepository(
        instance, qNACommentsRepositoryProvider.get());
    QNACommentsActivity_MembersInjector.injectMQnaAnalytics(
        instance, questionAndAnswersAnalyticsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SimilarQuestionsActivity injectSimilarQuestionsActivity(SimilarQuestionsActivity instance) {
    BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
    BaseActivityInjector.injectUserService(
        instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
    BaseActivityInjector.injectFoundationConfiguration(
        instance, pelnenixFoundationConfigurationProvider.get());
    BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
    BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
    BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
    ActivityConfigMembersInjector.injectFoundationConfiguration(
        instance, pelnenixFoundationConfigurationProvider.get());
    ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(
        instance, globalExpansionPreferenceHelperProvider.get());
    ActivityConfigMembersInjector.injectIapResultNotifier(
        instance, provideIAPResultNotifierProvider.get());
    ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
    // Both presenters come from helper calls made during this injection. This method keeps no
    // presenter between activities.
    SimilarQuestionsActivity_MembersInjector.injectSimilarQuestionsPresenter(instance, presenter4());
    SimilarQuestionsActivity_MembersInjector.injectPostQuestionPresenter(instance, presenter5());
    return instance;
  }

  @CanIgnoreReturnValue
  private SolutionFullScreenActivity injectSolutionFullScreenActivity(
      SolutionFullScreenActivity instance) {
    BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
    BaseActivityInjector.injectUserService(
        instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
    BaseActivityInjector.injectFoundationConfiguration(
        instance, pelnenixFoundationConfigurationProvider.get());
    BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
    BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
    BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
    ActivityConfigMembersInjector.injectFoundationConfiguration(
        instance, pelnenixFoundationConfigurationProvider.get());
    ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(
        instance, globalExpansionPreferenceHelperProvider.get());
    ActivityConfigMembersInjector.injectIapResultNotifier(
        instance, provideIAPResultNotifierProvider.get());
    ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
    // BookDataManager, TbsAnalytics and StepsRepository are each resolved by one get() at
    // injection time.
    SolutionFullScreenActivity_MembersInjector.injectBookDataManager(
        instance, bookDataManagerProvider.get());
    SolutionFullScreenActivity_MembersInjector.injectTbsAnalytics(instance, tBSAnalyticsProvider.get());
    SolutionFullScreenActivity_MembersInjector.injectStepsRepository(
        instance, stepsRepositoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SolutionCommentsActivity injectSolutionCommentsActivity(SolutionCommentsActivity instance) {
    BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
    BaseActivityInjector.injectUserService(
        instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
    BaseActivityInjector.injectFoundationConfiguration(
        instance, pelnenixFoundationConfigurationProvider.get());
    BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
    BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
    BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
    ActivityConfigMembersInjector.injectFoundationConfiguration(
        instance, pelnenixFoundationConfigurationProvider.get());
    ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(
        instance, globalExpansionPreferenceHelperProvider.get());
    ActivityConfigMembersInjector.injectIapResultNotifier(
        instance, provideIAPResultNotifierProvider.get());
    ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
    // As with question comments, the comments layer gets its own user service from a further
    // module call, after all shared activity members are set.
    CommentsMembersInjector.injectUserService(
        instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
    SolutionCommentsActivity_MembersInjector.injectMSolutionCommentsRepository(
        instance, solutionCommentsRepositoryProvider.get());
    // This uses the same tBSAnalyticsProvider as the full screen solution activity. Whether both
    // activities share one instance depends on that provider's scope.
    SolutionCommentsActivity_MembersInjector.injectMTBSAnalytics(
        instance, tBSAnalyticsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SelectSubjectActivity injectSelectSubjectActivity(SelectSubjectActivity instance) {
    BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
    BaseActivityInjector.injectUserService(
        instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
    BaseActivityInjector.injectFoundationConfiguration(
        instance, pelnenixFoundationConfigurationProvider.get());
    BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
    BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
    BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
    ActivityConfigMembersInjector.injectFoundationConfiguration(
        instance, pelnenixFoundationConfigurationProvider.get());
    ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(
        instance, globalExpansionPreferenceHelperProvider.get());
    ActivityConfigMembersInjector.injectIapResultNotifier(
        instance, provideIAPResultNotifierProvider.get());
    ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
    // The draft repository and post question analytics are resolved once, after all shared
    // activity members.
    SelectSubjectActivity_MembersInjector.injectQuestionDraftRepo(
        instance, questionDraftRepoProvider.get());
    SelectSubjectActivity_MembersInjector.injectPostQuestionAnalytics(
        instance, postQuestionAnalyticsProvider.get());
    return instance;
  }

  /**
   * The messaging service is not an activity, so it gets only push notification members. No
   * BaseActivityInjector or ActivityConfigMembersInjector members are set on it.
   */
  @CanIgnoreReturnValue
  private StudyFirebaseMessagingService injectStudyFirebaseMessagingService(
      StudyFirebaseMessagingService instance) {
    PushNotificationsMembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    PushNotificationsMembersInjector.injectPushNotificationsAnalytics(
        instance, pushNotificationsAnalyticsProvider.get());
    // state() is called on each injection, so the service receives whatever that helper returns at
    // that moment.
    PushNotificationsMembersInjector.injectState(instance, state());
    // The user service again comes from a direct module call, the same way the activities get
    // theirs.
    PushNotificationsMembersInjector.injectUserService(
        instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
    PushNotificationsMembersInjector.injectFoundationConfiguration(
        instance, pelnenixFoundationConfigurationProvider.get());
    return instance;
  }
}
