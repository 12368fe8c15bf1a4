// Stand-in for the Braintree Android SDK v2's PayPalRequest (see PayPal): a billing-agreement request.
package com.braintreepayments.api.models;

public class PayPalRequest {
    private boolean offerCredit;

    /** Whether PayPal Credit is offered with the agreement (the caller's name for the setter). */
    public PayPalRequest a(boolean offerCredit) {
        this.offerCredit = offerCredit;
        return this;
    }
}
