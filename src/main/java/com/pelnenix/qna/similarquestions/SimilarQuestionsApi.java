package com.pelnenix.qna.similarquestions;

import com.pelnenix.qna.similarquestions.models.SimilarQuestion;

import io.b.p;

import java.util.List;

public interface SimilarQuestionsApi {

    /**
     * Looks up questions similar to the image identified by imageId.
     */
    p<List<SimilarQuestion>> getSimilarQuestions(String imageId);
}
