/*
 * Most calls build a PelnenixAPIRequest from an HTTP method, a path, a response TypeToken and a
 * boolean flag, then pass it to submit. submit sends the request through apiClient and runs the
 * response's result through a PelnenixResponseListener converter before answering the caller's
 * NetworkResult. getPurchaseOptions and getRecentTbsDetails instead run on the calling thread
 * through executeRequest, and completePurchase hands its callback straight to the client.
 * searchBooks adds paging on top of submit, and searchBooksByTermListSingle wraps its first page
 * in an RxJava Single.
 */
package com.pelnenix.tbs.api;

import android.content.Context;
import android.text.TextUtils;

import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.network.connection_status.ConnectionData;
import com.pelnenix.tbs.models.convertors.BookDataConverter;
import com.pelnenix.tbs.models.convertors.BooksDataConverter;
import com.pelnenix.tbs.models.convertors.ChaptersDataConverter;
import com.pelnenix.tbs.models.convertors.EreaderBooksDataConverter;
import com.pelnenix.tbs.models.convertors.ProblemsDataConverter;
import com.pelnenix.tbs.models.convertors.SolutionCommentsDataConverter;
import com.pelnenix.tbs.models.convertors.SolutionDataConverter;
import com.pelnenix.tbs.models.convertors.VideoDataConverter;
import com.pelnenix.tbs.models.local.BookData;
import com.pelnenix.tbs.models.local.EBookData;
import com.pelnenix.tbs.models.local.ProblemData;
import com.pelnenix.tbs.models.local.SolutionCommentData;
import com.pelnenix.tbs.models.local.SolutionData;
import com.pelnenix.tbs.models.local.TBSBook;
import com.pelnenix.tbs.models.local.VideoData;
import com.pelnenix.tbs.models.raw.RawBookData;
import com.pelnenix.tbs.models.raw.RawChaptersData;
import com.pelnenix.tbs.models.raw.RawEbookData;
import com.pelnenix.tbs.models.raw.RawKsToken;
import com.pelnenix.tbs.models.raw.RawProblemsData;
import com.pelnenix.tbs.models.raw.RawSolutionCommentData;
import com.pelnenix.tbs.models.raw.RawSolutionData;
import com.pelnenix.tbs.models.raw.RawTbsResponseDoc;
import com.pelnenix.tbs.models.raw.RawTbsVideoMetadata;
import com.pelnenix.tbs.search.models.TbsSearchApiResponse;
import com.pelnenix.tbs.search.models.TbsSearchResponse;
import com.pelnenix.tbs.search.network.TbsSearchApiRequest;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * The textbook solutions' REST API on the app's base address (the Foundation config's baseOdinUrl):
 * a book, its chapters, a chapter's problems, a problem's solution and its video, each answer
 * converted to the local models.
 */
public class TBSApi {
    private final PelnenixAPIClient apiClient;
    /**
     * Filled by field injection rather than the constructor; searchBooks passes it to build a
     * first-page search request.
     */
    @Inject
    Foundation mFoundationConfig;
    @Inject
    ConnectionData connectionData;
    @Inject
    Context context;
    @Inject
    NetworkLayer networkLayer;

    @Inject
    public TBSApi(PelnenixAPIClient apiClient) {
        this.apiClient = apiClient;
    }

    public void getBookByISBN(String isbn13, NetworkResult<TBSBook> result) {
        // The ISBN is formatted into the path template. The converter turns the raw book into a
        // TBSBook.
        submit(new PelnenixAPIRequest<>(Method.GET, String.format(TBSApiConstants.GET_BOOKS_BY_ISBN_SUFFIX, isbn13),
                new TypeToken<PelnenixApiResponse<RawBookData>>() {}, false), new BookDataConverter(), result);
    }

    /** The signed-in user's e-books (the account's books that are e-books). */
    public void getMyEBooks(NetworkResult<EBookData[]> result) {
        submit(new PelnenixAPIRequest<>(Method.GET, TBSApiConstants.GET_E_BOOKS_ASSOCIATION_SUFFIX,
                new TypeToken<PelnenixApiResponse<RawEbookData[]>>() {}, true), new EreaderBooksDataConverter(), result);
    }

    public void getChaptersByIsbn(String isbn13, ChaptersDataConverter converter, NetworkResult<TBSBook> result) {
        // The caller supplies the converter, so it decides how the raw chapter array becomes the
        // TBSBook.
        submit(new PelnenixAPIRequest<>(Method.GET, String.format(TBSApiConstants.GET_CHAPTERS_BY_ISBN_SUFFIX, isbn13),
                new TypeToken<PelnenixApiResponse<RawChaptersData[]>>() {}, false), converter, result);
    }

    public void getProblemsByChapterId(String chapterId, ProblemsDataConverter converter, NetworkResult<List<ProblemData>> result) {
        // The inner NetworkResult is typed to ArrayList, the type its onSuccess takes, and
        // forwards both success and error unchanged to the caller's List result.
        submit(new PelnenixAPIRequest<>(Method.GET, String.format(TBSApiConstants.GET_PROBLEMS_BY_CHAPTER_SUFFIX, chapterId),
                new TypeToken<PelnenixApiResponse<RawProblemsData[]>>() {}, false), converter, new NetworkResult<ArrayList<ProblemData>>() {
            @Override
            public void onSuccess(ArrayList<ProblemData> data, String message) {
                result.onSuccess(data, message);
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                result.onError(error);
            }
        });
    }

    public void getSolutionByProblemId(int chapterIndex, int problemIndex, String problemId, String isbn13,
                                       NetworkResult<SolutionData[]> result) {
        // A POST whose JSON body carries the problem id and ISBN. The chapter and problem indexes
        // are not sent; they go only to the converter.
        PelnenixAPIRequest<RawSolutionData[]> request = new PelnenixAPIRequest<>(Method.POST, TBSApiConstants.FETCH_SOLUTION,
                new TypeToken<PelnenixApiResponse<RawSolutionData[]>>() {}, true);
        request.setBody(String.format(TBSApiConstants.FETCH_SOLUTIONS_BODY, problemId, isbn13));
        request.setBodyContentType(TBSApiConstants.CONTENT_TYPE_JSON.second);
        submit(request, new SolutionDataConverter(chapterIndex, problemIndex), result);
    }

    /** A solution's video (GET v1/videos?id=), by its id. */
    public void getTbsVideoById(String id, NetworkResult<VideoData> result) {
        PelnenixAPIRequest<RawTbsVideoMetadata[]> request = new PelnenixAPIRequest<>(Method.GET, TBSApiConstants.GET_TBS_VIDEOS,
                new TypeToken<PelnenixApiResponse<RawTbsVideoMetadata[]>>() {}, true);
        // The id travels as a URL query parameter, not in the path.
        request.setURLParameter("id", id);
        submit(request, VideoDataConverter.INSTANCE, result);
    }

    /** The video player's session token, at the token address that a video names. */
    public void getKsToken(String tokenUrl, NetworkResult<String> result) {
        // The token address is used as the request path exactly as given.
        submit(new PelnenixAPIRequest<>(Method.GET, tokenUrl, new TypeToken<PelnenixApiResponse<RawKsToken>>() {}, true),
                new PelnenixResponseListener<RawKsToken, String>() {
                    @Override
                    public String convert(RawKsToken token) {
                        // A missing token becomes the empty string, so a successful call never
                        // hands the caller null.
                        return token.getToken() == null ? "" : token.getToken();
                    }
                }, result);
    }

    /** A solution's comments (GET v1/solution/{id}/comments), each under its step's index. */
    public void loadCommentsBySolutionID(String solutionId, NetworkResult<SolutionCommentData[]> result) {
        // The solution id is used twice: once in the path and once by the converter, which files
        // each comment under its step.
        submit(new PelnenixAPIRequest<>(Method.GET, String.format(TBSApiConstants.SOLUTION_COMMENTS_SUFFIX, solutionId),
                new TypeToken<PelnenixApiResponse<RawSolutionCommentData[]>>() {}, true), new SolutionCommentsDataConverter(solutionId), result);
    }

    /** Posts a comment on its solution (POST v1/solution/{id}/comments, the comment's JSON). */
    public void postCommentOnRecentSolution(SolutionCommentData comment, NetworkResult<Void> result) {
        // The path comes from the comment's parent id, and the body is the comment's own JSON.
        PelnenixAPIRequest<Object> request = new PelnenixAPIRequest<>(Method.POST,
                String.format(TBSApiConstants.SOLUTION_COMMENTS_SUFFIX, comment.getParentID()), new TypeToken<PelnenixApiResponse<Object>>() {}, true);
        request.setBody(comment.toJsonString());
        request.setBodyContentType(TBSApiConstants.CONTENT_TYPE_JSON.second);
        submit(request, new PelnenixResponseListener<Object, Void>() {
            @Override
            public Void convert(Object posted) {
                // No data is needed on success. submit still reports UnknownError when the
                // response has no result.
                return null;
            }
        }, result);
    }

    /** The promotions (GET v1/mobileannouncement), for PromotionRepository. */
    public void getPromotionData(NetworkResult<List<com.pelnenix.promotions.PromotionData>> result) {
        submit(new PelnenixAPIRequest<>(Method.GET, TBSApiConstants.GET_PROMOTION_SUFFIX,
                new TypeToken<PelnenixApiResponse<com.pelnenix.tbs.datamodels.raw.RawPromotionData[]>>() {}, false),
                new com.pelnenix.promotions.PromotionDataConverter(), result);
    }

    /** The purchase options that the server offers the signed-in user (GET v1/my/purchasing-options); null when the call fails. */
    public com.pelnenix.sdk.inapppurchase.catalog.CatalogItem[] getPurchaseOptions() {
        try {
            // Runs on the calling thread and blocks until the server answers.
            PelnenixApiResponse<com.pelnenix.sdk.inapppurchase.catalog.CatalogItem[]> response = apiClient.executeRequest(
                    new PelnenixAPIRequest<>(Method.GET, TBSApiConstants.GET_IN_APP_PURCHASING_OPTIONS,
                            new TypeToken<PelnenixApiResponse<com.pelnenix.sdk.inapppurchase.catalog.CatalogItem[]>>() {}, true));
            // A null response, or an APIError from the request, both come back as null, so callers
            // cannot tell a failure from an empty answer.
            return response == null ? null : response.getResult();
        } catch (com.pelnenix.network.backward_compatible_implementation.apiclient.APIError e) {
            return null;
        }
    }

    /** Hands a purchase that the store made to the server to complete (POST v1/my/complete-purchase, the purchase's JSON). */
    public void completePurchase(com.pelnenix.inapppurchase.CompletePurchaseData data,
                                 com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequestCallback<com.pelnenix.sdk.inapppurchase.util.PaymentExtraData> callback) {
        PelnenixAPIRequest<com.pelnenix.sdk.inapppurchase.util.PaymentExtraData> request = new PelnenixAPIRequest<>(Method.POST,
                TBSApiConstants.POST_IN_APP_COMPLETE_PURCHASE, new TypeToken<PelnenixApiResponse<com.pelnenix.sdk.inapppurchase.util.PaymentExtraData>>() {}, true);
        request.setBody(data.toJson(false).toString());
        request.setBodyContentType(TBSApiConstants.CONTENT_TYPE_JSON.second);
        // This goes straight to the client rather than through submit, so no null check or
        // conversion is applied and the callback gets the client's own outcome.
        apiClient.submitRequest(request, callback);
    }

    /**
     * Books that match the query in the search profile (GET v1/search), or the page at nextPageUrl when one is
     * given; the answer's message is the next page's address, null on the last page.
     */
    public void searchBooks(String query, String profile, String nextPageUrl, NetworkResult<BookData[]> result) {
        // With a next-page address, the request is built from that address alone and the query and
        // profile are ignored. Otherwise the first page is built from the config, the query and
        // the profile.
        TbsSearchApiRequest request = nextPageUrl != null ? new TbsSearchApiRequest(nextPageUrl) : new TbsSearchApiRequest(mFoundationConfig, query, profile);
        submit(request, new PelnenixResponseListener<TbsSearchApiResponse[], BookData[]>() {
            @Override
            public BookData[] convert(TbsSearchApiResponse[] responses) {
                // Only the first response is read; it prefers the tbsBooks section and falls back
                // to textbooks.
                TbsSearchResponse<RawTbsResponseDoc> found = responses.length == 0 ? null
                        : responses[0].getTbsBooks() != null ? responses[0].getTbsBooks() : responses[0].getTextbooks();
                // A missing section, content or docs list at any level gives an empty array, which
                // is still reported as success.
                if (found == null || found.getResponseContent() == null || found.getResponseContent().getDocs() == null) {
                    return new BookData[0];
                }
                return new BooksDataConverter().convert(found.getResponseContent().getDocs());
            }
        }, new NetworkResult<BookData[]>() {
            @Override
            public void onSuccess(BookData[] books, String message) {
                // A page of fewer than 20 books is taken as the last one, so the next address is
                // null. For example, 7 books give null, while 20 books give the next page's
                // address derived from this request's URL.
                result.onSuccess(books, books.length < 20 ? null : TbsSearchApiResponse.getNextSearchUrl(request.getUrl()));
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                result.onError(error);
            }
        });
    }

    /** The signed-in user's recently viewed textbook solutions (GET v1/userEvent/_/recentlyViewedTbs), on this thread. */
    public PelnenixApiResponse<RecentTbsServerResponse> getRecentTbsDetails() throws APIError {
        // Runs on the calling thread; an APIError passes to the caller unhandled.
        return apiClient.executeRequest(new PelnenixAPIRequest<>(Method.GET, TBSApiConstants.RECENT_TBS,
                new TypeToken<PelnenixApiResponse<RecentTbsServerResponse>>() {}, true));
    }

    /** The books that any of the terms (ISBNs, words) finds in the search profile: one search for all the terms, its first page. */
    public Single<List<BookData>> searchBooksByTermListSingle(List<String> terms, String profile) {
        // All the terms become one query joined by spaces, so ["a", "b"] searches "a b". Only the
        // first page is fetched, and the next-page address in the message is dropped.
        return Single.create(emitter -> searchBooks(TextUtils.join(" ", terms), profile, null, new NetworkResult<BookData[]>() {
            @Override
            public void onSuccess(BookData[] books, String message) {
                emitter.onSuccess(Arrays.asList(books));
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                // The SdkError becomes a plain Throwable that keeps only its description.
                emitter.onError(new Throwable(error.getDescription()));
            }
        }));
    }

    private <T, S> void submit(PelnenixAPIRequest<T> request, PelnenixResponseListener<T, ? extends S> converter,
                               NetworkResult<S> result) {
        apiClient.submitRequest(request, new NetworkResult<PelnenixApiResponse<T>>() {
            @Override
            public void onSuccess(PelnenixApiResponse<T> response, String message) {
                // A null response or result becomes UnknownError, so converters never receive
                // null.
                if (response == null || response.getResult() == null) {
                    result.onError(ErrorManager.SdkError.UnknownError);
                } else {
                    // The client's message goes to the caller unchanged; searchBooks replaces it
                    // with the next-page address.
                    result.onSuccess(converter.convert(response.getResult()), message);
                }
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                result.onError(error);
            }
        });
    }
}
