// Stand-in for the Braintree Android SDK v2's BraintreeErrorListener (see PayPal).
package com.braintreepayments.api.interfaces;

public interface BraintreeErrorListener {
    void onError(Exception error);
}
