/*
 * Runs the post-question flow. startPostQuestionFlow records analytics, shows progress, and picks
 * a path from needsOCR and the draft's image count. The OCR and no-OCR paths first wait, where
 * needed, for photo uploads or OCR. The no-images and OCR paths then search for similar questions:
 * with at least three hits the view navigates to them, otherwise the question is posted through
 * qnaApi. A successful post updates a preference flag, caches the question, publishes an event,
 * clears the draft and navigates to the result. The shared state is the draft, fetched from
 * questionDraftRepo on every access, and all view callbacks from Rx work are delivered on the main
 * thread.
 */
package com.pelnenix.qna_old.wizard;

import od.HasAccessService;

import android.text.Editable;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIError;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.qna.QnaApi;
import com.pelnenix.qna_old.draft.PostQuestionDraft;
import com.pelnenix.qna_old.draft.QuestionDraftRepo;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;
import com.pelnenix.qna_old.search.api.QNAEntityId;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.qna_old.search.models.QuestionPostedEvent;
import com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsInteractor;
import com.pelnenix.qna_old.similarquestions.models.SimilarQuestion;
import app.rateapp.RateAppStatus;
import app.rateapp.StudyRateAppManager;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mvp.BasePresenterImpl;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.core.Completable;

import scheduling.UiSchedulers;

public class PostQuestionPresenterImpl extends BasePresenterImpl<PostQuestionContract.View> implements PostQuestionContract.Presenter {

    /**
     * This is the threshold for showing similar questions instead of posting. For example, 2
     * results lead to posting, while 5 results lead to showing the first three.
     */
    public static final int MIN_SIMILAR_QUESTIONS_COUNT = 3;

    private QuestionDraftRepo questionDraftRepo;
    private SimilarQuestionsInteractor similarQuestionsInteractor;
    private QnaApi qnaApi;

    private QuestionPhotoInteractor questionPhotoInteractor;

    private MyQuestionsRepository queryQuestions;

    private HasAccessService hasAccessService;

    private EventBus eventBus;

    private PostQuestionAnalytics postQuestionAnalytics;

    private StudyRateAppManager studyRateAppManager;
    /**
     * Set at each startPostQuestionFlow call and read later by the tracking methods, including
     * trackPostSuccess inside the asynchronous response. A newer flow start overwrites it.
     */
    private String paqAnalyticsEventSource;

    @Inject
    public PostQuestionPresenterImpl(QuestionDraftRepo questionDraftRepo,
                                     SimilarQuestionsInteractor similarQuestionsInteractor,
                                     QnaApi qnaApi,
                                     QuestionPhotoInteractor questionPhotoInteractor,
                                     MyQuestionsRepository queryQuestions,
                                     HasAccessService hasAccessService,
                                     EventBus eventBus,
                                     PostQuestionAnalytics postQuestionAnalytics,
                                     StudyRateAppManager studyRateAppManager) {
        this.questionDraftRepo = questionDraftRepo;
        this.similarQuestionsInteractor = similarQuestionsInteractor;
        this.qnaApi = qnaApi;
        this.questionPhotoInteractor = questionPhotoInteractor;
        this.queryQuestions = queryQuestions;
        this.hasAccessService = hasAccessService;
        this.eventBus = eventBus;
        this.postQuestionAnalytics = postQuestionAnalytics;

        this.studyRateAppManager = studyRateAppManager;
    }

    @Override
    public void detachView() {
        // The view is detached first, then this presenter's pending work and qnaApi's requests are
        // stopped, so in-flight searches and posts are cancelled along with the view.
        super.detachView();
        stopAllRequests();
        qnaApi.stopAllRequests();
    }

    private void checkForSimilarQuestions(String queryText) {
        // Checking for a detached view here stops both the analytics event and the search.
        if (isViewDetached()) {
            return;
        }
        postQuestionAnalytics.trackSearchSimilarQuestion();
        // The search runs on the io scheduler and its result is handled on the main thread,
        // because the handlers touch the view.
        addSubscription(similarQuestionsInteractor.getSimilarQuestions(queryText)
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(similarQuestions -> {
                    // A null result or fewer than three hits falls through to posting. For
                    // example, a list of 2 posts directly, and a list of 3 or more opens the
                    // similar-questions screen.
                    if (similarQuestions != null && similarQuestions.size() >= MIN_SIMILAR_QUESTIONS_COUNT) {
                        getViewOrThrow().hideProgress();
                        ArrayList<SimilarQuestion> topSimilarQuestions = getTopSimilarQuestions(similarQuestions);
                        trackSimilarQuestionsFound(topSimilarQuestions);
                        getViewOrThrow().goToSimilarQuestions(topSimilarQuestions);
                    } else {
                        // not enough similar questions, lets post question
                        postQuestion();
                    }
                }, throwable -> {
                    // A failed search is logged and then treated like too few hits, so posting
                    // still proceeds.
                    Logger.e("Error getting similar questions, due to : " + throwable.getMessage());
                    postQuestion();
                })
        );
    }

    /**
     * Counts characters after removing every "  \n\n" run (two spaces and two newlines). For
     * example, "ab  \n\ncd" becomes "abcd", which counts as 4. A null question counts as 0.
     */
    private int getCharacterCount(String question) {
        if (question != null) {
            return question.replace("  \n\n", "").length();
        }
        return 0;
    }

    private ArrayList<SimilarQuestion> getTopSimilarQuestions(List<SimilarQuestion> similarQuestions) {
        // Requires at least three items, which the check against MIN_SIMILAR_QUESTIONS_COUNT
        // guarantees. The sublist is copied into a new ArrayList to match the view's parameter
        // type.
        return  new ArrayList<>(similarQuestions.subList(0, 3));
    }

    /**
     * When the work is already done, onSuccess runs synchronously on the calling thread. Otherwise
     * it runs on the main thread after the completable finishes on the computation scheduler. A
     * failure hides progress and shows the general error, and onSuccess is not run.
     */
    private void postOrWaitForImageProcessing(boolean isPostingReady, Completable photoProcessingCompletable, Runnable onSuccess) {
        if (isPostingReady) {
            onSuccess.run();
        } else {
            addSubscription(photoProcessingCompletable
                    .subscribeOn(Schedulers.computation())
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(
                            () -> {
                                onSuccess.run();
                            },
                            throwable -> {
                                getViewOrThrow().hideProgress();
                                getViewOrThrow().showPostQuestionGeneralError();
                            }
                    ));
        }
    }

    private void postQuestion() {
        if (isViewDetached()) {
            return;
        }
        // Without access, progress is hidden and the method returns without showing an error or
        // posting.
        if (!hasAccessService.hasAccess(getViewOrThrow().getContext())) {
            getViewOrThrow().hideProgress();
            return;
        }
        // The draft is prepared from the photo interactor before the callback is built and the
        // request is sent.
        getPostQuestionDraft().prepare(questionPhotoInteractor);
        PelnenixAPIRequestCallback<QNAEntityId> pelnenixAPIRequestCallback = new PelnenixAPIRequestCallback<QNAEntityId>() {
            @Override
            public void onError(ExecutionInfo executionInfo, PelnenixAPIError error) {
                getViewOrThrow().hideProgress();
                // A network error shows the general error. For other errors, if the first response
                // error's message contains "balance" in any letter case, the insufficient-balance
                // message is shown instead.
                if (error.isNetworkError()) {
                    Logger.e("Failed to post new question, network error!");
                    getViewOrThrow().showPostQuestionGeneralError();
                } else {
                    Logger.e(String.format("Failed to post new question, ERR: %s", error));
                    String errorMsg = error.getResponseErrors()[0].getMessage();
                    if (errorMsg != null && errorMsg.toLowerCase().contains("balance")) {
                        getViewOrThrow().showInsufficientBalanceMessage();
                    } else {
                        getViewOrThrow().showPostQuestionGeneralError();
                    }
                }
                // Back navigation is re-enabled only on failure. On success the view navigates
                // away.
                getViewOrThrow().enableBackNavigation(true);
            }

            @Override
            public void onResponse(ExecutionInfo executionInfo, PelnenixApiResponse<QNAEntityId> response) {
                // onResponse first records analytics from the draft, then sets the posted-question
                // preference flag. It then caches a partial question carrying the server id,
                // publishes QuestionPostedEvent, clears the draft, and navigates. Every read of
                // the draft happens before questionDraftRepo.clear, so those reads see the posted
                // content.
                trackPostSuccess();
                trackRateAppPostSuccess();
                QNAEntityId qnaEntityId = response.getResult();
                Logger.d("question id:%s", qnaEntityId.getId());

                // remember that a question has been posted
                PelnenixStudyApp.instance().getGeneralPreferences().edit().putBoolean("pref_question_posted", true).apply();

                // update my questions with the new question just posted
                QuestionInfo question = getPostQuestionDraft().toPartialQuestionInfo();
                // The partial question built from the draft takes the id returned by the server
                // before it is added to the in-memory cache.
                question.setId(qnaEntityId.getId());
                queryQuestions.addQuestionToMemoryCache(question);
                eventBus.post(new QuestionPostedEvent());
                questionDraftRepo.clear();
                getViewOrThrow().goToQuestionPostedSuccessfully(qnaEntityId.getId());
            }
        };
        // disable back during posting question
        getViewOrThrow().enableBackNavigation(false);
        qnaApi.postNewQuestion(getPostQuestionDraft(), pelnenixAPIRequestCallback);
    }

    private void postQuestionNoImages() {
        // With no images, the similar-questions search uses the draft's typed text.
        checkForSimilarQuestions(getPostQuestionDraft().getContentText());
    }

    private void postQuestionWithOCR() {
        // With one image, the code waits until both OCR and uploads are done. The draft is then
        // prepared again, so the search query is the OCR text rather than the typed content.
        postOrWaitForImageProcessing(
                questionPhotoInteractor.isOcrAndUploadsDone(),
                questionPhotoInteractor.getPhotoProcessingCompletable(),
                () -> {
                    getPostQuestionDraft().prepare(questionPhotoInteractor); // making sure we got OCR result
                    checkForSimilarQuestions(getPostQuestionDraft().getOcrResult());
                }
        );
    }

    private void postQuestionWithoutOCR() {
        // This path waits only for uploads, then posts directly and skips the similar-questions
        // search.
        postOrWaitForImageProcessing(
                questionPhotoInteractor.isUploadsDone(),
                questionPhotoInteractor.getUploadsDoneCompletable(),
                this::postQuestion
        );
    }

    private void trackPostQuestion(boolean needsOCR) {
        // The OCR event also reports the image count and the character count. Both events carry
        // the subject title and the stored event source.
        if (needsOCR) {
            int characterCount = getCharacterCount(getPostQuestionDraft().getContentText());
            postQuestionAnalytics.trackPostQuestionWithOcr(paqAnalyticsEventSource, getPostQuestionDraft().getImageCount(), characterCount, getPostQuestionDraft().getSubject().getTitle());
        } else {
            postQuestionAnalytics.trackPostQuestionWithoutOcr(paqAnalyticsEventSource, getPostQuestionDraft().getSubject().getTitle());
        }
    }

    private void trackPostSuccess() {
        int characterCount = getCharacterCount(getPostQuestionDraft().getContentText());
        postQuestionAnalytics.trackPostSuccess(paqAnalyticsEventSource, getPostQuestionDraft().getImageCount(), characterCount);
    }

    private void trackRateAppPostSuccess() {
        studyRateAppManager.trackEvent(RateAppStatus.Active.INSTANCE);
    }

    private void trackSimilarQuestionsFound(List<SimilarQuestion> topSimilarQuestions) {
        // Type 1 sets hasQna, type 0 sets hasTbs, and any positive rating count sets
        // hasPositiveRating.
        boolean hasTbs = false, hasQna = false, hasPositiveRating = false;
        for (SimilarQuestion sq: topSimilarQuestions) {
            if (sq.getSimilarQuestionsType() == 1) {
                hasQna = true;
            }
            if (sq.getSimilarQuestionsType() == 0) {
                hasTbs = true;
            }
            if (sq.getRatingCountPositive() > 0) {
                hasPositiveRating = true;
            }
        }
        // Both types present gives "Both" and only type 0 gives "TBS". Only type 1, or neither
        // type, keeps "QnA": for example, types {0,0,1} give "Both", and {2,2,2} give "QnA".
        String usedMode = "QnA";
        if (hasTbs && hasQna) {
            usedMode = "Both";
        } else if (hasTbs) {
            usedMode = "TBS";
        }
        postQuestionAnalytics.trackSimilarQuestionsFound(
                hasPositiveRating,
                usedMode
        );
    }

    // copies the current question content from the view into the draft
    private void updateQuestionContentInDraft() {
        Editable questionContent = getViewOrThrow().getQuestionContent();
        // A null content leaves the draft unchanged.
        if (questionContent == null) {
            return;
        }
        // The draft receives a new Editable copy, so later edits in the view do not change the
        // draft.
        getPostQuestionDraft().setContent(Editable.Factory.getInstance().newEditable(questionContent));
    }

    public PostQuestionDraft getPostQuestionDraft() {
        // Nothing is cached here; every call asks the repository, so all draft reads in this class
        // go through questionDraftRepo.
        return questionDraftRepo.getPostQuestionDraft();
    }

    @Override
    public void startPostQuestionFlow(String source, boolean needsOCR) {
        // With no view attached, nothing happens, not even analytics.
        if (isViewDetached()) {
            return;
        }
        // The event source is stored before tracking, because trackPostQuestion reads it.
        this.paqAnalyticsEventSource = source;
        trackPostQuestion(needsOCR);
        getViewOrThrow().showProgress();

        // Without OCR, the flow waits for uploads and posts directly. With OCR, the content is
        // refreshed from the view first. Then 0 images searches on the text, 1 image takes the OCR
        // path, and 2 or more images post after uploads without a search.
        if (!needsOCR) {
            postQuestionWithoutOCR();
        } else {
            updateQuestionContentInDraft(); // we basically need to always use the latest data from view

            int imageCount = getPostQuestionDraft().getImageCount();
            switch (imageCount) {
                case 0:
                    postQuestionNoImages();
                    break;
                case 1:
                    postQuestionWithOCR();
                    break;
                default:
                    postQuestionWithoutOCR();
                    break;
            }
        }
    }

}
