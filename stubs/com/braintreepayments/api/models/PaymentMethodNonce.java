// Stand-in for the Braintree Android SDK v2's PaymentMethodNonce (see PayPal, which never makes one):
// the one-time token of a payment method, handed on in an intent.
package com.braintreepayments.api.models;

import android.os.Parcelable;

public abstract class PaymentMethodNonce implements Parcelable {
}
