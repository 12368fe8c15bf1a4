/*
 * Suppresses every message for users the subscription manager reports as non-subscribers and lets
 * it through for subscribers, ignoring the message itself.
 */
package com.pelnenix.pushnotifications.suppressionrules;

import com.pelnenix.sdk.pushnotifications.messageextractors.messages.Message;
import com.pelnenix.sdk.pushnotifications.notifications.suppression.NotificationSuppressionRule;
import com.pelnenix.services.signin.SubscriptionManager;

public class IsNonSubscriberRule implements NotificationSuppressionRule {

    SubscriptionManager subscriptionManager;

    public IsNonSubscriberRule(SubscriptionManager subscriptionManager) {
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public boolean shouldSuppressNotification(Message message) {
        // Queried on each call rather than cached in this rule.
        return !subscriptionManager.isSubscriber();
    }

}
