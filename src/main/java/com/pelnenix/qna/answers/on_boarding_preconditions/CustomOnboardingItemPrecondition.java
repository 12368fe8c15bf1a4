/*
 * Base for onboarding preconditions that depend on the Q&A activity. The activity is held only
 * through a weak reference, so a precondition never keeps it alive. Once the activity has been
 * collected, canShow() answers false without asking the subclass, so subclasses only ever receive
 * a non-null activity.
 */
package com.pelnenix.qna.answers.on_boarding_preconditions;

import com.pelnenix.onboarding.OnboardingItem;
import com.pelnenix.qna.answers.QuestionAndAnswersActivity;

import java.lang.ref.WeakReference;

public abstract class CustomOnboardingItemPrecondition implements OnboardingItem.OnboardingPrecondition {
    protected WeakReference<QuestionAndAnswersActivity> weakActivity;

    protected CustomOnboardingItemPrecondition(QuestionAndAnswersActivity activity) {
        this.weakActivity = new WeakReference<>(activity);
    }

    @Override
    public boolean canShow() {
        QuestionAndAnswersActivity activity = weakActivity.get();
        if (activity != null) {
            return canShow(activity);
        }

        return false;
    }

    protected abstract boolean canShow(QuestionAndAnswersActivity activity);
}
