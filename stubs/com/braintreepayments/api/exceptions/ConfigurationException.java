// Stand-in for the Braintree Android SDK v2's ConfigurationException (see PayPal).
package com.braintreepayments.api.exceptions;

public class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        super(message);
    }
}
