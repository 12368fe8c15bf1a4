// Stand-in for the Braintree Android SDK v2's ServerException (see PayPal).
package com.braintreepayments.api.exceptions;

public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
