/*
 * Searches for questions similar to free text and returns them as a Single list. The query is
 * URL-encoded onto a fixed path, sent as a GET request through the injected API client, and the
 * question list nested in the first result is extracted. Empty or null queries fail at once
 * without sending any request.
 */
package com.pelnenix.qna_old.similarquestions;

import android.net.Uri;
import android.util.Pair;

import io.reactivex.rxjava3.core.Single;

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.qna_old.similarquestions.models.SimilarQuestion;
import com.pelnenix.qna_old.similarquestions.models.SimilarQuestionsResponse;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SimilarQuestionsApiImpl implements SimilarQuestionsApi {

    private static final Pair<String, String> CONTENT_TYPE_JSON = new Pair<>("Content-Type", "application/json");
    /**
     * The query is URL-encoded and appended after q=.
     */
    private final String SIMILR_QEUSTIONS_API_ENDPOINT = "/v1/search/" +
            "?f.chgsec=searchsection" +
            "&f.chgsubcomp=serp" +
            "&f.profile=study-fused-srp" +
            "&q=";

    private PelnenixAPIClient mApiClient;

    @Inject
    public SimilarQuestionsApiImpl(final PelnenixAPIClient apiClient)
    {
        mApiClient = apiClient;
    }

    @Override
    public Single<List<SimilarQuestion>> getSimilarQuestions(String query) {
        // The anonymous subclass keeps the full generic type, so the response can be deserialized
        // as a wrapped array.
        TypeToken<PelnenixApiResponse<SimilarQuestionsResponse[]>> type = new TypeToken<PelnenixApiResponse<SimilarQuestionsResponse[]>>() {};
        if (query == null || query.isEmpty()) {
            return Single.error(new Throwable("empty or null query"));
        }
        // Example: the query a b becomes ...&q=a%20b, so spaces, ampersands and other reserved
        // characters cannot break the query string.
        String requestUrl = SIMILR_QEUSTIONS_API_ENDPOINT + Uri.encode(query);
        APIRequest<PelnenixApiResponse<SimilarQuestionsResponse[]>> apiRequest = new APIRequest<>(Method.GET, requestUrl, type, true);
        apiRequest.setHeader(CONTENT_TYPE_JSON.first, CONTENT_TYPE_JSON.second);
        // Only the first element of the result array is read, and its study content supplies the
        // returned list; subscribeOn moves the subscription, including the request, onto the
        // computation scheduler.
        return Single.fromPublisher(mApiClient.submitRequestSingle(apiRequest).toFlowable()).map(response -> {
            SimilarQuestionsResponse[] data = response.getResult();
            SimilarQuestionsResponse similarQuestionsResponse = data[0];
            List<SimilarQuestion> similarQuestions =
                    similarQuestionsResponse.getStudy().getResponseContent().getSimilarQuestionsList();
            return similarQuestions;
        }).subscribeOn(Schedulers.computation());
    }

}
