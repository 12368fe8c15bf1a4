/*
 * Lets the onboarding item show only once the user-feedback information has loaded and reports no
 * feedback; while loading is unfinished it answers false.
 */
package com.pelnenix.qna.answers.on_boarding_preconditions;

import com.pelnenix.qna.answers.QuestionAndAnswersActivity;

public class HasNoUserFeedbackPrecondition extends CustomOnboardingItemPrecondition {
    public HasNoUserFeedbackPrecondition(QuestionAndAnswersActivity activity) {
        super(activity);
    }

    @Override
    public boolean canShow(QuestionAndAnswersActivity activity) {
        return activity.wasUserFeedbackInformationLoaded() && !activity.hasUserFeedback();
    }
}
