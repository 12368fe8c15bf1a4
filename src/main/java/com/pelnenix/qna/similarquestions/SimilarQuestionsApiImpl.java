/*
 * Fetches questions similar to a piece of text from a search endpoint. getSimilarQuestions rejects
 * empty input and builds a GET request whose path carries the encoded text. It sends the request
 * through the injected API client and unwraps the first result down to its list of similar
 * questions. The returned Single is subscribed on RxJava's computation scheduler.
 */
package com.pelnenix.qna.similarquestions;

import android.net.Uri;
import android.util.Pair;

import com.pelnenix.qna.similarquestions.models.SimilarQuestion;
import com.pelnenix.qna.similarquestions.models.SimilarQuestionsResponse;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.google.gson.reflect.TypeToken;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class SimilarQuestionsApiImpl implements SimilarQuestionsApi {

    /**
     * The question text follows the trailing q=, so it has to be percent-encoded first: Uri.encode
     * turns "a & b" into "a%20%26%20b", where a raw ampersand would start a new parameter.
     */
    private final String SIMILR_QEUSTIONS_API_ENDPOINT = "/v1/search/?f.chgsec=searchsection&f.chgsubcomp=serp&f.profile=study-fused-srp&q=";
    private PelnenixAPIClient mApiClient;
    private static final Pair<String, String> CONTENT_TYPE_JSON = new Pair<>("Content-Type", "application/json");

    @Inject
    public SimilarQuestionsApiImpl(PelnenixAPIClient apiClient) {
        mApiClient = apiClient;
    }

    @Override
    public Single<List<SimilarQuestion>> getSimilarQuestions(String questionText) {
        TypeToken<PelnenixApiResponse<SimilarQuestionsResponse[]>> typeToken = new TypeToken<PelnenixApiResponse<SimilarQuestionsResponse[]>>() {
        };

        if (questionText == null || questionText.isEmpty()) {
            // Returned as an error Single rather than thrown, so the caller gets it through
            // onError and no request is built.
            return Single.error(new Throwable("empty or null query"));
        }

        // The question text is URL-encoded and appended as the final query parameter, q.
        String API_PATH = SIMILR_QEUSTIONS_API_ENDPOINT + Uri.encode(questionText);

        APIRequest<PelnenixApiResponse<SimilarQuestionsResponse[]>> request = new APIRequest<>(Method.GET, API_PATH, typeToken, true);
        request.setHeader(CONTENT_TYPE_JSON.first, CONTENT_TYPE_JSON.second);

        return mApiClient.submitRequestSingle(request)
                .map((PelnenixApiResponse<SimilarQuestionsResponse[]> responseStatus) -> {
                    // Only the first element of the result array is read. An exception thrown
                    // anywhere along this chain reaches subscribers as an error, since RxJava's
                    // map turns thrown exceptions into onError.
                    return responseStatus.getResult()[0].getStudy().getResponseContent().getSimilarQuestionsList();
                })
                .subscribeOn(Schedulers.computation());

    }
}
