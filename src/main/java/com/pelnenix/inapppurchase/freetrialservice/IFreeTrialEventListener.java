/*
 * Callbacks a free-trial modal fires: take the free item, join, or report an error.
 */
package com.pelnenix.inapppurchase.freetrialservice;

public interface IFreeTrialEventListener {
	void onConsumeFreeItem(boolean consumeCredit);
	void onJoinPelnenix();
	void onError(String message);
}
