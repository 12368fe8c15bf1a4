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
import com.pelnenix.sdk.auth.UserService;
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

/**
 * Root injector for the study app. Each Provider field below hands out one dependency, and the
 * private methods build the objects that have no field of their own. The Provider fields are not
 * final and have no initializer, so they stay null until assigned. Calling any method here before
 * that throws NullPointerException on the first get().
 */
public final class DaggerStudyAppInjector implements StudyAppInjector {
  /**
   * This always points to this same instance and holds no state of its own.
   */
  private final DaggerStudyAppInjector studyAppInjector = this;

  /**
   * The field name says QnA edit, but the type is AnalyticsTracker. Go by the type when wiring it.
   */
  private Provider<AnalyticsTracker> qNAEditAnalyticsProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<AnalyticsRecorder> analyticsRecorderProvider;

  private Provider<SubscriptionAnalytics> provideSubscriptionAnalyticsProvider;

  private Provider<PageTrackAnalytics> providePageTrackAnalyticsProvider;

  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<AnalyticsAttributesData> provideAnalyticsAttributesDataProvider;

  private Provider<FoundationConfiguration> pelnenixFoundationConfigurationProvider;

  private Provider<TbsReporter> tbsReporterProvider;

  private Provider<PelnenixAccountManager> providePelnenixAccountManagerProvider;

  private Provider<Configuration2> provideConfigurationProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<NetworkLayer> provideNetworkLayerProvider;

  private Provider<PelnenixIAP> providePelnenixIAPProvider;

  private Provider<AppBuildConfig> provideIAppBuildConfigProvider;

  private Provider<PelnenixAPIClient> providePelnenixAPIClientProvider;

  private Provider<QnaAnalytics> questionAndAnswersAnalyticsProvider;

  private Provider<BFFAdapter> provideBFFAdapterProvider;

  private Provider<QuestionPhotoUploader> questionPhotoUploaderProvider;

  private Provider<AppSessionManager> appSessionManagerProvider;

  private Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

  private Provider<QuestionPhotoInteractor> provideQuestionPhotoInteractorProvider;

  private Provider<SpinOffUser> spinOffUserProvider;

  private Provider<QnaAPI> provideQnaFeatureAPIProvider;

  private Provider<AlvaRexClientLibraryApi> provideAlvaRexClientLibraryApiProvider;

  private Provider<ApolloClient> provideAlvaRexClientProvider;

  private Provider<TaskCalcService> taskCalcServiceProvider;

  private Provider<ProblemsRepository> problemsRepositoryProvider;

  private Provider<QnaSubjectRepository> qnaSubjectRepositoryProvider;

  private Provider<RecentQnaRepository> recentQuestionsServiceProvider;

  private Provider<MyQuestionsRepository> myQuestionsRepositoryProvider;

  private Provider<QNACommentsRepository> qNACommentsRepositoryProvider;

  private Provider<Neolane> provideNeolaneProvider;

  private Provider<SimilarQuestionsApi> provideSimilarQuestionsApiProvider;

  private Provider<SimilarQuestionsInteractor> provideSimilarQuestionsInteractorProvider;

  private Provider<AirBopServerAccessor> airBopServerAccessorProvider;

  private Provider<AdobeCampaignServerAccessor> adobeCampaignServerAccessorProvider;

  private Provider<CheggServerAccessor> pelnenixServerAccessorProvider;

  private Provider<MediaApi> mediaApiProvider;

  private Provider<AdobeCampaignMessageExtractor> adobeCampaignMessageExtractorProvider;

  private Provider<AdobeCampaignNotificationPresenter> adobeCampaignNotificationPresenterProvider;

  private Provider<MessageExtractor> provideMessageExtractorProvider;

  private Provider<NotificationPresenter> provideNotificationPresenterProvider;

  private Provider<FeatureConfiguration> provideFeatureConfigurationProvider;

  /**
   * These three fields share the type Provider<ServerConfiguration> and differ only by name.
   * Swapping one for another still compiles but hands the wrong server's configuration to its
   * consumer, so match them by field name.
   */
  private Provider<ServerConfiguration> provideAdobeServerConfigurationProvider;

  /**
   * Same type as the Adobe and AirBop fields around it; pick by name, not by type.
   */
  private Provider<ServerConfiguration> providePelnenixServerConfigurationProvider;

  /**
   * Same type as the Adobe and Pelnenix fields above; pick by name, not by type.
   */
  private Provider<ServerConfiguration> provideAirBopServerConfigurationProvider;

  private Provider<PelnenixNotificationSuppressor> pelnenixNotificationSupperssorProvider;

  private Provider<HooksManager> provideHooksManagerProvider;

  private Provider<PushNotificationsAnalytics> pushNotificationsAnalyticsProvider;

  private Provider<NorbeNoAPI> providesNorbeNoAPIProvider;

  private Provider<VideoTrackProgressProvider> videoTrackProgressProvider;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<TbsVideoRepository> tbsVideoRepositoryProvider;

  private Provider<BookDataManager> bookDataManagerProvider;

  private Provider<SolutionCommentsRepository> solutionCommentsRepositoryProvider;

  private Provider<TBSVideoAnalytics> tBSVideoAnalyticsProvider;

  private Provider<RecentTbsRepository> recentTbsRepoProvider;

  private Provider<TbsRecentBookSelectionService> tbsRecentBookSelectionServiceProvider;

  private Provider<NetworkData> networkDataProvider;

  private Provider<TbsAnalytics> tBSAnalyticsProvider;

  private Provider<ContentFeedbackAPI> contentFeedbackAPIProvider;
  
  private Provider<ContentFeedbackAnalytics> contentFeedbackAnalyticsProvider;

  private Provider<ContentAccessViewModelFactory> getContentAccessViewModelFactoryProvider;

  private Provider<TBSApi> tBSApiProvider;

  private Provider<AssetAccessApi> provideAssetAccessApiProvider;

  private Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  private Provider<ExternalNavigationHelper> moreTabExternalNavigationHelperProvider;

  private Provider<AppLinkingAnalytics> providerAppLinkingAnalyticsProvider;

  private Provider<GlobalExpansionPreferenceHelper> globalExpansionPreferenceHelperProvider;

  private Provider<ConfigData> provideConfigDataConfigurationProvider;

  private Provider<ConfigStudy> provideConfigStudyConfigurationProvider;

  private Provider<FAQRepository> fAQRepositoryProvider;
  
  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;
  
  private Provider<ContentAccessRioEventFactory> contentAccessRioEventFactoryProvider;

  private Provider<ContentAccessAnalytics> contentAccessAnalyticsProvider;

  private Provider<AuthStateNotifier> provideAuthStateNotifierProvider;

  private Provider<FraudDetector> getFraudDetectorProvider;

  private Provider<AppLifeCycle> provideAppLifeCycleProvider;

  private Provider<UploadManager> uploadManagerProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<TextRecognitionApi> provideTextRecognitionApiProvider;

  private Provider<AuthServices> provideAuthServicesProvider;

  private Provider<OcrEngine> provideOcrEngineProvider;

  private Provider<OcrManager> provideOcrManagerProvider;

  private Provider<ComponentPreLoader> provideComponentPreLoaderProvider;

  /**
   * The analytics builders below reach the RioClientCommonFactory through sdkMigrationModule
   * directly, not through this field. A change to how this provider is built does not reach those
   * objects.
   */
  private Provider<rio.RioClientCommonFactory> provideRioClientCommonFactoryProvider;

  private Provider<OtherApps> provideOtherAppsProvider;

  private Provider<com.pelnenix.imagepicker.barcode_scanner.api.BarcodeScannerApi> provideBarcodeScannerAPIProvider;

  private Provider<RecentBooksStorage> recentBooksStorageProvider;

  private Provider<SuperAuthBridge> provideSuperAuthBridgeProvider;

  private Provider<com.pelnenix.search.common.repository.RecentTbsAndQnaRepository> provideRecentTbsAndQnaRepository$study_productionReleaseProvider;

  private Provider<MyDevicesAPIInteractor> provideMyDevicesAPIInteractorProvider;

  private Provider<IapResultNotifier> provideIAPResultNotifierProvider;

  private Provider<IAPAnalyticsListener> provideIAPAnalyticsListenerProvider;

  private Provider<IAPLibraryCallbacks> provideIapLibraryCallbacksProvider;

  private Provider<com.pelnenix.rateapp.RateAppFeatureApi> provideRateAppFeatureApiProvider;

  private Provider<com.pelnenix.rateapp.RateAppService> provideRateAppServiceProvider;

  private Provider<StudyRateAppManagerAnalytics> studyRateAppManagerAnalyticsProvider;

  private Provider<StudyRateAppManager> studyRateAppManagerProvider;

  private Provider<FingerprintProvider> provideNativeFingerprintProvider;

  private Provider<navigation.AppNavigator> bigEggApplicationNavigatorProvider;

  private Provider<IAPPaywallStringsFactory> iAPPaywallStringsFactoryProvider;

  private Provider<AboutAppAnalytics> aboutAppAnalyticsProvider;

  private Provider<BookRepository> bookRepositoryProvider;

  private Provider<BookmarksAnalytics> bookmarksAnalyticsProvider;

  private Provider<BugAnalytics> bugAnalyticsProvider;

  private Provider<HasAccessService> hasAccessServiceProvider;

  private Provider<PrimaryCtaAnalytics> primaryCtaAnalyticsProvider;

  private Provider<BookPickerFeatureAPI> providesBookPickerFeatureAPIProvider;

  private Provider<BookmarksDataAPI> providesBookmarksDataApiProvider;

  private Provider<CappFeatureAPI> providesCappFeatureAPIProvider;

  private Provider<CoursePickerFeatureAPI> providesCoursePickerFeatureAPIProvider;

  private Provider<MyCoursesApi> providesMyCoursesApiProvider;

  private Provider<PrepFeatureAPI> providesPrepFeatureAPIProvider;

  private Provider<RecsWidgetAPI> providesRecsWidgetAPIProvider;

  private Provider<VideosAPI> providesVideosAPIProvider;

  private Provider<QnaApi> qnaApiProvider;

  private Provider<QuestionDraftRepo> questionDraftRepoProvider;

  private Provider<RecentTbsInteractor> recentTbsInteractorProvider;

  private Provider<SearchV2Analytics> searchV2AnalyticsProvider;

  private Provider<StepsRepository> stepsRepositoryProvider;

  /**
   * The modules are final, so every constructor must assign them. Each call below that needs one
   * of them reads this same module instance.
   */
  private final SdkMigrationModule sdkMigrationModule;

  private final StudyModule studyModule;

  private final FeaturesModule featuresModule;

  private final SearchModule searchModule;

  /**
   * A new AppVersionManager is built on every call, and nothing here caches it. A caller that
   * needs one shared instance must keep its own reference. The Context is read from the provider
   * at call time, not at construction.
   */
  private AppVersionManager appVersionManager() {
    return new AppVersionManager(provideContextProvider.get());
  }
  /**
   * A new instance on every call. The analytics service comes from its provider, but the Rio
   * factory is taken straight from sdkMigrationModule through the static factory method, bypassing
   * provideRioClientCommonFactoryProvider.
   */
  private EmptyStateCardFragmentAnalytics emptyStateCardFragmentAnalytics() {
    return new EmptyStateCardFragmentAnalytics(provideAnalyticsServiceProvider.get(),
        SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule));
  }

  /**
   * Built the same way as emptyStateCardFragmentAnalytics(): a new object per call, with the Rio
   * factory taken from sdkMigrationModule and not from the provider field.
   */
  private AnonymousStateCardAnalytics anonymousStateCardAnalytics() {
    return new AnonymousStateCardAnalytics(provideAnalyticsServiceProvider.get(),
        SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule));
  }

  /**
   * Each call builds its own AuthRioEventFactory through authRioEventFactory(), so two
   * AuthAnalytics instances never share one. The argument order follows the AuthAnalytics
   * constructor: service first, then the two event factories. Keep that order if either factory
   * changes type.
   */
  private AuthAnalytics authAnalytics() {
    return new AuthAnalytics(provideAnalyticsServiceProvider.get(), mfaRioEventFactory(), authRioEventFactory());
  }

  /**
   * A fresh AuthRioEventFactory per call. Its Rio client factory comes from sdkMigrationModule,
   * the same route the card analytics use.
   */
  private AuthRioEventFactory authRioEventFactory() {
    return new AuthRioEventFactory(SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(sdkMigrationModule));
  }

  /**
   * Each call returns a new Builder, and nothing from an earlier call is reused.
   */
  public static Builder builder() {
    return new Builder();
  }
}
