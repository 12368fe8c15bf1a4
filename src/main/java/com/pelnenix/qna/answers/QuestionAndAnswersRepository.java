/*
 * Holds the state of one question-and-answers session. It loads a question's details through
 * QnaApi, then loads either the question's regular answers, page by page, or its enhanced-content
 * answer, and caches the results for the presenter to read. startNewSession must come first,
 * because getAnswers and getEcAnswers read the question that step loads. Every success callback
 * checks a shared progress state and the current question id, so responses for an older question
 * are dropped. Each step writes questionDataRetrieveState and reports through the presenter's
 * AnswersCallBack, and getDataStatus folds that state into READY, IN_PROGRESS or ERROR.
 */
package com.pelnenix.qna.answers;

import com.pelnenix.bookmark.repository.BookmarksRepository;
import com.pelnenix.bookmark.models.local.QNABookmark;
import com.pelnenix.qna.QnaApi;
import com.pelnenix.qna.answers.enhanced_content.models.ECAnswerInfo;
import com.pelnenix.qna.answers.entities.AnswerInfo;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;
import com.pelnenix.qna.repository.QNACommentsRepository;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton for injection, so holders that share the instance share one current
 * question; starting a new session replaces it for all of them.
 */
@Singleton
public class QuestionAndAnswersRepository {

    private final QnaApi qnaApi;
    private final QNACommentsRepository mQNACommentsRepository;
    private MyQuestionsRepository myQuestionsRepository;
    private BookmarksRepository myBookmarksRepository;
    /**
     * Id of the active session's question, set by startNewSession and compared against incoming
     * responses to discard those from an earlier session. It is null until the first session
     * starts.
     */
    private String mCurrentQuestionId = null;
    /**
     * Details from the last accepted details response. A details error sets it back to null.
     * getAnswers and getEcAnswers read its id directly, so it must be non-null when they are
     * called.
     */
    private QuestionInfo mQuestionInfo = null;
    /**
     * Accessible answers of the last accepted page. The same list object lives as long as the
     * repository and is cleared and refilled in place.
     */
    private List<AnswerInfo> mAnswers = new ArrayList<>();
    /**
     * First enhanced-content answer from the last accepted EC response. An empty EC result or any
     * EC error sets it to null.
     */
    private ECAnswerInfo ecAnswerInfo;
    /**
     * Template name that isEC looks for in the question's list of available answer templates.
     */
    private static final String EC_TEMPLATE_NAME = "ENHANCED_CONTENT_V2";

    /**
     * Progress of the current session. Each success handler accepts a response only while this
     * holds the start state of its own step, so the field acts as a stale-response guard alongside
     * the question id.
     */
    private QNARepositoryState questionDataRetrieveState = QNARepositoryState.QNA_REP_IDLE;

    @Inject
    public QuestionAndAnswersRepository(
            QnaApi qnaApi,
            QNACommentsRepository mQNACommentsRepository,
            MyQuestionsRepository myQuestionsRepository, BookmarksRepository myBookmarksRepository) {
        this.qnaApi = qnaApi;
        this.mQNACommentsRepository = mQNACommentsRepository;
        this.myQuestionsRepository = myQuestionsRepository;
        this.myBookmarksRepository = myBookmarksRepository;
    }

    /**
     * Resets the session for questionId and fires the details request. The reset to IDLE is
     * followed at once by QUESTION_DETAILS_START, so a details response from an earlier session
     * that arrives afterwards is judged by its question id alone. Answers are cleared, but the
     * previous mQuestionInfo and ecAnswerInfo stay until the new details arrive or fail.
     */
    public void startNewSession(String questionId, QuestionAndAnswersPresenter.SessionStartCallback sessionStartCallback,
                                QuestionAndAnswersPresenter.AnswersCallBack answersCallBack) {
        Logger.d("questionId [%s]", questionId);
        mCurrentQuestionId = questionId;
        questionDataRetrieveState = QNARepositoryState.QNA_REP_IDLE;
        mAnswers.clear();

        updateStatus(QNARepositoryState.QNA_REP_QUESTION_DETAILS_START);

        getQuestionDetails(mCurrentQuestionId, answersCallBack);

        // Runs as soon as the request is issued, not when it completes, so the presenter learns of
        // the new session before any details exist; the details outcome arrives later through
        // answersCallBack.
        sessionStartCallback.onSessionStart();
    }

    public String getQuestionId() {
        return mCurrentQuestionId;
    }

    /**
     * Issues the asynchronous details request. The anonymous NetworkResult captures questionId, so
     * the error path can tell whether the failure still belongs to the current session.
     */
    private void getQuestionDetails(String questionId, QuestionAndAnswersPresenter.AnswersCallBack answersCallBack) {
        NetworkResult<QuestionInfo> callback = new NetworkResult<QuestionInfo>() {
            @Override
            public void onSuccess(QuestionInfo response, String callUuid) {

                // A response is accepted only if its id or legacy id equals the current session id
                // and the state is still QUESTION_DETAILS_START. For example, once a session for
                // question B has begun, a late success for question A fails the id test and is
                // only logged.
                if (isQuestionMatchesCurrentId(response) && questionDataRetrieveState == QNARepositoryState.QNA_REP_QUESTION_DETAILS_START) {
                    mQuestionInfo = response;
                    // The loaded question is copied into the my-questions in-memory cache and
                    // added to the bookmarks repository before the presenter is told, so both are
                    // up to date when the callback runs.
                    myQuestionsRepository.updateQuestionInMemoryCache(mQuestionInfo);
                    myBookmarksRepository.add(QNABookmark.create(mQuestionInfo));

                    // The state moves to QUESTION_DETAILS_SUCCESS before the callback, so code
                    // running inside the callback, such as a following getAnswers call, already
                    // sees the new state.
                    updateStatus(QNARepositoryState.QNA_REP_QUESTION_DETAILS_SUCCESS);
                    answersCallBack.onSuccess(QNARepositoryState.QNA_REP_QUESTION_DETAILS_SUCCESS);
                    Logger.d("QuestionAndAnswersRepository:getQuestionDetails:dataRetrieved [%s]", questionDataRetrieveState.name());

                } else {
                    Logger.i("QuestionAndAnswersRepository:getQuestionDetails:dataRetrieved ignore response [%s][%s]", response.getId(), mCurrentQuestionId);
                }
            }

            @Override
            public void onError(SdkError error) {
                // Null-safe comparison of the request's id with the current one. A null request id
                // matches only a null current id; otherwise equals decides. Errors for another
                // question leave the session untouched.
                if (questionId == null ? mCurrentQuestionId != null : !questionId.equals(mCurrentQuestionId)) {
                    Logger.i("QuestionAndAnswersRepository:getQuestionDetails:onError ignore response [%s][%s]", questionId, mCurrentQuestionId);
                    return;
                }
                // Network failures and other failures both clear the question info but report
                // different states, NETWORK_ERROR versus QUESTION_DETAILS_ERROR, so the presenter
                // can tell them apart. getDataStatus maps both to ERROR.
                if (error.isNetworkError()) {
                    mQuestionInfo = null;
                    updateStatus(QNARepositoryState.QNA_REP_NETWORK_ERROR);
                    answersCallBack.onError(QNARepositoryState.QNA_REP_NETWORK_ERROR);
                    Logger.e("QuestionAndAnswersRepository:getQuestionDetails:onNetworkError [%s]",questionDataRetrieveState.name());
                } else {
                    mQuestionInfo = null;
                    updateStatus(QNARepositoryState.QNA_REP_QUESTION_DETAILS_ERROR);
                    answersCallBack.onError(QNARepositoryState.QNA_REP_QUESTION_DETAILS_ERROR);
                    Logger.e("QuestionAndAnswersRepository:getQuestionDetails:failedRetrieveData [%s]", questionDataRetrieveState.name());
                }
            }
        };
        // The request goes out first; the log line then only reports the state that
        // startNewSession set.
        qnaApi.queryQuestionDetails(callback, questionId);
        Logger.d("[%s]",questionDataRetrieveState.name());
    }

    /**
     * Matches on either the id or the legacy id, so a session opened with a legacy id still
     * accepts a response whose getLegacyId equals it. Both getters are dereferenced, so a response
     * must carry non-null values for both.
     */
    private boolean isQuestionMatchesCurrentId(QuestionInfo questionInfo) {
        return questionInfo.getId().equals(mCurrentQuestionId) || questionInfo.getLegacyId().equals(mCurrentQuestionId);
    }

    private void onQuestionError(QNARepositoryState error) {
        mQuestionInfo = null;
        onStatusChanged(error);
    }

    /**
     * Requires loaded question details, since mQuestionInfo is read at once and its id is captured
     * as requestQuestionId. page and pageSize go straight to QnaApi. Each accepted page replaces
     * mAnswers rather than adding to it.
     */
    public void getAnswers(final int page, int pageSize, final QuestionAndAnswersPresenter.AnswersCallBack callBack) {
        final String requestQuestionId = mQuestionInfo.getId();
        NetworkResult<AnswerInfo[]> callback = new NetworkResult<AnswerInfo[]>() {
            @Override
            public void onSuccess(AnswerInfo[] response, String callbackId) {
                // An empty page is stored and reported as EMPTY once it passes the same
                // stale-response checks as below.
                if (response.length == 0) {
                    // An empty page is dropped unless the state is still ANSWERS_DETAILS_START and
                    // the current question id, when not null, equals the id captured at request
                    // time.
                    if (questionDataRetrieveState != QNARepositoryState.QNA_REP_ANSWERS_DETAILS_START
                            || (mQuestionInfo.getId() != null && !mQuestionInfo.getId().equals(requestQuestionId))) {
                        Logger.i("ignore response [%s][%s]", requestQuestionId, mCurrentQuestionId);
                        return;
                    }
                    setAnswers(response);
                    updateStatus(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_EMPTY);
                    callBack.onSuccess(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_EMPTY);
                    Logger.e("Requested data is EMPTY [%s]",questionDataRetrieveState.name());


                } else {
                    // QUESTION_DETAILS_DONE is sent for every non-empty response before the stale
                    // checks, so the caller receives it even for a page that is then dropped. Only
                    // the later SUCCESS signal means mAnswers was replaced.
                    callBack.onSuccess(QNARepositoryState.QNA_REP_QUESTION_DETAILS_DONE);

                    // drop responses that belong to an older question or session
                    String responseQuestionId = mQuestionInfo.getId();
                    if (responseQuestionId != null && !responseQuestionId.equals(requestQuestionId)) {
                        Logger.i("ignore response [%s][%s]", requestQuestionId, mCurrentQuestionId);
                        return;
                    }

                    if(questionDataRetrieveState!= QNARepositoryState.QNA_REP_ANSWERS_DETAILS_START){
                        Logger.i("ignore response [%s][%s]", requestQuestionId, mCurrentQuestionId);
                        return;
                    }

                    // Replaces the stored answers with the accessible subset, then sets SUCCESS
                    // before the callback, so the presenter sees the new list and a READY data
                    // state.
                    setAnswers(response);
                    updateStatus(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_SUCCESS);
                    callBack.onSuccess(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_SUCCESS);
                    Logger.d("Success - [%s]", questionDataRetrieveState.name());
                }
            }

            @Override
            public void onError(SdkError error) {
                // Network and generic failures clear mAnswers. AccessDenied or InvalidCredentials
                // are reported as NON_SUB and leave the stored answers as they were, and
                // getDataStatus counts NON_SUB as READY. These error branches run without the id
                // or state checks used on success.
                if (error.isNetworkError()) {
                    Logger.e("onNetworkError [%s]", questionDataRetrieveState.name());
                    mAnswers.clear();
                    updateStatus(QNARepositoryState.QNA_REP_NETWORK_ERROR);
                    callBack.onError(QNARepositoryState.QNA_REP_NETWORK_ERROR);
                } else if (error == SdkError.AccessDenied || error == SdkError.InvalidCredentials) {
                    updateStatus(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_NON_SUB);
                    callBack.onError(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_NON_SUB);
                    Logger.e("[%s][%s]",error.getDescription(),questionDataRetrieveState.name());
                } else {
                    mAnswers.clear();
                    updateStatus(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_ERROR);
                    callBack.onError(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_ERROR);
                }
            }
        };

        // The success handler accepts a response only while the state is ANSWERS_DETAILS_START,
        // and the next line sets that state after the request has been issued.
        qnaApi.queryAnswers(callback, mQuestionInfo.getId(), page, pageSize);
        onStatusChanged(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_START);
        Logger.d("getAnswers [%s]",questionDataRetrieveState.name());
    }

    /**
     * Loads the enhanced-content answer, passing the question's own enhanced-content template name
     * to QnaApi. It has the same precondition and stale-response checks as getAnswers, but the
     * result goes to ecAnswerInfo instead of mAnswers.
     */
    public void getEcAnswers(final QuestionAndAnswersPresenter.AnswersCallBack callBack) {
        final String requestQuestionId = mQuestionInfo.getId();
        NetworkResult<List<ECAnswerInfo>> callback = new NetworkResult<List<ECAnswerInfo>>() {
            @Override
            public void onSuccess(List<ECAnswerInfo> response, String callbackId) {
                if (response.size() == 0) {
                    if (questionDataRetrieveState != QNARepositoryState.QNA_REP_ANSWERS_DETAILS_START
                            || (mQuestionInfo.getId() != null && !mQuestionInfo.getId().equals(requestQuestionId))) {
                        Logger.i("ignore response [%s][%s]", requestQuestionId, mCurrentQuestionId);
                        return;
                    }
                    ecAnswerInfo = null;
                    updateStatus(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_EMPTY);
                    callBack.onSuccess(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_EMPTY);
                    Logger.e("Requested data is EMPTY [%s]",questionDataRetrieveState.name());

                } else {
                    callBack.onSuccess(QNARepositoryState.QNA_REP_QUESTION_DETAILS_DONE);

                    String responseQuestionId = mQuestionInfo.getId();
                    if (responseQuestionId != null && !responseQuestionId.equals(requestQuestionId)) {
                        Logger.i("ignore response [%s][%s]", requestQuestionId, mCurrentQuestionId);
                        return;
                    }

                    if(questionDataRetrieveState!= QNARepositoryState.QNA_REP_ANSWERS_DETAILS_START){
                        Logger.i("ignore response [%s][%s]", requestQuestionId, mCurrentQuestionId);
                        return;
                    }

                    // Only the first element is kept; in a response of three EC answers, the
                    // second and third are ignored.
                    ecAnswerInfo = response.get(0);

                    updateStatus(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_SUCCESS);
                    callBack.onSuccess(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_SUCCESS);
                    Logger.d("Success - [%s]", questionDataRetrieveState.name());
                }
            }

            @Override
            public void onError(SdkError error) {
                // Cleared for every EC error before the error type is examined. Here only
                // InvalidCredentials maps to NON_SUB; AccessDenied falls to the generic branch and
                // becomes ANSWERS_DETAILS_ERROR. Network and generic errors also clear mAnswers.
                ecAnswerInfo = null;
                if (error.isNetworkError()) {
                    Logger.e("onNetworkError [%s]", questionDataRetrieveState.name());
                    mAnswers.clear();
                    updateStatus(QNARepositoryState.QNA_REP_NETWORK_ERROR);
                    callBack.onError(QNARepositoryState.QNA_REP_NETWORK_ERROR);
                } else if (error == SdkError.InvalidCredentials) {
                    updateStatus(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_NON_SUB);
                    callBack.onError(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_NON_SUB);
                    Logger.e("[%s][%s]",error.getDescription(),questionDataRetrieveState.name());
                } else {
                    mAnswers.clear();
                    updateStatus(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_ERROR);
                    callBack.onError(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_ERROR);
                }
            }
        };

        qnaApi.queryEcAnswers(callback, mQuestionInfo.getId(), mQuestionInfo.getEnhancedContentTemplateName());
        onStatusChanged(QNARepositoryState.QNA_REP_ANSWERS_DETAILS_START);

    }

    /**
     * True only when question info is loaded, lists its available templates, and that list
     * contains ENHANCED_CONTENT_V2. It returns false before details arrive and after a details
     * error.
     */
    public boolean isEC() {
        return getQuestionInfo() != null && getQuestionInfo().getAvailableAnswerTemplates()!= null && getQuestionInfo().getAvailableAnswerTemplates().contains(EC_TEMPLATE_NAME);
    }

    private void onGetAnswersError(QNARepositoryState error) {
        mAnswers.clear();
        onStatusChanged(error);
    }

    private void onStatusChanged(QNARepositoryState status) {
        updateStatus(status);
    }


    /**
     * All state writes pass through this setter and are serialized on the repository's monitor.
     */
    private synchronized void updateStatus(QNARepositoryState repositoryState) {
        this.questionDataRetrieveState = repositoryState;
    }

    public QuestionInfo getQuestionInfo() {
        return mQuestionInfo;
    }

    /**
     * Returns the internal list itself, not a copy. Its contents change when a later page is
     * accepted, a new session starts, or an answers error clears it.
     */
    public List<AnswerInfo> getAnswers() {
        return mAnswers;
    }

    // keeps only the answers the user has access to
    private void setAnswers(AnswerInfo[] answers) {
        // Example: in a page of three answers where one has no access details and one has
        // hasAccess false, only the third is kept. An empty array leaves mAnswers empty.
        mAnswers.clear();
        for (AnswerInfo answerInfo : answers) {
            if (answerInfo.getAccessDetails()!=null && answerInfo.getAccessDetails().hasAccess)  mAnswers.add(answerInfo);
        }

    }

    public ECAnswerInfo getEcAnswerInfo() {
        return ecAnswerInfo;
    }

    /**
     * The success, empty and non-subscriber answer states map to READY. The question-start,
     * question-success and answers-start states map to IN_PROGRESS. Anything else is ERROR,
     * including the initial IDLE state, network errors and details errors. Example: right after
     * construction, before any session, this returns ERROR.
     */
    public QNADataState getDataStatus() {
        Logger.d("[%s]",questionDataRetrieveState.name());

        switch (questionDataRetrieveState) {
            case QNA_REP_ANSWERS_DETAILS_SUCCESS:
            case QNA_REP_ANSWERS_DETAILS_EMPTY:
            case QNA_REP_ANSWERS_DETAILS_NON_SUB:
                return QNADataState.READY;
            case QNA_REP_QUESTION_DETAILS_START:
            case QNA_REP_QUESTION_DETAILS_SUCCESS:
            case QNA_REP_ANSWERS_DETAILS_START:
                return QNADataState.IN_PROGRESS;
            default:
                return QNADataState.ERROR;
        }
    }
}
