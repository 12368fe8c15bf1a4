// Stand-in for the Braintree Android SDK v2's BraintreeCancelListener (see PayPal).
package com.braintreepayments.api.interfaces;

public interface BraintreeCancelListener {
    void onCancel(int requestCode);
}
