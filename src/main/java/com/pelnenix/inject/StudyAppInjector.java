/*
 * Declares the entry points through which the study app's screens and helpers get their
 * dependencies. Most methods take an object that already exists, such as an activity, fragment,
 * drawer, home card or helper, and fill its injected fields in Dagger's member-injection form. A
 * few getters hand out single objects, and three add methods take a module and return a narrower
 * component for one feature. The interface holds no state; an implementation supplies the
 * bindings.
 */
package com.pelnenix.inject;

import com.pelnenix.activities.MyOrdersActivity;
import com.pelnenix.activities.PelnenixBrowserActivity;
import com.pelnenix.app.IntentProvider;
import com.pelnenix.app.OtherApps;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.backdoor.BackdoorOcrActivity;
import com.pelnenix.backdoor.StudySettingsActivity;
import com.pelnenix.barcode_scanner.BarcodeScannerActivity;
import com.pelnenix.bookmark.mybookmarks.MyBookmarksActivity;
import com.pelnenix.buyback.ui.BuybackActivity;
import com.pelnenix.commerce.OrderConfirmActivity;
import com.pelnenix.ereader.EReaderActivity;
import com.pelnenix.globalexpansion.managers.CurrencyManager;
import com.pelnenix.globalexpansion.onboarding.OnBoardingSlidePagerActivity;
import com.pelnenix.home.drawer.HomeScreenDrawer;
import com.pelnenix.home.home_cards.HomeCardOtherApps;
import com.pelnenix.tutors.TutorsListActivity;
import com.pelnenix.home.fragments.qna.QNAWrapperFragment;
import com.pelnenix.inapppurchase.JoinPelnenixActivity;
import com.pelnenix.inapppurchase.MembershipMissingFormActivity;
import com.pelnenix.mobileapi.PelnenixKermitActivity;
import com.pelnenix.mobileapi.navtopage.NavPageMyOrders;
import com.pelnenix.mobileapi.navtopage.NavPagePdp;
import com.pelnenix.qna.answers.AnswerCommentsActivity;
import com.pelnenix.qna.questions.QuestionCommentsActivity;
import com.pelnenix.qna.wizard.camera.CameraActivity;
import com.pelnenix.qna.wizard.camera.EditPhotoActivity;
import com.pelnenix.qna.wizard.camera.fragments.CropImageFragment;
import com.pelnenix.qna.wizard.camera.fragments.PhotoPreviewFragment;
import com.pelnenix.qna.wizard.camera.fragments.RotateImageFragment;
import com.pelnenix.qna_old.QNAWrapperActivity;
import com.pelnenix.tbs.screens.solutionFullVideoView.di.SolutionFullScreenVideoComponent;
import com.pelnenix.tbs.screens.solutionFullVideoView.di.VideoModule;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsActivity;
import com.pelnenix.qna_old.questions.MyQuestionsActivity;
import com.pelnenix.qna_old.wizard.PostQuestionActivity;
import com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionComponent;
import com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionModule;
import com.pelnenix.qna_old.wizard.PostQuestionProgressActivity;
import com.pelnenix.qna_old.wizard.camera.QnaWizardImagePickerActivity;
import com.pelnenix.qna_old.wizard.selectsubject.SelectSubjectActivity;

import javax.inject.Singleton;


@Singleton
public interface StudyAppInjector {

    /**
     * Member injection picks the overload by the argument's static type. A subclass passed where
     * only its parent type is listed gets only the parent's fields filled, so a new screen needs
     * an overload with its exact class.
     */
    void inject(PelnenixStudyApp app);

    void inject(TutorsListActivity activity);

    void inject(PelnenixBrowserActivity activity);

    //Settings
    void inject(StudySettingsActivity studySettingsActivity);
    void inject(BackdoorOcrActivity activity);

    /**
     * A provision method: callers get the IntentProvider binding directly instead of through field
     * injection.
     */
    IntentProvider getIntentProvider();

    //QnA
    void inject(QNAWrapperActivity activity);
    void inject(QNAWrapperFragment fragment);
    void inject(QuestionCommentsActivity activity);
    void inject(AnswerCommentsActivity activity);
    void inject(SimilarQuestionsActivity activity);
    void inject(PostQuestionProgressActivity activity);
    void inject(SelectSubjectActivity activity);
    void inject(CameraActivity activity);
    void inject(EditPhotoActivity activity);
    void inject(PhotoPreviewFragment fragment);
    void inject(CropImageFragment fragment);
    void inject(RotateImageFragment fragment);
    void inject(QnaWizardImagePickerActivity activity);
    void inject(PostQuestionActivity activity);
    void inject(MyQuestionsActivity activity);
    /**
     * Takes a module instance that the caller builds and returns a child component using it
     * together with the bindings available here. Each call gives a new child.
     */
    EditQuestionComponent add(EditQuestionModule module);
    com.pelnenix.qna.answers.di.QuestionAndAnswersComponent add(com.pelnenix.qna.answers.di.QuestionAndAnswersModule module);

    //BookMarks
    void inject(MyBookmarksActivity myBookmarksActivity);

    /**
     * Follows the same pattern: the VideoModule passed in supplies the extra bindings for
     * SolutionFullScreenVideoComponent.
     */
    SolutionFullScreenVideoComponent add(VideoModule videoModule);
    void inject(BarcodeScannerActivity barcodeScannerStudyActivity);
    void inject(PelnenixKermitActivity activity);

    void inject(MyOrdersActivity activity);

    void inject(OrderConfirmActivity activity);

    void inject(JoinPelnenixActivity activity);

    void inject(MembershipMissingFormActivity activity);

    void inject(BuybackActivity activity);

    void inject(NavPageMyOrders navPageMyOrders);

    void inject(NavPagePdp navPagePdp);

    //Home
    void inject(HomeScreenDrawer drawer);
    void inject(HomeCardOtherApps card);

    /**
     * Works like getIntentProvider, returning the OtherApps binding directly.
     */
    OtherApps getOtherApps();

    void inject(com.pelnenix.searchv2.main.ui.SearchActivity activity);

    void inject(com.pelnenix.searchv2.main.ui.SearchSolutionsFragment fragment);

    void inject(com.pelnenix.searchv2.main.ui.SearchBooksFragment fragment);

    void inject(com.pelnenix.searchv2.showmore.ui.SearchShowMoreActivity activity);

    void inject(com.pelnenix.searchv2.showmore.ui.SearchShowMoreFragment fragment);

    void inject(com.pelnenix.searchv2.main.ui.SearchRecentItemsFragment fragment);

    com.pelnenix.services.RecentBooksService.RecentTbsRepo getRecentTbsRepo();

    void inject(OnBoardingSlidePagerActivity onBoardingSlidePagerActivity);
    /**
     * CurrencyManager is a helper, not a screen. The caller must hold the instance and call inject
     * before using its injected fields.
     */
    void inject(CurrencyManager currencyManager);

    void inject(EReaderActivity activity);

    void inject(com.pelnenix.search.UnifiedSearchActivity activity);

    /**
     * Injects into a SearchSolutionsModule object, so the caller must construct that object before
     * its injected members are usable.
     */
    void inject(com.pelnenix.tbs.search.SearchSolutionsModule module);

    void inject(com.pelnenix.home.home_cards.HomeCardLegacyTextbooks card);

    void inject(com.pelnenix.home.HomeScreenActivity activity);
}
