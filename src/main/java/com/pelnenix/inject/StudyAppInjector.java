package com.pelnenix.inject;

import activity.StudyActivity;

import com.pelnenix.about.AboutActivity;
import com.pelnenix.activities.HelpActivity;
import com.pelnenix.activities.LicensesActivity;
import com.pelnenix.activities.NanoRepBrowserActivity;
import com.pelnenix.activities.PelnenixSettingsFragment;
import com.pelnenix.activities.FAQListFragment;
import com.pelnenix.activities.HelpFAQAnswer;
import com.pelnenix.app.AppModule;
import com.pelnenix.app.AppPushNotificationsModule;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.app.FeaturesModule;
import com.pelnenix.app.LibrariesModule;
import com.pelnenix.app.OtherApps;
import com.pelnenix.app.SdkMigrationModule;
import com.pelnenix.backdoor.StudySettingsActivity;
import com.pelnenix.barcode_scanner.BarcodeScannerActivity;
import com.pelnenix.bookmark.mybookmarks.MyBookmarksActivity;
import com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity;
import com.pelnenix.contentfeedback.views.ContentFeedbackView;
import com.pelnenix.courses.ExamPrepWrapperFragment;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.globalexpansion.onboarding.OnBoardingSlidePagerActivity;
import com.pelnenix.home.di.HomeActivityComponent;
import com.pelnenix.home.fragments.home.cards.anonymousstate.AnonymousCardFragment;
import com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools.RecommendedToolsFragment;
import com.pelnenix.home.fragments.home.cards.emptystate.EmptyStateCardFragment;
import com.pelnenix.home.fragments.home.cards.mybookmarks.di.MyBookmarksCardComponent;
import com.pelnenix.home.fragments.home.cards.mycourses.di.MyCoursesCardComponent;
import com.pelnenix.home.fragments.home.cards.myflashcards.MyFlashcardsCardWrapperFragment;
import com.pelnenix.home.fragments.home.cards.myquestions.di.MyQuestionsCardComponent;
import com.pelnenix.home.fragments.home.cards.otherapps.di.OtherAppsCardComponent;
import com.pelnenix.home.fragments.home.cards.norbeno.NorbeNoWrapperFragment;
import com.pelnenix.home.fragments.home.cards.postquestion.PostQuestionCardFragment;
import com.pelnenix.home.fragments.home.cards.recsWidget.RecsWidgetWrapperFragment;
import com.pelnenix.home.fragments.home.cards.search.SearchCardFragment;
import com.pelnenix.home.fragments.home.cards.tbs.di.TBSCardComponent;
import com.pelnenix.home.fragments.home.di.HomeFragmentComponent;
import com.pelnenix.home.primary_cta.image_picker.ImagePickerActivity;
import com.pelnenix.more.MoreFragment;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.prep.ExpertContentDiscoveryWrapperFragment;
import com.pelnenix.pushnotifications.StudyFirebaseMessagingService;
import com.pelnenix.qna_old.QNAWrapperActivity;
import com.pelnenix.qna_old.questions.MyQuestionsActivity;
import com.pelnenix.qna_old.questions.QuestionCommentsActivity;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsActivity;
import com.pelnenix.qna_old.wizard.PostQuestionActivity;
import com.pelnenix.qna_old.wizard.PostQuestionProgressActivity;
import com.pelnenix.qna_old.wizard.camera.QnaWizardImagePickerActivity;
import com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionComponent;
import com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionModule;
import com.pelnenix.qna_old.wizard.selectsubject.SelectSubjectActivity;
import com.pelnenix.sdk.accountsharing.ContentAccessFragment;
import com.pelnenix.sdk.auth.PelnenixAccountManager;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.search.common.di.SearchModule;
import com.pelnenix.search.main.ui.SearchBooksFragment;
import com.pelnenix.search.main.ui.SearchFragment;
import com.pelnenix.search.main.ui.SearchRecentItemsFragment;
import com.pelnenix.search.main.ui.SearchSolutionsFragment;
import com.pelnenix.search.main.ui.flashcards.SearchFlashcardsEmptyStateFragment;
import com.pelnenix.search.main.ui.flashcards.SearchFlashcardsFragment;
import com.pelnenix.search.showmore.ui.SearchShowMoreActivity;
import com.pelnenix.search.showmore.ui.SearchShowMoreFragment;
import com.pelnenix.services.analytics.BookmarksAnalytics;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.screens.chapters.ChaptersComponent;
import com.pelnenix.tbs.screens.chapters.ChaptersModule;
import com.pelnenix.tbs.screens.problemFullView.ProblemFullScreenActivity;
import com.pelnenix.tbs.screens.solutionFullVideoView.di.SolutionFullScreenVideoComponent;
import com.pelnenix.tbs.screens.solutionFullVideoView.di.VideoModule;
import com.pelnenix.tbs.screens.solutionFullView.SolutionFullScreenActivity;
import com.pelnenix.tbs.screens.solutions.di.SolutionsComponent;
import com.pelnenix.tbs.screens.solutions.di.SolutionsModule;
import com.pelnenix.tbs.screens.solutionsComments.SolutionCommentsActivity;
import com.pelnenix.tools.ToolsFragment;

import courses.CoursesComponent;

import dagger.Component;

import flashcards.MyFlashcardsWrapperFragment;

import fragment.StudyFragment;

import javax.inject.Named;
import javax.inject.Singleton;

import onboarding.OnBoardingSlidePageFragment;

import org.greenrobot.eventbus.EventBus;

import recents.RecentTbsRepository;

import serverconfig.ServerAccessorConfig;

import storage.PersistentStorage;

import subscription.SubscriptionManager;

@Singleton
@Component(modules = {AppModule.class, AppPushNotificationsModule.class, AdobePushNotificationModule.class, StudyModule.class,
        SdkMigrationModule.class, SearchModule.class, FeaturesModule.class, LibrariesModule.class})
public interface StudyAppInjector {

    // Injects the application object's members. Its injected fields are unset until this call
    // returns.
    void inject(PelnenixStudyApp app);

    //Home
    HomeActivityComponent.Builder getHomeActivityComponentBuilder();
    // Subcomponents built from these builders share this component's singletons. Each build()
    // makes a new subcomponent instance.
    HomeFragmentComponent.Builder getHomeFragmentComponentBuilder();

    //Tools
    void inject(ToolsFragment fragment);
    OtherAppsCardComponent.Builder getOtherAppsCardComponent();

    //More
    void inject(MoreFragment fragment);

    //QnA
    void inject(QNAWrapperActivity activity);
    void inject(MyQuestionsActivity activity);
    void inject(QuestionCommentsActivity activity);
    void inject(PostQuestionActivity activity);
    void inject(SimilarQuestionsActivity activity);
    void inject(PostQuestionProgressActivity activity);
    // Subcomponents created through add(module) take the module instance from the caller, so that
    // module's constructor arguments carry per-screen state.
    EditQuestionComponent add(EditQuestionModule module);

    //QnA Wizard
    void inject(SelectSubjectActivity activity);
    void inject(QnaWizardImagePickerActivity activity);
    void inject(ImagePickerActivity activity);

    //QNA CARD
    void inject(PostQuestionCardFragment fragment);
    MyQuestionsCardComponent.Builder getMyQuestionsCardFragmentComponent();

    //TOOL BOX
    void inject(EmptyStateCardFragment fragment);
    MyBookmarksCardComponent.Builder getMyBookmarksCardFragmentComponentBuilder();
    MyCoursesCardComponent.Builder getMyCoursesCardComponentBuilder();

    //EXPERT CONTENT
    void inject(ExpertContentDiscoveryWrapperFragment myTutorsCardWrapperFragment);

    //EXAM PREP
    void inject(ExamPrepWrapperFragment examPrepWrapperFragment);

    //BookMarks
    void inject(BarcodeScannerActivity barcodeScannerStudyActivity);
    void inject(MyBookmarksActivity myBookmarksActivity);
    // BookmarksAnalytics is not a screen, but its @Inject fields are filled by calling this
    // method.
    void inject(BookmarksAnalytics bookmarksAnalytics);

    //TbS

    void inject(ProblemFullScreenActivity problemFullScreenActivity);
    void inject(SolutionFullScreenActivity solutionFullScreenActivity);
    void inject(SolutionCommentsActivity solutionCommentsActivity);

    TBSCardComponent.Builder getTBSCardComponent();
    SolutionsComponent add(SolutionsModule solutionsModule);
    ChaptersComponent add(ChaptersModule chaptersModule);
    SolutionFullScreenVideoComponent add(VideoModule videoModule);

    //Settings
    void inject(StudySettingsActivity studySettingsActivity);
    void inject(HelpActivity activity);
    void inject(HelpFAQAnswer activity);
    void inject(AboutActivity activity);
    void inject(LicensesActivity activity);
    void inject(PelnenixSettingsFragment fragment);
    void inject(NanoRepBrowserActivity activity);
    void inject(FAQListFragment fragment);

    //Global expansion
    void inject(OnBoardingSlidePagerActivity onBoardingSlidePagerActivity);
    // Here and in the next three methods the parameter names do not match their types. The type
    // alone decides which overload runs.
    void inject(MyFlashcardsWrapperFragment myFlashcardsCardWrapperFragment);
    void inject(MyFlashcardsCardWrapperFragment myFlashcardsWrapperFragment);
    void inject(SearchShowMoreActivity searchShowMoreActivity);
    void inject(SearchShowMoreFragment searchShowMoreActivity);
    // RECS WIDGET
    void inject(RecsWidgetWrapperFragment fragment);

    //PICK BACK UP CARD
    void inject(NorbeNoWrapperFragment fragment);

    // Anonymous
    void inject(AnonymousCardFragment anonymousCardFragment);
    void inject(RecommendedToolsFragment recommendedToolsFragment);

    // Search
    void inject(SearchCardFragment searchCardFragment);
    void inject(SearchRecentItemsFragment searchRecentFragment);
    void inject(SearchSolutionsFragment searchSolutionsFragment);
    void inject(SearchBooksFragment searchBooksFragment);
    void inject(SearchFragment searchFragment);
    void inject(SearchFlashcardsFragment searchFlashcardsFragment);
    void inject(SearchFlashcardsEmptyStateFragment searchFlashcardsEmptyStateFragment);

    //Content Access
    void inject(ContentAccessFragment contentAccessFragment);

    //Study Fragment
    void inject(StudyFragment studyFragment);
    void inject(OnBoardingSlidePageFragment onBoardingSlidePageFragment);

    //Study Activity
    void inject(StudyActivity studyActivity);

    //Content feedback
    void inject(FeedbackReasonsActivity feedbackReasonsActivity);
    // A view is not built by Dagger, so it gets its fields only by calling this method itself.
    void inject(ContentFeedbackView contentFeedbackView);

    //Firebase
    void inject(StudyFirebaseMessagingService studyFirebaseMessagingService);

    // The provision methods below let code with no inject method read bindings straight from the
    // component.
    CoursesComponent.Builder getCoursesComponentBuilder();
    UserService getUserService();
    PelnenixAccountManager getPelnenixAccountManager();
    // Three ServerAccessorConfig bindings are told apart only by @Named. Each name must match the
    // one on its @Provides method exactly, or the build fails on a missing binding.
    @Named("airbop") ServerAccessorConfig getAirBopServerAccessorConfig();
    @Named("pelnenix_server") ServerAccessorConfig getPelnenixServerConfig();
    @Named("adobe") ServerAccessorConfig getAdobeCampaignServerAccessorConfig();
    EventBus getEventBus();
    FeatureConfiguration getFeatureConfiguration();
    SubscriptionManager getSubscriptionManager();
    RecentTbsRepository getRecentTbsRepo();
    NetworkLayer getNetworkLayer();
    // The method name differs from the return type, so callers find it under getIAppBuildConfig.
    AppBuildConfig getIAppBuildConfig();
    BookRepository getBookRepository();
    OtherApps getOtherApps();
    PersistentStorage getPersistentStorage();
}
