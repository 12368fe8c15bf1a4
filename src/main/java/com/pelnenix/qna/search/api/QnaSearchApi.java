/*
 * Runs question searches through the injected API client and returns results to callers as
 * QuestionInfo arrays, together with a URL for the next page. A first search builds a
 * SearchRequest from the configuration, the filter and the questions-mobile query type. Later
 * pages use a URL handed back by an earlier call. Both paths go through searchQuestions, which
 * unwraps the question content of the first response and converts its docs.
 */
package com.pelnenix.qna.search.api;

import android.content.Context;

import com.pelnenix.qna.search.convertors.QuestionInfoArrayConverter;
import com.pelnenix.qna.search.models.QNAResponseDoc;
import com.pelnenix.qna.search.models.QuestionInfo;
import com.pelnenix.sdk.auth.AuthManager.AuthError;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.search.requests.SearchRequest;
import com.pelnenix.search.models.SearchApiResponse;
import com.pelnenix.search.models.SearchResponseContent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QnaSearchApi {

    @Inject
    UserService userService;

    @Inject
    FoundationConfiguration mFoundationConfig;

    @Inject
    Context context;

    @Inject
    PelnenixAPIClient apiClient;

    @Inject
    public QnaSearchApi() {
    }

    public void searchQuestionsByFilter(String filter, NetworkResult<QuestionInfo[]> resultHandler) {
        SearchRequest searchRequest =
                new SearchRequest(mFoundationConfig, filter, QNAApiConstants.QNA_GET_QUERY_TYPE);
        searchQuestions(searchRequest, resultHandler);
    }

    /**
     * url is the nextUrl passed to an earlier onSuccess; a null nextUrl there means there are no
     * more pages to ask for.
     */
    public void searchQuestionsNextPage(String url, NetworkResult<QuestionInfo[]> resultHandler) {
        searchQuestions(new SearchRequest(url), resultHandler);

    }

    private void searchQuestions(final SearchRequest request, final NetworkResult<QuestionInfo[]> callback) {

        // Captured before the request is submitted, so the next-page URL is derived from the URL
        // this request actually used.
        final String requestedUrl = request.getUrl();

        apiClient.submitRequest(request, new NetworkResult<PelnenixApiResponse<SearchApiResponse[]>>() {

            @Override
            public void onSuccess(PelnenixApiResponse<SearchApiResponse[]> result, String url) {

                SearchResponseContent<QNAResponseDoc> responseContent = result.getResult()[0].getQuestions().getResponseContent();

                // Missing question content is reported through this handler's own onError as
                // InternalServerError, so the caller gets a failure and not an empty result.
                if (responseContent == null) {
                    Logger.e("searchQuestions > onSuccess > responseContent == null");
                    onError(AuthError.InternalServerError);
                    return;
                }

                QNAResponseDoc[] searchResultArray = responseContent.getDocs();
                QuestionInfo[] questionsInfoArray = new QuestionInfoArrayConverter().convert(searchResultArray);

                // nextUrl stays null when the server reports no more results, which tells callers
                // to stop paging.
                String nextUrl = responseContent.hasMoreResults()
                        ? SearchApiResponse.getNextSearchUrl(requestedUrl)
                        : null;

                callback.onSuccess(questionsInfoArray, nextUrl);
            }

            @Override
            public void onError(AuthError error) {
                callback.onError(error);
            }
        });

    }

}
