package com.pelnenix.app;

import accessconfig.ContentAccessConfiguration;
import accesscoroutine.ContentAccessCoroutineScope;
import app.contentaccess.access.AccessDetailsService;
import auth.account.AccountAuthenticatorImpl;
import accounts.AndroidAccountManagerHelperImpl;
import analytics.AnalyticsRecorderImpl;
import analytics.AnalyticsServiceImpl;
import app.config3.AppConfig;
import app.config3.AppCoroutineScope;
import appconfig.AppEnvironmentManagerImpl;
import app.config3.AppLifeCycle;
import app.config3.AppSessionManager;
import appcoroutine.AppCoroutineModule;
import auth.apple.AppleAuthProvider;
import authbindings.AuthBindingsModule;
import app.auth2.AuthProviderRegistry;
import bookmarksapi.BookmarksApiModule;
import braze.BrazeModule;
import di.braze.BrazeConfigModule;
import chat.di.ChatModule;
import app.auth.pelnenix.PelnenixAuthProvider;
import com.pelnenix.analytics.api.AnalyticsConfig;
import com.pelnenix.analytics.api.ExperimentsProvider;
import com.pelnenix.analytics.api.NewRelicTracker;
import com.pelnenix.auth.impl.AuthServicesImpl;
import com.pelnenix.auth.impl.AuthStateNotifierImpl;
import com.pelnenix.auth.impl.AuthTokenProviderImpl;
import com.pelnenix.auth.impl.AuthenticationBridgeImpl;
import com.pelnenix.app.PelnenixAccountManager;
import com.pelnenix.auth.impl.HooksManagerImpl;
import com.pelnenix.bookmarksdata.config.ConfigModule;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule;
import com.pelnenix.camera.di.ImagePickerFeatureModule;
import com.pelnenix.camera.di.MediaApiModule;
import com.pelnenix.config.NetworkConfig;
import com.pelnenix.core.privacy.api.PrivacyFeatureConfig;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.core.rio.impl.persistence.LoggedEventsDatabase;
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
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.featureconfiguration.di.FeatureConfigurationModule;
import com.pelnenix.iap.IAPPaywallStringsModule;
import com.pelnenix.iap.api.PelnenixIAP;
import com.pelnenix.iap.impl.IAPAnalyticsListener;
import com.pelnenix.iap.impl.IAPLibraryCallbacks;
import com.pelnenix.iap.impl.IAPResultNotifier;
import com.pelnenix.iap.impl.api.IAPApiImpl;
import com.pelnenix.iap.impl.di.IAPModule;
import com.pelnenix.network.connection_status.ConnectionData;
import com.pelnenix.network.di.NetworkModule;
import com.pelnenix.network.model.PelnenixApiHeaderParams;
import com.pelnenix.network.model.PelnenixOkHttpParams;
import com.pelnenix.oneauthclient.OneAuthClientConfig;
import com.pelnenix.qna.network.di.QnaNetworkModule;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalyticsImpl;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityDialogFactory;
import com.pelnenix.utils.id_providers.device.DeviceIdProvider;
import configprovider.ConfigProvider;
import cookies.CheggCookieManager;
import devicemanagement.DeviceIdInterceptorProvider;
import auth.facebook.FacebookAuthManager;
import auth.facebook.FacebookLoginHelper;
import app.auth.providers.FacebookAuthProvider;
import featureapi.MyFolderFeatureApi;
import google.auth.GoogleAuthProvider;
import javax.inject.Provider;
import killswitch.KillSwitchModule;
import app.mfa.MfaInterceptorProvider;
import myfolder.MyFolderFeatureFactoryImpl;
import myfoldermodule.MyFolderApiModule;
import oneauth.OneAuthApolloClient;
import app.network.di.OneAuthModule;
import alvarex.AlvaRexModule;
import app.alvarex.AlvaRexClientConfig;
import logging.alvarex.AlvaRexMonitoringInterceptor;
import logging.alvarex.AlvaRexTracker;
import evreren.EvreRenManagerImpl;
import app.captcha.EvreRenModule;
import persistence.PersistenceModule;
import app.norbeno.di.NorbeNoModule;
import app.privacy.consent.ConsentRepository;
import app.privacy.consent.OneTrustSdkImpl;
import app.privacy.consent.PrivacyPreferenceStore;
import remoteconfig4.RemoteConfigModule;
import rio.RioModule;
import rio2.RioBatchUploader;
import riocore.CoroutineWrapper;
import riocore.RioSdkModule;
import analytics.rio.RioEventFactory;
import rio.validation.LocalRioValidator;
import screenshots.ScreenshotsModule;
import remoteconfig.di.SharedPrefsModule;
import prefs.json.PreferenceJsonStore;

public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {

  public static final class SingletonCImpl extends PelnenixStudyApp_HiltComponents.SingletonC {
    /**
     * Field names follow the binding names rather than always the held type. For example,
     * privacyConsentStateHolderImplProvider holds a ConsentRepository, facebookAccessTokenProvider
     * a FacebookLoginHelper, facebookServiceImplProvider a FacebookAuthManager,
     * batchSenderProvider a RioBatchUploader, and authProvidersProvider an AuthProviderRegistry.
     * Rely on the declared type.
     */
    private Provider<AcademicIntegrityAnalyticsImpl> academicIntegrityAnalyticsImplProvider;
    private Provider<AcademicIntegrityDialogFactory> academicIntegrityDialogFactoryProvider;
    private Provider<AccessDetailsService> accessDetailsServiceProvider;
    private Provider<AccountAuthenticatorImpl> accountAuthenticatorImplProvider;
    private Provider<AnalyticsRecorderImpl> analyticsRecorderImplProvider;
    private Provider<AnalyticsServiceImpl> analyticsServiceImplProvider;
    private Provider<AndroidAccountManagerHelperImpl> androidAccountManagerHelperImplProvider;
    private Provider<AppEnvironmentManagerImpl> appEnvironmentManagerImplProvider;
    private Provider<AppLifeCycle> appLifeCycleProvider;
    private Provider<AppCoroutineScope> appScopeProvider;
    private Provider<AppSessionManager> appSessionManagerProvider;
    private Provider<AppleAuthProvider> appleAuthProvider;
    private Provider<AuthProviderRegistry> authProvidersProvider;
    private Provider<AuthServicesImpl> authServicesImplProvider;
    private Provider<AuthStateNotifierImpl> authStateNotifierImplProvider;
    private Provider<AuthTokenProviderImpl> authTokenProviderImplProvider;
    private Provider<AuthenticationBridgeImpl> authenticationBridgeImplProvider;
    private Provider<RioBatchUploader> batchSenderProvider;
    /**
     * This holds the PelnenixAccountManager type itself, even though the name ends in ImplProvider.
     */
    private Provider<PelnenixAccountManager> pelnenixAccountManagerImplProvider;
    private Provider<PelnenixAuthProvider> pelnenixAuthProvider;
    private Provider<CheggCookieManager> pelnenixCookieManagerProvider;
    private Provider<DeviceIdInterceptorProvider> deviceIdInterceptorFactoryImplProvider;
    private Provider<FacebookLoginHelper> facebookAccessTokenProvider;
    private Provider<FacebookAuthProvider> facebookAuthProvider;
    private Provider<FacebookAuthManager> facebookServiceImplProvider;
    private Provider<FeatureConfiguration> featureConfigurationProvider;
    /**
     * The type parameter ties this generic-sounding name to the privacy feature config. The
     * analytics and network configs have their own ConfigProvider fields.
     */
    private Provider<ConfigProvider<PrivacyFeatureConfig>> getConfigProvider;
    private Provider<GoogleAuthProvider> googleAuthProvider;
    private Provider<HooksManagerImpl> hooksManagerImplProvider;
    private Provider<IAPApiImpl> iAPApiImplProvider;
    private Provider<LocalRioValidator> localRioValidatorProvider;
    private Provider<MfaInterceptorProvider> mfaSupportInterceptorFactoryImplProvider;
    private Provider<MyFolderFeatureFactoryImpl> myFolderFeatureFactoryImplProvider;
    private Provider<AlvaRexMonitoringInterceptor> alvaRexMonitoringInterceptorProvider;
    private Provider<AlvaRexTracker> alvaRexTrackerProvider;
    private Provider<OneTrustSdkImpl> oneTrustSDKImplProvider;
    private Provider<EvreRenManagerImpl> evreRenManagerImplProvider;
    private Provider<ConsentRepository> privacyConsentStateHolderImplProvider;
    private Provider<PrivacyPreferenceStore> privacyPreferencesProvider;
    private Provider<ConfigProvider<AnalyticsConfig>> provideAnalyticsConfigProvider;
    private Provider<AppConfig> provideAppBuildConfigProvider;
    private Provider<sy.c_2> provideCacheProvider;
    private Provider<PelnenixApiHeaderParams> providePelnenixApiParamsProvider;
    private Provider<PelnenixIAP> providePelnenixIAPProvider;
    private Provider<PelnenixOkHttpParams> providePelnenixOkHttpClientParamsProvider;
    private Provider<ConnectionData> provideConnectionDataProvider;
    private Provider<ContentAccessConfiguration> provideContentAccessConfigurationProvider;
    /**
     * The $impl_release suffix is part of the field name as referenced elsewhere. Renaming it here
     * alone would break those references.
     */
    private Provider<ContentAccessCoroutineScope> provideContentAccessCoroutine$impl_releaseProvider;
    private Provider<CoroutineWrapper> provideCoroutineWrapperProvider;
    /**
     * This is typed as a PreferenceJsonStore. Its index (14) is assigned before the cookie manager
     * and the account manager chain that follows.
     */
    private Provider<PreferenceJsonStore> provideDefaultAppStorageProvider;
    private Provider<DeviceIdProvider> provideDeviceIdProvider;
    private Provider<RioEventFactory> provideEventFactoryProvider;
    private Provider<ExperimentsProvider> provideExperimentsProvider;
    private Provider<MyFolderFeatureApi> provideFeatureAPIProvider;
    private Provider<Foundation> provideFoundationConfigProvider;
    private Provider<IAPAnalyticsListener> provideIAPAnalyticsListenerProvider;
    private Provider<IAPLibraryCallbacks> provideIAPLibraryCallbackProvider;
    private Provider<IAPResultNotifier> provideIAPPurchaseResultNotifierProvider;
    private Provider<LoggedEventsDatabase> provideLoggedEventsDatabaseProvider;
    private Provider<hs.z_2> provideMoshiProvider;
    private Provider<ConfigProvider<NetworkConfig>> provideNetworkConfigProvider;
    private Provider<NetworkConfig> provideNetworkConfigProvider2;
    private Provider<NewRelicTracker> provideNewRelicTrackerProvider;
    private Provider<sy.x_2> provideOkHttpClientProvider;
    private Provider<OneAuthClientConfig> provideOneAuthClientConfigProvider;
    private Provider<OneAuthApolloClient> provideOneAuthClientProvider;
    private Provider<AlvaRexClientConfig> provideAlvaRexClientConfigProvider;
    private Provider<k8.b_2> provideAlvaRexClientProvider;

    /**
     * This assigns the provider fields after construction, which is why they are not final. Each
     * field is null until its line here has run, so nothing should read these fields before this
     * method returns.
     */
    private void initialize(AppConfigProvider provider, AppCoroutineModule appCoroutineModule, AppModule appModule,
        dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule, AuthBindingsModule authBindingsModule,
        AuthDependenciesModule authDependenciesModule, BookmarksApiModule bookmarksApiModule,
        BookmarksDataModule bookmarksDataModule, BookmarksFeatureDependenciesModule bookmarksFeatureDependenciesModule,
        BrazeConfigModule brazeConfigModule, BrazeDependenciesModule brazeDependenciesModule, BrazeModule brazeModule,
        CameraDependenciesModule cameraDependenciesModule, ChatDependenciesModule chatDependenciesModule,
        ChatModule chatModule, ConfigModule configModule, FeatureConfigurationModule featureConfigurationModule,
        FeaturesModule featuresModule, IAPModule iapModule, IAPPaywallStringsModule iapPaywallStringsModule,
        ImagePickerFeatureModule imagePickerFeatureModule, KillSwitchModule killSwitchModule,
        LibrariesModule librariesModule, MediaApiModule mediaApiModule, MyFolderApiModule myFolderApiModule,
        MyFolderDependenciesModule myFolderDependenciesModule, NetworkModule networkModule,
        OneAuthModule oneAuthModule, AlvaRexModule alvaRexModule, EvreRenModule evreRenModule,
        PersistenceModule persistenceModule, NorbeNoDependenciesModule norbeNoDependenciesModule,
        NorbeNoModule norbeNoModule, PrivacyDependenciesModule privacyDependenciesModule,
        QnaDependenciesModule qnaDependenciesModule, QnaModule qnaModule, QnaNetworkModule qnaNetworkModule,
        RateAppDependenciesModule rateAppDependenciesModule, RemoteConfigModule remoteConfigModule,
        RioModule rioModule, RioSdkModule rioSdkModule, ScreenshotsModule screenshotsModule,
        SearchFeatureDependenciesModule searchFeatureDependenciesModule, SharedPrefsModule sharedPrefsModule,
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
      // This factory source is created bare and then goes through the conditional below rather
      // than dagger.internal.DoubleCheck.provider, so it ends up with a different wrapper than the fields around it.
      Provider pushWorkerFactorySource = new SwitchingProvider<>(singletonCImpl, 0);
      Object sentinel = ws.d_2.c;
      // Wrap in a single-check provider unless it already caches its value.
      pushServerRegistrationWorker_AssistedFactoryProvider = !(pushWorkerFactorySource instanceof ws.d_2)
          && !(pushWorkerFactorySource instanceof dagger.internal.DoubleCheck) ? new ws.d_2<>(pushWorkerFactorySource) : pushWorkerFactorySource;
      provideRenteRaProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      // The Rio config provider (9) is assigned just before this preferences provider (8). Keep
      // that order when moving either line.
      rioPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      provideDefaultAppStorageProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      pelnenixCookieManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      getConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      provideSharedPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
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
      scheduledBatchWorker_AssistedFactoryProvider = !(batchWorkerFactorySource instanceof ws.d_2)
          && !(batchWorkerFactorySource instanceof dagger.internal.DoubleCheck) ? new ws.d_2<>(batchWorkerFactorySource) : batchWorkerFactorySource;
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
      Provider<sy.x_2> provideOkHttpClientProvider = this.provideOkHttpClientProvider;
      Provider okHttpClientSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      // The placeholder's delegate may be bound only once.
      dagger.internal.DelegateFactory okHttpClientDelegate = (dagger.internal.DelegateFactory) provideOkHttpClientProvider;
      // A non-null delegate means this placeholder was already bound. Binding it again fails with
      // IllegalStateException rather than silently replacing the first source.
      if (okHttpClientDelegate.a != null) {
        throw new IllegalStateException();
      }
      // Only the placeholder's delegate changes here, not the field. Anything that read
      // provideOkHttpClientProvider since it was created keeps the same object, which now has the
      // index-30 provider as its delegate.
      okHttpClientDelegate.a = okHttpClientSource;
      provideAlvaRexClientConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
      // This repeats the binding step used for provideOkHttpClientProvider: the placeholder gets
      // the index-29 provider as its delegate, and a second binding throws.
      Provider<k8.b_2> provideAlvaRexClientProvider = this.provideAlvaRexClientProvider;
      Provider alvaRexClientSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      // The cast and the null check depend on the field still holding the dagger.internal.DelegateFactory created for it
      // earlier in this method.
      dagger.internal.DelegateFactory alvaRexClientDelegate = (dagger.internal.DelegateFactory) provideAlvaRexClientProvider;
      if (alvaRexClientDelegate.a != null) {
        throw new IllegalStateException();
      }
      alvaRexClientDelegate.a = alvaRexClientSource;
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
  }
}
