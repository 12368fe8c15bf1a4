package com.pelnenix.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import androidx.fragment.app.Fragment;

import com.pelnenix.about.AboutActivity;
import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.activities.HelpActivity;
import com.pelnenix.activities.LicensesActivity;
import com.pelnenix.appearance.AppearanceActivity;
import com.pelnenix.applanguages.AppLanguagesActivity;
import com.pelnenix.auth.api.AuthServices;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.auth.impl.AuthenticateActivity;
import com.pelnenix.auth.impl.CheckEmailActivity;
import com.pelnenix.auth.impl.ForgotPasswordActivity;
import com.pelnenix.auth.impl.dratanix.DratanixForgotPasswordActivity;
import com.pelnenix.auth.impl.AuthViewModelNameModule;
import com.pelnenix.camera.camera.CameraXFragment;
import com.pelnenix.camera.camera.CameraXFragment_MembersInjector;
import com.pelnenix.camera.camera.analytics.CameraXAnalytics;
import com.pelnenix.camera.crop.CroppingFragment;
import com.pelnenix.camera.crop.CroppingFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelnenix.camera.crop.CroppingFragment_MembersInjector;
import com.pelnenix.camera.imagepicker.ImagePickerActivity;
import com.pelnenix.camera.imagepicker.ImagePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelnenix.camera.imagepicker.ImagePickerAnalyticsFactory;
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesActivity;
import com.pelnenix.contentaccess.impl.tos.TOSActivity;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.feature.achievement.impl.ui.ChecklistScreenActivity;
import com.pelnenix.feature.chat.impl.ui.ChatWrapperActivity;
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffWrapperActivity;
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostWrapperActivity;
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostWrapperActivity;
import com.pelnenix.feature.search.impl.uae.EditorFragment;
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.home.HomeActivity;
import com.pelnenix.home.fragments.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelnenix.iap.api.paywall.IAPPaywallFactory;
import com.pelnenix.iap.impl.missing.IAPMembershipMissingFormActivity;
import com.pelnenix.iap.impl.ui.IAPViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelnenix.killswitch.KillSwitchActivity;
import com.pelnenix.more.myaccount.MyAccountActivity;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.connection_status.ConnectionData;
import com.pelnenix.qna.api.QnaFeatureFactory;
import com.pelnenix.qna.api.QnaShareHelper;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelnenix.sdk.foundations.PelnenixActivityV2;
import com.pelnenix.splash.SplashActivity;
import com.pelnenix.ui.backdoor.BackdoorActivity;
import com.pelnenix.uicomponents.browsing.BrowserActivity;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import app.search.all.SearchAllViewModelKeyModule;

import uae.editor.EditorPreferences;
import uae.editor.UaeEditorViewModelKeyModule;

import java.util.Set;

import myquestions.MyQuestionsViewModelKeyModule;

import search.bottomsheet.MtcInputPreferences;

import app.mystuff.MyStuffViewModelKeyModule;

import chatanalytics.ChatRioFactory;

/**
 * Holds the concrete activity, view and fragment components. Each one keeps references to its
 * parents so bindings resolve from the narrowest scope outward.
 */
public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {
  /**
   * Activity-level component. It field-injects activities from singleton and activity-retained
   * bindings, and it builds fragment, view and ViewModel components that chain back to this one.
   */
  public static final class ActivityCImpl extends PelnenixStudyApp_HiltComponents.ActivityC {
    /**
     * Kept so child builders can be handed this same component instance.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @CanIgnoreReturnValue
    private UaeEditorActivity injectUaeEditorActivity2(UaeEditorActivity instance) {
      // Providers are typed loosely, so each value is cast to the field type. A binding of the
      // wrong type fails with ClassCastException at injection time, not at compile time.
      instance.ciceroneRouterRegistry = (routing.CiceroneRouterRegistry) SingletonCImpl.getCiceroneProvider(singletonCImpl).get();
      // navigationApi receives the provider itself rather than a value from get(). The activity
      // resolves it each time it asks, not once here. EditorFragment is injected the same way.
      instance.navigationApi = SingletonCImpl.getProvideNavigationAPIProvider(singletonCImpl);
      instance.sharedPreferences = (SharedPreferences) SingletonCImpl.getProvideSharedPreferencesProvider(singletonCImpl).get();
      instance.editorPreferences = (EditorPreferences) SingletonCImpl.getUaeEditorPreferencesImplProvider(singletonCImpl).get();
      instance.iapPaywallFactory = (IAPPaywallFactory) SingletonCImpl.getIAPPaywallFactoryImplProvider(singletonCImpl).get();
      instance.searchPaywallConfig = (searchpaywall.SearchPaywallConfig) SingletonCImpl.getSearchPaywallConfigProvider(singletonCImpl).get();
      instance.chatFeaturePreferences = (chatfeature.ChatFeaturePreferences) SingletonCImpl.getChatFeaturePreferencesImplProvider(singletonCImpl).get();
      instance.authStatusSource = (authstate.AuthStateNotifier) SingletonCImpl.getAuthStateNotifierImplProvider(singletonCImpl).get();
      return instance;
    }

    /**
     * Builds a new configuration on every call. Only its dependencies come from the singleton
     * component, so they are shared while this object is not.
     */
    private killswitch.KillSwitchConfiguration killSwitchConfiguration() {
      return new killswitch.KillSwitchConfiguration(appcontext.ApplicationContextProvider.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (SharedPreferences) SingletonCImpl.getProvideSharedPreferencesProvider(singletonCImpl).get(), (buildconfig.AppBuildConfig) SingletonCImpl.getProvideAppBuildConfigProvider(singletonCImpl).get(), (config.ConfigProvider) SingletonCImpl.getProvideKillSwitchConfigProvider(singletonCImpl).get());
    }

    /**
     * Unscoped: each caller gets a new LicensesAnalytics over the shared singleton SDK and
     * factory.
     */
    private com.pelnenix.activities.LicensesAnalytics licensesAnalytics() {
      return new com.pelnenix.activities.LicensesAnalytics((rio.RioSDK) SingletonCImpl.getRioSDKImplProvider(singletonCImpl).get(), (rio.RioClientCommonFactory) SingletonCImpl.getRioClientCommonFactoryImplProvider(singletonCImpl).get());
    }

    private morescreen.MoreRioEventFactory moreRioEventFactory() {
      return new morescreen.MoreRioEventFactory((rio.RioClientCommonFactory) SingletonCImpl.getRioClientCommonFactoryImplProvider(singletonCImpl).get());
    }

    /**
     * Each call also builds a fresh MoreRioEventFactory through moreRioEventFactory().
     */
    private morescreen.MoreScreenAnalytics moreScreenAnalytics() {
      return new morescreen.MoreScreenAnalytics((com.pelnenix.analytics.api.AnalyticsService) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(), moreRioEventFactory(), (rio.RioSDK) SingletonCImpl.getRioSDKImplProvider(singletonCImpl).get());
    }

    private auth.rio.PasswordAnalytics passwordAnalytics() {
      return new auth.rio.PasswordAnalytics((com.pelnenix.analytics.api.AnalyticsService) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get());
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
    public components.FragmentComponentBuilder fragmentComponentBuilder() {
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
      return new dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory(viewModelKeys, builder);
    }

    @Override
    public components.ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Keys from the KeyModule_ProvideFactory classes, here and at indices 4, 9, 10 and 11, are
      // stored without a checkNotNull. Every other module-supplied key goes through one before it
      // is used.
      String academicIntegrityKey = AcademicIntegrityViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      String accountKey = account.AccountViewModelKeyModule.provide();
      checks.ProvidesChecks.checkNotNull(accountKey);
      String appLanguagesKey = app.languages.hilt.AppLanguagesViewModelKeyModule.provide();
      checks.ProvidesChecks.checkNotNull(appLanguagesKey);
      String authKey = AuthViewModelNameModule.provide();
      checks.ProvidesChecks.checkNotNull(authKey);
      String bookmarksChatKey = app.chat.ui.BookmarksChatViewModelKeyModule.provide();
      checks.ProvidesChecks.checkNotNull(bookmarksChatKey);
      String booksSearchKey = app.search.ui.BooksSearchViewModelKeyModule.provide();
      checks.ProvidesChecks.checkNotNull(booksSearchKey);
      // Holds exactly the 32 keys at indices 0 to 31. Adding a key means growing this array, or
      // the store throws ArrayIndexOutOfBoundsException. A slot left unset stays null, and
      // ImmutableSet rejects null elements.
      String[] otherKeys = new String[32];
      checks.ProvidesChecks.checkNotNull(otherKeys[0] = braze.contentcard.di.BrazeContentCardKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[1] = app.chat.ui.ChatViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[2] = checklist.ChecklistViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[3] = com.pelnenix.contentaccess.impl.accountsharing.ViewModelClassNameModule.provide());
      otherKeys[4] = CroppingFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      checks.ProvidesChecks.checkNotNull(otherKeys[5] = search.fafhost.di.FafHostViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[6] = feedback.FeedbackViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[7] = filters.FilterViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[8] = app.flashcards.FlashcardsViewModelKeyModule.provide());
      otherKeys[9] = HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      otherKeys[10] = IAPViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      otherKeys[11] = ImagePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      checks.ProvidesChecks.checkNotNull(otherKeys[12] = inbox.InboxViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[13] = mathsolver.MathSolverViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[14] = mathsolver.MathSolverResultViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[15] = app.more.di.MoreViewModelNameModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[16] = app.device.mfa.MyDevicesViewModelNameModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[17] = MyQuestionsViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[18] = MyStuffViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[19] = app.search.mathkeyboard.PeriodicTableViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[20] = practice.PracticeViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[21] = questions.QuestionsViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[22] = recents.RecentsViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[23] = SearchAllViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[24] = app.search.ocr.SearchCameraBaseFragmentViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[25] = app.search.hilt.SearchHostViewModelNameModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[26] = searchresults.SearchResultsViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[27] = app.splash.SplashViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[28] = studyplan.StudyPlanViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[29] = chat.subjects.SubjectSelectionViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[30] = contentaccess.tos.hilt.TosViewModelKeyModule.provide());
      checks.ProvidesChecks.checkNotNull(otherKeys[31] = UaeEditorViewModelKeyModule.provide());
      // This ImmutableSet.of overload takes six separate elements and then an array, which is why
      // the first six keys are kept apart. Duplicate keys collapse into one entry, and iteration
      // follows insertion order.
      return ImmutableSet.of(academicIntegrityKey, accountKey, appLanguagesKey, authKey, bookmarksChatKey, booksSearchKey, otherKeys);
    }

    @Override
    public components.ViewComponentBuilder viewComponentBuilder() {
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
     * Unscoped: CameraXFragment and CroppingFragment each get their own CameraXAnalytics, though
     * both wrap the same singleton SDK and factory.
     */
    private CameraXAnalytics cameraXAnalytics() {
      return new CameraXAnalytics((rio.RioClientCommonFactory) SingletonCImpl.getRioClientCommonFactoryImplProvider(singletonCImpl).get(), (rio.RioSDK) SingletonCImpl.getRioSDKImplProvider(singletonCImpl).get());
    }

    /**
     * Each call creates its own ChatRioFactory as well, so two handlers never share an event
     * factory.
     */
    private chatanalytics.ChatAnalyticsHandler chatAnalyticsHandler() {
      return new chatanalytics.ChatAnalyticsHandler(appcontext.ApplicationContextProvider.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (com.pelnenix.analytics.api.AnalyticsService) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(), (rio.RioSDK) SingletonCImpl.getRioSDKImplProvider(singletonCImpl).get(), chatRioFactory());
    }

    private ChatRioFactory chatRioFactory() {
      return new ChatRioFactory(appcontext.ApplicationContextProvider.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (rio.RioClientCommonFactory) SingletonCImpl.getRioClientCommonFactoryImplProvider(singletonCImpl).get());
    }

    private ImagePickerAnalyticsFactory imagePickerAnalyticsFactory() {
      return new ImagePickerAnalyticsFactory((rio.RioClientCommonFactory) SingletonCImpl.getRioClientCommonFactoryImplProvider(singletonCImpl).get(), (rio.RioSDK) SingletonCImpl.getRioSDKImplProvider(singletonCImpl).get());
    }

    @CanIgnoreReturnValue
    private anticheat.AntiCheatConsentFragment injectAntiCheatConsentFragment2(anticheat.AntiCheatConsentFragment instance) {
      instance.foundationConfig = (Foundation) SingletonCImpl.getProvideFoundationConfigProvider(singletonCImpl).get();
      instance.contentAccessAnalytics = (contentanalytics.ContentAccessAnalytics) SingletonCImpl.getContentAccessAnalyticsProvider(singletonCImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.auth.impl.AuthFragmentSocial injectAuthFragmentSocial2(com.pelnenix.auth.impl.AuthFragmentSocial instance) {
      instance.ralleToManager = (ralleto.RalleToManager) SingletonCImpl.getOneTrustSDKImplProvider(singletonCImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private backdoor.BackdoorFragment injectBackdoorFragment2(backdoor.BackdoorFragment instance) {
      instance.globalExpansionPreferenceHelper = (globalexpansion.GlobalExpansionPreferenceHelper) SingletonCImpl.getGlobalExpansionPreferenceHelperProvider(singletonCImpl).get();
      instance.changeAccountManager = (UserService) SingletonCImpl.getPelnenixAccountManagerImplProvider(singletonCImpl).get();
      instance.authServices = (AuthServices) SingletonCImpl.getAuthServicesImplProvider(singletonCImpl).get();
      instance.apiClient = (PelnenixAPIClient) SingletonCImpl.getProvidePelnenixAPIClientProvider(singletonCImpl).get();
      instance.rioSDK = (com.pelnenix.analytics.api.AnalyticsRecorder) SingletonCImpl.getAnalyticsRecorderImplProvider(singletonCImpl).get();
      instance.featureConfiguration = (FeatureConfiguration) SingletonCImpl.getFeatureConfigurationProvider(singletonCImpl).get();
      instance.antiCheatService = (anticheatapi.AntiCheatService) SingletonCImpl.getAntiCheatServiceImplProvider(singletonCImpl).get();
      instance.tosRepository = (legal.LegalInfoService) SingletonCImpl.getLegalInfoServiceImplProvider(singletonCImpl).get();
      instance.appBuildConfig = (buildconfig.AppBuildConfig) SingletonCImpl.getProvideAppBuildConfigProvider(singletonCImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchFragment injectBooksSearchFragment2(com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchFragment instance) {
      // Taken from the activity-retained component, so fragments in the same retained activity
      // share one handler, and it survives configuration changes.
      instance.searchEventListener = (searchsession.SearchSessionAnalyticsHandler) ActivityRetainedCImpl.getBindSearchSessionAnalyticsHandlerProvider(activityRetainedCImpl).get();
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
      instance.configProvider = (config.ConfigProvider) SingletonCImpl.getGetConfigProvider4(singletonCImpl).get();
      instance.chatPaywallConfig = (chatpaywall.ChatPaywallConfig) SingletonCImpl.getChatPaywallConfigProvider(singletonCImpl).get();
      instance.qnaFeatureFactory = (QnaFeatureFactory) SingletonCImpl.getQnaFeatureFactoryImplProvider(singletonCImpl).get();
      instance.qnaShareHelper = (QnaShareHelper) SingletonCImpl.getQnaShareHelperImplProvider(singletonCImpl).get();
      instance.qnaExternalNavigator = SingletonCImpl.getQnaExternalNavigator(singletonCImpl);
      // A new TrackedItem is created for every fragment injection, so this value is never shared
      // between ChatFragment instances.
      instance.configHelper = new app.chat.scroll.TrackedItem();
      instance.analyticsHandler = chatAnalyticsHandler();
      instance.chatFeaturePreferences = (chatfeature.ChatFeaturePreferences) SingletonCImpl.getChatFeaturePreferencesImplProvider(singletonCImpl).get();
      instance.mtcInputPreferences = (MtcInputPreferences) SingletonCImpl.getMtcInputPreferencesProvider(singletonCImpl).get();
      instance.connectionData = (ConnectionData) SingletonCImpl.getProvideConnectionDataProvider(singletonCImpl).get();
      instance.fraudDetector = (fraud.FraudDetector) SingletonCImpl.getFraudDetectorProvider(singletonCImpl).get();
      instance.rateAppManager = (rateapp.ChatRateAppManager) SingletonCImpl.getChatRateAppManagerProvider(singletonCImpl).get();
      instance.checklistRepositoryOwner = (checklistapi.ChecklistFeatureAPI) SingletonCImpl.getProvideFeatureAPIProvider2(singletonCImpl).get();
      // Assigned directly from the singleton getter with no provider get() call, unlike the fields
      // around it.
      instance.checklistAnalyticsDispatcher = SingletonCImpl.getChecklistManagerImpl(singletonCImpl);
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.contentaccess.impl.accountsharing.ContentAccessFragment injectContentAccessFragment2(com.pelnenix.contentaccess.impl.accountsharing.ContentAccessFragment instance) {
      // This fragment is filled through setters rather than direct field stores. The four setters
      // run in this order on every injection.
      instance.setContentAccessAnalytics((contentanalytics.ContentAccessAnalytics) SingletonCImpl.getContentAccessAnalyticsProvider(singletonCImpl).get());
      instance.setFoundationConfiguration((Foundation) SingletonCImpl.getProvideFoundationConfigProvider(singletonCImpl).get());
      instance.setAuthStateNotifier((authstate.AuthStateNotifier) SingletonCImpl.getAuthStateNotifierImplProvider(singletonCImpl).get());
      instance.setMyDevicesInfoLoader((app.device.mfa.MyDevicesInfoLoader) SingletonCImpl.getMyDevicesInfoLoaderProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CroppingFragment injectCroppingFragment2(CroppingFragment instance) {
      CroppingFragment_MembersInjector.injectCameraAnalytics(instance, cameraXAnalytics());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditorFragment injectEditorFragment2(EditorFragment instance) {
      instance.ciceroneRouterRegistry = (routing.CiceroneRouterRegistry) SingletonCImpl.getCiceroneProvider(singletonCImpl).get();
      instance.navigationApi = SingletonCImpl.getProvideNavigationAPIProvider(singletonCImpl);
      instance.sharedPreferences = (SharedPreferences) SingletonCImpl.getProvideSharedPreferencesProvider(singletonCImpl).get();
      instance.editorPreferences = (EditorPreferences) SingletonCImpl.getUaeEditorPreferencesImplProvider(singletonCImpl).get();
      instance.mtcInputPreferences = (MtcInputPreferences) SingletonCImpl.getMtcInputPreferencesProvider(singletonCImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragment injectFAFHostBaseFragment2(com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragment instance) {
      // The named navigator holder comes from the activity-retained component, so it is shared
      // with other injections resolved from the same retained activity.
      faf.FafHostBaseFragment_MembersInjector.injectSearchNavHolder(instance, ActivityRetainedCImpl.getNamedNavigatorHolder(activityRetainedCImpl));
      return instance;
    }
  }
}
