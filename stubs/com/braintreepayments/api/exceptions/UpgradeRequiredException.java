// Stand-in for the Braintree Android SDK v2's UpgradeRequiredException (see PayPal).
package com.braintreepayments.api.exceptions;

public class UpgradeRequiredException extends Exception {
    public UpgradeRequiredException(String message) {
        super(message);
    }
}
