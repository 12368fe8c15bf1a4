/*
 * Runs one PayPal billing agreement request through Braintree and reports the outcome to the
 * calling activity as a result code plus an Intent extra. onCreate shows a progress view, reads
 * the client token from the launching Intent and builds a BraintreeFragment bound to this
 * activity. It then starts the request unless saved state says the request was already started.
 * Braintree calls back into onCancel, onError or onPaymentMethodNonceCreated, and each of these
 * sets the result and finishes the activity. The requestCreated flag is saved across recreation so
 * a restored activity does not send a second request.
 */
package com.pelnenix.sdk.kermit;

import android.content.Intent;
import android.os.Bundle;

import com.braintreepayments.api.exceptions.UpgradeRequiredException;
import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.sdk.foundations.ui.UiHelper;
import com.pelnenix.sdk.kermit.inject.KermitInjectorProvider;
import com.pelnenix.sdk.log.Logger;

public class PayPalNativeActivity extends PelnenixActivity implements com.braintreepayments.api.interfaces.BraintreeCancelListener,
        com.braintreepayments.api.interfaces.BraintreeErrorListener, com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener {

    public final static String TAG = "PayPalNativeActivity";
    private com.braintreepayments.api.BraintreeFragment braintreeClient;

    private static final String KEY_CREATED_REQUEST = "com.pelnenix.sdk.kermit.paypalnative.activity.key_created_request";
    private static final String KEY_CLIENT_TOKEN = "com.pelnenix.sdk.kermit.paypalnative.activity.key_client_token";
    protected static final String EXTRA_ERROR_MESSAGE = "com.pelnenix.sdk.kermit.paypalnative.activity.extra_error_msg";
    protected static final String EXTRA_PAYMENT_METHOD_NONCE = "com.pelnenix.sdk.kermit.paypalnative.activity.extra_payment_method_nonce";

    private boolean requestCreated;
    private String clientToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setupViews();
        readClientToken();
        // The client must exist before startPayPalRequest, which passes it to
        // PayPal.requestBillingAgreement.
        createBraintreeClient();
        // A fresh launch always starts the request. After recreation the saved flag decides, and a
        // missing key reads as false.
        if (savedInstanceState != null) {
            requestCreated = savedInstanceState.getBoolean(KEY_CREATED_REQUEST);
        } else {
            requestCreated = false;
        }
        if (!requestCreated) {
            startPayPalRequest();
        }
    }

    @Override
    public final void inject() {
        KermitInjectorProvider.INSTANCE.inject(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_CREATED_REQUEST, requestCreated);
    }

    private void setupViews() {
        setContentView(R.layout.activity_pay_pal_native);
        UiHelper.prepare(this);
        UiHelper.showProgress(this, R.string.loading);
    }

    private void readClientToken() {
        clientToken = getIntent().getStringExtra(KEY_CLIENT_TOKEN);
    }

    private void createBraintreeClient() {
        try {
            braintreeClient = com.braintreepayments.api.BraintreeFragment.newInstance(this, clientToken);
        } catch (com.braintreepayments.api.exceptions.InvalidArgumentException e) {
            Logger.tag(TAG).e(e.getMessage());
            // The exception object itself is stored as the error extra, whereas onError stores a
            // message string. Result code 2 is the same code onError uses for authentication
            // failures.
            setResult(2, new Intent().putExtra(EXTRA_ERROR_MESSAGE, e));
            // stop all bused processes since was not possible to create the client
            finish();
        }
    }

    private void startPayPalRequest() {
        // Covers the case where createBraintreeClient failed and already called finish(), leaving
        // braintreeClient unset, so no request is sent.
        if (!isFinishing()) {
            com.braintreepayments.api.models.PayPalRequest request = new com.braintreepayments.api.models.PayPalRequest().a(true);
            com.braintreepayments.api.PayPal.requestBillingAgreement(braintreeClient, request);
            requestCreated = true;
        }
    }

    @Override
    public void onCancel(int requestCode) {
        Logger.tag(TAG).d("onCancel");
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onError(Exception exception) {
        Logger.tag(TAG).e(exception != null ? exception.toString() : "onError");
        // A null callback argument is replaced with a generic exception so the type mapping below
        // and getMessage still work.
        if (exception == null) {
            exception = new Exception("Unknown Error - exception might be null");
        }
        Intent data = new Intent();
        // Maps Braintree exception types to result codes. Authentication, authorization and
        // upgrade-required errors give 2; configuration, server and unexpected errors give 3;
        // maintenance gives 4; anything else gives 1232. Each code carries the message under
        // EXTRA_ERROR_MESSAGE.
        if (exception instanceof com.braintreepayments.api.exceptions.AuthenticationException || exception instanceof com.braintreepayments.api.exceptions.AuthorizationException
                || exception instanceof UpgradeRequiredException) {
            setResult(2, data.putExtra(EXTRA_ERROR_MESSAGE, exception.getMessage()));
        } else if (exception instanceof com.braintreepayments.api.exceptions.ConfigurationException) {
            setResult(3, data.putExtra(EXTRA_ERROR_MESSAGE, exception.getMessage()));
        } else if (exception instanceof com.braintreepayments.api.exceptions.ServerException || exception instanceof com.braintreepayments.api.exceptions.UnexpectedException) {
            setResult(3, data.putExtra(EXTRA_ERROR_MESSAGE, exception.getMessage()));
        } else if (exception instanceof com.braintreepayments.api.exceptions.DownForMaintenanceException) {
            setResult(4, data.putExtra(EXTRA_ERROR_MESSAGE, exception.getMessage()));
        } else {
            setResult(1232, data.putExtra(EXTRA_ERROR_MESSAGE, exception.getMessage()));
        }
        finish();
    }

    @Override
    public void onPaymentMethodNonceCreated(com.braintreepayments.api.models.PaymentMethodNonce nonce) {
        Logger.tag(TAG).d("onPaymentMethodNonceCreated");
        Intent result = new Intent();
        result.putExtra(EXTRA_PAYMENT_METHOD_NONCE, nonce);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        // setResult must run before the default back handling finishes the activity, because the
        // caller receives whatever result is set at that moment.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

}
