/*
 * Lets the onboarding item show only while the activity reports that it is displaying answers; it
 * also answers false once the activity has been collected.
 */
package com.pelnenix.qna.answers.on_boarding_preconditions;

import com.pelnenix.qna.answers.QuestionAndAnswersActivity;

public class IsDisplayingAnswersPrecondition extends CustomOnboardingItemPrecondition {
    public IsDisplayingAnswersPrecondition(QuestionAndAnswersActivity activity) {
        super(activity);
    }

    @Override
    public boolean canShow(QuestionAndAnswersActivity activity) {
        return activity.isDisplayingAnswers();
    }
}
