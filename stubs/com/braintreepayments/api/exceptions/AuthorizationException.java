// Stand-in for the Braintree Android SDK v2's AuthorizationException (see PayPal).
package com.braintreepayments.api.exceptions;

public class AuthorizationException extends Exception {
    public AuthorizationException(String message) {
        super(message);
    }
}
