/*
 * Assembles the application's object graph and fills the injected members of activities,
 * fragments, a view, a plugin and the app object. Builder.build checks that an SDKInjector and an
 * AppModule are both set, then calls the private constructor, which runs initialize and then
 * initialize1 to wire every provider and members injector into the fields. Providers for SDK types
 * forward each get() to the builder's SDKInjector and reject a null result, while most app types
 * are wrapped in ScopedProvider so that one component holds one shared instance of each. Each
 * inject method hands its argument to the matching members injector, and the three getters return
 * scoped instances from the same graph.
 */
package com.pelnenix.inject;

import android.content.Context;

import com.pelnenix.abtest.AmazonABTestService;
import com.pelnenix.abtest.AmazonABTestService_Factory;
import com.pelnenix.abtest.PelnenixUserProfileProvider;
import com.pelnenix.abtest.PelnenixUserProfileProvider_Factory;
import com.pelnenix.abtest.FreemiumAbTest;
import com.pelnenix.abtest.FreemiumAbTest_Factory;
import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.activities.BasePelnenixAppActivity_MembersInjector;
import com.pelnenix.activities.BasePelnenixFragment;
import com.pelnenix.activities.PelnenixBrowserActivity;
import com.pelnenix.activities.PelnenixBrowserActivity_MembersInjector;
import com.pelnenix.activities.PelnenixBrowserAdActivity;
import com.pelnenix.activities.PelnenixSettingsActivity;
import com.pelnenix.activities.PelnenixSettingsActivity_MembersInjector;
import com.pelnenix.activities.PelnenixSettingsFragment;
import com.pelnenix.activities.PelnenixSettingsFragment_MembersInjector;
import com.pelnenix.activities.FAQListFragment;
import com.pelnenix.activities.FAQListFragment_MembersInjector;
import com.pelnenix.activities.HelpActivity;
import com.pelnenix.activities.HelpFAQAnswer;
import com.pelnenix.activities.Licenses;
import com.pelnenix.activities.YoutubeAdActivity;
import com.pelnenix.ads.YoutubeAdApi;
import com.pelnenix.ads.YoutubeAdApi_Factory;
import com.pelnenix.ads.YoutubeAdCampaign;
import com.pelnenix.ads.YoutubeAdCampaign_Factory;
import com.pelnenix.ads.YoutubeAdRepository;
import com.pelnenix.ads.YoutubeAdRepository_Factory;
import com.pelnenix.app.AppModule;
import com.pelnenix.app.AppModule_ProvideConfigDataPelnenixConfigurationFactory;
import com.pelnenix.app.PelnenixApp;
import com.pelnenix.app.PelnenixApp_MembersInjector;
import com.pelnenix.bookscanner.ZBarScannerFragment;
import com.pelnenix.comments.CommentsActivity;
import com.pelnenix.comments.CommentsActivity_MembersInjector;
import com.pelnenix.commerce.CartCountRefreshService;
import com.pelnenix.commerce.CartCountRefreshService_Factory;
import com.pelnenix.commerce.CartIconView;
import com.pelnenix.commerce.CartIconView_Factory;
import com.pelnenix.commerce.CommerceApi;
import com.pelnenix.commerce.CommerceApi_Factory;
import com.pelnenix.commerce.OrderConfirmActivity;
import com.pelnenix.commerce.OrderConfirmActivity_MembersInjector;
import com.pelnenix.config.ConfigData;
import com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity;
import com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity_MembersInjector;
import com.pelnenix.contentfeedback.api.ContentFeedbackAPI;
import com.pelnenix.contentfeedback.api.ContentFeedbackAPI_Factory;
import com.pelnenix.contentfeedback.views.ContentFeedbackView;
import com.pelnenix.contentfeedback.views.ContentFeedbackView_MembersInjector;
import com.pelnenix.ereader.EReaderActivity;
import com.pelnenix.ereader.EReaderActivity_MembersInjector;
import com.pelnenix.help.FAQRepository;
import com.pelnenix.help.FAQRepository_Factory;
import com.pelnenix.home.AboutActivity;
import com.pelnenix.home.AboutActivity_MembersInjector;
import com.pelnenix.home.HomeScreenActivity;
import com.pelnenix.home.HomeScreenActivity_MembersInjector;
import com.pelnenix.inapppurchase.CatalogService;
import com.pelnenix.inapppurchase.CatalogService_Factory;
import com.pelnenix.inapppurchase.JoinPelnenixActivity;
import com.pelnenix.inapppurchase.JoinPelnenixActivity_MembersInjector;
import com.pelnenix.inapppurchase.freetrialservice.FreeTrialActivity;
import com.pelnenix.inapppurchase.freetrialservice.FreeTrialActivity_MembersInjector;
import com.pelnenix.inapppurchase.freetrialservice.FreeTrialService;
import com.pelnenix.inapppurchase.freetrialservice.FreeTrialService_Factory;
import com.pelnenix.mobileapi.PelnenixKermitActivity;
import com.pelnenix.mobileapi.PelnenixKermitActivity_MembersInjector;
import com.pelnenix.mobileapi.plugins.PelnenixCordovaCommercePlugin;
import com.pelnenix.mobileapi.plugins.PelnenixCordovaCommercePlugin_MembersInjector;
import com.pelnenix.promotions.PromotionRepository;
import com.pelnenix.promotions.PromotionRepository_Factory;
import com.pelnenix.pushnotifications.suppressionrules.PelnenixNotificationSupperssor;
import com.pelnenix.pushnotifications.suppressionrules.PelnenixNotificationSupperssor_MembersInjector;
import com.pelnenix.qna.QNACommentsActivity;
import com.pelnenix.qna.QNACommentsActivity_MembersInjector;
import com.pelnenix.qna.answers.AnswerCommentsActivity;
import com.pelnenix.qna.answers.QuestionAndAnswersActivity;
import com.pelnenix.qna.answers.QuestionAndAnswersActivity_MembersInjector;
import com.pelnenix.qna.answers.QuestionAndAnswersRepository;
import com.pelnenix.qna.answers.QuestionAndAnswersRepository_Factory;
import com.pelnenix.qna.api.QNAApi;
import com.pelnenix.qna.api.QNAApi_Factory;
import com.pelnenix.qna.api.QNAApi_MembersInjector;
import com.pelnenix.qna.questions.MyQuestionsActivity;
import com.pelnenix.qna.questions.MyQuestionsActivity_MembersInjector;
import com.pelnenix.qna.questions.QNARepository;
import com.pelnenix.qna.questions.QNARepository_Factory;
import com.pelnenix.qna.questions.QuestionCommentsActivity;
import com.pelnenix.qna.questions.QuestionPhotoUploader;
import com.pelnenix.qna.questions.QuestionPhotoUploader_Factory;
import com.pelnenix.qna.questions.SearchQuestionsActivity;
import com.pelnenix.qna.questions.SearchQuestionsActivity_MembersInjector;
import com.pelnenix.qna.repository.QNACommentsRepository;
import com.pelnenix.qna.repository.QNACommentsRepository_Factory;
import com.pelnenix.qna.wizard.AskQuestionActivity;
import com.pelnenix.qna.wizard.AskQuestionActivity_MembersInjector;
import com.pelnenix.qna.wizard.BaseAskWizardFragment;
import com.pelnenix.qna.wizard.QuestionContentFragment;
import com.pelnenix.qna.wizard.QuestionContentFragment_MembersInjector;
import com.pelnenix.qna.wizard.SelectSubjectFragment;
import com.pelnenix.qna.wizard.SummaryFragment;
import com.pelnenix.qna.wizard.SummaryFragment_MembersInjector;
import com.pelnenix.qna.wizard.camera.CameraActivity;
import com.pelnenix.qna.wizard.camera.CameraActivity_MembersInjector;
import com.pelnenix.qna.wizard.camera.EditPhotoActivity;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.MonitoredFragment;
import com.pelnenix.qna.wizard.camera.fragments.CropImageFragment;
import com.pelnenix.qna.wizard.camera.fragments.PhotoPreviewFragment;
import com.pelnenix.qna.wizard.camera.fragments.RotateImageFragment;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.sdk.auth.AuthService;
import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.PelnenixConfiguration;
import com.pelnenix.sdk.config.PelnenixFoundationConfiguration;
import com.pelnenix.sdk.foundations.ApplicationLifeCycle;
import com.pelnenix.sdk.foundations.BrowserActivity;
import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.sdk.foundations.PelnenixActivity_MembersInjector;
import com.pelnenix.sdk.foundations.PelnenixFragment;
import com.pelnenix.sdk.foundations.PelnenixFragment_MembersInjector;
import com.pelnenix.sdk.inject.SDKInjector;
import com.pelnenix.sdk.mobileapi.KermitRedirector;
import com.pelnenix.sdk.mobileapi.KermitSDKAnalytics;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.sdk.network.chegglegacyapiclient.PelnenixLegacyAPIClient;
import com.pelnenix.sdk.persistence.PersistentStorage;
import com.pelnenix.sdk.rateappdialog.RateAppDialogController;
import com.pelnenix.sdk.repository.AsyncFutureHelper;
import com.pelnenix.sdk.repository.AsyncFutureHelper_Factory;
import com.pelnenix.sdk.repository.FutureRepository;
import com.pelnenix.sdk.utils.PelnenixCookieManager;
import com.pelnenix.search.SearchActivity;
import com.pelnenix.search.UnifiedSearchActivity;
import com.pelnenix.search.UnifiedSearchActivity_MembersInjector;
import com.pelnenix.services.RecentBooksService.RecentBooksService;
import com.pelnenix.services.RecentBooksService.RecentBooksService_Factory;
import com.pelnenix.services.RecentBooksService.TbsRecentBookSelectionService;
import com.pelnenix.services.RecentBooksService.TbsRecentBookSelectionService_Factory;
import com.pelnenix.services.RecentQuestionsService.RecentQuestionsService;
import com.pelnenix.services.RecentQuestionsService.RecentQuestionsService_Factory;
import com.pelnenix.services.analytics.AboutAppAnalytics;
import com.pelnenix.services.analytics.AboutAppAnalytics_Factory;
import com.pelnenix.services.analytics.AskFlowAnalytics;
import com.pelnenix.services.analytics.AskFlowAnalytics_Factory;
import com.pelnenix.services.analytics.ContentFeedbackAnalytics;
import com.pelnenix.services.analytics.ContentFeedbackAnalytics_Factory;
import com.pelnenix.services.analytics.EReaderAnalytics;
import com.pelnenix.services.analytics.EReaderAnalytics_Factory;
import com.pelnenix.services.analytics.FreeTrialAnalytics;
import com.pelnenix.services.analytics.FreeTrialAnalytics_Factory;
import com.pelnenix.services.analytics.HomeScreenAnalytics;
import com.pelnenix.services.analytics.HomeScreenAnalytics_Factory;
import com.pelnenix.services.analytics.KermitAppAnalytics;
import com.pelnenix.services.analytics.KermitAppAnalytics_Factory;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics_Factory;
import com.pelnenix.services.analytics.SearchBookAnalytics;
import com.pelnenix.services.analytics.SearchBookAnalytics_Factory;
import com.pelnenix.services.analytics.SearchQuestionAnalytics;
import com.pelnenix.services.analytics.SearchQuestionAnalytics_Factory;
import com.pelnenix.services.analytics.SearchSolutionsAnalytics;
import com.pelnenix.services.analytics.SearchSolutionsAnalytics_Factory;
import com.pelnenix.services.analytics.SubscriptionAnalytics;
import com.pelnenix.services.analytics.SubscriptionAnalytics_Factory;
import com.pelnenix.services.analytics.TBSAnalytics;
import com.pelnenix.services.analytics.TBSAnalytics_Factory;
import com.pelnenix.services.analytics.TutorsAnalytics;
import com.pelnenix.services.analytics.TutorsAnalytics_Factory;
import com.pelnenix.services.analytics.UnifiedSearchAnalytics;
import com.pelnenix.services.analytics.UnifiedSearchAnalytics_Factory;
import com.pelnenix.services.balance.UserBalanceService;
import com.pelnenix.services.balance.UserBalanceService_Factory;
import com.pelnenix.services.media.UploadManager;
import com.pelnenix.services.media.UploadManager_Factory;
import com.pelnenix.services.media.api.MediaApi;
import com.pelnenix.services.media.api.MediaApi_Factory;
import com.pelnenix.services.notification.NotificationService;
import com.pelnenix.services.notification.NotificationService_Factory;
import com.pelnenix.services.notification.NotificationsListActivity;
import com.pelnenix.services.notification.NotificationsListActivity_MembersInjector;
import com.pelnenix.services.notification.UserNotificationApi;
import com.pelnenix.services.notification.UserNotificationApi_Factory;
import com.pelnenix.services.signin.SolutionsManager;
import com.pelnenix.services.signin.SolutionsManager_Factory;
import com.pelnenix.services.signin.SubscriptionManager;
import com.pelnenix.services.signin.SubscriptionManager_Factory;
import com.pelnenix.tbs.api.TBSApi;
import com.pelnenix.tbs.api.TBSApi_Factory;
import com.pelnenix.tbs.datamodels.local.TaskCalcService;
import com.pelnenix.tbs.datamodels.local.TaskCalcService_Factory;
import com.pelnenix.tbs.player.DetailsActivity;
import com.pelnenix.tbs.player.DetailsActivity_MembersInjector;
import com.pelnenix.tbs.player.SolutionCommentsActivity;
import com.pelnenix.tbs.player.SolutionCommentsActivity_MembersInjector;
import com.pelnenix.tbs.player.SolutionsPlayerActivity;
import com.pelnenix.tbs.player.SolutionsPlayerActivity_MembersInjector;
import com.pelnenix.tbs.player.TBSSampleBookPlayer;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.BookRepository_Factory;
import com.pelnenix.tbs.repository.BookRepository_MembersInjector;
import com.pelnenix.tbs.repository.EBooksAssociationRepository;
import com.pelnenix.tbs.repository.EBooksAssociationRepository_Factory;
import com.pelnenix.tbs.repository.EBooksAssociationRepository_MembersInjector;
import com.pelnenix.tbs.repository.ProblemsRepository;
import com.pelnenix.tbs.repository.ProblemsRepository_Factory;
import com.pelnenix.tbs.repository.SolutionCommentsRepository;
import com.pelnenix.tbs.repository.SolutionCommentsRepository_Factory;
import com.pelnenix.tbs.search.SearchBooksActivity;
import com.pelnenix.tbs.search.SearchBooksActivity_MembersInjector;
import com.pelnenix.tbs.search.SearchSolutionsActivity;
import com.pelnenix.tbs.search.SearchSolutionsActivity_MembersInjector;
import com.pelnenix.tutors.FakeTutorsRepository;
import com.pelnenix.tutors.FakeTutorsRepository_Factory;
import com.pelnenix.tutors.SearchTutorsSubjectsActivity;
import com.pelnenix.tutors.SearchTutorsSubjectsActivity_MembersInjector;
import com.pelnenix.tutors.TutorsListActivity;
import com.pelnenix.tutors.TutorsListActivity_MembersInjector;
import com.pelnenix.tutors.TutorsSubjectsService;
import com.pelnenix.tutors.TutorsSubjectsService_Factory;
import com.pelnenix.tutors.api.TutorsAPI;
import com.pelnenix.tutors.api.TutorsAPI_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DaggerAppInjector implements AppInjector {
  /**
   * Assigned only in initialize1, unlike most SDK bridges. Its only consumers here are the YouTube
   * ad API and the FAQ repository, and both are also built in initialize1, after this field is
   * set.
   */
  private Provider<NetworkLayer> getNetworkLayerProvider;
  /**
   * Feeds PelnenixActivity's injector, PelnenixApp and every analytics class that this component
   * builds through a factory. Each of those analytics providers wraps its factory in its own
   * ScopedProvider, so the analytics object is cached, while this bridge itself caches nothing.
   */
  private Provider<AnalyticsService> getAnalyticsServiceProvider;
  /**
   * Every get() asks the SDK injector for the context again. The repositories and services below
   * that take a Context receive whatever that call returns, and the bridge checks only that it is
   * not null.
   */
  private Provider<Context> getApplicationContextProvider;
  /**
   * Scoped, so one TBSApi reaches the promotion, e-book association, book, catalog, solution
   * comment and problem repositories, as well as the e-reader and the notification suppressor.
   */
  private Provider<TBSApi> tBSApiProvider;
  /**
   * This bridge is unscoped. Each get() calls the SDK injector again, so all consumers share one
   * bus only if the SDK side returns the same object every time.
   */
  private Provider<EventBus> getEventBusProvider;
  private Provider<SigninService> getSigninServiceProvider;
  private Provider<PelnenixLegacyAPIClient> getPelnenixLegacyAPIClientProvider;
  private Provider<CartCountRefreshService> cartCountRefreshServiceProvider;
  private Provider<PelnenixCookieManager> getPelnenixCookieManagerProvider;
  private Provider<PelnenixFoundationConfiguration> getPelnenixFoundationConfigurationProvider;
  private Provider<UserService> getUserServiceProvider;
  private Provider<SigninAnalytics> getSigninAnalyticsProvider;
  private Provider<RateAppDialogController> getRateAppDialogControllerProvider;
  private MembersInjector<PelnenixActivity> pelnenixActivityMembersInjector;
  private MembersInjector<BasePelnenixAppActivity> basePelnenixAppActivityMembersInjector;
  private Provider<CommerceApi> commerceApiProvider;
  private Provider<CartIconView> cartIconViewProvider;
  private Provider<NotificationService> notificationServiceProvider;
  private Provider<UserNotificationApi> userNotificationApiProvider;
  private Provider<SolutionsManager> solutionsManagerProvider;
  /**
   * Read only by SolutionsManager's factory.
   */
  private Provider<PersistentStorage> getPersistentStorageProvider;
  private Provider<PelnenixAPIClient> getPelnenixAPIClientProvider;
  private Provider<SubscriptionManager> subscriptionManagerProvider;
  private Provider<SubscriptionAnalytics> subscriptionAnalyticsProvider;
  private Provider<ApplicationLifeCycle> getApplicationLifeCycleProvider;
  private Provider<PromotionRepository> promotionRepositoryProvider;
  private Provider<RecentBooksService> recentBooksServiceProvider;
  private Provider<EBooksAssociationRepository> eBooksAssociationRepositoryProvider;
  /**
   * Holds the members that are set after the repository is constructed, namely the TBSApi and the
   * recent books service. The scoped repository factory receives it together with the Context and
   * EventBus constructor arguments.
   */
  private MembersInjector<EBooksAssociationRepository> eBooksAssociationRepositoryMembersInjector;
  private Provider<QNARepository> qNARepositoryProvider;
  private Provider<QNAApi> qNAApiProvider;
  /**
   * Its only consumer is QNAApi's factory, which pairs it with the API client passed to the
   * constructor.
   */
  private MembersInjector<QNAApi> qNAApiMembersInjector;
  private Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider;
  private Provider<FakeTutorsRepository> fakeTutorsRepositoryProvider;
  private Provider<BookRepository> bookRepositoryProvider;
  private MembersInjector<BookRepository> bookRepositoryMembersInjector;
  private Provider<KermitAppAnalytics> kermitAppAnalyticsProvider;
  private MembersInjector<HomeScreenActivity> homeScreenActivityMembersInjector;
  private Provider<UserBalanceService> userBalanceServiceProvider;
  private MembersInjector<PelnenixSettingsFragment> pelnenixSettingsFragmentMembersInjector;
  private Provider<CatalogService> catalogServiceProvider;
  private MembersInjector<JoinPelnenixActivity> joinPelnenixActivityMembersInjector;
  private MembersInjector<PelnenixCordovaCommercePlugin> pelnenixCordovaCommercePluginMembersInjector;
  private Provider<ContentFeedbackAPI> contentFeedbackAPIProvider;
  private MembersInjector<PelnenixSettingsActivity> pelnenixSettingsActivityMembersInjector;
  private Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider;
  private MembersInjector<MyQuestionsActivity> myQuestionsActivityMembersInjector;
  private Provider<MediaApi> mediaApiProvider;
  private Provider<UploadManager> uploadManagerProvider;
  private Provider<QuestionPhotoUploader> questionPhotoUploaderProvider;
  private MembersInjector<AskQuestionActivity> askQuestionActivityMembersInjector;
  private MembersInjector<PelnenixFragment> pelnenixFragmentMembersInjector;
  private MembersInjector<BasePelnenixFragment> basePelnenixFragmentMembersInjector;
  private MembersInjector<BaseAskWizardFragment> baseAskWizardFragmentMembersInjector;
  private MembersInjector<QuestionContentFragment> questionContentFragmentMembersInjector;
  private Provider<AskFlowAnalytics> askFlowAnalyticsProvider;
  private MembersInjector<SummaryFragment> summaryFragmentMembersInjector;
  private MembersInjector<CameraActivity> cameraActivityMembersInjector;
  private MembersInjector<NotificationsListActivity> notificationsListActivityMembersInjector;
  private MembersInjector<CommentsActivity> commentsActivityMembersInjector;
  private Provider<SolutionCommentsRepository> solutionCommentsRepositoryProvider;
  private Provider<TBSAnalytics> tBSAnalyticsProvider;
  private MembersInjector<SolutionCommentsActivity> solutionCommentsActivityMembersInjector;
  /**
   * Built from the AppModule held by the builder at the time initialize runs. Because it is
   * scoped, the module's configuration is produced at most once per component and then shared by
   * the tutors API, the tutors list, the about screen and the content feedback view.
   */
  private Provider<PelnenixConfiguration<ConfigData>> provideConfigDataPelnenixConfigurationProvider;
  private Provider<TutorsAPI> tutorsAPIProvider;
  private Provider<TutorsAnalytics> tutorsAnalyticsProvider;
  private MembersInjector<TutorsListActivity> tutorsListActivityMembersInjector;
  private Provider<KermitSDKAnalytics> getKermitSDKAnalyticsProvider;
  private Provider<AuthService> getAuthServiceProvider;
  private Provider<KermitRedirector> getKermitRedirectorProvider;
  private Provider<FutureRepository> getFutureRepositoryProvider;
  /**
   * Not wrapped in ScopedProvider, so this component adds no caching. The PelnenixActivity and
   * PelnenixFragment injectors both read it, as do all the activities and fragments built on those
   * two injectors.
   */
  private Provider<AsyncFutureHelper> asyncFutureHelperProvider;
  /**
   * Despite the field name, this field is the provider of PelnenixUserProfileProvider instances.
   * It is scoped, and the A/B test service is its only consumer here.
   */
  private Provider<PelnenixUserProfileProvider> pelnenixUserProfileProvider;
  private Provider<AmazonABTestService> amazonABTestServiceProvider;
  private Provider<FreemiumAbTest> freemiumAbTestProvider;
  private Provider<TbsRecentBookSelectionService> tbsRecentBookSelectionServiceProvider;
  private Provider<RecentQuestionsService> recentQuestionsServiceProvider;
  private MembersInjector<PelnenixApp> pelnenixAppMembersInjector;
  private MembersInjector<BrowserActivity> browserActivityMembersInjector;
  private MembersInjector<PelnenixBrowserActivity> pelnenixBrowserActivityMembersInjector;
  private MembersInjector<PelnenixBrowserAdActivity> pelnenixBrowserAdActivityMembersInjector;
  private Provider<EReaderAnalytics> eReaderAnalyticsProvider;
  private MembersInjector<EReaderActivity> eReaderActivityMembersInjector;
  private Provider<YoutubeAdApi> youtubeAdApiProvider;
  private Provider<YoutubeAdRepository> youtubeAdRepositoryProvider;
  private Provider<YoutubeAdCampaign> youtubeAdCampaignProvider;
  private Provider<FreeTrialService> freeTrialServiceProvider;
  private Provider<FreeTrialAnalytics> freeTrialAnalyticsProvider;
  private MembersInjector<FreeTrialActivity> freeTrialActivityMembersInjector;
  private Provider<QNACommentsRepository> qNACommentsRepositoryProvider;
  private Provider<QuestionAndAnswersRepository> questionAndAnswersRepositoryProvider;
  private MembersInjector<QuestionAndAnswersActivity> questionAndAnswersActivityMembersInjector;
  private Provider<ProblemsRepository> problemsRepositoryProvider;
  private Provider<TaskCalcService> taskCalcServiceProvider;
  private MembersInjector<SolutionsPlayerActivity> solutionsPlayerActivityMembersInjector;
  /**
   * Delegates to the solutions player injector, because TBSSampleBookPlayer adds no injected
   * members of its own.
   */
  private MembersInjector<TBSSampleBookPlayer> tBSSampleBookPlayerMembersInjector;
  private MembersInjector<OrderConfirmActivity> orderConfirmActivityMembersInjector;
  private MembersInjector<DetailsActivity> detailsActivityMembersInjector;
  private MembersInjector<QNACommentsActivity> qNACommentsActivityMembersInjector;
  private MembersInjector<QuestionCommentsActivity> questionCommentsActivityMembersInjector;
  private MembersInjector<AnswerCommentsActivity> answerCommentsActivityMembersInjector;
  /**
   * The suffix separates com.pelnenix.bookscanner.CameraActivity from the imported
   * com.pelnenix.qna.wizard.camera.CameraActivity, which uses cameraActivityMembersInjector. They are
   * different types with different dependencies.
   */
  private MembersInjector<com.pelnenix.bookscanner.CameraActivity> cameraActivityMembersInjector1;
  private MembersInjector<SearchActivity> searchActivityMembersInjector;
  private Provider<SearchBookAnalytics> searchBookAnalyticsProvider;
  private Provider<UnifiedSearchAnalytics> unifiedSearchAnalyticsProvider;
  private MembersInjector<SearchBooksActivity> searchBooksActivityMembersInjector;
  private Provider<SearchQuestionAnalytics> searchQuestionAnalyticsProvider;
  private Provider<SearchSolutionsAnalytics> searchSolutionsAnalyticsProvider;
  private Provider<TutorsSubjectsService> tutorsSubjectsServiceProvider;
  private MembersInjector<UnifiedSearchActivity> unifiedSearchActivityMembersInjector;
  private MembersInjector<SearchQuestionsActivity> searchQuestionsActivityMembersInjector;
  private MembersInjector<SearchSolutionsActivity> searchSolutionsActivityMembersInjector;
  private MembersInjector<SearchTutorsSubjectsActivity> searchTutorsSubjectsActivityMembersInjector;
  private MembersInjector<PelnenixKermitActivity> pelnenixKermitActivityMembersInjector;
  private Provider<AboutAppAnalytics> aboutAppAnalyticsProvider;
  private MembersInjector<AboutActivity> aboutActivityMembersInjector;
  private Provider<FAQRepository> fAQRepositoryProvider;
  private MembersInjector<FAQListFragment> fAQListFragmentMembersInjector;
  private MembersInjector<HelpFAQAnswer> helpFAQAnswerMembersInjector;
  /**
   * ZBarScannerFragment adds no injected members, so this injector delegates to
   * BasePelnenixFragment's.
   */
  private MembersInjector<ZBarScannerFragment> zBarScannerFragmentMembersInjector;
  private MembersInjector<SelectSubjectFragment> selectSubjectFragmentMembersInjector;
  private MembersInjector<MonitoredFragment> monitoredFragmentMembersInjector;
  private MembersInjector<RotateImageFragment> rotateImageFragmentMembersInjector;
  private MembersInjector<CropImageFragment> cropImageFragmentMembersInjector;
  private MembersInjector<PhotoPreviewFragment> photoPreviewFragmentMembersInjector;
  private MembersInjector<YoutubeAdActivity> youtubeAdActivityMembersInjector;
  private MembersInjector<HelpActivity> helpActivityMembersInjector;
  private MembersInjector<Licenses> licensesMembersInjector;
  private MembersInjector<EditPhotoActivity> editPhotoActivityMembersInjector;
  private Provider<ContentFeedbackAnalytics> contentFeedbackAnalyticsProvider;
  private MembersInjector<ContentFeedbackView> contentFeedbackViewMembersInjector;
  private MembersInjector<FeedbackReasonsActivity> feedbackReasonsActivityMembersInjector;
  /**
   * Field name spelled as the type it injects.
   */
  private MembersInjector<PelnenixNotificationSupperssor> pelnenixNotificationSupperssorMembersInjector;

  /**
   * Only Builder.build() calls this, after checking that both modules are set. initialize must run
   * before initialize1, because the second half passes fields assigned in the first. Examples are
   * basePelnenixAppActivityMembersInjector, tBSApiProvider, qNAApiProvider and the analytics
   * providers. In the other order those arguments would still be null when captured.
   */
  private DaggerAppInjector(Builder builder) {  
    // The assert runs only when the VM has assertions enabled. Without it, a null builder would
    // first fail at the read of builder.appModule in initialize, because the earlier bridges only
    // capture the builder and do not dereference it yet.
    assert builder != null;
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Entry point for building the component. Set both modules on the returned builder and then call
   * build(). The builder has no defaults, so leaving out either setter makes build() throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the first half of the fields in dependency order. Each create call captures the
   * provider objects it is given at that moment, so a field must be assigned above every line that
   * passes it. A field passed before it is assigned is captured as null and fails only when that
   * object is first requested.
   */
  private void initialize(final Builder builder) {  
    // SDK bridge. get() reads builder.sDKInjector when it is called, not when this provider is
    // made, and a null result becomes a NullPointerException. Every anonymous Factory in this file
    // has this same shape, differing only in which SDKInjector method it calls.
    this.getFutureRepositoryProvider = new Factory<FutureRepository>(){
        @Override
        public FutureRepository get() {
          FutureRepository provided = builder.sDKInjector.getFutureRepository();
          // The component methods are treated as non-null. A null here is therefore rejected at
          // the moment of use instead of being stored silently in a field of some activity.
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Built directly after getFutureRepositoryProvider, its only input, because create captures
    // that field's current value.
    this.asyncFutureHelperProvider = AsyncFutureHelper_Factory.create(getFutureRepositoryProvider);

    // Shared by PelnenixActivity, TBSApi, QNAApi's post-construction members, ContentFeedbackAPI
    // and the settings activity. Like the other bridges, it asks the SDK injector on every get().
    this.getPelnenixFoundationConfigurationProvider = new Factory<PelnenixFoundationConfiguration>(){
        @Override
        public PelnenixFoundationConfiguration get() {
          PelnenixFoundationConfiguration provided = builder.sDKInjector.getPelnenixFoundationConfiguration();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.getAnalyticsServiceProvider = new Factory<AnalyticsService>(){
        @Override
        public AnalyticsService get() {
          AnalyticsService provided = builder.sDKInjector.getAnalyticsService();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Read by PelnenixActivity, SubscriptionManager, CatalogService and PelnenixApp. It must be
    // assigned before the PelnenixActivity injector below captures it.
    this.getApplicationLifeCycleProvider = new Factory<ApplicationLifeCycle>(){
        @Override
        public ApplicationLifeCycle get() {
          ApplicationLifeCycle provided = builder.sDKInjector.getApplicationLifeCycle();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.getEventBusProvider = new Factory<EventBus>(){
        @Override
        public EventBus get() {
          EventBus provided = builder.sDKInjector.getEventBus();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Root of the activity chain. The noOp argument means PelnenixActivity's supertype contributes no
    // injected members. BasePelnenixAppActivity and BrowserActivity both build on this injector, so a
    // member added to PelnenixActivity reaches every activity injected here.
    this.pelnenixActivityMembersInjector = PelnenixActivity_MembersInjector.create(MembersInjectors.<Object>noOp(), asyncFutureHelperProvider, getPelnenixFoundationConfigurationProvider, getAnalyticsServiceProvider, getApplicationLifeCycleProvider, getEventBusProvider);

    // Used widely across the graph, by BasePelnenixAppActivity, QNAApi's members,
    // SubscriptionManager, the catalog, content feedback, and many screens. It is assigned here so
    // that BasePelnenixAppActivity's injector can capture it a few lines later.
    this.getUserServiceProvider = new Factory<UserService>(){
        @Override
        public UserService get() {
          UserService provided = builder.sDKInjector.getUserService();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Besides BasePelnenixAppActivity's injector, the home screen is its only other consumer here.
    this.getSigninAnalyticsProvider = new Factory<SigninAnalytics>(){
        @Override
        public SigninAnalytics get() {
          SigninAnalytics provided = builder.sDKInjector.getSigninAnalytics();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Its only consumer is BasePelnenixAppActivity's injector, so every activity on that chain
    // gets the rate dialog controller through it.
    this.getRateAppDialogControllerProvider = new Factory<RateAppDialogController>(){
        @Override
        public RateAppDialogController get() {
          RateAppDialogController provided = builder.sDKInjector.getRateAppDialogController();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Fills PelnenixActivity's members through the first argument, then the user service, sign-in
    // analytics and rate dialog controller. Most activity injectors below take this as their first
    // argument, which makes those activities subtypes of BasePelnenixAppActivity.
    this.basePelnenixAppActivityMembersInjector = BasePelnenixAppActivity_MembersInjector.create(pelnenixActivityMembersInjector, getUserServiceProvider, getSigninAnalyticsProvider, getRateAppDialogControllerProvider);

    // Feeds the cart count service, the solutions and subscription managers, the catalog, the home
    // screen and unified search analytics, and many screens. Each get() asks the SDK injector
    // again.
    this.getSigninServiceProvider = new Factory<SigninService>(){
        @Override
        public SigninService get() {
          SigninService provided = builder.sDKInjector.getSigninService();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Feeds only the commerce API and the user notification API. The other network types take
    // PelnenixAPIClient instead.
    this.getPelnenixLegacyAPIClientProvider = new Factory<PelnenixLegacyAPIClient>(){
        @Override
        public PelnenixLegacyAPIClient get() {
          PelnenixLegacyAPIClient provided = builder.sDKInjector.getPelnenixLegacyAPIClient();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Scoped, and read only by the cart count refresh service built below. That is why this line
    // must come first.
    this.commerceApiProvider = ScopedProvider.create(CommerceApi_Factory.create(getPelnenixLegacyAPIClientProvider));

    // Read by the cart count service and the settings activity.
    this.getPelnenixCookieManagerProvider = new Factory<PelnenixCookieManager>(){
        @Override
        public PelnenixCookieManager get() {
          PelnenixCookieManager provided = builder.sDKInjector.getPelnenixCookieManager();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // One shared cart count service. CartIconView, KermitAppAnalytics, the Cordova commerce
    // plugin, PelnenixKermitActivity and PelnenixApp all receive this single scoped instance. Its
    // dependencies must be assigned above this line.
    this.cartCountRefreshServiceProvider = ScopedProvider.create(CartCountRefreshService_Factory.create(getSigninServiceProvider, commerceApiProvider, getPelnenixCookieManagerProvider, getEventBusProvider));

    // Not scoped, so this component adds no caching for the view. The cart count service it wraps,
    // however, is the single scoped instance.
    this.cartIconViewProvider = CartIconView_Factory.create(cartCountRefreshServiceProvider);

    // Scoped notification API, read only by NotificationService on the next line.
    this.userNotificationApiProvider = ScopedProvider.create(UserNotificationApi_Factory.create(getPelnenixLegacyAPIClientProvider));

    // Shared by the home screen and the notifications list, so both see the same service instance.
    this.notificationServiceProvider = ScopedProvider.create(NotificationService_Factory.create(userNotificationApiProvider));

    this.getPersistentStorageProvider = new Factory<PersistentStorage>(){
        @Override
        public PersistentStorage get() {
          PersistentStorage provided = builder.sDKInjector.getPersistentStorage();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Newer API client, shared by the solutions manager, TBSApi, QNAApi, the user balance service,
    // ContentFeedbackAPI, MediaApi and TutorsAPI.
    this.getPelnenixAPIClientProvider = new Factory<PelnenixAPIClient>(){
        @Override
        public PelnenixAPIClient get() {
          PelnenixAPIClient provided = builder.sDKInjector.getPelnenixAPIClient();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Read only by SubscriptionManager. Both this field and subscriptionAnalyticsProvider must be
    // assigned before that manager's create call captures them.
    this.solutionsManagerProvider = ScopedProvider.create(SolutionsManager_Factory.create(getPersistentStorageProvider, getSigninServiceProvider, getPelnenixAPIClientProvider));

    // The noOp argument means SubscriptionAnalytics gets nothing beyond its constructor arguments.
    // Its consumers are SubscriptionManager and JoinPelnenixActivity.
    this.subscriptionAnalyticsProvider = ScopedProvider.create(SubscriptionAnalytics_Factory.create(MembersInjectors.<SubscriptionAnalytics>noOp(), getAnalyticsServiceProvider));

    // One SubscriptionManager per component. PelnenixApp, the home screen, the search activities, the
    // player screens, the ask wizard and the notification suppressor all receive this instance.
    this.subscriptionManagerProvider = ScopedProvider.create(SubscriptionManager_Factory.create(getSigninServiceProvider, getUserServiceProvider, solutionsManagerProvider, subscriptionAnalyticsProvider, getEventBusProvider, getApplicationLifeCycleProvider));

    this.getApplicationContextProvider = new Factory<Context>(){
        @Override
        public Context get() {
          Context provided = builder.sDKInjector.getApplicationContext();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Placed after the context, API client and foundation configuration bridges, all of which it
    // captures. Every repository that needs TBSApi comes after this line.
    this.tBSApiProvider = ScopedProvider.create(TBSApi_Factory.create(getApplicationContextProvider, getPelnenixAPIClientProvider, getPelnenixFoundationConfigurationProvider));

    // One scoped repository shared by PelnenixApp, the home screen and PelnenixBrowserActivity.
    this.promotionRepositoryProvider = ScopedProvider.create(PromotionRepository_Factory.create(getApplicationContextProvider, tBSApiProvider, getEventBusProvider));

    // Must come before the e-book association injector below, which captures it. It is also passed
    // to PelnenixApp, the home screen, the e-reader, the search screens, the player and the
    // suppressor.
    this.recentBooksServiceProvider = ScopedProvider.create(RecentBooksService_Factory.create(getApplicationContextProvider, getEventBusProvider));

    this.eBooksAssociationRepositoryMembersInjector = EBooksAssociationRepository_MembersInjector.create(tBSApiProvider, recentBooksServiceProvider);

    this.eBooksAssociationRepositoryProvider = ScopedProvider.create(EBooksAssociationRepository_Factory.create(eBooksAssociationRepositoryMembersInjector, getApplicationContextProvider, getEventBusProvider));

    // QNAApi gets the same split. PelnenixAPIClient arrives through the constructor. The user service
    // and foundation configuration are injected after construction and cannot be used inside it.
    this.qNAApiMembersInjector = QNAApi_MembersInjector.create(getUserServiceProvider, getPelnenixFoundationConfigurationProvider);


    // Needs qNAApiMembersInjector above. The Q&A repository, the summary fragment, the recent
    // questions service and both Q&A comment repositories all share this scoped instance.
    this.qNAApiProvider = ScopedProvider.create(QNAApi_Factory.create(qNAApiMembersInjector, getPelnenixAPIClientProvider));

    // Scoped question repository shared by the home screen, PelnenixApp, My Questions, the summary
    // fragment and the search screens.
    this.qNARepositoryProvider = ScopedProvider.create(QNARepository_Factory.create(qNAApiProvider, getEventBusProvider));

    // Besides the analytics service, it also takes the sign-in service through its constructor.
    this.homeScreenAnalyticsProvider = ScopedProvider.create(HomeScreenAnalytics_Factory.create(MembersInjectors.<HomeScreenAnalytics>noOp(), getAnalyticsServiceProvider, getSigninServiceProvider));

    // Takes only a Context. The home screen is its only consumer here.
    this.fakeTutorsRepositoryProvider = ScopedProvider.create(FakeTutorsRepository_Factory.create(getApplicationContextProvider));

    // Same split as the e-book association repository. TBSApi is injected after construction,
    // while Context and EventBus go to the constructor on the next line.
    this.bookRepositoryMembersInjector = BookRepository_MembersInjector.create(tBSApiProvider);


    this.bookRepositoryProvider = ScopedProvider.create(BookRepository_Factory.create(bookRepositoryMembersInjector, getApplicationContextProvider, getEventBusProvider));

    // Captures the scoped cart count service. It is shared by the home screen, the order
    // confirmation screen and PelnenixKermitActivity.
    this.kermitAppAnalyticsProvider = ScopedProvider.create(KermitAppAnalytics_Factory.create(MembersInjectors.<KermitAppAnalytics>noOp(), getAnalyticsServiceProvider, cartCountRefreshServiceProvider));

    // HomeScreenActivity receives the same scoped repositories and services as PelnenixApp and the
    // search screens. It does not get separate copies.
    this.homeScreenActivityMembersInjector = HomeScreenActivity_MembersInjector.create(basePelnenixAppActivityMembersInjector, cartIconViewProvider, getSigninServiceProvider, notificationServiceProvider, subscriptionManagerProvider, promotionRepositoryProvider, eBooksAssociationRepositoryProvider, recentBooksServiceProvider, qNARepositoryProvider, homeScreenAnalyticsProvider, fakeTutorsRepositoryProvider, bookRepositoryProvider, kermitAppAnalyticsProvider, getUserServiceProvider, getSigninAnalyticsProvider);

    // Shared by the settings fragment, the summary fragment, unified search and question search.
    this.userBalanceServiceProvider = ScopedProvider.create(UserBalanceService_Factory.create(getApplicationContextProvider, getPelnenixAPIClientProvider));

    // The noOp argument means PelnenixSettingsFragment's supertype has no injected members. This
    // fragment does not go through the PelnenixFragment chain.
    this.pelnenixSettingsFragmentMembersInjector = PelnenixSettingsFragment_MembersInjector.create(MembersInjectors.<PelnenixSettingsFragment>noOp(), getSigninServiceProvider, userBalanceServiceProvider);

    // Must come after TBSApi, the lifecycle and the sign-in and user bridges that it captures. It
    // is read by the join and settings activities and by PelnenixApp.
    this.catalogServiceProvider = ScopedProvider.create(CatalogService_Factory.create(getSigninServiceProvider, getUserServiceProvider, tBSApiProvider, getApplicationLifeCycleProvider, getApplicationContextProvider, getEventBusProvider));

    // Join screen, built on BasePelnenixAppActivity. It receives the same catalog, subscription
    // manager and subscription analytics as PelnenixApp.
    this.joinPelnenixActivityMembersInjector = JoinPelnenixActivity_MembersInjector.create(basePelnenixAppActivityMembersInjector, getUserServiceProvider, catalogServiceProvider, subscriptionManagerProvider, subscriptionAnalyticsProvider, getSigninServiceProvider);

    // Its only injected member is the scoped cart count service, so the plugin shares the cart
    // state with the home screen and PelnenixApp.
    this.pelnenixCordovaCommercePluginMembersInjector = PelnenixCordovaCommercePlugin_MembersInjector.create(MembersInjectors.<PelnenixCordovaCommercePlugin>noOp(), cartCountRefreshServiceProvider);

    // Shared by the settings activity, PelnenixApp, the content feedback view and the feedback
    // reasons activity.
    this.contentFeedbackAPIProvider = ScopedProvider.create(ContentFeedbackAPI_Factory.create(getPelnenixAPIClientProvider, getPelnenixFoundationConfigurationProvider, getUserServiceProvider, getEventBusProvider));

    this.pelnenixSettingsActivityMembersInjector = PelnenixSettingsActivity_MembersInjector.create(basePelnenixAppActivityMembersInjector, getPelnenixCookieManagerProvider, catalogServiceProvider, getPelnenixFoundationConfigurationProvider, contentFeedbackAPIProvider);

    this.questionAndAnswersAnalyticsProvider = ScopedProvider.create(QuestionAndAnswersAnalytics_Factory.create(MembersInjectors.<QuestionAndAnswersAnalytics>noOp(), getAnalyticsServiceProvider));

    // My Questions screen, built on BasePelnenixAppActivity.
    this.myQuestionsActivityMembersInjector = MyQuestionsActivity_MembersInjector.create(basePelnenixAppActivityMembersInjector, qNARepositoryProvider, questionAndAnswersAnalyticsProvider);

    // First link of a chain from MediaApi to UploadManager to QuestionPhotoUploader. The first two
    // are scoped. The uploader is not, and the ask question activity is its only consumer.
    this.mediaApiProvider = ScopedProvider.create(MediaApi_Factory.create(getPelnenixAPIClientProvider));

    this.uploadManagerProvider = ScopedProvider.create(UploadManager_Factory.create(mediaApiProvider));

    this.questionPhotoUploaderProvider = QuestionPhotoUploader_Factory.create(uploadManagerProvider);

    this.askQuestionActivityMembersInjector = AskQuestionActivity_MembersInjector.create(basePelnenixAppActivityMembersInjector, questionPhotoUploaderProvider);

    // Root of the fragment chain. BasePelnenixFragment and BaseAskWizardFragment add no injected
    // members, so they delegate straight to this injector. QuestionContentFragment and
    // SummaryFragment add their own members on top of the ask wizard chain.
    this.pelnenixFragmentMembersInjector = PelnenixFragment_MembersInjector.create(MembersInjectors.<PelnenixFragment>noOp(), asyncFutureHelperProvider, getEventBusProvider);

    this.basePelnenixFragmentMembersInjector = MembersInjectors.delegatingTo(pelnenixFragmentMembersInjector);

    this.baseAskWizardFragmentMembersInjector = MembersInjectors.delegatingTo(basePelnenixFragmentMembersInjector);

    // Adds the subscription manager and the sign-in service on top of the ask wizard chain.
    this.questionContentFragmentMembersInjector = QuestionContentFragment_MembersInjector.create(baseAskWizardFragmentMembersInjector, subscriptionManagerProvider, getSigninServiceProvider);

    // Shared by the ask-flow camera, the summary fragment, unified search and question search.
    this.askFlowAnalyticsProvider = ScopedProvider.create(AskFlowAnalytics_Factory.create(MembersInjectors.<AskFlowAnalytics>noOp(), getAnalyticsServiceProvider));

    // Needs qNAApiProvider, qNARepositoryProvider and userBalanceServiceProvider from above,
    // together with the ask-flow analytics just built.
    this.summaryFragmentMembersInjector = SummaryFragment_MembersInjector.create(baseAskWizardFragmentMembersInjector, qNAApiProvider, getUserServiceProvider, qNARepositoryProvider, askFlowAnalyticsProvider, userBalanceServiceProvider);

    // The Q&A CameraActivity imported at the top, not the bookscanner one. Beyond the base
    // activity members, it receives only ask-flow analytics.
    this.cameraActivityMembersInjector = CameraActivity_MembersInjector.create(basePelnenixAppActivityMembersInjector, askFlowAnalyticsProvider);

    this.notificationsListActivityMembersInjector = NotificationsListActivity_MembersInjector.create(basePelnenixAppActivityMembersInjector, notificationServiceProvider);

    // Also serves as the supertype injector for the solution comments and Q&A comments activities,
    // which get the user service through this chain.
    this.commentsActivityMembersInjector = CommentsActivity_MembersInjector.create(basePelnenixAppActivityMembersInjector, getUserServiceProvider);

    this.solutionCommentsRepositoryProvider = ScopedProvider.create(SolutionCommentsRepository_Factory.create(tBSApiProvider));

    this.tBSAnalyticsProvider = ScopedProvider.create(TBSAnalytics_Factory.create(MembersInjectors.<TBSAnalytics>noOp(), getAnalyticsServiceProvider));

    // Built on the comments chain rather than directly on BasePelnenixAppActivity, so its base
    // members and the user service come through commentsActivityMembersInjector.
    this.solutionCommentsActivityMembersInjector = SolutionCommentsActivity_MembersInjector.create(commentsActivityMembersInjector, solutionCommentsRepositoryProvider, tBSAnalyticsProvider);

    // builder.appModule is read once here, unlike sDKInjector, which the bridges read on every
    // get().
    this.provideConfigDataPelnenixConfigurationProvider = ScopedProvider.create(AppModule_ProvideConfigDataPelnenixConfigurationFactory.create(builder.appModule));

    // Combines the API client with the scoped AppModule configuration built just above.
    this.tutorsAPIProvider = ScopedProvider.create(TutorsAPI_Factory.create(getPelnenixAPIClientProvider, provideConfigDataPelnenixConfigurationProvider));

    this.tutorsAnalyticsProvider = ScopedProvider.create(TutorsAnalytics_Factory.create(MembersInjectors.<TutorsAnalytics>noOp(), getAnalyticsServiceProvider));

    this.tutorsListActivityMembersInjector = TutorsListActivity_MembersInjector.create(basePelnenixAppActivityMembersInjector, tutorsAPIProvider, provideConfigDataPelnenixConfigurationProvider, tutorsAnalyticsProvider);

    this.pelnenixUserProfileProvider = ScopedProvider.create(PelnenixUserProfileProvider_Factory.create(getApplicationContextProvider));

    // Needs the context bridge and the profile provider. The freemium A/B test on the next line
    // captures it.
    this.amazonABTestServiceProvider = ScopedProvider.create(AmazonABTestService_Factory.create(getApplicationContextProvider, pelnenixUserProfileProvider));

    this.freemiumAbTestProvider = ScopedProvider.create(FreemiumAbTest_Factory.create(MembersInjectors.<FreemiumAbTest>noOp(), getApplicationContextProvider, amazonABTestServiceProvider, getAnalyticsServiceProvider));

    // Shared by PelnenixApp, the solutions player and the details screen.
    this.tbsRecentBookSelectionServiceProvider = ScopedProvider.create(TbsRecentBookSelectionService_Factory.create(getApplicationContextProvider, getEventBusProvider));

    // Captures qNAApiProvider, so it has to come after that field is assigned.
    this.recentQuestionsServiceProvider = ScopedProvider.create(RecentQuestionsService_Factory.create(getApplicationContextProvider, qNAApiProvider, getEventBusProvider));

    // PelnenixApp receives eighteen dependencies. The noOp argument means its supertype has none
    // injected. The scoped ones are the same instances later given to activities, so anything
    // PelnenixApp sets up on them is visible there.
    this.pelnenixAppMembersInjector = PelnenixApp_MembersInjector.create(MembersInjectors.<PelnenixApp>noOp(), getSigninServiceProvider, subscriptionManagerProvider, getUserServiceProvider, getAnalyticsServiceProvider, getApplicationLifeCycleProvider, cartCountRefreshServiceProvider, catalogServiceProvider, freemiumAbTestProvider, getEventBusProvider, contentFeedbackAPIProvider, promotionRepositoryProvider, qNARepositoryProvider, recentBooksServiceProvider, tbsRecentBookSelectionServiceProvider, recentQuestionsServiceProvider, bookRepositoryProvider, eBooksAssociationRepositoryProvider, getFutureRepositoryProvider);

    // BrowserActivity sits directly on the PelnenixActivity chain, not on BasePelnenixAppActivity.
    // Browser activities therefore do not receive the user service, sign-in analytics or rate
    // dialog controller.
    this.browserActivityMembersInjector = MembersInjectors.delegatingTo(pelnenixActivityMembersInjector);

    // Adds the promotion repository on top of the browser chain.
    this.pelnenixBrowserActivityMembersInjector = PelnenixBrowserActivity_MembersInjector.create(browserActivityMembersInjector, promotionRepositoryProvider);

    // PelnenixBrowserAdActivity adds no injected members over PelnenixBrowserActivity.
    this.pelnenixBrowserAdActivityMembersInjector = MembersInjectors.delegatingTo(pelnenixBrowserActivityMembersInjector);

  }

  /**
   * Second half of the wiring. It passes fields from initialize, such as
   * basePelnenixAppActivityMembersInjector, tBSApiProvider, qNAApiProvider and the scoped
   * repositories, and applies the same assign-before-capture rule to its own fields.
   */
  private void initialize1(final Builder builder) {  
    this.eReaderAnalyticsProvider = ScopedProvider.create(EReaderAnalytics_Factory.create(MembersInjectors.<EReaderAnalytics>noOp(), getAnalyticsServiceProvider));

    // E-reader screen. It receives the same scoped book, e-book association and recent books
    // instances as the home screen and PelnenixApp.
    this.eReaderActivityMembersInjector = EReaderActivity_MembersInjector.create(basePelnenixAppActivityMembersInjector, recentBooksServiceProvider, bookRepositoryProvider, eBooksAssociationRepositoryProvider, eReaderAnalyticsProvider, getUserServiceProvider, tBSApiProvider);

    // Must come before the YouTube ad API and the FAQ repository, which capture it further down.
    this.getNetworkLayerProvider = new Factory<NetworkLayer>(){
        @Override
        public NetworkLayer get() {
          NetworkLayer provided = builder.sDKInjector.getNetworkLayer();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Chain from YoutubeAdApi to YoutubeAdRepository to YoutubeAdCampaign, all scoped. Each step
    // captures the one assigned just before it.
    this.youtubeAdApiProvider = ScopedProvider.create(YoutubeAdApi_Factory.create(getNetworkLayerProvider));

    this.youtubeAdRepositoryProvider = ScopedProvider.create(YoutubeAdRepository_Factory.create(youtubeAdApiProvider));

    this.youtubeAdCampaignProvider = ScopedProvider.create(YoutubeAdCampaign_Factory.create(youtubeAdRepositoryProvider, getApplicationContextProvider));

    // Combines the freemium A/B test from initialize with the ad campaign. The free trial
    // analytics and three screens share this instance.
    this.freeTrialServiceProvider = ScopedProvider.create(FreeTrialService_Factory.create(getApplicationContextProvider, freemiumAbTestProvider, youtubeAdCampaignProvider));

    // Captures freeTrialServiceProvider, so it must be assigned after it.
    this.freeTrialAnalyticsProvider = ScopedProvider.create(FreeTrialAnalytics_Factory.create(MembersInjectors.<FreeTrialAnalytics>noOp(), getAnalyticsServiceProvider, freeTrialServiceProvider));

    // Also serves as the supertype injector for QuestionAndAnswersActivity and
    // SolutionsPlayerActivity, which therefore get the free trial members as well as the base
    // activity members.
    this.freeTrialActivityMembersInjector = FreeTrialActivity_MembersInjector.create(basePelnenixAppActivityMembersInjector, freemiumAbTestProvider, freeTrialServiceProvider, freeTrialAnalyticsProvider);

    this.qNACommentsRepositoryProvider = ScopedProvider.create(QNACommentsRepository_Factory.create(qNAApiProvider));

    // Needs qNACommentsRepositoryProvider, which is assigned on the line above.
    this.questionAndAnswersRepositoryProvider = ScopedProvider.create(QuestionAndAnswersRepository_Factory.create(qNAApiProvider, qNACommentsRepositoryProvider));

    // Built on the free trial chain. It adds ten providers, among them the Q&A repository, the
    // recent questions service and the subscription manager.
    this.questionAndAnswersActivityMembersInjector = QuestionAndAnswersActivity_MembersInjector.create(freeTrialActivityMembersInjector, questionAndAnswersRepositoryProvider, freeTrialServiceProvider, getUserServiceProvider, questionAndAnswersAnalyticsProvider, subscriptionManagerProvider, recentQuestionsServiceProvider, freeTrialAnalyticsProvider, getSigninServiceProvider, getEventBusProvider);

    // Needs the book and solution comment repositories. The solutions player and details screens
    // share it.
    this.problemsRepositoryProvider = ScopedProvider.create(ProblemsRepository_Factory.create(tBSApiProvider, bookRepositoryProvider, solutionCommentsRepositoryProvider));

    // Takes no inputs. It is scoped, so the player and details screens share a single instance.
    this.taskCalcServiceProvider = ScopedProvider.create(TaskCalcService_Factory.create());

    // Builds on freeTrialActivityMembersInjector and passes eleven providers. The sample book
    // player reuses this injector.
    this.solutionsPlayerActivityMembersInjector = SolutionsPlayerActivity_MembersInjector.create(freeTrialActivityMembersInjector, tBSAnalyticsProvider, getSigninServiceProvider, recentBooksServiceProvider, tbsRecentBookSelectionServiceProvider, bookRepositoryProvider, getUserServiceProvider, subscriptionManagerProvider, solutionCommentsRepositoryProvider, problemsRepositoryProvider, taskCalcServiceProvider, getEventBusProvider);

    this.tBSSampleBookPlayerMembersInjector = MembersInjectors.delegatingTo(solutionsPlayerActivityMembersInjector);

    this.orderConfirmActivityMembersInjector = OrderConfirmActivity_MembersInjector.create(basePelnenixAppActivityMembersInjector, kermitAppAnalyticsProvider, getUserServiceProvider, subscriptionManagerProvider);

    // Details screen, built directly on BasePelnenixAppActivity. It shares the scoped problems
    // repository and task calc service with the player.
    this.detailsActivityMembersInjector = DetailsActivity_MembersInjector.create(basePelnenixAppActivityMembersInjector, tbsRecentBookSelectionServiceProvider, bookRepositoryProvider, problemsRepositoryProvider, taskCalcServiceProvider, tBSAnalyticsProvider, getUserServiceProvider);

    // Built on the comments chain. The question and answer comments activities below delegate to
    // it.
    this.qNACommentsActivityMembersInjector = QNACommentsActivity_MembersInjector.create(commentsActivityMembersInjector, qNACommentsRepositoryProvider, questionAndAnswersAnalyticsProvider);

    this.questionCommentsActivityMembersInjector = MembersInjectors.delegatingTo(qNACommentsActivityMembersInjector);

    this.answerCommentsActivityMembersInjector = MembersInjectors.delegatingTo(qNACommentsActivityMembersInjector);

    // Bookscanner camera. Beyond the base activity members, it receives only the scoped book
    // repository.
    this.cameraActivityMembersInjector1 = com.pelnenix.bookscanner.CameraActivity_MembersInjector.create(basePelnenixAppActivityMembersInjector, bookRepositoryProvider);

    // SearchActivity adds no injected members over BasePelnenixAppActivity. It serves as the
    // supertype injector for the four search activities below.
    this.searchActivityMembersInjector = MembersInjectors.delegatingTo(basePelnenixAppActivityMembersInjector);

    this.searchBookAnalyticsProvider = ScopedProvider.create(SearchBookAnalytics_Factory.create(MembersInjectors.<SearchBookAnalytics>noOp(), getAnalyticsServiceProvider));

    this.unifiedSearchAnalyticsProvider = ScopedProvider.create(UnifiedSearchAnalytics_Factory.create(MembersInjectors.<UnifiedSearchAnalytics>noOp(), getAnalyticsServiceProvider, getSigninServiceProvider));

    // Shares the book repository and the book search analytics with unified search.
    this.searchBooksActivityMembersInjector = SearchBooksActivity_MembersInjector.create(searchActivityMembersInjector, searchBookAnalyticsProvider, bookRepositoryProvider, unifiedSearchAnalyticsProvider);

    this.searchQuestionAnalyticsProvider = ScopedProvider.create(SearchQuestionAnalytics_Factory.create(MembersInjectors.<SearchQuestionAnalytics>noOp(), getAnalyticsServiceProvider));

    this.searchSolutionsAnalyticsProvider = ScopedProvider.create(SearchSolutionsAnalytics_Factory.create(MembersInjectors.<SearchSolutionsAnalytics>noOp(), getAnalyticsServiceProvider));

    // Captures tutorsAPIProvider from initialize. It is shared by unified search and tutor subject
    // search.
    this.tutorsSubjectsServiceProvider = ScopedProvider.create(TutorsSubjectsService_Factory.create(getApplicationContextProvider, tutorsAPIProvider));

    // Receives thirteen providers on top of the search supertype, covering the questions, books,
    // solutions and tutors that the separate search screens below each use.
    this.unifiedSearchActivityMembersInjector = UnifiedSearchActivity_MembersInjector.create(searchActivityMembersInjector, unifiedSearchAnalyticsProvider, searchQuestionAnalyticsProvider, askFlowAnalyticsProvider, userBalanceServiceProvider, subscriptionManagerProvider, qNARepositoryProvider, recentQuestionsServiceProvider, searchBookAnalyticsProvider, bookRepositoryProvider, searchSolutionsAnalyticsProvider, recentBooksServiceProvider, tutorsSubjectsServiceProvider, tutorsAnalyticsProvider);

    this.searchQuestionsActivityMembersInjector = SearchQuestionsActivity_MembersInjector.create(searchActivityMembersInjector, searchQuestionAnalyticsProvider, askFlowAnalyticsProvider, userBalanceServiceProvider, subscriptionManagerProvider, qNARepositoryProvider, recentQuestionsServiceProvider);

    this.searchSolutionsActivityMembersInjector = SearchSolutionsActivity_MembersInjector.create(searchActivityMembersInjector, searchSolutionsAnalyticsProvider, unifiedSearchAnalyticsProvider, recentBooksServiceProvider, bookRepositoryProvider);

    this.searchTutorsSubjectsActivityMembersInjector = SearchTutorsSubjectsActivity_MembersInjector.create(searchActivityMembersInjector, tutorsSubjectsServiceProvider, tutorsAnalyticsProvider);

    // This bridge and the two that follow, for auth and the redirector, are read only by
    // PelnenixKermitActivity.
    this.getKermitSDKAnalyticsProvider = new Factory<KermitSDKAnalytics>(){
        @Override
        public KermitSDKAnalytics get() {
          KermitSDKAnalytics provided = builder.sDKInjector.getKermitSDKAnalytics();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.getAuthServiceProvider = new Factory<AuthService>(){
        @Override
        public AuthService get() {
          AuthService provided = builder.sDKInjector.getAuthService();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.getKermitRedirectorProvider = new Factory<KermitRedirector>(){
        @Override
        public KermitRedirector get() {
          KermitRedirector provided = builder.sDKInjector.getKermitRedirector();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Receives both the cart icon view and the scoped cart count service, along with the three
    // Kermit bridges above.
    this.pelnenixKermitActivityMembersInjector = PelnenixKermitActivity_MembersInjector.create(basePelnenixAppActivityMembersInjector, getKermitSDKAnalyticsProvider, kermitAppAnalyticsProvider, getAuthServiceProvider, getKermitRedirectorProvider, cartIconViewProvider, cartCountRefreshServiceProvider);

    this.aboutAppAnalyticsProvider = ScopedProvider.create(AboutAppAnalytics_Factory.create(MembersInjectors.<AboutAppAnalytics>noOp(), getAnalyticsServiceProvider));

    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(basePelnenixAppActivityMembersInjector, aboutAppAnalyticsProvider, provideConfigDataPelnenixConfigurationProvider);

    // Needs the network layer bridge assigned earlier in initialize1.
    this.fAQRepositoryProvider = ScopedProvider.create(FAQRepository_Factory.create(getApplicationContextProvider, getNetworkLayerProvider));

    // FAQ list, built on BasePelnenixFragment, which adds only the FAQ repository.
    this.fAQListFragmentMembersInjector = FAQListFragment_MembersInjector.create(basePelnenixFragmentMembersInjector, fAQRepositoryProvider);

    // HelpFAQAnswer adds no injected members over BasePelnenixFragment.
    this.helpFAQAnswerMembersInjector = MembersInjectors.delegatingTo(basePelnenixFragmentMembersInjector);

    this.zBarScannerFragmentMembersInjector = MembersInjectors.delegatingTo(basePelnenixFragmentMembersInjector);

    // SelectSubjectFragment adds no injected members over the ask wizard chain.
    this.selectSubjectFragmentMembersInjector = MembersInjectors.delegatingTo(baseAskWizardFragmentMembersInjector);

    // MonitoredFragment adds no injected members. The rotate and crop fragments below sit on it,
    // while PhotoPreviewFragment sits directly on BasePelnenixFragment.
    this.monitoredFragmentMembersInjector = MembersInjectors.delegatingTo(basePelnenixFragmentMembersInjector);

    this.rotateImageFragmentMembersInjector = MembersInjectors.delegatingTo(monitoredFragmentMembersInjector);

    this.cropImageFragmentMembersInjector = MembersInjectors.delegatingTo(monitoredFragmentMembersInjector);

    this.photoPreviewFragmentMembersInjector = MembersInjectors.delegatingTo(basePelnenixFragmentMembersInjector);

    // The YouTube ad, help, licenses and photo edit activities add no injected members over
    // BasePelnenixAppActivity.
    this.youtubeAdActivityMembersInjector = MembersInjectors.delegatingTo(basePelnenixAppActivityMembersInjector);

    this.helpActivityMembersInjector = MembersInjectors.delegatingTo(basePelnenixAppActivityMembersInjector);

    this.licensesMembersInjector = MembersInjectors.delegatingTo(basePelnenixAppActivityMembersInjector);

    this.editPhotoActivityMembersInjector = MembersInjectors.delegatingTo(basePelnenixAppActivityMembersInjector);

    this.contentFeedbackAnalyticsProvider = ScopedProvider.create(ContentFeedbackAnalytics_Factory.create(MembersInjectors.<ContentFeedbackAnalytics>noOp(), getAnalyticsServiceProvider));

    // The noOp argument means the view's supertype has no injected members, so the view does not
    // go through the activity or fragment chains.
    this.contentFeedbackViewMembersInjector = ContentFeedbackView_MembersInjector.create(MembersInjectors.<ContentFeedbackView>noOp(), contentFeedbackAPIProvider, provideConfigDataPelnenixConfigurationProvider, contentFeedbackAnalyticsProvider, getEventBusProvider);

    // Beyond the base activity members, it receives only the content feedback API.
    this.feedbackReasonsActivityMembersInjector = FeedbackReasonsActivity_MembersInjector.create(basePelnenixAppActivityMembersInjector, contentFeedbackAPIProvider);

    // The noOp argument means its supertype has no injected members. The suppressor shares TBSApi,
    // recent books and the subscription manager with the rest of the graph.
    this.pelnenixNotificationSupperssorMembersInjector = PelnenixNotificationSupperssor_MembersInjector.create(MembersInjectors.<PelnenixNotificationSupperssor>noOp(), getEventBusProvider, tBSApiProvider, recentBooksServiceProvider, getUserServiceProvider, subscriptionManagerProvider);

  }

  @Override
  public void inject(PelnenixApp app) {
    pelnenixAppMembersInjector.injectMembers(app);
  }  

  @Override
  public void inject(PelnenixCordovaCommercePlugin pelnenixCordovaCommercePlugin) {
    pelnenixCordovaCommercePluginMembersInjector.injectMembers(pelnenixCordovaCommercePlugin);
  }  

  @Override
  public BookRepository getBookRepository() {
    // Returns the scoped instance. The first get() anywhere creates it, and later calls return
    // that same object.
    return bookRepositoryProvider.get();
  }  

  /**
   * Same scoped instance that PelnenixApp, the home screen and the e-reader receive.
   */
  @Override
  public EBooksAssociationRepository getEBooksAssociationRepository() {
    return eBooksAssociationRepositoryProvider.get();
  }  

  /**
   * Same scoped instance held by PelnenixApp and most screens.
   */
  @Override
  public SubscriptionManager getSubscriptionManager() {
    return subscriptionManagerProvider.get();
  }  

  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }  

  @Override
  public void inject(AnswerCommentsActivity answerCommentsActivity) {
    // Its injector delegates to the Q&A comments injector, so this fills the comments chain plus
    // the Q&A comment repository and analytics.
    answerCommentsActivityMembersInjector.injectMembers(answerCommentsActivity);
  }  

  @Override
  public void inject(AskQuestionActivity askQuestionActivity) {
    askQuestionActivityMembersInjector.injectMembers(askQuestionActivity);
  }  

  @Override
  public void inject(PelnenixBrowserActivity pelnenixBrowserActivity) {
    // Browser chain only. No user service, sign-in analytics or rate dialog controller is
    // injected.
    pelnenixBrowserActivityMembersInjector.injectMembers(pelnenixBrowserActivity);
  }  

  /**
   * Uses the ad activity's injector, which delegates to PelnenixBrowserActivity's.
   */
  @Override
  public void inject(PelnenixBrowserAdActivity pelnenixBrowserActivity) {
    pelnenixBrowserAdActivityMembersInjector.injectMembers(pelnenixBrowserActivity);
  }  

  @Override
  public void inject(PelnenixKermitActivity pelnenixBaseClassActivity) {
    pelnenixKermitActivityMembersInjector.injectMembers(pelnenixBaseClassActivity);
  }  

  @Override
  public void inject(PelnenixSettingsActivity pelnenixSettingsActivity) {
    pelnenixSettingsActivityMembersInjector.injectMembers(pelnenixSettingsActivity);
  }  

  @Override
  public void inject(PelnenixSettingsFragment pelnenixSettingsFragment) {
    // Uses the settings fragment injector, which skips the PelnenixFragment chain, so no future
    // helper or event bus is injected.
    pelnenixSettingsFragmentMembersInjector.injectMembers(pelnenixSettingsFragment);
  }  

  @Override
  public void inject(DetailsActivity detailsActivity) {
    detailsActivityMembersInjector.injectMembers(detailsActivity);
  }  

  @Override
  public void inject(EReaderActivity eReaderActivity) {
    eReaderActivityMembersInjector.injectMembers(eReaderActivity);
  }  

  @Override
  public void inject(HomeScreenActivity homeScreenActivity) {
    homeScreenActivityMembersInjector.injectMembers(homeScreenActivity);
  }  

  @Override
  public void inject(JoinPelnenixActivity activity) {
    joinPelnenixActivityMembersInjector.injectMembers(activity);
  }  

  @Override
  public void inject(MyQuestionsActivity myQuestionsActivity) {
    myQuestionsActivityMembersInjector.injectMembers(myQuestionsActivity);
  }  

  @Override
  public void inject(NotificationsListActivity notificationsListActivity) {
    notificationsListActivityMembersInjector.injectMembers(notificationsListActivity);
  }  

  @Override
  public void inject(OrderConfirmActivity orderConfirmActivity) {
    orderConfirmActivityMembersInjector.injectMembers(orderConfirmActivity);
  }  

  @Override
  public void inject(QuestionAndAnswersActivity questionAndAnswersActivity) {
    // Fills the base activity and free trial members, then the Q&A members, through one chain of
    // injectors.
    questionAndAnswersActivityMembersInjector.injectMembers(questionAndAnswersActivity);
  }  

  @Override
  public void inject(QuestionCommentsActivity questionCommentsActivity) {
    // Delegates to the Q&A comments injector. QuestionCommentsActivity adds no members of its own.
    questionCommentsActivityMembersInjector.injectMembers(questionCommentsActivity);
  }  

  @Override
  public void inject(SearchBooksActivity searchBooksActivity) {
    searchBooksActivityMembersInjector.injectMembers(searchBooksActivity);
  }  

  @Override
  public void inject(SearchQuestionsActivity searchQuestionsActivity) {
    searchQuestionsActivityMembersInjector.injectMembers(searchQuestionsActivity);
  }  

  @Override
  public void inject(SearchSolutionsActivity searchSolutionsActivity) {
    searchSolutionsActivityMembersInjector.injectMembers(searchSolutionsActivity);
  }  

  @Override
  public void inject(SearchTutorsSubjectsActivity searchTutorsSubjectsActivity) {
    searchTutorsSubjectsActivityMembersInjector.injectMembers(searchTutorsSubjectsActivity);
  }  

  @Override
  public void inject(SolutionCommentsActivity solutionCommentsActivity) {
    solutionCommentsActivityMembersInjector.injectMembers(solutionCommentsActivity);
  }  

  @Override
  public void inject(SolutionsPlayerActivity solutionsBrowserActivity) {
    solutionsPlayerActivityMembersInjector.injectMembers(solutionsBrowserActivity);
  }  

  @Override
  public void inject(TBSSampleBookPlayer solutionsPlayerActivity) {
    // Delegates to the solutions player injector. The sample player therefore gets the player's
    // eleven providers and the free trial chain.
    tBSSampleBookPlayerMembersInjector.injectMembers(solutionsPlayerActivity);
  }  

  @Override
  public void inject(TutorsListActivity tutorsListActivity) {
    tutorsListActivityMembersInjector.injectMembers(tutorsListActivity);
  }  

  @Override
  public void inject(UnifiedSearchActivity unifiedSearchActivity) {
    unifiedSearchActivityMembersInjector.injectMembers(unifiedSearchActivity);
  }  

  @Override
  public void inject(FAQListFragment fragment) {
    fAQListFragmentMembersInjector.injectMembers(fragment);
  }  

  @Override
  public void inject(HelpFAQAnswer helpFAQAnswer) {
    helpFAQAnswerMembersInjector.injectMembers(helpFAQAnswer);
  }  

  @Override
  public void inject(ZBarScannerFragment fragment) {
    zBarScannerFragmentMembersInjector.injectMembers(fragment);
  }  

  @Override
  public void inject(com.pelnenix.bookscanner.CameraActivity cameraActivity) {
    // The overload is chosen by the argument's static type. The bookscanner camera goes through
    // cameraActivityMembersInjector1 and gets the book repository.
    cameraActivityMembersInjector1.injectMembers(cameraActivity);
  }  

  @Override
  public void inject(SelectSubjectFragment fragment) {
    selectSubjectFragmentMembersInjector.injectMembers(fragment);
  }  

  @Override
  public void inject(RotateImageFragment fragment) {
    rotateImageFragmentMembersInjector.injectMembers(fragment);
  }  

  @Override
  public void inject(CropImageFragment fragment) {
    cropImageFragmentMembersInjector.injectMembers(fragment);
  }  

  @Override
  public void inject(PhotoPreviewFragment fragment) {
    photoPreviewFragmentMembersInjector.injectMembers(fragment);
  }  

  @Override
  public void inject(QuestionContentFragment fragment) {
    questionContentFragmentMembersInjector.injectMembers(fragment);
  }  

  @Override
  public void inject(SummaryFragment fragment) {
    summaryFragmentMembersInjector.injectMembers(fragment);
  }  

  @Override
  public void inject(CameraActivity cameraActivity) {
    // The Q&A camera, imported at the top, uses its own injector and gets ask-flow analytics.
    cameraActivityMembersInjector.injectMembers(cameraActivity);
  }  

  @Override
  public void inject(YoutubeAdActivity youtubeAdActivity) {
    youtubeAdActivityMembersInjector.injectMembers(youtubeAdActivity);
  }  

  @Override
  public void inject(HelpActivity helpActivity) {
    helpActivityMembersInjector.injectMembers(helpActivity);
  }  

  @Override
  public void inject(Licenses licenses) {
    licensesMembersInjector.injectMembers(licenses);
  }  

  @Override
  public void inject(EditPhotoActivity activity) {
    editPhotoActivityMembersInjector.injectMembers(activity);
  }  

  @Override
  public void inject(ContentFeedbackView contentFeedbackView) {
    // Injects the view through its own injector, which has no activity or fragment supertype.
    contentFeedbackViewMembersInjector.injectMembers(contentFeedbackView);
  }  

  @Override
  public void inject(FeedbackReasonsActivity feedbackReasonsActivity) {
    feedbackReasonsActivityMembersInjector.injectMembers(feedbackReasonsActivity);
  }  

  @Override
  public void inject(PelnenixNotificationSupperssor pelnenixNotificationSupperssor) {
    pelnenixNotificationSupperssorMembersInjector.injectMembers(pelnenixNotificationSupperssor);
  }

  /**
   * Collects the two inputs. Each setter rejects null at once and returns the builder for
   * chaining, and build() checks that both are set. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    /**
     * Read by the SDK bridges each time they are asked, because they hold this builder rather than
     * a copy of this field.
     */
    private SDKInjector sDKInjector;
    /**
     * Read once, when initialize creates the configuration provider.
     */
    private AppModule appModule;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * appModule is checked first. If neither input is set, the exception names appModule. If only
     * appModule is set, it names sDKInjector.
     */
    public AppInjector build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (sDKInjector == null) {
        throw new IllegalStateException("sDKInjector must be set");
      }
      // Each call makes a new component with its own scoped instances, while the SDK bridges of
      // every component read this same builder.
      return new DaggerAppInjector(this);
    }

    public Builder sDKInjector(SDKInjector sDKInjector) {
      // Null is rejected here at set time, so build() only has to catch a setter that was never
      // called.
      if (sDKInjector == null) {
        throw new NullPointerException("sDKInjector");
      }
      this.sDKInjector = sDKInjector;
      return this;
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected at set time, just as in sDKInjector().
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  }
}
