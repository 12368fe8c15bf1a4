/*
 * Forwards question searches to QnaSearchApi; neither method returns data, and results arrive
 * through the NetworkResult listener passed in.
 */
package com.pelnenix.qna.search.repository;

import com.pelnenix.qna.search.api.QnaSearchApi;
import com.pelnenix.qna.search.models.QuestionInfo;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QNARepository {

    private final QnaSearchApi qnaApi;

    @Inject
    public QNARepository(QnaSearchApi qnaApi) {
        this.qnaApi = qnaApi;
    }

    /**
     * Runs a first-page search for the filter text q.
     */
    public void queryQuestions(String q, NetworkResult<QuestionInfo[]> listener) {
        qnaApi.searchQuestionsByFilter(q, listener);
    }

    /**
     * Fetches the page after lastQueryId; only the swapped parameter order tells this overload
     * apart from the first.
     */
    public void queryQuestions(NetworkResult<QuestionInfo[]> listener, String lastQueryId) {
        qnaApi.searchQuestionsNextPage(lastQueryId, listener);
    }
}
