/*
 * Suppresses every message for users the subscription manager reports as subscribers, the inverse
 * of the non-subscriber rule; the message plays no part.
 */
package com.pelnenix.pushnotifications.suppressionrules;

import com.pelnenix.sdk.pushnotifications.messageextractors.messages.Message;
import com.pelnenix.sdk.pushnotifications.notifications.suppression.NotificationSuppressionRule;
import com.pelnenix.services.signin.SubscriptionManager;

public class IsSubscriberRule implements NotificationSuppressionRule {

    SubscriptionManager subscriptionManager;

    public IsSubscriberRule(SubscriptionManager subscriptionManager) {
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public boolean shouldSuppressNotification(Message message) {
        // Queried on each call rather than cached in this rule.
        return subscriptionManager.isSubscriber();
    }
}
