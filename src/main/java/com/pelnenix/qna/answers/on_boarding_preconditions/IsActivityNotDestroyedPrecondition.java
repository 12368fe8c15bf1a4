/*
 * Lets the onboarding item show only while the activity reports it is not destroyed, on top of the
 * base check that the activity is still reachable.
 */
package com.pelnenix.qna.answers.on_boarding_preconditions;

import com.pelnenix.qna.answers.QuestionAndAnswersActivity;

public class IsActivityNotDestroyedPrecondition extends CustomOnboardingItemPrecondition {
    public IsActivityNotDestroyedPrecondition(QuestionAndAnswersActivity activity) {
        super(activity);
    }

    @Override
    public boolean canShow(QuestionAndAnswersActivity activity) {
        return activity.isNotDestroyed();
    }
}
