package com.pelnenix.inject;

import com.pelnenix.activities.PelnenixBrowserActivity;
import com.pelnenix.activities.PelnenixBrowserAdActivity;
import com.pelnenix.activities.PelnenixSettingsActivity;
import com.pelnenix.activities.PelnenixSettingsFragment;
import com.pelnenix.activities.FAQListFragment;
import com.pelnenix.activities.HelpActivity;
import com.pelnenix.activities.HelpFAQAnswer;
import com.pelnenix.activities.Licenses;
import com.pelnenix.activities.YoutubeAdActivity;
import com.pelnenix.app.AppModule;
import com.pelnenix.app.PelnenixApp;
import com.pelnenix.bookscanner.CameraActivity;
import com.pelnenix.bookscanner.ZBarScannerFragment;
import com.pelnenix.commerce.OrderConfirmActivity;
import com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity;
import com.pelnenix.contentfeedback.views.ContentFeedbackView;
import com.pelnenix.ereader.EReaderActivity;
import com.pelnenix.home.AboutActivity;
import com.pelnenix.home.HomeScreenActivity;
import com.pelnenix.inapppurchase.JoinPelnenixActivity;
import com.pelnenix.mobileapi.PelnenixKermitActivity;
import com.pelnenix.mobileapi.plugins.PelnenixCordovaCommercePlugin;
import com.pelnenix.pushnotifications.suppressionrules.PelnenixNotificationSupperssor;
import com.pelnenix.qna.answers.AnswerCommentsActivity;
import com.pelnenix.qna.answers.QuestionAndAnswersActivity;
import com.pelnenix.qna.questions.MyQuestionsActivity;
import com.pelnenix.qna.questions.QuestionCommentsActivity;
import com.pelnenix.qna.questions.SearchQuestionsActivity;
import com.pelnenix.qna.wizard.AskQuestionActivity;
import com.pelnenix.qna.wizard.QuestionContentFragment;
import com.pelnenix.qna.wizard.SelectSubjectFragment;
import com.pelnenix.qna.wizard.SummaryFragment;
import com.pelnenix.qna.wizard.camera.EditPhotoActivity;
import com.pelnenix.qna.wizard.camera.fragments.CropImageFragment;
import com.pelnenix.qna.wizard.camera.fragments.PhotoPreviewFragment;
import com.pelnenix.qna.wizard.camera.fragments.RotateImageFragment;
import com.pelnenix.sdk.inject.AppSingleton;
import com.pelnenix.sdk.inject.SDKInjector;
import com.pelnenix.search.UnifiedSearchActivity;
import com.pelnenix.services.notification.NotificationsListActivity;
import com.pelnenix.services.signin.SubscriptionManager;
import com.pelnenix.tbs.player.DetailsActivity;
import com.pelnenix.tbs.player.SolutionCommentsActivity;
import com.pelnenix.tbs.player.SolutionsPlayerActivity;
import com.pelnenix.tbs.player.TBSSampleBookPlayer;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.EBooksAssociationRepository;
import com.pelnenix.tbs.search.SearchBooksActivity;
import com.pelnenix.tbs.search.SearchSolutionsActivity;
import com.pelnenix.tutors.SearchTutorsSubjectsActivity;
import com.pelnenix.tutors.TutorsListActivity;

import dagger.Component;

/**
 * Dagger generates this component. Bindings marked AppSingleton are built once per component
 * instance. Bindings that AppModule does not supply must come from what SDKInjector exposes.
 */
@AppSingleton
@Component(modules = AppModule.class, dependencies = SDKInjector.class)
public interface AppInjector {

    // YOU USE THIS TO GET STUFF
    SubscriptionManager getSubscriptionManager();
    /**
     * Components that depend on this one can only see bindings listed as provision methods, like
     * these repositories.
     */
    BookRepository getBookRepository();
    EBooksAssociationRepository getEBooksAssociationRepository();

    // YOU USE THIS TO INJECT
    void inject(PelnenixBrowserActivity activity);

    void inject(PelnenixBrowserAdActivity activity);

    void inject(PelnenixSettingsActivity activity);

    void inject(PelnenixSettingsFragment fragment);

    void inject(FAQListFragment fragment);

    void inject(HelpActivity fragment);

    void inject(HelpFAQAnswer fragment);

    void inject(Licenses fragment);

    void inject(YoutubeAdActivity fragment);

    /**
     * Dagger matches inject methods by the static type of the argument. The caller must pass the
     * exact declared type; a subclass instance passed as PelnenixApp only gets PelnenixApp's fields.
     */
    void inject(PelnenixApp app);

    void inject(CameraActivity activity);

    void inject(ZBarScannerFragment fragment);

    void inject(OrderConfirmActivity activity);

    void inject(FeedbackReasonsActivity activity);

    /**
     * Views, plugins and the notification suppressor are not created by Dagger. They must call
     * this themselves before touching their injected fields.
     */
    void inject(ContentFeedbackView activity);

    void inject(EReaderActivity activity);

    void inject(AboutActivity activity);

    void inject(HomeScreenActivity activity);

    void inject(JoinPelnenixActivity activity);

    void inject(PelnenixKermitActivity activity);

    /**
     * The parameter name does not matter; only the parameter type selects which members get
     * injected.
     */
    void inject(PelnenixCordovaCommercePlugin activity);

    void inject(PelnenixNotificationSupperssor activity);

    void inject(AnswerCommentsActivity activity);

    void inject(QuestionAndAnswersActivity activity);

    void inject(MyQuestionsActivity activity);

    void inject(QuestionCommentsActivity activity);

    void inject(SearchQuestionsActivity activity);

    void inject(AskQuestionActivity activity);

    void inject(QuestionContentFragment activity);

    void inject(SelectSubjectFragment activity);

    void inject(SummaryFragment activity);

    /**
     * This is fully qualified because the bookscanner CameraActivity is already imported under the
     * same simple name. Each class needs its own overload.
     */
    void inject(com.pelnenix.qna.wizard.camera.CameraActivity activity);

    void inject(EditPhotoActivity activity);

    void inject(CropImageFragment activity);

    void inject(PhotoPreviewFragment activity);

    void inject(RotateImageFragment activity);

    void inject(UnifiedSearchActivity activity);

	void inject(NotificationsListActivity activity);

    void inject(DetailsActivity activity);

    void inject(SolutionCommentsActivity activity);

    void inject(SolutionsPlayerActivity activity);

    void inject(TBSSampleBookPlayer activity);

    void inject(SearchBooksActivity activity);

    void inject(SearchSolutionsActivity activity);

    void inject(SearchTutorsSubjectsActivity activity);

    void inject(TutorsListActivity activity);
}
