package com.pelnenix.sdk.kermit;

import android.content.Intent;
import android.os.Bundle;

import com.braintreepayments.api.a.r;
import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.sdk.foundations.ui.UiHelper;
import com.pelnenix.sdk.kermit.inject.KermitInjectorProvider;
import com.pelnenix.sdk.log.Logger;

/**
 * Runs one PayPal request through the Braintree client and reports through setResult. The outcomes
 * are RESULT_OK with the nonce, RESULT_CANCELED, or a numeric error code with EXTRA_ERROR_MESSAGE.
 */
public class PayPalNativeActivity extends PelnenixActivity implements com.braintreepayments.api.b.b_2,
        com.braintreepayments.api.b.c_2, com.braintreepayments.api.b.l {

    public final static String TAG = "PayPalNativeActivity";
    private com.braintreepayments.api.b_2 braintreeClient;

    private static final String KEY_CREATED_REQUEST = "com.pelnenix.sdk.kermit.paypalnative.activity.key_created_request";
    private static final String KEY_CLIENT_TOKEN = "com.pelnenix.sdk.kermit.paypalnative.activity.key_client_token";
    protected static final String EXTRA_ERROR_MESSAGE = "com.pelnenix.sdk.kermit.paypalnative.activity.extra_error_msg";
    protected static final String EXTRA_PAYMENT_METHOD_NONCE = "com.pelnenix.sdk.kermit.paypalnative.activity.extra_payment_method_nonce";

    private boolean requestCreated;
    private String clientToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Order matters: the token has to be read before the client is built, and the client has
        // to exist before a request starts.
        setupViews();
        readClientToken();
        createBraintreeClient();
        // requestCreated is restored from saved state, so recreating the activity, for example on
        // rotation, does not send a second PayPal request.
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
    protected final void inject() {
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
        // This is null when the launching intent has no KEY_CLIENT_TOKEN extra.
        clientToken = getIntent().getStringExtra(KEY_CLIENT_TOKEN);
    }

    private void createBraintreeClient() {
        try {
            braintreeClient = com.braintreepayments.api.b_2.a(this, clientToken);
        } catch (com.braintreepayments.api.a.m e) {
            Logger.tag(TAG).e(e.getMessage());
            // Result code 2 here puts the exception object itself under EXTRA_ERROR_MESSAGE. The
            // error callback puts only the message text under that key.
            setResult(2, new Intent().putExtra(EXTRA_ERROR_MESSAGE, e));
            // stop all bused processes since was not possible to create the client
            finish();
        }
    }

    private void startPayPalRequest() {
        // If client creation failed, finish() has already run and braintreeClient is unset, so the
        // request is skipped.
        if (!isFinishing()) {
            com.braintreepayments.api.c.w request = new com.braintreepayments.api.c.w().a(true);
            com.braintreepayments.api.h.a(braintreeClient, request);
            // This is set only after the request is sent. A finishing activity therefore saves
            // false.
            requestCreated = true;
        }
    }

    @Override
    public void a(int requestCode) {
        Logger.tag(TAG).d("onCancel");
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void a(Exception exception) {
        Logger.tag(TAG).e(exception != null ? exception.toString() : "onError");
        // A null exception is replaced, so the result always has a message.
        if (exception == null) {
            exception = new Exception("Unknown Error - exception might be null");
        }
        Intent data = new Intent();
        // Callers match on these codes: 2 for these three types, 3 for the next two branches, 4
        // for the last named type, and 1232 for anything else.
        if (exception instanceof com.braintreepayments.api.a.b_2 || exception instanceof com.braintreepayments.api.a.c_2
                || exception instanceof r) {
            setResult(2, data.putExtra(EXTRA_ERROR_MESSAGE, exception.getMessage()));
        } else if (exception instanceof com.braintreepayments.api.a.i) {
            setResult(3, data.putExtra(EXTRA_ERROR_MESSAGE, exception.getMessage()));
        } else if (exception instanceof com.braintreepayments.api.a.o || exception instanceof com.braintreepayments.api.a.p) {
            setResult(3, data.putExtra(EXTRA_ERROR_MESSAGE, exception.getMessage()));
        } else if (exception instanceof com.braintreepayments.api.a.j) {
            setResult(4, data.putExtra(EXTRA_ERROR_MESSAGE, exception.getMessage()));
        } else {
            setResult(1232, data.putExtra(EXTRA_ERROR_MESSAGE, exception.getMessage()));
        }
        finish();
    }

    @Override
    public void a(com.braintreepayments.api.c.y nonce) {
        Logger.tag(TAG).d("onPaymentMethodNonceCreated");
        Intent result = new Intent();
        result.putExtra(EXTRA_PAYMENT_METHOD_NONCE, nonce);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super so it is already in place when the back press finishes
        // the activity.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

}
