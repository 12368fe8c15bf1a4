/*
 * Defines the view and presenter pair for sending a question: the presenter starts the post flow,
 * and the view supplies the question content, shows progress and errors, controls back navigation
 * and opens the success or similar-questions screens.
 */
package com.pelnenix.qna.wizard;

import android.text.Editable;

import com.pelnenix.qna.similarquestions.models.SimilarQuestion;
import com.pelnenix.sdk.mvp.BasePresenter;
import com.pelnenix.sdk.mvp.BaseView;

import java.util.ArrayList;

public class PostQuestionContract {

    public interface View extends BaseView {

        Editable getQuestionContent();

        void goToQuestionPostedSuccessfully(String questionInEditMode);

        void goToSimilarQuestions(ArrayList<SimilarQuestion> mAllSimilarQuestions);

        void showProgress();

        void hideProgress();

        void showInsufficientBalanceMessage();

        void showPostQuestionGeneralError();

        void enableBackNavigation(boolean enable);

    }

    public interface Presenter extends BasePresenter<View> {

        void startPostQuestionFlow(boolean isQuestionInEditMode);

    }
}
