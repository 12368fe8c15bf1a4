// Stand-in for the Braintree Android SDK v2's AuthenticationException (see PayPal).
package com.braintreepayments.api.exceptions;

public class AuthenticationException extends Exception {
    public AuthenticationException(String message) {
        super(message);
    }
}
