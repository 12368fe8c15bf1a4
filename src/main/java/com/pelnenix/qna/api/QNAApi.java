package com.pelnenix.qna.api;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.qna.QnaApi;
import com.pelnenix.qna.questions.NewQuestionInfo;
import com.pelnenix.qna_old.search.api.QNAEntityId;
import com.pelnenix.qna_old.search.convertors.QuestionInfoArrayListConverter;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.qna_old.search.models.RawQuestionInfo;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;

import java.util.List;

/**
 * The PelnenixApp generation's name for the older QnA REST API (written: it stood nowhere). It is
 * qna.QnaApi, with the forms that the ask wizard's summary and QNARepository call: posting a
 * question from the wizard's NewQuestionInfo, and a page of the questions whose text matches a
 * filter ({@code GET v1/question}).
 */
public class QNAApi extends QnaApi {

    public QNAApi() {
    }

    /** Posts the wizard's question (its prepared HTML body, subject and anonymity) as the signed-in user's (POST v1/question). */
    public void postNewQuestion(NewQuestionInfo question, PelnenixAPIRequestCallback<QNAEntityId> callback) {
        PelnenixAPIRequest<QNAEntityId> request = new PelnenixAPIRequest<>(Method.POST, QNAApiConstants.QNA_POST_QUESTION,
                new TypeToken<PelnenixApiResponse<QNAEntityId>>() {}, true);
        JsonObject body = new JsonObject();
        body.addProperty("body", question.getHtmlBody());
        body.addProperty("subjectId", question.getSubject() == null ? null : question.getSubject().getId());
        body.addProperty("anonymous", question.isAskAnonymously());
        request.setBody(body.toString());
        request.setBodyContentType("application/json");
        apiClient.submitRequest(request, callback);
    }

    /**
     * {@code rows} questions from {@code start} whose text matches {@code filter} (every question for an empty one); the
     * callback's second value is the next page's address, or null after the last page.
     */
    public void queryQuestion(NetworkResult<QuestionInfo[]> callback, int start, int rows, String filter) {
        String q = filter == null || filter.trim().isEmpty() ? QNAApiConstants.QNA_QUERY_QUESTIONS_ALL : filter.trim();
        queryQuestion(callback, QNAApiConstants.QNA_GET_QUESTIONS + "?" + QNAApiConstants.QNA_QUERY_PARAM_Q + "=" + Uri.encode(q)
                + "&start=" + start + "&rows=" + rows);
    }

    /** The page at {@code nextPage}, an address that an earlier page handed on. */
    public void queryQuestion(final NetworkResult<QuestionInfo[]> callback, final String nextPage) {
        final Uri page = Uri.parse(nextPage);
        submit(new PelnenixAPIRequest<>(Method.GET, nextPage, new TypeToken<PelnenixApiResponse<RawQuestionInfo[]>>() {}, true),
                new QuestionInfoArrayListConverter(), new NetworkResult<List<QuestionInfo>>() {
                    @Override
                    public void onSuccess(List<QuestionInfo> questions, String message) {
                        int start = parse(page.getQueryParameter("start"));
                        int rows = parse(page.getQueryParameter("rows"));
                        String next = rows > 0 && questions.size() == rows
                                ? nextPage.replace("start=" + start, "start=" + (start + rows)) : null;
                        callback.onSuccess(questions.toArray(new QuestionInfo[0]), next);
                    }

                    @Override
                    public void onError(ErrorManager.SdkError error) {
                        callback.onError(error);
                    }
                });
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
