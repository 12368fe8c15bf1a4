package com.pelnenix.sdk.inapppurchase.events;

import com.pelnenix.sdk.billing.subscription.SubscriptionManager;

/**
 * The end of a purchase flow that PurchaseService posts on the event bus; the screens that wait on
 * a purchase read it as SubscriptionManager.PurchaseResultEvent.
 */
public class SubscriptionResult extends SubscriptionManager.PurchaseResultEvent {

    public SubscriptionResult(boolean success) {
        super(success);
    }
}
