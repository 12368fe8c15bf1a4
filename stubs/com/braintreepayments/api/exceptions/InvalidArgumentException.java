// Stand-in for the Braintree Android SDK v2's InvalidArgumentException (see PayPal).
package com.braintreepayments.api.exceptions;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
