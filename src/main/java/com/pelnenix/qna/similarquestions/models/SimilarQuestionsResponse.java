/*
 * Mirrors the nested JSON shape study → responseContent → docs, so that Gson can unwrap the list
 * of SimilarQuestion items. Callers reach the list through
 * getStudy().getResponseContent().getSimilarQuestionsList(), and each step may be null if its key
 * is absent.
 */
package com.pelnenix.qna.similarquestions.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SimilarQuestionsResponse {

    @Expose
    @SerializedName("study")
    private Study study;

    public Study getStudy() {
        return study;
    }

    public class Study {

        @Expose
        @SerializedName("responseContent")
        private SimilarQuestionResponse responseContent;

        public SimilarQuestionResponse getResponseContent() {
            return responseContent;
        }

    }


    public class SimilarQuestionResponse {

        /**
         * Stays null, not an empty list, when the response has no "docs" key.
         */
        @Expose
        @SerializedName("docs")
        private List<SimilarQuestion> similarQuestionsList = null;

        public List<SimilarQuestion> getSimilarQuestionsList() {
            return similarQuestionsList;
        }

    }
}
