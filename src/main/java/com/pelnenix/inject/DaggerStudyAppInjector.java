/*
 * Builds and holds the study app's shared object graph using Dagger's DoubleCheck and
 * DelegateFactory. The constructor keeps the module objects, then initialize and initialize2
 * create one Provider per dependency, most wrapped so the first get() builds the object and later
 * calls reuse it. The private inject methods fill the members of activities, fragments, services
 * and views from those providers. Small private helpers build fresh objects on each call instead.
 * Two DelegateFactory placeholders break construction cycles: one between the app navigator and
 * the prep and capp feature APIs, one between the my-courses API and the course and book pickers.
 * Nested component classes keep a pointer back to this injector, so screens with their own modules
 * reuse the same shared providers.
 */
package com.pelnenix.inject;

import mydevices.MyDevicesAPIInteractor;
import accessanalytics.ContentAccessAnalytics;
import accessanalytics.ContentAccessRioEventFactory;
import adobemessages.AdobeCampaignMessageExtractor;
import adobenotifications.AdobeCampaignNotificationPresenter;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import bookpicker.BookPickerFeatureAPI;
import capp.CappFeatureAPI;
import com.apollographql.apollo.ApolloClient;
import com.pelnenix.app.FeaturesModule;
import com.pelnenix.app.OtherApps;
import com.pelnenix.app.SdkMigrationModule;
import com.pelnenix.app.SdkMigrationModule_ProvideRioClientCommonFactoryFactory;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.common.connection.NetworkData;
import com.pelnenix.config.ConfigData;
import com.pelnenix.config.ConfigStudy;
import com.pelnenix.contentfeedback.api.ContentFeedbackAPI;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.help.FAQRepository;
import com.pelnenix.home.fragments.home.cards.anonymousstate.analytics.AnonymousStateCardAnalytics;
import com.pelnenix.home.fragments.home.cards.emptystate.analytics.EmptyStateCardFragmentAnalytics;
import com.pelnenix.iap.PelnenixIAP;
import com.pelnenix.iap.IAPPaywallStringsFactory;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.qna.QnaAPI;
import com.pelnenix.qna_old.QnaApi;
import com.pelnenix.qna_old.draft.QuestionDraftRepo;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;
import com.pelnenix.qna_old.repository.QNACommentsRepository;
import com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsApi;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsInteractor;
import com.pelnenix.qna_old.similarquestions.ocr.OcrEngine;
import com.pelnenix.qna_old.similarquestions.ocr.OcrManager;
import com.pelnenix.qna_old.similarquestions.uploader.QuestionPhotoUploader;
import com.pelnenix.qna_old.wizard.QnaSubjectRepository;
import com.pelnenix.rateapp.StudyRateAppManager;
import com.pelnenix.rateapp.StudyRateAppManagerAnalytics;
import com.pelnenix.sdk.access.AssetAccessApi;
import com.pelnenix.sdk.analytics.AnalyticsRecorder;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.analytics.AppLinkingAnalytics;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SubscriptionAnalytics;
import com.pelnenix.sdk.auth.AuthAnalytics;
import com.pelnenix.sdk.auth.AuthStateNotifier;
import com.pelnenix.sdk.auth.PelnenixAccountManager;
import com.pelnenix.sdk.auth.SuperAuthBridge;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.auth.analytics.AuthRioEventFactory;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.hook.HooksManager;
import com.pelnenix.sdk.config.AnalyticsAttributesData;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.devicemanagement.fingerprinting.homegrown.FingerprintProvider;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.iap.IAPAnalyticsListener;
import com.pelnenix.sdk.iap.IAPLibraryCallbacks;
import com.pelnenix.sdk.iap.IapResultNotifier;
import com.pelnenix.sdk.pushnotifications.PushNotificationsAnalytics;
import com.pelnenix.sdk.utils.AppSessionManager;
import com.pelnenix.sdk.utils.AppVersionManager;
import com.pelnenix.search.common.di.SearchModule;
import com.pelnenix.services.analytics.BookmarksAnalytics;
import com.pelnenix.services.analytics.OnboardingAnalytics;
import com.pelnenix.services.analytics.SearchV2Analytics;
import com.pelnenix.services.analytics.TbsAnalytics;
import com.pelnenix.services.analytics.AboutAppAnalytics;
import com.pelnenix.services.analytics.TBSVideoAnalytics;
import com.pelnenix.services.analytics.BugAnalytics;
import com.pelnenix.services.analytics.ContentFeedbackAnalytics;
import com.pelnenix.services.analytics.PostQuestionAnalytics;
import com.pelnenix.services.analytics.PrimaryCtaAnalytics;
import com.pelnenix.services.analytics.AnalyticsTracker;
import com.pelnenix.services.analytics.QnaAnalytics;
import com.pelnenix.tbs.api.RecentTbsInteractor;
import com.pelnenix.tbs.api.TBSApi;
import com.pelnenix.tbs.models.local.TaskCalcService;
import com.pelnenix.tbs.reporting.TbsReporter;
import com.pelnenix.tbs.repository.BookDataManager;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.ProblemsRepository;
import com.pelnenix.tbs.repository.SolutionCommentsRepository;
import com.pelnenix.tbs.repository.TbsVideoRepository;
import com.pelnenix.tbs.repository.VideoTrackProgressProvider;
import com.pelnenix.tbs.repository.steps.StepsRepository;
import com.neolane.android.v1.Neolane;
import coursepicker.CoursePickerFeatureAPI;
import globalexpansion.GlobalExpansionPreferenceHelper;
import hasaccess.HasAccessService;
import serveraccess.AdobeCampaignServerAccessor;
import serveraccess.AirBopServerAccessor;
import serveraccess.CheggServerAccessor;
import javax.inject.Provider;
import notificationsuppression.PelnenixNotificationSuppressor;
import contentaccess.ContentAccessViewModelFactory;
import contentaccess.FraudDetector;
import media.MediaApi;
import messages.MessageExtractor;
import moretab.ExternalNavigationHelper;
import mycourses.MyCoursesApi;
import notifications.NotificationPresenter;
import okhttp3.OkHttpClient;
import alvarex.AlvaRexClientLibraryApi;
import org.greenrobot.eventbus.EventBus;
import norbeno.NorbeNoAPI;
import preload.ComponentPreLoader;
import prep.PrepFeatureAPI;
import recentqna.RecentQnaRepository;
import recents.RecentBooksStorage;
import recents.RecentTbsRepository;
import recents.TbsRecentBookSelectionService;
import recswidget.RecsWidgetAPI;
import serverconfig.Configuration2;
import serverconfig.ServerConfiguration;
import spinoff.SpinOffUser;
import subscription.SubscriptionManager;
import textrecognition.TextRecognitionApi;
import upload.UploadManager;
import videos.VideosAPI;
import access.HasAccessServiceFactory;
import adobe.AdobeCampaignNotificationPresenterFactory;
import com.pelnenix.app.AppModule;
import com.pelnenix.app.AppModule_ProvideApplicationFactory;
import com.pelnenix.app.AppModule_ProvideConfigDataConfigurationFactory;
import com.pelnenix.app.AppModule_ProvideConfigStudyConfigurationFactory;
import com.pelnenix.app.AppModule_ProvideContextFactory;
import com.pelnenix.app.AppModule_ProvideEventBusFactory;
import com.pelnenix.app.AppModule_ProvideFeatureConfigurationFactory;
import com.pelnenix.app.AppModule_ProvideRateAppServiceFactory;
import com.pelnenix.app.AppModule_ProvideSharedPreferencesFactory;
import com.pelnenix.app.AppPushNotificationsModule;
import com.pelnenix.app.FeaturesModule_ProvideComponentPreLoaderFactory;
import com.pelnenix.app.FeaturesModule_ProvideQnaFeatureAPIFactory;
import com.pelnenix.app.FeaturesModule_ProvideRateAppFeatureApiFactory;
import com.pelnenix.app.FeaturesModule_ProvidesBookPickerFeatureAPIFactory;
import com.pelnenix.app.FeaturesModule_ProvidesBookmarksDataApiFactory;
import com.pelnenix.app.FeaturesModule_ProvidesCappFeatureAPIFactory;
import com.pelnenix.app.FeaturesModule_ProvidesCoursePickerFeatureAPIFactory;
import com.pelnenix.app.FeaturesModule_ProvidesMyCoursesApiFactory;
import com.pelnenix.app.FeaturesModule_ProvidesNorbeNoAPIFactory;
import com.pelnenix.app.FeaturesModule_ProvidesPrepFeatureAPIFactory;
import com.pelnenix.app.FeaturesModule_ProvidesRecsWidgetAPIFactory;
import com.pelnenix.app.FeaturesModule_ProvidesVideosAPIFactory;
import com.pelnenix.app.LibrariesModule;
import com.pelnenix.app.LibrariesModule_ProvideAlvaRexClientFactory;
import com.pelnenix.app.LibrariesModule_ProvideAlvaRexClientLibraryApiFactory;
import com.pelnenix.app.SdkMigrationModule_GetContentAccessViewModelFactoryFactory;
import com.pelnenix.app.SdkMigrationModule_GetFraudDetectorFactory;
import com.pelnenix.app.SdkMigrationModule_GetOkHttpClientFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideAnalyticsAttributesDataFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideAnalyticsServiceFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideAppLifeCycleFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideAssetAccessApiFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideAuthServicesFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideAuthStateNotifierFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideBFFAdapterFactory;
import com.pelnenix.app.SdkMigrationModule_ProvidePelnenixAPIClientFactory;
import com.pelnenix.app.SdkMigrationModule_ProvidePelnenixIAPFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideConfigurationFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideHooksManagerFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideIAPResultNotifierFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideIAppBuildConfigFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideIapLibraryCallbacksFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideMyDevicesAPIInteractorFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideNativeFingerprintProviderFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideNetworkLayerFactory;
import com.pelnenix.app.SdkMigrationModule_ProvidePageTrackAnalyticsFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideSubscriptionAnalyticsFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideSubscriptionManagerFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideSuperAuthBridgeFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideUserServiceFactory;
import com.pelnenix.contentfeedback.api.ContentFeedbackAPI_Factory;
import com.pelnenix.help.FAQRepository_Factory;
import com.pelnenix.iap.IAPPaywallStringsFactory_Factory;
import com.pelnenix.imagepicker.barcode_scanner.api.BarcodeScannerApi;
import com.pelnenix.qna_old.QnaApi_Factory;
import com.pelnenix.qna_old.draft.QuestionDraftRepo_Factory;
import com.pelnenix.qna_old.repository.MyQuestionsRepository_Factory;
import com.pelnenix.qna_old.repository.QNACommentsRepository_Factory;
import com.pelnenix.qna_old.similarquestions.uploader.QuestionPhotoUploader_Factory;
import com.pelnenix.rateapp.RateAppFeatureApi;
import com.pelnenix.rateapp.RateAppService;
import com.pelnenix.rateapp.StudyRateAppManagerAnalyticsFactory;
import com.pelnenix.rateapp.StudyRateAppManagerFactory;
import com.pelnenix.sdk.analytics.AnalyticsRecorderFactory;
import com.pelnenix.sdk.config.PelnenixFoundationConfigurationFactory;
import com.pelnenix.sdk.iap.IapAnalyticsListener;
import com.pelnenix.sdk.iap.IapLibraryCallbacks;
import com.pelnenix.sdk.pushnotifications.PushNotificationsAnalyticsFactory;
import com.pelnenix.sdk.utils.AppSessionManager_Factory;
import com.pelnenix.search.common.di.SearchModule_ProvideRecentTbsAndQnaRepository$study_productionReleaseFactory;
import com.pelnenix.search.common.repository.RecentTbsAndQnaRepository;
import com.pelnenix.services.analytics.AboutAppAnalyticsFactory;
import com.pelnenix.services.analytics.BookmarksAnalyticsFactory;
import com.pelnenix.services.analytics.BugAnalyticsFactory;
import com.pelnenix.services.analytics.ContentFeedbackAnalyticsFactory;
import com.pelnenix.services.analytics.PostQuestionAnalyticsFactory;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalyticsFactory;
import com.pelnenix.services.analytics.SearchV2AnalyticsFactory;
import com.pelnenix.services.analytics.TbsAnalyticsFactory;
import com.pelnenix.tbs.api.RecentTbsInteractor_Factory;
import com.pelnenix.tbs.api.TBSApi_Factory;
import com.pelnenix.tbs.repository.BookDataManager_Factory;
import com.pelnenix.tbs.repository.BookRepository_Factory;
import com.pelnenix.tbs.repository.ProblemsRepository_Factory;
import com.pelnenix.tbs.repository.SolutionCommentsRepository_Factory;
import com.pelnenix.tbs.repository.steps.StepsRepository_Factory;
import expansion.GlobalExpansionPreferenceHelperFactory;
import media.MediaApiFactory;
import moretab.ExternalNavigationHelperFactory;
import navigation.AppNavigator;
import navigation.AppNavigatorFactory;
import recentbooks.RecentBooksStorageFactory;
import recentbooks.RecentTbsRepoFactory;
import recentbooks.TbsRecentBookSelectionServiceFactory;
import recentquestions.RecentQuestionsServiceFactory;
import rio.RioClientCommonFactory;
import spinoff.SpinOffUserFactory;
import upload.UploadManagerFactory;
import dagger.internal.DelegateFactory;
import com.pelnenix.about.AboutActivity;
import com.pelnenix.about.AboutActivityMembersInjector;
import com.pelnenix.activities.ActivityConfigMembersInjector;
import com.pelnenix.activities.PelnenixSettingsFragment;
import com.pelnenix.activities.SettingsFragmentMembersInjector;
import com.pelnenix.app.AppModule_ProvideOtherAppsFactory;
import com.pelnenix.app.AppPushNotificationsModule_ProvideAirBopServerConfigurationFactory;
import com.pelnenix.app.AppPushNotificationsModule_ProvidePelnenixServerConfigurationFactory;
import com.pelnenix.app.AppPushNotificationsModule_ProvideNeolaneFactory;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.app.PelnenixStudyApp_MembersInjector;
import com.pelnenix.app.SdkMigrationModule_ProvidePelnenixAccountManagerFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideMessageExtractorFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideNotificationPresenterFactory;
import com.pelnenix.app.SdkMigrationModule_ProviderAppLinkingAnalyticsFactory;
import com.pelnenix.barcode_scanner.BarcodeScannerActivity;
import com.pelnenix.barcode_scanner.BarcodeScannerActivityMembersInjector;
import com.pelnenix.common.connection.NetworkData_Factory;
import com.pelnenix.contentfeedback.views.ContentFeedbackView;
import com.pelnenix.contentfeedback.views.ContentFeedbackView_MembersInjector;
import com.pelnenix.courses.ExamPrepWrapperFragment;
import com.pelnenix.home.fragments.home.cards.anonymousstate.AnonymousCardFragment;
import com.pelnenix.home.fragments.home.cards.anonymousstate.AnonymousCardFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.emptystate.EmptyStateCardFragment;
import com.pelnenix.home.fragments.home.cards.emptystate.EmptyStateCardFragment_MembersInjector;
import com.pelnenix.imagepicker.barcode_scanner.api.BarcodeScannerAPI;
import com.pelnenix.qna_old.wizard.QnaSubjectRepository_Factory;
import com.pelnenix.sdk.accountsharing.ContentAccessFragment;
import com.pelnenix.sdk.config.PelnenixFoundationConfiguration;
import com.pelnenix.sdk.devicemanagement.fingerprinting.homegrown.NativeFingerprintProvider;
import com.pelnenix.sdk.foundations.BaseActivityInjector;
import com.pelnenix.sdk.iap.IAPResultNotifier;
import com.pelnenix.services.analytics.OnboardingAnalyticsFactory;
import com.pelnenix.services.analytics.PrimaryCtaAnalyticsFactory;
import com.pelnenix.services.analytics.QNAEditAnalyticsFactory;
import com.pelnenix.services.analytics.TBSVideoAnalyticsFactory;
import com.pelnenix.tbs.models.local.TaskCalcService_Factory;
import com.pelnenix.tbs.reporting.TbsReporter_Factory;
import com.pelnenix.tbs.repository.TbsVideoRepository_Factory;
import com.pelnenix.tbs.repository.VideoTrackProgressProvider_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DoubleCheck;
import i8.AdobeCampaignMessageExtractor_Factory;
import j3.ExamPrepWrapperFragmentMembersInjector;
import j8.AdobeCampaignServerAccessor_Factory;
import j8.AirBopServerAccessor_Factory;
import j8.PelnenixServerAccessor;
import j8.PelnenixServerAccessor_Factory;
import k8.PelnenixNotificationSuppressor_Factory;
import l9.ContentAccessFragmentInjector;
import m9.ContentAccessAnalyticsFactory;
import m9.ContentAccessRioEventFactoryBuilder_Factory;
import com.pelnenix.activities.HelpActivity;
import com.pelnenix.activities.LicensesActivity;
import com.pelnenix.activities.NanoRepBrowserActivity;
import com.pelnenix.bookmark.mybookmarks.MyBookmarksActivity;
import com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity;
import com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity_MembersInjector;
import com.pelnenix.home.fragments.home.cards.myflashcards.MyFlashcardsCardWrapperFragment;
import com.pelnenix.home.fragments.home.cards.myflashcards.MyFlashcardsCardWrapperFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.norbeno.NorbeNoWrapperFragment;
import com.pelnenix.home.fragments.home.cards.norbeno.NorbeNoWrapperFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.postquestion.PostQuestionCardFragment;
import com.pelnenix.home.fragments.home.cards.postquestion.PostQuestionCardFragment_MembersInjector;
import com.pelnenix.home.primary_cta.image_picker.ImagePickerActivity;
import com.pelnenix.home.primary_cta.image_picker.ImagePickerActivity_MembersInjector;
import com.pelnenix.more.MoreFragment;
import com.pelnenix.prep.ExpertContentDiscoveryWrapperFragment;
import com.pelnenix.qna_old.QNAWrapperActivity;
import com.pelnenix.qna_old.questions.MyQuestionsActivity;
import com.pelnenix.qna_old.questions.MyQuestionsActivity_MembersInjector;
import com.pelnenix.qna_old.wizard.PostQuestionActivity;
import com.pelnenix.qna_old.wizard.PostQuestionActivity_MembersInjector;
import com.pelnenix.qna_old.wizard.PostQuestionProgressActivity;
import com.pelnenix.qna_old.wizard.PostQuestionProgressActivity_MembersInjector;
import com.pelnenix.tbs.screens.problemFullView.ProblemFullScreenActivity;
import com.pelnenix.tbs.screens.problemFullView.ProblemFullScreenActivity_MembersInjector;
import com.pelnenix.comments.CommentsMembersInjector;
import com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools.RecommendedToolsFragment;
import com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools.RecommendedToolsFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.recsWidget.RecsWidgetWrapperFragment;
import com.pelnenix.home.fragments.home.cards.recsWidget.RecsWidgetWrapperFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.search.SearchCardFragment;
import com.pelnenix.home.fragments.home.cards.search.SearchCardFragment_MembersInjector;
import com.pelnenix.pushnotifications.StudyFirebaseMessagingService;
import com.pelnenix.qna_old.QNACommentsActivity_MembersInjector;
import com.pelnenix.qna_old.questions.QuestionCommentsActivity;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsActivity;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsActivity_MembersInjector;
import com.pelnenix.qna_old.wizard.camera.QnaWizardImagePickerActivity;
import com.pelnenix.qna_old.wizard.camera.QnaWizardImagePickerActivity_MembersInjector;
import com.pelnenix.qna_old.wizard.selectsubject.SelectSubjectActivity;
import com.pelnenix.qna_old.wizard.selectsubject.SelectSubjectActivity_MembersInjector;
import com.pelnenix.sdk.pushnotifications.PushNotificationsMembersInjector;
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
import com.pelnenix.tbs.screens.solutionFullView.SolutionFullScreenActivity;
import com.pelnenix.tbs.screens.solutionFullView.SolutionFullScreenActivity_MembersInjector;
import com.pelnenix.tbs.screens.solutionsComments.SolutionCommentsActivity;
import com.pelnenix.tbs.screens.solutionsComments.SolutionCommentsActivity_MembersInjector;
import config.Configuration;
import recswidget.RecsWidgetApi;
import capp.CappFeatureApi;
import com.pelnenix.activities.StudyActivity_MembersInjector;
import com.pelnenix.app.SdkMigrationModule_ProvidePersistentStorageFactory;
import com.pelnenix.backdoor.StudySettingsActivity;
import com.pelnenix.backdoor.StudySettingsActivity_MembersInjector;
import com.pelnenix.bookmark.mybookmarks.MyBookmarksPresenter;
import com.pelnenix.home.di.HomeActivityComponent;
import com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools.RecommendedToolsAnalyticsHandler;
import com.pelnenix.home.fragments.home.cards.mybookmarks.di.MyBookmarksCardComponent;
import com.pelnenix.home.fragments.home.cards.mycourses.di.MyCoursesCardComponent;
import com.pelnenix.home.fragments.home.cards.myquestions.analytics.MyQuestionsCardFragmentAnalytics;
import com.pelnenix.home.fragments.home.cards.myquestions.di.MyQuestionsCardComponent;
import com.pelnenix.home.fragments.home.cards.otherapps.di.OtherAppsCardComponent;
import com.pelnenix.home.fragments.home.cards.tbs.di.TBSCardComponent;
import com.pelnenix.home.fragments.home.di.HomeFragmentComponent;
import com.pelnenix.home.primary_cta.image_picker.PrimaryCtaImagePickerViewModelFactory;
import com.pelnenix.more.MoreFragmentViewModelFactory;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsContract;
import com.pelnenix.qna_old.wizard.PostQuestionContract;
import com.pelnenix.qna_old.wizard.QuestionDraftContract;
import com.pelnenix.qna_old.wizard.QuestionEditorContract;
import com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionComponent;
import com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionModule;
import com.pelnenix.sdk.auth.mfa.analytics.MfaRioEventFactory;
import com.pelnenix.sdk.foundations.BaseActivity_MembersInjector;
import com.pelnenix.search.common.analytics.SearchWidgetRioAnalytics;
import com.pelnenix.search.common.di.SearchModule_ProvideSearchRemoteDataSource$study_productionReleaseFactory;
import com.pelnenix.search.common.network.SearchApi;
import com.pelnenix.search.main.di.SearchViewModelFactory;
import com.pelnenix.search.main.ui.flashcards.SearchFlashcardsViewModelFactory;
import com.pelnenix.search.showmore.di.SearchShowMoreViewModelFactory;
import com.pelnenix.tbs.screens.chapters.ChaptersComponent;
import com.pelnenix.tbs.screens.chapters.ChaptersModule;
import com.pelnenix.tbs.screens.solutionFullVideoView.di.SolutionFullScreenVideoComponent;
import com.pelnenix.tbs.screens.solutionFullVideoView.di.VideoModule;
import com.pelnenix.tbs.screens.solutions.di.SolutionsComponent;
import com.pelnenix.tbs.screens.solutions.di.SolutionsModule;
import com.pelnenix.tools.ToolsAnalyticsHandler;
import com.pelnenix.tools.ToolsFragment;
import com.pelnenix.tools.ToolsFragment_MembersInjector;
import courses.CoursesComponent;
import dagger.internal.Preconditions;
import moreanalytics.MoreRioEventFactory;
import moreanalytics.MoreScreenAnalytics;
import myflashcards.MyFlashcardsWrapperFragment;
import registrationstate.RegistrationPrefs;
import registrationstore.RegistrationStore;
import serverconfig.NetworkConfiguration;
import storage.PersistentStorage;
import com.pelnenix.activities.BaseStudyActivityInjector;
import com.pelnenix.globalexpansion.onboarding.OnBoardingSlidePagerActivity;
import com.pelnenix.qna_old.wizard.editquestion.EditQuestionActivity;
import com.pelnenix.qna_old.wizard.editquestion.EditQuestionActivity_MembersInjector;
import com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionModule_ProvidePresenterFactory;
import com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionModule_ProvideViewFactory;
import com.pelnenix.qna_old.wizard.editquestion.mvp.EditQuestionContract;
import com.pelnenix.qna_old.wizard.editquestion.mvp.EditQuestionPresenter;
import com.pelnenix.sdk.foundations.FoundationActivityInjector;
import com.pelnenix.tbs.screens.chapters.ChaptersActivity;
import com.pelnenix.tbs.screens.chapters.ChaptersActivity_MembersInjector;
import com.pelnenix.tbs.screens.chapters.ChaptersContract;
import com.pelnenix.tbs.screens.chapters.ChaptersModule_ProvidePresenterFactory;
import com.pelnenix.tbs.screens.chapters.ChaptersModule_ProvideViewFactory;
import com.pelnenix.tbs.screens.chapters.ChaptersPresenter;
import com.pelnenix.tbs.screens.solutionFullVideoView.SolutionFullScreenVideoActivity;
import com.pelnenix.tbs.screens.solutionFullVideoView.SolutionFullScreenVideoActivity_MembersInjector;
import com.pelnenix.tbs.screens.solutionFullVideoView.di.VideoModule_ProvidePresenterFactory;
import com.pelnenix.tbs.screens.solutionFullVideoView.di.VideoModule_ProvideViewFactory;
import com.pelnenix.tbs.screens.solutionFullVideoView.mvp.VideosContract;
import com.pelnenix.tbs.screens.solutionFullVideoView.mvp.VideosPresenter;
import events.EventAnalytics;
import fraud.FraudAnalytics;
import onboarding.OnBoardingSlidePageFragment;
import com.pelnenix.home.fragments.home.cards.mybookmarks.MyBookmarksCardFragment;
import com.pelnenix.home.fragments.home.cards.mybookmarks.MyBookmarksCardFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.mybookmarks.MyBookmarksCardViewModelFactory;
import com.pelnenix.home.fragments.home.cards.mybookmarks.analytics.MyBookmarksCardFragmentAnalytics;
import com.pelnenix.home.fragments.home.cards.mybookmarks.data.MyBookmarksCardRepo;
import com.pelnenix.home.fragments.home.cards.mybookmarks.di.MyBookmarksCardModule;
import com.pelnenix.home.fragments.home.cards.mybookmarks.di.MyBookmarksCardModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory;
import com.pelnenix.home.fragments.home.cards.mybookmarks.di.MyBookmarksCardModule_ProvideViewModelFactory$study_productionReleaseFactory;
import com.pelnenix.home.fragments.home.cards.mycourses.MyCoursesCardFragment;
import com.pelnenix.home.fragments.home.cards.mycourses.MyCoursesCardFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.mycourses.MyCoursesCardViewModelFactoryFactory;
import com.pelnenix.home.fragments.home.cards.mycourses.analytics.MyCourseCardAnalytics;
import com.pelnenix.home.fragments.home.cards.mycourses.di.MyCoursesCardModule;
import com.pelnenix.home.fragments.home.cards.mycourses.di.MyCoursesCardModule_ProvidesMyCoursesCardViewModelFactoryFactoryFactory;
import com.pelnenix.home.fragments.home.cards.myquestions.MyQuestionsCardFragment;
import com.pelnenix.home.fragments.home.cards.myquestions.MyQuestionsCardFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.myquestions.MyQuestionsViewModelFactory;
import com.pelnenix.home.fragments.home.cards.myquestions.data.MyQuestionsCardRepository;
import com.pelnenix.home.fragments.home.cards.myquestions.di.MyQuestionsCardModule;
import com.pelnenix.home.fragments.home.cards.myquestions.di.MyQuestionsCardModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory;
import com.pelnenix.home.fragments.home.cards.myquestions.di.MyQuestionsCardModule_ProvideViewModelFactory$study_productionReleaseFactory;
import com.pelnenix.home.fragments.home.cards.otherapps.OtherAppsCardFragment;
import com.pelnenix.home.fragments.home.cards.otherapps.OtherAppsCardFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.otherapps.OtherAppsViewModelFactory;
import com.pelnenix.home.fragments.home.cards.otherapps.analytics.OtherAppsCardFragmentAnalytics;
import com.pelnenix.home.fragments.home.cards.otherapps.di.OtherAppsCardModule;
import com.pelnenix.home.fragments.home.cards.otherapps.di.OtherAppsCardModule_ProvideOtherAppsViewModelFactory$study_productionReleaseFactory;
import com.pelnenix.home.fragments.home.cards.tbs.TBSCardFragment;
import com.pelnenix.home.fragments.home.cards.tbs.TBSCardFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.tbs.TBSCardViewModelFactory;
import com.pelnenix.home.fragments.home.cards.tbs.analytics.TbsCardAnalytics;
import com.pelnenix.home.fragments.home.cards.tbs.di.TBSCardModule;
import com.pelnenix.home.fragments.home.cards.tbs.di.TBSCardModule_ProvideViewModelFactory$study_productionReleaseFactory;
import com.pelnenix.tbs.screens.solutions.SolutionsActivity;
import com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector;
import com.pelnenix.tbs.screens.solutions.SolutionsContract;
import com.pelnenix.tbs.screens.solutions.SolutionsPresenter;
import com.pelnenix.tbs.screens.solutions.TbsLimitManager;
import com.pelnenix.tbs.screens.solutions.di.SolutionsModule_ProvidePresenterFactory;
import com.pelnenix.tbs.screens.solutions.di.SolutionsModule_ProvideViewFactory;


/**
 * The constructor is private, so outside code reaches this class through builder(). Every provider
 * field is assigned only inside initialize and initialize2, and both run once from the
 * constructor. After construction, each inject call therefore reads the same providers. Objects
 * behind DoubleCheck providers are shared by every screen for as long as this injector lives.
 */
public final class DaggerStudyAppInjector implements StudyAppInjector {
  /**
   * Self reference handed to the nested builders and component classes. They are static classes,
   * so they need this explicit pointer to read the parent's provider fields and call its helper
   * methods.
   */
  private final DaggerStudyAppInjector studyAppInjector = this;

  /**
   * Declared with the general AnalyticsTracker type but filled in initialize2 from
   * QNAEditAnalyticsFactory. Only the edit-question component reads it, for the edit screen's
   * analytics member.
   */
  private Provider<AnalyticsTracker> qNAEditAnalyticsProvider;

  /**
   * Holds the one Application object from AppModule. The prep and capp feature APIs, the
   * primary-CTA image picker view-model factory and the my-questions card view-model factory read
   * it.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Filled from a factory that takes no inputs. Only the settings fragment injection reads it.
   */
  private Provider<AnalyticsRecorder> analyticsRecorderProvider;

  /**
   * Its only reader is the IAP analytics listener provider, which combines it with the spin-off
   * user.
   */
  private Provider<SubscriptionAnalytics> provideSubscriptionAnalyticsProvider;

  /**
   * One page-tracking object shared by every base-activity injection, and also by
   * HasAccessService, the TBS reporter, TBS video analytics and the prep and course-picker APIs.
   */
  private Provider<PageTrackAnalytics> providePageTrackAnalyticsProvider;

  /**
   * The single analytics service behind almost every analytics helper here. The helpers built per
   * injection each call get() on this provider, so they all report through the same service
   * object.
   */
  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  /**
   * One of the earliest providers, because the foundation configuration, the AlvaRex library API
   * and most repositories take it as input.
   */
  private Provider<Context> provideContextProvider;

  private Provider<AnalyticsAttributesData> provideAnalyticsAttributesDataProvider;

  /**
   * Assigned as a side effect inside the AlvaRex library statement in initialize, not on a line of
   * its own. Any code that runs before that statement sees this field as null.
   */
  private Provider<FoundationConfiguration> pelnenixFoundationConfigurationProvider;

  /**
   * Built in initialize2 from TBS analytics, bug analytics and page tracking. Read by the problem
   * full-screen activity and by SolutionsPresenter.
   */
  private Provider<TbsReporter> tbsReporterProvider;

  /**
   * Read only by getPelnenixAccountManager.
   */
  private Provider<PelnenixAccountManager> providePelnenixAccountManagerProvider;

  /**
   * The Configuration2 instance. It is read only by the push-notification service injection and by
   * state(), which builds the registration prefs.
   */
  private Provider<Configuration2> provideConfigurationProvider;

  /**
   * One HTTP client shared by the Apollo client and by the capp, bookmarks, QnA, book-picker and
   * my-courses feature APIs.
   */
  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * Feeds the app session manager and the spin-off user. Both providers are built after this one
   * in initialize.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Created late in initialize. It must still come before the FAQ and steps repositories and
   * before the AirBop accessor in initialize2, all of which take it.
   */
  private Provider<NetworkLayer> provideNetworkLayerProvider;

  private Provider<PelnenixIAP> providePelnenixIAPProvider;

  /**
   * The first provider created. The foundation configuration built a few statements later takes it
   * as input.
   */
  private Provider<AppBuildConfig> provideIAppBuildConfigProvider;

  /**
   * Shared API client used by the QnA, TBS, media, content-feedback and similar-questions APIs.
   * The bookmarks and prep feature APIs and the Pelnenix server accessor also take it.
   */
  private Provider<PelnenixAPIClient> providePelnenixAPIClientProvider;

  /**
   * Named for QnA analytics but filled from QuestionAndAnswersAnalyticsFactory. Read by the
   * my-questions and question-comments activities.
   */
  private Provider<QnaAnalytics> questionAndAnswersAnalyticsProvider;

  /**
   * Shared by the prep and course-picker feature APIs and by searchApi(), which builds a new
   * SearchApi on each call.
   */
  private Provider<BFFAdapter> provideBFFAdapterProvider;

  /**
   * Not DoubleCheck-wrapped. Its only consumer is the photo interactor provider, which is wrapped.
   */
  private Provider<QuestionPhotoUploader> questionPhotoUploaderProvider;

  /**
   * Read only by the application injection.
   */
  private Provider<AppSessionManager> appSessionManagerProvider;

  /**
   * One post-question analytics object shared by the OCR manager, the four question presenters,
   * the wizard image picker and the select-subject activity.
   */
  private Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

  /**
   * One photo interactor shared by the question editor, post-question and edit-question
   * presenters, and by the edit-question activity itself.
   */
  private Provider<QuestionPhotoInteractor> provideQuestionPhotoInteractorProvider;

  /**
   * Read only by the IAP analytics listener provider.
   */
  private Provider<SpinOffUser> spinOffUserProvider;

  /**
   * Unscoped feature API provider. Its only reader is the component preloader.
   */
  private Provider<QnaAPI> provideQnaFeatureAPIProvider;

  /**
   * Unscoped. Its only reader is the Apollo client provider, which is DoubleCheck-wrapped.
   */
  private Provider<AlvaRexClientLibraryApi> provideAlvaRexClientLibraryApiProvider;

  /**
   * One ApolloClient, built from the shared HTTP client. The capp, NorbeNo, recs-widget, videos,
   * course-picker and my-courses APIs take it.
   */
  private Provider<ApolloClient> provideAlvaRexClientProvider;

  /**
   * Read only when building ChaptersPresenter.
   */
  private Provider<TaskCalcService> taskCalcServiceProvider;

  private Provider<ProblemsRepository> problemsRepositoryProvider;

  private Provider<QnaSubjectRepository> qnaSubjectRepositoryProvider;

  /**
   * Typed as RecentQnaRepository but filled from RecentQuestionsServiceFactory. Feeds the QnA
   * feature API and the combined recent TBS and QnA repository.
   */
  private Provider<RecentQnaRepository> recentQuestionsServiceProvider;

  /**
   * Shared by the my-questions activity, the post-question presenter and the my-questions card
   * repository.
   */
  private Provider<MyQuestionsRepository> myQuestionsRepositoryProvider;

  private Provider<QNACommentsRepository> qNACommentsRepositoryProvider;

  /**
   * Built from the push notifications module. Read only by the Adobe campaign server accessor.
   */
  private Provider<Neolane> provideNeolaneProvider;

  private Provider<SimilarQuestionsApi> provideSimilarQuestionsApiProvider;

  private Provider<SimilarQuestionsInteractor> provideSimilarQuestionsInteractorProvider;

  /**
   * Built in initialize2 from config data and the network layer. Read only by the AirBop server
   * configuration provider.
   */
  private Provider<AirBopServerAccessor> airBopServerAccessorProvider;

  /**
   * Built in initialize2 from Neolane, config data, context and the user service. Read only by the
   * Adobe server configuration provider.
   */
  private Provider<AdobeCampaignServerAccessor> adobeCampaignServerAccessorProvider;

  /**
   * Declared with the accessor type from the serveraccess package but filled in initialize2 from
   * PelnenixServerAccessor_Factory. Read only by the Pelnenix server configuration provider.
   */
  private Provider<CheggServerAccessor> pelnenixServerAccessorProvider;

  /**
   * Read only by the upload manager provider.
   */
  private Provider<MediaApi> mediaApiProvider;

  private Provider<AdobeCampaignMessageExtractor> adobeCampaignMessageExtractorProvider;

  private Provider<AdobeCampaignNotificationPresenter> adobeCampaignNotificationPresenterProvider;

  /**
   * Shared by the AirBop and Pelnenix server configurations, which both take it together with the
   * notification presenter.
   */
  private Provider<MessageExtractor> provideMessageExtractorProvider;

  private Provider<NotificationPresenter> provideNotificationPresenterProvider;

  /**
   * Read by the settings fragment, the application, the bookmarks and post-question activities,
   * the search view-model factory and getFeatureConfiguration.
   */
  private Provider<FeatureConfiguration> provideFeatureConfigurationProvider;

  /**
   * Built in initialize2 from the Adobe accessor, the Adobe notification presenter, the Adobe
   * message extractor and the notification suppressor. Returned by
   * getAdobeCampaignServerAccessorConfig.
   */
  private Provider<ServerConfiguration> provideAdobeServerConfigurationProvider;

  /**
   * Built in initialize2 from the Pelnenix server accessor and the shared message extractor and
   * notification presenter. Returned by getPelnenixServerConfig.
   */
  private Provider<ServerConfiguration> providePelnenixServerConfigurationProvider;

  /**
   * Same type as the Adobe and Pelnenix fields above; pick by name, not by type.
   */
  private Provider<ServerConfiguration> provideAirBopServerConfigurationProvider;

  /**
   * Built from the TBS API, recent books storage, the subscription manager and the event bus. Read
   * only by the Adobe server configuration.
   */
  private Provider<PelnenixNotificationSuppressor> pelnenixNotificationSupperssorProvider;

  private Provider<HooksManager> provideHooksManagerProvider;

  /**
   * Read only by the push messaging service injection.
   */
  private Provider<PushNotificationsAnalytics> pushNotificationsAnalyticsProvider;

  /**
   * Unscoped, so each get() runs the features module's provides method again. The NorbeNo wrapper
   * fragment and the component preloader receive the provider itself.
   */
  private Provider<NorbeNoAPI> providesNorbeNoAPIProvider;

  /**
   * The field name ends in Provider, but it holds the provider of VideoTrackProgressProvider
   * objects. Read only by the TBS video repository.
   */
  private Provider<VideoTrackProgressProvider> videoTrackProgressProvider;

  /**
   * One EventBus shared by the application, every base activity and fragment, and the repositories
   * built here. Objects that use the bus therefore all reach the same instance.
   */
  private Provider<EventBus> provideEventBusProvider;

  /**
   * Shared by SolutionsPresenter and VideosPresenter.
   */
  private Provider<TbsVideoRepository> tbsVideoRepositoryProvider;

  /**
   * Combines the book and problems repositories, recent book selection, recent TBS, the fraud
   * detector and the study config. It feeds the steps repository, the chapters and solutions
   * presenters and the solution full-screen activity.
   */
  private Provider<BookDataManager> bookDataManagerProvider;

  private Provider<SolutionCommentsRepository> solutionCommentsRepositoryProvider;

  private Provider<TBSVideoAnalytics> tBSVideoAnalyticsProvider;

  /**
   * Shared by getRecentTbsRepo, the TBS card view-model factory, the combined recent TBS and QnA
   * repository, and the book data manager.
   */
  private Provider<RecentTbsRepository> recentTbsRepoProvider;

  private Provider<TbsRecentBookSelectionService> tbsRecentBookSelectionServiceProvider;

  private Provider<NetworkData> networkDataProvider;

  /**
   * One TBS analytics object used by the steps repository, the TBS reporter, the chapters and
   * solutions screens, and the solution comments and full-screen activities.
   */
  private Provider<TbsAnalytics> tBSAnalyticsProvider;

  /**
   * Read by the application, the content feedback view and the feedback reasons activity.
   */
  private Provider<ContentFeedbackAPI> contentFeedbackAPIProvider;
  
  private Provider<ContentFeedbackAnalytics> contentFeedbackAnalyticsProvider;

  /**
   * Unscoped. Only the QnA feature API receives this provider. ContentAccessFragment instead calls
   * the module's method directly at injection time.
   */
  private Provider<ContentAccessViewModelFactory> getContentAccessViewModelFactoryProvider;

  /**
   * One TBS API shared by the solution comments, recent TBS, book, problems and video repositories
   * and by the notification suppressor.
   */
  private Provider<TBSApi> tBSApiProvider;

  private Provider<AssetAccessApi> provideAssetAccessApiProvider;

  /**
   * Read by the onboarding page fragment and the solutions activity.
   */
  private Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  /**
   * Shared by the prep and capp feature APIs, prepFeatureAPI() and the More fragment.
   */
  private Provider<ExternalNavigationHelper> moreTabExternalNavigationHelperProvider;

  /**
   * Read only by the other-apps provider.
   */
  private Provider<AppLinkingAnalytics> providerAppLinkingAnalyticsProvider;

  /**
   * Filled from a factory that takes no inputs. Every activity that gets the activity-config
   * members receives this one object.
   */
  private Provider<GlobalExpansionPreferenceHelper> globalExpansionPreferenceHelperProvider;

  private Provider<ConfigData> provideConfigDataConfigurationProvider;

  /**
   * Study configuration read by the bookmarks, QnA and paywall-strings providers, the book data
   * manager, and the post-question and solutions screens.
   */
  private Provider<ConfigStudy> provideConfigStudyConfigurationProvider;

  private Provider<FAQRepository> fAQRepositoryProvider;
  
  /**
   * The subscription manager, which more providers and injections take than most other services
   * here. All of them receive the single DoubleCheck instance.
   */
  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;
  
  private Provider<ContentAccessRioEventFactory> contentAccessRioEventFactoryProvider;

  private Provider<ContentAccessAnalytics> contentAccessAnalyticsProvider;

  /**
   * Shared by the prep, capp, bookmarks, QnA and my-courses feature APIs, the content access
   * fragment, the More fragment, the my-courses card and the solutions activity.
   */
  private Provider<AuthStateNotifier> provideAuthStateNotifierProvider;

  /**
   * One fraud detector shared by HasAccessService, the rate-app manager, the QnA feature API, the
   * book data manager and the chapters activity.
   */
  private Provider<FraudDetector> getFraudDetectorProvider;

  private Provider<AppLifeCycle> provideAppLifeCycleProvider;

  /**
   * Read only by the question photo uploader.
   */
  private Provider<UploadManager> uploadManagerProvider;

  /**
   * Unscoped. Factories that capture this provider ask the SDK migration module again on every
   * get(), and inject methods call the module's provideUserService directly. Whether those calls
   * return one shared object is decided inside the module.
   */
  private Provider<UserService> provideUserServiceProvider;

  /**
   * Feeds the OCR engine and the primary-CTA image picker view-model factory.
   */
  private Provider<TextRecognitionApi> provideTextRecognitionApiProvider;

  /**
   * Read by the settings fragment, the More view-model factory and each TbsLimitManager.
   */
  private Provider<AuthServices> provideAuthServicesProvider;

  private Provider<OcrEngine> provideOcrEngineProvider;

  private Provider<OcrManager> provideOcrManagerProvider;

  /**
   * Built from eleven feature API providers. The application is its only reader.
   */
  private Provider<ComponentPreLoader> provideComponentPreLoaderProvider;

  /**
   * Unscoped provider handed to factories. The helper methods that build analytics per injection
   * call the module's provideRioClientCommonFactory directly instead of using this field.
   */
  private Provider<RioClientCommonFactory> provideRioClientCommonFactoryProvider;

  /**
   * Shared by getOtherApps and the other-apps card component.
   */
  private Provider<OtherApps> provideOtherAppsProvider;

  /**
   * DoubleCheck-wrapped. It feeds the book-picker feature API and is also handed whole to the
   * barcode scanner activity.
   */
  private Provider<com.pelnenix.imagepicker.barcode_scanner.api.BarcodeScannerApi> provideBarcodeScannerAPIProvider;

  private Provider<RecentBooksStorage> recentBooksStorageProvider;

  private Provider<SuperAuthBridge> provideSuperAuthBridgeProvider;

  /**
   * Read only by the search recent-items fragment.
   */
  private Provider<RecentTbsAndQnaRepository> provideRecentTbsAndQnaRepository$study_productionReleaseProvider;

  private Provider<MyDevicesAPIInteractor> provideMyDevicesAPIInteractorProvider;

  private Provider<IapResultNotifier> provideIAPResultNotifierProvider;

  private Provider<IAPAnalyticsListener> provideIAPAnalyticsListenerProvider;

  private Provider<IapLibraryCallbacks> provideIapLibraryCallbacksProvider;

  /**
   * Unscoped. The DoubleCheck rate-app service keeps whatever instance its first get() pulls from
   * here. The component preloader receives the provider itself.
   */
  private Provider<com.pelnenix.rateapp.RateAppFeatureApi> provideRateAppFeatureApiProvider;

  private Provider<RateAppService> provideRateAppServiceProvider;

  private Provider<StudyRateAppManagerAnalytics> studyRateAppManagerAnalyticsProvider;

  private Provider<StudyRateAppManager> studyRateAppManagerProvider;

  private Provider<FingerprintProvider> provideNativeFingerprintProvider;

  /**
   * Declared as a Provider but holds a DelegateFactory. Once initialize sets its delegate, the
   * delegate is a DoubleCheck around AppNavigatorFactory, so all readers share one AppNavigator.
   */
  private Provider<AppNavigator> bigEggApplicationNavigatorProvider;

  /**
   * Unscoped. Read by the videos and QnA feature API providers.
   */
  private Provider<IAPPaywallStringsFactory> iAPPaywallStringsFactoryProvider;

  private Provider<AboutAppAnalytics> aboutAppAnalyticsProvider;

  /**
   * Shared by the barcode scanner and chapters activities, the problems repository, the book data
   * manager and getBookRepository.
   */
  private Provider<BookRepository> bookRepositoryProvider;

  /**
   * Read only by presenter(), which builds the my-bookmarks presenter.
   */
  private Provider<BookmarksAnalytics> bookmarksAnalyticsProvider;

  /**
   * Filled from a factory with no inputs. Feeds the problems repository and the TBS reporter.
   */
  private Provider<BugAnalytics> bugAnalyticsProvider;

  /**
   * Shared by the application, the my-questions and post-question activities, the post-question
   * presenter and the my-questions card view-model factory.
   */
  private Provider<HasAccessService> hasAccessServiceProvider;

  private Provider<PrimaryCtaAnalytics> primaryCtaAnalyticsProvider;

  private Provider<BookPickerFeatureAPI> providesBookPickerFeatureAPIProvider;

  /**
   * Unscoped, so each get() builds a new bookmarks API through the module. Several screens,
   * presenters and the bookmarks card repository receive the provider itself rather than an
   * instance.
   */
  private Provider<BookmarksDataAPI> providesBookmarksDataApiProvider;

  private Provider<CappFeatureAPI> providesCappFeatureAPIProvider;

  private Provider<CoursePickerFeatureAPI> providesCoursePickerFeatureAPIProvider;

  /**
   * Holds a DelegateFactory whose delegate is the bare my-courses factory. Unlike the navigator
   * placeholder, it is not wrapped in DoubleCheck.
   */
  private Provider<MyCoursesApi> providesMyCoursesApiProvider;

  /**
   * Unscoped. Handed whole to the flashcards and expert-content fragments. The application instead
   * gets an instance built by prepFeatureAPI().
   */
  private Provider<PrepFeatureAPI> providesPrepFeatureAPIProvider;

  private Provider<RecsWidgetAPI> providesRecsWidgetAPIProvider;

  private Provider<VideosAPI> providesVideosAPIProvider;

  private Provider<QnaApi> qnaApiProvider;

  /**
   * One draft repository shared by the select-subject activity and by the question draft, question
   * editor, post-question and edit-question presenters, so all of them see the same draft.
   */
  private Provider<QuestionDraftRepo> questionDraftRepoProvider;

  private Provider<RecentTbsInteractor> recentTbsInteractorProvider;

  /**
   * Shared by all search fragments and the search show-more activity.
   */
  private Provider<SearchV2Analytics> searchV2AnalyticsProvider;

  private Provider<StepsRepository> stepsRepositoryProvider;

  /**
   * Kept because helper methods and nested components call this module's provides methods directly
   * at injection time, for example for the user service and the RIO client factory.
   */
  private final SdkMigrationModule sdkMigrationModule;

  /**
   * Kept for the presenter helpers, which call StudyModule factory methods directly each time a
   * screen is injected.
   */
  private final StudyModule studyModule;

  /**
   * Kept for prepFeatureAPI(), which calls the module's prep provides method directly.
   */
  private final FeaturesModule featuresModule;

  /**
   * Kept for searchApi(), which asks this module for a new SearchApi on each call.
   */
  private final SearchModule searchModule;

  /**
   * Builds a new AppVersionManager on each call from the shared context. Only the application
   * injection calls it.
   */
  private AppVersionManager appVersionManager() {
    return new AppVersionManager(provideContextProvider.get());
  }
  /**
   * Builds new analytics for each injected empty-state card. It reuses the shared analytics
   * service and takes the RIO client factory straight from the SDK migration module.
   */
  private EmptyStateCardFragmentAnalytics emptyStateCardFragmentAnalytics() {
    return new EmptyStateCardFragmentAnalytics(provideAnalyticsServiceProvider.get(),
        SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule));
  }

  /**
   * Builds new analytics for each injected anonymous card, from the shared analytics service and
   * the module's RIO client factory.
   */
  private AnonymousStateCardAnalytics anonymousStateCardAnalytics() {
    return new AnonymousStateCardAnalytics(provideAnalyticsServiceProvider.get(),
        SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule));
  }

  /**
   * Called once by every base-activity injection. Each activity gets its own AuthAnalytics, with
   * new MFA and auth RIO event factories, while all of them report through the one analytics
   * service.
   */
  private AuthAnalytics authAnalytics() {
    return new AuthAnalytics(provideAnalyticsServiceProvider.get(), mfaRioEventFactory(), authRioEventFactory());
  }

  /**
   * Builds a new event factory on each call, so two AuthAnalytics objects never share one.
   */
  private AuthRioEventFactory authRioEventFactory() {
    return new AuthRioEventFactory(SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the first group of providers. Each create() call keeps the provider objects it is
   * given. A field must therefore be assigned before any later statement passes it on; a field
   * passed while still null would be stored as null and fail only at its first get(). Most entries
   * are DoubleCheck-wrapped. The feature API providers from FeaturesModule, the user service, the
   * RIO client factory, the content access view-model factory and a few others are left unscoped.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final AppPushNotificationsModule appPushNotificationsModuleParam,
      final AdobePushNotificationModule adobePushNotificationModuleParam,
      final StudyModule studyModuleParam, final SdkMigrationModule sdkMigrationModuleParam,
      final com.pelnenix.search.common.di.SearchModule searchModuleParam,
      final FeaturesModule featuresModuleParam, final LibrariesModule librariesModuleParam) {
    // DoubleCheck.provider wraps a factory so that its instance is created once and then reused.
    this.provideIAppBuildConfigProvider = DoubleCheck.provider(SdkMigrationModule_ProvideIAppBuildConfigFactory.create(sdkMigrationModuleParam));

    this.provideFeatureConfigurationProvider = DoubleCheck.provider(AppModule_ProvideFeatureConfigurationFactory.create(appModuleParam));

    this.provideAnalyticsServiceProvider = DoubleCheck.provider(SdkMigrationModule_ProvideAnalyticsServiceFactory.create(sdkMigrationModuleParam));

    // The context provider is created here, before the statement below that builds the foundation
    // configuration from it and from the build config.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));

    this.provideConfigDataConfigurationProvider = DoubleCheck.provider(AppModule_ProvideConfigDataConfigurationFactory.create(appModuleParam));

    // Single OkHttpClient, created before the Apollo client that wraps it.
    this.getOkHttpClientProvider = DoubleCheck.provider(SdkMigrationModule_GetOkHttpClientFactory.create(sdkMigrationModuleParam));

    // Two providers are made in one statement. The foundation configuration field is assigned
    // inside the argument list from context and build config, and that same object is passed to
    // the AlvaRex library factory. The library provider itself stays unscoped; the Apollo client
    // on the next line is its only reader.
    this.provideAlvaRexClientLibraryApiProvider = LibrariesModule_ProvideAlvaRexClientLibraryApiFactory.create(librariesModuleParam, pelnenixFoundationConfigurationProvider = DoubleCheck.provider(PelnenixFoundationConfigurationFactory.create(provideContextProvider, provideIAppBuildConfigProvider)), provideContextProvider);

    // DoubleCheck makes the first get() pull one library API from the unscoped provider and keep
    // the resulting ApolloClient for every later reader.
    this.provideAlvaRexClientProvider = DoubleCheck.provider(LibrariesModule_ProvideAlvaRexClientFactory.create(librariesModuleParam, getOkHttpClientProvider, provideAlvaRexClientLibraryApiProvider));

    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));

    this.provideBFFAdapterProvider = DoubleCheck.provider(SdkMigrationModule_ProvideBFFAdapterFactory.create(sdkMigrationModuleParam));

    this.providePelnenixAPIClientProvider = DoubleCheck.provider(SdkMigrationModule_ProvidePelnenixAPIClientFactory.create(sdkMigrationModuleParam));

    // Not wrapped, so each feature factory that calls get() on this provider asks the module
    // again.
    this.provideUserServiceProvider = SdkMigrationModule_ProvideUserServiceFactory.create(sdkMigrationModuleParam);

    this.provideAuthStateNotifierProvider = DoubleCheck.provider(SdkMigrationModule_ProvideAuthStateNotifierFactory.create(sdkMigrationModuleParam));

    // Unscoped like the user service. Analytics factories receive this provider, while the
    // per-injection helpers bypass it and call the module directly.
    this.provideRioClientCommonFactoryProvider = SdkMigrationModule_ProvideRioClientCommonFactoryFactory.create(sdkMigrationModuleParam);

    this.providePageTrackAnalyticsProvider = DoubleCheck.provider(SdkMigrationModule_ProvidePageTrackAnalyticsFactory.create(sdkMigrationModuleParam));

    this.provideEventBusProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(appModuleParam));

    // Built from context and the user service provider. Shared by the prep and capp APIs and the
    // More fragment.
    this.moreTabExternalNavigationHelperProvider = DoubleCheck.provider(ExternalNavigationHelperFactory.create(provideContextProvider, provideUserServiceProvider));

    // Placeholder whose delegate is set below, once the feature APIs that depend on it exist.
    this.bigEggApplicationNavigatorProvider = new DelegateFactory<>();

    // Unscoped rate-app feature API. The DoubleCheck rate-app service on the next line captures
    // one instance from it on its first get().
    this.provideRateAppFeatureApiProvider = FeaturesModule_ProvideRateAppFeatureApiFactory.create(featuresModuleParam, provideContextProvider);

    this.provideRateAppServiceProvider = DoubleCheck.provider(AppModule_ProvideRateAppServiceFactory.create(appModuleParam, provideRateAppFeatureApiProvider));

    // Receives the navigator placeholder while its delegate is still unset. That works because the
    // factory only stores the provider. A get() on the placeholder before setDelegate would throw
    // IllegalStateException. The prep provider is itself unscoped, so every get() runs the
    // module's provides method again with fresh calls to each input provider.
    this.providesPrepFeatureAPIProvider = FeaturesModule_ProvidesPrepFeatureAPIFactory.create(featuresModuleParam, provideContextProvider, provideApplicationProvider, provideAnalyticsServiceProvider, provideBFFAdapterProvider, providePelnenixAPIClientProvider, provideUserServiceProvider, provideAuthStateNotifierProvider, provideConfigDataConfigurationProvider, provideRioClientCommonFactoryProvider, providePageTrackAnalyticsProvider, pelnenixFoundationConfigurationProvider, provideIAppBuildConfigProvider, provideEventBusProvider, moreTabExternalNavigationHelperProvider, bigEggApplicationNavigatorProvider, provideRateAppServiceProvider);

    // Capp is the other input of the navigator. Its own inputs do not include the navigator, so
    // only the prep side of the cycle needs the placeholder.
    this.providesCappFeatureAPIProvider = FeaturesModule_ProvidesCappFeatureAPIFactory.create(featuresModuleParam, provideContextProvider, provideApplicationProvider, provideAnalyticsServiceProvider, provideUserServiceProvider, provideAuthStateNotifierProvider, provideConfigDataConfigurationProvider, provideRioClientCommonFactoryProvider, moreTabExternalNavigationHelperProvider, getOkHttpClientProvider, provideAlvaRexClientProvider);

    // Closes the cycle: the navigator is built from the prep and capp providers, and prep already
    // holds the navigator placeholder. setDelegate throws if a delegate is already set, so this
    // runs once. The DoubleCheck inside makes every get() on the placeholder return one
    // AppNavigator.
    DelegateFactory.setDelegate(bigEggApplicationNavigatorProvider, DoubleCheck.provider(AppNavigatorFactory.create(providesPrepFeatureAPIProvider, providesCappFeatureAPIProvider)));

    // Comes after the delegate is set, though the factory would accept the placeholder either way.
    // Unscoped, so each get() builds a new NorbeNo API.
    this.providesNorbeNoAPIProvider = FeaturesModule_ProvidesNorbeNoAPIFactory.create(featuresModuleParam, provideContextProvider, provideConfigDataConfigurationProvider, provideAlvaRexClientProvider, bigEggApplicationNavigatorProvider, provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider);

    // Same inputs as NorbeNo: context, config data, Apollo client, navigator, analytics service
    // and RIO factory. Also unscoped.
    this.providesRecsWidgetAPIProvider = FeaturesModule_ProvidesRecsWidgetAPIFactory.create(featuresModuleParam, provideContextProvider, provideConfigDataConfigurationProvider, provideAlvaRexClientProvider, bigEggApplicationNavigatorProvider, provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider);

    this.globalExpansionPreferenceHelperProvider = DoubleCheck.provider(GlobalExpansionPreferenceHelperFactory.create());

    this.provideIAPResultNotifierProvider = DoubleCheck.provider(SdkMigrationModule_ProvideIAPResultNotifierFactory.create(sdkMigrationModuleParam));

    // One QnA API over the shared API client, foundation config, context and user service. The
    // my-questions, comments and subject repositories and two presenters read it.
    this.qnaApiProvider = DoubleCheck.provider(QnaApi_Factory.create(providePelnenixAPIClientProvider, pelnenixFoundationConfigurationProvider, provideContextProvider, provideUserServiceProvider));

    // Takes the QnA API, context and event bus, so the QnA API must already exist.
    this.myQuestionsRepositoryProvider = DoubleCheck.provider(MyQuestionsRepository_Factory.create(qnaApiProvider, provideContextProvider, provideEventBusProvider));

    this.provideSubscriptionManagerProvider = DoubleCheck.provider(SdkMigrationModule_ProvideSubscriptionManagerFactory.create(sdkMigrationModuleParam));

    // Takes the subscription manager, so that provider is created on the line just above.
    this.questionAndAnswersAnalyticsProvider = DoubleCheck.provider(QuestionAndAnswersAnalyticsFactory.create(provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider, provideSubscriptionManagerProvider));

    this.provideAssetAccessApiProvider = DoubleCheck.provider(SdkMigrationModule_ProvideAssetAccessApiFactory.create(sdkMigrationModuleParam));

    this.provideAppLifeCycleProvider = DoubleCheck.provider(SdkMigrationModule_ProvideAppLifeCycleFactory.create(sdkMigrationModuleParam));

    this.getFraudDetectorProvider = DoubleCheck.provider(SdkMigrationModule_GetFraudDetectorFactory.create(sdkMigrationModuleParam));

    this.provideMyDevicesAPIInteractorProvider = DoubleCheck.provider(SdkMigrationModule_ProvideMyDevicesAPIInteractorFactory.create(sdkMigrationModuleParam));

    // Combines the asset access API, event bus, app life cycle, page tracking, fraud detector and
    // device interactor. The service and every one of those inputs are DoubleCheck-wrapped, so all
    // are single instances.
    this.hasAccessServiceProvider = DoubleCheck.provider(HasAccessServiceFactory.create(provideContextProvider, provideAssetAccessApiProvider, provideEventBusProvider, provideAppLifeCycleProvider, providePageTrackAnalyticsProvider, getFraudDetectorProvider, provideMyDevicesAPIInteractorProvider));

    this.provideConfigStudyConfigurationProvider = DoubleCheck.provider(AppModule_ProvideConfigStudyConfigurationFactory.create(appModuleParam));

    // Unscoped feature API. Each get() builds a new bookmarks API from the HTTP client, API
    // client, user service, auth notifier, both configs and the foundation config.
    this.providesBookmarksDataApiProvider = FeaturesModule_ProvidesBookmarksDataApiFactory.create(featuresModuleParam, provideContextProvider, getOkHttpClientProvider, providePelnenixAPIClientProvider, provideUserServiceProvider, provideAuthStateNotifierProvider, provideConfigStudyConfigurationProvider, provideConfigDataConfigurationProvider, pelnenixFoundationConfigurationProvider);

    this.bookmarksAnalyticsProvider = DoubleCheck.provider(BookmarksAnalyticsFactory.create(provideAnalyticsServiceProvider));

    this.qNACommentsRepositoryProvider = DoubleCheck.provider(QNACommentsRepository_Factory.create(qnaApiProvider));

    // The draft repository factory takes no inputs. The DoubleCheck makes it one shared draft
    // store.
    this.questionDraftRepoProvider = DoubleCheck.provider(QuestionDraftRepo_Factory.create());

    // Start of the OCR chain: text recognition API, then the OCR engine with context, then the OCR
    // manager with post-question analytics. The photo interactor later combines the manager with
    // the photo uploader.
    this.provideTextRecognitionApiProvider = DoubleCheck.provider(StudyModule_ProvideTextRecognitionApiFactory.create(studyModuleParam));

    this.provideOcrEngineProvider = DoubleCheck.provider(StudyModule_ProvideOcrEngineFactory.create(studyModuleParam, provideContextProvider, provideTextRecognitionApiProvider));

    this.postQuestionAnalyticsProvider = DoubleCheck.provider(PostQuestionAnalyticsFactory.create(provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider));

    // The post-question analytics provider is created on the line above because the OCR manager
    // needs it.
    this.provideOcrManagerProvider = DoubleCheck.provider(StudyModule_ProvideOcrManagerFactory.create(studyModuleParam, provideOcrEngineProvider, postQuestionAnalyticsProvider));

    // Start of the upload chain: media API over the API client, then the upload manager with
    // context, then the unscoped photo uploader. The uploader is consumed by the photo interactor.
    this.mediaApiProvider = DoubleCheck.provider(MediaApiFactory.create(providePelnenixAPIClientProvider));

    this.uploadManagerProvider = DoubleCheck.provider(UploadManagerFactory.create(mediaApiProvider, provideContextProvider));

    this.questionPhotoUploaderProvider = QuestionPhotoUploader_Factory.create(uploadManagerProvider);

    // Joins the OCR manager and the photo uploader into one shared photo interactor, used by three
    // question presenters and the edit screen.
    this.provideQuestionPhotoInteractorProvider = DoubleCheck.provider(StudyModule_ProvideQuestionPhotoInteractorFactory.create(studyModuleParam, provideOcrManagerProvider, questionPhotoUploaderProvider));

    this.provideSimilarQuestionsApiProvider = DoubleCheck.provider(StudyModule_ProvideSimilarQuestionsApiFactory.create(studyModuleParam, providePelnenixAPIClientProvider));

    // Similar-questions interactor over its own API, itself built on the shared API client. The
    // post-question presenter is its only reader.
    this.provideSimilarQuestionsInteractorProvider = DoubleCheck.provider(StudyModule_ProvideSimilarQuestionsInteractorFactory.create(studyModuleParam, provideSimilarQuestionsApiProvider));

    this.studyRateAppManagerAnalyticsProvider = DoubleCheck.provider(StudyRateAppManagerAnalyticsFactory.create(provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider));

    // Takes config data, the rate-app service, the subscription manager, the fraud detector and
    // its own analytics. One manager is shared by content feedback, the QnA API, the More view
    // model, the post-question presenter and the application.
    this.studyRateAppManagerProvider = DoubleCheck.provider(StudyRateAppManagerFactory.create(provideConfigDataConfigurationProvider, provideRateAppServiceProvider, provideSubscriptionManagerProvider, getFraudDetectorProvider, studyRateAppManagerAnalyticsProvider));

    // Takes no inputs. It is created here although its readers, the Adobe server configuration in
    // initialize2 and the study settings activity, come later.
    this.adobeCampaignNotificationPresenterProvider = DoubleCheck.provider(AdobeCampaignNotificationPresenterFactory.create());

    this.provideConfigurationProvider = DoubleCheck.provider(SdkMigrationModule_ProvideConfigurationFactory.create(sdkMigrationModuleParam));

    this.pushNotificationsAnalyticsProvider = DoubleCheck.provider(PushNotificationsAnalyticsFactory.create(provideAnalyticsServiceProvider));

    this.provideAuthServicesProvider = DoubleCheck.provider(SdkMigrationModule_ProvideAuthServicesFactory.create(sdkMigrationModuleParam));

    this.analyticsRecorderProvider = DoubleCheck.provider(AnalyticsRecorderFactory.create());

    // TBS API from the API client, foundation config and context. The solution comments, recent
    // TBS, book, problems and video repositories all build on it.
    this.tBSApiProvider = DoubleCheck.provider(TBSApi_Factory.create(providePelnenixAPIClientProvider, pelnenixFoundationConfigurationProvider, provideContextProvider));

    this.solutionCommentsRepositoryProvider = DoubleCheck.provider(SolutionCommentsRepository_Factory.create(tBSApiProvider));

    this.tBSAnalyticsProvider = DoubleCheck.provider(TbsAnalyticsFactory.create(provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider));

    this.provideSuperAuthBridgeProvider = DoubleCheck.provider(SdkMigrationModule_ProvideSuperAuthBridgeFactory.create(sdkMigrationModuleParam));

    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, provideContextProvider));

    // Session manager over shared preferences and foundation config. The preferences provider is
    // created on the line above for this reason.
    this.appSessionManagerProvider = DoubleCheck.provider(AppSessionManager_Factory.create(provideSharedPreferencesProvider, pelnenixFoundationConfigurationProvider));

    this.provideHooksManagerProvider = DoubleCheck.provider(SdkMigrationModule_ProvideHooksManagerFactory.create(sdkMigrationModuleParam));

    this.provideSubscriptionAnalyticsProvider = DoubleCheck.provider(SdkMigrationModule_ProvideSubscriptionAnalyticsFactory.create(sdkMigrationModuleParam));

    this.spinOffUserProvider = DoubleCheck.provider(SpinOffUserFactory.create(provideSharedPreferencesProvider));

    // Built from the study module with subscription analytics and the spin-off user, both created
    // just before it.
    this.provideIAPAnalyticsListenerProvider = DoubleCheck.provider(StudyModule_ProvideIAPAnalyticsListenerFactory.create(studyModuleParam, provideSubscriptionAnalyticsProvider, spinOffUserProvider));

    this.providePelnenixIAPProvider = DoubleCheck.provider(SdkMigrationModule_ProvidePelnenixIAPFactory.create(sdkMigrationModuleParam));

    this.provideIapLibraryCallbacksProvider = DoubleCheck.provider(SdkMigrationModule_ProvideIapLibraryCallbacksFactory.create(sdkMigrationModuleParam));

    this.provideAnalyticsAttributesDataProvider = DoubleCheck.provider(SdkMigrationModule_ProvideAnalyticsAttributesDataFactory.create(sdkMigrationModuleParam));

    this.provideNativeFingerprintProvider = DoubleCheck.provider(SdkMigrationModule_ProvideNativeFingerprintProviderFactory.create(sdkMigrationModuleParam));

    // Content feedback API from the API client, foundation config, user service and event bus.
    this.contentFeedbackAPIProvider = DoubleCheck.provider(ContentFeedbackAPI_Factory.create(providePelnenixAPIClientProvider, pelnenixFoundationConfigurationProvider, provideUserServiceProvider, provideEventBusProvider));

    // Unscoped paywall strings factory from context and study config.
    this.iAPPaywallStringsFactoryProvider = IAPPaywallStringsFactory_Factory.create(provideContextProvider, provideConfigStudyConfigurationProvider);

    this.getContentAccessViewModelFactoryProvider = SdkMigrationModule_GetContentAccessViewModelFactoryFactory.create(sdkMigrationModuleParam);

    this.recentQuestionsServiceProvider = DoubleCheck.provider(RecentQuestionsServiceFactory.create(provideContextProvider, provideEventBusProvider));

    // Unscoped videos API. It needs the paywall strings, IAP result notifier and subscription
    // manager, so it follows all three. It must also come before the QnA and my-courses APIs,
    // which take it.
    this.providesVideosAPIProvider = FeaturesModule_ProvidesVideosAPIFactory.create(featuresModuleParam, provideContextProvider, provideAlvaRexClientProvider, provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider, provideConfigDataConfigurationProvider, provideSubscriptionManagerProvider, iAPPaywallStringsFactoryProvider, provideIAPResultNotifierProvider, provideUserServiceProvider, pelnenixFoundationConfigurationProvider);

    // The longest input list here. It needs the bookmarks provider, the navigator placeholder, the
    // rate-app manager and the videos provider, among others, so it must follow every one of those
    // assignments. The provider is unscoped and read only by the component preloader.
    this.provideQnaFeatureAPIProvider = FeaturesModule_ProvideQnaFeatureAPIFactory.create(featuresModuleParam, provideContextProvider, getOkHttpClientProvider, provideConfigStudyConfigurationProvider, provideConfigDataConfigurationProvider, pelnenixFoundationConfigurationProvider, iAPPaywallStringsFactoryProvider, provideUserServiceProvider, provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider, providesBookmarksDataApiProvider, provideSubscriptionManagerProvider, getFraudDetectorProvider, getContentAccessViewModelFactoryProvider, recentQuestionsServiceProvider, provideAuthStateNotifierProvider, bigEggApplicationNavigatorProvider, studyRateAppManagerProvider, providesVideosAPIProvider);

    // Placeholder whose delegate is set below, once the course and book pickers that depend on it exist.
    this.providesMyCoursesApiProvider = new DelegateFactory<>();

    // Receives the my-courses placeholder before its delegate exists. As with prep, the factory
    // only stores the provider, so nothing breaks until something calls get().
    this.providesCoursePickerFeatureAPIProvider = FeaturesModule_ProvidesCoursePickerFeatureAPIFactory.create(featuresModuleParam, provideContextProvider, provideAnalyticsServiceProvider, provideBFFAdapterProvider, provideUserServiceProvider, provideConfigDataConfigurationProvider, providePageTrackAnalyticsProvider, pelnenixFoundationConfigurationProvider, provideIAppBuildConfigProvider, provideEventBusProvider, provideAlvaRexClientProvider, provideRioClientCommonFactoryProvider, providesMyCoursesApiProvider);

    // DoubleCheck barcode scanner API, created right before the book picker that takes it.
    this.provideBarcodeScannerAPIProvider = DoubleCheck.provider(StudyModule_ProvideBarcodeScannerAPIFactory.create(studyModuleParam));

    // Unscoped book picker, another input of my-courses, so it must exist before the delegate is
    // set.
    this.providesBookPickerFeatureAPIProvider = FeaturesModule_ProvidesBookPickerFeatureAPIFactory.create(featuresModuleParam, provideContextProvider, provideAnalyticsServiceProvider, provideUserServiceProvider, provideConfigDataConfigurationProvider, getOkHttpClientProvider, provideRioClientCommonFactoryProvider, provideBarcodeScannerAPIProvider);

    // Sets the my-courses delegate to the bare factory, not a DoubleCheck. Every get() on the
    // placeholder runs the module's provides method again, with the course picker, book picker,
    // navigator and videos providers as inputs.
    DelegateFactory.setDelegate(providesMyCoursesApiProvider, FeaturesModule_ProvidesMyCoursesApiFactory.create(featuresModuleParam, provideContextProvider, provideConfigDataConfigurationProvider, pelnenixFoundationConfigurationProvider, getOkHttpClientProvider, provideUserServiceProvider, provideAuthStateNotifierProvider, provideRioClientCommonFactoryProvider, provideAlvaRexClientProvider, providesCoursePickerFeatureAPIProvider, providesBookPickerFeatureAPIProvider, bigEggApplicationNavigatorProvider, provideAnalyticsServiceProvider, providesVideosAPIProvider));

    // Takes eleven feature API providers. Because it comes after the my-courses delegate is set,
    // the placeholder it holds is already usable.
    this.provideComponentPreLoaderProvider = DoubleCheck.provider(FeaturesModule_ProvideComponentPreLoaderFactory.create(featuresModuleParam, provideQnaFeatureAPIProvider, providesBookmarksDataApiProvider, providesPrepFeatureAPIProvider, providesCappFeatureAPIProvider, providesMyCoursesApiProvider, providesCoursePickerFeatureAPIProvider, providesNorbeNoAPIProvider, providesRecsWidgetAPIProvider, providesBookPickerFeatureAPIProvider, provideRateAppFeatureApiProvider, providesVideosAPIProvider));

    this.searchV2AnalyticsProvider = DoubleCheck.provider(SearchV2AnalyticsFactory.create(provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider));

    this.recentBooksStorageProvider = DoubleCheck.provider(RecentBooksStorageFactory.create(provideContextProvider));

    this.recentTbsInteractorProvider = DoubleCheck.provider(RecentTbsInteractor_Factory.create(tBSApiProvider));

    // Recent TBS repository over recent book storage, the TBS interactor, the user service and the
    // event bus. The two statements above create its storage and interactor.
    this.recentTbsRepoProvider = DoubleCheck.provider(RecentTbsRepoFactory.create(recentBooksStorageProvider, recentTbsInteractorProvider, provideUserServiceProvider, provideEventBusProvider));

    // Joins recent TBS and recent questions under config data. Both sources are
    // DoubleCheck-wrapped.
    this.provideRecentTbsAndQnaRepository$study_productionReleaseProvider = DoubleCheck.provider(SearchModule_ProvideRecentTbsAndQnaRepository$study_productionReleaseFactory.create(searchModuleParam, provideConfigDataConfigurationProvider, recentTbsRepoProvider, recentQuestionsServiceProvider));

    this.aboutAppAnalyticsProvider = DoubleCheck.provider(AboutAppAnalyticsFactory.create(provideAnalyticsServiceProvider));

    this.provideNetworkLayerProvider = DoubleCheck.provider(SdkMigrationModule_ProvideNetworkLayerFactory.create(sdkMigrationModuleParam));

    // FAQ repository over context and the network layer created on the line above.
    this.fAQRepositoryProvider = DoubleCheck.provider(FAQRepository_Factory.create(provideContextProvider, provideNetworkLayerProvider));

    this.contentFeedbackAnalyticsProvider = DoubleCheck.provider(ContentFeedbackAnalyticsFactory.create(provideAnalyticsServiceProvider));

    // Book repository over context, event bus, recent book storage and the TBS API, all created
    // earlier in this method.
    this.bookRepositoryProvider = DoubleCheck.provider(BookRepository_Factory.create(provideContextProvider, provideEventBusProvider, recentBooksStorageProvider, tBSApiProvider));

    this.bugAnalyticsProvider = DoubleCheck.provider(BugAnalyticsFactory.create());

    // Problems repository over the TBS API, book repository, solution comments, subscription
    // manager, user service and bug analytics. Bug analytics is created on the line just above.
    this.problemsRepositoryProvider = DoubleCheck.provider(ProblemsRepository_Factory.create(tBSApiProvider, bookRepositoryProvider, solutionCommentsRepositoryProvider, provideSubscriptionManagerProvider, provideUserServiceProvider, bugAnalyticsProvider));

    this.tbsRecentBookSelectionServiceProvider = DoubleCheck.provider(TbsRecentBookSelectionServiceFactory.create(provideContextProvider, provideEventBusProvider));

    // The widest TBS aggregation: book and problems repositories, recent book selection, recent
    // TBS, fraud detector and study config.
    this.bookDataManagerProvider = DoubleCheck.provider(BookDataManager_Factory.create(bookRepositoryProvider, problemsRepositoryProvider, tbsRecentBookSelectionServiceProvider, recentTbsRepoProvider, getFraudDetectorProvider, provideConfigStudyConfigurationProvider));

    // The last statement in initialize, because the steps repository needs the book data manager
    // from the line above.
    this.stepsRepositoryProvider = DoubleCheck.provider(StepsRepository_Factory.create(provideContextProvider, provideNetworkLayerProvider, tBSAnalyticsProvider, bookDataManagerProvider));
  }

    /**
     * Second half of provider setup, called right after initialize by the constructor. It reads
     * fields that initialize assigned, such as context, the TBS API, analytics service, network
     * layer and user service, so swapping the two calls would hand nulls to these factories.
     */
    private void initialize2(final AppModule appModuleParam, final AppPushNotificationsModule appPushNotificationsModuleParam, final AdobePushNotificationModule adobePushNotificationModuleParam, final StudyModule studyModuleParam, final SdkMigrationModule sdkMigrationModuleParam, final SearchModule searchModuleParam, final FeaturesModule featuresModuleParam, final LibrariesModule librariesModuleParam) {
        // TBS reporter over TBS analytics, bug analytics and page tracking, all created in
        // initialize.
        this.tbsReporterProvider = DoubleCheck.provider(TbsReporter_Factory.create(this.tBSAnalyticsProvider, this.bugAnalyticsProvider, this.providePageTrackAnalyticsProvider));
        this.providerAppLinkingAnalyticsProvider = DoubleCheck.provider(SdkMigrationModule_ProviderAppLinkingAnalyticsFactory.create(sdkMigrationModuleParam));
        // Other-apps provider built from AppModule with context, config data and the app-linking
        // analytics from the line above.
        this.provideOtherAppsProvider = DoubleCheck.provider(AppModule_ProvideOtherAppsFactory.create(appModuleParam, this.provideContextProvider, this.provideConfigDataConfigurationProvider, this.providerAppLinkingAnalyticsProvider));
        this.providePelnenixAccountManagerProvider = DoubleCheck.provider(SdkMigrationModule_ProvidePelnenixAccountManagerFactory.create(sdkMigrationModuleParam));
        // Start of the Adobe push chain: Neolane, then the Adobe accessor, the message extractor
        // and the notification suppressor, all combined into the Adobe server configuration.
        this.provideNeolaneProvider = DoubleCheck.provider(AppPushNotificationsModule_ProvideNeolaneFactory.create(appPushNotificationsModuleParam));
        this.adobeCampaignServerAccessorProvider = DoubleCheck.provider(AdobeCampaignServerAccessor_Factory.create(this.provideNeolaneProvider, this.provideConfigDataConfigurationProvider, this.provideContextProvider, this.provideUserServiceProvider));
        this.adobeCampaignMessageExtractorProvider = DoubleCheck.provider(AdobeCampaignMessageExtractor_Factory.create(this.provideContextProvider));
        this.pelnenixNotificationSupperssorProvider = DoubleCheck.provider(PelnenixNotificationSuppressor_Factory.create(this.tBSApiProvider, this.recentBooksStorageProvider, this.provideSubscriptionManagerProvider, this.provideEventBusProvider));
        // The Adobe notification presenter passed here was created in initialize. The other three
        // inputs come from the lines just above.
        this.provideAdobeServerConfigurationProvider = DoubleCheck.provider(AdobePushNotificationModule_ProvideAdobeServerConfigurationFactory.create(adobePushNotificationModuleParam, this.adobeCampaignServerAccessorProvider, this.adobeCampaignNotificationPresenterProvider, this.adobeCampaignMessageExtractorProvider, this.pelnenixNotificationSupperssorProvider));
        // Start of the AirBop chain: the accessor over config data and the network layer, then the
        // shared notification presenter and message extractor.
        this.airBopServerAccessorProvider = DoubleCheck.provider(AirBopServerAccessor_Factory.create(this.provideConfigDataConfigurationProvider, this.provideNetworkLayerProvider));
        this.provideNotificationPresenterProvider = DoubleCheck.provider(SdkMigrationModule_ProvideNotificationPresenterFactory.create(sdkMigrationModuleParam));
        this.provideMessageExtractorProvider = DoubleCheck.provider(SdkMigrationModule_ProvideMessageExtractorFactory.create(sdkMigrationModuleParam));
        // The AirBop factory takes the notification presenter before the message extractor. The
        // Pelnenix factory below takes them in the opposite order, so each call follows its own
        // factory's parameter list.
        this.provideAirBopServerConfigurationProvider = DoubleCheck.provider(AppPushNotificationsModule_ProvideAirBopServerConfigurationFactory.create(appPushNotificationsModuleParam, this.airBopServerAccessorProvider, this.provideNotificationPresenterProvider, this.provideMessageExtractorProvider));
        // Pelnenix accessor over the user service, API client, foundation config and context,
        // feeding the Pelnenix server configuration on the next line.
        this.pelnenixServerAccessorProvider = DoubleCheck.provider(PelnenixServerAccessor_Factory.create(this.provideUserServiceProvider, this.providePelnenixAPIClientProvider, this.pelnenixFoundationConfigurationProvider, this.provideContextProvider));
        this.providePelnenixServerConfigurationProvider = DoubleCheck.provider(AppPushNotificationsModule_ProvidePelnenixServerConfigurationFactory.create(appPushNotificationsModuleParam, this.pelnenixServerAccessorProvider, this.provideMessageExtractorProvider, this.provideNotificationPresenterProvider));
        this.onboardingAnalyticsProvider = DoubleCheck.provider(OnboardingAnalyticsFactory.create(this.provideAnalyticsServiceProvider, this.provideRioClientCommonFactoryProvider));
        // Content-access RIO events come from the builder factory. The content-access analytics on
        // the next line combines them with the analytics service.
        this.contentAccessRioEventFactoryProvider = DoubleCheck.provider(ContentAccessRioEventFactoryBuilder_Factory.create(this.provideRioClientCommonFactoryProvider));
        this.contentAccessAnalyticsProvider = DoubleCheck.provider(ContentAccessAnalyticsFactory.create(this.contentAccessRioEventFactoryProvider, this.provideAnalyticsServiceProvider));
        this.primaryCtaAnalyticsProvider = DoubleCheck.provider(PrimaryCtaAnalyticsFactory.create(this.provideAnalyticsServiceProvider));
        this.networkDataProvider = DoubleCheck.provider(NetworkData_Factory.create(this.provideContextProvider));
        this.qnaSubjectRepositoryProvider = DoubleCheck.provider(QnaSubjectRepository_Factory.create(this.qnaApiProvider));
        this.videoTrackProgressProvider = DoubleCheck.provider(VideoTrackProgressProvider_Factory.create());
        // Video repository over the TBS API and the track-progress provider created on the line
        // above.
        this.tbsVideoRepositoryProvider = DoubleCheck.provider(TbsVideoRepository_Factory.create(this.tBSApiProvider, this.videoTrackProgressProvider));
        this.taskCalcServiceProvider = DoubleCheck.provider(TaskCalcService_Factory.create());
        this.tBSVideoAnalyticsProvider = DoubleCheck.provider(TBSVideoAnalyticsFactory.create(this.provideAnalyticsServiceProvider, this.providePageTrackAnalyticsProvider, this.provideRioClientCommonFactoryProvider));
        // Built from the analytics service and the RIO provider. Read only by the edit-question
        // component.
        this.qNAEditAnalyticsProvider = DoubleCheck.provider(QNAEditAnalyticsFactory.create(this.provideAnalyticsServiceProvider, this.provideRioClientCommonFactoryProvider));
    }

    /**
     * Fills members in three layers: the base-activity set, the activity-config set, then About's
     * own. Config data and user service are each set twice, through different injectors.
     * AuthAnalytics is new for this activity, while every other object is a shared DoubleCheck
     * instance or comes from the module.
     */
    @CanIgnoreReturnValue
    private AboutActivity injectAboutActivity(AboutActivity aboutActivity) {
        BaseActivityInjector.injectPageTrackAnalytics(aboutActivity, this.providePageTrackAnalyticsProvider.get());
        BaseActivityInjector.injectUserService(aboutActivity, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(this.sdkMigrationModule));
        BaseActivityInjector.injectFoundationConfiguration(aboutActivity, this.pelnenixFoundationConfigurationProvider.get());
        BaseActivityInjector.injectAppBuildConfig(aboutActivity, this.provideIAppBuildConfigProvider.get());
        BaseActivityInjector.injectEventBus(aboutActivity, this.provideEventBusProvider.get());
        BaseActivityInjector.injectAuthAnalytics(aboutActivity, authAnalytics());
        ActivityConfigMembersInjector.injectFoundationConfiguration(aboutActivity, this.pelnenixFoundationConfigurationProvider.get());
        ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(aboutActivity, this.globalExpansionPreferenceHelperProvider.get());
        ActivityConfigMembersInjector.injectIapResultNotifier(aboutActivity, this.provideIAPResultNotifierProvider.get());
        ActivityConfigMembersInjector.injectConfigData(aboutActivity, this.provideConfigDataConfigurationProvider.get());
        AboutActivityMembersInjector.injectAboutAppAnalytics(aboutActivity, this.aboutAppAnalyticsProvider.get());
        AboutActivityMembersInjector.injectConfigData(aboutActivity, this.provideConfigDataConfigurationProvider.get());
        AboutActivityMembersInjector.injectUserService(aboutActivity, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(this.sdkMigrationModule));
        return aboutActivity;
    }

    /**
     * The card gets a new analytics object for each injection. Nothing here is taken from a scoped
     * field.
     */
    @CanIgnoreReturnValue
    private AnonymousCardFragment injectAnonymousCardFragment(AnonymousCardFragment anonymousCardFragment) {
        AnonymousCardFragment_MembersInjector.injectAnonymousStateCardAnalytics(anonymousCardFragment, anonymousStateCardAnalytics());
        return anonymousCardFragment;
    }

    /**
     * Gets the common activity members plus the shared book repository. The barcode scanner API is
     * handed over as the provider itself, so the scanner is created on the activity's first get()
     * and reused afterwards through its DoubleCheck.
     */
    @CanIgnoreReturnValue
    private BarcodeScannerActivity injectBarcodeScannerActivity(BarcodeScannerActivity barcodeScannerActivity) {
        BaseActivityInjector.injectPageTrackAnalytics(barcodeScannerActivity, this.providePageTrackAnalyticsProvider.get());
        BaseActivityInjector.injectUserService(barcodeScannerActivity, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(this.sdkMigrationModule));
        BaseActivityInjector.injectFoundationConfiguration(barcodeScannerActivity, this.pelnenixFoundationConfigurationProvider.get());
        BaseActivityInjector.injectAppBuildConfig(barcodeScannerActivity, this.provideIAppBuildConfigProvider.get());
        BaseActivityInjector.injectEventBus(barcodeScannerActivity, this.provideEventBusProvider.get());
        BaseActivityInjector.injectAuthAnalytics(barcodeScannerActivity, authAnalytics());
        ActivityConfigMembersInjector.injectFoundationConfiguration(barcodeScannerActivity, this.pelnenixFoundationConfigurationProvider.get());
        ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(barcodeScannerActivity, this.globalExpansionPreferenceHelperProvider.get());
        ActivityConfigMembersInjector.injectIapResultNotifier(barcodeScannerActivity, this.provideIAPResultNotifierProvider.get());
        ActivityConfigMembersInjector.injectConfigData(barcodeScannerActivity, this.provideConfigDataConfigurationProvider.get());
        BarcodeScannerActivityMembersInjector.injectBookRepository(barcodeScannerActivity, this.bookRepositoryProvider.get());
        BarcodeScannerActivityMembersInjector.injectBarcodeScannerApi(barcodeScannerActivity, this.provideBarcodeScannerAPIProvider);
        return barcodeScannerActivity;
    }

    /**
     * A fragment, so it skips the activity member sets. It gets the expansion helper, user
     * service, auth services, analytics recorder and feature configuration.
     */
    @CanIgnoreReturnValue
    private PelnenixSettingsFragment injectPelnenixSettingsFragment(PelnenixSettingsFragment pelnenixSettingsFragment) {
        SettingsFragmentMembersInjector.injectGlobalExpansionPreferenceHelper(pelnenixSettingsFragment, this.globalExpansionPreferenceHelperProvider.get());
        SettingsFragmentMembersInjector.injectUserService(pelnenixSettingsFragment, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(this.sdkMigrationModule));
        SettingsFragmentMembersInjector.injectAuthServices(pelnenixSettingsFragment, this.provideAuthServicesProvider.get());
        SettingsFragmentMembersInjector.injectAnalyticsRecorder(pelnenixSettingsFragment, this.analyticsRecorderProvider.get());
        SettingsFragmentMembersInjector.injectFeatureConfiguration(pelnenixSettingsFragment, this.provideFeatureConfigurationProvider.get());
        return pelnenixSettingsFragment;
    }

    /**
     * Injects the application object. Most members are shared DoubleCheck instances. The version
     * manager, prep feature API and registration state are new objects built for this call, and
     * the user service comes from the module.
     */
    @CanIgnoreReturnValue
    private PelnenixStudyApp injectPelnenixStudyApp(PelnenixStudyApp pelnenixStudyApp) {
        PelnenixStudyApp_MembersInjector.injectAppLifeCycle(pelnenixStudyApp, this.provideAppLifeCycleProvider.get());
        PelnenixStudyApp_MembersInjector.injectAppVersionManager(pelnenixStudyApp, appVersionManager());
        PelnenixStudyApp_MembersInjector.injectSubscriptionManager(pelnenixStudyApp, this.provideSubscriptionManagerProvider.get());
        PelnenixStudyApp_MembersInjector.injectEventBus(pelnenixStudyApp, this.provideEventBusProvider.get());
        PelnenixStudyApp_MembersInjector.injectSuperAuthBridge(pelnenixStudyApp, this.provideSuperAuthBridgeProvider.get());
        PelnenixStudyApp_MembersInjector.injectAppSessionManager(pelnenixStudyApp, this.appSessionManagerProvider.get());
        PelnenixStudyApp_MembersInjector.injectHooksManager(pelnenixStudyApp, this.provideHooksManagerProvider.get());
        PelnenixStudyApp_MembersInjector.injectFoundationConfig(pelnenixStudyApp, this.pelnenixFoundationConfigurationProvider.get());
        PelnenixStudyApp_MembersInjector.injectAnalyticsService(pelnenixStudyApp, this.provideAnalyticsServiceProvider.get());
        PelnenixStudyApp_MembersInjector.injectIapAnalyticsListener(pelnenixStudyApp, this.provideIAPAnalyticsListenerProvider.get());
        PelnenixStudyApp_MembersInjector.injectPelnenixIAP(pelnenixStudyApp, this.providePelnenixIAPProvider.get());
        PelnenixStudyApp_MembersInjector.injectIapLibraryCallbacks(pelnenixStudyApp, this.provideIapLibraryCallbacksProvider.get());
        PelnenixStudyApp_MembersInjector.injectFeatureConfiguration(pelnenixStudyApp, this.provideFeatureConfigurationProvider.get());
        PelnenixStudyApp_MembersInjector.injectAnalyticsAttributesData(pelnenixStudyApp, this.provideAnalyticsAttributesDataProvider.get());
        PelnenixStudyApp_MembersInjector.injectFingerprintProvider(pelnenixStudyApp, this.provideNativeFingerprintProvider.get());
        PelnenixStudyApp_MembersInjector.injectContentFeedbackAPI(pelnenixStudyApp, this.contentFeedbackAPIProvider.get());
        PelnenixStudyApp_MembersInjector.injectUserService(pelnenixStudyApp, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(this.sdkMigrationModule));
        PelnenixStudyApp_MembersInjector.injectHasAccessService(pelnenixStudyApp, this.hasAccessServiceProvider.get());
        PelnenixStudyApp_MembersInjector.injectComponentPreLoader(pelnenixStudyApp, this.provideComponentPreLoaderProvider.get());
        // prepFeatureAPI() calls the module directly with every dependency resolved now, including
        // a get() on the navigator placeholder. That is why the constructor finishes both
        // initialize methods before any inject method can run.
        PelnenixStudyApp_MembersInjector.injectPrepFeatureAPI(pelnenixStudyApp, prepFeatureAPI());
        PelnenixStudyApp_MembersInjector.injectRateAppManager(pelnenixStudyApp, this.studyRateAppManagerProvider.get());
        PelnenixStudyApp_MembersInjector.injectState(pelnenixStudyApp, state());
        return pelnenixStudyApp;
    }

    /**
     * The view-model factory is taken from the SDK migration module at this call rather than from
     * its unscoped provider field. The other three members are shared instances.
     */
    @CanIgnoreReturnValue
    private ContentAccessFragment injectContentAccessFragment(ContentAccessFragment contentAccessFragment) {
        ContentAccessFragmentInjector.injectContentAccessAnalytics(contentAccessFragment, this.contentAccessAnalyticsProvider.get());
        ContentAccessFragmentInjector.injectFoundationConfiguration(contentAccessFragment, this.pelnenixFoundationConfigurationProvider.get());
        ContentAccessFragmentInjector.injectAuthStateNotifier(contentAccessFragment, this.provideAuthStateNotifierProvider.get());
        ContentAccessFragmentInjector.injectViewModelFactory(contentAccessFragment, SdkMigrationModule_GetContentAccessViewModelFactoryFactory.getContentAccessViewModelFactory(this.sdkMigrationModule));
        return contentAccessFragment;
    }

    /**
     * A view, not an activity, so it gets only the feedback API, config data, feedback analytics,
     * event bus and rate-app manager.
     */
    @CanIgnoreReturnValue
    private ContentFeedbackView injectContentFeedbackView(ContentFeedbackView contentFeedbackView) {
        ContentFeedbackView_MembersInjector.injectMContentFeedbackAPI(contentFeedbackView, this.contentFeedbackAPIProvider.get());
        ContentFeedbackView_MembersInjector.injectMConfig(contentFeedbackView, this.provideConfigDataConfigurationProvider.get());
        ContentFeedbackView_MembersInjector.injectAnalytics(contentFeedbackView, this.contentFeedbackAnalyticsProvider.get());
        ContentFeedbackView_MembersInjector.injectEventBus(contentFeedbackView, this.provideEventBusProvider.get());
        ContentFeedbackView_MembersInjector.injectStudyRateAppManager(contentFeedbackView, this.studyRateAppManagerProvider.get());
        return contentFeedbackView;
    }

    /**
     * Gets a new empty-state analytics object per injection.
     */
    @CanIgnoreReturnValue
    private EmptyStateCardFragment injectEmptyStateCardFragment(EmptyStateCardFragment emptyStateCardFragment) {
        EmptyStateCardFragment_MembersInjector.injectEmptyStateCardFragmentAnalytics(emptyStateCardFragment, emptyStateCardFragmentAnalytics());
        return emptyStateCardFragment;
    }

    /**
     * Receives the my-courses placeholder itself. Each get() the fragment makes runs the module's
     * provides method again, because the delegate is not DoubleCheck-wrapped.
     */
    @CanIgnoreReturnValue
    private ExamPrepWrapperFragment injectExamPrepWrapperFragment(ExamPrepWrapperFragment examPrepWrapperFragment) {
        ExamPrepWrapperFragmentMembersInjector.injectMyCoursesApi(examPrepWrapperFragment, this.providesMyCoursesApiProvider);
        return examPrepWrapperFragment;
    }

    /**
     * Receives the unscoped prep provider itself, so the fragment decides when, and how often, a
     * prep API is built.
     */
    @CanIgnoreReturnValue
    private ExpertContentDiscoveryWrapperFragment injectExpertContentDiscoveryWrapperFragment(ExpertContentDiscoveryWrapperFragment instance) {
        expertcontent.ExpertContentDiscoveryWrapperFragmentMembersInjector.injectPrepFeatureAPI(instance, providesPrepFeatureAPIProvider);
        return instance;
    }

    /**
     * The base-fragment event bus is set first, then the shared FAQ repository.
     */
    @CanIgnoreReturnValue
    private com.pelnenix.activities.FAQListFragment injectFAQListFragment(com.pelnenix.activities.FAQListFragment instance) {
        com.pelnenix.sdk.foundations.BaseFragmentMembersInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.activities.FAQListFragmentMembersInjector.injectFAQRepository(instance, fAQRepositoryProvider.get());
        return instance;
    }

    /**
     * Uses the injectConfiguration variants of the base and activity-config injectors, both fed
     * the foundation configuration. It then adds the feedback API, feedback analytics and rate-app
     * manager.
     */
    @CanIgnoreReturnValue
    private FeedbackReasonsActivity injectFeedbackReasonsActivity(FeedbackReasonsActivity instance) {
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        FeedbackReasonsActivity_MembersInjector.injectContentFeedbackAPI(instance, contentFeedbackAPIProvider.get());
        FeedbackReasonsActivity_MembersInjector.injectAnalytics(instance, contentFeedbackAnalyticsProvider.get());
        FeedbackReasonsActivity_MembersInjector.injectStudyRateAppManager(instance, studyRateAppManagerProvider.get());
        return instance;
    }

    /**
     * Receives only the base-activity and activity-config members, with a new AuthAnalytics.
     */
    @CanIgnoreReturnValue
    private HelpActivity injectHelpActivity(HelpActivity instance) {
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        return instance;
    }

    /**
     * A fragment with one member, the shared event bus, set through the base-fragment injector.
     */
    @CanIgnoreReturnValue
    private com.pelnenix.activities.HelpFAQAnswer injectHelpFAQAnswer(com.pelnenix.activities.HelpFAQAnswer instance) {
        com.pelnenix.sdk.foundations.BaseFragmentMembersInjector.injectEventBus(instance, provideEventBusProvider.get());
        return instance;
    }

    /**
     * The view-model factory is new for each injection, built from the application and the text
     * recognition API. The primary-CTA analytics is shared.
     */
    @CanIgnoreReturnValue
    private ImagePickerActivity injectImagePickerActivity(ImagePickerActivity instance) {
        ImagePickerActivity_MembersInjector.injectViewModelFactoryPrimaryCta(instance, primaryCtaImagePickerViewModelFactory());
        ImagePickerActivity_MembersInjector.injectPrimaryCtaAnalytics(instance, primaryCtaAnalyticsProvider.get());
        return instance;
    }

    /**
     * Same common members as the help activity and nothing more.
     */
    @CanIgnoreReturnValue
    private LicensesActivity injectLicensesActivity(LicensesActivity instance) {
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        return instance;
    }

    /**
     * The auth notifier, navigation helper and subscription manager are shared. The screen
     * analytics and the view-model factory are built new for this fragment.
     */
    @CanIgnoreReturnValue
    private MoreFragment injectMoreFragment(MoreFragment instance) {
        com.pelnenix.more.MoreFragmentMembersInjector.injectAuthStateNotifier(instance, provideAuthStateNotifierProvider.get());
        com.pelnenix.more.MoreFragmentMembersInjector.injectMoreScreenAnalytics(instance, moreScreenAnalytics());
        com.pelnenix.more.MoreFragmentMembersInjector.injectMoreFragmentViewModelFactory(instance, moreFragmentViewModelFactory());
        com.pelnenix.more.MoreFragmentMembersInjector.injectMoreTabExternalNavigationHelper(instance, moreTabExternalNavigationHelperProvider.get());
        com.pelnenix.more.MoreFragmentMembersInjector.injectSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
        return instance;
    }

    /**
     * After the common members, it gets a new bookmarks presenter from presenter() and the shared
     * feature configuration.
     */
    @CanIgnoreReturnValue
    private MyBookmarksActivity injectMyBookmarksActivity(MyBookmarksActivity instance) {
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        com.pelnenix.bookmark.mybookmarks.MyBookmarksActivityMembersInjector.injectPresenter(instance, presenter());
        com.pelnenix.bookmark.mybookmarks.MyBookmarksActivityMembersInjector.injectFeatureConfiguration(instance, provideFeatureConfigurationProvider.get());
        return instance;
    }

    /**
     * Receives the unscoped prep provider rather than an instance.
     */
    @CanIgnoreReturnValue
    private MyFlashcardsCardWrapperFragment injectMyFlashcardsCardWrapperFragment(MyFlashcardsCardWrapperFragment instance) {
        MyFlashcardsCardWrapperFragment_MembersInjector.injectPrepAPIProvider(instance, providesPrepFeatureAPIProvider);
        return instance;
    }

    /**
     * Same as the card wrapper above, through the injector in the myflashcards package.
     */
    @CanIgnoreReturnValue
    private myflashcards.MyFlashcardsWrapperFragment injectMyFlashcardsWrapperFragment(myflashcards.MyFlashcardsWrapperFragment instance) {
        myflashcards.MyFlashcardsWrapperFragmentMembersInjector.injectPrepAPIProvider(instance, providesPrepFeatureAPIProvider);
        return instance;
    }

    /**
     * Adds the shared my-questions repository, QnA analytics, subscription manager and access
     * service. The bookmarks API is handed over as its unscoped provider.
     */
    @CanIgnoreReturnValue
    private MyQuestionsActivity injectMyQuestionsActivity(MyQuestionsActivity instance) {
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        MyQuestionsActivity_MembersInjector.injectMQueryQuestions(instance, myQuestionsRepositoryProvider.get());
        MyQuestionsActivity_MembersInjector.injectMQnaAnalytics(instance, questionAndAnswersAnalyticsProvider.get());
        MyQuestionsActivity_MembersInjector.injectSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
        MyQuestionsActivity_MembersInjector.injectHasAccessService(instance, hasAccessServiceProvider.get());
        MyQuestionsActivity_MembersInjector.injectBookmarksDataAPI(instance, providesBookmarksDataApiProvider);
        return instance;
    }

    /**
     * Uses the ActivityInjectors helpers, which include the app life cycle. The activity-config
     * members are not set for this activity.
     */
    @CanIgnoreReturnValue
    private NanoRepBrowserActivity injectNanoRepBrowserActivity(NanoRepBrowserActivity instance) {
        com.pelnenix.sdk.foundations.ActivityInjectors.injectAppLifeCycle(instance, provideAppLifeCycleProvider.get());
        com.pelnenix.sdk.foundations.ActivityInjectors.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.ActivityInjectors.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.ActivityInjectors.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.ActivityInjectors.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.ActivityInjectors.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.ActivityInjectors.injectAuthAnalytics(instance, authAnalytics());
        return instance;
    }

    /**
     * Only member is the shared onboarding analytics.
     */
    @CanIgnoreReturnValue
    private onboarding.OnBoardingSlidePageFragment injectOnBoardingSlidePageFragment(onboarding.OnBoardingSlidePageFragment instance) {
        onboarding.OnBoardingSlidePageFragmentMembersInjector.injectOnboardingAnalytics(instance, onboardingAnalyticsProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private NorbeNoWrapperFragment injectNorbeNoWrapperFragment(NorbeNoWrapperFragment instance) {
        // The NorbeNoAPI provider is handed over whole. Nothing is created until the fragment
        // calls get().
        NorbeNoWrapperFragment_MembersInjector.injectNorbeNoAPIProvider(instance, providesNorbeNoAPIProvider);
        return instance;
    }

    /**
     * Gets two new presenters: the question editor from presenter2() and the draft presenter from
     * presenter3(). Both wrap the same shared draft repository, so edits and draft state stay on
     * one object. Study config, config data and feature configuration follow.
     */
    @CanIgnoreReturnValue
    private PostQuestionActivity injectPostQuestionActivity(PostQuestionActivity instance) {
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        PostQuestionActivity_MembersInjector.injectQuestionEditorPresenter(instance, presenter2());
        PostQuestionActivity_MembersInjector.injectQuestionDraftPresenter(instance, presenter3());
        PostQuestionActivity_MembersInjector.injectHasAccessService(instance, hasAccessServiceProvider.get());
        PostQuestionActivity_MembersInjector.injectConfigurationStudy(instance, provideConfigStudyConfigurationProvider.get());
        PostQuestionActivity_MembersInjector.injectConfiguration(instance, provideConfigDataConfigurationProvider.get());
        PostQuestionActivity_MembersInjector.injectFeatureConfiguration(instance, provideFeatureConfigurationProvider.get());
        return instance;
    }

    /**
     * Reuses myQuestionsCardFragmentAnalytics(), the same helper the my-questions card component
     * calls, with a new object per injection.
     */
    @CanIgnoreReturnValue
    private PostQuestionCardFragment injectPostQuestionCardFragment(PostQuestionCardFragment instance) {
        PostQuestionCardFragment_MembersInjector.injectMyQuestionsCardFragmentAnalytics(instance, myQuestionsCardFragmentAnalytics());
        return instance;
    }

    /**
     * Gets a new post-question presenter from presenter5(). Its inputs are shared singletons.
     */
    @CanIgnoreReturnValue
    private PostQuestionProgressActivity injectPostQuestionProgressActivity(PostQuestionProgressActivity instance) {
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        PostQuestionProgressActivity_MembersInjector.injectPostQuestionPresenter(instance, presenter5());
        return instance;
    }

    /**
     * Adds the shared TBS reporter to the common activity members.
     */
    @CanIgnoreReturnValue
    private ProblemFullScreenActivity injectProblemFullScreenActivity(ProblemFullScreenActivity instance) {
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        ProblemFullScreenActivity_MembersInjector.injectTbsReporter(instance, tbsReporterProvider.get());
        return instance;
    }

    /**
     * Receives only the common activity members.
     */
    @CanIgnoreReturnValue
    private QNAWrapperActivity injectQNAWrapperActivity(QNAWrapperActivity instance) {
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        return instance;
    }

  /**
   * Config data is shared. The analytics handler is new for each injection.
   */
  @CanIgnoreReturnValue
  private RecommendedToolsFragment injectRecommendedToolsFragment(RecommendedToolsFragment instance) {
    RecommendedToolsFragment_MembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
    RecommendedToolsFragment_MembersInjector.injectAnalyticsHandler(instance, recommendedToolsAnalyticsHandler());
    return instance;
  }

  /**
   * Receives the unscoped recs-widget provider itself, so the widget API is built when the
   * fragment asks.
   */
  @CanIgnoreReturnValue
  private RecsWidgetWrapperFragment injectRecsWidgetWrapperFragment(RecsWidgetWrapperFragment instance) {
    RecsWidgetWrapperFragment_MembersInjector.injectRecsWidgetApiProvider(
        instance, providesRecsWidgetAPIProvider);
    return instance;
  }

  /**
   * Only member is the shared search analytics.
   */
  @CanIgnoreReturnValue
  private SearchBooksFragment injectSearchBooksFragment(SearchBooksFragment instance) {
    SearchBooksFragment_MembersInjector.injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    return instance;
  }

  /**
   * Gets new RIO search-widget analytics, built from the analytics service and the module's RIO
   * factory.
   */
  @CanIgnoreReturnValue
  private SearchCardFragment injectSearchCardFragment(SearchCardFragment instance) {
    SearchCardFragment_MembersInjector.injectRioAnalyticsHandler(instance, searchWidgetRioAnalytics());
    return instance;
  }

  /**
   * Gets the prep provider, a new flashcards view-model factory and the shared search analytics.
   */
  @CanIgnoreReturnValue
  private SearchFlashcardsEmptyStateFragment injectSearchFlashcardsEmptyStateFragment(
      SearchFlashcardsEmptyStateFragment instance) {
    SearchFlashcardsEmptyStateFragment_MembersInjector.injectPrepFeatureAPI(
        instance, providesPrepFeatureAPIProvider);
    SearchFlashcardsEmptyStateFragment_MembersInjector.injectViewModelFactory(
        instance, searchFlashcardsViewModelFactory());
    SearchFlashcardsEmptyStateFragment_MembersInjector.injectSearchV2Analytics(
        instance, searchV2AnalyticsProvider.get());
    return instance;
  }

  /**
   * Same three members as the empty-state fragment, set in a different order.
   */
  @CanIgnoreReturnValue
  private SearchFlashcardsFragment injectSearchFlashcardsFragment(SearchFlashcardsFragment instance) {
    SearchFlashcardsFragment_MembersInjector.injectViewModelFactory(
        instance, searchFlashcardsViewModelFactory());
    SearchFlashcardsFragment_MembersInjector.injectPrepFeatureAPI(instance, providesPrepFeatureAPIProvider);
    SearchFlashcardsFragment_MembersInjector.injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    return instance;
  }

  /**
   * searchViewModelFactory() builds a new SearchApi for this fragment, so search fragments do not
   * share a SearchApi instance.
   */
  @CanIgnoreReturnValue
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectViewModelFactory(instance, searchViewModelFactory());
    SearchFragment_MembersInjector.injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    return instance;
  }

  /**
   * Gets the shared combined recent TBS and QnA repository and search analytics.
   */
  @CanIgnoreReturnValue
  private SearchRecentItemsFragment injectSearchRecentItemsFragment(SearchRecentItemsFragment instance) {
    SearchRecentItemsFragment_MembersInjector.injectRecentTbsAndQnaRepo(
        instance, provideRecentTbsAndQnaRepository$study_productionReleaseProvider.get());
    SearchRecentItemsFragment_MembersInjector.injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    return instance;
  }

  /**
   * Search analytics and config data, both shared.
   */
  @CanIgnoreReturnValue
  private SearchShowMoreFragment injectSearchShowMoreFragment(SearchShowMoreFragment instance) {
    SearchShowMoreFragment_MembersInjector.injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    SearchShowMoreFragment_MembersInjector.injectConfigData(
        instance, provideConfigDataConfigurationProvider.get());
    return instance;
  }

  /**
   * Same two shared members as the show-more fragment.
   */
  @CanIgnoreReturnValue
  private SearchSolutionsFragment injectSearchSolutionsFragment(SearchSolutionsFragment instance) {
    SearchSolutionsFragment_MembersInjector.injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    SearchSolutionsFragment_MembersInjector.injectConfigData(
        instance, provideConfigDataConfigurationProvider.get());
    return instance;
  }

  /**
   * After the common members, the show-more view-model factory is built new, with its own new
   * SearchApi from searchApi().
   */
  @CanIgnoreReturnValue
  private SearchShowMoreActivity injectSearchShowMoreActivity(SearchShowMoreActivity instance) {
    BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
    BaseActivityInjector.injectUserService(
        instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
    BaseActivityInjector.injectFoundationConfiguration(
        instance, pelnenixFoundationConfigurationProvider.get());
    BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
    BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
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
    ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
    SearchShowMoreActivity_MembersInjector.injectSearchV2Analytics(
        instance, searchV2AnalyticsProvider.get());
    SearchShowMoreActivity_MembersInjector.injectViewModelFactory(
        instance, searchShowMoreViewModelFactory());
    return instance;
  }

  /**
   * Adds the shared post-question analytics to the common activity members.
   */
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
    QnaWizardImagePickerActivity_MembersInjector.injectPostQuestionAnalytics(
        instance, postQuestionAnalyticsProvider.get());
    return instance;
  }

  /**
   * The user service is set twice, through the base injector and the comments injector; each call
   * goes to the module. The comments repository and QnA analytics are shared.
   */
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
    CommentsMembersInjector.injectUserService(
        instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
    QNACommentsActivity_MembersInjector.injectMQNACommentsRepository(
        instance, qNACommentsRepositoryProvider.get());
    QNACommentsActivity_MembersInjector.injectMQnaAnalytics(
        instance, questionAndAnswersAnalyticsProvider.get());
    return instance;
  }

  /**
   * Gets two new presenters: similar questions from presenter4() and post question from
   * presenter5(). Both take the same shared post-question analytics.
   */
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
    SimilarQuestionsActivity_MembersInjector.injectSimilarQuestionsPresenter(instance, presenter4());
    SimilarQuestionsActivity_MembersInjector.injectPostQuestionPresenter(instance, presenter5());
    return instance;
  }

  /**
   * Adds the shared book data manager, TBS analytics and steps repository.
   */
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
    SolutionFullScreenActivity_MembersInjector.injectBookDataManager(
        instance, bookDataManagerProvider.get());
    SolutionFullScreenActivity_MembersInjector.injectTbsAnalytics(instance, tBSAnalyticsProvider.get());
    SolutionFullScreenActivity_MembersInjector.injectStepsRepository(
        instance, stepsRepositoryProvider.get());
    return instance;
  }

  /**
   * Like the question comments screen, the user service comes in twice. It adds the shared
   * solution comments repository and TBS analytics.
   */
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
    CommentsMembersInjector.injectUserService(
        instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
    SolutionCommentsActivity_MembersInjector.injectMSolutionCommentsRepository(
        instance, solutionCommentsRepositoryProvider.get());
    SolutionCommentsActivity_MembersInjector.injectMTBSAnalytics(
        instance, tBSAnalyticsProvider.get());
    return instance;
  }

  /**
   * Adds the shared draft repository and post-question analytics. The draft the user edits here is
   * the same object the question presenters read.
   */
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
    SelectSubjectActivity_MembersInjector.injectQuestionDraftRepo(
        instance, questionDraftRepoProvider.get());
    SelectSubjectActivity_MembersInjector.injectPostQuestionAnalytics(
        instance, postQuestionAnalyticsProvider.get());
    return instance;
  }

  /**
   * A messaging service, not an activity. It gets Configuration2, push analytics, a new
   * RegistrationPrefs from state(), the user service and the foundation configuration.
   */
  @CanIgnoreReturnValue
  private StudyFirebaseMessagingService injectStudyFirebaseMessagingService(
      StudyFirebaseMessagingService instance) {
    PushNotificationsMembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
    PushNotificationsMembersInjector.injectPushNotificationsAnalytics(
        instance, pushNotificationsAnalyticsProvider.get());
    PushNotificationsMembersInjector.injectState(instance, state());
    PushNotificationsMembersInjector.injectUserService(
        instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
    PushNotificationsMembersInjector.injectFoundationConfiguration(
        instance, pelnenixFoundationConfigurationProvider.get());
    return instance;
  }

  /**
   * Keeps only the four modules that helpers or nested components call at injection time.
   * AppModule, the push modules and LibrariesModule are used only while the providers are built.
   */
  private DaggerStudyAppInjector(AppModule appModuleParam,
      AppPushNotificationsModule appPushNotificationsModuleParam,
      AdobePushNotificationModule adobePushNotificationModuleParam,
      StudyModule studyModuleParam, SdkMigrationModule sdkMigrationModuleParam,
      SearchModule searchModuleParam, FeaturesModule featuresModuleParam,
      LibrariesModule librariesModuleParam) {
    this.sdkMigrationModule = sdkMigrationModuleParam;
    this.studyModule = studyModuleParam;
    this.featuresModule = featuresModuleParam;
    this.searchModule = searchModuleParam;

    // initialize must run before initialize2, because the second method's factories capture fields
    // the first one assigns.
    initialize(appModuleParam, appPushNotificationsModuleParam, adobePushNotificationModuleParam, studyModuleParam, sdkMigrationModuleParam, searchModuleParam, featuresModuleParam, librariesModuleParam);
    initialize2(appModuleParam, appPushNotificationsModuleParam, adobePushNotificationModuleParam, studyModuleParam, sdkMigrationModuleParam, searchModuleParam, featuresModuleParam, librariesModuleParam);

  }

  /**
   * Each public inject overload forwards to its private helper and drops the returned instance,
   * which CanIgnoreReturnValue on those helpers allows.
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
   * Each call returns a new builder given this injector. Components built from it therefore read
   * this injector's shared providers rather than making their own.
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
   * checkNotNull throws NullPointerException on a null module before any component is built. Each
   * call returns a new component holding this injector and the given module.
   */
  @Override
  public SolutionFullScreenVideoComponent add(VideoModule videoModule) {
    Preconditions.checkNotNull(videoModule);
    return new SolutionFullScreenVideoComponentImpl(studyAppInjector, videoModule);
  }

  /**
   * Same null check. Each edit-question component gets its own module and makes presenters from
   * it.
   */
  @Override
  public EditQuestionComponent add(EditQuestionModule editQuestionModule) {
    Preconditions.checkNotNull(editQuestionModule);
    return new EditQuestionComponentImpl(studyAppInjector, editQuestionModule);
  }

  /**
   * Same null check. The chapters component builds its view and presenter from this module.
   */
  @Override
  public ChaptersComponent add(ChaptersModule chaptersModule) {
    Preconditions.checkNotNull(chaptersModule);
    return new ChaptersComponentImpl(studyAppInjector, chaptersModule);
  }

  /**
   * Same null check. The solutions component takes its view and presenter from this module.
   */
  @Override
  public SolutionsComponent add(SolutionsModule solutionsModule) {
    Preconditions.checkNotNull(solutionsModule);
    return new SolutionsComponentImpl(studyAppInjector, solutionsModule);
  }

  /**
   * Returns a new builder over this injector. The courses component it leads to defines no
   * injection methods in its shown body.
   */
  @Override
  public CoursesComponent.Builder getCoursesComponentBuilder() {
    return new CoursesComponentBuilder(studyAppInjector);
  }

  /**
   * Returns the DoubleCheck instance, so repeated calls give the same OtherApps object that the
   * other-apps card receives.
   */
  @Override
  public OtherApps getOtherApps() {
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

  /**
   * Calls the module on every call instead of reading a field. Repeated calls share an object only
   * if the module returns one.
   */
  @Override
  public UserService getUserService() {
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

  /**
   * The three server configuration getters return separate DoubleCheck instances, built in
   * initialize2 from their own accessors.
   */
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

  /**
   * No field backs this value. Each call asks the SDK migration module directly.
   */
  @Override
  public PersistentStorage getPersistentStorage() {
    return SdkMigrationModule_ProvidePersistentStorageFactory.providePersistentStorage(sdkMigrationModule);
  }

  /**
   * New MFA event factory per call, used only inside authAnalytics().
   */
  private MfaRioEventFactory mfaRioEventFactory() {
    return new MfaRioEventFactory(SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule));
  }

  /**
   * New event factory per call, used only by moreScreenAnalytics().
   */
  private MoreRioEventFactory moreRioEventFactory() {
    return new MoreRioEventFactory(SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule));
  }

  /**
   * Builds a new presenter per call. The bookmarks API goes in as its unscoped provider, and the
   * bookmarks analytics as the shared instance.
   */
  private MyBookmarksPresenter presenter() {
    return StudyModule_ProvidesMyBookmarksPresenterFactory.providesMyBookmarksPresenter(studyModule, providesBookmarksDataApiProvider, bookmarksAnalyticsProvider.get());
  }

  /**
   * New view-model factory per call, over the user service, auth services and the shared rate-app
   * manager.
   */
  private MoreFragmentViewModelFactory moreFragmentViewModelFactory() {
    return new MoreFragmentViewModelFactory(SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule), provideAuthServicesProvider.get(), studyRateAppManagerProvider.get());
  }

  private MoreScreenAnalytics moreScreenAnalytics() {
    return new MoreScreenAnalytics(provideAnalyticsServiceProvider.get(), moreRioEventFactory());
  }

  /**
   * New analytics per call. The post-question card and the my-questions card component each call
   * it.
   */
  private MyQuestionsCardFragmentAnalytics myQuestionsCardFragmentAnalytics() {
    return new MyQuestionsCardFragmentAnalytics(provideAnalyticsServiceProvider.get(), SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule));
  }

  /**
   * New factory per call, holding only the user service. Each flashcards fragment gets its own.
   */
  private SearchFlashcardsViewModelFactory searchFlashcardsViewModelFactory() {
    return new SearchFlashcardsViewModelFactory(SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
  }

  /**
   * Asks the search module for a new SearchApi on each call, from config data, foundation config
   * and the BFF adapter. Two callers each get their own API.
   */
  private SearchApi searchApi() {
    return SearchModule_ProvideSearchRemoteDataSource$study_productionReleaseFactory.provideSearchRemoteDataSource$study_productionRelease(searchModule, provideConfigDataConfigurationProvider.get(), pelnenixFoundationConfigurationProvider.get(), provideBFFAdapterProvider.get());
  }

  /**
   * New factory per call, wrapping a new SearchApi and config data.
   */
  private SearchShowMoreViewModelFactory searchShowMoreViewModelFactory() {
    return new SearchShowMoreViewModelFactory(searchApi(), provideConfigDataConfigurationProvider.get());
  }

  /**
   * New factory per call, with a new SearchApi, the feature configuration and config data.
   */
  private SearchViewModelFactory searchViewModelFactory() {
    return new SearchViewModelFactory(searchApi(), provideFeatureConfigurationProvider.get(), provideConfigDataConfigurationProvider.get());
  }

  /**
   * New draft presenter per call over the shared draft repository and post-question analytics.
   */
  private QuestionDraftContract.Presenter presenter3() {
    return StudyModule_ProvideQuestionDraftPresenterFactory.provideQuestionDraftPresenter(studyModule, questionDraftRepoProvider.get(), postQuestionAnalyticsProvider.get());
  }

  /**
   * New post-question presenter per call. Its nine inputs are all shared singletons, from the
   * draft repository through the rate-app manager. The progress and similar-questions activities
   * each get their own presenter, while both share the underlying services.
   */
  private PostQuestionContract.Presenter presenter5() {
    return StudyModule_ProvidePostQuestionPresenterFactory.providePostQuestionPresenter(studyModule, questionDraftRepoProvider.get(), provideSimilarQuestionsInteractorProvider.get(), qnaApiProvider.get(), provideQuestionPhotoInteractorProvider.get(), myQuestionsRepositoryProvider.get(), hasAccessServiceProvider.get(), provideEventBusProvider.get(), postQuestionAnalyticsProvider.get(), studyRateAppManagerProvider.get());
  }

  /**
   * New similar-questions presenter whose only injected input is the shared post-question
   * analytics.
   */
  private SimilarQuestionsContract.Presenter presenter4() {
    return StudyModule_ProvideSimilarQuestionsPresenterFactory.provideSimilarQuestionsPresenter(studyModule, postQuestionAnalyticsProvider.get());
  }

  /**
   * New factory per call from the application and text recognition API. Only the primary-CTA image
   * picker uses it.
   */
  private PrimaryCtaImagePickerViewModelFactory primaryCtaImagePickerViewModelFactory() {
    return new PrimaryCtaImagePickerViewModelFactory(provideApplicationProvider.get(), provideTextRecognitionApiProvider.get());
  }

  /**
   * New question editor presenter over the shared draft repository, photo interactor, user
   * service, subscription manager and post-question analytics.
   */
  private QuestionEditorContract.Presenter presenter2() {
    return StudyModule_ProvideQuestionEditorPresenterFactory.provideQuestionEditorPresenter(studyModule, questionDraftRepoProvider.get(), provideQuestionPhotoInteractorProvider.get(), SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule), provideSubscriptionManagerProvider.get(), postQuestionAnalyticsProvider.get());
  }

  /**
   * New RIO analytics per call for the search card.
   */
  private SearchWidgetRioAnalytics searchWidgetRioAnalytics() {
    return new SearchWidgetRioAnalytics(provideAnalyticsServiceProvider.get(), SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule));
  }

  /**
   * New analytics handler per call for the recommended tools fragment. The RIO factory is passed
   * before the analytics service here.
   */
  private RecommendedToolsAnalyticsHandler recommendedToolsAnalyticsHandler() {
    return new RecommendedToolsAnalyticsHandler(SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule), provideAnalyticsServiceProvider.get());
  }

  /**
   * Uses the BaseActivity and StudyActivity member injectors rather than the pair other activities
   * use, with the same shared values. It then adds the shared Adobe notification presenter.
   */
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

  /**
   * New analytics handler per call. Only the tools fragment uses it.
   */
  private ToolsAnalyticsHandler toolsAnalyticsHandler() {
    return new ToolsAnalyticsHandler(provideAnalyticsServiceProvider.get(), SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule));
  }

  /**
   * Receives the unscoped capp provider itself and a new analytics handler.
   */
  @CanIgnoreReturnValue
  private ToolsFragment injectToolsFragment(ToolsFragment instance) {
    ToolsFragment_MembersInjector.injectCappFeatureApi(instance, providesCappFeatureAPIProvider);
    ToolsFragment_MembersInjector.injectToolsAnalyticsHandler(instance, toolsAnalyticsHandler());
    return instance;
  }

  /**
   * Calls the features module's provides method directly with instances resolved now, not the
   * providers. Sixteen dependencies go in, including the navigator placeholder's instance. The
   * result goes only to the application injection.
   */
  private PrepFeatureAPI prepFeatureAPI() {
    return FeaturesModule_ProvidesPrepFeatureAPIFactory.providesPrepFeatureAPI(featuresModule, provideContextProvider.get(), provideApplicationProvider.get(), provideAnalyticsServiceProvider.get(), provideBFFAdapterProvider.get(), providePelnenixAPIClientProvider.get(), SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule), provideAuthStateNotifierProvider.get(), provideConfigDataConfigurationProvider.get(), SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule), providePageTrackAnalyticsProvider.get(), pelnenixFoundationConfigurationProvider.get(), provideIAppBuildConfigProvider.get(), provideEventBusProvider.get(), moreTabExternalNavigationHelperProvider.get(), bigEggApplicationNavigatorProvider.get(), provideRateAppServiceProvider.get());
  }

  /**
   * New registration store per call, over the foundation config and context.
   */
  private RegistrationStore store() {
    return new RegistrationStore(pelnenixFoundationConfigurationProvider.get(), provideContextProvider.get());
  }

  /**
   * New registration prefs per call, over Configuration2, a new store and the foundation config.
   * The application and the messaging service therefore each hold their own.
   */
  private RegistrationPrefs state() {
    return new RegistrationPrefs(provideConfigurationProvider.get(), store(), pelnenixFoundationConfigurationProvider.get());
  }

    /**
     * The second group of overloads also forwards to private helpers, covering the activities,
     * fragments, views and the messaging service.
     */
    @Override
    public void inject(MyQuestionsActivity myQuestionActivity) {
        injectMyQuestionsActivity(myQuestionActivity);
    }

    @Override
    public void inject(MyBookmarksActivity myBookmarksActivity) {
        injectMyBookmarksActivity(myBookmarksActivity);
    }

    @Override
    public void inject(QuestionCommentsActivity questionCommentsActivity) {
        injectQuestionCommentsActivity(questionCommentsActivity);
    }

    @Override
    public void inject(PostQuestionActivity postQuestionActivity) {
        injectPostQuestionActivity(postQuestionActivity);
    }

    @Override
    public void inject(SelectSubjectActivity selectSubjectActivity) {
        injectSelectSubjectActivity(selectSubjectActivity);
    }

    @Override
    public void inject(SimilarQuestionsActivity similarQuestionsActivity) {
        injectSimilarQuestionsActivity(similarQuestionsActivity);
    }

    @Override
    public void inject(PostQuestionProgressActivity postQuestionProgressActivity) {
        injectPostQuestionProgressActivity(postQuestionProgressActivity);
    }

    @Override
    public void inject(StudySettingsActivity studySettingsActivity) {
        injectStudySettingsActivity(studySettingsActivity);
    }

    @Override
    public void inject(StudyFirebaseMessagingService studyFirebaseMessagingService) {
        injectStudyFirebaseMessagingService(studyFirebaseMessagingService);
    }

    @Override
    public void inject(com.pelnenix.activities.PelnenixSettingsFragment pelnenixSettingsFragment) {
        injectPelnenixSettingsFragment(pelnenixSettingsFragment);
    }

    @Override
    public void inject(SolutionCommentsActivity solutionCommentsActivity) {
        injectSolutionCommentsActivity(solutionCommentsActivity);
    }

    @Override
    public void inject(PelnenixStudyApp pelnenixStudyApp) {
        injectPelnenixStudyApp(pelnenixStudyApp);
    }

    @Override
    public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
    }

    @Override
    public void inject(SearchShowMoreActivity searchShowMoreActivity) {
        injectSearchShowMoreActivity(searchShowMoreActivity);
    }

    @Override
    public void inject(SearchBooksFragment searchBooksFragment) {
        injectSearchBooksFragment(searchBooksFragment);
    }

    @Override
    public void inject(SearchShowMoreFragment searchShowMoreFragment) {
        injectSearchShowMoreFragment(searchShowMoreFragment);
    }

    @Override
    public void inject(SearchSolutionsFragment searchSolutionsFragment) {
        injectSearchSolutionsFragment(searchSolutionsFragment);
    }

    @Override
    public void inject(SearchRecentItemsFragment searchRecentItemsFragment) {
        injectSearchRecentItemsFragment(searchRecentItemsFragment);
    }

    @Override
    public void inject(SearchCardFragment searchCardFragment) {
        injectSearchCardFragment(searchCardFragment);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
        injectAboutActivity(aboutActivity);
    }

    @Override
    public void inject(com.pelnenix.activities.FAQListFragment faQListFragment) {
        injectFAQListFragment(faQListFragment);
    }

    @Override
    public void inject(com.pelnenix.activities.HelpFAQAnswer helpFaqAnswerFragment) {
        injectHelpFAQAnswer(helpFaqAnswerFragment);
    }

    @Override
    public void inject(HelpActivity helpActivity) {
        injectHelpActivity(helpActivity);
    }

    @Override
    public void inject(LicensesActivity licensesActivity) {
        injectLicensesActivity(licensesActivity);
    }

    @Override
    public void inject(ContentFeedbackView contentFeedbackView) {
        injectContentFeedbackView(contentFeedbackView);
    }

    @Override
    public void inject(FeedbackReasonsActivity feedbackReasonsActivity) {
        injectFeedbackReasonsActivity(feedbackReasonsActivity);
    }

    @Override
    public void inject(BarcodeScannerActivity barcodeScannerActivity) {
        injectBarcodeScannerActivity(barcodeScannerActivity);
    }

    @Override
    public void inject(NanoRepBrowserActivity nanoRepBrowserActivity) {
        injectNanoRepBrowserActivity(nanoRepBrowserActivity);
    }

    @Override
    public void inject(SolutionFullScreenActivity solutionFullScreen) {
        injectSolutionFullScreenActivity(solutionFullScreen);
    }

    @Override
    public void inject(ProblemFullScreenActivity problemFullScreen) {
        injectProblemFullScreenActivity(problemFullScreen);
    }

    @Override
    public void inject(SearchFlashcardsFragment searchFlashcardsFragment) {
        injectSearchFlashcardsFragment(searchFlashcardsFragment);
    }

    @Override
    public void inject(SearchFlashcardsEmptyStateFragment searchFlashcardsEmptyStateFragment) {
        injectSearchFlashcardsEmptyStateFragment(searchFlashcardsEmptyStateFragment);
    }

    @Override
    public void inject(OnBoardingSlidePageFragment onBoardingSlidePageFragment) {
        injectOnBoardingSlidePageFragment(onBoardingSlidePageFragment);
    }

    @Override
    public void inject(ContentAccessFragment contentAccessFragment) {
        injectContentAccessFragment(contentAccessFragment);
    }

    @Override
    public void inject(ImagePickerActivity imagePickerActivity) {
        injectImagePickerActivity(imagePickerActivity);
    }

    @Override
    public void inject(QnaWizardImagePickerActivity imagePickerActivity) {
        injectQnaWizardImagePickerActivity(imagePickerActivity);
    }

    @Override
    public void inject(MoreFragment moreFragment) {
        injectMoreFragment(moreFragment);
    }

    @Override
    public void inject(QNAWrapperActivity qnaWrapperActivity) {
        injectQNAWrapperActivity(qnaWrapperActivity);
    }

    @Override
    public void inject(
            ExpertContentDiscoveryWrapperFragment expertContentDiscoveryWrapperFragment) {
        injectExpertContentDiscoveryWrapperFragment(expertContentDiscoveryWrapperFragment);
    }

    @Override
    public void inject(ToolsFragment toolsFragment) {
        injectToolsFragment(toolsFragment);
    }

    @Override
    public void inject(ExamPrepWrapperFragment examPrepWrapperFragment) {
        injectExamPrepWrapperFragment(examPrepWrapperFragment);
    }

    @Override
    public void inject(RecommendedToolsFragment recommendedToolsFragment) {
        injectRecommendedToolsFragment(recommendedToolsFragment);
    }

    @Override
    public void inject(OnBoardingSlidePagerActivity activity) {
        // Nothing to inject.
    }

    @Override
    public void inject(BookmarksAnalytics bookmarksAnalytics) {
        // Nothing to inject.
    }

    @Override
    public void inject(FraudAnalytics analytics) {
        // Nothing to inject.
    }

    @Override
    public void inject(EventAnalytics eventAnalytics) {
        // Nothing to inject.
    }

    /**
     * Per-screen component for question editing. Shared services come from the parent's fields,
     * while the view and presenter are made from this component's module on each injection.
     */
    private static final class EditQuestionComponentImpl implements EditQuestionComponent {
        private final EditQuestionComponentImpl editQuestionComponentImpl = this;

        private final DaggerStudyAppInjector studyAppInjector;

        private final EditQuestionModule editQuestionModule;

        private EditQuestionComponentImpl(DaggerStudyAppInjector studyAppInjector,
                EditQuestionModule editQuestionModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.editQuestionModule = editQuestionModuleParam;
        }

        @Override
        public void inject(EditQuestionActivity editQuestionActivity) {
            injectEditQuestionActivity(editQuestionActivity);
        }

        /**
         * Sets the foundation and base-study members, then a new presenter from presenter(). It
         * also sets the parent's edit analytics and the shared photo interactor, which the new
         * presenter is also built with.
         */
        @CanIgnoreReturnValue
        private EditQuestionActivity injectEditQuestionActivity(
                EditQuestionActivity instance) {
            FoundationActivityInjector.injectPageTrackAnalytics(instance,
                    studyAppInjector.providePageTrackAnalyticsProvider.get());
            FoundationActivityInjector.injectUserService(instance,
                    SdkMigrationModule_ProvideUserServiceFactory.provideUserService(
                            studyAppInjector.sdkMigrationModule));
            FoundationActivityInjector.injectFoundationConfiguration(instance,
                    studyAppInjector.pelnenixFoundationConfigurationProvider.get());
            FoundationActivityInjector.injectAppBuildConfig(instance,
                    studyAppInjector.provideIAppBuildConfigProvider.get());
            FoundationActivityInjector.injectEventBus(instance,
                    studyAppInjector.provideEventBusProvider.get());
            FoundationActivityInjector.injectAuthAnalytics(instance,
                    studyAppInjector.authAnalytics());
            BaseStudyActivityInjector.injectFoundationConfiguration(instance,
                    studyAppInjector.pelnenixFoundationConfigurationProvider.get());
            BaseStudyActivityInjector.injectGlobalExpansionPreferenceHelper(instance,
                    studyAppInjector.globalExpansionPreferenceHelperProvider.get());
            BaseStudyActivityInjector.injectIapResultNotifier(instance,
                    studyAppInjector.provideIAPResultNotifierProvider.get());
            BaseStudyActivityInjector.injectConfigData(instance,
                    studyAppInjector.provideConfigDataConfigurationProvider.get());
            EditQuestionActivity_MembersInjector.injectPresenter(instance, presenter());
            EditQuestionActivity_MembersInjector.injectAnalitycs(instance,
                    studyAppInjector.qNAEditAnalyticsProvider.get());
            EditQuestionActivity_MembersInjector.injectQuestionPhotoInteractor(instance,
                    studyAppInjector.provideQuestionPhotoInteractorProvider.get());
            return instance;
        }

        /**
         * The concrete presenter takes the parent's QnA API, draft repository and photo
         * interactor, plus the view that the module supplies through provideView.
         */
        private EditQuestionPresenter editQuestionPresenter() {
            return new EditQuestionPresenter(studyAppInjector.qnaApiProvider.get(),
                    studyAppInjector.questionDraftRepoProvider.get(), studyAppInjector.provideQuestionPhotoInteractorProvider.get(), EditQuestionModule_ProvideViewFactory.provideView(editQuestionModule));
        }

        /**
         * The module's providePresenter receives the new concrete presenter and returns the
         * contract object the activity actually gets.
         */
        private EditQuestionContract.Presenter presenter() {
            return EditQuestionModule_ProvidePresenterFactory.providePresenter(editQuestionModule, editQuestionPresenter());
        }
    }

    /**
     * Per-screen component for full-screen solution video. Only the presenter and its view come
     * from the video module.
     */
    private static final class SolutionFullScreenVideoComponentImpl implements SolutionFullScreenVideoComponent {
        private final SolutionFullScreenVideoComponentImpl solutionFullScreenVideoComponentImpl = this;

        private final DaggerStudyAppInjector studyAppInjector;

        private final VideoModule videoModule;

        private SolutionFullScreenVideoComponentImpl(DaggerStudyAppInjector studyAppInjector,
                VideoModule videoModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.videoModule = videoModuleParam;
        }

        @Override
        public void inject(SolutionFullScreenVideoActivity videoActivity) {
            injectSolutionFullScreenVideoActivity(videoActivity);
        }

        /**
         * After the common members it sets video analytics, a new presenter and config data.
         */
        @CanIgnoreReturnValue
        private SolutionFullScreenVideoActivity injectSolutionFullScreenVideoActivity(
                SolutionFullScreenVideoActivity instance) {
            FoundationActivityInjector.injectPageTrackAnalytics(instance,
                    studyAppInjector.providePageTrackAnalyticsProvider.get());
            FoundationActivityInjector.injectUserService(instance,
                    SdkMigrationModule_ProvideUserServiceFactory.provideUserService(
                            studyAppInjector.sdkMigrationModule));
            FoundationActivityInjector.injectFoundationConfiguration(instance,
                    studyAppInjector.pelnenixFoundationConfigurationProvider.get());
            FoundationActivityInjector.injectAppBuildConfig(instance,
                    studyAppInjector.provideIAppBuildConfigProvider.get());
            FoundationActivityInjector.injectEventBus(instance,
                    studyAppInjector.provideEventBusProvider.get());
            FoundationActivityInjector.injectAuthAnalytics(instance,
                    studyAppInjector.authAnalytics());
            BaseStudyActivityInjector.injectFoundationConfiguration(instance,
                    studyAppInjector.pelnenixFoundationConfigurationProvider.get());
            BaseStudyActivityInjector.injectGlobalExpansionPreferenceHelper(instance,
                    studyAppInjector.globalExpansionPreferenceHelperProvider.get());
            BaseStudyActivityInjector.injectIapResultNotifier(instance,
                    studyAppInjector.provideIAPResultNotifierProvider.get());
            BaseStudyActivityInjector.injectConfigData(instance,
                    studyAppInjector.provideConfigDataConfigurationProvider.get());
            SolutionFullScreenVideoActivity_MembersInjector.injectTbsVideoAnalytics(instance,
                    studyAppInjector.tBSVideoAnalyticsProvider.get());
            SolutionFullScreenVideoActivity_MembersInjector.injectPresenter(instance, presenter());
            SolutionFullScreenVideoActivity_MembersInjector.injectConfigData(instance,
                    studyAppInjector.provideConfigDataConfigurationProvider.get());
            return instance;
        }

        /**
         * The new presenter joins the shared TBS video repository with the view from the module.
         */
        private VideosPresenter videosPresenter() {
            return new VideosPresenter(studyAppInjector.tbsVideoRepositoryProvider.get(), VideoModule_ProvideViewFactory.provideView(videoModule));
        }

        /**
         * Routes the new presenter through the module's providePresenter before it reaches the
         * activity.
         */
        private VideosContract.Presenter presenter() {
            return VideoModule_ProvidePresenterFactory.providePresenter(videoModule, videosPresenter());
        }
    }

    /**
     * Per-screen component for chapters. The view and presenter come from the chapters module, and
     * the repositories come from the parent.
     */
    private static final class ChaptersComponentImpl implements ChaptersComponent {
        private final ChaptersComponentImpl chaptersComponentImpl = this;

        private final DaggerStudyAppInjector studyAppInjector;

        private final ChaptersModule chaptersModule;

        private ChaptersComponentImpl(DaggerStudyAppInjector studyAppInjector,
                ChaptersModule chaptersModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.chaptersModule = chaptersModuleParam;
        }

        @Override
        public void inject(ChaptersActivity chaptersActivity) {
            injectChaptersActivity(chaptersActivity);
        }

        /**
         * The user service is set twice, through the foundation injector and the chapters
         * injector. The book data manager, recent book selection, repositories and TBS analytics
         * handed to the activity are the same objects its new presenter holds.
         */
        @CanIgnoreReturnValue
        private ChaptersActivity injectChaptersActivity(ChaptersActivity instance) {
            FoundationActivityInjector.injectPageTrackAnalytics(instance,
                    studyAppInjector.providePageTrackAnalyticsProvider.get());
            FoundationActivityInjector.injectUserService(instance,
                    SdkMigrationModule_ProvideUserServiceFactory.provideUserService(
                            studyAppInjector.sdkMigrationModule));
            FoundationActivityInjector.injectFoundationConfiguration(instance,
                    studyAppInjector.pelnenixFoundationConfigurationProvider.get());
            FoundationActivityInjector.injectAppBuildConfig(instance,
                    studyAppInjector.provideIAppBuildConfigProvider.get());
            FoundationActivityInjector.injectEventBus(instance,
                    studyAppInjector.provideEventBusProvider.get());
            FoundationActivityInjector.injectAuthAnalytics(instance,
                    studyAppInjector.authAnalytics());
            BaseStudyActivityInjector.injectFoundationConfiguration(instance,
                    studyAppInjector.pelnenixFoundationConfigurationProvider.get());
            BaseStudyActivityInjector.injectGlobalExpansionPreferenceHelper(instance,
                    studyAppInjector.globalExpansionPreferenceHelperProvider.get());
            BaseStudyActivityInjector.injectIapResultNotifier(instance,
                    studyAppInjector.provideIAPResultNotifierProvider.get());
            BaseStudyActivityInjector.injectConfigData(instance,
                    studyAppInjector.provideConfigDataConfigurationProvider.get());
            ChaptersActivity_MembersInjector.injectMRecentBookSelectionService(instance,
                    studyAppInjector.tbsRecentBookSelectionServiceProvider.get());
            ChaptersActivity_MembersInjector.injectMBookRepository(instance,
                    studyAppInjector.bookRepositoryProvider.get());
            ChaptersActivity_MembersInjector.injectMProblemsRepository(instance,
                    studyAppInjector.problemsRepositoryProvider.get());
            ChaptersActivity_MembersInjector.injectMTbsAnalytics(instance,
                    studyAppInjector.tBSAnalyticsProvider.get());
            ChaptersActivity_MembersInjector.injectMUserService(instance,
                    SdkMigrationModule_ProvideUserServiceFactory.provideUserService(
                            studyAppInjector.sdkMigrationModule));
            ChaptersActivity_MembersInjector.injectPresenter(instance, presenter());
            ChaptersActivity_MembersInjector.injectMBookDataManager(instance,
                    studyAppInjector.bookDataManagerProvider.get());
            ChaptersActivity_MembersInjector.injectFraudDetector(instance,
                    studyAppInjector.getFraudDetectorProvider.get());
            return instance;
        }

        /**
         * New chapters presenter from the module's view and seven parent services, including the
         * task calculation service used nowhere else.
         */
        private ChaptersPresenter chaptersPresenter() {
            return new ChaptersPresenter(ChaptersModule_ProvideViewFactory.provideView(chaptersModule), studyAppInjector.bookDataManagerProvider.get(), studyAppInjector.tbsRecentBookSelectionServiceProvider.get(), studyAppInjector.bookRepositoryProvider.get(), studyAppInjector.problemsRepositoryProvider.get(), studyAppInjector.taskCalcServiceProvider.get(), studyAppInjector.tBSAnalyticsProvider.get(), SdkMigrationModule_ProvideUserServiceFactory.provideUserService(
                    studyAppInjector.sdkMigrationModule));
        }

        /**
         * The module's providePresenter decides which contract object is injected, given the new
         * concrete presenter.
         */
        private ChaptersContract.Presenter presenter() {
            return ChaptersModule_ProvidePresenterFactory.providePresenter(chaptersModule, chaptersPresenter());
        }
    }

    /**
     * Component for the my-courses card. The module supplies the view-model factory, and the
     * parent supplies shared services.
     */
    private static final class MyCoursesCardComponentImpl implements MyCoursesCardComponent {
        private final DaggerStudyAppInjector studyAppInjector;

        private final MyCoursesCardComponentImpl myCoursesCardComponentImpl = this;

        private final MyCoursesCardModule myCoursesCardModule;

        private MyCoursesCardComponentImpl(DaggerStudyAppInjector studyAppInjector,
                MyCoursesCardModule myCoursesCardModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.myCoursesCardModule = myCoursesCardModuleParam;
        }

        @Override
        public void inject(MyCoursesCardFragment fragment) {
            injectMyCoursesCardFragment(fragment);
        }

        /**
         * The course picker is handed over as its unscoped provider. The view-model factory is
         * built new for each injection.
         */
        @CanIgnoreReturnValue
        private MyCoursesCardFragment injectMyCoursesCardFragment(MyCoursesCardFragment instance) {
            MyCoursesCardFragment_MembersInjector.injectCoursePickerFeatureApi(instance, studyAppInjector.providesCoursePickerFeatureAPIProvider);
            MyCoursesCardFragment_MembersInjector.injectViewModelFactory(instance, myCoursesCardViewModelFactoryFactory());
            return instance;
        }

        /**
         * The analytics takes the my-courses placeholder itself, so it builds an API only when it
         * calls get(), after the delegate has been set.
         */
        private MyCourseCardAnalytics myCourseCardAnalytics() {
            return new MyCourseCardAnalytics(studyAppInjector.providesMyCoursesApiProvider,
                    studyAppInjector.provideAnalyticsServiceProvider.get(),
                    SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(studyAppInjector.sdkMigrationModule));
        }

        /**
         * The module receives config data, the auth notifier, the my-courses placeholder and a new
         * card analytics object, and returns the factory.
         */
        private MyCoursesCardViewModelFactoryFactory myCoursesCardViewModelFactoryFactory() {
            return MyCoursesCardModule_ProvidesMyCoursesCardViewModelFactoryFactoryFactory.providesMyCoursesCardViewModelFactoryFactory(myCoursesCardModule,
                    studyAppInjector.provideConfigDataConfigurationProvider.get(),
                    studyAppInjector.provideAuthStateNotifierProvider.get(),
                    studyAppInjector.providesMyCoursesApiProvider, myCourseCardAnalytics());
        }
    }

    /**
     * Component for the other-apps card. Both the view-model factory and the fragment receive the
     * same DoubleCheck OtherApps instance.
     */
    private static final class OtherAppsCardComponentImpl implements OtherAppsCardComponent {
        private final DaggerStudyAppInjector studyAppInjector;

        private final OtherAppsCardComponentImpl otherAppsCardComponentImpl = this;

        private final OtherAppsCardModule otherAppsCardModule;

        private OtherAppsCardComponentImpl(DaggerStudyAppInjector studyAppInjector,
                OtherAppsCardModule otherAppsCardModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.otherAppsCardModule = otherAppsCardModuleParam;
        }

        @Override
        public void inject(OtherAppsCardFragment fragment) {
            injectOtherAppsCardFragment(fragment);
        }

        /**
         * The view-model factory and the analytics are new per injection. OtherApps is the shared
         * instance.
         */
        @CanIgnoreReturnValue
        private OtherAppsCardFragment injectOtherAppsCardFragment(OtherAppsCardFragment instance) {
            OtherAppsCardFragment_MembersInjector.injectViewModelFactory(instance, otherAppsViewModelFactory());
            OtherAppsCardFragment_MembersInjector.injectOtherApps(instance, studyAppInjector.provideOtherAppsProvider.get());
            OtherAppsCardFragment_MembersInjector.injectOtherAppsCardFragmentAnalytics(instance, otherAppsCardFragmentAnalytics());
            return instance;
        }

        /**
         * New analytics per call over the shared analytics service.
         */
        private OtherAppsCardFragmentAnalytics otherAppsCardFragmentAnalytics() {
            return new OtherAppsCardFragmentAnalytics(studyAppInjector.provideAnalyticsServiceProvider.get());
        }

        /**
         * The module builds the factory from the shared OtherApps.
         */
        private OtherAppsViewModelFactory otherAppsViewModelFactory() {
            return OtherAppsCardModule_ProvideOtherAppsViewModelFactory$study_productionReleaseFactory.provideOtherAppsViewModelFactory$study_productionRelease(otherAppsCardModule,
                    studyAppInjector.provideOtherAppsProvider.get());
        }
    }

    /**
     * Component for the TBS card. The view-model factory reads config data and the shared recent
     * TBS repository.
     */
    private static final class TBSCardComponentImpl implements TBSCardComponent {
        private final DaggerStudyAppInjector studyAppInjector;

        private final TBSCardComponentImpl tBSCardComponentImpl = this;

        private final TBSCardModule tBSCardModule;

        private TBSCardComponentImpl(DaggerStudyAppInjector studyAppInjector,
                TBSCardModule tBSCardModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.tBSCardModule = tBSCardModuleParam;
        }

        @Override
        public void inject(TBSCardFragment fragment) {
            injectTBSCardFragment(fragment);
        }

        /**
         * Both members are new for each injection.
         */
        @CanIgnoreReturnValue
        private TBSCardFragment injectTBSCardFragment(TBSCardFragment instance) {
            TBSCardFragment_MembersInjector.injectViewModelFactory(instance, tBSCardViewModelFactory());
            TBSCardFragment_MembersInjector.injectAnalytics(instance, tbsCardAnalytics());
            return instance;
        }

        /**
         * Passes config data and the shared recent TBS repository to the module's factory method.
         */
        private TBSCardViewModelFactory tBSCardViewModelFactory() {
            return TBSCardModule_ProvideViewModelFactory$study_productionReleaseFactory.provideViewModelFactory$study_productionRelease(tBSCardModule,
                    studyAppInjector.provideConfigDataConfigurationProvider.get(),
                    studyAppInjector.recentTbsRepoProvider.get());
        }

        /**
         * New card analytics over the shared analytics service.
         */
        private TbsCardAnalytics tbsCardAnalytics() {
            return new TbsCardAnalytics(studyAppInjector.provideAnalyticsServiceProvider.get());
        }
    }

    /**
     * Component for the my-questions card. Its repository wraps the parent's shared my-questions
     * repository.
     */
    private static final class MyQuestionsCardComponentImpl implements MyQuestionsCardComponent {
        private final DaggerStudyAppInjector studyAppInjector;

        private final MyQuestionsCardComponentImpl myQuestionsCardComponentImpl = this;

        private final MyQuestionsCardModule myQuestionsCardModule;

        private MyQuestionsCardComponentImpl(DaggerStudyAppInjector studyAppInjector,
                MyQuestionsCardModule myQuestionsCardModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.myQuestionsCardModule = myQuestionsCardModuleParam;
        }

        @Override
        public void inject(MyQuestionsCardFragment fragment) {
            injectMyQuestionsCardFragment(fragment);
        }

        /**
         * The card analytics comes from the parent's helper, the same one the post-question card
         * uses.
         */
        @CanIgnoreReturnValue
        private MyQuestionsCardFragment injectMyQuestionsCardFragment(MyQuestionsCardFragment instance) {
            MyQuestionsCardFragment_MembersInjector.injectViewModelFactory(instance, myQuestionsViewModelFactory());
            MyQuestionsCardFragment_MembersInjector.injectMyQuestionsCardFragmentAnalytics(instance, studyAppInjector.myQuestionsCardFragmentAnalytics());
            return instance;
        }

        /**
         * Passes the shared my-questions repository to the module, which returns the card
         * repository.
         */
        private MyQuestionsCardRepository myQuestionsCardRepository() {
            return MyQuestionsCardModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory.provideMyBookmarksCardRepo$study_productionRelease(myQuestionsCardModule,
                    studyAppInjector.myQuestionsRepositoryProvider.get());
        }

        /**
         * The module builds the factory from the application, config data, subscription manager,
         * access service and a new card repository.
         */
        private MyQuestionsViewModelFactory myQuestionsViewModelFactory() {
            return MyQuestionsCardModule_ProvideViewModelFactory$study_productionReleaseFactory.provideViewModelFactory$study_productionRelease(myQuestionsCardModule,
                    studyAppInjector.provideApplicationProvider.get(),
                    studyAppInjector.provideConfigDataConfigurationProvider.get(),
                    studyAppInjector.provideSubscriptionManagerProvider.get(),
                    studyAppInjector.hasAccessServiceProvider.get(), myQuestionsCardRepository());
        }
    }

    /**
     * Component for the my-bookmarks card. Its repository receives the unscoped bookmarks
     * provider, not an instance.
     */
    private static final class MyBookmarksCardComponentImpl implements MyBookmarksCardComponent {
        private final DaggerStudyAppInjector studyAppInjector;

        private final MyBookmarksCardComponentImpl myBookmarksCardComponentImpl = this;

        private final MyBookmarksCardModule myBookmarksCardModule;

        private MyBookmarksCardComponentImpl(DaggerStudyAppInjector studyAppInjector,
                MyBookmarksCardModule myBookmarksCardModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.myBookmarksCardModule = myBookmarksCardModuleParam;
        }

        @Override
        public void inject(MyBookmarksCardFragment fragment) {
            injectMyBookmarksCardFragment(fragment);
        }

        /**
         * Both members are built new for each injection.
         */
        @CanIgnoreReturnValue
        private MyBookmarksCardFragment injectMyBookmarksCardFragment(MyBookmarksCardFragment instance) {
            MyBookmarksCardFragment_MembersInjector.injectViewModelFactory(instance, myBookmarksCardViewModelFactory());
            MyBookmarksCardFragment_MembersInjector.injectMyBookmarksCardFragmentAnalytics(instance, myBookmarksCardFragmentAnalytics());
            return instance;
        }

        /**
         * New analytics per call over the shared analytics service.
         */
        private MyBookmarksCardFragmentAnalytics myBookmarksCardFragmentAnalytics() {
            return new MyBookmarksCardFragmentAnalytics(studyAppInjector.provideAnalyticsServiceProvider.get());
        }

        /**
         * The module gets the bookmarks provider itself, so the repository decides when a
         * bookmarks API is built.
         */
        private MyBookmarksCardRepo myBookmarksCardRepo() {
            return MyBookmarksCardModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory.provideMyBookmarksCardRepo$study_productionRelease(myBookmarksCardModule,
                    studyAppInjector.providesBookmarksDataApiProvider);
        }

        /**
         * The module combines config data with a new card repository.
         */
        private MyBookmarksCardViewModelFactory myBookmarksCardViewModelFactory() {
            return MyBookmarksCardModule_ProvideViewModelFactory$study_productionReleaseFactory.provideViewModelFactory$study_productionRelease(myBookmarksCardModule,
                    studyAppInjector.provideConfigDataConfigurationProvider.get(), myBookmarksCardRepo());
        }
    }

    /**
     * Component for the solutions screen. The view and presenter come from the solutions module,
     * and the TBS services come from the parent.
     */
    private static final class SolutionsComponentImpl implements SolutionsComponent {
        private final DaggerStudyAppInjector studyAppInjector;

        private final SolutionsComponentImpl solutionsComponentImpl = this;

        private final SolutionsModule solutionsModule;

        private SolutionsComponentImpl(DaggerStudyAppInjector studyAppInjector,
                SolutionsModule solutionsModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.solutionsModule = solutionsModuleParam;
        }

        @Override
        public void inject(SolutionsActivity activity) {
            injectSolutionsActivity(activity);
        }

        /**
         * After the common members, it gets the bookmarks provider, a new presenter, a new
         * TbsLimitManager and a list of shared services. The book data manager, TBS reporter and
         * video repository inside the presenter are the same objects the parent shares elsewhere.
         */
        @CanIgnoreReturnValue
        private SolutionsActivity injectSolutionsActivity(SolutionsActivity instance) {
            BaseActivityInjector.injectPageTrackAnalytics(instance, studyAppInjector.providePageTrackAnalyticsProvider.get());
            BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(studyAppInjector.sdkMigrationModule));
            BaseActivityInjector.injectFoundationConfiguration(instance, studyAppInjector.pelnenixFoundationConfigurationProvider.get());
            BaseActivityInjector.injectAppBuildConfig(instance, studyAppInjector.provideIAppBuildConfigProvider.get());
            BaseActivityInjector.injectEventBus(instance, studyAppInjector.provideEventBusProvider.get());
            BaseActivityInjector.injectAuthAnalytics(instance, studyAppInjector.authAnalytics());
            ActivityConfigMembersInjector.injectFoundationConfiguration(instance, studyAppInjector.pelnenixFoundationConfigurationProvider.get());
            ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, studyAppInjector.globalExpansionPreferenceHelperProvider.get());
            ActivityConfigMembersInjector.injectIapResultNotifier(instance, studyAppInjector.provideIAPResultNotifierProvider.get());
            ActivityConfigMembersInjector.injectConfigData(instance, studyAppInjector.provideConfigDataConfigurationProvider.get());
            SolutionsActivity_MembersInjector.injectBookmarksDataAPI(instance, studyAppInjector.providesBookmarksDataApiProvider);
            SolutionsActivity_MembersInjector.injectPresenter(instance, presenter());
            SolutionsActivity_MembersInjector.injectAnalyticsService(instance, studyAppInjector.provideAnalyticsServiceProvider.get());
            SolutionsActivity_MembersInjector.injectTbsLimitManager(instance, tbsLimitManager());
            SolutionsActivity_MembersInjector.injectEventBus(instance, studyAppInjector.provideEventBusProvider.get());
            SolutionsActivity_MembersInjector.injectSubscriptionManager(instance, studyAppInjector.provideSubscriptionManagerProvider.get());
            SolutionsActivity_MembersInjector.injectOnboardingAnalytics(instance, studyAppInjector.onboardingAnalyticsProvider.get());
            SolutionsActivity_MembersInjector.injectSolutionCommentsRepository(instance, studyAppInjector.solutionCommentsRepositoryProvider.get());
            SolutionsActivity_MembersInjector.injectStepsRepository(instance, studyAppInjector.stepsRepositoryProvider.get());
            SolutionsActivity_MembersInjector.injectConfigurationStudy(instance, studyAppInjector.provideConfigStudyConfigurationProvider.get());
            SolutionsActivity_MembersInjector.injectConfiguration(instance, studyAppInjector.provideConfigDataConfigurationProvider.get());
            SolutionsActivity_MembersInjector.injectTbsAnalytics(instance, studyAppInjector.tBSAnalyticsProvider.get());
            SolutionsActivity_MembersInjector.injectAuthStateNotifier(instance, studyAppInjector.provideAuthStateNotifierProvider.get());
            return instance;
        }

        /**
         * New limit manager per injection, over the shared auth services.
         */
        private TbsLimitManager tbsLimitManager() {
            return new TbsLimitManager(studyAppInjector.provideAuthServicesProvider.get());
        }

        /**
         * New presenter from the module's view, the book data manager, TBS reporter, bookmarks
         * provider, video repository, subscription manager and study config.
         */
        private SolutionsPresenter solutionsPresenter() {
            return new SolutionsPresenter(SolutionsModule_ProvideViewFactory.provideView(solutionsModule),
                    studyAppInjector.bookDataManagerProvider.get(), studyAppInjector.tbsReporterProvider.get(), studyAppInjector.providesBookmarksDataApiProvider, studyAppInjector.tbsVideoRepositoryProvider.get(), studyAppInjector.provideSubscriptionManagerProvider.get(), studyAppInjector.provideConfigStudyConfigurationProvider.get());
        }

        /**
         * The module's providePresenter turns the new presenter into the contract the activity
         * receives.
         */
        private SolutionsContract.Presenter presenter() {
            return SolutionsModule_ProvidePresenterFactory.providePresenter(solutionsModule, solutionsPresenter());
        }
    }

    /**
     * Holds only the parent reference. Its shown body defines no injection methods and no module
     * of its own.
     */
    private static final class CoursesComponentImpl implements CoursesComponent {
        private final DaggerStudyAppInjector studyAppInjector;

        private final CoursesComponentImpl coursesComponentImpl = this;

        private CoursesComponentImpl(DaggerStudyAppInjector studyAppInjector) {
            this.studyAppInjector = studyAppInjector;
        }
    }
}
