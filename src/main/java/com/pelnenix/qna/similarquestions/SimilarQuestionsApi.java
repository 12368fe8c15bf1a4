/*
 * Looks up, as a single asynchronous result, the questions similar to an uploaded image's id.
 */
package com.pelnenix.qna.similarquestions;

import com.pelnenix.qna.similarquestions.models.SimilarQuestion;

import io.reactivex.Single;

import java.util.List;

public interface SimilarQuestionsApi {

    Single<List<SimilarQuestion>> getSimilarQuestions(String imageId);
}
