package com.pelnenix.inject;

import com.pelnenix.about.AboutActivity;
import com.pelnenix.activities.BaseStudyActivityInjector;
import com.pelnenix.activities.HelpActivity;
import com.pelnenix.activities.LicensesActivity;
import com.pelnenix.activities.NanoRepBrowserActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.app.SdkMigrationModule_ProvideUserServiceFactory;
import com.pelnenix.backdoor.StudySettingsActivity;
import com.pelnenix.barcode_scanner.BarcodeScannerActivity;
import com.pelnenix.bookmark.mybookmarks.MyBookmarksActivity;
import com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity;
import com.pelnenix.contentfeedback.views.ContentFeedbackView;
import com.pelnenix.courses.ExamPrepWrapperFragment;
import com.pelnenix.globalexpansion.onboarding.OnBoardingSlidePagerActivity;
import com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools.RecommendedToolsFragment;
import com.pelnenix.home.fragments.home.cards.search.SearchCardFragment;
import com.pelnenix.home.primary_cta.image_picker.ImagePickerActivity;
import com.pelnenix.more.MoreFragment;
import com.pelnenix.prep.ExpertContentDiscoveryWrapperFragment;
import com.pelnenix.pushnotifications.StudyFirebaseMessagingService;
import com.pelnenix.qna_old.QNAWrapperActivity;
import com.pelnenix.qna_old.questions.MyQuestionsActivity;
import com.pelnenix.qna_old.questions.QuestionCommentsActivity;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsActivity;
import com.pelnenix.qna_old.wizard.PostQuestionActivity;
import com.pelnenix.qna_old.wizard.PostQuestionProgressActivity;
import com.pelnenix.qna_old.wizard.camera.QnaWizardImagePickerActivity;
import com.pelnenix.qna_old.wizard.editquestion.EditQuestionActivity;
import com.pelnenix.qna_old.wizard.editquestion.EditQuestionActivity_MembersInjector;
import com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionComponent;
import com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionModule;
import com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionModule_ProvidePresenterFactory;
import com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionModule_ProvideViewFactory;
import com.pelnenix.qna_old.wizard.editquestion.mvp.EditQuestionContract;
import com.pelnenix.qna_old.wizard.editquestion.mvp.EditQuestionPresenter;
import com.pelnenix.qna_old.wizard.selectsubject.SelectSubjectActivity;
import com.pelnenix.sdk.accountsharing.ContentAccessFragment;
import com.pelnenix.sdk.foundations.FoundationActivityInjector;
import com.pelnenix.search.main.ui.SearchBooksFragment;
import com.pelnenix.search.main.ui.SearchFragment;
import com.pelnenix.search.main.ui.SearchRecentItemsFragment;
import com.pelnenix.search.main.ui.SearchSolutionsFragment;
import com.pelnenix.search.main.ui.flashcards.SearchFlashcardsEmptyStateFragment;
import com.pelnenix.search.main.ui.flashcards.SearchFlashcardsFragment;
import com.pelnenix.search.showmore.ui.SearchShowMoreActivity;
import com.pelnenix.search.showmore.ui.SearchShowMoreFragment;
import com.pelnenix.services.analytics.BookmarksAnalytics;
import com.pelnenix.tbs.screens.chapters.ChaptersActivity;
import com.pelnenix.tbs.screens.chapters.ChaptersActivity_MembersInjector;
import com.pelnenix.tbs.screens.chapters.ChaptersComponent;
import com.pelnenix.tbs.screens.chapters.ChaptersContract;
import com.pelnenix.tbs.screens.chapters.ChaptersModule;
import com.pelnenix.tbs.screens.chapters.ChaptersModule_ProvidePresenterFactory;
import com.pelnenix.tbs.screens.chapters.ChaptersModule_ProvideViewFactory;
import com.pelnenix.tbs.screens.chapters.ChaptersPresenter;
import com.pelnenix.tbs.screens.problemFullView.ProblemFullScreenActivity;
import com.pelnenix.tbs.screens.solutionFullVideoView.SolutionFullScreenVideoActivity;
import com.pelnenix.tbs.screens.solutionFullVideoView.SolutionFullScreenVideoActivity_MembersInjector;
import com.pelnenix.tbs.screens.solutionFullVideoView.di.SolutionFullScreenVideoComponent;
import com.pelnenix.tbs.screens.solutionFullVideoView.di.VideoModule;
import com.pelnenix.tbs.screens.solutionFullVideoView.di.VideoModule_ProvidePresenterFactory;
import com.pelnenix.tbs.screens.solutionFullVideoView.di.VideoModule_ProvideViewFactory;
import com.pelnenix.tbs.screens.solutionFullVideoView.mvp.VideosContract;
import com.pelnenix.tbs.screens.solutionFullVideoView.mvp.VideosPresenter;
import com.pelnenix.tbs.screens.solutionFullView.SolutionFullScreenActivity;
import com.pelnenix.tbs.screens.solutionsComments.SolutionCommentsActivity;
import com.pelnenix.tools.ToolsFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import events.EventAnalytics;

import fraud.FraudAnalytics;

import onboarding.OnBoardingSlidePageFragment;

/**
 * Application-wide injection graph. Each public inject overload hands its argument to a private
 * helper that sets that type's members. The nested component classes keep a reference to this
 * object so they can reach its providers and modules.
 */
public final class DaggerStudyAppInjector implements StudyAppInjector {
    private final DaggerStudyAppInjector studyAppInjector = this;

    @Override
    public void inject(MyQuestionsActivity myQuestionActivity) {
        injectMyQuestionsActivity(myQuestionActivity);
    }

    @Override
    public void inject(MyBookmarksActivity myBookmarksActivity) {
        injectMyBookmarksActivity(myBookmarksActivity);
    }

    @Override
    public void inject(QuestionCommentsActivity questionCommentsActivity) {
        injectQuestionCommentsActivity(questionCommentsActivity);
    }

    @Override
    public void inject(PostQuestionActivity postQuestionActivity) {
        injectPostQuestionActivity(postQuestionActivity);
    }

    @Override
    public void inject(SelectSubjectActivity selectSubjectActivity) {
        injectSelectSubjectActivity(selectSubjectActivity);
    }

    @Override
    public void inject(SimilarQuestionsActivity similarQuestionsActivity) {
        injectSimilarQuestionsActivity(similarQuestionsActivity);
    }

    @Override
    public void inject(PostQuestionProgressActivity postQuestionProgressActivity) {
        injectPostQuestionProgressActivity(postQuestionProgressActivity);
    }

    @Override
    public void inject(StudySettingsActivity studySettingsActivity) {
        injectStudySettingsActivity(studySettingsActivity);
    }

    @Override
    public void inject(StudyFirebaseMessagingService studyFirebaseMessagingService) {
        injectStudyFirebaseMessagingService(studyFirebaseMessagingService);
    }

    @Override
    public void inject(com.pelnenix.activities.PelnenixSettingsFragment pelnenixSettingsFragment) {
        injectPelnenixSettingsFragment(pelnenixSettingsFragment);
    }

    @Override
    public void inject(SolutionCommentsActivity solutionCommentsActivity) {
        injectSolutionCommentsActivity(solutionCommentsActivity);
    }

    @Override
    public void inject(PelnenixStudyApp pelnenixStudyApp) {
        injectPelnenixStudyApp(pelnenixStudyApp);
    }

    @Override
    public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
    }

    @Override
    public void inject(SearchShowMoreActivity searchShowMoreActivity) {
        injectSearchShowMoreActivity(searchShowMoreActivity);
    }

    @Override
    public void inject(SearchBooksFragment searchBooksFragment) {
        injectSearchBooksFragment(searchBooksFragment);
    }

    @Override
    public void inject(SearchShowMoreFragment searchShowMoreFragment) {
        injectSearchShowMoreFragment(searchShowMoreFragment);
    }

    @Override
    public void inject(SearchSolutionsFragment searchSolutionsFragment) {
        injectSearchSolutionsFragment(searchSolutionsFragment);
    }

    @Override
    public void inject(SearchRecentItemsFragment searchRecentItemsFragment) {
        injectSearchRecentItemsFragment(searchRecentItemsFragment);
    }

    @Override
    public void inject(SearchCardFragment searchCardFragment) {
        injectSearchCardFragment(searchCardFragment);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
        injectAboutActivity(aboutActivity);
    }

    @Override
    public void inject(com.pelnenix.activities.FAQListFragment faQListFragment) {
        injectFAQListFragment(faQListFragment);
    }

    @Override
    public void inject(com.pelnenix.activities.HelpFAQAnswer helpFaqAnswerFragment) {
        injectHelpFAQAnswer(helpFaqAnswerFragment);
    }

    @Override
    public void inject(HelpActivity helpActivity) {
        injectHelpActivity(helpActivity);
    }

    @Override
    public void inject(LicensesActivity licensesActivity) {
        injectLicensesActivity(licensesActivity);
    }

    @Override
    public void inject(ContentFeedbackView contentFeedbackView) {
        injectContentFeedbackView(contentFeedbackView);
    }

    @Override
    public void inject(FeedbackReasonsActivity feedbackReasonsActivity) {
        injectFeedbackReasonsActivity(feedbackReasonsActivity);
    }

    @Override
    public void inject(BarcodeScannerActivity barcodeScannerActivity) {
        injectBarcodeScannerActivity(barcodeScannerActivity);
    }

    @Override
    public void inject(NanoRepBrowserActivity nanoRepBrowserActivity) {
        injectNanoRepBrowserActivity(nanoRepBrowserActivity);
    }

    @Override
    public void inject(SolutionFullScreenActivity solutionFullScreen) {
        injectSolutionFullScreenActivity(solutionFullScreen);
    }

    @Override
    public void inject(ProblemFullScreenActivity problemFullScreen) {
        injectProblemFullScreenActivity(problemFullScreen);
    }

    @Override
    public void inject(SearchFlashcardsFragment searchFlashcardsFragment) {
        injectSearchFlashcardsFragment(searchFlashcardsFragment);
    }

    @Override
    public void inject(SearchFlashcardsEmptyStateFragment searchFlashcardsEmptyStateFragment) {
        injectSearchFlashcardsEmptyStateFragment(searchFlashcardsEmptyStateFragment);
    }

    @Override
    public void inject(OnBoardingSlidePageFragment onBoardingSlidePageFragment) {
        injectOnBoardingSlidePageFragment(onBoardingSlidePageFragment);
    }

    @Override
    public void inject(ContentAccessFragment contentAccessFragment) {
        injectContentAccessFragment(contentAccessFragment);
    }

    @Override
    public void inject(ImagePickerActivity imagePickerActivity) {
        injectImagePickerActivity(imagePickerActivity);
    }

    @Override
    public void inject(QnaWizardImagePickerActivity imagePickerActivity) {
        injectQnaWizardImagePickerActivity(imagePickerActivity);
    }

    @Override
    public void inject(MoreFragment moreFragment) {
        injectMoreFragment(moreFragment);
    }

    @Override
    public void inject(QNAWrapperActivity qnaWrapperActivity) {
        injectQNAWrapperActivity(qnaWrapperActivity);
    }

    @Override
    public void inject(
            ExpertContentDiscoveryWrapperFragment expertContentDiscoveryWrapperFragment) {
        injectExpertContentDiscoveryWrapperFragment(expertContentDiscoveryWrapperFragment);
    }

    @Override
    public void inject(ToolsFragment toolsFragment) {
        injectToolsFragment(toolsFragment);
    }

    @Override
    public void inject(ExamPrepWrapperFragment examPrepWrapperFragment) {
        injectExamPrepWrapperFragment(examPrepWrapperFragment);
    }

    @Override
    public void inject(RecommendedToolsFragment recommendedToolsFragment) {
        injectRecommendedToolsFragment(recommendedToolsFragment);
    }

    /**
     * The four overloads from here down satisfy StudyAppInjector but set nothing, so calling them
     * leaves the argument exactly as it was passed in.
     */
    @Override
    public void inject(OnBoardingSlidePagerActivity activity) {
        // Nothing to inject.
    }

    @Override
    public void inject(BookmarksAnalytics bookmarksAnalytics) {
        // Nothing to inject.
    }

    @Override
    public void inject(FraudAnalytics analytics) {
        // Nothing to inject.
    }

    @Override
    public void inject(EventAnalytics eventAnalytics) {
        // Nothing to inject.
    }

    /**
     * Child graph for the edit-question screen. Shared services come from the parent injector,
     * while the view and presenter binding come from the EditQuestionModule it was built with. A
     * separate instance is needed for each module value.
     */
    private static final class EditQuestionComponentImpl implements EditQuestionComponent {
        private final EditQuestionComponentImpl editQuestionComponentImpl = this;

        private final DaggerStudyAppInjector studyAppInjector;

        private final EditQuestionModule editQuestionModule;

        /**
         * Private, so only code inside DaggerStudyAppInjector can create it. The parent passes
         * itself in as studyAppInjector.
         */
        private EditQuestionComponentImpl(DaggerStudyAppInjector studyAppInjector,
                EditQuestionModule editQuestionModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.editQuestionModule = editQuestionModuleParam;
        }

        @Override
        public void inject(EditQuestionActivity editQuestionActivity) {
            injectEditQuestionActivity(editQuestionActivity);
        }

        /**
         * Returns the same instance it was given, for chaining. The public inject method ignores
         * the result, which the annotation allows.
         */
        @CanIgnoreReturnValue
        private EditQuestionActivity injectEditQuestionActivity(
                EditQuestionActivity instance) {
            // Base-type members are set before subtype members, as javax.inject requires.
            // FoundationActivityInjector runs first, then BaseStudyActivityInjector, then the
            // activity's own injector. Moving an activity-level call above these would break any
            // setter that relies on base members already being present.
            FoundationActivityInjector.injectPageTrackAnalytics(instance,
                    studyAppInjector.providePageTrackAnalyticsProvider.get());
            // The user service is not taken from a held provider. Each injection calls the module
            // method again, so whether callers share one object depends entirely on that method.
            FoundationActivityInjector.injectUserService(instance,
                    SdkMigrationModule_ProvideUserServiceFactory.provideUserService(
                            studyAppInjector.sdkMigrationModule));
            FoundationActivityInjector.injectFoundationConfiguration(instance,
                    studyAppInjector.pelnenixFoundationConfigurationProvider.get());
            FoundationActivityInjector.injectAppBuildConfig(instance,
                    studyAppInjector.provideIAppBuildConfigProvider.get());
            FoundationActivityInjector.injectEventBus(instance,
                    studyAppInjector.provideEventBusProvider.get());
            FoundationActivityInjector.injectAuthAnalytics(instance,
                    studyAppInjector.authAnalytics());
            // The foundation configuration is written a second time here, once for each injector
            // level. Both writes draw from the same provider, so they receive one shared object
            // only if that provider is scoped.
            BaseStudyActivityInjector.injectFoundationConfiguration(instance,
                    studyAppInjector.pelnenixFoundationConfigurationProvider.get());
            BaseStudyActivityInjector.injectGlobalExpansionPreferenceHelper(instance,
                    studyAppInjector.globalExpansionPreferenceHelperProvider.get());
            BaseStudyActivityInjector.injectIapResultNotifier(instance,
                    studyAppInjector.provideIAPResultNotifierProvider.get());
            BaseStudyActivityInjector.injectConfigData(instance,
                    studyAppInjector.provideConfigDataConfigurationProvider.get());
            // presenter() builds a new EditQuestionPresenter on every call, so each injected
            // activity gets its own presenter bound to the module's view.
            EditQuestionActivity_MembersInjector.injectPresenter(instance, presenter());
            EditQuestionActivity_MembersInjector.injectAnalitycs(instance,
                    studyAppInjector.qNAEditAnalyticsProvider.get());
            // The presenter gets this interactor through a separate get() call. The activity and
            // its presenter hold the same interactor only if the provider returns a shared
            // instance.
            EditQuestionActivity_MembersInjector.injectQuestionPhotoInteractor(instance,
                    studyAppInjector.provideQuestionPhotoInteractorProvider.get());
            return instance;
        }

        /**
         * The argument order must match the EditQuestionPresenter constructor. The view comes from
         * the module, not from the parent graph, and that is what ties the presenter to one
         * screen.
         */
        private EditQuestionPresenter editQuestionPresenter() {
            return new EditQuestionPresenter(studyAppInjector.qnaApiProvider.get(),
                    studyAppInjector.questionDraftRepoProvider.get(), studyAppInjector.provideQuestionPhotoInteractorProvider.get(), EditQuestionModule_ProvideViewFactory.provideView(editQuestionModule));
        }

        /**
         * The module receives the concrete presenter and decides what is bound to the contract
         * type. It may return the same object or a different one.
         */
        private EditQuestionContract.Presenter presenter() {
            return EditQuestionModule_ProvidePresenterFactory.providePresenter(editQuestionModule, editQuestionPresenter());
        }
    }

    /**
     * Child graph for the full-screen solution video. It follows the same parent/module split as
     * EditQuestionComponentImpl.
     */
    private static final class SolutionFullScreenVideoComponentImpl implements SolutionFullScreenVideoComponent {
        private final SolutionFullScreenVideoComponentImpl solutionFullScreenVideoComponentImpl = this;

        private final DaggerStudyAppInjector studyAppInjector;

        private final VideoModule videoModule;

        /**
         * Private, so only the parent creates it. The parent passes itself and the VideoModule for
         * one screen.
         */
        private SolutionFullScreenVideoComponentImpl(DaggerStudyAppInjector studyAppInjector,
                VideoModule videoModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.videoModule = videoModuleParam;
        }

        @Override
        public void inject(SolutionFullScreenVideoActivity videoActivity) {
            injectSolutionFullScreenVideoActivity(videoActivity);
        }

        @CanIgnoreReturnValue
        private SolutionFullScreenVideoActivity injectSolutionFullScreenVideoActivity(
                SolutionFullScreenVideoActivity instance) {
            // Same order as the edit-question screen: foundation members first, then base study
            // members, then video-activity members.
            FoundationActivityInjector.injectPageTrackAnalytics(instance,
                    studyAppInjector.providePageTrackAnalyticsProvider.get());
            FoundationActivityInjector.injectUserService(instance,
                    SdkMigrationModule_ProvideUserServiceFactory.provideUserService(
                            studyAppInjector.sdkMigrationModule));
            FoundationActivityInjector.injectFoundationConfiguration(instance,
                    studyAppInjector.pelnenixFoundationConfigurationProvider.get());
            FoundationActivityInjector.injectAppBuildConfig(instance,
                    studyAppInjector.provideIAppBuildConfigProvider.get());
            FoundationActivityInjector.injectEventBus(instance,
                    studyAppInjector.provideEventBusProvider.get());
            FoundationActivityInjector.injectAuthAnalytics(instance,
                    studyAppInjector.authAnalytics());
            BaseStudyActivityInjector.injectFoundationConfiguration(instance,
                    studyAppInjector.pelnenixFoundationConfigurationProvider.get());
            BaseStudyActivityInjector.injectGlobalExpansionPreferenceHelper(instance,
                    studyAppInjector.globalExpansionPreferenceHelperProvider.get());
            BaseStudyActivityInjector.injectIapResultNotifier(instance,
                    studyAppInjector.provideIAPResultNotifierProvider.get());
            BaseStudyActivityInjector.injectConfigData(instance,
                    studyAppInjector.provideConfigDataConfigurationProvider.get());
            // Video analytics are set before the presenter is built. Building the presenter does
            // not read the activity, so this order only matters for activity setters that touch
            // both fields.
            SolutionFullScreenVideoActivity_MembersInjector.injectTbsVideoAnalytics(instance,
                    studyAppInjector.tBSVideoAnalyticsProvider.get());
            SolutionFullScreenVideoActivity_MembersInjector.injectPresenter(instance, presenter());
            // Config data is set again at the video-activity level, after
            // BaseStudyActivityInjector set it. Both writes come from the same provider.
            SolutionFullScreenVideoActivity_MembersInjector.injectConfigData(instance,
                    studyAppInjector.provideConfigDataConfigurationProvider.get());
            return instance;
        }

        /**
         * One VideosPresenter is made per call. It pairs the shared video repository with the view
         * supplied by this component's module.
         */
        private VideosPresenter videosPresenter() {
            return new VideosPresenter(studyAppInjector.tbsVideoRepositoryProvider.get(), VideoModule_ProvideViewFactory.provideView(videoModule));
        }

        /**
         * The module decides which object is bound as VideosContract.Presenter, given the newly
         * built concrete presenter.
         */
        private VideosContract.Presenter presenter() {
            return VideoModule_ProvidePresenterFactory.providePresenter(videoModule, videosPresenter());
        }
    }

    /**
     * Child graph for the chapters screen. Its presenter takes more shared services than the other
     * two screens, all of them fetched from the parent injector.
     */
    private static final class ChaptersComponentImpl implements ChaptersComponent {
        private final ChaptersComponentImpl chaptersComponentImpl = this;

        private final DaggerStudyAppInjector studyAppInjector;

        private final ChaptersModule chaptersModule;

        /**
         * Private, so only the parent creates it. Each ChaptersModule passed in yields its own
         * view binding.
         */
        private ChaptersComponentImpl(DaggerStudyAppInjector studyAppInjector,
                ChaptersModule chaptersModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.chaptersModule = chaptersModuleParam;
        }

        @Override
        public void inject(ChaptersActivity chaptersActivity) {
            injectChaptersActivity(chaptersActivity);
        }

        @CanIgnoreReturnValue
        private ChaptersActivity injectChaptersActivity(ChaptersActivity instance) {
            // The base levels are injected first, before any ChaptersActivity member, following
            // the same rule as the other components.
            FoundationActivityInjector.injectPageTrackAnalytics(instance,
                    studyAppInjector.providePageTrackAnalyticsProvider.get());
            FoundationActivityInjector.injectUserService(instance,
                    SdkMigrationModule_ProvideUserServiceFactory.provideUserService(
                            studyAppInjector.sdkMigrationModule));
            FoundationActivityInjector.injectFoundationConfiguration(instance,
                    studyAppInjector.pelnenixFoundationConfigurationProvider.get());
            FoundationActivityInjector.injectAppBuildConfig(instance,
                    studyAppInjector.provideIAppBuildConfigProvider.get());
            FoundationActivityInjector.injectEventBus(instance,
                    studyAppInjector.provideEventBusProvider.get());
            FoundationActivityInjector.injectAuthAnalytics(instance,
                    studyAppInjector.authAnalytics());
            BaseStudyActivityInjector.injectFoundationConfiguration(instance,
                    studyAppInjector.pelnenixFoundationConfigurationProvider.get());
            BaseStudyActivityInjector.injectGlobalExpansionPreferenceHelper(instance,
                    studyAppInjector.globalExpansionPreferenceHelperProvider.get());
            BaseStudyActivityInjector.injectIapResultNotifier(instance,
                    studyAppInjector.provideIAPResultNotifierProvider.get());
            BaseStudyActivityInjector.injectConfigData(instance,
                    studyAppInjector.provideConfigDataConfigurationProvider.get());
            // The activity receives these services directly, and chaptersPresenter() fetches the
            // same providers again. The activity and presenter share instances only where a
            // provider is scoped.
            ChaptersActivity_MembersInjector.injectMRecentBookSelectionService(instance,
                    studyAppInjector.tbsRecentBookSelectionServiceProvider.get());
            ChaptersActivity_MembersInjector.injectMBookRepository(instance,
                    studyAppInjector.bookRepositoryProvider.get());
            ChaptersActivity_MembersInjector.injectMProblemsRepository(instance,
                    studyAppInjector.problemsRepositoryProvider.get());
            ChaptersActivity_MembersInjector.injectMTbsAnalytics(instance,
                    studyAppInjector.tBSAnalyticsProvider.get());
            // This is the third independent call to the user service module method for one
            // chapters injection. The foundation level, this field and the presenter each trigger
            // their own call.
            ChaptersActivity_MembersInjector.injectMUserService(instance,
                    SdkMigrationModule_ProvideUserServiceFactory.provideUserService(
                            studyAppInjector.sdkMigrationModule));
            // The presenter is built here, partway through the activity's own members. The members
            // set above it are not used by chaptersPresenter(), so building it does not depend on
            // them.
            ChaptersActivity_MembersInjector.injectPresenter(instance, presenter());
            ChaptersActivity_MembersInjector.injectMBookDataManager(instance,
                    studyAppInjector.bookDataManagerProvider.get());
            ChaptersActivity_MembersInjector.injectFraudDetector(instance,
                    studyAppInjector.getFraudDetectorProvider.get());
            return instance;
        }

        private ChaptersPresenter chaptersPresenter() {
            // The argument order must match the ChaptersPresenter constructor, with the module's
            // view first. It also includes the task calc service, which the activity itself never
            // receives.
            return new ChaptersPresenter(ChaptersModule_ProvideViewFactory.provideView(chaptersModule), studyAppInjector.bookDataManagerProvider.get(), studyAppInjector.tbsRecentBookSelectionServiceProvider.get(), studyAppInjector.bookRepositoryProvider.get(), studyAppInjector.problemsRepositoryProvider.get(), studyAppInjector.taskCalcServiceProvider.get(), studyAppInjector.tBSAnalyticsProvider.get(), SdkMigrationModule_ProvideUserServiceFactory.provideUserService(
                    studyAppInjector.sdkMigrationModule));
        }

        /**
         * Wraps the concrete presenter through the module, so the module controls what
         * ChaptersContract.Presenter resolves to.
         */
        private ChaptersContract.Presenter presenter() {
            return ChaptersModule_ProvidePresenterFactory.providePresenter(chaptersModule, chaptersPresenter());
        }
    }
}
