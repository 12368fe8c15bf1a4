// Stand-in for the Braintree Android SDK v2's PaymentMethodNonceCreatedListener (see PayPal).
package com.braintreepayments.api.interfaces;

public interface PaymentMethodNonceCreatedListener {
    void onPaymentMethodNonceCreated(com.braintreepayments.api.models.PaymentMethodNonce paymentMethodNonce);
}
