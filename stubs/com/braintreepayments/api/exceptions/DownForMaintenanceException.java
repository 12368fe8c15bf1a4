// Stand-in for the Braintree Android SDK v2's DownForMaintenanceException (see PayPal).
package com.braintreepayments.api.exceptions;

public class DownForMaintenanceException extends Exception {
    public DownForMaintenanceException(String message) {
        super(message);
    }
}
