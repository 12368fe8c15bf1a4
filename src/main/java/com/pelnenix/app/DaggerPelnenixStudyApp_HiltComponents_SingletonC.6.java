package com.pelnenix.app;

import rio.RioModule;

import chatrateapp.ChatRateAppManagerAnalytics;
import com.pelnenix.auth.impl.AuthenticationFailureManagerImpl;
import com.pelnenix.bookmarksdata.config.ConfigModule;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule;
import com.pelnenix.camera.di.ImagePickerFeatureModule;
import com.pelnenix.camera.di.MediaApiModule;
import com.pelnenix.camera.navigation.CameraRouteHandler;
import com.pelnenix.contentaccess.api.models.AccessDetailsConfig;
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
import com.pelnenix.feature.myfolder.api.MyFolderFeatureConfig;
import com.pelnenix.featureconfiguration.di.FeatureConfigurationModule;
import com.pelnenix.featureconfiguration.models.FeatureConfig;
import com.pelnenix.help.FAQRepository;
import com.pelnenix.home.HomeStudyRouteHandler;
import com.pelnenix.home.abtesting.CameraFirstFeatureConfiguration;
import com.pelnenix.iap.IAPPaywallStringsModule;
import com.pelnenix.iap.impl.IAPPaywallFactoryImpl;
import com.pelnenix.iap.impl.abtesting.PaywallABTestingFeatureConfiguration;
import com.pelnenix.iap.impl.di.IAPModule;
import com.pelnenix.network.di.NetworkModule;
import com.pelnenix.paq.repo.PostQuestionRepositoryImpl;
import com.pelnenix.qna.network.di.QnaNetworkModule;
import com.pelnenix.qna.screens.contentfeedback.repo.ContentFeedbackRepoImpl;
import com.pelnenix.rateapp.config.RateAppFeatureConfig;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import app.di.environment.EnvironmentFolderModule;

import app.config3.InitializationListener;

import javax.inject.Provider;

import killswitch.KillSwitchModule;

import languages.AppLanguagesAnalytics;

import search.bottomsheet.MtcInputPreferences;

import com.pelnenix.app.LegalInfoRioEventFactory;

import remoteconfig4.RemoteConfigModule;

/**
 * Holds the application-level Hilt component; all of that component's provider state lives in the
 * nested SingletonCImpl.
 */
public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {

    /**
     * Each Provider field backs one binding of the application-wide component. A field is null
     * until the initialize method that assigns it has run. Reading it before then gives null, not
     * a provider.
     */
    public static final class SingletonCImpl extends PelnenixStudyApp_HiltComponents.SingletonC {
        private Provider<about.AboutAppAnalytics> aboutAppAnalyticsProvider;
        private Provider<adddevice.AddDeviceAnalytics> addDeviceAnalyticsProvider;
        private Provider<accessanalytics.AntiCheatRioEventFactory> antiCheatRioEventFactoryProvider;
        private Provider<app.config3.AppInitializer> appInitializerProvider;
        private Provider<AppLanguagesAnalytics> appLanguagesAnalyticsProvider;
        private Provider<com.pelnenix.applanguages.AppLanguagesHelper> appLanguagesHelperProvider;
        private Provider<app.auth.helpers.AppleAuthHelper> appleAuthHelperProvider;
        private Provider<identifier.AppsIdentifier> appsIdentifierProvider;
        private Provider<authrouting.AuthRouteHandler> authRouteHandlerProvider;
        private Provider<AuthenticationFailureManagerImpl> authenticationFailureManagerImplProvider;
        private Provider<InitializationListener> bindNavRoutesLoaderInitProvider;
        private Provider<app.analytics.branch.BranchAttributesData> branchAttributesDataProvider;
        private Provider<brazeanalytics.BrazeRioHandler> brazeRioHandlerProvider;
        private Provider<CameraFirstFeatureConfiguration> cameraFirstFeatureConfigurationProvider;
        private Provider<CameraRouteHandler> cameraRouteHandlerProvider;
        private Provider<searchanalytics.CameraSearchRioEventFactory> cameraSearchRioEventFactoryProvider;
        private Provider<app.chat.ChatAlvaRexAPI> chatAlvaRexAPIProvider;
        private Provider<chatpaywall.ChatPaywallConfig> chatPaywallConfigProvider;
        private Provider<ChatRateAppManagerAnalytics> chatRateAppManagerAnalyticsProvider;
        private Provider<chatrateapp.ChatRateAppManager> chatRateAppManagerProvider;
        private Provider<chatrouting.ChatRouteHandler> chatRouteHandlerProvider;
        private Provider<chat.pusher.ChatSubscriptionAlvaRexAPI> chatSubscriptionAlvaRexAPIProvider;
        private Provider<app.checklist2.ChecklistRepositoryImpl> checklistRepositoryImplProvider;
        private Provider<authhelpers.AccountAuthHelper> pelnenixAuthHelperProvider;
        private Provider<accessanalytics.ContentAccessAnalytics> contentAccessAnalyticsProvider;
        private Provider<accessanalytics.ContentAccessRioEventFactory> contentAccessRioEventFactoryProvider;
        private Provider<ContentFeedbackRepoImpl> contentFeedbackRepoImplProvider;
        private Provider<conversation.ConversationApiMessageParser> conversationApiMessageParserProvider;
        private Provider<conversation.ConversationAlvaRexAPI> conversationAlvaRexAPIProvider;
        private Provider<conversationrepo.ConversationRepoFactory> conversationRepoFactoryProvider;
        private Provider<devicemanagement.DeviceFingerprintSender> deviceFingerprintSenderProvider;
        private Provider<FAQRepository> fAQRepositoryProvider;
        private Provider<FCInitHelper> fCInitHelperProvider;
        private Provider<app.auth.helpers.FacebookAuthHelper> facebookAuthHelperProvider;
        private Provider<app.flashcards.FlashcardsRepo> flashcardsRepoProvider;
        private Provider<authnavigation.AuthExternalNavigator> getAuthExternalNavigatorProvider;
        /**
         * The trailing digits only keep same-named fields apart. 5 holds a
         * ConfigProvider<RateAppFeatureConfig> and 6 a ConfigProvider<MyFolderFeatureConfig>. They
         * are separate fields with separate caches.
         */
        private Provider<configs.ConfigProvider<RateAppFeatureConfig>> getConfigProvider5;
        private Provider<configs.ConfigProvider<MyFolderFeatureConfig>> getConfigProvider6;
        private Provider<RateAppFeatureConfig> getRateAppConfigProvider;
        private Provider<globalexpansion.GlobalExpansionPreferenceHelper> globalExpansionPreferenceHelperProvider;
        private Provider<app.auth.helpers.GoogleAuthHelper> googleAuthHelperProvider;
        private Provider<HomeStudyRouteHandler> homeStudyRouteHandlerProvider;
        private Provider<IAPPaywallFactoryImpl> iAPPaywallFactoryImplProvider;
        private Provider<LegalInfoRioEventFactory> legalInfoRioEventFactoryProvider;
        private Provider<app.mfa.MfaCellRepoImpl> mfaCellRepoImplProvider;
        private Provider<app.more.di.MoreRouteHandler> moreRouteHandlerProvider;
        private Provider<moretab.MoreTabExternalNavigationHelper> moreTabExternalNavigationHelperProvider;
        private Provider<MtcInputPreferences> mtcInputPreferencesProvider;
        private Provider<app.chat.repo.MyConversationsRepositoryImpl> myConversationsRepositoryImplProvider;
        private Provider<app.device.mfa.MyDevicesInfoLoader> myDevicesInfoLoaderProvider;
        private Provider<app.device.mfa.MyDevicesRepositoryImpl> myDevicesRepositoryImplProvider;
        private Provider<com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesRouteHandler> myDevicesRouteHandlerProvider;
        private Provider<mystuffanalytics.MyStuffRioEventFactory> myStuffRioEventFactoryProvider;
        private Provider<mystuff.MyStuffSearchTab> myStuffSearchTabProvider;
        private Provider<navigation.NavRoutesLoader> navRoutesLoaderProvider;
        private Provider<performance.NewRelicPerformance> newRelicPerformanceProvider;
        private Provider<privacy.OneTrustRioEventHandler> oneTrustRioEventHandlerProvider;
        private Provider<PaywallABTestingFeatureConfiguration> paywallABTestingFeatureConfigurationProvider;
        private Provider<PostQuestionRepositoryImpl> postQuestionRepositoryImplProvider;
        private Provider<chatdi.ChatCoroutine> provideChatCoroutine$impl_releaseProvider;
        private Provider<chatpaywall.ChatIapPaywallStrings> provideChatIapPaywallStringsProvider;
        private Provider<configs.ConfigProvider<AccessDetailsConfig>> provideContentAccessConfigProvider;
        private Provider<faf.FAFConfiguration> provideFAFConfigurationProvider;
        private Provider<chat.ChatFeatureAPI> provideFeatureAPIProvider3;
        private Provider<FeatureConfig> provideFeatureConfigProvider;

        /**
         * Assigns a block of the component's provider fields. Each assignment only wraps a
         * provider. Nothing here calls get(), so no binding is built while this method runs.
         * Instances appear on first request.
         */
        private void initialize3(AppConfigProvider appConfigProviderParam,
                EnvironmentFolderModule environmentFolderModuleParam, AppModule appModuleParam,
                ApplicationContextModule applicationContextModuleParam, authdi.AuthModule authModuleParam,
                AuthDependenciesModule authDependenciesModuleParam, bookmarks.BookmarksModule bookmarksModuleParam,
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
                app.network.di.OneAuthModule oneAuthModuleParam, app.captcha.EvreRenModule evreRenModuleParam,
                performancedi.PerformanceModule performanceModuleParam,
                permissions.PermissionsModule permissionsModuleParam,
                NorbeNoDependenciesModule norbeNoDependenciesModuleParam,
                app.norbeno.di.NorbeNoModule norbeNoModuleParam,
                PrivacyDependenciesModule privacyDependenciesModuleParam,
                QnaDependenciesModule qnaDependenciesModuleParam, QnaModule qnaModuleParam,
                QnaNetworkModule qnaNetworkModuleParam, RateAppDependenciesModule rateAppDependenciesModuleParam,
                RemoteConfigModule remoteConfigModuleParam, RioModule rioModuleParam,
                remoteconfig.di.SharedPrefsModule sharedPrefsModuleParam,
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
            bindNavRoutesLoaderInitProvider = DoubleCheck.provider(navRoutesLoaderProvider = new SwitchingProvider<>(singletonCImpl,
                    202));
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
            provideSimilarContentCacheRepositoryProvider = DoubleCheck.provider(similarContentCacheRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl,
                    262));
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
    }
}
