/*
 * Defines the MVP contract for posting a question. The View side exposes what the presenter
 * drives: progress, back-navigation locking, navigation to similar questions or to the posted
 * question, error messages, the question text, and bundle state saving. The Presenter side adds
 * subscription and view lifecycle calls plus startPostQuestionFlow, the single entry point of the
 * posting flow.
 */
package com.pelnenix.qna_old.wizard;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;

import com.pelnenix.qna_old.similarquestions.models.SimilarQuestion;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import io.reactivex.rxjava3.disposables.Disposable;

public class PostQuestionContract {

    public interface View {
        Context getContext();

        void goToSimilarQuestions(ArrayList<SimilarQuestion> similarQuestions);

        void goToQuestionPostedSuccessfully(String id);

        void showPostQuestionGeneralError();

        void showInsufficientBalanceMessage();

        void showProgress();

        void hideProgress();

        void enableBackNavigation(boolean enabled);

        /**
         * The presenter copies this content into the draft and skips the copy when it is null.
         */
        Editable getQuestionContent();

        String getLastResultKey();

        Bundle saveState(Bundle bundle);

        void restoreState(Bundle bundle);

        /**
         * These are state hooks that take a Bundle: saveState returns a Bundle, while restoreState
         * and hasSavedData read from one.
         */
        boolean hasSavedData(Bundle bundle);
    }

    public interface Presenter extends BasePresenter {

        void addSubscription(Disposable subscription);

        void detachView();

        Object getViewOrThrow();

        List getViews();

        boolean isViewDetached();

        @Override
        void setView(Object view);

        /**
         * The source string is kept for analytics events. needsOCR, together with the draft's
         * image count, selects which posting path runs.
         */
        void startPostQuestionFlow(String paqAnalyticsEventSource, boolean needsOCR);

        void stopAllRequests();
    }
}
