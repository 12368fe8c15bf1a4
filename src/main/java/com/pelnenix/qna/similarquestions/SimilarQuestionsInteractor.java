/*
 * Wraps the API call and normalises its result before callers see it. Each returned question has
 * its id cleaned and is tagged by source, and questions from any other source are dropped. The
 * mapping runs inside the API's Single, so it happens on whatever thread that Single emits on.
 */
package com.pelnenix.qna.similarquestions;

import com.pelnenix.qna.similarquestions.models.SimilarQuestion;

import io.reactivex.Single;

import java.util.List;

public class SimilarQuestionsInteractor {

    private SimilarQuestionsApi mSimilarQuestionsApi;

    public SimilarQuestionsInteractor(SimilarQuestionsApi similarQuestionsApi) {
        mSimilarQuestionsApi = similarQuestionsApi;
    }

    public Single<List<SimilarQuestion>> getSimilarQuestions(String questionText) {
        return mSimilarQuestionsApi.getSimilarQuestions(questionText)
                .map((questions) -> validateSimilarQuestionsValues(questions));
    }

    /**
     * Edits the given list in place and returns that same list, so the list must be modifiable; an
     * unmodifiable or fixed-size list would throw on the first removal. Sources are compared
     * ignoring case, so "TBS" and "Board" match too.
     */
    List<SimilarQuestion> validateSimilarQuestionsValues(List<SimilarQuestion> similarQuestionList) {

        for (int i = 0; i < similarQuestionList.size(); i++) {
            SimilarQuestion similarQuestion = similarQuestionList.get(i);
            String questionUuidWithPrefix = similarQuestion.getId();

            // A null or empty id becomes null. Otherwise the first "p" or "q" found is removed,
            // e.g. "q42" becomes "42".
            similarQuestion.setId(
                    questionUuidWithPrefix == null || questionUuidWithPrefix.isEmpty() ? null : questionUuidWithPrefix.replaceFirst("(?:p|q)", "")
            );

            // Type 0: textbook solution, type 1: Q&A board question
            if (similarQuestion.getSource().equalsIgnoreCase("tbs")) {
                similarQuestion.setSimilarQuestionsType(0);
                continue;
            }
            if (similarQuestion.getSource().equalsIgnoreCase("board")) {
                similarQuestion.setSimilarQuestionsType(1);
                continue;
            }

            // Removing shifts later items left, so i steps back to recheck the item now at this
            // index. For example, in [tbs, other, board], "other" is removed at index 1 and
            // "board" is then read at index 1.
            similarQuestionList.remove(i);
            i--;
        }
        return similarQuestionList;
    }

}
