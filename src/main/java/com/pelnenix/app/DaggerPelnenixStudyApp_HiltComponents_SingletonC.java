package com.pelnenix.app;

import app.a2l.di.A2LClientModule;
import chat.config2.AiDisclaimerFeatureConfiguration;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import di.braze.BrazeConfigModule;
import checklist.di.ChecklistFeatureHiltWrapper;
import checklist.di.ChecklistModule;
import com.pelnenix.bookmarksdata.config.ConfigModule;
import com.pelnenix.camera.di.HiltWrapper_TextRecognitionModule;
import com.pelnenix.camera.di.HiltWrapper_TextRecognitionModule_Bindings;
import com.pelnenix.camera.di.ImagePickerFeatureModule;
import com.pelnenix.camera.di.MediaApiModule;
import com.pelnenix.camera.di.TextRecognitionModule;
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
import com.pelnenix.di.features.ContentAccessDependenciesModule;
import com.pelnenix.di.features.MyFolderDependenciesModule;
import com.pelnenix.di.features.NorbeNoDependenciesModule;
import com.pelnenix.di.features.PrivacyDependenciesModule;
import com.pelnenix.di.features.QnaDependenciesModule;
import com.pelnenix.di.features.RateAppDependenciesModule;
import com.pelnenix.di.features.SearchFeatureDependenciesModule;
import com.pelnenix.featureconfiguration.di.FeatureConfigurationModule;
import com.pelnenix.iap.IAPPaywallStringsModule;
import com.pelnenix.iap.impl.di.IAPModule;
import com.pelnenix.network.di.NetworkModule;
import com.pelnenix.qna.network.di.QnaNetworkModule;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalyticsImpl;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityDialogFactory;
import app.di.ContentAccessHiltWrapper;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import di.tracking.FAFHiltWrapper;
import folder.di.FolderFeatureModule;
import folder.di.MyFolderFeatureHiltWrapper;
import app.navigation3.NavigationModule;
import performance.PerformanceModule;
import app.captcha.EvreRenModule;
import app.norbeno.di.NorbeNoModule;
import app.analytics2.PrivacyFeatureHiltWrapper;
import app.rio.RioModule;
import screenshots.ScreenshotsModule;
import app.faf.di.FafEditorModule;
import app.routing.RouteModule;
import javax.inject.Provider;
import app.contentaccess.access.AccessDetailsService;
import app.contentaccess.access.MySubscriptionsAlvaRexApi;
import auth.account.AccountAuthenticatorImpl;
import app.analytics3.ShareableEventLog;
import legal.anticheat.AntiCheatPolicyHandler;
import legal.anticheat.AntiCheatPreferences;
import legal.anticheat.AntiCheatServiceImpl;
import app.config3.AppEnvironmentManager;
import app.config3.AppInitializer;
import app.config3.AppLifeCycle;
import app.config3.AppSessionManager;
import app.config3.InitializationListener;
import app.startup.ComponentPreLoader;
import app.auth.helpers.AppleAuthHelper;
import app.auth.helpers.PelnenixAuthHelper;
import app.auth.helpers.FacebookAuthHelper;
import app.auth.helpers.GoogleAuthHelper;
import auth.AuthNavigator;
import app.analytics.branch.BranchAttributesData;
import app.announcements.BrazeInitializer;
import app.router2.FragmentFactory;
import chat.config2.ChatPaywallStrings;
import chat.config2.NonSubPreviewConfiguration;
import app.chat.ChatAlvaRexAPI;
import chat.pusher.ChatSubscriptionAlvaRexAPI;
import app.checklist.ChecklistLauncher;
import app.checklist2.ChecklistRepositoryImpl;
import emailauth.EmailPasswordAuthProvider;
import com.android.volley.Network;
import com.android.volley.toolbox.BaseHttpStack;
import com.pelnenix.analytics.api.AnalyticsConfig;
import com.pelnenix.analytics.api.SessionStore;
import com.pelnenix.applanguages.AppLanguagesHelper;
import com.pelnenix.auth.impl.AuthServicesImpl;
import com.pelnenix.auth.impl.AuthStateNotifierImpl;
import com.pelnenix.auth.impl.AuthTokenProviderImpl;
import com.pelnenix.auth.impl.HooksManagerImpl;
import com.pelnenix.auth.impl.account.AccountAuthenticator;
import com.pelnenix.auth.impl.mfa.MfaCellAnalyticsManager;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.bookmarksdata.config.BookmarksFeatureConfig;
import com.pelnenix.bookmarksdata.internal.BookmarksCoroutine;
import com.pelnenix.bookmarksdata.internal.BookmarksLocalDataSource;
import com.pelnenix.bookmarksdata.internal.BookmarksRemoteDataSource;
import com.pelnenix.bookmarksdata.internal.BookmarksRepositoryImpl;
import com.pelnenix.bookmarksdata.internal.alvarex.BookmarksAlvaRexAPI;
import com.pelnenix.braze.model.BrazeManagerConfig;
import com.pelnenix.camera.config.CameraConfigProvider;
import com.pelnenix.camera.config.CameraFeatureConfig;
import com.pelnenix.camera.media.MediaApiImpl;
import com.pelnenix.camera.navigation.CameraRouteHandler;
import com.pelnenix.config.NetworkConfig;
import com.pelnenix.contentaccess.api.models.AccessDetailsConfig;
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesDeepLinkHandler;
import com.pelnenix.core.privacy.api.PrivacyFeatureConfig;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.core.rio.api.RenteRa;
import com.pelnenix.core.rio.impl.persistence.LoggedEventsDatabase;
import com.pelnenix.data.ConfigData;
import com.pelnenix.data.MyQuestionsDatabase;
import com.pelnenix.feature.achievement.impl.db.ChecklistDB;
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig;
import com.pelnenix.feature.myfolder.api.MyFolderFeatureConfig;
import com.pelnenix.feature.norbeno.api.config.NorbeNoConfig;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.featureconfiguration.models.FeatureConfig;
import com.pelnenix.help.FAQRepository;
import com.pelnenix.home.HomeStudyRouteHandler;
import com.pelnenix.home.abtesting.CameraFirstFeatureConfiguration;
import com.pelnenix.home.fragments.home.config.NewHomeConfig;
import com.pelnenix.home.fragments.home.config.NewHomePaywallStrings;
import com.pelnenix.home.fragments.home.config.WalkthroughConfig;
import com.pelnenix.iap.api.PelnenixIAP;
import com.pelnenix.iap.api.paywall.IapFeatureConfig;
import com.pelnenix.iap.impl.IAPAnalyticsListener;
import com.pelnenix.iap.impl.IAPLibraryCallbacks;
import com.pelnenix.iap.impl.IAPPaywallFactoryImpl;
import com.pelnenix.iap.impl.IAPResultNotifier;
import com.pelnenix.iap.impl.abtesting.PaywallABTestingFeatureConfiguration;
import com.pelnenix.iap.impl.api.IAPApiImpl;
import com.pelnenix.killswitch.KillSwitchConfig;
import com.pelnenix.network.backward_compatible_implementation.apiclient.MainThreadExecutor;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.connection_status.ConnectionData;
import com.pelnenix.network.model.PelnenixApiHeaderParams;
import com.pelnenix.network.model.PelnenixOkHttpParams;
import com.pelnenix.oneauthclient.OneAuthClientConfig;
import com.pelnenix.paq.analytics.PaqAnalytics;
import com.pelnenix.paq.network.PaqAlvaRexApi;
import com.pelnenix.paq.repo.PaqSubjectsRepositoryImpl;
import com.pelnenix.paq.repo.PaqUserDataCleaner;
import com.pelnenix.paq.repo.PostQuestionRepositoryImpl;
import com.pelnenix.performance.api.PerformanceConfig;
import com.pelnenix.evreren.EvreRenConfig;
import com.pelnenix.qna.api.QnaAPI;
import com.pelnenix.qna.api.models.QnaFeatureConfig;
import com.pelnenix.qna.network.alvarex.QnaAlvaRexAPI;
import com.pelnenix.qna.screens.contentfeedback.repo.ContentFeedbackRepoImpl;
import com.pelnenix.rateapp.config.RateAppFeatureConfig;
import com.pelnenix.utils.id_providers.device.DeviceIdProvider;
import com.squareup.moshi.Moshi;
import braze.BrazeConfigProvider;
import cookies.CookieSyncHelper;
import app.di.CoroutineProvider;
import app.search.navigation.ContextIntentFactory;
import app.flashcards.FlashcardsRepo;
import legal.LegalInfoServiceImpl;
import app.legal.GeolocationServiceImpl;
import app.legal.LegacyGraphQLLegalInfoApi;
import app.mfa.MfaCellRepoImpl;
import app.more.di.MoreRouteHandler;
import search.bottomsheet.MtcInputPreferences;
import app.chat.repo.MyConversationsRepositoryImpl;
import app.device.mfa.MyDevicesAPI;
import app.device.mfa.MyDevicesInfoLoader;
import app.device.mfa.MyDevicesRepositoryImpl;
import app.mystuff.navigation.MyStuffIntentFactory;
import app.norbeno.api.DeckDataSource;
import app.faf.tasks.MyQuestionStore;
import app.faf.tasks.MyQuestionsRepositoryImpl;
import myfolder.mystuff.MyStuffSearchTab;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import oneauth.OneAuthApolloClient;
import logging.alvarex.AlvaRexMonitoringInterceptor;
import logging.alvarex.AlvaRexTracker;
import com.apollographql.apollo3.ApolloClient;
import app.alvarex.AlvaRexClientConfig;
import performance.PerformanceService;
import app.search2.FafVariant;
import norbeno.impl.network.NorbeNoApi;
import app.norbeno.di.CoroutineDispatchersProvider;
import valroto.ValroToRepositoryIml;
import app.rateapp.InAppReviewController;
import json.adapters.RioAdapterFactory;
import analytics.rio.RioEventFactory;
import newrelic.NewRelicConfig;
import newrelic.ExperimentSource;
import rio.validation.LocalRioValidator;
import app.navigation4.DeepLinkRegistry;
import screenshotapi.ScreenshotBlocker;
import android.accounts.AccountManager;
import android.content.SharedPreferences;
import androidx.core.app.TaskStackBuilder;
import app.contentaccess.access.StudyAccessPreferences;
import analytics2.AnalyticsTracker;
import app.config3.AppConfig;
import app.config3.AppCoroutineScope;
import auth.rio.AuthRioEventFactory;
import app.notifications.NotificationModule;
import app.clickstream.events.CameraEventsComponent;
import tooltip.CameraTooltipConfig;
import chat.config2.ChatExperimentFeatureConfiguration;
import chat.config2.ChatFeatureGate;
import checklist.ChecklistManagerImpl;
import checklist.ChecklistPreference;
import checklistconfig.ChecklistFeatureConfiguration;
import app.achievement.ChecklistNetworkApiImpl;
import com.pelnenix.analytics.api.SessionIdProvider;
import com.pelnenix.bookmarksdata.analytics.BookmarksAnalyticsHandler;
import com.pelnenix.camera.CameraFeatureAPI;
import com.pelnenix.camera.config.MediaApiConfig;
import com.pelnenix.camera.di.ImagePickerFeatureModule_ProvideImagePickerFeatureAPIFactory;
import com.pelnenix.camera.di.MediaApiModule_ProvideMediaConfigProvider$camera_releaseFactory;
import com.pelnenix.data.ConfigStudy;
import com.pelnenix.di.features.SearchFeatureDependenciesModule_ProvideCameraTooltipConfigProviderFactory;
import com.pelnenix.featureconfiguration.SharedFeatureConfiguration;
import com.pelnenix.iap.impl.analytics.IAPRioEventFactory;
import contentaccess.navigation.ContentAccessRouteHandler;
import contentaccess.navigation.UmarsAlvaRexApi;
import app.auth.cleanup.UserDataCleaner;
import app.announcements.BrazeProductMessageManager;
import auth.facebook.FacebookAuthManager;
import app.analytics.search.ExactMatchAnalyticsTracker;
import app.search.frictionless.SimilarContentRepositoryImpl;
import paywall.homescreen.SharedPreferencesHolder;
import java.util.Set;
import app.mystuff.navigation.MtcEditorNavigator;
import app.captcha.EvreRenInitializer;
import app.registry.ServiceFactory;
import app.rentera.UserSessionInfoProvider;
import analytics.rio.DeviceInfo;
import rio2.DispatchWorkScheduler;
import app.network.NetworkMonitorProvider;
import app.rio.persistence.RioPreferences;
import rio.RioTracker;
import app.search.remote.SimilarContentStore;
import chat.config.ChatExperimentConfig;
import app.fraud.FraudUserStore;
import app.contentaccess.impl.SubscriptionManagerImpl;
import app.di.AppModule2;
import auth.apple.AppleAuthProvider;
import app.auth2.AuthProviderRegistry;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule;
import com.pelnenix.analytics.api.ExperimentsProvider;
import devicemanagement.DeviceIdInterceptorProvider;
import auth.facebook.FacebookLoginHelper;
import app.auth.providers.FacebookAuthProvider;
import google.auth.GoogleAuthProvider;
import app.mfa.MfaInterceptorProvider;
import remoteconfig.di.SharedPrefsModule;
import app.privacy.consent.ConsentRepository;
import app.privacy.consent.OneTrustSdkImpl;
import app.privacy.consent.PrivacyPreferenceStore;
import rio2.RioBatchUploader;
import prefs.json.PreferenceJsonStore;
import app.di.network.NetworkModule2;
import remoteconfig4.RemoteConfigModule;
import killswitch.KillSwitchModule;
import dagger.internal.DoubleCheck;
import app.analytics.events.AnalyticsServiceHolder;
import com.pelnenix.auth.impl.AccountAuthenticatorBundleFactory;
import com.pelnenix.auth.impl.SessionCookieSyncer;
import com.pelnenix.camera.di.MediaApiModule_ProvideMediaApiConfig$camera_releaseFactory;
import com.pelnenix.camera.media.MediaApiInteractor;
import com.pelnenix.camera.text_recognition.TextRecognitionManager;
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingState;
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesInteractionFactory;
import com.pelnenix.home.fragments.home.config.TutorialPreferences;
import com.pelnenix.home.fragments.home.onboarding.PushPopupConditionChecker;
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics;
import com.pelnenix.paq.PaQWidget.PaQAppWidget;
import com.pelnenix.paq.PaQWidget.PaQAppWidget_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import auth.account.AccountStore;
import applanguages.AppLanguagesManager;
import app.push.state.SharedPreferencesProvider;
import auth.rio.AuthEventFactory;
import auth.rio.SigninAnalytics;
import chat.routing.ChatDeepLinkHandler;
import app.contentaccess.access.StudyAccessAlvaRexAPI;
import app.device.mfa.MyDevicesEventTracker;
import frictionless.flow.FrictionlessFlowHolder;
import app.analytics.search.RioTrackingContext;
import app.analytics.events.EventTracker;
import app.more.di.FeatureConfigStore;
import app.myfolder.di.ContentTypeProvider;
import myfolder.ClickstreamDependencies;
import app.analytics.views.RioAnalyticsTracker;
import app.push.registration.UnregisterWithServers;
import rateapp.RateAppManager;
import app.rio.persistence.LoggedEventDao;
import screenshotapi.ScreenshotWrapper;
import search.subject.sheet.SearchPreferences;
import app.clickstream.events.UaeRioEventFactory;
import app.clickstream.events.UaeRioEventTracker;
import java.util.Map;
import app.analytics.di.AnalyticsModule;
import app.captcha.CaptchaDependencies;
import com.pelnenix.camera.config.OcrConfiguration;
import com.pelnenix.camera.di.TextRecognitionModule_ProvideOcrConfig$camera_releaseFactory;
import com.pelnenix.camera.di.TextRecognitionModule_ProvideSightAlvaRexApi$camera_releaseFactory;
import com.pelnenix.camera.text_recognition.common.TextRecognitionConfig;
import com.pelnenix.camera.text_recognition.common.analytics.TextRecognitionAnalyticsHandler;
import com.pelnenix.camera.text_recognition.local.TextRecognitionLocalProcessor;
import com.pelnenix.camera.text_recognition.remote.SightAlvaRexApi;
import com.pelnenix.camera.text_recognition.remote.TextRecognitionRemoteProcessor;
import com.pelnenix.common.QnaShareHelperImpl;
import com.pelnenix.di.FeaturesModule_ProvideRateAppFeatureApiFactory;
import com.pelnenix.di.QNACoroutine;
import com.pelnenix.di.QnaModule_ProvideQNACoroutine$impl_releaseFactory;
import com.pelnenix.di.StudyModule_ProvideOptimizelyRioEventFactoryFactory;
import com.pelnenix.di.features.NorbeNoDependenciesModule_GetNorbeNoExternalNavigatorFactory;
import com.pelnenix.di.features.QnaDependenciesModule_GetQnaDeepLinkProviderFactory;
import com.pelnenix.di.features.QnaDependenciesModule_GetQnaExternalNavigatorFactory;
import com.pelnenix.di.features.QnaDependenciesModule_GetRecentQNACallbackFactory;
import com.pelnenix.di.features.SearchFeatureDependenciesModule_ProvideExternalNavigatorFactory;
import com.pelnenix.featureconfiguration.analytics.OptimizelyRioEventFactory;
import com.pelnenix.iap.impl.SdkUserDataCleanerImpl;
import com.pelnenix.paq.PaQWidget.PaqWidgetAnalytics;
import com.pelnenix.qna.QnaFeatureFactoryImpl;
import com.pelnenix.qna.api.QnaDeepLinkProvider;
import com.pelnenix.qna.api.QnaExternalNavigator;
import com.pelnenix.qna.api.QnaLoadedCallback;
import com.pelnenix.qna.network.alvarex.analytics.QnaApiAnalytics;
import com.google.common.collect.ImmutableSet;
import app.cache2.CacheCleaner;
import app.search.navigation.SearchIntentFactory;
import app.search.navigation.UaeEditorIntentFactory;
import app.routing.FeatureLauncher;
import auth.oneauth.OneAuthApiImpl;
import auth.optinmfa.OptInMfaApiImpl;
import analytics.RecommendationEventTracker;
import navigation4.FragmentCallbacks;
import config.remote.RemoteConfigImpl;
import app.push.registration.RegisterWithServers;
import pushstore.ConfigStore;
import app.bellavan.UnlimitedQuestionFeatureConfiguration;
import app.rateapp.RateAppFeatureApi;
import remoteconfig3.RemoteConfigConfiguration;
import app.screenshots.ScreenshotsRioFactory;
import app.screenshot.ScreenshotSettings;
import app.search.analytics.RioEventTracker;
import app.search.routing.Navigator;
import app.search.routing.SearchRouteHandler;
import app.auth.network.UserInfoRepository;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import auth.rio.AuthRioTracker;
import app.remoteconfig.FoundationConfigStore;
import app.user.UserFeatureModule;
import chat.di.ChatModule;
import chat.di.DispatchersProvider;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import app.di.environment.EnvironmentFolderModule;
import app.myfolder.di.MyFolderModule;
import app.network.di.OneAuthModule;
import app.bellavan.SelmeViaRepositoryImpl;
import app.peldabex.SelmeViaEventFactory;
import app.search.viewed.RecentSearchesPreferences;
import app.faf.di.SearchModule;
import android.app.Application;
import android.content.Context;
import androidx.work.WorkerParameters;
import com.pelnenix.auth.api.AuthServices;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.auth.impl.PelnenixAuthManager;
import com.pelnenix.braze.pushnotifications.registration.PushServerRegistrationWorker;
import com.pelnenix.core.rio.impl.event_dispatching.ScheduledBatchWorker;
import com.pelnenix.di.AppModule_ProvideAppBuildConfigFactory;
import com.pelnenix.di.AppModule_ProvideDeviceIdProviderFactory;
import com.pelnenix.di.AppModule_ProvideSharedPreferencesFactory;
import com.pelnenix.di.FeaturesModule_ProvideComponentPreLoaderFactory;
import com.pelnenix.di.LibrariesModule_ProvideAnalyticsConfigFactory;
import com.pelnenix.di.LibrariesModule_ProvideEvreRenConfigFactory;
import com.pelnenix.di.LibrariesModule_ProvideRenteRaFactory;
import com.pelnenix.di.QnaModule_ProvideGson$impl_releaseFactory;
import com.pelnenix.di.QnaModule_ProvideQnaApiFactory;
import com.pelnenix.di.StudyModule_ProvideIAPAnalyticsListenerFactory;
import com.pelnenix.di.features.PrivacyDependenciesModule_GetConfigProviderFactory;
import com.pelnenix.featureconfiguration.di.FeatureConfigurationModule_ProvideExperimentsFactory;
import com.pelnenix.iap.api.network.IAPApi;
import com.pelnenix.iap.impl.di.IAPModule_ProvidePelnenixIAPFactory;
import com.pelnenix.iap.impl.di.IAPModule_ProvideIAPLibraryCallbackFactory;
import com.pelnenix.iap.impl.di.IAPModule_ProvideIAPPurchaseResultNotifierFactory;
import com.pelnenix.network.auth.AuthTokenProvider;
import com.pelnenix.network.di.NetworkModule_ProvideConnectionDataFactory;
import com.pelnenix.network.model.TokensProvider;
import com.pelnenix.paq.network.PaqAPI;
import com.pelnenix.qna.api.MyQuestionsRepository;
import com.pelnenix.qna.api.PaqSubjectsRepository;
import com.pelnenix.qna.api.QnaCardFactory;
import com.pelnenix.qna.api.QnaFeatureFactory;
import com.pelnenix.qna.api.SelmeViaRepository;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalytics;
import com.google.gson.Gson;
import dagger.Lazy;
import java.util.Objects;
import com.pelnenix.bookmarksdata.config.ConfigModule_ProvidesBookmarksConfigFactory;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule_ProvideBookmarksCoroutine$bookmarks_releaseFactory;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule_ProvideBookmarksFeatureAPIFactory;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule_ProvideLocalDataSource$bookmarks_releaseFactory;
import com.pelnenix.bookmarksdata.internal.alvarex.BookmarksAlvaRexParser;
import com.pelnenix.camera.di.ImagePickerFeatureModule_ProvideImagePickerFeatureConfig$camera_releaseFactory;
import com.pelnenix.contentaccess.impl.accountsharing.FraudDetector;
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
import com.pelnenix.network.di.NetworkModule_ProvideBaseHttpStackFactory;
import com.pelnenix.network.di.NetworkModule_ProvidePelnenixAPIClientFactory;
import com.pelnenix.network.di.NetworkModule_ProvideNetworkFactory;
import com.pelnenix.qna.QnaCardFactoryImpl;
import com.pelnenix.qna.network.di.QnaNetworkModule_ProvideQnaAlvaRexAPIFactory;
import legal.anticheat.AntiCheatPolicyChecker;
import app.analytics.branch.BranchInitializer;
import app.announcements.SprigManagerImpl;
import analytics.AnalyticsPrivacyService;
import uae.editor.EditorPreferences;
import uae.editor.EditorPreferencesCleaner;
import navigation3.Router;
import app.search.analytics.SearchEventFactory;
import search.remote.SearchAlvaRexApi;
import app.search.viewed.RecentSearchesRepoImpl;
import app.search.viewed.SearchDataCleaner;
import app.search.viewed.ViewedSearchPreferences;
import app.search.viewed.ViewedSearchRepoImpl;
import app.search.parse.ParserRegistry;
import app.account.UserSession;
import app.routing2.ActivityRouteHandler;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.camera.callback.CameraCallbacks;
import app.clickstream.events.CameraSearchAnalytics;
import chat.core.ChatDependencies;
import chat.config2.ChatPaywallStringsHolder;
import com.pelnenix.auth.impl.AccountErrorHandler;
import com.pelnenix.auth.impl.AuthConfig2;
import com.pelnenix.auth.impl.FeatureConfigHolder;
import com.pelnenix.contentaccess.impl.tos.TOSRouteHandler;
import com.pelnenix.di.AppConfigProvider_ProvideFeatureConfigurtionConfigFactory;
import com.pelnenix.di.AppModule_ProvideRateAppServiceFactory;
import com.pelnenix.di.AppModule_ProvideStudyConfigFactory;
import com.pelnenix.di.AppModule_ProvidesScreenshotsWrapperFactory;
import com.pelnenix.di.LibrariesModule_ProvideKillSwitchConfigFactory;
import com.pelnenix.di.LibrariesModule_ProvidePerformanceConfigProviderFactory;
import com.pelnenix.di.LibrariesModule_ProvideScreenshotsConfigProviderFactory;
import com.pelnenix.di.StudyModule_ProvideTaskBuilderFactory;
import com.pelnenix.di.features.AuthDependenciesModule_GetAuthExternalNavigatorFactory;
import com.pelnenix.di.features.ContentAccessDependenciesModule_ProvideContentAccessConfigProviderFactory;
import com.pelnenix.di.features.MyFolderDependenciesModule_GetConfigProviderFactory;
import com.pelnenix.di.features.RateAppDependenciesModule_GetConfigProviderFactory;
import com.pelnenix.di.features.RateAppDependenciesModule_GetRateAppConfigFactory;
import com.pelnenix.featureconfiguration.di.FeatureConfigurationModule_ProvideFeatureConfigProviderFactory;
import com.pelnenix.iap.IAPPaywallStringsModule_ProvideChatIapPaywallStringsFactory;
import com.pelnenix.iap.IAPPaywallStringsModule_ProvideSearchIapPaywallStringsFactory;
import com.pelnenix.iap.impl.di.IAPModule_ProvideIapFeatureConfigFactory;
import com.pelnenix.iap.impl.di.IAPModule_ProvideIapFeatureConfigProviderFactory;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;
import com.pelnenix.screenshots.api.ScreenshotsConfig;
import com.pelnenix.utils.ResourceProvider;
import app.chat.conversation.ConversationRepositoryImpl;
import app.chat2.ConversationFactory;
import com.pelnenix.feature.chat.impl.data.conversation.api.ConversationAlvaRexAPI;
import devicemanagement.DeviceFingerprintSender;
import app.search.frictionless.FrictionlessVariantResolver;
import app.inappmessage.InAppMessageDependencies;
import app.languages.hilt.ClickstreamEventFactory;
import app.analytics.events.AntiCheatRioFactory;
import app.analytics.events.DeviceModalEventFactory;
import app.analytics.events.LegalAnalyticsTracker;
import app.analytics.events.RioClientFactoryHolder;
import auth.dratanix.DratanixAppCheck;
import app.mfa.MfaEnabledHolder;
import myfolder.mystuff.MyStuffSearchTabsProvider;
import app.privacy.consent.PrivacyEventTracker;
import rateapp.RateAppAnalytics;
import app.rateapp.StudyRateAppManager;
import app.recentviewed.ViewedQuestionsSyncListener;
import app.routing.RouteHandlerInitializer;
import screenshotapi.ScreenshotDetectable;
import paywall.search.SearchPaywallStrings;
import search.tabs.SearchTabsProvider;
import app.tracing.PerformanceTracer;
import app.analytics.views.ElementEventFactory;
import android.app.Service;
import auth.AuthenticatorBundleProvider;
import app.qna.AnswerAutomationUseCase;
import bookmarks.BookmarkUseCase;
import app.chat.ui.ChatLinkFactory;
import app.chat.uistate.ChatStateManagerImpl;
import com.pelnenix.applanguages.AppLanguagesViewModel;
import com.pelnenix.auth.impl.AuthenticateViewModel;
import com.pelnenix.auth.impl.account.PelnenixAccountAuthenticatorService;
import com.pelnenix.auth.impl.dratanix.DratanixForgotPasswordViewmodel;
import com.pelnenix.auth.impl.mfa.MfaCellViewModel;
import com.pelnenix.auth.impl.mfa.MfaDialogFragmentViewModel;
import com.pelnenix.braze.pushnotifications.PelnenixFirebaseMessagingService;
import com.pelnenix.braze.pushnotifications.PelnenixFirebaseMessagingService_MembersInjector;
import com.pelnenix.braze.ui.viewmodel.BrazeContentCardViewModel;
import com.pelnenix.camera.crop.CroppingFragmentViewModel;
import com.pelnenix.camera.imagepicker.ImagePickerActivityViewModel;
import com.pelnenix.contentaccess.impl.accountsharing.ContentAccessViewModel;
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesViewModel;
import com.pelnenix.di.AppModule_ProvideOnWalkthroughConfigFactory;
import com.pelnenix.di.features.MyFolderDependenciesModule_GetExternalNavigatorFactory;
import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel;
import com.pelnenix.feature.chat.impl.ui.BookmarksChatViewModel;
import com.pelnenix.feature.chat.impl.ui.ChatViewModel;
import com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.FullScreenFlashcardsViewModel;
import com.pelnenix.feature.myfolder.impl.feature.myfolder.container.MyFolderViewModel;
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffViewModel;
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragmentViewModel;
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.ui.similar_solutions.FAFAlsaLorViewModel;
import com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchViewModel;
import com.pelnenix.feature.search.impl.big_egg.tabs.flashcards.FlashcardsSearchViewModel;
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.ElementsProvider;
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.PeriodicTableViewModel;
import com.pelnenix.home.fragments.home.HomeViewModel;
import com.pelnenix.iap.IAPPaywallStringsModule_ProvideNewHomePaywallStringsFactory;
import com.pelnenix.iap.impl.ui.IAPViewModel;
import com.pelnenix.more.MoreFragmentViewModel;
import com.pelnenix.pushnotifications.StudyFirebaseMessagingService;
import com.pelnenix.pushnotifications.StudyFirebaseMessagingService_MembersInjector;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityViewModel;
import com.pelnenix.sdk.accountsharing.anticheat.AntiCheatConsentViewModel;
import chat.conversations.ConversationsUseCase;
import chat.feedback.FeedbackUseCase;
import chat.flashcards2.FlashcardsUseCase;
import chat2.ChatDisclaimerNotifier;
import app.chat.usecase.ChatUseCase;
import chat.usecase.paq.PaqUseCase;
import config.remote.RemoteConfig;
import app.braze.push.PushServerRegistrationScheduler;
import app.analytics.AnalyticsProvider;
import app.search.all.SearchAllRepo;
import app.search.analytics.SearchEventListener;
import app.search.analytics.SearchTracker;
import search.results.SearchResultsLoader;
import search.state2.SearchPagingFactory;
import app.search.remote.SearchRemoteApi;
import app.search.state.SearchStateEngine;
import app.search.state.SearchStateEngineImpl;
import androidx.lifecycle.SavedStateHandle;
import com.pelnenix.camera.camera.analytics.CameraXAnalytics;
import com.pelnenix.contentaccess.impl.tos.TOSViewModel;
import com.pelnenix.feature.chat.api.models.ChatParams;
import com.pelnenix.feature.chat.impl.ui.fullscreen.subjects.SubjectSelectionViewModel;
import com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel;
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllViewModel;
import com.pelnenix.feature.search.impl.big_egg.tabs.study.StudySearchViewModel;
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostBaseFragmentViewModel;
import com.pelnenix.feature.search.impl.core.ui.camera.base.SearchCameraBaseFragmentViewModel;
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostViewModel;
import com.pelnenix.feature.search.impl.core.ui.recent_searches.RecentSearchesViewModel;
import com.pelnenix.feature.search.impl.uae.UaeEditorViewModel;
import com.pelnenix.home.fragments.home.analytics.HomeFragmentAnalytics;
import com.pelnenix.home.fragments.home.analytics.HomeFragmentRioFactory;
import com.pelnenix.home.fragments.home.onboarding.OnboardingUiUseCase;
import com.pelnenix.home.fragments.home.ui.push_opt_in.NotificationsPermissionsAnalyticsHelper;
import com.pelnenix.questions_left.ui.SelmeViaViewModel;
import com.pelnenix.splash.SplashViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import auth.rio.PasswordAnalytics;
import auth.rio.SigninUiAnalytics;
import chat.config.BadgeDisplayExperiment;
import chat.analytics.ChatAnalyticsTracker;
import chat.analytics.AnalyticsDependencies;
import app.chat.usecase.UaeChatUseCase;
import app.checklist.events.ChecklistAnalyticsTracker;
import app.chat.conversation.ConversationRepository;
import more.rio.MoreMenuTracker;
import app.clickstream.events.HomeDrawerAnalytics;
import myfolder.BackUpCardsMapper;
import chat.usecase.paq.SubjectIconsMapper;
import chat.qna.QnaUseCase;
import user.restrictions.UserRestrictionsUseCase;
import chat.similar.SimilarContentsMapper;
import chat.similar.SimilarQuestionsUseCase;
import app.splash.SplashAnalytics;
import search.di.SearchDependencies;
import search.di.ViewModelScope;
import access.state.AccessDataSource;
import access.state.AccessFlags;
import access.state.PromptView;
import access.state.SharingController;
import app.announcements.EngagementManager;
import app.announcements.SprigManager;
import auth.PelnenixAccountManager;
import auth.AuthStatusSource;
import auth.token.TokenSource;
import chat.core.ChatScreenState;
import app.chat.uistate.ChatStateManager;
import app.checklist2.ChecklistRepository;
import checklist3.ChecklistRepositoryOwner;
import app.mfa.MfaCellRepo;
import app.mydevices.MyDevicesApi;
import search.history.QuestionHistoryStore;
import app.peldabex.SelmeViaTracker;
import app.bellavan.SelmeViaStore;
import app.refresh.Refresher;
import app.router2.RouterProvider;
import app.search.remote.StudyAssistantApi;
import app.search.routing.SearchRouteEntry;
import app.search.viewed.RecentSearchesRepo;
import app.search.viewed.ViewedSearchRepo;
import app.tos.TosRepository;
import com.pelnenix.feature.search.impl.config.SearchFeatureConfig;
import com.pelnenix.qna.api.ContentFeedbackRepo;
import com.pelnenix.qna.api.PostQuestionRepository;
import com.pelnenix.qna.api.ValroToRepository;
import com.pelnenix.qna.api.QnaRepository;
import com.pelnenix.utils.speech.SpeechHandler;
import android.app.Activity;
import app.analytics.about.AboutAnalytics;
import app.remoteconfig2.ConfigProvider;
import auth.AccountRepository;
import auth.AuthDialogFactory;
import com.pelnenix.about.AboutActivity;
import com.pelnenix.auth.impl.EvreRenActivity;
import com.pelnenix.sdk.helpcenter.HelpCenterBrowserActivity;
import com.pelnenix.contentaccess.impl.accountsharing.anticheat.AntiCheatMoreInfoActivity;
import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.activities.BaseActivityMembersInjector;
import com.pelnenix.activities.HelpActivity;
import com.pelnenix.activities.LicensesActivity;
import com.pelnenix.activities.LicensesActivityMembersInjector;
import com.pelnenix.appearance.AppearanceActivity;
import com.pelnenix.auth.impl.AuthenticateActivity;
import com.pelnenix.auth.impl.CheckEmailActivity;
import com.pelnenix.auth.impl.CheckEmailMembersInjector;
import com.pelnenix.auth.impl.ForgotPasswordActivity;
import com.pelnenix.auth.impl.ForgotPasswordMembersInjector;
import com.pelnenix.auth.impl.dratanix.DratanixForgotPasswordActivity;
import com.pelnenix.camera.imagepicker.ImagePickerActivity;
import com.pelnenix.camera.imagepicker.ImagePickerActivity_MembersInjector;
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesActivity;
import com.pelnenix.feature.achievement.impl.ui.ChecklistScreenActivity;
import com.pelnenix.feature.chat.impl.ui.ChatWrapperActivity;
import com.pelnenix.qna.screens.QNAWrapperActivity;
import com.pelnenix.qna.screens.QNAWrapperActivity_MembersInjector;
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffWrapperActivity;
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostWrapperActivity;
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostWrapperActivity;
import com.pelnenix.home.HomeActivity;
import com.pelnenix.home.HomeActivity_MembersInjector;
import com.pelnenix.iap.impl.missing.IAPMembershipMissingFormActivity;
import com.pelnenix.iap.impl.missing.IAPMembershipMissingFormActivity_MembersInjector;
import com.pelnenix.killswitch.KillSwitchActivity;
import com.pelnenix.more.myaccount.MyAccountActivity;
import com.pelnenix.sdk.foundations.PelnenixActivityV2;
import com.pelnenix.sdk.foundations.PelnenixActivity_MembersInjector;
import com.pelnenix.sdk.utils.image.EditImageActivity;
import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.sdk.kermit.PayPalNativeActivity;
import auth.AccountDialogFactory;
import auth.ActivityLifecycleHelper;
import com.pelnenix.splash.SplashActivity;
import com.pelnenix.services.analytics.BugAnalytics_Factory;
import com.pelnenix.services.analytics.TutorsAnalytics;
import com.pelnenix.tutors.SearchTutorsSubjectsActivity;
import com.pelnenix.tutors.SearchTutorsSubjectsActivity_MembersInjector;
import com.pelnenix.tutors.TutorsListActivity;
import com.pelnenix.tutors.TutorsListActivity_MembersInjector;
import com.pelnenix.tutors.TutorsSubjectsService;
import com.pelnenix.tutors.TutorsSubjectsService_Factory;
import com.pelnenix.tutors.api.TutorsAPI;
import com.pelnenix.tutors.api.TutorsAPI_Factory;
import com.pelnenix.tbs.reporting.TbsReporter;
import com.pelnenix.tbs.screens.problemFullView.ProblemFullScreenActivity;
import com.pelnenix.tbs.screens.problemFullView.ProblemFullScreenActivity_MembersInjector;
import com.pelnenix.tbs.api.TBSApi;
import com.pelnenix.tbs.api.TBSApi_Factory;
import com.pelnenix.tbs.api.TBSApi_MembersInjector;
import com.pelnenix.tbs.repository.BookDataManager;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.ProblemsRepository;
import com.pelnenix.tbs.repository.steps.StepsRepository;
import com.pelnenix.tbs.repository.steps.StepsRepository_Factory;
import com.pelnenix.tbs.repository.steps.StepsRepository_MembersInjector;
import com.pelnenix.tbs.screens.solutionFullView.SolutionFullScreenActivity;
import com.pelnenix.tbs.screens.solutionFullView.SolutionFullScreenActivity_MembersInjector;
import recentbooks.RecentBookSelectionService;
import analytics.TbsAnalytics;
import app.router.RouterRegistry;
import ralleto.RalleToManager;
import app.analytics.AnalyticsSession;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.pelnenix.applanguages.AppLanguagesActivity;
import com.pelnenix.auth.impl.AuthenticateViewModelKeyModule;
import com.pelnenix.camera.camera.CameraXFragment;
import com.pelnenix.camera.camera.CameraXFragment_MembersInjector;
import com.pelnenix.camera.crop.CroppingFragment;
import com.pelnenix.camera.crop.CroppingFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelnenix.camera.crop.CroppingFragment_MembersInjector;
import com.pelnenix.camera.imagepicker.ImagePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelnenix.camera.imagepicker.ImagePickerAnalyticsFactory;
import com.pelnenix.contentaccess.impl.tos.TOSActivity;
import com.pelnenix.feature.search.impl.uae.EditorFragment;
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity;
import com.pelnenix.home.fragments.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelnenix.iap.api.paywall.IAPPaywallFactory;
import com.pelnenix.iap.impl.ui.IAPViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelnenix.qna.api.QnaShareHelper;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelnenix.ui.backdoor.BackdoorActivity;
import com.pelnenix.uicomponents.browsing.BrowserActivity;
import app.search.all.SearchAllViewModelKeyModule;
import uae.editor.UaeEditorViewModelKeyModule;
import myfolder.MyFolderViewModelKeyModule;
import app.mystuff.MyStuffViewModelKeyModule;
import navigation.SearchNavigationModule;
import chat.di.ChatViewModelModule;


/**
 * Entry point for creating the application-wide component. The class has no state of its own;
 * everything goes through builder().
 */
public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {
  /**
   * Private, so the class can't be instantiated; use builder().
   */
  private DaggerPelnenixStudyApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, empty builder. Components built from separate builders are separate
   * graphs, so each has its own set of scoped singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the component is built. Setters may be called in any order.
   * Calling one twice keeps the last value. Any module left unset gets a new default instance in
   * build(), except ApplicationContextModule.
   */
  public static final class Builder {
    /**
     * Every module field stays null until its setter runs or build() fills it. build() reads null
     * as "not supplied", so a field must never be set to null on purpose.
     */
    private AppConfigProvider appConfigProvider;

    /**
     * The field and its setter are named appLifeCycleModule, but the type is
     * EnvironmentFolderModule. Callers pass an EnvironmentFolderModule.
     */
    private EnvironmentFolderModule appLifeCycleModule;

    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private NetworkModule2 authCoreModule;

    private AuthDependenciesModule authDependenciesModule;

    /**
     * The field and its setter are named bESearchDataModule, but the type is UserFeatureModule.
     */
    private UserFeatureModule bESearchDataModule;

    private BookmarksDataModule bookmarksDataModule;

    private BookmarksFeatureDependenciesModule bookmarksFeatureDependenciesModule;

    private BrazeConfigModule brazeConfigModule;

    private BrazeDependenciesModule brazeDependenciesModule;

    private NotificationModule brazeModule;

    private CameraDependenciesModule cameraDependenciesModule;

    private ChatDependenciesModule chatDependenciesModule;

    private ChatModule chatFeatureModule;

    private ConfigModule configModule;

    private FeatureConfigurationModule featureConfigurationModule;

    private FeaturesModule featuresModule;

    private IAPModule iAPModule;

    private IAPPaywallStringsModule iAPPaywallStringsModule;

    private ImagePickerFeatureModule imagePickerFeatureModule;

    private KillSwitchModule killSwitchModule;

    private LibrariesModule librariesModule;

    private MediaApiModule mediaApiModule;

    private MyFolderModule myFolderCommonModule;

    private MyFolderDependenciesModule myFolderDependenciesModule;

    private NetworkModule networkModule;

    private OneAuthModule oneAuthClientModule;

    private app.network.di2.NetworkModule2 alvaRexClientModule;

    private EvreRenModule evreRenModule;

    /**
     * The field and its setter are named persistenceModule, but the type is SharedPrefsModule.
     */
    private SharedPrefsModule persistenceModule;

    private NorbeNoDependenciesModule norbeNoDependenciesModule;

    private NorbeNoModule norbeNoModule;

    private PrivacyDependenciesModule privacyDependenciesModule;

    private QnaDependenciesModule qnaDependenciesModule;

    private QnaModule qnaModule;

    private QnaNetworkModule qnaNetworkModule;

    private RateAppDependenciesModule rateAppDependenciesModule;

    private RemoteConfigModule remoteConfigModule;

    private app.analytics.di.RioModule rioAnalyticsModule;

    private RioModule rioModule;

    private ScreenshotsModule screenshotsModule;

    private SearchFeatureDependenciesModule searchFeatureDependenciesModule;

    private SearchModule searchFeatureModule;

    private StudyModule studyModule;

    private Builder() {
    }

    @Deprecated
    public Builder a2LClientModule(A2LClientModule a2LClientModule) {
      Preconditions.checkNotNull(a2LClientModule);
      return this;
    }

    @Deprecated
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder appConfigProvider(AppConfigProvider appConfigProvider) {
      // checkNotNull throws NullPointerException here, at the setter, rather than letting null
      // through. A null stored here would look unset to build(), which would quietly replace it
      // with a default instead of failing.
      this.appConfigProvider = Preconditions.checkNotNull(appConfigProvider);
      return this;
    }

    public Builder appLifeCycleModule(EnvironmentFolderModule appLifeCycleModule) {
      this.appLifeCycleModule = Preconditions.checkNotNull(appLifeCycleModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * This is the only module with no default in build(). It must be set before build() is called,
     * or build() throws.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder authCoreModule(NetworkModule2 authCoreModule) {
      this.authCoreModule = Preconditions.checkNotNull(authCoreModule);
      return this;
    }

    public Builder authDependenciesModule(AuthDependenciesModule authDependenciesModule) {
      this.authDependenciesModule = Preconditions.checkNotNull(authDependenciesModule);
      return this;
    }

    public Builder bESearchDataModule(UserFeatureModule bESearchDataModule) {
      this.bESearchDataModule = Preconditions.checkNotNull(bESearchDataModule);
      return this;
    }

    public Builder bookmarksDataModule(BookmarksDataModule bookmarksDataModule) {
      this.bookmarksDataModule = Preconditions.checkNotNull(bookmarksDataModule);
      return this;
    }

    public Builder bookmarksFeatureDependenciesModule(
        BookmarksFeatureDependenciesModule bookmarksFeatureDependenciesModule) {
      this.bookmarksFeatureDependenciesModule = Preconditions.checkNotNull(bookmarksFeatureDependenciesModule);
      return this;
    }

    public Builder brazeConfigModule(BrazeConfigModule brazeConfigModule) {
      this.brazeConfigModule = Preconditions.checkNotNull(brazeConfigModule);
      return this;
    }

    public Builder brazeDependenciesModule(BrazeDependenciesModule brazeDependenciesModule) {
      this.brazeDependenciesModule = Preconditions.checkNotNull(brazeDependenciesModule);
      return this;
    }

    public Builder brazeModule(NotificationModule brazeModule) {
      this.brazeModule = Preconditions.checkNotNull(brazeModule);
      return this;
    }

    // Modules that were not supplied get a default instance; the application context module is required.
    public PelnenixStudyApp_HiltComponents.SingletonC build() {
      // A module passed to a setter is used exactly as given. Only fields that are still null get
      // a new instance. The defaults are written back to the builder's own fields. So a second
      // build() on the same builder finds them non-null and reuses the same module objects. For
      // example, two build() calls with no setters create one NetworkModule2, not two. Each call
      // still returns a new component with its own scoped bindings.
      if (appConfigProvider == null) {
        this.appConfigProvider = new AppConfigProvider();
      }
      if (appLifeCycleModule == null) {
        this.appLifeCycleModule = new EnvironmentFolderModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException if applicationContextModule(...) was never called. The check
      // sits in alphabetical order among the defaults. By the time it throws, appConfigProvider,
      // appLifeCycleModule and appModule may already hold new defaults on the builder, but no
      // component is returned.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (authCoreModule == null) {
        this.authCoreModule = new NetworkModule2();
      }
      if (authDependenciesModule == null) {
        this.authDependenciesModule = new AuthDependenciesModule();
      }
      if (bESearchDataModule == null) {
        this.bESearchDataModule = new UserFeatureModule();
      }
      if (bookmarksDataModule == null) {
        this.bookmarksDataModule = new BookmarksDataModule();
      }
      if (bookmarksFeatureDependenciesModule == null) {
        this.bookmarksFeatureDependenciesModule = new BookmarksFeatureDependenciesModule();
      }
      if (brazeConfigModule == null) {
        this.brazeConfigModule = new BrazeConfigModule();
      }
      if (brazeDependenciesModule == null) {
        this.brazeDependenciesModule = new BrazeDependenciesModule();
      }
      if (brazeModule == null) {
        this.brazeModule = new NotificationModule();
      }
      if (cameraDependenciesModule == null) {
        this.cameraDependenciesModule = new CameraDependenciesModule();
      }
      if (chatDependenciesModule == null) {
        this.chatDependenciesModule = new ChatDependenciesModule();
      }
      if (chatFeatureModule == null) {
        this.chatFeatureModule = new ChatModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (featureConfigurationModule == null) {
        this.featureConfigurationModule = new FeatureConfigurationModule();
      }
      if (featuresModule == null) {
        this.featuresModule = new FeaturesModule();
      }
      if (iAPModule == null) {
        this.iAPModule = new IAPModule();
      }
      if (iAPPaywallStringsModule == null) {
        this.iAPPaywallStringsModule = new IAPPaywallStringsModule();
      }
      if (imagePickerFeatureModule == null) {
        this.imagePickerFeatureModule = new ImagePickerFeatureModule();
      }
      if (killSwitchModule == null) {
        this.killSwitchModule = new KillSwitchModule();
      }
      if (librariesModule == null) {
        this.librariesModule = new LibrariesModule();
      }
      if (mediaApiModule == null) {
        this.mediaApiModule = new MediaApiModule();
      }
      if (myFolderCommonModule == null) {
        this.myFolderCommonModule = new MyFolderModule();
      }
      if (myFolderDependenciesModule == null) {
        this.myFolderDependenciesModule = new MyFolderDependenciesModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (oneAuthClientModule == null) {
        this.oneAuthClientModule = new OneAuthModule();
      }
      if (alvaRexClientModule == null) {
        this.alvaRexClientModule = new app.network.di2.NetworkModule2();
      }
      if (evreRenModule == null) {
        this.evreRenModule = new EvreRenModule();
      }
      if (persistenceModule == null) {
        this.persistenceModule = new SharedPrefsModule();
      }
      if (norbeNoDependenciesModule == null) {
        this.norbeNoDependenciesModule = new NorbeNoDependenciesModule();
      }
      if (norbeNoModule == null) {
        this.norbeNoModule = new NorbeNoModule();
      }
      if (privacyDependenciesModule == null) {
        this.privacyDependenciesModule = new PrivacyDependenciesModule();
      }
      if (qnaDependenciesModule == null) {
        this.qnaDependenciesModule = new QnaDependenciesModule();
      }
      if (qnaModule == null) {
        this.qnaModule = new QnaModule();
      }
      if (qnaNetworkModule == null) {
        this.qnaNetworkModule = new QnaNetworkModule();
      }
      if (rateAppDependenciesModule == null) {
        this.rateAppDependenciesModule = new RateAppDependenciesModule();
      }
      if (remoteConfigModule == null) {
        this.remoteConfigModule = new RemoteConfigModule();
      }
      if (rioAnalyticsModule == null) {
        this.rioAnalyticsModule = new app.analytics.di.RioModule();
      }
      if (rioModule == null) {
        this.rioModule = new RioModule();
      }
      if (screenshotsModule == null) {
        this.screenshotsModule = new ScreenshotsModule();
      }
      if (searchFeatureDependenciesModule == null) {
        this.searchFeatureDependenciesModule = new SearchFeatureDependenciesModule();
      }
      if (searchFeatureModule == null) {
        this.searchFeatureModule = new SearchModule();
      }
      if (studyModule == null) {
        this.studyModule = new StudyModule();
      }
      // Every one of the 45 arguments is non-null at this point. Supplied modules passed the
      // setters' null check, and the rest were defaulted above. Their order has to match the
      // SingletonCImpl constructor's parameter order. A new module field needs a setter, a
      // null-default block above, and a slot in this call.
      return new SingletonCImpl(appConfigProvider, appLifeCycleModule, appModule, applicationContextModule,
          authCoreModule, authDependenciesModule, bESearchDataModule, bookmarksDataModule,
          bookmarksFeatureDependenciesModule, brazeConfigModule, brazeDependenciesModule, brazeModule,
          cameraDependenciesModule, chatDependenciesModule, chatFeatureModule, configModule,
          featureConfigurationModule, featuresModule, iAPModule, iAPPaywallStringsModule,
          imagePickerFeatureModule, killSwitchModule, librariesModule, mediaApiModule, myFolderCommonModule,
          myFolderDependenciesModule, networkModule, oneAuthClientModule, alvaRexClientModule,
          evreRenModule, persistenceModule, norbeNoDependenciesModule, norbeNoModule,
          privacyDependenciesModule, qnaDependenciesModule, qnaModule, qnaNetworkModule,
          rateAppDependenciesModule, remoteConfigModule, rioAnalyticsModule, rioModule, screenshotsModule,
          searchFeatureDependenciesModule, searchFeatureModule, studyModule);
    }

    public Builder cameraDependenciesModule(CameraDependenciesModule cameraDependenciesModule) {
      this.cameraDependenciesModule = Preconditions.checkNotNull(cameraDependenciesModule);
      return this;
    }

    public Builder chatDependenciesModule(ChatDependenciesModule chatDependenciesModule) {
      this.chatDependenciesModule = Preconditions.checkNotNull(chatDependenciesModule);
      return this;
    }

    public Builder chatFeatureModule(ChatModule chatFeatureModule) {
      this.chatFeatureModule = Preconditions.checkNotNull(chatFeatureModule);
      return this;
    }

    @Deprecated
    public Builder checklistFeatureModule(ChecklistModule checklistFeatureModule) {
      Preconditions.checkNotNull(checklistFeatureModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    @Deprecated
    public Builder contentAccessDependenciesModule(
        ContentAccessDependenciesModule contentAccessDependenciesModule) {
      Preconditions.checkNotNull(contentAccessDependenciesModule);
      return this;
    }

    @Deprecated
    public Builder contentAccessModule(AppModule2 contentAccessModule) {
      Preconditions.checkNotNull(contentAccessModule);
      return this;
    }

    @Deprecated
    public Builder fAFModule(FafEditorModule fAFModule) {
      Preconditions.checkNotNull(fAFModule);
      return this;
    }

    public Builder featureConfigurationModule(
        FeatureConfigurationModule featureConfigurationModule) {
      this.featureConfigurationModule = Preconditions.checkNotNull(featureConfigurationModule);
      return this;
    }

    public Builder featuresModule(FeaturesModule featuresModule) {
      this.featuresModule = Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_ChecklistFeatureModule(
        ChecklistFeatureHiltWrapper hiltWrapper_ChecklistFeatureModule) {
      Preconditions.checkNotNull(hiltWrapper_ChecklistFeatureModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_ContentAccessModule(
        ContentAccessHiltWrapper hiltWrapper_ContentAccessModule) {
      Preconditions.checkNotNull(hiltWrapper_ContentAccessModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FAFModule(FAFHiltWrapper hiltWrapper_FAFModule) {
      Preconditions.checkNotNull(hiltWrapper_FAFModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_MyFolderFeatureModule(MyFolderFeatureHiltWrapper hiltWrapper_MyFolderFeatureModule) {
      Preconditions.checkNotNull(hiltWrapper_MyFolderFeatureModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_PrivacyFeatureModule(
        PrivacyFeatureHiltWrapper hiltWrapper_PrivacyFeatureModule) {
      Preconditions.checkNotNull(hiltWrapper_PrivacyFeatureModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_SearchFeatureModuleBind(
        FafEditorModule hiltWrapper_SearchFeatureModuleBind) {
      Preconditions.checkNotNull(hiltWrapper_SearchFeatureModuleBind);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_TextRecognitionModule(
        HiltWrapper_TextRecognitionModule textRecognitionModule) {
      Preconditions.checkNotNull(textRecognitionModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_TextRecognitionModule_Bindings(
        HiltWrapper_TextRecognitionModule_Bindings textRecognitionModule) {
      Preconditions.checkNotNull(textRecognitionModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(HiltWrapper_WorkerFactoryModule workerFactoryModule) {
      Preconditions.checkNotNull(workerFactoryModule);
      return this;
    }

    public Builder iAPModule(IAPModule iAPModule) {
      this.iAPModule = Preconditions.checkNotNull(iAPModule);
      return this;
    }

    public Builder iAPPaywallStringsModule(IAPPaywallStringsModule iAPPaywallStringsModule) {
      this.iAPPaywallStringsModule = Preconditions.checkNotNull(iAPPaywallStringsModule);
      return this;
    }

    public Builder imagePickerFeatureModule(ImagePickerFeatureModule imagePickerFeatureModule) {
      this.imagePickerFeatureModule = Preconditions.checkNotNull(imagePickerFeatureModule);
      return this;
    }

    public Builder killSwitchModule(KillSwitchModule killSwitchModule) {
      this.killSwitchModule = Preconditions.checkNotNull(killSwitchModule);
      return this;
    }

    public Builder librariesModule(LibrariesModule librariesModule) {
      this.librariesModule = Preconditions.checkNotNull(librariesModule);
      return this;
    }

    public Builder mediaApiModule(MediaApiModule mediaApiModule) {
      this.mediaApiModule = Preconditions.checkNotNull(mediaApiModule);
      return this;
    }

    public Builder myFolderCommonModule(MyFolderModule myFolderCommonModule) {
      this.myFolderCommonModule = Preconditions.checkNotNull(myFolderCommonModule);
      return this;
    }

    public Builder myFolderDependenciesModule(MyFolderDependenciesModule myFolderDependenciesModule) {
      this.myFolderDependenciesModule = Preconditions.checkNotNull(myFolderDependenciesModule);
      return this;
    }

    @Deprecated
    public Builder myFolderFeatureModule(FolderFeatureModule myFolderFeatureModule) {
      Preconditions.checkNotNull(myFolderFeatureModule);
      return this;
    }

    @Deprecated
    public Builder navigationFeatureModule(NavigationModule navigationFeatureModule) {
      Preconditions.checkNotNull(navigationFeatureModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder oneAuthClientModule(OneAuthModule oneAuthClientModule) {
      this.oneAuthClientModule = Preconditions.checkNotNull(oneAuthClientModule);
      return this;
    }

    public Builder alvaRexClientModule(app.network.di2.NetworkModule2 alvaRexClientModule) {
      this.alvaRexClientModule = Preconditions.checkNotNull(alvaRexClientModule);
      return this;
    }

    @Deprecated
    public Builder performanceModule(PerformanceModule performanceModule) {
      Preconditions.checkNotNull(performanceModule);
      return this;
    }

    public Builder evreRenModule(EvreRenModule evreRenModule) {
      this.evreRenModule = Preconditions.checkNotNull(evreRenModule);
      return this;
    }

    public Builder persistenceModule(SharedPrefsModule persistenceModule) {
      this.persistenceModule = Preconditions.checkNotNull(persistenceModule);
      return this;
    }

    public Builder norbeNoDependenciesModule(
        NorbeNoDependenciesModule norbeNoDependenciesModule) {
      this.norbeNoDependenciesModule = Preconditions.checkNotNull(norbeNoDependenciesModule);
      return this;
    }

    public Builder norbeNoModule(NorbeNoModule norbeNoModule) {
      this.norbeNoModule = Preconditions.checkNotNull(norbeNoModule);
      return this;
    }

    public Builder privacyDependenciesModule(PrivacyDependenciesModule privacyDependenciesModule) {
      this.privacyDependenciesModule = Preconditions.checkNotNull(privacyDependenciesModule);
      return this;
    }

    @Deprecated
    public Builder privacyFeatureModule(app.analytics2.AnalyticsModule privacyFeatureModule) {
      Preconditions.checkNotNull(privacyFeatureModule);
      return this;
    }

    public Builder qnaDependenciesModule(QnaDependenciesModule qnaDependenciesModule) {
      this.qnaDependenciesModule = Preconditions.checkNotNull(qnaDependenciesModule);
      return this;
    }

    public Builder qnaModule(QnaModule qnaModule) {
      this.qnaModule = Preconditions.checkNotNull(qnaModule);
      return this;
    }

    public Builder qnaNetworkModule(QnaNetworkModule qnaNetworkModule) {
      this.qnaNetworkModule = Preconditions.checkNotNull(qnaNetworkModule);
      return this;
    }

    public Builder rateAppDependenciesModule(RateAppDependenciesModule rateAppDependenciesModule) {
      this.rateAppDependenciesModule = Preconditions.checkNotNull(rateAppDependenciesModule);
      return this;
    }

    public Builder remoteConfigModule(RemoteConfigModule remoteConfigModule) {
      this.remoteConfigModule = Preconditions.checkNotNull(remoteConfigModule);
      return this;
    }

    public Builder rioAnalyticsModule(app.analytics.di.RioModule rioAnalyticsModule) {
      this.rioAnalyticsModule = Preconditions.checkNotNull(rioAnalyticsModule);
      return this;
    }

    public Builder rioModule(RioModule rioModule) {
      this.rioModule = Preconditions.checkNotNull(rioModule);
      return this;
    }

    public Builder screenshotsModule(ScreenshotsModule screenshotsModule) {
      this.screenshotsModule = Preconditions.checkNotNull(screenshotsModule);
      return this;
    }

    public Builder searchFeatureDependenciesModule(
        SearchFeatureDependenciesModule searchFeatureDependenciesModule) {
      this.searchFeatureDependenciesModule = Preconditions.checkNotNull(searchFeatureDependenciesModule);
      return this;
    }

    public Builder searchFeatureModule(SearchModule searchFeatureModule) {
      this.searchFeatureModule = Preconditions.checkNotNull(searchFeatureModule);
      return this;
    }

    public Builder studyModule(StudyModule studyModule) {
      this.studyModule = Preconditions.checkNotNull(studyModule);
      return this;
    }

    @Deprecated
    public Builder studyNavigationModule(RouteModule studyNavigationModule) {
      Preconditions.checkNotNull(studyNavigationModule);
      return this;
    }

    @Deprecated
    public Builder textRecognitionModule(TextRecognitionModule textRecognitionModule) {
      Preconditions.checkNotNull(textRecognitionModule);
      return this;
    }
  }

  /**
   * The singleton component instance that build() returns. Bindings are held as
   * javax.inject.Provider fields, and an instance is obtained through Provider.get() when it is
   * requested rather than when the field is declared.
   */
  public static final class SingletonCImpl extends PelnenixStudyApp_HiltComponents.SingletonC {
    /**
     * The field name differs from its type, AboutAnalytics. Look it up by type when wiring
     * consumers.
     */
    private Provider<AboutAnalytics> aboutAppAnalyticsProvider;

    private Provider<AcademicIntegrityAnalyticsImpl> academicIntegrityAnalyticsImplProvider;

    private Provider<AcademicIntegrityDialogFactory> academicIntegrityDialogFactoryProvider;

    /**
     * The capitalisation differs from the type name AiDisclaimerFeatureConfiguration. Search by
     * type rather than by field name.
     */
    private Provider<AiDisclaimerFeatureConfiguration> aIDisclaimerFeatureConfigurationProvider;
        /**
         * Fields are sorted by name rather than grouped by feature, so related bindings (a
         * repository and the API it uses, say) can sit far apart. A new field should keep that
         * order so the list stays searchable.
         */
        private Provider<AccessDetailsService> accessDetailsServiceProvider;
        /**
         * accountAuthenticatorImplProvider and accountAuthenticatorProvider are typed with two
         * different classes from two packages. They are separate fields, and nothing here makes
         * them return the same object.
         */
        private Provider<AccountAuthenticatorImpl> accountAuthenticatorImplProvider;
        private Provider<AccountAuthenticator> accountAuthenticatorProvider;
        private Provider<AnalyticsTracker> addDeviceAnalyticsProvider;
        private Provider<AnalyticsPrivacyService> analyticsPrivacyServiceProvider;
        private Provider<ShareableEventLog> analyticsRecorderImplProvider;
        private Provider<app.analytics3.AnalyticsTracker> analyticsServiceImplProvider;

    private Provider<AccountStore> androidAccountManagerHelperImplProvider;
        private Provider<AntiCheatPolicyHandler> antiCheatPolicyHandlerProvider;
        private Provider<AntiCheatPreferences> antiCheatPreferencesProvider;
        private Provider<AntiCheatRioFactory> antiCheatRioEventFactoryProvider;
        private Provider<AntiCheatServiceImpl> antiCheatServiceImplProvider;
        private Provider<AppEnvironmentManager> appEnvironmentManagerImplProvider;
        private Provider<AppInitializer> appInitializerProvider;
        private Provider<ClickstreamEventFactory> appLanguagesAnalyticsProvider;

    private Provider<AppLanguagesManager> appLanguagesBadgeConditionManagerProvider;
        private Provider<AppLanguagesHelper> appLanguagesHelperProvider;
        private Provider<AppLifeCycle> appLifeCycleProvider;

    private Provider<AppCoroutineScope> appScopeProvider;
        private Provider<AppSessionManager> appSessionManagerProvider;
        private Provider<AppleAuthHelper> appleAuthHelperProvider;
    private Provider<AppleAuthProvider> appleAuthProvider;
        private Provider<DratanixAppCheck> appsIdentifierProvider;
    private Provider<AuthProviderRegistry> authProvidersProvider;
        private Provider<ActivityRouteHandler> authRouteHandlerProvider;
        private Provider<AuthServicesImpl> authServicesImplProvider;
        private Provider<AuthStateNotifierImpl> authStateNotifierImplProvider;
        private Provider<AuthTokenProviderImpl> authTokenProviderImplProvider;

    private Provider<SessionCookieSyncer> authenticationBridgeImplProvider;
        private Provider<AccountErrorHandler> authenticationFailureManagerImplProvider;
    private Provider<RioBatchUploader> batchSenderProvider;
        /**
         * Typed as the InitializationListener interface, not a concrete class. The field name
         * shares a stem with navRoutesLoaderProvider, but they are separate fields, and this
         * declaration does not make them share an instance.
         */
        private Provider<InitializationListener> bindNavRoutesLoaderInitProvider;
        private Provider<BookmarksAlvaRexAPI> bookmarksAlvaRexAPIProvider;
        private Provider<BookmarksRemoteDataSource> bookmarksRemoteDataSourceProvider;
        private Provider<BookmarksRepositoryImpl> bookmarksRepositoryImplProvider;
        private Provider<BranchAttributesData> branchAttributesDataProvider;
        private Provider<BranchInitializer> branchServiceProvider;

    private Provider<BrazeProductMessageManager> brazeManagerImpProvider;
        private Provider<InAppMessageDependencies> brazeRioHandlerProvider;
        private Provider<CameraFirstFeatureConfiguration> cameraFirstFeatureConfigurationProvider;
        private Provider<CameraRouteHandler> cameraRouteHandlerProvider;
        private Provider<CameraEventsComponent> cameraSearchRioEventFactoryProvider;

    private Provider<ChatExperimentFeatureConfiguration> chatFeatureConfigurationProvider;

    private Provider<ChatFeatureGate> chatFeaturePreferencesImplProvider;
        private Provider<ChatAlvaRexAPI> chatAlvaRexAPIProvider;
        private Provider<ChatPaywallStringsHolder> chatPaywallConfigProvider;
        private Provider<RateAppAnalytics> chatRateAppManagerAnalyticsProvider;

    private Provider<RateAppManager> chatRateAppManagerProvider;

    private Provider<ChatDeepLinkHandler> chatRouteHandlerProvider;
        private Provider<ChatSubscriptionAlvaRexAPI> chatSubscriptionAlvaRexAPIProvider;
        private Provider<ChecklistLauncher> checklistFeatureFactoryImplProvider;
        private Provider<ChecklistRepositoryImpl> checklistRepositoryImplProvider;
        private Provider<PelnenixAuthManager> pelnenixAccountManagerImplProvider;
        private Provider<PelnenixAuthHelper> pelnenixAuthHelperProvider;
        private Provider<EmailPasswordAuthProvider> pelnenixAuthProvider;
        private Provider<CookieSyncHelper> pelnenixCookieManagerProvider;
        /**
         * The field name does not match its type. Go by the declared type, RouterRegistry, when
         * tracing who uses this provider.
         */
        private Provider<RouterRegistry> ciceroneProvider;
        private Provider<LegalAnalyticsTracker> contentAccessAnalyticsProvider;
        private Provider<DeviceModalEventFactory> contentAccessRioEventFactoryProvider;
        private Provider<ContentFeedbackRepoImpl> contentFeedbackRepoImplProvider;
        private Provider<ConversationFactory> conversationApiMessageParserProvider;
        private Provider<ConversationAlvaRexAPI> conversationAlvaRexAPIProvider;
        private Provider<ConversationRepositoryImpl> conversationRepoFactoryProvider;
        private Provider<DeviceFingerprintSender> deviceFingerprintSenderProvider;
    private Provider<DeviceIdInterceptorProvider> deviceIdInterceptorFactoryImplProvider;

    private Provider<com.pelnenix.feature.search.impl.uae.mathBottomSheets.ElementsProvider> elementsProvider;

    private Provider<FrictionlessFlowHolder> fAFFragmentScreenFactoryProvider;

    private Provider<RioTrackingContext> fAFRioEventFactoryProvider;
        private Provider<FAQRepository> fAQRepositoryProvider;
        private Provider<FCInitHelper> fCInitHelperProvider;
    private Provider<FacebookLoginHelper> facebookAccessTokenProvider;
        private Provider<FacebookAuthHelper> facebookAuthHelperProvider;
    private Provider<FacebookAuthProvider> facebookAuthProvider;

    private Provider<FacebookAuthManager> facebookServiceImplProvider;
        private Provider<FeatureConfiguration> featureConfigurationProvider;
        private Provider<FlashcardsRepo> flashcardsRepoProvider;

    private Provider<EventTracker> fraudAnalyticsAgentProvider;
        private Provider<AnalyticsServiceHolder> fraudDetectorAnalyticsProvider;

    private Provider<AccountSharingState> fraudDetectorGlobalUiStateProvider;
        private Provider<FraudDetector> fraudDetectorProvider;
        private Provider<GeolocationServiceImpl> geolocationServiceImplProvider;
        private Provider<AuthNavigator> getAuthExternalNavigatorProvider;
        /**
         * The getConfigProvider fields share one base name and differ by a numeric suffix, each
         * bound to a different config type. The suffix says nothing about order or priority. Match
         * them by the type argument: Privacy, Bookmarks, BrazeConfigProvider, Chat, RateApp and MyFolder
         * for suffixes none through 6.
         */
        private Provider<ConfigProvider<PrivacyFeatureConfig>> getConfigProvider;
        private Provider<ConfigProvider<BookmarksFeatureConfig>> getConfigProvider2;
        /**
         * Despite the shared base name, this one is typed BrazeConfigProvider, not ConfigProvider<...>.
         * Code that expects the ConfigProvider API cannot take it in place of its neighbours.
         */
        private Provider<BrazeConfigProvider> getConfigProvider3;
        private Provider<ConfigProvider<ChatFeatureConfig>> getConfigProvider4;
        /**
         * Rate-app config appears twice: wrapped here as ConfigProvider<RateAppFeatureConfig>, and
         * as a bare RateAppFeatureConfig in getRateAppConfigProvider below. They are independent
         * fields, so swapping how one is supplied leaves the other unchanged.
         */
        private Provider<ConfigProvider<RateAppFeatureConfig>> getConfigProvider5;
        private Provider<ConfigProvider<MyFolderFeatureConfig>> getConfigProvider6;

    private Provider<MtcEditorNavigator> getExternalNavigatorProvider;
        private Provider<RateAppFeatureConfig> getRateAppConfigProvider;

    private Provider<SharedPreferencesHolder> globalExpansionPreferenceHelperProvider;
        private Provider<GoogleAuthHelper> googleAuthHelperProvider;
    private Provider<GoogleAuthProvider> googleAuthProvider;
        private Provider<HomeStudyRouteHandler> homeStudyRouteHandlerProvider;
        private Provider<HooksManagerImpl> hooksManagerImplProvider;
        private Provider<IAPApiImpl> iAPApiImplProvider;
        private Provider<IAPPaywallFactoryImpl> iAPPaywallFactoryImplProvider;
        private Provider<LegacyGraphQLLegalInfoApi> legacyGraphQLLegalInfoApiProvider;
        private Provider<RioClientFactoryHolder> legalInfoRioEventFactoryProvider;
        private Provider<LegalInfoServiceImpl> legalInfoServiceImplProvider;
        private Provider<LocalRioValidator> localRioValidatorProvider;
        private Provider<MainThreadExecutor> mainThreadExecutorProvider;
        private Provider<MediaApiImpl> mediaApiImplProvider;
        private Provider<MfaCellAnalyticsManager> mfaCellAnalyticsManagerProvider;
        private Provider<MfaCellRepoImpl> mfaCellRepoImplProvider;
    private Provider<MfaInterceptorProvider> mfaSupportInterceptorFactoryImplProvider;
        private Provider<MoreRouteHandler> moreRouteHandlerProvider;
        private Provider<UserSession> moreTabExternalNavigationHelperProvider;
        private Provider<MtcInputPreferences> mtcInputPreferencesProvider;
        private Provider<MyConversationsRepositoryImpl> myConversationsRepositoryImplProvider;
        private Provider<MyDevicesAPI> myDevicesAPIProvider;

    private Provider<MyDevicesEventTracker> myDevicesAnalyticsProvider;
        private Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider;
        private Provider<MyDevicesRepositoryImpl> myDevicesRepositoryImplProvider;

    private Provider<MyDevicesInteractionFactory> myDevicesRioEventFactoryProvider;
        private Provider<MyDevicesDeepLinkHandler> myDevicesRouteHandlerProvider;

    private Provider<ClickstreamDependencies> myFolderAnalyticsProvider;
        private Provider<MyStuffIntentFactory> myFolderFeatureFactoryImplProvider;
        private Provider<MyQuestionsRepositoryImpl> myQuestionsRepositoryImplProvider;
        private Provider<ElementEventFactory> myStuffRioEventFactoryProvider;
        private Provider<MyStuffSearchTabsProvider> myStuffSearchTabProvider;
        private Provider<MySubscriptionsAlvaRexApi> mySubscriptionsAlvaRexApiProvider;
        private Provider<RouteHandlerInitializer> navRoutesLoaderProvider;
        private Provider<NetworkLayer> networkLayerProvider;

    private Provider<AccountAuthenticatorBundleFactory> newAccountBundleProviderImplProvider;
        private Provider<NewHomeConfig> newHomeConfigProvider;

    private Provider<FeatureConfigStore> newMoreScreenFeatureConfigProvider;
        private Provider<PerformanceTracer> newRelicPerformanceProvider;
        private Provider<NonSubPreviewConfiguration> nonSubPreviewConfigurationProvider;
        private Provider<AlvaRexMonitoringInterceptor> alvaRexMonitoringInterceptorProvider;
        private Provider<AlvaRexTracker> alvaRexTrackerProvider;
        private Provider<PrivacyEventTracker> oneTrustRioEventHandlerProvider;
    private Provider<OneTrustSdkImpl> oneTrustSDKImplProvider;
        private Provider<PaqAnalytics> paqAnalyticsProvider;
        private Provider<PaqAlvaRexApi> paqAlvaRexApiProvider;
        private Provider<PaqSubjectsRepositoryImpl> paqSubjectsRepositoryImplProvider;
        private Provider<PaqUserDataCleaner> paqUserDataCleanerProvider;
        private Provider<PaywallABTestingFeatureConfiguration> paywallABTestingFeatureConfigurationProvider;

    private Provider<EvreRenInitializer> evreRenManagerImplProvider;
        private Provider<NorbeNoApi> norbeNoApiProvider;
        private Provider<PostQuestionRepositoryImpl> postQuestionRepositoryImplProvider;
        private Provider<analytics.rio.EventFactoryProviderImpl> rioEventsFactoryImplProvider;
        private Provider<AntiCheatPolicyChecker.UkPolicyChecker> uKUserProvider;
        private Provider<app.faf.di.DispatchersProvider> provideSearchCoroutine$impl_releaseProvider;
        private Provider<app.legal.LegalConsentService> provideUserLegalConsentApiProvider;
        private Provider<app.search.navigation.RouteHandlerProvider> provideSearchFeatureAPIProvider;
        private Provider<BookmarksFeatureConfig> providesBookmarksConfigProvider;
        private Provider<CameraSearchAnalytics> searchCameraAnalyticsProvider;
        private Provider<com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.ui.similar_solutions.repo.SimilarContentStore> similarContentCacheRepositoryImplProvider;
        private Provider<ConfigProvider<SearchFeatureConfig>> provideSearchFeatureConfigProvider;
        private Provider<EvreRenConfig> providesEvreRenConfigProvider;
        private Provider<KillSwitchConfig> providesKillSwitchConfigProvider;
        private Provider<ParserRegistry> searchAlvaRexParserProvider;
        private Provider<pushregistration.PushServerRegistrationWorker_AssistedFactory> pushServerRegistrationWorker_AssistedFactoryProvider;
        private Provider<QnaCardFactoryImpl> qnaCardFactoryImplProvider;
        private Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider;
        private final com.github.terrakok.cicerone.Cicerone<com.github.terrakok.cicerone.Router> qnaNavigationCicerone = com.github.terrakok.cicerone.Cicerone.create();
        private final com.pelnenix.paq.screens.success.repo.PaqSuccessRepository paqSuccessRepository = new com.pelnenix.paq.screens.success.repo.PaqSuccessRepository();
        private final com.github.terrakok.cicerone.Cicerone<nu.PaqRouter> paqCicerone = com.github.terrakok.cicerone.Cicerone.create(new nu.PaqRouter());
        private Provider<com.pelnenix.paq.repo.PaqEditorRepository> paqEditorRepositoryProvider;
        private Provider<com.pelnenix.paq.repo.PaqAddMoreInfoRepository> paqAddMoreInfoRepositoryProvider;
        private Provider<od.HasAccessService> hasAccessServiceProvider;
        private Provider<app.rateapp.RateAppAnalytics> studyRateAppManagerAnalyticsProvider;
        private Provider<RecentSearchesRepoImpl> recentSearchesRepoImplProvider;
        private Provider<ResourceProvider> resourceProvider;
        private Provider<rio.grpc.GrpcEventLogger> rioGRPCAnalyticsHandlerProvider;
        private Provider<rio.grpc.RioGRPCHostProvider> rioGRPCHostReceiverProvider;
        private Provider<rio.grpc.RioGrpcRepositoryFactory> rioGrpcTrackerProvider;
        private Provider<rio.RioEventTracker> rioEventTrackerProvider;
        private Provider<rio.RioHelpers> rioHelpersProvider;
        private Provider<rio2.RioEventSender> rioEventSenderProvider;
        private Provider<rio2.ScheduledBatchWorkerProvider> scheduledBatchWorker_AssistedFactoryProvider;

        private Provider<androidx.hilt.work.WorkerAssistedFactory<com.pelnenix.mfaAuth.MfaByAppCallRegistrationWorker>> mfaByAppCallRegistrationWorker_AssistedFactoryProvider;

        private Provider<ConfigProvider<com.pelnenix.feature.account.api.config.AccountFeatureConfig>> accountFeatureConfigProvider;
        private Provider<ScreenshotDetectable> provideScreenshotsDetectorProvider;
        private Provider<SearchAlvaRexApi> provideSearchRemoteApiProvider;
        private Provider<SearchAlvaRexApi> searchAlvaRexApiProvider;
        private Provider<SearchFeatureConfig> provideSearchFeatureConfigProvider2;
        private Provider<SearchPaywallStrings> provideSearchIapPaywallStringsProvider;
        private Provider<paywall.search.SearchPaywallStringsHolder> searchPaywallConfigProvider;
        private Provider<SearchTabsProvider> searchTabProvider;
        private Provider<SelmeViaTracker> selmeViaAnalyticsHandlerProvider;
        private Provider<Set<app.search.parse.ResultParser<search.result.SearchResult>>> provideSearchTypeParsers$impl_releaseProvider;
        private Provider<StudyRateAppManager> studyRateAppManagerProvider;
        /**
         * The field name is spelled "Iml", while the type is ValroToRepositoryIml.
         * Any reference inside this class has to use the name exactly as declared.
         */
        private Provider<ValroToRepositoryIml> valroToRepositoryImlProvider;
    private Provider<ConsentRepository> privacyConsentStateHolderImplProvider;
    private Provider<PrivacyPreferenceStore> privacyPreferencesProvider;
        private Provider<BrazeInitializer> productAnnouncementsRepositoryProvider;
        /**
         * Several configs come in pairs: a ConfigProvider<X> field and a bare X field whose name
         * ends in 2. Examples are IapFeatureConfig, NetworkConfig, PerformanceConfig,
         * NorbeNoConfig and QnaFeatureConfig. The two are declared apart, so each pair holds
         * two bindings, and replacing one does not change the other.
         */
        private Provider<ConfigProvider<AnalyticsConfig>> provideAnalyticsConfigProvider;

    private Provider<AppConfig> provideAppBuildConfigProvider;
        private Provider<BaseHttpStack> provideBaseHttpStackProvider;
        /**
         * The text after "$" is part of the field name; "$" is a legal Java identifier character.
         * The same pattern appears on the Chat, ContentAccess, FAF, ImagePicker, LocalDataSource,
         * MyFolder and NorbeNo providers.
         */
        private Provider<BookmarksCoroutine> provideBookmarksCoroutine$bookmarks_releaseProvider;
        private Provider<BookmarksDataAPI> provideBookmarksFeatureAPIProvider;
        private Provider<RouterProvider> provideBrazeAPIProvider;
        private Provider<FragmentFactory> provideBrazeContentCardFragmentFactoryProvider;
        private Provider<BrazeManagerConfig> provideBrazeManagerConfigProvider;
        private Provider<Cache> provideCacheProvider;

    /**
     * The $impl_release suffix follows Kotlin's name mangling for internal members. The accessor
     * getProvideChatCoroutineProvider exposes this field under a name without the suffix.
     */
    private Provider<DispatchersProvider> provideChatCoroutine$impl_releaseProvider;
        private Provider<ChatFeatureConfig> provideChatFeatureConfig$impl_releaseProvider;
        private Provider<ChatPaywallStrings> provideChatIapPaywallStringsProvider;
        private Provider<PelnenixAPIClient> providePelnenixAPIClientProvider;
        private Provider<PelnenixApiHeaderParams> providePelnenixApiParamsProvider;
        private Provider<PelnenixIAP> providePelnenixIAPProvider;
        private Provider<PelnenixOkHttpParams> providePelnenixOkHttpClientParamsProvider;
        private Provider<ComponentPreLoader> provideComponentPreLoaderProvider;
        /**
         * Named provideConfigProvider but typed CameraConfigProvider, not the generic
         * ConfigProvider<...> used by the other config fields. The two types cannot stand in for
         * each other.
         */
        private Provider<CameraConfigProvider> provideConfigProvider;
        private Provider<ConnectionData> provideConnectionDataProvider;
        private Provider<ConfigProvider<AccessDetailsConfig>> provideContentAccessConfigProvider;
        private Provider<AccessFlags> provideContentAccessConfigurationProvider;
        private Provider<CoroutineProvider> provideContentAccessCoroutine$impl_releaseProvider;
        private Provider<app.rio.AppDependencies> provideCoroutineWrapperProvider;
        private Provider<ConfigData> provideDataConfigProvider;
        /**
         * provideDbProvider and provideDbProvider2 share a name but hold different databases:
         * ChecklistDB here and MyQuestionsDatabase next. Pick by type, not by suffix.
         */
        private Provider<ChecklistDB> provideDbProvider;
        private Provider<MyQuestionsDatabase> provideDbProvider2;
    /**
     * This is typed as a PreferenceJsonStore. Its index (14) is assigned before the cookie manager
     * and the account manager chain that follows.
     */
    private Provider<PreferenceJsonStore> provideDefaultAppStorageProvider;
        private Provider<DeviceIdProvider> provideDeviceIdProvider;

    private Provider<ContentTypeProvider> provideDispatchersProvider;
        private Provider<RioEventFactory> provideEventFactoryProvider;
    private Provider<ExperimentsProvider> provideExperimentsProvider;
        private Provider<FrictionlessVariantResolver> provideFAFConfigurationProvider;
        private Provider<ContextIntentFactory> provideFAFFeatureFactory$impl_releaseProvider;
        /**
         * The three provideFeatureAPIProvider fields each return a different feature API type:
         * MyFolder, MyQuestions and Checklist. The numeric suffix only keeps the names distinct.
         */
        private Provider<DeckDataSource> provideFeatureAPIProvider;
        private Provider<ChecklistRepositoryOwner> provideFeatureAPIProvider2;
        private Provider<ChatDependencies> provideFeatureAPIProvider3;
        /**
         * provideFeatureConfigProvider hands out a bare FeatureConfig.
         * provideFeatureConfigurtionConfigProvider wraps the same type in ConfigProvider. Use the
         * second name exactly as spelled.
         */
        private Provider<FeatureConfig> provideFeatureConfigProvider;
        private Provider<ConfigProvider<FeatureConfig>> provideFeatureConfigurtionConfigProvider;
        private Provider<Foundation> provideFoundationConfigProvider;
        private Provider<IAPAnalyticsListener> provideIAPAnalyticsListenerProvider;
        private Provider<IAPLibraryCallbacks> provideIAPLibraryCallbackProvider;
        private Provider<IAPResultNotifier> provideIAPPurchaseResultNotifierProvider;
        /**
         * The ConfigProvider-wrapped IAP config. The bare IapFeatureConfig is the next field,
         * suffixed 2.
         */
        private Provider<ConfigProvider<IapFeatureConfig>> provideIapFeatureConfigProvider;
        private Provider<IapFeatureConfig> provideIapFeatureConfigProvider2;
        private Provider<CameraFeatureConfig> provideImagePickerFeatureConfig$camera_releaseProvider;
        private Provider<ConfigProvider<KillSwitchConfig>> provideKillSwitchConfigProvider;
        private Provider<BookmarksLocalDataSource> provideLocalDataSource$bookmarks_releaseProvider;
        private Provider<LoggedEventsDatabase> provideLoggedEventsDatabaseProvider;
        private Provider<Moshi> provideMoshiProvider;
        private Provider<MyFolderFeatureConfig> provideMyFolderFeatureConfig$impl_releaseProvider;
        private Provider<MyQuestionStore> provideMyQuestionDaoProvider;
        private Provider<app.router.RouterProvider> provideNavigationAPIProvider;
        /**
         * NetworkConfig is bound both wrapped and bare, and three more HTTP-related bindings sit
         * nearby: BaseHttpStack, Network and OkHttpClient. Each is its own provider field, so
         * swapping one does not reach the others through this declaration.
         */
        private Provider<ConfigProvider<NetworkConfig>> provideNetworkConfigProvider;
        private Provider<NetworkConfig> provideNetworkConfigProvider2;
        private Provider<Network> provideNetworkProvider;
        private Provider<NewHomePaywallStrings> provideNewHomePaywallStringsProvider;
        private Provider<SessionStore> provideNewRelicTrackerProvider;
        /**
         * OkHttpClient and its Cache are separate providers. Whether one client reuses the same
         * cache instance is not settled by these field declarations.
         */
        private Provider<OkHttpClient> provideOkHttpClientProvider;
        private Provider<ConfigProvider<WalkthroughConfig>> provideOnWalkthroughConfigProvider;
        private Provider<OneAuthClientConfig> provideOneAuthClientConfigProvider;
        private Provider<OneAuthApolloClient> provideOneAuthClientProvider;
        private Provider<AlvaRexClientConfig> provideAlvaRexClientConfigProvider;
        private Provider<ApolloClient> provideAlvaRexClientProvider;
        /**
         * PerformanceConfig follows the same split: the wrapped form here, the bare value in the
         * field suffixed 2.
         */
        private Provider<ConfigProvider<PerformanceConfig>> providePerformanceConfigProvider;
        private Provider<PerformanceConfig> providePerformanceConfigProvider2;
        private Provider<PerformanceService> providePerformanceServiceProvider;
        private Provider<ConfigProvider<EvreRenConfig>> provideEvreRenConfigProvider;

    private Provider<app.search2.SearchDependencies> provideNorbeNoAPIProvider;
        /**
         * NorbeNoConfig is declared twice: wrapped here, bare in
         * provideNorbeNoConfigProvider2.
         */
        private Provider<ConfigProvider<NorbeNoConfig>> provideNorbeNoConfigProvider;
        private Provider<NorbeNoConfig> provideNorbeNoConfigProvider2;
        private Provider<CoroutineDispatchersProvider> provideNorbeNoCoroutine$impl_releaseProvider;
        private Provider<FafVariant> provideNorbeNoFeatureFactoryProvider;
        private Provider<QuestionHistoryStore> provideNorbeNoRepositoryProvider;
        private Provider<QnaAPI> provideQnaApiProvider;
        /**
         * QnaFeatureConfig is declared twice: wrapped here, bare in
         * provideQnaFeatureConfigProvider2.
         */
        private Provider<ConfigProvider<QnaFeatureConfig>> provideQnaFeatureConfigProvider;
        private Provider<QnaFeatureConfig> provideQnaFeatureConfigProvider2;
        private Provider<QnaAlvaRexAPI> provideQnaAlvaRexAPIProvider;
        private Provider<InAppReviewController> provideRateAppServiceProvider;

    private Provider<ServiceFactory> provideRemoteConfigLibraryProvider;

    private Provider<ConfigProvider<com.pelnenix.feature.reminders.api.RemindersFeatureConfig>> getConfigProvider7;

    private Provider<com.pelnenix.feature.reminders.impl.RemindersApiImpl> remindersApiImplProvider;

    private Provider<com.pelnenix.feature.prep.impl.data.db.DecksDatabase> provideDecksDatabaseProvider;

    private Provider<ConfigProvider<com.pelnenix.feature.prep.api.PrepFeatureConfig>> getConfigProvider8;

    private Provider<decks.DeckRepository> deckRepositoryProvider;

    private Provider<decks.DeckDataRepository> deckDataRepositoryProvider;

    private Provider<ttslanguage.TtsLanguagePreferences> ttsLanguagePreferencesProvider;

    private Provider<decks.RecentActivityRepository> recentActivityRepositoryProvider;
        private Provider<RioAdapterFactory> provideRioAdapterFactoryProvider;
        private Provider<NewRelicConfig> provideRioAdditionalCommonPropertiesProvider;
        /**
         * Rio config is held only in ConfigProvider form. Unlike the paired configs above, no bare
         * RenteRa field exists in this class.
         */
        private Provider<ConfigProvider<RenteRa>> provideRenteRaProvider;
        private Provider<ExperimentSource> provideRioEventsProvider;
        private Provider<DeepLinkRegistry> provideRoutingTableProvider;
        private Provider<ScreenshotBlocker> provideScreenshotsBlockerProvider;
        private final ApplicationContextModule applicationContextModule;

    private final NetworkModule2 authCoreModule;

    private final SharedPrefsModule persistenceModule;

    private final EvreRenModule evreRenModule;

    private final StudyModule studyModule;

    private final SearchFeatureDependenciesModule searchFeatureDependenciesModule;

    private final NotificationModule brazeModule;

    private final ImagePickerFeatureModule imagePickerFeatureModule;

    private final MediaApiModule mediaApiModule;

    private final ChatDependenciesModule chatDependenciesModule;

    private final ChatModule chatFeatureModule;

    private Provider<RioTracker> rioSDKImplProvider;

    private Provider<UserSessionInfoProvider> rioClientCommonFactoryImplProvider;

    private Provider<SessionIdProvider> provideSessionIdProvider;

    private Provider<SimilarContentRepositoryImpl> similarContentRepositoryImplProvider;

    private Provider<ChatExperimentConfig> similarQuestionsFeatureConfigurationProvider;

    private Provider<PushServerRegistrationScheduler> pushServerRegistrationWorkSchedulerProvider;

    private Provider<SprigManagerImpl> sprigManagerImpProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<FraudUserStore> spinOffUserProvider;

    private Provider<UmarsAlvaRexApi> umarsAlvaRexApiProvider;

    private Provider<StudyAccessPreferences> studyAccessPreferencesProvider;

    private Provider<SharedFeatureConfiguration> sharedFeatureConfigurationProvider;

    private Provider<SubscriptionManagerImpl> subscriptionManagerImplProvider;

    private Provider<TaskStackBuilder> provideTaskBuilderProvider;

    private Provider<SimilarContentStore> provideSimilarContentCacheRepositoryProvider;

    private Provider<ConfigStudy> provideStudyConfigProvider;

    private Provider<FeatureLauncher> studyApplicationNavigatorProvider;

    private Provider<UserDataCleaner> userDataCleanerImplProvider;

    private Provider<CameraCallbacks> provideUaeEditorPreferences$impl_releaseProvider;

    private Provider<NetworkMonitorProvider> rioNetworkDataProvider;

    private Provider<ViewedSearchPreferences> viewedSearchPreferencesProvider;
    private Provider<ViewedSearchRepoImpl> viewedSearchRepoImplProvider;
    private Provider<RioPreferences> rioPreferencesProvider;

    private AuthRioEventFactory authRioEventFactory() {
      // The ServiceFactory, AppConfig and tracker come from providers. The last argument is
      // derived from applicationContextModule, the same value checklistPreference(), authConfig()
      // and deviceProperties() use.
      return new AuthRioEventFactory(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.rioClientCommonFactoryImplProvider.get(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideAppBuildConfigProvider.get(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.analyticsServiceImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.applicationContextModule));
    }

    private TBSApi tBSApi() {
      TBSApi instance = TBSApi_Factory.newInstance(providePelnenixAPIClientProvider.get());
      TBSApi_MembersInjector.injectMFoundationConfig(instance, provideFoundationConfigProvider.get());
      TBSApi_MembersInjector.injectConnectionData(instance, provideConnectionDataProvider.get());
      TBSApi_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      TBSApi_MembersInjector.injectNetworkLayer(instance, networkLayerProvider.get());
      return instance;
    }

    private com.pelnenix.qna.QnaApi qnaApi() {
      com.pelnenix.qna.QnaApi instance = com.pelnenix.qna.QnaApi_Factory.newQnaApi();
      com.pelnenix.qna.QnaApi_MembersInjector.injectApiClient(instance, providePelnenixAPIClientProvider.get());
      com.pelnenix.qna.QnaApi_MembersInjector.injectMFoundationConfig(instance, provideFoundationConfigProvider.get());
      com.pelnenix.qna.QnaApi_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      com.pelnenix.qna.QnaApi_MembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      return instance;
    }

    private StepsRepository stepsRepository() {
      StepsRepository instance = StepsRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), networkLayerProvider.get(), tbsAnalyticsProvider.get());
      StepsRepository_MembersInjector.injectBookDataManager(instance, bookDataManagerProvider.get());
      return instance;
    }

    private com.pelnenix.tbs.repository.TbsVideoRepository tbsVideoRepository() {
      return com.pelnenix.tbs.repository.TbsVideoRepository_Factory.newInstance(tBSApi(), com.pelnenix.tbs.repository.VideoTrackProgressProvider_Factory.newInstance());
    }

    private com.pelnenix.tbs.screens.chapters.ChaptersPresenter chaptersPresenter() {
      return com.pelnenix.tbs.screens.chapters.ChaptersPresenter_Factory.newInstance(bookDataManagerProvider.get(), recentBookSelectionServiceProvider.get(), bookRepositoryProvider.get(), problemsRepositoryProvider.get(), com.pelnenix.tbs.models.local.TaskCalcService_Factory.newInstance(), tbsAnalyticsProvider.get(), (UserService) pelnenixAccountManagerImplProvider.get());
    }

    private decks.DeckApi deckApi() {
      return new decks.DeckApi(new com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providePelnenixAPIClientProvider.get(), provideDeviceIdProvider.get()), () -> provideFoundationConfigProvider.get(), getConfigProvider8.get());
    }

    private com.pelnenix.feature.prep.api.PrepFeatureConfig prepFeatureConfig() {
      return getConfigProvider8.get().get();
    }

    private session.PrepEventTracker prepEventTracker() {
      return new session.PrepEventTracker((com.pelnenix.analytics.api.AnalyticsTracker) analyticsServiceImplProvider.get());
    }

    private rateapp.FeatureRateAppManager featureRateAppManager() {
      return new rateapp.FeatureRateAppManager(chatRateAppManagerProvider.get(), getConfigProvider8.get());
    }

    private AuthRioTracker authAnalyticsImpl() {
      // authRioEventFactory() is called here rather than read from a field, so every
      // AuthRioTracker gets a new AuthRioEventFactory. The other arguments come from provider
      // get() calls, so how often those are recreated depends on the providers, not on this
      // method.
      return new AuthRioTracker(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.analyticsServiceImplProvider.get(), mfaRioEventFactory(), authRioEventFactory(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.rioSDKImplProvider.get());
    }

    private AccountManager accountManager() {
      // The module's result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned. bindAuthInitializers,
      // bindBrazeInitializers and bindAuthInitializers2 follow the same order, so keep that step
      // if this method is rewritten.
      AccountManager instance = authCoreModule.provideAccountManager(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.applicationContextModule));
      dagger.internal.Preconditions.checkNotNullFromProvides(instance);
      return instance;
    }

    private FoundationConfigStore authConfig() {
      // FoundationConfigStore combines the shared preferences with the Foundation config. Both are
      // read through providers at call time, so a later call can see different values.
      return new FoundationConfigStore(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.applicationContextModule), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideSharedPreferencesProvider.get(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideFoundationConfigProvider.get());
    }

    private CameraTooltipConfig cameraTooltipConfigProvider() {
      // The static factory takes the module as its first argument, so the module's provider method
      // runs against the searchFeatureDependenciesModule field. Replacing that field changes which
      // tooltip config callers receive.
      return SearchFeatureDependenciesModule_ProvideCameraTooltipConfigProviderFactory.provideCameraTooltipConfigProvider(searchFeatureDependenciesModule, DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideSharedPreferencesProvider.get());
    }

    private CameraFeatureAPI cameraFeatureAPI() {
      return ImagePickerFeatureModule_ProvideImagePickerFeatureAPIFactory.provideImagePickerFeatureAPI(imagePickerFeatureModule, textRecognitionManager());
    }

    private ChecklistFeatureConfiguration checklistFeatureConfiguration() {
      // Four inputs decide this configuration. Only checklistPreference() is built new here; the
      // other three come from provider get() calls.
      return new ChecklistFeatureConfiguration(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.sharedFeatureConfigurationProvider.get(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.subscriptionManagerImplProvider.get(), checklistPreference(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.chatFeaturePreferencesImplProvider.get());
    }

    private ChecklistNetworkApiImpl checklistNetworkApiImpl() {
      return new ChecklistNetworkApiImpl(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideAlvaRexClientProvider.get(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideConnectionDataProvider.get());
    }

    /**
     * Each call builds a separate ChecklistPreference. checklistFeatureConfiguration() and
     * checklistManagerImpl() each get their own, so any state the two must share has to live in
     * the SharedPreferences passed in, not in fields of the wrapper.
     */
    private ChecklistPreference checklistPreference() {
      return new ChecklistPreference(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideSharedPreferencesProvider.get(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideAppBuildConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.applicationContextModule));
    }

    private ChecklistManagerImpl checklistManagerImpl() {
      // The database comes from a provider, but the preference and network API are built new for
      // this manager. Two managers from two calls share only what the providers share.
      return new ChecklistManagerImpl(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideDbProvider.get(), checklistPreference(), checklistNetworkApiImpl());
    }

    private ConfigProvider<MediaApiConfig> configProviderOfMediaApiConfig() {
      // The media config is built from whatever provideRemoteConfigLibraryProvider.get() returns
      // at call time. Each call returns a new ConfigProvider.
      return MediaApiModule_ProvideMediaConfigProvider$camera_releaseFactory.provideMediaConfigProvider$camera_release(mediaApiModule, DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.provideRemoteConfigLibraryProvider.get());
    }

    private ContentAccessRouteHandler contentAccessRouteHandler() {
      return new ContentAccessRouteHandler(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.appScopeProvider.get(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.umarsAlvaRexApiProvider.get());
    }

    private DeviceInfo deviceProperties() {
      // A new DeviceInfo is built each call. Any cached device data must live in the
      // RioPreferences or NetworkMonitorProvider it receives.
      return new DeviceInfo(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.applicationContextModule), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.rioPreferencesProvider.get(), DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.rioNetworkDataProvider.get());
    }

    private IAPRioEventFactory iAPRioEventFactory() {
      return new IAPRioEventFactory(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.rioClientCommonFactoryImplProvider.get());
    }

    private ExactMatchAnalyticsTracker fAFAnalytics(
        ) {
      return new ExactMatchAnalyticsTracker(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.analyticsServiceImplProvider.get());
    }

    private DispatchWorkScheduler dispatchWorkScheduler(
        ) {
      return new DispatchWorkScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.applicationContextModule));
    }

    private Set<InitializationListener> bindAuthInitializers(
        ) {
      // Each call builds a new Set and calls get() on both providers again. Callers that compare
      // or cache the set should not rely on getting the same instance twice.
      Set<InitializationListener> instance = authCoreModule.provideUserDataCleaners(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.userDataCleanerImplProvider.get(), facebookServiceImplProvider.get());
      dagger.internal.Preconditions.checkNotNullFromProvides(instance);
      return instance;
    }

    private Set<InitializationListener> bindBrazeInitializers(
        ) {
      // The set gets one entry from each of the three providers. Adding a contributor to this
      // group means changing the brazeModule.a call and its parameters.
      Set<InitializationListener> instance = brazeModule.provideTrackers(brazeManagerImpProvider.get(), pushServerRegistrationWorkSchedulerProvider.get(), sprigManagerImpProvider.get());
      dagger.internal.Preconditions.checkNotNullFromProvides(instance);
      return instance;
    }

    private Set<InitializationListener> bindAuthInitializers2(
        ) {
      // AppModule2 is reached through its static INSTANCE rather than a field, so unlike
      // authCoreModule or brazeModule it needs no module object on this component.
      Set<InitializationListener> instance = AppModule2.INSTANCE.provideDeviceInfoSet(myDevicesInfoLoaderProvider.get());
      dagger.internal.Preconditions.checkNotNullFromProvides(instance);
      return instance;
    }

    private BookmarksAnalyticsHandler bookmarksAnalyticsHandler() {
      return new BookmarksAnalyticsHandler(DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl.this.analyticsServiceImplProvider.get());
    }

    /**
     * This assigns the provider fields after construction, which is why they are not final. Each
     * field is null until its line here has run, so nothing should read these fields before this
     * method returns.
     */
    private void initialize(AppConfigProvider provider, EnvironmentFolderModule appLifeCycleModule, AppModule appModule,
        dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule, NetworkModule2 authBindingsModule,
        AuthDependenciesModule authDependenciesModule, UserFeatureModule bESearchDataModule,
        BookmarksDataModule bookmarksDataModule, BookmarksFeatureDependenciesModule bookmarksFeatureDependenciesModule,
        BrazeConfigModule brazeConfigModule, BrazeDependenciesModule brazeDependenciesModule, NotificationModule brazeModule,
        CameraDependenciesModule cameraDependenciesModule, ChatDependenciesModule chatDependenciesModule,
        ChatModule chatModule, ConfigModule configModule, FeatureConfigurationModule featureConfigurationModule,
        FeaturesModule featuresModule, IAPModule iapModule, IAPPaywallStringsModule iapPaywallStringsModule,
        ImagePickerFeatureModule imagePickerFeatureModule, KillSwitchModule killSwitchModule,
        LibrariesModule librariesModule, MediaApiModule mediaApiModule, MyFolderModule myFolderApiModule,
        MyFolderDependenciesModule myFolderDependenciesModule, NetworkModule networkModule,
        OneAuthModule oneAuthModule, app.network.di2.NetworkModule2 alvaRexModule, EvreRenModule evreRenModule,
        SharedPrefsModule persistenceModule, NorbeNoDependenciesModule norbeNoDependenciesModule,
        NorbeNoModule norbeNoModule, PrivacyDependenciesModule privacyDependenciesModule,
        QnaDependenciesModule qnaDependenciesModule, QnaModule qnaModule, QnaNetworkModule qnaNetworkModule,
        RateAppDependenciesModule rateAppDependenciesModule, RemoteConfigModule remoteConfigModule,
        app.analytics.di.RioModule rioAnalyticsModule, RioModule rioModule, ScreenshotsModule screenshotsModule,
        SearchFeatureDependenciesModule searchFeatureDependenciesModule, SearchModule searchFeatureModule,
        StudyModule studyModule) {
      // The integer selects which binding a SwitchingProvider builds. Each index appears exactly
      // once in this method; 92, 95 and 99 through 101 do not appear. The assignments are
      // deliberately not in index order (5 before 4, and 3 to 1 before 0). Sorting them would
      // change which fields are already set when each line runs.
      provideAppBuildConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      appEnvironmentManagerImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      appScopeProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      provideRemoteConfigLibraryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      provideFoundationConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      serverPushConfigurationImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      // This factory source is created bare and then goes through SingleCheck.provider below rather
      // than dagger.internal.DoubleCheck.provider, so it ends up with a different wrapper than the fields around it.
      Provider pushWorkerFactorySource = new SwitchingProvider<>(singletonCImpl, 0);
      // Wrap in a single-check provider unless it already caches its value.
      pushServerRegistrationWorker_AssistedFactoryProvider = dagger.internal.SingleCheck.provider(pushWorkerFactorySource);
      provideRenteRaProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      // The Rio config provider (9) is assigned just before this preferences provider (8). Keep
      // that order when moving either line.
      rioPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      provideDefaultAppStorageProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      pelnenixCookieManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      getConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      provideSharedPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.getConfigProvider7 = dagger.internal.DoubleCheck.provider(com.pelnenix.di.features.RemindersDependenciesModule_GetConfigProviderFactory.create(new com.pelnenix.di.features.RemindersDependenciesModule(), provideRemoteConfigLibraryProvider));
      this.remindersApiImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 325));
      this.provideDecksDatabaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1000));
      this.getConfigProvider8 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1001));
      this.deckRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1002));
      this.deckDataRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1003));
      this.ttsLanguagePreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1004));
      this.recentActivityRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1005));
      privacyPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      oneTrustSDKImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      facebookServiceImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      androidAccountManagerHelperImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      facebookAccessTokenProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      pelnenixAccountManagerImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      provideSessionIdProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      providePelnenixApiParamsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      provideCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      provideConnectionDataProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      providePelnenixOkHttpClientParamsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      batchSenderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      Provider batchWorkerFactorySource = new SwitchingProvider<>(singletonCImpl, 7);
      // This uses the same conditional wrapping as the push worker factory, applied to the index-7
      // source. It is assigned after batchSenderProvider (10) and
      // providePelnenixOkHttpClientParamsProvider (11).
      scheduledBatchWorker_AssistedFactoryProvider = dagger.internal.SingleCheck.provider(batchWorkerFactorySource);
      mfaByAppCallRegistrationWorker_AssistedFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7000));
      accountFeatureConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7001));
      appLifeCycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      // Two fields share this base name but not a type. This one holds
      // ConfigProvider<NetworkConfig> (index 33), and the next holds NetworkConfig itself (index
      // 32). The suffix is the only thing that tells them apart.
      provideNetworkConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      provideNetworkConfigProvider2 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      authenticationBridgeImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      // Placeholder for a dependency cycle; its delegate is bound further down.
      this.provideOkHttpClientProvider = new dagger.internal.DelegateFactory<>();
      provideOneAuthClientConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      alvaRexTrackerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      alvaRexMonitoringInterceptorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      provideOneAuthClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      provideDeviceIdProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      provideAnalyticsConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      analyticsRecorderImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      appSessionManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      provideRioAdapterFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
      provideMoshiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      provideLoggedEventsDatabaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      provideCoroutineWrapperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      rioEventSenderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      rioNetworkDataProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      provideNewRelicTrackerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      featureConfigurationProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      sharedFeatureConfigurationProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      provideExperimentsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      privacyConsentStateHolderImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      provideRioAdditionalCommonPropertiesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      provideEventFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      localRioValidatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      rioEventTrackerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
      rioHelpersProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      // Placeholder for a dependency cycle; its delegate is bound further down.
      this.provideAlvaRexClientProvider = new dagger.internal.DelegateFactory<>();
      rioGRPCHostReceiverProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      rioGRPCAnalyticsHandlerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
      rioGrpcTrackerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      rioSDKImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      rioClientCommonFactoryImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
      rioEventsFactoryImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      provideRioEventsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
      hooksManagerImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
      authStateNotifierImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
      analyticsServiceImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      userServiceApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
      pelnenixAuthProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      facebookAuthProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
      googleAuthProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
      appleAuthProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
      authProvidersProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
      authServicesImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
      accountAuthenticatorImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      authTokenProviderImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      deviceIdInterceptorFactoryImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
      mfaSupportInterceptorFactoryImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));
      provideEvreRenConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));
      providesEvreRenConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));
      evreRenManagerImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
      // This local shadows the field of the same name. It is the same placeholder object, read
      // back so it can be cast and have its delegate set.
      Provider<okhttp3.OkHttpClient> provideOkHttpClientProvider = this.provideOkHttpClientProvider;
      Provider okHttpClientSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      // The placeholder's delegate may be bound only once.
      dagger.internal.DelegateFactory okHttpClientDelegate = (dagger.internal.DelegateFactory) provideOkHttpClientProvider;
      // A non-null delegate means this placeholder was already bound. Binding it again fails with
      // IllegalStateException rather than silently replacing the first source.
      // Only the placeholder's delegate changes here, not the field. Anything that read
      // provideOkHttpClientProvider since it was created keeps the same object, which now has the
      // index-30 provider as its delegate.
      dagger.internal.DelegateFactory.setDelegate(okHttpClientDelegate, okHttpClientSource);
      provideAlvaRexClientConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
      // This repeats the binding step used for provideOkHttpClientProvider: the placeholder gets
      // the index-29 provider as its delegate, and a second binding throws.
      Provider<com.apollographql.apollo3.ApolloClient> provideAlvaRexClientProvider = this.provideAlvaRexClientProvider;
      Provider alvaRexClientSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      // The cast and the null check depend on the field still holding the dagger.internal.DelegateFactory created for it
      // earlier in this method.
      dagger.internal.DelegateFactory alvaRexClientDelegate = (dagger.internal.DelegateFactory) provideAlvaRexClientProvider;
      dagger.internal.DelegateFactory.setDelegate(alvaRexClientDelegate, alvaRexClientSource);
      // Both placeholders have their delegates set by this point. Every provider assigned from
      // here on is created after those bindings.
      studyAccessPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
      provideContentAccessCoroutine$impl_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));
      accessDetailsServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      subscriptionManagerImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      subscriptionAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      spinOffUserProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
      provideIAPAnalyticsListenerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
      iAPApiImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
      provideIAPPurchaseResultNotifierProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      provideIAPLibraryCallbackProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
      providePelnenixIAPProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      myFolderFeatureFactoryImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
      provideFeatureAPIProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
      academicIntegrityAnalyticsImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 98));
      academicIntegrityDialogFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 97));
      qnaFeatureFactoryImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
      provideContentAccessConfigurationProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 102));
    }

    // Creates the next batch of scoped providers; each number is the SwitchingProvider binding id.
    private void initialize2(final AppConfigProvider appConfigProviderParam,
        final EnvironmentFolderModule environmentFolderModuleParam,
        final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule2 authConfigModuleParam,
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
        final KillSwitchModule navigationCommandsParam,
        final LibrariesModule librariesModuleParam, final MediaApiModule mediaApiModuleParam,
        final MyFolderModule myFolderModuleParam,
        final MyFolderDependenciesModule myFolderDependenciesModuleParam,
        final NetworkModule networkModuleParam, final OneAuthModule oneAuthModuleParam,
        final app.network.di2.NetworkModule2 alvaRexClientModuleParam, final EvreRenModule evreRenModuleParam,
        final SharedPrefsModule sharedPrefsModuleParam,
        final NorbeNoDependenciesModule norbeNoDependenciesModuleParam,
        final NorbeNoModule norbeNoModuleParam,
        final PrivacyDependenciesModule privacyDependenciesModuleParam,
        final QnaDependenciesModule qnaDependenciesModuleParam, final QnaModule qnaModuleParam,
        final QnaNetworkModule qnaNetworkModuleParam,
        final RateAppDependenciesModule rateAppDependenciesModuleParam,
        final RemoteConfigModule chatEventDataSourceParam,
        final app.analytics.di.RioModule androidKeyRequestParam, final RioModule rioModuleParam,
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
      // The outer app.search2.SearchDependencies binding (id 128) closes the group, after its factory (129),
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

        /**
         * Assigns a block of the component's provider fields. Each assignment only wraps a
         * provider. Nothing here calls get(), so no binding is built while this method runs.
         * Instances appear on first request.
         */
        private void initialize3(AppConfigProvider appConfigProviderParam,
                EnvironmentFolderModule environmentFolderModuleParam, AppModule appModuleParam,
                ApplicationContextModule applicationContextModuleParam, NetworkModule2 authCoreModuleParam,
                AuthDependenciesModule authDependenciesModuleParam, app.user.UserFeatureModule bookmarksModuleParam,
                BookmarksDataModule bookmarksDataModuleParam,
                BookmarksFeatureDependenciesModule bookmarksFeatureDependenciesModuleParam,
                di.braze.BrazeConfigModule brazeConfigModuleParam,
                BrazeDependenciesModule brazeDependenciesModuleParam,
                app.notifications.NotificationModule notificationModuleParam,
                CameraDependenciesModule cameraDependenciesModuleParam,
                ChatDependenciesModule chatDependenciesModuleParam, chat.di.ChatModule chatModuleParam,
                ConfigModule configModuleParam, FeatureConfigurationModule featureConfigurationModuleParam,
                FeaturesModule featuresModuleParam, IAPModule iAPModuleParam,
                IAPPaywallStringsModule iAPPaywallStringsModuleParam,
                ImagePickerFeatureModule imagePickerFeatureModuleParam, KillSwitchModule killSwitchModuleParam,
                LibrariesModule librariesModuleParam, MediaApiModule mediaApiModuleParam,
                app.myfolder.di.MyFolderModule myFolderModuleParam,
                MyFolderDependenciesModule myFolderDependenciesModuleParam, NetworkModule networkModuleParam,
                app.network.di.OneAuthModule oneAuthModuleParam, app.network.di2.NetworkModule2 alvaRexClientModuleParam,
                EvreRenModule evreRenModuleParam,
                remoteconfig.di.SharedPrefsModule permissionsModuleParam,
                NorbeNoDependenciesModule norbeNoDependenciesModuleParam,
                app.norbeno.di.NorbeNoModule norbeNoModuleParam,
                PrivacyDependenciesModule privacyDependenciesModuleParam,
                QnaDependenciesModule qnaDependenciesModuleParam, QnaModule qnaModuleParam,
                QnaNetworkModule qnaNetworkModuleParam, RateAppDependenciesModule rateAppDependenciesModuleParam,
                RemoteConfigModule remoteConfigModuleParam, app.analytics.di.RioModule rioAnalyticsModuleParam,
                RioModule rioModuleParam,
                screenshots.ScreenshotsModule screenshotsModuleParam,
                SearchFeatureDependenciesModule searchFeatureDependenciesModuleParam,
                app.faf.di.SearchModule searchModuleParam, StudyModule studyModuleParam) {
            // DoubleCheck.provider memoizes each field. The first get() builds through the
            // SwitchingProvider, and every later get(), from any thread, returns that same object.
            // The integer is the key passed to SwitchingProvider and is fixed per field. Keys need
            // not follow line order (201, 200, 198 here), and moving a line does not change what
            // its field yields.
            addDeviceAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 201));
            deviceFingerprintSenderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 200));
            myDevicesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 198));
            myDevicesInfoLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 197));
            moreRouteHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 203));
            homeStudyRouteHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 204));
            authRouteHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 205));
            myDevicesRouteHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 206));
            umarsAlvaRexApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 207));
            cameraRouteHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 208));
            chatRouteHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 210));
            chatAlvaRexAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 212));
            provideChatCoroutine$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 213));
            myConversationsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 211));
            provideFeatureAPIProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 209));
            // Nested assignment. navRoutesLoaderProvider receives the bare SwitchingProvider,
            // while bindNavRoutesLoaderInitProvider receives the DoubleCheck wrapper around that
            // same object. Only calls through the wrapper are cached by DoubleCheck; calls through
            // navRoutesLoaderProvider bypass that cache.
            bindNavRoutesLoaderInitProvider = DoubleCheck.provider((Provider) (navRoutesLoaderProvider = new SwitchingProvider<>(singletonCImpl,
                    202)));
            oneTrustRioEventHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 214));
            newRelicPerformanceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 215));
            appInitializerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 174));
            provideFeatureConfigurtionConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 218));
            // provideFeatureConfigProvider caches a FeatureConfig value, not a source of values.
            // After its first get() it keeps returning that one object for the life of the
            // component.
            provideFeatureConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 217));
            branchAttributesDataProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 219));
            fCInitHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 216));
            aboutAppAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 220));
            provideTaskBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 222));
            authenticationFailureManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 221));
            globalExpansionPreferenceHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 223));
            studyApplicationNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 225));
            getAuthExternalNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 224));
            provideKillSwitchConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 226));
            appsIdentifierProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 227));
            welcomeScreenFeatureConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 229));
            welcomeScreenConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 228));
            provideScreenshotsConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 232));
            provideScreenshotsBlockerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 231));
            provideScreenshotsDetectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 233));
            providesScreenshotsWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 230));
            iAPPaywallFactoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 234));
            provideStudyConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 237));
            provideSearchIapPaywallStringsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 236));
            searchPaywallConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 235));
            provideRateAppServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 239));
            studyRateAppManagerAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 240));
            getConfigProvider5 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 242));
            // getRateAppConfigProvider caches a RateAppFeatureConfig value itself (key 241).
            // getConfigProvider5 caches the ConfigProvider for that type (key 242). After the
            // first get() on getRateAppConfigProvider, the same config object is returned even if
            // the ConfigProvider would later hand out another.
            getRateAppConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 241));
            studyRateAppManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 238));
            mtcInputPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 243));
            cameraFirstFeatureConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 244));
            providesKillSwitchConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 245));
            moreTabExternalNavigationHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 246));
            fAQRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 247));
            contentAccessRioEventFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 249));
            antiCheatRioEventFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 250));
            legalInfoRioEventFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 251));
            contentAccessAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 248));
            provideChatIapPaywallStringsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 253));
            chatPaywallConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 252));
            qnaShareHelperImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 254));
            provideContentAccessConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 255));
            chatRateAppManagerAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 257));
            chatRateAppManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 256));
            getConfigProvider6 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 259));
            provideMyFolderFeatureConfig$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 258));
            myStuffSearchTabProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 260));
            myStuffRioEventFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 261));
            provideSimilarContentCacheRepositoryProvider = DoubleCheck.provider((Provider) (similarContentCacheRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl,
                    262)));
            cameraSearchRioEventFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 264));
            searchCameraAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 263));
            provideFAFConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 265));
            searchTabProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 266));
            provideIapFeatureConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 268));
            provideIapFeatureConfigProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 267));
            paywallABTestingFeatureConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 269));
            resourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 270));
            appLanguagesHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 271));
            appLanguagesAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 272));
            pelnenixAuthHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 273));
            facebookAuthHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 274));
            googleAuthHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 275));
            appleAuthHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 276));
            providePerformanceConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 279));
            providePerformanceConfigProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 278));
            providePerformanceServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 277));
            mfaCellRepoImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 280));
            recentQuestionsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 282));
            questionAndAnswersRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 281));
            chatSubscriptionAlvaRexAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 285));
            pusherServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 284));
            conversationApiMessageParserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 287));
            conversationAlvaRexAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 286));
            conversationRepoFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 283));
            contentFeedbackRepoImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 288));
            brazeRioHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 289));
            provideUaeEditorPreferences$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 290));
            postQuestionRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 291));
            flashcardsRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 292));
            similarContentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 293));
            checklistRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 294));
        }

    private Provider<ScreenshotWrapper> providesScreenshotsWrapperProvider;

    private Provider<PushPopupConditionChecker> pushPopupConditionCheckerProvider;

    private Provider<app.chat3.ChatDependencies> pusherServiceProvider;

    private Provider<SearchPreferences> subjectInteractorProvider;

    private Provider<SubscriptionAnalytics> subscriptionAnalyticsProvider;

    private Provider<BookDataManager> bookDataManagerProvider;

    private Provider<com.pelnenix.qna.repository.QNACommentsRepository> qNACommentsRepositoryProvider;

    private Provider<com.pelnenix.qna_old.draft.QuestionDraftRepo> questionDraftRepoProvider;

    private Provider<com.pelnenix.qna_old.repository.MyQuestionsRepository> myQuestionsRepositoryProvider;

    private Provider<com.pelnenix.qna_old.similarquestions.SimilarQuestionsApi> provideSimilarQuestionsApiProvider;

    private Provider<com.pelnenix.qna_old.similarquestions.SimilarQuestionsInteractor> provideSimilarQuestionsInteractorProvider;

    private Provider<com.pelnenix.qna_old.similarquestions.ocr.OcrEngine> provideOcrEngineProvider;

    private Provider<com.pelnenix.qna_old.similarquestions.ocr.OcrManager> provideOcrManagerProvider;

    private Provider<com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor> provideQuestionPhotoInteractorProvider;

    private Provider<com.pelnenix.services.media.UploadManager> uploadManagerProvider;

    private Provider<com.pelnenix.services.media.api.MediaApi> mediaApiProvider;

    private Provider<com.pelnenix.sdk.analytics.PageTrackAnalytics> pageTrackAnalyticsProvider;

    private Provider<com.pelnenix.services.analytics.QnaAnalytics> qnaAnalyticsProvider;

    private Provider<com.pelnenix.services.analytics.PostQuestionAnalytics> postQuestionAnalyticsProvider;

    private Provider<com.pelnenix.sdk.analytics.data.AnalyticsDataManager> analyticsDataManagerProvider;

    private Provider<com.pelnenix.tbs.repository.SolutionCommentsRepository> solutionCommentsRepositoryProvider;

    private Provider<BookRepository> bookRepositoryProvider;

    private Provider<ProblemsRepository> problemsRepositoryProvider;

    private Provider<RecentBookSelectionService> recentBookSelectionServiceProvider;


    private Provider<com.pelnenix.tbs.screens.TbsFeatureConfig> provideShareTbsConfigProvider;

    private Provider<TbsAnalytics> tbsAnalyticsProvider;

    private Provider<TbsReporter> tbsReporterProvider;

    private Provider<com.pelnenix.config.ConfigData> provideConfigDataConfigurationProvider;

    private Provider<TutorsAPI> tutorsAPIProvider;

    private Provider<TutorsAnalytics> tutorsAnalyticsProvider;

    private Provider<TutorsSubjectsService> tutorsSubjectsServiceProvider;

    private Provider<AntiCheatPolicyChecker.TodayPolicyChecker> todayProvider;

    private Provider<TutorialPreferences> tutorialPreferencesProvider;

    private Provider<UaeRioEventTracker> uaeAnalyticsProvider;

    private Provider<UaeRioEventFactory> uaeRioEventFactoryProvider;

    /**
     * Self reference handed to each SwitchingProvider so it can reach back into this component's
     * providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final PrivacyDependenciesModule privacyDependenciesModule;

    private final RioModule rioModule;

    private final IAPPaywallStringsModule iAPPaywallStringsModule;

    private final KillSwitchModule killSwitchModule;

    // Each SwitchingProvider id selects the binding it creates; the wrapper caches the instance.
    private void initialize4(final AppConfigProvider appConfigProviderParam,
        final EnvironmentFolderModule environmentFolderModuleParam,
        final AppModule appModuleParam, final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam,
        final NetworkModule2 networkModuleParam, final AuthDependenciesModule authDependenciesModuleParam,
        final UserFeatureModule userFeatureModuleParam,
        final BookmarksDataModule bookmarksDataModuleParam,
        final BookmarksFeatureDependenciesModule bookmarksFeatureDependenciesModuleParam,
        final BrazeConfigModule brazeConfigModuleParam,
        final BrazeDependenciesModule brazeDependenciesModuleParam,
        final NotificationModule notificationModuleParam,
        final CameraDependenciesModule cameraDependenciesModuleParam,
        final ChatDependenciesModule chatDependenciesModuleParam, final ChatModule chatModuleParam,
        final ConfigModule configModuleParam,
        final FeatureConfigurationModule featureConfigurationModuleParam,
        final FeaturesModule featuresModuleParam, final IAPModule iapModuleParam,
        final IAPPaywallStringsModule iapPaywallStringsModuleParam,
        final ImagePickerFeatureModule imagePickerFeatureModuleParam,
        final KillSwitchModule killSwitchModuleParam,
        final LibrariesModule librariesModuleParam, final MediaApiModule mediaApiModuleParam,
        final MyFolderModule myFolderModuleParam,
        final MyFolderDependenciesModule myFolderDependenciesModuleParam,
        final NetworkModule networkModuleParam2, final OneAuthModule oneAuthModuleParam,
        final app.network.di2.NetworkModule2 httpModuleParam,
        final EvreRenModule evreRenModuleParam,
        final SharedPrefsModule sharedPrefsModuleParam,
        final NorbeNoDependenciesModule norbeNoDependenciesModuleParam,
        final NorbeNoModule norbeNoModuleParam,
        final PrivacyDependenciesModule privacyDependenciesModuleParam,
        final QnaDependenciesModule qnaDependenciesModuleParam, final QnaModule qnaModuleParam,
        final QnaNetworkModule qnaNetworkModuleParam,
        final RateAppDependenciesModule rateAppDependenciesModuleParam,
        final RemoteConfigModule remoteConfigModuleParam,
        final app.analytics.di.RioModule rioAnalyticsModuleParam, final RioModule rioModuleParam2,
        final ScreenshotsModule screenshotsModuleParam,
        final SearchFeatureDependenciesModule searchFeatureDependenciesModuleParam,
        final SearchModule searchModuleParam, final StudyModule studyModuleParam) {
      // Every provider field assigned here stays null until this method runs, so a static getter
      // below that is called earlier returns null.
      this.fraudDetectorGlobalUiStateProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AccountSharingState>(singletonCImpl, 295));
      this.fraudAnalyticsAgentProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<EventTracker>(singletonCImpl, 296));
      this.fAFFragmentScreenFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<FrictionlessFlowHolder>(singletonCImpl, 297));
      this.fAFRioEventFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<RioTrackingContext>(singletonCImpl, 298));
      // Id 300 is assigned one line before id 299. The same happens for 303/302, 308/307, 315/314
      // and 317/316, so field order does not follow id order. Keep each id paired with the field
      // whose type argument matches what that id builds.
      this.provideNewHomePaywallStringsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<NewHomePaywallStrings>(singletonCImpl, 300));
      this.newHomeConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<NewHomeConfig>(singletonCImpl, 299));
      this.pushPopupConditionCheckerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<PushPopupConditionChecker>(singletonCImpl, 301));
      this.provideOnWalkthroughConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ConfigProvider<WalkthroughConfig>>(singletonCImpl, 303));
      this.tutorialPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<TutorialPreferences>(singletonCImpl, 302));
      this.mfaCellAnalyticsManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MfaCellAnalyticsManager>(singletonCImpl, 304));
      this.appLanguagesBadgeConditionManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AppLanguagesManager>(singletonCImpl, 305));
      this.newMoreScreenFeatureConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<FeatureConfigStore>(singletonCImpl, 306));
      this.myDevicesRioEventFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MyDevicesInteractionFactory>(singletonCImpl, 308));
      this.myDevicesAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MyDevicesEventTracker>(singletonCImpl, 307));
      this.getExternalNavigatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MtcEditorNavigator>(singletonCImpl, 309));
      this.myFolderAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ClickstreamDependencies>(singletonCImpl, 310));
      this.isbnLookupRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.barcode_scanner.IsbnLookupRepository>(singletonCImpl, 12000));
      this.searchAPIProvider = new SwitchingProvider<search.SearchAPI>(singletonCImpl, 12001);
      this.provideBarcodeScannerAPIProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.camera.barcode_scanner.api.BarcodeScannerAPI>(singletonCImpl, 12002));
      this.coursePickerRepoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<repository.CoursePickerRepo>(singletonCImpl, 12003));
      this.catalogServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.inapppurchase.CatalogService>(singletonCImpl, 14000));
      this.myOrdersAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.analytics.MyOrdersAnalytics>(singletonCImpl, 14001));
      this.billingSubscriptionManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.sdk.billing.subscription.SubscriptionManager>(singletonCImpl, 14002));
      this.kermitAppAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.analytics.KermitAppAnalytics>(singletonCImpl, 14003));
      this.analyticsSourcesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.sdk.analytics.AnalyticsSources>(singletonCImpl, 23001));
      this.purchaseServiceProvider = new SwitchingProvider<com.pelnenix.inapppurchase.PurchaseService>(singletonCImpl, 23002);
      this.buybackApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.buyback.api.BuybackApi>(singletonCImpl, 23003));
      this.buybackControllerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.buyback.BuybackController>(singletonCImpl, 23004));
      this.buybackEmailHelperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.buyback.BuybackEmailHelper>(singletonCImpl, 23005));
      this.buybackAnalyticsProvider = new SwitchingProvider<com.pelnenix.services.analytics.BuybackAnalytics>(singletonCImpl, 23006);
      this.prepFeatureApiProvider = new SwitchingProvider<prepfeature.PrepFeatureApi>(singletonCImpl, 18000);
      this.searchV2AnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.analytics.SearchV2Analytics>(singletonCImpl, 21000));
      this.recentBooksStorageProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.RecentBooksService.RecentBooksStorage>(singletonCImpl, 35000));
      this.recentTbsInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.tbs.api.RecentTbsInteractor>(singletonCImpl, 35001));
      this.recentTbsRepoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.RecentBooksService.RecentTbsRepo>(singletonCImpl, 35002));
      this.recentBooksServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.RecentBooksService.RecentBooksService>(singletonCImpl, 35003));
      this.tbsRecentBookSelectionServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.RecentBooksService.TbsRecentBookSelectionService>(singletonCImpl, 35004));
      this.recentQuestionsService2Provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.RecentQuestionsService.RecentQuestionsService>(singletonCImpl, 35005));
      this.provideRecentTbsAndQnaRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.searchv2.common.repository.RecentTbsAndQnaRepository>(singletonCImpl, 35006));
      this.provideConfigStudyConfigurationProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.config.ConfigStudy>(singletonCImpl, 20000));
      this.contentFeedbackAPIProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.contentfeedback.api.ContentFeedbackAPI>(singletonCImpl, 19000));
      this.contentFeedbackAlvaRexAPIProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.contentfeedback.api.ContentFeedbackAlvaRexAPI>(singletonCImpl, 19001));
      this.myCoursesDataImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<coursesimpl.MyCoursesDataImpl>(singletonCImpl, 24000));
      this.myCoursesApiProvider = new SwitchingProvider<courses.MyCoursesApi>(singletonCImpl, 24001);
      this.coursePickerFeatureApiProvider = new SwitchingProvider<coursepicker.CoursePickerFeatureApi>(singletonCImpl, 24002);
      this.recsWidgetApiProvider = new SwitchingProvider<recswidgetapi.RecsWidgetApi>(singletonCImpl, 24003);
      this.questionAndAnswersRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.qna.answers.QuestionAndAnswersRepository>(singletonCImpl, 29000));
      this.olderQuestionAndAnswersAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.analytics.QuestionAndAnswersAnalytics>(singletonCImpl, 29001));
      this.olderBookmarksRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.bookmark.repository.BookmarksRepository>(singletonCImpl, 29002));
      this.onboardingAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.analytics.OnboardingAnalytics>(singletonCImpl, 29003));
      this.fraudDetectorControllerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.accountsharing.FraudDetectorController>(singletonCImpl, 29004));
      this.bookPickerApiProvider = new SwitchingProvider<com.pelnenix.feature.bookpicker.api.BookPickerApi>(singletonCImpl, 36000);
      this.provideDispatchersProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ContentTypeProvider>(singletonCImpl, 311));
      this.elementsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.feature.search.impl.uae.mathBottomSheets.ElementsProvider>(singletonCImpl, 312));
      this.subjectInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SearchPreferences>(singletonCImpl, 313));
      this.uaeRioEventFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<UaeRioEventFactory>(singletonCImpl, 315));
      this.uaeAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<UaeRioEventTracker>(singletonCImpl, 314));
      this.newAccountBundleProviderImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AccountAuthenticatorBundleFactory>(singletonCImpl, 317));
      this.accountAuthenticatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AccountAuthenticator>(singletonCImpl, 316));
      this.tbsAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<TbsAnalytics>(singletonCImpl, 319));
      this.tbsReporterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<TbsReporter>(singletonCImpl, 318));
      this.bookRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<BookRepository>(singletonCImpl, 321));
      this.problemsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ProblemsRepository>(singletonCImpl, 322));
      this.recentBookSelectionServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<RecentBookSelectionService>(singletonCImpl, 323));
      this.bookDataManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<BookDataManager>(singletonCImpl, 320));
      this.paqEditorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3000));
      this.paqAddMoreInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3001));
      this.hasAccessServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3002));
      this.userBalanceServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.balance.UserBalanceService>(singletonCImpl, 5000));
      this.signinServiceProvider = new SwitchingProvider<com.pelnenix.sdk.auth.SigninService>(singletonCImpl, 5001);
      this.provideConfigDataConfigurationProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.config.ConfigData>(singletonCImpl, 8000));
      this.tutorsAPIProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<TutorsAPI>(singletonCImpl, 8001));
      this.tutorsAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<TutorsAnalytics>(singletonCImpl, 8002));
      this.promotionServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.promotions.PromotionService>(singletonCImpl, 5002));
      this.promotionRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.promotions.PromotionRepository>(singletonCImpl, 5003));
      this.tutorsSubjectsServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<TutorsSubjectsService>(singletonCImpl, 8003));
      this.provideShareTbsConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.tbs.screens.TbsFeatureConfig>(singletonCImpl, 2000));
      this.qNACommentsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.qna.repository.QNACommentsRepository>(singletonCImpl, 4000));
      this.postQuestionAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.analytics.PostQuestionAnalytics>(singletonCImpl, 11000));
      this.analyticsDataManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.sdk.analytics.data.AnalyticsDataManager>(singletonCImpl, 11001));
      this.solutionCommentsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.tbs.repository.SolutionCommentsRepository>(singletonCImpl, 9500));
      this.questionDraftRepoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.qna_old.draft.QuestionDraftRepo>(singletonCImpl, 10000));
      this.myQuestionsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.qna_old.repository.MyQuestionsRepository>(singletonCImpl, 10002));
      this.provideSimilarQuestionsApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.qna_old.similarquestions.SimilarQuestionsApi>(singletonCImpl, 10003));
      this.provideSimilarQuestionsInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.qna_old.similarquestions.SimilarQuestionsInteractor>(singletonCImpl, 10004));
      this.provideOcrEngineProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.qna_old.similarquestions.ocr.OcrEngine>(singletonCImpl, 10005));
      this.provideOcrManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.qna_old.similarquestions.ocr.OcrManager>(singletonCImpl, 10006));
      this.provideQuestionPhotoInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor>(singletonCImpl, 10007));
      this.uploadManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.media.UploadManager>(singletonCImpl, 10008));
      this.mediaApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.media.api.MediaApi>(singletonCImpl, 10009));
      this.pageTrackAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.sdk.analytics.PageTrackAnalytics>(singletonCImpl, 10010));
      this.qnaAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.analytics.QnaAnalytics>(singletonCImpl, 10011));
      this.tBSVideoAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.analytics.TBSVideoAnalytics>(singletonCImpl, 15000));

      this.homeConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.home.fragments.home.config.HomeConfig>(singletonCImpl, 13000));
      this.currencyPreferenceHelperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.globalexpansion.preferences.PreferenceHelper>(singletonCImpl, 26000));
      this.eventsRouterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.globalexpansion.EventsRouter>(singletonCImpl, 26001));
      this.currencyManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.globalexpansion.managers.CurrencyManager>(singletonCImpl, 26002));
      this.inAppProductManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.globalexpansion.managers.InAppProductManager>(singletonCImpl, 26003));
      this.eBooksAssociationRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.tbs.repository.EBooksAssociationRepository>(singletonCImpl, 33000));
      this.eReaderAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.analytics.EReaderAnalytics>(singletonCImpl, 33001));
      this.booksPromoManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.promotions.BooksPromoManager>(singletonCImpl, 31000));
      this.otherAppsImpProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.app.OtherAppsImp>(singletonCImpl, 31001));
      this.appLinkingAnalyticsProvider = new SwitchingProvider<com.pelnenix.sdk.analytics.AppLinkingAnalytics>(singletonCImpl, 31002);

      this.searchSolutionsAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.analytics.SearchSolutionsAnalytics>(singletonCImpl, 34000));
      this.qNARepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.qna.questions.QNARepository>(singletonCImpl, 30000));
      this.askFlowAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.analytics.AskFlowAnalytics>(singletonCImpl, 30001));
      this.cappRouterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.feature.capp.impl.navigation.CappRouter>(singletonCImpl, 41000));
      // the older question posting check (PostQuestionService, its asset access and my-devices interactor) and the question search's analytics
      this.assetAccessApiImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.sdk.access.AssetAccessApiImpl>(singletonCImpl, 37000));
      this.myDevicesAPIInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<mydevices.MyDevicesAPIInteractor>(singletonCImpl, 37001));
      this.postQuestionServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.qna.PostQuestionService>(singletonCImpl, 37002));
      this.searchQuestionAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.analytics.SearchQuestionAnalytics>(singletonCImpl, 37003));
      // the older home's services
      this.qnaSubjectRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.qna_old.wizard.QnaSubjectRepository>(singletonCImpl, 39000));
      this.olderHomeScreenAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.analytics.HomeScreenAnalytics>(singletonCImpl, 39001));
      this.generalReporterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.common.reporting.GeneralReporter>(singletonCImpl, 39002));
      // the older textbook player's services (behind the free trial)
      this.olderTbsAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.analytics.TBSAnalytics>(singletonCImpl, 40000));
      this.amazonABTestServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.abtest.AmazonABTestService>(singletonCImpl, 40001));
      this.freemiumAbTestProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.abtest.FreemiumAbTest>(singletonCImpl, 40002));
      this.freeTrialServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.inapppurchase.freetrialservice.FreeTrialService>(singletonCImpl, 40003));
      this.freeTrialAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.pelnenix.services.analytics.FreeTrialAnalytics>(singletonCImpl, 40004));
    }

    private Provider<com.pelnenix.qna.questions.QNARepository> qNARepositoryProvider;

    private Provider<com.pelnenix.services.analytics.AskFlowAnalytics> askFlowAnalyticsProvider;

    private Provider<com.pelnenix.feature.capp.impl.navigation.CappRouter> cappRouterProvider;
    // the older question posting check (PostQuestionService, its asset access and my-devices interactor) and the question search's analytics
    private Provider<com.pelnenix.sdk.access.AssetAccessApiImpl> assetAccessApiImplProvider;

    private Provider<mydevices.MyDevicesAPIInteractor> myDevicesAPIInteractorProvider;

    private Provider<com.pelnenix.services.qna.PostQuestionService> postQuestionServiceProvider;

    private Provider<com.pelnenix.services.analytics.SearchQuestionAnalytics> searchQuestionAnalyticsProvider;

    @Override
    public void inject(com.pelnenix.tbs.search.SearchSolutionsActivity activity) {
      com.pelnenix.tbs.search.SearchSolutionsActivity_MembersInjector.create(this::injectPelnenixActivity2, searchSolutionsAnalyticsProvider, this::unifiedSearchAnalytics, recentBooksServiceProvider, bookRepositoryProvider).injectMembers(activity);
    }

    @Override
    public void inject(com.pelnenix.qna.questions.SearchQuestionsActivity activity) {
      com.pelnenix.qna.questions.SearchQuestionsActivity_MembersInjector.create(this::injectPelnenixActivity2, searchQuestionAnalyticsProvider, askFlowAnalyticsProvider, userBalanceServiceProvider, () -> (access.SubscriptionManager) subscriptionManagerImplProvider.get(), qNARepositoryProvider, recentQuestionsService2Provider).injectMembers(activity);
    }

    @Override
    public void inject(com.pelnenix.tbs.search.SearchSolutionsModule module) {
      com.pelnenix.tbs.search.SearchSolutionsModule_MembersInjector.create(searchQuestionAnalyticsProvider, searchSolutionsAnalyticsProvider, recentBooksStorageProvider, recentTbsRepoProvider, bookRepositoryProvider, postQuestionServiceProvider, () -> (subscription.SubscriptionManager) subscriptionManagerImplProvider.get(), com.pelnenix.navigation.CrossAppNavigation::new, this::unifiedSearchAnalytics).injectMembers(module);
    }
    // the older home's services
    private Provider<com.pelnenix.qna_old.wizard.QnaSubjectRepository> qnaSubjectRepositoryProvider;

    private Provider<com.pelnenix.services.analytics.HomeScreenAnalytics> olderHomeScreenAnalyticsProvider;

    private Provider<com.pelnenix.common.reporting.GeneralReporter> generalReporterProvider;

    private com.pelnenix.qna.api.QNAApi qNAApi() {
      com.pelnenix.qna.api.QNAApi instance = new com.pelnenix.qna.api.QNAApi();
      com.pelnenix.qna.QnaApi_MembersInjector.injectApiClient(instance, providePelnenixAPIClientProvider.get());
      com.pelnenix.qna.QnaApi_MembersInjector.injectMFoundationConfig(instance, provideFoundationConfigProvider.get());
      com.pelnenix.qna.QnaApi_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      com.pelnenix.qna.QnaApi_MembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      return instance;
    }

    @Override
    public void inject(com.pelnenix.qna.wizard.AskQuestionActivity activity) {
      com.pelnenix.qna.wizard.AskQuestionActivity_MembersInjector.create(this::injectPelnenixActivity2, () -> new com.pelnenix.qna.questions.QuestionPhotoUploader(uploadManagerProvider.get())).injectMembers(activity);
    }

    @Override
    public void inject(com.pelnenix.qna.wizard.QuestionContentFragment fragment) {
      com.pelnenix.qna.wizard.QuestionContentFragment_MembersInjector.create(instance -> { }, () -> (access.SubscriptionManager) subscriptionManagerImplProvider.get(), signinServiceProvider).injectMembers(fragment);
    }

    @Override
    public void inject(com.pelnenix.qna.wizard.SelectSubjectFragment fragment) {
    }

    @Override
    public void inject(com.pelnenix.qna.wizard.SummaryFragment fragment) {
      com.pelnenix.qna.wizard.SummaryFragment_MembersInjector.create(instance -> { }, this::qNAApi, () -> (UserService) pelnenixAccountManagerImplProvider.get(), qNARepositoryProvider, askFlowAnalyticsProvider, userBalanceServiceProvider).injectMembers(fragment);
    }

    private Provider<com.pelnenix.tbs.repository.EBooksAssociationRepository> eBooksAssociationRepositoryProvider;

    private Provider<com.pelnenix.services.analytics.EReaderAnalytics> eReaderAnalyticsProvider;

    private Provider<com.pelnenix.promotions.BooksPromoManager> booksPromoManagerProvider;

    private Provider<com.pelnenix.app.OtherAppsImp> otherAppsImpProvider;

    private Provider<com.pelnenix.sdk.analytics.AppLinkingAnalytics> appLinkingAnalyticsProvider;

    private Provider<com.pelnenix.services.analytics.SearchSolutionsAnalytics> searchSolutionsAnalyticsProvider;

    private Provider<com.pelnenix.sdk.analytics.AnalyticsSources> analyticsSourcesProvider;

    private Provider<com.pelnenix.inapppurchase.PurchaseService> purchaseServiceProvider;

    private Provider<com.pelnenix.buyback.api.BuybackApi> buybackApiProvider;

    private Provider<com.pelnenix.buyback.BuybackController> buybackControllerProvider;

    private Provider<com.pelnenix.buyback.BuybackEmailHelper> buybackEmailHelperProvider;

    private Provider<com.pelnenix.services.analytics.BuybackAnalytics> buybackAnalyticsProvider;

    private Provider<com.pelnenix.globalexpansion.preferences.PreferenceHelper> currencyPreferenceHelperProvider;

    private Provider<com.pelnenix.globalexpansion.EventsRouter> eventsRouterProvider;

    private Provider<com.pelnenix.globalexpansion.managers.CurrencyManager> currencyManagerProvider;

    private Provider<com.pelnenix.globalexpansion.managers.InAppProductManager> inAppProductManagerProvider;

    private Provider<com.pelnenix.inapppurchase.CatalogService> catalogServiceProvider;

    private Provider<com.pelnenix.services.analytics.MyOrdersAnalytics> myOrdersAnalyticsProvider;

    private Provider<com.pelnenix.sdk.billing.subscription.SubscriptionManager> billingSubscriptionManagerProvider;

    private Provider<com.pelnenix.services.analytics.KermitAppAnalytics> kermitAppAnalyticsProvider;

    private Provider<repository.CoursePickerRepo> coursePickerRepoProvider;

    private Provider<com.pelnenix.barcode_scanner.IsbnLookupRepository> isbnLookupRepositoryProvider;

    private Provider<search.SearchAPI> searchAPIProvider;

    private Provider<prepfeature.PrepFeatureApi> prepFeatureApiProvider;
    private Provider<com.pelnenix.services.analytics.SearchV2Analytics> searchV2AnalyticsProvider;

    private Provider<com.pelnenix.services.RecentBooksService.RecentBooksStorage> recentBooksStorageProvider;

    private Provider<com.pelnenix.tbs.api.RecentTbsInteractor> recentTbsInteractorProvider;

    private Provider<com.pelnenix.services.RecentBooksService.RecentTbsRepo> recentTbsRepoProvider;

    private Provider<com.pelnenix.services.RecentBooksService.RecentBooksService> recentBooksServiceProvider;

    private Provider<com.pelnenix.services.RecentBooksService.TbsRecentBookSelectionService> tbsRecentBookSelectionServiceProvider;

    private Provider<com.pelnenix.services.RecentQuestionsService.RecentQuestionsService> recentQuestionsService2Provider;

    private Provider<com.pelnenix.searchv2.common.repository.RecentTbsAndQnaRepository> provideRecentTbsAndQnaRepositoryProvider;

    private final com.pelnenix.searchv2.common.di.SearchModule searchModule2 = new com.pelnenix.searchv2.common.di.SearchModule();

    private Provider<com.pelnenix.config.ConfigStudy> provideConfigStudyConfigurationProvider;

    private Provider<com.pelnenix.contentfeedback.api.ContentFeedbackAPI> contentFeedbackAPIProvider;

    private Provider<com.pelnenix.contentfeedback.api.ContentFeedbackAlvaRexAPI> contentFeedbackAlvaRexAPIProvider;

    private Provider<coursesimpl.MyCoursesDataImpl> myCoursesDataImplProvider;

    private Provider<courses.MyCoursesApi> myCoursesApiProvider;

    private Provider<coursepicker.CoursePickerFeatureApi> coursePickerFeatureApiProvider;

    private Provider<recswidgetapi.RecsWidgetApi> recsWidgetApiProvider;

    private Provider<com.pelnenix.qna.answers.QuestionAndAnswersRepository> questionAndAnswersRepositoryProvider;

    private Provider<com.pelnenix.services.analytics.QuestionAndAnswersAnalytics> olderQuestionAndAnswersAnalyticsProvider;

    private Provider<com.pelnenix.bookmark.repository.BookmarksRepository> olderBookmarksRepositoryProvider;

    private Provider<com.pelnenix.services.analytics.OnboardingAnalytics> onboardingAnalyticsProvider;

    private Provider<com.pelnenix.accountsharing.FraudDetectorController> fraudDetectorControllerProvider;

    // the older textbook player's services (behind the free trial)
    private Provider<com.pelnenix.services.analytics.TBSAnalytics> olderTbsAnalyticsProvider;

    private Provider<com.pelnenix.abtest.AmazonABTestService> amazonABTestServiceProvider;

    private Provider<com.pelnenix.abtest.FreemiumAbTest> freemiumAbTestProvider;

    private Provider<com.pelnenix.inapppurchase.freetrialservice.FreeTrialService> freeTrialServiceProvider;

    private Provider<com.pelnenix.services.analytics.FreeTrialAnalytics> freeTrialAnalyticsProvider;

    /** The older analytics' members injector (its subscription manager field), as Dagger writes it. */
    private com.pelnenix.services.analytics.QuestionAndAnswersAnalytics injectQuestionAndAnswersAnalytics(
        com.pelnenix.services.analytics.QuestionAndAnswersAnalytics instance) {
      com.pelnenix.services.analytics.QuestionAndAnswersAnalytics_MembersInjector.injectSubscriptionManager(instance, (access.SubscriptionManager) subscriptionManagerImplProvider.get());
      return instance;
    }
    private Provider<com.pelnenix.feature.bookpicker.api.BookPickerApi> bookPickerApiProvider;

    private final com.pelnenix.home.home_cards.recommendations.di.RecommendationsModule recommendationsModule = new com.pelnenix.home.home_cards.recommendations.di.RecommendationsModule();

    private com.pelnenix.home.home_cards.recommendations.repository.RecommendationsRepository recommendationsRepository() {
      return new com.pelnenix.home.home_cards.recommendations.repository.RecommendationsRepository(com.pelnenix.home.home_cards.recommendations.di.RecommendationsModule_GetLocalRecommendationsRepositoryFactory.proxyGetLocalRecommendationsRepository(recommendationsModule, com.pelnenix.home.home_cards.recommendations.di.RecommendationsModule_GetDaoFactory.proxyGetDao(recommendationsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))), com.pelnenix.home.home_cards.recommendations.di.RecommendationsModule_GetRemoteRecommendationsRepositoryFactory.proxyGetRemoteRecommendationsRepository(recommendationsModule, com.pelnenix.home.home_cards.recommendations.di.RecommendationsModule_GetRecommendationsApiFactory.proxyGetRecommendationsApi(recommendationsModule, (com.pelnenix.config.ConfigData) provideConfigDataConfigurationProvider.get(), provideRemoteConfigLibraryProvider.get().provide(com.pelnenix.config.Foundation.class, "Foundation").get(), new com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providePelnenixAPIClientProvider.get(), provideDeviceIdProvider.get()))));
    }

    private Provider<com.pelnenix.camera.barcode_scanner.api.BarcodeScannerAPI> provideBarcodeScannerAPIProvider;

    @CanIgnoreReturnValue
    private com.pelnenix.barcode_scanner.BarcodeScannerActivity injectBarcodeScannerActivity2(
        com.pelnenix.barcode_scanner.BarcodeScannerActivity instance) {
      instance.bookRepository = bookRepositoryProvider.get();
      instance.isbnLookupRepository = isbnLookupRepositoryProvider.get();
      instance.searchIntentFactoryProvider = searchAPIProvider;
      instance.barcodeScannerApiProvider = provideBarcodeScannerAPIProvider;
      instance.configData = (ConfigData) provideDataConfigProvider.get();
      return instance;
    }

    @Override
    public void inject(com.pelnenix.barcode_scanner.BarcodeScannerActivity activity) {
      injectBarcodeScannerActivity2(activity);
    }

    private Provider<com.pelnenix.home.fragments.home.config.HomeConfig> homeConfigProvider;

    private Provider<com.pelnenix.services.analytics.TBSVideoAnalytics> tBSVideoAnalyticsProvider;

    private Provider<com.pelnenix.promotions.PromotionService> promotionServiceProvider;

    private Provider<com.pelnenix.promotions.PromotionRepository> promotionRepositoryProvider;

    private Provider<com.pelnenix.services.balance.UserBalanceService> userBalanceServiceProvider;

    private Provider<com.pelnenix.sdk.auth.SigninService> signinServiceProvider;

    @CanIgnoreReturnValue
    private EditImageActivity injectEditImageActivity2(EditImageActivity instance) {
      injectPelnenixActivity2(instance);
      return instance;
    }

    @CanIgnoreReturnValue
    private TutorsListActivity injectTutorsListActivity2(TutorsListActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      TutorsListActivity_MembersInjector.injectTutorsAPI(instance, tutorsAPIProvider.get());
      TutorsListActivity_MembersInjector.injectTutorsAnalytics(instance, tutorsAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.searchv2.showmore.ui.SearchShowMoreActivity injectSearchShowMoreActivity3(
        com.pelnenix.searchv2.showmore.ui.SearchShowMoreActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      instance.searchV2Analytics = searchV2AnalyticsProvider.get();
      instance.viewModelFactory = new com.pelnenix.searchv2.showmore.di.SearchShowMoreViewModelFactory((com.pelnenix.analytics.api.AnalyticsTracker) analyticsServiceImplProvider.get(), searchApiV2(), (FeatureConfiguration) featureConfigurationProvider.get(), provideConfigDataConfigurationProvider.get());
      return instance;
    }

    private com.pelnenix.searchv2.common.network.SearchApi searchApiV2() {
      return searchModule2.provideSearchRemoteDataSource$pelnenix_app(provideConfigDataConfigurationProvider.get(), provideRemoteConfigLibraryProvider.get().provide(com.pelnenix.config.Foundation.class, "Foundation"), new com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providePelnenixAPIClientProvider.get(), provideDeviceIdProvider.get()));
    }

    @CanIgnoreReturnValue
    private com.pelnenix.searchv2.main.ui.SearchActivity injectSearchActivity3(
        com.pelnenix.searchv2.main.ui.SearchActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      instance.searchV2Analytics = searchV2AnalyticsProvider.get();
      instance.viewModelFactory = new com.pelnenix.searchv2.main.di.SearchViewModelFactory(searchApiV2(), (FeatureConfiguration) featureConfigurationProvider.get(), provideConfigDataConfigurationProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.qna_old.QNAWrapperActivity injectQNAWrapperActivity2(
        com.pelnenix.qna_old.QNAWrapperActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.bookmark.mybookmarks.MyBookmarksActivity injectMyBookmarksActivity2(
        com.pelnenix.bookmark.mybookmarks.MyBookmarksActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      com.pelnenix.bookmark.mybookmarks.MyBookmarksActivity_MembersInjector.injectBookmarksPresenter(instance, new com.pelnenix.bookmark.mybookmarks.BookmarksPresenter(provideBookmarksFeatureAPIProvider, new com.pelnenix.services.analytics.BookmarksAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) analyticsServiceImplProvider.get())));
      com.pelnenix.bookmark.mybookmarks.MyBookmarksActivity_MembersInjector.injectFeatureConfiguration(instance, featureConfigurationProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.qna.questions.QuestionCommentsActivity injectQuestionCommentsActivity2(
        com.pelnenix.qna.questions.QuestionCommentsActivity instance) {
      injectQNACommentsActivity2(instance);
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.qna.answers.AnswerCommentsActivity injectAnswerCommentsActivity2(
        com.pelnenix.qna.answers.AnswerCommentsActivity instance) {
      injectQNACommentsActivity2(instance);
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.qna.QNACommentsActivity injectQNACommentsActivity2(com.pelnenix.qna.QNACommentsActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      ((com.pelnenix.comments.CommentsActivity) instance).userService = (UserService) pelnenixAccountManagerImplProvider.get();
      instance.mQNACommentsRepository = qNACommentsRepositoryProvider.get();
      instance.mQnaAnalytics = new com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) analyticsServiceImplProvider.get(), (AnalyticsProvider) rioClientCommonFactoryImplProvider.get(), (AccessDataSource) subscriptionManagerImplProvider.get(), (AnalyticsSession) rioSDKImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.qna_old.wizard.PostQuestionProgressActivity injectPostQuestionProgressActivity2(
        com.pelnenix.qna_old.wizard.PostQuestionProgressActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      instance.pageTrackAnalytics = pageTrackAnalyticsProvider.get();
      instance.postQuestionPresenter = postQuestionPresenter();
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.qna_old.similarquestions.SimilarQuestionsActivity injectSimilarQuestionsActivity2(
        com.pelnenix.qna_old.similarquestions.SimilarQuestionsActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      instance.pageTrackAnalytics = pageTrackAnalyticsProvider.get();
      instance.similarQuestionsPresenter = new com.pelnenix.qna_old.similarquestions.SimilarQuestionsPresenterImpl(postQuestionAnalyticsProvider.get());
      instance.postQuestionPresenter = postQuestionPresenter();
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.backdoor.BackdoorOcrActivity injectBackdoorOcrActivity2(com.pelnenix.backdoor.BackdoorOcrActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      instance.draftRepo = questionDraftRepoProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.qna_old.wizard.selectsubject.SelectSubjectActivity injectSelectSubjectActivity2(
        com.pelnenix.qna_old.wizard.selectsubject.SelectSubjectActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      instance.questionDraftRepo = questionDraftRepoProvider.get();
      instance.postQuestionAnalytics = postQuestionAnalyticsProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.qna_old.wizard.camera.QnaWizardImagePickerActivity injectQnaWizardImagePickerActivity2(
        com.pelnenix.qna_old.wizard.camera.QnaWizardImagePickerActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      instance.postQuestionAnalytics = postQuestionAnalyticsProvider.get();
      return instance;
    }

    private com.pelnenix.qna_old.wizard.PostQuestionContract.Presenter postQuestionPresenter() {
      return new com.pelnenix.qna_old.wizard.PostQuestionPresenterImpl(questionDraftRepoProvider.get(), provideSimilarQuestionsInteractorProvider.get(), qnaApi(), provideQuestionPhotoInteractorProvider.get(), myQuestionsRepositoryProvider.get(), hasAccessServiceProvider.get(), org.greenrobot.eventbus.EventBus.getDefault(), postQuestionAnalyticsProvider.get(), (app.rateapp.StudyRateAppManager) studyRateAppManagerProvider.get());
    }

    @Override
    public void inject(com.pelnenix.qna_old.wizard.PostQuestionActivity activity) {
      injectPostQuestionActivity2(activity);
    }

    @CanIgnoreReturnValue
    private com.pelnenix.qna_old.wizard.PostQuestionActivity injectPostQuestionActivity2(
        com.pelnenix.qna_old.wizard.PostQuestionActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      instance.pageTrackAnalytics = pageTrackAnalyticsProvider.get();
      instance.questionEditorPresenter = new com.pelnenix.qna_old.wizard.QuestionEditorPresenterImpl(questionDraftRepoProvider.get(), provideQuestionPhotoInteractorProvider.get(), (UserService) pelnenixAccountManagerImplProvider.get(), (access.SubscriptionManager) subscriptionManagerImplProvider.get(), postQuestionAnalyticsProvider.get());
      instance.questionDraftPresenter = new com.pelnenix.qna_old.wizard.QuestionDraftPresenterImpl(questionDraftRepoProvider.get(), postQuestionAnalyticsProvider.get());
      instance.featureConfiguration = (FeatureConfiguration) featureConfigurationProvider.get();
      instance.configurationStudy = provideConfigStudyConfigurationProvider.get();
      instance.hasAccessService = hasAccessServiceProvider.get();
      instance.configuration = provideConfigDataConfigurationProvider.get();
      return instance;
    }

    @Override
    public void inject(com.pelnenix.qna_old.questions.MyQuestionsActivity activity) {
      injectMyQuestionsActivity2(activity);
    }

    @CanIgnoreReturnValue
    private com.pelnenix.qna_old.questions.MyQuestionsActivity injectMyQuestionsActivity2(
        com.pelnenix.qna_old.questions.MyQuestionsActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      instance.pageTrackAnalytics = pageTrackAnalyticsProvider.get();
      instance.mQueryQuestions = myQuestionsRepositoryProvider.get();
      instance.mQnaAnalytics = qnaAnalyticsProvider.get();
      instance.subscriptionManager = (access.SubscriptionManager) subscriptionManagerImplProvider.get();
      instance.hasAccessService = hasAccessServiceProvider.get();
      instance.bookmarksDataAPI = provideBookmarksFeatureAPIProvider;
      return instance;
    }

    @Override
    public com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionComponent add(
        com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionModule editQuestionModule) {
      return new EditQuestionComponentImpl(singletonCImpl, editQuestionModule);
    }

    @Override
    public com.pelnenix.qna.answers.di.QuestionAndAnswersComponent add(
        com.pelnenix.qna.answers.di.QuestionAndAnswersModule questionAndAnswersModule) {
      return new QuestionAndAnswersComponentImpl(singletonCImpl, questionAndAnswersModule);
    }

    @CanIgnoreReturnValue
    private com.pelnenix.qna.wizard.camera.CameraActivity injectCameraActivity2(
        com.pelnenix.qna.wizard.camera.CameraActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      instance.mPostQuestionAnalytics = postQuestionAnalyticsProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.qna.wizard.camera.EditPhotoActivity injectEditPhotoActivity2(
        com.pelnenix.qna.wizard.camera.EditPhotoActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      instance.mPostQuestionAnalytics = postQuestionAnalyticsProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.home.fragments.qna.QNAWrapperFragment injectQNAWrapperFragment2(
        com.pelnenix.home.fragments.qna.QNAWrapperFragment instance) {
      com.pelnenix.home.fragments.qna.QNAWrapperFragment_MembersInjector.injectQnaAPIProvider(instance, provideQnaApiProvider);
      return instance;
    }

    @CanIgnoreReturnValue
    private PelnenixActivity injectPelnenixActivity2(PelnenixActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      ((PelnenixActivityV2) instance).analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      PelnenixActivity_MembersInjector.injectAppLifeCycle(instance, appLifeCycleProvider.get());
      PelnenixActivity_MembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      PelnenixActivity_MembersInjector.injectLifecycleHelper(instance, new ActivityLifecycleHelper());
      PelnenixActivity_MembersInjector.injectFoundation(instance, (Foundation) provideFoundationConfigProvider.get());
      PelnenixActivity_MembersInjector.injectDeepLinkConfig(instance, (AppConfig) provideAppBuildConfigProvider.get());
      PelnenixActivity_MembersInjector.injectAnalytics(instance, new tracking.AuthAnalytics(analyticsServiceImplProvider.get()));
      PelnenixActivity_MembersInjector.injectAnalyticsConfigProvider(instance, (ConfigProvider) provideAnalyticsConfigProvider.get());
      PelnenixActivity_MembersInjector.injectAccountDialogHelper(instance, androidAccountManagerHelperImplProvider.get());
      PelnenixActivity_MembersInjector.injectAccountDialogFactory(instance, new AccountDialogFactory());
      PelnenixActivity_MembersInjector.injectDeepLinkHandler(instance, new navigation.DeepLinkHandler());
      return instance;
    }

    /**
     * Each get() below resolves its binding at this point, so any dependency not yet built is
     * created here in the listed order, from app lifecycle to app scope. Returns the same instance
     * it was given, which is why callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private PelnenixStudyApp injectPelnenixStudyApp2(PelnenixStudyApp instance) {
      PelnenixStudyApp_MembersInjector.injectAppLifeCycle(instance, appLifeCycleProvider.get());
      PelnenixStudyApp_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerImplProvider.get());
      PelnenixStudyApp_MembersInjector.injectAuthenticationBridge(instance, authenticationBridgeImplProvider.get());
      PelnenixStudyApp_MembersInjector.injectHooksManager(instance, hooksManagerImplProvider.get());
      PelnenixStudyApp_MembersInjector.injectFoundationConfig(instance, provideFoundationConfigProvider.get());
      PelnenixStudyApp_MembersInjector.injectAnalyticsService(instance, analyticsServiceImplProvider.get());
      PelnenixStudyApp_MembersInjector.injectIapAnalyticsListener(instance, provideIAPAnalyticsListenerProvider.get());
      PelnenixStudyApp_MembersInjector.injectPelnenixIAP(instance, providePelnenixIAPProvider.get());
      PelnenixStudyApp_MembersInjector.injectIapLibraryCallbacks(instance, provideIAPLibraryCallbackProvider.get());
      PelnenixStudyApp_MembersInjector.injectComponentPreLoader(instance, provideComponentPreLoaderProvider.get());
      PelnenixStudyApp_MembersInjector.injectAppInitializer(instance, appInitializerProvider.get());
      PelnenixStudyApp_MembersInjector.injectBrazeManager(instance, brazeManagerImpProvider.get());
      PelnenixStudyApp_MembersInjector.injectFcInitHelper(instance, fCInitHelperProvider.get());
      PelnenixStudyApp_MembersInjector.injectConfigData(instance, provideDataConfigProvider.get());
      PelnenixStudyApp_MembersInjector.injectAnalyticsConfigProvider(instance, provideAnalyticsConfigProvider.get());
      // This member comes from a factory method, not from a stored provider.
      PelnenixStudyApp_MembersInjector.injectEvreRenAnalytics(instance, evreRenAnalytics());
      PelnenixStudyApp_MembersInjector.injectAppscope(instance, appScopeProvider.get());
      PelnenixStudyApp_MembersInjector.injectCatalogService(instance, dagger.internal.DoubleCheck.lazy(catalogServiceProvider));
      return instance;
    }

    /**
     * Injects the widget's members in place and returns the same widget.
     */
    @CanIgnoreReturnValue
    private PaQAppWidget injectPaQAppWidget2(PaQAppWidget instance) {
      PaQAppWidget_MembersInjector.injectAnalytics(instance, paqWidgetAnalytics());
      PaQAppWidget_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.feature.reminders.impl.notifications.RemindersAlarmReceiver injectRemindersAlarmReceiver2(
        com.pelnenix.feature.reminders.impl.notifications.RemindersAlarmReceiver instance) {
      instance.config = getConfigProvider7.get().get();
      instance.analyticsHandler = new analytics.RemindersAnalyticsHandler((com.pelnenix.analytics.api.AnalyticsTracker) analyticsServiceImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.braze.legacy.pushnotifications.notifications.NotificationTapHandler injectNotificationTapHandler2(
        com.pelnenix.braze.legacy.pushnotifications.notifications.NotificationTapHandler instance) {
      com.pelnenix.braze.legacy.pushnotifications.notifications.NotificationTapHandler_MembersInjector.injectMessageStore(instance, new pushconfig.PushServerRegistry());
      com.pelnenix.braze.legacy.pushnotifications.notifications.NotificationTapHandler_MembersInjector.injectAnalytics(instance, new com.pelnenix.analytics.impl.AnalyticsTracker((com.pelnenix.analytics.api.AnalyticsTracker) analyticsServiceImplProvider.get()));
      return instance;
    }

    /**
     * Static accessors hand out the component's provider object itself, not a built instance. The
     * return type is a raw Provider, so callers cast to the bound type.
     */
    public static Provider getAnalyticsServiceImplProvider(SingletonCImpl instance) {
      return instance.analyticsServiceImplProvider;
    }

    public static Provider getChatRateAppManagerProvider(SingletonCImpl instance) {
      return instance.chatRateAppManagerProvider;
    }

    public static Provider getIAPPaywallFactoryImplProvider(SingletonCImpl instance) {
      return instance.iAPPaywallFactoryImplProvider;
    }

    public static Provider getPostQuestionRepositoryImplProvider(SingletonCImpl instance) {
      return instance.postQuestionRepositoryImplProvider;
    }

    /**
     * Returns the ConfigProvider-wrapped binding, not the plain NetworkConfig from
     * getProvideNetworkConfigProvider2.
     */
    public static Provider getProvideNetworkConfigProvider(SingletonCImpl instance) {
      return instance.provideNetworkConfigProvider;
    }

    public static Provider getProvidesScreenshotsWrapperProvider(SingletonCImpl instance) {
      return instance.providesScreenshotsWrapperProvider;
    }

    public static Provider getSubscriptionAnalyticsProvider(SingletonCImpl instance) {
      return instance.subscriptionAnalyticsProvider;
    }

    /**
     * Calls a factory method on each request, so it returns whatever that method builds at call
     * time instead of a shared provider.
     */
    public static SigninAnalytics getSigninAnalytics(SingletonCImpl instance) {
      return instance.signinAnalytics();
    }

    /**
     * Keys are fully qualified worker class names compared as plain strings, so renaming or moving
     * any worker class breaks the lookup with no compile error.
     */
    private Map<String, Provider<androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // ImmutableMap.of throws on a null value or a duplicate key, so every factory provider must
      // already be assigned when this runs. The raw Provider casts let each factory provider fit
      // the wildcard value type.
      return ImmutableMap.<String, Provider<androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>>of("com.pelnenix.braze.pushnotifications.registration.PushServerRegistrationWorker", ((Provider) pushServerRegistrationWorker_AssistedFactoryProvider), "com.pelnenix.core.rio.impl.event_dispatching.ScheduledBatchWorker", ((Provider) scheduledBatchWorker_AssistedFactoryProvider), "com.pelnenix.mfaAuth.MfaByAppCallRegistrationWorker", ((Provider) mfaByAppCallRegistrationWorker_AssistedFactoryProvider));
    }

    /**
     * Builds the config through the module's static factory on every call. Nothing here keeps the
     * result.
     */
    private MediaApiConfig mediaApiConfig() {
      return MediaApiModule_ProvideMediaApiConfig$camera_releaseFactory.provideMediaApiConfig$camera_release(mediaApiModule, configProviderOfMediaApiConfig());
    }

    public static Provider getAndroidAccountManagerHelperImplProvider(SingletonCImpl instance) {
      return instance.androidAccountManagerHelperImplProvider;
    }

    /**
     * Creates a new interactor on each call. Only the media API inside it comes from the shared
     * provider.
     */
    private MediaApiInteractor mediaApiInteractor() {
      return new MediaApiInteractor(mediaApiImplProvider.get());
    }

    public static Provider getChatRouteHandlerProvider(SingletonCImpl instance) {
      return instance.chatRouteHandlerProvider;
    }

    /**
     * Returns the final module field, so every call yields the same module object for the
     * component's lifetime.
     */
    public static IAPPaywallStringsModule getIAPPaywallStringsModule(SingletonCImpl instance) {
      return instance.iAPPaywallStringsModule;
    }

    public static Provider getValroToRepositoryImlProvider(SingletonCImpl instance) {
      return instance.valroToRepositoryImlProvider;
    }

    /**
     * Returns the plain NetworkConfig binding, not the ConfigProvider-wrapped one from
     * getProvideNetworkConfigProvider.
     */
    public static Provider getProvideNetworkConfigProvider2(SingletonCImpl instance) {
      return instance.provideNetworkConfigProvider2;
    }

    public static Provider getPushPopupConditionCheckerProvider(SingletonCImpl instance) {
      return instance.pushPopupConditionCheckerProvider;
    }

    public static Provider getSubscriptionManagerImplProvider(SingletonCImpl instance) {
      return instance.subscriptionManagerImplProvider;
    }

    /**
     * Built by state() on each call, not taken from a stored provider.
     */
    public static SharedPreferencesProvider getState(SingletonCImpl instance) {
      return instance.state();
    }

    /**
     * Creates a new event factory on each call around the shared Rio client factory.
     */
    private AuthEventFactory mfaRioEventFactory() {
      return new AuthEventFactory(rioClientCommonFactoryImplProvider.get());
    }

    /**
     * Method name and return type differ. Each call builds a new RioAnalyticsTracker from three
     * shared providers.
     */
    private RioAnalyticsTracker myStuffAnalyticsHandlerImpl() {
      return new RioAnalyticsTracker(myStuffRioEventFactoryProvider.get(), analyticsServiceImplProvider.get(), rioSDKImplProvider.get());
    }

    public static Provider getAntiCheatPolicyHandlerProvider(SingletonCImpl instance) {
      return instance.antiCheatPolicyHandlerProvider;
    }

    public static Provider getChatSubscriptionAlvaRexAPIProvider(SingletonCImpl instance) {
      return instance.chatSubscriptionAlvaRexAPIProvider;
    }

    public static ImagePickerFeatureModule getImagePickerFeatureModule(SingletonCImpl instance) {
      return instance.imagePickerFeatureModule;
    }

    public static Provider getPrivacyConsentStateHolderImplProvider(SingletonCImpl instance) {
      return instance.privacyConsentStateHolderImplProvider;
    }

    public static Provider getProvideNetworkProvider(SingletonCImpl instance) {
      return instance.provideNetworkProvider;
    }

    public static Provider getPushServerRegistrationWorkSchedulerProvider(SingletonCImpl instance) {
      return instance.pushServerRegistrationWorkSchedulerProvider;
    }

    public static Provider getTodayProvider(SingletonCImpl instance) {
      return instance.todayProvider;
    }

    /**
     * Built by studyAccessAlvaRexAPI() on each call, not taken from a stored provider.
     */
    public static StudyAccessAlvaRexAPI getStudyAccessAlvaRexAPI(SingletonCImpl instance) {
      return instance.studyAccessAlvaRexAPI();
    }

    /**
     * Asks the module for a DAO on every call. Only the database behind it comes from the shared
     * provider.
     */
    private LoggedEventDao loggedEventsDataStore() {
      LoggedEventDao instance = rioModule.provideLoggedEventsDao(provideLoggedEventsDatabaseProvider.get());
      dagger.internal.Preconditions.checkNotNullFromProvides(instance);
      return instance;
    }

    public static Provider getAntiCheatPreferencesProvider(SingletonCImpl instance) {
      return instance.antiCheatPreferencesProvider;
    }

    public static Provider getChecklistFeatureFactoryImplProvider(SingletonCImpl instance) {
      return instance.checklistFeatureFactoryImplProvider;
    }

    public static KillSwitchModule getKillSwitchModule(SingletonCImpl instance) {
      return instance.killSwitchModule;
    }

    public static PrivacyDependenciesModule getPrivacyDependenciesModule(SingletonCImpl instance) {
      return instance.privacyDependenciesModule;
    }

    public static Provider getProvideNewHomePaywallStringsProvider(SingletonCImpl instance) {
      return instance.provideNewHomePaywallStringsProvider;
    }

    public static Provider getPusherServiceProvider(SingletonCImpl instance) {
      return instance.pusherServiceProvider;
    }

    public static Provider getTutorialPreferencesProvider(SingletonCImpl instance) {
      return instance.tutorialPreferencesProvider;
    }

    /**
     * Built by textRecognitionManager() on each call, not taken from a stored provider.
     */
    public static TextRecognitionManager getTextRecognitionManager(SingletonCImpl instance) {
      return instance.textRecognitionManager();
    }

    public static Provider getAntiCheatRioEventFactoryProvider(SingletonCImpl instance) {
      return instance.antiCheatRioEventFactoryProvider;
    }

    public static Provider getChecklistRepositoryImplProvider(SingletonCImpl instance) {
      return instance.checklistRepositoryImplProvider;
    }

    public static Provider getLegacyGraphQLLegalInfoApiProvider(SingletonCImpl instance) {
      return instance.legacyGraphQLLegalInfoApiProvider;
    }

    public static Provider getPrivacyPreferencesProvider(SingletonCImpl instance) {
      return instance.privacyPreferencesProvider;
    }

    public static Provider getProvideNewRelicTrackerProvider(SingletonCImpl instance) {
      return instance.provideNewRelicTrackerProvider;
    }

    public static Provider getQnaCardFactoryImplProvider(SingletonCImpl instance) {
      return instance.qnaCardFactoryImplProvider;
    }

    public static Provider getUKUserProvider(SingletonCImpl instance) {
      return instance.uKUserProvider;
    }

    /**
     * Built by unregisterWithServers() on each call, not taken from a stored provider.
     */
    public static UnregisterWithServers getUnregisterWithServers(SingletonCImpl instance) {
      return instance.unregisterWithServers();
    }

    /**
     * Asks the module on every call for the environment folder name derived from the environment
     * manager. Nothing here keeps the result.
     */
    private String namedString() {
      String instance = appLifeCycleModule.provideEnvironmentFolder(appEnvironmentManagerImplProvider.get());
      dagger.internal.Preconditions.checkNotNullFromProvides(instance);
      return instance;
    }

    public static Provider getAntiCheatServiceImplProvider(SingletonCImpl instance) {
      return instance.antiCheatServiceImplProvider;
    }

    public static Provider getPelnenixAccountManagerImplProvider(SingletonCImpl instance) {
      return instance.pelnenixAccountManagerImplProvider;
    }

    public static Provider getLegalInfoRioEventFactoryProvider(SingletonCImpl instance) {
      return instance.legalInfoRioEventFactoryProvider;
    }

    public static Provider getProductAnnouncementsRepositoryProvider(SingletonCImpl instance) {
      return instance.productAnnouncementsRepositoryProvider;
    }

    public static Provider getProvideOkHttpClientProvider(SingletonCImpl instance) {
      return instance.provideOkHttpClientProvider;
    }

    public static QnaDependenciesModule getQnaDependenciesModule(SingletonCImpl instance) {
      return instance.qnaDependenciesModule;
    }

    public static Provider getUaeAnalyticsProvider(SingletonCImpl instance) {
      return instance.uaeAnalyticsProvider;
    }
        private Provider<SearchIntentFactory> provideSearchFeatureFactory$impl_releaseProvider;
        private Provider<UaeEditorIntentFactory> provideUaeFeatureFactory$impl_releaseProvider;
        private Provider<QnaFeatureFactoryImpl> qnaFeatureFactoryImplProvider;
        private Provider<QnaShareHelperImpl> qnaShareHelperImplProvider;
        private Provider<ViewedQuestionsSyncListener> recentQuestionsServiceProvider;
        private Provider<SdkUserDataCleanerImpl> sdkUserDataCleanerImplProvider;
        private Provider<SearchDataCleaner> searchDataCleanerListenerProvider;
        private Provider<SearchEventFactory> searchRioEventFactoryProvider;
        private Provider<RemoteConfigImpl> serverPushConfigurationImplProvider;
        private Provider<EditorPreferencesCleaner> uaeDataCleanerListenerProvider;
        private Provider<EditorPreferences> uaeEditorPreferencesImplProvider;
        private Provider<UnlimitedQuestionFeatureConfiguration> unlimitedQuestionFeatureConfigurationProvider;
        private Provider<UserInfoRepository> userServiceApiProvider;
        /**
         * Module instances are final and passed as the receiver to the static factory methods. The
         * factory result can depend on module state, so the same module object must be used every
         * time.
         */
        private final RemoteConfigModule remoteConfigModule;
        private final LibrariesModule librariesModule;
        private final FeaturesModule featuresModule;
        private final QnaModule qnaModule;
        private final QnaNetworkModule qnaNetworkModule;
        private final QnaDependenciesModule qnaDependenciesModule;
        private final NorbeNoDependenciesModule norbeNoDependenciesModule;
        private final AppConfigProvider appConfigProvider;

            private OcrConfiguration ocrConfiguration() {
                // Rebuilt from the camera feature config on every call, with no caching here.
                // Every TextRecognitionConfig therefore sees the config the Provider returns at
                // that moment.
                return TextRecognitionModule_ProvideOcrConfig$camera_releaseFactory.provideOcrConfig$camera_release(provideImagePickerFeatureConfig$camera_releaseProvider.get());
            }

            private OneAuthApiImpl oneAuthApiImpl() {
                // A new OneAuthApiImpl is made on each call. Only the objects pulled from the
                // Providers can be shared with other consumers.
                return new OneAuthApiImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideOneAuthClientProvider.get(), provideDeviceIdProvider.get(), provideNetworkConfigProvider2.get(), provideConnectionDataProvider.get(), alvaRexTrackerProvider.get(), pelnenixAccountManagerImplProvider.get());
            }

            private OptInMfaApiImpl optInMfaApiImpl() {
                // Takes the same OneAuth client and account manager Providers as oneAuthApiImpl(),
                // plus the token provider. Both APIs see the same instances only if those
                // Providers return one instance per component.
                return new OptInMfaApiImpl(provideOneAuthClientProvider.get(), provideNetworkConfigProvider2.get(), pelnenixAccountManagerImplProvider.get(), authTokenProviderImplProvider.get());
            }

            private OptimizelyRioEventFactory optimizelyRioEventFactory() {
                return StudyModule_ProvideOptimizelyRioEventFactoryFactory.provideOptimizelyRioEventFactory(studyModule, rioClientCommonFactoryImplProvider.get());
            }

            /**
             * The static access methods let code outside this class read private fields without
             * reflection. Most return the Provider itself, not an instance, so the caller decides
             * when, and how often, to call get(). The raw Provider type means the caller must cast
             * to the element type it expects.
             */
            public static AppConfigProvider accessAppConfigProvider(SingletonCImpl impl) {
                return impl.appConfigProvider;
            }

            public static Provider accessPelnenixAuthHelperProvider(SingletonCImpl impl) {
                return impl.pelnenixAuthHelperProvider;
            }

            public static Provider accessLegalInfoServiceImplProvider(SingletonCImpl impl) {
                return impl.legalInfoServiceImplProvider;
            }

            public static Provider accessProvideAnalyticsConfigProvider(SingletonCImpl impl) {
                return impl.provideAnalyticsConfigProvider;
            }

            public static Provider accessProvideOnWalkthroughConfigProvider(SingletonCImpl impl) {
                return impl.provideOnWalkthroughConfigProvider;
            }

            public static Provider accessQnaFeatureFactoryImplProvider(SingletonCImpl impl) {
                return impl.qnaFeatureFactoryImplProvider;
            }

            public static Provider accessUaeEditorPreferencesImplProvider(SingletonCImpl impl) {
                return impl.uaeEditorPreferencesImplProvider;
            }

            private PaqWidgetAnalytics paqWidgetAnalytics() {
                return new PaqWidgetAnalytics(rioClientCommonFactoryImplProvider.get(), rioSDKImplProvider.get());
            }

            /**
             * The constructor arguments are rioSDK, rio factory, analytics. This order differs
             * from norbeNoAnalytics(), so any reordering must follow each constructor's own
             * signature, not a shared pattern.
             */
            private CaptchaDependencies evreRenAnalytics() {
                return new CaptchaDependencies(rioSDKImplProvider.get(), rioClientCommonFactoryImplProvider.get(), analyticsServiceImplProvider.get());
            }

            private RecommendationEventTracker norbeNoAnalytics() {
                // The argument order here is analytics, rio factory, rioSDK. It is the reverse of
                // the CaptchaDependencies order above.
                return new RecommendationEventTracker(analyticsServiceImplProvider.get(), rioClientCommonFactoryImplProvider.get(), rioSDKImplProvider.get());
            }

            private FragmentCallbacks norbeNoExternalNavigator() {
                return NorbeNoDependenciesModule_GetNorbeNoExternalNavigatorFactory.getNorbeNoExternalNavigator(norbeNoDependenciesModule, studyApplicationNavigatorProvider.get());
            }

            private Set<InitializationListener> provideAnalyticsInitializers() {
                // The set comes from the Kotlin object AnalyticsModule. Its contents depend only
                // on the privacy service and the Branch service passed in.
                Set<InitializationListener> set = AnalyticsModule.INSTANCE.provideAnalyticsServices(analyticsPrivacyServiceProvider.get(), branchServiceProvider.get());
                // A null result fails here with a NullPointerException. Without this check,
                // setOfInitializable() would fail later, inside addAll, with a less direct error.
                Preconditions.checkNotNullFromProvides(set);
                return set;
            }

            public static Provider accessAppLanguagesAnalyticsProvider(SingletonCImpl impl) {
                return impl.appLanguagesAnalyticsProvider;
            }

            public static Provider accessPelnenixAuthProvider(SingletonCImpl impl) {
                return impl.pelnenixAuthProvider;
            }

            public static LibrariesModule accessLibrariesModule(SingletonCImpl impl) {
                return impl.librariesModule;
            }

            public static Provider accessProvideAppBuildConfigProvider(SingletonCImpl impl) {
                return impl.provideAppBuildConfigProvider;
            }

            public static Provider accessProvideOneAuthClientConfigProvider(SingletonCImpl impl) {
                return impl.provideOneAuthClientConfigProvider;
            }

            public static QnaModule accessQnaModule(SingletonCImpl impl) {
                return impl.qnaModule;
            }

            public static Provider accessUaeRioEventFactoryProvider(SingletonCImpl impl) {
                return impl.uaeRioEventFactoryProvider;
            }

            private QNACoroutine qNACoroutine() {
                // The QNA coroutine context is derived from the application scope. Work launched
                // through it shares that scope's lifetime.
                return QnaModule_ProvideQNACoroutine$impl_releaseFactory.provideQNACoroutine$impl_release(qnaModule, appScopeProvider.get());
            }

            private QnaApiAnalytics qnaApiAnalytics() {
                return new QnaApiAnalytics(analyticsServiceImplProvider.get());
            }

            private QnaDeepLinkProvider qnaDeepLinkProvider() {
                return QnaDependenciesModule_GetQnaDeepLinkProviderFactory.getQnaDeepLinkProvider(qnaDependenciesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            }

            private QnaExternalNavigator qnaExternalNavigator() {
                return QnaDependenciesModule_GetQnaExternalNavigatorFactory.getQnaExternalNavigator(qnaDependenciesModule, studyApplicationNavigatorProvider.get(), provideContentAccessConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            }

            private QnaLoadedCallback qnaLoadedCallback() {
                return QnaDependenciesModule_GetRecentQNACallbackFactory.getRecentQNACallback(qnaDependenciesModule, recentQuestionsServiceProvider.get());
            }

            public static Provider accessAppLanguagesBadgeConditionManagerProvider(SingletonCImpl impl) {
                return impl.appLanguagesBadgeConditionManagerProvider;
            }

            public static Provider accessPelnenixCookieManagerProvider(SingletonCImpl impl) {
                return impl.pelnenixCookieManagerProvider;
            }

            public static Provider accessLocalRioValidatorProvider(SingletonCImpl impl) {
                return impl.localRioValidatorProvider;
            }

            public static Provider accessProvideBaseHttpStackProvider(SingletonCImpl impl) {
                return impl.provideBaseHttpStackProvider;
            }

            public static Provider accessProvideAlvaRexClientConfigProvider(SingletonCImpl impl) {
                return impl.provideAlvaRexClientConfigProvider;
            }

            public static QnaNetworkModule accessQnaNetworkModule(SingletonCImpl impl) {
                return impl.qnaNetworkModule;
            }

            public static Provider accessUnlimitedQuestionFeatureConfigurationProvider(SingletonCImpl impl) {
                return impl.unlimitedQuestionFeatureConfigurationProvider;
            }

            private RateAppFeatureApi rateAppFeatureApi() {
                return FeaturesModule_ProvideRateAppFeatureApiFactory.provideRateAppFeatureApi(featuresModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            }

            private RegisterWithServers registerWithServers() {
                // Each call builds a new SharedPreferencesProvider and ConfigStore through
                // state(). Registration and unregistration never hold the same store object,
                // though both read the same underlying config Provider.
                return new RegisterWithServers(serverPushConfigurationImplProvider.get(), state());
            }

            private RemoteConfigConfiguration remoteConfigLibraryConfiguration() {
                RemoteConfigConfiguration configuration = remoteConfigModule.provideConfiguration(namedString());
                // A null configuration from provideConfiguration fails here at build time, not on
                // first use.
                Preconditions.checkNotNullFromProvides(configuration);
                return configuration;
            }

            public static Provider accessAppLanguagesHelperProvider(SingletonCImpl impl) {
                return impl.appLanguagesHelperProvider;
            }

            public static Provider accessCiceroneProvider(SingletonCImpl impl) {
                return impl.ciceroneProvider;
            }

            public static Provider accessMainThreadExecutorProvider(SingletonCImpl impl) {
                return impl.mainThreadExecutorProvider;
            }

            public static Provider accessProvideBookmarksCoroutineProvider(SingletonCImpl impl) {
                return impl.provideBookmarksCoroutine$bookmarks_releaseProvider;
            }

            public static Provider accessProvideAlvaRexClientProvider(SingletonCImpl impl) {
                return impl.provideAlvaRexClientProvider;
            }

            public static Provider accessQnaShareHelperImplProvider(SingletonCImpl impl) {
                return impl.qnaShareHelperImplProvider;
            }

            public static Provider accessUserServiceApiProvider(SingletonCImpl impl) {
                return impl.userServiceApiProvider;
            }

            private ScreenshotSettings screenshotPreferences() {
                return new ScreenshotSettings(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideSharedPreferencesProvider.get(), provideAppBuildConfigProvider.get(), featureConfigurationProvider.get(), subscriptionManagerImplProvider.get());
            }

            private ScreenshotsRioFactory screenshotsRioFactory() {
                return new ScreenshotsRioFactory(rioClientCommonFactoryImplProvider.get());
            }

            private RioEventTracker searchApiAnalyticsHandler() {
                return new RioEventTracker(searchRioEventFactoryProvider.get(), analyticsServiceImplProvider.get(), rioSDKImplProvider.get());
            }

            private Navigator searchExternalNavigator() {
                return SearchFeatureDependenciesModule_ProvideExternalNavigatorFactory.provideExternalNavigator(searchFeatureDependenciesModule, studyApplicationNavigatorProvider.get(), provideDataConfigProvider.get());
            }

            private SearchRouteHandler searchRouteHandler() {
                // The three feature factories go in search, FAF, UAE order, matching the
                // SearchRouteHandler constructor.
                return new SearchRouteHandler(provideSearchFeatureFactory$impl_releaseProvider.get(), provideFAFFeatureFactory$impl_releaseProvider.get(), provideUaeFeatureFactory$impl_releaseProvider.get());
            }

            private Set<InitializationListener> setOfInitializable() {
                // The order of additions sets the iteration order, because ImmutableSet keeps
                // insertion order. Analytics initializers come first, then the auth, Braze and
                // second auth sets, then the four single listeners. The expected size of 8 is only
                // a sizing hint. The bulk sets can hold any number of entries, and the result may
                // be larger. An element equal to one already added is dropped, so a listener
                // contributed by two sources runs once. A null from any source throws, which
                // aborts building the whole set.
                return ImmutableSet.<InitializationListener>builderWithExpectedSize(8).addAll(provideAnalyticsInitializers()).addAll(bindAuthInitializers()).addAll(bindBrazeInitializers()).addAll(bindAuthInitializers2()).add(bindNavRoutesLoaderInitProvider.get()).add(oneTrustRioEventHandlerProvider.get()).add(newRelicPerformanceProvider.get()).add(paqSubjectsRepositoryImplProvider.get()).build();
            }

            private Set<CacheCleaner> setOfOnUserDataCleanListener() {
                // ImmutableSet.of rejects null elements and collapses equal ones. If two Providers
                // return the same cleaner, it appears once. The set lists four cleaners, in SDK,
                // search, UAE, PaQ order.
                return ImmutableSet.<CacheCleaner>of(sdkUserDataCleanerImplProvider.get(), searchDataCleanerListenerProvider.get(), uaeDataCleanerListenerProvider.get(), paqUserDataCleanerProvider.get());
            }

            private SightAlvaRexApi sightAlvaRexApi() {
                // The Sight API wraps the shared AlvaRex client. A new wrapper is made per call,
                // while the client comes from its Provider.
                return TextRecognitionModule_ProvideSightAlvaRexApi$camera_releaseFactory.provideSightAlvaRexApi$camera_release(provideAlvaRexClientProvider.get());
            }

            private SigninAnalytics signinAnalytics() {
                // The analytics service, account manager, RIO SDK and OneTrust SDK come from
                // Providers. The auth RIO event factory comes from a direct call, so it is not
                // taken from a Provider here.
                return new SigninAnalytics(analyticsServiceImplProvider.get(), pelnenixAccountManagerImplProvider.get(), authRioEventFactory(), rioSDKImplProvider.get(), oneTrustSDKImplProvider.get());
            }

            private SharedPreferencesProvider state() {
                // Wraps a fresh ConfigStore each time, so every SharedPreferencesProvider made
                // here owns its own store object.
                return new SharedPreferencesProvider(store());
            }

            private ConfigStore store() {
                // The foundation config is read from its Provider on each call, along with the
                // application context.
                return new ConfigStore(provideFoundationConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            }

            private StudyAccessAlvaRexAPI studyAccessAlvaRexAPI() {
                return new StudyAccessAlvaRexAPI(provideAlvaRexClientProvider.get(), provideConnectionDataProvider.get());
            }

            public static Provider accessAppLifeCycleProvider(SingletonCImpl impl) {
                return impl.appLifeCycleProvider;
            }

            public static ConfigModule accessConfigModule(SingletonCImpl impl) {
                return impl.configModule;
            }

            public static Provider accessMfaCellAnalyticsManagerProvider(SingletonCImpl impl) {
                return impl.mfaCellAnalyticsManagerProvider;
            }

            public static Provider accessProvideBookmarksFeatureAPIProvider(SingletonCImpl impl) {
                return impl.provideBookmarksFeatureAPIProvider;
            }

            public static Provider accessProvidePerformanceConfigProvider(SingletonCImpl impl) {
                return impl.providePerformanceConfigProvider;
            }

            public static Provider accessQuestionAndAnswersRepoProvider(SingletonCImpl impl) {
                return impl.questionAndAnswersRepoProvider;
            }

            public static Provider accessViewedSearchPreferencesProvider(SingletonCImpl impl) {
                return impl.viewedSearchPreferencesProvider;
            }

            private TextRecognitionAnalyticsHandler textRecognitionAnalyticsHandler() {
                return new TextRecognitionAnalyticsHandler(analyticsServiceImplProvider.get());
            }

            private TextRecognitionConfig textRecognitionConfig() {
                // Combines the shared preferences with an OCR configuration rebuilt by
                // ocrConfiguration() on every call.
                return new TextRecognitionConfig(provideSharedPreferencesProvider.get(), ocrConfiguration());
            }

            private TextRecognitionLocalProcessor textRecognitionLocalProcessor() {
                // Gets its own TextRecognitionAnalyticsHandler instance, separate from the one the
                // remote processor gets.
                return new TextRecognitionLocalProcessor(textRecognitionAnalyticsHandler());
            }

            private TextRecognitionManager textRecognitionManager() {
                // Builds the whole text-recognition graph anew on each call. The local and remote
                // processors each receive a separately created analytics handler, so they never
                // share one instance. Any state kept in a handler is split between the two paths.
                return new TextRecognitionManager(textRecognitionConfig(), textRecognitionLocalProcessor(), textRecognitionRemoteProcessor(), mediaApiInteractor());
            }

            private TextRecognitionRemoteProcessor textRecognitionRemoteProcessor() {
                // The remote processor uses a new Sight API wrapper plus the connection data
                // Provider, so connectivity comes from whatever that Provider returns.
                return new TextRecognitionRemoteProcessor(textRecognitionAnalyticsHandler(), sightAlvaRexApi(), provideConnectionDataProvider.get());
            }

            public static AppModule accessAppModule(SingletonCImpl impl) {
                return impl.appModule;
            }

            public static Provider accessContentAccessAnalyticsProvider(SingletonCImpl impl) {
                return impl.contentAccessAnalyticsProvider;
            }

            public static Provider accessMfaCellRepoImplProvider(SingletonCImpl impl) {
                return impl.mfaCellRepoImplProvider;
            }

            public static Provider accessProvideBrazeAPIProvider(SingletonCImpl impl) {
                return impl.provideBrazeAPIProvider;
            }

            public static Provider accessProvidePerformanceConfigProvider2(SingletonCImpl impl) {
                return impl.providePerformanceConfigProvider2;
            }

            public static Provider accessSelmeViaAnalyticsHandlerProvider(SingletonCImpl impl) {
                return impl.selmeViaAnalyticsHandlerProvider;
            }

            public static Provider accessViewedSearchRepoImplProvider(SingletonCImpl impl) {
                return impl.viewedSearchRepoImplProvider;
            }

            private UnregisterWithServers unregisterWithServers() {
                // Mirrors registerWithServers(). The push configuration comes from the same
                // Provider, but the state() and store() chain is rebuilt, so no store object is
                // shared with registration.
                return new UnregisterWithServers(serverPushConfigurationImplProvider.get(), state());
            }

            public static Provider accessAppScopeProvider(SingletonCImpl impl) {
                return impl.appScopeProvider;
            }

            public static Provider accessContentAccessRioEventFactoryProvider(SingletonCImpl impl) {
                return impl.contentAccessRioEventFactoryProvider;
            }

            public static Provider accessMfaSupportInterceptorFactoryImplProvider(SingletonCImpl impl) {
                return impl.mfaSupportInterceptorFactoryImplProvider;
            }

    private Provider<SelmeViaStore> selmeViaPreferencesProvider;

    private Provider<SelmeViaRepositoryImpl> selmeViaRepositoryImplProvider;

    private Provider<SelmeViaEventFactory> selmeViaRioFactoryProvider;

    private Provider<RecentSearchesPreferences> recentSearchesPreferencesProvider;

    private Provider<AuthConfig2> welcomeScreenConfigurationProvider;

    private Provider<FeatureConfigHolder> welcomeScreenFeatureConfigProvider;

    private final EnvironmentFolderModule appLifeCycleModule;

    private final AppModule appModule;

    private final NetworkModule networkModule;

    private final app.network.di2.NetworkModule2 alvaRexClientModule;

    private final OneAuthModule oneAuthClientModule;

    private final app.analytics.di.RioModule rioAnalyticsModule;

    private final FeatureConfigurationModule featureConfigurationModule;

    private final IAPModule iAPModule;

    private final BookmarksDataModule bookmarksDataModule;

    private final ConfigModule configModule;

    private final BookmarksFeatureDependenciesModule bookmarksFeatureDependenciesModule;

    private final NorbeNoModule norbeNoModule;

    private final SearchModule searchFeatureModule;

    private final UserFeatureModule bESearchDataModule;

    private final BrazeConfigModule brazeConfigModule;

    private final BrazeDependenciesModule brazeDependenciesModule;

    private final CameraDependenciesModule cameraDependenciesModule;

    private final AuthDependenciesModule authDependenciesModule;

    private final ScreenshotsModule screenshotsModule;

    private final RateAppDependenciesModule rateAppDependenciesModule;

    private final MyFolderModule myFolderCommonModule;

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

    public static Provider getProvideRemoteConfigLibraryProvider(SingletonCImpl impl) {
      return impl.provideRemoteConfigLibraryProvider;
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
    public static AuthRioTracker getAuthAnalyticsImpl(SingletonCImpl impl) {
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
    public static FoundationConfigStore getAuthConfig(SingletonCImpl impl) {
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
    public void inject(PelnenixStudyApp app) {
      injectPelnenixStudyApp2(app);
    }

    @Override
    public void inject(EditImageActivity editImageActivity) {
      injectEditImageActivity2(editImageActivity);
    }

    @Override
    public void inject(PayPalNativeActivity payPalNativeActivity) {
      injectPelnenixActivity2(payPalNativeActivity);
    }

    @Override
    public void inject(com.pelnenix.activities.PelnenixSettingsFragment fragment) {
      injectPelnenixSettingsFragment2(fragment);
    }

    @Override
    public void inject(com.pelnenix.mobileapi.PelnenixKermitActivity activity) {
      injectPelnenixKermitActivity2(activity);
    }

    @Override
    public void inject(com.pelnenix.activities.MyOrdersActivity activity) {
      injectMyOrdersActivity2(activity);
    }

    @Override
    public void inject(com.pelnenix.commerce.OrderConfirmActivity activity) {
      injectOrderConfirmActivity2(activity);
    }

    @Override
    public void inject(
        com.pelnenix.globalexpansion.onboarding.OnBoardingSlidePagerActivity onBoardingSlidePagerActivity) {
      injectOnBoardingSlidePagerActivity2(onBoardingSlidePagerActivity);
    }

    @Override
    public void inject(com.pelnenix.globalexpansion.managers.CurrencyManager currencyManager) {
    }

    private com.pelnenix.globalexpansion.onboarding.OnBoardingSlidePagerActivity injectOnBoardingSlidePagerActivity2(
        com.pelnenix.globalexpansion.onboarding.OnBoardingSlidePagerActivity instance) {
      instance.inAppProductManager = inAppProductManagerProvider.get();
      return instance;
    }

    @Override
    public void inject(com.pelnenix.backdoor.StudySettingsActivity studySettingsActivity) {
      injectStudySettingsActivity2(studySettingsActivity);
    }

    @CanIgnoreReturnValue
    private com.pelnenix.backdoor.StudySettingsActivity injectStudySettingsActivity2(
        com.pelnenix.backdoor.StudySettingsActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      com.pelnenix.backdoor.StudySettingsActivityMembersInjector.injectMessageSender(instance, new pushnotifications.MessageSender());
      return instance;
    }

    @Override
    public void inject(com.pelnenix.activities.PelnenixBrowserActivity activity) {
      injectPelnenixBrowserActivity2(activity);
    }

    @Override
    public void inject(com.pelnenix.activities.PelnenixBrowserAdActivity activity) {
      injectPelnenixBrowserActivity2(activity);
    }

    @CanIgnoreReturnValue
    private com.pelnenix.activities.PelnenixBrowserActivity injectPelnenixBrowserActivity2(
        com.pelnenix.activities.PelnenixBrowserActivity instance) {
      instance.appBuildConfig = (AppConfig) provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) authStateNotifierImplProvider.get();
      instance.authAnalytics = authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) authenticationFailureManagerImplProvider.get();
      instance.foundationConfiguration = (Foundation) provideFoundationConfigProvider.get();
      com.pelnenix.activities.PelnenixBrowserActivityMembersInjector.injectPromotionService(instance, promotionServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.activities.PelnenixSettingsFragment injectPelnenixSettingsFragment2(
        com.pelnenix.activities.PelnenixSettingsFragment instance) {
      com.pelnenix.activities.PelnenixSettingsFragment_MembersInjector.create(fragment -> { }, signinServiceProvider, userBalanceServiceProvider).injectMembers(instance);
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.mobileapi.PelnenixKermitActivity injectPelnenixKermitActivity2(
        com.pelnenix.mobileapi.PelnenixKermitActivity instance) {
      injectPelnenixActivity2(instance);
      com.pelnenix.mobileapi.PelnenixKermitActivity_MembersInjector.injectKermitConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.activities.MyOrdersActivity injectMyOrdersActivity2(
        com.pelnenix.activities.MyOrdersActivity instance) {
      injectPelnenixKermitActivity2(instance);
      com.pelnenix.activities.MyOrdersActivity_MembersInjector.injectMyOrdersAnalytics(instance, myOrdersAnalyticsProvider.get());
      com.pelnenix.activities.MyOrdersActivity_MembersInjector.injectCatalogService(instance, catalogServiceProvider.get());
      com.pelnenix.activities.MyOrdersActivity_MembersInjector.injectBillingHelper(instance, billingSubscriptionManagerProvider.get());
      com.pelnenix.activities.MyOrdersActivity_MembersInjector.injectConfigStudy(instance, (ConfigStudy) provideStudyConfigProvider.get());
      com.pelnenix.activities.MyOrdersActivity_MembersInjector.injectConfigData(instance, (ConfigData) provideDataConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.commerce.OrderConfirmActivity injectOrderConfirmActivity2(
        com.pelnenix.commerce.OrderConfirmActivity instance) {
      injectBasePelnenixAppActivity2(instance);
      com.pelnenix.commerce.OrderConfirmActivityMembersInjector.injectKermitAnalytics(instance, kermitAppAnalyticsProvider.get());
      com.pelnenix.commerce.OrderConfirmActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      com.pelnenix.commerce.OrderConfirmActivityMembersInjector.injectSubscriptionManager(instance, billingSubscriptionManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(com.pelnenix.inapppurchase.JoinPelnenixActivity activity) {
      injectJoinPelnenixActivity2(activity);
    }

    @Override
    public void inject(com.pelnenix.inapppurchase.MembershipMissingFormActivity activity) {
      injectPelnenixActivity2(activity);
    }

    @Override
    public void inject(com.pelnenix.buyback.ui.BuybackActivity activity) {
      injectBuybackActivity2(activity);
    }

    @Override
    public void inject(com.pelnenix.mobileapi.navtopage.NavPageMyOrders navPageMyOrders) {
      com.pelnenix.mobileapi.navtopage.NavPageMyOrders_MembersInjector.injectMKermitAnalytics(navPageMyOrders, kermitAppAnalyticsProvider.get());
    }

    @Override
    public void inject(com.pelnenix.mobileapi.navtopage.NavPagePdp navPagePdp) {
      com.pelnenix.mobileapi.navtopage.NavPagePdp_MembersInjector.injectBooksPromoManager(navPagePdp, booksPromoManagerProvider.get());
    }

    @Override
    public void inject(com.pelnenix.home.drawer.HomeScreenDrawer drawer) {
      com.pelnenix.home.drawer.HomeScreenDrawer_MembersInjector.injectConfigStudy(drawer, provideConfigStudyConfigurationProvider.get());
    }

    @Override
    public void inject(com.pelnenix.home.home_cards.HomeCardOtherApps card) {
      com.pelnenix.home.home_cards.HomeCardOtherApps_MembersInjector.injectOtherApps(card, otherAppsImpProvider.get());
    }

    @Override
    public void inject(com.pelnenix.home.home_cards.HomeCardLegacyTextbooks card) {
      com.pelnenix.home.home_cards.HomeCardLegacyTextbooks_MembersInjector.injectOtherApps(card, otherAppsImpProvider.get());
    }

    @Override
    public void inject(com.pelnenix.home.HomeScreenActivity activity) {
      injectHomeScreenActivity2(activity);
    }

    @CanIgnoreReturnValue
    private com.pelnenix.home.HomeScreenActivity injectHomeScreenActivity2(com.pelnenix.home.HomeScreenActivity instance) {
      injectBasePelnenixAppActivity2(instance);
      instance.pageTrackAnalytics = pageTrackAnalyticsProvider.get();
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectQnaSubjectRepository(instance, qnaSubjectRepositoryProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectQnaRepository(instance, myQuestionsRepositoryProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectBookmarksRepository(instance, olderBookmarksRepositoryProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectBookmarksAnalytics(instance, new com.pelnenix.services.analytics.BookmarksAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) analyticsServiceImplProvider.get()));
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectConfigurationStudy(instance, provideConfigStudyConfigurationProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectAuthServices(instance, (AuthServices) authServicesImplProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectSubscriptionManager(instance, billingSubscriptionManagerProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectEBooksRepository(instance, eBooksAssociationRepositoryProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectRecentBooksService(instance, recentBooksStorageProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectVideoTrackProgressProvider(instance, com.pelnenix.tbs.repository.VideoTrackProgressProvider_Factory.newInstance());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectHomeScreenAnalytics(instance, olderHomeScreenAnalyticsProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectBookRepository(instance, bookRepositoryProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectConfiguration(instance, provideConfigDataConfigurationProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectBuybackPromotionManager(instance, buybackEmailHelperProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectPostQuestionService(instance, postQuestionServiceProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectRecentTbsRepo(instance, recentTbsRepoProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectKermitAnalytics(instance, kermitAppAnalyticsProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectSigninAnalytics(instance, new auth.rio.SigninAnalytics(analyticsServiceImplProvider.get(), pelnenixAccountManagerImplProvider.get(), authRioEventFactory(), rioSDKImplProvider.get(), oneTrustSDKImplProvider.get()));
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectBuybackAnalytics(instance, buybackAnalyticsProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectAppLinkingAnalytics(instance, appLinkingAnalyticsProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectPurchaseService(instance, purchaseServiceProvider.get());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectCrossAppNavigation(instance, new com.pelnenix.navigation.CrossAppNavigation());
      com.pelnenix.home.HomeScreenActivityMembersInjector.injectGeneralReporter(instance, generalReporterProvider.get());
      return instance;
    }

    @Override
    public com.pelnenix.app.OtherApps getOtherApps() {
      return otherAppsImpProvider.get();
    }

    @CanIgnoreReturnValue
    private com.pelnenix.inapppurchase.JoinPelnenixActivity injectJoinPelnenixActivity2(
        com.pelnenix.inapppurchase.JoinPelnenixActivity instance) {
      injectBasePelnenixAppActivity2(instance);
      com.pelnenix.inapppurchase.JoinPelnenixActivityMembersInjector.injectMCatalogService(instance, catalogServiceProvider.get());
      com.pelnenix.inapppurchase.JoinPelnenixActivityMembersInjector.injectPurchaseService(instance, purchaseServiceProvider.get());
      com.pelnenix.inapppurchase.JoinPelnenixActivityMembersInjector.injectSubscriptionAnalytics(instance, analyticsSourcesProvider.get());
      com.pelnenix.inapppurchase.JoinPelnenixActivityMembersInjector.injectInAppProductManager(instance, inAppProductManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.buyback.ui.BuybackActivity injectBuybackActivity2(
        com.pelnenix.buyback.ui.BuybackActivity instance) {
      injectBasePelnenixAppActivity2(instance);
      instance.pageTrackAnalytics = pageTrackAnalyticsProvider.get();
      com.pelnenix.buyback.ui.BuybackActivityMembersInjector.injectController(instance, buybackControllerProvider.get());
      com.pelnenix.buyback.ui.BuybackActivityMembersInjector.injectBuybackApi(instance, buybackApiProvider.get());
      com.pelnenix.buyback.ui.BuybackActivityMembersInjector.injectEmailHelper(instance, buybackEmailHelperProvider.get());
      com.pelnenix.buyback.ui.BuybackActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      com.pelnenix.buyback.ui.BuybackActivityMembersInjector.injectAnalytics(instance, buybackAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(TutorsListActivity activity) {
      injectTutorsListActivity2(activity);
    }

    @Override
    public void inject(SearchTutorsSubjectsActivity activity) {
      SearchTutorsSubjectsActivity_MembersInjector.create(this::injectPelnenixActivity2, tutorsSubjectsServiceProvider, tutorsAnalyticsProvider).injectMembers(activity);
    }

    @Override
    public void inject(com.pelnenix.tbs.search.SearchBooksActivity activity) {
      com.pelnenix.tbs.search.SearchBooksActivity_MembersInjector.create(this::injectPelnenixActivity2, () -> new com.pelnenix.services.analytics.SearchBookAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) analyticsServiceImplProvider.get()), bookRepositoryProvider, this::unifiedSearchAnalytics).injectMembers(activity);
    }

    @Override
    public void inject(com.pelnenix.bookscanner.CameraActivity activity) {
      com.pelnenix.bookscanner.CameraActivity_MembersInjector.create(this::injectPelnenixActivity2, bookRepositoryProvider).injectMembers(activity);
    }

    @Override
    public void inject(com.pelnenix.qna_old.QNAWrapperActivity activity) {
      injectQNAWrapperActivity2(activity);
    }

    @Override
    public void inject(com.pelnenix.searchv2.main.ui.SearchActivity activity) {
      injectSearchActivity3(activity);
    }

    @Override
    public void inject(com.pelnenix.searchv2.main.ui.SearchSolutionsFragment fragment) {
      com.pelnenix.searchv2.main.ui.SearchSolutionsFragment_MembersInjector.injectSearchV2Analytics(fragment, searchV2AnalyticsProvider.get());
      com.pelnenix.searchv2.main.ui.SearchSolutionsFragment_MembersInjector.injectConfigData(fragment, provideConfigDataConfigurationProvider.get());
    }

    @Override
    public void inject(com.pelnenix.searchv2.main.ui.SearchBooksFragment fragment) {
      com.pelnenix.searchv2.main.ui.SearchBooksFragment_MembersInjector.injectSearchV2Analytics(fragment, searchV2AnalyticsProvider.get());
    }

    @Override
    public void inject(com.pelnenix.searchv2.showmore.ui.SearchShowMoreActivity activity) {
      injectSearchShowMoreActivity3(activity);
    }

    @Override
    public com.pelnenix.services.RecentBooksService.RecentTbsRepo getRecentTbsRepo() {
      return recentTbsRepoProvider.get();
    }

    @Override
    public BookRepository getBookRepository() {
      return bookRepositoryProvider.get();
    }

    @Override
    public com.pelnenix.tbs.repository.EBooksAssociationRepository getEBooksAssociationRepository() {
      return eBooksAssociationRepositoryProvider.get();
    }

    @Override
    public void inject(com.pelnenix.searchv2.main.ui.SearchRecentItemsFragment fragment) {
      fragment.recentTbsAndQnaRepo = provideRecentTbsAndQnaRepositoryProvider.get();
      fragment.searchV2Analytics = searchV2AnalyticsProvider.get();
    }

    @Override
    public void inject(com.pelnenix.searchv2.showmore.ui.SearchShowMoreFragment fragment) {
      com.pelnenix.searchv2.showmore.ui.SearchShowMoreFragment_MembersInjector.injectConfigData(fragment, provideConfigDataConfigurationProvider.get());
      com.pelnenix.searchv2.showmore.ui.SearchShowMoreFragment_MembersInjector.injectSearchV2Analytics(fragment, searchV2AnalyticsProvider.get());
    }

    @Override
    public void inject(com.pelnenix.home.fragments.qna.QNAWrapperFragment fragment) {
      injectQNAWrapperFragment2(fragment);
    }

    @Override
    public void inject(com.pelnenix.bookmark.mybookmarks.MyBookmarksActivity myBookmarksActivity) {
      injectMyBookmarksActivity2(myBookmarksActivity);
    }

    @Override
    public void inject(com.pelnenix.qna.questions.QuestionCommentsActivity activity) {
      injectQuestionCommentsActivity2(activity);
    }

    @Override
    public void inject(com.pelnenix.qna.answers.AnswerCommentsActivity activity) {
      injectAnswerCommentsActivity2(activity);
    }

    @Override
    public com.pelnenix.tbs.screens.solutionFullVideoView.di.SolutionFullScreenVideoComponent add(
        com.pelnenix.tbs.screens.solutionFullVideoView.di.VideoModule videoModule) {
      return new SolutionFullScreenVideoComponentImpl(singletonCImpl, videoModule);
    }

    @Override
    public void inject(com.pelnenix.qna_old.wizard.PostQuestionProgressActivity activity) {
      injectPostQuestionProgressActivity2(activity);
    }

    @Override
    public void inject(com.pelnenix.qna_old.similarquestions.SimilarQuestionsActivity activity) {
      injectSimilarQuestionsActivity2(activity);
    }

    @Override
    public void inject(com.pelnenix.backdoor.BackdoorOcrActivity activity) {
      injectBackdoorOcrActivity2(activity);
    }

    @Override
    public void inject(com.pelnenix.qna_old.wizard.selectsubject.SelectSubjectActivity activity) {
      injectSelectSubjectActivity2(activity);
    }

    @Override
    public void inject(com.pelnenix.qna.wizard.camera.CameraActivity activity) {
      injectCameraActivity2(activity);
    }

    @Override
    public void inject(com.pelnenix.qna.wizard.camera.EditPhotoActivity activity) {
      injectEditPhotoActivity2(activity);
    }

    @Override
    public void inject(com.pelnenix.qna.wizard.camera.fragments.PhotoPreviewFragment fragment) {
    }

    @Override
    public void inject(com.pelnenix.qna.wizard.camera.fragments.CropImageFragment fragment) {
    }

    @Override
    public void inject(com.pelnenix.qna.wizard.camera.fragments.RotateImageFragment fragment) {
    }

    @Override
    public void inject(com.pelnenix.qna_old.wizard.camera.QnaWizardImagePickerActivity activity) {
      injectQnaWizardImagePickerActivity2(activity);
    }

    @Override
    public void inject(com.pelnenix.ereader.EReaderActivity activity) {
      injectEReaderActivity2(activity);
    }

    @CanIgnoreReturnValue
    private com.pelnenix.ereader.EReaderActivity injectEReaderActivity2(
        com.pelnenix.ereader.EReaderActivity instance) {
      injectBasePelnenixAppActivity2(instance);
      com.pelnenix.ereader.EReaderActivityMembersInjector.injectTbsApi(instance, tBSApi());
      com.pelnenix.ereader.EReaderActivityMembersInjector.injectEReaderAnalytics(instance, eReaderAnalyticsProvider.get());
      com.pelnenix.ereader.EReaderActivityMembersInjector.injectEBooksAssociationRepository(instance, eBooksAssociationRepositoryProvider.get());
      com.pelnenix.ereader.EReaderActivityMembersInjector.injectBookRepository(instance, bookRepositoryProvider.get());
      com.pelnenix.ereader.EReaderActivityMembersInjector.injectUserService(instance, (UserService) pelnenixAccountManagerImplProvider.get());
      return instance;
    }

    @Override
    public IntentProvider getIntentProvider() {
      return new StudyIntentProvider();
    }

    @Override
    public NetworkLayer getNetworkLayer() {
      return networkLayerProvider.get();
    }

    @Override
    public void injectRemindersAlarmReceiver(
        com.pelnenix.feature.reminders.impl.notifications.RemindersAlarmReceiver remindersAlarmReceiver) {
      injectRemindersAlarmReceiver2(remindersAlarmReceiver);
    }

    @Override
    public void injectNotificationTapHandler(
        com.pelnenix.braze.legacy.pushnotifications.notifications.NotificationTapHandler notificationTapHandler) {
      injectNotificationTapHandler2(notificationTapHandler);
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
      return new ServiceCBuilder(singletonCImpl);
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

    @Override
    public com.pelnenix.mycourses.coursebook.data.CourseBookRepository courseBookRepository() {
      return new com.pelnenix.mycourses.coursebook.data.CourseBookRepository((OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideAlvaRexClientConfigProvider.get());
    }

    /**
     * Takes one instance of every module. The argument order is alphabetical by type and differs
     * from the order of the field assignments below, which does not matter because each assignment
     * only stores its value.
     */
    private SingletonCImpl(AppConfigProvider appConfigProvider, EnvironmentFolderModule appLifeCycleModule,
        AppModule appModule, ApplicationContextModule applicationContextModule,
        NetworkModule2 authCoreModule, AuthDependenciesModule authDependenciesModule,
        UserFeatureModule bESearchDataModule, BookmarksDataModule bookmarksDataModule,
        BookmarksFeatureDependenciesModule bookmarksFeatureDependenciesModule,
        BrazeConfigModule brazeConfigModule, BrazeDependenciesModule brazeDependenciesModule,
        NotificationModule brazeModule, CameraDependenciesModule cameraDependenciesModule,
        ChatDependenciesModule chatDependenciesModule, ChatModule chatFeatureModule,
        ConfigModule configModule, FeatureConfigurationModule featureConfigurationModule,
        FeaturesModule featuresModule, IAPModule iAPModule,
        IAPPaywallStringsModule iAPPaywallStringsModule,
        ImagePickerFeatureModule imagePickerFeatureModule, KillSwitchModule killSwitchModule,
        LibrariesModule librariesModule, MediaApiModule mediaApiModule,
        MyFolderModule myFolderCommonModule,
        MyFolderDependenciesModule myFolderDependenciesModule, NetworkModule networkModule,
        OneAuthModule oneAuthClientModule, app.network.di2.NetworkModule2 alvaRexClientModule,
        EvreRenModule evreRenModule, SharedPrefsModule persistenceModule,
        NorbeNoDependenciesModule norbeNoDependenciesModule, NorbeNoModule norbeNoModule,
        PrivacyDependenciesModule privacyDependenciesModule,
        QnaDependenciesModule qnaDependenciesModule, QnaModule qnaModule,
        QnaNetworkModule qnaNetworkModule, RateAppDependenciesModule rateAppDependenciesModule,
        RemoteConfigModule remoteConfigModule, app.analytics.di.RioModule rioAnalyticsModule,
        RioModule rioModule, ScreenshotsModule screenshotsModule,
        SearchFeatureDependenciesModule searchFeatureDependenciesModule,
        SearchModule searchFeatureModule, StudyModule studyModule) {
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

            /**
             * Builds the object for this provider's id. Each case gets its dependencies from the
             * component's own providers, so the first get() of a dependency may build it, and
             * everything it needs, right here. Later get() calls return whatever that provider's
             * scoping allows. The unchecked (T) casts are only right while each id stays paired
             * with the provider field that expects that type. If a case is renumbered without its
             * provider, objects of the wrong type are handed out, and the failure shows up as a
             * ClassCastException at the caller, not here.
             */
            private T get0() {
                switch (id) {
                    case 0:
                        // Case 0 returns an assisted factory, not a worker. Context and
                        // WorkerParameters come from whoever calls create(); everything else comes
                        // from this component.
                        return (T) new pushregistration.PushServerRegistrationWorker_AssistedFactory() {
                            @Override
                            public PushServerRegistrationWorker create(Context context, WorkerParameters parameters) {
                                // The component's dependencies are looked up on every create()
                                // call, not when the factory is built. Each worker gets what the
                                // providers return at that moment. The anonymous class is not a
                                // SwitchingProvider itself, so it reaches the component through
                                // the enclosing instance, SwitchingProvider.this.
                                return new PushServerRegistrationWorker(context, parameters,
                                        SwitchingProvider.getSingletonCImpl(SwitchingProvider.this).registerWithServers(),
                                        SingletonCImpl.getUnregisterWithServers(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)),
                                        (Foundation) SwitchingProvider.getSingletonCImpl(SwitchingProvider.this).provideFoundationConfigProvider
                                        .get(), SwitchingProvider.getSingletonCImpl(SwitchingProvider.this).state());
                            }
                        };
                    case 1:
                        {
                            Foundation foundation = (Foundation) singletonCImpl.provideFoundationConfigProvider.get();
                            return (T) new config.remote.RemoteConfigImpl(foundation);
                        }
                    case 2:
                        {
                            // The Foundation is derived from the ServiceFactory. Its first
                            // get() may first build that library through the library's own
                            // provider.
                            Foundation foundation = singletonCImpl.remoteConfigModule
                                    .provideFoundation((app.registry.ServiceFactory) singletonCImpl.provideRemoteConfigLibraryProvider.get());
                            // A module result is passed through checkNotNull before it is cast and
                            // returned. Every case below that calls a module instance directly
                            // follows this pattern. Cases that use a static *_Factory helper, or
                            // call a constructor, return without this check here.
                            Preconditions.checkNotNull(foundation);
                            return (T) foundation;
                        }
                    case 3:
                        {
                            // The remote config library is built from the configured defaults, the
                            // app-wide AppCoroutineScope and the application Context. Getting the
                            // scope may build it on the spot.
                            app.registry.ServiceFactory remoteConfig = singletonCImpl.remoteConfigModule
                                    .provideRemoteConfigLibrary(singletonCImpl.remoteConfigLibraryConfiguration(),
                                    (app.config3.AppCoroutineScope) singletonCImpl.appScopeProvider.get(),
                                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                            Preconditions.checkNotNull(remoteConfig);
                            return (T) remoteConfig;
                        }
                    case 4:
                        {
                            app.config3.AppConfig buildConfig = (app.config3.AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
                            return (T) new app.config3.AppEnvironmentManager(buildConfig);
                        }
                    case 5:
                        return (T) AppModule_ProvideAppBuildConfigFactory.provideAppBuildConfig(singletonCImpl.appModule);
                    case 6:
                        // A plain new AppCoroutineScope is made each time this case runs.
                        // Consumers share one scope only if appScopeProvider is scoped.
                        return (T) new app.config3.AppCoroutineScope();
                    case 7:
                        // Like case 0, this is a factory. The Context and WorkerParameters for
                        // each ScheduledBatchWorker come from the caller of create().
                        return (T) new rio2.ScheduledBatchWorkerProvider() {
                            @Override
                            public ScheduledBatchWorker create(Context context, WorkerParameters parameters) {
                                // RioPreferences and RioBatchUploader are fetched on each create().
                                // Workers share them only as far as their providers are scoped.
                                return new ScheduledBatchWorker(context, parameters,
                                        (app.rio.persistence.RioPreferences) SwitchingProvider.getSingletonCImpl(SwitchingProvider.this).rioPreferencesProvider.get(),
                                        (rio2.RioBatchUploader) SwitchingProvider.getSingletonCImpl(SwitchingProvider.this).batchSenderProvider.get());
                            }
                        };
                    case 8:
                        {
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            app.remoteconfig2.ConfigProvider renteRa = (app.remoteconfig2.ConfigProvider) singletonCImpl.provideRenteRaProvider.get();
                            return (T) new app.rio.persistence.RioPreferences(context, renteRa);
                        }
                    case 9:
                        // The rio config is read from the ServiceFactory through
                        // LibrariesModule. The analytics config in case 42 and the EvreRen
                        // config source in case 81 follow the same pattern.
                        return (T) LibrariesModule_ProvideRenteRaFactory.provideRenteRa(singletonCImpl.librariesModule,
                                (app.registry.ServiceFactory) singletonCImpl.provideRemoteConfigLibraryProvider.get());
                    case 10:
                        {
                            // RioBatchUploader shares RioPreferences with the batch worker factory in
                            // case 7, and takes the same OkHttp params as the HTTP client.
                            app.rio.persistence.RioPreferences rioPreferences = (app.rio.persistence.RioPreferences) singletonCImpl.rioPreferencesProvider.get();
                            PelnenixOkHttpParams params = (PelnenixOkHttpParams) singletonCImpl.providePelnenixOkHttpClientParamsProvider.get();
                            return (T) new rio2.RioBatchUploader(rioPreferences, params);
                        }
                    case 11:
                        {
                            // PelnenixOkHttpParams depends on the API header params, the HTTP cache
                            // and ConnectionData. Its first get() may build all three, and the
                            // header params in turn read the auth manager and the session id
                            // provider.
                            PelnenixOkHttpParams params = singletonCImpl.authCoreModule
                                    .providePelnenixOkHttpParams((PelnenixApiHeaderParams) singletonCImpl.providePelnenixApiParamsProvider.get(),
                                    (okhttp3.Cache) singletonCImpl.provideCacheProvider.get(),
                                    (ConnectionData) singletonCImpl.provideConnectionDataProvider.get());
                            Preconditions.checkNotNull(params);
                            return (T) params;
                        }
                    case 12:
                        {
                            // pelnenixAuthManagerProvider is read twice below and cast once to
                            // TokensProvider and once to UserService. The same provider is cast to
                            // PelnenixAuthManager in other cases of this switch. Whatever it returns
                            // has to satisfy all three types.
                            PelnenixApiHeaderParams params = singletonCImpl.authCoreModule
                                    .providePelnenixApiHeaderParams(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                    (app.config3.AppConfig) singletonCImpl.provideAppBuildConfigProvider.get(),
                                    (TokensProvider) singletonCImpl.pelnenixAccountManagerImplProvider.get(),
                                    (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get(),
                                    (com.pelnenix.analytics.api.SessionIdProvider) singletonCImpl.provideSessionIdProvider.get());
                            Preconditions.checkNotNull(params);
                            return (T) params;
                        }
                    case 13:
                        {
                            // PelnenixAuthManager takes nine arguments, and two of them have the same
                            // PreferenceJsonStore type. The compiler will not catch those two being
                            // swapped, so the argument order must follow the constructor exactly.
                            Foundation foundation = (Foundation) singletonCImpl.provideFoundationConfigProvider.get();
                            prefs.json.PreferenceJsonStore appStorage = (prefs.json.PreferenceJsonStore) singletonCImpl.provideDefaultAppStorageProvider.get();
                            // appStorageProvider is asked twice, once for each PreferenceJsonStore
                            // parameter of PelnenixAuthManager. The two arguments are one object only
                            // if that provider is scoped; otherwise each get() runs the storage
                            // module again.
                            prefs.json.PreferenceJsonStore secondAppStorage = (prefs.json.PreferenceJsonStore) singletonCImpl.provideDefaultAppStorageProvider.get();
                            cookies.CookieSyncHelper authConfigStore = (cookies.CookieSyncHelper) singletonCImpl.pelnenixCookieManagerProvider.get();
                            auth.facebook.FacebookAuthManager authPrivacyHelper = (auth.facebook.FacebookAuthManager) singletonCImpl.facebookServiceImplProvider.get();
                            auth.account.AccountStore accountStore = (auth.account.AccountStore) singletonCImpl.androidAccountManagerHelperImplProvider.get();
                            app.config3.AppConfig buildConfig = (app.config3.AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
                            auth.facebook.FacebookLoginHelper authFlowState = (auth.facebook.FacebookLoginHelper) singletonCImpl.facebookAccessTokenProvider.get();
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            return (T) new PelnenixAuthManager(foundation, appStorage, secondAppStorage, authConfigStore, authPrivacyHelper,
                                    accountStore, buildConfig, authFlowState, context);
                        }
                    case 14:
                        {
                            prefs.json.PreferenceJsonStore appStorage = singletonCImpl.persistenceModule
                                    .provideSharedPrefs(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                    (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
                            Preconditions.checkNotNull(appStorage);
                            return (T) appStorage;
                        }
                    case 15:
                        {
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            Foundation foundation = (Foundation) singletonCImpl.provideFoundationConfigProvider.get();
                            return (T) new cookies.CookieSyncHelper(context, foundation);
                        }
                    case 16:
                        {
                            ralleto.RalleToManager ralleToManager = (ralleto.RalleToManager) singletonCImpl.oneTrustSDKImplProvider.get();
                            return (T) new auth.facebook.FacebookAuthManager(ralleToManager);
                        }
                    case 17:
                        {
                            // The consent SDK receives the privacy config, the preference store
                            // and the app scope. The preference store in case 19 reads the shared
                            // preferences and the build config.
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            app.remoteconfig2.ConfigProvider privacyConfig = (app.remoteconfig2.ConfigProvider) singletonCImpl.getConfigProvider.get();
                            app.privacy.consent.PrivacyPreferenceStore preferenceStore = (app.privacy.consent.PrivacyPreferenceStore) singletonCImpl.privacyPreferencesProvider.get();
                            app.config3.AppCoroutineScope scope = (app.config3.AppCoroutineScope) singletonCImpl.appScopeProvider.get();
                            return (T) new app.privacy.consent.OneTrustSdkImpl(context, privacyConfig, preferenceStore, scope);
                        }
                    case 18:
                        return (T) PrivacyDependenciesModule_GetConfigProviderFactory.getConfigProvider(singletonCImpl.privacyDependenciesModule,
                                (app.registry.ServiceFactory) singletonCImpl.provideRemoteConfigLibraryProvider.get());
                    case 19:
                        {
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            SharedPreferences preferences = (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get();
                            app.config3.AppConfig buildConfig = (app.config3.AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
                            return (T) new app.privacy.consent.PrivacyPreferenceStore(context, preferences, buildConfig);
                        }
                    case 20:
                        return (T) AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.appModule,
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 21:
                        {
                            // The AccountManager comes from a component method, not a provider.
                            // The same call supplies it to AuthTokenProviderImpl in case 31.
                            AccountManager manager = singletonCImpl.accountManager();
                            Foundation foundation = (Foundation) singletonCImpl.provideFoundationConfigProvider.get();
                            app.config3.AppConfig buildConfig = (app.config3.AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            return (T) new auth.account.AccountStore(manager, foundation, buildConfig, context);
                        }
                    case 22:
                        // Plain constructors like this one take no dependencies. Whether callers
                        // share the result depends only on the provider that wraps this id.
                        return (T) new auth.facebook.FacebookLoginHelper();
                    case 23:
                        {
                            // AnalyticsModule is a Kotlin object and is called through its
                            // INSTANCE. The session id provider it returns is still null-checked.
                            com.pelnenix.analytics.api.SessionIdProvider sessionIdProvider = app.analytics.di.AnalyticsModule.INSTANCE.provideSessionIdProvider();
                            Preconditions.checkNotNull(sessionIdProvider);
                            return (T) sessionIdProvider;
                        }
                    case 24:
                        {
                            okhttp3.Cache cache = singletonCImpl.authCoreModule
                                    .provideOkHttpCache(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                            Preconditions.checkNotNull(cache);
                            return (T) cache;
                        }
                    case 25:
                        return (T) NetworkModule_ProvideConnectionDataFactory.provideConnectionData(singletonCImpl.networkModule,
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 26:
                        {
                            // The Application is null-checked before AppLifeCycle receives it.
                            // Context from provideContext is passed on without that check.
                            Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
                            Preconditions.checkNotNull(application);
                            return (T) new app.config3.AppLifeCycle(application);
                        }
                    case 27:
                        {
                            UserService service = (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get();
                            app.contentaccess.access.AccessDetailsService accessDetailsService = (app.contentaccess.access.AccessDetailsService) singletonCImpl.accessDetailsServiceProvider.get();
                            auth.AuthStatusSource authEventBus = (auth.AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
                            app.config3.AppLifeCycle appLifeCycle = (app.config3.AppLifeCycle) singletonCImpl.appLifeCycleProvider.get();
                            com.pelnenix.analytics.api.AnalyticsTracker analyticsService = (com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider
                                    .get();
                            app.di.CoroutineProvider coroutineWrapper = (app.di.CoroutineProvider) singletonCImpl.provideContentAccessCoroutine$impl_releaseProvider.get();
                            // SubscriptionManagerImpl depends on AccessDetailsService, which case
                            // 28 builds from the study access AlvaRex API, the access preferences
                            // and the coroutine wrapper.
                            return (T) new app.contentaccess.impl.SubscriptionManagerImpl(service, accessDetailsService, authEventBus, appLifeCycle,
                                    analyticsService, coroutineWrapper);
                        }
                    case 28:
                        {
                            app.contentaccess.access.StudyAccessAlvaRexAPI alvaRexApi = singletonCImpl.studyAccessAlvaRexAPI();
                            app.contentaccess.access.StudyAccessPreferences accessPreferences = (app.contentaccess.access.StudyAccessPreferences) singletonCImpl.studyAccessPreferencesProvider.get();
                            app.di.CoroutineProvider coroutineWrapper = (app.di.CoroutineProvider) singletonCImpl.provideContentAccessCoroutine$impl_releaseProvider.get();
                            return (T) new app.contentaccess.access.AccessDetailsService(alvaRexApi, accessPreferences, coroutineWrapper);
                        }
                    case 29:
                        {
                            // The AlvaRex client and the OneAuth client in case 36 both take the
                            // HttpClient and the AlvaRexMonitoringInterceptor from the same
                            // providers. They share those instances only as far as the providers
                            // are scoped.
                            com.apollographql.apollo3.ApolloClient alvaRexClient = singletonCImpl.alvaRexClientModule
                                    .provideApolloCache(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                    (okhttp3.OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(),
                                    (app.alvarex.AlvaRexClientConfig) singletonCImpl.provideAlvaRexClientConfigProvider.get(),
                                    (logging.alvarex.AlvaRexMonitoringInterceptor) singletonCImpl.alvaRexMonitoringInterceptorProvider.get());
                            Preconditions.checkNotNull(alvaRexClient);
                            return (T) alvaRexClient;
                        }
                    case 30:
                        {
                            // The HTTP client needs AuthTokenProvider, PelnenixOkHttpParams, the
                            // device id interceptor, the header interceptor and the bot
                            // protection handler. Its first get() can therefore also build the
                            // auth token chain.
                            okhttp3.OkHttpClient client = singletonCImpl.authCoreModule
                                    .providePelnenixOkHttpClient((AuthTokenProvider) singletonCImpl.authTokenProviderImplProvider.get(),
                                    (Foundation) singletonCImpl.provideFoundationConfigProvider.get(),
                                    (PelnenixOkHttpParams) singletonCImpl.providePelnenixOkHttpClientParamsProvider.get(),
                                    (access.state.ViewModelHolder) singletonCImpl.deviceIdInterceptorFactoryImplProvider.get(),
                                    (app.config4.ConfigProvider) singletonCImpl.mfaSupportInterceptorFactoryImplProvider.get(),
                                    (app.captcha.EvreRenStarter) singletonCImpl.evreRenManagerImplProvider.get());
                            Preconditions.checkNotNull(client);
                            return (T) client;
                        }
                    case 31:
                        {
                            // AuthTokenProviderImpl receives the network config, the auth manager
                            // under two types, the AccountManager, an ExpiringLock, the lazily
                            // created token refresher, the build config and the Context.
                            Foundation foundation = (Foundation) singletonCImpl.provideFoundationConfigProvider.get();
                            NetworkConfig config = (NetworkConfig) singletonCImpl.provideNetworkConfigProvider2.get();
                            TokensProvider provider = (TokensProvider) singletonCImpl.pelnenixAccountManagerImplProvider.get();
                            AccountManager manager = singletonCImpl.accountManager();
                            // This is the same provider as for the TokensProvider two lines up,
                            // cast this time to PelnenixAuthManager. The one object it returns must
                            // satisfy both casts, or get() here throws ClassCastException.
                            PelnenixAuthManager authManager = (PelnenixAuthManager) singletonCImpl.pelnenixAccountManagerImplProvider.get();
                            auth.AuthController expiringLock = (auth.AuthController) singletonCImpl.authenticationBridgeImplProvider.get();
                            // The token refresher goes to AuthTokenProviderImpl as a dagger.Lazy,
                            // not as an instance, so it is not created while AuthTokenProviderImpl
                            // is being built. It is created on the first Lazy.get() inside that
                            // class. By the Lazy contract, every later get() returns that same
                            // instance. A null provider makes Objects.requireNonNull throw
                            // NullPointerException, because null is never an instance of Lazy.
                            Provider tokenRefresherSource = singletonCImpl.accountAuthenticatorImplProvider;
                            // Reuses the provider when it already is a Lazy, otherwise wraps it in one
                            Lazy lazy = dagger.internal.DoubleCheck.lazy(tokenRefresherSource);
                            app.config3.AppConfig buildConfig = (app.config3.AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            return (T) new AuthTokenProviderImpl(foundation, config, provider, manager, authManager, expiringLock, lazy,
                                    buildConfig, context);
                        }
                    case 32:
                        {
                            // NetworkConfig is built from a ConfigProvider, which case 33 makes
                            // out of the ServiceFactory. The OneAuth and AlvaRex client
                            // configs in cases 37 and 82 are both derived from this NetworkConfig.
                            NetworkConfig config = singletonCImpl.alvaRexClientModule
                                    .provideNetworkConfig((app.remoteconfig2.ConfigProvider) singletonCImpl.provideNetworkConfigProvider.get());
                            Preconditions.checkNotNull(config);
                            return (T) config;
                        }
                    case 33:
                        {
                            app.remoteconfig2.ConfigProvider<NetworkConfig> configProvider = singletonCImpl.alvaRexClientModule
                                    .provideConfigProvider((app.registry.ServiceFactory) singletonCImpl.provideRemoteConfigLibraryProvider.get());
                            Preconditions.checkNotNull(configProvider);
                            return (T) configProvider;
                        }
                    case 34:
                        {
                            UserService service = (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get();
                            PelnenixAuthManager authManager = (PelnenixAuthManager) singletonCImpl.pelnenixAccountManagerImplProvider.get();
                            cookies.CookieSyncHelper authConfigStore = (cookies.CookieSyncHelper) singletonCImpl.pelnenixCookieManagerProvider.get();
                            Foundation foundation = (Foundation) singletonCImpl.provideFoundationConfigProvider.get();
                            return (T) new SessionCookieSyncer(service, authManager, authConfigStore, foundation);
                        }
                    case 35:
                        {
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            // oneAuthApi, authAnalyticsRecorder and authAnalytics are component
                            // method calls, not provider lookups. Whether two callers get the same
                            // object depends on those methods, not on provider scoping.
                            oneauth.OneAuthApi oneAuthApi = singletonCImpl.oneAuthApiImpl();
                            Foundation foundation = (Foundation) singletonCImpl.provideFoundationConfigProvider.get();
                            auth.rio.SigninAnalytics analyticsRecorder = singletonCImpl.signinAnalytics();
                            auth.events.Listener authAnalytics = singletonCImpl.authAnalyticsImpl();
                            auth.account.AccountStore accountStore = (auth.account.AccountStore) singletonCImpl.androidAccountManagerHelperImplProvider.get();
                            // AccountAuthenticatorImpl takes AuthServices from its provider.
                            // Building the authenticator may therefore build the whole set of
                            // sign-in providers.
                            AuthServices services = (AuthServices) singletonCImpl.authServicesImplProvider.get();
                            app.config3.AppConfig buildConfig = (app.config3.AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
                            return (T) new auth.account.AccountAuthenticatorImpl(context, oneAuthApi, foundation, analyticsRecorder, authAnalytics,
                                    accountStore, services, buildConfig);
                        }
                    case 36:
                        {
                            oneauth.OneAuthApolloClient oneAuthClient = singletonCImpl.oneAuthClientModule
                                    .provideOneAuthClient(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                    (okhttp3.OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(),
                                    (OneAuthClientConfig) singletonCImpl.provideOneAuthClientConfigProvider.get(),
                                    (logging.alvarex.AlvaRexMonitoringInterceptor) singletonCImpl.alvaRexMonitoringInterceptorProvider.get());
                            Preconditions.checkNotNull(oneAuthClient);
                            return (T) oneAuthClient;
                        }
                    case 37:
                        {
                            OneAuthClientConfig config = singletonCImpl.oneAuthClientModule
                                    .provideOneAuthConfig((NetworkConfig) singletonCImpl.provideNetworkConfigProvider2.get());
                            Preconditions.checkNotNull(config);
                            return (T) config;
                        }
                    case 38:
                        {
                            // alvaRexTrackerProvider also feeds app.analytics3.AnalyticsTracker in case 41.
                            // When that provider is scoped, the interceptor and the analytics
                            // tracker use one tracker.
                            logging.alvarex.AlvaRexTracker tracker = (logging.alvarex.AlvaRexTracker) singletonCImpl.alvaRexTrackerProvider.get();
                            return (T) new logging.alvarex.AlvaRexMonitoringInterceptor(tracker);
                        }
                    case 39:
                        return (T) new logging.alvarex.AlvaRexTracker();
                    case 40:
                        return (T) AppModule_ProvideDeviceIdProviderFactory.provideDeviceIdProvider(singletonCImpl.appModule);
                    case 41:
                        {
                            // The dependencies go into locals in the constructor's parameter
                            // order. Each get() may build its target the first time, so reordering
                            // these lines changes the order in which those objects are first
                            // created.
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            com.pelnenix.analytics.api.SessionIdProvider sessionIdProvider = (com.pelnenix.analytics.api.SessionIdProvider) singletonCImpl.provideSessionIdProvider
                                    .get();
                            app.remoteconfig2.ConfigProvider analyticsConfig = (app.remoteconfig2.ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
                            UserService service = (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get();
                            com.pelnenix.analytics.api.AnalyticsController analyticsController = (com.pelnenix.analytics.api.AnalyticsController) singletonCImpl.analyticsRecorderImplProvider
                                    .get();
                            app.config3.AppSessionManager sessionManager = (app.config3.AppSessionManager) singletonCImpl.appSessionManagerProvider.get();
                            rio.RioTracker rioTracker = (rio.RioTracker) singletonCImpl.rioSDKImplProvider.get();
                            newrelic.ExperimentSource userContextProvider = (newrelic.ExperimentSource) singletonCImpl.provideRioEventsProvider.get();
                            com.pelnenix.analytics.api.SessionStore sessionStore = (com.pelnenix.analytics.api.SessionStore) singletonCImpl.provideNewRelicTrackerProvider
                                    .get();
                            DeviceIdProvider provider = (DeviceIdProvider) singletonCImpl.provideDeviceIdProvider.get();
                            auth.AuthStatusSource authEventBus = (auth.AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
                            SharedPreferences preferences = (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get();
                            app.config3.AppConfig buildConfig = (app.config3.AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
                            logging.alvarex.AlvaRexTracker alvaRexTracker = (logging.alvarex.AlvaRexTracker) singletonCImpl.alvaRexTrackerProvider.get();
                            ralleto.RalleToManager ralleToManager = (ralleto.RalleToManager) singletonCImpl.oneTrustSDKImplProvider.get();
                            return (T) new app.analytics3.AnalyticsTracker(context, sessionIdProvider, analyticsConfig, service, analyticsController,
                                    sessionManager, rioTracker, userContextProvider, sessionStore, provider, authEventBus,
                                    preferences, buildConfig, alvaRexTracker, ralleToManager);
                        }
                    case 42:
                        return (T) LibrariesModule_ProvideAnalyticsConfigFactory.provideAnalyticsConfig(singletonCImpl.librariesModule,
                                (app.registry.ServiceFactory) singletonCImpl.provideRemoteConfigLibraryProvider.get());
                    case 43:
                        return (T) new app.analytics3.ShareableEventLog();
                    case 44:
                        {
                            SharedPreferences preferences = (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get();
                            app.config3.AppConfig buildConfig = (app.config3.AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
                            return (T) new app.config3.AppSessionManager(preferences, buildConfig);
                        }
                    case 45:
                        {
                            // RioTrackerImpl pulls in the dispatcher, the recorder, the flusher,
                            // the rio config and the gRPC repository factory. EventDispatcher and
                            // EventRecorder both come from rioEventSenderProvider, so they share
                            // one dispatcher only if it is scoped.
                            rio2.RioEventSender dispatcher = (rio2.RioEventSender) singletonCImpl.rioEventSenderProvider.get();
                            rio.RioEventTracker recorder = (rio.RioEventTracker) singletonCImpl.rioEventTrackerProvider.get();
                            rio.RioHelpers flusher = (rio.RioHelpers) singletonCImpl.rioHelpersProvider.get();
                            app.remoteconfig2.ConfigProvider renteRa = (app.remoteconfig2.ConfigProvider) singletonCImpl.provideRenteRaProvider.get();
                            rio.grpc.RioGrpcRepositoryFactory grpcRepositoryFactory = (rio.grpc.RioGrpcRepositoryFactory) singletonCImpl.rioGrpcTrackerProvider.get();
                            return (T) new rio.RioTracker(dispatcher, recorder, flusher, renteRa, grpcRepositoryFactory);
                        }
                    case 46:
                        {
                            com.squareup.moshi.Moshi jsonConverter = (com.squareup.moshi.Moshi) singletonCImpl.provideMoshiProvider.get();
                            // rioEventStore and batchScheduler are component method calls; the
                            // JSON converter and RioDependencies come from providers.
                            app.rio.persistence.LoggedEventDao eventStore = singletonCImpl.loggedEventsDataStore();
                            rio2.DispatchWorkScheduler batchScheduler = singletonCImpl.dispatchWorkScheduler();
                            app.rio.AppDependencies rioDependencies = (app.rio.AppDependencies) singletonCImpl.provideCoroutineWrapperProvider.get();
                            return (T) new rio2.RioEventSender(jsonConverter, eventStore, batchScheduler, rioDependencies);
                        }
                    case 47:
                        {
                            // The JSON converter is built from the RioAdapterFactory that its own
                            // provider supplies.
                            com.squareup.moshi.Moshi jsonConverter = singletonCImpl.rioModule
                                    .provideJsonMapper((json.adapters.RioAdapterFactory) singletonCImpl.provideRioAdapterFactoryProvider.get());
                            Preconditions.checkNotNull(jsonConverter);
                            return (T) jsonConverter;
                        }
                    case 48:
                        {
                            json.adapters.RioAdapterFactory adapterFactory = singletonCImpl.rioModule.provideAdapterFactory();
                            Preconditions.checkNotNull(adapterFactory);
                            return (T) adapterFactory;
                        }
                    case 49:
                        {
                            // The logged events database is built from the application Context and
                            // is null-checked like the other module results.
                            LoggedEventsDatabase database = singletonCImpl.rioModule
                                    .provideLoggedEventsDatabase(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                            Preconditions.checkNotNull(database);
                            return (T) database;
                        }
                    case 50:
                        {
                            // RioDependencies is built on the app-wide AppCoroutineScope.
                            app.rio.AppDependencies rioDependencies = singletonCImpl.rioModule
                                    .provideAppDependencies((app.config3.AppCoroutineScope) singletonCImpl.appScopeProvider.get());
                            Preconditions.checkNotNull(rioDependencies);
                            return (T) rioDependencies;
                        }
                    case 51:
                        {
                            rio2.RioEventSender dispatcher = (rio2.RioEventSender) singletonCImpl.rioEventSenderProvider.get();
                            analytics.rio.RioEventFactory eventRepository = (analytics.rio.RioEventFactory) singletonCImpl.provideEventFactoryProvider.get();
                            rio.validation.LocalRioValidator validator = (rio.validation.LocalRioValidator) singletonCImpl.localRioValidatorProvider.get();
                            app.remoteconfig2.ConfigProvider renteRa = (app.remoteconfig2.ConfigProvider) singletonCImpl.provideRenteRaProvider.get();
                            return (T) new rio.RioEventTracker(dispatcher, eventRepository, validator, renteRa);
                        }
                    case 52:
                        {
                            // A new TimeProvider is made each time this case runs. It is not taken
                            // from the component, so it cannot be shared or replaced through
                            // injection.
                            analytics.rio.RioEventFactory eventRepository = singletonCImpl.rioModule
                                    .provideCommonProperties(singletonCImpl.deviceProperties(), new analytics.rio.TimeProvider(),
                                    (newrelic.NewRelicConfig) singletonCImpl.provideRioAdditionalCommonPropertiesProvider.get());
                            Preconditions.checkNotNull(eventRepository);
                            return (T) eventRepository;
                        }
                    case 53:
                        {
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            return (T) new app.network.NetworkMonitorProvider(context);
                        }
                    case 54:
                        {
                            // The rio client context needs the rio config, the device id, the
                            // session store, the experiments and the privacy state. Its first
                            // get() may build FeatureConfiguration, SharedFeatureConfiguration and
                            // the privacy SDK manager.
                            newrelic.NewRelicConfig clientContextProvider = singletonCImpl.rioAnalyticsModule
                                    .provideRioAdditionalProperties(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                    (app.remoteconfig2.ConfigProvider) singletonCImpl.provideRenteRaProvider.get(),
                                    (DeviceIdProvider) singletonCImpl.provideDeviceIdProvider.get(),
                                    (com.pelnenix.analytics.api.SessionStore) singletonCImpl.provideNewRelicTrackerProvider.get(),
                                    (com.pelnenix.analytics.api.ExperimentsProvider) singletonCImpl.provideExperimentsProvider.get(),
                                    (ralleto.SdkIdProvider) singletonCImpl.privacyConsentStateHolderImplProvider.get());
                            Preconditions.checkNotNull(clientContextProvider);
                            return (T) clientContextProvider;
                        }
                    case 55:
                        {
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            app.config3.AppConfig buildConfig = (app.config3.AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
                            app.config3.AppCoroutineScope scope = (app.config3.AppCoroutineScope) singletonCImpl.appScopeProvider.get();
                            // The session store also comes from the AnalyticsModule object. It
                            // takes the Context, the build config and the app-wide coroutine
                            // scope.
                            com.pelnenix.analytics.api.SessionStore sessionStore = app.analytics.di.AnalyticsModule.INSTANCE.provideSessionStore(context, buildConfig, scope);
                            Preconditions.checkNotNull(sessionStore);
                            return (T) sessionStore;
                        }
                    case 56:
                        // Experiments are taken from both FeatureConfiguration and
                        // SharedFeatureConfiguration. Cases 57 and 58 build those two from the
                        // same Context, build config and device id.
                        return (T) FeatureConfigurationModule_ProvideExperimentsFactory.provideExperiments(singletonCImpl.featureConfigurationModule,
                                (FeatureConfiguration) singletonCImpl.featureConfigurationProvider.get(),
                                (SharedFeatureConfiguration) singletonCImpl.sharedFeatureConfigurationProvider.get());
                    case 57:
                        {
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            app.config3.AppConfig buildConfig = (app.config3.AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
                            DeviceIdProvider provider = (DeviceIdProvider) singletonCImpl.provideDeviceIdProvider.get();
                            return (T) new FeatureConfiguration(context, buildConfig, provider);
                        }
                    case 58:
                        {
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            app.config3.AppConfig buildConfig = (app.config3.AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
                            DeviceIdProvider provider = (DeviceIdProvider) singletonCImpl.provideDeviceIdProvider.get();
                            return (T) new SharedFeatureConfiguration(context, buildConfig, provider);
                        }
                    case 59:
                        {
                            ralleto.RalleToManager ralleToManager = (ralleto.RalleToManager) singletonCImpl.oneTrustSDKImplProvider.get();
                            return (T) new app.privacy.consent.ConsentRepository(ralleToManager);
                        }
                    case 60:
                        {
                            com.squareup.moshi.Moshi jsonConverter = (com.squareup.moshi.Moshi) singletonCImpl.provideMoshiProvider.get();
                            app.rio.persistence.RioPreferences rioPreferences = (app.rio.persistence.RioPreferences) singletonCImpl.rioPreferencesProvider.get();
                            app.rio.AppDependencies rioDependencies = (app.rio.AppDependencies) singletonCImpl.provideCoroutineWrapperProvider.get();
                            return (T) new rio.validation.LocalRioValidator(jsonConverter, rioPreferences, rioDependencies);
                        }
                    case 61:
                        {
                            analytics.rio.RioEventFactory eventRepository = (analytics.rio.RioEventFactory) singletonCImpl.provideEventFactoryProvider.get();
                            com.squareup.moshi.Moshi jsonConverter = (com.squareup.moshi.Moshi) singletonCImpl.provideMoshiProvider.get();
                            return (T) new rio.RioHelpers(eventRepository, jsonConverter);
                        }
                    case 62:
                        {
                            // The device properties come from a component method. The same method
                            // feeds the event repository in case 52.
                            analytics.rio.DeviceInfo deviceProperties = singletonCImpl.deviceProperties();
                            newrelic.NewRelicConfig clientContextProvider = (newrelic.NewRelicConfig) singletonCImpl.provideRioAdditionalCommonPropertiesProvider.get();
                            app.rio.AppDependencies rioDependencies = (app.rio.AppDependencies) singletonCImpl.provideCoroutineWrapperProvider.get();
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            // The gRPC host provider needs the AlvaRex client. Creating the gRPC
                            // repository factory may therefore build the HTTP and auth stack as
                            // well.
                            rio.grpc.RioGRPCHostProvider hostProvider = (rio.grpc.RioGRPCHostProvider) singletonCImpl.rioGRPCHostReceiverProvider.get();
                            rio.grpc.GrpcEventLogger analyticsHandler = (rio.grpc.GrpcEventLogger) singletonCImpl.rioGRPCAnalyticsHandlerProvider.get();
                            return (T) new rio.grpc.RioGrpcRepositoryFactory(deviceProperties, clientContextProvider, rioDependencies, context,
                                    hostProvider, analyticsHandler);
                        }
                    case 63:
                        {
                            app.rio.AppDependencies rioDependencies = (app.rio.AppDependencies) singletonCImpl.provideCoroutineWrapperProvider.get();
                            com.apollographql.apollo3.ApolloClient alvaRexClient = (com.apollographql.apollo3.ApolloClient) singletonCImpl.provideAlvaRexClientProvider.get();
                            return (T) new rio.grpc.RioGRPCHostProvider(rioDependencies, alvaRexClient);
                        }
                    case 64:
                        return (T) new rio.grpc.GrpcEventLogger();
                    case 65:
                        {
                            // The rio user context is built from the rio session source, which in
                            // turn needs the rio event factory and the rio config.
                            newrelic.ExperimentSource userContextProvider = singletonCImpl.rioModule
                                    .provideRioEvents((analytics.rio.EventFactoryProvider) singletonCImpl.rioEventsFactoryImplProvider.get());
                            Preconditions.checkNotNull(userContextProvider);
                            return (T) userContextProvider;
                        }
                    case 66:
                        {
                            analytics.rio.RioEventFactory eventFactory = (analytics.rio.RioEventFactory) singletonCImpl.provideEventFactoryProvider.get();
                            app.remoteconfig2.ConfigProvider renteRa = (app.remoteconfig2.ConfigProvider) singletonCImpl.provideRenteRaProvider.get();
                            return (T) new analytics.rio.EventFactoryProviderImpl(eventFactory, renteRa);
                        }
                    case 67:
                        {
                            UserService service = (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get();
                            app.remoteconfig2.ConfigProvider renteRa = (app.remoteconfig2.ConfigProvider) singletonCImpl.provideRenteRaProvider.get();
                            com.pelnenix.analytics.api.SessionIdProvider sessionIdProvider = (com.pelnenix.analytics.api.SessionIdProvider) singletonCImpl.provideSessionIdProvider
                                    .get();
                            return (T) new app.rentera.UserSessionInfoProvider(service, renteRa, sessionIdProvider);
                        }
                    case 68:
                        {
                            com.pelnenix.auth.api.AuthHooks authHooks = (com.pelnenix.auth.api.AuthHooks) singletonCImpl.hooksManagerImplProvider.get();
                            UserService service = (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get();
                            app.config3.AppCoroutineScope scope = (app.config3.AppCoroutineScope) singletonCImpl.appScopeProvider.get();
                            return (T) new AuthStateNotifierImpl(authHooks, service, scope);
                        }
                    case 69:
                        return (T) new HooksManagerImpl();
                    case 70:
                        {
                            // This case and AuthStateNotifierImpl in case 68 take AuthHooks from
                            // the same provider. They see one AuthHooks object only if that
                            // provider is scoped.
                            com.pelnenix.auth.api.AuthHooks authHooks = (com.pelnenix.auth.api.AuthHooks) singletonCImpl.hooksManagerImplProvider.get();
                            oneauth.OneAuthApi oneAuthApi = singletonCImpl.oneAuthApiImpl();
                            app.auth2.AuthProviderRegistry authProviders = (app.auth2.AuthProviderRegistry) singletonCImpl.authProvidersProvider.get();
                            auth.rio.SigninAnalytics analyticsRecorder = singletonCImpl.signinAnalytics();
                            auth.events.Listener authAnalytics = singletonCImpl.authAnalyticsImpl();
                            PelnenixAuthManager authManager = (PelnenixAuthManager) singletonCImpl.pelnenixAccountManagerImplProvider.get();
                            return (T) new AuthServicesImpl(authHooks, oneAuthApi, authProviders, analyticsRecorder, authAnalytics, authManager);
                        }
                    case 71:
                        {
                            // AuthProviderRegistry bundles the password, social, token and single sign-on
                            // providers, in that constructor order. Each of them is built in cases
                            // 72 to 76 from OneAuthApi, AuthGraphApi, the auth manager,
                            // AuthAnalytics and the app scope.
                            emailauth.EmailPasswordAuthProvider passwordAuthProvider = (emailauth.EmailPasswordAuthProvider) singletonCImpl.pelnenixAuthProvider.get();
                            app.auth.providers.FacebookAuthProvider socialAuthProvider = (app.auth.providers.FacebookAuthProvider) singletonCImpl.facebookAuthProvider.get();
                            google.auth.GoogleAuthProvider tokenAuthProvider = (google.auth.GoogleAuthProvider) singletonCImpl.googleAuthProvider.get();
                            auth.apple.AppleAuthProvider ssoAuthProvider = (auth.apple.AppleAuthProvider) singletonCImpl.appleAuthProvider.get();
                            return (T) new app.auth2.AuthProviderRegistry(passwordAuthProvider, socialAuthProvider, tokenAuthProvider, ssoAuthProvider);
                        }
                    case 72:
                        {
                            oneauth.OneAuthApi oneAuthApi = singletonCImpl.oneAuthApiImpl();
                            app.auth.network.UserInfoRepository authGraphApi = (app.auth.network.UserInfoRepository) singletonCImpl.userServiceApiProvider.get();
                            PelnenixAuthManager authManager = (PelnenixAuthManager) singletonCImpl.pelnenixAccountManagerImplProvider.get();
                            auth.events.Listener authAnalytics = singletonCImpl.authAnalyticsImpl();
                            app.config3.AppCoroutineScope scope = (app.config3.AppCoroutineScope) singletonCImpl.appScopeProvider.get();
                            return (T) new emailauth.EmailPasswordAuthProvider(oneAuthApi, authGraphApi, authManager, authAnalytics, scope);
                        }
                    case 73:
                        {
                            com.apollographql.apollo3.ApolloClient alvaRexClient = (com.apollographql.apollo3.ApolloClient) singletonCImpl.provideAlvaRexClientProvider.get();
                            UserService service = (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get();
                            ConnectionData data = (ConnectionData) singletonCImpl.provideConnectionDataProvider.get();
                            return (T) new app.auth.network.UserInfoRepository(alvaRexClient, service, data);
                        }
                    case 74:
                        {
                            oneauth.OneAuthApi oneAuthApi = singletonCImpl.oneAuthApiImpl();
                            // Only the social provider also needs AuthPrivacyHelper. The password,
                            // token and single sign-on providers take the same dependencies
                            // without it.
                            auth.facebook.FacebookAuthManager authPrivacyHelper = (auth.facebook.FacebookAuthManager) singletonCImpl.facebookServiceImplProvider.get();
                            app.auth.network.UserInfoRepository authGraphApi = (app.auth.network.UserInfoRepository) singletonCImpl.userServiceApiProvider.get();
                            PelnenixAuthManager authManager = (PelnenixAuthManager) singletonCImpl.pelnenixAccountManagerImplProvider.get();
                            auth.events.Listener authAnalytics = singletonCImpl.authAnalyticsImpl();
                            app.config3.AppCoroutineScope scope = (app.config3.AppCoroutineScope) singletonCImpl.appScopeProvider.get();
                            return (T) new app.auth.providers.FacebookAuthProvider(oneAuthApi, authPrivacyHelper, authGraphApi, authManager, authAnalytics, scope);
                        }
                    case 75:
                        {
                            oneauth.OneAuthApi oneAuthApi = singletonCImpl.oneAuthApiImpl();
                            app.auth.network.UserInfoRepository authGraphApi = (app.auth.network.UserInfoRepository) singletonCImpl.userServiceApiProvider.get();
                            PelnenixAuthManager authManager = (PelnenixAuthManager) singletonCImpl.pelnenixAccountManagerImplProvider.get();
                            auth.events.Listener authAnalytics = singletonCImpl.authAnalyticsImpl();
                            app.config3.AppCoroutineScope scope = (app.config3.AppCoroutineScope) singletonCImpl.appScopeProvider.get();
                            return (T) new google.auth.GoogleAuthProvider(oneAuthApi, authGraphApi, authManager, authAnalytics, scope);
                        }
                    case 76:
                        {
                            oneauth.OneAuthApi oneAuthApi = singletonCImpl.oneAuthApiImpl();
                            app.auth.network.UserInfoRepository authGraphApi = (app.auth.network.UserInfoRepository) singletonCImpl.userServiceApiProvider.get();
                            PelnenixAuthManager authManager = (PelnenixAuthManager) singletonCImpl.pelnenixAccountManagerImplProvider.get();
                            auth.events.Listener authAnalytics = singletonCImpl.authAnalyticsImpl();
                            app.config3.AppCoroutineScope scope = (app.config3.AppCoroutineScope) singletonCImpl.appScopeProvider.get();
                            return (T) new auth.apple.AppleAuthProvider(oneAuthApi, authGraphApi, authManager, authAnalytics, scope);
                        }
                    case 77:
                        {
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            DeviceIdProvider provider = (DeviceIdProvider) singletonCImpl.provideDeviceIdProvider.get();
                            Foundation foundation = (Foundation) singletonCImpl.provideFoundationConfigProvider.get();
                            return (T) new devicemanagement.DeviceIdInterceptorProvider(context, provider, foundation);
                        }
                    case 78:
                        {
                            app.remoteconfig.FoundationConfigStore contentAccessApi = singletonCImpl.authConfig();
                            return (T) new app.mfa.MfaInterceptorProvider(contentAccessApi);
                        }
                    case 79:
                        {
                            // As in the AppLifeCycle case, the Application is checked for null
                            // before the initializer is built.
                            Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
                            Preconditions.checkNotNull(application);
                            app.config3.AppConfig buildConfig = (app.config3.AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
                            EvreRenConfig config = (EvreRenConfig) singletonCImpl.providesEvreRenConfigProvider.get();
                            return (T) new app.captcha.EvreRenInitializer(application, buildConfig, config);
                        }
                    case 80:
                        {
                            // This EvreRenConfig is built from the config source provider. The
                            // initializer in case 79 reads it through evreRenConfigProvider.
                            EvreRenConfig config = singletonCImpl.evreRenModule
                                    .provideEvreRenConfig((app.remoteconfig2.ConfigProvider) singletonCImpl.provideEvreRenConfigProvider.get());
                            Preconditions.checkNotNull(config);
                            return (T) config;
                        }
                    case 81:
                        return (T) LibrariesModule_ProvideEvreRenConfigFactory.provideEvreRenConfig(singletonCImpl.librariesModule,
                                (app.registry.ServiceFactory) singletonCImpl.provideRemoteConfigLibraryProvider.get());
                    case 82:
                        {
                            app.alvarex.AlvaRexClientConfig config = singletonCImpl.alvaRexClientModule
                                    .provideServiceConfig((NetworkConfig) singletonCImpl.provideNetworkConfigProvider2.get());
                            Preconditions.checkNotNull(config);
                            return (T) config;
                        }
                    case 83:
                        {
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            return (T) new app.contentaccess.access.StudyAccessPreferences(context);
                        }
                    case 84:
                        {
                            app.config3.AppCoroutineScope scope = (app.config3.AppCoroutineScope) singletonCImpl.appScopeProvider.get();
                            // The coroutine wrapper is built by the CoroutineModule object around
                            // the app-wide AppCoroutineScope.
                            app.di.CoroutineProvider coroutineWrapper = app.di.AppModule2.INSTANCE.provideCoroutineProvider(scope);
                            Preconditions.checkNotNull(coroutineWrapper);
                            return (T) coroutineWrapper;
                        }
                    case 85:
                        // The IAP analytics listener combines subscription analytics with the
                        // expansion analytics helper.
                        return (T) StudyModule_ProvideIAPAnalyticsListenerFactory.provideIAPAnalyticsListener(singletonCImpl.studyModule,
                                (SubscriptionAnalytics) singletonCImpl.subscriptionAnalyticsProvider.get(),
                                (access.state.PromptView) singletonCImpl.spinOffUserProvider.get());
                    case 86:
                        {
                            com.pelnenix.analytics.api.AnalyticsTracker analyticsService = (com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider
                                    .get();
                            // The IAP rio event factory comes from a component method. The
                            // analytics service and the rio tracker come from providers.
                            IAPRioEventFactory factory = singletonCImpl.iAPRioEventFactory();
                            rio.RioTracker rioTracker = (rio.RioTracker) singletonCImpl.rioSDKImplProvider.get();
                            return (T) new SubscriptionAnalytics(analyticsService, factory, rioTracker);
                        }
                    case 87:
                        {
                            SharedPreferences preferences = (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get();
                            return (T) new app.fraud.FraudUserStore(preferences);
                        }
                    case 88:
                        // The IAP entry point takes the Context, the IAP API and the library
                        // callbacks. The callbacks in case 90 need the user service, the spin-off
                        // repository, subscription analytics and the result notifier.
                        return (T) IAPModule_ProvidePelnenixIAPFactory.providePelnenixIAP(singletonCImpl.iAPModule,
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                (IAPApi) singletonCImpl.iAPApiImplProvider.get(),
                                (IAPLibraryCallbacks) singletonCImpl.provideIAPLibraryCallbackProvider.get());
                    case 89:
                        {
                            com.apollographql.apollo3.ApolloClient alvaRexClient = (com.apollographql.apollo3.ApolloClient) singletonCImpl.provideAlvaRexClientProvider.get();
                            return (T) new IAPApiImpl(alvaRexClient);
                        }
                    case 90:
                        return (T) IAPModule_ProvideIAPLibraryCallbackFactory.provideIAPLibraryCallback(singletonCImpl.iAPModule,
                                (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get(),
                                (access.state.AccessDataSource) singletonCImpl.subscriptionManagerImplProvider.get(),
                                (SubscriptionAnalytics) singletonCImpl.subscriptionAnalyticsProvider.get(),
                                (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get());
                    case 91:
                        return (T) IAPModule_ProvideIAPPurchaseResultNotifierFactory.provideIAPPurchaseResultNotifier(singletonCImpl.iAPModule);
                    case 92:
                        // The component preloader receives eleven feature APIs and configs.
                        // rateAppFeatureApi and brazeConfig come from component methods and the
                        // rest from providers, so this one get() can build most of the feature
                        // entry points.
                        return (T) FeaturesModule_ProvideComponentPreLoaderFactory.provideComponentPreLoader(singletonCImpl.featuresModule,
                                (app.norbeno.api.DeckDataSource) singletonCImpl.provideFeatureAPIProvider.get(),
                                (QnaAPI) singletonCImpl.provideQnaApiProvider.get(),
                                (BookmarksDataAPI) singletonCImpl.provideBookmarksFeatureAPIProvider.get(),
                                (app.search2.SearchDependencies) singletonCImpl.provideNorbeNoAPIProvider.get(), singletonCImpl.rateAppFeatureApi(),
                                (app.search.navigation.RouteHandlerProvider) singletonCImpl.provideSearchFeatureAPIProvider.get(), singletonCImpl.provideBrazeAPIProvider.get(),
                                (app.router.RouterProvider) singletonCImpl.provideNavigationAPIProvider.get(),
                                (com.pelnenix.camera.CameraFeatureAPI) singletonCImpl.cameraFeatureAPI(),
                                (app.registry.ServiceFactory) singletonCImpl.provideRemoteConfigLibraryProvider.get(),
                                (checklist3.ChecklistRepositoryOwner) singletonCImpl.provideFeatureAPIProvider2.get());
                    case 93:
                        {
                            // CoreFeatureAPI is made by passing CoreFeatureImpl to the
                            // CoreFeatureModule object, and the result is null-checked.
                            app.mystuff.navigation.MyStuffIntentFactory coreFeature = (app.mystuff.navigation.MyStuffIntentFactory) singletonCImpl.myFolderFeatureFactoryImplProvider.get();
                            app.norbeno.api.DeckDataSource coreFeatureApi = folder.di.FolderFeatureModule.INSTANCE.provideFolderFeature(coreFeature);
                            Preconditions.checkNotNull(coreFeatureApi);
                            return (T) coreFeatureApi;
                        }
                    case 94:
                        return (T) new app.mystuff.navigation.MyStuffIntentFactory();
                    case 95:
                        // A fresh RouteHandlerProvider is made on every call instead of being
                        // injected. The other QnA pieces come from providers.
                        return (T) QnaModule_ProvideQnaApiFactory.provideQnaApi(singletonCImpl.qnaModule,
                                (QnaFeatureFactory) singletonCImpl.qnaFeatureFactoryImplProvider.get(),
                                (PaqSubjectsRepository) singletonCImpl.paqSubjectsRepositoryImplProvider.get(),
                                (MyQuestionsRepository) singletonCImpl.myQuestionsRepositoryImplProvider.get(),
                                (SelmeViaRepository) singletonCImpl.selmeViaRepositoryImplProvider.get(),
                                (QnaCardFactory) singletonCImpl.qnaCardFactoryImplProvider.get(), new app.routing.QnaRouteHandler());
                    case 96:
                        {
                            AcademicIntegrityDialogFactory factory = (AcademicIntegrityDialogFactory) singletonCImpl.academicIntegrityDialogFactoryProvider
                                    .get();
                            return (T) new QnaFeatureFactoryImpl(factory);
                        }
                    case 97:
                        {
                            // The dialog factory gets academic integrity analytics, which case 98
                            // builds from the analytics service, the rio event factory and the rio
                            // tracker.
                            AcademicIntegrityAnalytics analytics = (AcademicIntegrityAnalytics) singletonCImpl.academicIntegrityAnalyticsImplProvider
                                    .get();
                            UserService service = (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get();
                            return (T) new AcademicIntegrityDialogFactory(analytics, service);
                        }
                    case 98:
                        {
                            com.pelnenix.analytics.api.AnalyticsTracker analyticsService = (com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider
                                    .get();
                            app.analytics.AnalyticsProvider eventFactory = (app.analytics.AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get();
                            rio.RioTracker rioTracker = (rio.RioTracker) singletonCImpl.rioSDKImplProvider.get();
                            return (T) new AcademicIntegrityAnalyticsImpl(analyticsService, eventFactory, rioTracker);
                        }
                    case 99:
                        {
                            PaqAPI api = (PaqAPI) singletonCImpl.paqAlvaRexApiProvider.get();
                            PaqAnalytics analytics = (PaqAnalytics) singletonCImpl.paqAnalyticsProvider.get();
                            SharedPreferences preferences = (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get();
                            // Gson comes from the static QnaModule helper each time this case
                            // runs, and QNACoroutine comes from a component method. Neither goes
                            // through a provider, so PaqSubjectsRepositoryImpl instances do not
                            // share them through injection.
                            Gson gson = QnaModule_ProvideGson$impl_releaseFactory.provideGson$impl_release(singletonCImpl.qnaModule);
                            QNACoroutine coroutine = singletonCImpl.qNACoroutine();
                            access.state.AccessDataSource spinOffUserRepository = (access.state.AccessDataSource) singletonCImpl.subscriptionManagerImplProvider.get();
                            return (T) new PaqSubjectsRepositoryImpl(api, analytics, preferences, gson, coroutine, spinOffUserRepository);
                        }
                    default:
                        {
                            // Ids this method handles run from 0 to 99; any other id lands here.
                            // The AssertionError carries the offending id, so a wrongly numbered
                            // provider fails on its first get() instead of returning null.
                            int requestedId = id;
                            throw new AssertionError(requestedId);
                        }
                }
            }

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
                        singletonCImpl.provideAlvaRexClientProvider.get(),
                        singletonCImpl.provideConnectionDataProvider.get(),
                        singletonCImpl.fraudDetectorProvider.get(),
                        singletonCImpl.pelnenixAccountManagerImplProvider.get()
                    );

                    case 101:
                    return (T) new FraudDetector(
                        singletonCImpl.pelnenixAccountManagerImplProvider.get(),
                        singletonCImpl.subscriptionManagerImplProvider.get(),
                        singletonCImpl.oneAuthApiImpl(),
                        singletonCImpl.authServicesImplProvider.get(),
                        singletonCImpl.provideContentAccessConfigurationProvider.get(),
                        singletonCImpl.authStateNotifierImplProvider.get(), singletonCImpl.fraudDetectorAnalyticsProvider.get()
                    );

                    // The application Context is taken straight from the context module. Only the
                    // shared preferences and the foundation config go through Providers.
                    case 102:
                    return (T) AppModule_ProvideContentAccessConfigurationFactory.provideContentAccessConfiguration(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideFoundationConfigProvider.get()
                        );

                    case 103:
                    return (T) new AnalyticsServiceHolder(singletonCImpl.analyticsServiceImplProvider.get()
                        );

                    case 104:
                    return (T) new PaqAnalytics(
                        singletonCImpl.analyticsServiceImplProvider.get(),
                        singletonCImpl.rioClientCommonFactoryImplProvider.get(),
                        singletonCImpl.rioSDKImplProvider.get());

                    case 105:
                    return (T) new MyQuestionsRepositoryImpl(
                        singletonCImpl.provideQnaAlvaRexAPIProvider.get(),
                        singletonCImpl.provideMyQuestionDaoProvider.get(),
                        singletonCImpl.pelnenixAccountManagerImplProvider.get(),
                        singletonCImpl.appScopeProvider.get(),
                        singletonCImpl.authStateNotifierImplProvider.get()
                    );

                    // The analytics and coroutine arguments come from getters used without get(),
                    // so they are passed as returned. The other arguments are resolved through
                    // Providers first.
                    case 106:
                        return (T) QnaNetworkModule_ProvideQnaAlvaRexAPIFactory.provideQnaAlvaRexAPI(
                            singletonCImpl.qnaNetworkModule,
                            singletonCImpl.provideAlvaRexClientProvider.get(),
                            singletonCImpl.qnaApiAnalytics(),
                            singletonCImpl.qNACoroutine(),
                            singletonCImpl.provideQnaFeatureConfigProvider2.get(),
                            singletonCImpl.bookmarksRepositoryImplProvider.get()
                        );

                    case 107:
                        return (T) QnaModule_ProvideQnaFeatureConfigFactory.provideQnaFeatureConfig(singletonCImpl.qnaModule, singletonCImpl.provideQnaFeatureConfigProvider.get()
                        );

                    case 108:
                        return (T) QnaDependenciesModule_ProvideQnaFeatureConfigFactory.provideQnaFeatureConfig(singletonCImpl.qnaDependenciesModule, singletonCImpl.provideRemoteConfigLibraryProvider.get()
                        );

                    case 109:
                    return (T) new BookmarksRepositoryImpl(
                        singletonCImpl.authStateNotifierImplProvider.get(),
                        singletonCImpl.bookmarksRemoteDataSourceProvider.get(),
                        singletonCImpl.provideLocalDataSource$bookmarks_releaseProvider.get(),
                        singletonCImpl.providesBookmarksConfigProvider.get(),
                        singletonCImpl.pelnenixAccountManagerImplProvider.get(),
                        singletonCImpl.provideBookmarksCoroutine$bookmarks_releaseProvider.get(),
                        singletonCImpl.checklistManagerImpl()
                    );

                    case 110:
                    return (T) new BookmarksRemoteDataSource(
                        singletonCImpl.bookmarksAlvaRexAPIProvider.get(),
                        singletonCImpl.bookmarksAnalyticsHandler(),
                        singletonCImpl.provideBookmarksCoroutine$bookmarks_releaseProvider.get()
                    );

                    // The parser is created inline with new rather than fetched through a
                    // Provider. Every BookmarksAlvaRexAPI built here therefore gets its own
                    // BookmarksAlvaRexParser.
                    case 111:
                    return (T) new BookmarksAlvaRexAPI(
                        singletonCImpl.provideAlvaRexClientProvider.get(),
                        singletonCImpl.provideConnectionDataProvider.get(),
                        singletonCImpl.pelnenixAccountManagerImplProvider.get(),
                        new BookmarksAlvaRexParser()
                        );

                    case 112:
                        return (T) BookmarksDataModule_ProvideBookmarksCoroutine$bookmarks_releaseFactory.provideBookmarksCoroutine$bookmarks_release(
                            singletonCImpl.bookmarksDataModule,
                            singletonCImpl.appScopeProvider.get()
                        );

                    case 113:
                        return (T) BookmarksDataModule_ProvideLocalDataSource$bookmarks_releaseFactory.provideLocalDataSource$bookmarks_release(singletonCImpl.bookmarksDataModule);

                    case 114:
                        return (T) ConfigModule_ProvidesBookmarksConfigFactory.providesBookmarksConfig(
                            singletonCImpl.configModule,
                            singletonCImpl.getConfigProvider2.get()
                        );

                    case 115:
                        return (T) BookmarksFeatureDependenciesModule_GetConfigProviderFactory.getConfigProvider(
                            singletonCImpl.bookmarksFeatureDependenciesModule,
                            singletonCImpl.provideRemoteConfigLibraryProvider.get()
                        );

                    // Dagger's checkNotNullFromProvides throws NullPointerException if the module
                    // method returns null, so consumers never receive a null database. The same
                    // guard wraps every module result below that is passed through it. Each call
                    // opens provideChecklistDb again with the application Context.
                    case 116:
                    return (T) Preconditions.checkNotNullFromProvides(
                        ChecklistModule.INSTANCE.provideChecklistDb(
                            ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        )
                    );

                    case 117:
                        return (T) QnaModule_ProvideMyQuestionDaoFactory.provideMyQuestionDao(
                            singletonCImpl.qnaModule,
                            singletonCImpl.provideDbProvider2.get()
                        );

                    // The question database is built from the application Context on every call.
                    // Any sharing of one database depends on how this Provider is held.
                    case 118:
                    return (T) QnaModule_ProvideDbFactory.provideDb(singletonCImpl.qnaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        );

                    case 119:
                    return (T) new SelmeViaRepositoryImpl(
                        singletonCImpl.qNACoroutine(),
                        singletonCImpl.selmeViaPreferencesProvider.get(),
                        singletonCImpl.selmeViaAnalyticsHandlerProvider.get(),
                        singletonCImpl.mySubscriptionsAlvaRexApiProvider.get(),
                        singletonCImpl.unlimitedQuestionFeatureConfigurationProvider.get(),
                        singletonCImpl.subscriptionManagerImplProvider.get()
                    );

                    case 120:
                    return (T) new SelmeViaStore(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.provideSharedPreferencesProvider.get(),
                        singletonCImpl.provideAppBuildConfigProvider.get(),
                        singletonCImpl.provideQnaFeatureConfigProvider2.get()
                    );

                    case 121:
                    return (T) new SelmeViaTracker(
                        singletonCImpl.analyticsServiceImplProvider.get(),
                        singletonCImpl.selmeViaRioFactoryProvider.get(),
                        singletonCImpl.rioSDKImplProvider.get());

                    case 122:
                    return (T) new SelmeViaEventFactory(singletonCImpl.rioClientCommonFactoryImplProvider.get()
                        );

                    case 123:
                    return (T) new MySubscriptionsAlvaRexApi(
                        singletonCImpl.provideAlvaRexClientProvider.get(), singletonCImpl.provideConnectionDataProvider.get()
                        );

                    case 124:
                    return (T) new UnlimitedQuestionFeatureConfiguration(
                        singletonCImpl.sharedFeatureConfigurationProvider.get(),
                        singletonCImpl.geolocationServiceImplProvider.get(),
                        singletonCImpl.subscriptionManagerImplProvider.get(),
                        singletonCImpl.provideQnaFeatureConfigProvider2.get(),
                        singletonCImpl.provideSharedPreferencesProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.provideAppBuildConfigProvider.get()
                    );

                    case 125:
                    return (T) new GeolocationServiceImpl(
                        singletonCImpl.provideAlvaRexClientProvider.get(),
                        singletonCImpl.provideContentAccessConfigurationProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.appScopeProvider.get()
                    );

                    case 126:
                    return (T) new QnaCardFactoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        );

                    case 127:
                        return (T) BookmarksDataModule_ProvideBookmarksFeatureAPIFactory.provideBookmarksFeatureAPI(
                            singletonCImpl.bookmarksDataModule,
                            singletonCImpl.bookmarksRepositoryImplProvider.get()
                        );

                    // Both arguments to provideNorbeNoFactory are resolved before the module
                    // method is called, variant first and history store second. A null result from
                    // the module method is rejected by the guard.
                    case 128:
                        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.norbeNoModule.provideNorbeNoFactory(singletonCImpl.provideNorbeNoFeatureFactoryProvider.get(), singletonCImpl.provideNorbeNoRepositoryProvider.get()));

                    case 129:
                        return (T) Preconditions.checkNotNullFromProvides(
                            singletonCImpl.norbeNoModule.provideFragmentFactory()
                        );

                    // Four dependencies are resolved in order before provideNorbeNoRepository
                    // runs. The analytics object is passed directly rather than through a
                    // Provider.
                    case 130:
                        return (T) Preconditions.checkNotNullFromProvides(
                            singletonCImpl.norbeNoModule.provideNorbeNoRepository(singletonCImpl.norbeNoApiProvider.get(), singletonCImpl.provideNorbeNoCoroutine$impl_releaseProvider.get(), singletonCImpl.norbeNoAnalytics(), singletonCImpl.valroToRepositoryImlProvider.get()));

                    case 131:
                    return (T) new NorbeNoApi(
                        singletonCImpl.provideAlvaRexClientProvider.get(),
                        singletonCImpl.provideNorbeNoConfigProvider2.get(),
                        singletonCImpl.norbeNoAnalytics()
                    );

                    // The module's pick-back-up config is derived from a second config Provider. A
                    // null from provideNorbeNoConfig is rejected rather than passed on.
                    case 132:
                        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.norbeNoModule.provideNorbeNoConfig(singletonCImpl.provideNorbeNoConfigProvider.get()));

                    case 133:
                        return (T) NorbeNoDependenciesModule_ProvideNorbeNoConfigFactory.provideNorbeNoConfig(singletonCImpl.norbeNoDependenciesModule, singletonCImpl.provideRemoteConfigLibraryProvider.get()
                        );

                    case 134:
                        return (T) Preconditions.checkNotNullFromProvides(
                            singletonCImpl.norbeNoModule.provideDispatchersProvider()
                        );

                    case 135:
                    return (T) new ValroToRepositoryIml(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.qNACoroutine());

                    // The route handler provider needs the intent factory, the remote search API
                    // and a route handler. The route handler is obtained without get() and passed
                    // as returned.
                    case 136:
                        return (T) Preconditions.checkNotNullFromProvides(
                            singletonCImpl.searchFeatureModule.createRouteHandlerProvider(singletonCImpl.provideSearchFeatureFactory$impl_releaseProvider.get(), singletonCImpl.provideSearchRemoteApiProvider.get(), singletonCImpl.searchRouteHandler())
                        );

                    case 137:
                        return (T) Preconditions.checkNotNullFromProvides(
                            singletonCImpl.searchFeatureModule.createSearchIntentFactory()
                        );

                    case 138:
                    return (T) new SearchAlvaRexApi(
                        singletonCImpl.provideAlvaRexClientProvider.get(),
                        singletonCImpl.searchAlvaRexParserProvider.get(),
                        singletonCImpl.provideConnectionDataProvider.get(),
                        singletonCImpl.provideSearchFeatureConfigProvider2.get(),
                        singletonCImpl.searchApiAnalyticsHandler()
                    );

                    // The result parsers are fetched through a Provider and the Context is taken
                    // directly. Arguments are positional, so reordering ParserRegistry's
                    // constructor means reordering these.
                    case 139:
                    return (T) new ParserRegistry(singletonCImpl.provideSearchTypeParsers$impl_releaseProvider
                        .get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                    );

                    // The search result parsers depend on the account manager. A null list or
                    // object from provideSearchResultParsers is rejected by the guard.
                    case 140:
                        return (T) Preconditions.checkNotNullFromProvides(
                            singletonCImpl.bESearchDataModule.provideSearchResultParsers(singletonCImpl.pelnenixAccountManagerImplProvider.get())
                        );

                    case 141:
                        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.searchFeatureModule.createSearchFeatureConfig(singletonCImpl.provideSearchFeatureConfigProvider.get()));

                    case 142:
                        return (T) SearchFeatureDependenciesModule_ProvideSearchFeatureConfigFactory.provideSearchFeatureConfig(singletonCImpl.searchFeatureDependenciesModule, singletonCImpl.provideRemoteConfigLibraryProvider.get()
                        );

                    case 143:
                    return (T) new SearchEventFactory(
                        singletonCImpl.rioClientCommonFactoryImplProvider.get()
                    );

                    case 144:
                        return (T) Preconditions.checkNotNullFromProvides(
                            singletonCImpl.searchFeatureModule.createContextIntentFactory()
                        );

                    case 145:
                        return (T) Preconditions.checkNotNullFromProvides(
                            singletonCImpl.searchFeatureModule.createUaeEditorIntentFactory()
                        );

                    // Three dependencies, the Braze manager, the content card fragment factory and
                    // the Sprig manager, are resolved before createRouterProvider runs.
                    case 146:
                        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.brazeModule.provideSessionManager(singletonCImpl.brazeManagerImpProvider.get(), singletonCImpl.provideBrazeContentCardFragmentFactoryProvider.get(), singletonCImpl.sprigManagerImpProvider.get()));

                    // Context and Application are both passed. Application is a subclass of
                    // Context, so swapping the first two arguments would still compile. The
                    // Application comes from a module method and is null-checked like any other
                    // provision.
                    case 147:
                    return (T) new BrazeProductMessageManager(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)),
                        singletonCImpl.provideBrazeManagerConfigProvider.get(),
                        singletonCImpl.productAnnouncementsRepositoryProvider.get(),
                        singletonCImpl.oneTrustSDKImplProvider.get()
                        );

                    case 148:
                        return (T) Preconditions.checkNotNullFromProvides(
                            singletonCImpl.brazeConfigModule.provideBrazeManagerConfig(singletonCImpl.getConfigProvider3.get())
                        );

                    // Besides two Providers, this passes the value returned by getState directly
                    // as the last argument.
                    case 149:
                        return (T) BrazeDependenciesModule_GetConfigProviderFactory.getConfigProvider(singletonCImpl.brazeDependenciesModule, singletonCImpl.provideDataConfigProvider.get(), singletonCImpl.pelnenixAccountManagerImplProvider.get(), getState(singletonCImpl));

                    case 150:
                        return (T) AppModule_ProvideDataConfigFactory.provideDataConfig(singletonCImpl.appModule, singletonCImpl.provideRemoteConfigLibraryProvider.get()
                        );

                    case 151:
                    return (T) new BrazeInitializer(
                        singletonCImpl.provideBrazeManagerConfigProvider.get(),
                        singletonCImpl.provideSharedPreferencesProvider.get()
                    );

                    case 152:
                        return (T) Preconditions.checkNotNullFromProvides(
                            singletonCImpl.brazeModule.provideFragmentFactory()
                        );

                    // Fourteen positional arguments. The first two have the same Context and
                    // Application overlap as in BrazeProductMessageManager, so parameter order
                    // must be kept in step with the constructor by hand.
                    case 153:
                    return (T) new SprigManagerImpl(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)),
                        singletonCImpl.provideBrazeManagerConfigProvider.get(),
                        singletonCImpl.appScopeProvider.get(),
                        singletonCImpl.authStateNotifierImplProvider.get(),
                        singletonCImpl.brazeManagerImpProvider.get(),
                        singletonCImpl.oneTrustSDKImplProvider.get(),
                        singletonCImpl.analyticsServiceImplProvider.get(),
                        singletonCImpl.pelnenixAccountManagerImplProvider.get(),
                        singletonCImpl.subscriptionManagerImplProvider.get(),
                        singletonCImpl.provideSessionIdProvider.get(),
                        singletonCImpl.provideDeviceIdProvider.get(),
                        singletonCImpl.provideNewRelicTrackerProvider.get(),
                        singletonCImpl.geolocationServiceImplProvider.get()
                        );

                    // The navigator holder is built from the deep-link registry and a named
                    // router. Both are resolved before provideNavigatorHolder runs, registry
                    // first.
                    case 154:
                        return (T) Preconditions.checkNotNullFromProvides(
                            NavigationModule.INSTANCE.provideNavigatorHolder(singletonCImpl.provideRoutingTableProvider.get(), singletonCImpl.ciceroneProvider.get())
                        );

                    case 155:
                        return (T) Preconditions.checkNotNullFromProvides(
                            NavigationModule.INSTANCE.provideRoutingTable()
                        );

                    // The router registry is built on the deep-link registry Provider that the
                    // navigator holder also uses. Both see one registry only if that Provider
                    // returns the same instance each time.
                    case 156:
                    return (T) new RouterRegistry(singletonCImpl.provideRoutingTableProvider.get()
                        );

                    case 157:
                        return (T) ImagePickerFeatureModule_ProvideImagePickerFeatureConfig$camera_releaseFactory.provideImagePickerFeatureConfig$camera_release(singletonCImpl.imagePickerFeatureModule, singletonCImpl.provideConfigProvider.get()
                        );

                    case 158:
                        return (T) CameraDependenciesModule_ProvideConfigProviderFactory.provideConfigProvider(singletonCImpl.cameraDependenciesModule, singletonCImpl.provideDataConfigProvider.get()
                        );

                    case 159:
                    return (T) new MediaApiImpl(
                        singletonCImpl.providePelnenixAPIClientProvider.get(),
                        singletonCImpl.mediaApiConfig(),
                        singletonCImpl.subscriptionManagerImplProvider.get());

                    case 160:
                        return (T) NetworkModule_ProvidePelnenixAPIClientFactory.providePelnenixAPIClient(singletonCImpl.networkModule, singletonCImpl.networkLayerProvider.get(), singletonCImpl.provideFoundationConfigProvider.get()
                        );

                    // NetworkLayer needs the Context, the main-thread executor and the network
                    // object, resolved in that order.
                    case 161:
                    return (T) new NetworkLayer(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.mainThreadExecutorProvider.get(),
                        singletonCImpl.provideNetworkProvider.get());

                    // MainThreadExecutor takes no dependencies. A new one is built on each call.
                    case 162:
                    return (T) new MainThreadExecutor();

                    case 163:
                        return (T) NetworkModule_ProvideNetworkFactory.provideNetwork(singletonCImpl.networkModule, singletonCImpl.provideBaseHttpStackProvider.get()
                        );

                    case 164:
                        return (T) NetworkModule_ProvideBaseHttpStackFactory.provideBaseHttpStack(singletonCImpl.networkModule, singletonCImpl.provideOkHttpClientProvider.get()
                        );

                    // The checklist feature is produced from the feature factory. A null from
                    // provideChecklistFeature is rejected.
                    case 165:
                        return (T) Preconditions.checkNotNullFromProvides(
                            ChecklistModule.INSTANCE.provideChecklistFeature(singletonCImpl.checklistFeatureFactoryImplProvider.get())
                        );

                    // The configuration comes from a getter used without get() and is passed as
                    // returned. Only the shared preferences go through a Provider.
                    case 166:
                    return (T) new ChecklistLauncher(
                        singletonCImpl.checklistFeatureConfiguration(),
                        singletonCImpl.provideSharedPreferencesProvider.get());

                    // Nine positional arguments on one line. Several of them are configurations
                    // built from the same sources, so argument order must track ChatFeatureGate's
                    // constructor exactly.
                    case 167:
                        return (T) new ChatFeatureGate(singletonCImpl.getConfigProvider4.get(), singletonCImpl.provideSharedPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.chatFeatureConfigurationProvider.get(), singletonCImpl.provideAppBuildConfigProvider.get(), singletonCImpl.nonSubPreviewConfigurationProvider.get(), singletonCImpl.subscriptionManagerImplProvider.get(), singletonCImpl.similarQuestionsFeatureConfigurationProvider.get(), singletonCImpl.aIDisclaimerFeatureConfigurationProvider.get()
                        );

                    case 168:
                        return (T) ChatDependenciesModule_GetConfigProviderFactory.getConfigProvider(singletonCImpl.chatDependenciesModule, singletonCImpl.provideRemoteConfigLibraryProvider.get()
                        );

                    case 169:
                    return (T) new ChatExperimentFeatureConfiguration(
                        singletonCImpl.sharedFeatureConfigurationProvider.get(),
                        singletonCImpl.provideChatFeatureConfig$impl_releaseProvider.get(),
                        singletonCImpl.geolocationServiceImplProvider.get(),
                        singletonCImpl.provideAppBuildConfigProvider.get(),
                        singletonCImpl.pelnenixAccountManagerImplProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                    );

                    // The chat module's feature config is built from the same config Provider that
                    // ChatFeatureGate receives as its first argument.
                    case 170:
                        return (T) Preconditions.checkNotNullFromProvides(
                            singletonCImpl.chatFeatureModule.provideChatFeatureConfig(singletonCImpl.getConfigProvider4.get())
                        );

                    case 171:
                    return (T) new NonSubPreviewConfiguration(
                        singletonCImpl.featureConfigurationProvider.get(),
                        singletonCImpl.subscriptionManagerImplProvider.get()
                        );

                    case 172:
                    return (T) new ChatExperimentConfig(
                        singletonCImpl.sharedFeatureConfigurationProvider.get(),
                        singletonCImpl.subscriptionManagerImplProvider.get(),
                        singletonCImpl.provideSharedPreferencesProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.geolocationServiceImplProvider.get(),
                        singletonCImpl.chatFeatureConfigurationProvider.get(),
                        singletonCImpl.provideAppBuildConfigProvider.get()
                    );

                    case 173:
                    return (T) new AiDisclaimerFeatureConfiguration(
                        singletonCImpl.featureConfigurationProvider.get(),
                        singletonCImpl.subscriptionManagerImplProvider.get()
                    );

                    // AppInitializer receives the whole Set of Initializable at construction. It
                    // sees exactly the members present when the set is built. As a Set, an element
                    // equal to one already present appears only once.
                    case 174:
                    return (T) new AppInitializer(singletonCImpl.setOfInitializable()
                        );

                    case 175:
                    return (T) new AnalyticsPrivacyService(
                        singletonCImpl.oneTrustSDKImplProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                    );

                    case 176:
                    return (T) new BranchInitializer(
                        singletonCImpl.oneTrustSDKImplProvider.get(),
                        singletonCImpl.provideDeviceIdProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.provideAnalyticsConfigProvider.get()
                    );

                    // The cleaner receives the full Set of OnUserDataCleanListener at
                    // construction. Listeners equal to one another collapse to a single entry, as
                    // with any Set.
                    case 177:
                    return (T) new UserDataCleaner(
                        singletonCImpl.authStateNotifierImplProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.setOfOnUserDataCleanListener(),
                        singletonCImpl.appScopeProvider.get()
                    );

                    case 178:
                    return (T) new SdkUserDataCleanerImpl(
                        singletonCImpl.antiCheatServiceImplProvider.get(), singletonCImpl.legalInfoServiceImplProvider.get()
                    );

                    // The service takes the preferences, the foundation config and the policy
                    // handler. The same preferences Provider also feeds the date-based policy
                    // checker.
                    case 179:
                    return (T) new AntiCheatServiceImpl(
                        singletonCImpl.antiCheatPreferencesProvider.get(),
                        singletonCImpl.provideFoundationConfigProvider.get(),
                        singletonCImpl.antiCheatPolicyHandlerProvider.get()
                    );

                    case 180:
                    return (T) new AntiCheatPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        );

                    // The handler is built from two Providers, one for the UK user check and one
                    // for the date check, resolved in that order.
                    case 181:
                    return (T) new AntiCheatPolicyHandler(
                        singletonCImpl.uKUserProvider.get(),
                        singletonCImpl.todayProvider.get()
                        );

                    // The nested UkPolicyChecker combines geolocation with the account manager.
                    case 182:
                    return (T) new AntiCheatPolicyChecker.UkPolicyChecker(
                        singletonCImpl.geolocationServiceImplProvider.get(), singletonCImpl.pelnenixAccountManagerImplProvider.get()
                        );

                    // The nested TodayPolicyChecker reads only AntiCheatPreferences, the same
                    // Provider the anti-cheat service uses.
                    case 183:
                    return (T) new AntiCheatPolicyChecker.TodayPolicyChecker(
                        singletonCImpl.antiCheatPreferencesProvider.get()
                        );

                    case 184:
                    return (T) new LegalInfoServiceImpl(
                        singletonCImpl.appScopeProvider.get(),
                        singletonCImpl.geolocationServiceImplProvider.get(),
                        singletonCImpl.legacyGraphQLLegalInfoApiProvider.get(),
                        singletonCImpl.provideUserLegalConsentApiProvider.get()
                    );

                    case 185:
                    return (T) new LegacyGraphQLLegalInfoApi(
                        singletonCImpl.provideOkHttpClientProvider.get(),
                        singletonCImpl.provideFoundationConfigProvider.get()
                    );

                    // The connection status repository comes from the AppModule2 object instance
                    // with Context, auth state and the GraphQL client. A null result is rejected.
                    case 186:
                        return (T) Preconditions.checkNotNullFromProvides(
                            AppModule2.INSTANCE.provideConnectionStatusRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.authStateNotifierImplProvider.get(), singletonCImpl.provideAlvaRexClientProvider.get())
                        );

                    // The search cleaner holds both the recent and viewed search repositories, so
                    // one cleaner covers both stores.
                    case 187:
                    return (T) new SearchDataCleaner(
                        singletonCImpl.recentSearchesRepoImplProvider.get(),
                        singletonCImpl.viewedSearchRepoImplProvider.get()
                    );

                    // The recent and viewed search repositories share the dispatchers Provider and
                    // the app scope Provider. Each has its own preferences store.
                    case 188:
                    return (T) new RecentSearchesRepoImpl(
                        singletonCImpl.provideSearchCoroutine$impl_releaseProvider.get(),
                        singletonCImpl.recentSearchesPreferencesProvider.get(),
                        singletonCImpl.pelnenixAccountManagerImplProvider.get(),
                        singletonCImpl.appScopeProvider.get()
                    );

                    // The dispatchers provider is created from the app scope. A null from
                    // createDispatchersProvider is rejected.
                    case 189:
                        return (T) Preconditions.checkNotNullFromProvides(
                            singletonCImpl.searchFeatureModule.createDispatchersProvider(singletonCImpl.appScopeProvider.get())
                        );

                    case 190:
                    return (T) new RecentSearchesPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        );

                    case 191:
                    return (T) new ViewedSearchRepoImpl(
                        singletonCImpl.provideSearchCoroutine$impl_releaseProvider.get(),
                        singletonCImpl.viewedSearchPreferencesProvider.get(),
                        singletonCImpl.pelnenixAccountManagerImplProvider.get(),
                        singletonCImpl.appScopeProvider.get()
                    );

                    case 192:
                    return (T) new ViewedSearchPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        );

                    case 193:
                    return (T) new EditorPreferencesCleaner(
                        singletonCImpl.uaeEditorPreferencesImplProvider.get(),
                        singletonCImpl.chatFeaturePreferencesImplProvider.get()
                    );

                    case 194:
                    return (T) new EditorPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        );

                    // The question-and-answer cleaner works through the questions-left repository.
                    // The coroutine argument is passed directly.
                    case 195:
                    return (T) new PaqUserDataCleaner(
                        singletonCImpl.qNACoroutine(),
                        singletonCImpl.selmeViaRepositoryImplProvider.get()
                    );

                    case 196:
                    return (T) new PushServerRegistrationScheduler(
                        singletonCImpl.authStateNotifierImplProvider.get(),
                        singletonCImpl.appScopeProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.provideBrazeManagerConfigProvider.get()
                        );

                    case 197:
                    return (T) new MyDevicesInfoLoader(
                        singletonCImpl.myDevicesRepositoryImplProvider.get(),
                        singletonCImpl.authStateNotifierImplProvider.get(),
                        singletonCImpl.appScopeProvider.get()
                    );

                    // The repository needs the API, the fingerprint sender, the app scope, the app
                    // lifecycle and the subscription manager, resolved in that order.
                    case 198:
                    return (T) new MyDevicesRepositoryImpl(
                        singletonCImpl.myDevicesAPIProvider.get(),
                        singletonCImpl.deviceFingerprintSenderProvider.get(),
                        singletonCImpl.appScopeProvider.get(),
                        singletonCImpl.appLifeCycleProvider.get(),
                        singletonCImpl.subscriptionManagerImplProvider.get()
                    );

                    case 199:
                    return (T) new MyDevicesAPI(
                        singletonCImpl.provideAlvaRexClientProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.provideDeviceIdProvider.get()
                    );

                    // Only ids 100 through 199 are handled here. Any other id throws
                    // AssertionError carrying the id, so a wrong value shows up in the error.
                    default:
                        throw new AssertionError(id);
                }
            }

      // Builds the binding with the given id (ids 200 to 299).
      @SuppressWarnings("unchecked")
      private T get2() {
        // get2 keeps no cache: each call runs its case again, and cases that use new return a
        // fresh object every time. Any sharing of one instance has to come from how this provider
        // is wrapped. Each dependency's get() may first build its own dependencies, so a single
        // call can construct a whole chain of objects.
        switch (id) {
          case 200: {
            return (T) new DeviceFingerprintSender(singletonCImpl.myDevicesAPIProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideFoundationConfigProvider.get(), singletonCImpl.authStateNotifierImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.addDeviceAnalyticsProvider.get(), singletonCImpl.provideDeviceIdProvider.get());
          }

          case 201: {
            return (T) new AnalyticsTracker(singletonCImpl.analyticsServiceImplProvider.get());
          }

          case 202: {
            // TOSRouteHandler is created inline, so each RouteHandlerInitializer gets its own
            // instance. The content-access handler comes from a component method call rather than
            // from a provider field.
            return (T) new RouteHandlerInitializer(singletonCImpl.provideNavigationAPIProvider.get(), singletonCImpl.provideQnaApiProvider.get(), singletonCImpl.moreRouteHandlerProvider.get(), singletonCImpl.homeStudyRouteHandlerProvider.get(), singletonCImpl.authRouteHandlerProvider.get(), singletonCImpl.myDevicesRouteHandlerProvider.get(), new TOSRouteHandler(), singletonCImpl.contentAccessRouteHandler(), singletonCImpl.provideSearchFeatureAPIProvider.get(), singletonCImpl.cameraRouteHandlerProvider.get(), singletonCImpl.provideFeatureAPIProvider3.get());
          }

          case 203: {
            return (T) new MoreRouteHandler(singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 204: {
            // provideFeatureAPIProvider is passed as the Provider itself, not read with get(),
            // unlike the chat preferences argument beside it.
            return (T) new HomeStudyRouteHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFeatureAPIProvider, singletonCImpl.chatFeaturePreferencesImplProvider.get());
          }

          case 205: {
            return (T) new ActivityRouteHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 206: {
            return (T) new MyDevicesDeepLinkHandler();
          }

          case 207: {
            return (T) new UmarsAlvaRexApi(singletonCImpl.provideAlvaRexClientProvider.get(), singletonCImpl.provideConnectionDataProvider.get(), singletonCImpl.pelnenixAccountManagerImplProvider.get());
          }

          case 208: {
            return (T) new CameraRouteHandler();
          }

          case 209: {
            // The module's result goes through checkNotNullFromProvides. A null from
            // createChatDependencies therefore fails here with a NullPointerException instead of
            // reaching the classes that inject ChatDependencies.
            ChatDependencies chatDependencies = singletonCImpl.chatFeatureModule.provideChatDependencies(singletonCImpl.chatRouteHandlerProvider.get(), singletonCImpl.myConversationsRepositoryImplProvider.get());
            Preconditions.checkNotNullFromProvides(chatDependencies);
            return (T) chatDependencies;
          }

          case 210: {
            return (T) new ChatDeepLinkHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 211: {
            return (T) new MyConversationsRepositoryImpl(singletonCImpl.chatAlvaRexAPIProvider.get(), singletonCImpl.provideChatCoroutine$impl_releaseProvider.get());
          }

          case 212: {
            return (T) new ChatAlvaRexAPI(singletonCImpl.provideAlvaRexClientProvider.get(), singletonCImpl.provideConnectionDataProvider.get());
          }

          case 213: {
            // Same null rule as the other module-built bindings: the chat feature module must not
            // return a null DispatchersProvider.
            DispatchersProvider dispatchers = singletonCImpl.chatFeatureModule.provideDispatchers();
            Preconditions.checkNotNullFromProvides(dispatchers);
            return (T) dispatchers;
          }

          case 214: {
            return (T) new PrivacyEventTracker(singletonCImpl.oneTrustSDKImplProvider.get(), singletonCImpl.rioClientCommonFactoryImplProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 215: {
            return (T) new PerformanceTracer(singletonCImpl.provideNewRelicTrackerProvider.get(), singletonCImpl.oneTrustSDKImplProvider.get());
          }

          case 216: {
            // Every one of the fifteen arguments is resolved before the constructor runs. If
            // building any of them throws, this binding fails too. The FeatureConfig comes from
            // the provideFeatureConfigProvider field, which is declared as a
            // Provider<FeatureConfig>.
            return (T) new FCInitHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFeatureConfigProvider.get(), singletonCImpl.featureConfigurationProvider.get(), singletonCImpl.sharedFeatureConfigurationProvider.get(), singletonCImpl.provideFoundationConfigProvider.get(), singletonCImpl.branchAttributesDataProvider.get(), singletonCImpl.analyticsServiceImplProvider.get(), singletonCImpl.provideAppBuildConfigProvider.get(), singletonCImpl.provideDeviceIdProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.optimizelyRioEventFactory(), singletonCImpl.rioSDKImplProvider.get(), singletonCImpl.authStateNotifierImplProvider.get(), singletonCImpl.pelnenixAccountManagerImplProvider.get(), singletonCImpl.subscriptionManagerImplProvider.get());
          }

          case 217: {
            // The FeatureConfig is built from the feature-configuration module and the config held
            // by provideFeatureConfigurtionConfigProvider. It is not built directly from the
            // remote config library.
            return (T) FeatureConfigurationModule_ProvideFeatureConfigProviderFactory.provideFeatureConfigProvider(singletonCImpl.featureConfigurationModule, singletonCImpl.provideFeatureConfigurtionConfigProvider.get());
          }

          case 218: {
            // This config object is the remote-config-backed input consumed by the factory call in
            // the case just above.
            return (T) AppConfigProvider_ProvideFeatureConfigurtionConfigFactory.provideFeatureConfigurtionConfig(singletonCImpl.appConfigProvider, singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 219: {
            return (T) new BranchAttributesData(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.subscriptionManagerImplProvider.get(), singletonCImpl.pelnenixAccountManagerImplProvider.get(), singletonCImpl.geolocationServiceImplProvider.get(), singletonCImpl.appScopeProvider.get());
          }

          case 220: {
            return (T) new AboutAnalytics(singletonCImpl.analyticsServiceImplProvider.get(), singletonCImpl.rioClientCommonFactoryImplProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 221: {
            return (T) new AccountErrorHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appLifeCycleProvider.get(), singletonCImpl.provideTaskBuilderProvider, singletonCImpl.pelnenixAccountManagerImplProvider.get(), singletonCImpl.appScopeProvider.get());
          }

          case 222: {
            return (T) StudyModule_ProvideTaskBuilderFactory.provideTaskBuilder(singletonCImpl.studyModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 223: {
            return (T) new SharedPreferencesHolder(singletonCImpl.provideSharedPreferencesProvider.get());
          }

          case 224: {
            return (T) AuthDependenciesModule_GetAuthExternalNavigatorFactory.getAuthExternalNavigator(singletonCImpl.authDependenciesModule, singletonCImpl.studyApplicationNavigatorProvider.get());
          }

          case 225: {
            return (T) new FeatureLauncher(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 226: {
            return (T) LibrariesModule_ProvideKillSwitchConfigFactory.provideKillSwitchConfig(singletonCImpl.librariesModule, singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 227: {
            return (T) new DratanixAppCheck(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppBuildConfigProvider.get());
          }

          case 228: {
            return (T) new AuthConfig2(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.welcomeScreenFeatureConfigProvider.get(), singletonCImpl.provideAppBuildConfigProvider.get());
          }

          case 229: {
            return (T) new FeatureConfigHolder(singletonCImpl.featureConfigurationProvider.get());
          }

          case 230: {
            // The wrapper combines the saved screenshot preferences with the blocker and the
            // detector built in cases 231 and 233. Both of those read the same screenshots config
            // provider, so they follow one remote setting.
            return (T) AppModule_ProvidesScreenshotsWrapperFactory.providesScreenshotsWrapper(singletonCImpl.appModule, singletonCImpl.screenshotPreferences(), singletonCImpl.provideScreenshotsBlockerProvider.get(), singletonCImpl.provideScreenshotsDetectorProvider.get(), singletonCImpl.rioClientCommonFactoryImplProvider.get());
          }

          case 231: {
            // The blocker gets only the ConfigProvider<ScreenshotsConfig> from
            // provideScreenshotsConfigProvider; a null return from the module is rejected.
            ScreenshotBlocker blocker = singletonCImpl.screenshotsModule.createScreenshotsBlocker(singletonCImpl.provideScreenshotsConfigProvider.get());
            Preconditions.checkNotNullFromProvides(blocker);
            return (T) blocker;
          }

          case 232: {
            return (T) LibrariesModule_ProvideScreenshotsConfigProviderFactory.provideScreenshotsConfigProvider(singletonCImpl.librariesModule, singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 233: {
            // Unlike the blocker, the detector also needs a context and the screenshots Rio
            // factory. It still reads the same config provider field as the blocker.
            ScreenshotDetectable detector = singletonCImpl.screenshotsModule.createScreenshotsDetector(singletonCImpl.provideScreenshotsConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.screenshotsRioFactory());
            Preconditions.checkNotNullFromProvides(detector);
            return (T) detector;
          }

          case 234: {
            return (T) new IAPPaywallFactoryImpl();
          }

          case 235: {
            return (T) new paywall.search.SearchPaywallStringsHolder(singletonCImpl.provideSearchIapPaywallStringsProvider.get());
          }

          case 236: {
            // The search paywall strings are built from the study config and the devices info
            // loader. Case 253 builds the chat strings from the same two inputs through a
            // different module method.
            return (T) IAPPaywallStringsModule_ProvideSearchIapPaywallStringsFactory.provideSearchIapPaywallStrings(singletonCImpl.iAPPaywallStringsModule, singletonCImpl.provideStudyConfigProvider.get(), singletonCImpl.myDevicesInfoLoaderProvider.get());
          }

          case 237: {
            return (T) AppModule_ProvideStudyConfigFactory.provideStudyConfig(singletonCImpl.appModule, singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 238: {
            // StudyRateAppManager and RateAppManager (case 256) share the rate-app service and
            // rate-app config providers but report through different analytics providers. Changing
            // either shared provider affects both managers.
            return (T) new StudyRateAppManager(singletonCImpl.provideRateAppServiceProvider.get(), singletonCImpl.subscriptionManagerImplProvider.get(), singletonCImpl.fraudDetectorProvider.get(), singletonCImpl.studyRateAppManagerAnalyticsProvider.get(), singletonCImpl.getRateAppConfigProvider.get());
          }

          case 239: {
            return (T) AppModule_ProvideRateAppServiceFactory.provideRateAppService(singletonCImpl.appModule, singletonCImpl.rateAppFeatureApi());
          }

          case 240: {
            return (T) new app.rateapp.RateAppAnalytics(singletonCImpl.analyticsServiceImplProvider.get(), singletonCImpl.rioClientCommonFactoryImplProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 241: {
            // The rate-app config is read in two steps: the remote config library feeds
            // getGetConfigProvider5, and this module call turns that into the config.
            return (T) RateAppDependenciesModule_GetRateAppConfigFactory.getRateAppConfig(singletonCImpl.rateAppDependenciesModule, singletonCImpl.getConfigProvider5.get());
          }

          case 242: {
            return (T) RateAppDependenciesModule_GetConfigProviderFactory.getConfigProvider(singletonCImpl.rateAppDependenciesModule, singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 243: {
            return (T) new MtcInputPreferences(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.chatFeaturePreferencesImplProvider.get());
          }

          case 244: {
            return (T) new CameraFirstFeatureConfiguration(singletonCImpl.featureConfigurationProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.chatFeatureConfigurationProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.subscriptionManagerImplProvider.get(), singletonCImpl.provideAppBuildConfigProvider.get());
          }

          case 245: {
            // The kill-switch config is built in two steps. Case 226 derives a config from the
            // remote config library, and the kill-switch module then takes that result through
            // provideKillSwitchConfigProvider. Either step returning null fails here.
            KillSwitchConfig config = singletonCImpl.killSwitchModule.provideKillSwitchConfig(singletonCImpl.provideKillSwitchConfigProvider.get());
            Preconditions.checkNotNullFromProvides(config);
            return (T) config;
          }

          case 246: {
            return (T) new UserSession(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.pelnenixAccountManagerImplProvider.get());
          }

          case 247: {
            return (T) new FAQRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.networkLayerProvider.get(), singletonCImpl.provideDataConfigProvider.get());
          }

          case 248: {
            // The tracker receives three separate Rio event factories plus the analytics service
            // and the Rio SDK, all resolved before construction.
            return (T) new LegalAnalyticsTracker(singletonCImpl.contentAccessRioEventFactoryProvider.get(), singletonCImpl.antiCheatRioEventFactoryProvider.get(), singletonCImpl.legalInfoRioEventFactoryProvider.get(), singletonCImpl.analyticsServiceImplProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 249: {
            return (T) new DeviceModalEventFactory(singletonCImpl.rioClientCommonFactoryImplProvider.get());
          }

          case 250: {
            return (T) new AntiCheatRioFactory(singletonCImpl.rioClientCommonFactoryImplProvider.get());
          }

          case 251: {
            return (T) new RioClientFactoryHolder(singletonCImpl.rioClientCommonFactoryImplProvider.get());
          }

          case 252: {
            return (T) new ChatPaywallStringsHolder(singletonCImpl.provideChatIapPaywallStringsProvider.get());
          }

          case 253: {
            // The chat paywall strings use the same study config and devices info loader as the
            // search strings in case 236. A change in either input changes both.
            return (T) IAPPaywallStringsModule_ProvideChatIapPaywallStringsFactory.provideChatIapPaywallStrings(singletonCImpl.iAPPaywallStringsModule, singletonCImpl.provideStudyConfigProvider.get(), singletonCImpl.myDevicesInfoLoaderProvider.get());
          }

          case 254: {
            return (T) new QnaShareHelperImpl(singletonCImpl.provideQnaFeatureConfigProvider2.get());
          }

          case 255: {
            return (T) ContentAccessDependenciesModule_ProvideContentAccessConfigProviderFactory.provideContentAccessConfigProvider(singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 256: {
            return (T) new RateAppManager(singletonCImpl.provideRateAppServiceProvider.get(), singletonCImpl.getRateAppConfigProvider.get(), singletonCImpl.subscriptionManagerImplProvider.get(), singletonCImpl.chatRateAppManagerAnalyticsProvider.get());
          }

          case 257: {
            return (T) new RateAppAnalytics(singletonCImpl.analyticsServiceImplProvider.get(), singletonCImpl.rioClientCommonFactoryImplProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 258: {
            // The My Folder config comes from the module, taking getGetConfigProvider6; a null
            // result is rejected.
            MyFolderFeatureConfig config = singletonCImpl.myFolderCommonModule.provideMyFolderFeatureConfig(singletonCImpl.getConfigProvider6.get());
            Preconditions.checkNotNullFromProvides(config);
            return (T) config;
          }

          case 259: {
            return (T) MyFolderDependenciesModule_GetConfigProviderFactory.getConfigProvider(singletonCImpl.myFolderDependenciesModule, singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 260: {
            // The tabs provider takes the MyFolderFeatureConfig from
            // provideMyFolderFeatureConfigProvider, not the raw ConfigProvider built in case 259.
            return (T) new MyStuffSearchTabsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideMyFolderFeatureConfig$impl_releaseProvider.get());
          }

          case 261: {
            return (T) new ElementEventFactory(singletonCImpl.rioClientCommonFactoryImplProvider.get());
          }

          case 262: {
            return (T) new com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.ui.similar_solutions.repo.SimilarContentStore();
          }

          case 263: {
            return (T) new CameraSearchAnalytics(singletonCImpl.analyticsServiceImplProvider.get(), singletonCImpl.cameraSearchRioEventFactoryProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 264: {
            return (T) new CameraEventsComponent(singletonCImpl.rioClientCommonFactoryImplProvider.get());
          }

          case 265: {
            // The resolver depends on seven inputs, including subscription and account state, so
            // building it resolves all of them. The module must not return null.
            FrictionlessVariantResolver resolver = singletonCImpl.searchFeatureModule.createFrictionlessVariantResolver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.featureConfigurationProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideAppBuildConfigProvider.get(), singletonCImpl.provideSearchFeatureConfigProvider2.get(), singletonCImpl.subscriptionManagerImplProvider.get(), singletonCImpl.pelnenixAccountManagerImplProvider.get());
            Preconditions.checkNotNullFromProvides(resolver);
            return (T) resolver;
          }

          case 266: {
            return (T) new SearchTabsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSearchFeatureConfigProvider2.get());
          }

          case 267: {
            // Unwraps the ConfigProvider<IapFeatureConfig> held by the
            // provideIapFeatureConfigProvider field into the config itself.
            return (T) IAPModule_ProvideIapFeatureConfigFactory.provideIapFeatureConfig(singletonCImpl.iAPModule, singletonCImpl.provideIapFeatureConfigProvider.get());
          }

          case 268: {
            return (T) IAPModule_ProvideIapFeatureConfigProviderFactory.provideIapFeatureConfigProvider(singletonCImpl.iAPModule, singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 269: {
            // This takes provideIapFeatureConfigProvider2, not the ConfigProvider field that case
            // 267 reads.
            return (T) new PaywallABTestingFeatureConfiguration(singletonCImpl.featureConfigurationProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideIapFeatureConfigProvider2.get(), singletonCImpl.provideAppBuildConfigProvider.get());
          }

          case 270: {
            return (T) new ResourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 271: {
            return (T) new AppLanguagesHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.branchServiceProvider.get());
          }

          case 272: {
            return (T) new ClickstreamEventFactory(singletonCImpl.rioClientCommonFactoryImplProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 273: {
            return (T) new PelnenixAuthHelper(SingletonCImpl.getAuthAnalyticsImpl(singletonCImpl), singletonCImpl.authServicesImplProvider.get(), singletonCImpl.provideConnectionDataProvider.get());
          }

          case 274: {
            return (T) new FacebookAuthHelper(singletonCImpl.provideFoundationConfigProvider.get(), singletonCImpl.facebookServiceImplProvider.get(), singletonCImpl.authServicesImplProvider.get(), SingletonCImpl.getAuthAnalyticsImpl(singletonCImpl), singletonCImpl.pelnenixAccountManagerImplProvider.get(), singletonCImpl.provideConnectionDataProvider.get());
          }

          case 275: {
            return (T) new GoogleAuthHelper(singletonCImpl.authServicesImplProvider.get(), singletonCImpl.provideAppBuildConfigProvider.get(), singletonCImpl.provideFoundationConfigProvider.get(), SingletonCImpl.getAuthAnalyticsImpl(singletonCImpl), singletonCImpl.pelnenixAccountManagerImplProvider.get(), singletonCImpl.provideConnectionDataProvider.get());
          }

          case 276: {
            return (T) new AppleAuthHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFoundationConfigProvider.get(), singletonCImpl.authServicesImplProvider.get(), SingletonCImpl.getAuthAnalyticsImpl(singletonCImpl), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideConnectionDataProvider.get());
          }

          case 277: {
            // The performance service is built from the New Relic performance provider and
            // providePerformanceConfigProvider2; the static Companion factory must not return
            // null.
            PerformanceService performanceService = PerformanceModule.Companion.createPerformanceService(singletonCImpl.newRelicPerformanceProvider.get(), singletonCImpl.providePerformanceConfigProvider2.get());
            Preconditions.checkNotNullFromProvides(performanceService);
            return (T) performanceService;
          }

          case 278: {
            // Reads through the providePerformanceConfigProvider field, declared as
            // Provider<ConfigProvider<PerformanceConfig>>, and rejects a null PerformanceConfig.
            PerformanceConfig config = PerformanceModule.Companion.providePerformanceConfig(singletonCImpl.providePerformanceConfigProvider.get());
            Preconditions.checkNotNullFromProvides(config);
            return (T) config;
          }

          case 279: {
            return (T) LibrariesModule_ProvidePerformanceConfigProviderFactory.providePerformanceConfigProvider(singletonCImpl.librariesModule, singletonCImpl.provideRemoteConfigLibraryProvider.get());
          }

          case 280: {
            // MfaEnabledHolder is created inline, so each MfaCellRepoImpl built here gets its own
            // holder, which no other binding can reach.
            return (T) new MfaCellRepoImpl(singletonCImpl.optInMfaApiImpl(), new MfaEnabledHolder(), singletonCImpl.appScopeProvider.get(), singletonCImpl.authStateNotifierImplProvider.get());
          }

          case 281: {
            // The QnA coroutine and the loaded callback come from component methods and are
            // obtained again on each construction. The other inputs are read from provider fields.
            return (T) new QuestionAndAnswersRepo(singletonCImpl.pelnenixAccountManagerImplProvider.get(), singletonCImpl.qNACoroutine(), singletonCImpl.fraudDetectorProvider.get(), singletonCImpl.qnaLoadedCallback(), singletonCImpl.provideQnaAlvaRexAPIProvider.get(), singletonCImpl.valroToRepositoryImlProvider.get());
          }

          case 282: {
            return (T) new ViewedQuestionsSyncListener(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.authStateNotifierImplProvider.get());
          }

          case 283: {
            // The repository uses app.chat3.ChatDependencies (case 284), which in turn uses the chat
            // subscription API (case 285). Building it pulls that whole chain.
            return (T) new ConversationRepositoryImpl(singletonCImpl.appScopeProvider.get(), singletonCImpl.pusherServiceProvider.get(), singletonCImpl.conversationAlvaRexAPIProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 284: {
            return (T) new app.chat3.ChatDependencies(singletonCImpl.chatSubscriptionAlvaRexAPIProvider.get(), singletonCImpl.analyticsServiceImplProvider.get());
          }

          case 285: {
            return (T) new ChatSubscriptionAlvaRexAPI(singletonCImpl.provideAlvaRexClientProvider.get(), singletonCImpl.fraudDetectorProvider.get(), singletonCImpl.provideConnectionDataProvider.get());
          }

          case 286: {
            return (T) new ConversationAlvaRexAPI(singletonCImpl.provideAlvaRexClientProvider.get(), singletonCImpl.provideConnectionDataProvider.get(), singletonCImpl.conversationApiMessageParserProvider.get(), singletonCImpl.fraudDetectorProvider.get());
          }

          case 287: {
            return (T) new ConversationFactory();
          }

          case 288: {
            return (T) new ContentFeedbackRepoImpl(singletonCImpl.provideQnaAlvaRexAPIProvider.get(), singletonCImpl.qNACoroutine());
          }

          case 289: {
            return (T) new InAppMessageDependencies(singletonCImpl.rioClientCommonFactoryImplProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 290: {
            CameraCallbacks cameraCallbacks = singletonCImpl.searchFeatureModule.provideCameraCallbacks(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
            Preconditions.checkNotNullFromProvides(cameraCallbacks);
            return (T) cameraCallbacks;
          }

          case 291: {
            return (T) new PostQuestionRepositoryImpl(singletonCImpl.paqAlvaRexApiProvider.get(), singletonCImpl.qNACoroutine(), singletonCImpl.selmeViaRepositoryImplProvider.get());
          }

          case 292: {
            return (T) new FlashcardsRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 293: {
            // Dispatchers here are the search coroutine (id 189), a different field from the
            // chat dispatchers that MyConversationsRepositoryImpl uses in case 211.
            return (T) new SimilarContentRepositoryImpl(singletonCImpl.provideSearchRemoteApiProvider.get(), singletonCImpl.provideSimilarContentCacheRepositoryProvider.get(), singletonCImpl.provideSearchFeatureConfigProvider2.get(), singletonCImpl.fAFAnalytics(), singletonCImpl.provideSearchCoroutine$impl_releaseProvider.get());
          }

          case 294: {
            // The checklist network API and preference come from component methods; the database
            // comes from provideDbProvider.
            return (T) new ChecklistRepositoryImpl(singletonCImpl.checklistNetworkApiImpl(), singletonCImpl.provideDbProvider.get(), singletonCImpl.checklistPreference());
          }

          case 295: {
            return (T) new AccountSharingState();
          }

          case 296: {
            return (T) new EventTracker(singletonCImpl.analyticsServiceImplProvider.get(), singletonCImpl.rioClientCommonFactoryImplProvider.get(), singletonCImpl.rioSDKImplProvider.get());
          }

          case 297: {
            return (T) new FrictionlessFlowHolder();
          }

          case 298: {
            return (T) new RioTrackingContext(singletonCImpl.rioSDKImplProvider.get(), singletonCImpl.rioClientCommonFactoryImplProvider.get());
          }

          case 299: {
            return (T) new NewHomeConfig(singletonCImpl.provideNewHomePaywallStringsProvider.get(), singletonCImpl.myDevicesInfoLoaderProvider.get(), singletonCImpl.provideStudyConfigProvider.get(), singletonCImpl.cameraFirstFeatureConfigurationProvider.get());
          }

          // An id with no case here throws AssertionError carrying that id; get2 never returns a
          // fallback object.
          default: throw new AssertionError(id);
        }
      }

      private T get30() {
        switch (id) {
          case 3000: // com.pelnenix.paq.repo.PaqEditorRepository
          return (T) new com.pelnenix.paq.repo.PaqEditorRepository(singletonCImpl.qNACoroutine(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (com.pelnenix.paq.network.PaqAPI) singletonCImpl.paqAlvaRexApiProvider.get(), singletonCImpl.mediaApiInteractor(), (com.pelnenix.camera.text_recognition.TextRecognitionApi) SingletonCImpl.getTextRecognitionManager(singletonCImpl), new com.pelnenix.paq.repo.PostQuestionDraftRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), (app.search.remote.SearchRemoteApi) singletonCImpl.provideSearchRemoteApiProvider.get(), singletonCImpl.paqAnalyticsProvider.get(), (QnaFeatureConfig) singletonCImpl.provideQnaFeatureConfigProvider2.get(), singletonCImpl.paqSuccessRepository, (PerformanceService) singletonCImpl.providePerformanceServiceProvider.get(), (SelmeViaRepository) singletonCImpl.selmeViaRepositoryImplProvider.get());

          case 3001: // com.pelnenix.paq.repo.PaqAddMoreInfoRepository
          return (T) new com.pelnenix.paq.repo.PaqAddMoreInfoRepository(singletonCImpl.qNACoroutine(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (com.pelnenix.paq.network.PaqAPI) singletonCImpl.paqAlvaRexApiProvider.get(), singletonCImpl.mediaApiInteractor());

          case 3002: // od.HasAccessService
          return (T) new od.HasAccessService((access.state.BalanceLoader) singletonCImpl.mySubscriptionsAlvaRexApiProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get80() {
        switch (id) {
          case 8000: // com.pelnenix.config.ConfigData
          return (T) singletonCImpl.provideRemoteConfigLibraryProvider.get().provide(com.pelnenix.config.ConfigData.class, "com_pelnenix_config_data").get();

          case 8001: // com.pelnenix.tutors.api.TutorsAPI
          return (T) TutorsAPI_Factory.newTutorsAPI(singletonCImpl.providePelnenixAPIClientProvider.get(), singletonCImpl.provideConfigDataConfigurationProvider.get());

          case 8002: // com.pelnenix.services.analytics.TutorsAnalytics
          return (T) new TutorsAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          case 8003: // com.pelnenix.tutors.TutorsSubjectsService
          return (T) TutorsSubjectsService_Factory.newTutorsSubjectsService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.tutorsAPIProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get3() {
        switch (id) {
          case 300: // com.pelnenix.iap.IAPPaywallStringsModule.provideNewHomePaywallStrings
          // Three inputs: the module instance, the study config and the devices info loader. Each
          // config or loader comes from its own singleton provider, fetched at this moment.
          return (T) IAPPaywallStringsModule_ProvideNewHomePaywallStringsFactory.provideNewHomePaywallStrings(singletonCImpl.iAPPaywallStringsModule, (ConfigStudy) singletonCImpl.provideStudyConfigProvider.get(), (MyDevicesInfoLoader) singletonCImpl.myDevicesInfoLoaderProvider.get());

          case 301: // com.pelnenix.home.fragments.home.onboarding.PushPopupConditionChecker
          return (T) new PushPopupConditionChecker((UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (ConfigData) singletonCImpl.provideDataConfigProvider.get());

          case 302: // com.pelnenix.home.fragments.home.config.TutorialPreferences
          // This constructor pulls eight dependencies, and each one is fetched before the object
          // exists. The configapi.ConfigSource argument is the type built by case 303.
          return (T) new TutorialPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (AccessDataSource) singletonCImpl.subscriptionManagerImplProvider.get(), (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get(), (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get(), (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(), (ChatScreenState) singletonCImpl.chatFeaturePreferencesImplProvider.get(), (MtcInputPreferences) singletonCImpl.mtcInputPreferencesProvider.get(), (configapi.ConfigSource) singletonCImpl.provideOnWalkthroughConfigProvider.get());

          case 303: // com.pelnenix.di.AppModule.provideOnWalkthroughConfig
          // The walkthrough config is derived from the remote config library.
          return (T) AppModule_ProvideOnWalkthroughConfigFactory.provideOnWalkthroughConfig(singletonCImpl.appModule, (ServiceFactory) singletonCImpl.provideRemoteConfigLibraryProvider.get());

          case 304: // com.pelnenix.auth.impl.mfa.MfaCellAnalyticsManager
          return (T) new MfaCellAnalyticsManager((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get(), (AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get());

          case 305: // applanguages.AppLanguagesManager
          return (T) new AppLanguagesManager((AppLanguagesHelper) singletonCImpl.appLanguagesHelperProvider.get(), (AppSessionManager) singletonCImpl.appSessionManagerProvider.get());

          case 306: // app.more.di.FeatureConfigStore
          return (T) new FeatureConfigStore((FeatureConfiguration) singletonCImpl.featureConfigurationProvider.get());

          case 307: // app.device.mfa.MyDevicesEventTracker
          // The tracker receives the event factory typed as MyDevicesInteractionFactory. Case 308
          // constructs that type from the common Rio factory.
          return (T) new MyDevicesEventTracker((MyDevicesInteractionFactory) singletonCImpl.myDevicesRioEventFactoryProvider.get(), (com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get());

          case 308: // com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesInteractionFactory
          return (T) new MyDevicesInteractionFactory((AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get());

          case 309: // com.pelnenix.di.features.MyFolderDependenciesModule.getExternalNavigator
          return (T) MyFolderDependenciesModule_GetExternalNavigatorFactory.getExternalNavigator(singletonCImpl.myFolderDependenciesModule, (FeatureLauncher) singletonCImpl.studyApplicationNavigatorProvider.get());

          case 310: // myfolder.ClickstreamDependencies
          return (T) new ClickstreamDependencies((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get());

          case 311: // app.myfolder.di.ContentTypeProvider
          {
            ContentTypeProvider contentTypeProvider = singletonCImpl.myFolderCommonModule.provideContentTypeProvider();
            dagger.internal.Preconditions.checkNotNullFromProvides(contentTypeProvider);
            return (T) contentTypeProvider;
          }

          case 312: // com.pelnenix.feature.search.impl.uae.mathBottomSheets.ElementsProvider
          return (T) new ElementsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 313: // search.subject.sheet.SearchPreferences
          return (T) new SearchPreferences((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 314: // app.clickstream.events.UaeRioEventTracker
          // Case 315 builds the UaeRioEventFactory that this tracker takes as its first argument.
          return (T) new UaeRioEventTracker((UaeRioEventFactory) singletonCImpl.uaeRioEventFactoryProvider.get(), (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get(), (com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          case 315: // app.clickstream.events.UaeRioEventFactory
          return (T) new UaeRioEventFactory((AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get());

          case 316: // com.pelnenix.auth.impl.account.AccountAuthenticator
          return (T) new AccountAuthenticator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (AccountAuthenticatorImpl) singletonCImpl.accountAuthenticatorImplProvider.get(), (PelnenixAuthManager) singletonCImpl.pelnenixAccountManagerImplProvider.get(), (AuthenticatorBundleProvider) singletonCImpl.newAccountBundleProviderImplProvider.get());

          case 317: // com.pelnenix.auth.impl.AccountAuthenticatorBundleFactory
          return (T) new AccountAuthenticatorBundleFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 318: // com.pelnenix.tbs.reporting.TbsReporter
          return (T) new TbsReporter((TbsAnalytics) singletonCImpl.tbsAnalyticsProvider.get(), BugAnalytics_Factory.newBugAnalytics());

          case 320: // com.pelnenix.tbs.repository.BookDataManager
          return (T) new BookDataManager(singletonCImpl.bookRepositoryProvider.get(), singletonCImpl.problemsRepositoryProvider.get(), singletonCImpl.recentBookSelectionServiceProvider.get(), singletonCImpl.recentTbsRepoProvider.get(), (FraudDetector) singletonCImpl.fraudDetectorProvider.get(), (ConfigStudy) singletonCImpl.provideStudyConfigProvider.get(), singletonCImpl.tbsAnalyticsProvider.get());

          case 321: // com.pelnenix.tbs.repository.BookRepository
          return (T) new BookRepository(singletonCImpl.tBSApi());

          case 322: // com.pelnenix.tbs.repository.ProblemsRepository
          return (T) new ProblemsRepository(singletonCImpl.tBSApi(), singletonCImpl.bookRepositoryProvider.get(), singletonCImpl.networkLayerProvider.get());

          case 323: // recentbooks.RecentBookSelectionService
          return (T) new RecentBookSelectionService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));


          case 319: // analytics.TbsAnalytics
          return (T) new TbsAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get(), (app.analytics.AnalyticsSession) singletonCImpl.rioSDKImplProvider.get(), (app.analytics.AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get());

          case 325: // com.pelnenix.feature.reminders.impl.RemindersApiImpl
          return (T) new com.pelnenix.feature.reminders.impl.RemindersApiImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // An id with no case fails here on its first get(). Nothing checks the id when the
          // provider is built.
          default: throw new AssertionError(id);
        }
      }

      private T get70() {
        switch (id) {
          case 7000:
          return (T) new androidx.hilt.work.WorkerAssistedFactory<com.pelnenix.mfaAuth.MfaByAppCallRegistrationWorker>() {
            @Override
            public com.pelnenix.mfaAuth.MfaByAppCallRegistrationWorker create(Context context, WorkerParameters parameters) {
              return new com.pelnenix.mfaAuth.MfaByAppCallRegistrationWorker(context, parameters, new notifications.NotificationsRemoteInteractor((ApolloClient) singletonCImpl.provideAlvaRexClientProvider.get()));
            }
          };

          case 7001:
          return (T) com.pelnenix.di.features.AccountFeatureDependenciesModule_GetConfigProviderFactory.getConfigProvider(new com.pelnenix.di.features.AccountFeatureDependenciesModule(), singletonCImpl.provideRemoteConfigLibraryProvider.get());

          default: throw new AssertionError(id);
        }
      }

      /**
       * The casts to T in every branch are unchecked. A case that returns the wrong type surfaces
       * only where the caller uses the value.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Bindings are split into blocks of 100 ids per method.
        switch (id / 100) {
          case 0:
          return get0();

          case 1:
          return get1();

          case 2:
          return get2();

          case 3:
          return get3();

          case 10:
          return get10();

          case 20:
          return get20();

          case 30:
          return get30();

          case 50:
          return get50();

          case 70:
          return get70();

          case 80:
          return get80();

          case 40:
          return get40();

          case 95:
          return get95();

          case 150:
          return get150();

          case 130:
          return get130();

          case 100:
          return get100();

          case 110:
          return get110();

          case 120:
          return get120();

          case 140:
          return get140();

          case 180:
          return get180();

          case 230:
          return get230();

          case 200:
          return get200();

          case 210:
          return get210();

          case 260:
          return get260();

          case 190:
          return get190();

          case 240:
          return get240();

          case 290:
          return get290();
          case 360:
          return get360();
          case 330:
          return get330();
          case 370:
          return get370();
          case 310:
          return get310();
          case 340:
          return get340();
          case 390:
          return get390();
          case 350:
          return get350();
          case 400:
          return get400();
          case 300:
          return get300();
          case 410:
          return get410();

          default: throw new AssertionError(id);
        }
      }

      private T get20() {
        switch (id) {
          case 2000: // com.pelnenix.tbs.screens.TbsFeatureConfig
          return (T) com.pelnenix.di.features.TbsDependenciesModule_ProvideShareTbsConfigFactory.provideShareTbsConfig(new com.pelnenix.di.features.TbsDependenciesModule(), singletonCImpl.provideRemoteConfigLibraryProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get50() {
        switch (id) {
          case 5000:
          return (T) new com.pelnenix.services.balance.UserBalanceService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePelnenixAPIClientProvider.get());

          case 5001:
          return (T) new com.pelnenix.sdk.auth.SigninService((UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());

          case 5002:
          return (T) new com.pelnenix.promotions.PromotionService(singletonCImpl.promotionRepositoryProvider.get());

          case 5003:
          return (T) new com.pelnenix.promotions.PromotionRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.tBSApi(), de.greenrobot.event.EventBus.getDefault());

          default: throw new AssertionError(id);
        }
      }

      private T get40() {
        switch (id) {
          case 4000: // com.pelnenix.qna.repository.QNACommentsRepository
          return (T) new com.pelnenix.qna.repository.QNACommentsRepository(singletonCImpl.qnaApi());

          default: throw new AssertionError(id);
        }
      }

      @SuppressWarnings("unchecked")
      private T get10() {
        switch (id) {
          case 1000: // com.pelnenix.feature.prep.impl.data.db.DecksDatabase
          return (T) androidx.room.Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), com.pelnenix.feature.prep.impl.data.db.DecksDatabase.class, "decks.db").build();

          case 1001: // app.remoteconfig2.ConfigProvider<com.pelnenix.feature.prep.api.PrepFeatureConfig>
          return (T) singletonCImpl.provideRemoteConfigLibraryProvider.get().provide(com.pelnenix.feature.prep.api.PrepFeatureConfig.class, "com_pelnenix_feature_prep");

          case 1002: // decks.DeckRepository
          return (T) new decks.DeckRepository(singletonCImpl.deckApi(), singletonCImpl.provideDecksDatabaseProvider.get().deckDao(), singletonCImpl.provideDecksDatabaseProvider.get().scoringSessionDao(), (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());

          case 1003: // decks.DeckDataRepository
          return (T) new decks.DeckDataRepository(singletonCImpl.deckApi(), singletonCImpl.provideDecksDatabaseProvider.get().deckDao());

          case 1004: // ttslanguage.TtsLanguagePreferences
          return (T) new ttslanguage.TtsLanguagePreferences();

          case 1005: // decks.RecentActivityRepository
          return (T) new decks.RecentActivityRepository(singletonCImpl.deckApi());

          default: throw new AssertionError(id);
        }
      }

      private T get100() {
        switch (id) {
          case 10000: // com.pelnenix.qna_old.draft.QuestionDraftRepo
          return (T) new com.pelnenix.qna_old.draft.QuestionDraftRepo();

          case 10002: // com.pelnenix.qna_old.repository.MyQuestionsRepository
          return (T) new com.pelnenix.qna_old.repository.MyQuestionsRepository(singletonCImpl.qnaApi(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), org.greenrobot.eventbus.EventBus.getDefault());

          case 10003: // com.pelnenix.qna_old.similarquestions.SimilarQuestionsApi
          return (T) new com.pelnenix.qna_old.similarquestions.SimilarQuestionsApiImpl(singletonCImpl.providePelnenixAPIClientProvider.get());

          case 10004: // com.pelnenix.qna_old.similarquestions.SimilarQuestionsInteractor
          return (T) new com.pelnenix.qna_old.similarquestions.SimilarQuestionsInteractor(singletonCImpl.provideSimilarQuestionsApiProvider.get());

          case 10005: // com.pelnenix.qna_old.similarquestions.ocr.OcrEngine
          return (T) new com.pelnenix.qna_old.similarquestions.ocr.OcrEngineImpl((com.pelnenix.camera.text_recognition.TextRecognitionApi) SingletonCImpl.getTextRecognitionManager(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10006: // com.pelnenix.qna_old.similarquestions.ocr.OcrManager
          return (T) new com.pelnenix.qna_old.similarquestions.ocr.OcrManagerImpl(singletonCImpl.provideOcrEngineProvider.get(), singletonCImpl.postQuestionAnalyticsProvider.get());

          case 10007: // com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor
          return (T) new com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractorImpl(singletonCImpl.provideOcrManagerProvider.get(), new com.pelnenix.qna_old.similarquestions.uploader.QuestionPhotoUploader(singletonCImpl.uploadManagerProvider.get()));

          case 10008: // com.pelnenix.services.media.UploadManager
          return (T) new com.pelnenix.services.media.UploadManager(singletonCImpl.mediaApiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10009: // com.pelnenix.services.media.api.MediaApi
          return (T) new com.pelnenix.services.media.api.MediaApi(singletonCImpl.providePelnenixAPIClientProvider.get());

          case 10010: // com.pelnenix.sdk.analytics.PageTrackAnalytics
          return (T) new com.pelnenix.sdk.analytics.PageTrackAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          case 10011: // com.pelnenix.services.analytics.QnaAnalytics
          return (T) new com.pelnenix.services.analytics.QnaAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get95() {
        switch (id) {
          case 9500: // com.pelnenix.tbs.repository.SolutionCommentsRepository
          return (T) com.pelnenix.tbs.repository.SolutionCommentsRepository_Factory.newInstance(singletonCImpl.tBSApi());

          default: throw new AssertionError(id);
        }
      }

      private T get150() {
        switch (id) {
          case 15000: // com.pelnenix.services.analytics.TBSVideoAnalytics
          return (T) com.pelnenix.services.analytics.TBSVideoAnalytics_Factory.newTBSVideoAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get130() {
        switch (id) {
          case 13000: // com.pelnenix.home.fragments.home.config.HomeConfig
          return (T) new com.pelnenix.home.fragments.home.config.HomeConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (FeatureConfiguration) singletonCImpl.featureConfigurationProvider.get(), (ConfigData) singletonCImpl.provideDataConfigProvider.get(), (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(), com.pelnenix.iap.IAPPaywallStringsModule_ProvideHomeIapPaywallStringsFactory.provideHomeIapPaywallStrings(singletonCImpl.iAPPaywallStringsModule, (ConfigStudy) singletonCImpl.provideStudyConfigProvider.get(), (MyDevicesInfoLoader) singletonCImpl.myDevicesInfoLoaderProvider.get()), (AccessDataSource) singletonCImpl.subscriptionManagerImplProvider.get(), (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get(), (ConfigStudy) singletonCImpl.provideStudyConfigProvider.get(), (MyDevicesInfoLoader) singletonCImpl.myDevicesInfoLoaderProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get110() {
        switch (id) {
          case 11000: // com.pelnenix.services.analytics.PostQuestionAnalytics
          return (T) new com.pelnenix.services.analytics.PostQuestionAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get(), singletonCImpl.analyticsDataManagerProvider.get());

          case 11001: // com.pelnenix.sdk.analytics.data.AnalyticsDataManager
          return (T) new com.pelnenix.sdk.analytics.data.AnalyticsDataManager();

          default: throw new AssertionError(id);
        }
      }

      private T get120() {
        switch (id) {
          case 12000: // com.pelnenix.barcode_scanner.IsbnLookupRepository
          return (T) new com.pelnenix.barcode_scanner.IsbnLookupRepository(com.pelnenix.di.AppModule_ProvideAppCoroutine$study_releaseFactory.provideAppCoroutine$study_release(singletonCImpl.appModule, (app.config3.AppCoroutineScope) singletonCImpl.appScopeProvider.get()), singletonCImpl.bookRepositoryProvider.get());

          case 12001: // search.SearchAPI
          return (T) new search.SearchAPI(singletonCImpl.provideSearchFeatureFactory$impl_releaseProvider.get());

          case 12002: // com.pelnenix.camera.barcode_scanner.api.BarcodeScannerAPI
          return (T) com.pelnenix.camera.di.ImagePickerFeatureModule_ProvideBarcodeScannerAPIFactory.provideBarcodeScannerAPI(singletonCImpl.imagePickerFeatureModule);

          case 12003: // repository.CoursePickerRepo
          return (T) new repository.CoursePickerRepo((OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideAlvaRexClientConfigProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get140() {
        switch (id) {
          case 14000: // com.pelnenix.inapppurchase.CatalogService
          return (T) new com.pelnenix.inapppurchase.CatalogService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideConfigDataConfigurationProvider.get(), (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get(), singletonCImpl.tBSApi(), singletonCImpl.appLifeCycleProvider.get(), org.greenrobot.eventbus.EventBus.getDefault());

          case 14001: // com.pelnenix.services.analytics.MyOrdersAnalytics
          return (T) new com.pelnenix.services.analytics.MyOrdersAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          case 14002: // com.pelnenix.sdk.billing.subscription.SubscriptionManager
          return (T) new com.pelnenix.sdk.billing.subscription.SubscriptionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (access.state.AccessDataSource) singletonCImpl.subscriptionManagerImplProvider.get(), (app.di.CoroutineProvider) singletonCImpl.provideContentAccessCoroutine$impl_releaseProvider.get(), (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());

          case 14003: // com.pelnenix.services.analytics.KermitAppAnalytics
          return (T) new com.pelnenix.services.analytics.KermitAppAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get180() {
        switch (id) {
          case 18000: // prepfeature.PrepFeatureApi
          return (T) new prepfeature.PrepFeatureApi(singletonCImpl.provideSharedPreferencesProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get230() {
        switch (id) {
          case 23001: // com.pelnenix.sdk.analytics.AnalyticsSources
          return (T) new com.pelnenix.sdk.analytics.AnalyticsSources((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          case 23002: // com.pelnenix.inapppurchase.PurchaseService
          return (T) new com.pelnenix.inapppurchase.PurchaseService(singletonCImpl.provideConfigDataConfigurationProvider.get(), singletonCImpl.inAppProductManagerProvider.get(), singletonCImpl.billingSubscriptionManagerProvider.get(), singletonCImpl.catalogServiceProvider.get(), singletonCImpl.analyticsSourcesProvider.get(), org.greenrobot.eventbus.EventBus.getDefault(), (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get(), (AuthServices) singletonCImpl.authServicesImplProvider.get(), (access.state.PromptView) singletonCImpl.spinOffUserProvider.get());

          case 23003: // com.pelnenix.buyback.api.BuybackApi
          return (T) new com.pelnenix.buyback.api.BuybackApi(singletonCImpl.providePelnenixAPIClientProvider.get());

          case 23004: // com.pelnenix.buyback.BuybackController
          return (T) new com.pelnenix.buyback.BuybackController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.buybackApiProvider.get());

          case 23005: // com.pelnenix.buyback.BuybackEmailHelper
          return (T) new com.pelnenix.buyback.BuybackEmailHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideConfigDataConfigurationProvider.get());

          case 23006: // com.pelnenix.services.analytics.BuybackAnalytics
          return (T) new com.pelnenix.services.analytics.BuybackAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get200() {
        switch (id) {
          case 20000: // com.pelnenix.config.ConfigStudy
          return (T) singletonCImpl.provideRemoteConfigLibraryProvider.get().provide(com.pelnenix.config.ConfigStudy.class, "ConfigStudy").get();

          default: throw new AssertionError(id);
        }
      }

      private T get210() {
        switch (id) {
          case 21000: // com.pelnenix.services.analytics.SearchV2Analytics
          return (T) new com.pelnenix.services.analytics.SearchV2Analytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get260() {
        switch (id) {
          case 26000: // com.pelnenix.globalexpansion.preferences.PreferenceHelper
          return (T) new com.pelnenix.globalexpansion.preferences.PreferenceHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 26001: // com.pelnenix.globalexpansion.EventsRouter
          return (T) new com.pelnenix.globalexpansion.EventsRouter(org.greenrobot.eventbus.EventBus.getDefault(), singletonCImpl.catalogServiceProvider.get());

          case 26002: // com.pelnenix.globalexpansion.managers.CurrencyManager
          return (T) new com.pelnenix.globalexpansion.managers.CurrencyManager(singletonCImpl.eventsRouterProvider.get(), singletonCImpl.catalogServiceProvider.get(), singletonCImpl.currencyPreferenceHelperProvider.get());

          case 26003: // com.pelnenix.globalexpansion.managers.InAppProductManager
          return (T) new com.pelnenix.globalexpansion.managers.InAppProductManager(singletonCImpl.provideConfigDataConfigurationProvider.get(), singletonCImpl.currencyManagerProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get190() {
        switch (id) {
          case 19000: // com.pelnenix.contentfeedback.api.ContentFeedbackAPI
          return (T) new com.pelnenix.contentfeedback.api.ContentFeedbackAPI((PelnenixAPIClient) singletonCImpl.providePelnenixAPIClientProvider.get(), (Foundation) singletonCImpl.provideFoundationConfigProvider.get(), org.greenrobot.eventbus.EventBus.getDefault(), (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get(), (ApolloClient) singletonCImpl.provideAlvaRexClientProvider.get());

          case 19001: // com.pelnenix.contentfeedback.api.ContentFeedbackAlvaRexAPI
          return (T) new com.pelnenix.contentfeedback.api.ContentFeedbackAlvaRexAPI((ApolloClient) singletonCImpl.provideAlvaRexClientProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get240() {
        switch (id) {
          case 24000: // coursesimpl.MyCoursesDataImpl
          return (T) new coursesimpl.MyCoursesDataImpl((OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideAlvaRexClientConfigProvider.get(), (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());

          case 24001: // courses.MyCoursesApi
          return (T) new courses.MyCoursesApi(singletonCImpl.myCoursesDataImplProvider.get());

          case 24002: // coursepicker.CoursePickerFeatureApi
          return (T) new coursepicker.CoursePickerFeatureApi();

          case 24003: // recswidgetapi.RecsWidgetApi
          return (T) new recswidgetapi.RecsWidgetApi();

          default: throw new AssertionError(id);
        }
      }

      private T get290() {
        switch (id) {
          case 29000: // com.pelnenix.qna.answers.QuestionAndAnswersRepository
          return (T) new com.pelnenix.qna.answers.QuestionAndAnswersRepository(singletonCImpl.qnaApi(), singletonCImpl.qNACommentsRepositoryProvider.get(), singletonCImpl.myQuestionsRepositoryProvider.get(), singletonCImpl.olderBookmarksRepositoryProvider.get());

          case 29001: // com.pelnenix.services.analytics.QuestionAndAnswersAnalytics
          return (T) singletonCImpl.injectQuestionAndAnswersAnalytics(new com.pelnenix.services.analytics.QuestionAndAnswersAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get()));

          case 29002: // com.pelnenix.bookmark.repository.BookmarksRepository
          return (T) new com.pelnenix.bookmark.repository.BookmarksRepository((BookmarksDataAPI) singletonCImpl.provideBookmarksFeatureAPIProvider.get());

          case 29003: // com.pelnenix.services.analytics.OnboardingAnalytics
          return (T) new com.pelnenix.services.analytics.OnboardingAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          case 29004: // com.pelnenix.accountsharing.FraudDetectorController
          return (T) new com.pelnenix.accountsharing.FraudDetectorController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.fraudDetectorProvider.get(), (com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get360() {
        switch (id) {
          case 36000: // com.pelnenix.feature.bookpicker.api.BookPickerApi
          return (T) new com.pelnenix.feature.bookpicker.api.BookPickerApi();

          default: throw new AssertionError(id);
        }
      }

      private T get330() {
        switch (id) {
          case 33000: // com.pelnenix.tbs.repository.EBooksAssociationRepository
          return (T) new com.pelnenix.tbs.repository.EBooksAssociationRepository(singletonCImpl.tBSApi());

          case 33001: // com.pelnenix.services.analytics.EReaderAnalytics
          return (T) new com.pelnenix.services.analytics.EReaderAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get370() {
        switch (id) {
          case 37000: // com.pelnenix.sdk.access.AssetAccessApiImpl
          return (T) new com.pelnenix.sdk.access.AssetAccessApiImpl(singletonCImpl.providePelnenixAPIClientProvider.get(), (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());

          case 37001: // mydevices.MyDevicesAPIInteractor
          return (T) new mydevices.MyDevicesAPIInteractor(singletonCImpl.myDevicesRepositoryImplProvider.get());

          case 37002: // com.pelnenix.services.qna.PostQuestionService
          return (T) new com.pelnenix.services.qna.PostQuestionService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.assetAccessApiImplProvider.get(), org.greenrobot.eventbus.EventBus.getDefault(), singletonCImpl.appLifeCycleProvider.get(), singletonCImpl.pageTrackAnalyticsProvider.get(), singletonCImpl.fraudDetectorProvider.get(), singletonCImpl.myDevicesAPIInteractorProvider.get());

          case 37003: // com.pelnenix.services.analytics.SearchQuestionAnalytics
          return (T) new com.pelnenix.services.analytics.SearchQuestionAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get310() {
        switch (id) {
          case 31000: // com.pelnenix.promotions.BooksPromoManager
          return (T) new com.pelnenix.promotions.BooksPromoManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideConfigDataConfigurationProvider.get());

          case 31001: // com.pelnenix.app.OtherAppsImp
          return (T) new com.pelnenix.app.OtherAppsImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideConfigDataConfigurationProvider.get(), singletonCImpl.appLinkingAnalyticsProvider.get());

          case 31002: // com.pelnenix.sdk.analytics.AppLinkingAnalytics
          return (T) new com.pelnenix.sdk.analytics.AppLinkingAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get340() {
        switch (id) {
          case 34000: // com.pelnenix.services.analytics.SearchSolutionsAnalytics
          return (T) new com.pelnenix.services.analytics.SearchSolutionsAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get390() {
        switch (id) {
          case 39000: // com.pelnenix.qna_old.wizard.QnaSubjectRepository
          return (T) new com.pelnenix.qna_old.wizard.QnaSubjectRepository(singletonCImpl.qnaApi());

          case 39001: // com.pelnenix.services.analytics.HomeScreenAnalytics
          return (T) new com.pelnenix.services.analytics.HomeScreenAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get(), (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());

          case 39002: // com.pelnenix.common.reporting.GeneralReporter
          return (T) new com.pelnenix.common.reporting.GeneralReporter((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get350() {
        switch (id) {
          case 35000: // com.pelnenix.services.RecentBooksService.RecentBooksStorage
          return (T) new com.pelnenix.services.RecentBooksService.RecentBooksStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 35001: // com.pelnenix.tbs.api.RecentTbsInteractor
          return (T) new com.pelnenix.tbs.api.RecentTbsInteractor(singletonCImpl.tBSApi());

          case 35002: // com.pelnenix.services.RecentBooksService.RecentTbsRepo
          return (T) new com.pelnenix.services.RecentBooksService.RecentTbsRepo(singletonCImpl.recentBooksStorageProvider.get(), singletonCImpl.recentTbsInteractorProvider.get(), (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get(), org.greenrobot.eventbus.EventBus.getDefault());

          case 35003: // com.pelnenix.services.RecentBooksService.RecentBooksService
          return (T) new com.pelnenix.services.RecentBooksService.RecentBooksService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), de.greenrobot.event.EventBus.getDefault());

          case 35004: // com.pelnenix.services.RecentBooksService.TbsRecentBookSelectionService
          return (T) new com.pelnenix.services.RecentBooksService.TbsRecentBookSelectionService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), org.greenrobot.eventbus.EventBus.getDefault());

          case 35005: // com.pelnenix.services.RecentQuestionsService.RecentQuestionsService
          return (T) new com.pelnenix.services.RecentQuestionsService.RecentQuestionsService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), org.greenrobot.eventbus.EventBus.getDefault());

          case 35006: // com.pelnenix.searchv2.common.repository.RecentTbsAndQnaRepository (SearchModule's provider, a Kotlin internal member)
          return (T) singletonCImpl.searchModule2.provideRecentTbsAndQnaRepository$pelnenix_app(singletonCImpl.provideConfigDataConfigurationProvider.get(), singletonCImpl.recentTbsRepoProvider.get(), singletonCImpl.recentQuestionsService2Provider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get400() {
        switch (id) {
          case 40000: // com.pelnenix.services.analytics.TBSAnalytics
          return (T) new com.pelnenix.services.analytics.TBSAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          case 40001: // com.pelnenix.abtest.AmazonABTestService
          return (T) new com.pelnenix.abtest.AmazonABTestService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new com.pelnenix.abtest.PelnenixUserProfileProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 40002: // com.pelnenix.abtest.FreemiumAbTest
          return (T) new com.pelnenix.abtest.FreemiumAbTest(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.amazonABTestServiceProvider.get(), (com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          case 40003: // com.pelnenix.inapppurchase.freetrialservice.FreeTrialService
          return (T) new com.pelnenix.inapppurchase.freetrialservice.FreeTrialService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.freemiumAbTestProvider.get(), new com.pelnenix.ads.YoutubeAdCampaign());

          case 40004: // com.pelnenix.services.analytics.FreeTrialAnalytics
          return (T) new com.pelnenix.services.analytics.FreeTrialAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get(), singletonCImpl.freeTrialServiceProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get300() {
        switch (id) {
          case 30000: // com.pelnenix.qna.questions.QNARepository
          return (T) new com.pelnenix.qna.questions.QNARepository(singletonCImpl.qNAApi(), de.greenrobot.event.EventBus.getDefault());

          case 30001: // com.pelnenix.services.analytics.AskFlowAnalytics
          return (T) new com.pelnenix.services.analytics.AskFlowAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());

          default: throw new AssertionError(id);
        }
      }

      private T get410() {
        switch (id) {
          case 41000: // com.pelnenix.feature.capp.impl.navigation.CappRouter
          return (T) new com.pelnenix.feature.capp.impl.navigation.CappRouter(new navigationcore.CiceroneHolder<navigation3.Router>((RouterRegistry) singletonCImpl.ciceroneProvider.get()));

          default: throw new AssertionError(id);
        }
      }
    }
    // the unified search (AppInjector era) and its tabs' search modules
    @Override
    public void inject(com.pelnenix.search.UnifiedSearchActivity activity) {
      injectBasePelnenixAppActivity2(activity);
      activity.pageTrackAnalytics = pageTrackAnalyticsProvider.get();
      com.pelnenix.search.UnifiedSearchActivityMembersInjector.injectAnalytics(activity, unifiedSearchAnalytics());
    }

    private com.pelnenix.services.analytics.UnifiedSearchAnalytics unifiedSearchAnalytics() {
      return new com.pelnenix.services.analytics.UnifiedSearchAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) analyticsServiceImplProvider.get(), (UserService) pelnenixAccountManagerImplProvider.get());
    }

    @Override
    public void inject(com.pelnenix.search.fragments.SolutionsTabFragment fragment) {
      fragment.searchSolutionsAnalytics = searchSolutionsAnalyticsProvider.get();
      fragment.unifiedSearchAnalytics = unifiedSearchAnalytics();
      fragment.recentBooksService = recentBooksServiceProvider.get();
      fragment.bookRepository = bookRepositoryProvider.get();
    }

    @Override
    public void inject(com.pelnenix.search.fragments.QnaTabFragment fragment) {
      fragment.searchQuestionAnalytics = searchQuestionAnalyticsProvider.get();
      fragment.askFlowAnalytics = askFlowAnalyticsProvider.get();
      fragment.userBalanceService = userBalanceServiceProvider.get();
      fragment.subscriptionManager = (access.SubscriptionManager) subscriptionManagerImplProvider.get();
      fragment.qnaRepository = qNARepositoryProvider.get();
      fragment.recentQuestionsService = recentQuestionsService2Provider.get();
    }

    @Override
    public void inject(com.pelnenix.search.fragments.BooksTabFragment fragment) {
      fragment.searchBookAnalytics = new com.pelnenix.services.analytics.SearchBookAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) analyticsServiceImplProvider.get());
      fragment.unifiedSearchAnalytics = unifiedSearchAnalytics();
      fragment.bookRepository = bookRepositoryProvider.get();
    }

    private Provider<ConfigProvider<ScreenshotsConfig>> provideScreenshotsConfigProvider;

    @Override
    public void inject(com.pelnenix.tbs.player.DetailsActivity activity) {
      com.pelnenix.tbs.player.DetailsActivity_MembersInjector.create(this::injectBasePelnenixAppActivity2, tbsRecentBookSelectionServiceProvider, bookRepositoryProvider, problemsRepositoryProvider, com.pelnenix.tbs.models.local.TaskCalcService_Factory::newInstance, olderTbsAnalyticsProvider, () -> (UserService) pelnenixAccountManagerImplProvider.get()).injectMembers(activity);
    }

    @Override
    public void inject(com.pelnenix.tbs.player.SolutionsPlayerActivity activity) {
      solutionsPlayerActivityMembersInjector().injectMembers(activity);
    }

    @Override
    public void inject(com.pelnenix.tbs.player.TBSSampleBookPlayer activity) {
      solutionsPlayerActivityMembersInjector().injectMembers(activity);
    }

    private dagger.MembersInjector<com.pelnenix.tbs.player.SolutionsPlayerActivity> solutionsPlayerActivityMembersInjector() {
      return com.pelnenix.tbs.player.SolutionsPlayerActivity_MembersInjector.create(com.pelnenix.inapppurchase.freetrialservice.FreeTrialActivity_MembersInjector.create(this::injectBasePelnenixAppActivity2, freemiumAbTestProvider, freeTrialServiceProvider, freeTrialAnalyticsProvider), olderTbsAnalyticsProvider, signinServiceProvider, recentBooksServiceProvider, tbsRecentBookSelectionServiceProvider, bookRepositoryProvider, () -> (UserService) pelnenixAccountManagerImplProvider.get(), () -> (access.SubscriptionManager) subscriptionManagerImplProvider.get(), solutionCommentsRepositoryProvider, problemsRepositoryProvider, com.pelnenix.tbs.models.local.TaskCalcService_Factory::newInstance, de.greenrobot.event.EventBus::getDefault);
    }

    /** The fields of the older screens' base (PelnenixActivity's, then its rate-app prompt). */
    private void injectBasePelnenixAppActivity2(com.pelnenix.activities.BasePelnenixAppActivity instance) {
      injectPelnenixActivity2(instance);
      com.pelnenix.activities.BasePelnenixAppActivityMembersInjector.injectMRateAppDialogController(instance, new com.pelnenix.sdk.rateappdialog.RateAppDialogController(instance));
    }

  }

  private static final class SolutionFullScreenVideoComponentImpl implements com.pelnenix.tbs.screens.solutionFullVideoView.di.SolutionFullScreenVideoComponent {
    private final SingletonCImpl singletonCImpl;

    private final com.pelnenix.tbs.screens.solutionFullVideoView.di.VideoModule videoModule;

    private SolutionFullScreenVideoComponentImpl(SingletonCImpl singletonCImpl,
        com.pelnenix.tbs.screens.solutionFullVideoView.di.VideoModule videoModuleParam) {
      this.singletonCImpl = singletonCImpl;
      this.videoModule = videoModuleParam;
    }

    private com.pelnenix.tbs.screens.solutionFullVideoView.mvp.VideosPresenter videosPresenter() {
      return new com.pelnenix.tbs.screens.solutionFullVideoView.mvp.VideosPresenter(singletonCImpl.tbsVideoRepository(), com.pelnenix.tbs.screens.solutionFullVideoView.di.VideoModule_ProvideViewFactory.provideView(videoModule));
    }

    @Override
    public void inject(
        com.pelnenix.tbs.screens.solutionFullVideoView.SolutionFullScreenVideoActivity solutionFullScreenVideoActivity) {
      injectSolutionFullScreenVideoActivity(solutionFullScreenVideoActivity);
    }

    @CanIgnoreReturnValue
    private com.pelnenix.tbs.screens.solutionFullVideoView.SolutionFullScreenVideoActivity injectSolutionFullScreenVideoActivity(
        com.pelnenix.tbs.screens.solutionFullVideoView.SolutionFullScreenVideoActivity instance) {
      instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
      instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) singletonCImpl.globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) singletonCImpl.provideDataConfigProvider.get());
      instance.tbsVideoAnalytics = singletonCImpl.tBSVideoAnalyticsProvider.get();
      instance.presenter = com.pelnenix.tbs.screens.solutionFullVideoView.di.VideoModule_ProvidePresenterFactory.providePresenter(videoModule, videosPresenter());
      instance.legacyConfigData = singletonCImpl.provideConfigDataConfigurationProvider.get();
      return instance;
    }
  }

  private static final class EditQuestionComponentImpl implements com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionComponent {
    private final SingletonCImpl singletonCImpl;

    private final com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionModule editQuestionModule;

    private EditQuestionComponentImpl(SingletonCImpl singletonCImpl,
        com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionModule editQuestionModuleParam) {
      this.singletonCImpl = singletonCImpl;
      this.editQuestionModule = editQuestionModuleParam;
    }

    private com.pelnenix.qna_old.wizard.editquestion.mvp.EditQuestionPresenter editQuestionPresenter() {
      return new com.pelnenix.qna_old.wizard.editquestion.mvp.EditQuestionPresenter(singletonCImpl.qnaApi(), singletonCImpl.questionDraftRepoProvider.get(), singletonCImpl.provideQuestionPhotoInteractorProvider.get(), editQuestionModule.provideView());
    }

    @Override
    public void inject(com.pelnenix.qna_old.wizard.editquestion.EditQuestionActivity activity) {
      injectEditQuestionActivity(activity);
    }

    @CanIgnoreReturnValue
    private com.pelnenix.qna_old.wizard.editquestion.EditQuestionActivity injectEditQuestionActivity(
        com.pelnenix.qna_old.wizard.editquestion.EditQuestionActivity instance) {
      instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
      instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) singletonCImpl.globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) singletonCImpl.provideDataConfigProvider.get());
      instance.pageTrackAnalytics = singletonCImpl.pageTrackAnalyticsProvider.get();
      instance.presenter = editQuestionModule.providePresenter(editQuestionPresenter());
      instance.questionPhotoInteractor = singletonCImpl.provideQuestionPhotoInteractorProvider.get();
      instance.analitycs = new com.pelnenix.services.analytics.QNAEditAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());
      return instance;
    }
  }

  private static final class QuestionAndAnswersComponentImpl implements com.pelnenix.qna.answers.di.QuestionAndAnswersComponent {
    private final SingletonCImpl singletonCImpl;

    private final com.pelnenix.qna.answers.di.QuestionAndAnswersModule questionAndAnswersModule;

    private QuestionAndAnswersComponentImpl(SingletonCImpl singletonCImpl,
        com.pelnenix.qna.answers.di.QuestionAndAnswersModule questionAndAnswersModuleParam) {
      this.singletonCImpl = singletonCImpl;
      this.questionAndAnswersModule = questionAndAnswersModuleParam;
    }

    private com.pelnenix.qna.answers.QuestionAndAnswersPresenter questionAndAnswersPresenter() {
      return new com.pelnenix.qna.answers.QuestionAndAnswersPresenter(com.pelnenix.qna.answers.di.QuestionAndAnswersModule_ProvideViewFactory.proxyProvideView(questionAndAnswersModule), singletonCImpl.questionAndAnswersRepositoryProvider.get(), singletonCImpl.myQuestionsRepositoryProvider.get(), singletonCImpl.olderQuestionAndAnswersAnalyticsProvider.get(), singletonCImpl.recentQuestionsService2Provider.get(), singletonCImpl.postQuestionServiceProvider.get(), singletonCImpl.olderBookmarksRepositoryProvider.get(), new com.pelnenix.services.analytics.BookmarksAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get()), singletonCImpl.billingSubscriptionManagerProvider.get(), singletonCImpl.onboardingAnalyticsProvider.get(), singletonCImpl.pageTrackAnalyticsProvider.get(), singletonCImpl.provideConfigStudyConfigurationProvider.get(), singletonCImpl.purchaseServiceProvider.get());
    }

    @Override
    public void inject(com.pelnenix.qna.answers.QuestionAndAnswersActivity questionAndAnswersActivity) {
      injectQuestionAndAnswersActivity(questionAndAnswersActivity);
    }

    @CanIgnoreReturnValue
    private com.pelnenix.qna.answers.QuestionAndAnswersActivity injectQuestionAndAnswersActivity(
        com.pelnenix.qna.answers.QuestionAndAnswersActivity instance) {
      instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
      instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) singletonCImpl.globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) singletonCImpl.provideDataConfigProvider.get());
      instance.pageTrackAnalytics = singletonCImpl.pageTrackAnalyticsProvider.get();
      com.pelnenix.qna.answers.QuestionAndAnswersActivityMembersInjector.injectQnaRepository(instance, singletonCImpl.questionAndAnswersRepositoryProvider.get());
      com.pelnenix.qna.answers.QuestionAndAnswersActivityMembersInjector.injectPresenter(instance, com.pelnenix.qna.answers.di.QuestionAndAnswersModule_ProvidePresenterFactory.proxyProvidePresenter(questionAndAnswersModule, questionAndAnswersPresenter()));
      com.pelnenix.qna.answers.QuestionAndAnswersActivityMembersInjector.injectQnaAnalytics(instance, singletonCImpl.olderQuestionAndAnswersAnalyticsProvider.get());
      com.pelnenix.qna.answers.QuestionAndAnswersActivityMembersInjector.injectMyQuestionsRepository(instance, singletonCImpl.myQuestionsRepositoryProvider.get());
      com.pelnenix.qna.answers.QuestionAndAnswersActivityMembersInjector.injectAppVersionManager(instance, new com.pelnenix.sdk.utils.AppVersionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
      com.pelnenix.qna.answers.QuestionAndAnswersActivityMembersInjector.injectConfigurationStudy(instance, singletonCImpl.provideConfigStudyConfigurationProvider.get());
      com.pelnenix.qna.answers.QuestionAndAnswersActivityMembersInjector.injectSubscriptionManager(instance, singletonCImpl.billingSubscriptionManagerProvider.get());
      com.pelnenix.qna.answers.QuestionAndAnswersActivityMembersInjector.injectBookmarksRepository(instance, singletonCImpl.olderBookmarksRepositoryProvider.get());
      com.pelnenix.qna.answers.QuestionAndAnswersActivityMembersInjector.injectBookmarksAnalytics(instance, new com.pelnenix.services.analytics.BookmarksAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get()));
      com.pelnenix.qna.answers.QuestionAndAnswersActivityMembersInjector.injectOnboardingAnalytics(instance, singletonCImpl.onboardingAnalyticsProvider.get());
      com.pelnenix.qna.answers.QuestionAndAnswersActivityMembersInjector.injectPurchaseService(instance, singletonCImpl.purchaseServiceProvider.get());
      com.pelnenix.qna.answers.QuestionAndAnswersActivityMembersInjector.injectPostQuestionService(instance, singletonCImpl.postQuestionServiceProvider.get());
      com.pelnenix.qna.answers.QuestionAndAnswersActivityMembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
      com.pelnenix.qna.answers.QuestionAndAnswersActivityMembersInjector.injectQnaEditAnalitycs(instance, new com.pelnenix.services.analytics.QNAEditAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get()));
      com.pelnenix.qna.answers.QuestionAndAnswersActivityMembersInjector.injectFraudDetectorController(instance, singletonCImpl.fraudDetectorControllerProvider.get());
      return instance;
    }
  }

  public static final class ServiceCImpl extends PelnenixStudyApp_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    // Accessor constructor for callers outside this class; the last argument is ignored.
    public ServiceCImpl(SingletonCImpl impl, Service service, int ignored) {
      this(impl, service);
    }

    /**
     * The return value is the same instance that was passed in. The public inject methods below
     * ignore it.
     */
    @CanIgnoreReturnValue
    private PelnenixAccountAuthenticatorService injectPelnenixAccountAuthenticatorService2(
        PelnenixAccountAuthenticatorService instance) {
      instance.accountAuthenticator = (AccountAuthenticator) singletonCImpl.accountAuthenticatorProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private PelnenixFirebaseMessagingService injectPelnenixFirebaseMessagingService2(
        PelnenixFirebaseMessagingService instance) {
      PelnenixFirebaseMessagingService_MembersInjector.injectBrazeIntegration(instance, singletonCImpl.serverPushConfigurationImplProvider.get());
      // This setter receives SingletonCImpl.getState(...) directly, not the result of a provider's
      // get().
      PelnenixFirebaseMessagingService_MembersInjector.injectPreferencesProvider(instance, SingletonCImpl.getState(singletonCImpl));
      PelnenixFirebaseMessagingService_MembersInjector.injectRemoteConfigFoundation(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
      PelnenixFirebaseMessagingService_MembersInjector.injectAppInfo(instance, (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StudyFirebaseMessagingService injectStudyFirebaseMessagingService2(
        StudyFirebaseMessagingService instance) {
      // These are the same four setters as the Pelnenix service, called through
      // PelnenixFirebaseMessagingService_MembersInjector. After them come the two members that only
      // StudyFirebaseMessagingService has.
      PelnenixFirebaseMessagingService_MembersInjector.injectBrazeIntegration(instance, singletonCImpl.serverPushConfigurationImplProvider.get());
      PelnenixFirebaseMessagingService_MembersInjector.injectPreferencesProvider(instance, SingletonCImpl.getState(singletonCImpl));
      PelnenixFirebaseMessagingService_MembersInjector.injectRemoteConfigFoundation(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
      PelnenixFirebaseMessagingService_MembersInjector.injectAppInfo(instance, (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get());
      StudyFirebaseMessagingService_MembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
      // The session manager member is filled with the push registration work scheduler.
      StudyFirebaseMessagingService_MembersInjector.injectSessionManager(instance, (PushServerRegistrationScheduler) singletonCImpl.pushServerRegistrationWorkSchedulerProvider.get());
      return instance;
    }

    @Override
    public void injectPelnenixAccountAuthenticatorService(PelnenixAccountAuthenticatorService service) {
      injectPelnenixAccountAuthenticatorService2(service);
    }

    @Override
    public void injectPelnenixFirebaseMessagingService(PelnenixFirebaseMessagingService service) {
      injectPelnenixFirebaseMessagingService2(service);
    }

    @Override
    public void injectStudyFirebaseMessagingService(StudyFirebaseMessagingService service) {
      injectStudyFirebaseMessagingService2(service);
    }

    /**
     * The Service argument is not stored. Everything this component injects is read through
     * singletonCImpl.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  public static final class ActivityRetainedCImpl extends PelnenixStudyApp_HiltComponents.ActivityRetainedC {
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() passes it to each SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final SearchNavigationModule searchNavigationModule;

    private final app.di3.AnalyticsModule searchHostModule;

    /**
     * The search providers are stored per ActivityRetainedCImpl instance. Every instance therefore
     * builds its own search objects.
     */
    private Provider<dagger.hilt.android.ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private Provider<SearchTracker> searchSessionAnalyticsHandlerImplProvider;

    private Provider<SearchEventListener> bindSearchSessionAnalyticsHandlerProvider;

    private Provider<SearchResultsLoader> provideBESearchAPI$impl_releaseProvider;

    private Provider<search.paging.SearchDependencies> bESearchPagingSourceFactoryProvider;

    private Provider<SearchStateEngineImpl> searchStateEngineImplProvider;

    private Provider<SearchPagingFactory> searchStateHandlerFactoryProvider;

    private Provider<SearchAllRepo> searchAllRepoProvider;

    // Accessor constructor for callers outside this class; the last argument is ignored.
    public ActivityRetainedCImpl(SingletonCImpl impl, app.di3.AnalyticsModule searchHostModule,
        SearchNavigationModule searchNavigationModule, int ignored) {
      this(impl, searchHostModule, searchNavigationModule);
    }

    /**
     * These static getters return the raw Provider type. Callers such as case 2 cast the value of
     * get() to the expected type themselves.
     */
    public static Provider getBESearchPagingSourceFactoryProvider(ActivityRetainedCImpl impl) {
      return impl.bESearchPagingSourceFactoryProvider;
    }

    public static Provider getBindSearchSessionAnalyticsHandlerProvider(ActivityRetainedCImpl impl) {
      return impl.bindSearchSessionAnalyticsHandlerProvider;
    }

    public static Provider getProvideBESearchAPIProvider(ActivityRetainedCImpl impl) {
      return impl.provideBESearchAPI$impl_releaseProvider;
    }

    public static Provider getSearchAllRepoProvider(ActivityRetainedCImpl impl) {
      return impl.searchAllRepoProvider;
    }

    public static app.di3.AnalyticsModule getSearchHostModule(ActivityRetainedCImpl impl) {
      return impl.searchHostModule;
    }

    public static SearchNavigationModule getSearchNavigationModule(ActivityRetainedCImpl impl) {
      return impl.searchNavigationModule;
    }

    public static Provider getSearchStateEngineImplProvider(ActivityRetainedCImpl impl) {
      return impl.searchStateEngineImplProvider;
    }

    public static Provider getSearchStateHandlerFactoryProvider(ActivityRetainedCImpl impl) {
      return impl.searchStateHandlerFactoryProvider;
    }

    /**
     * Each call builds a fresh navigator holder, because nothing in this class keeps the result.
     */
    public static com.github.terrakok.cicerone.NavigatorHolder getNamedNavigatorHolder(ActivityRetainedCImpl impl) {
      return impl.namedNavigatorHolder();
    }

    /**
     * The two parameters are not read in this method. Modules are reached through the fields set
     * in the constructor.
     */
    private void initialize(app.di3.AnalyticsModule searchHostModuleParam,
        SearchNavigationModule searchNavigationModuleParam) {
      this.provideActivityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<dagger.hilt.android.ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.searchSessionAnalyticsHandlerImplProvider = new SwitchingProvider<SearchTracker>(singletonCImpl, activityRetainedCImpl, 1);
      // This wraps the id 1 provider stored on the line above, so swapping the two lines would
      // wrap null. Case 4 uses this wrapped provider, not the bare one.
      this.bindSearchSessionAnalyticsHandlerProvider = dagger.internal.DoubleCheck.provider((Provider) searchSessionAnalyticsHandlerImplProvider);
      this.provideBESearchAPI$impl_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SearchResultsLoader>(singletonCImpl, activityRetainedCImpl, 4));
      // Id 3 reads the field assigned on the line before, but only once get() runs.
      this.bESearchPagingSourceFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<search.paging.SearchDependencies>(singletonCImpl, activityRetainedCImpl, 3));
      this.searchStateEngineImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SearchStateEngineImpl>(singletonCImpl, activityRetainedCImpl, 5));
      // Requesting id 2 first resolves id 3, then id 4, then the wrapped id 1. Id 5 is resolved
      // for the second argument.
      this.searchStateHandlerFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SearchPagingFactory>(singletonCImpl, activityRetainedCImpl, 2));
      this.searchAllRepoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SearchAllRepo>(singletonCImpl, activityRetainedCImpl, 6));
    }

    public static com.github.terrakok.cicerone.Router getNamedRouter(ActivityRetainedCImpl impl) {
      return impl.namedRouter();
    }

    private com.github.terrakok.cicerone.NavigatorHolder namedNavigatorHolder() {
      com.github.terrakok.cicerone.NavigatorHolder navigatorHolder = searchNavigationModule.provideSearchNavHolder((RouterRegistry) singletonCImpl.ciceroneProvider.get());
      dagger.internal.Preconditions.checkNotNullFromProvides(navigatorHolder);
      return navigatorHolder;
    }

    private com.github.terrakok.cicerone.Router namedRouter() {
      com.github.terrakok.cicerone.Router router = searchNavigationModule.provideSearchRouter((RouterRegistry) singletonCImpl.ciceroneProvider.get());
      dagger.internal.Preconditions.checkNotNullFromProvides(router);
      return router;
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // A new ActivityCBuilder is created on every call and shares this instance's singleton and
      // activity-retained references.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The lifecycle comes from the id 0 provider set in initialize().
      return provideActivityRetainedLifecycleProvider.get();
    }

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, app.di3.AnalyticsModule searchHostModule,
        SearchNavigationModule searchNavigationModule) {
      // This must be assigned before initialize() runs, because each SwitchingProvider captures
      // singletonCImpl when it is constructed. A later assignment would leave the providers
      // holding null.
      this.singletonCImpl = singletonCImpl;
      // The module fields are set before initialize(), so they are in place before any provider's
      // get() can read them through the static getters.
      this.searchNavigationModule = searchNavigationModule;
      this.searchHostModule = searchHostModule;
      initialize(searchHostModule, searchNavigationModule);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // activity retained lifecycle
          {
            dagger.hilt.android.ActivityRetainedLifecycle lifecycle = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            dagger.internal.Preconditions.checkNotNullFromProvides(lifecycle);
            return (T) lifecycle;
          }

          case 1: // app.search.analytics.SearchTracker
          return (T) new SearchTracker((SearchEventFactory) singletonCImpl.searchRioEventFactoryProvider.get(), (com.pelnenix.analytics.api.AnalyticsTracker) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(), (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get());

          case 2: // search.state2.SearchPagingFactory
          // The engine is built as SearchStateEngineImpl (case 5) and handed over as the
          // SearchStateEngine interface.
          return (T) new SearchPagingFactory((search.paging.SearchDependencies) ActivityRetainedCImpl.getBESearchPagingSourceFactoryProvider(activityRetainedCImpl).get(), (SearchStateEngine) ActivityRetainedCImpl.getSearchStateEngineImplProvider(activityRetainedCImpl).get());

          case 3: // searchpaging.SearchDependencies
          // The loader comes from the activity-retained id 4 provider. Search feature config comes
          // from the singleton component.
          return (T) new search.paging.SearchDependencies((SearchResultsLoader) ActivityRetainedCImpl.getProvideBESearchAPIProvider(activityRetainedCImpl).get(), (app.faf.di.DispatchersProvider) singletonCImpl.provideSearchCoroutine$impl_releaseProvider.get());

          case 4: // search.results.SearchResultsLoader
          {
            SearchResultsLoader searchResultsLoader = ActivityRetainedCImpl.getSearchHostModule(activityRetainedCImpl).provideAnalyticsService((SearchEventListener) ActivityRetainedCImpl.getBindSearchSessionAnalyticsHandlerProvider(activityRetainedCImpl).get(), (SearchRemoteApi) singletonCImpl.provideSearchRemoteApiProvider.get(), (PerformanceService) SingletonCImpl.getProvidePerformanceServiceProvider(singletonCImpl).get());
            dagger.internal.Preconditions.checkNotNullFromProvides(searchResultsLoader);
            return (T) searchResultsLoader;
          }

          case 5: // app.search.state.SearchStateEngineImpl
          // Case 5 has no dependencies, so requesting it never triggers any other provider.
          return (T) new SearchStateEngineImpl();

          case 6: // app.search.all.SearchAllRepo
          // Case 6 shares the id 4 loader provider with case 3. Any behaviour that provider's
          // wrapper gives case 3 applies here as well.
          return (T) new SearchAllRepo((app.faf.di.DispatchersProvider) singletonCImpl.provideSearchCoroutine$impl_releaseProvider.get(), (SearchResultsLoader) ActivityRetainedCImpl.getProvideBESearchAPIProvider(activityRetainedCImpl).get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds one Provider field per view model or use case that this component can supply.
   */
  public static final class ViewModelCImpl extends PelnenixStudyApp_HiltComponents.ViewModelC {
    private Provider<com.pelnenix.qna.screens.base.ui.QnaBaseFragmentViewModel> qnaBaseFragmentViewModelProvider;

    private Provider<com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersViewModel> questionAndAnswersViewModelProvider;

    private Provider<com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersViewModel> ecAnswersViewModelProvider;

    private Provider<com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui.AnswerHTMLOnlyViewModel> answerHTMLOnlyViewModelProvider;

    private Provider<com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.SqnaAnswerViewModel> sqnaAnswerViewModelProvider;

    private Provider<com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SqnaPlayerViewModel> sqnaPlayerViewModelProvider;

    private Provider<com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackViewModel> contentFeedbackViewModelProvider;

    private Provider<com.pelnenix.qna.screens.fullscreen.ui.FullScreenQnaViewModel> fullScreenQnaViewModelProvider;

    private Provider<com.pelnenix.paq.screens.success.ui.PaqSuccessActivityViewModel> paqSuccessActivityViewModelProvider;
    private Provider<com.pelnenix.feature.onboarding.impl.ui.BEOnboardingViewModel> bEOnboardingViewModelProvider;
    private Provider<com.pelnenix.onboarding.impl.userintentonboarding.UserIntentOnboardingViewModel> userIntentOnboardingViewModelProvider;
    private Provider<com.pelnenix.paq.screens.base.ui.PaqBaseFragmentViewModel> paqBaseFragmentViewModelProvider;
    private Provider<com.pelnenix.paq.screens.postquestion.ui.PaqEditorViewModel> paqEditorViewModelProvider;
    private Provider<com.pelnenix.paq.screens.subject.ui.PaqSubjectSelectorViewModel> paqSubjectSelectorViewModelProvider;
    private Provider<com.pelnenix.paq.screens.similarcontent.ui.PaqSimilarContentViewModel> paqSimilarContentViewModelProvider;
    private Provider<com.pelnenix.paq.screens.addmoreinfo.ui.PaqAddMoreInfoViewModel> paqAddMoreInfoViewModelProvider;

    private Provider<com.pelnenix.auth.impl.mfa.mfaActivity.MfaActivityViewModel> mfaActivityViewModelProvider;

    private Provider<com.pelnenix.feature.account.impl.ui.perks.perks_home.PerksViewModel> perksViewModelProvider;

    private Provider<com.pelnenix.feature.coursepicker.impl.screens.addmycourse.AddMyCourseViewModel> addMyCourseViewModelProvider;

    private Provider<com.pelnenix.videos.ui.videoplayer.viewmodel.VideoPlayerViewModel> videoPlayerViewModelProvider;
    private Provider<com.pelnenix.feature.reminders.impl.ui.NextReminderViewModel> nextReminderViewModelProvider;
    private Provider<com.example.impl.ui.ExampleLibraryViewModel> exampleLibraryViewModelProvider;
    private Provider<com.pelnenix.feature.capp.impl.screens.capptools.dashboard.viewmodel.CappToolsViewModel> cappToolsViewModelProvider;
    private Provider<com.pelnenix.feature.capp.impl.screens.assignment.viewModel.CappAssignmentViewModel> cappAssignmentViewModelProvider;
    private Provider<com.pelnenix.feature.prep.impl.feature.recentactivity.myflashcards.MyFlashcardsViewModel> myFlashcardsViewModelProvider;
    private Provider<com.pelnenix.feature.myfolder.impl.feature.mystuff.flashcards.viewmodel.GeneratedFlashcardDecksViewModel> generatedFlashcardDecksViewModelProvider;

    private Provider<AcademicIntegrityViewModel> academicIntegrityViewModelProvider;

    private Provider<AnswerAutomationUseCase> answerAutomationUseCaseProvider;

    private Provider<AntiCheatConsentViewModel> antiCheatConsentViewModelProvider;

    private Provider<AppLanguagesViewModel> appLanguagesViewModelProvider;

    private Provider<AuthenticateViewModel> authenticateViewModelProvider;

    private Provider<BookmarkUseCase> bookmarkUseCaseProvider;

    private Provider<BookmarksChatViewModel> bookmarksChatViewModelProvider;

    private Provider<BooksSearchViewModel> booksSearchViewModelProvider;

    private Provider<BrazeContentCardViewModel> brazeContentCardViewModelProvider;

    private Provider<ChatLinkFactory> chatDeepLinkProvider;

    private Provider<ChatStateManagerImpl> chatStateManagerImplProvider;

    private Provider<SearchDependencies> chatUseCaseFactoryProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ChecklistViewModel> checklistViewModelProvider;

    private Provider<ContentAccessViewModel> contentAccessViewModelProvider;

    private Provider<ConversationsUseCase> conversationsUseCaseProvider;

    private Provider<CroppingFragmentViewModel> croppingFragmentViewModelProvider;

    private Provider<ChatUseCase> mTCChatUseCaseProvider;

    private Provider<FeedbackUseCase> feedbackUseCaseProvider;

    private Provider<FlashcardsSearchViewModel> flashcardsSearchViewModelProvider;

    private Provider<FlashcardsUseCase> flashcardsUseCaseProvider;

    private Provider<FullScreenFlashcardsViewModel> fullScreenFlashcardsViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IAPViewModel> iAPViewModelProvider;

    private Provider<ImagePickerActivityViewModel> imagePickerActivityViewModelProvider;

    private Provider<FAFHostBaseFragmentViewModel> fAFHostBaseFragmentViewModelProvider;

    private Provider<FAFAlsaLorViewModel> fAFAlsaLorViewModelProvider;

    private Provider<ChatDisclaimerNotifier> legalUseCaseProvider;

    private Provider<DratanixForgotPasswordViewmodel> dratanixForgotPasswordViewmodelProvider;

    private Provider<MfaCellViewModel> mfaCellViewModelProvider;

    private Provider<MfaDialogFragmentViewModel> mfaDialogFragmentViewModelProvider;

    private Provider<MoreFragmentViewModel> moreFragmentViewModelProvider;

    private Provider<MyDevicesViewModel> myDevicesViewModelProvider;

    private Provider<MyFolderViewModel> myFolderViewModelProvider;

    private Provider<MyStuffViewModel> myStuffViewModelProvider;

    private Provider<PaqUseCase> paqUseCaseProvider;

    private Provider<PeriodicTableViewModel> periodicTableViewModelProvider;
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ChatViewModelModule chatVMModule;

    /**
     * Self reference handed to every SwitchingProvider so the providers can reach back into this
     * component's fields.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<ChatParams> provideChatParams$impl_releaseProvider;

    private Provider<QnaUseCase> qnaUseCaseProvider;

    private Provider<ConversationRepository> provideConversationRepository$impl_releaseProvider;

    private Provider<UserRestrictionsUseCase> userRestrictionsUseCaseProvider;

    private Provider<ViewModelScope> useCaseCoroutineScopeProvider;

    private Provider<SimilarQuestionsUseCase> similarQuestionsUseCaseProvider;

    private Provider<SubjectIconsMapper> subjectIconsMapperProvider;

    private Provider<UaeChatUseCase> uAEChatUseCaseProvider;

    private Provider<NorbeNoViewModel> norbeNoViewModelProvider;

    private Provider<SelmeViaViewModel> selmeViaViewModelProvider;

    private Provider<RecentSearchesViewModel> recentSearchesViewModelProvider;

    private Provider<SearchAllViewModel> searchAllViewModelProvider;

    private Provider<SearchCameraBaseFragmentViewModel> searchCameraBaseFragmentViewModelProvider;

    private Provider<SearchHostBaseFragmentViewModel> searchHostBaseFragmentViewModelProvider;

    private Provider<SearchHostViewModel> searchHostViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StudySearchViewModel> studySearchViewModelProvider;

    private Provider<SubjectSelectionViewModel> subjectSelectionViewModelProvider;

    private Provider<TOSViewModel> tOSViewModelProvider;

    private Provider<UaeEditorViewModel> uaeEditorViewModelProvider;

    private Provider<com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorViewModel> reminderEditorViewModelProvider;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelLifecycle viewModelLifecycle;

    public ViewModelCImpl(SingletonCImpl singletonCImpl0, ActivityRetainedCImpl activityRetainedCImpl0,
        ChatViewModelModule chatVMModuleParam, SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl0;
      this.activityRetainedCImpl = activityRetainedCImpl0;
      this.chatVMModule = chatVMModuleParam;
      this.savedStateHandle = savedStateHandleParam;
      this.viewModelLifecycle = viewModelLifecycleParam;
      // Runs only after every field above is set, because initialize reads singletonCImpl and
      // activityRetainedCImpl to build each SwitchingProvider. Calling it first would hand them
      // null. viewModelCImpl is already this here, since field initializers run before the
      // constructor body.
      initialize(chatVMModuleParam, savedStateHandleParam, viewModelLifecycleParam);

    }

    // Access constructor; the trailing int only marks this overload.
    public ViewModelCImpl(SingletonCImpl singletonCImpl0, ActivityRetainedCImpl activityRetainedCImpl0,
        ChatViewModelModule chatVMModuleParam, SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam,
        int accessMarker) {
      // The marker's value is ignored; this overload does nothing beyond the five-argument
      // constructor.
      this(singletonCImpl0, activityRetainedCImpl0, chatVMModuleParam, savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * These static accessors return raw Provider, so the caller must cast the result to the bound
     * type. They let code outside this class read the private provider fields. Each returns the
     * stored provider, which is null if initialize has not run.
     */
    public static Provider getAnswerAutomationUseCaseProvider(ViewModelCImpl impl) {
      return impl.answerAutomationUseCaseProvider;
    }

    public static Provider getBookmarkUseCaseProvider(ViewModelCImpl impl) {
      return impl.bookmarkUseCaseProvider;
    }

    public static Provider getChatDeepLinkProvider(ViewModelCImpl impl) {
      return impl.chatDeepLinkProvider;
    }

    public static Provider getChatStateManagerImplProvider(ViewModelCImpl impl) {
      return impl.chatStateManagerImplProvider;
    }

    public static Provider getChatUseCaseFactoryProvider(ViewModelCImpl impl) {
      return impl.chatUseCaseFactoryProvider;
    }

    /**
     * Returns the module instance given to the constructor, not a copy.
     */
    public static ChatViewModelModule getChatVMModule(ViewModelCImpl impl) {
      return impl.chatVMModule;
    }

    public static Provider getConversationsUseCaseProvider(ViewModelCImpl impl) {
      return impl.conversationsUseCaseProvider;
    }

    public static Provider getFeedbackUseCaseProvider(ViewModelCImpl impl) {
      return impl.feedbackUseCaseProvider;
    }

    public static Provider getFlashcardsUseCaseProvider(ViewModelCImpl impl) {
      return impl.flashcardsUseCaseProvider;
    }

    /**
     * Delegates to a private factory method. This accessor caches nothing, so repeated calls give
     * whatever that method returns each time.
     */
    public static HomeDrawerAnalytics getMTCBottomSheetAnalytics(ViewModelCImpl impl) {
      return impl.mTCBottomSheetAnalytics();
    }

    public static MoreMenuTracker getMoreScreenAnalytics(ViewModelCImpl impl) {
      return impl.moreScreenAnalytics();
    }

    public static BackUpCardsMapper getMyFolderCardConverters(ViewModelCImpl impl) {
      return impl.myFolderCardConverters();
    }

    public static NotificationsPermissionsAnalyticsHelper getNotificationsPermissionsAnalyticsHelper(
        ViewModelCImpl impl) {
      return impl.notificationsPermissionsAnalyticsHelper();
    }

    public static OnboardingUiUseCase getOnboardingUiUseCase(ViewModelCImpl impl) {
      return impl.onboardingUiUseCase();
    }

    public static PasswordAnalytics getPasswordAnalytics(ViewModelCImpl impl) {
      return impl.passwordAnalytics();
    }

    public static SigninUiAnalytics getSigninUiAnalytics(ViewModelCImpl impl) {
      return impl.signinUiAnalytics();
    }

    public static BadgeDisplayExperiment getSimilarQuestionsBadgesFeatureConfiguration(ViewModelCImpl impl) {
      return impl.similarQuestionsBadgesFeatureConfiguration();
    }

    public static SimilarContentsMapper getAlsaLorCardsMapper(ViewModelCImpl impl) {
      return impl.alsaLorCardsMapper();
    }

    public static SplashAnalytics getSplashAnalyticsHandler(ViewModelCImpl impl) {
      return impl.splashAnalyticsHandler();
    }

    /**
     * Not cached: every call builds a new CameraXAnalytics. The Rio objects come from singleton
     * providers, so the instances share them. The casts are needed because the SingletonCImpl
     * accessors return raw Provider.
     */
    private CameraXAnalytics cameraXAnalytics() {
      return new CameraXAnalytics((AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(),
          (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get());
    }

    /**
     * Builds a new ChatAnalyticsTracker and, through chatRioFactory(), a new AnalyticsDependencies on
     * every call. Only the com.pelnenix.analytics.api.AnalyticsTracker and AnalyticsSession passed in come from singleton providers.
     */
    private ChatAnalyticsTracker chatAnalyticsHandler() {
      return new ChatAnalyticsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
          (com.pelnenix.analytics.api.AnalyticsTracker) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(),
          (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get(), chatRioFactory());
    }

    /**
     * Unscoped: a new AnalyticsDependencies per call, sharing the singleton AnalyticsProvider.
     */
    private AnalyticsDependencies chatRioFactory() {
      return new AnalyticsDependencies(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
          (AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get());
    }

    /**
     * Unscoped: each call builds a new ChecklistAnalyticsTracker over the three singleton services.
     */
    private ChecklistAnalyticsTracker checklistAnalytics() {
      return new ChecklistAnalyticsTracker((AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(),
          (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get(),
          (com.pelnenix.analytics.api.AnalyticsTracker) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get());
    }

    /**
     * Each call builds a new HomeFragmentAnalytics and a new HomeFragmentRioFactory. The
     * AnalyticsProvider passed to both is the same singleton-provided object.
     */
    private HomeFragmentAnalytics homeFragmentAnalytics() {
      return new HomeFragmentAnalytics(homeFragmentRioFactory(),
          (AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(),
          (com.pelnenix.analytics.api.AnalyticsTracker) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(),
          (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get());
    }

    /**
     * Unscoped: a new HomeFragmentRioFactory per call.
     */
    private HomeFragmentRioFactory homeFragmentRioFactory() {
      return new HomeFragmentRioFactory((AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get());
    }

    private app.clickstream.events.HomeDrawerAnalytics mTCBottomSheetAnalytics() {
      return new app.clickstream.events.HomeDrawerAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(), (AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get());
    }

    private more.rio.MoreMenuTracker moreScreenAnalytics() {
      return new more.rio.MoreMenuTracker((com.pelnenix.analytics.api.AnalyticsTracker) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(), new more.rio.RioEventFactory((AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get()), (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get());
    }

    private myfolder.BackUpCardsMapper myFolderCardConverters() {
      return new myfolder.BackUpCardsMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideQnaApiProvider);
    }

    private com.pelnenix.home.fragments.home.ui.push_opt_in.NotificationsPermissionsAnalyticsHelper notificationsPermissionsAnalyticsHelper() {
      return new com.pelnenix.home.fragments.home.ui.push_opt_in.NotificationsPermissionsAnalyticsHelper((AnalyticsSession) singletonCImpl.rioSDKImplProvider.get(), (AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get());
    }

    private com.pelnenix.home.fragments.home.onboarding.OnboardingUiUseCase onboardingUiUseCase() {
      return new com.pelnenix.home.fragments.home.onboarding.OnboardingUiUseCase(singletonCImpl.pushPopupConditionCheckerProvider.get(), singletonCImpl.tutorialPreferencesProvider.get(), (ralleto.RalleToManager) singletonCImpl.oneTrustSDKImplProvider.get());
    }

    private auth.rio.PasswordAnalytics passwordAnalytics() {
      return new auth.rio.PasswordAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get());
    }

    private auth.rio.SigninUiAnalytics signinUiAnalytics() {
      return new auth.rio.SigninUiAnalytics();
    }

    private chat.config.BadgeDisplayExperiment similarQuestionsBadgesFeatureConfiguration() {
      return new chat.config.BadgeDisplayExperiment((FeatureConfiguration) singletonCImpl.featureConfigurationProvider.get(), (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (app.config3.AppConfig) singletonCImpl.provideAppBuildConfigProvider.get());
    }

    private chat.similar.SimilarContentsMapper alsaLorCardsMapper() {
      return new chat.similar.SimilarContentsMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), similarQuestionsBadgesFeatureConfiguration());
    }

    private app.splash.SplashAnalytics splashAnalyticsHandler() {
      return new app.splash.SplashAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get());
    }

    /**
     * Each view model's provider under its class name, the keys getViewModelKeys() lists.
     */
    @Override
    public Map<String, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      return dagger.internal.MapBuilder.<String, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(65)
          .put("com.pelnenix.applanguages.AppLanguagesViewModel", (Provider) appLanguagesViewModelProvider)
          .put("com.pelnenix.auth.impl.AuthenticateViewModel", (Provider) authenticateViewModelProvider)
          .put("com.pelnenix.auth.impl.dratanix.DratanixForgotPasswordViewmodel", (Provider) dratanixForgotPasswordViewmodelProvider)
          .put("com.pelnenix.auth.impl.mfa.MfaCellViewModel", (Provider) mfaCellViewModelProvider)
          .put("com.pelnenix.auth.impl.mfa.MfaDialogFragmentViewModel", (Provider) mfaDialogFragmentViewModelProvider)
          .put("com.pelnenix.auth.impl.mfa.mfaActivity.MfaActivityViewModel", (Provider) mfaActivityViewModelProvider)
          .put("com.pelnenix.braze.ui.viewmodel.BrazeContentCardViewModel", (Provider) brazeContentCardViewModelProvider)
          .put("com.pelnenix.camera.crop.CroppingFragmentViewModel", (Provider) croppingFragmentViewModelProvider)
          .put("com.pelnenix.camera.imagepicker.ImagePickerActivityViewModel", (Provider) imagePickerActivityViewModelProvider)
          .put("com.pelnenix.contentaccess.impl.accountsharing.ContentAccessViewModel", (Provider) contentAccessViewModelProvider)
          .put("com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesViewModel", (Provider) myDevicesViewModelProvider)
          .put("com.pelnenix.contentaccess.impl.tos.TOSViewModel", (Provider) tOSViewModelProvider)
          .put("com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel", (Provider) checklistViewModelProvider)
          .put("com.pelnenix.feature.chat.impl.ui.BookmarksChatViewModel", (Provider) bookmarksChatViewModelProvider)
          .put("com.pelnenix.feature.chat.impl.ui.ChatViewModel", (Provider) chatViewModelProvider)
          .put("com.pelnenix.feature.account.impl.ui.perks.perks_home.PerksViewModel", (Provider) perksViewModelProvider)
          .put("com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.FullScreenFlashcardsViewModel", (Provider) fullScreenFlashcardsViewModelProvider)
          .put("com.pelnenix.feature.chat.impl.ui.fullscreen.subjects.SubjectSelectionViewModel", (Provider) subjectSelectionViewModelProvider)
          .put("com.pelnenix.feature.myfolder.impl.feature.myfolder.container.MyFolderViewModel", (Provider) myFolderViewModelProvider)
          .put("com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffViewModel", (Provider) myStuffViewModelProvider)
          .put("com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel", (Provider) norbeNoViewModelProvider)
          .put("com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorViewModel", (Provider) reminderEditorViewModelProvider)
          .put("com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragmentViewModel", (Provider) fAFHostBaseFragmentViewModelProvider)
          .put("com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.ui.similar_solutions.FAFAlsaLorViewModel", (Provider) fAFAlsaLorViewModelProvider)
          .put("com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllViewModel", (Provider) searchAllViewModelProvider)
          .put("com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchViewModel", (Provider) booksSearchViewModelProvider)
          .put("com.pelnenix.feature.search.impl.big_egg.tabs.flashcards.FlashcardsSearchViewModel", (Provider) flashcardsSearchViewModelProvider)
          .put("com.pelnenix.feature.search.impl.big_egg.tabs.study.StudySearchViewModel", (Provider) studySearchViewModelProvider)
          .put("com.pelnenix.feature.search.impl.core.base.ui.SearchHostBaseFragmentViewModel", (Provider) searchHostBaseFragmentViewModelProvider)
          .put("com.pelnenix.feature.search.impl.core.ui.camera.base.SearchCameraBaseFragmentViewModel", (Provider) searchCameraBaseFragmentViewModelProvider)
          .put("com.pelnenix.feature.search.impl.core.ui.host.SearchHostViewModel", (Provider) searchHostViewModelProvider)
          .put("com.pelnenix.feature.search.impl.core.ui.recent_searches.RecentSearchesViewModel", (Provider) recentSearchesViewModelProvider)
          .put("com.pelnenix.feature.search.impl.uae.UaeEditorViewModel", (Provider) uaeEditorViewModelProvider)
          .put("com.pelnenix.feature.search.impl.uae.mathBottomSheets.PeriodicTableViewModel", (Provider) periodicTableViewModelProvider)
          .put("com.pelnenix.home.fragments.home.HomeViewModel", (Provider) homeViewModelProvider)
          .put("com.pelnenix.iap.impl.ui.IAPViewModel", (Provider) iAPViewModelProvider)
          .put("com.pelnenix.more.MoreFragmentViewModel", (Provider) moreFragmentViewModelProvider)
          .put("com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityViewModel", (Provider) academicIntegrityViewModelProvider)
          .put("com.pelnenix.qna.screens.base.ui.QnaBaseFragmentViewModel", (Provider) qnaBaseFragmentViewModelProvider)
          .put("com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersViewModel", (Provider) questionAndAnswersViewModelProvider)
          .put("com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersViewModel", (Provider) ecAnswersViewModelProvider)
          .put("com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui.AnswerHTMLOnlyViewModel", (Provider) answerHTMLOnlyViewModelProvider)
          .put("com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.SqnaAnswerViewModel", (Provider) sqnaAnswerViewModelProvider)
          .put("com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SqnaPlayerViewModel", (Provider) sqnaPlayerViewModelProvider)
          .put("com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackViewModel", (Provider) contentFeedbackViewModelProvider)
          .put("com.pelnenix.qna.screens.fullscreen.ui.FullScreenQnaViewModel", (Provider) fullScreenQnaViewModelProvider)
          .put("com.pelnenix.paq.screens.success.ui.PaqSuccessActivityViewModel", (Provider) paqSuccessActivityViewModelProvider)
          .put("com.pelnenix.paq.screens.base.ui.PaqBaseFragmentViewModel", (Provider) paqBaseFragmentViewModelProvider)
          .put("com.pelnenix.paq.screens.postquestion.ui.PaqEditorViewModel", (Provider) paqEditorViewModelProvider)
          .put("com.pelnenix.paq.screens.subject.ui.PaqSubjectSelectorViewModel", (Provider) paqSubjectSelectorViewModelProvider)
          .put("com.pelnenix.paq.screens.similarcontent.ui.PaqSimilarContentViewModel", (Provider) paqSimilarContentViewModelProvider)
          .put("com.pelnenix.paq.screens.addmoreinfo.ui.PaqAddMoreInfoViewModel", (Provider) paqAddMoreInfoViewModelProvider)
          .put("com.pelnenix.questions_left.ui.SelmeViaViewModel", (Provider) selmeViaViewModelProvider)
          .put("com.pelnenix.sdk.accountsharing.anticheat.AntiCheatConsentViewModel", (Provider) antiCheatConsentViewModelProvider)
          .put("com.pelnenix.splash.SplashViewModel", (Provider) splashViewModelProvider)
          .put("com.pelnenix.feature.prep.impl.feature.recentactivity.myflashcards.MyFlashcardsViewModel", (Provider) myFlashcardsViewModelProvider)
          .put("com.pelnenix.feature.onboarding.impl.ui.BEOnboardingViewModel", (Provider) bEOnboardingViewModelProvider)
          .put("com.pelnenix.onboarding.impl.userintentonboarding.UserIntentOnboardingViewModel", (Provider) userIntentOnboardingViewModelProvider)
          .put("com.pelnenix.feature.coursepicker.impl.screens.addmycourse.AddMyCourseViewModel", (Provider) addMyCourseViewModelProvider)
          .put("com.pelnenix.videos.ui.videoplayer.viewmodel.VideoPlayerViewModel", (Provider) videoPlayerViewModelProvider)
          .put("com.pelnenix.feature.reminders.impl.ui.NextReminderViewModel", (Provider) nextReminderViewModelProvider)
          .put("com.pelnenix.feature.myfolder.impl.feature.mystuff.flashcards.viewmodel.GeneratedFlashcardDecksViewModel", (Provider) generatedFlashcardDecksViewModelProvider)
          .put("com.example.impl.ui.ExampleLibraryViewModel", (Provider) exampleLibraryViewModelProvider)
          .put("com.pelnenix.feature.capp.impl.screens.capptools.dashboard.viewmodel.CappToolsViewModel", (Provider) cappToolsViewModelProvider)
          .put("com.pelnenix.feature.capp.impl.screens.assignment.viewModel.CappAssignmentViewModel", (Provider) cappAssignmentViewModelProvider)
          .build();
    }

    // Scoped bindings are wrapped in DoubleCheck so each is created once per view model component.
    private void initialize(final ChatViewModelModule chatVMModuleParam,
        final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      // Each SwitchingProvider receives an id from 0 to 57, and each id appears exactly once in
      // this method. A new binding needs a fresh id, and an existing field keeps its id when lines
      // are moved.
      this.academicIntegrityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.antiCheatConsentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.appLanguagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.authenticateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bookmarksChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      // From here, DoubleCheck-wrapped providers build their object on the first get() and return
      // it afterward. A thread-safe check means concurrent first calls still produce one instance.
      this.bookmarkUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.provideChatParams$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      this.qnaUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7));
      this.userRestrictionsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
      // legalUseCaseProvider is the only use-case provider here without DoubleCheck, so each get()
      // yields a new ChatDisclaimerNotifier rather than one shared per component.
      this.legalUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.provideConversationRepository$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10));
      this.feedbackUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11));
      // Wrapped in DoubleCheck, so every consumer of this provider within one ViewModelCImpl
      // receives the same ViewModelScope instance. A second ViewModelCImpl gets its own.
      this.useCaseCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.booksSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.brazeContentCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      // The chat bindings from here to chatDeepLinkProvider are assigned out of id order (21, 20,
      // 22, 23, 19, 18, 24, 17, 16, 25, 26). Nothing in this method calls get(), so the order of
      // these lines does not set the order objects are built in. What must stay right is the id
      // paired with each field.
      this.chatStateManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      this.flashcardsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.similarQuestionsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
      this.subjectIconsMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
      this.conversationsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.paqUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.answerAutomationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24));
      this.chatUseCaseFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.uAEChatUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.mTCChatUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25));
      this.chatDeepLinkProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26));
      // Ids 27 to 56 are again in field order, one view model per id, all unwrapped.
      this.checklistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.contentAccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.croppingFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.fAFHostBaseFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.fAFAlsaLorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.flashcardsSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.fullScreenFlashcardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.iAPViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.imagePickerActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.dratanixForgotPasswordViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.mfaCellViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.mfaDialogFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.moreFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.myDevicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.myFolderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.myStuffViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.periodicTableViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.norbeNoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.selmeViaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.recentSearchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.searchAllViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.searchCameraBaseFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.searchHostBaseFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.searchHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.studySearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.subjectSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.tOSViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.uaeEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.reminderEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.qnaBaseFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.questionAndAnswersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.ecAnswersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.answerHTMLOnlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.sqnaAnswerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.sqnaPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.contentFeedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.fullScreenQnaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.paqSuccessActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.paqBaseFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3000);
      this.paqEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3001);
      this.paqSubjectSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3002);
      this.paqSimilarContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3003);
      this.paqAddMoreInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3004);
      this.myFlashcardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17000);
      this.mfaActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7000);
      this.perksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7001);
      this.addMyCourseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12000);
      this.videoPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22000);
      this.nextReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24000);
      this.exampleLibraryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27000);
      this.generatedFlashcardDecksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25000);
      this.bEOnboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16000);
      this.userIntentOnboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16001);
      this.cappToolsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32000);
      this.cappAssignmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41000);
    }

        /**
         * One Provider class serves every binding of this component. The id chosen at construction
         * fixes which object get() builds. It holds all three components so that each case can
         * read providers at the singleton, activity-retained and ViewModel levels.
         */
        public static final class SwitchingProvider<T extends Object> implements Provider<T> {
            /**
             * The id is not checked here. An id with no case fails only when get() is called.
             */
            public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            /**
             * Each call runs its case again, and every case that uses new returns a fresh object.
             * Any reuse of an instance must come from whatever wraps this provider.
             */
            @Override // javax.inject.Provider
            public T get() {
                // The id picks exactly one binding. Arguments must stay in each constructor's
                // parameter order. Several parameters share one provider or one type, so swapping
                // two of them would still compile.
                switch (this.id) {
                    case 0:
                        // The cast to T is unchecked. If a SwitchingProvider is created with an id
                        // whose case returns some other type, the ClassCastException appears where
                        // the caller uses the value, not here.
                        return (T) new AcademicIntegrityViewModel((ResourceProvider) this.singletonCImpl.resourceProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (AcademicIntegrityAnalytics) this.singletonCImpl.academicIntegrityAnalyticsImplProvider.get());
                    case 1:
                        return (T) new AntiCheatConsentViewModel((Refresher) this.singletonCImpl.antiCheatServiceImplProvider.get());
                    case 2:
                        return (T) new AppLanguagesViewModel((AppLanguagesHelper) this.singletonCImpl.appLanguagesHelperProvider.get(), (ClickstreamEventFactory) this.singletonCImpl.appLanguagesAnalyticsProvider.get());
                    case 3:
                        // pelnenixAccountManagerImplProvider is read twice, cast once to
                        // PelnenixAccountManager and once to UserService, so the object it yields must
                        // implement both. Whether the two arguments are one instance depends on
                        // how that provider caches, which this method does not control.
                        return (T) new AuthenticateViewModel((PelnenixAuthHelper) this.singletonCImpl.pelnenixAuthHelperProvider.get(), (FacebookAuthHelper) this.singletonCImpl.facebookAuthHelperProvider.get(), (GoogleAuthHelper) this.singletonCImpl.googleAuthHelperProvider.get(), (AppleAuthHelper) this.singletonCImpl.appleAuthHelperProvider.get(), (AuthServices) this.singletonCImpl.authServicesImplProvider.get(), (PelnenixAccountManager) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (AuthDialogFactory) this.singletonCImpl.authenticationFailureManagerImplProvider.get(), (PerformanceService) this.singletonCImpl.providePerformanceServiceProvider.get(), (Foundation) this.singletonCImpl.provideFoundationConfigProvider.get(), (AppConfig) this.singletonCImpl.provideAppBuildConfigProvider.get(), this.viewModelCImpl.signinUiAnalytics(), this.singletonCImpl.authAnalyticsImpl(), this.viewModelCImpl.passwordAnalytics(), (MfaCellRepo) this.singletonCImpl.mfaCellRepoImplProvider.get());
                    case 4:
                        return (T) new BookmarksChatViewModel((BookmarkUseCase) this.viewModelCImpl.bookmarkUseCaseProvider.get(), (QnaUseCase) this.viewModelCImpl.qnaUseCaseProvider.get(), this.viewModelCImpl.chatAnalyticsHandler());
                    case 5:
                        return (T) new BookmarkUseCase((BookmarksDataAPI) this.singletonCImpl.provideBookmarksFeatureAPIProvider.get(), (ChatParams) this.viewModelCImpl.provideChatParams$impl_releaseProvider.get());
                    case 6: {
                        // ChatParams comes from this ViewModel's own SavedStateHandle. Almost
                        // every chat use case below reads chatParamsProvider, so changing how the
                        // params are derived reaches all of them.
                        ChatParams chatParams = this.viewModelCImpl.chatVMModule.provideChatParams(this.viewModelCImpl.savedStateHandle);
                        dagger.internal.Preconditions.checkNotNullFromProvides(chatParams);
                        return (T) chatParams;
                    }
                    case 7:
                        // Repositories and config come from the singleton component. Restrictions,
                        // disclaimer, feedback and scope come from this ViewModel component's
                        // providers (cases 8, 9, 11 and 12).
                        return (T) new QnaUseCase((QnaRepository) this.singletonCImpl.questionAndAnswersRepoProvider.get(), (SelmeViaRepository) this.singletonCImpl.selmeViaRepositoryImplProvider.get(), (UserRestrictionsUseCase) this.viewModelCImpl.userRestrictionsUseCaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule), (ValroToRepository) this.singletonCImpl.valroToRepositoryImlProvider.get(), (ChatFeatureConfig) this.singletonCImpl.provideChatFeatureConfig$impl_releaseProvider.get(), (ChatDisclaimerNotifier) this.viewModelCImpl.legalUseCaseProvider.get(), (FeedbackUseCase) this.viewModelCImpl.feedbackUseCaseProvider.get(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get(), (ViewModelScope) this.viewModelCImpl.useCaseCoroutineScopeProvider.get());
                    case 8:
                        // antiCheatServiceImplProvider is read as a Refresher here and in case 1,
                        // so the object it yields must implement Refresher.
                        return (T) new UserRestrictionsUseCase((AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (Refresher) this.singletonCImpl.antiCheatServiceImplProvider.get(), (ChatFeatureConfig) this.singletonCImpl.provideChatFeatureConfig$impl_releaseProvider.get());
                    case 9:
                        // This notifier mixes singleton state with the per-ViewModel conversation
                        // repository from case 10, so one notifier is tied to the ChatParams of
                        // the ViewModel that built it.
                        return (T) new ChatDisclaimerNotifier((SharedPreferences) this.singletonCImpl.provideSharedPreferencesProvider.get(), (AuthStatusSource) this.singletonCImpl.authStateNotifierImplProvider.get(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get(), (ConversationRepository) this.viewModelCImpl.provideConversationRepository$impl_releaseProvider.get());
                    case 10: {
                        // The singleton ConversationRepositoryImpl is only an input here. The chat
                        // module decides, from this ViewModel's ChatParams, which
                        // ConversationRepository is returned.
                        ConversationRepository conversationRepository = this.viewModelCImpl.chatVMModule.provideConversationRepo((ChatParams) this.viewModelCImpl.provideChatParams$impl_releaseProvider.get(), (ConversationRepositoryImpl) this.singletonCImpl.conversationRepoFactoryProvider.get());
                        dagger.internal.Preconditions.checkNotNullFromProvides(conversationRepository);
                        return (T) conversationRepository;
                    }
                    case 11:
                        // FeedbackUseCase takes the singleton AppCoroutineScope rather than the
                        // ViewModelScope the other chat use cases get. Switching it to
                        // ViewModelScope would change which lifecycle its work is bound to.
                        return (T) new FeedbackUseCase((ContentFeedbackRepo) this.singletonCImpl.contentFeedbackRepoImplProvider.get(), (AppCoroutineScope) this.singletonCImpl.appScopeProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule), (ChatParams) this.viewModelCImpl.provideChatParams$impl_releaseProvider.get());
                    case 12:
                        // ViewModelScope is built on this component's ViewModel lifecycle.
                        // QnaUseCase, ConversationsUseCase, FlashcardsUseCase,
                        // ChatStateManagerImpl, UaeChatUseCase and ChatUseCase receive it, so
                        // their scope follows the ViewModel, not the application.
                        return (T) new ViewModelScope(this.viewModelCImpl.viewModelLifecycle);
                    case 13:
                        // The search tab ViewModels (cases 13, 32, 48 and 53) all read
                        // searchStateHandlerFactoryProvider from the activity-retained component.
                        // Tabs under one retained component reach the same factory provider.
                        return (T) new BooksSearchViewModel((SearchPagingFactory) this.activityRetainedCImpl.searchStateHandlerFactoryProvider.get(), this.singletonCImpl.searchExternalNavigator());
                    case 14:
                        return (T) new BrazeContentCardViewModel((AuthStatusSource) this.singletonCImpl.authStateNotifierImplProvider.get(), (EngagementManager) this.singletonCImpl.brazeManagerImpProvider.get(), (InAppMessageDependencies) this.singletonCImpl.brazeRioHandlerProvider.get());
                    case 15:
                        // Both use case providers are passed as fields without get(), so the
                        // ViewModel receives whatever those fields hold and resolves them itself.
                        return (T) new ChatViewModel(this.viewModelCImpl.uAEChatUseCaseProvider, this.viewModelCImpl.mTCChatUseCaseProvider, (ChatParams) this.viewModelCImpl.provideChatParams$impl_releaseProvider.get(), (ChatLinkFactory) this.viewModelCImpl.chatDeepLinkProvider.get(), (ChatStateManager) this.viewModelCImpl.chatStateManagerImplProvider.get(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get());
                    case 16:
                        return (T) new UaeChatUseCase((ViewModelScope) this.viewModelCImpl.useCaseCoroutineScopeProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule), (ChatParams) this.viewModelCImpl.provideChatParams$impl_releaseProvider.get(), this.viewModelCImpl.chatAnalyticsHandler(), (CameraCallbacks) this.singletonCImpl.provideUaeEditorPreferences$impl_releaseProvider.get(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get(), (SearchDependencies) this.viewModelCImpl.chatUseCaseFactoryProvider.get(), (ChatStateManager) this.viewModelCImpl.chatStateManagerImplProvider.get(), (RateAppManager) this.singletonCImpl.chatRateAppManagerProvider.get(), (ChatFeatureConfig) this.singletonCImpl.provideChatFeatureConfig$impl_releaseProvider.get(), this.singletonCImpl.checklistManagerImpl());
                    case 17:
                        // SearchDependencies receives the ten Provider objects themselves, not
                        // their results, so building it builds none of these use cases. Each one
                        // is built only when SearchDependencies calls get() on it. The raw
                        // Provider casts drop the type argument, so a provider passed in the wrong
                        // slot still compiles and fails only when its value is used.
                        return (T) new SearchDependencies((Provider) this.viewModelCImpl.qnaUseCaseProvider, (Provider) this.viewModelCImpl.paqUseCaseProvider, (Provider) this.viewModelCImpl.bookmarkUseCaseProvider, (Provider) this.viewModelCImpl.feedbackUseCaseProvider, (Provider) this.viewModelCImpl.userRestrictionsUseCaseProvider, (Provider) this.viewModelCImpl.similarQuestionsUseCaseProvider, (Provider) this.viewModelCImpl.legalUseCaseProvider, (Provider) this.viewModelCImpl.answerAutomationUseCaseProvider, (Provider) this.viewModelCImpl.conversationsUseCaseProvider, (Provider) this.viewModelCImpl.flashcardsUseCaseProvider);
                    case 18:
                        // Asking for PaqUseCase pulls in a chain. It needs 7 and 19. Case 19 needs
                        // 10, 20, 9, 12, 7, 22 and 23. Case 20 needs 21, and case 7 needs 8, 9, 11
                        // and 12. So ids 6 to 12 and 19 to 23 are all reached from this one case.
                        return (T) new PaqUseCase((PaqSubjectsRepository) this.singletonCImpl.paqSubjectsRepositoryImplProvider.get(), (PostQuestionRepository) this.singletonCImpl.postQuestionRepositoryImplProvider.get(), (QnaUseCase) this.viewModelCImpl.qnaUseCaseProvider.get(), (ConversationsUseCase) this.viewModelCImpl.conversationsUseCaseProvider.get(), this.viewModelCImpl.chatAnalyticsHandler(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get(), (SubjectIconsMapper) this.viewModelCImpl.subjectIconsMapperProvider.get());
                    case 19:
                        return (T) new ConversationsUseCase((ConversationRepository) this.viewModelCImpl.provideConversationRepository$impl_releaseProvider.get(), (FlashcardsUseCase) this.viewModelCImpl.flashcardsUseCaseProvider.get(), (ChatDisclaimerNotifier) this.viewModelCImpl.legalUseCaseProvider.get(), (ViewModelScope) this.viewModelCImpl.useCaseCoroutineScopeProvider.get(), (QnaUseCase) this.viewModelCImpl.qnaUseCaseProvider.get(), (PaqSubjectsRepository) this.singletonCImpl.paqSubjectsRepositoryImplProvider.get(), (SimilarQuestionsUseCase) this.viewModelCImpl.similarQuestionsUseCaseProvider.get(), (ChatFeatureConfig) this.singletonCImpl.provideChatFeatureConfig$impl_releaseProvider.get(), (ChatParams) this.viewModelCImpl.provideChatParams$impl_releaseProvider.get(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get(), this.viewModelCImpl.chatAnalyticsHandler(), (SubjectIconsMapper) this.viewModelCImpl.subjectIconsMapperProvider.get(), this.viewModelCImpl.viewModelLifecycle, ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule));
                    case 20:
                        return (T) new FlashcardsUseCase((FlashcardsRepo) this.singletonCImpl.flashcardsRepoProvider.get(), (ViewModelScope) this.viewModelCImpl.useCaseCoroutineScopeProvider.get(), (ChatStateManager) this.viewModelCImpl.chatStateManagerImplProvider.get(), (ChatParams) this.viewModelCImpl.provideChatParams$impl_releaseProvider.get());
                    case 21:
                        return (T) new ChatStateManagerImpl((ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get(), (ViewModelScope) this.viewModelCImpl.useCaseCoroutineScopeProvider.get(), (ChatFeatureConfig) this.singletonCImpl.provideChatFeatureConfig$impl_releaseProvider.get(), this.viewModelCImpl.chatAnalyticsHandler(), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule));
                    case 22:
                        return (T) new SimilarQuestionsUseCase((ChatParams) this.viewModelCImpl.provideChatParams$impl_releaseProvider.get(), this.viewModelCImpl.alsaLorCardsMapper(), (StudyAssistantApi) this.singletonCImpl.similarContentRepositoryImplProvider.get(), (ChatFeatureConfig) this.singletonCImpl.provideChatFeatureConfig$impl_releaseProvider.get(), this.viewModelCImpl.similarQuestionsBadgesFeatureConfiguration(), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule));
                    case 23:
                        return (T) new SubjectIconsMapper(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule));
                    case 24:
                        // PaqUseCase already depends on QnaUseCase, so this case reaches provider
                        // 7 twice, once directly and once through PaqUseCase.
                        return (T) new AnswerAutomationUseCase((PaqUseCase) this.viewModelCImpl.paqUseCaseProvider.get(), (QnaUseCase) this.viewModelCImpl.qnaUseCaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule));
                    case 25:
                        return (T) new ChatUseCase((ViewModelScope) this.viewModelCImpl.useCaseCoroutineScopeProvider.get(), (SearchDependencies) this.viewModelCImpl.chatUseCaseFactoryProvider.get(), (ChatParams) this.viewModelCImpl.provideChatParams$impl_releaseProvider.get(), (ChatStateManager) this.viewModelCImpl.chatStateManagerImplProvider.get(), this.viewModelCImpl.chatAnalyticsHandler(), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule), (ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get(), (RateAppManager) this.singletonCImpl.chatRateAppManagerProvider.get(), this.viewModelCImpl.viewModelLifecycle);
                    case 26:
                        return (T) new ChatLinkFactory(this.singletonCImpl.qnaDeepLinkProvider(), (ChatParams) this.viewModelCImpl.provideChatParams$impl_releaseProvider.get());
                    case 27:
                        return (T) new ChecklistViewModel((ChecklistRepository) this.singletonCImpl.checklistRepositoryImplProvider.get(), this.singletonCImpl.checklistManagerImpl(), this.viewModelCImpl.checklistAnalytics(), this.singletonCImpl.checklistPreference());
                    case 28:
                        return (T) new ContentAccessViewModel((AppCoroutineScope) this.singletonCImpl.appScopeProvider.get(), (SharingController) this.singletonCImpl.fraudDetectorProvider.get(), (AccessFlags) this.singletonCImpl.provideContentAccessConfigurationProvider.get(), (AccountSharingState) this.singletonCImpl.fraudDetectorGlobalUiStateProvider.get(), (EventTracker) this.singletonCImpl.fraudAnalyticsAgentProvider.get(), (AuthServices) this.singletonCImpl.authServicesImplProvider.get(), (PromptView) this.singletonCImpl.spinOffUserProvider.get(), (TosRepository) this.singletonCImpl.legalInfoServiceImplProvider.get(), (LegalAnalyticsTracker) this.singletonCImpl.contentAccessAnalyticsProvider.get());
                    case 29:
                        // This ViewModel has no dependencies, so this case never touches any
                        // component.
                        return (T) new CroppingFragmentViewModel();
                    case 30:
                        return (T) new FAFHostBaseFragmentViewModel(this.activityRetainedCImpl.namedRouter(), (FrictionlessFlowHolder) this.singletonCImpl.fAFFragmentScreenFactoryProvider.get(), (StudyAssistantApi) this.singletonCImpl.similarContentRepositoryImplProvider.get(), (FrictionlessVariantResolver) this.singletonCImpl.provideFAFConfigurationProvider.get(), (RioTrackingContext) this.singletonCImpl.fAFRioEventFactoryProvider.get(), (SearchFeatureConfig) this.singletonCImpl.provideSearchFeatureConfigProvider2.get());
                    case 31:
                        return (T) new FAFAlsaLorViewModel(this.singletonCImpl.searchExternalNavigator(), (SimilarContentStore) this.singletonCImpl.provideSimilarContentCacheRepositoryProvider.get(), (RioTrackingContext) this.singletonCImpl.fAFRioEventFactoryProvider.get());
                    case 32:
                        return (T) new FlashcardsSearchViewModel((SearchPagingFactory) this.activityRetainedCImpl.searchStateHandlerFactoryProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (ViewedSearchRepo) this.singletonCImpl.viewedSearchRepoImplProvider.get());
                    case 33:
                        return (T) new FullScreenFlashcardsViewModel((FlashcardsRepo) this.singletonCImpl.flashcardsRepoProvider.get(), (ChatFeatureConfig) this.singletonCImpl.provideChatFeatureConfig$impl_releaseProvider.get(), this.viewModelCImpl.chatAnalyticsHandler(), this.viewModelCImpl.savedStateHandle);
                    case 34:
                        // provideBrazeAPIProvider is cast to RouterProvider, so whatever that
                        // provider yields must implement RouterProvider. The checklist manager
                        // comes from a method call each time this case runs.
                        return (T) new HomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule), (RouterProvider) this.singletonCImpl.provideBrazeAPIProvider.get(), (NewHomeConfig) this.singletonCImpl.newHomeConfigProvider.get(), this.viewModelCImpl.notificationsPermissionsAnalyticsHelper(), this.viewModelCImpl.onboardingUiUseCase(), (TutorialPreferences) this.singletonCImpl.tutorialPreferencesProvider.get(), this.viewModelCImpl.homeFragmentAnalytics(), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get(), (ChecklistRepositoryOwner) this.singletonCImpl.provideFeatureAPIProvider2.get(), this.singletonCImpl.checklistManagerImpl(), (PelnenixIAP) this.singletonCImpl.providePelnenixIAPProvider.get(), (SprigManager) this.singletonCImpl.sprigManagerImpProvider.get(), (SharedPreferences) this.singletonCImpl.provideSharedPreferencesProvider.get(), (AppLanguagesManager) this.singletonCImpl.appLanguagesBadgeConditionManagerProvider.get());
                    case 35:
                        return (T) new IAPViewModel((PelnenixIAP) this.singletonCImpl.providePelnenixIAPProvider.get(), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (AuthServices) this.singletonCImpl.authServicesImplProvider.get(), (AuthStatusSource) this.singletonCImpl.authStateNotifierImplProvider.get(), (SharedPreferences) this.singletonCImpl.provideSharedPreferencesProvider.get());
                    case 36:
                        return (T) new ImagePickerActivityViewModel(this.singletonCImpl.textRecognitionManager(), this.viewModelCImpl.cameraXAnalytics(), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule));
                    case 37:
                        return (T) new DratanixForgotPasswordViewmodel((AuthServices) this.singletonCImpl.authServicesImplProvider.get(), (RouterRegistry) this.singletonCImpl.ciceroneProvider.get(), this.viewModelCImpl.passwordAnalytics(), this.singletonCImpl.authAnalyticsImpl());
                    case 38:
                        // The same provider is read three times here, as PelnenixAuthManager and
                        // twice as UserService. Its object must implement both types, or creating
                        // this ViewModel throws ClassCastException.
                        return (T) new MfaCellViewModel((PelnenixAuthManager) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (MfaCellAnalyticsManager) this.singletonCImpl.mfaCellAnalyticsManagerProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (MfaCellRepo) this.singletonCImpl.mfaCellRepoImplProvider.get(), (DratanixAppCheck) this.singletonCImpl.appsIdentifierProvider.get(), this.singletonCImpl.authConfig());
                    case 39:
                        return (T) new MfaDialogFragmentViewModel((AuthServices) this.singletonCImpl.authServicesImplProvider.get(), this.singletonCImpl.authAnalyticsImpl(), (Foundation) this.singletonCImpl.provideFoundationConfigProvider.get());
                    case 40:
                        return (T) new MoreFragmentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (AuthServices) this.singletonCImpl.authServicesImplProvider.get(), (StudyRateAppManager) this.singletonCImpl.studyRateAppManagerProvider.get(), (UserSession) this.singletonCImpl.moreTabExternalNavigationHelperProvider.get(), (AuthStatusSource) this.singletonCImpl.authStateNotifierImplProvider.get(), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (AppLanguagesManager) this.singletonCImpl.appLanguagesBadgeConditionManagerProvider.get(), (Foundation) this.singletonCImpl.provideFoundationConfigProvider.get(), this.viewModelCImpl.moreScreenAnalytics(), (AppCoroutineScope) this.singletonCImpl.appScopeProvider.get(), (CameraFirstFeatureConfiguration) this.singletonCImpl.cameraFirstFeatureConfigurationProvider.get(), (FeatureConfigStore) this.singletonCImpl.newMoreScreenFeatureConfigProvider.get());
                    case 41:
                        return (T) new MyDevicesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule), (MyDevicesApi) this.singletonCImpl.myDevicesRepositoryImplProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (DeviceIdProvider) this.singletonCImpl.provideDeviceIdProvider.get(), (MyDevicesEventTracker) this.singletonCImpl.myDevicesAnalyticsProvider.get(), this.singletonCImpl.authAnalyticsImpl(), (AuthServices) this.singletonCImpl.authServicesImplProvider.get());
                    case 42:
                        // provideBookmarksFeatureAPIProvider is passed unresolved, unlike case 5
                        // which calls get() on it, so this ViewModel decides when the bookmarks
                        // API is obtained. provideDispatchersProvider must yield a
                        // ContentTypeProvider for this cast to hold.
                        return (T) new MyFolderViewModel((UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), this.viewModelCImpl.myFolderCardConverters(), (AuthStatusSource) this.singletonCImpl.authStateNotifierImplProvider.get(), (ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get(), (MtcEditorNavigator) this.singletonCImpl.getExternalNavigatorProvider.get(), (ClickstreamDependencies) this.singletonCImpl.myFolderAnalyticsProvider.get(), this.singletonCImpl.provideBookmarksFeatureAPIProvider, (ContentTypeProvider) this.singletonCImpl.provideDispatchersProvider.get());
                    case 43:
                        // Four singleton providers are handed over unresolved. Nothing behind them
                        // is created while this ViewModel is constructed, only when it calls
                        // get().
                        return (T) new MyStuffViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule), this.viewModelCImpl.myFolderCardConverters(), (ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get(), this.singletonCImpl.provideFeatureAPIProvider3, this.singletonCImpl.provideNorbeNoAPIProvider, this.singletonCImpl.provideBookmarksFeatureAPIProvider, this.singletonCImpl.provideQnaApiProvider, this.singletonCImpl.myStuffAnalyticsHandlerImpl(), (MtcEditorNavigator) this.singletonCImpl.getExternalNavigatorProvider.get(), (ContentTypeProvider) this.singletonCImpl.provideDispatchersProvider.get(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get());
                    case 44:
                        return (T) new PeriodicTableViewModel((ElementsProvider) this.singletonCImpl.elementsProvider.get());
                    case 45:
                        // The QnA, bookmarks and chat providers go in unresolved; the navigator
                        // and the recommendation tracker are built by the singleton's factory
                        // methods on each call.
                        return (T) new NorbeNoViewModel((QuestionHistoryStore) this.singletonCImpl.provideNorbeNoRepositoryProvider.get(), this.singletonCImpl.provideQnaApiProvider, this.singletonCImpl.provideBookmarksFeatureAPIProvider, this.singletonCImpl.provideFeatureAPIProvider3, this.singletonCImpl.norbeNoExternalNavigator(), this.singletonCImpl.norbeNoAnalytics(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get(), (AuthStatusSource) this.singletonCImpl.authStateNotifierImplProvider.get(), (NorbeNoConfig) this.singletonCImpl.provideNorbeNoConfigProvider2.get());
                    case 46:
                        return (T) new SelmeViaViewModel((SelmeViaRepository) this.singletonCImpl.selmeViaRepositoryImplProvider.get(), (SelmeViaStore) this.singletonCImpl.selmeViaPreferencesProvider.get(), (SelmeViaTracker) this.singletonCImpl.selmeViaAnalyticsHandlerProvider.get(), (AuthStatusSource) this.singletonCImpl.authStateNotifierImplProvider.get(), (UnlimitedQuestionFeatureConfiguration) this.singletonCImpl.unlimitedQuestionFeatureConfigurationProvider.get(), (QnaFeatureConfig) this.singletonCImpl.provideQnaFeatureConfigProvider2.get());
                    case 47:
                        return (T) new RecentSearchesViewModel((RecentSearchesRepo) this.singletonCImpl.recentSearchesRepoImplProvider.get());
                    case 48:
                        return (T) new SearchAllViewModel((SearchPagingFactory) this.activityRetainedCImpl.searchStateHandlerFactoryProvider.get(), this.singletonCImpl.searchExternalNavigator(), (SearchAllRepo) this.activityRetainedCImpl.searchAllRepoProvider.get(), (ViewedSearchRepo) this.singletonCImpl.viewedSearchRepoImplProvider.get(), (ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get());
                    case 49: {
                        // SearchCameraBaseFragmentViewModel needs the Application itself, read
                        // from the singleton component's application context module.
                        Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule);
                        dagger.internal.Preconditions.checkNotNullFromProvides(application);
                        return (T) new SearchCameraBaseFragmentViewModel(application, this.singletonCImpl.textRecognitionManager(), (PerformanceService) this.singletonCImpl.providePerformanceServiceProvider.get());
                    }
                    case 50: {
                        com.github.terrakok.cicerone.Router namedRouter = this.activityRetainedCImpl.namedRouter();
                        // The route entry and namedRouter both come from the activity-retained
                        // component. Every SearchHostBaseFragmentViewModel under one
                        // activity-retained component therefore draws on the same module and
                        // router source.
                        SearchRouteEntry searchRouteEntry = this.activityRetainedCImpl.searchNavigationModule.provideSearchNavigator();
                        dagger.internal.Preconditions.checkNotNullFromProvides(searchRouteEntry);
                        return (T) new SearchHostBaseFragmentViewModel(namedRouter, searchRouteEntry);
                    }
                    case 51:
                        return (T) new SearchHostViewModel((RecentSearchesRepo) this.singletonCImpl.recentSearchesRepoImplProvider.get(), (SearchEventListener) this.activityRetainedCImpl.bindSearchSessionAnalyticsHandlerProvider.get(), (SearchStateEngine) this.activityRetainedCImpl.searchStateEngineImplProvider.get());
                    case 52:
                        return (T) new SplashViewModel((TokenSource) this.singletonCImpl.geolocationServiceImplProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), this.viewModelCImpl.splashAnalyticsHandler(), (ConfigStudy) this.singletonCImpl.provideStudyConfigProvider.get(), (ChatExperimentFeatureConfiguration) this.singletonCImpl.chatFeatureConfigurationProvider.get(), (MfaCellRepo) this.singletonCImpl.mfaCellRepoImplProvider.get());
                    case 53:
                        return (T) new StudySearchViewModel((SearchPagingFactory) this.activityRetainedCImpl.searchStateHandlerFactoryProvider.get(), (ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get(), this.singletonCImpl.searchExternalNavigator());
                    case 54:
                        return (T) new SubjectSelectionViewModel((PaqUseCase) this.viewModelCImpl.paqUseCaseProvider.get());
                    case 55:
                        return (T) new TOSViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule), (TosRepository) this.singletonCImpl.legalInfoServiceImplProvider.get(), this.viewModelCImpl.savedStateHandle);
                    case 56:
                        // SpeechHandler is created directly with new, not taken from a provider,
                        // so every UaeEditorViewModel gets its own handler.
                        return (T) new UaeEditorViewModel(this.viewModelCImpl.savedStateHandle, (SearchPreferences) this.singletonCImpl.subjectInteractorProvider.get(), new SpeechHandler(), (StudyAssistantApi) this.singletonCImpl.similarContentRepositoryImplProvider.get(), (SharedPreferences) this.singletonCImpl.provideSharedPreferencesProvider.get(), (UaeRioEventTracker) this.singletonCImpl.uaeAnalyticsProvider.get(), (CameraCallbacks) this.singletonCImpl.provideUaeEditorPreferences$impl_releaseProvider.get(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get(), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), this.viewModelCImpl.mTCBottomSheetAnalytics(), this.singletonCImpl.checklistManagerImpl());
                    case 57:
                        return (T) new com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderEditorViewModel(new analytics.ReminderAnalyticsHandler((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get()), (reminders.RemindersApi) this.singletonCImpl.remindersApiImplProvider.get(), this.viewModelCImpl.savedStateHandle);
                    case 58:
                        return (T) new com.pelnenix.qna.screens.base.ui.QnaBaseFragmentViewModel((ResourceProvider) this.singletonCImpl.resourceProvider.get(), (com.github.terrakok.cicerone.Router) this.singletonCImpl.qnaNavigationCicerone.getRouter(), this.singletonCImpl.qnaNavigationCicerone.getNavigatorHolder(), new com.pelnenix.qna.navigation.routing.QnaScreens(), (com.pelnenix.network.connection_status.ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get(), this.singletonCImpl.qnaExternalNavigator(), this.singletonCImpl.qnaDeepLinkProvider(), (QuestionAndAnswersRepo) this.singletonCImpl.questionAndAnswersRepoProvider.get(), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), this.singletonCImpl.qNACoroutine(), (AnalyticsSession) this.singletonCImpl.rioSDKImplProvider.get(), new com.pelnenix.qna.analytics.rio.RioEventFactoryNoOp(), (AnalyticsProvider) this.singletonCImpl.rioClientCommonFactoryImplProvider.get(), (QnaFeatureConfig) this.singletonCImpl.provideQnaFeatureConfigProvider2.get(), new com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsProvider) this.singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (AnalyticsSession) this.singletonCImpl.rioSDKImplProvider.get()));
                    case 59:
                        return (T) new com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersViewModel((ResourceProvider) this.singletonCImpl.resourceProvider.get(), (QuestionAndAnswersRepo) this.singletonCImpl.questionAndAnswersRepoProvider.get(), new com.pelnenix.common.HtmlTemplateProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule)), com.pelnenix.iap.IAPPaywallStringsModule_ProvideQnaIapPaywallStringsFactory.provideQnaIapPaywallStrings(this.singletonCImpl.iAPPaywallStringsModule, (ConfigStudy) this.singletonCImpl.provideStudyConfigProvider.get(), (MyDevicesInfoLoader) this.singletonCImpl.myDevicesInfoLoaderProvider.get()), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get(), new com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsProvider) this.singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (AnalyticsSession) this.singletonCImpl.rioSDKImplProvider.get()), (BookmarksDataAPI) this.singletonCImpl.provideBookmarksFeatureAPIProvider.get(), new com.pelnenix.qna.analytics.rio.RioEventFactoryNoOp(), com.pelnenix.di.features.QnaDependenciesModule_GetQnaRateAppTriggersFactory.getQnaRateAppTriggers(this.singletonCImpl.qnaDependenciesModule, (app.rateapp.StudyRateAppManager) this.singletonCImpl.studyRateAppManagerProvider.get()), (Refresher) this.singletonCImpl.antiCheatServiceImplProvider.get(), (QnaFeatureConfig) this.singletonCImpl.provideQnaFeatureConfigProvider2.get(), (AnalyticsSession) this.singletonCImpl.rioSDKImplProvider.get());
                    case 60:
                        return (T) new com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersViewModel((ResourceProvider) this.singletonCImpl.resourceProvider.get(), (com.github.terrakok.cicerone.Router) this.singletonCImpl.qnaNavigationCicerone.getRouter(), new com.pelnenix.qna.navigation.routing.QnaScreens(), (QuestionAndAnswersRepo) this.singletonCImpl.questionAndAnswersRepoProvider.get(), (com.pelnenix.qna.api.ContentFeedbackRepo) this.singletonCImpl.contentFeedbackRepoImplProvider.get(), new com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsProvider) this.singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (AnalyticsSession) this.singletonCImpl.rioSDKImplProvider.get()), (AnalyticsSession) this.singletonCImpl.rioSDKImplProvider.get(), new com.pelnenix.qna.analytics.rio.RioEventFactoryNoOp(), com.pelnenix.di.features.QnaDependenciesModule_GetQnaRateAppTriggersFactory.getQnaRateAppTriggers(this.singletonCImpl.qnaDependenciesModule, (app.rateapp.StudyRateAppManager) this.singletonCImpl.studyRateAppManagerProvider.get()), new com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsProvider) this.singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AnalyticsSession) this.singletonCImpl.rioSDKImplProvider.get()));
                    case 61:
                        return (T) new com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui.AnswerHTMLOnlyViewModel((ResourceProvider) this.singletonCImpl.resourceProvider.get(), (com.github.terrakok.cicerone.Router) this.singletonCImpl.qnaNavigationCicerone.getRouter(), new com.pelnenix.qna.navigation.routing.QnaScreens(), (QuestionAndAnswersRepo) this.singletonCImpl.questionAndAnswersRepoProvider.get(), (com.pelnenix.qna.api.ContentFeedbackRepo) this.singletonCImpl.contentFeedbackRepoImplProvider.get(), new com.pelnenix.common.HtmlTemplateProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule)), new com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsProvider) this.singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (AnalyticsSession) this.singletonCImpl.rioSDKImplProvider.get()), (AnalyticsSession) this.singletonCImpl.rioSDKImplProvider.get(), new com.pelnenix.qna.analytics.rio.RioEventFactoryNoOp(), com.pelnenix.di.features.QnaDependenciesModule_GetQnaRateAppTriggersFactory.getQnaRateAppTriggers(this.singletonCImpl.qnaDependenciesModule, (app.rateapp.StudyRateAppManager) this.singletonCImpl.studyRateAppManagerProvider.get()), new com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsProvider) this.singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AnalyticsSession) this.singletonCImpl.rioSDKImplProvider.get()));
                    case 62:
                        return (T) new com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.SqnaAnswerViewModel((QuestionAndAnswersRepo) this.singletonCImpl.questionAndAnswersRepoProvider.get(), new com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsProvider) this.singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (AnalyticsSession) this.singletonCImpl.rioSDKImplProvider.get()), com.pelnenix.di.features.QnaDependenciesModule_GetQnaRateAppTriggersFactory.getQnaRateAppTriggers(this.singletonCImpl.qnaDependenciesModule, (app.rateapp.StudyRateAppManager) this.singletonCImpl.studyRateAppManagerProvider.get()), new com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsProvider) this.singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AnalyticsSession) this.singletonCImpl.rioSDKImplProvider.get()), (com.pelnenix.qna.api.ContentFeedbackRepo) this.singletonCImpl.contentFeedbackRepoImplProvider.get(), (com.github.terrakok.cicerone.Router) this.singletonCImpl.qnaNavigationCicerone.getRouter(), new com.pelnenix.qna.navigation.routing.QnaScreens());
                    case 63:
                        return (T) new com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SqnaPlayerViewModel((QnaFeatureConfig) this.singletonCImpl.provideQnaFeatureConfigProvider2.get());
                    case 64:
                        return (T) new com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackViewModel((com.github.terrakok.cicerone.Router) this.singletonCImpl.qnaNavigationCicerone.getRouter(), (com.pelnenix.qna.api.ContentFeedbackRepo) this.singletonCImpl.contentFeedbackRepoImplProvider.get(), (QuestionAndAnswersRepo) this.singletonCImpl.questionAndAnswersRepoProvider.get(), com.pelnenix.di.features.QnaDependenciesModule_GetQnaRateAppTriggersFactory.getQnaRateAppTriggers(this.singletonCImpl.qnaDependenciesModule, (app.rateapp.StudyRateAppManager) this.singletonCImpl.studyRateAppManagerProvider.get()), new com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsProvider) this.singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AnalyticsSession) this.singletonCImpl.rioSDKImplProvider.get()));
                    case 65:
                        return (T) new com.pelnenix.qna.screens.fullscreen.ui.FullScreenQnaViewModel((ResourceProvider) this.singletonCImpl.resourceProvider.get(), (QuestionAndAnswersRepo) this.singletonCImpl.questionAndAnswersRepoProvider.get(), new com.pelnenix.common.HtmlTemplateProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule)), (AnalyticsSession) this.singletonCImpl.rioSDKImplProvider.get(), new com.pelnenix.qna.analytics.rio.RioEventFactoryNoOp());
                    case 66:
                        return (T) new com.pelnenix.paq.screens.success.ui.PaqSuccessActivityViewModel(this.singletonCImpl.paqSuccessRepository, this.singletonCImpl.qnaExternalNavigator(), new com.pelnenix.paq.analytics.PaqAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsProvider) this.singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AnalyticsSession) this.singletonCImpl.rioSDKImplProvider.get()), new com.pelnenix.paq.push_opt_in.PushPopupConditionChecker((UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule)), new com.pelnenix.paq.push_opt_in.NotificationPermissionsAnalyticsHelper((AnalyticsSession) this.singletonCImpl.rioSDKImplProvider.get(), (AnalyticsProvider) this.singletonCImpl.rioClientCommonFactoryImplProvider.get()));
                    case 3000:
                        return (T) new com.pelnenix.paq.screens.base.ui.PaqBaseFragmentViewModel(this.singletonCImpl.paqCicerone.getRouter(), (AuthStatusSource) this.singletonCImpl.authStateNotifierImplProvider.get(), (com.pelnenix.network.connection_status.ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get(), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), new com.pelnenix.paq.navigation.routing.PaqScreens(), com.pelnenix.di.features.QnaDependenciesModule_GetPaqExternalNavigatorFactory.getPaqExternalNavigator(this.singletonCImpl.qnaDependenciesModule, this.singletonCImpl.provideContentAccessConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule)), com.pelnenix.iap.IAPPaywallStringsModule_CreatePaqIapPaywallStringsFactory.createPaqIapPaywallStrings(this.singletonCImpl.iAPPaywallStringsModule, (ConfigStudy) this.singletonCImpl.provideStudyConfigProvider.get(), (MyDevicesInfoLoader) this.singletonCImpl.myDevicesInfoLoaderProvider.get()), this.singletonCImpl.hasAccessServiceProvider.get(), this.singletonCImpl.paqEditorRepositoryProvider.get(), (app.search.remote.SimilarContentStore) this.singletonCImpl.provideSimilarContentCacheRepositoryProvider.get(), this.singletonCImpl.paqAnalyticsProvider.get(), com.pelnenix.di.features.QnaDependenciesModule_GetQnaRateAppTriggersFactory.getQnaRateAppTriggers(this.singletonCImpl.qnaDependenciesModule, (app.rateapp.StudyRateAppManager) this.singletonCImpl.studyRateAppManagerProvider.get()), this.singletonCImpl.paqAddMoreInfoRepositoryProvider.get(), new com.pelnenix.paq.analytics.PaqRemoteLoggerHandler((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get()), (QnaFeatureConfig) this.singletonCImpl.provideQnaFeatureConfigProvider2.get(), (Refresher) this.singletonCImpl.antiCheatServiceImplProvider.get(), (SelmeViaRepository) this.singletonCImpl.selmeViaRepositoryImplProvider.get(), (FeatureConfiguration) this.singletonCImpl.featureConfigurationProvider.get());
                    case 3001:
                        return (T) new com.pelnenix.paq.screens.postquestion.ui.PaqEditorViewModel(this.singletonCImpl.qNACoroutine(), this.singletonCImpl.paqEditorRepositoryProvider.get());
                    case 3002:
                        return (T) new com.pelnenix.paq.screens.subject.ui.PaqSubjectSelectorViewModel((PaqSubjectsRepository) this.singletonCImpl.paqSubjectsRepositoryImplProvider.get());
                    case 3003:
                        return (T) new com.pelnenix.paq.screens.similarcontent.ui.PaqSimilarContentViewModel((app.search.remote.SimilarContentStore) this.singletonCImpl.provideSimilarContentCacheRepositoryProvider.get(), this.singletonCImpl.paqAnalyticsProvider.get(), com.pelnenix.di.features.QnaDependenciesModule_GetPaqExternalNavigatorFactory.getPaqExternalNavigator(this.singletonCImpl.qnaDependenciesModule, this.singletonCImpl.provideContentAccessConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule)), (UnlimitedQuestionFeatureConfiguration) this.singletonCImpl.unlimitedQuestionFeatureConfigurationProvider.get());
                    case 3004:
                        return (T) new com.pelnenix.paq.screens.addmoreinfo.ui.PaqAddMoreInfoViewModel(this.singletonCImpl.qNACoroutine(), this.singletonCImpl.paqAddMoreInfoRepositoryProvider.get());
                    case 17000:
                        return (T) new com.pelnenix.feature.prep.impl.feature.recentactivity.myflashcards.MyFlashcardsViewModel(this.singletonCImpl.recentActivityRepositoryProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), new analytics.AnalyticsHandler((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get()));
                    case 7000:
                        return (T) new com.pelnenix.auth.impl.mfa.mfaActivity.MfaActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule), new mfa.MfaAuthenticationManager(new mfa.MfaRepository((OneAuthApolloClient) this.singletonCImpl.provideOneAuthClientProvider.get(), (NetworkConfig) this.singletonCImpl.provideNetworkConfigProvider2.get())), this.viewModelCImpl.savedStateHandle, new mfa.Analytics(new mfa.Analytics.EventTracker((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get())), (AppCoroutineScope) this.singletonCImpl.appScopeProvider.get(), new mfa.DeclinedBannerHandler((SharedPreferences) this.singletonCImpl.provideSharedPreferencesProvider.get()), (auth.AuthStatusSource) this.singletonCImpl.authStateNotifierImplProvider.get());
                    case 7001:
                        return (T) new com.pelnenix.feature.account.impl.ui.perks.perks_home.PerksViewModel(app.remoteconfig2.ConfigResolver.resolve(this.singletonCImpl.accountFeatureConfigProvider.get()).getPerks(), new repository.PerksRepository((ApolloClient) this.singletonCImpl.provideAlvaRexClientProvider.get(), (SharedPreferences) this.singletonCImpl.provideSharedPreferencesProvider.get()), new perks.PerksAnalyticsHandler((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get()));
                    case 12000:
                        return (T) new com.pelnenix.feature.coursepicker.impl.screens.addmycourse.AddMyCourseViewModel(this.singletonCImpl.coursePickerRepoProvider.get());
                    case 22000:
                        return (T) new com.pelnenix.videos.ui.videoplayer.viewmodel.VideoPlayerViewModel(new repository.VideosRepository((PelnenixAPIClient) this.singletonCImpl.providePelnenixAPIClientProvider.get()), new analytics.VideosAnalyticsHandler((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get()), (subscription.SubscriptionManager) this.singletonCImpl.subscriptionManagerImplProvider.get(), new com.pelnenix.di.features.VideoDependenciesModule().getConfigProvider((ConfigData) this.singletonCImpl.provideDataConfigProvider.get(), this.singletonCImpl.iAPPaywallStringsModule.createVideosIapPaywallStrings((ConfigStudy) this.singletonCImpl.provideStudyConfigProvider.get())).getConfig(), (ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get());
                    case 16000:
                        return (T) new com.pelnenix.feature.onboarding.impl.ui.BEOnboardingViewModel(new prefs.OnboardingPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule)), new onboardingflow.OnboardingFlowProvider((RouterRegistry) this.singletonCImpl.ciceroneProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get()), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get());
                    case 16001:
                        return (T) new com.pelnenix.onboarding.impl.userintentonboarding.UserIntentOnboardingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule), new userintentanalytics.UserIntentAnalyticsHandler());
                    case 24000:
                        return (T) new com.pelnenix.feature.reminders.impl.ui.NextReminderViewModel(((reminders.RemindersApi) this.singletonCImpl.remindersApiImplProvider.get()).repository());
                    case 27000:
                        return (T) new com.example.impl.ui.ExampleLibraryViewModel(new paywall.PaywallConfig("example_library"), (subscription.SubscriptionManager) this.singletonCImpl.subscriptionManagerImplProvider.get(), new library.LibraryManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule)), new analytics.LibraryAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get()), new showmore.ShowMoreClickObserver());
                    case 25000: {
                        repository.FlashcardsAiRepository flashcardsAiRepository = new repository.FlashcardsAiRepository(new com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule), this.singletonCImpl.providePelnenixAPIClientProvider.get(), this.singletonCImpl.provideDeviceIdProvider.get()), () -> this.singletonCImpl.provideFoundationConfigProvider.get(), this.singletonCImpl.getConfigProvider8.get());
                        return (T) new com.pelnenix.feature.myfolder.impl.feature.mystuff.flashcards.viewmodel.GeneratedFlashcardDecksViewModel(new usecase.GenerateUseCase(flashcardsAiRepository), new analytics.FlashcardAnalyticsHandler((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get()), flashcardsAiRepository);
                    }
                    case 32000:
                        return (T) new com.pelnenix.feature.capp.impl.screens.capptools.dashboard.viewmodel.CappToolsViewModel(new repository.CappToolsRepository((OkHttpClient) this.singletonCImpl.provideOkHttpClientProvider.get(), this.singletonCImpl.provideAlvaRexClientConfigProvider.get(), (ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get()), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), new analytics.AnalyticsHandler((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get()), new tracking.AuthAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get()));
                    case 41000:
                        return (T) new com.pelnenix.feature.capp.impl.screens.assignment.viewModel.CappAssignmentViewModel((com.pelnenix.feature.capp.impl.navigation.CappRouter) this.singletonCImpl.cappRouterProvider.get(), new com.pelnenix.feature.capp.impl.data.repository.AssignmentRepository((OkHttpClient) this.singletonCImpl.provideOkHttpClientProvider.get(), this.singletonCImpl.provideAlvaRexClientConfigProvider.get(), (ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get()), new com.pelnenix.feature.capp.impl.screens.actionview.ActionViewStateMachine(), new com.pelnenix.feature.capp.impl.common.analytics.CappAnalyticsHandler((com.pelnenix.analytics.api.AnalyticsTracker) this.singletonCImpl.analyticsServiceImplProvider.get(), this.singletonCImpl.provideSessionIdProvider.get()), (ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get(), this.viewModelCImpl.savedStateHandle);
                    default:
                        // Reached only for an id that has no case above, that is, any id outside 0
                        // to 66, 7000 to 7001, 12000, 16000 to 16001, 17000, 22000, 24000, 25000 and 27000. The id goes into the error so a miswired provider can be traced.
                        // A new binding needs both a new case and a SwitchingProvider built with
                        // that id.
                        throw new AssertionError(this.id);
                }
            }

            private final ActivityRetainedCImpl activityRetainedCImpl;
            private final int id;
            private final SingletonCImpl singletonCImpl;
            private final ViewModelCImpl viewModelCImpl;
        }

  }

    /**
     * Per-activity component. Every inject method here receives an activity the framework has
     * already constructed, writes its fields in place, and returns that same object. Nothing is
     * constructed for the caller.
     */
    public static final class ActivityCImpl extends PelnenixStudyApp_HiltComponents.ActivityC {
        /**
         * Parent for activity-retained bindings; none of the inject methods below reads it.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        /**
         * All bindings used below are resolved through this singleton component via its static
         * provider accessors.
         */
        private final SingletonCImpl singletonCImpl;

        // The extra int only gives this forwarding constructor its own signature.
        public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                Activity activity, int disambiguator) {
            this(singletonCImpl, activityRetainedCImpl, activity);
        }

        /**
         * Builds a new BrazeHelper on every call; only the ChatScreenState it wraps comes
         * from the singleton component. Two activities injected with it therefore never share a
         * BrazeHelper object.
         */
        private BrazeHelper brazeHelper() {
            return new BrazeHelper(
                    (ChatScreenState) singletonCImpl.chatFeaturePreferencesImplProvider.get());
        }

        /**
         * Builds a fresh HomeFragmentAnalytics on every call. The AnalyticsProvider is
         * fetched here and again inside homeFragmentRioFactory(), with one get() each.
         */
        private HomeFragmentAnalytics homeFragmentAnalytics() {
            return new HomeFragmentAnalytics(homeFragmentRioFactory(),
                    (AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(),
                    (com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get(),
                    (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get());
        }

        /**
         * Builds a new factory on each call. homeFragmentAnalytics() calls it once per analytics
         * object.
         */
        private HomeFragmentRioFactory homeFragmentRioFactory() {
            return new HomeFragmentRioFactory(
                    (AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get());
        }

        /**
         * Returns the instance it was given, so callers may ignore the result; the effect is
         * entirely in the field writes.
         */
        @CanIgnoreReturnValue
        private AboutActivity injectAboutActivity2(AboutActivity instance) {
            // Each field gets its own get() call, and the cast narrows the result to the field's
            // declared type. Whether two get() calls return the same object depends on how the
            // binding is scoped in the singleton component.
            instance.aboutAppAnalytics = (AboutAnalytics) singletonCImpl.aboutAppAnalyticsProvider.get();
            instance.userService = (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get();
            instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
            instance.oneTrustSDK = (RalleToManager) singletonCImpl.oneTrustSDKImplProvider.get();
            instance.navigationLibraryAPI = (app.router.RouterProvider) singletonCImpl.provideNavigationAPIProvider.get();
            instance.ciceroneProvider = (RouterRegistry) singletonCImpl.ciceroneProvider.get();
            return instance;
        }

        @CanIgnoreReturnValue
        private com.pelnenix.sdk.foundations.BrowserActivity injectBrowserActivity3(
            com.pelnenix.sdk.foundations.BrowserActivity instance) {
            instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
            instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
            instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
            instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
            instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
            instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
            instance.foundationConfiguration = (Foundation) singletonCImpl.provideFoundationConfigProvider.get();
            return instance;
        }

        @CanIgnoreReturnValue
        private HelpCenterBrowserActivity injectHelpCenterBrowserActivity2(HelpCenterBrowserActivity instance) {
            injectBrowserActivity3(instance);
            return instance;
        }

        @CanIgnoreReturnValue
        private com.pelnenix.activities.NanoRepBrowserActivity injectNanoRepBrowserActivity2(
            com.pelnenix.activities.NanoRepBrowserActivity instance) {
            injectBrowserActivity3(instance);
            return instance;
        }

        @CanIgnoreReturnValue
        private AntiCheatMoreInfoActivity injectAntiCheatMoreInfoActivity2(AntiCheatMoreInfoActivity instance) {
            injectBrowserActivity3(instance);
            return instance;
        }

        @CanIgnoreReturnValue
        private EvreRenActivity injectEvreRenActivity2(EvreRenActivity instance) {
            instance.foundation = (Foundation) singletonCImpl.provideFoundationConfigProvider.get();
            return instance;
        }

        @CanIgnoreReturnValue
        private com.pelnenix.auth.impl.mfa.mfaActivity.MfaActivity injectMfaActivity2(com.pelnenix.auth.impl.mfa.mfaActivity.MfaActivity instance) {
            instance.navigationFlow = (RouterRegistry) singletonCImpl.ciceroneProvider.get();
            instance.navigationLibraryAPI = (app.router.RouterProvider) singletonCImpl.provideNavigationAPIProvider.get();
            return instance;
        }

        @CanIgnoreReturnValue
        private AppearanceActivity injectAppearanceActivity2(AppearanceActivity instance) {
            // This screen needs only moreScreenAnalytics, which comes from a method on this
            // component rather than from a singleton provider.
            instance.moreScreenAnalytics = moreScreenAnalytics();
            return instance;
        }

        @CanIgnoreReturnValue
        private AuthenticateActivity injectAuthenticateActivity2(AuthenticateActivity instance) {
            // AuthenticateActivity declares no injected fields of its own: it gets the
            // BasePelnenixActivity set, as HelpActivity does.
            instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
            instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
            instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
            instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
            instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
            instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
            BaseActivityMembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
            BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
            BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) singletonCImpl.globalExpansionPreferenceHelperProvider.get());
            BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get());
            BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) singletonCImpl.provideDataConfigProvider.get());
            return instance;
        }

        /**
         * Fields are written in two phases. First come the six assignments that
         * injectPelnenixActivityV22 also makes, then the BaseActivityMembersInjector calls.
         * Subclasses that repeat this block keep the same order, and their own injector calls come
         * last.
         */
        @CanIgnoreReturnValue
        private BasePelnenixActivity injectBasePelnenixActivity2(BasePelnenixActivity instance) {
            instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
            instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
            instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
            instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
            instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
            instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
            BaseActivityMembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
            BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
            BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) singletonCImpl.globalExpansionPreferenceHelperProvider.get());
            BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get());
            BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) singletonCImpl.provideDataConfigProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ChatWrapperActivity injectChatWrapperActivity2(ChatWrapperActivity instance) {
            // The app.router.RouterProvider binding goes to each wrapper screen's navigationLibraryAPI;
            // check the target field's type before switching between get() and passing the
            // provider (UaeEditorActivity takes the provider).
            instance.navigationLibraryAPI = (app.router.RouterProvider) singletonCImpl.provideNavigationAPIProvider.get();
            instance.screenshotWrapper = (ScreenshotWrapper) singletonCImpl.providesScreenshotsWrapperProvider.get();
            instance.sprigManager = (SprigManager) singletonCImpl.sprigManagerImpProvider.get();
            // Chat settings come from the same ChatScreenState binding that brazeHelper()
            // and HomeActivity use.
            instance.chatSettings = (ChatScreenState) singletonCImpl.chatFeaturePreferencesImplProvider.get();
            instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
            // The activity receives the singleton SharedPreferences binding directly instead of
            // opening its own preferences file.
            instance.sharedPreferences = (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get();
            return instance;
        }

        @CanIgnoreReturnValue
        private CheckEmailActivity injectCheckEmailActivity2(CheckEmailActivity instance) {
            instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
            instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
            instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
            instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
            instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
            instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
            CheckEmailMembersInjector.injectFoundation(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
            // The logger gets its own authAnalytics(singletonCImpl) call instead of reusing the
            // value assigned to authAnalytics above. That accessor is a plain method, not a
            // provider, so it runs once for each slot it fills.
            CheckEmailMembersInjector.injectLogger(instance, singletonCImpl.authAnalyticsImpl());
            return instance;
        }

        @CanIgnoreReturnValue
        private ChecklistScreenActivity injectChecklistScreenActivity2(ChecklistScreenActivity instance) {
            // Only the RouterRegistry is injected here; any other dependency this screen uses
            // must be obtained some other way.
            instance.ciceroneProvider = (RouterRegistry) singletonCImpl.ciceroneProvider.get();
            return instance;
        }

        @CanIgnoreReturnValue
        private PelnenixActivityV2 injectPelnenixActivityV22(PelnenixActivityV2 instance) {
            // These six fields form the common set that every activity in the BasePelnenixActivity
            // family receives. SplashActivity, DratanixForgotPasswordActivity and the others copy
            // them line for line.
            instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
            instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
            instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
            instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
            instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
            instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
            return instance;
        }

        @CanIgnoreReturnValue
        private FAFHostWrapperActivity injectFAFHostWrapperActivity2(FAFHostWrapperActivity instance) {
            instance.navigationLibraryAPI = (app.router.RouterProvider) singletonCImpl.provideNavigationAPIProvider.get();
            return instance;
        }

        @CanIgnoreReturnValue
        private ForgotPasswordActivity injectForgotPasswordActivity2(ForgotPasswordActivity instance) {
            instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
            instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
            instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
            instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
            instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
            instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
            ForgotPasswordMembersInjector.injectAuthServices(instance, (AuthServices) singletonCImpl.authServicesImplProvider.get());
            // As in CheckEmailActivity, the logger slot gets a separate
            // authAnalytics(singletonCImpl) call from the one used for the authAnalytics field.
            ForgotPasswordMembersInjector.injectLogger(instance, singletonCImpl.authAnalyticsImpl());
            // The tracker slot is filled by passwordAnalytics() on this component, not by the
            // authAnalytics used for the logger.
            ForgotPasswordMembersInjector.injectTracker(instance, passwordAnalytics());
            return instance;
        }

        @CanIgnoreReturnValue
        private HelpActivity injectHelpActivity2(HelpActivity instance) {
            instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
            instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
            instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
            instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
            instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
            instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
            // HelpActivity repeats the BasePelnenixActivity block exactly and adds nothing of its
            // own. A change to the BasePelnenixActivity set must be copied here too, or this screen
            // will miss the new field.
            BaseActivityMembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
            BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
            BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) singletonCImpl.globalExpansionPreferenceHelperProvider.get());
            BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get());
            BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) singletonCImpl.provideDataConfigProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private HomeActivity injectHomeActivity2(HomeActivity instance) {
            instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
            instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
            instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
            instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
            instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
            instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
            // The BasePelnenixActivity block is copied here before the HomeActivity-specific calls.
            // Keep it in step with injectBasePelnenixActivity2.
            BaseActivityMembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
            BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
            BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) singletonCImpl.globalExpansionPreferenceHelperProvider.get());
            BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get());
            BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) singletonCImpl.provideDataConfigProvider.get());
            // ConfigData goes to both the BasePelnenixActivity injector and the HomeActivity
            // injector, each with its own get(). If both injectors write the same field, this
            // later write is the one that stays.
            HomeActivity_MembersInjector.injectConfigData(instance,
                    (ConfigData) singletonCImpl.provideDataConfigProvider.get());
            HomeActivity_MembersInjector.injectStudyRateAppManager(instance,
                    (StudyRateAppManager) singletonCImpl.studyRateAppManagerProvider.get());
            HomeActivity_MembersInjector.injectCiceroneProvider(instance,
                    (RouterRegistry) singletonCImpl.ciceroneProvider.get());
            HomeActivity_MembersInjector.injectBrazeAPI(instance, (RouterProvider) singletonCImpl.provideBrazeAPIProvider.get());
            HomeActivity_MembersInjector.injectAnalyticsService(instance,
                    (com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());
            // The coroutine scope comes from the singleton component, so work launched on it is
            // not tied to this activity's lifetime.
            HomeActivity_MembersInjector.injectAppscope(instance, (AppCoroutineScope) singletonCImpl.appScopeProvider.get());
            HomeActivity_MembersInjector.injectChatFeaturePreferences(instance,
                    (ChatScreenState) singletonCImpl.chatFeaturePreferencesImplProvider.get());
            HomeActivity_MembersInjector.injectMtcInputPreferences(instance,
                    (MtcInputPreferences) singletonCImpl.mtcInputPreferencesProvider.get());
            // brazeHelper() constructs a new helper, so each HomeActivity injection gets a
            // distinct BrazeHelper.
            HomeActivity_MembersInjector.injectBrazeHelper(instance, brazeHelper());
            HomeActivity_MembersInjector.injectKillSwitchConfiguration(instance, killSwitchConfiguration());
            HomeActivity_MembersInjector.injectCameraFirstFeatureConfiguration(instance,
                    (CameraFirstFeatureConfiguration) singletonCImpl.cameraFirstFeatureConfigurationProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private IAPMembershipMissingFormActivity injectIAPMembershipMissingFormActivity2(
                IAPMembershipMissingFormActivity instance) {
            instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
            instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
            instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
            instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
            instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
            instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
            // The slot named configuration is filled with the Foundation binding, the same one
            // other screens store in a field called foundation.
            IAPMembershipMissingFormActivity_MembersInjector.injectConfiguration(instance,
                    (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ImagePickerActivity injectImagePickerActivity2(ImagePickerActivity instance) {
            ImagePickerActivity_MembersInjector.injectCiceroneProvider(instance,
                    (RouterRegistry) singletonCImpl.ciceroneProvider.get());
            // The Provider itself is passed, not the result of get(), so ImagePickerActivity
            // resolves app.router.RouterProvider when it needs it rather than at injection time. Adding
            // get() here would hand the injector an instance where it expects a provider.
            ImagePickerActivity_MembersInjector.injectNavigationLibraryAPI(instance, singletonCImpl.provideNavigationAPIProvider);
            return instance;
        }

        @CanIgnoreReturnValue
        private KillSwitchActivity injectKillSwitchActivity2(KillSwitchActivity instance) {
            // killSwitchDependency and killSwitchConfig are filled from different sources: the
            // first from this component's killSwitchConfiguration(), the second from the singleton
            // KillSwitchConfig binding.
            instance.killSwitchDependency = killSwitchConfiguration();
            instance.killSwitchConfig = (KillSwitchConfig) singletonCImpl.providesKillSwitchConfigProvider.get();
            return instance;
        }

        @CanIgnoreReturnValue
        private LicensesActivity injectLicensesActivity2(LicensesActivity instance) {
            instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
            instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
            instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
            instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
            instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
            instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
            // Same BasePelnenixActivity block as in injectBasePelnenixActivity2. The only extra slot for
            // this screen is licensesAnalytics below it.
            BaseActivityMembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
            BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
            BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) singletonCImpl.globalExpansionPreferenceHelperProvider.get());
            BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get());
            BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) singletonCImpl.provideDataConfigProvider.get());
            LicensesActivityMembersInjector.injectRepository(instance, licensesAnalytics());
            return instance;
        }

        @CanIgnoreReturnValue
        private com.pelnenix.feature.prep.impl.feature.deck.DeckActivity injectDeckActivity2(
                com.pelnenix.feature.prep.impl.feature.deck.DeckActivity instance) {
            instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
            instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
            instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
            instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
            instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
            instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
            instance.deckViewActivityModelFactory = new deckview.DeckViewActivityModelFactory((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private com.pelnenix.feature.prep.impl.feature.editor.EditorActivity injectEditorActivity2(
                com.pelnenix.feature.prep.impl.feature.editor.EditorActivity instance) {
            instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
            instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
            instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
            instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
            instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
            instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
            instance.viewModelFactory = new com.pelnenix.feature.prep.impl.feature.editor.EditorViewModelFactory((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get(), singletonCImpl.deckRepositoryProvider.get(), singletonCImpl.deckDataRepositoryProvider.get(), singletonCImpl.recentActivityRepositoryProvider.get(), new courses.CourseRepository(), (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(), new com.pelnenix.feature.prep.impl.feature.editor.RioEditorEventsFactory(), new rio.PrepRioClient((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get()));
            return instance;
        }

        @CanIgnoreReturnValue
        private com.pelnenix.feature.prep.impl.feature.imageupload.ImageUploadActivity injectImageUploadActivity2(
                com.pelnenix.feature.prep.impl.feature.imageupload.ImageUploadActivity instance) {
            instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
            instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
            instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
            instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
            instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
            instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
            instance.viewModelFactory = new viewmodel.ImageUploadViewModelFactory(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (com.pelnenix.camera.text_recognition.TextRecognitionApi) SingletonCImpl.getTextRecognitionManager(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        private DratanixForgotPasswordActivity injectDratanixForgotPasswordActivity2(
                DratanixForgotPasswordActivity instance) {
            instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
            instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
            instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
            instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
            instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
            instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
            instance.appsIdentifier = (DratanixAppCheck) singletonCImpl.appsIdentifierProvider.get();
            return instance;
        }

        @CanIgnoreReturnValue
        private MtcNotDialogActivity injectMtcNotDialogActivity2(MtcNotDialogActivity instance) {
            MtcNotDialogActivity_MembersInjector.injectCiceroneProvider(instance,
                    (RouterRegistry) singletonCImpl.ciceroneProvider.get());
            MtcNotDialogActivity_MembersInjector.injectNavigationLibraryAPI(instance,
                    (app.router.RouterProvider) singletonCImpl.provideNavigationAPIProvider.get());
            // Each MtcNotDialogActivity gets its own HomeFragmentAnalytics, because
            // homeFragmentAnalytics() constructs a new one on every call.
            MtcNotDialogActivity_MembersInjector.injectAnalytics(instance, homeFragmentAnalytics());
            return instance;
        }

        @CanIgnoreReturnValue
        private MyAccountActivity injectMyAccountActivity2(MyAccountActivity instance) {
            instance.configData = (ConfigData) singletonCImpl.provideDataConfigProvider.get();
            // MyAccountActivity shares the moreScreenAnalytics source with AppearanceActivity but
            // also needs ConfigData and the more-tab navigation helper.
            instance.moreScreenAnalytics = moreScreenAnalytics();
            instance.moreTabExternalNavigationHelper = (UserSession) singletonCImpl.moreTabExternalNavigationHelperProvider.get();
            return instance;
        }

        @CanIgnoreReturnValue
        private MyDevicesActivity injectMyDevicesActivity2(MyDevicesActivity instance) {
            instance.ciceroneProvider = (RouterRegistry) singletonCImpl.ciceroneProvider.get();
            // Like the ImagePickerActivity case, this field receives the Provider and not a
            // resolved app.router.RouterProvider, so resolution is deferred until the activity calls
            // get().
            instance.navigationLibraryProvider = singletonCImpl.provideNavigationAPIProvider;
            return instance;
        }

        @CanIgnoreReturnValue
        private MyStuffWrapperActivity injectMyStuffWrapperActivity2(MyStuffWrapperActivity instance) {
            // Despite its name, this field receives the resolved app.router.RouterProvider from get(),
            // not a provider, so it is fixed at injection time.
            instance.navigationLibraryAPI = (app.router.RouterProvider) singletonCImpl.provideNavigationAPIProvider.get();
            return instance;
        }

        @CanIgnoreReturnValue
        private SearchHostWrapperActivity injectSearchHostWrapperActivity2(
                SearchHostWrapperActivity instance) {
            instance.navigationLibraryAPI = (app.router.RouterProvider) singletonCImpl.provideNavigationAPIProvider.get();
            return instance;
        }

        @CanIgnoreReturnValue
        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
            instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
            instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
            instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
            instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
            instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
            // SplashActivity receives only the six common fields, with no BasePelnenixActivity block.
            return instance;
        }

    @CanIgnoreReturnValue
    private QNAWrapperActivity injectQNAWrapperActivity2(QNAWrapperActivity instance) {
      QNAWrapperActivity_MembersInjector.injectQnaConfig(instance, (QnaFeatureConfig) singletonCImpl.provideQnaFeatureConfigProvider2.get());
      QNAWrapperActivity_MembersInjector.injectNavigationLibraryAPI(instance, (app.router.RouterProvider) singletonCImpl.provideNavigationAPIProvider.get());
      QNAWrapperActivity_MembersInjector.injectScreenshotWrapper(instance, (ScreenshotWrapper) singletonCImpl.providesScreenshotsWrapperProvider.get());
      QNAWrapperActivity_MembersInjector.injectChatPreferences(instance, (ChatScreenState) singletonCImpl.chatFeaturePreferencesImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private UaeEditorActivity injectUaeEditorActivity2(UaeEditorActivity instance) {
      // Providers are typed loosely, so each value is cast to the field type. A binding of the
      // wrong type fails with ClassCastException at injection time, not at compile time.
      instance.ciceroneRouterRegistry = (app.router.RouterRegistry) singletonCImpl.ciceroneProvider.get();
      // navigationApi receives the provider itself rather than a value from get(). The activity
      // resolves it each time it asks, not once here. EditorFragment is injected the same way.
      instance.navigationApi = singletonCImpl.provideNavigationAPIProvider;
      instance.sharedPreferences = (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get();
      instance.editorPreferences = (EditorPreferences) singletonCImpl.uaeEditorPreferencesImplProvider.get();
      instance.iapPaywallFactory = (IAPPaywallFactory) SingletonCImpl.getIAPPaywallFactoryImplProvider(singletonCImpl).get();
      instance.searchPaywallConfig = (paywall.search.SearchPaywallStringsHolder) singletonCImpl.searchPaywallConfigProvider.get();
      instance.chatFeaturePreferences = (chat.config2.ChatFeatureGate) singletonCImpl.chatFeaturePreferencesImplProvider.get();
      instance.authStatusSource = (auth.AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private ProblemFullScreenActivity injectProblemFullScreenActivity2(ProblemFullScreenActivity instance) {
      instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
      instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) singletonCImpl.globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) singletonCImpl.provideDataConfigProvider.get());
      ProblemFullScreenActivity_MembersInjector.injectTbsReporter(instance, (TbsReporter) singletonCImpl.tbsReporterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SolutionFullScreenActivity injectSolutionFullScreenActivity2(SolutionFullScreenActivity instance) {
      instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
      instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) singletonCImpl.globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) singletonCImpl.provideDataConfigProvider.get());
      SolutionFullScreenActivity_MembersInjector.injectBookDataManager(instance, singletonCImpl.bookDataManagerProvider.get());
      SolutionFullScreenActivity_MembersInjector.injectTbsAnalytics(instance, singletonCImpl.tbsAnalyticsProvider.get());
      SolutionFullScreenActivity_MembersInjector.injectStepsRepository(instance, singletonCImpl.stepsRepository());
      SolutionFullScreenActivity_MembersInjector.injectScreenshotWrapper(instance, (ScreenshotWrapper) singletonCImpl.providesScreenshotsWrapperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity injectFeedbackReasonsActivity2(com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity instance) {
      instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
      instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) singletonCImpl.globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) singletonCImpl.provideDataConfigProvider.get());
      com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity_MembersInjector.injectContentFeedbackAPI(instance, singletonCImpl.contentFeedbackAPIProvider.get());
      com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity_MembersInjector.injectContentFeedbackAlvaRexAPI(instance, singletonCImpl.contentFeedbackAlvaRexAPIProvider.get());
      com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity_MembersInjector.injectAnalytics(instance, new com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get()));
      com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity_MembersInjector.injectStudyRateAppManager(instance, (app.rateapp.StudyRateAppManager) singletonCImpl.studyRateAppManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.tbs.screens.chapters.ChaptersActivity injectChaptersActivity2(com.pelnenix.tbs.screens.chapters.ChaptersActivity instance) {
      instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
      instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
      instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) singletonCImpl.globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) singletonCImpl.provideDataConfigProvider.get());
      com.pelnenix.tbs.screens.chapters.ChaptersActivity_MembersInjector.injectMRecentBookSelectionService(instance, singletonCImpl.recentBookSelectionServiceProvider.get());
      com.pelnenix.tbs.screens.chapters.ChaptersActivity_MembersInjector.injectMBookRepository(instance, singletonCImpl.bookRepositoryProvider.get());
      com.pelnenix.tbs.screens.chapters.ChaptersActivity_MembersInjector.injectMProblemsRepository(instance, singletonCImpl.problemsRepositoryProvider.get());
      com.pelnenix.tbs.screens.chapters.ChaptersActivity_MembersInjector.injectMTbsAnalytics(instance, singletonCImpl.tbsAnalyticsProvider.get());
      com.pelnenix.tbs.screens.chapters.ChaptersActivity_MembersInjector.injectMUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
      com.pelnenix.tbs.screens.chapters.ChaptersActivity_MembersInjector.injectPresenter(instance, singletonCImpl.chaptersPresenter());
      com.pelnenix.tbs.screens.chapters.ChaptersActivity_MembersInjector.injectMBookDataManager(instance, singletonCImpl.bookDataManagerProvider.get());
      com.pelnenix.tbs.screens.chapters.ChaptersActivity_MembersInjector.injectFraudDetector(instance, (FraudDetector) singletonCImpl.fraudDetectorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.tbs.screens.solutionsComments.SolutionCommentsActivity injectSolutionCommentsActivity2(com.pelnenix.tbs.screens.solutionsComments.SolutionCommentsActivity instance) {
      instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
      instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
      instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) singletonCImpl.globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) singletonCImpl.provideDataConfigProvider.get());
      ((com.pelnenix.comments.CommentsActivity) instance).userService = (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get();
      com.pelnenix.tbs.screens.solutionsComments.SolutionCommentsActivity_MembersInjector.injectMSolutionCommentsRepository(instance, singletonCImpl.solutionCommentsRepositoryProvider.get());
      com.pelnenix.tbs.screens.solutionsComments.SolutionCommentsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.tbsAnalyticsProvider.get());
      com.pelnenix.tbs.screens.solutionsComments.SolutionCommentsActivity_MembersInjector.injectScreenshotWrapper(instance, (ScreenshotWrapper) singletonCImpl.providesScreenshotsWrapperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.tbs.screens.solutions.SolutionsActivity injectSolutionsActivity2(com.pelnenix.tbs.screens.solutions.SolutionsActivity instance) {
      ((com.pelnenix.sdk.foundations.PelnenixActivityV2) instance).authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
      instance.appBuildConfig = (AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
      instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
      instance.analyticsConfigProvider = (ConfigProvider) singletonCImpl.provideAnalyticsConfigProvider.get();
      instance.androidAccountManagerHelper = (AccountRepository) singletonCImpl.androidAccountManagerHelperImplProvider.get();
      instance.authenticationFailureManager = (AuthDialogFactory) singletonCImpl.authenticationFailureManagerImplProvider.get();
      BaseActivityMembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
      BaseActivityMembersInjector.injectFoundationConfiguration(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
      BaseActivityMembersInjector.injectPreferenceHelper(instance, (SharedPreferencesHolder) singletonCImpl.globalExpansionPreferenceHelperProvider.get());
      BaseActivityMembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get());
      BaseActivityMembersInjector.injectConfigData(instance, (ConfigData) singletonCImpl.provideDataConfigProvider.get());
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectBookmarksDataAPI(instance, singletonCImpl.provideBookmarksFeatureAPIProvider);
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectPresenter(instance, com.pelnenix.tbs.screens.solutions.SolutionsPresenter_Factory.newInstance(instance, singletonCImpl.bookDataManagerProvider.get(), singletonCImpl.tbsReporterProvider.get(), singletonCImpl.provideBookmarksFeatureAPIProvider, singletonCImpl.tbsVideoRepository(), (access.SubscriptionManager) singletonCImpl.subscriptionManagerImplProvider.get(), (ConfigStudy) singletonCImpl.provideStudyConfigProvider.get()));
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectAnalyticsService(instance, (com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectTbsLimitManager(instance, com.pelnenix.tbs.screens.solutions.TbsLimitManager_Factory.newInstance((AuthServices) singletonCImpl.authServicesImplProvider.get()));
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectEventBus(instance, org.greenrobot.eventbus.EventBus.getDefault());
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectSubscriptionManager(instance, (access.SubscriptionManager) singletonCImpl.subscriptionManagerImplProvider.get());
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectStepsRepository(instance, singletonCImpl.stepsRepository());
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectConfigurationStudy(instance, (ConfigStudy) singletonCImpl.provideStudyConfigProvider.get());
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectConfiguration(instance, (ConfigData) singletonCImpl.provideDataConfigProvider.get());
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectAccessDetailsConfigConfigProvider(instance, singletonCImpl.provideContentAccessConfigProvider.get());
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectTbsAnalytics(instance, singletonCImpl.tbsAnalyticsProvider.get());
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectAuthStateNotifier(instance, (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get());
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectPaywallFactory(instance, (IAPPaywallFactory) SingletonCImpl.getIAPPaywallFactoryImplProvider(singletonCImpl).get());
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectScreenshotWrapper(instance, (ScreenshotWrapper) singletonCImpl.providesScreenshotsWrapperProvider.get());
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectRioClientCommonFactory(instance, (AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get());
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectTbsFeatureConfig(instance, singletonCImpl.provideShareTbsConfigProvider.get());
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectSimilarContentCacheRepo(instance, new com.pelnenix.paq.screens.similarcontent.repo.SimilarContentCacheRepository((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get()));
      com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector.injectSearchScreensFactory(instance, new search.SearchScreensFactory());
      return instance;
    }

    /**
     * Builds a new configuration on every call. Only its dependencies come from the singleton
     * component, so they are shared while this object is not.
     */
    private killswitch.KillSwitchConfiguration killSwitchConfiguration() {
      return new killswitch.KillSwitchConfiguration(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(), (app.config3.AppConfig) singletonCImpl.provideAppBuildConfigProvider.get(), (ConfigProvider) singletonCImpl.provideKillSwitchConfigProvider.get());
    }

    /**
     * Unscoped: each caller gets a new LicensesAnalytics over the shared singleton SDK and
     * factory.
     */
    private com.pelnenix.activities.RioDependencies licensesAnalytics() {
      return new com.pelnenix.activities.RioDependencies((app.analytics.AnalyticsSession) singletonCImpl.rioSDKImplProvider.get(), (app.analytics.AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get());
    }

    private more.rio.RioEventFactory moreRioEventFactory() {
      return new more.rio.RioEventFactory((app.analytics.AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get());
    }

    /**
     * Each call also builds a fresh MoreRioEventFactory through moreRioEventFactory().
     */
    private more.rio.MoreMenuTracker moreScreenAnalytics() {
      return new more.rio.MoreMenuTracker((com.pelnenix.analytics.api.AnalyticsTracker) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(), moreRioEventFactory(), (app.analytics.AnalyticsSession) singletonCImpl.rioSDKImplProvider.get());
    }

    private auth.rio.PasswordAnalytics passwordAnalytics() {
      return new auth.rio.PasswordAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get());
    }

    @Override
    public void injectHelpActivity(HelpActivity helpActivity) {
      injectHelpActivity2(helpActivity);
    }

    @Override
    public void injectLicensesActivity(LicensesActivity licensesActivity) {
      injectLicensesActivity2(licensesActivity);
    }

    @Override
    public void injectAppearanceActivity(AppearanceActivity appearanceActivity) {
      injectAppearanceActivity2(appearanceActivity);
    }

    @Override
    public void injectBackdoorActivity(BackdoorActivity backdoorActivity) {
    }

    @Override
    public void injectAuthenticateActivity(AuthenticateActivity authenticateActivity) {
      injectAuthenticateActivity2(authenticateActivity);
    }

    @Override
    public void injectCheckEmailActivity(CheckEmailActivity checkEmailActivity) {
      injectCheckEmailActivity2(checkEmailActivity);
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity2(forgotPasswordActivity);
    }

    @Override
    public void injectDratanixForgotPasswordActivity(
        DratanixForgotPasswordActivity dratanixForgotPasswordActivity) {
      injectDratanixForgotPasswordActivity2(dratanixForgotPasswordActivity);
    }

    @Override
    public void injectDeckActivity(com.pelnenix.feature.prep.impl.feature.deck.DeckActivity deckActivity) {
      injectDeckActivity2(deckActivity);
    }

    @Override
    public void injectEditorActivity(com.pelnenix.feature.prep.impl.feature.editor.EditorActivity editorActivity) {
      injectEditorActivity2(editorActivity);
    }

    @Override
    public void injectExpertContentDiscoveryActivity(com.pelnenix.feature.prep.impl.feature.expertcontent.ui.ExpertContentDiscoveryActivity expertContentDiscoveryActivity) {
      expertContentDiscoveryActivity.navigationLibraryAPI = DoubleCheck.provider(new Provider<navigationapi.NavigationLibraryApi>() {
        @Override
        public navigationapi.NavigationLibraryApi get() {
          return new navigationapi.NavigationLibrary();
        }
      });
    }

    @Override
    public void injectImageUploadActivity(com.pelnenix.feature.prep.impl.feature.imageupload.ImageUploadActivity imageUploadActivity) {
      injectImageUploadActivity2(imageUploadActivity);
    }

    @Override
    public void injectKillSwitchActivity(KillSwitchActivity killSwitchActivity) {
      injectKillSwitchActivity2(killSwitchActivity);
    }

    @Override
    public void injectMtcNotDialogActivity(MtcNotDialogActivity mtcNotDialogActivity) {
      injectMtcNotDialogActivity2(mtcNotDialogActivity);
    }

    @Override
    public void injectBrowserActivity(BrowserActivity browserActivity) {
    }

    @Override
    public void injectAppLanguagesActivity(AppLanguagesActivity appLanguagesActivity) {
    }

    @Override
    public void injectMyAccountActivity(MyAccountActivity myAccountActivity) {
      injectMyAccountActivity2(myAccountActivity);
    }

    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
      injectAboutActivity2(aboutActivity);
    }

    @Override
    public void injectBrowserActivity(com.pelnenix.sdk.foundations.BrowserActivity browserActivity) {
      injectBrowserActivity3(browserActivity);
    }

    @Override
    public void injectHelpCenterBrowserActivity(HelpCenterBrowserActivity helpCenterBrowserActivity) {
      injectHelpCenterBrowserActivity2(helpCenterBrowserActivity);
    }

    @Override
    public void injectNanoRepBrowserActivity(
        com.pelnenix.activities.NanoRepBrowserActivity nanoRepBrowserActivity) {
      injectNanoRepBrowserActivity2(nanoRepBrowserActivity);
    }

    @Override
    public void injectAntiCheatMoreInfoActivity(AntiCheatMoreInfoActivity antiCheatMoreInfoActivity) {
      injectAntiCheatMoreInfoActivity2(antiCheatMoreInfoActivity);
    }

    @Override
    public void injectEvreRenActivity(EvreRenActivity evreRenActivity) {
      injectEvreRenActivity2(evreRenActivity);
    }

    @Override
    public void injectMfaActivity(com.pelnenix.auth.impl.mfa.mfaActivity.MfaActivity mfaActivity) {
      injectMfaActivity2(mfaActivity);
    }

    @Override
    public void injectBEOnboardingActivity(com.pelnenix.feature.onboarding.impl.ui.BEOnboardingActivity instance) {
      instance.navigationLibraryAPI = (app.router.RouterProvider) singletonCImpl.provideNavigationAPIProvider.get();
      instance.featureLibrary = new features.FeatureLibraryAPI();
      instance.preferences = new prefs.OnboardingPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      instance.ralleTo = (ralleto.RalleToManager) singletonCImpl.oneTrustSDKImplProvider.get();
    }

    @Override
    public void injectUserIntentOnboardingActivity(com.pelnenix.onboarding.impl.userintentonboarding.UserIntentOnboardingActivity instance) {
      // No injected fields.
    }

    @Override
    public void injectPerksActivity(com.pelnenix.feature.account.impl.ui.perks.perks_home.PerksActivity perksActivity) {
      perksActivity.ciceroneProvider = (RouterRegistry) singletonCImpl.ciceroneProvider.get();
    }

    @Override
    public void injectTOSActivity(TOSActivity tosActivity) {
    }

    @Override
    public void injectPelnenixActivityV2(PelnenixActivityV2 pelnenixActivityV2) {
      injectPelnenixActivityV22(pelnenixActivityV2);
    }

    @Override
    public void injectBasePelnenixActivity(BasePelnenixActivity basePelnenixActivity) {
      injectBasePelnenixActivity2(basePelnenixActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectIAPMembershipMissingFormActivity(
        IAPMembershipMissingFormActivity iAPMembershipMissingFormActivity) {
      injectIAPMembershipMissingFormActivity2(iAPMembershipMissingFormActivity);
    }

    @Override
    public void injectMyStuffWrapperActivity(MyStuffWrapperActivity myStuffWrapperActivity) {
      injectMyStuffWrapperActivity2(myStuffWrapperActivity);
    }

    @Override
    public void injectChatWrapperActivity(ChatWrapperActivity chatWrapperActivity) {
      injectChatWrapperActivity2(chatWrapperActivity);
    }

    @Override
    public void injectQNAWrapperActivity(QNAWrapperActivity qNAWrapperActivity) {
      injectQNAWrapperActivity2(qNAWrapperActivity);
    }

    @Override
    public void injectPaqSuccessActivity(com.pelnenix.paq.screens.success.ui.PaqSuccessActivity instance) {
      com.pelnenix.paq.screens.success.ui.PaqSuccessActivity_MembersInjector.injectNavigationLibraryAPI(instance, (app.router.RouterProvider) singletonCImpl.provideNavigationAPIProvider.get());
    }

    @Override
    public void injectPAQWrapperActivity(com.pelnenix.paq.screens.PAQWrapperActivity instance) {
      com.pelnenix.paq.screens.PAQWrapperActivity_MembersInjector.injectCiceroneProvider(instance, (app.router.RouterProvider) singletonCImpl.provideNavigationAPIProvider.get());
    }

    @Override
    public void injectAddMoreInfoWrapperActivity(com.pelnenix.paq.AddMoreInfoWrapperActivity instance) {
      com.pelnenix.paq.AddMoreInfoWrapperActivity_MembersInjector.injectNavigationLibraryAPI(instance, (Provider) singletonCImpl.provideNavigationAPIProvider);
      com.pelnenix.paq.AddMoreInfoWrapperActivity_MembersInjector.injectQnaAPIProvider(instance, (Provider) singletonCImpl.provideQnaApiProvider);
    }

    @Override
    public void injectAddMyCoursePickerActivity(
        com.pelnenix.feature.coursepicker.impl.screens.AddMyCoursePickerActivity instance) {
      injectPelnenixActivityV22(instance);
    }

    @Override
    public void injectBarcodeScannerWrapperActivity(
        com.pelnenix.feature.bookpicker.screens.BarcodeScannerWrapperActivity instance) {
      instance.barcodeScannerApiProvider = singletonCImpl.provideBarcodeScannerAPIProvider;
    }

    @Override
    public void injectSqnaFullScreenActivity(com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.SqnaFullScreenActivity instance) {
      // No injected fields.
    }

    @Override
    public void injectFAFHostWrapperActivity(FAFHostWrapperActivity fAFHostWrapperActivity) {
      injectFAFHostWrapperActivity2(fAFHostWrapperActivity);
    }

    @Override
    public void injectImagePickerActivity(ImagePickerActivity imagePickerActivity) {
      injectImagePickerActivity2(imagePickerActivity);
    }

    @Override
    public void injectChecklistScreenActivity(ChecklistScreenActivity checklistScreenActivity) {
      injectChecklistScreenActivity2(checklistScreenActivity);
    }

    @Override
    public void injectMyDevicesActivity(MyDevicesActivity myDevicesActivity) {
      injectMyDevicesActivity2(myDevicesActivity);
    }

    @Override
    public void injectSearchHostWrapperActivity(SearchHostWrapperActivity searchHostWrapperActivity) {
      injectSearchHostWrapperActivity2(searchHostWrapperActivity);
    }

    @Override
    public void injectUaeEditorActivity(UaeEditorActivity uaeEditorActivity) {
      injectUaeEditorActivity2(uaeEditorActivity);
    }

    @Override
    public void injectProblemFullScreenActivity(ProblemFullScreenActivity problemFullScreenActivity) {
      injectProblemFullScreenActivity2(problemFullScreenActivity);
    }

    @Override
    public void injectSolutionFullScreenActivity(SolutionFullScreenActivity solutionFullScreenActivity) {
      injectSolutionFullScreenActivity2(solutionFullScreenActivity);
    }

    @Override
    public void injectChaptersActivity(com.pelnenix.tbs.screens.chapters.ChaptersActivity chaptersActivity) {
      injectChaptersActivity2(chaptersActivity);
    }

    @Override
    public void injectFeedbackReasonsActivity(com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity feedbackReasonsActivity) {
      injectFeedbackReasonsActivity2(feedbackReasonsActivity);
    }

    @Override
    public void injectSolutionsActivity(com.pelnenix.tbs.screens.solutions.SolutionsActivity solutionsActivity) {
      injectSolutionsActivity2(solutionsActivity);
    }

    @Override
    public void injectSolutionCommentsActivity(com.pelnenix.tbs.screens.solutionsComments.SolutionCommentsActivity solutionCommentsActivity) {
      injectSolutionCommentsActivity2(solutionCommentsActivity);
    }

    @Override
    public void injectVideoPlayerActivity(com.pelnenix.videos.ui.videoplayer.view.VideoPlayerActivity instance) {
      instance.videosLinkNavigator = com.pelnenix.di.features.VideoDependenciesModule_GetVideosLinkNavigatorFactory.getVideosLinkNavigator(new com.pelnenix.di.features.VideoDependenciesModule(), new com.pelnenix.navigation.AppNavigator(), (ConfigProvider) singletonCImpl.provideContentAccessConfigProvider.get(), (ConfigData) singletonCImpl.provideDataConfigProvider.get());
      instance.rotationHelper = new com.pelnenix.videos.ui.videoplayer.RotationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      instance.mediaPlayer = new mediaplayer.MediaPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      instance.iapPaywallFactory = (IAPPaywallFactory) SingletonCImpl.getIAPPaywallFactoryImplProvider(singletonCImpl).get();
      instance.iapResultNotifier = (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get();
      instance.userService = (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get();
      instance.foundationConfiguration = (Foundation) singletonCImpl.provideFoundationConfigProvider.get();
      instance.screenshotsWrapper = (ScreenshotWrapper) singletonCImpl.providesScreenshotsWrapperProvider.get();
      instance.deepLinkProvider = com.pelnenix.di.features.VideoDependenciesModule_GetVideoDeepLinkProviderFactory.getVideoDeepLinkProvider(new com.pelnenix.di.features.VideoDependenciesModule(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    @Override
    public void injectExampleLibraryActivity(com.example.impl.ui.ExampleLibraryActivity instance) {
      instance.paywallFactory = (IAPPaywallFactory) SingletonCImpl.getIAPPaywallFactoryImplProvider(singletonCImpl).get();
      instance.ciceroneProvider = (RouterRegistry) singletonCImpl.ciceroneProvider.get();
    }

    @Override
    public void injectIAPPaywallActivity(com.pelnenix.iap.impl.ui.IAPPaywallActivity instance) {
      instance.configurationStudy = (ConfigStudy) singletonCImpl.provideStudyConfigProvider.get();
    }

    @Override
    public void injectAddABookActivity(com.pelnenix.mycourses.coursebook.ui.AddABookActivity instance) {
      injectPelnenixActivityV22(instance);
      instance.bookPickerAPIProvider = singletonCImpl.bookPickerApiProvider;
      instance.analyticsHandler = new com.pelnenix.mycourses.coursebook.analytics.AnalyticsHandler((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());
      instance.addABookViewModelFactoryInject = new com.pelnenix.mycourses.coursebook.ui.ViewModelFactoryInput((UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get(), singletonCImpl.provideSessionIdProvider.get());
    }

    @Override
    public void injectCappToolsHolderActivity(com.pelnenix.feature.capp.impl.screens.activity.CappToolsHolderActivity instance) {
      instance.rootCicerone = new navigationcore.CiceroneHolder<navigation3.Router>((RouterRegistry) singletonCImpl.ciceroneProvider.get());
      instance.ciceroneProvider = (RouterRegistry) singletonCImpl.ciceroneProvider.get();
    }

    @Override
    public void injectCappAssignmentHolderActivity(com.pelnenix.feature.capp.impl.screens.activity.CappAssignmentHolderActivity instance) {
      instance.rootCicerone = new navigationcore.CiceroneHolder<navigation3.Router>((RouterRegistry) singletonCImpl.ciceroneProvider.get());
      instance.ciceroneProvider = (RouterRegistry) singletonCImpl.ciceroneProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Passing this component lets fragment injections also reach activity-level bindings. The
      // trailing 0 only selects the public constructor.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new key set on every call. The factory matches view models by these key strings,
      // so a view model whose key is missing from the set does not go through this factory.
      Set<String> viewModelKeys = getViewModelKeys();
      // The ViewModel builder gets only the singleton and activity-retained components, never this
      // activity component. View models cannot depend on activity-scoped bindings, which lets them
      // outlive the activity.
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Keys from the KeyModule_ProvideFactory classes, here and at indices 4, 9, 10 and 11, are
      // stored without a checkNotNull. Every other module-supplied key goes through one before it
      // is used.
      String academicIntegrityKey = AcademicIntegrityViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      String accountKey = account.AccountViewModelKeyModule.provide();
      Preconditions.checkNotNull(accountKey);
      String appLanguagesKey = app.languages.hilt.AppLanguagesViewModelKeyModule.value();
      Preconditions.checkNotNull(appLanguagesKey);
      String authKey = AuthenticateViewModelKeyModule.provideViewModelName();
      Preconditions.checkNotNull(authKey);
      String bookmarksChatKey = app.chat.ui.BookmarksChatViewModelKeyModule.provideBookmarksChatViewModelClassName();
      Preconditions.checkNotNull(bookmarksChatKey);
      String booksSearchKey = app.search.ui.BooksSearchViewModelKeyModule.provideBooksSearchViewModelClassName();
      Preconditions.checkNotNull(booksSearchKey);
      // Holds exactly the 57 keys at indices 0 to 56. Adding a key means growing this array, or
      // the store throws ArrayIndexOutOfBoundsException. A slot left unset stays null, and
      // ImmutableSet rejects null elements.
      String[] otherKeys = new String[59];
      Preconditions.checkNotNull(otherKeys[0] = braze.contentcard.di.BrazeContentCardKeyModule.provideClassName());
      Preconditions.checkNotNull(otherKeys[1] = app.chat.ui.ChatViewModelKeyModule.provideChatViewModelClassName());
      Preconditions.checkNotNull(otherKeys[2] = checklistui.ChecklistViewModelKeyModule.provide());
      Preconditions.checkNotNull(otherKeys[3] = com.pelnenix.contentaccess.impl.accountsharing.ViewModelClassNameModule.provideViewModelClassName());
      otherKeys[4] = CroppingFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      Preconditions.checkNotNull(otherKeys[5] = search.fafhost.di.FafHostViewModelKeyModule.provideViewModelKey());
      Preconditions.checkNotNull(otherKeys[6] = alsalor.AlsaLorViewModelKeyModule.provideViewModelKey());
      Preconditions.checkNotNull(otherKeys[7] = flashcardssearch.FlashcardsSearchViewModelKeyModule.provideViewModelKey());
      Preconditions.checkNotNull(otherKeys[8] = app.flashcards.FlashcardsViewModelKeyModule.provideViewModelKey());
      otherKeys[9] = HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      otherKeys[10] = IAPViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      otherKeys[11] = ImagePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      Preconditions.checkNotNull(otherKeys[12] = dratanix.DratanixViewModelKeyModule.provide());
      Preconditions.checkNotNull(otherKeys[13] = app.mfa.MfaCellViewModelKeyModule.value());
      Preconditions.checkNotNull(otherKeys[14] = app.mfa.MfaDialogFragmentViewModelKeyModule.value());
      Preconditions.checkNotNull(otherKeys[15] = app.more.di.MoreViewModelNameModule.provideMoreViewModelName());
      Preconditions.checkNotNull(otherKeys[16] = app.device.mfa.MyDevicesViewModelNameModule.viewModelClassName());
      Preconditions.checkNotNull(otherKeys[17] = MyFolderViewModelKeyModule.provideViewModelKey());
      Preconditions.checkNotNull(otherKeys[18] = MyStuffViewModelKeyModule.provideViewModelKey());
      Preconditions.checkNotNull(otherKeys[19] = app.search.mathkeyboard.PeriodicTableViewModelKeyModule.providePeriodicTableViewModelClassName());
      Preconditions.checkNotNull(otherKeys[20] = pickbackupviewmodel.NorbeNoViewModelKeyModule.provide());
      Preconditions.checkNotNull(otherKeys[21] = searchhost.SearchBaseViewModelKeyModule.provide());
      Preconditions.checkNotNull(otherKeys[22] = recentsearches.RecentSearchesViewModelKeyModule.provide());
      Preconditions.checkNotNull(otherKeys[23] = SearchAllViewModelKeyModule.provideClassName());
      Preconditions.checkNotNull(otherKeys[24] = app.search.ocr.SearchCameraBaseFragmentViewModelKeyModule.provideViewModelKey());
      Preconditions.checkNotNull(otherKeys[25] = app.search.hilt.SearchHostViewModelNameModule.provideViewModelKey());
      Preconditions.checkNotNull(otherKeys[26] = selmevia.SelmeViaViewModelKeyModule.provideViewModelKey());
      Preconditions.checkNotNull(otherKeys[27] = app.splash.SplashViewModelKeyModule.provideSplashViewModelKey());
      Preconditions.checkNotNull(otherKeys[28] = studysearch.StudySearchViewModelKeyModule.provide());
      Preconditions.checkNotNull(otherKeys[29] = chat.subjects.SubjectSelectionViewModelKeyModule.provideSubjectSelectionViewModelKey());
      otherKeys[49] = "com.pelnenix.feature.prep.impl.feature.recentactivity.myflashcards.MyFlashcardsViewModel";
      Preconditions.checkNotNull(otherKeys[30] = contentaccess.tos.hilt.TosViewModelKeyModule.value());
      Preconditions.checkNotNull(otherKeys[31] = UaeEditorViewModelKeyModule.provideClassName());
      Preconditions.checkNotNull(otherKeys[32] = reminders.ReminderEditorViewModelKeyModule.provideViewModelKey());
      otherKeys[33] = com.pelnenix.qna.screens.base.ui.QnaBaseFragmentViewModel_HiltModules.KeyModule.provide();
      otherKeys[34] = com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersViewModel_HiltModules.KeyModule.provide();
      otherKeys[35] = com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersViewModel_HiltModules.KeyModule.provide();
      otherKeys[36] = com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui.AnswerHTMLOnlyViewModel_HiltModules.KeyModule.provide();
      otherKeys[37] = com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.SqnaAnswerViewModel_HiltModules.KeyModule.provide();
      otherKeys[38] = com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SqnaPlayerViewModel_HiltModules.KeyModule.provide();
      otherKeys[39] = com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackViewModel_HiltModules.KeyModule.provide();
      otherKeys[40] = com.pelnenix.qna.screens.fullscreen.ui.FullScreenQnaViewModel_HiltModules.KeyModule.provide();
      otherKeys[41] = com.pelnenix.paq.screens.success.ui.PaqSuccessActivityViewModel_HiltModules.KeyModule.provide();
      otherKeys[42] = com.pelnenix.paq.screens.base.ui.PaqBaseFragmentViewModel_HiltModules.KeyModule.provide();
      otherKeys[43] = com.pelnenix.paq.screens.postquestion.ui.PaqEditorViewModel_HiltModules.KeyModule.provide();
      otherKeys[44] = com.pelnenix.paq.screens.subject.ui.PaqSubjectSelectorViewModel_HiltModules.KeyModule.provide();
      otherKeys[45] = com.pelnenix.paq.screens.similarcontent.ui.PaqSimilarContentViewModel_HiltModules.KeyModule.provide();
      otherKeys[46] = com.pelnenix.paq.screens.addmoreinfo.ui.PaqAddMoreInfoViewModel_HiltModules.KeyModule.provide();
      otherKeys[47] = "com.pelnenix.auth.impl.mfa.mfaActivity.MfaActivityViewModel";
      otherKeys[48] = "com.pelnenix.feature.account.impl.ui.perks.perks_home.PerksViewModel";
      otherKeys[50] = "com.pelnenix.feature.onboarding.impl.ui.BEOnboardingViewModel";
      otherKeys[51] = "com.pelnenix.onboarding.impl.userintentonboarding.UserIntentOnboardingViewModel";
      otherKeys[52] = "com.pelnenix.feature.coursepicker.impl.screens.addmycourse.AddMyCourseViewModel";
      otherKeys[53] = "com.pelnenix.videos.ui.videoplayer.viewmodel.VideoPlayerViewModel";
      otherKeys[54] = "com.pelnenix.feature.reminders.impl.ui.NextReminderViewModel";
      otherKeys[55] = "com.pelnenix.feature.myfolder.impl.feature.mystuff.flashcards.viewmodel.GeneratedFlashcardDecksViewModel";
      otherKeys[56] = "com.example.impl.ui.ExampleLibraryViewModel";
      otherKeys[57] = "com.pelnenix.feature.capp.impl.screens.capptools.dashboard.viewmodel.CappToolsViewModel";
      otherKeys[58] = "com.pelnenix.feature.capp.impl.screens.assignment.viewModel.CappAssignmentViewModel";
      // This ImmutableSet.of overload takes six separate elements and then an array, which is why
      // the first six keys are kept apart. Duplicate keys collapse into one entry, and iteration
      // follows insertion order.
      return ImmutableSet.of(academicIntegrityKey, accountKey, appLanguagesKey, authKey, bookmarksChatKey, booksSearchKey, otherKeys);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * The Activity argument is not kept. Only the parent components are stored for later lookups.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
    }

  /**
   * View-level component. It only keeps its parent components, and the View passed in is not kept.
   */
  public static final class ViewCImpl extends PelnenixStudyApp_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The trailing int only picks this public constructor. Its value is never stored.
     */
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * View-level component of a view inside a fragment. It only keeps its parent components, and the
   * View passed in is not kept.
   */
  public static final class ViewWithFragmentCImpl extends PelnenixStudyApp_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The trailing int only picks this public constructor. Its value is never stored.
     */
    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Fragment-level component. It field-injects fragments and builds per-call analytics helpers
   * from singleton bindings.
   */
  public static final class FragmentCImpl extends PelnenixStudyApp_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The trailing int only picks this public constructor. Its value is never stored.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    /**
     * The Fragment argument is not kept. Only the parent components are stored for later lookups.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments use the activity's factory: the same view model keys and component builder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }

    /**
     * Unscoped: CameraXFragment and CroppingFragment each get their own CameraXAnalytics, though
     * both wrap the same singleton SDK and factory.
     */
    private CameraXAnalytics cameraXAnalytics() {
      return new CameraXAnalytics((app.analytics.AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(), (app.analytics.AnalyticsSession) singletonCImpl.rioSDKImplProvider.get());
    }

    /**
     * Each call creates its own AnalyticsDependencies as well, so two handlers never share an event
     * factory.
     */
    private chat.analytics.ChatAnalyticsTracker chatAnalyticsHandler() {
      return new chat.analytics.ChatAnalyticsTracker(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (com.pelnenix.analytics.api.AnalyticsTracker) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(), (app.analytics.AnalyticsSession) singletonCImpl.rioSDKImplProvider.get(), chatRioFactory());
    }

    private AnalyticsDependencies chatRioFactory() {
      return new AnalyticsDependencies(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (app.analytics.AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get());
    }

    private ImagePickerAnalyticsFactory imagePickerAnalyticsFactory() {
      return new ImagePickerAnalyticsFactory((app.analytics.AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(), (app.analytics.AnalyticsSession) singletonCImpl.rioSDKImplProvider.get());
    }

    @CanIgnoreReturnValue
    private anticheat.ui.AntiCheatFragment injectAntiCheatConsentFragment2(anticheat.ui.AntiCheatFragment instance) {
      instance.foundation = (Foundation) singletonCImpl.provideFoundationConfigProvider.get();
      instance.analyticsHandler = (app.analytics.events.LegalAnalyticsTracker) singletonCImpl.contentAccessAnalyticsProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.auth.impl.AuthFragmentSocial injectAuthFragmentSocial2(com.pelnenix.auth.impl.AuthFragmentSocial instance) {
      instance.ralleTo = (ralleto.RalleToManager) singletonCImpl.oneTrustSDKImplProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private backdoor.BackdoorFragment injectBackdoorFragment2(backdoor.BackdoorFragment instance) {
      instance.globalExpansionPreferenceHelper = (paywall.homescreen.SharedPreferencesHolder) singletonCImpl.globalExpansionPreferenceHelperProvider.get();
      instance.userService = (UserService) SingletonCImpl.getPelnenixAccountManagerImplProvider(singletonCImpl).get();
      instance.authServices = (AuthServices) singletonCImpl.authServicesImplProvider.get();
      instance.apiClient = (PelnenixAPIClient) singletonCImpl.providePelnenixAPIClientProvider.get();
      instance.analyticsTracker = (com.pelnenix.analytics.api.AnalyticsController) singletonCImpl.analyticsRecorderImplProvider.get();
      instance.featureConfiguration = (FeatureConfiguration) singletonCImpl.featureConfigurationProvider.get();
      instance.antiCheatService = (app.refresh.Refresher) SingletonCImpl.getAntiCheatServiceImplProvider(singletonCImpl).get();
      instance.legalInfoService = (app.tos.TosRepository) singletonCImpl.legalInfoServiceImplProvider.get();
      instance.appBuildConfig = (app.config3.AppConfig) singletonCImpl.provideAppBuildConfigProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchFragment injectBooksSearchFragment2(com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchFragment instance) {
      // Taken from the activity-retained component, so fragments in the same retained activity
      // share one handler, and it survives configuration changes.
      instance.analyticsHandler = (app.search.analytics.SearchEventListener) ActivityRetainedCImpl.getBindSearchSessionAnalyticsHandlerProvider(activityRetainedCImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CameraXFragment injectCameraXFragment2(CameraXFragment instance) {
      CameraXFragment_MembersInjector.injectCameraAnalytics(instance, cameraXAnalytics());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.feature.chat.impl.ui.ChatFragment injectChatFragment2(com.pelnenix.feature.chat.impl.ui.ChatFragment instance) {
      instance.paywallFactory = (IAPPaywallFactory) SingletonCImpl.getIAPPaywallFactoryImplProvider(singletonCImpl).get();
      instance.configProvider = (ConfigProvider) singletonCImpl.getConfigProvider4.get();
      instance.chatPaywallConfig = (chat.config2.ChatPaywallStringsHolder) singletonCImpl.chatPaywallConfigProvider.get();
      instance.qnaFeatureFactory = (QnaFeatureFactory) singletonCImpl.qnaFeatureFactoryImplProvider.get();
      instance.qnaShareHelper = (QnaShareHelper) singletonCImpl.qnaShareHelperImplProvider.get();
      instance.qnaExternalNavigator = singletonCImpl.qnaExternalNavigator();
      // A new TrackedItem is created for every fragment injection, so this value is never shared
      // between ChatFragment instances.
      instance.configHelper = new app.chat.scroll.TrackedItem();
      instance.analyticsHandler = chatAnalyticsHandler();
      instance.chatFeaturePreferences = (chat.config2.ChatFeatureGate) singletonCImpl.chatFeaturePreferencesImplProvider.get();
      instance.mtcInputPreferences = (MtcInputPreferences) SingletonCImpl.getMtcInputPreferencesProvider(singletonCImpl).get();
      instance.connectionData = (ConnectionData) singletonCImpl.provideConnectionDataProvider.get();
      instance.fraudDetector = (com.pelnenix.contentaccess.impl.accountsharing.FraudDetector) singletonCImpl.fraudDetectorProvider.get();
      instance.rateAppManager = (rateapp.RateAppManager) SingletonCImpl.getChatRateAppManagerProvider(singletonCImpl).get();
      instance.checklistRepositoryOwner = (checklist3.ChecklistRepositoryOwner) singletonCImpl.provideFeatureAPIProvider2.get();
      // Assigned directly from the singleton getter with no provider get() call, unlike the fields
      // around it.
      instance.checklistAnalyticsDispatcher = singletonCImpl.checklistManagerImpl();
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.contentaccess.impl.accountsharing.ContentAccessFragment injectContentAccessFragment2(com.pelnenix.contentaccess.impl.accountsharing.ContentAccessFragment instance) {
      // This fragment is filled through setters rather than direct field stores. The four setters
      // run in this order on every injection.
      instance.setContentAccessAnalytics((app.analytics.events.LegalAnalyticsTracker) singletonCImpl.contentAccessAnalyticsProvider.get());
      instance.setFoundationConfiguration((Foundation) singletonCImpl.provideFoundationConfigProvider.get());
      instance.setAuthStateNotifier((auth.AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get());
      instance.setNavigator((app.device.mfa.MyDevicesInfoLoader) singletonCImpl.myDevicesInfoLoaderProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CroppingFragment injectCroppingFragment2(CroppingFragment instance) {
      CroppingFragment_MembersInjector.injectCameraAnalytics(instance, cameraXAnalytics());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditorFragment injectEditorFragment2(EditorFragment instance) {
      instance.ciceroneRouterRegistry = (app.router.RouterRegistry) singletonCImpl.ciceroneProvider.get();
      instance.navigationApi = singletonCImpl.provideNavigationAPIProvider;
      instance.sharedPreferences = (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get();
      instance.editorPreferences = (EditorPreferences) singletonCImpl.uaeEditorPreferencesImplProvider.get();
      instance.mtcInputPreferences = (MtcInputPreferences) SingletonCImpl.getMtcInputPreferencesProvider(singletonCImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragment injectFAFHostBaseFragment2(com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragment instance) {
      // The named navigator holder comes from the activity-retained component, so it is shared
      // with other injections resolved from the same retained activity.
      search.fafhost.di.FafHostBaseFragmentMembersInjector.injectSearchNavHolder(instance, ActivityRetainedCImpl.getNamedNavigatorHolder(activityRetainedCImpl));
      return instance;
    }

    @Override
    public void injectAcademicIntegrityFragment(com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectQuestionActionsFragment(com.pelnenix.qna.screens.questionandanswers.ui.question_actions.QuestionActionsFragment instance) {
      com.pelnenix.qna.screens.questionandanswers.ui.question_actions.QuestionActionsFragment_MembersInjector.injectQuestionAndAnswersAnalytics(instance, new com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AccessDataSource) singletonCImpl.subscriptionManagerImplProvider.get(), (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get()));
    }

    @Override
    public void injectQnaBaseFragment(com.pelnenix.qna.screens.base.ui.QnaBaseFragment instance) {
      com.pelnenix.qna.screens.base.ui.QnaBaseFragment_MembersInjector.injectAnalyticsService(instance, (com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());
      com.pelnenix.qna.screens.base.ui.QnaBaseFragment_MembersInjector.injectAuthStateNotifier(instance, (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get());
      com.pelnenix.qna.screens.base.ui.QnaBaseFragment_MembersInjector.injectBookmarksDataAPI(instance, (Provider) singletonCImpl.provideBookmarksFeatureAPIProvider);
      com.pelnenix.qna.screens.base.ui.QnaBaseFragment_MembersInjector.injectChatPreferences(instance, (ChatScreenState) singletonCImpl.chatFeaturePreferencesImplProvider.get());
      com.pelnenix.qna.screens.base.ui.QnaBaseFragment_MembersInjector.injectFoundation(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
      com.pelnenix.qna.screens.base.ui.QnaBaseFragment_MembersInjector.injectQnaShareHelper(instance, (com.pelnenix.qna.api.QnaShareHelper) singletonCImpl.qnaShareHelperImplProvider.get());
      com.pelnenix.qna.screens.base.ui.QnaBaseFragment_MembersInjector.injectHtmlTemplateProvider(instance, new com.pelnenix.common.HtmlTemplateProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
      com.pelnenix.qna.screens.base.ui.QnaBaseFragment_MembersInjector.injectRioClientCommonFactory(instance, (AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get());
      com.pelnenix.qna.screens.base.ui.QnaBaseFragment_MembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
      com.pelnenix.qna.screens.base.ui.QnaBaseFragment_MembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get());
    }

    @Override
    public void injectQuestionAndAnswersFragment(com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersFragment instance) {
      com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersFragment_MembersInjector.injectPerformanceService(instance, (PerformanceService) singletonCImpl.providePerformanceServiceProvider.get());
      com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersFragment_MembersInjector.injectSimilarContentCacheRepository(instance, new com.pelnenix.paq.screens.similarcontent.repo.SimilarContentCacheRepository((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get()));
      com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersFragment_MembersInjector.injectQuestionAndAnswersAnalytics(instance, new com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AccessDataSource) singletonCImpl.subscriptionManagerImplProvider.get(), (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get()));
      com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersFragment_MembersInjector.injectIapPaywallFactory(instance, (IAPPaywallFactory) SingletonCImpl.getIAPPaywallFactoryImplProvider(singletonCImpl).get());
      com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersFragment_MembersInjector.injectSearchScreensFactory(instance, new search.SearchScreensFactory());
      com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersFragment_MembersInjector.injectQnaEditAnalytics(instance, new com.pelnenix.qna.analytics.QNAEditAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get()));
    }

    @Override
    public void injectEcAnswersFragment(com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersFragment instance) {
      com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersFragment_MembersInjector.injectQnaAnalytics(instance, new com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AccessDataSource) singletonCImpl.subscriptionManagerImplProvider.get(), (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get()));
    }

    @Override
    public void injectAnswerHTMLOnlyFragment(com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui.AnswerHTMLOnlyFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectSqnaAnswerFragment(com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.SqnaAnswerFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectSqnaWebPlayerFragment(com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SqnaWebPlayerFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectContentFeedbackFragment(com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackFragment instance) {
      com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackFragment_MembersInjector.injectAnalytics(instance, new com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get(), (AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get()));
    }

    @Override
    public void injectFullScreenQnaFragment(com.pelnenix.qna.screens.fullscreen.ui.FullScreenQnaFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectPaqBaseFragment(com.pelnenix.paq.screens.base.ui.PaqBaseFragment instance) {
      com.pelnenix.paq.screens.base.ui.PaqBaseFragment_MembersInjector.injectNavigatorHolder(instance, singletonCImpl.paqCicerone.getNavigatorHolder());
      com.pelnenix.paq.screens.base.ui.PaqBaseFragment_MembersInjector.injectUserService(instance, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get());
      com.pelnenix.paq.screens.base.ui.PaqBaseFragment_MembersInjector.injectPaqAnalytics(instance, singletonCImpl.paqAnalyticsProvider.get());
      com.pelnenix.paq.screens.base.ui.PaqBaseFragment_MembersInjector.injectFoundation(instance, (Foundation) singletonCImpl.provideFoundationConfigProvider.get());
      com.pelnenix.paq.screens.base.ui.PaqBaseFragment_MembersInjector.injectIapPaywallFactory(instance, (IAPPaywallFactory) SingletonCImpl.getIAPPaywallFactoryImplProvider(singletonCImpl).get());
      com.pelnenix.paq.screens.base.ui.PaqBaseFragment_MembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) singletonCImpl.provideIAPPurchaseResultNotifierProvider.get());
      com.pelnenix.paq.screens.base.ui.PaqBaseFragment_MembersInjector.injectDeepLinkProvider(instance, singletonCImpl.qnaDeepLinkProvider());
    }

    @Override
    public void injectPaqEditorFragment(com.pelnenix.paq.screens.postquestion.ui.PaqEditorFragment instance) {
      com.pelnenix.paq.screens.postquestion.ui.PaqEditorFragment_MembersInjector.injectPaqAnalytics(instance, singletonCImpl.paqAnalyticsProvider.get());
    }

    @Override
    public void injectPaqSubjectSelectorFragment(com.pelnenix.paq.screens.subject.ui.PaqSubjectSelectorFragment instance) {
      com.pelnenix.paq.screens.subject.ui.PaqSubjectSelectorFragment_MembersInjector.injectPaqAnalytics(instance, singletonCImpl.paqAnalyticsProvider.get());
    }

    @Override
    public void injectPaqImagePickerFragment(com.pelnenix.paq.screens.imagepicker.ui.PaqImagePickerFragment instance) {
      com.pelnenix.paq.screens.imagepicker.ui.PaqImagePickerFragment_MembersInjector.injectPaqAnalytics(instance, singletonCImpl.paqAnalyticsProvider.get());
      com.pelnenix.paq.screens.imagepicker.ui.PaqImagePickerFragment_MembersInjector.injectPaqCameraAnalytics(instance, new com.pelnenix.paq.analytics.PaqCameraAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get(), new com.pelnenix.paq.analytics.PaqCameraRioEventFactory((AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get()), (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get()));
    }

    @Override
    public void injectPaqImageViewerFragment(com.pelnenix.paq.screens.imageviewer.ui.PaqImageViewerFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectPaqSimilarContentFragment(com.pelnenix.paq.screens.similarcontent.ui.PaqSimilarContentFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectPaqProgressFragment(com.pelnenix.paq.screens.progress.PaqProgressFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectPaqAddMoreInfoFragment(com.pelnenix.paq.screens.addmoreinfo.ui.PaqAddMoreInfoFragment instance) {
      com.pelnenix.paq.screens.addmoreinfo.ui.PaqAddMoreInfoFragment_MembersInjector.injectPaqAnalytics(instance, singletonCImpl.paqAnalyticsProvider.get());
    }

    @Override
    public void injectPAQWidgetFeatureIntroductionBottomSheet(com.pelnenix.paq.PaQWidget.PAQWidgetFeatureIntroductionBottomSheet instance) {
      com.pelnenix.paq.PaQWidget.PAQWidgetFeatureIntroductionBottomSheet_MembersInjector.injectAnalytics(instance, new com.pelnenix.paq.PaQWidget.PaqWidgetAnalytics((AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(), (AnalyticsSession) singletonCImpl.rioSDKImplProvider.get()));
    }

    @Override
    public void injectAntiCheatConsentFragment(anticheat.ui.AntiCheatFragment fragment) {
      injectAntiCheatConsentFragment2(fragment);
    }

    @Override
    public void injectAuthFragmentSocial(com.pelnenix.auth.impl.AuthFragmentSocial fragment) {
      injectAuthFragmentSocial2(fragment);
    }

    @Override
    public void injectBackdoorFragment(backdoor.BackdoorFragment fragment) {
      injectBackdoorFragment2(fragment);
    }

    @Override
    public void injectBarcodeScannerFragment(com.pelnenix.camera.barcode_scanner.ui.BarcodeScannerFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectBooksSearchFragment(com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchFragment fragment) {
      injectBooksSearchFragment2(fragment);
    }

    @Override
    public void injectBrazeContentCardsFragment(app.contentcards2.BrazeContentCardsFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectCameraXFragment(CameraXFragment fragment) {
      injectCameraXFragment2(fragment);
    }

    @Override
    public void injectChatFragment(com.pelnenix.feature.chat.impl.ui.ChatFragment fragment) {
      injectChatFragment2(fragment);
    }

    @Override
    public void injectChecklistToolBarView(achievement.checklist.compose.ChecklistToolBarView instance) {
      // No injected fields.
    }

    @Override
    public void injectContentAccessFragment(com.pelnenix.contentaccess.impl.accountsharing.ContentAccessFragment fragment) {
      injectContentAccessFragment2(fragment);
    }

    @Override
    public void injectCroppingFragment(CroppingFragment fragment) {
      injectCroppingFragment2(fragment);
    }

    @Override
    public void injectEditorFragment(EditorFragment fragment) {
      injectEditorFragment2(fragment);
    }

    @Override
    public void injectFAFAlsaLorFragment(app.alsalor.AlsaLorFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectFAFHostBaseFragment(com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragment fragment) {
      injectFAFHostBaseFragment2(fragment);
    }

    @Override
    public void injectFAFNoMatchFragment(nomatch.FafNoMatchFragment instance) {
      instance.similarContentCacheRepo = (app.search.remote.SimilarContentStore) singletonCImpl.provideSimilarContentCacheRepositoryProvider.get();
    }

    @Override
    public void injectFAQListFragment(com.pelnenix.activities.FAQListFragment instance) {
      com.pelnenix.activities.FAQListFragmentMembersInjector.injectFaqRepository(instance, singletonCImpl.fAQRepositoryProvider.get());
    }

    @Override
    public void injectFafEditorFragmentView(app.compose.effects.FafHostContentFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectFlashcardsSearchFragment(flashcards.search.FlashcardsSearchFragment instance) {
      instance.analyticsHandler = (app.search.analytics.SearchEventListener) ActivityRetainedCImpl.getBindSearchSessionAnalyticsHandlerProvider(activityRetainedCImpl).get();
      instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
    }

    @Override
    public void injectPrepReminderEditorFragment(
        com.pelnenix.feature.prep.impl.feature.reminders.ui.PrepReminderEditorFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectDeckFragment(com.pelnenix.feature.prep.impl.feature.deck.DeckFragment instance) {
      com.pelnenix.analytics.api.AnalyticsTracker analytics = (com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get();
      instance.deckViewModelFactory = new deckui.DeckViewModelFactory(analytics, singletonCImpl.deckRepositoryProvider.get(), new rio.PrepRioClient(analytics), singletonCImpl.rioHelpersProvider.get(), new deckui.DeckDownloader(singletonCImpl.provideDecksDatabaseProvider.get().deckDao()));
      instance.configData = singletonCImpl.prepFeatureConfig();
      instance.userService = (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get();
      instance.featureTracker = new tracking.FeatureTracker(analytics);
      instance.bookmarksViewModelFactory = new bookmarkui.BookmarksViewModelFactory((UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get(), singletonCImpl.provideDecksDatabaseProvider.get().bookmarkDao());
      instance.featureRateAppManager = singletonCImpl.chatRateAppManagerProvider.get();
    }

    @Override
    public void injectStudySessionFragment(com.pelnenix.feature.prep.impl.feature.studysession.StudySessionFragment instance) {
      com.pelnenix.analytics.api.AnalyticsTracker analytics = (com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get();
      instance.studyModeViewModelFactoryInject = new session.StudyModeViewModelFactory(analytics, (UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get(), singletonCImpl.deckRepositoryProvider.get(), new session.StudyExceptionMapper(), new session.ScoringSessionMapper(), singletonCImpl.prepEventTracker(), new session.FlipperEventsUseCase(singletonCImpl.prepEventTracker()), new session.MultiEventsUseCase(singletonCImpl.prepEventTracker()));
    }

    @Override
    public void injectFlipperFragment(com.pelnenix.feature.prep.impl.feature.studysession.flipper.FlipperFragment instance) {
      instance.flipperViewModelFactoryInject = new studyflipper.FlipperDependencies(singletonCImpl.prepEventTracker(), new studyflipper.FlipperCardAudioManager(), new studyflipper.LearnTermsAudioGuide());
      instance.ttsLanguagePreferences = singletonCImpl.ttsLanguagePreferencesProvider.get();
      instance.analyticsService = new com.pelnenix.feature.prep.impl.feature.studysession.flipper.FlipperAnalyticsLogger((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());
    }

    @Override
    public void injectScoringFragment(com.pelnenix.feature.prep.impl.feature.scoring.ScoringFragment instance) {
      instance.scoringViewModelFactoryInject = new scoring.ScoringViewModelFactory(singletonCImpl.prepEventTracker());
      instance.featureRateAppManager = singletonCImpl.featureRateAppManager();
      instance.featureConfig = singletonCImpl.prepFeatureConfig();
    }

    @Override
    public void injectMultiChoiceFragment(com.pelnenix.feature.prep.impl.feature.studysession.multichoice.MultiChoiceFragment instance) {
      instance.multiChoiceViewModelFactoryInject = new quiz.MultiChoiceInjectFactory((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get(), new quiz.MultiChoiceCardSet());
    }

    @Override
    public void injectExpertContentDiscoveryFragment(com.pelnenix.feature.prep.impl.feature.expertcontent.ui.ExpertContentDiscoveryFragment instance) {
      instance.deckApi = singletonCImpl.deckApi();
      instance.config = singletonCImpl.prepFeatureConfig();
    }

    @Override
    public void injectFlashcardsListFragment(com.pelnenix.feature.prep.impl.feature.recentactivity.myflashcards.FlashcardsListFragment instance) {
      instance.analyticsHandler = new analytics.AnalyticsHandler((com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get());
    }

    @Override
    public void injectStudyGuideFragment(com.pelnenix.feature.prep.impl.feature.studyguide.StudyGuideFragment instance) {
      com.pelnenix.analytics.api.AnalyticsTracker analytics = (com.pelnenix.analytics.api.AnalyticsTracker) singletonCImpl.analyticsServiceImplProvider.get();
      instance.viewModelFactory = new studyguide.StudyGuideDependencies(new studyguide.StudyGuideRepository(singletonCImpl.deckApi()), analytics, new studyguide.StudyGuideRioEventFactory(new studyguide.StudyGuideRioDataProvider((UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get())), new rio.PrepRioClient(analytics));
    }

    @Override
    public void injectFullScreenFlashcardsFragment(app.flashcards.FullScreenFlashcardsFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectFullScreenImageFragment(app.fullscreen.hilt.FullscreenImageFragment instance) {
      instance.analyticsHandler = chatAnalyticsHandler();
    }

    @Override
    public void injectGalleryFragment(com.pelnenix.camera.galllery.GalleryFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectHelpFAQAnswer(com.pelnenix.activities.FAQAnswerFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectHomeFragment(com.pelnenix.home.fragments.home.HomeFragment instance) {
      instance.iapPaywallFactory = (IAPPaywallFactory) singletonCImpl.iAPPaywallFactoryImplProvider.get();
      instance.configData = (ConfigData) singletonCImpl.provideDataConfigProvider.get();
      instance.foundation = (Foundation) singletonCImpl.provideFoundationConfigProvider.get();
      // The provider itself: the fragment asks for the deck source when it needs it.
      instance.myStuffProvider = singletonCImpl.provideFeatureAPIProvider;
      instance.moreTabExternalNavigationHelper = (UserSession) singletonCImpl.moreTabExternalNavigationHelperProvider.get();
    }

    @Override
    public void injectIAPPaywallABTestingFragment(com.pelnenix.iap.impl.ui.IAPPaywallABTestingFragment instance) {
      instance.analytics = (com.pelnenix.iap.impl.analytics.SubscriptionAnalytics) singletonCImpl.subscriptionAnalyticsProvider.get();
      instance.analyticsService = (com.pelnenix.analytics.api.AnalyticsTracker) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get();
      instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
      instance.iapFeatureConfig = singletonCImpl.provideIapFeatureConfigProvider2.get();
      instance.paywallABTestingFeatureConfiguration = singletonCImpl.paywallABTestingFeatureConfigurationProvider.get();
      instance.sharedPreferences = (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get();
    }

    @Override
    public void injectIAPPaywallFragment(com.pelnenix.iap.impl.ui.IAPPaywallFragment instance) {
      instance.analytics = (com.pelnenix.iap.impl.analytics.SubscriptionAnalytics) singletonCImpl.subscriptionAnalyticsProvider.get();
      instance.analyticsService = (com.pelnenix.analytics.api.AnalyticsTracker) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get();
      instance.authAnalytics = singletonCImpl.authAnalyticsImpl();
    }

    @Override
    public void injectIAPPaywallFullscreenWrapper(com.pelnenix.iap.impl.ui.IAPPaywallFullscreenWrapper instance) {
      instance.paywallABTestingFeatureConfiguration = singletonCImpl.paywallABTestingFeatureConfigurationProvider.get();
    }

    @Override
    public void injectImagePickerFragment(com.pelnenix.camera.imagepicker.ImagePickerFragment instance) {
      instance.imagePickerAnalyticsFactory = imagePickerAnalyticsFactory();
    }

    @Override
    public void injectLegalConsentDialogFragment(account.dialog.LegalConsentDialog instance) {
      instance.contentAccessAnalytics = (app.analytics.events.LegalAnalyticsTracker) singletonCImpl.contentAccessAnalyticsProvider.get();
    }

    @Override
    public void injectMfaCell(com.pelnenix.auth.impl.mfa.MfaCell instance) {
      // No injected fields.
    }

    @Override
    public void injectMfaDialogFragment(com.pelnenix.auth.impl.mfa.MfaDialogFragment instance) {
      instance.appsIdentifier = (DratanixAppCheck) singletonCImpl.appsIdentifierProvider.get();
    }

    @Override
    public void injectMyFolderFragment(myfolder.flows.MyFolderFragment instance) {
      instance.brazeAPI = (RouterProvider) singletonCImpl.provideBrazeAPIProvider.get();
      instance.featureConfig = singletonCImpl.provideMyFolderFeatureConfig$impl_releaseProvider.get();
    }

    @Override
    public void injectMyStuffFragment(com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment instance) {
      instance.router = (RouterProvider) singletonCImpl.provideBrazeAPIProvider.get();
      instance.myStuffEmptyTipsSearchTabsProvider = singletonCImpl.myStuffSearchTabProvider.get();
      instance.myStuffAnalyticsHandler = singletonCImpl.myStuffAnalyticsHandlerImpl();
      // A new SpeechHandler for every fragment: it holds the fragment's own recognizer state.
      instance.speechHandler = new com.pelnenix.utils.speech.SpeechHandler();
      instance.myFolderFeatureConfig = singletonCImpl.provideMyFolderFeatureConfig$impl_releaseProvider.get();
      instance.chatFeaturePreferences = (ChatScreenState) singletonCImpl.chatFeaturePreferencesImplProvider.get();
    }

    @Override
    public void injectNewAuthSocialFragment(com.pelnenix.auth.impl.NewAuthSocialFragment instance) {
      instance.ralleTo = (ralleto.RalleToManager) singletonCImpl.oneTrustSDKImplProvider.get();
    }

    @Override
    public void injectNorbeNoFragment(norbeno.injection.NorbeNoFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectPeriodicTableBottomSheet(com.pelnenix.feature.search.impl.uae.mathBottomSheets.PeriodicTableBottomSheet instance) {
      // No injected fields.
    }

    @Override
    public void injectRecentSearchesFragment(com.pelnenix.feature.search.impl.core.ui.recent_searches.RecentSearchesFragment instance) {
      instance.viewModelFactory = (app.search.analytics.SearchEventListener) ActivityRetainedCImpl.getBindSearchSessionAnalyticsHandlerProvider(activityRetainedCImpl).get();
    }

    @Override
    public void injectSearchAllFragment(com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment instance) {
      instance.searchFeatureConfig = singletonCImpl.provideSearchFeatureConfigProvider2.get();
      instance.analyticsHandler = (app.search.analytics.SearchEventListener) ActivityRetainedCImpl.getBindSearchSessionAnalyticsHandlerProvider(activityRetainedCImpl).get();
      instance.featureConfiguration = (FeatureConfiguration) singletonCImpl.featureConfigurationProvider.get();
    }

    @Override
    public void injectSearchCameraBaseFragment(app.search.ocr.SearchCameraFragment instance) {
      instance.searchCameraAnalytics = singletonCImpl.searchCameraAnalyticsProvider.get();
      instance.fafConfiguration = (FrictionlessVariantResolver) singletonCImpl.provideFAFConfigurationProvider.get();
    }

    @Override
    public void injectSearchCameraFragment(app.search.ocr.SearchCameraFragment instance) {
      instance.searchCameraAnalytics = singletonCImpl.searchCameraAnalyticsProvider.get();
      instance.fafConfiguration = (FrictionlessVariantResolver) singletonCImpl.provideFAFConfigurationProvider.get();
    }

    @Override
    public void injectSearchHostBaseFragment(com.pelnenix.feature.search.impl.core.base.ui.SearchHostBaseFragment instance) {
      instance.navigatorHolder = ActivityRetainedCImpl.getNamedNavigatorHolder(activityRetainedCImpl);
      instance.screens = dagger.internal.Preconditions.checkNotNullFromProvides(activityRetainedCImpl.searchNavigationModule.provideSearchNavigator());
      instance.searchCameraAnalytics = singletonCImpl.searchCameraAnalyticsProvider.get();
    }

    @Override
    public void injectSearchHostFragment(com.pelnenix.feature.search.impl.core.ui.host.SearchHostFragment instance) {
      instance.searchTabProvider = singletonCImpl.searchTabProvider.get();
      instance.analyticsHandler = (app.search.analytics.SearchEventListener) ActivityRetainedCImpl.getBindSearchSessionAnalyticsHandlerProvider(activityRetainedCImpl).get();
    }

    @Override
    public void injectSelmeViaBannerFragment(com.pelnenix.questions_left.ui.SelmeViaFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectStudySearchFragment(com.pelnenix.feature.search.impl.big_egg.tabs.study.StudySearchFragment instance) {
      instance.searchFeatureConfig = singletonCImpl.provideSearchFeatureConfigProvider2.get();
      instance.analyticsHandler = (app.search.analytics.SearchEventListener) ActivityRetainedCImpl.getBindSearchSessionAnalyticsHandlerProvider(activityRetainedCImpl).get();
    }

    @Override
    public void injectHomeBottomNavFragment(com.pelnenix.home.root.HomeBottomNavFragment instance) {
      instance.analyticsHandler = new navanalytics.BottomNavAnalyticsHandler((myfolder.ClickstreamDependencies) singletonCImpl.myFolderAnalyticsProvider.get());
      instance.ciceroneProvider = (app.router.RouterRegistry) singletonCImpl.ciceroneProvider.get();
      instance.homeBottomNavViewModelFactory = new com.pelnenix.home.root.HomeBottomNavViewModelFactory(singletonCImpl.provideQnaApiProvider);
      instance.searchAPI = (app.search.navigation.RouteHandlerProvider) singletonCImpl.provideSearchFeatureAPIProvider.get();
      instance.myCourseFeatureAPI = new mycourses.MyCourseFeature();
      // The provider itself: the fragment asks for the folder feature when its tab is first shown.
      instance.myFolderAPIProvider = singletonCImpl.provideFeatureAPIProvider;
      instance.homeConfig = singletonCImpl.homeConfigProvider.get();
      instance.homeScreenAnalytics = new com.pelnenix.home.analytics.HomeScreenAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(), (app.analytics.AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(), (app.analytics.AnalyticsSession) singletonCImpl.rioSDKImplProvider.get());
      instance.sharedPreferences = (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get();
    }

    @Override
    public void injectNorbeNoWrapperFragment(com.pelnenix.home.fragments.home.cards.norbeno.NorbeNoWrapperFragment instance) {
      // The provider itself: the card asks for the pick-back-up feature when it first builds its child.
      instance.norbeNoAPIProvider = singletonCImpl.provideNorbeNoAPIProvider;
    }

    @Override
    public void injectEmptyStateCardFragment(com.pelnenix.home.fragments.home.cards.emptystate.EmptyStateCardFragment instance) {
      instance.emptyStateCardFragmentAnalytics = new com.pelnenix.home.fragments.home.cards.emptystate.analytics.EmptyStateCardFragmentAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(), (app.analytics.AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(), (app.analytics.AnalyticsSession) singletonCImpl.rioSDKImplProvider.get());
    }

    @Override
    public void injectSearchCardFragment(com.pelnenix.home.fragments.home.cards.search.SearchCardFragment instance) {
      instance.searchAPI = singletonCImpl.searchAPIProvider.get();
      instance.rioAnalyticsHandler = new com.pelnenix.home.fragments.home.analytics.SearchWidgetRioAnalytics((app.analytics.AnalyticsSession) singletonCImpl.rioSDKImplProvider.get(), (app.analytics.AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get());
      instance.fafRioAnalyticsHandler = new com.pelnenix.home.fragments.home.analytics.FAFWidgetRioAnalytics((app.analytics.AnalyticsSession) singletonCImpl.rioSDKImplProvider.get(), (app.analytics.AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get());
      instance.fafConfiguration = (FrictionlessVariantResolver) singletonCImpl.provideFAFConfigurationProvider.get();
    }

    @Override
    public void injectMyFlashcardsBannerFragment(com.pelnenix.home.fragments.home.cards.myflashcards.MyFlashcardsBannerFragment instance) {
      instance.myFlashcardsBannerAnalytics = new com.pelnenix.home.fragments.home.analytics.MyFlashcardsBannerAnalytics((app.analytics.AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(), (app.analytics.AnalyticsSession) singletonCImpl.rioSDKImplProvider.get());
      instance.prepFeatureAPIProvider = singletonCImpl.prepFeatureApiProvider;
    }

    @Override
    public void injectAnonymousCardFragment(com.pelnenix.home.fragments.home.cards.anonymousstate.AnonymousCardFragment instance) {
      instance.authStateNotifier = (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get();
      instance.anonymousStateCardAnalytics = new com.pelnenix.home.fragments.home.cards.anonymousstate.analytics.AnonymousStateCardAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(), (app.analytics.AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(), (app.analytics.AnalyticsSession) singletonCImpl.rioSDKImplProvider.get());
      instance.fafConfig = (FrictionlessVariantResolver) singletonCImpl.provideFAFConfigurationProvider.get();
    }

    @Override
    public void injectRecommendedToolsFragment(com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools.RecommendedToolsFragment instance) {
      instance.configData = (ConfigData) singletonCImpl.provideDataConfigProvider.get();
      instance.viewModelFactoryInject = new com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools.RecommendedToolsVMFactoryInject((UserService) singletonCImpl.pelnenixAccountManagerImplProvider.get(), new tracking.AuthAnalytics((com.pelnenix.analytics.api.AnalyticsTracker) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get()), singletonCImpl.prepFeatureApiProvider);
      instance.analyticsHandler = new com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools.RecommendedToolsAnalyticsHandler((app.analytics.AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get(), (app.analytics.AnalyticsSession) singletonCImpl.rioSDKImplProvider.get());
    }

    @Override
    public void injectNextReminderWrapperFragment(com.pelnenix.home.fragments.home.cards.reminders.NextReminderWrapperFragment instance) {
      instance.remindersAPIProvider = (Provider) singletonCImpl.remindersApiImplProvider;
    }

    @Override
    public void injectNextReminderFragment(com.pelnenix.feature.reminders.impl.ui.NextReminderFragment instance) {
      // No injected fields.
    }

    @Override
    public void injectMyCoursesCardFragment(com.pelnenix.home.fragments.home.cards.mycourses.MyCoursesCardFragment instance) {
      instance.coursePickerFeatureApi = singletonCImpl.coursePickerFeatureApiProvider;
      instance.viewModelFactory = new com.pelnenix.home.fragments.home.cards.mycourses.MyCoursesCardViewModelFactoryFactory(singletonCImpl.myCoursesApiProvider, (ConfigData) singletonCImpl.provideDataConfigProvider.get(), (AuthStatusSource) singletonCImpl.authStateNotifierImplProvider.get(), new com.pelnenix.home.fragments.home.cards.mycourses.analytics.MyCourseCardAnalytics(singletonCImpl.myCoursesApiProvider, (app.analytics.AnalyticsSession) singletonCImpl.rioSDKImplProvider.get(), (app.analytics.AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get()));
    }

    @Override
    public void injectRecsWidgetWrapperFragment(com.pelnenix.home.fragments.home.cards.recsWidget.RecsWidgetWrapperFragment instance) {
      instance.recsWidgetApiProvider = singletonCImpl.recsWidgetApiProvider;
    }

    @Override
    public void injectRecsWidgetFragment(recswidgetui.RecsWidgetFragment instance) {
      instance.viewModelFactory = new com.pelnenix.home.home_cards.recommendations.mvvm.RecommendationsViewModelFactory(singletonCImpl.recommendationsRepository());
    }

    @Override
    public void injectSubContainerFragment(app.navigation.tabs.TabContainerFragment instance) {
      instance.ciceroneProvider = (app.router.RouterRegistry) singletonCImpl.ciceroneProvider.get();
    }

    @Override
    public void injectSubjectSelectionFragment(chat.subjects.SubjectSelectionFragment instance) {
      instance.analyticsHandler = chatAnalyticsHandler();
    }

    @Override
    public void injectTOSFragment(com.pelnenix.contentaccess.impl.tos.TOSLegalFragment instance) {
      instance.tosAnalytics = new com.pelnenix.activities.RioDependencies((app.analytics.AnalyticsSession) singletonCImpl.rioSDKImplProvider.get(), (app.analytics.AnalyticsProvider) singletonCImpl.rioClientCommonFactoryImplProvider.get());
    }

    @Override
    public void injectDashboardFragment(com.pelnenix.feature.capp.impl.screens.capptools.dashboard.DashboardFragment instance) {
      instance.paywallFactory = (IAPPaywallFactory) SingletonCImpl.getIAPPaywallFactoryImplProvider(singletonCImpl).get();
    }

    @Override
    public void injectAssignmentFragment(com.pelnenix.feature.capp.impl.screens.assignment.AssignmentFragment instance) {
      instance.cappRouter = (com.pelnenix.feature.capp.impl.navigation.CappRouter) singletonCImpl.cappRouterProvider.get();
    }
  }

  public static final class ActivityRetainedCBuilder implements PelnenixStudyApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    // The trailing int only tells this constructor apart from the private one.
    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int accessMarker) {
      this(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public PelnenixStudyApp_HiltComponents.ActivityRetainedC build() {
      // This needs no seed value; each call returns a new component with fresh module objects, so
      // repeated calls never share them.
      return new ActivityRetainedCImpl(singletonCImpl, new app.di3.AnalyticsModule(),
          new SearchNavigationModule(), 0);
    }
  }

  public static final class ActivityCBuilder implements PelnenixStudyApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity(...) is called, so a fresh builder cannot be built as is.
     */
    private Activity activity;

    // The trailing int only tells this constructor apart from the private one.
    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int accessMarker) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected at the setter, so a set value can never be cleared; calling it again
      // keeps the last one.
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public PelnenixStudyApp_HiltComponents.ActivityC build() {
      // The activity field is still null here if activity(...) was never called, and this check
      // runs before any ActivityCImpl is built.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }

  public static final class FragmentCBuilder implements PelnenixStudyApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    // The trailing int only tells this constructor apart from the private one.
    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        int accessMarker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public PelnenixStudyApp_HiltComponents.FragmentC build() {
      // The fragment field is still null here if fragment(...) was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
    }
  }

  /**
   * A view tied to a fragment needs the whole chain of singleton, retained, activity and fragment
   * parents, all fixed at construction.
   */
  public static final class ViewWithFragmentCBuilder implements PelnenixStudyApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    // The trailing int only tells this constructor apart from the private one.
    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, int accessMarker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public PelnenixStudyApp_HiltComponents.ViewWithFragmentC build() {
      // The view field is still null here if view(...) was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view,
          0);
    }
  }

  /**
   * A view without a fragment takes its parents only down to the activity.
   */
  public static final class ViewCBuilder implements PelnenixStudyApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    // The trailing int only tells this constructor apart from the private one.
    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        int accessMarker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public PelnenixStudyApp_HiltComponents.ViewC build() {
      // The view field is still null here if view(...) was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  public static final class ViewModelCBuilder implements PelnenixStudyApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle(...) is called; it must be set before build().
     */
    private ViewModelLifecycle viewModelLifecycle;

    // The trailing int only tells this constructor apart from the private one.
    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int accessMarker) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(lifecycle);
      return this;
    }

    @Override
    public PelnenixStudyApp_HiltComponents.ViewModelC build() {
      // Both inputs are required and are checked in this order, savedStateHandle first, before the
      // component exists.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build gets its own ChatViewModelModule, so module state is never shared between
      // view model components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new ChatViewModelModule(),
          savedStateHandle, viewModelLifecycle, 0);
    }
  }

  public static final class ServiceCBuilder implements PelnenixStudyApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    /**
     * Unlike the other builders, this one has only a private constructor, so only code inside the
     * outer class can create it.
     */
    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public PelnenixStudyApp_HiltComponents.ServiceC build() {
      // The service field is still null here if service(...) was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service, 0);
    }
  }
}
