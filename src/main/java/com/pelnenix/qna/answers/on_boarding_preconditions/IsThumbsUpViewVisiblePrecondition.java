/*
 * Lets the onboarding item show only when the thumbs-up counter of the activity's first
 * content-feedback view exists and ViewVisibility reports it visible.
 */
package com.pelnenix.qna.answers.on_boarding_preconditions;

import android.view.View;

import com.pelnenix.contentfeedback.views.ContentFeedbackView;
import com.pelnenix.onboarding.ViewVisibility;
import com.pelnenix.qna.answers.QuestionAndAnswersActivity;

public class IsThumbsUpViewVisiblePrecondition extends CustomOnboardingItemPrecondition {
    public IsThumbsUpViewVisiblePrecondition(QuestionAndAnswersActivity activity) {
        super(activity);
    }

    @Override
    public boolean canShow(QuestionAndAnswersActivity activity) {
        ContentFeedbackView answerContentFeedbackView = activity.getFirstContentFeedbackView();
        View thumbsUpView = activity.getThumbsUpCounterView(answerContentFeedbackView);
        // A missing counter view answers false before any visibility check is made.
        return thumbsUpView != null && ViewVisibility.isVisible(thumbsUpView);
    }
}
