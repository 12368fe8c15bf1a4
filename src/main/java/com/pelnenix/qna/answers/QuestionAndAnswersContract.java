/*
 * Declares the two roles of the question-and-answers screen. The presenter loads data and reports
 * each outcome through a View method such as showAnswers, showPaywall or showNoAnswers, and the
 * View also takes part in account-sharing sessions through the interface it extends.
 */
package com.pelnenix.qna.answers;

import com.pelnenix.accountsharing.AccountSharingSession;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;

public interface QuestionAndAnswersContract {

    interface View extends AccountSharingSession.AccountSharingView {
        void showListView();

        void displayGeneralError();

        void handleNetworkError();

        void onQuestionDetailsStart();

        void showNoAnswers();

        void showPaywall();

        void showNeedMoreInfo();

        void prepareUIAfterQuestionLoaded();

        void onQuestionDetailsTaskDone();

        void showAnswers();
    }

    interface Presenter {
        String getQuestionId();

        void setQuestionId(String questionId);

        void trackPageView(String pageName);

        void startNewSession();

        /**
         * Decides whether enhanced-content or HTML answers are loaded and shown.
         */
        boolean isEC();

        void trackEcEvents(QuestionAndAnswersAnalytics.QnaEcEvents event);

        void trackQuestionViewed(String action, boolean isVisible, boolean isFocused, int source);
    }
}
