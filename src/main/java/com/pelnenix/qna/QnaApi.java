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
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.qna.answers.AnswersInfoConverter;
import com.pelnenix.qna.answers.enhanced_content.common.ECAnswerInfoConverter;
import com.pelnenix.qna.answers.enhanced_content.models.ECAnswerInfo;
import com.pelnenix.qna.answers.enhanced_content.models.RawECAnswerInfo;
import com.pelnenix.qna.answers.entities.AnswerInfo;
import com.pelnenix.qna.answers.entities.RawAnswerInfo;
import com.pelnenix.qna.search.convertors.QNACommentsDataConverter;
import com.pelnenix.qna.search.models.RawQNACommentData;
import com.pelnenix.qna_old.draft.PostQuestionDraft;
import com.pelnenix.qna_old.questions.QuestionInfoConverter;
import com.pelnenix.qna_old.search.api.QNAApiConstants;
import com.pelnenix.qna_old.search.api.QNAEntityId;
import com.pelnenix.qna_old.search.convertors.QuestionInfoArrayListConverter;
import com.pelnenix.qna_old.search.convertors.SubjectConverter;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.qna_old.search.models.RawQuestionInfo;
import com.pelnenix.qna_old.search.models.QnaSubjectsResult;
import com.pelnenix.qna_old.wizard.selectsubject.QuestionSubject;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The older QnA generation's REST API on the app's base address (the Foundation config's baseOdinUrl): the comments on a
 * question or an answer, the question subjects, the signed-in user's questions, posting a question and changing one, and a question's
 * details and answers for the older question page; each answer converted to the local models. Its
 * fields are set by QnaApi_MembersInjector.
 */
public class QnaApi {
    private static final String REQUEST_TAG = "QnaApi";

    protected PelnenixAPIClient apiClient;
    Foundation mFoundationConfig;
    Context context;
    UserService userService;

    protected QnaApi() {
    }

    /** The comments at {@code url} (v1/question/{id}/comments or v1/answer/{id}/comments), each tagged with {@code qnaId}. */
    public void loadCommentsByQnaId(String url, String qnaId, NetworkResult<Comment[]> result) {
        submit(new PelnenixAPIRequest<>(Method.GET, url, new TypeToken<PelnenixApiResponse<RawQNACommentData[]>>() {}, true),
                new QNACommentsDataConverter(qnaId), result);
    }

    /** The subjects that a question can be asked in (v1/question/subjects), flattened from their groups. */
    public void loadSubjects(NetworkResult<java.util.List<? extends QuestionSubject>> result) {
        submit(new PelnenixAPIRequest<>(Method.GET, "v1/question/subjects", new TypeToken<PelnenixApiResponse<QnaSubjectsResult[]>>() {}, true),
                SubjectConverter.INSTANCE, result);
    }

    /** The signed-in user's questions (v1/question/my), newest first. */
    public void queryMyQuestions(NetworkResult<java.util.List<QuestionInfo>> result) {
        submit(new PelnenixAPIRequest<>(Method.GET, "v1/question/my", new TypeToken<PelnenixApiResponse<RawQuestionInfo[]>>() {}, true),
                new QuestionInfoArrayListConverter(), result);
    }

    /** Posts the draft (its prepared HTML body and subject) as the signed-in user's new question (POST v1/question). */
    public void postNewQuestion(PostQuestionDraft draft, PelnenixAPIRequestCallback<QNAEntityId> callback) {
        PelnenixAPIRequest<QNAEntityId> request = new PelnenixAPIRequest<>(Method.POST, "v1/question",
                new TypeToken<PelnenixApiResponse<QNAEntityId>>() {}, true);
        JsonObject body = new JsonObject();
        body.addProperty("body", draft.getHtmlBody());
        body.addProperty("subjectId", draft.getSubject() == null ? null : draft.getSubject().getId());
        body.addProperty("anonymous", draft.isAskAnonymously());
        request.setBody(body.toString());
        request.setBodyContentType("application/json");
        request.setRequestTag(REQUEST_TAG);
        apiClient.submitRequest(request, callback);
    }

    /** Changes the signed-in user's question {@code questionId} to the given HTML body and subject (PUT v1/question/{id}). */
    public void updateQuestion(String questionId, String htmlContent, int subjectId, NetworkResult<Void> result) {
        PelnenixAPIRequest<JsonObject> request = new PelnenixAPIRequest<>(Method.PUT, "v1/question/" + questionId,
                new TypeToken<PelnenixApiResponse<JsonObject>>() {}, true);
        JsonObject body = new JsonObject();
        body.addProperty("body", htmlContent);
        body.addProperty("subjectId", subjectId);
        request.setBody(body.toString());
        request.setBodyContentType("application/json");
        request.setRequestTag(REQUEST_TAG);
        apiClient.submitRequest(request, new NetworkResult<PelnenixApiResponse<JsonObject>>() {
            @Override
            public void onSuccess(PelnenixApiResponse<JsonObject> response, String message) {
                result.onSuccess(null, message);
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                result.onError(error);
            }
        });
    }

    /** A question with its details (v1/question/{id}: its text, subject, state and answer templates), for the question page. */
    public void queryQuestionDetails(NetworkResult<QuestionInfo> result, String questionId) {
        submit(new PelnenixAPIRequest<>(Method.GET, String.format(QNAApiConstants.QNA_GET_QUESTION_DETAILS, questionId),
                new TypeToken<PelnenixApiResponse<RawQuestionInfo>>() {}, true), new QuestionInfoConverter(), result);
    }

    /** A page of a question's answers (v1/answer for its uuid, {@code pageSize} from {@code page * pageSize}). */
    public void queryAnswers(NetworkResult<AnswerInfo[]> result, String questionId, int page, int pageSize) {
        String url = QNAApiConstants.QNA_GET_ANSWERS + "?" + QNAApiConstants.QNA_GET_ANSWERS_PARAM_UUID + "=" + questionId
                + "&offset=" + page * pageSize + "&limit=" + pageSize;
        submit(new PelnenixAPIRequest<>(Method.GET, url, new TypeToken<PelnenixApiResponse<RawAnswerInfo[]>>() {}, true),
                new AnswersInfoConverter(), result);
    }

    /** A question's structured (enhanced content) answers in the answer template it names (v1/structuredAnswer). */
    public void queryEcAnswers(NetworkResult<List<ECAnswerInfo>> result, String questionId, String templateName) {
        String url = QNAApiConstants.QNA_GET_EC_ANSWERS + "?" + QNAApiConstants.QNA_GET_ANSWERS_PARAM_UUID + "=" + questionId
                + "&templateName=" + templateName;
        submit(new PelnenixAPIRequest<>(Method.GET, url, new TypeToken<PelnenixApiResponse<RawECAnswerInfo[]>>() {}, true),
                new ECAnswerInfoConverter(), result);
    }

    /** Cancels this API's requests that are still running. */
    public void stopAllRequests() {
        apiClient.cancelRequest(REQUEST_TAG);
    }

    protected <T, S> void submit(PelnenixAPIRequest<T> request, PelnenixResponseListener<T, ? extends S> converter,
                               NetworkResult<S> result) {
        request.setRequestTag(REQUEST_TAG);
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
