// Stand-in for the Braintree Android SDK v2's PayPal (a payment service that no registry serves
// here): no payment is ever made. A billing-agreement request ends as the user's cancel, which the
// asking screen hears on the main thread when it is a BraintreeCancelListener.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.models.PayPalRequest;

public class PayPal {
    /** The request code that the cancel carries. */
    public static final int BILLING_AGREEMENT_REQUEST_CODE = 13591;

    public static void requestBillingAgreement(BraintreeFragment fragment, PayPalRequest request) {
        if (fragment.activity instanceof BraintreeCancelListener) {
            BraintreeCancelListener listener = (BraintreeCancelListener) fragment.activity;
            new Handler(Looper.getMainLooper()).post(() -> listener.onCancel(BILLING_AGREEMENT_REQUEST_CODE));
        }
    }
}
