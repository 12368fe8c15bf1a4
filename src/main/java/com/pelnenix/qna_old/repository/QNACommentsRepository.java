/*
 * Loads the comments of one answer or question from the QnA API and keeps the latest result in one
 * shared list. Both public load methods put the id into a path template and pass it to
 * loadCommentsById. Its callback replaces the list's contents before reporting success, so callers
 * should read getCommentsOnRecentQna after onSuccess. Errors pass straight to the caller and leave
 * the list unchanged.
 */
package com.pelnenix.qna_old.repository;

import com.pelnenix.comments.Comment2;
import com.pelnenix.comments.CommentDraft;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.qna_old.QnaApi;
import com.pelnenix.qna_old.search.api.QNAApiConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QNACommentsRepository {
    /**
     * This only sets the list's starting capacity; more comments than this can still be stored.
     */
    private static final int MAX_COMMENT_COUNT = 100;

    private final QnaApi qnaApi;

    private final List<Comment2> mCommentsOnRecentQna;

    @Inject
    public QNACommentsRepository(QnaApi qnaApi) {
        this.qnaApi = qnaApi;

        mCommentsOnRecentQna = new ArrayList<>(MAX_COMMENT_COUNT);
    }

    public List<Comment2> getCommentsOnRecentQna() {
        // Returns the live list itself, so what a caller holds changes on the next successful
        // load.
        return mCommentsOnRecentQna;
    }

    public void loadAnswerCommentsById(String answerId, final CommentDraft callback) {
        String url = String.format(QNAApiConstants.LOAD_COMMENTS_BY_ANSWER_ID_SUFFIX, answerId);
        loadCommentsById(url, answerId, callback);
    }

    public void loadQuestionCommentsById(String questionId, final CommentDraft callback) {
        String url = String.format(QNAApiConstants.LOAD_COMMENTS_BY_QUESTION_ID_SUFFIX, questionId);
        loadCommentsById(url, questionId, callback);
    }

    private void loadCommentsById(String baseUrl, String entityId, final CommentDraft commentsCallback) {

        final NetworkResult<Comment2[]> qnaCallback = new NetworkResult<Comment2[]>() {

            @Override
            public void onSuccess(Comment2[] comments, String msg) {
                // A null array is treated as an empty list of comments.
                setCommentsOnRecentQna(comments != null ? comments : new Comment2[0]);
                commentsCallback.onSuccess();
            }

            @Override
            public void onError(ErrorManager.SdkError sdkError) {
                commentsCallback.onError(sdkError);
            }
        };

        qnaApi.loadCommentsByQnaId(baseUrl,entityId,qnaCallback);
    }

    private void setCommentsOnRecentQna(Comment2[] comments) {
        // Clearing first keeps comments from a previously loaded answer or question out of the new
        // result.
        mCommentsOnRecentQna.clear();
        Collections.addAll(mCommentsOnRecentQna, comments);
    }

}
