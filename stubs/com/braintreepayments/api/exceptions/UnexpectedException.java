// Stand-in for the Braintree Android SDK v2's UnexpectedException (see PayPal).
package com.braintreepayments.api.exceptions;

public class UnexpectedException extends Exception {
    public UnexpectedException(String message) {
        super(message);
    }
}
