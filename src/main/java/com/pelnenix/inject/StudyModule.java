package com.pelnenix.inject;

import access.HasAccessService;

import android.content.Context;

import com.pelnenix.bookmark.mybookmarks.MyBookmarksPresenter;
import com.pelnenix.bookmark.mybookmarks.MyBookmarksPresenterImpl;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.iap.IAPAnalyticsListenerImpl;
import com.pelnenix.imagepicker.barcode_scanner.api.BarcodeScannerApi;
import com.pelnenix.imagepicker.barcode_scanner.api.BarcodeScannerApiProvider;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.qna_old.QnaApi;
import com.pelnenix.qna_old.draft.QuestionDraftRepo;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;
import com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractorImpl;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsApi;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsApiImpl;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsContract;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsInteractor;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsPresenterImpl;
import com.pelnenix.qna_old.similarquestions.ocr.OcrEngine;
import com.pelnenix.qna_old.similarquestions.ocr.OcrEngineImpl;
import com.pelnenix.qna_old.similarquestions.ocr.OcrManager;
import com.pelnenix.qna_old.similarquestions.ocr.OcrManagerImpl;
import com.pelnenix.qna_old.similarquestions.uploader.QuestionPhotoUploader;
import com.pelnenix.qna_old.wizard.PostQuestionContract;
import com.pelnenix.qna_old.wizard.PostQuestionPresenterImpl;
import com.pelnenix.qna_old.wizard.QuestionDraftContract;
import com.pelnenix.qna_old.wizard.QuestionDraftPresenterImpl;
import com.pelnenix.qna_old.wizard.QuestionEditorContract;
import com.pelnenix.qna_old.wizard.QuestionEditorPresenterImpl;
import com.pelnenix.rateapp.StudyRateAppManager;
import com.pelnenix.sdk.analytics.SubscriptionAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.iap.IAPAnalyticsListener;
import com.pelnenix.services.analytics.BookmarksAnalytics;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import spinoff.SpinOffUser;

import subscription.SubscriptionManager;

import textrecognition.TextRecognitionApi;
import textrecognition.TextRecognitionApiImpl;

@Module
public class StudyModule {

    @Provides
    @Singleton
    public BarcodeScannerApi provideBarcodeScannerAPI() {
        // The concrete scanner comes from BarcodeScannerApiProvider.Factory.create(). Because the
        // binding is @Singleton, this runs at most once per component.
        return BarcodeScannerApiProvider.Factory.create();
    }

    @Provides
    @Singleton
    public TextRecognitionApi provideTextRecognitionApi() {
        // Creates the implementation directly; provideOcrEngine receives this single instance as
        // its recognition API.
        return new TextRecognitionApiImpl();
    }

    /**
     * Unscoped, so each injection gets a new presenter. It passes a Provider<BookmarksDataAPI>
     * rather than the API itself, which lets the presenter fetch the API when it needs it instead
     * of at construction.
     */
    @Provides
    MyBookmarksPresenter providesMyBookmarksPresenter(Provider<BookmarksDataAPI> bookmarksDataAPIProvider, BookmarksAnalytics bookmarksAnalytics) {
        return new MyBookmarksPresenterImpl(bookmarksDataAPIProvider, bookmarksAnalytics);
    }

    /**
     * Unscoped, so each screen gets its own presenter. Several of its inputs are still shared
     * singletons, such as SimilarQuestionsInteractor and QuestionPhotoInteractor.
     */
    @Provides
    PostQuestionContract.Presenter providePostQuestionPresenter(QuestionDraftRepo questionDraftRepo, SimilarQuestionsInteractor similarQuestionsInteractor,
                                                                QnaApi qnaApi, QuestionPhotoInteractor photoInteractor,
                                                                MyQuestionsRepository myQuestionsRepository, HasAccessService hasAccessService,
                                                                EventBus eventbus, PostQuestionAnalytics postQuestionAnalytics, StudyRateAppManager rateAppManger) {
        return new PostQuestionPresenterImpl(questionDraftRepo, similarQuestionsInteractor, qnaApi,
                photoInteractor, myQuestionsRepository, hasAccessService, eventbus, postQuestionAnalytics, rateAppManger);
    }

    /**
     * Receives the same QuestionDraftRepo binding that the post-question and editor presenters
     * get.
     */
    @Provides
    QuestionDraftContract.Presenter provideQuestionDraftPresenter(QuestionDraftRepo questionDraftRepo, PostQuestionAnalytics postQuestionAnalytics) {
        return new QuestionDraftPresenterImpl(questionDraftRepo, postQuestionAnalytics);
    }

    /**
     * This photo interactor is the same singleton the post-question presenter receives, so both
     * share one OcrManager and uploader.
     */
    @Provides
    QuestionEditorContract.Presenter provideQuestionEditorPresenter(QuestionDraftRepo questionDraftRepo, QuestionPhotoInteractor photoInteractor,
                                                                    UserService userService, SubscriptionManager subscriptionManager, PostQuestionAnalytics postQuestionAnalytics) {
        return new QuestionEditorPresenterImpl(questionDraftRepo, photoInteractor, userService, subscriptionManager, postQuestionAnalytics);
    }

    /**
     * Needs only analytics, and every injection gets a fresh SimilarQuestionsPresenterImpl.
     */
    @Provides
    SimilarQuestionsContract.Presenter provideSimilarQuestionsPresenter(PostQuestionAnalytics postQuestionAnalytics) {
        return new SimilarQuestionsPresenterImpl(postQuestionAnalytics);
    }

    @Provides
    @Singleton
    SimilarQuestionsApi provideSimilarQuestionsApi(PelnenixAPIClient apiClient) {
        // A singleton, so the interactor and every screen share one API wrapper around the same
        // PelnenixAPIClient.
        return new SimilarQuestionsApiImpl(apiClient);
    }

    /**
     * Because it sits on the singleton SimilarQuestionsApi, one interactor and one API serve the
     * whole component.
     */
    @Provides
    @Singleton
    SimilarQuestionsInteractor provideSimilarQuestionsInteractor(SimilarQuestionsApi similarQuestionApi) {
        return new SimilarQuestionsInteractor(similarQuestionApi);
    }

    /**
     * The method receives the Context first, but OcrEngineImpl takes the recognition API first, so
     * the arguments are swapped.
     */
    @Provides
    @Singleton
    OcrEngine provideOcrEngine(Context context, TextRecognitionApi rmrApi) {
        return new OcrEngineImpl(rmrApi, context);
    }

    /**
     * Builds the manager over the single OcrEngine, so each component holds one engine and one
     * manager.
     */
    @Provides
    @Singleton
    OcrManager provideOcrManager(OcrEngine ocrEngine, PostQuestionAnalytics postQuestionAnalytics) {
        return new OcrManagerImpl(ocrEngine, postQuestionAnalytics);
    }

    /**
     * The last step of the OCR chain joins the singleton OcrManager with the QuestionPhotoUploader
     * into one shared interactor.
     */
    @Provides
    @Singleton
    QuestionPhotoInteractor provideQuestionPhotoInteractor(OcrManager ocrManager, QuestionPhotoUploader photoUploader) {
        return new QuestionPhotoInteractorImpl(ocrManager, photoUploader);
    }

    /**
     * Makes one listener per component, combining subscription analytics with the SpinOffUser.
     */
    @Provides
    @Singleton
    IAPAnalyticsListener provideIAPAnalyticsListener(SubscriptionAnalytics subscriptionAnalytics, SpinOffUser spinOffUser) {
        return new IAPAnalyticsListenerImpl(subscriptionAnalytics, spinOffUser);
    }
}
