/*
 * Lets the onboarding item show only while the activity reports it is not scrolling.
 */
package com.pelnenix.qna.answers.on_boarding_preconditions;

import com.pelnenix.qna.answers.QuestionAndAnswersActivity;

public class IsNotScrollingPrecondition extends CustomOnboardingItemPrecondition {
    public IsNotScrollingPrecondition(QuestionAndAnswersActivity activity) {
        super(activity);
    }

    @Override
    public boolean canShow(QuestionAndAnswersActivity activity) {
        return !activity.isScrolling();
    }
}
