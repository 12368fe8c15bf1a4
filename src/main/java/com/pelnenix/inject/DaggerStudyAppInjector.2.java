package com.pelnenix.inject;

import devices.MyDevicesAPIInteractor;

import access.HasAccessService;
import access.HasAccessServiceFactory;

import adobe.AdobeCampaignNotificationPresenter;
import adobe.AdobeCampaignNotificationPresenterFactory;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.apollographql.apollo.ApolloClient;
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
import com.pelnenix.app.FeaturesModule;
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
import com.pelnenix.app.SdkMigrationModule;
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
import com.pelnenix.app.SdkMigrationModule_ProvideRioClientCommonFactoryFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideSubscriptionAnalyticsFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideSubscriptionManagerFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideSuperAuthBridgeFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideUserServiceFactory;
import com.pelnenix.config.ConfigData;
import com.pelnenix.config.ConfigStudy;
import com.pelnenix.contentfeedback.api.ContentFeedbackAPI;
import com.pelnenix.contentfeedback.api.ContentFeedbackAPI_Factory;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.help.FAQRepository;
import com.pelnenix.help.FAQRepository_Factory;
import com.pelnenix.iap.PelnenixIAP;
import com.pelnenix.iap.IAPPaywallStringsFactory;
import com.pelnenix.iap.IAPPaywallStringsFactory_Factory;
import com.pelnenix.imagepicker.barcode_scanner.api.BarcodeScannerApi;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.qna.QnaAPI;
import com.pelnenix.qna_old.QnaApi_Factory;
import com.pelnenix.qna_old.draft.QuestionDraftRepo_Factory;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;
import com.pelnenix.qna_old.repository.MyQuestionsRepository_Factory;
import com.pelnenix.qna_old.repository.QNACommentsRepository_Factory;
import com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsApi;
import com.pelnenix.qna_old.similarquestions.ocr.OcrEngine;
import com.pelnenix.qna_old.similarquestions.ocr.OcrManager;
import com.pelnenix.qna_old.similarquestions.uploader.QuestionPhotoUploader_Factory;
import com.pelnenix.rateapp.RateAppFeatureApi;
import com.pelnenix.rateapp.RateAppService;
import com.pelnenix.rateapp.StudyRateAppManagerAnalyticsFactory;
import com.pelnenix.rateapp.StudyRateAppManagerFactory;
import com.pelnenix.sdk.access.AssetAccessApi;
import com.pelnenix.sdk.analytics.AnalyticsRecorder;
import com.pelnenix.sdk.analytics.AnalyticsRecorderFactory;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.auth.AuthStateNotifier;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.hook.HooksManager;
import com.pelnenix.sdk.config.AnalyticsAttributesData;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.PelnenixFoundationConfigurationFactory;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.devicemanagement.fingerprinting.homegrown.FingerprintProvider;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.iap.IapAnalyticsListener;
import com.pelnenix.sdk.iap.IapLibraryCallbacks;
import com.pelnenix.sdk.iap.IapResultNotifier;
import com.pelnenix.sdk.pushnotifications.PushNotificationsAnalyticsFactory;
import com.pelnenix.sdk.utils.AppSessionManager;
import com.pelnenix.sdk.utils.AppSessionManager_Factory;
import com.pelnenix.search.common.di.SearchModule;
import com.pelnenix.search.common.di.SearchModule_ProvideRecentTbsAndQnaRepository$study_productionReleaseFactory;
import com.pelnenix.search.common.repository.RecentTbsAndQnaRepository;
import com.pelnenix.services.analytics.AboutAppAnalytics;
import com.pelnenix.services.analytics.AboutAppAnalyticsFactory;
import com.pelnenix.services.analytics.BookmarksAnalytics;
import com.pelnenix.services.analytics.BookmarksAnalyticsFactory;
import com.pelnenix.services.analytics.BugAnalytics;
import com.pelnenix.services.analytics.BugAnalyticsFactory;
import com.pelnenix.services.analytics.ContentFeedbackAnalytics;
import com.pelnenix.services.analytics.ContentFeedbackAnalyticsFactory;
import com.pelnenix.services.analytics.PostQuestionAnalytics;
import com.pelnenix.services.analytics.PostQuestionAnalyticsFactory;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalyticsFactory;
import com.pelnenix.services.analytics.SearchV2AnalyticsFactory;
import com.pelnenix.services.analytics.TbsAnalyticsFactory;
import com.pelnenix.tbs.api.RecentTbsInteractor_Factory;
import com.pelnenix.tbs.api.TBSApi_Factory;
import com.pelnenix.tbs.repository.BookDataManager;
import com.pelnenix.tbs.repository.BookDataManager_Factory;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.BookRepository_Factory;
import com.pelnenix.tbs.repository.ProblemsRepository;
import com.pelnenix.tbs.repository.ProblemsRepository_Factory;
import com.pelnenix.tbs.repository.SolutionCommentsRepository_Factory;
import com.pelnenix.tbs.repository.steps.StepsRepository_Factory;

import configuration.Configuration2;

import contentaccess.ContentAccessViewModelFactory;
import contentaccess.FraudDetector;

import expansion.GlobalExpansionPreferenceHelper;
import expansion.GlobalExpansionPreferenceHelperFactory;

import javax.inject.Provider;

import media.MediaApi;
import media.MediaApiFactory;

import moretab.ExternalNavigationHelper;
import moretab.ExternalNavigationHelperFactory;

import navigation.AppNavigator;
import navigation.AppNavigatorFactory;

import okhttp3.OkHttpClient;

import alvarex.AlvaRexClientLibraryApi;

import org.greenrobot.eventbus.EventBus;

import preloader.ComponentPreLoader;

import recentbooks.RecentBooksStorageFactory;
import recentbooks.RecentTbsRepoFactory;
import recentbooks.TbsRecentBookSelectionServiceFactory;

import recentquestions.RecentQuestionsServiceFactory;

import rio.RioClientCommonFactory;

import spinoff.SpinOffUserFactory;

import upload.UploadManagerFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

/**
 * Holds one provider per injectable type for the study app. Field order carries no meaning; the
 * only order that matters is the assignment order inside initialize.
 */
public final class DaggerStudyAppInjector implements StudyAppInjector {
  private Provider<ConfigStudy> provideConfigStudyConfigurationProvider;

  private Provider<FoundationConfiguration> pelnenixFoundationConfigurationProvider;

  private Provider<MyQuestionsRepository> myQuestionsRepositoryProvider;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<AppNavigator> bigEggApplicationNavigatorProvider;

  private Provider<HasAccessService> hasAccessServiceProvider;

  private Provider<BookmarksAnalytics> bookmarksAnalyticsProvider;

  private Provider<OcrEngine> provideOcrEngineProvider;

  private Provider<OcrManager> provideOcrManagerProvider;

  private Provider<MediaApi> mediaApiProvider;

  private Provider<FeatureConfiguration> provideFeatureConfigurationProvider;

  private Provider<ConfigData> provideConfigDataConfigurationProvider;

  private Provider<NetworkLayer> provideNetworkLayerProvider;

  private Provider<AuthServices> provideAuthServicesProvider;

  private Provider<AppLifeCycle> provideAppLifeCycleProvider;

  private Provider<FraudDetector> getFraudDetectorProvider;

  private Provider<MyDevicesAPIInteractor> provideMyDevicesAPIInteractorProvider;

  private Provider<ProblemsRepository> problemsRepositoryProvider;

  private Provider<BookRepository> bookRepositoryProvider;

  private Provider<BookDataManager> bookDataManagerProvider;

  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<AboutAppAnalytics> aboutAppAnalyticsProvider;

  private Provider<FAQRepository> fAQRepositoryProvider;

  private Provider<ContentFeedbackAnalytics> contentFeedbackAnalyticsProvider;

  private Provider<AssetAccessApi> provideAssetAccessApiProvider;

  private Provider<PelnenixAPIClient> providePelnenixAPIClientProvider;

  private Provider<Configuration2> provideConfigurationProvider;

  private Provider<AnalyticsRecorder> analyticsRecorderProvider;

  private Provider<ComponentPreLoader> provideComponentPreLoaderProvider;

  private Provider<AppBuildConfig> provideIAppBuildConfigProvider;

  private Provider<ExternalNavigationHelper> moreTabExternalNavigationHelperProvider;

  private Provider<RecentTbsAndQnaRepository> provideRecentTbsAndQnaRepository$study_productionReleaseProvider;

  private Provider<IapAnalyticsListener> provideIAPAnalyticsListenerProvider;

  private Provider<PageTrackAnalytics> providePageTrackAnalyticsProvider;

  private Provider<ContentAccessViewModelFactory> getContentAccessViewModelFactoryProvider;

  private Provider<IAPPaywallStringsFactory> iAPPaywallStringsFactoryProvider;

  private Provider<AnalyticsAttributesData> provideAnalyticsAttributesDataProvider;

  private Provider<AlvaRexClientLibraryApi> provideAlvaRexClientLibraryApiProvider;

  private Provider<ApolloClient> provideAlvaRexClientProvider;

  private Provider<RateAppFeatureApi> provideRateAppFeatureApiProvider;

  private Provider<RateAppService> provideRateAppServiceProvider;

  private Provider<PelnenixIAP> providePelnenixIAPProvider;

  private Provider<QnaAPI> provideQnaFeatureAPIProvider;

  private Provider<HooksManager> provideHooksManagerProvider;

  private Provider<AuthStateNotifier> provideAuthStateNotifierProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<AdobeCampaignNotificationPresenter> adobeCampaignNotificationPresenterProvider;

  private Provider<AppSessionManager> appSessionManagerProvider;

  private Provider<BugAnalytics> bugAnalyticsProvider;

  private Provider<BFFAdapter> provideBFFAdapterProvider;

  private Provider<RioClientCommonFactory> provideRioClientCommonFactoryProvider;

  private Provider<ContentFeedbackAPI> contentFeedbackAPIProvider;

  private Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

  private Provider<QuestionPhotoInteractor> provideQuestionPhotoInteractorProvider;

  private Provider<SimilarQuestionsApi> provideSimilarQuestionsApiProvider;

  private Provider<BarcodeScannerApi> provideBarcodeScannerAPIProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<FingerprintProvider> provideNativeFingerprintProvider;

  private Provider<IapLibraryCallbacks> provideIapLibraryCallbacksProvider;

  private Provider<IapResultNotifier> provideIAPResultNotifierProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<GlobalExpansionPreferenceHelper> globalExpansionPreferenceHelperProvider;

  /**
   * Builds every provider in dependency order. Each factory is handed provider fields, and Java
   * passes the field's current value, so a field must be assigned before any line that passes it.
   * Moving a line above one of its inputs hands that factory null. The two placeholder fields are
   * the only exceptions, and they break the two cycles in this graph.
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

    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));

    this.provideConfigDataConfigurationProvider = DoubleCheck.provider(AppModule_ProvideConfigDataConfigurationFactory.create(appModuleParam));

    this.getOkHttpClientProvider = DoubleCheck.provider(SdkMigrationModule_GetOkHttpClientFactory.create(sdkMigrationModuleParam));

    // The foundation configuration field is assigned inside this argument list, not on a line of
    // its own. It must stay at or above this line, because the QnA API, TBS API, bookmarks, prep,
    // videos, course picker, my courses, content feedback and app session factories below all read
    // the field and would otherwise receive null.
    this.provideAlvaRexClientLibraryApiProvider = LibrariesModule_ProvideAlvaRexClientLibraryApiFactory.create(librariesModuleParam, pelnenixFoundationConfigurationProvider = DoubleCheck.provider(PelnenixFoundationConfigurationFactory.create(provideContextProvider, provideIAppBuildConfigProvider)), provideContextProvider);

    // Needs both the OkHttp client and the library API assigned on the two lines above. The prep,
    // capp, pick-back-up, recs widget, videos, course picker and my courses factories all take
    // this client, so it must be built before them.
    this.provideAlvaRexClientProvider = DoubleCheck.provider(LibrariesModule_ProvideAlvaRexClientFactory.create(librariesModuleParam, getOkHttpClientProvider, provideAlvaRexClientLibraryApiProvider));

    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));

    this.provideBFFAdapterProvider = DoubleCheck.provider(SdkMigrationModule_ProvideBFFAdapterFactory.create(sdkMigrationModuleParam));

    this.providePelnenixAPIClientProvider = DoubleCheck.provider(SdkMigrationModule_ProvidePelnenixAPIClientFactory.create(sdkMigrationModuleParam));

    // The user service feeds about a dozen factories below, from the navigation helper to the
    // problems repository. This line must stay near the top.
    this.provideUserServiceProvider = SdkMigrationModule_ProvideUserServiceFactory.create(sdkMigrationModuleParam);

    this.provideAuthStateNotifierProvider = DoubleCheck.provider(SdkMigrationModule_ProvideAuthStateNotifierFactory.create(sdkMigrationModuleParam));

    this.provideRioClientCommonFactoryProvider = SdkMigrationModule_ProvideRioClientCommonFactoryFactory.create(sdkMigrationModuleParam);

    this.providePageTrackAnalyticsProvider = DoubleCheck.provider(SdkMigrationModule_ProvidePageTrackAnalyticsFactory.create(sdkMigrationModuleParam));

    this.provideEventBusProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(appModuleParam));

    // Depends on the user service field assigned above. Both the prep and capp feature APIs take
    // this helper, so it must come before them.
    this.moreTabExternalNavigationHelperProvider = DoubleCheck.provider(ExternalNavigationHelperFactory.create(provideContextProvider, provideUserServiceProvider));

    // Placeholder whose delegate is set below, once the feature APIs that depend on it exist.
    this.bigEggApplicationNavigatorProvider = new DelegateFactory<>();

    // The rate app service on the next line wraps this feature API. The component preloader also
    // takes this API directly, so it is passed twice in the graph.
    this.provideRateAppFeatureApiProvider = FeaturesModule_ProvideRateAppFeatureApiFactory.create(featuresModuleParam, provideContextProvider);

    this.provideRateAppServiceProvider = DoubleCheck.provider(AppModule_ProvideRateAppServiceFactory.create(appModuleParam, provideRateAppFeatureApiProvider));

    // Receives the navigator placeholder rather than a finished navigator. This is what lets the
    // navigator, built from this API, depend on it in turn. The rate app service must already
    // exist here.
    this.providesPrepFeatureAPIProvider = FeaturesModule_ProvidesPrepFeatureAPIFactory.create(featuresModuleParam, provideContextProvider, provideApplicationProvider, provideAnalyticsServiceProvider, provideBFFAdapterProvider, providePelnenixAPIClientProvider, provideUserServiceProvider, provideAuthStateNotifierProvider, provideConfigDataConfigurationProvider, provideRioClientCommonFactoryProvider, providePageTrackAnalyticsProvider, pelnenixFoundationConfigurationProvider, provideIAppBuildConfigProvider, provideEventBusProvider, moreTabExternalNavigationHelperProvider, bigEggApplicationNavigatorProvider, provideRateAppServiceProvider);

    // The second input of the navigator. Like prep, it must be assigned before the delegate is set
    // two lines below.
    this.providesCappFeatureAPIProvider = FeaturesModule_ProvidesCappFeatureAPIFactory.create(featuresModuleParam, provideContextProvider, provideApplicationProvider, provideAnalyticsServiceProvider, provideUserServiceProvider, provideAuthStateNotifierProvider, provideConfigDataConfigurationProvider, provideRioClientCommonFactoryProvider, moreTabExternalNavigationHelperProvider, getOkHttpClientProvider, provideAlvaRexClientProvider);

    // Closes the prep/capp/navigator cycle. The placeholder gets its delegate only here, so
    // nothing may ask it for a navigator before this line has run. Moving this above either
    // feature API line would pass null for that API.
    DelegateFactory.setDelegate(bigEggApplicationNavigatorProvider, DoubleCheck.provider(AppNavigatorFactory.create(providesPrepFeatureAPIProvider, providesCappFeatureAPIProvider)));

    // Placed after the navigator delegate is set. It still receives the same placeholder field, so
    // its order relative to the delegate line does not change what it is given.
    this.providesNorbeNoAPIProvider = FeaturesModule_ProvidesNorbeNoAPIFactory.create(featuresModuleParam, provideContextProvider, provideConfigDataConfigurationProvider, provideAlvaRexClientProvider, bigEggApplicationNavigatorProvider, provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider);

    this.providesRecsWidgetAPIProvider = FeaturesModule_ProvidesRecsWidgetAPIFactory.create(featuresModuleParam, provideContextProvider, provideConfigDataConfigurationProvider, provideAlvaRexClientProvider, bigEggApplicationNavigatorProvider, provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider);

    this.globalExpansionPreferenceHelperProvider = DoubleCheck.provider(GlobalExpansionPreferenceHelperFactory.create());

    this.provideIAPResultNotifierProvider = DoubleCheck.provider(SdkMigrationModule_ProvideIAPResultNotifierFactory.create(sdkMigrationModuleParam));

    // The QnA API needs the foundation configuration and the user service. The my questions and
    // QnA comments repositories below both take it.
    this.qnaApiProvider = DoubleCheck.provider(QnaApi_Factory.create(providePelnenixAPIClientProvider, pelnenixFoundationConfigurationProvider, provideContextProvider, provideUserServiceProvider));

    this.myQuestionsRepositoryProvider = DoubleCheck.provider(MyQuestionsRepository_Factory.create(qnaApiProvider, provideContextProvider, provideEventBusProvider));

    this.provideSubscriptionManagerProvider = DoubleCheck.provider(SdkMigrationModule_ProvideSubscriptionManagerFactory.create(sdkMigrationModuleParam));

    this.questionAndAnswersAnalyticsProvider = DoubleCheck.provider(QuestionAndAnswersAnalyticsFactory.create(provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider, provideSubscriptionManagerProvider));

    this.provideAssetAccessApiProvider = DoubleCheck.provider(SdkMigrationModule_ProvideAssetAccessApiFactory.create(sdkMigrationModuleParam));

    this.provideAppLifeCycleProvider = DoubleCheck.provider(SdkMigrationModule_ProvideAppLifeCycleFactory.create(sdkMigrationModuleParam));

    this.getFraudDetectorProvider = DoubleCheck.provider(SdkMigrationModule_GetFraudDetectorFactory.create(sdkMigrationModuleParam));

    this.provideMyDevicesAPIInteractorProvider = DoubleCheck.provider(SdkMigrationModule_ProvideMyDevicesAPIInteractorFactory.create(sdkMigrationModuleParam));

    // Has the most inputs of the access-related providers. The asset access, lifecycle, fraud
    // detector and devices providers are assigned on the lines just above for this reason.
    this.hasAccessServiceProvider = DoubleCheck.provider(HasAccessServiceFactory.create(provideContextProvider, provideAssetAccessApiProvider, provideEventBusProvider, provideAppLifeCycleProvider, providePageTrackAnalyticsProvider, getFraudDetectorProvider, provideMyDevicesAPIInteractorProvider));

    this.provideConfigStudyConfigurationProvider = DoubleCheck.provider(AppModule_ProvideConfigStudyConfigurationFactory.create(appModuleParam));

    // The QnA feature API and the component preloader both take the bookmarks data API. The study
    // config it reads is assigned on the line above.
    this.providesBookmarksDataApiProvider = FeaturesModule_ProvidesBookmarksDataApiFactory.create(featuresModuleParam, provideContextProvider, getOkHttpClientProvider, providePelnenixAPIClientProvider, provideUserServiceProvider, provideAuthStateNotifierProvider, provideConfigStudyConfigurationProvider, provideConfigDataConfigurationProvider, pelnenixFoundationConfigurationProvider);

    this.bookmarksAnalyticsProvider = DoubleCheck.provider(BookmarksAnalyticsFactory.create(provideAnalyticsServiceProvider));

    this.qNACommentsRepositoryProvider = DoubleCheck.provider(QNACommentsRepository_Factory.create(qnaApiProvider));

    this.questionDraftRepoProvider = DoubleCheck.provider(QuestionDraftRepo_Factory.create());

    this.provideTextRecognitionApiProvider = DoubleCheck.provider(StudyModule_ProvideTextRecognitionApiFactory.create(studyModuleParam));

    // The text recognition API must be assigned first, because the OCR engine is built from it.
    this.provideOcrEngineProvider = DoubleCheck.provider(StudyModule_ProvideOcrEngineFactory.create(studyModuleParam, provideContextProvider, provideTextRecognitionApiProvider));

    this.postQuestionAnalyticsProvider = DoubleCheck.provider(PostQuestionAnalyticsFactory.create(provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider));

    // The post-question analytics are assigned just above because the OCR manager takes them
    // alongside the engine.
    this.provideOcrManagerProvider = DoubleCheck.provider(StudyModule_ProvideOcrManagerFactory.create(studyModuleParam, provideOcrEngineProvider, postQuestionAnalyticsProvider));

    this.mediaApiProvider = DoubleCheck.provider(MediaApiFactory.create(providePelnenixAPIClientProvider));

    // Part of a chain: media API, then upload manager, then photo uploader, then the question
    // photo interactor. Each link needs the one before it.
    this.uploadManagerProvider = DoubleCheck.provider(UploadManagerFactory.create(mediaApiProvider, provideContextProvider));

    this.questionPhotoUploaderProvider = QuestionPhotoUploader_Factory.create(uploadManagerProvider);

    this.provideQuestionPhotoInteractorProvider = DoubleCheck.provider(StudyModule_ProvideQuestionPhotoInteractorFactory.create(studyModuleParam, provideOcrManagerProvider, questionPhotoUploaderProvider));

    this.provideSimilarQuestionsApiProvider = DoubleCheck.provider(StudyModule_ProvideSimilarQuestionsApiFactory.create(studyModuleParam, providePelnenixAPIClientProvider));

    this.provideSimilarQuestionsInteractorProvider = DoubleCheck.provider(StudyModule_ProvideSimilarQuestionsInteractorFactory.create(studyModuleParam, provideSimilarQuestionsApiProvider));

    this.studyRateAppManagerAnalyticsProvider = DoubleCheck.provider(StudyRateAppManagerAnalyticsFactory.create(provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider));

    // Needs the rate app service, subscription manager, fraud detector and its own analytics. The
    // QnA feature API further down takes this manager, so it must stay above that line.
    this.studyRateAppManagerProvider = DoubleCheck.provider(StudyRateAppManagerFactory.create(provideConfigDataConfigurationProvider, provideRateAppServiceProvider, provideSubscriptionManagerProvider, getFraudDetectorProvider, studyRateAppManagerAnalyticsProvider));

    this.adobeCampaignNotificationPresenterProvider = DoubleCheck.provider(AdobeCampaignNotificationPresenterFactory.create());

    this.provideConfigurationProvider = DoubleCheck.provider(SdkMigrationModule_ProvideConfigurationFactory.create(sdkMigrationModuleParam));

    this.pushNotificationsAnalyticsProvider = DoubleCheck.provider(PushNotificationsAnalyticsFactory.create(provideAnalyticsServiceProvider));

    this.provideAuthServicesProvider = DoubleCheck.provider(SdkMigrationModule_ProvideAuthServicesFactory.create(sdkMigrationModuleParam));

    this.analyticsRecorderProvider = DoubleCheck.provider(AnalyticsRecorderFactory.create());

    this.tBSApiProvider = DoubleCheck.provider(TBSApi_Factory.create(providePelnenixAPIClientProvider, pelnenixFoundationConfigurationProvider, provideContextProvider));

    this.solutionCommentsRepositoryProvider = DoubleCheck.provider(SolutionCommentsRepository_Factory.create(tBSApiProvider));

    this.tBSAnalyticsProvider = DoubleCheck.provider(TbsAnalyticsFactory.create(provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider));

    this.provideSuperAuthBridgeProvider = DoubleCheck.provider(SdkMigrationModule_ProvideSuperAuthBridgeFactory.create(sdkMigrationModuleParam));

    // Shared preferences back both the app session manager and the spin-off user below.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, provideContextProvider));

    this.appSessionManagerProvider = DoubleCheck.provider(AppSessionManager_Factory.create(provideSharedPreferencesProvider, pelnenixFoundationConfigurationProvider));

    this.provideHooksManagerProvider = DoubleCheck.provider(SdkMigrationModule_ProvideHooksManagerFactory.create(sdkMigrationModuleParam));

    this.provideSubscriptionAnalyticsProvider = DoubleCheck.provider(SdkMigrationModule_ProvideSubscriptionAnalyticsFactory.create(sdkMigrationModuleParam));

    this.spinOffUserProvider = DoubleCheck.provider(SpinOffUserFactory.create(provideSharedPreferencesProvider));

    // Requires the subscription analytics and spin-off user assigned on the two preceding
    // statements.
    this.provideIAPAnalyticsListenerProvider = DoubleCheck.provider(StudyModule_ProvideIAPAnalyticsListenerFactory.create(studyModuleParam, provideSubscriptionAnalyticsProvider, spinOffUserProvider));

    this.providePelnenixIAPProvider = DoubleCheck.provider(SdkMigrationModule_ProvidePelnenixIAPFactory.create(sdkMigrationModuleParam));

    this.provideIapLibraryCallbacksProvider = DoubleCheck.provider(SdkMigrationModule_ProvideIapLibraryCallbacksFactory.create(sdkMigrationModuleParam));

    this.provideAnalyticsAttributesDataProvider = DoubleCheck.provider(SdkMigrationModule_ProvideAnalyticsAttributesDataFactory.create(sdkMigrationModuleParam));

    this.provideNativeFingerprintProvider = DoubleCheck.provider(SdkMigrationModule_ProvideNativeFingerprintProviderFactory.create(sdkMigrationModuleParam));

    this.contentFeedbackAPIProvider = DoubleCheck.provider(ContentFeedbackAPI_Factory.create(providePelnenixAPIClientProvider, pelnenixFoundationConfigurationProvider, provideUserServiceProvider, provideEventBusProvider));

    // Both the videos API and the QnA feature API take these paywall strings, so this line must
    // precede both.
    this.iAPPaywallStringsFactoryProvider = IAPPaywallStringsFactory_Factory.create(provideContextProvider, provideConfigStudyConfigurationProvider);

    this.getContentAccessViewModelFactoryProvider = SdkMigrationModule_GetContentAccessViewModelFactoryFactory.create(sdkMigrationModuleParam);

    this.recentQuestionsServiceProvider = DoubleCheck.provider(RecentQuestionsServiceFactory.create(provideContextProvider, provideEventBusProvider));

    // Videos must be built before the QnA feature API, the my courses API and the component
    // preloader, which all take it.
    this.providesVideosAPIProvider = FeaturesModule_ProvidesVideosAPIFactory.create(featuresModuleParam, provideContextProvider, provideAlvaRexClientProvider, provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider, provideConfigDataConfigurationProvider, provideSubscriptionManagerProvider, iAPPaywallStringsFactoryProvider, provideIAPResultNotifierProvider, provideUserServiceProvider, pelnenixFoundationConfigurationProvider);

    // Has the widest input list in this method. It depends on bookmarks, the study rate app
    // manager, recent questions, videos and the navigator placeholder, which is already filled at
    // this point.
    this.provideQnaFeatureAPIProvider = FeaturesModule_ProvideQnaFeatureAPIFactory.create(featuresModuleParam, provideContextProvider, getOkHttpClientProvider, provideConfigStudyConfigurationProvider, provideConfigDataConfigurationProvider, pelnenixFoundationConfigurationProvider, iAPPaywallStringsFactoryProvider, provideUserServiceProvider, provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider, providesBookmarksDataApiProvider, provideSubscriptionManagerProvider, getFraudDetectorProvider, getContentAccessViewModelFactoryProvider, recentQuestionsServiceProvider, provideAuthStateNotifierProvider, bigEggApplicationNavigatorProvider, studyRateAppManagerProvider, providesVideosAPIProvider);

    // Placeholder whose delegate is set below, once the course and book pickers that depend on it exist.
    this.providesMyCoursesApiProvider = new DelegateFactory<>();

    // Takes the my courses placeholder while it is still empty. This is what lets my courses,
    // assigned below, depend on the course picker.
    this.providesCoursePickerFeatureAPIProvider = FeaturesModule_ProvidesCoursePickerFeatureAPIFactory.create(featuresModuleParam, provideContextProvider, provideAnalyticsServiceProvider, provideBFFAdapterProvider, provideUserServiceProvider, provideConfigDataConfigurationProvider, providePageTrackAnalyticsProvider, pelnenixFoundationConfigurationProvider, provideIAppBuildConfigProvider, provideEventBusProvider, provideAlvaRexClientProvider, provideRioClientCommonFactoryProvider, providesMyCoursesApiProvider);

    this.provideBarcodeScannerAPIProvider = DoubleCheck.provider(StudyModule_ProvideBarcodeScannerAPIFactory.create(studyModuleParam));

    this.providesBookPickerFeatureAPIProvider = FeaturesModule_ProvidesBookPickerFeatureAPIFactory.create(featuresModuleParam, provideContextProvider, provideAnalyticsServiceProvider, provideUserServiceProvider, provideConfigDataConfigurationProvider, getOkHttpClientProvider, provideRioClientCommonFactoryProvider, provideBarcodeScannerAPIProvider);

    // Closes the my courses/course picker cycle. The delegate needs both the course picker and the
    // book picker, so this line must follow both. Nothing may ask the placeholder for a value
    // before this runs.
    DelegateFactory.setDelegate(providesMyCoursesApiProvider, FeaturesModule_ProvidesMyCoursesApiFactory.create(featuresModuleParam, provideContextProvider, provideConfigDataConfigurationProvider, pelnenixFoundationConfigurationProvider, getOkHttpClientProvider, provideUserServiceProvider, provideAuthStateNotifierProvider, provideRioClientCommonFactoryProvider, provideAlvaRexClientProvider, providesCoursePickerFeatureAPIProvider, providesBookPickerFeatureAPIProvider, bigEggApplicationNavigatorProvider, provideAnalyticsServiceProvider, providesVideosAPIProvider));

    // Takes eleven feature APIs, including the my courses placeholder. It must stay after the
    // delegate line above so that every input is complete.
    this.provideComponentPreLoaderProvider = DoubleCheck.provider(FeaturesModule_ProvideComponentPreLoaderFactory.create(featuresModuleParam, provideQnaFeatureAPIProvider, providesBookmarksDataApiProvider, providesPrepFeatureAPIProvider, providesCappFeatureAPIProvider, providesMyCoursesApiProvider, providesCoursePickerFeatureAPIProvider, providesNorbeNoAPIProvider, providesRecsWidgetAPIProvider, providesBookPickerFeatureAPIProvider, provideRateAppFeatureApiProvider, providesVideosAPIProvider));

    this.searchV2AnalyticsProvider = DoubleCheck.provider(SearchV2AnalyticsFactory.create(provideAnalyticsServiceProvider, provideRioClientCommonFactoryProvider));

    this.recentBooksStorageProvider = DoubleCheck.provider(RecentBooksStorageFactory.create(provideContextProvider));

    this.recentTbsInteractorProvider = DoubleCheck.provider(RecentTbsInteractor_Factory.create(tBSApiProvider));

    // Needs the recent books storage and the recent TBS interactor from the two lines above.
    this.recentTbsRepoProvider = DoubleCheck.provider(RecentTbsRepoFactory.create(recentBooksStorageProvider, recentTbsInteractorProvider, provideUserServiceProvider, provideEventBusProvider));

    // Combines the recent TBS repo and the recent questions service, which must both be assigned
    // earlier. The search module parameter is used only here.
    this.provideRecentTbsAndQnaRepository$study_productionReleaseProvider = DoubleCheck.provider(SearchModule_ProvideRecentTbsAndQnaRepository$study_productionReleaseFactory.create(searchModuleParam, provideConfigDataConfigurationProvider, recentTbsRepoProvider, recentQuestionsServiceProvider));

    this.aboutAppAnalyticsProvider = DoubleCheck.provider(AboutAppAnalyticsFactory.create(provideAnalyticsServiceProvider));

    this.provideNetworkLayerProvider = DoubleCheck.provider(SdkMigrationModule_ProvideNetworkLayerFactory.create(sdkMigrationModuleParam));

    this.fAQRepositoryProvider = DoubleCheck.provider(FAQRepository_Factory.create(provideContextProvider, provideNetworkLayerProvider));

    this.contentFeedbackAnalyticsProvider = DoubleCheck.provider(ContentFeedbackAnalyticsFactory.create(provideAnalyticsServiceProvider));

    // Built from the recent books storage and the TBS API. The problems repository and book data
    // manager below both take it.
    this.bookRepositoryProvider = DoubleCheck.provider(BookRepository_Factory.create(provideContextProvider, provideEventBusProvider, recentBooksStorageProvider, tBSApiProvider));

    this.bugAnalyticsProvider = DoubleCheck.provider(BugAnalyticsFactory.create());

    // Needs the TBS API, the book repository, solution comments and bug analytics. Those are
    // assigned above in that order of need.
    this.problemsRepositoryProvider = DoubleCheck.provider(ProblemsRepository_Factory.create(tBSApiProvider, bookRepositoryProvider, solutionCommentsRepositoryProvider, provideSubscriptionManagerProvider, provideUserServiceProvider, bugAnalyticsProvider));

    this.tbsRecentBookSelectionServiceProvider = DoubleCheck.provider(TbsRecentBookSelectionServiceFactory.create(provideContextProvider, provideEventBusProvider));

    // Combines the book and problems repositories with recent book selection and the recent TBS
    // repo. All of them must be assigned first.
    this.bookDataManagerProvider = DoubleCheck.provider(BookDataManager_Factory.create(bookRepositoryProvider, problemsRepositoryProvider, tbsRecentBookSelectionServiceProvider, recentTbsRepoProvider, getFraudDetectorProvider, provideConfigStudyConfigurationProvider));

    // The final step of the TBS chain. It needs the book data manager, so it must remain after
    // that line.
    this.stepsRepositoryProvider = DoubleCheck.provider(StepsRepository_Factory.create(provideContextProvider, provideNetworkLayerProvider, tBSAnalyticsProvider, bookDataManagerProvider));
  }
}
