/*
 * Drives the posting of a question from its draft. It may search for similar questions, waits for
 * photo OCR or uploads when needed, submits the draft and routes the outcome to the view.
 * startPostQuestionFlow is the entry point: new posts with no image search on the typed text, one
 * image waits for OCR and uploads and then searches on the OCR result, and more images or a repost
 * skip the search and post once uploads finish. The draft in QuestionDraftRepo is the state read
 * and updated along the way, and it is cleared after a successful post.
 */
package com.pelnenix.qna.wizard;

import android.text.Editable;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna.QnaApi;
import com.pelnenix.qna.draft.PostQuestionDraft;
import com.pelnenix.qna.draft.QuestionDraftRepo;
import com.pelnenix.qna.repository.MyQuestionsRepository;
import com.pelnenix.qna.search.api.QNAEntityId;
import com.pelnenix.qna.search.models.QuestionInfo;
import com.pelnenix.qna.search.models.QuestionPostedEvent;
import com.pelnenix.qna.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.qna.similarquestions.SimilarQuestionsInteractor;
import com.pelnenix.qna.similarquestions.models.SimilarQuestion;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.mvp.BasePresenter;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIError;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.services.analytics.PostQuestionAnalytics;
import com.pelnenix.services.qna.PostQuestionService;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PostQuestionPresenterImpl extends BasePresenter<PostQuestionContract.View> implements PostQuestionContract.Presenter {

    /**
     * Serves both as the threshold for showing the similar-questions screen and as the number
     * shown. With 5 results the first 3 go to the view; with 2 the question is posted directly.
     */
    public static final int MIN_SIMILAR_QUESTIONS_COUNT = 3;

    private QuestionDraftRepo questionDraftRepo;
    private PostQuestionService postQuestionService;
    private SimilarQuestionsInteractor similarQuestionsInteractor;
    private QuestionPhotoInteractor questionPhotoInteractor;
    private MyQuestionsRepository queryQuestions;
    private EventBus eventBus;
    private QnaApi qnaApi;
    private PostQuestionAnalytics postQuestionAnalytics;


    @Inject
    public PostQuestionPresenterImpl(QuestionDraftRepo questionDraftRepo, SimilarQuestionsInteractor similarQuestionsInteractor,
                                     QnaApi qnaApi, QuestionPhotoInteractor questionPhotoInteractor,
                                     MyQuestionsRepository queryQuestions, PostQuestionService postQuestionService,
                                     EventBus eventBus, PostQuestionAnalytics postQuestionAnalytics) {
        this.questionDraftRepo = questionDraftRepo;
        this.similarQuestionsInteractor = similarQuestionsInteractor;
        this.qnaApi = qnaApi;
        this.questionPhotoInteractor = questionPhotoInteractor;
        this.queryQuestions = queryQuestions;
        this.postQuestionService = postQuestionService;
        this.eventBus = eventBus;
        this.postQuestionAnalytics = postQuestionAnalytics;
    }

    @Override
    public void startPostQuestionFlow(boolean isNewPost) {
        // Returns before tracking or showing progress when no view is attached, because every
        // later step calls getViewOrThrow.
        if (isViewDetached()) {
            return;
        }
        trackPostQuestion(isNewPost);
        getViewOrThrow().showProgress();
        // With isNewPost false the view's text is not copied into the draft and the similar search
        // is skipped, so posting waits only for uploads.
        if (!isNewPost ) {
            postQuestionWithoutOCR();
        } else {
            updateQuestionContentInDraft();
            // Example: 0 images searches on the typed text, 1 image searches on the OCR result,
            // and 2 or more post without a search.
            switch (getPostQuestionDraft().getImageCount()) {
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

    @Override
    public void detachView() {
        // Stops this presenter's subscriptions and the API's requests after detaching, since the
        // callbacks below call getViewOrThrow.
        super.detachView();
        stopAllRequests();
        qnaApi.stopAllRequests();
    }

    private void updateQuestionContentInDraft() {
        // A null content leaves the draft's stored content untouched; otherwise the draft gets a
        // new Editable built from the view's text, not the view's own instance.
        Editable questionContent = getViewOrThrow().getQuestionContent();
        if (questionContent == null) {
            return;
        }
        getPostQuestionDraft().setContent(Editable.Factory.getInstance().newEditable(questionContent));
    }

    public PostQuestionDraft getPostQuestionDraft() {
        return questionDraftRepo.getPostQuestionDraft();
    }

    private void postQuestionNoImages() {
        checkForSimilarQuestions(getPostQuestionDraft().getContentText());
    }

    private void postQuestionWithOCR() {
        // Both OCR and uploads must be done; the draft is then prepared so that its OCR result is
        // available to the search.
        postOrWaitForImageProcessing(questionPhotoInteractor.isOcrAndUploadsDone(),
                questionPhotoInteractor.getPhotoProcessingCompletable(),
                () -> {
                    getPostQuestionDraft().prepare(questionPhotoInteractor);
                    checkForSimilarQuestions(getPostQuestionDraft().getOcrResult());
                });
    }

    private void postQuestionWithoutOCR() {
        // Only uploads are awaited, and the follow-up is postQuestion itself with no search.
        postOrWaitForImageProcessing(questionPhotoInteractor.isUploadsDone(),
                questionPhotoInteractor.getUploadsDoneCompletable(),
                () -> postQuestion());
    }

    private void postOrWaitForImageProcessing(boolean isReadyToPost, Completable processCompletable,
                                              Runnable doAfterPreparation) {
        // When processing is already done the follow-up runs at once. Otherwise it runs when
        // processCompletable completes, through a subscription that detachView stops, and an error
        // hides progress and shows the general posting error.
        if (isReadyToPost){
            doAfterPreparation.run();
        } else {
            addSubscription(processCompletable
                    .b(Schedulers.a())
                    .a(AndroidSchedulers.mainThread())
                    .a(doAfterPreparation::run,
                       e -> {
                           getViewOrThrow().hideProgress();
                           getViewOrThrow().showPostQuestionGeneralError();
                       }));
        }
    }

    private void checkForSimilarQuestions(String contentText) {
        if (isViewDetached()) {
            return;
        }
        // Tracked before the search starts, so it counts attempts whatever the outcome.
        postQuestionAnalytics.trackSearchSimilarQuestion();

        addSubscription(similarQuestionsInteractor
                .getSimilarQuestions(contentText)
                .b(Schedulers.b()).a(AndroidSchedulers.mainThread())
                .a(similarQuestions -> {
                    // Null, fewer than 3 results or a search error all fall through to posting, so
                    // the search never blocks a post. This branch does not post.
                    if (similarQuestions != null && similarQuestions.size() >= MIN_SIMILAR_QUESTIONS_COUNT) {
                        getViewOrThrow().hideProgress();
                        ArrayList<SimilarQuestion> questionsTopScattered = getTopSimilarQuestions(similarQuestions);

                        trackSimilarQuestionsFound(questionsTopScattered);
                        getViewOrThrow().goToSimilarQuestions(questionsTopScattered);
                    } else {
                        postQuestion();
                    }
                }, e -> {
                    // The error is logged and swallowed so that the question is still posted.
                    Logger.e("Error getting similar questions, due to : " + e.getMessage());
                    postQuestion();
                }));
    }

    private void trackSimilarQuestionsFound(List<SimilarQuestion> questionsTopScattered) {
        // Type code 1 marks QnA, 0 marks TBS, and any positive rating count sets hasVotes.
        // Example: types {0,1,1} report "Both", {0,0,0} report "TBS", and a list with neither code
        // also reports "QnA" through the else branch.
        boolean hasQnA = false, hasTbs = false, hasVotes = false;
        for (SimilarQuestion similarQuestion : questionsTopScattered) {
            if(similarQuestion.getSimilarQuestionsType() == 1) {
                hasQnA = true;
            }
            if(similarQuestion.getSimilarQuestionsType() == 0) {
                hasTbs = true;
            }
            if(similarQuestion.getRatingCountPositive() > 0) {
                hasVotes = true;
            }
        }
        String questionsSource;
        if(hasTbs && hasQnA) {
            questionsSource = "Both";
        } else if (hasTbs) {
            questionsSource = "TBS";
        } else {
            questionsSource = "QnA";
        }
        postQuestionAnalytics.trackSimilarQuestionsFound(hasVotes, questionsSource);
    }

    private ArrayList<SimilarQuestion> getTopSimilarQuestions(List<SimilarQuestion> similarQuestions) {
        // subList(0, 3) needs at least 3 elements, which the size check in the caller guarantees.
        // The copy matches the ArrayList type that the view takes.
        return new ArrayList<>(similarQuestions.subList(0, MIN_SIMILAR_QUESTIONS_COUNT));
    }

    private void postQuestion() {
        if (isViewDetached()) {
            return;
        }
        // When the service refuses, this class only hides progress and shows no dialog of its own.
        if (!postQuestionService.canPostQuestionWithFailureDialog(getViewOrThrow().getContext())) {
            getViewOrThrow().hideProgress();
            return;
        }

        // Prepares the draft again, even on the OCR path where it was already prepared before the
        // search.
        getPostQuestionDraft().prepare(questionPhotoInteractor);

        PelnenixAPIRequestCallback<QNAEntityId> callback = new PelnenixAPIRequestCallback<QNAEntityId>() {
            @Override
            public void onError(ExecutionInfo executionInfo, PelnenixAPIError apiError) {
                getViewOrThrow().hideProgress();

                // Network failures get the general error. Other failures look only at the first
                // response error: a message containing "balance" in any case, such as
                // "Insufficient Balance", picks the balance dialog.
                if (apiError.isNetworkError()) {
                    Logger.e("Failed to post new question, network error!");
                    getViewOrThrow().showPostQuestionGeneralError();
                } else {
                    Logger.e(String.format("Failed to post new question, ERR: %s", apiError));
                    if (apiError.getResponseErrors()[0].getMessage() != null
                            && apiError.getResponseErrors()[0].getMessage().toLowerCase().contains("balance")) {
                        getViewOrThrow().showInsufficientBalanceMessage();
                    } else {
                        getViewOrThrow().showPostQuestionGeneralError();
                    }
                }
                // Back navigation was disabled just before the request and is turned back on only
                // here; a success leaves it off.
                getViewOrThrow().enableBackNavigation(true);
            }

            @Override
            public void onResponse(ExecutionInfo executionInfo, PelnenixApiResponse<QNAEntityId> response) {
                // Tracking must run before the clear below, because it reads the image count and
                // text from the draft.
                trackPostSuccess();
                QNAEntityId questionPosted = response.getResult();
                Logger.d("question id:%s", questionPosted.getId());
                PelnenixStudyApp.instance().getGeneralPreferences().edit().putBoolean(
                        "pref_question_posted", true).apply();

                // question posted successfully
                QuestionInfo questionInfo = getPostQuestionDraft().toPartialQuestionInfo();
                // The partial info built from the draft gets the id returned by the server before
                // it is put in the memory cache.
                questionInfo.setId(questionPosted.getId());
                queryQuestions.addQuestionToMemoryCache(questionInfo);
                // notify subscribers that a new question was posted
                eventBus.d(new QuestionPostedEvent());

                // Cleared only after the draft has been turned into QuestionInfo and the event has
                // been sent.
                questionDraftRepo.clear();

                getViewOrThrow().goToQuestionPostedSuccessfully(questionPosted.getId());
            }
        };

        // Set to false before sending, so the toolbar's back button does nothing while the request
        // is in flight.
        getViewOrThrow().enableBackNavigation(false);
        qnaApi.postNewQuestion(getPostQuestionDraft(), callback);
    }

    private void trackPostQuestion(boolean isNewPost) {
        if (isNewPost) {
            int charCount = getCharacterCount(getPostQuestionDraft().getContentText());
            postQuestionAnalytics.trackPostQuestionClicked(getPostQuestionDraft().getImageCount(), charCount);
        } else {
            postQuestionAnalytics.trackPostQuestionFromSimilarQuestionsTapped();
        }
    }

    private int getCharacterCount(String content) {
        // Removes every "two spaces, two newlines" sequence before counting: "Hi  \n\nthere"
        // counts 7. A null content counts 0.
        return content != null ? content.replace("  \n\n", "").length() : 0;
    }

    private void trackPostSuccess() {
        int charCount = getCharacterCount(getPostQuestionDraft().getContentText());
        postQuestionAnalytics.trackQuestionPostSuccess(getPostQuestionDraft().getImageCount(), charCount);
    }

}
