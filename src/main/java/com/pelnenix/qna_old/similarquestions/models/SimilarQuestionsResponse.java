/*
 * Models the similar-questions JSON envelope, where the list sits at study.responseContent.docs;
 * callers walk getStudy, getResponseContent and getSimilarQuestionsList in turn.
 */
package com.pelnenix.qna_old.similarquestions.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SimilarQuestionsResponse {

    public class Study {
        @Expose
        @SerializedName("responseContent")
        private SimilarQuestionResponse responseContent;

        public SimilarQuestionResponse getResponseContent() {
            return responseContent;
        }
    }

    public class SimilarQuestionResponse {
        @Expose
        @SerializedName("docs")
        private List<SimilarQuestion> similarQuestionsList = null;

        public List<SimilarQuestion> getSimilarQuestionsList() {
            return similarQuestionsList;
        }
    }

    @Expose
    @SerializedName("study")
    private Study study;

    public Study getStudy() {
        return study;
    }
}
