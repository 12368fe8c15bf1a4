/*
 * Groups the two interfaces of the similar-questions screen. The presenter receives a list or a
 * tapped question and drives the view, which draws the list, toggles a progress indicator and
 * opens either the Q&A screen or the solution player.
 */
package com.pelnenix.qna.similarquestions;

import com.pelnenix.qna.similarquestions.models.SimilarQuestion;
import com.pelnenix.sdk.mvp.MvpPresenter;
import com.pelnenix.sdk.mvp.MvpView;

import java.util.List;

public class SimilarQuestionsContract {
    public interface View extends MvpView {

        void displaySimilarQuestions(List<SimilarQuestion> similarQuestionList);

        void showProgress();

        void hideProgress();

        void goToSolutionPlayer(SimilarQuestion similarQuestion);

        void goToQNAActivity(SimilarQuestion similarQuestion);

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Takes a list already in hand; SimilarQuestionsPresenterImpl shows it without fetching
         * anything.
         */
        void onReceivedSimilarQuestionsFromIntent(List<SimilarQuestion> similarQuestionsList);

        void viewQNAAnswer(SimilarQuestion similarQuestion);

        void viewTBSAnswer(SimilarQuestion similarQuestion);
    }
}
