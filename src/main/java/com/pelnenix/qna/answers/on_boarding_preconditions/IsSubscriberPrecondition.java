/*
 * Lets the onboarding item show only for subscribers, as reported by the activity's subscription
 * manager.
 */
package com.pelnenix.qna.answers.on_boarding_preconditions;

import com.pelnenix.qna.answers.QuestionAndAnswersActivity;
import com.pelnenix.sdk.billing.subscription.SubscriptionManager;

public class IsSubscriberPrecondition extends CustomOnboardingItemPrecondition {
    public IsSubscriberPrecondition(QuestionAndAnswersActivity activity) {
        super(activity);
    }

    @Override
    public boolean canShow(QuestionAndAnswersActivity activity) {
        SubscriptionManager subscriptionManager = activity.getSubscriptionManager();
        // Without a subscription manager the user is treated as not subscribed.
        if (subscriptionManager != null) {
            return subscriptionManager.isSubscriber();
        }

        return false;
    }
}
