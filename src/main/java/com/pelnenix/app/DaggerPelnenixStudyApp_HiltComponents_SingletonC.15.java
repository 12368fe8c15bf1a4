package com.pelnenix.app;

import android.app.Application;
import android.content.SharedPreferences;
import access.state.AccessDataSource;
import access.state.AccessFlags;
import access.state.PromptView;
import access.state.SharingController;
import app.account.UserSession;
import app.analytics.events.EventTracker;
import app.analytics.events.LegalAnalyticsTracker;
import app.analytics.search.RioTrackingContext;
import app.announcements.EngagementManager;
import app.announcements.SprigManager;
import applanguages.AppLanguagesManager;
import auth.AccountManager2;
import auth.AuthDialogFactory;
import auth.AuthStatusSource;
import app.auth.helpers.AppleAuthHelper;
import app.auth.helpers.PelnenixAuthHelper;
import app.auth.helpers.FacebookAuthHelper;
import app.auth.helpers.GoogleAuthHelper;
import auth.dratanix.DratanixAppCheck;
import auth.token.TokenSource;
import bookmarks.BookmarkUseCase;
import app.camera.callback.CameraCallbacks;
import chat.config2.ChatExperimentFeatureConfiguration;
import app.chat.conversation.ConversationRepository;
import app.chat.conversation.ConversationRepositoryImpl;
import chat.conversations.ConversationsUseCase;
import chat2.ChatDisclaimerNotifier;
import chat.feedback.FeedbackUseCase;
import chat.flashcards2.FlashcardsUseCase;
import chat.qna.QnaUseCase;
import rateapp.RateAppManager;
import user.restrictions.UserRestrictionsUseCase;
import chat.core.ChatScreenState;
import chat.similar.SimilarQuestionsUseCase;
import app.chat.ui.ChatLinkFactory;
import app.chat.uistate.ChatStateManager;
import app.chat.uistate.ChatStateManagerImpl;
import app.chat.usecase.ChatUseCase;
import app.chat.usecase.UaeChatUseCase;
import chat.usecase.paq.PaqUseCase;
import chat.usecase.paq.SubjectIconsMapper;
import app.checklist2.ChecklistRepository;
import checklist3.ChecklistRepositoryOwner;
import app.config3.AppConfig;
import app.config3.AppCoroutineScope;
import app.device.mfa.MyDevicesEventTracker;
import app.flashcards.FlashcardsRepo;
import frictionless.flow.FrictionlessFlowHolder;
import app.inappmessage.InAppMessageDependencies;
import app.languages.hilt.ClickstreamEventFactory;
import app.mfa.MfaCellRepo;
import app.more.di.FeatureConfigStore;
import app.mydevices.MyDevicesApi;
import app.myfolder.analytics.MyFolderAnalytics;
import app.myfolder.di.ContentTypeProvider;
import app.mystuff.navigation.MtcEditorNavigator;
import app.navigation.NamedRouter;
import app.performance.PerformanceService;
import search.history.QuestionHistoryStore;
import app.qna.AnswerAutomationUseCase;
import app.peldabex.SelmeViaTracker;
import app.bellavan.SelmeViaStore;
import app.bellavan.UnlimitedQuestionFeatureConfiguration;
import app.rateapp.StudyRateAppManager;
import app.refresh.Refresher;
import app.router.RouterRegistry;
import app.router2.RouterProvider;
import app.search.all.SearchAllRepo;
import app.search.analytics.SearchEventListener;
import search.di.SearchDependencies;
import search.di.ViewModelScope;
import app.search.frictionless.FrictionlessVariantResolver;
import app.search.remote.SimilarContentStore;
import app.search.remote.StudyAssistantApi;
import app.search.routing.SearchRouteEntry;
import app.search.state.SearchStateEngine;
import search.state2.SearchPagingFactory;
import search.subject.sheet.SearchPreferences;
import app.search.viewed.RecentSearchesRepo;
import app.search.viewed.ViewedSearchRepo;
import app.tos.TosRepository;
import app.clickstream.events.UaeRioEventTracker;
import com.pelnenix.applanguages.AppLanguagesHelper;
import com.pelnenix.applanguages.AppLanguagesViewModel;
import com.pelnenix.auth.api.AuthServices;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.auth.impl.AuthenticateViewModel;
import com.pelnenix.auth.impl.PelnenixAuthManager;
import com.pelnenix.auth.impl.dratanix.DratanixForgotPasswordViewmodel;
import com.pelnenix.auth.impl.mfa.MfaCellAnalyticsManager;
import com.pelnenix.auth.impl.mfa.MfaCellViewModel;
import com.pelnenix.auth.impl.mfa.MfaDialogFragmentViewModel;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.braze.ui.viewmodel.BrazeContentCardViewModel;
import com.pelnenix.camera.crop.CroppingFragmentViewModel;
import com.pelnenix.camera.imagepicker.ImagePickerActivityViewModel;
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingState;
import com.pelnenix.contentaccess.impl.accountsharing.ContentAccessViewModel;
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesViewModel;
import com.pelnenix.contentaccess.impl.tos.TOSViewModel;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.data.ConfigStudy;
import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel;
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig;
import com.pelnenix.feature.chat.api.models.ChatParams;
import com.pelnenix.feature.chat.impl.ui.BookmarksChatViewModel;
import com.pelnenix.feature.chat.impl.ui.ChatViewModel;
import com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.FullScreenFlashcardsViewModel;
import com.pelnenix.feature.chat.impl.ui.fullscreen.subjects.SubjectSelectionViewModel;
import com.pelnenix.feature.myfolder.impl.feature.myfolder.container.MyFolderViewModel;
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffViewModel;
import com.pelnenix.feature.norbeno.api.config.NorbeNoConfig;
import com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel;
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragmentViewModel;
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.ui.similar_solutions.FAFAlsaLorViewModel;
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllViewModel;
import com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchViewModel;
import com.pelnenix.feature.search.impl.big_egg.tabs.flashcards.FlashcardsSearchViewModel;
import com.pelnenix.feature.search.impl.big_egg.tabs.study.StudySearchViewModel;
import com.pelnenix.feature.search.impl.config.SearchFeatureConfig;
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostBaseFragmentViewModel;
import com.pelnenix.feature.search.impl.core.ui.camera.base.SearchCameraBaseFragmentViewModel;
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostViewModel;
import com.pelnenix.feature.search.impl.core.ui.recent_searches.RecentSearchesViewModel;
import com.pelnenix.feature.search.impl.uae.UaeEditorViewModel;
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.ElementsProvider;
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.PeriodicTableViewModel;
import com.pelnenix.home.abtesting.CameraFirstFeatureConfiguration;
import com.pelnenix.home.fragments.home.HomeViewModel;
import com.pelnenix.home.fragments.home.config.NewHomeConfig;
import com.pelnenix.home.fragments.home.config.TutorialPreferences;
import com.pelnenix.iap.api.PelnenixIAP;
import com.pelnenix.iap.impl.ui.IAPViewModel;
import com.pelnenix.more.MoreFragmentViewModel;
import com.pelnenix.network.connection_status.ConnectionData;
import com.pelnenix.qna.api.ContentFeedbackRepo;
import com.pelnenix.qna.api.PaqSubjectsRepository;
import com.pelnenix.qna.api.PostQuestionRepository;
import com.pelnenix.qna.api.ValroToRepository;
import com.pelnenix.qna.api.QnaRepository;
import com.pelnenix.qna.api.SelmeViaRepository;
import com.pelnenix.qna.api.models.QnaFeatureConfig;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalytics;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityViewModel;
import com.pelnenix.questions_left.ui.SelmeViaViewModel;
import com.pelnenix.sdk.accountsharing.anticheat.AntiCheatConsentViewModel;
import com.pelnenix.splash.SplashViewModel;
import com.pelnenix.utils.ResourceProvider;
import com.pelnenix.utils.id_providers.device.DeviceIdProvider;
import com.pelnenix.utils.speech.SpeechHandler;
import javax.inject.Provider;

public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {
    /**
     * ViewModel-level Hilt component. It keeps its parent singleton and activity-retained
     * components so its bindings can draw on their providers as well as its own.
     */
    public static final class ViewModelCImpl extends PelnenixStudyApp_HiltComponents.ViewModelC {
        /**
         * Lets SwitchingProvider and this component's own code refer to the component the same
         * way, through viewModelCImpl.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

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
                        return (T) new AcademicIntegrityViewModel((ResourceProvider) this.singletonCImpl.resourceProviderProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (AcademicIntegrityAnalytics) this.singletonCImpl.academicIntegrityAnalyticsImplProvider.get());
                    case 1:
                        return (T) new AntiCheatConsentViewModel((Refresher) this.singletonCImpl.antiCheatServiceImplProvider.get());
                    case 2:
                        return (T) new AppLanguagesViewModel((AppLanguagesHelper) this.singletonCImpl.appLanguagesHelperProvider.get(), (ClickstreamEventFactory) this.singletonCImpl.appLanguagesAnalyticsProvider.get());
                    case 3:
                        // pelnenixAccountManagerImplProvider is read twice, cast once to
                        // AccountManager2 and once to UserService, so the object it yields must
                        // implement both. Whether the two arguments are one instance depends on
                        // how that provider caches, which this method does not control.
                        return (T) new AuthenticateViewModel((PelnenixAuthHelper) this.singletonCImpl.pelnenixAuthHelperProvider.get(), (FacebookAuthHelper) this.singletonCImpl.facebookAuthHelperProvider.get(), (GoogleAuthHelper) this.singletonCImpl.googleAuthHelperProvider.get(), (AppleAuthHelper) this.singletonCImpl.appleAuthHelperProvider.get(), (AuthServices) this.singletonCImpl.authServicesImplProvider.get(), (AccountManager2) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (AuthDialogFactory) this.singletonCImpl.authenticationFailureManagerImplProvider.get(), (PerformanceService) this.singletonCImpl.providePerformanceServiceProvider.get(), (Foundation) this.singletonCImpl.provideFoundationConfigProvider.get(), (AppConfig) this.singletonCImpl.provideAppBuildConfigProvider.get(), this.viewModelCImpl.signinUiAnalytics(), this.singletonCImpl.authAnalyticsImpl(), this.viewModelCImpl.passwordAnalytics(), (MfaCellRepo) this.singletonCImpl.mfaCellRepoImplProvider.get());
                    case 4:
                        return (T) new BookmarksChatViewModel((BookmarkUseCase) this.viewModelCImpl.bookmarkUseCaseProvider.get(), (QnaUseCase) this.viewModelCImpl.qnaUseCaseProvider.get(), this.viewModelCImpl.chatAnalyticsHandler());
                    case 5:
                        return (T) new BookmarkUseCase((BookmarksDataAPI) this.singletonCImpl.provideBookmarksFeatureAPIProvider.get(), (ChatParams) this.viewModelCImpl.chatParamsProvider.get());
                    case 6: {
                        // ChatParams comes from this ViewModel's own SavedStateHandle. Almost
                        // every chat use case below reads chatParamsProvider, so changing how the
                        // params are derived reaches all of them.
                        ChatParams chatParams = this.viewModelCImpl.chatVMModule.provideChatParams(this.viewModelCImpl.savedStateHandle());
                        dagger.internal.Preconditions.checkNotNullFromProvides(chatParams);
                        return (T) chatParams;
                    }
                    case 7:
                        // Repositories and config come from the singleton component. Restrictions,
                        // disclaimer, feedback and scope come from this ViewModel component's
                        // providers (cases 8, 9, 11 and 12).
                        return (T) new QnaUseCase((QnaRepository) this.singletonCImpl.questionAndAnswersRepoProvider.get(), (SelmeViaRepository) this.singletonCImpl.selmeViaRepositoryImplProvider.get(), (UserRestrictionsUseCase) this.viewModelCImpl.userRestrictionsUseCaseProvider.get(), bb.b_2.a(this.singletonCImpl.applicationContextModule), (ValroToRepository) this.singletonCImpl.valroToRepositoryImlProvider.get(), (ChatFeatureConfig) this.singletonCImpl.provideChatFeatureConfigurationProvider.get(), (ChatDisclaimerNotifier) this.viewModelCImpl.chatDisclaimerNotifierProvider.get(), (FeedbackUseCase) this.viewModelCImpl.feedbackUseCaseProvider.get(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get(), (ViewModelScope) this.viewModelCImpl.useCaseCoroutineScopeProvider.get());
                    case 8:
                        // antiCheatServiceImplProvider is read as a Refresher here and in case 1,
                        // so the object it yields must implement Refresher.
                        return (T) new UserRestrictionsUseCase((AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (Refresher) this.singletonCImpl.antiCheatServiceImplProvider.get(), (ChatFeatureConfig) this.singletonCImpl.provideChatFeatureConfigurationProvider.get());
                    case 9:
                        // This notifier mixes singleton state with the per-ViewModel conversation
                        // repository from case 10, so one notifier is tied to the ChatParams of
                        // the ViewModel that built it.
                        return (T) new ChatDisclaimerNotifier((SharedPreferences) this.singletonCImpl.provideSharedPreferencesProvider.get(), (AuthStatusSource) this.singletonCImpl.authStateNotifierImplProvider.get(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get(), (ConversationRepository) this.viewModelCImpl.provideConversationRepositoryProvider.get());
                    case 10: {
                        // The singleton ConversationRepositoryImpl is only an input here. The chat
                        // module decides, from this ViewModel's ChatParams, which
                        // ConversationRepository is returned.
                        ConversationRepository conversationRepository = this.viewModelCImpl.chatVMModule.provideConversationRepository((ChatParams) this.viewModelCImpl.chatParamsProvider.get(), (ConversationRepositoryImpl) this.singletonCImpl.conversationRepoFactoryProvider.get());
                        dagger.internal.Preconditions.checkNotNullFromProvides(conversationRepository);
                        return (T) conversationRepository;
                    }
                    case 11:
                        // FeedbackUseCase takes the singleton AppCoroutineScope rather than the
                        // ViewModelScope the other chat use cases get. Switching it to
                        // ViewModelScope would change which lifecycle its work is bound to.
                        return (T) new FeedbackUseCase((ContentFeedbackRepo) this.singletonCImpl.contentFeedbackRepoImplProvider.get(), (AppCoroutineScope) this.singletonCImpl.appScopeProvider.get(), bb.b_2.a(this.singletonCImpl.applicationContextModule), (ChatParams) this.viewModelCImpl.chatParamsProvider.get());
                    case 12:
                        // ViewModelScope is built on this component's ViewModel lifecycle.
                        // QnaUseCase, ConversationsUseCase, FlashcardsUseCase,
                        // ChatStateManagerImpl, UaeChatUseCase and ChatUseCase receive it, so
                        // their scope follows the ViewModel, not the application.
                        return (T) new ViewModelScope(this.viewModelCImpl.viewModelLifecycle());
                    case 13:
                        // The search tab ViewModels (cases 13, 32, 48 and 53) all read
                        // searchStateHandlerFactoryProvider from the activity-retained component.
                        // Tabs under one retained component reach the same factory provider.
                        return (T) new BooksSearchViewModel((SearchPagingFactory) this.activityRetainedCImpl.searchStateHandlerFactoryProvider.get(), this.singletonCImpl.searchExternalNavigator());
                    case 14:
                        return (T) new BrazeContentCardViewModel((AuthStatusSource) this.singletonCImpl.authStateNotifierImplProvider.get(), (EngagementManager) this.singletonCImpl.brazeManagerImpProvider.get(), (InAppMessageDependencies) this.singletonCImpl.brazeRioHandlerProvider.get());
                    case 15:
                        // Both deep link providers are passed as fields without get(), so the
                        // ViewModel receives whatever those fields hold and resolves them itself.
                        return (T) new ChatViewModel(this.viewModelCImpl.chatDeepLinkProvider, this.viewModelCImpl.chatDeepLinkProvider2, (ChatParams) this.viewModelCImpl.chatParamsProvider.get(), (ChatLinkFactory) this.viewModelCImpl.chatLinkFactoryProvider.get(), (ChatStateManager) this.viewModelCImpl.chatStateManagerImplProvider.get(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get());
                    case 16:
                        return (T) new UaeChatUseCase((ViewModelScope) this.viewModelCImpl.useCaseCoroutineScopeProvider.get(), bb.b_2.a(this.singletonCImpl.applicationContextModule), (ChatParams) this.viewModelCImpl.chatParamsProvider.get(), this.viewModelCImpl.chatAnalyticsHandler(), (CameraCallbacks) this.singletonCImpl.provideUaeEditorPreferencesProvider.get(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get(), (SearchDependencies) this.viewModelCImpl.searchDependenciesProvider.get(), (ChatStateManager) this.viewModelCImpl.chatStateManagerImplProvider.get(), (RateAppManager) this.singletonCImpl.chatRateAppManagerProvider.get(), (ChatFeatureConfig) this.singletonCImpl.provideChatFeatureConfigurationProvider.get(), this.singletonCImpl.checklistManagerImpl());
                    case 17:
                        // SearchDependencies receives the ten Provider objects themselves, not
                        // their results, so building it builds none of these use cases. Each one
                        // is built only when SearchDependencies calls get() on it. The raw
                        // Provider casts drop the type argument, so a provider passed in the wrong
                        // slot still compiles and fails only when its value is used.
                        return (T) new SearchDependencies((Provider) this.viewModelCImpl.qnaUseCaseProvider, (Provider) this.viewModelCImpl.paqUseCaseProvider, (Provider) this.viewModelCImpl.bookmarkUseCaseProvider, (Provider) this.viewModelCImpl.feedbackUseCaseProvider, (Provider) this.viewModelCImpl.userRestrictionsUseCaseProvider, (Provider) this.viewModelCImpl.similarQuestionsUseCaseProvider, (Provider) this.viewModelCImpl.chatDisclaimerNotifierProvider, (Provider) this.viewModelCImpl.answerAutomationUseCaseProvider, (Provider) this.viewModelCImpl.conversationsUseCaseProvider, (Provider) this.viewModelCImpl.flashcardsUseCaseProvider);
                    case 18:
                        // Asking for PaqUseCase pulls in a chain. It needs 7 and 19. Case 19 needs
                        // 10, 20, 9, 12, 7, 22 and 23. Case 20 needs 21, and case 7 needs 8, 9, 11
                        // and 12. So ids 6 to 12 and 19 to 23 are all reached from this one case.
                        return (T) new PaqUseCase((PaqSubjectsRepository) this.singletonCImpl.paqSubjectsRepositoryImplProvider.get(), (PostQuestionRepository) this.singletonCImpl.postQuestionRepositoryImplProvider.get(), (QnaUseCase) this.viewModelCImpl.qnaUseCaseProvider.get(), (ConversationsUseCase) this.viewModelCImpl.conversationsUseCaseProvider.get(), this.viewModelCImpl.chatAnalyticsHandler(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get(), (SubjectIconsMapper) this.viewModelCImpl.subjectIconsMapperProvider.get());
                    case 19:
                        return (T) new ConversationsUseCase((ConversationRepository) this.viewModelCImpl.provideConversationRepositoryProvider.get(), (FlashcardsUseCase) this.viewModelCImpl.flashcardsUseCaseProvider.get(), (ChatDisclaimerNotifier) this.viewModelCImpl.chatDisclaimerNotifierProvider.get(), (ViewModelScope) this.viewModelCImpl.useCaseCoroutineScopeProvider.get(), (QnaUseCase) this.viewModelCImpl.qnaUseCaseProvider.get(), (PaqSubjectsRepository) this.singletonCImpl.paqSubjectsRepositoryImplProvider.get(), (SimilarQuestionsUseCase) this.viewModelCImpl.similarQuestionsUseCaseProvider.get(), (ChatFeatureConfig) this.singletonCImpl.provideChatFeatureConfigurationProvider.get(), (ChatParams) this.viewModelCImpl.chatParamsProvider.get(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get(), this.viewModelCImpl.chatAnalyticsHandler(), (SubjectIconsMapper) this.viewModelCImpl.subjectIconsMapperProvider.get(), this.viewModelCImpl.viewModelLifecycle(), bb.b_2.a(this.singletonCImpl.applicationContextModule));
                    case 20:
                        return (T) new FlashcardsUseCase((FlashcardsRepo) this.singletonCImpl.flashcardsRepoProvider.get(), (ViewModelScope) this.viewModelCImpl.useCaseCoroutineScopeProvider.get(), (ChatStateManager) this.viewModelCImpl.chatStateManagerImplProvider.get(), (ChatParams) this.viewModelCImpl.chatParamsProvider.get());
                    case 21:
                        return (T) new ChatStateManagerImpl((ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get(), (ViewModelScope) this.viewModelCImpl.useCaseCoroutineScopeProvider.get(), (ChatFeatureConfig) this.singletonCImpl.provideChatFeatureConfigurationProvider.get(), this.viewModelCImpl.chatAnalyticsHandler(), bb.b_2.a(this.singletonCImpl.applicationContextModule));
                    case 22:
                        return (T) new SimilarQuestionsUseCase((ChatParams) this.viewModelCImpl.chatParamsProvider.get(), this.viewModelCImpl.alsaLorCardsMapper(), (StudyAssistantApi) this.singletonCImpl.provideSimilarContentCacheRepositoryProvider.get(), (ChatFeatureConfig) this.singletonCImpl.provideChatFeatureConfigurationProvider.get(), this.viewModelCImpl.similarQuestionsBadgesFeatureConfiguration(), bb.b_2.a(this.singletonCImpl.applicationContextModule));
                    case 23:
                        return (T) new SubjectIconsMapper(bb.b_2.a(this.singletonCImpl.applicationContextModule));
                    case 24:
                        // PaqUseCase already depends on QnaUseCase, so this case reaches provider
                        // 7 twice, once directly and once through PaqUseCase.
                        return (T) new AnswerAutomationUseCase((PaqUseCase) this.viewModelCImpl.paqUseCaseProvider.get(), (QnaUseCase) this.viewModelCImpl.qnaUseCaseProvider.get(), bb.b_2.a(this.singletonCImpl.applicationContextModule));
                    case 25:
                        return (T) new ChatUseCase((ViewModelScope) this.viewModelCImpl.useCaseCoroutineScopeProvider.get(), (SearchDependencies) this.viewModelCImpl.searchDependenciesProvider.get(), (ChatParams) this.viewModelCImpl.chatParamsProvider.get(), (ChatStateManager) this.viewModelCImpl.chatStateManagerImplProvider.get(), this.viewModelCImpl.chatAnalyticsHandler(), bb.b_2.a(this.singletonCImpl.applicationContextModule), (ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get(), (RateAppManager) this.singletonCImpl.chatRateAppManagerProvider.get(), this.viewModelCImpl.viewModelLifecycle());
                    case 26:
                        return (T) new ChatLinkFactory(this.singletonCImpl.qnaDeepLinkProvider(), (ChatParams) this.viewModelCImpl.chatParamsProvider.get());
                    case 27:
                        return (T) new ChecklistViewModel((ChecklistRepository) this.singletonCImpl.checklistRepositoryImplProvider.get(), this.singletonCImpl.checklistManagerImpl(), this.viewModelCImpl.checklistAnalytics(), this.singletonCImpl.checklistPreference());
                    case 28:
                        return (T) new ContentAccessViewModel((AppCoroutineScope) this.singletonCImpl.appScopeProvider.get(), (SharingController) this.singletonCImpl.fraudDetectorProvider.get(), (AccessFlags) this.singletonCImpl.provideContentAccessConfigurationProvider.get(), (AccountSharingState) this.singletonCImpl.fraudDetectorGlobalUiStateProvider.get(), (EventTracker) this.singletonCImpl.fraudAnalyticsAgentProvider.get(), (AuthServices) this.singletonCImpl.authServicesImplProvider.get(), (PromptView) this.singletonCImpl.promptViewProvider.get(), (TosRepository) this.singletonCImpl.legalInfoServiceImplProvider.get(), (LegalAnalyticsTracker) this.singletonCImpl.contentAccessAnalyticsProvider.get());
                    case 29:
                        // This ViewModel has no dependencies, so this case never touches any
                        // component.
                        return (T) new CroppingFragmentViewModel();
                    case 30:
                        return (T) new FAFHostBaseFragmentViewModel(this.activityRetainedCImpl.namedRouter(), (FrictionlessFlowHolder) this.singletonCImpl.frictionlessFlowHolderProvider.get(), (StudyAssistantApi) this.singletonCImpl.provideSimilarContentCacheRepositoryProvider.get(), (FrictionlessVariantResolver) this.singletonCImpl.provideFAFConfigurationProvider.get(), (RioTrackingContext) this.singletonCImpl.fAFRioEventFactoryProvider.get(), (SearchFeatureConfig) this.singletonCImpl.provideSearchFeatureConfigProvider2.get());
                    case 31:
                        return (T) new FAFAlsaLorViewModel(this.singletonCImpl.searchExternalNavigator(), (SimilarContentStore) this.singletonCImpl.similarContentRepositoryImplProvider.get(), (RioTrackingContext) this.singletonCImpl.fAFRioEventFactoryProvider.get());
                    case 32:
                        return (T) new FlashcardsSearchViewModel((SearchPagingFactory) this.activityRetainedCImpl.searchStateHandlerFactoryProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (ViewedSearchRepo) this.singletonCImpl.viewedSearchRepoImplProvider.get());
                    case 33:
                        return (T) new FullScreenFlashcardsViewModel((FlashcardsRepo) this.singletonCImpl.flashcardsRepoProvider.get(), (ChatFeatureConfig) this.singletonCImpl.provideChatFeatureConfigurationProvider.get(), this.viewModelCImpl.chatAnalyticsHandler(), this.viewModelCImpl.savedStateHandle());
                    case 34:
                        // provideBrazeAPIProvider is cast to RouterProvider, so whatever that
                        // provider yields must implement RouterProvider. The checklist manager
                        // comes from a method call each time this case runs.
                        return (T) new HomeViewModel(bb.b_2.a(this.singletonCImpl.applicationContextModule), (RouterProvider) this.singletonCImpl.provideBrazeAPIProvider.get(), (NewHomeConfig) this.singletonCImpl.newHomeConfigProvider.get(), this.viewModelCImpl.notificationsPermissionsAnalyticsHelper(), this.viewModelCImpl.onboardingUiUseCase(), (TutorialPreferences) this.singletonCImpl.tutorialPreferencesProvider.get(), this.viewModelCImpl.homeFragmentAnalytics(), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get(), (ChecklistRepositoryOwner) this.singletonCImpl.checklistRepositoryOwnerProvider.get(), this.singletonCImpl.checklistManagerImpl(), (PelnenixIAP) this.singletonCImpl.providePelnenixIAPProvider.get(), (SprigManager) this.singletonCImpl.sprigManagerImpProvider.get(), (SharedPreferences) this.singletonCImpl.provideSharedPreferencesProvider.get());
                    case 35:
                        return (T) new IAPViewModel((PelnenixIAP) this.singletonCImpl.providePelnenixIAPProvider.get(), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (AuthServices) this.singletonCImpl.authServicesImplProvider.get(), (AuthStatusSource) this.singletonCImpl.authStateNotifierImplProvider.get(), (SharedPreferences) this.singletonCImpl.provideSharedPreferencesProvider.get());
                    case 36:
                        return (T) new ImagePickerActivityViewModel(this.singletonCImpl.textRecognitionManager(), this.viewModelCImpl.cameraXAnalytics(), bb.b_2.a(this.singletonCImpl.applicationContextModule));
                    case 37:
                        return (T) new DratanixForgotPasswordViewmodel((AuthServices) this.singletonCImpl.authServicesImplProvider.get(), (RouterRegistry) this.singletonCImpl.provideRouterRegistryProvider.get(), this.viewModelCImpl.passwordAnalytics(), this.singletonCImpl.authAnalyticsImpl());
                    case 38:
                        // The same provider is read three times here, as PelnenixAuthManager and
                        // twice as UserService. Its object must implement both types, or creating
                        // this ViewModel throws ClassCastException.
                        return (T) new MfaCellViewModel((PelnenixAuthManager) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (MfaCellAnalyticsManager) this.singletonCImpl.mfaCellAnalyticsManagerProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (MfaCellRepo) this.singletonCImpl.mfaCellRepoImplProvider.get(), (DratanixAppCheck) this.singletonCImpl.appsIdentifierProvider.get(), this.singletonCImpl.authConfig());
                    case 39:
                        return (T) new MfaDialogFragmentViewModel((AuthServices) this.singletonCImpl.authServicesImplProvider.get(), this.singletonCImpl.authAnalyticsImpl(), (Foundation) this.singletonCImpl.provideFoundationConfigProvider.get());
                    case 40:
                        return (T) new MoreFragmentViewModel(bb.b_2.a(this.singletonCImpl.applicationContextModule), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (AuthServices) this.singletonCImpl.authServicesImplProvider.get(), (StudyRateAppManager) this.singletonCImpl.studyRateAppManagerProvider.get(), (UserSession) this.singletonCImpl.userSessionProvider.get(), (AuthStatusSource) this.singletonCImpl.authStateNotifierImplProvider.get(), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), (AppLanguagesManager) this.singletonCImpl.appLanguagesBadgeConditionManagerProvider.get(), (Foundation) this.singletonCImpl.provideFoundationConfigProvider.get(), this.viewModelCImpl.moreScreenAnalytics(), (AppCoroutineScope) this.singletonCImpl.appScopeProvider.get(), (CameraFirstFeatureConfiguration) this.singletonCImpl.cameraFirstFeatureConfigurationProvider.get(), (FeatureConfigStore) this.singletonCImpl.newMoreScreenFeatureConfigProvider.get());
                    case 41:
                        return (T) new MyDevicesViewModel(bb.b_2.a(this.singletonCImpl.applicationContextModule), (MyDevicesApi) this.singletonCImpl.myDevicesRepositoryImplProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), (DeviceIdProvider) this.singletonCImpl.provideDeviceIdProvider.get(), (MyDevicesEventTracker) this.singletonCImpl.myDevicesAnalyticsProvider.get(), this.singletonCImpl.authAnalyticsImpl(), (AuthServices) this.singletonCImpl.authServicesImplProvider.get());
                    case 42:
                        // provideBookmarksFeatureAPIProvider is passed unresolved, unlike case 5
                        // which calls get() on it, so this ViewModel decides when the bookmarks
                        // API is obtained. provideDispatchersProvider must yield a
                        // ContentTypeProvider for this cast to hold.
                        return (T) new MyFolderViewModel((UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), this.viewModelCImpl.myFolderCardConverters(), (AuthStatusSource) this.singletonCImpl.authStateNotifierImplProvider.get(), (ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get(), (MtcEditorNavigator) this.singletonCImpl.externalNavigatorProvider.get(), (MyFolderAnalytics) this.singletonCImpl.myFolderAnalyticsProvider.get(), this.singletonCImpl.provideBookmarksFeatureAPIProvider, (ContentTypeProvider) this.singletonCImpl.provideDispatchersProvider.get());
                    case 43:
                        // Four singleton providers are handed over unresolved. Nothing behind them
                        // is created while this ViewModel is constructed, only when it calls
                        // get().
                        return (T) new MyStuffViewModel(bb.b_2.a(this.singletonCImpl.applicationContextModule), this.viewModelCImpl.myFolderCardConverters(), (ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get(), this.singletonCImpl.provideFeatureAPIProvider3, this.singletonCImpl.norbeNoAPIProvider, this.singletonCImpl.provideBookmarksFeatureAPIProvider, this.singletonCImpl.provideNorbeNoRepositoryProvider, this.singletonCImpl.myStuffAnalyticsHandlerImpl(), (MtcEditorNavigator) this.singletonCImpl.externalNavigatorProvider.get(), (ContentTypeProvider) this.singletonCImpl.provideDispatchersProvider.get(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get());
                    case 44:
                        return (T) new PeriodicTableViewModel((ElementsProvider) this.singletonCImpl.elementsProvider.get());
                    case 45:
                        // provideFeatureAPIProvider2() is a method call on the singleton
                        // component, while provideFeatureAPIProvider3 just before it is a field
                        // passed unresolved. The two are not interchangeable.
                        return (T) new NorbeNoViewModel((QuestionHistoryStore) this.singletonCImpl.questionHistoryStoreProvider.get(), this.singletonCImpl.provideNorbeNoRepositoryProvider, this.singletonCImpl.provideBookmarksFeatureAPIProvider, this.singletonCImpl.provideFeatureAPIProvider3, this.singletonCImpl.backUpCardsMapper(), this.singletonCImpl.provideFeatureAPIProvider2(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get(), (AuthStatusSource) this.singletonCImpl.authStateNotifierImplProvider.get(), (NorbeNoConfig) this.singletonCImpl.provideNorbeNoConfigProvider2.get());
                    case 46:
                        return (T) new SelmeViaViewModel((SelmeViaRepository) this.singletonCImpl.selmeViaRepositoryImplProvider.get(), (SelmeViaStore) this.singletonCImpl.selmeViaPreferencesProvider.get(), (SelmeViaTracker) this.singletonCImpl.selmeViaAnalyticsHandlerProvider.get(), (AuthStatusSource) this.singletonCImpl.authStateNotifierImplProvider.get(), (UnlimitedQuestionFeatureConfiguration) this.singletonCImpl.unlimitedQuestionFeatureConfigurationProvider.get(), (QnaFeatureConfig) this.singletonCImpl.provideQnaFeatureConfigProvider2.get());
                    case 47:
                        return (T) new RecentSearchesViewModel((RecentSearchesRepo) this.singletonCImpl.recentSearchesRepoImplProvider.get());
                    case 48:
                        return (T) new SearchAllViewModel((SearchPagingFactory) this.activityRetainedCImpl.searchStateHandlerFactoryProvider.get(), this.singletonCImpl.searchExternalNavigator(), (SearchAllRepo) this.activityRetainedCImpl.searchAllRepoProvider.get(), (ViewedSearchRepo) this.singletonCImpl.viewedSearchRepoImplProvider.get(), (ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get());
                    case 49: {
                        // SearchCameraBaseFragmentViewModel needs the Application itself, read
                        // from the singleton component's application context module.
                        Application application = this.singletonCImpl.applicationContextModule.a();
                        dagger.internal.Preconditions.checkNotNullFromProvides(application);
                        return (T) new SearchCameraBaseFragmentViewModel(application, this.singletonCImpl.textRecognitionManager(), (PerformanceService) this.singletonCImpl.providePerformanceServiceProvider.get());
                    }
                    case 50: {
                        NamedRouter namedRouter = this.activityRetainedCImpl.namedRouter();
                        // The route entry and namedRouter both come from the activity-retained
                        // component. Every SearchHostBaseFragmentViewModel under one
                        // activity-retained component therefore draws on the same module and
                        // router source.
                        SearchRouteEntry searchRouteEntry = this.activityRetainedCImpl.searchNavigationModule.provideSearchRouteEntry();
                        dagger.internal.Preconditions.checkNotNullFromProvides(searchRouteEntry);
                        return (T) new SearchHostBaseFragmentViewModel(namedRouter, searchRouteEntry);
                    }
                    case 51:
                        return (T) new SearchHostViewModel((RecentSearchesRepo) this.singletonCImpl.recentSearchesRepoImplProvider.get(), (SearchEventListener) this.activityRetainedCImpl.bindSearchSessionAnalyticsHandlerProvider.get(), (SearchStateEngine) this.activityRetainedCImpl.searchStateEngineImplProvider.get());
                    case 52:
                        return (T) new SplashViewModel((TokenSource) this.singletonCImpl.tokenSourceProvider.get(), (UserService) this.singletonCImpl.pelnenixAccountManagerImplProvider.get(), this.viewModelCImpl.splashAnalyticsHandler(), (ConfigStudy) this.singletonCImpl.provideStudyConfigProvider.get(), (ChatExperimentFeatureConfiguration) this.singletonCImpl.brazeConfigModuleProvider.get(), (MfaCellRepo) this.singletonCImpl.mfaCellRepoImplProvider.get());
                    case 53:
                        return (T) new StudySearchViewModel((SearchPagingFactory) this.activityRetainedCImpl.searchStateHandlerFactoryProvider.get(), (ConnectionData) this.singletonCImpl.provideConnectionDataProvider.get(), this.singletonCImpl.searchExternalNavigator());
                    case 54:
                        return (T) new SubjectSelectionViewModel((PaqUseCase) this.viewModelCImpl.paqUseCaseProvider.get());
                    case 55:
                        return (T) new TOSViewModel(bb.b_2.a(this.singletonCImpl.applicationContextModule), (TosRepository) this.singletonCImpl.legalInfoServiceImplProvider.get(), this.viewModelCImpl.savedStateHandle());
                    case 56:
                        // SpeechHandler is created directly with new, not taken from a provider,
                        // so every UaeEditorViewModel gets its own handler.
                        return (T) new UaeEditorViewModel(this.viewModelCImpl.savedStateHandle(), (SearchPreferences) this.singletonCImpl.subjectInteractorProvider.get(), new SpeechHandler(), (StudyAssistantApi) this.singletonCImpl.provideSimilarContentCacheRepositoryProvider.get(), (SharedPreferences) this.singletonCImpl.provideSharedPreferencesProvider.get(), (UaeRioEventTracker) this.singletonCImpl.uaeAnalyticsProvider.get(), (CameraCallbacks) this.singletonCImpl.provideUaeEditorPreferencesProvider.get(), (ChatScreenState) this.singletonCImpl.chatFeaturePreferencesImplProvider.get(), (AccessDataSource) this.singletonCImpl.subscriptionManagerImplProvider.get(), this.viewModelCImpl.uaeEditorAnalytics(), this.singletonCImpl.checklistManagerImpl());
                    default:
                        // Reached only for an id that has no case above, that is, any id outside 0
                        // to 56. The id goes into the error so a miswired provider can be traced.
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
}
