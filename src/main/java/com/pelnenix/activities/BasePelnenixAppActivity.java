package com.pelnenix.activities;

import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.sdk.rateappdialog.RateAppDialogController;

/**
 * Base of the older generation's screens (search, the book scanner and others). Each subclass gets
 * its fields, with PelnenixActivity's, from the injector that its own code calls.
 */
public abstract class BasePelnenixAppActivity extends PelnenixActivity {

    protected RateAppDialogController mRateAppDialogController;
}
