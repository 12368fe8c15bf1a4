/*
 * Loads comments for a question or an answer through QnaApi and keeps the last loaded set in one
 * shared list. Both public loaders build a relative path from the ID and go through
 * loadCommentsById. Its callback replaces the list before telling the caller it succeeded, so
 * callers read results from getCommentsOnRecentQna after onSuccess.
 */
package com.pelnenix.qna.repository;

import com.pelnenix.comments.Comment;
import com.pelnenix.comments.CommentsCallback;
import com.pelnenix.qna.QnaApi;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QNACommentsRepository  {

    /**
     * Used only as the list's initial capacity. Nothing caps how many comments are stored.
     */
    private static final int MAX_COMMENT_COUNT = 100;

    private final QnaApi qnaApi;

    private final List<Comment> mCommentsOnRecentQna = new ArrayList<>(MAX_COMMENT_COUNT);

    @Inject
    public QNACommentsRepository(QnaApi qnaApi) {
        this.qnaApi = qnaApi;
    }

    public void loadQuestionCommentsById(final String questionId, final CommentsCallback commentsCallback) {
        // The ID goes into the path as given: 42 gives v1/question/42/comments.
        loadCommentsById(String.format("v1/question/%s/comments",questionId), questionId, commentsCallback);
    }

    public void loadAnswerCommentsById(final String answerId, final CommentsCallback commentsCallback){
        loadCommentsById(String.format("v1/answer/%s/comments",answerId), answerId, commentsCallback);
    }

    private void loadCommentsById ( String url, String qnaId, final CommentsCallback commentsCallback) {

        NetworkResult<Comment[]> callback = new NetworkResult<Comment[]>() {
            @Override
            public void onSuccess(Comment[] commentArray, String commentId) {
                // A null array is treated as an empty list of comments.
                setCommentsOnRecentQna(commentArray != null ? commentArray : new Comment[0]);
                // The caller is notified only after the list is refilled, so reading it in
                // onSuccess sees the new comments.
                commentsCallback.onSuccess();
            }

            @Override
            public void onError(ErrorManager.SdkError authError) {
                commentsCallback.onError(authError);
            }
        };

        qnaApi.loadCommentsByQnaId(url, qnaId, callback);
    }

    public List<Comment> getCommentsOnRecentQna() {
        // Returns the live list, not a copy. The next successful load clears and refills this same
        // object.
        return mCommentsOnRecentQna;
    }

    private void setCommentsOnRecentQna(Comment[] comments) {
        // Cleared first so comments from a previously loaded question or answer are not kept
        // alongside the new ones.
        mCommentsOnRecentQna.clear();
        Collections.addAll(mCommentsOnRecentQna, comments);
    }

}
