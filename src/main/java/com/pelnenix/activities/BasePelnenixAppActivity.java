package com.pelnenix.activities;

import android.os.Bundle;

import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.sdk.rateappdialog.RateAppDialogController;

/**
 * Base of the older generation's screens (search, the book scanner and others). Each subclass gets
 * its fields, with PelnenixActivity's, from the injector that its own code calls.
 */
public abstract class BasePelnenixAppActivity extends PelnenixActivity {

    protected RateAppDialogController mRateAppDialogController;

    /**
     * The activation params are read before the base's creation injects the screen; the older
     * screens read them with their injected members (the buyback's analytics and quotes), so they
     * are injected first.
     */
    @Override
    public void readActivationParams(Bundle savedInstanceState) {
        inject();
        super.readActivationParams(savedInstanceState);
    }

    /** Whether the screen takes the app's bus events (the screens that do say so); none by default. */
    protected boolean isEventBusEnabled() {
        return false;
    }
}
