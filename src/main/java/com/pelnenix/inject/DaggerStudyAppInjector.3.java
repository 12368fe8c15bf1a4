package com.pelnenix.inject;

import android.content.Context;

import com.pelnenix.about.AboutActivity;
import com.pelnenix.about.AboutActivityMembersInjector;
import com.pelnenix.activities.ActivityConfigMembersInjector;
import com.pelnenix.activities.PelnenixSettingsFragment;
import com.pelnenix.activities.SettingsFragmentMembersInjector;
import com.pelnenix.app.AppModule;
import com.pelnenix.app.AppModule_ProvideOtherAppsFactory;
import com.pelnenix.app.AppPushNotificationsModule;
import com.pelnenix.app.AppPushNotificationsModule_ProvideAirBopServerConfigurationFactory;
import com.pelnenix.app.AppPushNotificationsModule_ProvidePelnenixServerConfigurationFactory;
import com.pelnenix.app.AppPushNotificationsModule_ProvideNeolaneFactory;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.app.PelnenixStudyApp_MembersInjector;
import com.pelnenix.app.FeaturesModule;
import com.pelnenix.app.LibrariesModule;
import com.pelnenix.app.OtherApps;
import com.pelnenix.app.SdkMigrationModule;
import com.pelnenix.app.SdkMigrationModule_GetContentAccessViewModelFactoryFactory;
import com.pelnenix.app.SdkMigrationModule_ProvidePelnenixAccountManagerFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideMessageExtractorFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideNotificationPresenterFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideUserServiceFactory;
import com.pelnenix.app.SdkMigrationModule_ProviderAppLinkingAnalyticsFactory;
import com.pelnenix.barcode_scanner.BarcodeScannerActivity;
import com.pelnenix.barcode_scanner.BarcodeScannerActivityMembersInjector;
import com.pelnenix.common.connection.NetworkData;
import com.pelnenix.common.connection.NetworkData_Factory;
import com.pelnenix.config.ConfigData;
import com.pelnenix.contentfeedback.api.ContentFeedbackAPI;
import com.pelnenix.contentfeedback.views.ContentFeedbackView;
import com.pelnenix.contentfeedback.views.ContentFeedbackView_MembersInjector;
import com.pelnenix.courses.ExamPrepWrapperFragment;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.home.fragments.home.cards.anonymousstate.AnonymousCardFragment;
import com.pelnenix.home.fragments.home.cards.anonymousstate.AnonymousCardFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.emptystate.EmptyStateCardFragment;
import com.pelnenix.home.fragments.home.cards.emptystate.EmptyStateCardFragment_MembersInjector;
import com.pelnenix.iap.PelnenixIAP;
import com.pelnenix.imagepicker.barcode_scanner.api.BarcodeScannerAPI;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.qna_old.QnaApi;
import com.pelnenix.qna_old.wizard.QnaSubjectRepository;
import com.pelnenix.qna_old.wizard.QnaSubjectRepository_Factory;
import com.pelnenix.rateapp.StudyRateAppManager;
import com.pelnenix.sdk.accountsharing.ContentAccessFragment;
import com.pelnenix.sdk.analytics.AnalyticsRecorder;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.analytics.AppLinkingAnalytics;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.auth.PelnenixAccountManager;
import com.pelnenix.sdk.auth.SuperAuthBridge;
import com.pelnenix.sdk.auth.UserService;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.hook.HooksManager;
import com.pelnenix.sdk.config.AnalyticsAttributesData;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.PelnenixFoundationConfiguration;
import com.pelnenix.sdk.devicemanagement.fingerprinting.homegrown.NativeFingerprintProvider;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.foundations.BaseActivityInjector;
import com.pelnenix.sdk.iap.IAPAnalyticsListener;
import com.pelnenix.sdk.iap.IAPResultNotifier;
import com.pelnenix.sdk.iap.IapLibraryCallbacks;
import com.pelnenix.sdk.utils.AppSessionManager;
import com.pelnenix.search.common.di.SearchModule;
import com.pelnenix.services.analytics.AboutAppAnalytics;
import com.pelnenix.services.analytics.AnalyticsTracker;
import com.pelnenix.services.analytics.BugAnalytics;
import com.pelnenix.services.analytics.OnboardingAnalytics;
import com.pelnenix.services.analytics.OnboardingAnalyticsFactory;
import com.pelnenix.services.analytics.PrimaryCtaAnalytics;
import com.pelnenix.services.analytics.PrimaryCtaAnalyticsFactory;
import com.pelnenix.services.analytics.QNAEditAnalyticsFactory;
import com.pelnenix.services.analytics.TBSVideoAnalytics;
import com.pelnenix.services.analytics.TBSVideoAnalyticsFactory;
import com.pelnenix.services.analytics.TbsAnalytics;
import com.pelnenix.tbs.api.TBSApi;
import com.pelnenix.tbs.models.local.TaskCalcService;
import com.pelnenix.tbs.models.local.TaskCalcService_Factory;
import com.pelnenix.tbs.reporting.TbsReporter;
import com.pelnenix.tbs.reporting.TbsReporter_Factory;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.TbsVideoRepository;
import com.pelnenix.tbs.repository.TbsVideoRepository_Factory;
import com.pelnenix.tbs.repository.VideoTrackProgressProvider;
import com.pelnenix.tbs.repository.VideoTrackProgressProvider_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.neolane.android.v1.Neolane;

import dagger.internal.DoubleCheck;

import db.HasAccessService;

import e8.ComponentPreLoader;

import h6.GlobalExpansionPreferenceHelper;

import h8.AdobeCampaignNotificationPresenter;

import i8.AdobeCampaignMessageExtractor;
import i8.AdobeCampaignMessageExtractor_Factory;

import j3.ExamPrepWrapperFragmentMembersInjector;

import j8.AdobeCampaignServerAccessor;
import j8.AdobeCampaignServerAccessor_Factory;
import j8.AirBopServerAccessor;
import j8.AirBopServerAccessor_Factory;
import j8.PelnenixServerAccessor;
import j8.PelnenixServerAccessor_Factory;

import javax.inject.Provider;

import k8.PelnenixNotificationSuppressor;
import k8.PelnenixNotificationSuppressor_Factory;

import l9.ContentAccessFragmentInjector;

import m9.ContentAccessAnalytics;
import m9.ContentAccessAnalyticsFactory;
import m9.ContentAccessRioEventFactory;
import m9.ContentAccessRioEventFactoryBuilder_Factory;

import ma.ServerConfiguration;

import na.MessageExtractor;

import oa.NotificationPresenter;

import org.greenrobot.eventbus.EventBus;

import va.SubscriptionManager;

import w9.RioClientCommonFactory;

import ya.RecentBooksStorage;

/**
 * Dagger component behind StudyAppInjector. It keeps one Provider per binding and fills the fields
 * of objects the platform creates itself (the application, activities, fragments and views), which
 * Dagger cannot construct. Each inject method returns the object it was given, so callers may
 * chain the call or ignore the result.
 */
public final class DaggerStudyAppInjector implements StudyAppInjector {
    private Provider<AboutAppAnalytics> aboutAppAnalyticsProvider;
    private Provider<AdobeCampaignMessageExtractor> adobeCampaignMessageExtractorProvider;
    private Provider<AdobeCampaignNotificationPresenter> adobeCampaignNotificationPresenterProvider;
    private Provider<AdobeCampaignServerAccessor> adobeCampaignServerAccessorProvider;
    private Provider<AirBopServerAccessor> airBopServerAccessorProvider;
    private Provider<AnalyticsRecorder> analyticsRecorderProvider;
    private Provider<AppSessionManager> appSessionManagerProvider;
    private Provider<BookRepository> bookRepositoryProvider;
    private Provider<BugAnalytics> bugAnalyticsProvider;
    private Provider<PelnenixFoundationConfiguration> pelnenixFoundationConfigurationProvider;
    private Provider<PelnenixNotificationSuppressor> pelnenixNotificationSupperssorProvider;
    private Provider<PelnenixServerAccessor> pelnenixServerAccessorProvider;
    private Provider<ContentAccessAnalytics> contentAccessAnalyticsProvider;
    private Provider<ContentAccessRioEventFactory> contentAccessRioEventFactoryProvider;
    private Provider<ContentFeedbackAPI> contentFeedbackAPIProvider;
    private Provider<GlobalExpansionPreferenceHelper> globalExpansionPreferenceHelperProvider;
    private Provider<HasAccessService> hasAccessServiceProvider;
    private Provider<NetworkData> networkDataProvider;
    private Provider<OnboardingAnalytics> onboardingAnalyticsProvider;
    private Provider<PrimaryCtaAnalytics> primaryCtaAnalyticsProvider;
    private Provider<ServerConfiguration> provideAdobeServerConfigurationProvider;
    private Provider<ServerConfiguration> provideAirBopServerConfigurationProvider;
    private Provider<AnalyticsAttributesData> provideAnalyticsAttributesDataProvider;
    private Provider<AnalyticsService> provideAnalyticsServiceProvider;
    private Provider<AppLifeCycle> provideAppLifeCycleProvider;
    private Provider<AuthServices> provideAuthServicesProvider;
    private Provider<BarcodeScannerAPI> provideBarcodeScannerAPIProvider;
    private Provider<PelnenixAPIClient> providePelnenixAPIClientProvider;
    private Provider<PelnenixAccountManager> providePelnenixAccountManagerProvider;
    private Provider<PelnenixIAP> providePelnenixIAPProvider;
    private Provider<ServerConfiguration> providePelnenixServerConfigurationProvider;
    private Provider<ComponentPreLoader> provideComponentPreLoaderProvider;
    private Provider<ConfigData> provideConfigDataConfigurationProvider;
    private Provider<Context> provideContextProvider;
    private Provider<EventBus> provideEventBusProvider;
    private Provider<FeatureConfiguration> provideFeatureConfigurationProvider;
    private Provider<HooksManager> provideHooksManagerProvider;
    private Provider<IAPAnalyticsListener> provideIAPAnalyticsListenerProvider;
    private Provider<IAPResultNotifier> provideIAPResultNotifierProvider;
    private Provider<AppBuildConfig> provideIAppBuildConfigProvider;
    private Provider<IapLibraryCallbacks> provideIapLibraryCallbacksProvider;
    private Provider<MessageExtractor> provideMessageExtractorProvider;
    private Provider<NativeFingerprintProvider> provideNativeFingerprintProvider;
    private Provider<Neolane> provideNeolaneProvider;
    private Provider<NetworkLayer> provideNetworkLayerProvider;
    private Provider<NotificationPresenter> provideNotificationPresenterProvider;
    private Provider<OtherApps> provideOtherAppsProvider;
    private Provider<PageTrackAnalytics> providePageTrackAnalyticsProvider;
    private Provider<RioClientCommonFactory> provideRioClientCommonFactoryProvider;
    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;
    private Provider<SuperAuthBridge> provideSuperAuthBridgeProvider;
    private Provider<UserService> provideUserServiceProvider;
    private Provider<AppLinkingAnalytics> providerAppLinkingAnalyticsProvider;
    private Provider<AnalyticsTracker> qNAEditAnalyticsProvider;
    private Provider<QnaApi> qnaApiProvider;
    private Provider<QnaSubjectRepository> qnaSubjectRepositoryProvider;
    private Provider<RecentBooksStorage> recentBooksStorageProvider;
    private Provider<StudyRateAppManager> studyRateAppManagerProvider;
    private Provider<TbsAnalytics> tBSAnalyticsProvider;
    private Provider<TBSApi> tBSApiProvider;
    private Provider<TBSVideoAnalytics> tBSVideoAnalyticsProvider;
    private Provider<TaskCalcService> taskCalcServiceProvider;
    private Provider<TbsReporter> tbsReporterProvider;
    private Provider<TbsVideoRepository> tbsVideoRepositoryProvider;
    private Provider<VideoTrackProgressProvider> videoTrackProgressProvider;
    private final SdkMigrationModule sdkMigrationModule;

    /**
     * Assigns the second group of providers. Order matters. A factory's create() captures the
     * Provider objects it is handed at that moment. If a field is still null when it is passed in,
     * that null stays inside the factory and fails only on the first get(). So every provider must
     * be assigned before the line that passes it on. The fields read here but not set here must
     * already hold values before this method runs.
     */
    private void initialize2(final AppModule appModuleParam, final AppPushNotificationsModule appPushNotificationsModuleParam, final AdobePushNotificationModule adobePushNotificationModuleParam, final StudyModule studyModuleParam, final SdkMigrationModule sdkMigrationModuleParam, final SearchModule searchModuleParam, final FeaturesModule featuresModuleParam, final LibrariesModule librariesModuleParam) {
        // Wrapping in DoubleCheck.provider makes the binding a per-component singleton. The first
        // get() builds the instance and every later get() returns that same one, with locking so
        // concurrent first calls still build only one.
        this.tbsReporterProvider = DoubleCheck.provider(TbsReporter_Factory.create(this.tBSAnalyticsProvider, this.bugAnalyticsProvider, this.providePageTrackAnalyticsProvider));
        this.providerAppLinkingAnalyticsProvider = DoubleCheck.provider(SdkMigrationModule_ProviderAppLinkingAnalyticsFactory.create(sdkMigrationModuleParam));
        // Depends on providerAppLinkingAnalyticsProvider from the line above. Swapping these two
        // lines would capture a null provider.
        this.provideOtherAppsProvider = DoubleCheck.provider(AppModule_ProvideOtherAppsFactory.create(appModuleParam, this.provideContextProvider, this.provideConfigDataConfigurationProvider, this.providerAppLinkingAnalyticsProvider));
        this.providePelnenixAccountManagerProvider = DoubleCheck.provider(SdkMigrationModule_ProvidePelnenixAccountManagerFactory.create(sdkMigrationModuleParam));
        this.provideNeolaneProvider = DoubleCheck.provider(AppPushNotificationsModule_ProvideNeolaneFactory.create(appPushNotificationsModuleParam));
        this.adobeCampaignServerAccessorProvider = DoubleCheck.provider(AdobeCampaignServerAccessor_Factory.create(this.provideNeolaneProvider, this.provideConfigDataConfigurationProvider, this.provideContextProvider, this.provideUserServiceProvider));
        this.adobeCampaignMessageExtractorProvider = DoubleCheck.provider(AdobeCampaignMessageExtractor_Factory.create(this.provideContextProvider));
        this.pelnenixNotificationSupperssorProvider = DoubleCheck.provider(PelnenixNotificationSuppressor_Factory.create(this.tBSApiProvider, this.recentBooksStorageProvider, this.provideSubscriptionManagerProvider, this.provideEventBusProvider));
        this.provideAdobeServerConfigurationProvider = DoubleCheck.provider(AdobePushNotificationModule_ProvideAdobeServerConfigurationFactory.create(adobePushNotificationModuleParam, this.adobeCampaignServerAccessorProvider, this.adobeCampaignNotificationPresenterProvider, this.adobeCampaignMessageExtractorProvider, this.pelnenixNotificationSupperssorProvider));
        this.airBopServerAccessorProvider = DoubleCheck.provider(AirBopServerAccessor_Factory.create(this.provideConfigDataConfigurationProvider, this.provideNetworkLayerProvider));
        this.provideNotificationPresenterProvider = DoubleCheck.provider(SdkMigrationModule_ProvideNotificationPresenterFactory.create(sdkMigrationModuleParam));
        this.provideMessageExtractorProvider = DoubleCheck.provider(SdkMigrationModule_ProvideMessageExtractorFactory.create(sdkMigrationModuleParam));
        this.provideAirBopServerConfigurationProvider = DoubleCheck.provider(AppPushNotificationsModule_ProvideAirBopServerConfigurationFactory.create(appPushNotificationsModuleParam, this.airBopServerAccessorProvider, this.provideNotificationPresenterProvider, this.provideMessageExtractorProvider));
        this.pelnenixServerAccessorProvider = DoubleCheck.provider(PelnenixServerAccessor_Factory.create(this.provideUserServiceProvider, this.providePelnenixAPIClientProvider, this.pelnenixFoundationConfigurationProvider, this.provideContextProvider));
        this.providePelnenixServerConfigurationProvider = DoubleCheck.provider(AppPushNotificationsModule_ProvidePelnenixServerConfigurationFactory.create(appPushNotificationsModuleParam, this.pelnenixServerAccessorProvider, this.provideMessageExtractorProvider, this.provideNotificationPresenterProvider));
        this.onboardingAnalyticsProvider = DoubleCheck.provider(OnboardingAnalyticsFactory.create(this.provideAnalyticsServiceProvider, this.provideRioClientCommonFactoryProvider));
        // ContentAccessAnalytics on the next line is built from this factory, so this assignment
        // has to come first.
        this.contentAccessRioEventFactoryProvider = DoubleCheck.provider(ContentAccessRioEventFactoryBuilder_Factory.create(this.provideRioClientCommonFactoryProvider));
        this.contentAccessAnalyticsProvider = DoubleCheck.provider(ContentAccessAnalyticsFactory.create(this.contentAccessRioEventFactoryProvider, this.provideAnalyticsServiceProvider));
        this.primaryCtaAnalyticsProvider = DoubleCheck.provider(PrimaryCtaAnalyticsFactory.create(this.provideAnalyticsServiceProvider));
        this.networkDataProvider = DoubleCheck.provider(NetworkData_Factory.create(this.provideContextProvider));
        this.qnaSubjectRepositoryProvider = DoubleCheck.provider(QnaSubjectRepository_Factory.create(this.qnaApiProvider));
        this.videoTrackProgressProvider = DoubleCheck.provider(VideoTrackProgressProvider_Factory.create());
        this.tbsVideoRepositoryProvider = DoubleCheck.provider(TbsVideoRepository_Factory.create(this.tBSApiProvider, this.videoTrackProgressProvider));
        // No dependencies either, so its position here is free.
        this.taskCalcServiceProvider = DoubleCheck.provider(TaskCalcService_Factory.create());
        this.tBSVideoAnalyticsProvider = DoubleCheck.provider(TBSVideoAnalyticsFactory.create(this.provideAnalyticsServiceProvider, this.providePageTrackAnalyticsProvider, this.provideRioClientCommonFactoryProvider));
        this.qNAEditAnalyticsProvider = DoubleCheck.provider(QNAEditAnalyticsFactory.create(this.provideAnalyticsServiceProvider, this.provideRioClientCommonFactoryProvider));
    }

    /**
     * Fills a frame that has three injector layers, in this order: BaseActivityInjector, then
     * ActivityConfigMembersInjector, then AboutActivityMembersInjector. Every get() here runs at
     * injection time, so any singleton not yet built is created now.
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
        // ConfigData and UserService go through AboutActivity's own injector as well as the base
        // injectors above. Both sets of calls are needed for every field to be filled.
        AboutActivityMembersInjector.injectConfigData(aboutActivity, this.provideConfigDataConfigurationProvider.get());
        AboutActivityMembersInjector.injectUserService(aboutActivity, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(this.sdkMigrationModule));
        return aboutActivity;
    }

    @CanIgnoreReturnValue
    private AnonymousCardFragment injectAnonymousCardFragment(AnonymousCardFragment anonymousCardFragment) {
        AnonymousCardFragment_MembersInjector.injectAnonymousStateCardAnalytics(anonymousCardFragment, anonymousStateCardAnalytics());
        return anonymousCardFragment;
    }

    /**
     * Same base and config layers as injectAboutActivity, followed by the scanner's own members.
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
        // Passes the Provider itself, not a value. The activity calls get() when it needs the API,
        // so nothing is built during injection. Changing this to get() would change the field's
        // type and create the object eagerly.
        BarcodeScannerActivityMembersInjector.injectBarcodeScannerApi(barcodeScannerActivity, this.provideBarcodeScannerAPIProvider);
        return barcodeScannerActivity;
    }

    /**
     * A fragment has none of the activity base layers. Only the settings injector runs.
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
     * Runs when the Application object is injected, before any activity. Every get() below forces
     * its singleton to be built at this point. Moving one to Provider injection would postpone
     * that creation, but the field type would have to change to match.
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
        // UserService again comes straight from the module method, as in injectAboutActivity.
        PelnenixStudyApp_MembersInjector.injectUserService(pelnenixStudyApp, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(this.sdkMigrationModule));
        PelnenixStudyApp_MembersInjector.injectHasAccessService(pelnenixStudyApp, this.hasAccessServiceProvider.get());
        PelnenixStudyApp_MembersInjector.injectComponentPreLoader(pelnenixStudyApp, this.provideComponentPreLoaderProvider.get());
        PelnenixStudyApp_MembersInjector.injectPrepFeatureAPI(pelnenixStudyApp, prepFeatureAPI());
        PelnenixStudyApp_MembersInjector.injectRateAppManager(pelnenixStudyApp, this.studyRateAppManagerProvider.get());
        PelnenixStudyApp_MembersInjector.injectState(pelnenixStudyApp, state());
        return pelnenixStudyApp;
    }

    @CanIgnoreReturnValue
    private ContentAccessFragment injectContentAccessFragment(ContentAccessFragment contentAccessFragment) {
        ContentAccessFragmentInjector.injectContentAccessAnalytics(contentAccessFragment, this.contentAccessAnalyticsProvider.get());
        ContentAccessFragmentInjector.injectFoundationConfiguration(contentAccessFragment, this.pelnenixFoundationConfigurationProvider.get());
        ContentAccessFragmentInjector.injectAuthStateNotifier(contentAccessFragment, this.provideAuthStateNotifierProvider.get());
        ContentAccessFragmentInjector.injectViewModelFactory(contentAccessFragment, SdkMigrationModule_GetContentAccessViewModelFactoryFactory.getContentAccessViewModelFactory(this.sdkMigrationModule));
        return contentAccessFragment;
    }

    /**
     * The field names keep their "M" prefix as the injector methods spell them. Renaming the
     * fields means renaming these calls too.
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

    @CanIgnoreReturnValue
    private EmptyStateCardFragment injectEmptyStateCardFragment(EmptyStateCardFragment emptyStateCardFragment) {
        EmptyStateCardFragment_MembersInjector.injectEmptyStateCardFragmentAnalytics(emptyStateCardFragment, emptyStateCardFragmentAnalytics());
        return emptyStateCardFragment;
    }

    /**
     * Hands over the Provider rather than an instance, so the fragment decides when the courses
     * API is created.
     */
    @CanIgnoreReturnValue
    private ExamPrepWrapperFragment injectExamPrepWrapperFragment(ExamPrepWrapperFragment examPrepWrapperFragment) {
        ExamPrepWrapperFragmentMembersInjector.injectMyCoursesApi(examPrepWrapperFragment, this.providesMyCoursesApiProvider);
        return examPrepWrapperFragment;
    }
}
