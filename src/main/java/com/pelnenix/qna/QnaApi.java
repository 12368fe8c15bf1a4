package com.pelnenix.qna;

import android.content.Context;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.comments.Comment;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.qna.search.convertors.QNACommentsDataConverter;
import com.pelnenix.qna.search.models.RawQNACommentData;
import com.google.gson.reflect.TypeToken;

/**
 * The older QnA generation's REST API on the app's base address (the Foundation config's baseOdinUrl): the comments on a
 * question or an answer, each answer converted to the local models. Its fields are set by QnaApi_MembersInjector.
 */
public class QnaApi {
    PelnenixAPIClient apiClient;
    Foundation mFoundationConfig;
    Context context;
    UserService userService;

    QnaApi() {
    }

    /** The comments at {@code url} (v1/question/{id}/comments or v1/answer/{id}/comments), each tagged with {@code qnaId}. */
    public void loadCommentsByQnaId(String url, String qnaId, NetworkResult<Comment[]> result) {
        submit(new PelnenixAPIRequest<>(Method.GET, url, new TypeToken<PelnenixApiResponse<RawQNACommentData[]>>() {}, true),
                new QNACommentsDataConverter(qnaId), result);
    }

    private <T, S> void submit(PelnenixAPIRequest<T> request, PelnenixResponseListener<T, ? extends S> converter,
                               NetworkResult<S> result) {
        apiClient.submitRequest(request, new NetworkResult<PelnenixApiResponse<T>>() {
            @Override
            public void onSuccess(PelnenixApiResponse<T> response, String message) {
                if (response == null || response.getResult() == null) {
                    result.onError(ErrorManager.SdkError.UnknownError);
                } else {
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
