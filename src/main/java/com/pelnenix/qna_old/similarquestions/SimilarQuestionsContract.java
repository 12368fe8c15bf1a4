/*
 * Defines the two halves of the similar-questions screen: the presenter takes the question list
 * and the chosen answer, and the view renders the list, opens the QNA or TBS screen, shows
 * progress and handles bundles.
 */
package com.pelnenix.qna_old.similarquestions;

import android.content.Context;
import android.os.Bundle;

import com.pelnenix.qna_old.similarquestions.models.SimilarQuestion;

import java.util.List;

import mvp.BasePresenter;

public class SimilarQuestionsContract {

    public interface Presenter extends BasePresenter {
        void onReceivedSimilarQuestionsFromIntent(List<SimilarQuestion> questions);

        void viewQNAAnswer(SimilarQuestion question);

        void viewTBSAnswer(SimilarQuestion question);
    }

    public interface View {
        Context getContext();

        void displaySimilarQuestions(List<SimilarQuestion> similarQuestions);

        void goToQNAActivity(SimilarQuestion question);

        void goToSolutionPlayer(SimilarQuestion question);

        /**
         * Read by the presenter so answer-view analytics record whether the user came from the
         * academic integrity flow.
         */
        boolean isCameFromAcademicIntegrity();

        void showProgress();

        void hideProgress();

        String getLastResultKey();

        boolean hasSavedData(Bundle savedInstanceState);

        void restoreState(Bundle savedInstanceState);

        Bundle saveState(Bundle bundle);
    }
}
