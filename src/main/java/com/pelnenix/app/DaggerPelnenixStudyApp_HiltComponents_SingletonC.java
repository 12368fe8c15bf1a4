package com.pelnenix.app;

import app.a2l.di.A2LClientModule;
import app.analytics.about.AboutAnalytics;
import chat.config2.AiDisclaimerFeatureConfiguration;
import analytics.AnalyticsModule;
import analytics.RioAnalyticsModule;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import app.di.environment.EnvironmentFolderModule;
import authcore.AuthCoreModule;
import app.user.UserFeatureModule;
import braze.BrazeModule;
import di.braze.BrazeConfigModule;
import chat.di.ChatModule;
import checklist.di.ChecklistFeatureHiltWrapper;
import checklist.di.ChecklistModule;
import com.pelnenix.bookmarksdata.config.ConfigModule;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule;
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
import contentaccess.ContentAccessModule;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import di.tracking.FAFHiltWrapper;
import app.faf.di.FafEditorModule;
import killswitch.KillSwitchModule;
import app.myfolder.di.MyFolderModule;
import folder.di.FolderFeatureModule;
import folder.di.MyFolderFeatureHiltWrapper;
import app.navigation3.NavigationModule;
import app.network.di.OneAuthModule;
import alvarex.AlvaRexClientModule;
import performance.PerformanceModule;
import app.captcha.EvreRenModule;
import remoteconfig.di.SharedPrefsModule;
import app.norbeno.di.NorbeNoModule;
import app.analytics2.PrivacyFeatureHiltWrapper;
import privacy.PrivacyFeatureModule;
import remoteconfig4.RemoteConfigModule;
import rio.RioModule;
import screenshots.ScreenshotsModule;
import searchfeature.SearchFeatureModuleBindHiltWrapper;
import app.faf.di.SearchModule;
import app.routing.RouteModule;

import javax.inject.Provider;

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

    private AuthCoreModule authCoreModule;

    private AuthDependenciesModule authDependenciesModule;

    /**
     * The field and its setter are named bESearchDataModule, but the type is UserFeatureModule.
     */
    private UserFeatureModule bESearchDataModule;

    private BookmarksDataModule bookmarksDataModule;

    private BookmarksFeatureDependenciesModule bookmarksFeatureDependenciesModule;

    private BrazeConfigModule brazeConfigModule;

    private BrazeDependenciesModule brazeDependenciesModule;

    private BrazeModule brazeModule;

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

    private AlvaRexClientModule alvaRexClientModule;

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

    private RioAnalyticsModule rioAnalyticsModule;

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

    public Builder authCoreModule(AuthCoreModule authCoreModule) {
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

    public Builder brazeModule(BrazeModule brazeModule) {
      this.brazeModule = Preconditions.checkNotNull(brazeModule);
      return this;
    }

    // Modules that were not supplied get a default instance; the application context module is required.
    public PelnenixStudyApp_HiltComponents.SingletonC build() {
      // A module passed to a setter is used exactly as given. Only fields that are still null get
      // a new instance. The defaults are written back to the builder's own fields. So a second
      // build() on the same builder finds them non-null and reuses the same module objects. For
      // example, two build() calls with no setters create one AuthCoreModule, not two. Each call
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
        this.authCoreModule = new AuthCoreModule();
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
        this.brazeModule = new BrazeModule();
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
        this.alvaRexClientModule = new AlvaRexClientModule();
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
        this.rioAnalyticsModule = new RioAnalyticsModule();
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
    public Builder contentAccessModule(ContentAccessModule contentAccessModule) {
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
        SearchFeatureModuleBindHiltWrapper hiltWrapper_SearchFeatureModuleBind) {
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

    public Builder alvaRexClientModule(AlvaRexClientModule alvaRexClientModule) {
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
    public Builder privacyFeatureModule(PrivacyFeatureModule privacyFeatureModule) {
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

    public Builder rioAnalyticsModule(RioAnalyticsModule rioAnalyticsModule) {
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

  }
}
