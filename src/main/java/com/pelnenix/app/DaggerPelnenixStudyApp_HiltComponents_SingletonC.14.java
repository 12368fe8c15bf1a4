package com.pelnenix.app;

import androidx.lifecycle.SavedStateHandle;

import com.pelnenix.analytics.api.AnalyticsService;
import com.pelnenix.applanguages.AppLanguagesViewModel;
import com.pelnenix.auth.impl.AuthenticateViewModel;
import com.pelnenix.auth.impl.dratanix.DratanixForgotPasswordViewmodel;
import com.pelnenix.auth.impl.mfa.MfaCellViewModel;
import com.pelnenix.auth.impl.mfa.MfaDialogFragmentViewModel;
import com.pelnenix.braze.ui.viewmodel.BrazeContentCardViewModel;
import com.pelnenix.camera.camera.analytics.CameraXAnalytics;
import com.pelnenix.camera.crop.CroppingFragmentViewModel;
import com.pelnenix.camera.imagepicker.ImagePickerActivityViewModel;
import com.pelnenix.contentaccess.impl.accountsharing.ContentAccessViewModel;
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesViewModel;
import com.pelnenix.contentaccess.impl.tos.TOSViewModel;
import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel;
import com.pelnenix.feature.chat.api.models.ChatParams;
import com.pelnenix.feature.chat.impl.ui.BookmarksChatViewModel;
import com.pelnenix.feature.chat.impl.ui.ChatViewModel;
import com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.FullScreenFlashcardsViewModel;
import com.pelnenix.feature.chat.impl.ui.fullscreen.subjects.SubjectSelectionViewModel;
import com.pelnenix.feature.myfolder.impl.feature.myfolder.container.MyFolderViewModel;
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffViewModel;
import com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel;
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragmentViewModel;
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.ui.similar_solutions.FAFAlsaLorViewModel;
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllViewModel;
import com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchViewModel;
import com.pelnenix.feature.search.impl.big_egg.tabs.flashcards.FlashcardsSearchViewModel;
import com.pelnenix.feature.search.impl.big_egg.tabs.study.StudySearchViewModel;
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostBaseFragmentViewModel;
import com.pelnenix.feature.search.impl.core.ui.camera.base.SearchCameraBaseFragmentViewModel;
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostViewModel;
import com.pelnenix.feature.search.impl.core.ui.recent_searches.RecentSearchesViewModel;
import com.pelnenix.feature.search.impl.uae.UaeEditorViewModel;
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.PeriodicTableViewModel;
import com.pelnenix.home.fragments.home.HomeViewModel;
import com.pelnenix.home.fragments.home.analytics.HomeFragmentAnalytics;
import com.pelnenix.home.fragments.home.analytics.HomeFragmentRioFactory;
import com.pelnenix.home.fragments.home.onboarding.OnboardingUiUseCase;
import com.pelnenix.home.fragments.home.ui.push_opt_in.NotificationsPermissionsAnalyticsHelper;
import com.pelnenix.iap.impl.ui.IAPViewModel;
import com.pelnenix.more.MoreFragmentViewModel;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityViewModel;
import com.pelnenix.questions_left.ui.SelmeViaViewModel;
import com.pelnenix.sdk.accountsharing.anticheat.AntiCheatConsentViewModel;
import com.pelnenix.splash.SplashViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import app.qna.AnswerAutomationUseCase;
import auth.rio.PasswordAnalytics;
import auth.rio.SigninUiAnalytics;
import chat.config.BadgeDisplayExperiment;
import bookmarks.BookmarkUseCase;
import chatanalytics.ChatAnalyticsHandler;
import chatanalytics.ChatRioFactory;
import app.chat.ui.ChatLinkFactory;
import chat.di.ChatViewModelModule;
import app.chat.uistate.ChatStateManagerImpl;
import app.chat.usecase.ChatUseCase;
import app.chat.usecase.UaeChatUseCase;
import checklist.ChecklistAnalytics;
import app.chat.conversation.ConversationRepository;
import chat.conversations.ConversationsUseCase;
import chat.feedback.FeedbackUseCase;
import chat.flashcards2.FlashcardsUseCase;
import chat2.ChatDisclaimerNotifier;
import more.rio.MoreMenuTracker;
import app.clickstream.events.HomeDrawerAnalytics;
import myfolder.BackUpCardsMapper;
import chat.usecase.paq.PaqUseCase;
import chat.usecase.paq.SubjectIconsMapper;
import chat.qna.QnaUseCase;
import user.restrictions.UserRestrictionsUseCase;
import rio.RioClientCommonFactory;
import rio.RioSDK;
import chat.similar.SimilarContentsMapper;
import chat.similar.SimilarQuestionsUseCase;
import app.splash.SplashAnalytics;
import search.di.SearchDependencies;
import search.di.ViewModelScope;

public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {
  /**
   * Component for one view model. It is created with that view model's SavedStateHandle and
   * ViewModelLifecycle and holds the providers for view models and their chat and search
   * collaborators. Singleton and activity-retained bindings are reached through the two parent
   * components it stores.
   */
  public static final class ViewModelCImpl extends PelnenixStudyApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ChatViewModelModule chatVMModule;

    /**
     * Self reference handed to every SwitchingProvider so the providers can reach back into this
     * component's fields.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AcademicIntegrityViewModel> academicIntegrityViewModelProvider;

    private Provider<AntiCheatConsentViewModel> antiCheatConsentViewModelProvider;

    private Provider<AppLanguagesViewModel> appLanguagesViewModelProvider;

    private Provider<AuthenticateViewModel> authenticateViewModelProvider;

    private Provider<BookmarksChatViewModel> bookmarksChatViewModelProvider;

    private Provider<BookmarkUseCase> bookmarkUseCaseProvider;

    private Provider<ChatParams> provideChatParams$impl_releaseProvider;

    private Provider<QnaUseCase> qnaUseCaseProvider;

    private Provider<ConversationRepository> provideConversationRepository$impl_releaseProvider;

    private Provider<UserRestrictionsUseCase> userRestrictionsUseCaseProvider;

    private Provider<ChatDisclaimerNotifier> legalUseCaseProvider;

    private Provider<FeedbackUseCase> feedbackUseCaseProvider;

    private Provider<ViewModelScope> useCaseCoroutineScopeProvider;

    private Provider<BooksSearchViewModel> booksSearchViewModelProvider;

    private Provider<BrazeContentCardViewModel> brazeContentCardViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ChatStateManagerImpl> chatStateManagerImplProvider;

    private Provider<FlashcardsUseCase> flashcardsUseCaseProvider;

    private Provider<SimilarQuestionsUseCase> similarQuestionsUseCaseProvider;

    private Provider<SubjectIconsMapper> subjectIconsMapperProvider;

    private Provider<ConversationsUseCase> conversationsUseCaseProvider;

    private Provider<PaqUseCase> paqUseCaseProvider;

    private Provider<AnswerAutomationUseCase> answerAutomationUseCaseProvider;

    private Provider<SearchDependencies> chatUseCaseFactoryProvider;

    private Provider<UaeChatUseCase> uAEChatUseCaseProvider;

    private Provider<ChatUseCase> mTCChatUseCaseProvider;

    private Provider<ChatLinkFactory> chatDeepLinkProvider;

    private Provider<ChecklistViewModel> checklistViewModelProvider;

    private Provider<ContentAccessViewModel> contentAccessViewModelProvider;

    private Provider<CroppingFragmentViewModel> croppingFragmentViewModelProvider;

    private Provider<FAFHostBaseFragmentViewModel> fAFHostBaseFragmentViewModelProvider;

    private Provider<FAFAlsaLorViewModel> fAFAlsaLorViewModelProvider;

    private Provider<FlashcardsSearchViewModel> flashcardsSearchViewModelProvider;

    private Provider<FullScreenFlashcardsViewModel> fullScreenFlashcardsViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IAPViewModel> iAPViewModelProvider;

    private Provider<ImagePickerActivityViewModel> imagePickerActivityViewModelProvider;

    private Provider<DratanixForgotPasswordViewmodel> dratanixForgotPasswordViewmodelProvider;

    private Provider<MfaCellViewModel> mfaCellViewModelProvider;

    private Provider<MfaDialogFragmentViewModel> mfaDialogFragmentViewModelProvider;

    private Provider<MoreFragmentViewModel> moreFragmentViewModelProvider;

    private Provider<MyDevicesViewModel> myDevicesViewModelProvider;

    private Provider<MyFolderViewModel> myFolderViewModelProvider;

    private Provider<MyStuffViewModel> myStuffViewModelProvider;

    private Provider<PeriodicTableViewModel> periodicTableViewModelProvider;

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
      return new CameraXAnalytics((RioClientCommonFactory) SingletonCImpl.getRioClientCommonFactoryImplProvider(singletonCImpl).get(),
          (RioSDK) SingletonCImpl.getRioSDKImplProvider(singletonCImpl).get());
    }

    /**
     * Builds a new ChatAnalyticsHandler and, through chatRioFactory(), a new ChatRioFactory on
     * every call. Only the AnalyticsService and RioSDK passed in come from singleton providers.
     */
    private ChatAnalyticsHandler chatAnalyticsHandler() {
      return new ChatAnalyticsHandler(bb.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
          (AnalyticsService) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(),
          (RioSDK) SingletonCImpl.getRioSDKImplProvider(singletonCImpl).get(), chatRioFactory());
    }

    /**
     * Unscoped: a new ChatRioFactory per call, sharing the singleton RioClientCommonFactory.
     */
    private ChatRioFactory chatRioFactory() {
      return new ChatRioFactory(bb.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
          (RioClientCommonFactory) SingletonCImpl.getRioClientCommonFactoryImplProvider(singletonCImpl).get());
    }

    /**
     * Unscoped: each call builds a new ChecklistAnalytics over the three singleton services.
     */
    private ChecklistAnalytics checklistAnalytics() {
      return new ChecklistAnalytics((RioClientCommonFactory) SingletonCImpl.getRioClientCommonFactoryImplProvider(singletonCImpl).get(),
          (RioSDK) SingletonCImpl.getRioSDKImplProvider(singletonCImpl).get(),
          (AnalyticsService) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get());
    }

    /**
     * Each call builds a new HomeFragmentAnalytics and a new HomeFragmentRioFactory. The
     * RioClientCommonFactory passed to both is the same singleton-provided object.
     */
    private HomeFragmentAnalytics homeFragmentAnalytics() {
      return new HomeFragmentAnalytics(homeFragmentRioFactory(),
          (RioClientCommonFactory) SingletonCImpl.getRioClientCommonFactoryImplProvider(singletonCImpl).get(),
          (AnalyticsService) SingletonCImpl.getAnalyticsServiceImplProvider(singletonCImpl).get(),
          (RioSDK) SingletonCImpl.getRioSDKImplProvider(singletonCImpl).get());
    }

    /**
     * Unscoped: a new HomeFragmentRioFactory per call.
     */
    private HomeFragmentRioFactory homeFragmentRioFactory() {
      return new HomeFragmentRioFactory((RioClientCommonFactory) SingletonCImpl.getRioClientCommonFactoryImplProvider(singletonCImpl).get());
    }

    // Scoped bindings are wrapped in DoubleCheck so each is created once per view model component.
    private void initialize(final ChatViewModelModule chatVMModuleParam,
        final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      // Each SwitchingProvider receives an id from 0 to 56, and each id appears exactly once in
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
    }

  }
}
