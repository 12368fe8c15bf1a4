/*
 * Lets the onboarding item show only when the fraud level given at construction is OK. The
 * activity is not consulted, but the base class still answers false once it has been collected.
 */
package com.pelnenix.qna.answers.on_boarding_preconditions;

import com.pelnenix.accountsharing.FraudLevel;
import com.pelnenix.qna.answers.QuestionAndAnswersActivity;

public class IsNotBlockedUser extends CustomOnboardingItemPrecondition {

    private FraudLevel fraudLevel;

    public IsNotBlockedUser(QuestionAndAnswersActivity activity, FraudLevel fraudLevel) {
        super(activity);
        this.fraudLevel = fraudLevel;
    }

    @Override
    public boolean canShow(QuestionAndAnswersActivity activity) {
        return fraudLevel == FraudLevel.OK;
    }
}
