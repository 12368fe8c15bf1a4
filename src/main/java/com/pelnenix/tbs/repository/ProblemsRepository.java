/*
 * Serves three requests for the problem screens. A chapter's problems go through TBSApi with a
 * ProblemsDataConverter that carries the ISBN, the chapter id and the book repository. A solution
 * request passes straight through to TBSApi. A problem's text is fetched from its link through the
 * network layer. Each answer goes back through the caller's callback, and nothing is held in this
 * class between calls.
 */
package com.pelnenix.tbs.repository;

import android.text.TextUtils;

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.tbs.api.TBSApi;
import com.pelnenix.tbs.models.convertors.ProblemsDataConverter;
import com.pelnenix.tbs.models.local.ProblemData;
import com.pelnenix.tbs.models.local.SolutionData;
import com.pelnenix.tbs.steps.problem.ProblemContentProviderCallback;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** A chapter's problems, a problem's solution and its text, from the textbook API. */
@Singleton
public class ProblemsRepository {
    private final TBSApi tbsApi;
    private final BookRepository bookRepository;
    private final NetworkLayer networkLayer;

    @Inject
    public ProblemsRepository(TBSApi tbsApi, BookRepository bookRepository, NetworkLayer networkLayer) {
        this.tbsApi = tbsApi;
        this.bookRepository = bookRepository;
        this.networkLayer = networkLayer;
    }

    /**
     * Each call makes a new converter holding this request's ISBN and chapter, so two requests
     * never share one converter's settings.
     */
    public void getProblemsByChapterId(String isbn13, String chapterId, NetworkResult<List<ProblemData>> result) {
        ProblemsDataConverter converter = new ProblemsDataConverter();
        converter.setCacheData(isbn13, chapterId, bookRepository);
        tbsApi.getProblemsByChapterId(chapterId, converter, result);
    }

    /**
     * The indices and ids go to TBSApi unchanged, and result receives its answer directly.
     */
    public void getSolutionByProblemId(int chapterIndex, int problemIndex, String problemId, String isbn13,
                                       NetworkResult<SolutionData[]> result) {
        tbsApi.getSolutionByProblemId(chapterIndex, problemIndex, problemId, isbn13, result);
    }

    /** The problem's own text (HTML) at its link. */
    public void loadProblemContent(String link, ProblemContentProviderCallback callback) {
        networkLayer.submitRequest(new APIRequest<>(Method.GET, link, String.class, true), new APIRequestCallback<String>() {
            @Override
            public void onResponse(ExecutionInfo info, String html) {
                // TextUtils.isEmpty treats null and an empty string alike, so a missing body is
                // also reported as the "Empty problem" error rather than passed on.
                if (TextUtils.isEmpty(html)) {
                    callback.onError("Empty problem");
                } else {
                    callback.onFinished(html);
                }
            }

            @Override
            public void onError(ExecutionInfo info, APIError error) {
                // String.valueOf turns a null message into the text "null", so the callback never
                // receives null.
                callback.onError(String.valueOf(error.getMessage()));
            }
        });
    }
}
