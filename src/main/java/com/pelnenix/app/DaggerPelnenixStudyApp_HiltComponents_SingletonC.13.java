package com.pelnenix.app;
import android.app.Service;
import android.content.SharedPreferences;

import appinfo.AppBuildConfig;
import app.config3.AppSessionManager;

import auth.account.AccountAuthenticatorImpl;

import authstate.AuthStateNotifier;
import authstate.NewAccountBundleProvider;

import app.qna.AnswerAutomationUseCase;

import bookmarks.BookmarkUseCase;

import app.chat.ui.ChatLinkFactory;

import chatprefs.ChatFeaturePreferences;

import app.chat.uistate.ChatStateManagerImpl;

import chatusecase.ChatUseCaseFactory;

import myfolder.ClickstreamDependencies;

import com.pelnenix.analytics.api.AnalyticsService;
import com.pelnenix.applanguages.AppLanguagesHelper;
import com.pelnenix.applanguages.AppLanguagesViewModel;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.auth.impl.AccountAuthenticatorBundleFactory;
import com.pelnenix.auth.impl.AuthenticateViewModel;
import com.pelnenix.auth.impl.PelnenixAccountManagerImpl;
import com.pelnenix.auth.impl.account.AccountAuthenticator;
import com.pelnenix.auth.impl.account.PelnenixAccountAuthenticatorService;
import com.pelnenix.auth.impl.dratanix.DratanixForgotPasswordViewmodel;
import com.pelnenix.auth.impl.mfa.MfaCellAnalyticsManager;
import com.pelnenix.auth.impl.mfa.MfaCellViewModel;
import com.pelnenix.auth.impl.mfa.MfaDialogFragmentViewModel;
import com.pelnenix.braze.pushnotifications.PelnenixFirebaseMessagingService;
import com.pelnenix.braze.pushnotifications.PelnenixFirebaseMessagingService_MembersInjector;
import com.pelnenix.braze.ui.viewmodel.BrazeContentCardViewModel;
import com.pelnenix.camera.crop.CroppingFragmentViewModel;
import com.pelnenix.camera.imagepicker.ImagePickerActivityViewModel;
import com.pelnenix.contentaccess.impl.accountsharing.ContentAccessViewModel;
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesRioEventFactory;
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesViewModel;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.data.ConfigData;
import com.pelnenix.data.ConfigStudy;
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
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.home.fragments.home.HomeViewModel;
import com.pelnenix.home.fragments.home.config.TutorialPreferences;
import com.pelnenix.home.fragments.home.onboarding.PushPopupConditionChecker;
import com.pelnenix.iap.IAPPaywallStringsModule_ProvideNewHomePaywallStringsFactory;
import com.pelnenix.iap.impl.ui.IAPViewModel;
import com.pelnenix.more.MoreFragmentViewModel;
import com.pelnenix.pushnotifications.StudyFirebaseMessagingService;
import com.pelnenix.pushnotifications.StudyFirebaseMessagingService_MembersInjector;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityViewModel;
import com.pelnenix.sdk.accountsharing.anticheat.AntiCheatConsentViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import chat.conversations.ConversationsUseCase;

import app.device.mfa.MyDevicesEventTracker;
import app.device.mfa.MyDevicesInfoLoader;

import app.more.di.FeatureConfigStore;

import chat.feedback.FeedbackUseCase;

import chat.flashcards2.FlashcardsUseCase;

import javax.inject.Provider;

import applanguages.AppLanguagesManager;

import chat2.ChatDisclaimerNotifier;

import app.chat.usecase.ChatUseCase;

import search.bottomsheet.MtcInputPreferences;

import app.myfolder.di.ContentTypeProvider;

import navigation.StudyApplicationNavigator;

import onboarding.OnboardingSettings;

import chat.usecase.paq.PaqUseCase;

import performance.PerformanceService;

import push.ServerPushConfiguration;

import pushregistration.PushServerRegistrationWorkScheduler;

import remoteconfig.RemoteConfigLibrary;

import rio.RioClientCommonFactory;
import rio.RioSDK;

import app.search.all.SearchAllRepo;

import app.search.analytics.SearchEventListener;
import searchanalytics.SearchRioEventFactory;
import app.search.analytics.SearchTracker;

import search.results.SearchResultsLoader;

import searchconfig.SearchFeatureConfig;

import search.state2.SearchPagingFactory;

import app.di3.AnalyticsModule;

import navigation.SearchNavigationModule;

import searchpaging.SearchDependencies;

import search.subject.sheet.SearchPreferences;

import app.search.remote.SearchRemoteApi;

import app.search.state.SearchStateEngine;
import app.search.state.SearchStateEngineImpl;

import app.clickstream.events.UaeRioEventFactory;
import app.clickstream.events.UaeRioEventTracker;

import walkthrough.OnWalkthroughConfig;

/**
 * Holds the singleton, service, activity-retained and view-model component classes. Each child
 * keeps the SingletonCImpl it was built with and reads shared bindings through that class's static
 * getters.
 */
public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {
  public static final class SingletonCImpl extends PelnenixStudyApp_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One Provider class serves many bindings, and the id picks which one. Each case reads its
     * dependencies when get() runs, so nothing is resolved until the binding is first requested.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      private T get3() {
        switch (id) {
          case 300: // com.pelnenix.iap.IAPPaywallStringsModule.provideNewHomePaywallStrings
          // Three inputs: the module instance, the study config and the devices info loader. Each
          // config or loader comes from its own singleton provider, fetched at this moment.
          return (T) IAPPaywallStringsModule_ProvideNewHomePaywallStringsFactory.provideNewHomePaywallStrings(SingletonCImpl.getIAPPaywallStringsModule(singletonCImpl), (ConfigStudy) SingletonCImpl.getProvideStudyConfigProvider(singletonCImpl).get(), (MyDevicesInfoLoader) SingletonCImpl.getMyDevicesInfoLoaderProvider(singletonCImpl).get());

          case 301: // com.pelnenix.home.fragments.home.onboarding.PushPopupConditionChecker
          return (T) new PushPopupConditionChecker((UserService) SingletonCImpl.getPelnenixAccountManagerImplProvider(singletonCImpl).get(), bb.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (ConfigData) SingletonCImpl.getProvideDataConfigProvider(singletonCImpl).get());

          case 302: // com.pelnenix.home.fragments.home.config.TutorialPreferences
          // This constructor pulls eight dependencies, and each one is fetched before the object
          // exists. The OnWalkthroughConfig argument is the type built by case 303.
          return (T) new TutorialPreferences(bb.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (OnboardingSettings) SingletonCImpl.getOnboardingSettingsProvider(singletonCImpl).get(), (AuthStateNotifier) SingletonCImpl.getAuthStateNotifierImplProvider(singletonCImpl).get(), (AppBuildConfig) SingletonCImpl.getProvideAppBuildConfigProvider(singletonCImpl).get(), (SharedPreferences) SingletonCImpl.getProvideSharedPreferencesProvider(singletonCImpl).get(), (ChatFeaturePreferences) SingletonCImpl.getChatFeaturePreferencesImplProvider(singletonCImpl).get(), (MtcInputPreferences) SingletonCImpl.getMtcInputPreferencesProvider(singletonCImpl).get(), (OnWalkthroughConfig) SingletonCImpl.getProvideOnWalkthroughConfigProvider(singletonCImpl).get());

          case 303: // com.pelnenix.di.AppModule.provideOnWalkthroughConfig
          // The walkthrough config is derived from the remote config library.
          return (T) AppModule_ProvideOnWalkthroughConfigFactory.provideOnWalkthroughConfig(SingletonCImpl.getAppModule(singletonCImpl), (RemoteConfigLibrary) SingletonCImpl.getProvideRemoteConfigLibraryProvider(singletonCImpl).get());

          case 304: // com.pelnenix.auth.impl.mfa.MfaCellAnalyticsManager
          return (T) new MfaCellAnalyticsManager((AnalyticsService) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(), (RioSDK) SingletonCImpl.getRioSDKImplProvider(singletonCImpl).get(), (RioClientCommonFactory) SingletonCImpl.getRioClientCommonFactoryImplProvider(singletonCImpl).get());

          case 305: // applanguages.AppLanguagesManager
          return (T) new AppLanguagesManager((AppLanguagesHelper) SingletonCImpl.getAppLanguagesHelperProvider(singletonCImpl).get(), (AppSessionManager) SingletonCImpl.getAppSessionManagerProvider(singletonCImpl).get());

          case 306: // app.more.di.FeatureConfigStore
          return (T) new FeatureConfigStore((FeatureConfiguration) SingletonCImpl.getFeatureConfigurationProvider(singletonCImpl).get());

          case 307: // app.device.mfa.MyDevicesEventTracker
          // The tracker receives the event factory typed as MyDevicesRioEventFactory. Case 308
          // constructs that type from the common Rio factory.
          return (T) new MyDevicesEventTracker((MyDevicesRioEventFactory) SingletonCImpl.getMyDevicesRioEventFactoryProvider(singletonCImpl).get(), (AnalyticsService) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(), (RioSDK) SingletonCImpl.getRioSDKImplProvider(singletonCImpl).get());

          case 308: // com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesRioEventFactory
          return (T) new MyDevicesRioEventFactory((RioClientCommonFactory) SingletonCImpl.getRioClientCommonFactoryImplProvider(singletonCImpl).get());

          case 309: // com.pelnenix.di.features.MyFolderDependenciesModule.getExternalNavigator
          return (T) MyFolderDependenciesModule_GetExternalNavigatorFactory.getExternalNavigator(SingletonCImpl.getMyFolderDependenciesModule(singletonCImpl), (StudyApplicationNavigator) SingletonCImpl.getStudyApplicationNavigatorProvider(singletonCImpl).get());

          case 310: // myfolder.ClickstreamDependencies
          return (T) new ClickstreamDependencies((AnalyticsService) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(), (RioClientCommonFactory) SingletonCImpl.getRioClientCommonFactoryImplProvider(singletonCImpl).get(), (RioSDK) SingletonCImpl.getRioSDKImplProvider(singletonCImpl).get());

          case 311: // app.myfolder.di.ContentTypeProvider
          {
            ContentTypeProvider contentTypeProvider = SingletonCImpl.getMyFolderCommonModule(singletonCImpl).provideContentTypeProvider();
            dagger.internal.Preconditions.checkNotNullFromProvides(contentTypeProvider);
            return (T) contentTypeProvider;
          }

          case 312: // com.pelnenix.feature.search.impl.uae.mathBottomSheets.ElementsProvider
          return (T) new ElementsProvider(bb.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 313: // search.subject.sheet.SearchPreferences
          return (T) new SearchPreferences((SharedPreferences) SingletonCImpl.getProvideSharedPreferencesProvider(singletonCImpl).get());

          case 314: // app.clickstream.events.UaeRioEventTracker
          // Case 315 builds the UaeRioEventFactory that this tracker takes as its first argument.
          return (T) new UaeRioEventTracker((UaeRioEventFactory) SingletonCImpl.getUaeRioEventFactoryProvider(singletonCImpl).get(), (RioSDK) SingletonCImpl.getRioSDKImplProvider(singletonCImpl).get(), (AnalyticsService) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get());

          case 315: // app.clickstream.events.UaeRioEventFactory
          return (T) new UaeRioEventFactory((RioClientCommonFactory) SingletonCImpl.getRioClientCommonFactoryImplProvider(singletonCImpl).get());

          case 316: // com.pelnenix.auth.impl.account.AccountAuthenticator
          return (T) new AccountAuthenticator(bb.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AccountAuthenticatorImpl) SingletonCImpl.getAccountAuthenticatorImplProvider(singletonCImpl).get(), (PelnenixAccountManagerImpl) SingletonCImpl.getPelnenixAccountManagerImplProvider(singletonCImpl).get(), (NewAccountBundleProvider) SingletonCImpl.getNewAccountBundleProviderImplProvider(singletonCImpl).get());

          case 317: // com.pelnenix.auth.impl.AccountAuthenticatorBundleFactory
          return (T) new AccountAuthenticatorBundleFactory(bb.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          // An id with no case fails here on its first get(). Nothing checks the id when the
          // provider is built.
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

          default: throw new AssertionError(id);
        }
      }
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
      instance.accountAuthenticator = (AccountAuthenticator) SingletonCImpl.getAccountAuthenticatorProvider(singletonCImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private PelnenixFirebaseMessagingService injectPelnenixFirebaseMessagingService2(
        PelnenixFirebaseMessagingService instance) {
      PelnenixFirebaseMessagingService_MembersInjector.setBrazeIntegration(instance, (ServerPushConfiguration) SingletonCImpl.getServerPushConfigurationImplProvider(singletonCImpl).get());
      // This setter receives SingletonCImpl.getState(...) directly, not the result of a provider's
      // get().
      PelnenixFirebaseMessagingService_MembersInjector.setPreferencesProvider(instance, SingletonCImpl.getState(singletonCImpl));
      PelnenixFirebaseMessagingService_MembersInjector.setRemoteConfigFoundation(instance, (Foundation) SingletonCImpl.getProvideFoundationConfigProvider(singletonCImpl).get());
      PelnenixFirebaseMessagingService_MembersInjector.setAppInfo(instance, (AppBuildConfig) SingletonCImpl.getProvideAppBuildConfigProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StudyFirebaseMessagingService injectStudyFirebaseMessagingService2(
        StudyFirebaseMessagingService instance) {
      // These are the same four setters as the Pelnenix service, called through
      // PelnenixFirebaseMessagingService_MembersInjector. After them come the two members that only
      // StudyFirebaseMessagingService has.
      PelnenixFirebaseMessagingService_MembersInjector.setBrazeIntegration(instance, (ServerPushConfiguration) SingletonCImpl.getServerPushConfigurationImplProvider(singletonCImpl).get());
      PelnenixFirebaseMessagingService_MembersInjector.setPreferencesProvider(instance, SingletonCImpl.getState(singletonCImpl));
      PelnenixFirebaseMessagingService_MembersInjector.setRemoteConfigFoundation(instance, (Foundation) SingletonCImpl.getProvideFoundationConfigProvider(singletonCImpl).get());
      PelnenixFirebaseMessagingService_MembersInjector.setAppInfo(instance, (AppBuildConfig) SingletonCImpl.getProvideAppBuildConfigProvider(singletonCImpl).get());
      StudyFirebaseMessagingService_MembersInjector.injectUserService(instance, (UserService) SingletonCImpl.getPelnenixAccountManagerImplProvider(singletonCImpl).get());
      // The session manager member is filled with the push registration work scheduler.
      StudyFirebaseMessagingService_MembersInjector.injectSessionManager(instance, (PushServerRegistrationWorkScheduler) SingletonCImpl.getPushServerRegistrationWorkSchedulerProvider(singletonCImpl).get());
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

    private final AnalyticsModule searchHostModule;

    /**
     * The search providers are stored per ActivityRetainedCImpl instance. Every instance therefore
     * builds its own search objects.
     */
    private Provider<ls.a_2> provideActivityRetainedLifecycleProvider;

    private Provider<SearchTracker> searchSessionAnalyticsHandlerImplProvider;

    private Provider<SearchEventListener> bindSearchSessionAnalyticsHandlerProvider;

    private Provider<SearchResultsLoader> provideBESearchAPI$impl_releaseProvider;

    private Provider<SearchDependencies> bESearchPagingSourceFactoryProvider;

    private Provider<SearchStateEngineImpl> searchStateEngineImplProvider;

    private Provider<SearchPagingFactory> searchStateHandlerFactoryProvider;

    private Provider<SearchAllRepo> searchAllRepoProvider;

    // Accessor constructor for callers outside this class; the last argument is ignored.
    public ActivityRetainedCImpl(SingletonCImpl impl, AnalyticsModule searchHostModule,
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

    public static AnalyticsModule getSearchHostModule(ActivityRetainedCImpl impl) {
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
    public static dp.i_2 getNamedNavigatorHolder(ActivityRetainedCImpl impl) {
      return impl.namedNavigatorHolder();
    }

    /**
     * The two parameters are not read in this method. Modules are reached through the fields set
     * in the constructor.
     */
    private void initialize(AnalyticsModule searchHostModuleParam,
        SearchNavigationModule searchNavigationModuleParam) {
      this.provideActivityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ls.a_2>(singletonCImpl, activityRetainedCImpl, 0));
      this.searchSessionAnalyticsHandlerImplProvider = new SwitchingProvider<SearchTracker>(singletonCImpl, activityRetainedCImpl, 1);
      // This wraps the id 1 provider stored on the line above, so swapping the two lines would
      // wrap null. Case 4 uses this wrapped provider, not the bare one.
      this.bindSearchSessionAnalyticsHandlerProvider = dagger.internal.DoubleCheck.provider(searchSessionAnalyticsHandlerImplProvider);
      this.provideBESearchAPI$impl_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SearchResultsLoader>(singletonCImpl, activityRetainedCImpl, 4));
      // Id 3 reads the field assigned on the line before, but only once get() runs.
      this.bESearchPagingSourceFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SearchDependencies>(singletonCImpl, activityRetainedCImpl, 3));
      this.searchStateEngineImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SearchStateEngineImpl>(singletonCImpl, activityRetainedCImpl, 5));
      // Requesting id 2 first resolves id 3, then id 4, then the wrapped id 1. Id 5 is resolved
      // for the second argument.
      this.searchStateHandlerFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SearchPagingFactory>(singletonCImpl, activityRetainedCImpl, 2));
      this.searchAllRepoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SearchAllRepo>(singletonCImpl, activityRetainedCImpl, 6));
    }

    public static dp.m_2 getNamedRouter(ActivityRetainedCImpl impl) {
      return impl.namedRouter();
    }

    private dp.i_2 namedNavigatorHolder() {
      dp.i_2 navigatorHolder = searchNavigationModule.provideNavigatorHolder((he.a_2) SingletonCImpl.getCiceroneProvider(singletonCImpl).get());
      dagger.internal.Preconditions.checkNotNullFromProvides(navigatorHolder);
      return navigatorHolder;
    }

    private dp.m_2 namedRouter() {
      dp.m_2 router = searchNavigationModule.provideRouter((he.a_2) SingletonCImpl.getCiceroneProvider(singletonCImpl).get());
      dagger.internal.Preconditions.checkNotNullFromProvides(router);
      return router;
    }

    @Override
    public ps.a_2 activityComponentBuilder() {
      // A new ActivityCBuilder is created on every call and shares this instance's singleton and
      // activity-retained references.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public ls.a_2 getActivityRetainedLifecycle() {
      // The lifecycle comes from the id 0 provider set in initialize().
      return provideActivityRetainedLifecycleProvider.get();
    }

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, AnalyticsModule searchHostModule,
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
            ls.a_2 lifecycle = rs.c_2.d_2.a();
            dagger.internal.Preconditions.checkNotNullFromProvides(lifecycle);
            return (T) lifecycle;
          }

          case 1: // app.search.analytics.SearchTracker
          return (T) new SearchTracker((SearchRioEventFactory) SingletonCImpl.getSearchRioEventFactoryProvider(singletonCImpl).get(), (AnalyticsService) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(), (RioSDK) SingletonCImpl.getRioSDKImplProvider(singletonCImpl).get());

          case 2: // search.state2.SearchPagingFactory
          // The engine is built as SearchStateEngineImpl (case 5) and handed over as the
          // SearchStateEngine interface.
          return (T) new SearchPagingFactory((SearchDependencies) ActivityRetainedCImpl.getBESearchPagingSourceFactoryProvider(activityRetainedCImpl).get(), (SearchStateEngine) ActivityRetainedCImpl.getSearchStateEngineImplProvider(activityRetainedCImpl).get());

          case 3: // searchpaging.SearchDependencies
          // The loader comes from the activity-retained id 4 provider. Search feature config comes
          // from the singleton component.
          return (T) new SearchDependencies((SearchResultsLoader) ActivityRetainedCImpl.getProvideBESearchAPIProvider(activityRetainedCImpl).get(), (SearchFeatureConfig) SingletonCImpl.getSearchFeatureConfigProvider(singletonCImpl).get());

          case 4: // search.results.SearchResultsLoader
          {
            SearchResultsLoader searchResultsLoader = ActivityRetainedCImpl.getSearchHostModule(activityRetainedCImpl).provideAnalyticsService((SearchEventListener) ActivityRetainedCImpl.getBindSearchSessionAnalyticsHandlerProvider(activityRetainedCImpl).get(), (SearchRemoteApi) SingletonCImpl.getProvideSearchRemoteApiProvider(singletonCImpl).get(), (PerformanceService) SingletonCImpl.getProvidePerformanceServiceProvider(singletonCImpl).get());
            dagger.internal.Preconditions.checkNotNullFromProvides(searchResultsLoader);
            return (T) searchResultsLoader;
          }

          case 5: // app.search.state.SearchStateEngineImpl
          // Case 5 has no dependencies, so requesting it never triggers any other provider.
          return (T) new SearchStateEngineImpl();

          case 6: // app.search.all.SearchAllRepo
          // Case 6 shares the id 4 loader provider with case 3. Any behaviour that provider's
          // wrapper gives case 3 applies here as well.
          return (T) new SearchAllRepo((SearchFeatureConfig) SingletonCImpl.getSearchFeatureConfigProvider(singletonCImpl).get(), (SearchResultsLoader) ActivityRetainedCImpl.getProvideBESearchAPIProvider(activityRetainedCImpl).get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds one Provider field per view model or use case that this component can supply.
   */
  public static final class ViewModelCImpl extends PelnenixStudyApp_HiltComponents.ViewModelC {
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

    private Provider<ChatUseCaseFactory> chatUseCaseFactoryProvider;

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

  }
}
