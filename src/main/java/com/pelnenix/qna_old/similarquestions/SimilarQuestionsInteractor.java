package com.pelnenix.qna_old.similarquestions;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Single;

import com.pelnenix.qna_old.similarquestions.models.SimilarQuestion;

import java.util.List;

/**
 * Fetches similar questions and normalises them before callers see them.
 */
public class SimilarQuestionsInteractor {

    private SimilarQuestionsApi mSimilarQuestionsApi;

    public SimilarQuestionsInteractor(SimilarQuestionsApi similarQuestionsApi) {
        mSimilarQuestionsApi = similarQuestionsApi;
    }

    /**
     * Every emitted list has already gone through validateSimilarQuestionsValues.
     */
    public Single<List<SimilarQuestion>> getSimilarQuestions(@NonNull String url) {

        return mSimilarQuestionsApi.getSimilarQuestions(url)
                .map(this::validateSimilarQuestionsValues);
    }

    /**
     * Removes the first 'p' or 'q' from each problem id and sets the question type from its source.
     * Questions of any other source are removed from the list.
     */
    List<SimilarQuestion> validateSimilarQuestionsValues(List<SimilarQuestion> similarQuestionsList) {

        // The list is changed in place and the same instance is returned, so it must be mutable.
        // Ids are rewritten even for items that are dropped afterwards.
        for (int i = 0; i < similarQuestionsList.size(); i++) {
            SimilarQuestion similarQuestion = similarQuestionsList.get(i);

            String similarQuestionId = similarQuestion.getId();

            // Remove the first 'p' or 'q' character. ex. p538739.
            if (similarQuestionId != null && !similarQuestionId.isEmpty()) {
                similarQuestionId = similarQuestionId.replaceFirst("(?:p|q)", "");
            }

            similarQuestion.setId(similarQuestionId);

            // Check which similar question type it is.
            String source = similarQuestion.getSource();
            if (source.equalsIgnoreCase("tbs")) {
                similarQuestion.setSimilarQuestionsType(SimilarQuestion.SimilarQuestionsType.TBS);
            } else if (source.equalsIgnoreCase("board")) {
                similarQuestion.setSimilarQuestionsType(SimilarQuestion.SimilarQuestionsType.QNA);
            } else {
                similarQuestionsList.remove(i);
                // Removing shifts the next element into slot i. Stepping back makes the loop check
                // it instead of skipping it.
                i--;
            }

        }
        return similarQuestionsList;
    }
}
