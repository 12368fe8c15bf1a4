/*
 * Fetches the questions similar to a search query as a single asynchronous list result.
 */
package com.pelnenix.qna_old.similarquestions;

import io.reactivex.rxjava3.core.Single;

import com.pelnenix.qna_old.similarquestions.models.SimilarQuestion;

import java.util.List;

public interface SimilarQuestionsApi {

    Single<List<SimilarQuestion>> getSimilarQuestions(String query);

}
