package com.pelnenix.services.signin;

/**
 * Listeners also receive false whenever loading solutions fails.
 */
public interface SubscriptionCallback {
	/**
	 * if subscription is changed notify listener
	 */
	public void subscriptionUpdate(boolean isSubscriber);
}
